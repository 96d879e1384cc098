package com.google.cloud.sql.jdbc;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.cloud.sql.jdbc.internal.ConnectionOperationHelper;
import com.google.cloud.sql.jdbc.internal.DataTypeConverters;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.Observer;
import com.google.cloud.sql.jdbc.internal.Observers;
import com.google.cloud.sql.jdbc.internal.SimpleListResultSet;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecResponse;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the Statement interface. Wraps a {@link ResultSet} created during execution
 * of an SQL statement.
 */

public class Statement extends Wrapper implements java.sql.Statement {
  // Common to all executeBatch*
  protected static final int[] EMPTY_ROWS_UPDATED = new int[] {};

  /**
   * Failures while closing on behalf of a closing connection are only logged at this level, so
   * they do not reach the caller.
   */
  private static final Logger logger = Logger.getLogger(Statement.class.getCanonicalName());

  private List<BigDecimal> generatedKeys;

  /**
   * A boolean indicating whether there are more results available for iteration using
   * {@link #getMoreResults()}.
   */
  protected boolean hasMoreResults;

  /**
   * A boolean indicating whether this Statement is open. A Statement that is closed cannot be
   * reused.
   */
  protected boolean open = true;

  /**
   * Map for registering and accepting OUT parameters of a CallableStatement.
   */
  protected final Map<Integer, Client.BindVariableProto> outParametersMap;

  /**
   * Map for getting index of a named parameter IN or OUT of a CallableStatement.
   */
  protected final Map<String, Integer> parameterIndexMap;

  /**
   * The id of the statement on the SQL server; null if the server returned none.
   */
  private Long statementId;

  /**
   * ResultSet returned from query execution.
   */
  private ResultSet rs;

  /**
   * Warnings held by this Statement.
   */
  private SQLWarning warnings;

  /**
   * The count of the rows updated for single action SQL statements (insert, update, delete); -1 if
   * there is no update count returned.
   */
  private long rowsUpdated = -1;

  /**
   * The count of the rows updated for batch action Sql statements (insert, update, delete); empty
   * if there is no update count returned.
   */
  private List<Long> batchRowsUpdated = Collections.<Long>emptyList();

  /**
   * The query timeout in seconds. A value of 0 indicates a time out is not set.
   */
  private int queryTimeoutSeconds = 0;

  /**
   * Connection that this statement was created from
   */
  private final Connection conn;

  /**
   * The Url object associated with the Connection that created this statement.
   */
  private final Url url;

  /**
   * RPC options for calling the SQL server.
   */
  protected final SqlRpcOptions rpcOptions;

  /**
   * Saves the list of sql text statements written to a batch.
   */
  private List<String> batchSql;

  /**
   * Observers to be notified when done with Statement.
   */
  private final Observers<Statement> observers;

  /**
   * Observer that can be registered on a Connection to be notified when the Connection is closed.
   */
  private Observer<Connection> observer;

  Statement(int resultSetType, int resultSetConcurrency, int resultSetHoldability, Connection conn,
      Url url) {
    outParametersMap = Util.newTreeMap();
    parameterIndexMap = Util.newTreeMap();
    this.conn = conn;
    this.url = url;
    // Every execution shares these options, so the setters below and the generated-key settings
    // chosen by execute variants persist to later executions on this statement.
    rpcOptions =
        SqlRpcOptions.defaultOptions(url).setResultSetType(resultSetType)
            .setResultSetConcurrency(resultSetConcurrency)
            .setResultSetHoldability(resultSetHoldability).setIncludeExportedKeys(true);
    batchSql = Util.newArrayList();
    observers = Observers.create();
    // Register this statement to be closed when its enclosing connection is.
    observer = new Observer<Connection>() {
      @Override
      public void update(Connection connection) {
        try {
          Statement.this.close();
        } catch (SQLException e) {
          logger.log(Level.FINEST, "Exception closing "
              + "Statement due to connection closing", e);
        }
      }
    };
    // The statement stays registered on its connection until close removes it; the observer closes
    // the statement when the connection closes.
    conn.addObserver(observer);
  }



  @Override
  public void addBatch(String sql) throws SQLException {
    throwIfNotOpen();
    batchSql.add(sql);
  }

  @Override
  public void cancel() throws SQLException {
    // Only checks that the statement is open; nothing is sent to the server.
    throwIfNotOpen();
  }

  @Override
  public void clearBatch() throws SQLException {
    throwIfNotOpen();
    batchSql.clear();
  }

  @Override
  public void clearWarnings() throws SQLException {
    throwIfNotOpen();
    warnings = null;
  }

  /**
   * Closes a Statement and releases any JDBC and SQL server resources associated with it.
   */
  @Override
  public void close() throws SQLException {
    // The server-side close happens only when the server issued a statement id. The finally block
    // marks the statement closed and notifies observers even if that call throws.
    try {
      if (statementId != null) {
        conn.executeOp(SqlRpcOptions.defaultOptions(url),
            ConnectionOperationHelper.closeStatement(statementId));
      }
    } finally {
      // Setting to null provides an extra safeguard
      // against dangling references.
      clearState();
      open = false;
      conn.removeObserver(observer);
      // Observers are cleared after notification, so each one is told at most once.
      observers.notifyObserversAndClear(this);
    }
  }

  @Override
  public boolean execute(String sql) throws SQLException {
    // Set the default for statements to return generated keys
    setIncludeExportedKeys(true);
    // The plain execute turns generated-key reporting on, which the other variants may have
    // switched off earlier.
    return executeImpl(sql);
  }

  /**
   * Common implementation for all execute* methods.
   *
   * @throws SQLException on errors.
   */
  protected boolean executeImpl(String sql) throws SQLException {
    throwIfNotOpen();
    // Results of the previous execution are dropped first, so a failed execution leaves no stale
    // result set, counts or keys behind.
    clearState();

    // execute the sql.
    ExecResponse response = executeSqlImpl(rpcOptions, sql);
    // Convert response to data
    boolean hasResultSet;
    if (response.hasResult()) {
      // Observers are notified and removed whenever a new result arrives, before the new state is
      // built.
      observers.notifyObserversAndClear(this);
      hasResultSet = processResultProto(response.getResult());
    } else {
      // A response without a result is treated as having no result set, with the update count left
      // at -1.
      hasResultSet = false;
    }
    return hasResultSet;
  }

  /**
   * Common implementation for all executeBatch* methods.
   *
   * @throws SQLException on errors.
   */
  protected int[] executeBatchImpl(List<String> batchSql) throws SQLException {
    throwIfNotOpen();
    // clearState also empties batchSql, which is why executeBatch passes a copy rather than the
    // field itself.
    clearState();

    // execute the sql.
    ExecResponse response = executeBatchSqlImpl(rpcOptions, batchSql);
    // Convert response to data

    int[] batchRowsUpdatedInt = EMPTY_ROWS_UPDATED;
    if (response.hasResult()) {
      observers.notifyObserversAndClear(this);
      // When the batch result carries rows instead of counts, the empty array is returned.
      if (!processResultProto(response.getResult())) {
        batchRowsUpdatedInt = new int[batchRowsUpdated.size()];
        int i = 0;
        for (Long l : batchRowsUpdated) {
          // Counts are truncated to int; a count above Integer.MAX_VALUE wraps.
          batchRowsUpdatedInt[i++] = l.intValue();
        }
      }
    }
    return batchRowsUpdatedInt;
  }

  /**
   * Convert {@link Client.ResultProto} to data processed by {@link Statement}.
   *
   * @throws SQLException on errors.
   * @return true if the result proto has {@link ResultSet},
   *         false if the result proto has update count.
   */
  private boolean processResultProto(Client.ResultProto resultProto) throws SQLException {
    // Warnings are set before the result set is built because the result set is given the same
    // chain.
    warnings = createSqlWarnings(resultProto.getWarningsList());
    generatedKeys = getGeneratedKeysAsBigDecimal(resultProto);
    hasMoreResults = resultProto.getMoreResults();
    if (resultProto.hasStatementId()) {
      // The id is kept only when the proto has one, so it survives from earlier state only if
      // clearState did not null it.
      statementId = resultProto.getStatementId();
    }
    // Gather any output variables.
    for (Client.BindVariableProto variable : resultProto.getOutputVariableList()) {
      // Note: output variables use 1-based indexing.
      outParametersMap.put(variable.getPosition(), variable);
    }
    // Gather parameter metadata
    int namedParameterIndex = 1; // 1 based index
    // Indices follow list order, so the first named parameter gets 1, the second 2; a repeated
    // name keeps the later index.
    for (Client.ParameterMetadata param : resultProto.getParameterMetadataList()) {
      // Note: Parameters start with a 1-based index.
      parameterIndexMap.put(param.getName(), namedParameterIndex++);
    }
    boolean hasResultSet;
    if (resultProto.hasRows()) {
      observers.notifyObserversAndClear(this);
      // The current result is a ResultSet to be retrieved with getResultSet().
      Client.RowSetProto rsp = resultProto.getRows();
      // A server cursor is streamed only when both an id exists and more rows are pending;
      // otherwise all rows are in this proto.
      if (statementId != null && resultProto.getMoreRows()) {
        rs = new StreamingResultSet(this, resultProto, warnings, conn.getCatalog(),
            rpcOptions.clone(), statementId);
      } else {
        rs =
            new ResultSet(this, rsp.getTuplesList(), rsp.getColumnsList(), warnings,
                conn.getCatalog(), rpcOptions.clone());
      }
      hasResultSet = true;
    } else {
      // The current result returns the update count via getUpdateCount().
      rowsUpdated = resultProto.getRowsUpdated();
      // Both counts are stored; single statements read rowsUpdated and batches read this list.
      batchRowsUpdated = resultProto.getBatchRowsUpdatedList();
      hasResultSet = false;
    }
    return hasResultSet;
  }

  /**
   * Extracts generated keys from result proto as BigDecimal.
   *
   * @throws SQLException on errors.
   */
  private static List<BigDecimal> getGeneratedKeysAsBigDecimal(Client.ResultProto result)
      throws SQLException {
    List<BigDecimal> generatedKeys = Util.newArrayList();
    for (ByteString keyString : result.getGeneratedKeysList()) {
      // Empty key bytes are skipped, so the key list can be shorter than what the server sent.
      if (keyString.size() > 0) {
        generatedKeys.add(DataTypeConverters.getConverter(BigDecimal.class).toObject(keyString));
      }
    }
    return generatedKeys;
  }

  /**
   * Utility method to convert from proto warnings to {@link SQLWarning}.
   *
   * @param warningsList warnings as sent from SQL server.
   * @return A {@link SQLWarning} object to be used for getWarnings() calls.
   */
  static SQLWarning createSqlWarnings(List<Client.SqlException> warningsList) {
    // No warnings gives null rather than an empty chain, matching getWarnings for a statement with
    // none.
    if (warningsList.size() == 0) {
      return null;
    }
    SQLWarning currentWarning = null;
    SQLWarning firstWarning = null;
    for (Client.SqlException warning : warningsList) {
      SQLWarning newWarning =
          new SQLWarning(warning.getMessage(), warning.getSqlState(), warning.getCode());
      if (firstWarning == null) {
        firstWarning = newWarning;
      }
      // Links each warning to the previous one, keeping server order; the head is returned.
      if (currentWarning != null) {
        currentWarning.setNextWarning(newWarning);
      }
      currentWarning = newWarning;
    }
    return firstWarning;
  }

  /**
   * Executes the given SQL statement using the options provided.
   *
   * @param options The options set by the application to apply to this execution.
   * @param sql The sql to be executed.
   * @return The {@link ExecResponse} with the sql execution data.
   * @throws SQLException on errors.
   */
  protected ExecResponse executeSqlImpl(SqlRpcOptions options, String sql) throws SQLException {
    throwIfNotOpen();
    return conn.executeSql(options, sql);
  }

  /**
   * Executes the given batch SQL statements using the {@code options} provided.
   *
   * @param options The options set by the application to apply to this execution.
   * @param batchSql A list of SQL strings to execute.
   * @return The {@link ExecResponse} with the sql execution data.
   * @throws SQLException on errors.
   */
  protected ExecResponse executeBatchSqlImpl(SqlRpcOptions options, List<String> batchSql)
      throws SQLException {
    throwIfNotOpen();
    return conn.executeBatchSql(options, batchSql);
  }

  @Override
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    setIncludeExportedKeys(autoGeneratedKeys == Statement.RETURN_GENERATED_KEYS);
    return executeImpl(sql);
  }

  @Override
  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    setGeneratedColumnIndices(columnIndexes);
    return executeImpl(sql);
  }

  @Override
  public boolean execute(String sql, String[] columnNames) throws SQLException {
    setGeneratedColumnNames(columnNames);
    return executeImpl(sql);
  }

  /**
   * Executes a batch of one or more SQL modification statements. (INSERT, UPDATE...)
   *
   * @throws SQLException on errors.
   * @return Array of scalar values denoting the number of database rows affected by each command
   *         executed in the batch.
   */
  @Override
  public int[] executeBatch() throws SQLException {
    throwIfNotOpen();
    // An empty batch returns without contacting the server and without clearing earlier results. A
    // copy is sent because executeBatchImpl clears batchSql.
    return batchSql.isEmpty() ? EMPTY_ROWS_UPDATED : executeBatchImpl(Util
        .<String>newArrayList(batchSql));
  }

  /**
   * Executes a SQL SELECT statement. Only a ResultSet can be returned.
   *
   * <p>
   * For INSERT, UPDATE, DELETE statements executeUpdate should be used.
   * <p>
   * 
   * @param sql the SQL statement to be executed.
   * @return The {@link ResultSet} of the statement produced by the query.
   * @throws SQLException on errors.
   */
  @Override
  public ResultSet executeQuery(String sql) throws SQLException {
    throwIfNotOpen();
    if (!executeImpl(sql)) {
      // Execution has already run on the server when this throws, so a non-query's changes are not
      // undone.
      throw Exceptions.newStatementExecuteQueryNullResultSetException();
    }
    return rs;
  }

  /**
   * Executes a SQL modification statement. (INSERT, UPDATE...).
   *
   * @throws SQLException on errors.
   * @return The update count, usually the number of table rows affected by the statement executed.
   */
  @Override
  public int executeUpdate(String sql) throws SQLException {
    return executeUpdateImpl(sql);
  }

  /**
   * Executes a SQL modification statement. (INSERT, UPDATE...).
   *
   * @throws SQLException on errors.
   * @return The update count, usually the number of table rows affected by the statement executed.
   */
  private int executeUpdateImpl(String sql) throws SQLException {
    throwIfNotOpen();

    if (executeImpl(sql)) {
      // As with executeQuery, the statement ran before the exception is raised.
      throw Exceptions.newStatementExecuteUpdateWithResultSetException();
    }

    // The long count is narrowed to int and wraps above Integer.MAX_VALUE.
    return (int) rowsUpdated;
  }

  @Override
  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
    setIncludeExportedKeys(autoGeneratedKeys == Statement.RETURN_GENERATED_KEYS);
    return executeUpdateImpl(sql);
  }

  @Override
  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    setGeneratedColumnIndices(columnIndexes);
    return executeUpdateImpl(sql);
  }

  @Override
  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    setGeneratedColumnNames(columnNames);
    return executeUpdateImpl(sql);
  }

  @Override
  public Connection getConnection() throws SQLException {
    throwIfNotOpen();
    return conn;
  }

  @Override
  public int getFetchDirection() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getFetchDirection();
  }

  @Override
  public int getFetchSize() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getFetchSize();
  }

  /**
   * Create ResultSet of autogenerated keys returned by the SQL execution. The ResultSet contains
   * String representations of the autogenerated keys (they are all converted to BigDecimal).
   *
   * @return {@link ResultSet} of autoGeneratedKeys that were generated during an INSERT.
   * @throws SQLException on errors
   */
  @Override
  public java.sql.ResultSet getGeneratedKeys() throws SQLException {
    throwIfNotOpen();
    List<String> keys = Util.newArrayList();
    // Null before any execution, giving an empty one-column result set named GENERATED_KEY.
    if (generatedKeys != null) {
      for (BigDecimal key : generatedKeys) {
        keys.add(key.toPlainString());
      }
    }
    return SimpleListResultSet.oneColumnResultSet(keys, "GENERATED_KEY");
  }

  @Override
  public int getMaxFieldSize() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getMaxFieldSize();
  }

  @Override
  public int getMaxRows() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getMaxRows();
  }

  /**
   * Moves to this Statement object's next result, returns ture if it is a ResultSet object, and
   * implicitly closes any current ResultSet object(s) obtained with getResultSet.
   *
   * @throws SQLException on errors.
   * @returns true if the next result is a ResultSet object; false if it is an update count or there
   *          are no more results.
   */
  @Override
  public boolean getMoreResults() throws SQLException {
    // The default of 1 corresponds to the default value of CLOSE_CURRENT_RESULT
    return getMoreResults(CLOSE_CURRENT_RESULT);
  }

  /**
   * Moves to this Statement object's next result, returns true if it is a ResultSet object, and
   * implicitly closes any current ResultSet object(s) obtained with getResultSet.
   *
   * Note: Only CLOSE_CURRENT_RESULT is supported.
   *
   * @throws SQLException on errors.
   * @returns true if the next result is a ResultSet object; false if it is an update count or there
   *          are no more results.
   */
  @Override
  public boolean getMoreResults(int current) throws SQLException {
    boolean moreResults = false;
    throwIfNotOpen();
    // The argument is checked before the current result set is closed, so an unsupported mode
    // leaves it open.
    validateGetMoreResultsArgument(current);
    if (rs != null) {
      rs.close();
    }
    if (hasMoreResults) {
      Util.checkNotNull(statementId, "Encountered invalid statement handle when there are more "
          + "results");
      // clearState nulls the id, so it is saved and restored to address the server cursor for the
      // next result.
      long currentStatementId = statementId;
      clearState();
      statementId = currentStatementId;

      ExecOpResponse response = conn.getMoreResults(rpcOptions, statementId);
      if (response.hasResult()) {
        // A response without a result returns false with the state already cleared.
        moreResults = processResultProto(response.getResult());
      }
    }
    return moreResults;
  }

  @Override
  public int getQueryTimeout() throws SQLException {
    throwIfNotOpen();
    return queryTimeoutSeconds;
  }

  @Override
  public ResultSet getResultSet() throws SQLException {
    throwIfNotOpen();
    return rs;
  }

  @Override
  public int getResultSetConcurrency() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetConcurrency();
  }

  @Override
  public int getResultSetHoldability() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetHoldability();
  }

  @Override
  public int getResultSetType() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetType();
  }

  @Override
  public int getUpdateCount() throws SQLException {
    throwIfNotOpen();
    // The count is reset after reading, so a second call returns -1, as JDBC expects once the
    // result is consumed.
    int lastRowsUpdated = (int) rowsUpdated;
    rowsUpdated = -1;
    return lastRowsUpdated;
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throwIfNotOpen();
    return warnings;
  }

  @Override
  public boolean isClosed() {
    return !open;
  }

  @Override
  public boolean isPoolable() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.isPoolable();
  }

  @Override
  public void setCursorName(String cursorName) throws SQLException {
    throwIfNotOpen();
    rpcOptions.setCursorName(cursorName);
  }

  @Override
  public void setEscapeProcessing(boolean escapeProcessing) throws SQLException {
    throwIfNotOpen();
    rpcOptions.setEscapeProcessing(escapeProcessing);
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(direction == ResultSet.FETCH_FORWARD
        || direction == ResultSet.FETCH_REVERSE || direction == ResultSet.FETCH_UNKNOWN,
        "direction", direction);
    rpcOptions.setFetchDirection(direction);
  }

  @Override
  public void setFetchSize(int rows) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(rows >= 0, "rows", rows);
    rpcOptions.setFetchSize(rows);
  }

  @Override
  public void setMaxFieldSize(int max) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(max >= 0, "max", max);
    rpcOptions.setMaxFieldSize(max);
  }

  /**
   * Sets the limit for the maximum number of rows that any {@link java.sql.ResultSet} can contain
   * to the given number. A value of 0 indicates that no limit is set.
   *
   * @param max The maximum number of rows, a positive integer or 0
   * @throws SQLException on errors.
   */
  @Override
  public void setMaxRows(int max) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(max >= 0, "max", max);
    rpcOptions.setMaxRows(max);
  }

  @Override
  public void setPoolable(boolean poolable) throws SQLException {
    throwIfNotOpen();
    rpcOptions.setPoolable(poolable);
  }

  @Override
  public void setQueryTimeout(int seconds) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(seconds >= 0, "seconds", seconds);
    // Zero clears the timeout rather than sending 0 ms; the seconds value is kept for
    // getQueryTimeout.
    if (seconds == 0) {
      rpcOptions.clearQueryTimeOutMillis();
    } else {
      // For example 30 seconds is sent as 30000 milliseconds.
      rpcOptions.setQueryTimeOutMillis(TimeUnit.SECONDS.toMillis(seconds));
    }
    queryTimeoutSeconds = seconds;
  }

  /**
   * Stubbed; not relevant for the underlying implementation.
   */
  @Override
  public void closeOnCompletion() throws SQLException {
    throwIfNotOpen();
  }

  /**
   * Stubbed; not relevant for the underlying implementation.
   */
  @Override
  public boolean isCloseOnCompletion() throws SQLException {
    throwIfNotOpen();
    return false;
  }



  void setIncludeExportedKeys(boolean includeExportedKeys) {
    rpcOptions.setIncludeExportedKeys(includeExportedKeys);
  }

  void setGeneratedColumnIndices(int... generatedColumnIndices) {
    rpcOptions.setGeneratedColumnIndices(generatedColumnIndices);
  }

  void setGeneratedColumnNames(String... generatedColumnNames) {
    rpcOptions.setGeneratedColumnNames(generatedColumnNames);
  }

  /**
   * Validates whether the call to the statement should be allowed based on whether the statement is
   * closed.
   *
   * @throws SQLException
   */
  protected void throwIfNotOpen() throws SQLException {
    if (!open) {
      throw Exceptions.newStatementClosedException();
    }
  }

  void setWarnings(SQLWarning warnings) {
    this.warnings = warnings;
  }

  /**
   * Adds an observer to be updated when the statement is closed.
   *
   * @param observer to add
   */
  void addObserver(Observer<Statement> observer) {
    observers.add(observer);
  }

  /**
   * Removes an observer from being updated when the statement is closed.
   *
   * @param observer
   */
  void removeObserver(Observer<Statement> observer) {
    observers.remove(observer);
  }

  /**
   * Throws a {@link SQLException} if a getMoreResults() method was invoked with a JDBC constant
   * that is either unsupported or invalid.
   *
   * <ul>
   * <li>CLOSE_CURRENT_RESULT: Closes the current result set when accessing the next result set.
   * <li>KEEP_CURRENT_RESULT: Keep current result set open when accessing next result set.
   * <li>CLOSE_ALL_RESULTS: Close all current result set when accessing the next result set.
   * </ul>
   *
   * @param jdbcConstant A JDBC constant indicating whether current result sets should be kept or
   *        closed.
   * @throws SQLException if {@code jdbcConstant} is KEEP_CURRENT_RESULT or CLOSE_ALL_RESULTS, or is
   *         an invalid value.
   */
  private static void validateGetMoreResultsArgument(int jdbcConstant) throws SQLException {
    switch (jdbcConstant) {
      case Statement.CLOSE_CURRENT_RESULT:
        // Close the current result and go ahead with the more results (if any)
        return;
      case Statement.KEEP_CURRENT_RESULT:
      case Statement.CLOSE_ALL_RESULTS:
        // Only one open result at a time is kept, so modes that would keep the current result are
        // refused.
        throw Exceptions.newNotYetImplementedException("Multiple open results not supported.");
      default:
        throw Exceptions.newSqlException("Invalid JDBC constant for getMoreResults(): "
            + jdbcConstant);
    }
  }

  /**
   * Clear the internal state that is guaranteed to be relevant only if a statement has been
   * executed.
   */
  private void clearState() {
    // batchSql is cleared here too, so a batch added before any execute is discarded by the next
    // execute.
    rs = null;
    warnings = null;
    rowsUpdated = -1;
    batchRowsUpdated = Collections.<Long>emptyList();
    generatedKeys = null;
    statementId = null;
    hasMoreResults = false;
    outParametersMap.clear();
    parameterIndexMap.clear();
    batchSql.clear();
  }
}
