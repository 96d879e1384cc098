package com.google.cloud.sql.jdbc.internal;

import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;

/**
 * Maps JDBC type codes to the Java classes used for their column values.
 */
public enum JdbcType {
  /**
   * Each code must be unique: the static map keys on the code, so a duplicate would silently
   * overwrite an earlier entry.
   */
  JDBC_TYPE_BIT(Types.BIT, Boolean.class), // 1-bit
  JDBC_TYPE_TINYINT(Types.TINYINT, Integer.class), // 8-bits, -128 <= x <= 127
  JDBC_TYPE_SMALLINT(Types.SMALLINT, Integer.class),
  JDBC_TYPE_INTEGER(Types.INTEGER, Integer.class), // 4-byte signed integer.
  JDBC_TYPE_BIGINT(Types.BIGINT, Long.class), // 8-byte signed integer.
  /**
   * FLOAT maps to Double, not Float, matching JDBC's double-precision meaning of FLOAT; REAL is
   * the single-precision type.
   */
  JDBC_TYPE_FLOAT(Types.FLOAT, Double.class),
  JDBC_TYPE_REAL(Types.REAL, Float.class),
  JDBC_TYPE_DOUBLE(Types.DOUBLE, Double.class),
  JDBC_TYPE_NUMERIC(Types.NUMERIC, BigDecimal.class),
  JDBC_TYPE_DECIMAL(Types.DECIMAL, BigDecimal.class),
  JDBC_TYPE_CHAR(Types.CHAR, String.class),
  JDBC_TYPE_VARCHAR(Types.VARCHAR, String.class),
  JDBC_TYPE_LONGVARCHAR(Types.LONGVARCHAR, String.class),
  JDBC_TYPE_DATE(Types.DATE, Date.class),
  JDBC_TYPE_TIME(Types.TIME, Time.class),
  JDBC_TYPE_TIMESTAMP(Types.TIMESTAMP, Timestamp.class),
  JDBC_TYPE_BINARY(Types.BINARY, byte[].class),
  JDBC_TYPE_VARBINARY(Types.VARBINARY, byte[].class),
  JDBC_TYPE_LONGVARBINARY(Types.LONGVARBINARY, byte[].class),
  JDBC_TYPE_NULL(Types.NULL, Object.class),
  JDBC_TYPE_OTHER(Types.OTHER, Object.class),
  JDBC_TYPE_JAVA_OBJECT(Types.JAVA_OBJECT, Object.class),
  JDBC_TYPE_DISTINCT(Types.DISTINCT, Object.class),
  JDBC_TYPE_STRUCT(Types.STRUCT, Struct.class),
  JDBC_TYPE_ARRAY(Types.ARRAY, Array.class),
  JDBC_TYPE_BLOB(Types.BLOB, Blob.class),
  JDBC_TYPE_CLOB(Types.CLOB, Clob.class),
  JDBC_TYPE_REF(Types.REF, Ref.class),
  JDBC_TYPE_DATALINK(Types.DATALINK, URL.class),
  JDBC_TYPE_BOOLEAN(Types.BOOLEAN, Boolean.class),

  // The followings are JDBC 4.0 specific types :
  JDBC_TYPE_ROWID(Types.ROWID, RowId.class),
  JDBC_TYPE_NCHAR(Types.NCHAR, String.class),
  JDBC_TYPE_NVARCHAR(Types.NVARCHAR, String.class),
  JDBC_TYPE_LONGNVARCHAR(Types.LONGNVARCHAR, String.class),
  JDBC_TYPE_NCLOB(Types.NCLOB, NClob.class),
  JDBC_TYPE_SQLXML(Types.SQLXML, SQLXML.class);
  // ---- End of JDBC 4.0 specific types ----

  /** JDBC type codes. */
  private final int jdbcType;

  /**
   * The Java class corresponding to this jdbc_type.
   */
  private final Class<?> columnClass;

  /**
   * Map from JDBC type codes to their corresponding mapped enum's.
   */
  private static final Map<Integer, JdbcType> JDBC_TYPE_MAP;

  /**
   * Loads the JDBC type map to recover information upon the data type.
   */
  static {
    // Enum constants are constructed before this static block runs, so every getCode() is already
    // set.
    Map<Integer, JdbcType> jdbcBuilder = Util.<Integer, JdbcType>newHashMap();
    EnumSet<JdbcType> set = EnumSet.allOf(JdbcType.class);
    for (JdbcType type : set) {
      jdbcBuilder.put(type.getCode(), type);
    }
    // Wrapped as unmodifiable, so lookups in fromCode cannot change the mapping.
    JDBC_TYPE_MAP = Collections.unmodifiableMap(jdbcBuilder);
  }

  /**
   * Constructor.
   */
  private JdbcType(int jdbcCode, Class<?> clazz) {
    this.jdbcType = jdbcCode;
    this.columnClass = clazz;
  }

  /**
   * Returns the jdbc_code corresponding to this JdbcType in
   * java.sql.Types
   */
  public int getCode() {
    return jdbcType;
  }

  /**
   * Returns the corresponding column class implementation for this JDBC Type.
   */
  public Class<?> getColumnClass() {
    return columnClass;
  }

  /**
   * Returns the data type converter for this JDBC type.
   */
  public DataTypeConverter<?> getConverter() {
    // The converter is looked up on each call rather than cached on the constant.
    return DataTypeConverters.getConverter(this, this.getColumnClass());
  }

  /**
   * Returns the corresponding JdbcType to a given JDBC Type code.
   */
  public static JdbcType fromCode(int jdbcCode) {
    // Codes from java.sql.Types with no constant here, such as types added after JDBC 4.0, fail
    // with IllegalArgumentException rather than returning null.
    JdbcType type = JDBC_TYPE_MAP.get(jdbcCode);
    if (type == null) {
      throw new IllegalArgumentException(
          new StringBuilder(31).append("jdbc type ").append(jdbcCode).append(" not found")
              .toString());
    }
    return type;
  }
}
