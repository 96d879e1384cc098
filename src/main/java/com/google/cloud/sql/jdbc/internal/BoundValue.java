package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;

import java.sql.SQLException;
import java.util.Arrays;

/**
 * Represents a value that can be bound to a location in an SQL query.
 */
public final class BoundValue {

  private final Object value;
  private final JdbcType dataType;
  private final Client.BindVariableProto.Direction direction;

  private BoundValue(Object value, JdbcType dataType,
      Client.BindVariableProto.Direction direction) {
    this.value = value;
    this.dataType = dataType;
    this.direction = direction;
  }

  /**
   * Creates a null BoundValue value with the specified {@link JdbcType} data type. The
   * direction will be {@link Client.BindVariableProto.Direction#IN}.
   */
  public static BoundValue nullValue(JdbcType dataType) {
    return new BoundValue(null, dataType, Client.BindVariableProto.Direction.IN);
  }

  /**
   * Creates a null BoundValue value with the specified {@link JdbcType} data type and
   * direction.
   */
  public static BoundValue nullValue(JdbcType dataType,
      Client.BindVariableProto.Direction direction) {
    return new BoundValue(null, dataType, direction);
  }


  /**
   * Creates a BoundValue from a java object and a {@link JdbcType} data type. The direction will be
   * set to {@link Client.BindVariableProto.Direction#IN}.
   *
   * @param value the data value as a Java object
   * @param dataType the data type representing how to convert the java object
   */
  public static BoundValue of(Object value, JdbcType dataType) {
    return new BoundValue(value, dataType, Client.BindVariableProto.Direction.IN);
  }

  /**
   * Creates a BoundValue from a java object and a {@link JdbcType} data type.
   *
   * @param value the data value as a Java object
   * @param dataType the data type representing how to convert the java object
   * @param direction the direction of this BindVariable.
   */
  public static BoundValue of(Object value, JdbcType dataType,
      Client.BindVariableProto.Direction direction) {
    return new BoundValue(value, dataType, direction);
  }

  /**
   * Keeps the value and direction and changes only how the value will be serialized.
   */
  public static BoundValue withNewType(BoundValue old, JdbcType dataType) {
    return new BoundValue(old.value, dataType, old.direction);
  }

  /**
   * Returns the value specified as a Java object.
   */
  public Object getValue() {
    return value;
  }

  /**
   * Returns the value serialized as a {@link ByteString}.
   */
  public ByteString getValueAsByteString() throws SQLException {
    return dataType.getConverter().toByteString(value);
  }

  /**
   * Returns the data type.  The data type tells what type of data the user intended to represent.
   *
   * <p>It can be used (for example) to know how to serialize a Java object.
   */
  public JdbcType getDataType() {
    return dataType;
  }

  /**
   * Returns true if this BoundValue represents a null value.
   */
  public boolean isNull() {
    return value == null;
  }

  public Client.BindVariableProto.Direction getDirection() {
    return direction;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal values give equal hashes.
    return Arrays.hashCode(new Object [] { value, dataType, direction });
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BoundValue)) {
      return false;
    } else {
      BoundValue that = (BoundValue) other;
      // Data type and direction are compared by identity; the value may be null on either side.
      return (dataType == that.dataType)
          && (direction == that.direction)
          && Util.equal(value, that.value);
    }
  }

  /**
   * A null value leaves the proto value unset, and only the type and direction are sent.
   */
  public Client.BindVariableProto.Builder toBindVariableProtoBuilder() throws SQLException {
    Client.BindVariableProto.Builder builder = Client.BindVariableProto.newBuilder()
        .setDirection(direction)
        .setType(dataType.getCode());
    if (value != null) {
      builder.setValue(getValueAsByteString());
    }
    return builder;
  }

  @Override
  public String toString() {
    return "JDBC data type: " + dataType
        + ", Direction: " + direction
        + ", Value: " + value;
  }
}
