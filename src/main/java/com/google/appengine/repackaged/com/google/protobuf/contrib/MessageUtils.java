package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.collect.ImmutableList;
import com.google.appengine.repackaged.com.google.common.collect.Iterators;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageFactories;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageLiteOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * {@code MessageUtils} has static utility methods for dealing with proto2 messages.
 *
 */
public final class MessageUtils {
  private MessageUtils() { } // Not instantiable.

  private static final String GET_DEFAULT_INSTANCE_MSG =
    "Message class must implement the #getDefaultInstance() static method: ";

  /**
   * Gets the message default instance for the given class. The message must
   * have a public static method {@code getDefaultInstance()} that returns T.
   *
   * @throws IllegalArgumentException if the getDefaultInstance() method isn't
   * implemented.
   */
  public static <T extends MessageLite> T getDefaultInstance(Class<T> clazz) {
    try {
      // The static getDefaultInstance is invoked with a null receiver; a missing method or a
      // result of the wrong type both turn into IllegalArgumentException.
      return clazz.cast(clazz.getMethod("getDefaultInstance").invoke(null));
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException(GET_DEFAULT_INSTANCE_MSG + clazz,
                                         e);
    }
  }

  /**
   * Returns the proto buf type name given a message class.
   *
   * @param clazz a protobuf class of the message.
   * @return the canonical type name of the given message, regardless of whether or not it's a
   *     proto1 or proto2 message.
   */
  public static String getProtoTypeName(Class<? extends MessageLite> clazz) {
    // Generated proto2 messages give their name through the descriptor; any other type is cast to
    // ProtocolMessage, so a class that is neither throws ClassCastException.
    MessageLite proto = getDefaultInstance(clazz);
    final String fullName;
    if (proto instanceof GeneratedMessage) {
      fullName = ((GeneratedMessage) proto).getDescriptorForType().getFullName();
    } else {
      ProtocolMessage<? extends ProtocolMessage<?>> protocolMessage =
          (ProtocolMessage<? extends ProtocolMessage<?>>) proto;
      fullName = protocolMessage.getProtocolType().getProtocolDescriptor().getProtoName();
    }
    return fullName;
  }

  /**
   * Returns the type name of the given enum.
   *
   * @param <T> an enum type for a proto2 enum.
   * @param enumClass a protobuf enum class.
   * @return the canonical type name of the given enum.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Enum<T> & ProtocolMessageEnum> String getProto2EnumTypeName(
      Class<T> enumClass) {
    try {
      Method getter = enumClass.getMethod("getDescriptor");
      Descriptors.EnumDescriptor descriptor = (Descriptors.EnumDescriptor) getter.invoke(null);
      return descriptor.getFullName();
    } catch (Exception e) {
      throw new AssertionError("Bad reflection stuff shouldn't have happened:");
    }
  }

  /**
   * Returns the type name of the given enum.
   *
   * @param <T> an enum type for a proto1 enum.
   * @param enumClass a protobuf enum class.
   * @return the canonical type name of the given enum.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Enum<T> & com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessageEnum>
      String getProto1EnumTypeName(Class<T> enumClass) {
    String enumClassName = enumClass.getSimpleName();
    try {
      // The proto1 enum name is the enclosing message's type name plus the simple class name, e.g.
      // a message "pkg.Foo" with nested enum Bar gives "pkg.Foo.Bar".
      String parentTypeName =
          getProtoTypeName((Class<? extends MessageLite>) enumClass.getEnclosingClass());
      return parentTypeName + "." + enumClassName;
    } catch (Exception e) {
      throw new AssertionError("Bad reflection stuff shouldn't have happened:");
    }
  }

  /**
   * Helper function for converting MessageOrBuilder to Message. Throws
   * an exception if the message is not an instance of a Message.
   */
  public static Message toMessage(MessageOrBuilder messageOrBuilder) {
    return (Message) toMessageLite(messageOrBuilder);
  }

  /**
   * Helper function for converting MessageLiteOrBuilder to MessageLite. Throws
   * an exception if the message is not an instance of a MessageLite.
   */
  public static MessageLite toMessageLite(MessageLiteOrBuilder messageOrBuilder) {
    Preconditions.checkNotNull(messageOrBuilder);
    MessageLite result;
    if (messageOrBuilder instanceof MessageLite) {
      result = (MessageLite) messageOrBuilder;
    } else if (messageOrBuilder instanceof MessageLite.Builder) {
      MessageLite.Builder builder = (MessageLite.Builder) messageOrBuilder;
      // A builder is converted by build, which throws if required fields are missing.
      result = builder.build();
    } else {
      throw new IllegalStateException("MessageLiteOrBuilder must be a MessageLite or a "
                                      + "MessageLite.Builder!");
    }
    return result;
  }

  /**
   * Helper function for converting MessageOrBuilder to Builder. Throws
   * an exception if the message is not an instance of a Builder.
   */
  public static Message.Builder toBuilder(MessageOrBuilder messageOrBuilder) {
    return (Message.Builder) toBuilderLite(messageOrBuilder);
  }

  /**
   * Helper function for converting MessageLiteOrBuilder to MessageLite.Builder. Throws
   * an exception if the message is not an instance of a MessageLite.Builder.
   */
  public static MessageLite.Builder toBuilderLite(MessageLiteOrBuilder messageLiteOrBuilder) {
    Preconditions.checkNotNull(messageLiteOrBuilder);
    MessageLite.Builder result;
    if (messageLiteOrBuilder instanceof MessageLite.Builder) {
      result = (MessageLite.Builder) messageLiteOrBuilder;
    } else if (messageLiteOrBuilder instanceof MessageLite) {
      MessageLite messageLite = (MessageLite) messageLiteOrBuilder;
      // A message is converted to a new builder, so changes to the result do not affect the
      // original message.
      result = messageLite.toBuilder();
    } else {
      throw new IllegalStateException(
          "MessageLiteOrBuilder must be a MessageLite or a MessageLite.Builder!");
    }
    return result;
  }

  /**
   * Gets the value of at the leaf of the field path. If any of the intermediate
   * field values are not set, it simply returns the default value for the
   * remaining fields in the field path.
   *
   * @param message the top level message for the query.
   * @param fields the field to get.
   */
  public static Object getValue(MessageOrBuilder message, Descriptors.FieldDescriptor... fields) {
    return getValue(message, Iterators.forArray(fields));
  }

  /**
   * Gets the value of at the leaf of the field path. If any of the intermediate
   * field values are not set, it simply returns the default value for the
   * remaining fields in the field path. Because of the unchecked cast, clients
   * may need an explicit type param.
   *
   * @param message the top level message for the query.
   * @param fields the field path being traversed.
   */
  @SuppressWarnings("unchecked")
  public static <T> T getValue(MessageOrBuilder message, Iterator<Descriptors.FieldDescriptor> fields) {
    // Walks the field path one descriptor at a time; every value but the last must be a message,
    // or the cast below throws ClassCastException, which is rethrown as IllegalStateException.
    Object current = message;
    try {
      while(fields.hasNext()) {
        MessageOrBuilder msg = (MessageOrBuilder) current;
        String msgClassName = msg.getDescriptorForType().getFullName();
        Descriptors.FieldDescriptor fieldDescriptor = fields.next();
        String fieldClassName = fieldDescriptor.getContainingType().getFullName();

        // Descriptors are compared by full type name, so a path that skips a level or starts from
        // the wrong message type fails here instead of returning a value from an unrelated field.
        if(!msgClassName.equals(fieldClassName)) {
          throw new IllegalStateException(
              String.format("Expected message class %s, but was %s", fieldClassName, msgClassName));
        }

        // The default is returned only when the unset field is the last in the path; an unset
        // intermediate message still goes through getField, which yields its default instance, so
        // the walk continues into default values.
        if(!fieldDescriptor.isRepeated() && !msg.hasField(fieldDescriptor) && !fields.hasNext()) {
          return (T) fieldDescriptor.getDefaultValue();
        } else if (fieldDescriptor.isRepeated()
            && msg.getRepeatedFieldCount(fieldDescriptor) == 0
            && !fields.hasNext()) {
          return (T) fieldDescriptor.getDefaultValue();
        }
        current = msg.getField(fieldDescriptor);
      }
      return (T) current;
    } catch (ClassCastException cce) {
      throw new IllegalStateException(
          "Each field in the path (except the last) must correspond to a message", cce);
    }
  }

  /**
   * Removes the values from each field that matches the default value. This allows clients to
   * compare two protocol buffers; meaning if the default values of a field are explicitly set
   * versus unset, always results in the field being unset. This function is recursive to ensure
   * that all fields and subfields of the protocol buffer are compressed.
   *
   * @return compressed builder for method chaining.
   */
  public static <B extends Message.Builder> B compress(B builder) {
    // Repeated and required message fields are always rebuilt and recursed into, but only optional
    // fields can be cleared, so a required default-valued field keeps its value.
    for(Descriptors.FieldDescriptor field : builder.getDescriptorForType().getFields()) {
      if(field.isRepeated()) {
        if(field.getJavaType().equals(Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
          for(int i = 0; i < builder.getRepeatedFieldCount(field); i++) {
            // A fresh builder merged from the current element gives a mutable copy to compress;
            // the compressed copy is then written back at the same index.
            Message.Builder subBuilder = builder.newBuilderForField(field);
            subBuilder.mergeFrom((Message) builder.getRepeatedField(field, i));
            compress(subBuilder);
            builder.setRepeatedField(field, i, subBuilder.build());
          }
        }
      } else if(field.isRequired()) {
        if(field.getJavaType().equals(Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
          Message.Builder subBuilder = builder.newBuilderForField(field);
          subBuilder.mergeFrom((Message) builder.getField(field));
          compress(subBuilder);
          builder.setField(field, subBuilder.build());
        }
      } else {  // optional types.
        if(builder.hasField(field)) {
          if(field.getJavaType().equals(Descriptors.FieldDescriptor.JavaType.MESSAGE)) {
            // The untouched builder serves as the empty reference: after compression, a submessage
            // equal to an empty one is dropped entirely rather than kept as a present-but-empty
            // field.
            Message.Builder emptyBuilder = builder.newBuilderForField(field);
            // Compression works on a clone so emptyBuilder stays empty for the comparison below.
            Message.Builder subBuilder = emptyBuilder.clone();
            subBuilder.mergeFrom((Message) builder.getField(field));
            Message subMessage = compress(subBuilder).build();
            // buildPartial is used because an empty message may lack required fields, and build
            // would throw.
            if(subMessage.equals(emptyBuilder.buildPartial())) {
              builder.clearField(field);
            } else {
              builder.setField(field, subMessage);
            }
          } else {
            Object currentValue = builder.getField(field);
            // Objects.equals covers boxed scalars, strings, ByteStrings and enum descriptors, so
            // an optional scalar explicitly set to its default becomes unset, e.g. an int field
            // set to 0 when its default is 0.
            if (Objects.equals(currentValue, field.getDefaultValue())) {
              builder.clearField(field);
            }
          }
        }
      }
    }
    return builder;
  }

  /**
   * Sets all optional fields of the message that have not already been set.
   *
   * @return builder reference for method call chaining.
   */
  public static <T extends Message.Builder> T setAllOptionalFields(T builder) {
    return setFields(builder, FieldsType.OPTIONAL_ONLY);
  }

  /**
   * Sets all required fields of a message. WARNING! This method does not allow clients to modify
   * existing values. Use this method to initialize protobuffer messages.
   *
   * @param builder The builder to set values for.
   * @return builder reference for method call chaining.
   */
  public static <T extends Message.Builder> T setAllRequiredFields(T builder) {
    return setFields(builder, FieldsType.REQUIRED_ONLY);
  }

  /**
   * Sets all required and optional fields of a message.
   *
   * @param builder The builder to set values for.
   * @return The builder reference that all fields have been set for. The client is still
   *         responsible for calling build.
   */
  public static <T extends Message.Builder> T setAllFields(T builder) {
    return setFields(builder, FieldsType.REQUIRED_AND_OPTIONAL);
  }

  private enum FieldsType {
    REQUIRED_ONLY, OPTIONAL_ONLY, REQUIRED_AND_OPTIONAL
  }

  /**
   * Fills only fields that are still unset: singular fields without hasField, repeated fields with
   * zero elements. Existing values are never overwritten, and each empty repeated field gets
   * exactly one element, except that non-required message fields whose type is already being
   * filled further up are left unset.
   */
  private static <T extends Message.Builder> T setFields(T builder, FieldsType fieldsType) {
    return setFields(builder, fieldsType, new HashSet<Descriptors.Descriptor>());
  }

  private static <T extends Message.Builder> T setFields(
      T builder, FieldsType fieldsType, Set<Descriptors.Descriptor> inProgress) {
    inProgress.add(builder.getDescriptorForType());
    for(Descriptors.FieldDescriptor descriptor : builder.getDescriptorForType().getFields()) {
      // The selection uses isRequired, so OPTIONAL_ONLY also covers repeated fields, and
      // REQUIRED_AND_OPTIONAL takes every field.
      if((fieldsType == FieldsType.OPTIONAL_ONLY && !descriptor.isRequired()) ||
          (fieldsType == FieldsType.REQUIRED_ONLY && descriptor.isRequired()) ||
          fieldsType == FieldsType.REQUIRED_AND_OPTIONAL) {
        boolean generateField = false;
        if(descriptor.isRepeated()) {
          if(builder.getRepeatedFieldCount(descriptor) == 0) {
            generateField = true;
          }
        } else if(!builder.hasField(descriptor)) {
          generateField = true;
        }
        if(descriptor.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE
            && !descriptor.isRequired()
            && inProgress.contains(descriptor.getMessageType())) {
          generateField = false;
        }

        if(generateField) {
          Object param;

          // Repeated scalars and messages get explicit fill values; a singular scalar uses its
          // declared default instead.
          if(descriptor.isRepeated()
              || descriptor.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
            switch(descriptor.getJavaType()) {
              case MESSAGE:
                // Nested messages are filled recursively with the same FieldsType; buildPartial
                // lets the nested message stay uninitialized when only optional fields were set.
                param = setFields(builder.newBuilderForField(descriptor), fieldsType, inProgress)
                    .buildPartial();
                break;
              case ENUM:
                // Use the first declared enum value.
                param = descriptor.getEnumType().getValues().get(0);
                break;
              case BOOLEAN:
                param = false;
                break;
              case BYTE_STRING:
                param = ByteString.EMPTY;
                break;
              case DOUBLE:
                param = 0.0;
                break;
              case FLOAT:
                param = 0f;
                break;
              case INT:
                param = 0;
                break;
              case LONG:
                param = 0L;
                break;
              case STRING:
                param = "";
                break;
              default:
                // Only reached if a new JavaType appears that this switch does not list.
                throw new IllegalArgumentException("Cannot handle type " + descriptor);
            }
          } else {
            // Not a message or repeated scalar, simply use the default value.
            param = descriptor.getDefaultValue();
          }

          if(descriptor.isRepeated()) {
            builder.addRepeatedField(descriptor, param);
          } else {
            builder.setField(descriptor, param);
          }
        }
      }
    }
    inProgress.remove(builder.getDescriptorForType());
    return builder;
  }

  /**
   * Recursively looks for and clears any optional fields that are equal to the default value for
   * that field and message. Fields that have been explicitly set to the default value will be
   * cleared. This also makes a nested empty message empty.
   *
   * @param builder Message.Builder to clear.
   * @return true if the builder is empty and can be cleared or false if it cannot be cleared.
   */
  public static boolean clearOptionalFields(Message.Builder builder) {
    // Starts as true so a builder with no set fields reports itself empty; any field that is kept
    // flips it to false.
    boolean messageEmpty = true;

    // Note that getAllFields can only return entries for fields that have either been explicitly
    // set or defaulted, so this method will not remove fields that have not been set.
    Map<Descriptors.FieldDescriptor, Object> fields = builder.getAllFields();
    // Clearing fields during the loop relies on getAllFields returning a snapshot rather than a
    // live view of the builder.
    for(Map.Entry<Descriptors.FieldDescriptor, Object> entry : fields.entrySet()) {
      boolean clearField = false;
      Descriptors.FieldDescriptor field = entry.getKey();
      Object value = entry.getValue();
      switch (field.getJavaType()) {
        case MESSAGE:
          if(field.isRepeated()) {
            int size = builder.getRepeatedFieldCount(field);
            for(int i = 0; i < size; i++) {
              // Repeated submessages are cleaned in place, but an element that ends up empty is
              // kept, never removed, so the list length stays the same.
              Message.Builder subBuilder = ((Message) builder.getRepeatedField(field, i)).toBuilder();
              clearOptionalFields(subBuilder);
              builder.setRepeatedField(field, i, subBuilder.build());
            }
            break;
          } else {
            Message.Builder subBuilder;
            try {
              // getFieldBuilder edits the nested message in place; the fallback copy in the catch
              // is never written back, so then only the emptiness result affects this builder.
              subBuilder = builder.getFieldBuilder(field);
            } catch (UnsupportedOperationException e) {
              // Just build a copy if getFieldBuilder is not supported
              subBuilder = builder.newBuilderForField(field).mergeFrom((Message) value);
            }
            // A singular submessage that becomes empty after recursion is cleared from this
            // builder as well.
            if(clearOptionalFields(subBuilder)) {
              clearField = true;
            }
            break;
          }
        case BOOLEAN:
        case BYTE_STRING:
        case DOUBLE:
        case FLOAT:
        case INT:
        case LONG:
        case STRING:
        case ENUM:
          // Required scalars are kept even when they equal their default, so a message holding one
          // is never reported empty.
          if(field.isOptional() && value.equals(field.getDefaultValue())) {
            clearField = true;
          }
      }

      // Every field returned by getAllFields counts against emptiness unless it was cleared here.
      if(clearField) {
        builder.clearField(field);
      } else {
        messageEmpty = false;
      }
    }
    return messageEmpty;
  }

  /**
   * Determines whether or not a message contains unknown fields. A nested message is only
   * considered to have unknown fields if it's visible in getAllFields().
   *
   * @param builder The message or builder to search.
   * @return true when any message or nested submessage has unknown fields.
   */
  public static boolean containsUnknownFields(MessageOrBuilder builder) {
    // Starts true and is set false only when this level has no unknown fields; the nested search
    // then sets it back to true on the first hit.
    boolean result = true;
    if(builder.getUnknownFields().equals(UnknownFieldSet.getDefaultInstance())) {
      result = false;
      // Only fields present in getAllFields are searched, so unknown fields inside an unset
      // submessage are not seen.
      fieldLoop:
        for(Map.Entry<Descriptors.FieldDescriptor, Object> field :
          builder.getAllFields().entrySet()) {
          Descriptors.FieldDescriptor fieldDescriptor = field.getKey();
          if(fieldDescriptor.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
            Object fieldValue = field.getValue();
            // Repeated message fields come back as a List; a singular one is wrapped in a
            // one-element list so the same loop handles both.
            if(fieldDescriptor.isRepeated()) {
              @SuppressWarnings("unchecked")
              List<? extends MessageOrBuilder> values = (List<? extends MessageOrBuilder>) fieldValue;
              fieldValue = values;
            } else {
              MessageOrBuilder message = (MessageOrBuilder) fieldValue;
              fieldValue = ImmutableList.of(message);
            }
            for(MessageOrBuilder subMessage : ((List<? extends MessageOrBuilder>) fieldValue)) {
              if(containsUnknownFields(subMessage)) {
                result = true;
                // Leaves the outer loop at the first nested unknown field, since the answer is
                // then settled.
                break fieldLoop;
              }
            }
          }
        }
    }
    return result;
  }

  /**
   * Gets the value of a ProtocolMessageEnum from a value descriptor.
   *
   * @param valueDescriptor the descriptor to convert to an enum.
   * @param enumType a class that implements the ProtocolMessageEnum interface.
   * @throws IllegalArgumentException if the value cannot be converted.
   * @throws AssertionError if the given class does not implement the ProtocolMessageEnum interface.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Enum<T> & ProtocolMessageEnum> T getEnumValue(
      Descriptors.EnumValueDescriptor valueDescriptor, Class<T> enumType) {
    try {
      Method valueOfMethod = enumType.getMethod("valueOf", Descriptors.EnumValueDescriptor.class);
      return enumType.cast(valueOfMethod.invoke(null, valueDescriptor));
    } catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
      // An IllegalArgumentException thrown by the generated valueOf is passed on unwrapped as the
      // documented failure for an unconvertible descriptor; any other reflection failure becomes
      // an AssertionError.
      if(e instanceof InvocationTargetException && e.getCause() instanceof
          IllegalArgumentException) {
        throw (IllegalArgumentException) e.getCause();
      } else {
        throw new AssertionError(String.format(
            "ProtocolEnum class %s must implement valueOf(int) static method.", enumType), e);
      }
    }
  }

  /**
   * Gets the getter method for a non-extension field.
   *
   * @param fieldDescriptor A Descriptor.FieldDescriptor referencing the field.
   * @return Method to get the field.
   * @throws NoSuchMethodException
   * @throws SecurityException
   */
  public static Method getGetterMethod(Descriptors.FieldDescriptor fieldDescriptor)
      throws NoSuchMethodException, SecurityException {
    Preconditions.checkArgument(!fieldDescriptor.isExtension(),
        "extensions do not have getter methods. %s", fieldDescriptor);
    // The runtime class of the prototype is the generated message class, which carries the public
    // getter.
    @SuppressWarnings("unchecked")
    Class<? extends Message> containingTypeClass = (Class<? extends Message>)
        MessageFactories.getImmutableMessageFactory().getPrototype(
            fieldDescriptor.getContainingType()).getClass();
    // The field name is camel-cased with its first letter capitalized to form the getter name,
    // e.g. "foo_bar" gives "getFooBar".
    String fieldName =
        JavaQualifiedNames.underscoresToCamelCase(fieldDescriptor.getName(), true);
    return containingTypeClass.getMethod("get" + fieldName);
  }

  /**
   * Get the Field java.lang.reflect object representing the extension specified by the given
   * FieldDescriptor.
   *
   * @param fieldDescriptor A Descriptor.FieldDescriptor referencing the extension.
   * @return java.lang.reflect.Field to get the Extension.
   * @throws ClassNotFoundException
   * @throws NoSuchFieldException
   * @throws SecurityException
   */
  public static Field getExtensionField(Descriptors.FieldDescriptor fieldDescriptor)
      throws NoSuchFieldException, SecurityException, ClassNotFoundException {
    Preconditions.checkArgument(fieldDescriptor.isExtension(), "%s is not an extension",
        fieldDescriptor);
    // Lower camel case with no prefix matches the static field that holds the extension, e.g.
    // "foo_bar" gives "fooBar".
    String gpbExtensionName = JavaQualifiedNames.underscoresToCamelCase(fieldDescriptor.getName(),
        false);
    Class<?> extensionClass;
    // An extension declared inside a message lives as a static field of that message's class; a
    // top-level extension lives in the file's outer class, loaded by name.
    if (fieldDescriptor.getExtensionScope() != null) {
      @SuppressWarnings("unchecked")
      Class<? extends Message> containingTypeClass = (Class<? extends Message>)
          MessageFactories.getImmutableMessageFactory().getPrototype(
              fieldDescriptor.getExtensionScope()).getClass();
      extensionClass = containingTypeClass;
    } else {
      String extensionClassName = JavaQualifiedNames.getPackage(fieldDescriptor.getFile())
          + "." + JavaQualifiedNames.getOuterClassname(fieldDescriptor.getFile());
      extensionClass = Class.forName(extensionClassName);
    }
    return extensionClass.getField(gpbExtensionName);
  }

  /**
   * Returns true if a message and all sub messages are empty.
   */
  public static boolean isEmpty(MessageOrBuilder messageOrBuilder) {
    // Unknown fields count as content too, so a message holding only unknown data is not empty.
    // Nested messages are not inspected, but any set submessage already appears in getAllFields.
    return messageOrBuilder.getAllFields().isEmpty() &&
           messageOrBuilder.getUnknownFields().asMap().isEmpty();
  }
}
