package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageLiteOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Utility class to create, manipulate, and access Protocol Buffers using reflection.
 *
 * <p>This class provides access to a single-level of Protocol Buffer fields. The field types must
 * use the <em>exact</em> type used in the generated Proto code.
 *
 * <p>To clarify, this class refers to a level of Protocol Buffer fields. If so-called
 * "flat-protos" are used then a level of fields may be more than 1 Proto message deep.
 */
public final class MessageReflector {

  // Shared instance that all static methods delegate to.
  private static final MessageReflectorInstance INSTANCE = new MessageReflectorInstance();

  private MessageReflector() {}

  /**
   * Returns whether the specified message declares the specified field.
   *
   * @param messageType Class of the message that defines the field.
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldName Name of the field found in the Proto.
   */
  public static <T> boolean hasFieldDeclared(Class<? extends MessageLite> messageType,
      Class<T> fieldType, String fieldName) {
    // Every static method here delegates to one shared MessageReflectorInstance, so they all
    // behave the same as calls made on that instance.
    return INSTANCE.hasFieldDeclared(messageType, fieldType, fieldName);
  }
  
  /**
   * Returns whether the specified message declares the specified repeated field.
   *
   * @param messageType Class of the message that defines the field.
   * @param fieldType Class of each field type used by the generated code.
   * @param fieldName Name of the repeated field found in the Proto.
   */
  public static <T> boolean hasRepeatedFieldDeclared(Class<? extends MessageLite> messageType,
      Class<T> fieldType, String fieldName) {
    return INSTANCE.hasRepeatedFieldDeclared(messageType, fieldType, fieldName);
  }

  /**
   * Retrieves the given field's value of the correct type.
   *
   * @param <T> Template type that is of the field being accessed. This must match the type used in
   *     the generated code.
   *     <ul>
   *     <li>{@code fieldType} must match {@code <T>}.
   *     <li>Consequently, the same {@code fieldType} should be used when accessing the same
   *     {@code fieldName} across all calls to this method.
   *     </ul>
   *
   * <p>Note that {@code fieldType} and {@code <T>} should <em>not</em> be used in tandem with
   * flat-protos.
   *
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldName Name of the field found in the Proto.
   * @param message Message from which to get the field.
   */
  public static <T> T get(Class<T> fieldType, String fieldName, MessageLite message) {
    // fieldType must be the exact generated Java type; a boxed or wider type does not match.
    return INSTANCE.get(fieldType, fieldName, message);
  }
  
  /**
   * Returns the collection of values for the given repeated field.
   *
   * @param <T> Template type that is of the field being accessed. This also should be the Java object type using in the collection.
   *     This must match the type used in the generated code.
   *     <ul>
   *     <li>{@code fieldType} must match {@code <T>}.
   *     <li>Consequently, the same {@code fieldType} should be used when accessing the same
   *     {@code fieldName} across all calls to this method.
   *     </ul>
   *
   * <p>Note that {@code fieldType} and {@code <T>} should <em>not</em> be used in tandem with
   * flat-protos.
   *
   * @param fieldType Class of each field type used by the generated code.
   * @param fieldName Name of the repeated field found in the Proto.
   * @param message Message from which to get the repeated field.
   */
  public static <T> Collection<T> getRepeated(Class<T> fieldType, String fieldName, MessageLite message) {
    return INSTANCE.getRepeated(fieldType, fieldName, message);
  }

  /**
   * Retrieves the given field's value of the correct type.
   *
   * @param <T> Template type that is of the field being accessed.
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldPath List of field names found in the Proto.
   * @param message Message to traverse the path on to retrieve the field from.
   */
  public static <T> T get(Class<T> fieldType, List<String> fieldPath, MessageLite message) {
    return INSTANCE.get(fieldType, fieldPath, message);
  }

  /**
   * Returns whether the given field has been set on the proto.
   *
   * @param <T> Template type that is of the field being accessed. This must match the type used in
   *     the generated code.
   *     <ul>
   *     <li>{@code fieldType} must match {@code <T>}.
   *     <li>Consequently, the same {@code fieldType} should be used when accessing the same
   *     {@code fieldName} across all calls to this method.
   *     </ul>
   *
   * <p>Note that {@code fieldType} and {@code <T>} should <em>not</em> be used in tandem with
   * flat-protos.
   *
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldName Name of the field found in the Proto.
   * @param message Message to query for the field.
   */
  public static <T> boolean has(Class<T> fieldType, String fieldName, MessageLite message) {
    return INSTANCE.has(fieldType, fieldName, message);
  }

  /**
   * Returns whether the given field has been set on the proto.
   *
   * @param <T> Template type that is of the field being accessed.
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldPath List of field names found in the Proto.
   * @param message Message to traverse the path on to query for the field.
   */
  public static <T> boolean has(Class<T> fieldType, List<String> fieldPath, MessageLite message) {
    return INSTANCE.has(fieldType, fieldPath, message);
  }

  /**
   * Creates a new local builder object.
   *
   * @param type Proto Message Class from which a builder object should be created.
   */
  public static MessageLiteOrBuilder newBuilder(Class<? extends MessageLite> type) {
    return INSTANCE.newBuilder(type);
  }
  
  /**
   * Converts a Message object to a builder object.
   * 
   * @param message Proto Message to be converted to a builder.
   * @return A builder object.
   */
  public static MessageLiteOrBuilder toBuilder(MessageLite message) {
    // toBuilder, build and isProto1 are static on MessageReflectorInstance and do not go through
    // the shared instance.
    return MessageReflectorInstance.toBuilder(message);
  }

  /**
   * Returns the builder of the field specified from the containing parent builder.
   *
   * @param builder Builder to get the sub builder from.
   * @param fieldName Name of the message field found in the Proto.
   */
  public static MessageLiteOrBuilder getFieldBuilder(MessageLiteOrBuilder builder,
      String fieldName) {
    return INSTANCE.getFieldBuilder(builder, fieldName);
  }

  /**
   * Sets the given non-message field in the message.
   *
   * <p>Note that {@code fieldType} and {@code <T>} should <em>not</em> be used in tandem with
   * flat-protos.
   *
   * @param <T> Template type that is of the field being set. This must match the type used in the
   *     generated code.
   *     <ul>
   *     <li>{@code fieldType} must match {@code <T>}.
   *     <li>Consequently, the same {@code fieldType} should be used when setting the same
   *     {@code fieldName} across all calls to this method.
   *     </ul>
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldName Name of the message field found in the Proto.
   * @param messageOrBuilder Message or builder in which to set.
   * @param value New value of the field
   */
  public static <T> boolean set(Class<T> fieldType, String fieldName,
      MessageLiteOrBuilder messageOrBuilder, T value) {
    return INSTANCE.set(fieldType, fieldName, messageOrBuilder, value);
  }

  /**
   * Sets the given primitive or message field in the message.
   *
   * @param <T> Template type that is of the field being set.
   * @param fieldType Class of the field type used by the generated code.
   * @param fieldPath List of field names found in the Proto.
   * @param messageOrBuilder Message or builder to traverse the path on to find the field to set.
   * @param value New value of the field.
   */
  public static <T> boolean set(Class<T> fieldType, List<String> fieldPath,
      MessageLiteOrBuilder messageOrBuilder, T value) {
    // The path overloads walk each name in fieldPath in order and act on the field named by the
    // last element.
    return INSTANCE.set(fieldType, fieldPath, messageOrBuilder, value);
  }

  /**
   * Returns the message at the end of the path.
   *
   * @param fieldPath List of field names found in the Proto.
   * @param messageOrBuilder Message or builder to traverse the path on to find the field
   *                         of type message to retrieve.
   * @return MessageLiteOrBuilder, possibly null.
   */
  @Nullable
  public static MessageLiteOrBuilder getMessage(List<String> fieldPath,
      MessageLiteOrBuilder messageOrBuilder) {
    // The result may be null, so callers must check it before use.
    return INSTANCE.getMessage(fieldPath, messageOrBuilder);
  }

  /**
   * Sets the given field to the value specified.
   *
   * @param fieldName Name of the field found in the Proto.
   * @param messageOrBuilder Message or builder in which to set.
   * @param value New value of the field
   */
  public static boolean set(String fieldName, MessageLiteOrBuilder messageOrBuilder, Object value) {
    // The untyped set does no type matching on the caller's side; the value must already be the
    // type the field expects.
    return INSTANCE.set(fieldName, messageOrBuilder, value);
  }

  /**
   * Sets the given field to the value specified.
   *
   * @param fieldPath List of field names found in the Proto.
   * @param messageOrBuilder Message or builder to traverse the path on to find the field.
   * @param value New value of the field.
   */
  public static boolean set(List<String> fieldPath, MessageLiteOrBuilder messageOrBuilder,
      Object value) {
    return INSTANCE.set(fieldPath, messageOrBuilder, value);
  }

  /**
   * Builds the specified builder and returns the message.
   *
   * @param message Proto Message or Builder to build into a message.
   * @return The built message.
   */
  public static MessageLite build(MessageLiteOrBuilder message) {
    return MessageReflectorInstance.build(message);
  }

  /**
   * Returns whether the given class is a proto1 message type.
   *
   * @param type Class object to interrogate for proto1 message.
   * @return Returns true for proto1 messages, false otherwise.
   */
  public static boolean isProto1(Class<?> type) {
    return MessageReflectorInstance.isProto1(type);
  }

  /**
   * Returns a new T type populated with the field values of value
   *
   * @param <T> Type of object to return (generally inferred by the return assignment)
   * @param toType proto1 or proto2 proto
   * @param value proto1 or proto2 proto
   * @return a new message object that is a copy of value of the type specified by toType
   */
  public static <T extends MessageLite> T convert(Class<T> toType, MessageLite value) {
    // The copy goes into a new message of toType; value itself is not changed.
    return INSTANCE.convert(toType, value);
  }

  /**
   * Returns a new T type populated with the field values of value
   *
   * @param <T> Type of object to return (generally inferred by the return assignment)
   * @param toType proto1 or proto2 proto
   * @param value proto1 or proto2 proto
   * @param registry registry for reading extensions
   * @return a new message object that is a copy of value of the type specified by toType
   */
  public static <T extends MessageLite> T convert(Class<T> toType, MessageLite value,
      ExtensionRegistry registry) {
    // Extensions can be read into toType only if they are in the given registry.
    return INSTANCE.convert(toType, value, registry);
  }

  /**
   * Returns a descriptor for the provided message or builder type {@code type}.
   *
   * @param type A Message or Builder class
   */
  public static Descriptors.Descriptor getDescriptor(Class<? extends MessageOrBuilder> type) {
    return INSTANCE.getDescriptor(type);
  }
}
