/*
 * Implements the JDBC callable-statement contract on top of PreparedStatement, adding name-based
 * setters, OUT parameter registration and getters for values returned by a stored call. Every
 * setter turns its Java value into a BoundValue tagged with a JdbcType and routes it through the
 * overridden bindParameter, which merges an input value and a later OUT registration into one
 * INOUT binding. Getters read from the inherited outParametersMap, which is keyed by index; names
 * are first translated through the inherited parameterIndexMap. Each read records in
 * lastOutParameterWasNull whether a value was present, and wasNull reports that flag. The order of
 * calls matters: binding an input value before registerOutParameter yields INOUT, while the
 * reverse order simply replaces the registration. Many less common types throw a
 * not-yet-implemented exception.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.BoundValue;
import com.google.cloud.sql.jdbc.internal.Charsets;
import com.google.cloud.sql.jdbc.internal.ClientSideBlob;
import com.google.cloud.sql.jdbc.internal.ClientSideClob;
import com.google.cloud.sql.jdbc.internal.ClientSideNClob;
import com.google.cloud.sql.jdbc.internal.DataTypeConverters;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecRequest;

import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Implementation of the JDBC CallableStatement interface.
 */
public final class CallableStatement extends PreparedStatement implements java.sql.CallableStatement {
  /**
   * Set by every out-value read, in getOutValue and getObject(int), to whether the variable
   * carried no value; wasNull returns it. It starts false, so wasNull before any read reports
   * false. One flag serves both the index and name getters, so only the most recent read counts,
   * whichever parameter it was.
   */
  private boolean lastOutParameterWasNull;

  /**
   * All arguments go straight to PreparedStatement. The only setup specific to callable statements
   * is stamping the statement type onto the RPC options, so the exec request carries
   * CALLABLE_STATEMENT.
   */
  CallableStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability, Connection conn,
      Url url) {
    super(sql, resultSetType, resultSetConcurrency, resultSetHoldability, conn, url);

    // rpcOptions is inherited state, so it can only be touched once the superclass constructor has
    // returned.
    this.rpcOptions.setStatementType(ExecRequest.StatementType.CALLABLE_STATEMENT);
  }

  // JDBC 4.0 getXXX methods for retrieving out parameter values.

  @Override
  public Array getArray(int parameterIndex) throws SQLException {
    // Array out parameters are not supported in either form. Both overloads throw before even
    // checking whether the statement is open.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Array getArray(String parameterName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
    // Each typed getter checks that the statement is open, then passes getOutValue the Java class
    // it wants. The converter registered for that class does the decoding, so the SQL type
    // declared for the out parameter plays no part here.
    throwIfNotOpen();
    return getOutValue(parameterIndex, BigDecimal.class);
  }

  @Override
  public BigDecimal getBigDecimal(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, BigDecimal.class);
  }

  /**
   * @deprecated As in java.sql.ResultSet.getBigDecimal(int, int)).
   */
  @Override
  @Deprecated
  public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
    throwIfNotOpen();
    // setScale is called without a rounding mode, so it only succeeds when no digits are lost. For
    // example, 12.50 with scale 1 gives 12.5, but 12.55 with scale 1 throws ArithmeticException.
    return getBigDecimal(parameterIndex).setScale(scale);
  }

  @Override
  public Blob getBlob(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Blob.class);
  }

  @Override
  public Blob getBlob(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Blob.class);
  }

  @Override
  public boolean getBoolean(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    // The converter's boxed result is unboxed here, so it must be a non-null Boolean. Whether the
    // out value was absent is reported separately through wasNull.
    return getOutValue(parameterIndex, Boolean.class).booleanValue();
  }

  @Override
  public boolean getBoolean(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Boolean.class).booleanValue();
  }

  @Override
  public byte getByte(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Byte.class).byteValue();
  }

  @Override
  public byte getByte(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Byte.class).byteValue();
  }

  @Override
  public byte[] getBytes(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    // The array comes back exactly as the converter produced it; no wrapping or copying happens at
    // this level.
    return getOutValue(parameterIndex, byte[].class);
  }

  @Override
  public byte[] getBytes(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, byte[].class);
  }

  @Override
  public Reader getCharacterStream(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    // The whole out value is fetched as a String and then wrapped in a StringReader. The reader is
    // therefore backed by memory rather than by a stream from the server, and the N variants below
    // work the same way.
    return new StringReader(getOutValue(parameterIndex, String.class));
  }

  @Override
  public Reader getCharacterStream(String parameterName) throws SQLException {
    throwIfNotOpen();
    return new StringReader(getOutValue(parameterName, String.class));
  }

  @Override
  public Clob getClob(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Clob.class);
  }

  @Override
  public Clob getClob(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Clob.class);
  }

  @Override
  public Date getDate(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Date.class);
  }

  @Override
  public Date getDate(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Date.class);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Date} instance.
   */
  @Override
  public Date getDate(int parameterIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // The Date is read first. Util.convertTime then receives the default-zone Calendar as source
    // and the caller's Calendar as target. The setters that take a Calendar pass the two calendars
    // in the opposite order.
    return Util.convertTime(getDate(parameterIndex), Calendar.getInstance(), cal);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Date} instance.
   */
  @Override
  public Date getDate(String parameterName, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // Name-based twin of the index form above. getOutValue resolves the name to an index before
    // the Calendar conversion runs.
    return Util.convertTime(getDate(parameterName), Calendar.getInstance(), cal);
  }

  @Override
  public double getDouble(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Double.class).doubleValue();
  }

  @Override
  public double getDouble(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Double.class).doubleValue();
  }

  @Override
  public float getFloat(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Float.class).floatValue();
  }

  @Override
  public float getFloat(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Float.class).floatValue();
  }

  @Override
  public int getInt(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Integer.class).intValue();
  }

  @Override
  public int getInt(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Integer.class).intValue();
  }

  @Override
  public long getLong(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Long.class).longValue();
  }

  @Override
  public long getLong(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Long.class).longValue();
  }

  @Override
  public Reader getNCharacterStream(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return new StringReader(getOutValue(parameterIndex, String.class));
  }

  @Override
  public Reader getNCharacterStream(String parameterName) throws SQLException {
    throwIfNotOpen();
    return new StringReader(getOutValue(parameterName, String.class));
  }

  @Override
  public NClob getNClob(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, NClob.class);
  }

  @Override
  public NClob getNClob(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, NClob.class);
  }

  @Override
  public String getNString(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, String.class);
  }

  @Override
  public String getNString(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, String.class);
  }

  /**
   * Unlike the typed getters, this picks its converter from the type code stored on the bind
   * variable, not from a class chosen by the caller. The Java class returned therefore follows the
   * out parameter's SQL type.
   */
  @Override
  public Object getObject(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    Client.BindVariableProto variable = lookupOutBindVariable(parameterIndex);
    // Null detection matches getOutValue. Here it also short-circuits: no converter runs for an
    // absent value, and the method returns null.
    lastOutParameterWasNull = !variable.hasValue();

    if (lastOutParameterWasNull) {
      return null;
    }

    // JdbcType.fromCode maps the variable's numeric type code back to the enum constant whose
    // converter decodes the raw value.
    JdbcType jdbcType = JdbcType.fromCode(variable.getType());
    return jdbcType.getConverter().toObject(variable.getValue());
  }

  @Override
  public Object getObject(String parameterName) throws SQLException {
    throwIfNotOpen();
    // The name is translated to an index up front, because out values are kept only by index in
    // outParametersMap.
    return getObject(getIndexForName(parameterName));
  }

  @Override
  public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException {
    // Type-map lookups are not supported. Both overloads throw without checking whether the
    // statement is open.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Dispatches on the requested class to the matching typed getter, so null tracking, conversion
   * and errors all come from that getter. String, the numeric wrappers and byte[] are matched by
   * exact class. The rest use isAssignableFrom, so a subtype of a JDBC interface also matches.
   * Wrapper results are rebuilt from the primitive getters: a Boolean request yields
   * Boolean.valueOf(getBoolean(i)).
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
    throwIfNotOpen();
    // A null class is rejected before any out-value lookup takes place.
    Util.checkArgument(type != null, "type", "(null)");

    T value;
    if (type == String.class) {
      value = type.cast(getString(parameterIndex));
    } else if (type == BigDecimal.class) {
      value = type.cast(getBigDecimal(parameterIndex));
    } else if (type == Boolean.class) {
      // The primitive result is boxed again here. Whether the stored out value was actually absent
      // can only be seen through wasNull afterwards.
      value = type.cast(Boolean.valueOf(getBoolean(parameterIndex)));
    } else if (type == Byte.class) {
      value = type.cast(Byte.valueOf(getByte(parameterIndex)));
    } else if (type == Short.class) {
      value = type.cast(Short.valueOf(getShort(parameterIndex)));
    } else if (type == Integer.class) {
      value = type.cast(Integer.valueOf(getInt(parameterIndex)));
    } else if (type == Long.class) {
      value = type.cast(Long.valueOf(getLong(parameterIndex)));
    } else if (type == Float.class) {
      value = type.cast(Float.valueOf(getFloat(parameterIndex)));
    } else if (type == Double.class) {
      value = type.cast(Double.valueOf(getDouble(parameterIndex)));
    } else if (type == byte[].class) {
      value = type.cast(getBytes(parameterIndex));
    } else if (Date.class.isAssignableFrom(type)) {
      value = type.cast(getDate(parameterIndex));
    } else if (Time.class.isAssignableFrom(type)) {
      value = type.cast(getTime(parameterIndex));
    } else if (Timestamp.class.isAssignableFrom(type)) {
      value = type.cast(getTimestamp(parameterIndex));
    } else if (Blob.class.isAssignableFrom(type)) {
      // NClob extends Clob, so branch order decides which getter serves an NClob request. Here
      // NClob is tested first, so getNClob answers it.
      value = type.cast(getBlob(parameterIndex));
    } else if (NClob.class.isAssignableFrom(type)) {
      value = type.cast(getNClob(parameterIndex));
    } else if (Clob.class.isAssignableFrom(type)) {
      value = type.cast(getClob(parameterIndex));
    } else if (Array.class.isAssignableFrom(type)) {
      value = type.cast(getArray(parameterIndex));
    } else if (Struct.class.isAssignableFrom(type)) {
      // Struct is refused explicitly, with the same unsupported-conversion error as the final
      // else.
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    } else if (Ref.class.isAssignableFrom(type)) {
      value = type.cast(getRef(parameterIndex));
    } else if (RowId.class.isAssignableFrom(type)) {
      value = type.cast(getRowId(parameterIndex));
    } else if (SQLXML.class.isAssignableFrom(type)) {
      value = type.cast(getSQLXML(parameterIndex));
    } else {
      // Any class not matched above ends here, for example Character or java.util.Date.
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    }
    return value;
  }

  /**
   * Name-based counterpart of the index overload. Each branch calls the name form of the typed
   * getter, which resolves the name through parameterIndexMap before reading the out value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> T getObject(String parameterLabel, Class<T> type) throws SQLException {
    throwIfNotOpen();
    Util.checkArgument(type != null, "type", "(null)");

    T value;
    if (type == String.class) {
      value = type.cast(getString(parameterLabel));
    } else if (type == BigDecimal.class) {
      value = type.cast(getBigDecimal(parameterLabel));
    } else if (type == Boolean.class) {
      value = type.cast(Boolean.valueOf(getBoolean(parameterLabel)));
    } else if (type == Byte.class) {
      value = type.cast(Byte.valueOf(getByte(parameterLabel)));
    } else if (type == Short.class) {
      value = type.cast(Short.valueOf(getShort(parameterLabel)));
    } else if (type == Integer.class) {
      value = type.cast(Integer.valueOf(getInt(parameterLabel)));
    } else if (type == Long.class) {
      value = type.cast(Long.valueOf(getLong(parameterLabel)));
    } else if (type == Float.class) {
      value = type.cast(Float.valueOf(getFloat(parameterLabel)));
    } else if (type == Double.class) {
      value = type.cast(Double.valueOf(getDouble(parameterLabel)));
    } else if (type == byte[].class) {
      value = type.cast(getBytes(parameterLabel));
    } else if (Date.class.isAssignableFrom(type)) {
      value = type.cast(getDate(parameterLabel));
    } else if (Time.class.isAssignableFrom(type)) {
      value = type.cast(getTime(parameterLabel));
    } else if (Timestamp.class.isAssignableFrom(type)) {
      value = type.cast(getTimestamp(parameterLabel));
    } else if (Blob.class.isAssignableFrom(type)) {
      value = type.cast(getBlob(parameterLabel));
    } else if (Clob.class.isAssignableFrom(type)) {
      value = type.cast(getClob(parameterLabel));
    } else if (NClob.class.isAssignableFrom(type)) {
      value = type.cast(getNClob(parameterLabel));
    } else if (Array.class.isAssignableFrom(type)) {
      value = type.cast(getArray(parameterLabel));
    } else if (Struct.class.isAssignableFrom(type)) {
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    } else if (Ref.class.isAssignableFrom(type)) {
      value = type.cast(getRef(parameterLabel));
    } else if (RowId.class.isAssignableFrom(type)) {
      value = type.cast(getRowId(parameterLabel));
    } else if (SQLXML.class.isAssignableFrom(type)) {
      value = type.cast(getSQLXML(parameterLabel));
    } else {
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    }
    return value;
  }

  /**
   * Ref, RowId, SQLXML and URL out values are not supported. These getters throw without the open
   * check, and getObject with those classes ends in the same exception.
   */
  @Override
  public Ref getRef(int parameterIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Ref getRef(String parameterName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public RowId getRowId(int parameterIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public RowId getRowId(String parameterName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public SQLXML getSQLXML(int parameterIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public SQLXML getSQLXML(String parameterName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public short getShort(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Short.class).shortValue();
  }

  @Override
  public short getShort(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Short.class).shortValue();
  }

  @Override
  public String getString(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, String.class);
  }

  @Override
  public String getString(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, String.class);
  }

  @Override
  public Time getTime(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Time.class);
  }

  @Override
  public Time getTime(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Time.class);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Time} instance.
   */
  @Override
  public Time getTime(int parameterIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTime(parameterIndex), Calendar.getInstance(), cal);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Time} instance.
   */
  @Override
  public Time getTime(String parameterName, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTime(parameterName), Calendar.getInstance(), cal);
  }

  @Override
  public Timestamp getTimestamp(int parameterIndex) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterIndex, Timestamp.class);
  }

  @Override
  public Timestamp getTimestamp(String parameterName) throws SQLException {
    throwIfNotOpen();
    return getOutValue(parameterName, Timestamp.class);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Timestamp} instance.
   */
  @Override
  public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTimestamp(parameterIndex), Calendar.getInstance(), cal);
  }

  /**
   * @param cal The {@link Calendar} object to be used in constructing the
   *      {@link Timestamp} instance.
   */
  @Override
  public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTimestamp(parameterName), Calendar.getInstance(), cal);
  }

  @Override
  public URL getURL(int parameterIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public URL getURL(String parameterName) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Registers an OUT parameter by binding a typed null with direction OUT. The int is a type code
   * that JdbcType.fromCode maps to the enum. If an IN value is already bound at this index,
   * bindParameter turns the entry into INOUT instead. For example, an INTEGER value of 7 already
   * at index 2 stays 7, typed INTEGER, but becomes INOUT.
   */
  @Override
  public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.nullValue(JdbcType.fromCode(sqlType), Client.BindVariableProto.Direction.OUT));
  }

  @Override
  public void registerOutParameter(String parameterName, int sqlType) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.nullValue(JdbcType.fromCode(sqlType), Client.BindVariableProto.Direction.OUT));
  }

  /** See {@link #registerOutParameter(int, int)}. */
  @Override
  public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
    // Scale-qualified registration always throws, even on a closed statement, because it runs no
    // open check.
    throw Exceptions.newNotYetImplementedException("Registering an output parameter with scale is not implemented yet.");
  }

  /** See {@link #registerOutParameter(int, int)}. */
  @Override
  public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
    // typeName is ignored; only the type code is registered.
    throwIfNotOpen();
    registerOutParameter(parameterIndex, sqlType);
  }

  /** See {@link #registerOutParameter(int, int)}. */
  @Override
  public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException {
    throw Exceptions.newNotYetImplementedException("Registering an output parameter with scale is not implemented yet.");
  }

  /** See {@link #registerOutParameter(int, int)}. */
  @Override
  public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException {
    // As with the index form, typeName is dropped and only sqlType reaches the binding.
    throwIfNotOpen();
    registerOutParameter(parameterName, sqlType);
  }

  @Override
  public boolean wasNull() throws SQLException {
    throwIfNotOpen();
    // Reflects the last out value read by any getter on this statement, not necessarily the
    // parameter the caller has in mind.
    return lastOutParameterWasNull;
  }

  /**
   * Binds the supplied parameter data value as an output parameter value, an
   * input parameter value or both - an input/output parameter (When using
   * "INOUT" mode).
   */
  @Override
  void bindParameter(int parameterIndex, BoundValue typedValue) throws SQLException {
    // Validate output parameter.
    if (typedValue.getDirection() == Client.BindVariableProto.Direction.OUT) {
      // An OUT binding must be a typed null. registerOutParameter always builds one with
      // BoundValue.nullValue, so only a direct call that passes an OUT value carrying data fails
      // here.
      Util.checkParameter(typedValue.isNull(), "Output parameter @ index {0} is not null", parameterIndex);
    }

    // The merge rule depends on what is already bound at this index: nothing, an IN value, or
    // anything else.
    BoundValue previousValue = getIndexedBindParametersMap().get(parameterIndex);
    // With no prior binding, the new value is stored as is. If an IN value is bound and an OUT
    // registration arrives, the entry becomes INOUT, keeping the input value and its data type and
    // dropping the registered type. Every other pairing replaces the entry outright. An input set
    // after an OUT registration overwrites it, and a second OUT registration replaces an INOUT
    // entry, discarding its input value.
    if (previousValue == null) {
      // There's no previous value:
      super.bindParameter(parameterIndex, typedValue);

    } else if (previousValue.getDirection() == Client.BindVariableProto.Direction.IN
        && typedValue.getDirection() == Client.BindVariableProto.Direction.OUT) {
      // Setting a previous input value as an output parameter:
      super.bindParameter(
          parameterIndex,
          BoundValue.of(
              previousValue.getValue(),
              previousValue.getDataType(),
              Client.BindVariableProto.Direction.INOUT));

    } else {
      // Straight override:
      super.bindParameter(parameterIndex, typedValue);
    }
  }

  /**
   * Binds the supplied parameter data value as an output parameter value, an
   * input parameter value or both - an input/output parameter (When using
   * "INOUT" mode).
   */
  @Override
  void bindParameter(String parameterName, BoundValue typedValue) throws SQLException {
    // Validate output parameter.
    if (typedValue.getDirection() == Client.BindVariableProto.Direction.OUT) {
      Util.checkParameter(typedValue.isNull(), "Output parameter @ index {0} is not null", parameterName);
    }

    // Named bindings are looked up only in the named map. Merging therefore follows the same three
    // cases as the index form, but only against earlier name-based bindings.
    BoundValue previousValue = getNamedBindParametersMap().get(parameterName);
    if (previousValue == null) {
      // There's no previous value:
      super.bindParameter(parameterName, typedValue);

    } else if (previousValue.getDirection() == Client.BindVariableProto.Direction.IN
        && typedValue.getDirection() == Client.BindVariableProto.Direction.OUT) {
      // Setting a previous input value as an output parameter:
      super.bindParameter(
          parameterName,
          BoundValue.of(
              previousValue.getValue(),
              previousValue.getDataType(),
              Client.BindVariableProto.Direction.INOUT));
    } else {
      // Straight override:
      super.bindParameter(parameterName, typedValue);
    }
  }

  /**
   * Updates the data type of an already bound parameter.
   */
  private void updateParameterType(String parameterName, JdbcType dataType) {
    // Rewrites the stored entry with BoundValue.withNewType, writing straight into the named map
    // rather than through bindParameter. No OUT check or INOUT merge runs here. It is called only
    // at the end of setObject with a target type.
    BoundValue oldValue = getNamedBindParametersMap().get(parameterName);
    // Requires a prior named binding. setObject reaches this only after one of its setters has
    // bound the name, or after an exception has already ended the call.
    Util.checkNotNull(oldValue, "Unable to find parameter named " + parameterName);
    getNamedBindParametersMap().put(parameterName, BoundValue.withNewType(oldValue, dataType));
  }

  @Override
  public void setAsciiStream(String parameterName, InputStream is) throws SQLException {
    throwIfNotOpen();
    // Without a length, a fixed length of 4096 is passed to toByteArray. The bytes are then
    // decoded as US-ASCII, where any byte above 0x7F becomes the Unicode replacement character,
    // and bound as LONGVARCHAR rather than VARCHAR.
    String data = new String(super.toByteArray(is, 4096L), Charsets.US_ASCII);
    bindParameter(parameterName, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setAsciiStream(String parameterName, InputStream is, int length) throws SQLException {
    throwIfNotOpen();

    // The int length goes to the same toByteArray helper as the long overload, and decoding and
    // binding are identical.
    String data = new String(super.toByteArray(is, length), Charsets.US_ASCII);
    bindParameter(parameterName, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setAsciiStream(String parameterName, InputStream is, long length) throws SQLException {
    throwIfNotOpen();

    String data = new String(super.toByteArray(is, length), Charsets.US_ASCII);
    bindParameter(parameterName, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(x, JdbcType.JDBC_TYPE_NUMERIC));
  }

  @Override
  public void setBinaryStream(String parameterName, InputStream is) throws SQLException {
    throwIfNotOpen();
    // Raw stream bytes are bound as LONGVARBINARY, whereas setBytes binds a byte array as
    // VARBINARY.
    byte[] bytes = super.toByteArray(is, 4096L);
    bindParameter(parameterName, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBinaryStream(String parameterName, InputStream is, int length) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = super.toByteArray(is, length);
    bindParameter(parameterName, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBinaryStream(String parameterName, InputStream is, long length) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = super.toByteArray(is, length);
    bindParameter(parameterName, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBlob(String parameterName, Blob x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(x, JdbcType.JDBC_TYPE_BLOB));
  }

  @Override
  public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
    throwIfNotOpen();
    // With no length given, this delegates with 4096 as the length, matching the other stream
    // setters in this class.
    setBlob(parameterName, inputStream, 4096L);
  }

  @Override
  public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
    throwIfNotOpen();
    // The stream is read fully into an in-memory ClientSideBlob before binding. The long length is
    // narrowed with a plain int cast, so a value above Integer.MAX_VALUE wraps around.
    Blob blob = new ClientSideBlob(super.toByteArray(inputStream, (int) length));
    bindParameter(parameterName, BoundValue.of(blob, JdbcType.JDBC_TYPE_BLOB));
  }

  @Override
  public void setBoolean(String parameterName, boolean b) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Boolean.valueOf(b), JdbcType.JDBC_TYPE_BOOLEAN));
  }

  @Override
  public void setByte(String parameterName, byte b) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Byte.valueOf(b), JdbcType.JDBC_TYPE_TINYINT));
  }

  @Override
  public void setBytes(String parameterName, byte[] x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(x, JdbcType.JDBC_TYPE_VARBINARY));
  }

  @Override
  public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
    throwIfNotOpen();
    // Readers are drained into a char array and bound as a String of type LONGVARCHAR. The N
    // variants bind LONGNVARCHAR instead.
    char[] data = super.toCharArray(reader, 4096L);
    bindParameter(parameterName, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException {
    throwIfNotOpen();
    char[] data = super.toCharArray(reader, length);
    bindParameter(parameterName, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
    throwIfNotOpen();
    char[] data = super.toCharArray(reader, length);
    bindParameter(parameterName, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setClob(String parameterName, Clob x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(x, JdbcType.JDBC_TYPE_CLOB));
  }

  @Override
  public void setClob(String parameterName, Reader reader) throws SQLException {
    throwIfNotOpen();
    // Delegates with 4096 as the length, the same default used for streams and readers above.
    setClob(parameterName, reader, 4096L);
  }

  @Override
  public void setClob(String parameterName, Reader reader, long length) throws SQLException {
    throwIfNotOpen();

    // Same in-memory copy as setBlob, but into a ClientSideClob and with the same int narrowing of
    // length. setNClob uses ClientSideNClob.
    Clob clob = new ClientSideClob(super.toCharArray(reader, (int) length));
    bindParameter(parameterName, BoundValue.of(clob, JdbcType.JDBC_TYPE_CLOB));
  }

  @Override
  public void setDate(String parameterName, Date d) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(d, JdbcType.JDBC_TYPE_DATE));
  }

  @Override
  public void setDate(String parameterName, Date d, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // The caller's Calendar is the conversion source and the default-zone Calendar the target, the
    // reverse of getDate with a Calendar. The converted value is then bound like any plain Date.
    setDate(parameterName, Util.convertTime(d, cal, Calendar.getInstance()));
  }

  @Override
  public void setDouble(String parameterName, double d) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Double.valueOf(d), JdbcType.JDBC_TYPE_DOUBLE));
  }

  @Override
  public void setFloat(String parameterName, float f) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Float.valueOf(f), JdbcType.JDBC_TYPE_REAL));
  }

  @Override
  public void setInt(String parameterName, int i) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Integer.valueOf(i), JdbcType.JDBC_TYPE_INTEGER));
  }

  @Override
  public void setLong(String parameterName, long l) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Long.valueOf(l), JdbcType.JDBC_TYPE_BIGINT));
  }

  @Override
  public void setNCharacterStream(String parameterName, Reader reader) throws SQLException {
    throwIfNotOpen();
    char[] data = super.toCharArray(reader, 4096L);
    bindParameter(parameterName, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGNVARCHAR));
  }

  @Override
  public void setNCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
    throwIfNotOpen();
    char[] data = super.toCharArray(reader, length);
    bindParameter(parameterName, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGNVARCHAR));
  }

  @Override
  public void setNClob(String parameterName, NClob value) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(value, JdbcType.JDBC_TYPE_NCLOB));
  }

  @Override
  public void setNClob(String parameterName, Reader reader) throws SQLException {
    throwIfNotOpen();
    setNClob(parameterName, reader, 4096L);
  }

  @Override
  public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
    throwIfNotOpen();
    NClob clob = new ClientSideNClob(super.toCharArray(reader, (int) length));
    bindParameter(parameterName, BoundValue.of(clob, JdbcType.JDBC_TYPE_NCLOB));
  }

  @Override
  public void setNString(String parameterName, String value) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(value, JdbcType.JDBC_TYPE_NCHAR));
  }

  @Override
  public void setNull(String parameterName, int sqlType) throws SQLException {
    throwIfNotOpen();
    // Forwards a null typeName, which the three-argument form never reads.
    setNull(parameterName, sqlType, null);
  }

  @Override
  public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
    throwIfNotOpen();
    // Binds a typed null through bindParameter. An earlier OUT registration on this name is not an
    // IN value, so this null simply replaces it.
    bindParameter(parameterName, BoundValue.nullValue(JdbcType.fromCode(sqlType)));
  }

  @Override
  public void setObject(String parameterName, Object x) throws SQLException {
    throwIfNotOpen();

    // We switch on the type (exact class), for efficiency, to avoid
    // going through the various potential predicates for the common types.
    Class<?> clazz = x.getClass();
    if (clazz == String.class) {
      setString(parameterName, (String) x);
    } else if (clazz == Boolean.class) {
      setBoolean(parameterName, ((Boolean) x).booleanValue());
    } else if (clazz == Byte.class) {
      setByte(parameterName, ((Byte) x).byteValue());
    } else if (clazz == Short.class) {
      setShort(parameterName, ((Short) x).shortValue());
    } else if (clazz == Integer.class) {
      setInt(parameterName, ((Integer) x).intValue());
    } else if (clazz == Long.class) {
      setLong(parameterName, ((Long) x).longValue());
    } else if (clazz == Float.class) {
      setFloat(parameterName, ((Float) x).floatValue());
    } else if (clazz == Double.class) {
      setDouble(parameterName, ((Double) x).doubleValue());
    } else if (clazz == byte[].class) {
      setBytes(parameterName, (byte[]) x);
    } else if (x instanceof BigDecimal) {
      setBigDecimal(parameterName, (BigDecimal) x);
    } else if (x instanceof Date) {
      setDate(parameterName, (Date) x);
    } else if (x instanceof Time) {
      setTime(parameterName, (Time) x);
    } else if (x instanceof Timestamp) {
      setTimestamp(parameterName, (Timestamp) x);
    } else if (x instanceof Blob) {
      setBlob(parameterName, (Blob) x);
    } else if (x instanceof Clob) {
      setClob(parameterName, (Clob) x);
    } else if (x instanceof NClob) {
      setNClob(parameterName, (NClob) x);
    } else if (x instanceof Struct) {
      // Struct values are refused here. URL, RowId and SQLXML values are routed to setters that
      // also throw a not-yet-implemented exception.
      throw Exceptions.newNotYetImplementedException();
    } else if (x instanceof URL) {
      setURL(parameterName, (URL) x);
    } else if (x instanceof RowId) {
      setRowId(parameterName, (RowId) x);
    } else if (x instanceof RowId) {
      setRowId(parameterName, (RowId) x);
    } else if (x instanceof SQLXML) {
      setSQLXML(parameterName, (SQLXML) x);
    } else {
      // Any other class, such as Character or java.util.Date, is rejected as an invalid parameter,
      // and the error names the class.
      throw Exceptions.newInvalidParameterException("setObject", x.getClass());
    }
  }

  @Override
  public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException {
    throwIfNotOpen();
    // A scale of 0 is used when none is given. It only matters for DECIMAL and NUMERIC targets.
    setObject(parameterName, x, targetSqlType, 0);
  }

  @Override
  public void setObject(String parameterName, Object x, int targetSqlType, int scaleOrLength)
      throws SQLException {
    throwIfNotOpen();
    // A null value is bound as a typed null of the target type, and the method returns early, so
    // updateParameterType is not reached for it.
    if (x == null) {
      setNull(parameterName, targetSqlType);
      return;
    }

    // Each case first limits x to the classes it can convert, using throwIfNotOfClass, then calls
    // a typed setter. That setter binds its own JdbcType, which the final updateParameterType
    // overwrites with the target type. For example, Boolean.TRUE with target BIT calls setInt with
    // 1, binding INTEGER, and the stored type then becomes BIT.
    switch (JdbcType.fromCode(targetSqlType)) {
      case JDBC_TYPE_BIGINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        // Booleans become numbers through boolAsNumber, and Numbers are narrowed with longValue.
        // Strings are parsed with Long.valueOf, which throws NumberFormatException for text such
        // as "12.5".
        if (x instanceof Boolean) {
          setLong(parameterName, boolAsNumber((Boolean) x).longValue());
        } else if (x instanceof Number) {
          setLong(parameterName, ((Number) x).longValue());
        } else {
          setLong(parameterName, Long.valueOf((String) x).longValue());
        }
        break;

      case JDBC_TYPE_BINARY:
      case JDBC_TYPE_LONGVARBINARY:
      case JDBC_TYPE_VARBINARY:
        throwIfNotOfClass(x, "setObject", String.class, byte[].class);
        Class<?> clazz = x.getClass();
        if (clazz == byte[].class) {
          setBytes(parameterName, (byte[]) x);
        } else {
          // A String aimed at a binary type is bound as VARCHAR text and only relabelled to the
          // binary target afterwards.
          setString(parameterName, (String) x);
        }
        break;

      case JDBC_TYPE_BIT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        // BIT is stored as the integer 1 or 0 rather than a Boolean. toBoolean decides the truth
        // value from whichever String, Boolean or Number was given.
        setInt(parameterName, toBoolean(x) ? 1 : 0);
        break;

      case JDBC_TYPE_BLOB:
        throwIfNotOfClass(x, "setObject", Blob.class);
        setBlob(parameterName, (Blob) x);
        break;

      case JDBC_TYPE_BOOLEAN:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        setBoolean(parameterName, toBoolean(x));
        break;

      case JDBC_TYPE_CHAR:
      case JDBC_TYPE_LONGVARCHAR:
      case JDBC_TYPE_VARCHAR:
      case JDBC_TYPE_NVARCHAR:
      case JDBC_TYPE_LONGNVARCHAR:
      case JDBC_TYPE_NCHAR:
        // Character targets accept dates and times as well as numbers and booleans, and all of
        // them are turned into text.
        throwIfNotOfClass(x, "setObject", String.class, Number.class, Boolean.class,
            Date.class, Time.class, Timestamp.class);
        if (x instanceof Boolean) {
          // Booleans become "1" or "0", not "true" or "false".
          setString(parameterName, ((Boolean) x).booleanValue() ? "1" : "0");
        } else if (x instanceof BigDecimal) {
          // toPlainString avoids exponent notation, so a BigDecimal of 1E+3 is bound as "1000".
          setString(parameterName, ((BigDecimal) x).toPlainString());
        } else {
          setString(parameterName, String.valueOf(x));
        }
        break;

      case JDBC_TYPE_CLOB:
        throwIfNotOfClass(x, "setObject", Clob.class);
        setClob(parameterName, (Clob) x);
        break;

      case JDBC_TYPE_NCLOB:
        throwIfNotOfClass(x, "setObject", NClob.class);
        setNClob(parameterName, (NClob) x);
        break;

      case JDBC_TYPE_DATALINK:
        throwIfNotOfClass(x, "setObject", URL.class);
        setURL(parameterName, (URL) x);
        break;

      case JDBC_TYPE_DATE:
        // A DATE target also accepts a Timestamp, which is bound as TIMESTAMP and then relabelled
        // DATE. A String is bound as unparsed text.
        throwIfNotOfClass(x, "setObject", Date.class, String.class, Timestamp.class);
        if (x instanceof Date) {
          setDate(parameterName, (Date) x);
        } else if (x instanceof Timestamp) {
          setTimestamp(parameterName, (Timestamp) x);
        } else {
          setString(parameterName, (String) x);
        }
        break;

      case JDBC_TYPE_DECIMAL:
      case JDBC_TYPE_NUMERIC:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          // With scaleOrLength 2, true becomes 1.00 and false becomes 0.00. Numbers and Strings go
          // through Util.createBigDecimalWithScale with the same scale. new BigDecimal throws
          // NumberFormatException for text that is not a decimal number.
          setBigDecimal(parameterName,
              (Boolean) x ? BigDecimal.ONE.setScale(scaleOrLength) : BigDecimal.ZERO.setScale(scaleOrLength));
        } else if (x instanceof Number) {
          setBigDecimal(parameterName, Util.createBigDecimalWithScale(toBigDecimal((Number) x), scaleOrLength));
        } else {
          setBigDecimal(parameterName, Util.createBigDecimalWithScale(new BigDecimal((String) x), scaleOrLength));
        }
        break;

      case JDBC_TYPE_DOUBLE:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setDouble(parameterName, boolAsNumber((Boolean) x).doubleValue());
        } else if (x instanceof Number) {
          setDouble(parameterName, ((Number) x).doubleValue());
        } else {
          setDouble(parameterName, Double.valueOf((String) x).doubleValue());
        }
        break;

      // FLOAT targets are bound through setDouble, so the value keeps double precision. REAL
      // targets below use setFloat instead.
      case JDBC_TYPE_FLOAT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setDouble(parameterName, boolAsNumber((Boolean) x).doubleValue());
        } else if (x instanceof Number) {
          setDouble(parameterName, ((Number) x).doubleValue());
        } else {
          setDouble(parameterName, Double.valueOf((String) x).doubleValue());
        }
        break;

      case JDBC_TYPE_INTEGER:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setInt(parameterName, boolAsNumber((Boolean) x).intValue());
        } else if (x instanceof Number) {
          // intValue narrows silently, so a Long of 4294967297 becomes 1. Integer.valueOf on text
          // instead throws NumberFormatException when the number is out of range or has a
          // fraction.
          setInt(parameterName, ((Number) x).intValue());
        } else {
          setInt(parameterName, Integer.valueOf((String) x).intValue());
        }
        break;

      case JDBC_TYPE_REAL:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setFloat(parameterName, boolAsNumber((Boolean) x).floatValue());
        } else if (x instanceof Number) {
          setFloat(parameterName, ((Number) x).floatValue());
        } else {
          setFloat(parameterName, Float.valueOf((String) x).floatValue());
        }
        break;

      case JDBC_TYPE_ROWID:
        throwIfNotOfClass(x, "setObject", RowId.class);
        setRowId(parameterName, (RowId) x);
        break;

      case JDBC_TYPE_SMALLINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setShort(parameterName, boolAsNumber((Boolean) x).shortValue());
        } else if (x instanceof Number) {
          // shortValue narrows silently, so 70000 becomes 4464.
          setShort(parameterName, ((Number) x).shortValue());
        } else {
          setShort(parameterName, Short.valueOf((String) x).shortValue());
        }
        break;

      case JDBC_TYPE_TINYINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setByte(parameterName, boolAsNumber((Boolean) x).byteValue());
        } else if (x instanceof Number) {
          // byteValue narrows silently, so 300 becomes 44.
          setByte(parameterName, ((Number) x).byteValue());
        } else {
          setByte(parameterName, Byte.valueOf((String) x).byteValue());
        }
        break;

      case JDBC_TYPE_SQLXML:
        throwIfNotOfClass(x, "setObject", SQLXML.class);
        setSQLXML(parameterName, (SQLXML) x);
        break;

      case JDBC_TYPE_TIME:
        throwIfNotOfClass(x, "setObject", Time.class, String.class, Timestamp.class);
        if (x instanceof Time) {
          setTime(parameterName, (Time) x);
        } else if (x instanceof Timestamp) {
          // The Time is built from the Timestamp's epoch milliseconds. The full millisecond count
          // is kept, but nanoseconds below a millisecond are dropped.
          setTime(parameterName, new Time(((Timestamp) x).getTime()));
        } else {
          setString(parameterName, (String) x);
        }
        break;

      case JDBC_TYPE_TIMESTAMP:
        // A java.sql.Date aimed at TIMESTAMP goes through setDate, binding DATE before the relabel
        // to TIMESTAMP.
        throwIfNotOfClass(x, "setObject", Date.class, String.class, Timestamp.class);
        if (x instanceof Date) {
          setDate(parameterName, (Date) x);
        } else if (x instanceof Timestamp) {
          setTimestamp(parameterName, (Timestamp) x);
        } else {
          setString(parameterName, (String) x);
        }
        break;

      case JDBC_TYPE_JAVA_OBJECT:
      case JDBC_TYPE_STRUCT:
        throw Exceptions.newNotYetImplementedException();

      case JDBC_TYPE_NULL:
        // An explicit NULL target binds a typed null and still reaches updateParameterType below,
        // unlike the early return taken when x is null.
        setNull(parameterName, targetSqlType);
        break;

      case JDBC_TYPE_DISTINCT:
      case JDBC_TYPE_OTHER:
        throw Exceptions.newNotYetImplementedException();

      default:
        // Any other JdbcType value is rejected, and the error carries the offending type code.
        throw Exceptions.newInvalidParameterException("targetSqlType", targetSqlType);
    }

    // Runs only after a branch has bound the value. It maps the code through fromCode again and
    // stamps it onto the named binding, so the stored type is the caller's target rather than the
    // one the helper setter chose.
    updateParameterType(parameterName, JdbcType.fromCode(targetSqlType));
  }

  @Override
  public void setRowId(String parameterName, RowId x) throws SQLException {
    // RowId, SQLXML and URL inputs are unsupported and throw without the open check. setObject
    // reaches these setters for matching values.
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setShort(String parameterName, short s) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(Short.valueOf(s), JdbcType.JDBC_TYPE_SMALLINT));
  }

  @Override
  public void setString(String parameterName, String s) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(s, JdbcType.JDBC_TYPE_VARCHAR));
  }

  @Override
  public void setTime(String parameterName, Time t) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(t, JdbcType.JDBC_TYPE_TIME));
  }

  @Override
  public void setTime(String parameterName, Time t, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // As with setDate, the caller's Calendar is the conversion source and the default-zone
    // Calendar the target.
    setTime(parameterName, Util.convertTime(t, cal, Calendar.getInstance()));
  }

  @Override
  public void setTimestamp(String parameterName, Timestamp ts) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterName, BoundValue.of(ts, JdbcType.JDBC_TYPE_TIMESTAMP));
  }

  @Override
  public void setTimestamp(String parameterName, Timestamp ts, Calendar cal) throws SQLException {
    throwIfNotOpen();
    setTimestamp(parameterName, Util.convertTime(ts, cal, Calendar.getInstance()));
  }

  @Override
  public void setURL(String parameterName, URL val) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  /**
   * Gets an output parameter value, specified by its parameter index, and
   * converts it to the target object type.
   *
   * @param parameterIndex Index of the parameter (1-based)
   * @param clazz Class type to retrieve
   */
  private <C> C getOutValue(int parameterIndex, Class<C> clazz) throws SQLException {
    // Shared by every typed index getter. It finds the index among the out values, records absence
    // for wasNull, then lets the converter registered for the requested class decode the raw
    // value. The variable's own type code is not consulted.
    Client.BindVariableProto variable = lookupOutBindVariable(parameterIndex);
    lastOutParameterWasNull = !variable.hasValue();
    // When the variable has no value, getValue returns the proto field's default, and the
    // converter decides what that becomes. wasNull is the signal that tells an absent value apart.
    return DataTypeConverters.<C>getConverter(clazz).toObject(variable.getValue());
  }

  /**
   * Behaves like the index form after getIndexForName translates the name. An unknown name fails
   * there, before any out-value lookup.
   */
  private <C> C getOutValue(String parameterName, Class<C> clazz) throws SQLException {
    Client.BindVariableProto variable = lookupOutBindVariable(getIndexForName(parameterName));
    lastOutParameterWasNull = !variable.hasValue();
    return DataTypeConverters.<C>getConverter(clazz).toObject(variable.getValue());
  }

  /**
   * Gets the index for a parameter name.
   */
  private int getIndexForName(String parameterName) throws SQLException {
    // parameterIndexMap is inherited and maps parameter names to indexes. A name missing from it
    // is an error, not a default index.
    Integer parameterIndex = parameterIndexMap.get(parameterName);
    Util.checkParameter(parameterIndex != null, "Unable to find parameter {0}", parameterName);
    return parameterIndex.intValue();
  }

  private Client.BindVariableProto lookupOutBindVariable(int parameterIndex) throws SQLException {
    // The open check is repeated here, so getObject and getOutValue reject a closed statement even
    // on paths that skip their own check.
    throwIfNotOpen();

    // outParametersMap is keyed by index. An index with no entry raises an SQLException naming
    // that index instead of yielding null.
    Client.BindVariableProto variable = outParametersMap.get(parameterIndex);
    if (variable == null) {
      throw Exceptions.newSqlException("No out parameter at index " + parameterIndex);
    }
    return variable;
  }
}
