/*
 * Answers JDBC column-metadata questions from an ordered list of column protos and a fallback
 * catalog name. Each per-column method passes the caller's 1-based column number through
 * getColumn, which rejects out-of-range numbers, and then reads one field of that column's proto.
 * A few methods add fallbacks: catalog falls back to the default, label and name fall back to each
 * other, nullability maps to three JDBC constants, and the class name is derived from the numeric
 * type code.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;
import java.util.List;

/**
 * ResultSetMetaData implementation.
 * <p>
 * Abstracts the meta data information of a row in a {@link ResultSet}.
 * Holds meta data for a row as a list, accessible by column.
 * <p>
 * Provides type (like scale) and name (like tableName) info about attributes.
 */

public final class ResultSetMetaData extends Wrapper implements java.sql.ResultSetMetaData {

  /**
   * Element i of this list describes JDBC column i + 1; the list is kept as passed in.
   */
  private final List<Client.ColumnProto> columns;
  /**
   * Returned by getCatalogName whenever a column's own catalog name is empty.
   */
  private final String defaultCatalogName;

  ResultSetMetaData(List<Client.ColumnProto> columns, String defaultCatalogName) {
    this.columns = columns;
    this.defaultCatalogName = defaultCatalogName;
  }

  @Override
  public String getCatalogName(int column) throws SQLException {
    String columnName = getColumn(column).getCatalogName();
    if (Util.isEmpty(columnName)) {
      columnName = defaultCatalogName;
    }
    return columnName;
  }

  @Override
  public String getColumnClassName(int column) throws SQLException {
    // The proto's numeric type code is mapped to a JdbcType, whose Java column class supplies the
    // fully qualified name returned.
    JdbcType dataType = JdbcType.fromCode(getColumn(column).getType());
    return dataType.getColumnClass().getName();
  }

  @Override
  public int getColumnCount() {
    // Does not go through getColumn, so it never throws; an empty list yields 0.
    return columns.size();
  }

  @Override
  public int getColumnDisplaySize(int column) throws SQLException {
    return getColumn(column).getDisplaySize();
  }

  @Override
  public String getColumnLabel(int columnNumber) throws SQLException {
    Client.ColumnProto column = getColumn(columnNumber);
    // Label wins when present: a column with label "k" and name "id" yields "k", and with an empty
    // label yields "id".
    return !Util.isEmpty(column.getLabel()) ? column.getLabel() : column.getName();
  }

  @Override
  public String getColumnName(int columnNumber) throws SQLException {
    Client.ColumnProto column = getColumn(columnNumber);
    // Mirrors getColumnLabel with the preference reversed, so the same column yields "id" here.
    return !Util.isEmpty(column.getName()) ? column.getName() : column.getLabel();
  }


  @Override
  public int getColumnType(int column) throws SQLException {
    return getColumn(column).getType();
  }

  @Override
  public String getColumnTypeName(int column) throws SQLException {
    return getColumn(column).getColumnTypeName();
  }

  @Override
  public int getPrecision(int column) throws SQLException {
    return getColumn(column).getPrecision();
  }

  @Override
  public int getScale(int column) throws SQLException {
    return getColumn(column).getScale();
  }

  @Override
  public String getSchemaName(int column) throws SQLException {
    return getColumn(column).getSchemaName();
  }

  @Override
  public String getTableName(int column) throws SQLException {
    return getColumn(column).getTableName();
  }

  @Override
  public boolean isAutoIncrement(int column) throws SQLException {
    return getColumn(column).getAutoIncrement();
  }

  @Override
  public boolean isCaseSensitive(int column) throws SQLException {
    return getColumn(column).getCaseSensitive();
  }

  @Override
  public boolean isCurrency(int column) throws SQLException {
    return getColumn(column).getCurrency();
  }

  @Override
  public boolean isDefinitelyWritable(int column) throws SQLException {
    return getColumn(column).getDefinitelyWritable();
  }

  @Override
  public int isNullable(int column) throws SQLException {
    // hasNullable separates an unset field from false: unset gives columnNullableUnknown, true
    // gives columnNullable, false gives columnNoNulls.
    return !getColumn(column).hasNullable() ? columnNullableUnknown
        : getColumn(column).getNullable() ? columnNullable : columnNoNulls;
  }

  @Override
  public boolean isReadOnly(int column) throws SQLException {
    return getColumn(column).getReadOnly();
  }

  @Override
  public boolean isSearchable(int column) throws SQLException {
    return getColumn(column).getSearchable();
  }

  @Override
  public boolean isSigned(int column) throws SQLException {
    return getColumn(column).getSigned();
  }

  @Override
  public boolean isWritable(int column) throws SQLException {
    return getColumn(column).getWritable();
  }

  /**
   * Column 1 reads index 0; column 0, or one past the column count, falls outside the list and
   * surfaces as an SQLException naming that column, with the index error kept as its cause.
   */
  private Client.ColumnProto getColumn(int column) throws SQLException {
    try {
      return columns.get(column - 1); // columns are one-indexed
    } catch (IndexOutOfBoundsException e) {
      throw new SQLException("column " + column + " does not exist in resultset", e);
    }
  }

}
