/*
 * Presents proto2 mutable messages and their descriptors through the proto1 API.
 * AbstractDowngradedMessage keeps one wrapped MutableMessage and sends clearing, merging,
 * equality, sizing and reflection calls to it. For encoding it writes straight into the proto1
 * sink's array through a CodedOutputStream, adding an end tag when getEndTag is nonzero; parsing
 * reads the source array and checks for that tag. DescriptorDowngrader builds one proto1
 * descriptor from a proto2 type in a set order: file data, then an optional TypeId enum, then
 * enums and fields, with group members flattened into the same tag list. DowngraderUtil provides
 * group detection, the tag limit and the naming rules that the downgrader uses.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

import com.google.appengine.repackaged.com.google.common.primitives.UnsignedInts;
import com.google.appengine.repackaged.com.google.common.primitives.UnsignedLongs;
import com.google.appengine.repackaged.com.google.io.protocol.proto.ProtocolDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Builds a small implementation of the proto1 API on top of
 * proto2 MutableMessages.
 */
public class MutableBridge {

  // A proto1 message that forwards its behavior to a wrapped proto2
  // MutableMessage.
  public abstract static class AbstractDowngradedMessage<
      // The concrete subclass; returned by the mutating methods.
      DowngradedType extends AbstractDowngradedMessage<DowngradedType,
                                                       Proto2Type>,
      // The proto2 message that backs this message.
      Proto2Type extends MutableMessage>
      extends ProtocolMessage<DowngradedType> {

    /**
     * Tag written after the message bytes and expected as the last tag when parsing. Zero means no
     * tag is written, and parsing must then end at end of input, where CodedInputStream reports a
     * last tag of 0.
     */
    protected abstract int getEndTag();

    /**
     * All message state lives here; unwrap hands out this same reference, so changes made through
     * it show in this wrapper.
     */
    private Proto2Type message;

    public AbstractDowngradedMessage(Proto2Type message) {
      this.message = message;
    }

    @Override
    public abstract DowngradedType newInstance();

    @Override
    public abstract ProtocolType getProtocolType();

    public Proto2Type unwrap() {
      return message;
    }

    @Override
    protected DowngradedType internalClear() {
      message.clear();
      // The unchecked cast relies on each subclass naming itself as DowngradedType.
      return (DowngradedType) this;
    }

    @Override
    public boolean isInitialized() {
      return message.isInitialized();
    }

    @Override
    public int encodingSize() {
      // The size is the proto2 serialized size plus the varint length of any end tag. For example,
      // a 10-byte message with end tag 12 (field 1, end-group wire type) gives 10 + 1 = 11.
      int encodingSize;
      encodingSize = message.getSerializedSize();
      int endTag = getEndTag();
      if (endTag != 0) {
        encodingSize += Protocol.varIntSize(endTag);
      }
      return encodingSize;
    }

    @Override
    public int maxEncodingSize() {
      // The proto2 size is exact, so the upper bound is the same as the real size.
      return encodingSize();
    }

    @Override
    public DowngradedType mergeFrom(DowngradedType that) {
      // The other message is merged at the proto2 level; neither wrapper keeps state outside its
      // wrapped message.
      message.mergeFrom(that.unwrap());
      return (DowngradedType) this;
    }

    @Override
    public boolean equals(Object that) {
      // Any wrapper type is accepted, so two different subclasses are equal when their wrapped
      // proto2 messages are equal; hashCode uses the same message, which keeps it consistent with
      // this method.
      return that instanceof AbstractDowngradedMessage<?, ?>
          && message.equals(((AbstractDowngradedMessage<?, ?>) that).message);
    }

    @Override
    public int hashCode() {
      return message.hashCode();
    }

    @Override
    public boolean equals(DowngradedType that) {
      return equals(that, false);
    }

    @Override
    public boolean equalsIgnoreUninterpreted(DowngradedType that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(DowngradedType that, boolean ignoreUninterpreted) {
      // The flag is passed on, and the comparison works on the two unwrapped proto2 messages.
      return ProtocolSupport.compareMessage(message, that.unwrap(),
                                            ignoreUninterpreted);
    }

    @Override
    public void outputTo(ProtocolSink sink) {
      // Encoding goes straight into the sink's backing array from its current position, and all of
      // the remaining capacity is offered to the stream. This path expects the sink to have room
      // for encodingSize() bytes.
      final byte[] buffer = sink.array();
      final int pos = sink.position();
      final int len = buffer.length - pos;
      final CodedOutputStream os = CodedOutputStream.newInstance(buffer,
                                                                 pos, len);
      try {
        message.writeTo(os);
        int endGroupTag = getEndTag();
        if (endGroupTag != 0) {
          // The end tag is written as a plain varint with no field key, matching the size added in
          // encodingSize.
          os.writeInt32NoTag(endGroupTag);
        }
        os.flush();
      } catch (IOException e) {
        throw new AssertionError("Cannot reach here");
      }
      // spaceLeft after the flush shows how much was written. For example, a 100-byte array at
      // position 20 gives len 80; if 65 bytes are left, 15 were written and the sink moves ahead
      // by 15.
      sink.skip(len - os.spaceLeft());
    }

    @Override
    protected boolean merge(ProtocolSource source) {
      boolean success = false;
      // The stream covers only the source's remaining bytes, so the bytes read count from the
      // current position.
      CodedInputStream input = CodedInputStream.newInstance(
          source.array(), source.position(), source.remaining());
      if (mergeFrom(input)) {
        // The source moves ahead only when the parse succeeds; a failed parse leaves its position
        // unchanged. Success also needs the parse to stop on getEndTag: the end-group tag for a
        // group, or 0 at end of input otherwise.
        source.skip(input.getTotalBytesRead());
        // Parsing must have stopped at the expected end tag.
        if (input.getLastTag() == getEndTag()) {
          success = true;
        }
      }
      return success;
    }

    @Override
    public boolean mergeFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // The success flag comes straight from the proto2 merge.
      return message.mergeFrom(input, extensionRegistry);
    }

    @Override
    public boolean mergePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      // Partial merging takes the same path as a full merge, so this wrapper treats the two the
      // same way.
      return mergeFrom(input, extensionRegistry);
    }

    // The methods below forward to the wrapped proto2 message.
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return message.getDescriptorForType();
    }

    @Override
    public Message immutableCopy() {
      return message.immutableCopy();
    }

    @Override
    public DowngradedType setField(Descriptors.FieldDescriptor field,
                                   Object object) {
      // Each mutator changes the wrapped message and returns this wrapper so calls can be chained.
      message.setField(field, object);
      return (DowngradedType) this;
    }

    @Override
    public DowngradedType clearField(Descriptors.FieldDescriptor field) {
      message.clearField(field);
      return (DowngradedType) this;
    }

    @Override
    public DowngradedType setRepeatedField(Descriptors.FieldDescriptor field,
                                           int index, Object object) {
      message.setRepeatedField(field, index, object);
      return (DowngradedType) this;
    }

    @Override
    public DowngradedType addRepeatedField(Descriptors.FieldDescriptor field,
                                           Object object) {
      message.addRepeatedField(field, object);
      return (DowngradedType) this;
    }

    @Override
    public DowngradedType setUnknownFields(UnknownFieldSet unknownFields) {
      message.setUnknownFields(unknownFields);
      return (DowngradedType) this;
    }

    @Override
    public Object getMutableField(Descriptors.FieldDescriptor field) {
      // The returned object comes from the wrapped message, so edits to it change this message
      // too.
      return message.getMutableField(field);
    }

    @Override
    public MutableMessage newMessageForField(Descriptors.FieldDescriptor field) {
      return message.newMessageForField(field);
    }

    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
      return message.getAllFields();
    }

    @Override
    public boolean hasField(Descriptors.FieldDescriptor field) {
      return message.hasField(field);
    }

    @Override
    public Object getField(Descriptors.FieldDescriptor field) {
      return message.getField(field);
    }

    @Override
    public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
      return message.getRepeatedFieldCount(field);
    }

    @Override
    public Object getRepeatedField(Descriptors.FieldDescriptor field, int index)
    {
      return message.getRepeatedField(field, index);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
      return message.getUnknownFields();
    }
  }

  // Converts proto2 descriptors into proto1 descriptors.
  public static class DescriptorDowngrader {

    /**
     * Records fields that were dropped and MessageSet type ids that conflict.
     */
    private static final Logger logger = Logger.getLogger(
        DescriptorDowngrader.class.getName());

    /**
     * Converts a proto2 descriptor to a proto1 descriptor.
     */
    public static ProtocolDescriptor downgrade(
        Descriptors.Descriptor proto2Descriptor) {
      // Groups are not converted alone, because convertField flattens each group into the
      // descriptor of its containing type.
      if (DowngraderUtil.isGroup(proto2Descriptor)) {
        throw new IllegalArgumentException("Cannot downgrade group types.");
      }

      ProtocolDescriptor proto1Descriptor = new ProtocolDescriptor();

      Descriptors.FileDescriptor proto2File = proto2Descriptor.getFile();

      proto1Descriptor.setFilename(proto2File.getName());

      proto1Descriptor.setName(
          DowngraderUtil.getQualifiedProtoClassName(proto2Descriptor));

      // The first top-level type of the file, compared by reference. A nested type can never match
      // it, so nested types always refer to the master by its full name.
      Descriptors.Descriptor masterType =
          proto2File.getMessageTypes().get(0);
      if (masterType == proto2Descriptor) {
        // The first message type of the file carries the full proto2 file
        // descriptor; the others refer to it by name.
        byte[] serializedProto = proto2File.toProto().toByteArray();
        proto1Descriptor.setProto2FileDescriptorAsBytes(serializedProto);
      } else {
        proto1Descriptor.setProto2FileMaster(masterType.getFullName());
      }

      // This runs before convertChildren, so a TypeId enum, if one is added, takes enum index 0
      // and the message's own enums are numbered after it.
      convertTypeId(proto2Descriptor, proto1Descriptor);

      // One set is shared through the whole recursion, because group members land in the same
      // proto1 tag list; a group member that reuses an outer field's number is dropped.
      Set<Integer> seenTags = new HashSet<Integer>();
      Map<Descriptors.EnumDescriptor, Integer> enumMap =
          new HashMap<Descriptors.EnumDescriptor, Integer>();
      // A parent index of -1 marks top-level members, which get no parent and no name prefix.
      convertChildren(proto2Descriptor, enumMap, -1, proto1Descriptor, seenTags);
      return proto1Descriptor;
    }

    public static String getProto1Name(Descriptors.Descriptor proto2Descriptor) {
      return DowngraderUtil.getQualifiedProtoClassName(proto2Descriptor);
    }

    private static void convertChildren(Descriptors.Descriptor proto2Descriptor,
        Map<Descriptors.EnumDescriptor, Integer> parentEnumMap,
        int parentIndex,
        ProtocolDescriptor proto1Descriptor,
        Set<Integer> seenTags) {
      // The parent's map is copied, so enums declared inside a group are visible to that group's
      // fields and nested groups but not to outer fields. Each value is the enum's index in the
      // proto1 enum list, taken before the enum is appended.
      Map<Descriptors.EnumDescriptor, Integer> enumMap =
          new HashMap<Descriptors.EnumDescriptor, Integer>(parentEnumMap);
      for (Descriptors.EnumDescriptor enumType
          : proto2Descriptor.getEnumTypes()) {
        enumMap.put(enumType, proto1Descriptor.enumTypeSize());
        convertEnumType(enumType, parentIndex,
            proto1Descriptor.addEnumType());
      }
      for (Descriptors.FieldDescriptor field
          : proto2Descriptor.getFields()) {
        convertField(field, enumMap, parentIndex, proto1Descriptor, seenTags);
      }
    }

    private static void convertTypeId(Descriptors.Descriptor proto2Descriptor,
        ProtocolDescriptor proto1Descriptor) {
      // Search through the extensions to find one registered as a MessageSet
      // extension.
      int typeId = 0;
      // An extension counts only if it is optional, has this very message as its type, and extends
      // a message that uses MessageSet wire format. The first one found sets the type id; repeats
      // of the same number are ignored without a log. For example, qualifying extensions 100 and
      // 200 give MESSAGE_TYPE_ID = 100 and a warning.
      for (Descriptors.FieldDescriptor extension
          : proto2Descriptor.getExtensions()) {
        if (extension.isOptional() &&
            extension.getType() == Descriptors.FieldDescriptor.Type.MESSAGE &&
            extension.getMessageType() == proto2Descriptor &&
            extension.getContainingType()
                         .getOptions().getMessageSetWireFormat()) {
          if (typeId == 0) {
            typeId = extension.getNumber();
            ProtocolDescriptor.EnumType proto1Enum =
                proto1Descriptor.addEnumType();
            proto1Enum.setName("TypeId");
            proto1Enum.setAllowAlias(true);
            ProtocolDescriptor.EnumTypeTag proto1EnumValue =
                proto1Enum.addTag();
            proto1EnumValue.setName("MESSAGE_TYPE_ID");
            proto1EnumValue.setValue(typeId);
          } else if (typeId != extension.getNumber()) {
            logger.warning(proto2Descriptor.getFullName()
                + " has multiple extensions of MessageSet with different"
                + " numbers. Only the first will be used as the type ID"
                + " in proto1.");
          }
        }
      }
    }

    private static void convertEnumType(Descriptors.EnumDescriptor proto2Enum,
        int parentIndex,
        ProtocolDescriptor.EnumType proto1Enum) {
      // With a proto1_name option the proto1 enum takes that name and keeps the proto2 name beside
      // it.
      if (proto2Enum.getOptions().hasProto1Name()) {
        proto1Enum.setName(proto2Enum.getOptions().getProto1Name());
        proto1Enum.setProto2Name(proto2Enum.getName());
      } else {
        proto1Enum.setName(proto2Enum.getName());
      }
      // allow_alias is copied only when it is set explicitly; otherwise the proto1 default
      // applies.
      if (proto2Enum.getOptions().hasAllowAlias()) {
        proto1Enum.setAllowAlias(proto2Enum.getOptions().getAllowAlias());
      }
      if (parentIndex >= 0) {
        proto1Enum.setParent(parentIndex);
      }
      // Values are copied in declaration order with their proto2 names and numbers.
      for (Descriptors.EnumValueDescriptor value : proto2Enum.getValues()) {
        ProtocolDescriptor.EnumTypeTag proto1Value = proto1Enum.addTag();
        proto1Value.setName(value.getName());
        proto1Value.setValue(value.getNumber());
      }
    }

    private static void convertField(Descriptors.FieldDescriptor proto2Field,
        Map<Descriptors.EnumDescriptor, Integer> enumMap,
        int parentIndex,
        ProtocolDescriptor proto1Descriptor,
        Set<Integer> seenTags) {
      // Fields numbered above 16383 are logged and skipped before they are recorded, so they never
      // block a later number.
      if (proto2Field.getNumber() > DowngraderUtil.MAX_PROTO1_TAG_NUMBER) {
        logger.warning("Dropped field with overly large tag number: "
            + proto2Field.getFullName() + " = "
            + proto2Field.getNumber());
        return;
      } else if (seenTags.contains(proto2Field.getNumber())) {
        // A field whose tag number is already used in this message is
        // dropped.
        logger.warning("Dropped field because its tag number conflicts with a"
            + " field elsewhere in the same message:  "
            + proto2Field.getFullName() + " = " + proto2Field.getName());
        return;
      }
      // The number is recorded before any group recursion, so members of this group cannot reuse
      // it.
      seenTags.add(proto2Field.getNumber());

      ProtocolDescriptor.Tag proto1Field = proto1Descriptor.addTag();

      String namePrefix = "";
      // Names of group members are built from their parent tag's name, which is already prefixed.
      // For example, field x in group Inner inside group Foo becomes "Foo.Inner.x".
      if (parentIndex >= 0) {
        namePrefix =
            proto1Descriptor.getTag(parentIndex).getName() + ".";
      }
      if (proto2Field.getType() == Descriptors.FieldDescriptor.Type.GROUP) {
        // A group field takes its group type's name rather than the field name.
        proto1Field.setName(namePrefix + proto2Field.getMessageType().getName());
      } else {
        proto1Field.setName(namePrefix + proto2Field.getName());
      }
      // This is the wire type of the proto2 field type; for packed fields the next block replaces
      // it with 2.
      proto1Field.setWireType(proto2Field.getLiteType().getWireType());
      if (parentIndex >= 0) {
        proto1Field.setParent(parentIndex);
      }
      proto1Field.setNumber(proto2Field.getNumber());

      // Basic repeated fields (without the packed=true option) are mapped to
      // proto1 repeated fields. Packed fields are mapped to optional strings.
      if (proto2Field.getOptions().getPacked()) {
        // A packed field becomes one optional length-delimited string (wire type 2) that holds the
        // whole packed payload, so neither the label nor a declared element type is kept.
        proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_OPTIONAL.getValue());
        proto1Field.setDeclaredType(
            ProtocolDescriptor.DeclaredType.TYPE_STRING.getValue());
        proto1Field.setWireType(2);
      } else {
        if (proto2Field.isRequired()) {
          proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_REQUIRED.getValue());
        } else if (proto2Field.isOptional()) {
          proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_OPTIONAL.getValue());
        } else if (proto2Field.isRepeated()) {
          proto1Field.setLabel(ProtocolDescriptor.Label.LABEL_REPEATED.getValue());
        } else {
          // Thrown when the field is none of required, optional or repeated.
          throw new RuntimeException(
              "Cannot get field label for " + proto2Field.getFullName());
        }
        // Zigzag and unsigned varint types all map to proto1 uint64.
        switch (proto2Field.getType()) {
          case GROUP:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_GROUP.getValue());
            // tagSize() - 1 is the index of the tag just added, so the group's members are
            // appended after it in the same list and point to it as their parent.
            convertChildren(proto2Field.getMessageType(), enumMap,
                proto1Descriptor.tagSize() - 1, // Index of proto1Field
                proto1Descriptor,
                seenTags);
            break;
          case MESSAGE:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_FOREIGN.getValue());
            if (proto2Field.getMessageType().getOptions().
                getMessageSetWireFormat()) {
              // Fields whose message type uses MessageSet wire format all refer to the foreign
              // type "MessageSet".
              proto1Field.setForeign("MessageSet");
            } else if (DowngraderUtil.isGroup(proto2Field.getMessageType())) {
              // Proto1 will not support groups reused as message fields.
              logger.warning("Field " + proto2Field.getFullName() +
                  " reuses a group type. Proto1 does not support this." +
                  " The field's type will be an empty message in proto1.");
              proto1Field.setForeign("OpaqueMessage");
            } else {
              proto1Field.setForeign(DowngraderUtil.getQualifiedProtoClassName(
                  proto2Field.getMessageType()));
            }
            break;
          case ENUM:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_INT32.getValue());
            if (enumMap.containsKey(proto2Field.getEnumType())) {
              proto1Field.setEnumId(enumMap.get(proto2Field.getEnumType()));
            }
            break;
          case DOUBLE:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_DOUBLE.getValue());
            break;
          case FLOAT:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_FLOAT.getValue());
            break;
          case INT64:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_INT64.getValue());
            break;
          case SINT32:
          case SINT64:
          case UINT32:
          case UINT64:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_UINT64.getValue());
            break;
          case INT32:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_INT32.getValue());
            break;
          case FIXED32:
          case SFIXED32:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_FIXED32.getValue());
            break;
          case FIXED64:
          case SFIXED64:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_FIXED64.getValue());
            break;
          case BOOL:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_BOOL.getValue());
            break;
          case STRING:
          case BYTES:
            proto1Field.setDeclaredType(
                ProtocolDescriptor.DeclaredType.TYPE_STRING.getValue());
            break;
          default:
            throw new RuntimeException("Cannot handle the field type for: "
                + proto2Field.getFullName());
        }
      }
      // Defaults are stored as strings in proto1 form, except bytes, which are stored as raw
      // bytes.
      if (proto2Field.hasDefaultValue()) {
        Object defaultValue = proto2Field.getDefaultValue();
        switch (proto2Field.getType()) {
          case ENUM: {
            Descriptors.EnumValueDescriptor enumVal =
                (Descriptors.EnumValueDescriptor) defaultValue;
            // An enum default is stored as the decimal number of the value, not as its name.
            proto1Field.setDefaultValue(String.valueOf(enumVal.getNumber()));
            break;
          }
          case STRING:
            proto1Field.setDefaultValue((String) defaultValue);
            break;
          case BYTES: {
            byte[] bytes = ((ByteString) defaultValue).toByteArray();
            proto1Field.setDefaultValueAsBytes(bytes);
            break;
          }
          // Zigzag types store their default as the zigzag-encoded unsigned
          // value.
          case SINT32:
            // The int is widened and zigzag-encoded as 64 bits, then printed unsigned. For
            // example, -1 becomes "1" and 2 becomes "4".
            int sint32Val = (Integer) defaultValue;
            proto1Field.setDefaultValue(
                UnsignedLongs.toString(
                    CodedOutputStream.encodeZigZag64(sint32Val)));
            break;
          case SINT64:
            long sint64Val = (Long) defaultValue;
            proto1Field.setDefaultValue(
                UnsignedLongs.toString(CodedOutputStream.encodeZigZag64(sint64Val)));
            break;
          // Signed fixed types store their default as the unsigned value.
          case SFIXED32:
            proto1Field.setDefaultValue(
                UnsignedInts.toString((Integer) defaultValue));
            break;
          case SFIXED64:
            long val = (Long) defaultValue;
            // The bits are printed as unsigned 64-bit, so -1 becomes "18446744073709551615".
            proto1Field.setDefaultValue(UnsignedLongs.toString(val));
            break;
          default:
            // Other types reuse the textual default from the proto2 field's descriptor proto.
            proto1Field.setDefaultValue(
                proto2Field.toProto().getDefaultValue());
            break;
        }
      }

      // Only copy the deprecated option when it is explicitly set.
      if (proto2Field.getOptions().hasDeprecated()) {
        proto1Field.setDeprecated(proto2Field.getOptions().getDeprecated());
      }
    }
  }

  /**
   * Helpers shared by descriptor downgrading and proto1 naming.
   */
  public static class DowngraderUtil {
    // The last field ID that's valid in proto1.
    public static final int MAX_PROTO1_TAG_NUMBER = 16383;

    /**
     * A type is a group only if its direct containing type has a GROUP field whose message type is
     * this same descriptor, compared by reference. Top-level types are never groups.
     */
    public static boolean isGroup(Descriptors.Descriptor descriptor) {
      boolean result = false;
      if (descriptor.getContainingType() != null) {
        Descriptors.Descriptor parent = descriptor.getContainingType();
        for (Descriptors.FieldDescriptor field : parent.getFields()) {
          if (field.getType() == Descriptors.FieldDescriptor.Type.GROUP
                  && field.getMessageType() == descriptor) {
                result = true;
                break;
          }
        }
      }

      return result;
    }

    /**
     * Builds a qualified proto1 class name. Top-level types use their full
     * name; nested types are joined to their containing type with an
     * underscore ("_"); groups are appended to the name of their containing
     * type with at most one underscore between them.
     */
    public static String getQualifiedProtoClassName(
            Descriptors.Descriptor descriptor) {
      String result;
      if (descriptor.getContainingType() != null) {
        // A group's name is built from its containing type's name. If the
        // containing type is itself a group, its name already ends in the
        // group chain, so no extra underscore is inserted.
        if (isGroup(descriptor)) {
          // For example, group Foo in top-level pkg.Outer becomes "pkg.Outer_Foo", and group Bar
          // inside Foo becomes "pkg.Outer_FooBar".
          result =
                  getQualifiedProtoClassName(descriptor.getContainingType());
          // Guarantee that only one underscore will be present by checking the
          // parent and appending an underscore conditionally.
          if (!isGroup(descriptor.getContainingType())) {
            result += "_";
          }
          result += descriptor.getName();
        } else {
          // Ordinary nested types do not use the group rule for their ancestors: every level is
          // joined with an underscore.
          result = getQualifiedNestedProtoClassName(descriptor);
        }
      } else {
        result = descriptor.getFullName();
      }

      return result;
    }

    private static String getQualifiedNestedProtoClassName(
            Descriptors.Descriptor descriptor) {
      String result;

      // The recursion goes up one containing type at a time and stops at the top-level type, whose
      // full name includes the package. For example, pkg.Outer.Inner.Deep becomes
      // "pkg.Outer_Inner_Deep".
      if (descriptor.getContainingType() != null) {
        String containerPrefix =
                getQualifiedNestedProtoClassName(descriptor.getContainingType());

        result = containerPrefix + "_" + descriptor.getName();
      } else {
        result = descriptor.getFullName();
      }

      return result;
    }
  }
}
