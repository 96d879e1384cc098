/*
 * Implements a JDBC prepared statement on top of Statement. Typed setters wrap each value in a
 * BoundValue tagged with a JdbcType and store it by parameter index. Stream and LOB setters first
 * read their whole input into memory. When the statement runs, the stored values are turned into
 * bind-variable protos and sent with the fixed SQL text through the connection's executeSql or
 * executeBatchSql. addBatch snapshots the current parameters into a list and clears them, and
 * executeBatch sends every snapshot in one call. Indexed and named parameters may not both hold
 * values when a snapshot or execution is built.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.BoundValue;
import com.google.cloud.sql.jdbc.internal.Charsets;
import com.google.cloud.sql.jdbc.internal.ClientSideBlob;
import com.google.cloud.sql.jdbc.internal.ClientSideClob;
import com.google.cloud.sql.jdbc.internal.ClientSideNClob;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.ExecResponse;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PreparedStatement extends Statement implements java.sql.PreparedStatement {

  /**
   * Size of the buffer, in bytes or chars, that each read in the two copy helpers fills: 4 * 1024
   * = 4096.
   */
  private static final int DEFAULT_COPY_BLOCK_SIZE = 4 * 1024;
  
  /**
   * Length used by the stream and LOB setters that take none. The IO helpers read the input to its
   * end whatever this is; toCharArray only uses it as the initial capacity of its writer.
   */
  protected static final int DEFAULT_LOB_LENGTH = 4 * 1024;

  /**
   * Values bound by parameterIndex. Because this is a TreeMap, iteration is in ascending index
   * order whatever order the setters were called in. A later setter on the same index replaces the
   * earlier value.
   */
  private final TreeMap<Integer, BoundValue> indexedBindParametersMap = Util.newTreeMap();

  /**
   * Values bound by name through bindParameter(String, BoundValue). None of the public setters in
   * this class write here.
   */
  private final Map<String, BoundValue> namedBindParametersMap = Util.newHashMap();

  /**
   * Holds one bind-variable list per addBatch call, each converted when it was added.
   * executeBatchSqlImpl sends the whole list with the single sql string.
   */
  private final List<List<Client.BindVariableProto>> batchBindParameters = Util.newArrayList();

  /**
   * SQL text fixed at construction. execute, executeQuery, executeUpdate and the batch path all
   * send this string, never one passed in later.
   */
  private final String sql;

  PreparedStatement(String sql, int resultSetType, int resultSetConcurrency,
      int resultSetHoldability, Connection conn, Url url) {
    super(resultSetType, resultSetConcurrency, resultSetHoldability, conn, url);
    this.sql = sql;
    // rpcOptions is inherited from Statement. Setting the statement type here makes requests built
    // from these options carry the prepared-statement type.
    rpcOptions.setStatementType(ExecRequest.StatementType.PREPARED_STATEMENT);
  }

  @Override
  public void addBatch() throws SQLException {
    // The maps are converted now rather than at executeBatch, so a mix of named and indexed values
    // fails at this call. Clearing afterwards means the next row starts empty. For example,
    // setInt(1, 5), addBatch, setInt(1, 6), addBatch leaves two lists holding 5 and 6.
    throwIfNotOpen();
    batchBindParameters.add(toBindParametersList(indexedBindParametersMap, namedBindParametersMap));
    indexedBindParametersMap.clear();
    namedBindParametersMap.clear();
  }

  @Override
  public void clearBatch() throws SQLException {
    // Clears both this class's list of bound rows and whatever batch state the superclass keeps.
    // The current, not yet added, parameters are left alone.
    throwIfNotOpen();
    batchBindParameters.clear();
    super.clearBatch();
  }

  @Override
  public void clearParameters() throws SQLException {
    // Only the pending parameters are dropped; rows already added with addBatch stay queued.
    throwIfNotOpen();
    indexedBindParametersMap.clear();
    namedBindParametersMap.clear();
  }

  @Override
  public int[] executeBatch() throws SQLException {
    throwIfNotOpen();
    // An empty batch returns EMPTY_ROWS_UPDATED without contacting the server.
    if (batchBindParameters.isEmpty()) {
      return EMPTY_ROWS_UPDATED;
    } else {
      try {
        // The SQL list is empty because executeBatchSqlImpl here ignores it and sends the stored
        // sql with batchBindParameters.
        return executeBatchImpl(Collections.<String>emptyList());
      } finally {
        // Runs whether the batch succeeded or threw, so a failed batch is not sent again by a
        // later executeBatch.
        clearBatch();
      }
    }
  }

  @Override
  public boolean execute() throws SQLException {
    // Parameters are not cleared after execution, so calling execute again resends the same values
    // unless setters or clearParameters change them.
    throwIfNotOpen();
    return executeImpl(sql);
  }

  @Override
  public ResultSet executeQuery() throws SQLException {
    throwIfNotOpen();
    return executeQuery(sql);
  }

  @Override
  public int executeUpdate() throws SQLException {
    throwIfNotOpen();
    return executeUpdate(sql);
  }

  @Override
  protected ExecResponse executeSqlImpl(SqlRpcOptions options, String sql) throws SQLException {
    throwIfNotOpen();
    return indexedBindParametersMap.isEmpty() && namedBindParametersMap.isEmpty()
        ? getConnection().executeSql(options, sql)
        : getConnection().executeSql(
            options, sql, toBindParametersList(indexedBindParametersMap, namedBindParametersMap));
  }

  @Override
  protected ExecResponse executeBatchSqlImpl(SqlRpcOptions options, List<String> batchSql)
      throws SQLException {
    throwIfNotOpen();
    // The batchSql argument is ignored. Every queued row is sent against the one prepared sql.
    return getConnection().executeBatchSql(options, sql, batchBindParameters);
  }

  private static List<Client.BindVariableProto> toBindParametersList(
      Map<Integer, BoundValue> indexedBindParametersMap, Map<String, BoundValue>
      namedBindParametersMap) throws SQLException {

    // Precondition: at most one map holds values. If both are empty, the named branch below
    // converts the empty named map.
    if (!indexedBindParametersMap.isEmpty() && !namedBindParametersMap.isEmpty()) {
      throw Exceptions.newInvalidParameterException((
          "Only named or indexed bind parameters can be used, not both."));
    }

    return !indexedBindParametersMap.isEmpty()
        ? Util.toIndexedBindVariableProtos(indexedBindParametersMap)
        : Util.toNamedBindVariableProtos(namedBindParametersMap);
  }

  @Override
  public ResultSetMetaData getMetaData() throws SQLException {
    throwIfNotOpen();
    return null;
  }

  @Override
  public ParameterMetaData getParameterMetaData() throws SQLException {
    // Built from the indexed map only, so it reflects only the indexes that have been set so far
    // and none of the named values.
    throwIfNotOpen();
    return new ParameterMetadata(indexedBindParametersMap);
  }

  // setter methods

  @Override
  public void setArray(int parameterIndex, Array x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setAsciiStream(int parameterIndex, InputStream is) throws SQLException {
    // Reads the whole stream, decodes each byte as US-ASCII into a String, and binds it as
    // LONGVARCHAR. The three overloads differ only in the length they pass on.
    throwIfNotOpen();
    String data = new String(toByteArray(is, DEFAULT_LOB_LENGTH), Charsets.US_ASCII);
    bindParameter(parameterIndex, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setAsciiStream(int parameterIndex, InputStream is, int length) throws SQLException {
    throwIfNotOpen();
    String data = new String(toByteArray(is, length), Charsets.US_ASCII);
    bindParameter(parameterIndex, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setAsciiStream(int parameterIndex, InputStream is, long length) throws SQLException {
    throwIfNotOpen();
    String data = new String(toByteArray(is, length), Charsets.US_ASCII);
    bindParameter(parameterIndex, BoundValue.of(data, JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setBigDecimal(int parameterIndex, BigDecimal b) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(b, JdbcType.JDBC_TYPE_NUMERIC));
  }

  @Override
  public void setBinaryStream(int parameterIndex, InputStream is) throws SQLException {
    // Stream bytes bind as LONGVARBINARY, while setBytes binds an array as VARBINARY.
    throwIfNotOpen();
    byte[] bytes = toByteArray(is, DEFAULT_LOB_LENGTH);
    bindParameter(parameterIndex, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBinaryStream(int parameterIndex, InputStream is, int length) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = toByteArray(is, length);
    bindParameter(parameterIndex, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBinaryStream(int parameterIndex, InputStream is, long length) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = toByteArray(is, length);
    bindParameter(parameterIndex, BoundValue.of(bytes, JdbcType.JDBC_TYPE_LONGVARBINARY));
  }

  @Override
  public void setBlob(int parameterIndex, Blob x) throws SQLException {
    throwIfNotOpen();
    // The caller's Blob is stored as given, not read into memory here.
    bindParameter(parameterIndex, BoundValue.of(x, JdbcType.JDBC_TYPE_BLOB));
  }

  @Override
  public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
    // Uses DEFAULT_LOB_LENGTH and relies on the three-argument overload for the open check.
    setBlob(parameterIndex, inputStream, DEFAULT_LOB_LENGTH);
  }

  @Override
  public void setBlob(int parameterIndex, InputStream inputStream, long length)
      throws SQLException {
    throwIfNotOpen();
    // The stream is read fully and wrapped in a ClientSideBlob, so the bound value no longer
    // depends on the stream staying open.
    Blob blob = new ClientSideBlob(toByteArray(inputStream, (int) length));
    bindParameter(parameterIndex, BoundValue.of(blob, JdbcType.JDBC_TYPE_BLOB));
  }

  @Override
  public void setBoolean(int parameterIndex, boolean b) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(b, JdbcType.JDBC_TYPE_BOOLEAN));
  }

  @Override
  public void setByte(int parameterIndex, byte b) throws SQLException {
    throwIfNotOpen();
    // A Java byte maps to TINYINT, the same as the setObject TINYINT path.
    bindParameter(parameterIndex, BoundValue.of(b, JdbcType.JDBC_TYPE_TINYINT));
  }

  @Override
  public void setBytes(int parameterIndex, byte[] x) throws SQLException {
    throwIfNotOpen();
    // Binds the array as VARBINARY. setObject with a byte[] and no target type ends here.
    bindParameter(parameterIndex, BoundValue.of(x, JdbcType.JDBC_TYPE_VARBINARY));
  }

  @Override
  public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
    throwIfNotOpen();
    // Characters are read fully and bound as a LONGVARCHAR String. The length variants only change
    // the initial buffer size in toCharArray.
    char[] data = toCharArray(reader, DEFAULT_LOB_LENGTH);
    bindParameter(parameterIndex, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setCharacterStream(int parameterIndex, Reader reader, int length)
      throws SQLException {
    throwIfNotOpen();
    char[] data = toCharArray(reader, length);
    bindParameter(parameterIndex, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setCharacterStream(int parameterIndex, Reader reader, long length)
      throws SQLException {
    throwIfNotOpen();
    char[] data = toCharArray(reader, length);
    bindParameter(parameterIndex, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGVARCHAR));
  }

  @Override
  public void setClob(int parameterIndex, Clob x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(x, JdbcType.JDBC_TYPE_CLOB));
  }

  @Override
  public void setClob(int parameterIndex, Reader reader) throws SQLException {
    throwIfNotOpen();
    // The open check runs here and again in the overload it delegates to.
    setClob(parameterIndex, reader, DEFAULT_LOB_LENGTH);
  }

  @Override
  public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
    throwIfNotOpen();
    // Reads the reader fully and wraps the chars in a ClientSideClob bound as CLOB.
    Clob clob = new ClientSideClob(toCharArray(reader, (int) length));
    bindParameter(parameterIndex, BoundValue.of(clob, JdbcType.JDBC_TYPE_CLOB));
  }

  @Override
  public void setDate(int parameterIndex, Date d) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(d, JdbcType.JDBC_TYPE_DATE));
  }

  @Override
  public void setDate(int parameterIndex, Date d, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // Passes the caller's calendar and a fresh default Calendar to Util.convertTime, then binds
    // the result through the plain setDate as DATE.
    setDate(parameterIndex, Util.convertTime(d, cal, Calendar.getInstance()));
  }

  @Override
  public void setDouble(int parameterIndex, double d) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(d, JdbcType.JDBC_TYPE_DOUBLE));
  }

  @Override
  public void setFloat(int parameterIndex, float f) throws SQLException {
    throwIfNotOpen();
    // A Java float binds as REAL and a double as DOUBLE.
    bindParameter(parameterIndex, BoundValue.of(f, JdbcType.JDBC_TYPE_REAL));
  }

  @Override
  public void setInt(int parameterIndex, int i) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(i, JdbcType.JDBC_TYPE_INTEGER));
  }

  @Override
  public void setLong(int parameterIndex, long l) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(l, JdbcType.JDBC_TYPE_BIGINT));
  }

  @Override
  public void setNCharacterStream(int parameterIndex, Reader reader) throws SQLException {
    throwIfNotOpen();
    char[] data = toCharArray(reader, DEFAULT_LOB_LENGTH);
    // Same as setCharacterStream, but typed LONGNVARCHAR.
    bindParameter(parameterIndex, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGNVARCHAR));
  }

  @Override
  public void setNCharacterStream(int parameterIndex, Reader reader, long length)
      throws SQLException {
    throwIfNotOpen();
    char[] data = toCharArray(reader, length);
    bindParameter(parameterIndex, BoundValue.of(new String(data), JdbcType.JDBC_TYPE_LONGNVARCHAR));
  }

  @Override
  public void setNClob(int parameterIndex, NClob x) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(x, JdbcType.JDBC_TYPE_NCLOB));
  }

  @Override
  public void setNClob(int parameterIndex, Reader reader) throws SQLException {
    throwIfNotOpen();
    setNClob(parameterIndex, reader, DEFAULT_LOB_LENGTH);
  }

  @Override
  public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
    throwIfNotOpen();
    // Like setClob(Reader, long), but the chars are wrapped in a ClientSideNClob and typed NCLOB.
    NClob clob = new ClientSideNClob(toCharArray(reader, (int) length));
    bindParameter(parameterIndex, BoundValue.of(clob, JdbcType.JDBC_TYPE_NCLOB));
  }

  @Override
  public void setNString(int parameterIndex, String value) throws SQLException {
    throwIfNotOpen();
    // Binds as NCHAR, whereas setString uses VARCHAR.
    bindParameter(parameterIndex, BoundValue.of(value, JdbcType.JDBC_TYPE_NCHAR));
  }

  @Override
  public void setNull(int parameterIndex, int sqlType) throws SQLException {
    throwIfNotOpen();
    // The two-argument form passes a null type name. The three-argument form never reads typeName,
    // so only the JDBC code chooses the type of the null value.
    setNull(parameterIndex, sqlType, null);
  }

  @Override
  public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
    throwIfNotOpen();
    // Stores a null BoundValue whose type is the JdbcType for sqlType. An earlier value at the
    // same index is replaced.
    bindParameter(parameterIndex, BoundValue.nullValue(JdbcType.fromCode(sqlType)));
  }

  @Override
  public void setObject(int parameterIndex, Object x) throws SQLException {
    throwIfNotOpen();
    // A null value is bound as a null of JDBC_TYPE_NULL, because there is no runtime class to
    // choose a type from.
    if (x == null) {
      setNull(parameterIndex, JdbcType.JDBC_TYPE_NULL.getCode());
    } else {
      Class<?> clazz = x.getClass();
      // String and the boxed types are final classes, so comparing classes exactly matches the
      // same values that instanceof would. Other Number types, such as BigInteger, match none of
      // these tests and are rejected in the last branch.
      if (clazz == String.class) {
        setString(parameterIndex, (String) x);
      } else if (clazz == Boolean.class) {
        setBoolean(parameterIndex, (Boolean) x);
      } else if (clazz == Byte.class) {
        setByte(parameterIndex, (Byte) x);
      } else if (clazz == Short.class) {
        setShort(parameterIndex, (Short) x);
      } else if (clazz == Integer.class) {
        setInt(parameterIndex, (Integer) x);
      } else if (clazz == Long.class) {
        setLong(parameterIndex, (Long) x);
      } else if (clazz == Float.class) {
        setFloat(parameterIndex, (Float) x);
      } else if (clazz == Double.class) {
        setDouble(parameterIndex, (Double) x);
      } else if (clazz == byte[].class) {
        setBytes(parameterIndex, (byte[]) x);
      } else if (x instanceof BigDecimal) {
        setBigDecimal(parameterIndex, (BigDecimal) x);
      } else if (x instanceof java.sql.Date) {
        setDate(parameterIndex, (java.sql.Date) x);
      } else if (x instanceof java.sql.Time) {
        setTime(parameterIndex, (java.sql.Time) x);
      } else if (x instanceof java.sql.Timestamp) {
        setTimestamp(parameterIndex, (java.sql.Timestamp) x);
      } else if (x instanceof java.sql.Array) {
        setArray(parameterIndex, (Array) x);
      } else if (x instanceof java.sql.Blob) {
        setBlob(parameterIndex, (java.sql.Blob) x);
      } else if (x instanceof java.sql.Clob) {
        setClob(parameterIndex, (java.sql.Clob) x);
      } else if (x instanceof java.sql.NClob) {
        setNClob(parameterIndex, (java.sql.NClob) x);
      } else if (x instanceof Struct) {
        throw Exceptions.newNotYetImplementedException();
      } else if (x instanceof java.sql.Ref) {
        setRef(parameterIndex, (java.sql.Ref) x);
      } else if (x instanceof java.net.URL) {
        setURL(parameterIndex, (java.net.URL) x);
      } else if (x instanceof RowId) {
        setRowId(parameterIndex, (RowId) x);
      } else if (x instanceof RowId) {
        setRowId(parameterIndex, (RowId) x);
      } else if (x instanceof SQLXML) {
        setSQLXML(parameterIndex, (SQLXML) x);
      } else {
        // Any class not listed above, including other Number subclasses, raises an
        // invalid-parameter exception that names setObject and the class.
        throw Exceptions.newInvalidParameterException("setObject", x.getClass());
      }
    }
  }

  @Override
  public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
    throwIfNotOpen();
    // A scale of 0 is used when none is given, so a NUMERIC conversion rounds to a whole number
    // only if Util.createBigDecimalWithScale does so for scale 0.
    setObject(parameterIndex, x, targetSqlType, 0);
  }

  @Override
  public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength)
      throws SQLException {
    throwIfNotOpen();
    // A null goes straight to setNull, which already records the target type, so
    // updateParameterType is skipped.
    if (x == null) {
      setNull(parameterIndex, targetSqlType);
      return;
    }
    // Each case converts x into the Java type of a typed setter and binds it. After the switch,
    // updateParameterType replaces the stored type with the target type. For example, setObject(1,
    // "5", Types.INTEGER) calls setInt(1, 5), and the value is then retyped as INTEGER.
    switch (JdbcType.fromCode(targetSqlType)) {
      case JDBC_TYPE_BINARY:
      case JDBC_TYPE_LONGVARBINARY:
      case JDBC_TYPE_VARBINARY:
        // A String is accepted for binary targets and bound as text first; the retype after the
        // switch gives it the binary type.
        throwIfNotOfClass(x, "setObject", String.class, byte[].class);
        if (x.getClass() == byte[].class) {
          setBytes(parameterIndex, (byte[]) x);
        } else {
          setString(parameterIndex, (String) x);
        }
        break;

      case JDBC_TYPE_CHAR:
      case JDBC_TYPE_LONGVARCHAR:
      case JDBC_TYPE_VARCHAR:
      case JDBC_TYPE_NVARCHAR:
      case JDBC_TYPE_LONGNVARCHAR:
      case JDBC_TYPE_NCHAR:
        throwIfNotOfClass(x, "setObject", String.class, Number.class, Boolean.class, java.sql.Date.class,
            java.sql.Time.class, java.sql.Timestamp.class);
        if (x instanceof Boolean) {
          // Booleans become "1" or "0". A BigDecimal uses toPlainString, so 1E+3 is sent as "1000"
          // rather than "1E+3". Other accepted values use String.valueOf; a java.sql.Date, for
          // example, gives the yyyy-mm-dd form.
          setString(parameterIndex, ((Boolean) x).booleanValue() ? "1" : "0");
        } else if (x instanceof BigDecimal) {
          setString(parameterIndex, ((BigDecimal) x).toPlainString());
        } else {
          setString(parameterIndex, String.valueOf(x));
        }
        break;
      case JDBC_TYPE_NULL:
        setNull(parameterIndex, targetSqlType);
        break;

      case JDBC_TYPE_BIT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        // Accepts a Boolean, a Number or a String through toBoolean, and binds 1 or 0 as an int.
        // For example, "true" becomes 1 and is then retyped as BIT.
        setInt(parameterIndex, toBoolean(x) ? 1 : 0);
        break;

      case JDBC_TYPE_BOOLEAN:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        setBoolean(parameterIndex, toBoolean(x));
        break;

      case JDBC_TYPE_NUMERIC:
      case JDBC_TYPE_DECIMAL:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          // The constants get the requested scale, so true with a scale of 2 becomes 1.00.
          setBigDecimal(parameterIndex, ((Boolean) x).booleanValue()
              ? BigDecimal.ONE.setScale(scaleOrLength) : BigDecimal.ZERO.setScale(scaleOrLength));
        } else if (x instanceof Number) {
          setBigDecimal(parameterIndex, Util.createBigDecimalWithScale(toBigDecimal((Number) x), scaleOrLength));
        } else {
          // Malformed text raises the BigDecimal constructor's NumberFormatException, not an
          // SQLException.
          setBigDecimal(parameterIndex, Util.createBigDecimalWithScale(new BigDecimal((String) x), scaleOrLength));
        }
        break;

      case JDBC_TYPE_INTEGER:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setInt(parameterIndex, boolAsNumber((Boolean) x).intValue());
        } else if (x instanceof Number) {
          // intValue narrows by keeping the low 32 bits, so a Long of 4294967297 (2^32 + 1) binds
          // as 1. A string is parsed by Integer.valueOf, which throws NumberFormatException on bad
          // text.
          setInt(parameterIndex, ((Number) x).intValue());
        } else {
          setInt(parameterIndex, Integer.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_BIGINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setLong(parameterIndex, boolAsNumber((Boolean) x).longValue());
        } else if (x instanceof Number) {
          setLong(parameterIndex, ((Number) x).longValue());
        } else {
          setLong(parameterIndex, Long.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_FLOAT:
      case JDBC_TYPE_DOUBLE:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setDouble(parameterIndex, boolAsNumber((Boolean) x).doubleValue());
        } else if (x instanceof Number) {
          setDouble(parameterIndex, ((Number) x).doubleValue());
        } else {
          setDouble(parameterIndex, Double.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_REAL:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setFloat(parameterIndex, boolAsNumber((Boolean) x).floatValue());
        } else if (x instanceof Number) {
          setFloat(parameterIndex, ((Number) x).floatValue());
        } else {
          setFloat(parameterIndex, Float.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_TINYINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setByte(parameterIndex, boolAsNumber((Boolean) x).byteValue());
        } else if (x instanceof Number) {
          // byteValue keeps the low 8 bits, so an Integer of 300 binds as 44 (300 - 256).
          setByte(parameterIndex, ((Number) x).byteValue());
        } else {
          setByte(parameterIndex, Byte.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_SMALLINT:
        throwIfNotOfClass(x, "setObject", String.class, Boolean.class, Number.class);
        if (x instanceof Boolean) {
          setShort(parameterIndex, boolAsNumber((Boolean) x).shortValue());
        } else if (x instanceof Number) {
          setShort(parameterIndex, ((Number) x).shortValue());
        } else {
          setShort(parameterIndex, Short.valueOf((String) x));
        }
        break;

      case JDBC_TYPE_DATE:
        // timestamps can be passed as dates.
        throwIfNotOfClass(x, "setObject", java.sql.Date.class, String.class, java.sql.Timestamp.class);
        if (x instanceof java.sql.Date) {
          setDate(parameterIndex, (java.sql.Date) x);
        } else if (x instanceof java.sql.Timestamp) {
          setTimestamp(parameterIndex, (java.sql.Timestamp) x);
        } else {
          setString(parameterIndex, (String) x);
        }
        break;

      case JDBC_TYPE_TIME:
        throwIfNotOfClass(x, "setObject", java.sql.Time.class, String.class, java.sql.Timestamp.class);
        if (x instanceof java.sql.Time) {
          setTime(parameterIndex, (java.sql.Time) x);
        } else if (x instanceof java.sql.Timestamp) {
          // The new Time keeps the Timestamp's full millisecond value, date part included; only
          // the type says TIME.
          setTime(parameterIndex, new java.sql.Time(((java.sql.Timestamp) x).getTime()));
        } else {
          setString(parameterIndex, (String) x);
        }
        break;

      case JDBC_TYPE_TIMESTAMP:
        throwIfNotOfClass(x, "setObject", java.sql.Date.class, String.class, java.sql.Timestamp.class);
        // A Date goes through setDate, and a String through setString, before the retype to
        // TIMESTAMP.
        if (x instanceof java.sql.Date) {
          setDate(parameterIndex, (java.sql.Date) x);
        } else if (x instanceof java.sql.Timestamp) {
          setTimestamp(parameterIndex, (java.sql.Timestamp) x);
        } else {
          setString(parameterIndex, (String) x);
        }
        break;

      case JDBC_TYPE_CLOB:
        throwIfNotOfClass(x, "setObject", java.sql.Clob.class);
        setClob(parameterIndex, (java.sql.Clob) x);
        break;

      case JDBC_TYPE_NCLOB:
        throwIfNotOfClass(x, "setObject", java.sql.NClob.class);
        setNClob(parameterIndex, (java.sql.NClob) x);
        break;

      case JDBC_TYPE_BLOB:
        throwIfNotOfClass(x, "setObject", java.sql.Blob.class);
        setBlob(parameterIndex, (java.sql.Blob) x);
        break;

      case JDBC_TYPE_REF:
        throwIfNotOfClass(x, "setObject", java.sql.Ref.class);
        setRef(parameterIndex, (java.sql.Ref) x);
        break;

      case JDBC_TYPE_DATALINK:
        throwIfNotOfClass(x, "setObject", java.net.URL.class);
        setURL(parameterIndex, (java.net.URL) x);
        break;

      case JDBC_TYPE_ROWID:
        throwIfNotOfClass(x, "setObject", java.sql.RowId.class);
        setRowId(parameterIndex, (java.sql.RowId) x);
        break;

      case JDBC_TYPE_ARRAY:
        throwIfNotOfClass(x, "setObject", java.sql.Array.class);
        setArray(parameterIndex, (java.sql.Array) x);
        break;

      case JDBC_TYPE_SQLXML:
        throwIfNotOfClass(x, "setObject", java.sql.SQLXML.class);
        setSQLXML(parameterIndex, (java.sql.SQLXML) x);
        break;

      case JDBC_TYPE_STRUCT:
      case JDBC_TYPE_JAVA_OBJECT:
        throw Exceptions.newNotYetImplementedException();

      case JDBC_TYPE_DISTINCT:
      case JDBC_TYPE_OTHER:
        throw Exceptions.newNotYetImplementedException();

      default:
        throw Exceptions.newInvalidParameterException("targetSqlType", targetSqlType);
    }
    // Reached only by the cases that bound a value. Every other case throws first, so the lookup
    // in updateParameterType finds the entry just stored.
    updateParameterType(parameterIndex, JdbcType.fromCode(targetSqlType));
  }

  protected BigDecimal toBigDecimal(Number x) {
    // Integer types go through longValue and stay exact. A Double uses valueOf(double), so 0.1
    // stays 0.1. A Float is widened to double first, so 0.1f becomes 0.10000000149011612. Any
    // other Number falls back to doubleValue.
    return x instanceof BigDecimal ? (BigDecimal) x 
        : x instanceof BigInteger ? new BigDecimal((BigInteger) x) 
        : x instanceof Byte ? BigDecimal.valueOf(x.longValue()) 
        : x instanceof Double ? BigDecimal.valueOf(x.doubleValue())
        : x instanceof Float ? BigDecimal.valueOf(x.floatValue())
        : x instanceof Integer ? BigDecimal.valueOf(x.longValue())
        : x instanceof Long ? BigDecimal.valueOf(x.longValue())
        : x instanceof Short ? BigDecimal.valueOf(x.longValue())
        : BigDecimal.valueOf(x.doubleValue());
  }

  protected static void throwIfNotOfClass(Object x, String methodName, Class<?>... classes)
      throws SQLException {
    // isAssignableFrom accepts subclasses and implementations, so listing Number.class admits
    // Integer, BigDecimal and the rest. x must not be null; setObject checks that before any call.
    Class<?> xClass = x.getClass();
    for (Class<?> clazz : classes) {
      if (clazz.isAssignableFrom(xClass)) {
        return;
      }
    }
    throw Exceptions.newInvalidParameterException(methodName, xClass);
  }

  protected static Number boolAsNumber(Boolean b) {
    // The int result is autoboxed to an Integer. Callers take intValue, longValue and the like
    // from it, giving 1 or 0 in each width.
    return b.booleanValue() ? 1 : 0;
  }

  protected static boolean toBoolean(Object x) {
    // A Boolean gives its own value. A Number is false only when its byteValue is 0. A
    // one-character string is false only for "0", so "1" and "x" are true. Longer strings go to
    // Boolean.valueOf, which is true only for "true" in any case, so "yes" is false. An empty
    // string also reaches Boolean.valueOf and gives false.
    boolean z = true;
    if (x instanceof Boolean) {
      z = ((Boolean) x).booleanValue();
    } else if (x instanceof Number) {
      z = ((Number) x).byteValue() == 0 ? false : true;
    } else {
      String s = String.valueOf(x);
      if (s.length() == 1) {
        z = s.charAt(0) == '0' ? false : true;
      } else {
        z = Boolean.valueOf(s);
      }
    }
    return z;
  }

  @Override
  public void setRef(int parameterIndex, Ref x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setRowId(int parameterIndex, RowId x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public void setShort(int parameterIndex, short s) throws SQLException {
    throwIfNotOpen();
    // Binds as SMALLINT. setObject's SMALLINT path narrows numbers with shortValue before it
    // arrives here.
    bindParameter(parameterIndex, BoundValue.of(Short.valueOf(s).shortValue(),
        JdbcType.JDBC_TYPE_SMALLINT));
  }

  @Override
  public void setString(int parameterIndex, String s) throws SQLException {
    throwIfNotOpen();
    // Binds as VARCHAR. Many setObject conversions end here and are then retyped.
    bindParameter(parameterIndex, BoundValue.of(s, JdbcType.JDBC_TYPE_VARCHAR));
  }

  @Override
  public void setTime(int parameterIndex, Time t) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(t, JdbcType.JDBC_TYPE_TIME));
  }

  @Override
  public void setTime(int parameterIndex, Time t, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // Same calendar handling as setDate(int, Date, Calendar): the converted value is bound as
    // TIME.
    setTime(parameterIndex, Util.convertTime(t, cal, Calendar.getInstance()));
  }

  @Override
  public void setTimestamp(int parameterIndex, java.sql.Timestamp ts) throws SQLException {
    throwIfNotOpen();
    bindParameter(parameterIndex, BoundValue.of(ts, JdbcType.JDBC_TYPE_TIMESTAMP));
  }

  @Override
  public void setTimestamp(int parameterIndex, java.sql.Timestamp ts, Calendar cal)
      throws SQLException {
    throwIfNotOpen();
    // Same calendar handling as setDate(int, Date, Calendar): the converted value is bound as
    // TIMESTAMP.
    setTimestamp(parameterIndex, Util.convertTime(ts, cal, Calendar.getInstance()));
  }

  @Override
  public void setURL(int parameterIndex, URL x) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Deprecated
  @Override
  public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
    // Always rejected with a not-supported exception, whatever the arguments.
    throw Exceptions.newNotSupportedException("setUnicodeStream has been deprecated");
  }

  // Local Helper Methods

  void bindParameter(int parameterIndex, BoundValue typedValue) throws SQLException {
    // Replaces any value already at parameterIndex. This is the single write path for every typed
    // setter in this class.
    indexedBindParametersMap.put(parameterIndex, typedValue);
  }

  private void updateParameterType(int parameterIndex, JdbcType dataType) {
    // Reads the value the preceding setter just stored at this index. It depends on that setter
    // having bound the same index first.
    final BoundValue old = indexedBindParametersMap.get(parameterIndex);
    Util.checkNotNull(old,
        new StringBuilder(45).append("Unable to find parameter at index ").append(parameterIndex)
            .toString());
    // Keeps the value but swaps in dataType, so the wire type follows the target type requested in
    // setObject.
    indexedBindParametersMap.put(parameterIndex, BoundValue.withNewType(old, dataType));
  }

  void bindParameter(String parameterName, BoundValue typedValue) throws SQLException {
    namedBindParametersMap.put(parameterName, typedValue);
  }

  // Accessors

  Map<Integer, BoundValue> getIndexedBindParametersMap() {
    // Returns the live map, not a copy, so changes made through it alter what the next execution
    // sends.
    return indexedBindParametersMap;
  }

  Map<String, BoundValue> getNamedBindParametersMap() {
    // Also the live map. Named values placed here conflict with any indexed values at the next
    // conversion.
    return namedBindParametersMap;
  }

  // IO Helpers

  protected static byte[] toByteArray(InputStream in, long size) throws SQLException {
    // Reads the stream to its end into a growing buffer, whatever size is. IOException is wrapped
    // in an SQLException. The stream is not closed here.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      copy(in, out);
    } catch (IOException e) {
      throw Exceptions.newSqlException("Error reading InputStream", e);
    }
    return out.toByteArray();
  }

  private static void copy(InputStream from, OutputStream to) throws IOException {
    // read blocks until it returns at least one byte or -1 at end of stream. Only the r bytes
    // actually read are written, so a short final read such as 100 of 4096 copies just those 100.
    byte[] buf = new byte[DEFAULT_COPY_BLOCK_SIZE];
    while (true) {
      int r = from.read(buf);
      if (r == -1) {
        break;
      }
      to.write(buf, 0, r);
    }
  }

  protected static char[] toCharArray(Reader r, long size) throws SQLException {
    // size must fit in an int because CharArrayWriter takes an int capacity. With
    // DEFAULT_LOB_LENGTH the buffer starts at 4096 chars and still grows for longer input.
    Util.checkParameter(size <= Integer.MAX_VALUE, "size > {0}", Integer.MAX_VALUE);
    CharArrayWriter out = new CharArrayWriter((int) size);
    try {
      copy(r, out);
    } catch (IOException e) {
      throw Exceptions.newSqlException("Error reading InputStream", e);
    }
    return out.toCharArray();
  }

  private static void copy(Reader from, Writer to) throws IOException {
    // Same loop as the byte version: it copies only the r chars each read returns and stops at -1.
    char[] buf = new char[DEFAULT_COPY_BLOCK_SIZE];
    while (true) {
      int r = from.read(buf);
      if (r == -1) {
        break;
      }
      to.write(buf, 0, r);
    }
  }
}
