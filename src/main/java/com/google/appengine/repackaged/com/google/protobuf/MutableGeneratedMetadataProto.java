package com.google.appengine.repackaged.com.google.protobuf;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MutableGeneratedMetadataProto {

  private MutableGeneratedMetadataProto() {
  }

  /**
   * No extensions are declared in this file, so there is nothing to register.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  private static Descriptors.FileDescriptor descriptor = GeneratedMetadataProtoInternalDescriptors.descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_descriptor =
    getDescriptor().getMessageTypes().get(0);
  private static GeneratedMutableMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable =
      new GeneratedMutableMessage.FieldAccessorTable(
        MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor,
        new String[] { "Extension", "GeneratedMessage", });
  private static Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor =
    MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(0);
  private static GeneratedMutableMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable =
      new GeneratedMutableMessage.FieldAccessorTable(
        MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor,
        new String[] { "Name", "Number", "ExtendedType", "LoadPath", "Immutable", "UseScopeAsAltName", });
  private static Descriptors.Descriptor internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor =
    MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor.getNestedTypes().get(1);
  private static GeneratedMutableMessage.FieldAccessorTable internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable =
      new GeneratedMutableMessage.FieldAccessorTable(
        MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor,
        new String[] { "Name", "LoadPath", "Immutable", });

  /**
   * <pre>
   **
   * Describes the relationship between generated code and its original source
   * file. A GeneratedMetadata message contains information about the location of
   * code blocks as well as the Descriptors that describe what source code may
   * have produced the block.
   * </pre>
   *
   * Protobuf type {@code proto2.compiler.java.GeneratedMetadata}
   */
  public static final class GeneratedMetadata extends
      GeneratedMutableMessage<GeneratedMetadata>
    implements MutableMessage {
    // Use GeneratedMetadata.newMessage() to construct.
    private GeneratedMetadata() {
      initFields();
    }
    /**
     * Constructs a new immutable, empty instance.  This class
     * should never be used except to initialize defaultInstance.
     */
    private GeneratedMetadata(boolean noInit) {
    }
    @Override
    public GeneratedMetadata newMessageForType() {
      return new GeneratedMetadata();
    }
    public static GeneratedMetadata newMessage() {
      return new GeneratedMetadata();
    }
    private static final long serialVersionUID = 0L;
    private void initFields() {
    }
    private static volatile Message immutableDefault;

    @Override
    protected Message internalImmutableDefault() {
      // Loaded on first use; two threads may both load it, and since the result is the same either
      // write is fine, with volatile making it visible to other threads.
      if (immutableDefault == null) {
        immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata");
      }
      return immutableDefault;
    }
    /**
     * Must be built before PARSER, since static fields initialise in order and the parser takes
     * this instance.
     */
    private static final GeneratedMetadata defaultInstance =
        new GeneratedMetadata(true);
    static {
      defaultInstance.initFields();
      // The shared default is frozen so no caller can change the value every getDefaultInstance()
      // user sees.
      defaultInstance.makeImmutable();
    }

    /**
     * Returns the singleton default instance.
     */
    public static GeneratedMetadata getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final GeneratedMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_descriptor;
    }

    @Override
    protected GeneratedMutableMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Accessors are bound to this class on first use, not when the table is built.
      return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_fieldAccessorTable.ensureFieldAccessorsInitialized(GeneratedMetadata.class);
    }

    private static final Parser<GeneratedMetadata> PARSER =
      AbstractMutableMessageLite.internalNewParserForType(defaultInstance);

    public static Parser<GeneratedMetadata> parser() {
      return PARSER;
    }

    @Override
    public Parser<GeneratedMetadata> getParserForType() {
      return PARSER;
    }

    /**
     * <pre>
     * Contains information about the location of generated extension code and
     * the associated extension Descriptor.
     * </pre>
     *
     * Protobuf type {@code proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry}
     */
    public static final class GeneratedExtensionEntry extends
        GeneratedMutableMessage<GeneratedExtensionEntry>
      implements MutableMessage {
      // Use GeneratedExtensionEntry.newMessage() to construct.
      private GeneratedExtensionEntry() {
        initFields();
      }
      /**
       * Constructs a new immutable, empty instance.  This class
       * should never be used except to initialize defaultInstance.
       */
      private GeneratedExtensionEntry(boolean noInit) {
      }
      @Override
      public GeneratedExtensionEntry newMessageForType() {
        return new GeneratedExtensionEntry();
      }
      public static GeneratedExtensionEntry newMessage() {
        return new GeneratedExtensionEntry();
      }
      private static final long serialVersionUID = 0L;
      private void initFields() {
      }
      private int bitField0_;
      // optional bytes name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      private Object name_ =
          Internal.EMPTY_BYTE_ARRAY;
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public boolean hasName() {
        // Bits in bitField0_ record presence: 0x01 name, 0x02 number, 0x04 extended type, 0x08
        // load path, 0x10 immutable, 0x20 use-scope-as-alt-name.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public String getName() {
        final Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          final byte[] byteArray = (byte[]) ref;
          final String stringValue = Internal.toStringUtf8(byteArray);
          // The decoded String is cached only when the bytes are valid UTF-8; otherwise the raw
          // bytes are kept so serialisation writes them back unchanged rather than the lossy
          // decoded form.
          if (Internal.isValidUtf8(byteArray)) {
            name_ = stringValue;
          }
          return stringValue;
        }
      }
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public byte[] getNameAsBytes() {
        final Object ref = name_;
        if (ref instanceof String) {
          // Converting replaces the stored String with bytes, so the next getName() decodes again;
          // the returned array is the stored one, so changing it changes this message.
          final byte[] byteArray =
              Internal.toByteArray((String) ref);
          name_ = byteArray;
          return byteArray;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry setName(String value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        // Setting marks the field present even when the value equals the default, so it is still
        // serialised.
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor that describes this extension. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedExtensionEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional int32 number = 2;
      public static final int NUMBER_FIELD_NUMBER = 2;
      private int number_;
      /**
       * <pre>
       * The extension number. 
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public boolean hasNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * The extension number. 
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public int getNumber() {
        return number_;
      }
      /**
       * <pre>
       * The extension number. 
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public GeneratedExtensionEntry setNumber(int value) {
        assertMutable();
        bitField0_ |= 0x00000002;
        number_ = value;
        return this;
      }
      /**
       * <pre>
       * The extension number. 
       * </pre>
       *
       * <code>optional int32 number = 2;</code>
       */
      public GeneratedExtensionEntry clearNumber() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        number_ = 0;
        return this;
      }

      // optional bytes extended_type = 3;
      public static final int EXTENDED_TYPE_FIELD_NUMBER = 3;
      private Object extendedType_ =
          Internal.EMPTY_BYTE_ARRAY;
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public boolean hasExtendedType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public String getExtendedType() {
        final Object ref = extendedType_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          final byte[] byteArray = (byte[]) ref;
          final String stringValue = Internal.toStringUtf8(byteArray);
          if (Internal.isValidUtf8(byteArray)) {
            extendedType_ = stringValue;
          }
          return stringValue;
        }
      }
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public byte[] getExtendedTypeAsBytes() {
        final Object ref = extendedType_;
        if (ref instanceof String) {
          final byte[] byteArray =
              Internal.toByteArray((String) ref);
          extendedType_ = byteArray;
          return byteArray;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry setExtendedType(String value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extendedType_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry setExtendedTypeAsBytes(byte[] value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extendedType_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor that describes the extended message. 
       * </pre>
       *
       * <code>optional bytes extended_type = 3;</code>
       */
      public GeneratedExtensionEntry clearExtendedType() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        extendedType_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional bytes load_path = 4;
      public static final int LOAD_PATH_FIELD_NUMBER = 4;
      private Object loadPath_ =
          Internal.EMPTY_BYTE_ARRAY;
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public String getLoadPath() {
        final Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          final byte[] byteArray = (byte[]) ref;
          final String stringValue = Internal.toStringUtf8(byteArray);
          if (Internal.isValidUtf8(byteArray)) {
            loadPath_ = stringValue;
          }
          return stringValue;
        }
      }
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public byte[] getLoadPathAsBytes() {
        final Object ref = loadPath_;
        if (ref instanceof String) {
          final byte[] byteArray =
              Internal.toByteArray((String) ref);
          loadPath_ = byteArray;
          return byteArray;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry setLoadPath(String value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        loadPath_ = value;
        return this;
      }
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        loadPath_ = value;
        return this;
      }
      /**
       * <pre>
       * The load path that describes the code location for this extension. 
       * </pre>
       *
       * <code>optional bytes load_path = 4;</code>
       */
      public GeneratedExtensionEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000008);
        loadPath_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional bool immutable = 5 [default = true];
      public static final int IMMUTABLE_FIELD_NUMBER = 5;
      /**
       * The schema default for immutable is true, so a cleared or never-set field still reads
       * true; hasImmutable tells whether it was set.
       */
      private boolean immutable_ = true;
      /**
       * <pre>
       * If true, this extension is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       * If true, this extension is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public boolean getImmutable() {
        return immutable_;
      }
      /**
       * <pre>
       * If true, this extension is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public GeneratedExtensionEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000010;
        immutable_ = value;
        return this;
      }
      /**
       * <pre>
       * If true, this extension is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 5 [default = true];</code>
       */
      public GeneratedExtensionEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000010);
        // Clearing restores the schema default of true, not false.
        immutable_ = true;
        return this;
      }

      // optional bool use_scope_as_alt_name = 6 [default = false];
      public static final int USE_SCOPE_AS_ALT_NAME_FIELD_NUMBER = 6;
      private boolean useScopeAsAltName_ = false;
      /**
       * <pre>
       * If true, indicates to the generated code that the scope of this extension
       * should supersede its own name.
       * </pre>
       *
       * <code>optional bool use_scope_as_alt_name = 6 [default = false];</code>
       */
      public boolean hasUseScopeAsAltName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       * If true, indicates to the generated code that the scope of this extension
       * should supersede its own name.
       * </pre>
       *
       * <code>optional bool use_scope_as_alt_name = 6 [default = false];</code>
       */
      public boolean getUseScopeAsAltName() {
        return useScopeAsAltName_;
      }
      /**
       * <pre>
       * If true, indicates to the generated code that the scope of this extension
       * should supersede its own name.
       * </pre>
       *
       * <code>optional bool use_scope_as_alt_name = 6 [default = false];</code>
       */
      public GeneratedExtensionEntry setUseScopeAsAltName(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000020;
        useScopeAsAltName_ = value;
        return this;
      }
      /**
       * <pre>
       * If true, indicates to the generated code that the scope of this extension
       * should supersede its own name.
       * </pre>
       *
       * <code>optional bool use_scope_as_alt_name = 6 [default = false];</code>
       */
      public GeneratedExtensionEntry clearUseScopeAsAltName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000020);
        useScopeAsAltName_ = false;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so every instance counts as initialized.
        return true;
      }

      @Override
      public boolean mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        assertMutable();
        boolean done = false;
        try {
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
              this.unknownFields);
          while (!done) {
            // Tag 0 means the end of input; other tags are (field number << 3) | wire type, so 10
            // is field 1 length-delimited, 16 is field 2 varint, 26 is field 3, 34 is field 4, 40
            // is field 5 varint and 48 is field 6 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // A false return from parseUnknownField ends the loop as though the input had
                // ended, for example on an end-group tag.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                number_ = input.readInt32();
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                extendedType_ = input.readByteArray();
                break;
              }
              case 34: {
                bitField0_ |= 0x00000008;
                loadPath_ = input.readByteArray();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                immutable_ = input.readBool();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                useScopeAsAltName_ = input.readBool();
                break;
              }
            }
          }
          // Unknown fields are stored only once the loop ends normally; on an IOException the
          // known fields already read stay set, but the unknown ones gathered in this call are
          // dropped and false is returned.
          this.unknownFields = unknownFields.build();
        } catch (IOException e) {
          return false;
        }
        return true;
      }

      @Override
      public GeneratedExtensionEntry clone() {
        // Cloning merges into a fresh instance; string fields are shared and byte arrays copied,
        // as mergeFrom does.
        return newMessageForType().mergeFrom(this);
      }

      @Override
      public GeneratedExtensionEntry mergeFrom(MutableMessage other) {
        assertMutable();
        if (other instanceof GeneratedExtensionEntry) {
          return mergeFrom((GeneratedExtensionEntry)other);
        } else {
          // Any other message type falls back to the generic, descriptor-driven merge in the
          // superclass.
          return super.mergeFrom(other);
        }
      }

      public GeneratedExtensionEntry mergeFrom(GeneratedExtensionEntry other) {
        // Merging a message into itself is refused, since reading and writing the same fields at
        // once would be unclear.
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Merging the shared default adds nothing, so it returns early without touching unknown
        // fields.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          // A String is shared as is, while a byte array is copied so later changes to the other
          // message's array cannot reach this one.
          if (other.name_ instanceof String) {
            name_ = other.name_;
          } else {
            final byte[] byteArrayValue = (byte[]) other.name_;
            // Copying keeps the two messages from sharing one mutable array.
            name_ = Arrays.copyOf(byteArrayValue, byteArrayValue.length);
          }
        }
        if (other.hasNumber()) {
          setNumber(other.getNumber());
        }
        if (other.hasExtendedType()) {
          bitField0_ |= 0x00000004;
          if (other.extendedType_ instanceof String) {
            extendedType_ = other.extendedType_;
          } else {
            final byte[] byteArrayValue = (byte[]) other.extendedType_;
            extendedType_ = Arrays.copyOf(byteArrayValue, byteArrayValue.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000008;
          if (other.loadPath_ instanceof String) {
            loadPath_ = other.loadPath_;
          } else {
            final byte[] byteArrayValue = (byte[]) other.loadPath_;
            loadPath_ = Arrays.copyOf(byteArrayValue, byteArrayValue.length);
          }
        }
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        if (other.hasUseScopeAsAltName()) {
          setUseScopeAsAltName(other.getUseScopeAsAltName());
        }
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      private static volatile Message immutableDefault;

      @Override
      protected Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedExtensionEntry");
        }
        return immutableDefault;
      }
      private static final GeneratedExtensionEntry defaultInstance =
          new GeneratedExtensionEntry(true);
      static {
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
      }

      /**
       * Returns the singleton default instance.
       */
      public static GeneratedExtensionEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedExtensionEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_descriptor;
      }

      @Override
      protected GeneratedMutableMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedExtensionEntry_fieldAccessorTable.ensureFieldAccessorsInitialized(GeneratedExtensionEntry.class);
      }

      private static final Parser<GeneratedExtensionEntry> PARSER =
        AbstractMutableMessageLite.internalNewParserForType(defaultInstance);

      public static Parser<GeneratedExtensionEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedExtensionEntry> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        // Only fields marked present are counted, so a field set to its default value still takes
        // space.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeInt32Size(2, number_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeByteArraySize(3, getExtendedTypeAsBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeByteArraySize(4, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeBoolSize(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeBoolSize(6, useScopeAsAltName_);
        }
        size += unknownFields.getSerializedSize();
        // Cached so writeToWithCachedSizes can check the bytes it writes against this figure; the
        // cache is only as fresh as the last call here.
        cachedSize = size;
        return size;
      }

      @Override
      public void writeToWithCachedSizes(CodedOutputStream output)
                          throws IOException {
        final int startPos = output.getTotalBytesWritten();

        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt32(2, number_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeByteArray(3, getExtendedTypeAsBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeByteArray(4, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(5, immutable_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBool(6, useScopeAsAltName_);
        }
        unknownFields.writeTo(output);
        int bytesWritten = output.getTotalBytesWritten() - startPos;
        // The byte count written here must equal the size cached by the last getSerializedSize()
        // call; any mutation between the two calls, or skipping that call, makes the counts differ
        // and this throws after the bytes are already on the stream.
        if (getCachedSize() != bytesWritten) {
          throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
      }

      @Override
      public GeneratedExtensionEntry clear() {
        assertMutable();
        // The superclass clears its own state first, and then every field here returns to its
        // default with its presence bit off.
        super.clear();
        name_ =
          Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        number_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        extendedType_ =
          Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000004);
        loadPath_ =
          Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000008);
        // Reset to true, the schema default, not to false.
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000010);
        useScopeAsAltName_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }
    }

    /**
     * <pre>
     * Contains information about the location of generated message code and the
     * associated message Descriptor.
     * </pre>
     *
     * Protobuf type {@code proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry}
     */
    public static final class GeneratedMessageEntry extends
        GeneratedMutableMessage<GeneratedMessageEntry>
      implements MutableMessage {
      // Use GeneratedMessageEntry.newMessage() to construct.
      private GeneratedMessageEntry() {
        initFields();
      }
      /**
       * Constructs a new immutable, empty instance.  This class
       * should never be used except to initialize defaultInstance.
       */
      private GeneratedMessageEntry(boolean noInit) {
      }
      @Override
      public GeneratedMessageEntry newMessageForType() {
        return new GeneratedMessageEntry();
      }
      public static GeneratedMessageEntry newMessage() {
        return new GeneratedMessageEntry();
      }
      private static final long serialVersionUID = 0L;
      private void initFields() {
      }
      private int bitField0_;
      // optional bytes name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      private Object name_ =
          Internal.EMPTY_BYTE_ARRAY;
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public boolean hasName() {
        // Bits here: 0x01 name, 0x02 load path, 0x04 immutable.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public String getName() {
        final Object ref = name_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          final byte[] byteArray = (byte[]) ref;
          final String stringValue = Internal.toStringUtf8(byteArray);
          if (Internal.isValidUtf8(byteArray)) {
            name_ = stringValue;
          }
          return stringValue;
        }
      }
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public byte[] getNameAsBytes() {
        final Object ref = name_;
        if (ref instanceof String) {
          final byte[] byteArray =
              Internal.toByteArray((String) ref);
          name_ = byteArray;
          return byteArray;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry setName(String value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry setNameAsBytes(byte[] value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        return this;
      }
      /**
       * <pre>
       * The descriptor for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes name = 1;</code>
       */
      public GeneratedMessageEntry clearName() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional bytes load_path = 2;
      public static final int LOAD_PATH_FIELD_NUMBER = 2;
      private Object loadPath_ =
          Internal.EMPTY_BYTE_ARRAY;
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public boolean hasLoadPath() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public String getLoadPath() {
        final Object ref = loadPath_;
        if (ref instanceof String) {
          return (String)ref;
        } else {
          final byte[] byteArray = (byte[]) ref;
          final String stringValue = Internal.toStringUtf8(byteArray);
          if (Internal.isValidUtf8(byteArray)) {
            loadPath_ = stringValue;
          }
          return stringValue;
        }
      }
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public byte[] getLoadPathAsBytes() {
        final Object ref = loadPath_;
        if (ref instanceof String) {
          final byte[] byteArray =
              Internal.toByteArray((String) ref);
          loadPath_ = byteArray;
          return byteArray;
        } else {
          return (byte[]) ref;
        }
      }
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry setLoadPath(String value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry setLoadPathAsBytes(byte[] value) {
        assertMutable();
        if ( value == null ) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        loadPath_ = value;
        return this;
      }
      /**
       * <pre>
       * The load path information for the associated msg type. 
       * </pre>
       *
       * <code>optional bytes load_path = 2;</code>
       */
      public GeneratedMessageEntry clearLoadPath() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000002);
        loadPath_ = Internal.EMPTY_BYTE_ARRAY;
        return this;
      }

      // optional bool immutable = 3 [default = true];
      public static final int IMMUTABLE_FIELD_NUMBER = 3;
      private boolean immutable_ = true;
      /**
       * <pre>
       * If true, this msg is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean hasImmutable() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       * If true, this msg is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public boolean getImmutable() {
        return immutable_;
      }
      /**
       * <pre>
       * If true, this msg is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedMessageEntry setImmutable(boolean value) {
        assertMutable();
        bitField0_ |= 0x00000004;
        immutable_ = value;
        return this;
      }
      /**
       * <pre>
       * If true, this msg is immutable. 
       * </pre>
       *
       * <code>optional bool immutable = 3 [default = true];</code>
       */
      public GeneratedMessageEntry clearImmutable() {
        assertMutable();
        bitField0_ = (bitField0_ & ~0x00000004);
        immutable_ = true;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public boolean mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) {
        assertMutable();
        boolean done = false;
        try {
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
              this.unknownFields);
          while (!done) {
            // Tags here are 10 for field 1 length-delimited, 18 for field 2 length-delimited and
            // 24 for field 3 varint; anything else goes to the unknown-field set.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readByteArray();
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                loadPath_ = input.readByteArray();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                immutable_ = input.readBool();
                break;
              }
            }
          }
          this.unknownFields = unknownFields.build();
        } catch (IOException e) {
          return false;
        }
        return true;
      }

      @Override
      public GeneratedMessageEntry clone() {
        return newMessageForType().mergeFrom(this);
      }

      @Override
      public GeneratedMessageEntry mergeFrom(MutableMessage other) {
        assertMutable();
        if (other instanceof GeneratedMessageEntry) {
          return mergeFrom((GeneratedMessageEntry)other);
        } else {
          return super.mergeFrom(other);
        }
      }

      public GeneratedMessageEntry mergeFrom(GeneratedMessageEntry other) {
        if (this == other) {
          throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
        }
        assertMutable();
        // Merging the default instance changes nothing, so it returns early.
        if (other == getDefaultInstance()) return this;
        if (other.hasName()) {
          bitField0_ |= 0x00000001;
          if (other.name_ instanceof String) {
            name_ = other.name_;
          } else {
            final byte[] byteArrayValue = (byte[]) other.name_;
            // The byte array is copied so the two messages do not share it.
            name_ = Arrays.copyOf(byteArrayValue, byteArrayValue.length);
          }
        }
        if (other.hasLoadPath()) {
          bitField0_ |= 0x00000002;
          if (other.loadPath_ instanceof String) {
            loadPath_ = other.loadPath_;
          } else {
            final byte[] byteArrayValue = (byte[]) other.loadPath_;
            loadPath_ = Arrays.copyOf(byteArrayValue, byteArrayValue.length);
          }
        }
        if (other.hasImmutable()) {
          setImmutable(other.getImmutable());
        }
        this.mergeUnknownFields(other.unknownFields);
        return this;
      }

      private static volatile Message immutableDefault;

      @Override
      protected Message internalImmutableDefault() {
        if (immutableDefault == null) {
          immutableDefault = internalImmutableDefault("com.google.appengine.repackaged.com.google.protobuf.GeneratedMetadataProto$GeneratedMetadata$GeneratedMessageEntry");
        }
        return immutableDefault;
      }
      private static final GeneratedMessageEntry defaultInstance =
          new GeneratedMessageEntry(true);
      static {
        defaultInstance.initFields();
        defaultInstance.makeImmutable();
      }

      /**
       * Returns the singleton default instance.
       */
      public static GeneratedMessageEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public final GeneratedMessageEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_descriptor;
      }

      @Override
      protected GeneratedMutableMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MutableGeneratedMetadataProto.internal_static_proto2_compiler_java_GeneratedMetadata_GeneratedMessageEntry_fieldAccessorTable.ensureFieldAccessorsInitialized(GeneratedMessageEntry.class);
      }

      private static final Parser<GeneratedMessageEntry> PARSER =
        AbstractMutableMessageLite.internalNewParserForType(defaultInstance);

      public static Parser<GeneratedMessageEntry> parser() {
        return PARSER;
      }

      @Override
      public Parser<GeneratedMessageEntry> getParserForType() {
        return PARSER;
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeByteArraySize(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeByteArraySize(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBoolSize(3, immutable_);
        }
        size += unknownFields.getSerializedSize();
        cachedSize = size;
        return size;
      }

      @Override
      public void writeToWithCachedSizes(CodedOutputStream output)
                          throws IOException {
        final int startPos = output.getTotalBytesWritten();

        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeByteArray(1, getNameAsBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeByteArray(2, getLoadPathAsBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBool(3, immutable_);
        }
        unknownFields.writeTo(output);
        int bytesWritten = output.getTotalBytesWritten() - startPos;
        // Fails if the message changed after getSerializedSize() cached its size.
        if (getCachedSize() != bytesWritten) {
          throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
        }
      }

      @Override
      public GeneratedMessageEntry clear() {
        assertMutable();
        // The superclass state is reset before this message's three fields.
        super.clear();
        name_ =
          Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000001);
        loadPath_ =
          Internal.EMPTY_BYTE_ARRAY;
        bitField0_ = (bitField0_ & ~0x00000002);
        immutable_ = true;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
      }
    }

    // repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;
    public static final int EXTENSION_FIELD_NUMBER = 2;
    /**
     * The list stays null until first written, saving an allocation for messages that have no
     * entries; every reader must allow for null.
     */
    private List<GeneratedExtensionEntry> extension_ = null;
    private void ensureExtensionInitialized() {
      if (extension_ == null) {
        extension_ = new ArrayList<GeneratedExtensionEntry>();
      }
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public int getExtensionCount() {
      return extension_ == null ? 0 : extension_.size();
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public List<GeneratedExtensionEntry> getExtensionList() {
      // Callers get a read-only view, or the shared empty list when nothing was ever added.
      return extension_ == null ? Collections.emptyList()
          : Collections.unmodifiableList(extension_);
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public List<GeneratedExtensionEntry> getMutableExtensionList() {
      assertMutable();
      ensureExtensionInitialized();
      // The live list comes back, so additions through it bypass the null check in addExtension.
      return extension_;
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedExtensionEntry getExtension(int index) {
      // Throws NullPointerException when no entry was ever added, because the list is still null;
      // it does not check the index either.
      return extension_.get(index);
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedExtensionEntry getMutableExtension(int index) {
      // The entry comes back without checking whether this message is mutable, so edits go
      // straight into the stored entry.
      return extension_.get(index);
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedExtensionEntry addExtension() {
      assertMutable();
      ensureExtensionInitialized();
      GeneratedExtensionEntry value = GeneratedExtensionEntry.newMessage();
      extension_.add(value);
      return value;
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedMetadata addExtension(GeneratedExtensionEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      extension_.add(value);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedMetadata addAllExtension(
        Iterable<? extends GeneratedExtensionEntry> values) {
      assertMutable();
      ensureExtensionInitialized();
      // The list is created even when values is empty, leaving an empty list rather than null.
      AbstractMutableMessageLite.addAll(values, extension_);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedMetadata setExtension(int index, GeneratedExtensionEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtensionInitialized();
      // Replacing needs an existing index; on a never-filled list this creates an empty one and
      // then fails on the index.
      extension_.set(index, value);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated extensions represented by this
     * .proto/.java file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedExtensionEntry extension = 2;</code>
     */
    public GeneratedMetadata clearExtension() {
      assertMutable();
      // Setting the list to null rather than emptying it drops the reference, so lists handed out
      // earlier by getMutableExtensionList no longer belong to this message.
      extension_ = null;
      return this;
    }

    // repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;
    public static final int GENERATED_MESSAGE_FIELD_NUMBER = 3;
    private List<GeneratedMessageEntry> generatedMessage_ = null;
    private void ensureGeneratedMessageInitialized() {
      if (generatedMessage_ == null) {
        generatedMessage_ = new ArrayList<GeneratedMessageEntry>();
      }
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public int getGeneratedMessageCount() {
      return generatedMessage_ == null ? 0 : generatedMessage_.size();
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public List<GeneratedMessageEntry> getGeneratedMessageList() {
      return generatedMessage_ == null ? Collections.emptyList()
          : Collections.unmodifiableList(generatedMessage_);
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public List<GeneratedMessageEntry> getMutableGeneratedMessageList() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      return generatedMessage_;
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMessageEntry getGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMessageEntry getMutableGeneratedMessage(int index) {
      return generatedMessage_.get(index);
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMessageEntry addGeneratedMessage() {
      assertMutable();
      ensureGeneratedMessageInitialized();
      GeneratedMessageEntry value = GeneratedMessageEntry.newMessage();
      generatedMessage_.add(value);
      return value;
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMetadata addGeneratedMessage(GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.add(value);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMetadata addAllGeneratedMessage(
        Iterable<? extends GeneratedMessageEntry> values) {
      assertMutable();
      ensureGeneratedMessageInitialized();
      AbstractMutableMessageLite.addAll(values, generatedMessage_);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMetadata setGeneratedMessage(int index, GeneratedMessageEntry value) {
      assertMutable();
      if (value == null) {
        throw new NullPointerException();
      }
      ensureGeneratedMessageInitialized();
      generatedMessage_.set(index, value);
      return this;
    }
    /**
     * <pre>
     **
     * The metadata for all generated messages represented by this .proto/.java
     * file pair.
     * </pre>
     *
     * <code>repeated .proto2.compiler.java.GeneratedMetadata.GeneratedMessageEntry generated_message = 3;</code>
     */
    public GeneratedMetadata clearGeneratedMessage() {
      assertMutable();
      generatedMessage_ = null;
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public boolean mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      assertMutable();
      boolean done = false;
      try {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(
            this.unknownFields);
        while (!done) {
          // Tag 18 is field 2 and tag 26 is field 3, both length-delimited; each occurrence
          // appends a new entry rather than replacing an earlier one.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 18: {
              input.readMessage(addExtension(), extensionRegistry);
              break;
            }
            case 26: {
              input.readMessage(addGeneratedMessage(), extensionRegistry);
              break;
            }
          }
        }
        this.unknownFields = unknownFields.build();
      } catch (IOException e) {
        return false;
      }
      return true;
    }

    @Override
    public GeneratedMetadata clone() {
      return newMessageForType().mergeFrom(this);
    }

    @Override
    public GeneratedMetadata mergeFrom(MutableMessage other) {
      assertMutable();
      if (other instanceof GeneratedMetadata) {
        return mergeFrom((GeneratedMetadata)other);
      } else {
        return super.mergeFrom(other);
      }
    }

    public GeneratedMetadata mergeFrom(GeneratedMetadata other) {
      if (this == other) {
        throw new IllegalArgumentException("mergeFrom(message) called on the same message.");
      }
      assertMutable();
      if (other == getDefaultInstance()) return this;
      // A null list and an empty list both mean no entries, so neither forces the list to be
      // created.
      if (other.extension_ != null && !other.extension_.isEmpty()) {
        ensureExtensionInitialized();
        for (GeneratedExtensionEntry message : other.extension_) {
          // Each entry is merged into a freshly added entry, so this message never holds the other
          // message's entry objects.
          addExtension().mergeFrom(message);
        }
      }
      if (other.generatedMessage_ != null && !other.generatedMessage_.isEmpty()) {
        ensureGeneratedMessageInitialized();
        for (GeneratedMessageEntry message : other.generatedMessage_) {
          addGeneratedMessage().mergeFrom(message);
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      return this;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (extension_ != null) {
        for (int i = 0; i < extension_.size(); i++) {
          // Each entry costs its tag, a length prefix and its body; for example an entry whose
          // body is 5 bytes adds 1 tag byte + 1 length byte + 5 = 7 bytes.
          size += CodedOutputStream
            .computeMessageSize(2, extension_.get(i));
        }
      }
      if (generatedMessage_ != null) {
        for (int i = 0; i < generatedMessage_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(3, generatedMessage_.get(i));
        }
      }
      size += unknownFields.getSerializedSize();
      cachedSize = size;
      return size;
    }

    @Override
    public void writeToWithCachedSizes(CodedOutputStream output)
                        throws IOException {
      final int startPos = output.getTotalBytesWritten();

      if (extension_ != null) {
        for (int i0 = 0; i0 < extension_.size(); i0++) {
          // Writes each entry using its own cached size, so every entry's getSerializedSize() must
          // already have run, which the computeMessageSize loop in getSerializedSize does.
          output.writeMessageWithCachedSizes(2, extension_.get(i0));
        }
      }
      if (generatedMessage_ != null) {
        for (int i0 = 0; i0 < generatedMessage_.size(); i0++) {
          output.writeMessageWithCachedSizes(3, generatedMessage_.get(i0));
        }
      }
      unknownFields.writeTo(output);
      int bytesWritten = output.getTotalBytesWritten() - startPos;
      if (getCachedSize() != bytesWritten) {
        throw new RuntimeException("Serialized size doesn't match cached size. You may forget to call getSerializedSize() or the message is being modified concurrently.");
      }
    }

    @Override
    public GeneratedMetadata clear() {
      assertMutable();
      super.clear();
      // Both repeated fields return to null, matching the never-written state that readers treat
      // as empty.
      extension_ = null;
      generatedMessage_ = null;
      return this;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }
  }

}
