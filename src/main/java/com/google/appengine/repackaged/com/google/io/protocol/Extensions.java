/*
 * Builds the extension objects that let proto1-style extendable messages carry typed extension
 * fields through the protobuf Extension API. Public factories pick a concrete subclass for each
 * value kind. Each subclass stores a wire tag (field number plus wire type) and a default, and
 * reports a lite field type. newExtensionForField works the other way: it reads a proto2
 * FieldDescriptor and routes through newSingularExtensionForField or the repeated wrapper.
 * Descriptors for reflection come from an ExtensionDescriptorLoader that may be absent, fixed,
 * lazily loaded once, or delegated, and every proto2 reflection conversion throws.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import static com.google.appengine.repackaged.com.google.io.protocol.Protocol.makeTagWord;
import static com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport.EMPTY_PROTO_STRING;
import static com.google.appengine.repackaged.com.google.io.protocol.ProtocolType.convertFromProto2Reflection;
import static com.google.appengine.repackaged.com.google.protobuf.WireFormat.getTagFieldNumber;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.DynamicMutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.WireFormat.FieldType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Holds the public factories, the lazy loader base and the private extension hierarchy they
 * instantiate.
 */
public final class Extensions {

  /**
   * Factories without a loader leave the loader field null, so getDescriptor on the result throws
   * UnsupportedOperationException. The wireTag is stored as given, and getNumber later recovers
   * the field number from it.
   */
  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Boolean> newBooleanExtension(int wireTag, boolean defaultValue) {
    return new BooleanExtension<>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Integer> newIntegerExtension(int wireTag, int defaultValue) {
    return new IntegerExtension<>(wireTag, defaultValue, null);
  }

  /**
   * Holds the same Integer value as newIntegerExtension but reports FIXED32 as its lite type, so
   * the value is a fixed four-byte field rather than a varint.
   */
  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Integer> newFixedIntegerExtension(
          int wireTag,
          int defaultValue) {
    return new FixedIntegerExtension<>(wireTag, defaultValue, null);
  }

  /**
   * newSingularExtensionForField also sends several 32-bit and 64-bit kinds here, so all of them
   * report INT64.
   */
  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Long> newLongExtension(int wireTag, long defaultValue) {
    return new LongExtension<>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Long> newFixedLongExtension(
          int wireTag,
          long defaultValue) {
    return new FixedLongExtension<>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Float> newFloatExtension(int wireTag, float defaultValue) {
    return new FloatExtension<>(wireTag, defaultValue, null);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Double> newDoubleExtension(
          int wireTag,
          double defaultValue) {
    return new DoubleExtension<>(wireTag, defaultValue, null);
  }

  /**
   * Serves both STRING and BYTES fields. The lite type is always BYTES and the value is a
   * ProtoString.
   */
  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, ProtoString> newStringExtension(
          int wireTag,
          ProtoString defaultValue) {
    return new StringExtension<>(wireTag, defaultValue, null);
  }

  /**
   * The passed instance matters only for its type, because getDefaultValue and
   * getMessageDefaultInstance both return its getDefaultInstanceForType().
   */
  public static <E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, P> newMessageExtension(
          int wireTag,
          P defaultValue) {
    return new MessageExtension<>(wireTag, defaultValue, null);
  }

  /**
   * Counterpart for proto2 MutableMessage values. It reports MessageType.PROTO2, where the proto1
   * message variant reports PROTO1.
   */
  public static <E extends ExtendableProtocolMessage<E>, P extends MutableMessage>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, P> newProto2MutableMessageExtension(
          int wireTag,
          P defaultValue) {
    return new Proto2MutableMessageExtension<>(wireTag, defaultValue, null);
  }

  /**
   * These overloads keep the loader and ask it for the FieldDescriptor only when getDescriptor is
   * called, which makes proto2 reflection possible for the extension.
   */
  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Boolean> newBooleanExtension(
          int wireTag,
          boolean defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new BooleanExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Integer> newIntegerExtension(
          int wireTag,
          int defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new IntegerExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Integer> newFixedIntegerExtension(
          int wireTag,
          int defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new FixedIntegerExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Long> newLongExtension(
          int wireTag,
          long defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new LongExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Long> newFixedLongExtension(
          int wireTag,
          long defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new FixedLongExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Float> newFloatExtension(
          int wireTag,
          float defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new FloatExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, Double> newDoubleExtension(
          int wireTag,
          double defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new DoubleExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, ProtoString> newStringExtension(
          int wireTag,
          ProtoString defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new StringExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, P> newMessageExtension(
          int wireTag,
          P defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new MessageExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  public static <E extends ExtendableProtocolMessage<E>, P extends MutableMessage>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, P> newProto2MutableMessageExtension(
          int wireTag,
          P defaultValue,
          ExtensionDescriptorLoader descriptorLoader) {
    return new Proto2MutableMessageExtension<>(wireTag, defaultValue, descriptorLoader);
  }

  /**
   * Wraps a singular extension as a list-valued one that shares its tag, lite type and descriptor.
   * The default of the result is an empty list.
   */
  public static <E extends ExtendableProtocolMessage<E>, T>
      com.google.appengine.repackaged.com.google.protobuf.Extension<E, List<T>> newRepeatedExtension(
          com.google.appengine.repackaged.com.google.protobuf.Extension<E, T> ext) {
    // Only this file's Extension subclasses expose getWireTag and a descriptor loader, so other
    // implementations, MessageSetExtension included, are rejected.
    if (!(ext instanceof Extension)) {
      throw new UnsupportedOperationException(
          "Cannot create repeated extension on none-proto1 extensions");
    }
    // Unchecked cast, because the instanceof test above checks only the raw type.
    return new RepeatedExtension<>((Extension<E, T>) ext);
  }

  /**
   * For MessageSet containers the number is the type id itself, not a field number taken from a
   * tag.
   */
  public static <T extends MessageLite>
      com.google.appengine.repackaged.com.google.protobuf.Extension<MessageSet, T> newMessageSetExtension(
          int typeId,
          T defaultValue) {
    return new MessageSetExtension<>(typeId, defaultValue);
  }

  /**
   * On the first getExtensionDescriptor call, looks the name up among the fields of
   * defaultInstance's message type, and the base class caches the result.
   */
  public static ExtensionDescriptorLoader newMessageScopedExtensionDescriptorLoader(
      final MutableMessage defaultInstance,
      final String extensionName) {
    return new AbstractDescriptorLoader() {
      @Override
      public FieldDescriptor loadExtensionDescriptor() {
        return defaultInstance.getDescriptorForType().findFieldByName(extensionName);
      }
    };
  }

  /**
   * Class loading waits until the descriptor is first needed. The outer class is then loaded
   * through messageClass's class loader, its public static descriptor field is read, and the
   * extension is found by name.
   */
  public static ExtensionDescriptorLoader newFileScopedExtensionDescriptorLoader(
      final Class messageClass,
      final String descriptorOuterClass,
      final String extensionName) {
    return new AbstractDescriptorLoader() {
      @Override
      public FieldDescriptor loadExtensionDescriptor() {
        try {
          final Class clazz = messageClass.getClassLoader().loadClass(descriptorOuterClass);
          // get(null) works only because descriptor is a static field. A missing field or a value
          // that is not a FileDescriptor fails here and is caught below.
          final FileDescriptor file = (FileDescriptor) clazz.getField("descriptor").get(null);
          return file.findExtensionByName(extensionName);
        } catch (Exception e) {
          throw new RuntimeException(
              "Cannot load descriptors: "
                  + descriptorOuterClass
                  + " is not a valid descriptor class name",
              e);
        }
      }
    };
  }

  /**
   * Maps a proto2 field type to the matching factory. defaultValue must be null or already the
   * boxed type cast in its case, otherwise a ClassCastException follows. A null picks zero, false
   * or the empty ProtoString, and the caller's wireTag is used unchanged.
   */
  @SuppressWarnings("unchecked")
  private static com.google.appengine.repackaged.com.google.protobuf.Extension newSingularExtensionForField(
      final FieldDescriptor field,
      Object defaultValue,
      int wireTag,
      ExtensionDescriptorLoader loader) {
    switch (field.getType()) {
      case BOOL:
        {
          Boolean result =
              defaultValue != null ? (Boolean) defaultValue : Boolean.valueOf(false);
          return Extensions.newBooleanExtension(wireTag, result, loader);
        }
      case ENUM:
        // Enum values are stored as plain integers; bounds are not enforced.
      case INT32:
        {
          Integer result =
              defaultValue != null ? (Integer) defaultValue : Integer.valueOf(0);
          return Extensions.newIntegerExtension(wireTag, result, loader);
        }
      // UINT32 defaults are cast to Long and stored in a LongExtension, whose lite type is INT64
      // rather than a 32-bit type.
      case UINT32:
        {
          Long result = defaultValue != null ? (Long) defaultValue : Long.valueOf(0);
          return Extensions.newLongExtension(wireTag, result, loader);
        }
      case FIXED32:
      case SFIXED32:
        {
          Integer result =
              defaultValue != null ? (Integer) defaultValue : Integer.valueOf(0);
          return Extensions.newFixedIntegerExtension(wireTag, result, loader);
        }
      // SINT32 shares this branch with the 64-bit kinds, so its default must arrive as a Long and
      // the extension reports INT64.
      case INT64:
      case UINT64:
      case SINT64:
      case SINT32:
        {
          Long result = defaultValue != null ? (Long) defaultValue : Long.valueOf(0);
          return Extensions.newLongExtension(wireTag, result, loader);
        }
      case FIXED64:
      case SFIXED64:
        {
          Long result = defaultValue != null ? (Long) defaultValue : Long.valueOf(0);
          return Extensions.newFixedLongExtension(wireTag, result, loader);
        }
      case FLOAT:
        {
          Float result = defaultValue != null ? (Float) defaultValue : Float.valueOf(0);
          return Extensions.newFloatExtension(wireTag, result, loader);
        }
      case DOUBLE:
        {
          Double result =
              defaultValue != null ? (Double) defaultValue : Double.valueOf(0);
          return Extensions.newDoubleExtension(wireTag, result, loader);
        }
      // Default bytes are wrapped in a new ProtoString, so this case expects a byte[] here, not a
      // String.
      case STRING:
      case BYTES:
        {
          ProtoString result =
              defaultValue != null
                  ? new ProtoString((byte[]) defaultValue)
                  : ProtocolSupport.EMPTY_PROTO_STRING;
          return Extensions.newStringExtension(wireTag, result, loader);
        }
      // defaultValue is ignored here. The default is a DynamicMutableMessage default instance
      // built from the field's message type, so GROUP and MESSAGE fields are handled the same way.
      case MESSAGE:
      case GROUP:
        {
          MutableMessage defaultInstance =
              DynamicMutableMessage.getDefaultInstance(field.getMessageType());
          return Extensions.newProto2MutableMessageExtension(wireTag, defaultInstance, loader);
        }
      // Reached only for a type not listed above, and the message names that FieldDescriptor type.
      default:
        throw new RuntimeException("Unknown extension type: " + field.getType());
    }
  }

  /**
   * Builds an extension straight from a proto2 descriptor. The loader hands back the given field
   * directly, with no lazy lookup, so getDescriptor on the result does not throw for lack of a
   * loader.
   */
  static com.google.appengine.repackaged.com.google.protobuf.Extension newExtensionForField(
      final FieldDescriptor field) {
    // The tag combines the field number with the wire type of the field's lite type.
    // getTagFieldNumber later reverses this, so a tag of 42 gives field 5.
    int wireTag = makeTagWord(field.getNumber(), field.getLiteType().getWireType());
    ExtensionDescriptorLoader loader =
        new ExtensionDescriptorLoader() {
          public FieldDescriptor getExtensionDescriptor() {
            return field;
          }
        };
    if (field.isRepeated()) {
      // A packed field is read as one length-delimited blob. Its tag is rebuilt with the BYTES
      // wire type, and the value is a single ProtoString, not a list.
      if (field.isPacked()) {
        return Extensions.newStringExtension(
            makeTagWord(field.getNumber(), FieldType.BYTES.getWireType()), EMPTY_PROTO_STRING, loader);
      } else {
        // Unpacked repeated fields get a null default, which selects the zero-like unit default,
        // and are then wrapped as a list.
        return Extensions.newRepeatedExtension(
            newSingularExtensionForField(field, null, wireTag, loader));
      }
    }
    // Message fields skip conversion because newSingularExtensionForField builds their default
    // itself. Other defaults must convert to the boxed types that method casts to.
    Object defaultValue =
        field.getJavaType() != JavaType.MESSAGE
            ? convertFromProto2Reflection(field, field.getDefaultValue())
            : null;
    return newSingularExtensionForField(field, defaultValue, wireTag, loader);
  }

  /**
   * Base for loaders that compute the descriptor once and share it across threads.
   */
  private static abstract class AbstractDescriptorLoader implements ExtensionDescriptorLoader {
    /**
     * volatile makes a descriptor written under the lock visible to readers on the unsynchronized
     * fast path.
     */
    private volatile FieldDescriptor descriptor = null;

    @Override
    public FieldDescriptor getExtensionDescriptor() {
      // Double-checked locking: the second test under the lock stops two racing threads from both
      // loading. A null load result is not remembered, so loading repeats on each call until a
      // non-null descriptor appears.
      if (descriptor == null) {
        synchronized (this) {
          if (descriptor == null) {
            descriptor = loadExtensionDescriptor();
          }
        }
      }
      return descriptor;
    }

    protected abstract FieldDescriptor loadExtensionDescriptor();
  }

  /**
   * Recomputes the tag from getNumber and the lite type instead of reading stored state. That lets
   * it work on any protobuf Extension, including MessageSetExtension, whose number is its type id.
   */
  static int getWireTag(com.google.appengine.repackaged.com.google.protobuf.Extension ext) {
    return makeTagWord(ext.getNumber(), ext.getLiteType().getWireType());
  }

  /**
   * Common base for the proto1 extensions. Subclasses supply the raw tag and the lite type, while
   * this class handles the field number, descriptor access and the refusal of proto2 reflection
   * conversions.
   */
  private abstract static class Extension<E extends ExtendableProtocolMessage<E>, T>
      extends com.google.appengine.repackaged.com.google.protobuf.Extension<E, T> implements Serializable {
    /**
     * May be null, in which case getDescriptor throws.
     */
    private ExtensionDescriptorLoader descriptorLoader;

    public Extension(ExtensionDescriptorLoader descriptorLoader) {
      this.descriptorLoader = descriptorLoader;
    }

    @Override
    public int getNumber() {
      // getTagFieldNumber drops the three low wire-type bits, so tag 8 gives field 1.
      return getTagFieldNumber(getWireTag());
    }

    @Override
    public boolean isRepeated() {
      return false;
    }

    @Override
    public FieldDescriptor getDescriptor() {
      if (descriptorLoader == null) {
        throw new UnsupportedOperationException(
            "Proto2 reflection is not supported for this extension.");
      }
      return descriptorLoader.getExtensionDescriptor();
    }

    /**
     * Non-message extensions have no message default, and the message subclasses override this.
     */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.MessageLite getMessageDefaultInstance() {
      return null;
    }

    @Override
    protected ExtensionType getExtensionType() {
      return ExtensionType.PROTO1;
    }

    /**
     * Same wrapping as newRepeatedExtension, without the type check because this is already an
     * Extension.
     */
    public final RepeatedExtension<E, T> asRepeated() {
      return new RepeatedExtension<>(this);
    }

    /**
     * This and the three conversions below all throw, so these extensions cannot be used with
     * proto2 container messages.
     */
    @Override
    protected Object fromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularFromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object toReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularToReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    protected abstract int getWireTag();

    @Override
    public abstract FieldType getLiteType();
  }

  /**
   * Base for extensions whose default is returned exactly as passed in, with no normalization.
   */
  private abstract static class PrimitiveExtension<E extends ExtendableProtocolMessage<E>, T>
      extends Extension<E, T> {
    protected final int wireTag;
    private final T defaultValue;

    private PrimitiveExtension(
        int wireTag,
        T defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultValue = defaultValue;
    }

    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public T getDefaultValue() {
      return defaultValue;
    }
  }

  private static final class BooleanExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Boolean> {
    public BooleanExtension(
        int wireTag,
        Boolean defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.BOOL;
    }
  }

  private static final class IntegerExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Integer> {
    public IntegerExtension(
        int wireTag,
        Integer defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.INT32;
    }
  }

  private static final class FixedIntegerExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Integer> {
    public FixedIntegerExtension(
        int wireTag,
        Integer defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FIXED32;
    }
  }

  /**
   * newSingularExtensionForField also routes UINT32, SINT32, UINT64 and SINT64 here, so all of
   * them report INT64.
   */
  private static final class LongExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Long> {
    public LongExtension(
        int wireTag,
        Long defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.INT64;
    }
  }

  private static final class FixedLongExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Long> {
    public FixedLongExtension(
        int wireTag,
        Long defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FIXED64;
    }
  }

  private static final class FloatExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Float> {
    public FloatExtension(
        int wireTag,
        Float defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.FLOAT;
    }
  }

  private static final class DoubleExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, Double> {
    public DoubleExtension(
        int wireTag,
        Double defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.DOUBLE;
    }
  }

  /**
   * Holds ProtoString values for both string and byte fields, with lite type BYTES either way.
   */
  private static final class StringExtension<E extends ExtendableProtocolMessage<E>>
      extends PrimitiveExtension<E, ProtoString> {

    public StringExtension(
        int wireTag,
        ProtoString defaultValue,
        ExtensionDescriptorLoader descriptorLoader) {
      super(wireTag, defaultValue, descriptorLoader);
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.BYTES;
    }
  }

  /**
   * Wraps a proto1 ProtocolMessage value. On every call the default is normalized to the type's
   * default instance, whatever instance was passed in.
   */
  private static final class MessageExtension<E extends ExtendableProtocolMessage<E>, P extends ProtocolMessage<P>>
      extends Extension<E, P> {
    private final int wireTag;
    private final P defaultInstance;

    public MessageExtension(
        int wireTag,
        P defaultInstance,
        ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.MessageLite getMessageDefaultInstance() {
      return defaultInstance.getDefaultInstanceForType();
    }

    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public final P getDefaultValue() {
      // Unchecked cast that relies on getDefaultInstanceForType returning the same type P.
      return (P) defaultInstance.getDefaultInstanceForType();
    }

    @Override
    public MessageType getMessageType() {
      return MessageType.PROTO1;
    }
  }

  /**
   * Same shape as MessageExtension but for proto2 MutableMessage values. It is marked PROTO2 so
   * callers can tell the two apart.
   */
  private static final class Proto2MutableMessageExtension<E extends ExtendableProtocolMessage<E>, P extends MutableMessage>
      extends Extension<E, P> {
    private final int wireTag;
    private final P defaultInstance;

    public Proto2MutableMessageExtension(
        int wireTag,
        P defaultInstance,
        ExtensionDescriptorLoader descriptorLoader) {
      super(descriptorLoader);
      this.wireTag = wireTag;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.MessageLite getMessageDefaultInstance() {
      return defaultInstance.getDefaultInstanceForType();
    }

    @Override
    protected int getWireTag() {
      return wireTag;
    }

    @Override
    public P getDefaultValue() {
      return (P) defaultInstance.getDefaultInstanceForType();
    }

    @Override
    public MessageType getMessageType() {
      return MessageType.PROTO2;
    }
  }

  /**
   * List-valued view over a singular unit extension, with tag, lite type, message default and
   * message type all delegated to the unit.
   */
  private static final class RepeatedExtension<E extends ExtendableProtocolMessage<E>, T>
      extends Extension<E, List<T>> {
    private final Extension<E, T> unitExtension;

    protected RepeatedExtension(final Extension<E, T> unitExtension) {
      // The loader resolves through the unit's getDescriptor at call time. If the unit was built
      // without a loader, getDescriptor here throws the unit's UnsupportedOperationException only
      // when called, not at construction.
      super(
          new ExtensionDescriptorLoader() {
            @Override
            public FieldDescriptor getExtensionDescriptor() {
              return unitExtension.getDescriptor();
            }
          });
      this.unitExtension = unitExtension;
    }

    @Override
    public FieldType getLiteType() {
      return unitExtension.getLiteType();
    }

    @Override
    public boolean isRepeated() {
      return true;
    }

    @Override
    public MessageLite getMessageDefaultInstance() {
      return unitExtension.getMessageDefaultInstance();
    }

    @Override
    protected int getWireTag() {
      return unitExtension.getWireTag();
    }

    @Override
    public final List<T> getDefaultValue() {
      // Returns the shared immutable empty list, so callers cannot add to the returned default.
      return Collections.emptyList();
    }

    @Override
    public final MessageType getMessageType() {
      return unitExtension.getMessageType();
    }
  }

  /**
   * MessageSet extension keyed by type id. Unlike the proto1 Extension hierarchy, it stores no
   * tag, has no descriptor support, and returns its default instance exactly as given.
   */
  private static final class MessageSetExtension<T extends MessageLite>
      extends com.google.appengine.repackaged.com.google.protobuf.Extension<MessageSet, T> {
    private final int typeId;
    private final T defaultInstance;

    protected MessageSetExtension(int typeId, T defaultInstance) {
      this.typeId = typeId;
      this.defaultInstance = defaultInstance;
    }

    @Override
    public boolean isRepeated() {
      return false;
    }

    /**
     * Always throws, since MessageSet extensions have no loader.
     */
    @Override
    public FieldDescriptor getDescriptor() {
      throw new UnsupportedOperationException("Proto1 extension does not yet support descriptors.");
    }

    @Override
    public int getNumber() {
      return typeId;
    }

    @Override
    public FieldType getLiteType() {
      return FieldType.MESSAGE;
    }

    @Override
    public T getDefaultValue() {
      return defaultInstance;
    }

    @Override
    public MessageLite getMessageDefaultInstance() {
      return defaultInstance;
    }

    @Override
    protected ExtensionType getExtensionType() {
      return ExtensionType.PROTO1;
    }

    /**
     * As with the other proto1 extensions, this and the three conversions below refuse proto2
     * container messages.
     */
    @Override
    protected Object fromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularFromReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object toReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }

    @Override
    protected Object singularToReflectionType(Object value) {
      throw new UnsupportedOperationException(
          "Cannot use Proto1 extension for Proto2 container messages.");
    }
  }

  /**
   * Source of a FieldDescriptor for reflection. In this class it is either lazy and cached, a
   * fixed field, or a delegate to another extension.
   */
  public interface ExtensionDescriptorLoader {
    FieldDescriptor getExtensionDescriptor();
  }

  /**
   * Unchecked exception that carries only a message, with no cause.
   */
  public static class LazyParsingException extends RuntimeException {
    public LazyParsingException(String message) {
      super(message);
    }
  }
}
