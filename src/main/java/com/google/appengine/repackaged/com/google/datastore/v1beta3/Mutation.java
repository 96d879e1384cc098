/*
 * Represents one write against a datastore entity as an immutable protocol buffer message with a
 * mutable Builder, and converts it to and from the protobuf wire format. One of four operation
 * payloads lives in the shared operation_ slot, tagged in operationCase_ by its field number:
 * insert, update or upsert carries an Entity, and delete carries a Key. base_version sits in a
 * second one-member slot, and an optional FieldMask is kept on its own. Bytes reach the message
 * through PARSER, which runs the private parsing constructor, while Builder.buildPartial copies a
 * builder's slots into a new instance. writeTo and getSerializedSize walk the same slots in
 * field-number order, and the getters fall back to default instances so that none of them returns
 * null.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.FieldMask;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;

/**
 * <pre>
 * A mutation to apply to an entity.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation}
 */
public  final class Mutation extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements MutationOrBuilder {
  // Use Mutation.newBuilder() to construct.
  private Mutation(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Used only by Builder.buildPartial, which passes itself here and then writes every slot of
    // the new instance directly, so this constructor copies no fields.
    super(builder);
  }
  /**
   * Leaves both case fields at 0 and the mask null, which is the empty state of DEFAULT_INSTANCE
   * and the starting state the parsing constructor fills in.
   */
  private Mutation() {
  }

  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set, because the parsing constructor skips unrecognized tags
    // without keeping them and the Builder ignores any unknown fields handed to it.
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private Mutation(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    // Runs the no-argument constructor first so that parsing starts from the empty state, with
    // both cases at 0 and no mask.
    this();
    try {
      boolean done = false;
      while (!done) {
        // Each wire tag is the field number shifted left three bits, ORed with the wire type; a
        // tag of 0 means the input has ended, and that stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields outside 4 to 9 are skipped here and dropped. skipField returns false on an
            // end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 34 is 4 << 3 | 2, field 4 (insert) as a length-delimited Entity. If the input
          // carries insert twice, the second copy is merged into the first through a builder
          // instead of replacing it, as the wire format requires for repeated embedded messages.
          case 34: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder subBuilder = null;
            if (operationCase_ == 4) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            // The case is set only after a successful read. If this tag follows a different
            // operation, for example update then insert, operation_ is simply overwritten, so the
            // last operation on the wire wins.
            operationCase_ = 4;
            break;
          }
          // Tag 42 is 5 << 3 | 2, field 5 (update). It follows the same merge-or-replace rule as
          // insert, but it only merges with an earlier update.
          case 42: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder subBuilder = null;
            if (operationCase_ == 5) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 5;
            break;
          }
          // Tag 50 is 6 << 3 | 2, field 6 (upsert), handled like insert and update.
          case 50: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder subBuilder = null;
            if (operationCase_ == 6) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 6;
            break;
          }
          // Tag 58 is 7 << 3 | 2, field 7 (delete). Its payload is a Key rather than an Entity,
          // and getDelete later casts operation_ back to that type.
          case 58: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.Builder subBuilder = null;
            if (operationCase_ == 7) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 7;
            break;
          }
          // Tag 64 is 8 << 3 | 0, field 8 as a varint. A repeated occurrence simply overwrites the
          // earlier value.
          case 64: {
            conflictDetectionStrategyCase_ = 8;
            // readInt64 returns a primitive long, which is boxed to Long because the oneof slot is
            // an Object; getBaseVersion unboxes it again.
            conflictDetectionStrategy_ = input.readInt64();
            break;
          }
          // Tag 74 is 9 << 3 | 2, field 9 (property_mask). It is not part of any oneof, so a
          // second occurrence merges into the mask read earlier; for example, paths [a] followed
          // by paths [b] yield [a, b].
          case 74: {
            com.google.appengine.repackaged.com.google.protobuf.FieldMask.Builder subBuilder = null;
            if (propertyMask_ != null) {
              subBuilder = propertyMask_.toBuilder();
            }
            propertyMask_ = input.readMessage(com.google.appengine.repackaged.com.google.protobuf.FieldMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyMask_);
              propertyMask_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The constructor cannot declare a checked exception, so the parse error travels inside a
      // RuntimeException, and setUnfinishedMessage(this) attaches whatever fields were read before
      // the failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are turned into InvalidProtocolBufferException first, so that PARSER
      // sees a single cause type to unwrap.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure, so that even a partially parsed message ends up with its
      // extension state frozen.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Returns the schema description of this message type held by DatastoreProto; reflection-based
    // code uses it to map field names to numbers.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and to Builder on first use; the
    // inherited reflection methods look up the getters and setters through this table.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder.class);
  }

  /**
   * Holds 0 when no operation is set, otherwise the field number of the set member (4 to 7).
   * operation_ holds an Entity for 4 to 6 and a Key for 7, and every reader casts according to
   * this number.
   */
  private int operationCase_ = 0;
  private java.lang.Object operation_;
  /**
   * The enum numbers match the field numbers, so getNumber on a case is the field number written
   * to the wire, and OPERATION_NOT_SET maps to 0.
   */
  public enum OperationCase implements
      com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    INSERT(4),
    UPDATE(5),
    UPSERT(6),
    DELETE(7),
    OPERATION_NOT_SET(0);
    private int value = 0;
    private OperationCase(int value) {
      this.value = value;
    }

    /**
     * Maps a stored case number back to a constant; valueOf(5) gives UPDATE. A number outside 0
     * and 4 to 7, such as 8, throws IllegalArgumentException.
     */
    public static OperationCase valueOf(int value) {
      switch (value) {
        case 4: return INSERT;
        case 5: return UPDATE;
        case 6: return UPSERT;
        case 7: return DELETE;
        case 0: return OPERATION_NOT_SET;
        default: throw new java.lang.IllegalArgumentException("Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OperationCase
  getOperationCase() {
    // Callers should switch on this result before reading a payload, because getInsert and its
    // siblings return a default instance rather than null for members that are not set.
    return OperationCase.valueOf(
        operationCase_);
  }

  /**
   * Holds 8 when base_version is set and 0 otherwise; the paired Object holds the boxed Long.
   */
  private int conflictDetectionStrategyCase_ = 0;
  private java.lang.Object conflictDetectionStrategy_;
  public enum ConflictDetectionStrategyCase implements
      com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    BASE_VERSION(8),
    CONFLICTDETECTIONSTRATEGY_NOT_SET(0);
    private int value = 0;
    private ConflictDetectionStrategyCase(int value) {
      this.value = value;
    }

    /**
     * Accepts only 8 and 0; any other number throws, just as OperationCase.valueOf does.
     */
    public static ConflictDetectionStrategyCase valueOf(int value) {
      switch (value) {
        case 8: return BASE_VERSION;
        case 0: return CONFLICTDETECTIONSTRATEGY_NOT_SET;
        default: throw new java.lang.IllegalArgumentException("Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ConflictDetectionStrategyCase
  getConflictDetectionStrategyCase() {
    return ConflictDetectionStrategyCase.valueOf(
        conflictDetectionStrategyCase_);
  }

  /**
   * Field numbers of the schema. These same values show up as the case numbers stored in
   * operationCase_ and conflictDetectionStrategyCase_.
   */
  public static final int INSERT_FIELD_NUMBER = 4;
  /**
   * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getInsert() {
    // Returns the stored Entity only while insert is the active case. When update is set instead,
    // for example, it returns the shared empty Entity, so a non-null result does not prove that
    // insert was set.
    if (operationCase_ == 4) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }
  /**
   * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getInsertOrBuilder() {
    // The built message already serves as its own read-only view, so this returns the same object
    // as getInsert.
    if (operationCase_ == 4) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }

  public static final int UPDATE_FIELD_NUMBER = 5;
  /**
   * <code>.google.datastore.v1beta3.Entity update = 5;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getUpdate() {
    // Same rule as getInsert, keyed on case 5: the Entity comes back only when update is the
    // active operation.
    if (operationCase_ == 5) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }
  /**
   * <code>.google.datastore.v1beta3.Entity update = 5;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getUpdateOrBuilder() {
    if (operationCase_ == 5) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }

  public static final int UPSERT_FIELD_NUMBER = 6;
  /**
   * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getUpsert() {
    // Same rule keyed on case 6, for upsert.
    if (operationCase_ == 6) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }
  /**
   * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getUpsertOrBuilder() {
    if (operationCase_ == 6) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
  }

  public static final int DELETE_FIELD_NUMBER = 7;
  /**
   * <code>.google.datastore.v1beta3.Key delete = 7;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key getDelete() {
    // Keyed on case 7. This is the only operation whose payload is cast to Key, and when delete is
    // not set it falls back to the empty Key instead of an empty Entity.
    if (operationCase_ == 7) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
  }
  /**
   * <code>.google.datastore.v1beta3.Key delete = 7;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.KeyOrBuilder getDeleteOrBuilder() {
    if (operationCase_ == 7) {
       return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
  }

  public static final int BASE_VERSION_FIELD_NUMBER = 8;
  /**
   * <code>int64 base_version = 8;</code>
   */
  public long getBaseVersion() {
    // Returns 0 when base_version is not set, so an explicit 0 and an absent value look the same
    // here; getConflictDetectionStrategyCase tells them apart.
    if (conflictDetectionStrategyCase_ == 8) {
      return (java.lang.Long) conflictDetectionStrategy_;
    }
    return 0L;
  }

  public static final int PROPERTY_MASK_FIELD_NUMBER = 9;
  /**
   * Null means the mask is absent. It is never a oneof member, so it can coexist with any
   * operation.
   */
  private com.google.appengine.repackaged.com.google.protobuf.FieldMask propertyMask_;
  /**
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public boolean hasPropertyMask() {
    // Presence is judged only by null, so a mask that is set but has no paths still counts as
    // present and is still written.
    return propertyMask_ != null;
  }
  /**
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.FieldMask getPropertyMask() {
    // Substitutes the empty FieldMask for null, so that callers and writeTo never see null.
    return propertyMask_ == null ? com.google.appengine.repackaged.com.google.protobuf.FieldMask.getDefaultInstance() : propertyMask_;
  }
  /**
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder getPropertyMaskOrBuilder() {
    return getPropertyMask();
  }

  /**
   * Caches the check result: -1 means not yet computed, 0 false and 1 true. This type has no
   * required fields, so the first call stores 1 and later calls return at once.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the present fields in ascending field-number order: the operation, then base_version,
   * then the mask. Fields that are not set produce no bytes at all.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Only one of these four tests can hold, because operationCase_ stores a single number, so at
    // most one operation is serialized.
    if (operationCase_ == 4) {
      output.writeMessage(4, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 5) {
      output.writeMessage(5, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 6) {
      output.writeMessage(6, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 7) {
      output.writeMessage(7, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_);
    }
    // Written only when the case is 8, so a base version that was never set is left out rather
    // than sent as 0.
    if (conflictDetectionStrategyCase_ == 8) {
      output.writeInt64(
          8, (long)((java.lang.Long) conflictDetectionStrategy_));
    }
    if (propertyMask_ != null) {
      output.writeMessage(9, getPropertyMask());
    }
  }

  public int getSerializedSize() {
    // memoizedSize starts at -1 in the superclass. Once computed, the size is reused, which is
    // valid because an instance never changes after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    // Sums the same tests writeTo uses, so the computed length matches the bytes that writeTo
    // emits.
    size = 0;
    if (operationCase_ == 4) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 5) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 6) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_);
    }
    if (operationCase_ == 7) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_);
    }
    if (conflictDetectionStrategyCase_ == 8) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeInt64Size(
            8, (long)((java.lang.Long) conflictDetectionStrategy_));
    }
    if (propertyMask_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getPropertyMask());
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    // Creates the mutable counterpart lazily on first request, through the inherited overload that
    // takes a class name, and caches it in the static field below for later calls.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.Mutation");
    }
    return mutableDefault;
  }

  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault =
      null;

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom and parseDelimitedFrom overload just hands its source to PARSER, so parse
    // failures arrive as InvalidProtocolBufferException rather than as the wrapping
    // RuntimeException.
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited forms read a length prefix first, then exactly that many bytes as one message,
    // which lets several messages share one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder newBuilderForType() { return newBuilder(); }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder newBuilder() {
    // A new builder starts as the empty state of the default instance; toBuilder skips the merge
    // for it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom, so a default
    // prototype gives an empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new builder. Any other instance
    // is merged into one, which copies its operation, base version and mask.
    return this == DEFAULT_INSTANCE
        ? new com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder() : new com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder newBuilderForType(
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // The parent argument lets a builder nested inside an enclosing message's builder report its
    // changes up to that enclosing builder.
    com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder builder = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder(parent);
    return builder;
  }
  /**
   * Shared empty instance with both cases at 0 and no mask. Comparing against it by identity lets
   * mergeFrom and toBuilder skip work.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation();
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<Mutation>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<Mutation>() {
    public Mutation parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // Each parse builds a new Mutation through the parsing constructor, so the resulting
        // instance is fully populated before anyone sees it.
        return new Mutation(input, extensionRegistry);
      } catch (java.lang.RuntimeException e) {
        // The parsing constructor wraps parse errors in a RuntimeException.
        if (e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          // Unwraps the cause so callers get the checked parse exception, which carries the
          // partial message attached in the constructor.
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e.getCause();
        }
        // Any other runtime failure is rethrown unchanged.
        throw e;
      }
    }
  };

  public static com.google.appengine.repackaged.com.google.protobuf.Parser<Mutation> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<Mutation> getParserForType() {
    return PARSER;
  }

  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <pre>
   * A mutation to apply to an entity.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      com.google.appengine.repackaged.com.google.datastore.v1beta3.MutationOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so a builder and the messages it builds
      // report one schema.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.Builder.class);
    }

    // Construct using Mutation.newBuilder()
    private Builder() {
      // Builders normally come from newBuilder or toBuilder, which start from an empty state.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The parent receives change notifications when this builder sits inside an enclosing
      // builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets the inherited state first, then this type's slots: the mask and its nested builder,
      // and both case numbers with their values.
      super.clear();
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
      } else {
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }
      // With the case at 0, each operation getter falls back to its default, whatever object a
      // field builder still holds.
      operationCase_ = 0;
      operation_ = null;
      conflictDetectionStrategyCase_ = 0;
      conflictDetectionStrategy_ = null;
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_Mutation_descriptor;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.getDefaultInstance();
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation build() {
      // Builds without the check first, then checks; because isInitialized is always true here,
      // build never throws in practice.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation buildPartial() {
      // Creates the instance through the builder constructor, then copies each slot by hand into
      // the new message's private fields.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation(this);
      // For each operation case, the value comes from the field builder when one exists, since
      // getInsertFieldBuilder nulls operation_ once the builder takes over; otherwise operation_
      // is used directly.
      if (operationCase_ == 4) {
        if (insertBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = insertBuilder_.build();
        }
      }
      if (operationCase_ == 5) {
        if (updateBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = updateBuilder_.build();
        }
      }
      if (operationCase_ == 6) {
        if (upsertBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = upsertBuilder_.build();
        }
      }
      if (operationCase_ == 7) {
        if (deleteBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = deleteBuilder_.build();
        }
      }
      // The boxed Long is shared by reference; boxed values cannot change, so the builder and the
      // message can both hold it.
      if (conflictDetectionStrategyCase_ == 8) {
        result.conflictDetectionStrategy_ = conflictDetectionStrategy_;
      }
      // The mask is copied whether or not it is set; null carries over as absent.
      if (propertyMaskBuilder_ == null) {
        result.propertyMask_ = propertyMask_;
      } else {
        result.propertyMask_ = propertyMaskBuilder_.build();
      }
      // The case numbers are copied last, after the payloads they describe have been placed.
      result.operationCase_ = operationCase_;
      result.conflictDetectionStrategyCase_ = conflictDetectionStrategyCase_;
      // Tells the inherited builder logic that a message was built from the current state.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      // A Mutation goes through the typed merge below, while any other message type falls back to
      // the generic reflective merge.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation other) {
      // Merging the shared empty instance would change nothing, so the identity check returns
      // early.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation.getDefaultInstance()) return this;
      if (other.hasPropertyMask()) {
        // The masks are merged rather than replaced, so the paths of both messages end up in the
        // result.
        mergePropertyMask(other.getPropertyMask());
      }
      // Only the other message's active operation is merged. If it differs from this builder's
      // case, the merge helper replaces the payload and switches the case; for example, merging a
      // delete into a builder holding an insert leaves only the delete.
      switch (other.getOperationCase()) {
        case INSERT: {
          mergeInsert(other.getInsert());
          break;
        }
        case UPDATE: {
          mergeUpdate(other.getUpdate());
          break;
        }
        case UPSERT: {
          mergeUpsert(other.getUpsert());
          break;
        }
        case DELETE: {
          mergeDelete(other.getDelete());
          break;
        }
        case OPERATION_NOT_SET: {
          break;
        }
      }
      switch (other.getConflictDetectionStrategyCase()) {
        case BASE_VERSION: {
          // A set base version in the other message overwrites this one, since a scalar has
          // nothing to merge.
          setBaseVersion(other.getBaseVersion());
          break;
        }
        case CONFLICTDETECTIONSTRATEGY_NOT_SET: {
          break;
        }
      }
      // Marks this builder as changed, so an enclosing builder learns that its child was modified.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // Always true, because this message type declares no required fields.
      return true;
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation parsedMessage = null;
      try {
        // Parses into a separate message first, then merges that message into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, the fields read so far are recovered from the exception, so the
        // finally block can still merge them before the error propagates.
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.Mutation) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          // Runs on both paths. After a failure, this builder keeps every field that was read
          // before the bad bytes.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the operation oneof state, with the same meaning as in the
     * message: the field number of the set member, or 0.
     */
    private int operationCase_ = 0;
    private java.lang.Object operation_;
    public OperationCase
        getOperationCase() {
      return OperationCase.valueOf(
          operationCase_);
    }

    public Builder clearOperation() {
      // Only the case and the stored value are reset here; any field builders stay in place, but
      // with the case at 0 the getters ignore them.
      operationCase_ = 0;
      operation_ = null;
      onChanged();
      return this;
    }

    /**
     * The builder's copy of the base_version oneof state: 8 with a boxed Long, or 0 with null.
     */
    private int conflictDetectionStrategyCase_ = 0;
    private java.lang.Object conflictDetectionStrategy_;
    public ConflictDetectionStrategyCase
        getConflictDetectionStrategyCase() {
      return ConflictDetectionStrategyCase.valueOf(
          conflictDetectionStrategyCase_);
    }

    public Builder clearConflictDetectionStrategy() {
      // Resets the case to 0 regardless of its value, and notifies any parent.
      conflictDetectionStrategyCase_ = 0;
      conflictDetectionStrategy_ = null;
      onChanged();
      return this;
    }

    /**
     * Created only on the first getInsertBuilder call. From then on the insert payload lives
     * inside it instead of in operation_, and operationCase_ still decides whether insert is the
     * active operation.
     */
    private SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder> insertBuilder_;
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getInsert() {
      // Before any field builder exists, the value is read straight from operation_; afterwards it
      // comes from the field builder, and the case check applies either way.
      if (insertBuilder_ == null) {
        if (operationCase_ == 4) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      } else {
        if (operationCase_ == 4) {
          return insertBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public Builder setInsert(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      if (insertBuilder_ == null) {
        // The direct path rejects null itself. Once a field builder exists, the value goes to its
        // setMessage instead.
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        insertBuilder_.setMessage(value);
      }
      // Setting insert switches the case to 4, which discards whichever operation was set before.
      operationCase_ = 4;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public Builder setInsert(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder builderForValue) {
      if (insertBuilder_ == null) {
        // The builder argument is built at once, so later edits to builderForValue do not reach
        // this mutation.
        operation_ = builderForValue.build();
        onChanged();
      } else {
        insertBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 4;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public Builder mergeInsert(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      if (insertBuilder_ == null) {
        // An existing non-default insert is merged with the new value field by field. The identity
        // check against the default skips the merge when there is nothing to merge into.
        if (operationCase_ == 4 &&
            operation_ != com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance()) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          // When insert is not the active case, or holds only the default, the value simply
          // replaces whatever operation was there.
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 4) {
          insertBuilder_.mergeFrom(value);
        } else {
          // When a field builder exists but another operation is active, its old content is stale,
          // so the value replaces it instead of being merged into it.
          insertBuilder_.setMessage(value);
        }
      }
      // The case becomes 4 on every path, so merging an insert also ends any other operation.
      operationCase_ = 4;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public Builder clearInsert() {
      if (insertBuilder_ == null) {
        // Acts only when insert is the active case, so clearInsert never removes an update, upsert
        // or delete.
        if (operationCase_ == 4) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 4) {
          operationCase_ = 0;
          operation_ = null;
        }
        // The field builder is emptied even when another case is active, which drops any stale
        // insert content it held.
        insertBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder getInsertBuilder() {
      // Hands out a live Entity.Builder; edits made through it show up in getInsert and in the
      // next build, and calling this also switches the case to 4.
      return getInsertFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getInsertOrBuilder() {
      // The live field builder view is returned only when insert is active and a field builder
      // exists; otherwise it falls back like getInsert.
      if ((operationCase_ == 4) && (insertBuilder_ != null)) {
        return insertBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 4) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity insert = 4;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>
        getInsertFieldBuilder() {
      if (insertBuilder_ == null) {
        // A field builder for a case that is not active is seeded with the empty Entity, so the
        // builder handed out never starts with another operation's payload.
        if (!(operationCase_ == 4)) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
        }
        // getParentForChildren lets edits made through the nested Entity builder report back as
        // changes to this builder.
        insertBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_,
                getParentForChildren(),
                isClean());
        // operation_ is nulled because the field builder now owns the value; buildPartial and the
        // getters read through insertBuilder_ while it exists.
        operation_ = null;
      }
      // Asking for the insert builder makes insert the active operation, even when nothing has
      // been edited yet.
      operationCase_ = 4;
      onChanged();;
      return insertBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder> updateBuilder_;
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getUpdate() {
      // Same two-path read as getInsert, keyed on case 5 and updateBuilder_.
      if (updateBuilder_ == null) {
        if (operationCase_ == 5) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      } else {
        if (operationCase_ == 5) {
          return updateBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public Builder setUpdate(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      // Same rules as setInsert: null is rejected on the direct path, and the case becomes 5.
      if (updateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        updateBuilder_.setMessage(value);
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public Builder setUpdate(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder builderForValue) {
      if (updateBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        updateBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public Builder mergeUpdate(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      // Same rules as mergeInsert for update: it merges only into an active, non-default update
      // and replaces otherwise.
      if (updateBuilder_ == null) {
        if (operationCase_ == 5 &&
            operation_ != com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance()) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 5) {
          updateBuilder_.mergeFrom(value);
        } else {
          updateBuilder_.setMessage(value);
        }
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public Builder clearUpdate() {
      // Clears only while update is active, but always empties its field builder if one exists.
      if (updateBuilder_ == null) {
        if (operationCase_ == 5) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 5) {
          operationCase_ = 0;
          operation_ = null;
        }
        updateBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder getUpdateBuilder() {
      return getUpdateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getUpdateOrBuilder() {
      if ((operationCase_ == 5) && (updateBuilder_ != null)) {
        return updateBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 5) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity update = 5;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>
        getUpdateFieldBuilder() {
      // Same seeding and takeover as getInsertFieldBuilder, leaving case 5 active.
      if (updateBuilder_ == null) {
        if (!(operationCase_ == 5)) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
        }
        updateBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 5;
      onChanged();;
      return updateBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder> upsertBuilder_;
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity getUpsert() {
      // Same two-path read, keyed on case 6 and upsertBuilder_.
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      } else {
        if (operationCase_ == 6) {
          return upsertBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public Builder setUpsert(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      // Same rules as setInsert, ending with case 6.
      if (upsertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        upsertBuilder_.setMessage(value);
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public Builder setUpsert(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder builderForValue) {
      if (upsertBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        upsertBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public Builder mergeUpsert(com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity value) {
      // Same merge-or-replace rules as mergeInsert, for upsert.
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6 &&
            operation_ != com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance()) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 6) {
          upsertBuilder_.mergeFrom(value);
        } else {
          upsertBuilder_.setMessage(value);
        }
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public Builder clearUpsert() {
      // Clears only while upsert is active, but always empties its field builder.
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 6) {
          operationCase_ = 0;
          operation_ = null;
        }
        upsertBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.Builder getUpsertBuilder() {
      return getUpsertFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder getUpsertOrBuilder() {
      if ((operationCase_ == 6) && (upsertBuilder_ != null)) {
        return upsertBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 6) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Entity upsert = 6;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>
        getUpsertFieldBuilder() {
      // Seeds the field builder with the empty Entity unless upsert is active, then leaves case 6
      // active.
      if (upsertBuilder_ == null) {
        if (!(operationCase_ == 6)) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity.getDefaultInstance();
        }
        upsertBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity, Entity.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1beta3.Entity) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 6;
      onChanged();;
      return upsertBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key, Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KeyOrBuilder> deleteBuilder_;
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key getDelete() {
      // Same two-path read, keyed on case 7, but returns Key values and falls back to the empty
      // Key.
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
      } else {
        if (operationCase_ == 7) {
          return deleteBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public Builder setDelete(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key value) {
      // Same null rule as the other setters; the payload is a Key and the case becomes 7.
      if (deleteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        deleteBuilder_.setMessage(value);
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public Builder setDelete(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.Builder builderForValue) {
      if (deleteBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        deleteBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public Builder mergeDelete(com.google.appengine.repackaged.com.google.datastore.v1beta3.Key value) {
      // A non-default Key that is already set is merged with the new one; otherwise the new Key
      // replaces the current operation.
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7 &&
            operation_ != com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance()) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 7) {
          deleteBuilder_.mergeFrom(value);
        } else {
          deleteBuilder_.setMessage(value);
        }
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public Builder clearDelete() {
      // Clears only while delete is active, but always empties the Key field builder.
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 7) {
          operationCase_ = 0;
          operation_ = null;
        }
        deleteBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.Builder getDeleteBuilder() {
      return getDeleteFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KeyOrBuilder getDeleteOrBuilder() {
      if ((operationCase_ == 7) && (deleteBuilder_ != null)) {
        return deleteBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 7) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1beta3.Key delete = 7;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Key, Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KeyOrBuilder>
        getDeleteFieldBuilder() {
      // Seeds the field builder with the empty Key unless delete is active, and takes ownership of
      // the value away from operation_.
      if (deleteBuilder_ == null) {
        if (!(operationCase_ == 7)) {
          operation_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.Key.getDefaultInstance();
        }
        deleteBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Key, Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KeyOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1beta3.Key) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 7;
      onChanged();;
      return deleteBuilder_;
    }

    /**
     * <code>int64 base_version = 8;</code>
     */
    public long getBaseVersion() {
      // Returns 0 when base_version is not set, mirroring the message getter.
      if (conflictDetectionStrategyCase_ == 8) {
        return (java.lang.Long) conflictDetectionStrategy_;
      }
      return 0L;
    }
    /**
     * <code>int64 base_version = 8;</code>
     */
    public Builder setBaseVersion(long value) {
      // Any long value, 0 included, sets the case to 8, so setBaseVersion(0) still writes the
      // field, unlike a value that was never set.
      conflictDetectionStrategyCase_ = 8;
      conflictDetectionStrategy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 base_version = 8;</code>
     */
    public Builder clearBaseVersion() {
      // Does nothing when base_version is not set, so no change is reported in that case.
      if (conflictDetectionStrategyCase_ == 8) {
        conflictDetectionStrategyCase_ = 0;
        conflictDetectionStrategy_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * At most one of these two holds the mask: propertyMask_ until a field builder is requested,
     * and propertyMaskBuilder_ afterwards.
     */
    private com.google.appengine.repackaged.com.google.protobuf.FieldMask propertyMask_ = null;
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.protobuf.FieldMask, FieldMask.Builder, com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder> propertyMaskBuilder_;
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public boolean hasPropertyMask() {
      // True as soon as a field builder exists, even one that still holds only the empty mask.
      return propertyMaskBuilder_ != null || propertyMask_ != null;
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.FieldMask getPropertyMask() {
      if (propertyMaskBuilder_ == null) {
        // Null stands for an absent mask, and the empty FieldMask is returned in its place.
        return propertyMask_ == null ? com.google.appengine.repackaged.com.google.protobuf.FieldMask.getDefaultInstance() : propertyMask_;
      } else {
        return propertyMaskBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Builder setPropertyMask(com.google.appengine.repackaged.com.google.protobuf.FieldMask value) {
      if (propertyMaskBuilder_ == null) {
        // The null check covers only the direct path; with a field builder present, the value goes
        // to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        propertyMask_ = value;
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Builder setPropertyMask(
        com.google.appengine.repackaged.com.google.protobuf.FieldMask.Builder builderForValue) {
      if (propertyMaskBuilder_ == null) {
        // The builder argument is built at once, so later edits to builderForValue are not seen.
        propertyMask_ = builderForValue.build();
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Builder mergePropertyMask(com.google.appengine.repackaged.com.google.protobuf.FieldMask value) {
      if (propertyMaskBuilder_ == null) {
        // An existing mask is merged with the new one; FieldMask paths is a repeated field, so
        // merging [a] with [b] gives [a, b]. With no mask yet, the value is stored as is.
        if (propertyMask_ != null) {
          propertyMask_ =
            com.google.appengine.repackaged.com.google.protobuf.FieldMask.newBuilder(propertyMask_).mergeFrom(value).buildPartial();
        } else {
          propertyMask_ = value;
        }
        onChanged();
      } else {
        propertyMaskBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Builder clearPropertyMask() {
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
        onChanged();
      } else {
        // Dropping the field builder, and not only emptying it, makes hasPropertyMask false again.
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.FieldMask.Builder getPropertyMaskBuilder() {
      // Requesting the nested builder counts as a change and creates the field builder, which
      // makes hasPropertyMask true from then on.
      onChanged();
      return getPropertyMaskFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder getPropertyMaskOrBuilder() {
      // Reads through the field builder when one exists, otherwise through the stored mask,
      // falling back to the empty mask when none is set.
      if (propertyMaskBuilder_ != null) {
        return propertyMaskBuilder_.getMessageOrBuilder();
      } else {
        return propertyMask_ == null ?
            com.google.appengine.repackaged.com.google.protobuf.FieldMask.getDefaultInstance() : propertyMask_;
      }
    }
    /**
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.protobuf.FieldMask, FieldMask.Builder, com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder>
        getPropertyMaskFieldBuilder() {
      if (propertyMaskBuilder_ == null) {
        propertyMaskBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.protobuf.FieldMask, FieldMask.Builder, com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder>(
                getPropertyMask(),
                getParentForChildren(),
                isClean());
        // From here on the field builder owns the mask, and buildPartial reads it from
        // propertyMaskBuilder_.
        propertyMask_ = null;
      }
      return propertyMaskBuilder_;
    }
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // The given set is ignored and the builder returned unchanged, matching the message, whose
      // getUnknownFields is always empty.
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merging unknown fields is likewise ignored, so no unknown field ever reaches a built
      // Mutation.
      return this;
    }
  }

}
