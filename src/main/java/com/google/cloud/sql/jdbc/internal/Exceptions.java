package com.google.cloud.sql.jdbc.internal;

import com.google.protos.cloud.sql.Client;

import java.sql.BatchUpdateException;
import java.sql.ClientInfoStatus;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLInvalidAuthorizationSpecException;
import java.sql.SQLNonTransientException;
import java.sql.SQLRecoverableException;
import java.sql.SQLTimeoutException;
import java.sql.SQLTransientException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

/*
 * This class has all the exceptions thrown from the JDBC Driver implementation.
 */
public final class Exceptions {

  /**
   * Holds only static factories, so it is never instantiated.
   */
  private Exceptions() {
  }

  public static final String INVALID_PARAMETER_FOR_TYPE =
      "Invalid parameter for {0} type {1}.";
  public static final String INVALID_PARAMETER_MESSAGE =
      "Invalid parameter for {0} value {1}. {2}";
  public static final String INVALID_PARAMETER = "Invalid parameter for {0} value {1}";
  /**
   * Fixed error whose application code 1002 sends it through the timeout branch of
   * newSqlExceptionForApplicationError, so callers get a SQLTimeoutException.
   */
  private static final Client.SqlException TIMEOUT =
      Client.SqlException.newBuilder()
          .setApplicationErrorCode(1002)
          .setCode(0)
          .setMessage("Operation timed out.")
          .build();

  /**
   * Never returns null, because TIMEOUT always carries code 1002, which has a mapping.
   */
  public static SQLException newTimeoutException() {
    return newSqlExceptionForApplicationError(TIMEOUT);
  }

  public static SQLException newConnectionClosedException() {
    return new SQLException("This Connection is closed.");
  }

  public static SQLException newResultSetClosedException() {
    return new SQLException("This ResultSet is closed.");
  }

  public static SQLException newStatementClosedException() {
    return new SQLException("This Statement is closed.");
  }

  /**
   * Reports no per-property statuses, so the status map is empty.
   */
  public static SQLClientInfoException newClientInfoConnectionClosedException() {
    return new SQLClientInfoException(
        "This connection is Closed", java.util.Collections.<String, ClientInfoStatus>emptyMap());
  }

  public static SQLClientInfoException newClientInfoNotSupportedException() {
    return new SQLClientInfoException(
        "ClientInfo is not supported.", java.util.Collections.<String, ClientInfoStatus>emptyMap());
  }

  public static SQLException newStatementExecuteQueryNullResultSetException() {
    return new SQLException("The ResultSet can not be null for Statement.executeQuery.");
  }

  public static SQLException newStatementExecuteUpdateWithResultSetException() {
    return new SQLException("The ResultSet must be be null for Statement.executeUpdate.");
  }

  public static final String UNABLE_TO_CONNECT_TO_SERVER = "Unable to connect to server";

  /**
   * SQL state 08001 marks a client that could not establish a connection; the cause is kept for
   * the stack trace.
   */
  public static SQLException newDriverCanNotCreateClient(String message, Throwable t) {
    return new SQLException(
        String.format("%s: %s", UNABLE_TO_CONNECT_TO_SERVER, message), "08001", t);
  }

  public static SQLException newDriverCanNotCreateClient() {
    return new SQLException(UNABLE_TO_CONNECT_TO_SERVER, "08001");
  }

  public static SQLException newErrorFetchingMetadataException() {
    return new SQLException("Error fetching metadata.");
  }

  public static final SQLFeatureNotYetImplementedException newNotYetImplementedException() {
    return newNotYetImplementedException("This feature is not implemented yet.");
  }

  public static final SQLFeatureNotYetImplementedException newNotYetImplementedException(
      final String message) {
    return new SQLFeatureNotYetImplementedException(message);
  }

  public static final SQLFeatureNotSupportedException newNotSupportedException(
      final String message) {
    return new SQLFeatureNotSupportedException(message);
  }

  /**
   * Accepts a column label or a 1-based index, because the value is only concatenated into the
   * message.
   */
  public static SQLException resultSetDoesNotHaveColumn(Object nameOrNumber) {
    return new SQLException("ResultSet does not have a column " + nameOrNumber);
  }

  public static final String BAD_URL_FORMAT =
      "URL is not in the correct format: {0}";

  /**
   * The argument fills the {0} slot, so single quotes in it follow MessageFormat quoting rules.
   */
  public static SQLException driverUrlNotInCorrectFormat(String message) {
    return new SQLException(MessageFormat.format(BAD_URL_FORMAT, message), "08006");
  }
  
  /**
   * This SQLException is thrown when a method invoked with a parameter that
   * is unexpected.
   */
  public static SQLException newInvalidParameterException(String context,
      Object invalidValue) {
    // Every invalid-parameter variant uses SQL state 22023, so callers can match on state rather
    // than text.
    return new SQLException(
        MessageFormat.format(INVALID_PARAMETER, context, invalidValue), "22023");
  }

  public static SQLException newInvalidParameterException(String context,
      Class<?> invalidType) {
    // Throws NullPointerException if invalidType is null, because getCanonicalName is called on
    // it.
    return new SQLException(
        MessageFormat.format(INVALID_PARAMETER_FOR_TYPE, context, invalidType.getCanonicalName()),
        "22023");
  }

  /**
   * Helper method for referencing invalid values. Reports the context and
   * invalid value. Error message is included as the diagnostic message.
   */
  public static SQLException newInvalidParameterException(String context,
      Object invalidValue, String errorMessage) {
    // Example: context "fetchSize", value -1 and message "Must be positive" give "Invalid
    // parameter for fetchSize value -1. Must be positive".
    return new SQLException(
        MessageFormat.format(INVALID_PARAMETER_MESSAGE, context,
            invalidValue, errorMessage), "22023");
  }

  public static SQLException newInvalidParameterException(String errorMessage) {
    return new SQLException(errorMessage, "22023");
  }

  public static SQLException newSqlException(String message) {
    return new SQLException(message);
  }

  public static SQLException newSqlException(String message, Throwable cause) {
    // Only the cause's message is folded into the text; the cause is not attached, so its stack
    // trace is lost. Throws NullPointerException on a null cause.
    return new SQLException(message + ": " + cause.getMessage());
  }

  /**
   * Returns the SQL state for the given error: derived from the application
   * error code if present, otherwise the proto's own SQL state, or null.
   */
  private static String getSqlState(Client.SqlException proto) {
    // The application error code takes priority: if it is set, the proto's own SQL state is
    // ignored even when present.
    return proto.hasApplicationErrorCode()
        ? SqlState.forError(proto.getApplicationErrorCode())
        : proto.hasSqlState()
            ? proto.getSqlState()
            : null;
  }

  /**
   * Translates from application level exceptions into JDBC spec exceptions.
   * Returns null if the error code has no specific mapping.
   */
  public static SQLException newSqlExceptionForApplicationError(Client.SqlException proto) {
    // Stays null for protos without an application code and for codes that have no case, so
    // callers must handle null.
    SQLException ex = null;
    if (proto.hasApplicationErrorCode()) {
      switch (proto.getApplicationErrorCode()) {
          // An exception which is transient and fit for retrying the
          // operation.
          case 1:
          // Code 1038 is also what SqlProtoClient retries on subsequent ExecOp requests, so it is
          // reported as transient here.
          case 1038:
            ex =
                new SQLTransientException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          // Non-transient failures.
          case 2:
          case 3:
          case 6:
          case 1001:
          case 1005:
          case 1006:
          case 1008:
          case 1009:
          case 1010:
          case 1020:
          case 1033:
          case 1034:
          case 1035:
          case 1037:
          case 1045:
            ex =
                new SQLNonTransientException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          // timeout
          case 4:
          // Code 1002 is both the TIMEOUT constant and the code that triggers retry of the first
          // exec request.
          case 1002:
            ex =
                new SQLTimeoutException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          // Authorization failures.
          case 5:
          case 1003:
          case 1004:
          case 1032:
          case 1039:
          case 1040:
          case 1041:
          case 1042:
          case 1043:
          case 1044:
          case 1046:
          case 1047:
          case 1048:
          case 1049:
            ex =
                new SQLInvalidAuthorizationSpecException(
                  proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          // Exceptions resulting from referencing a non-existent connection
          case 1007:
            ex =
                new SQLUnknownConnectionIdException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          case 1030:
            // Unlike the other branches, this one carries only the message, dropping the SQL state
            // and the vendor code.
            ex = new SQLFeatureNotYetImplementedException(proto.getMessage());
            break;
          case 1031:
            ex =
                new SQLFeatureNotSupportedException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;
          case 1036:
            ex =
                new SQLRecoverableException(
                    proto.getMessage(), getSqlState(proto), proto.getApplicationErrorCode());
            break;

          default:
            break;
      }
    }
    return ex;
  }

  /**
   * For translating SQLExceptions from CSQ into their JDBC equivalents. This
   * method simply tries to see if the proto converts to any applicable
   * SQLException type. If not then a generic SQLException is constructed.
   */
  public static SQLException newSqlException(Client.SqlException proto) {
    SQLException ex = newSqlExceptionForApplicationError(proto);
    // Falls back to the proto's generic code, not the application code, as the vendor error code.
    return ex == null ? new SQLException(proto.getMessage(), getSqlState(proto), proto.getCode())
        : ex;
  }

  /**
   * Returns an exception for a call to beforeLast(), afterLast() or previous()
   * if they called while the ResultSet is forward only.
   */
  public static SQLException newNotSupportedOnForwardOnlyException() {
    // SQL state 0A000 marks a feature that is not supported.
    return new SQLException("This method is not allowed on a forward only resultset.", "0A000");
  }

  /**
   * Returns an exception corresponding to a BatchUpdateException.
   */
  public static BatchUpdateException newBatchUpdateException(
      Client.SqlException exception,
      List<Long> updateCountsList,
      int size) {
    // The array length is the batch size, not the number of counts the server returned.
    int[] updateCounts = new int[size];
    int i; // Retrieve the statement counts for those sub-statements which succeeded.
    // Assumes updateCountsList.size() <= size; a longer list overflows the array. intValue
    // truncates counts above Integer.MAX_VALUE.
    for (i = 0; i < updateCountsList.size(); ++i) {
      updateCounts[i] = updateCountsList.get(i).intValue();
    }
    // Example: size 5 with 2 reported counts gives [c0, c1, EXECUTE_FAILED, EXECUTE_FAILED,
    // EXECUTE_FAILED].
    for (i = updateCountsList.size(); i < size; ++i) {
      // Indicates a failure for the cases where the statement was not
      // run because the sub-statement before it had run into an error.
      updateCounts[i] = Statement.EXECUTE_FAILED;
    }
    return new BatchUpdateException(
        exception.getMessage(), getSqlState(exception), exception.getCode(), updateCounts);
  }
}
