/*
 * Translates values between the protobuf ByteString wire form and Java objects, using one
 * converter per supported Java class. getConverter(Class) first tries an exact map hit, then the
 * first registered supertype the class is assignable to, and otherwise returns a shared converter
 * whose methods always throw UnsupportedOperationException. The JdbcType overload checks a small
 * override map first, which currently holds only BIT, and then falls back to the class lookup.
 * Scalar converters read by parsing the bytes as UTF-8 text and write by encoding toString(). LOB
 * converters wrap the bytes in client-side LOB objects.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;

import java.math.BigDecimal;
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
import java.util.Collections;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for getting converters for different java types.
 */
public final class DataTypeConverters {
  private static final Logger log = Logger.getLogger(DataTypeConverters.class.getName());

  /**
   * One instance is shared by all unsupported types. Casting it to any element type is harmless
   * because its methods throw and never produce a value.
   */
  private static final DataTypeConverter<?> UNSUPPORTED_OBJECT_CONVERTER =
      new UnsupportedConverter<Object>();

  /**
   * Static fields are initialized in textual order. createConverters() calls
   * getUnsupportedConverter(), which reads UNSUPPORTED_OBJECT_CONVERTER, so this field must stay
   * below that one or those map entries would be null.
   */
  private static final Map<Class<?>, DataTypeConverter<?>> CONVERTERS = createConverters();

  /**
   * Checked before the class map, so a JDBC type can force a different encoding than the Java
   * class would choose.
   */
  private static final Map<JdbcType, DataTypeConverter<?>> OVERRIDDEN_CONVERTERS =
          createOverriddenConverters();

  /**
   * SQL string data types are accessed using 1-indexing for the first character
   * as opposed to arrays where 0-indexing is used.
   */
  private static final int FIRST_LOB_CHARACTER_POSITION = 1;

  static Map<Class<?>, DataTypeConverter<?>> createConverters() {
    Map<Class<?>, DataTypeConverter<?>> builder = Util.newHashMap();
    builder.put(BigDecimal.class, new BigDecimalConverter());
    builder.put(Boolean.class, new BooleanConverter());
    builder.put(Byte.class, new ByteConverter());
    builder.put(Date.class, new DateConverter());
    builder.put(Double.class, new DoubleConverter());
    builder.put(Float.class, new FloatConverter());
    builder.put(Integer.class, new IntegerConverter());
    builder.put(Long.class, new LongConverter());
    builder.put(Short.class, new ShortConverter());
    builder.put(String.class, new StringConverter());
    builder.put(Time.class, new TimeConverter());
    builder.put(Timestamp.class, new TimestampConverter());
    builder.put(byte[].class, new ByteArrayConverter());
    builder.put(Blob.class, new BlobConverter());
    builder.put(Clob.class, new ClobConverter());
    builder.put(NClob.class, new NClobConverter());
    // These types are registered on purpose with the throwing converter, so an exact lookup finds
    // it straight away instead of scanning the map for a supertype.
    builder.put(char[].class, getUnsupportedConverter(char.class));
    builder.put(Array.class, getUnsupportedConverter(Array.class));
    builder.put(Struct.class, getUnsupportedConverter(Struct.class));
    builder.put(Ref.class, getUnsupportedConverter(Ref.class));
    builder.put(RowId.class, getUnsupportedConverter(RowId.class));
    builder.put(SQLXML.class, getUnsupportedConverter(SQLXML.class));
    return Collections.unmodifiableMap(builder);
  }

  static Map<JdbcType, DataTypeConverter<?>> createOverriddenConverters() {
    Map<JdbcType, DataTypeConverter<?>> builder = Util.newHashMap();
    builder.put(JdbcType.JDBC_TYPE_BIT, new JdbcBitConverter());
    return Collections.unmodifiableMap(builder);
  }

  @SuppressWarnings("unchecked")
  public static <T> DataTypeConverter<T> getConverter(Class<T> clazz) {
    // First look up exact/identical class object, to avoid
    // having to do a full traversal.
    DataTypeConverter<T> converter =
        (DataTypeConverter<T>) CONVERTERS.get(clazz);
    // A miss means the class is not a registered key itself. A typical case is a concrete driver
    // implementation class of Blob or Clob.
    if (converter == null) {
      // If we didn't get the converter, we try to do a lookup
      // for a supported super class, and use it...
      for (Map.Entry<Class<?>, DataTypeConverter<?>> e :
           CONVERTERS.entrySet()) {
        // The first key in the map's iteration order that the class is assignable to wins. For
        // example, an implementation class of java.sql.Blob resolves to BlobConverter through the
        // Blob key.
        if (e.getKey().isAssignableFrom(clazz)) {
          converter = (DataTypeConverter<T>) e.getValue();
          break;
        }
      }
      // If we were not able to initialize, we just use the
      // unsupported converter (which throws exceptions).
      if (converter == null) {
        // The result is never null: classes with no registered supertype get the converter that
        // throws on use.
        converter = getUnsupportedConverter(clazz);
      }
    }
    return converter;
  }

  @SuppressWarnings("unchecked")
  public static <T> DataTypeConverter<T> getConverter(JdbcType type, Class<T> clazz) {
    DataTypeConverter<T> converter =
        (DataTypeConverter<T>) OVERRIDDEN_CONVERTERS.get(type);
    // Types with no override, which is every type except JDBC_TYPE_BIT, behave exactly like
    // getConverter(clazz).
    if (converter == null) {
      converter = getConverter(clazz);
    }
    return converter;
  }

  private static <T> DataTypeConverter<T> getUnsupportedConverter(Class<T> clazz) {
    @SuppressWarnings("unchecked")
    DataTypeConverter<T> unsupported = (DataTypeConverter<T>) UNSUPPORTED_OBJECT_CONVERTER;
    return unsupported;
  }

  @SuppressWarnings("unused")
  static class UnsupportedConverter<T> implements DataTypeConverter<T> {
    @Override
    public T toObject(ByteString value) {
      throw new UnsupportedOperationException(
          "This converter is not implemented.");
    }
    @Override
    public ByteString toByteString(Object value) {
      // The message names the runtime class of the value, or "(unknown class)" when the value is
      // null.
      throw new UnsupportedOperationException(
          "This converter is not implemented for type "
              + (value != null ? value.getClass().getName() : "(unknown class)"));
    }
  }

  static class TimestampConverter
      extends ToByteStringConverter<Timestamp> {
    @Override
    public Timestamp toObject(ByteString value) throws SQLException {
      // A SQL NULL maps to a null Timestamp rather than an exception.
      if (value == null) return null;

      String s = value.toStringUtf8();
      try {
        // This accepts only the full "yyyy-mm-dd hh:mm:ss[.f...]" form and throws
        // IllegalArgumentException for anything else.
        return Timestamp.valueOf(s);
      } catch (IllegalArgumentException outerException) {
        /* Gracefully handle timestamp strings that are just a date */
        try {
          // A date-only string fails the first parse. Date.valueOf checks it, its toString gives
          // back yyyy-mm-dd, and appending midnight makes it parseable as a Timestamp. If this
          // also fails, the first exception is the one wrapped as the cause.
          return Timestamp.valueOf(String.format("%s 00:00:00", Date.valueOf(s)));
        } catch (IllegalArgumentException e) {
          /* throw the original exception */
          throw Exceptions.newSqlException("Invalid timestamp format",
              outerException);
        }
      }
    }
  }

  static class TimeConverter
      extends ToByteStringConverter<Time> {
    @Override
    public Time toObject(ByteString value) {
      // Expects hh:mm:ss text. A malformed value lets Time.valueOf's IllegalArgumentException
      // propagate to the caller.
      return (value != null) ? Time.valueOf(value.toStringUtf8()) : null;
    }
  }

  static class StringConverter
      extends ToByteStringConverter<String> {
    @Override
    public String toObject(ByteString value) {
      return (value != null) ? value.toStringUtf8() : null;
    }
  }

  static class ShortConverter
      extends ToByteStringConverter<Short> {
    @Override
    public Short toObject(ByteString value) {
      // A SQL NULL reads as 0, not null, like the other integral and floating converters. Text
      // that is not numeric throws NumberFormatException.
      return (value != null) ? Short.valueOf(value.toStringUtf8()) : 0;
    }
  }

  static class NClobConverter implements DataTypeConverter<NClob> {
    @Override
    public NClob toObject(ByteString value) {
      // Wraps the raw bytes without decoding them; the client-side NClob holds them as they are.
      return (value == null) ? null : new ClientSideNClob(value);
    }

    @Override
    public ByteString toByteString(Object value) throws SQLException {
      if (value == null) {
        return null;
      } else if (value instanceof NClob) {
        if (value instanceof ClientSideNClob) {
          // A ClientSideNClob already carries its wire bytes, so they are returned directly.
          return ((ClientSideNClob) value).toByteString();
        } else {
          NClob nclob = (NClob) value;
          // TODO: check to see if this String is correct.
          return ByteString.copyFromUtf8(
              nclob.getSubString(FIRST_LOB_CHARACTER_POSITION, (int) nclob.length()));
        }
      } else {
        throw Exceptions.newSqlException(
            "java.sql.NClob expected, got " +
            value.getClass().getCanonicalName());
      }
    }
  }

  static class LongConverter
      extends ToByteStringConverter<Long> {
    @Override
    public Long toObject(ByteString value) {
      return value != null ? Long.valueOf(value.toStringUtf8()) : 0L;
    }
  }

  static class IntegerConverter
      extends ToByteStringConverter<Integer> {
    @Override
    public Integer toObject(ByteString value) {
      return (value != null) ? Integer.valueOf(value.toStringUtf8()) : 0;
    }
  }

  static class FloatConverter
      extends ToByteStringConverter<Float> {
    @Override
    public Float toObject(ByteString value) {
      return (value != null) ? Float.valueOf(value.toStringUtf8()) : 0.0f;
    }
  }

  static class DoubleConverter
      extends ToByteStringConverter<Double> {
    @Override
    public Double toObject(ByteString value) {
      return value != null ? Double.valueOf(value.toStringUtf8()) : 0.0;
    }
  }

  static class DateConverter
      extends ToByteStringConverter<Date> {
    @Override
    public Date toObject(ByteString value) {
      if (value == null) {
        return null;
      } else {
        // Unfortunately, Date.valueOf() may fail if a time is appended
        // to the value, so we check for that and strip it off if present.
        String dateString = value.toStringUtf8();
        // The date is cut at the first space, so "yyyy-mm-dd hh:mm:ss" becomes "yyyy-mm-dd" before
        // parsing. Text with no space is parsed whole.
        if (dateString.indexOf(' ') != -1) {
          return Date.valueOf(
              dateString.substring(
                  0,
                  dateString.indexOf(' ')));
        } else {
          return Date.valueOf(dateString);
        }
      }
    }

  }

  static class ClobConverter implements DataTypeConverter <Clob> {
    @Override
    public Clob toObject(ByteString value) {
      return (value == null) ? null : new ClientSideClob(value);
    }

    @Override
    public ByteString toByteString(Object value) throws SQLException {
      if (value == null) {
        return null;
      } else if (value instanceof Clob) {
        // A ClientSideClob returns its own bytes. Any other Clob is read in full starting at
        // position 1 and encoded as UTF-8.
        if (value instanceof ClientSideClob) {
          return ((ClientSideClob) value).toByteString();
        } else {
          Clob clob = (Clob) value;
          return ByteString.copyFromUtf8(
              clob.getSubString(FIRST_LOB_CHARACTER_POSITION, (int) clob.length()));
        }
      } else {
        throw Exceptions.newSqlException(
            "java.sql.Clob expected, got " +
                value.getClass().getCanonicalName());
      }
    }
  }

  static class ByteArrayConverter
      implements DataTypeConverter<byte[]> {
    @Override
    public byte[] toObject(ByteString value) {
      return (value == null) ? null : value.toByteArray();
    }
    @Override
    public ByteString toByteString(Object value) {
      // Arrays are copied byte for byte. Any other object is encoded as the UTF-8 bytes of its
      // toString().
      return (value == null) ? null :
             (value instanceof byte[]) ? ByteString.copyFrom((byte[])value) :
                     ByteString.copyFromUtf8(value.toString());
    }
  }

  static class ByteConverter
      extends ToByteStringConverter<Byte> {
    @Override
    public Byte toObject(ByteString value) {
      // SQL NULL reads as 0. Values outside -128..127 or non-numeric text throw
      // NumberFormatException.
      return (value == null) ? 0 : Byte.valueOf(value.toStringUtf8());
    }
  }

  /**
   * Reading is inherited from BooleanConverter. Writing a Boolean yields the single character '1'
   * or '0', which that toObject maps back to true or false.
   */
  static class JdbcBitConverter extends BooleanConverter {
    /**
     * Use byte string of length 1 to represent a Boolean 'bit'.
     */
    @Override
    public ByteString toByteString(Object value) {
      if (value == null) {
        return null;
      } else if (value instanceof Boolean) {
        Boolean booleanValue = (Boolean) value;
        return ByteString.copyFromUtf8(booleanValue ? "1" : "0");
      } else if (value instanceof byte[]) {
        // Raw bytes and ByteString values pass through unchanged, so a caller can send the bit
        // value in an exact form.
        return ByteString.copyFrom((byte[]) value);
      } else if (value instanceof ByteString) {
        return (ByteString) value;
      } else {
        return ByteString.copyFromUtf8(value.toString());
      }
    }
  }

  static class BooleanConverter
      extends ToByteStringConverter<Boolean> {
    @Override
    public Boolean toObject(ByteString value) {
      if (value == null) {
        return null;
      }

      log.log(Level.FINE, "BooleanConverter: value={0}", value.toStringUtf8());

      // A single byte is accepted either as the raw value 1 or 0 or as the ASCII digit '1' or '0'.
      // Any other single byte is logged and falls through to the text parse below.
      if (value.size() == 1) {
        byte b = value.byteAt(0);
        if ((b == 1) || (b == '1')) {
          return true;
        }
        if ((b == 0) || (b == '0')) {
          return false;
        }

        log.log(Level.WARNING, "BooleanConverter: Unknown value: {0}",
            value.toStringUtf8());
      }

      // Boolean.valueOf returns true only for "true", ignoring case. For example, "yes" or "t"
      // reads as false.
      return Boolean.valueOf(value.toStringUtf8());
    }
  }

  static class BlobConverter implements DataTypeConverter<Blob> {
    @Override
    public Blob toObject(ByteString value) {
      return (value == null) ? null : new ClientSideBlob(value);
    }

    @Override
    public ByteString toByteString(Object value) throws SQLException {
      if (value == null) {
        return null;
      } else if (value instanceof Blob) {
        Blob blob = (Blob) value;
        // Blob positions start at 1, so getBytes(1, length) copies the entire blob. The long
        // length is narrowed to int by the cast.
        return ByteString.copyFrom(
            blob.getBytes(FIRST_LOB_CHARACTER_POSITION, (int) blob.length()));
      } else {
        throw Exceptions.newSqlException(
            "java.sql.Blob expected, got " +
                value.getClass().getCanonicalName());
      }
    }
  }

  static class BigDecimalConverter
      implements DataTypeConverter<BigDecimal> {
    @Override
    public BigDecimal toObject(ByteString value) {
      // An empty value also maps to null, since new BigDecimal("") would throw
      // NumberFormatException.
      if (value == null || value.size() == 0) {
        return null;
      } else {
        return new BigDecimal(value.toStringUtf8());
      }
    }
    @Override
    public ByteString toByteString(Object value) throws SQLException {
      if (value == null) {
        return null;
      } else if (value instanceof BigDecimal) {
        @SuppressWarnings("cast")
        BigDecimal bigDecimalData = (BigDecimal) value;
        // toPlainString avoids exponent notation, so 1E+3 is written as "1000", text that the
        // reading side parses back to the same number.
        return ByteString.copyFromUtf8(bigDecimalData.toPlainString());
      } else {
        throw Exceptions.newSqlException(
            "java.math.BigDecimal expected, got " +
                value.getClass().getCanonicalName());
      }
    }
  }

  /**
   * Shared write path for the scalar converters. byte[] is copied, a ByteString is passed through,
   * and anything else becomes the UTF-8 bytes of toString(). For example, Integer 42 is sent as
   * "42", which IntegerConverter.toObject parses back to 42.
   */
  abstract static class ToByteStringConverter<T>
      implements DataTypeConverter<T> {
    @Override
    public ByteString toByteString(Object value) {
      return (value == null) ? null :
             (value instanceof byte[]) ? ByteString.copyFrom((byte[])value) :
                     (value instanceof ByteString) ? (ByteString)value :
                     ByteString.copyFromUtf8(value.toString());
    }
  }
}
