package com.google.cloud.sql.jdbc;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.cloud.sql.jdbc.internal.AbstractReadOnlyResultSet;
import com.google.cloud.sql.jdbc.internal.Charsets;
import com.google.cloud.sql.jdbc.internal.DataTypeConverter;
import com.google.cloud.sql.jdbc.internal.DataTypeConverters;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.Observer;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.protos.cloud.sql.Client;

import java.io.ByteArrayInputStream;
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
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * This class is a JDBC 4 compliant {@link java.sql.ResultSet} implementation. Wrapping results of a
 * query execution on the SQL Service
 */
public class ResultSet extends AbstractReadOnlyResultSet {

  /**
   * This field is volatile because it is written inside the cursor lock but read by wasNull
   * without taking it.
   */
  private volatile boolean lastValueWasNull;
  private final Statement stmt;
  private final String catalog;
  private final SqlRpcOptions rpcOptions;
  private SQLWarning warnings;
  private final ColumnLabels columnLabels;
  private boolean open;
  private List<Client.TupleProto> data;
  private static final int BEFORE_FIRST_ROW = -1;

  /**
   * Current point of the cursor.
   */
  private int current = BEFORE_FIRST_ROW;

  /**
   * Lock for the {@link #current} and {@link #currentValues} fields.
   */
  private final Object CURRENT_LOCK = new Object();

  /**
   * Our cursor point. Note that this is effectively a mutable List and as such is protected against
   * concurrent access by the {@link #CURRENT_LOCK} monitor object. Initially this is null, which
   * signals that we are before the first row.
   */
  private List<ByteString> currentValues;
  private final List<Client.ColumnProto> columns;

  /**
   * Observer of the statement this result set is associated with; kept so that it can be removed
   * from the statement again when this result set is closed.
   */
  private Observer<Statement> observer;

  /**
   * Creates a new object with data from SQL rows. If the result set being created represents a
   * database query, then the {@code warnings} should also contain any warnings returned from the
   * query results. If {@code stmt} is not null, then it should represent the query that generated
   * these results. If not, then {@code stmt} can be null.
   *
   * @param stmt The originating statement that will own the result set if it succeeds, or {@code
   *        null} if it is a result set against a java.sql.Connection.
   * @param data Data contained into this {@link java.sql.ResultSet}
   * @param columns The columns that <b>this</b> object is currently set on
   * @param warnings The warnings returned by the database about its results
   * @throws IllegalArgumentException if no data was provided, if no columns were provided, or no
   *           rpc options were provided
   */
  public ResultSet(Statement stmt, List<Client.TupleProto> data,
      List<Client.ColumnProto> columns, SQLWarning warnings, String catalog,
      SqlRpcOptions rpcOptions) {
    // stmt may be null for result sets created against a connection. In that case no observer is
    // registered and getStatement returns null.
    this.stmt = stmt;
    this.data = Util.checkNotNull(data, "data can not be null");
    this.columns =
        Collections.unmodifiableList(Util.checkNotNull(columns, "columns can not be null"));
    this.catalog = catalog;
    this.rpcOptions = Util.checkNotNull(rpcOptions, "options can not be null");
    this.warnings = warnings;
    // Labels are indexed once from the original column list. Later lookups by name never scan the
    // columns.
    columnLabels = new ColumnLabels(columns);
    open = true;

    if (stmt != null) {
      // The statement notifies its observers and this result set closes in response. The same
      // observer instance is kept so that close() can unregister exactly it.
      observer = new Observer<Statement>() {
        @Override
        public void update(Statement subject) {
          ResultSet.this.close();
        }
      };
      stmt.addObserver(observer);
    }
  }

  @Override
  public boolean absolute(int row) throws SQLException {
    assertScrollableAndOpen();
    // JDBC rows are 1-based and the cursor is 0-based. With 5 rows, absolute(1) goes to index 0
    // and absolute(-2) goes to index 3, the fourth row. Out-of-range values are clamped by
    // setCurrentRow and return false.
    if (row > 0) {
      // absolute row indexing for next() is starting at 0 and new query result set is
      // returned with first row, so we have to subtract one from given number of row.
      return setCurrentRow(row - 1);
    } else if (row < 0) {
      // same as above, but here we have do change the sign
      return setCurrentRow(data.size() + row);
    } else {
      // absolute(0) is defined as moving before the first row, which is not on a row, so it
      // returns false.
      beforeFirst();
      return false;
    }
  }

  @Override
  public void afterLast() throws SQLException {
    assertScrollableAndOpen();
    // data.size() is the after-last sentinel that setCurrentRow keeps as-is.
    setCurrentRow(data.size());
  }

  @Override
  public void beforeFirst() throws SQLException {
    assertScrollableAndOpen();
    setCurrentRow(BEFORE_FIRST_ROW);
  }

  @Override
  public void close() {
    // The observer is unregistered before the state is reset. Without this, the statement would
    // keep a reference to this closed result set.
    if (stmt != null) {
      // Stop observing the statement
      stmt.removeObserver(observer);
    }

    open = false;
    warnings = null;
    // Resetting the cursor clears currentValues. Any value read after close therefore fails even
    // if it slips past the open check.
    setCurrentRow(BEFORE_FIRST_ROW);
  }

  @Override
  public boolean isAfterLast() throws SQLException {
    assertScrollableAndOpen();
    return current == data.size();
  }

  @Override
  public boolean isBeforeFirst() throws SQLException {
    assertScrollableAndOpen();
    return current == BEFORE_FIRST_ROW;
  }

  @Override
  public boolean isClosed() {
    return !open;
  }

  @Override
  public boolean isFirst() throws SQLException {
    assertScrollableAndOpen();
    return current == 0;
  }

  @Override
  public boolean isLast() throws SQLException {
    assertScrollableAndOpen();
    return current >= 0 && current == data.size() - 1;
  }

  @Override
  public int findColumn(String columnLabel) throws SQLException {
    return getIndexForLabel(columnLabel);
  }

  @Override
  public boolean first() throws SQLException {
    assertScrollableAndOpen();
    return setCurrentRow(0);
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

  @Override
  public Object getObject(int columnIndex) throws SQLException {
    throwIfNotOpen();

    // Figure out what object type the field should give and convert to it
    final Client.ColumnProto column;
    // The column metadata is looked up before the value, so a bad index is reported as a missing
    // column rather than failing in the converter.
    try {
      column = columns.get(columnIndex - 1);
    } catch (IndexOutOfBoundsException e) {
      throw Exceptions.resultSetDoesNotHaveColumn(columnIndex);
    }
    int dataType;

    dataType = column.getType();

    ByteString raw = getRawValue(columnIndex);
    // SQL NULL returns Java null here without calling the converter. getRawValue has already
    // recorded it for wasNull.
    if (raw == null) {
      return null;
    }

    // The converter is chosen from the column's declared JDBC type code, not from the Java type
    // the caller expects.
    @SuppressWarnings({"rawtypes", "unchecked"})
    DataTypeConverter<?> converter = JdbcType.fromCode(dataType).getConverter();

    return converter.toObject(raw);
  }

  @Override
  public Object getObject(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getObject(getIndexForLabel(columnLabel));
  }

  @Override
  public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    throwIfNotOpen();
    // A null type is rejected before any column access, so a null type never moves or reads the
    // row.
    Util.checkArgument(type != null, "type", "(null)");

    final Object value;
    if (type == String.class) {
      value = type.cast(getString(columnIndex));
    } else if (type == BigDecimal.class) {
      value = type.cast(getBigDecimal(columnIndex));
    } else if (type == Boolean.class) {
      value = type.cast(getBoolean(columnIndex));
    } else if (type == Byte.class) {
      value = type.cast(getByte(columnIndex));
    } else if (type == Short.class) {
      value = type.cast(getShort(columnIndex));
    } else if (type == Integer.class) {
      value = type.cast(getInt(columnIndex));
    } else if (type == Long.class) {
      value = type.cast(getLong(columnIndex));
    } else if (type == Float.class) {
      value = type.cast(getFloat(columnIndex));
    } else if (type == Double.class) {
      value = type.cast(getDouble(columnIndex));
    } else if (type == byte[].class) {
      value = type.cast(getBytes(columnIndex));
    } else if (Date.class.isAssignableFrom(type)) {
      value = type.cast(getDate(columnIndex));
    } else if (Time.class.isAssignableFrom(type)) {
      value = type.cast(getTime(columnIndex));
    } else if (Timestamp.class.isAssignableFrom(type)) {
      value = type.cast(getTimestamp(columnIndex));
    } else if (Blob.class.isAssignableFrom(type)) {
      // NClob extends Clob, so it has to be tested before the Clob branch. Otherwise an NClob
      // request would be served by getClob.
      value = type.cast(getBlob(columnIndex));
    } else if (NClob.class.isAssignableFrom(type)) {
      value = type.cast(getNClob(columnIndex));
    } else if (Clob.class.isAssignableFrom(type)) {
      value = type.cast(getClob(columnIndex));
    } else if (Array.class.isAssignableFrom(type)) {
      value = type.cast(getArray(columnIndex));
    } else if (Struct.class.isAssignableFrom(type)) {
      // Struct conversion is rejected explicitly rather than falling through to the general error.
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    } else if (Ref.class.isAssignableFrom(type)) {
      value = type.cast(getRef(columnIndex));
    } else if (RowId.class.isAssignableFrom(type)) {
      value = type.cast(getRowId(columnIndex));
    } else if (SQLXML.class.isAssignableFrom(type)) {
      value = type.cast(getSQLXML(columnIndex));
    } else {
      throw Exceptions.newNotYetImplementedException("Unsupported conversion to " + type);
    }

    @SuppressWarnings("unchecked")
    T genericValue = (T) value;
    return genericValue;
  }

  @Override
  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    throwIfNotOpen();
    return getObject(getIndexForLabel(columnLabel), type);
  }

  @Override
  public String getString(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, String.class);
  }

  @Override
  public String getString(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getString(getIndexForLabel(columnLabel));
  }

  @Override
  public Array getArray(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Array getArray(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public InputStream getAsciiStream(int columnIndex) throws SQLException {
    throwIfNotOpen();
    String data = getColumnValueAs(columnIndex, String.class);
    // Characters outside US-ASCII are replaced during encoding. The stream may therefore differ
    // from getString for the same value.
    return data != null ? new ByteArrayInputStream(data.getBytes(Charsets.US_ASCII)) : null;
  }

  @Override
  public InputStream getAsciiStream(String columnLabel) throws SQLException {
    throwIfNotOpen();
    String data = getColumnValueAs(getIndexForLabel(columnLabel), String.class);
    return data != null ? new ByteArrayInputStream(data.getBytes(Charsets.US_ASCII)) : null;
  }

  @Override
  @Deprecated
  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
    throwIfNotOpen();
    return Util.createBigDecimalWithScale(getBigDecimal(columnIndex), scale);
  }

  @Override
  @Deprecated
  public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
    throwIfNotOpen();
    return Util.createBigDecimalWithScale(getBigDecimal(columnLabel), scale);
  }

  @Override
  public InputStream getBinaryStream(int columnIndex) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = getColumnValueAs(columnIndex, byte[].class);
    return bytes != null ? new ByteArrayInputStream(bytes) : null;
  }

  @Override
  public InputStream getBinaryStream(String columnLabel) throws SQLException {
    throwIfNotOpen();
    byte[] bytes = getColumnValueAs(getIndexForLabel(columnLabel), byte[].class);
    return bytes != null ? new ByteArrayInputStream(bytes) : null;
  }

  @Override
  public Blob getBlob(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, Blob.class);
  }

  @Override
  public Blob getBlob(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getBlob(getIndexForLabel(columnLabel));
  }

  @Override
  public boolean getBoolean(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Boolean b = getColumnValueAs(columnIndex, Boolean.class);
    if (b != null) {
      // SQL NULL maps to false. Callers use wasNull to tell it apart from a stored false.
      return b;
    } else {
      return false;
    }
  }

  @Override
  public boolean getBoolean(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getBoolean(getIndexForLabel(columnLabel));
  }

  @Override
  public byte getByte(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Byte b = getColumnValueAs(columnIndex, Byte.class);
    if (b != null) {
      return b;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public byte getByte(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getByte(getIndexForLabel(columnLabel));
  }

  @Override
  public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    throwIfNotOpen();

    return getColumnValueAs(columnIndex, BigDecimal.class);
  }

  @Override
  public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getBigDecimal(getIndexForLabel(columnLabel));
  }

  @Override
  public byte[] getBytes(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, byte[].class);
  }

  @Override
  public byte[] getBytes(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getBytes(getIndexForLabel(columnLabel));
  }

  @Override
  public Reader getCharacterStream(int columnIndex) throws SQLException {
    throwIfNotOpen();
    String s = getColumnValueAs(columnIndex, String.class);
    return s != null ? new StringReader(s) : null;
  }

  @Override
  public Reader getCharacterStream(String columnLabel) throws SQLException {
    throwIfNotOpen();
    String s = getString(getIndexForLabel(columnLabel));
    return s != null ? new StringReader(s) : null;
  }

  @Override
  public Clob getClob(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, Clob.class);
  }

  @Override
  public Clob getClob(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getClob(getIndexForLabel(columnLabel));
  }

  @Override
  public String getCursorName() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getCursorName();
  }

  @Override
  public Date getDate(int columnIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    // The value is produced in the default calendar and then shifted into the caller's calendar.
    return Util.convertTime(getDate(columnIndex), Calendar.getInstance(), cal);
  }

  @Override
  public Date getDate(String columnLabel, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return (getDate(getIndexForLabel(columnLabel), cal));
  }

  @Override
  public Date getDate(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, Date.class);
  }

  @Override
  public Date getDate(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getDate(getIndexForLabel(columnLabel));
  }

  @Override
  public double getDouble(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Double d = getColumnValueAs(columnIndex, Double.class);
    if (d != null) {
      return d;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public double getDouble(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getDouble(getIndexForLabel(columnLabel));
  }

  @Override
  public float getFloat(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Float f = getColumnValueAs(columnIndex, Float.class);
    if (f != null) {
      return f;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public float getFloat(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getFloat(getIndexForLabel(columnLabel));
  }

  @Override
  public int getInt(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Integer i = getColumnValueAs(columnIndex, Integer.class);
    if (i != null) {
      return i;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public int getInt(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getInt(getIndexForLabel(columnLabel));
  }

  @Override
  public long getLong(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Long l = getColumnValueAs(columnIndex, Long.class);
    if (l != null) {
      return l;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public long getLong(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getLong(getIndexForLabel(columnLabel));
  }

  @Override
  public Reader getNCharacterStream(int columnIndex) throws SQLException {
    throwIfNotOpen();
    String s = getColumnValueAs(columnIndex, String.class);
    return s != null ? new StringReader(s) : null;
  }

  @Override
  public Reader getNCharacterStream(String columnLabel) throws SQLException {
    throwIfNotOpen();
    String s = getString(getIndexForLabel(columnLabel));
    return s != null ? new StringReader(s) : null;
  }

  @Override
  public NClob getNClob(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, NClob.class);
  }

  @Override
  public NClob getNClob(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getNClob(getIndexForLabel(columnLabel));
  }

  @Override
  public String getNString(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, String.class);
  }

  @Override
  public String getNString(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getString(getIndexForLabel(columnLabel));
  }

  @Override
  public Ref getRef(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Ref getRef(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public RowId getRowId(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public RowId getRowId(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public short getShort(int columnIndex) throws SQLException {
    throwIfNotOpen();
    Short s = getColumnValueAs(columnIndex, Short.class);
    if (s != null) {
      return s;
    } else {
      return 0; // Spec says to return 0 for NULL.
    }
  }

  @Override
  public short getShort(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getShort(getIndexForLabel(columnLabel));
  }

  @Override
  public SQLXML getSQLXML(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public SQLXML getSQLXML(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public Time getTime(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, Time.class);
  }

  @Override
  public Time getTime(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getTime(getIndexForLabel(columnLabel));
  }

  @Override
  public Time getTime(int columnIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTime(columnIndex), Calendar.getInstance(), cal);
  }

  @Override
  public Time getTime(String columnLabel, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return getTime(getIndexForLabel(columnLabel), cal);
  }

  @Override
  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    throwIfNotOpen();
    return getColumnValueAs(columnIndex, Timestamp.class);
  }

  @Override
  public Timestamp getTimestamp(String columnLabel) throws SQLException {
    throwIfNotOpen();
    return getTimestamp(getIndexForLabel(columnLabel));
  }

  @Override
  public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return Util.convertTime(getTimestamp(columnIndex), Calendar.getInstance(), cal);
  }

  @Override
  public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
    throwIfNotOpen();
    return getTimestamp(getIndexForLabel(columnLabel), cal);
  }

  @Override
  public URL getURL(int columnIndex) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  public URL getURL(String columnLabel) throws SQLException {
    throw Exceptions.newNotYetImplementedException();
  }

  @Override
  @Deprecated
  public InputStream getUnicodeStream(int columnIndex) throws SQLException {
    throw Exceptions.newNotSupportedException("getUnicodeStream has been deprecated");
  }

  @Override
  @Deprecated
  public InputStream getUnicodeStream(String columnLabel) throws SQLException {
    throw Exceptions.newNotSupportedException("getUnicodeStream has been deprecated");
  }

  @Override
  public int getType() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetType();
  }

  @Override
  public boolean last() throws SQLException {
    assertScrollableAndOpen();

    // On an empty result, this is -1, which clamps to before-first and returns false.
    return setCurrentRow(data.size() - 1);
  }

  @Override
  public boolean next() throws SQLException {
    throwIfNotOpen();
    // From BEFORE_FIRST_ROW (-1) this moves to index 0. This is the only navigation method that
    // also works on forward-only result sets.
    return setCurrentRow(current + 1);
  }

  @Override
  public Statement getStatement() throws SQLException {
    throwIfNotOpen();
    return stmt;
  }

  @Override
  public boolean previous() throws SQLException {
    assertScrollableAndOpen();
    return setCurrentRow(current - 1);
  }

  @Override
  public ResultSetMetaData getMetaData() throws SQLException {
    throwIfNotOpen();
    return new ResultSetMetaData(columns, catalog);
  }

  @Override
  public int getRow() throws SQLException {
    assertScrollableAndOpen();
    // Returns 0 when before the first row
    return Math.max(0, current + 1);
  }

  @Override
  public void clearWarnings() throws SQLException {
    throwIfNotOpen();
    this.warnings = null;
  }

  @Override
  public SQLWarning getWarnings() throws SQLException {
    throwIfNotOpen();
    return this.warnings;
  }

  @Override
  public int getHoldability() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetHoldability();
  }

  @Override
  public int getConcurrency() throws SQLException {
    throwIfNotOpen();
    return rpcOptions.getResultSetConcurrency();
  }

  @Override
  public boolean relative(int rows) throws SQLException {
    assertScrollableAndOpen();
    return setCurrentRow(current + rows);
  }

  @Override
  public void setFetchDirection(int direction) throws SQLException {
    throwIfNotOpen();
    // Only the three JDBC direction constants are accepted. A forward-only set further restricts
    // this to FETCH_FORWARD.
    Util.checkArgument(direction == FETCH_FORWARD || direction == FETCH_REVERSE
        || direction == FETCH_UNKNOWN, "direction", direction);
    if (rpcOptions.getResultSetType() == TYPE_FORWARD_ONLY && direction != FETCH_FORWARD) {
      throw Exceptions.newInvalidParameterException("direction", Integer.valueOf(direction),
          "Only FETCH_FORWARD is supported when the ResultSet is TYPE_FORWARD_ONLY.");
    }
    rpcOptions.setFetchDirection(direction);
  }

  @Override
  public void setFetchSize(int rows) throws SQLException {
    throwIfNotOpen();
    // Following specification
    Util.checkArgument(rows >= 0, "rows", rows);
    rpcOptions.setFetchSize(rows);
  }

  @Override
  public boolean wasNull() throws SQLException {
    throwIfNotOpen();
    return lastValueWasNull;
  }

  /**
   * Sets warnings for this object.
   *
   * @param warnings The warnings for this object.
   */
  void setWarnings(SQLWarning warnings) {
    this.warnings = warnings;
  }

  private void throwIfNotOpen() throws SQLException {
    if (!open) {
      throw Exceptions.newResultSetClosedException();
    }
  }

  private void assertScrollableAndOpen() throws SQLException {
    throwIfNotOpen();

    // All positioning methods except next() route through this check. A forward-only set therefore
    // refuses absolute, previous, first, last and the position queries.
    if (rpcOptions.getResultSetType() == TYPE_FORWARD_ONLY) {
      throw Exceptions.newNotSupportedOnForwardOnlyException();
    }
  }

  private int getIndexForLabel(String columnLabel) throws SQLException {
    // The lookup is case-insensitive and falls back from label to name to table.name. A null label
    // yields null here, which is reported as a missing column.
    Integer index = columnLabels.indexOf(columnLabel);
    if (index == null) {
      throw Exceptions.resultSetDoesNotHaveColumn(columnLabel);
    }

    return index;
  }

  /**
   * The raw value is null for SQL NULL. The converter for clazz receives that null and decides
   * what to return.
   */
  private <T> T getColumnValueAs(int columnIndex, Class<T> clazz) throws SQLException {
    throwIfNotOpen();
    return DataTypeConverters.getConverter(clazz).toObject(getRawValue(columnIndex));
  }

  /**
   * Gets the raw data for the specified column. Sets lastValueWasNull accordingly. Returns null
   * for a NULL value.
   *
   * @param columnIndex The index (1-based) of the column value
   * @return The raw data.
   * @throws SQLException If there is no current row or no such column.
   */
  private ByteString getRawValue(int columnIndex) throws SQLException {
    // The row values are read under the cursor lock so the row cannot change between the null
    // check and the get.
    synchronized (CURRENT_LOCK) {
      // A null currentValues means the cursor is before the first row, after the last row, or the
      // set is closed. Reading any column then fails.
      if (currentValues == null) {
        throw Exceptions.resultSetDoesNotHaveColumn(columnIndex);
      }

      try {
        ByteString value = currentValues.get(columnIndex - 1);
        // This is set on every successful read, so wasNull always reflects the most recent column
        // fetched through this method.
        lastValueWasNull = value == null;
        return value;
      } catch (IndexOutOfBoundsException e) {
        throw Exceptions.resultSetDoesNotHaveColumn(columnIndex);
      }
    }
  }

  protected SqlRpcOptions getRpcOptions() {
    return rpcOptions;
  }

  /**
   * The rows are replaced and the cursor moves straight to the first row. The return value is
   * false when the new data is empty.
   */
  protected boolean setData(List<Client.TupleProto> data) {
    this.data = data;
    return setCurrentRow(0);
  }

  /**
   * Sets the currentValues and current row {@link #current} to the given row index. This is the
   * ONLY method that can modify either one of those fields.
   *
   * @param num The value to set the current row to.
   */
  private boolean setCurrentRow(int num) {
    // Every read or write of current and currentValues goes through this lock. getRawValue takes
    // the same lock, so a reader never sees the row index and the row values out of step.
    synchronized (CURRENT_LOCK) {
      // Clearing first means any index outside 0..size-1 leaves no row values. After that,
      // getRawValue throws for every column until the cursor lands on a real row.
      currentValues = null;

      if (num < 0 || num >= data.size()) {
        // Leave as null, to indicate that we are before the first row or after the last row,
        // not on any row.
      } else {
        Client.TupleProto tuple = data.get(num);
        // The tuple carries only the non-null values. Null columns are listed separately by
        // position, so the full row has to be rebuilt by inserting a null at each listed position.
        currentValues = Util.newArrayList(tuple.getValuesList());

        if (tuple.getNullsCount() != 0) {
          // Need to "unpack" the nulls.
          Collection<Integer> nulls = Util.newTreeSet(tuple.getNullsList());
          for (Integer nullPosition : nulls) {
            currentValues.add(nullPosition.intValue(), null);
          }
        }
      }

      // The raw number may be far outside the data, for example from relative(-10). It is clamped
      // below so that the cursor only ever rests on -1, a row index, or data.size().
      current = num;

      // Figure out what value we set it to, and set it to the appropriate sentinel value if needed.
      if (current < 0) {
        // With the clamp, relative(-5) from before-first still gives BEFORE_FIRST_ROW. previous()
        // from there stays put instead of counting further down.
        current = BEFORE_FIRST_ROW;
      } else if (current > data.size()) {
        // Anything past the end becomes exactly data.size(), which is the value isAfterLast
        // compares against.
        current = data.size();
      }

      // We are on valid data only if we are on a row, not before the first row or after the
      // last row.
      return current < data.size() && current >= 0;
    }
  }

  /**
   * Maps from column labels, names and table-qualified names to column indexes. The SQL service
   * does not guarantee total uniqueness for column labels and names - result of "SELECT 1, 2"
   * holds two columns with the same label: "1". The approach in this class is to return first of
   * possibly many columns given the label.
   */
  static class ColumnLabels {
    private final ConcurrentMap<String, Integer> columnLabels;
    private final ConcurrentMap<String, Integer> columnNames;
    private final ConcurrentMap<String, Integer> columnNamesWithTables;

    /**
     * Iterates over every column and populates the maps of labels/names. If two columns would
     * cause a conflict, the column with smaller index "wins" and is added to the corresponding map.
     * @param columns The columns to read labels and names from
     */
    ColumnLabels(List<Client.ColumnProto> columns) {
      columnLabels = Util.newConcurrentHashMap();
      columnNames = Util.newConcurrentHashMap();
      columnNamesWithTables = Util.newConcurrentHashMap();

      // Indexes start at 1 to match JDBC column numbering, and they advance even for columns with
      // no label or name.
      int columnIndex = 1;
      for (Client.ColumnProto column : columns) {
        String label = column.getLabel();
        // Empty labels and names are skipped, so an empty string never matches a column.
        if (!Util.isEmpty(label)) {
          // Keys are upper-cased, so lookups ignore case. putIfAbsent keeps the first column, so
          // with "SELECT 1, 2" the label "1" maps to index 1.
          columnLabels.putIfAbsent(label.toUpperCase(), columnIndex);
        }
        String name = column.getName();
        if (!Util.isEmpty(name)) {
          columnNames.putIfAbsent(name.toUpperCase(), columnIndex);
          String table = column.getTableName();
          if (!Util.isEmpty(table)) {
            // The key has the form TABLE.NAME, which lets callers qualify a column name that is
            // shared by two tables.
            columnNamesWithTables.putIfAbsent(String.format("%s.%s", table.toUpperCase(),
                name.toUpperCase()), columnIndex);
          }
        }
        columnIndex++;
      }
    }

    /**
     * Attempts to find the given columnLabel in the map. If we cannot find the given string, returns
     * null.
     * @param label The label to search for in the maps
     * @return The integer index that corresponds the the column label
     */
    Integer indexOf(String label) {
      if (label == null) {
        return null;
      }

      label = label.toUpperCase();
      // Labels are checked before plain names, and plain names before table-qualified names. A
      // label therefore wins over a different column's name when both match.
      Integer result = columnLabels.get(label);
      if (result == null) {
        result = columnNames.get(label);
        if (result == null) {
          result = columnNamesWithTables.get(label);
        }
      }
      return result;
    }

    @Override
    public String toString() {
      return "{" + columnLabels + "}\n" + "{" + columnNames + "}\n" + "{" + columnNamesWithTables + "}\n";
    }
  }

}
