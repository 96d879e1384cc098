/*
 * Holds the options for one datastore read as a protobuf message with a single oneof slot. The
 * slot carries either a read-consistency enum number, a transaction identifier as bytes, or a
 * nested TransactionOptions message for beginning a new transaction. PARSER drives the stream
 * constructor, which fills the pair consistencyTypeCase_/consistencyType_. writeTo and
 * getSerializedSize read the same pair back. The nested Builder keeps its own copy of that pair,
 * plus an optional SingleFieldBuilder for the nested message, and buildPartial copies its state
 * into a new message. Unknown fields are never kept: the message reports an empty set and the
 * builder ignores any set handed to it.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;

/**
 * <pre>
 * The options shared by read requests.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions}
 */
public  final class ReadOptions extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements ReadOptionsOrBuilder {
  // Use ReadOptions.newBuilder() to construct.
  private ReadOptions(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Only the superclass state is set here; buildPartial assigns the oneof pair on the new object
    // right after this returns.
    super(builder);
  }
  /**
   * Leaves consistencyTypeCase_ at 0, so both DEFAULT_INSTANCE and a freshly parsed message start
   * with no oneof member set.
   */
  private ReadOptions() {
  }

  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Always the shared empty set, so fields skipped during parsing are not kept and cannot be
    // written back out.
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private ReadOptions(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    this();
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type, and readTag
        // yields 0 at end of input. For example, 8 is field 1 as a varint, 18 is field 2
        // length-delimited (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are skipped and dropped; skipField returns false on an end-group
            // tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The raw number is stored even when ReadConsistency has no constant for it. A wire
            // value of 7 is kept as 7, returned as-is by getReadConsistencyValue, and mapped to
            // UNRECOGNIZED by getReadConsistency.
            int rawValue = input.readEnum();
            // Each member overwrites the slot, so when several oneof members appear in the stream,
            // the last one read wins.
            consistencyTypeCase_ = 1;
            consistencyType_ = rawValue;
            break;
          }
          case 18: {
            consistencyTypeCase_ = 2;
            consistencyType_ = input.readBytes();
            break;
          }
          case 26: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder subBuilder = null;
            // If field 3 appears more than once, the second copy is merged into the first through
            // a builder rather than replacing it. A read consistency or transaction read earlier
            // is discarded.
            if (consistencyTypeCase_ == 3) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_).toBuilder();
            }
            consistencyType_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_);
              consistencyType_ = subBuilder.buildPartial();
            }
            consistencyTypeCase_ = 3;
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The constructor cannot throw checked exceptions, so the error is wrapped with the partly
      // filled message attached; parsePartialFrom in PARSER unwraps it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Other I/O failures are converted into an InvalidProtocolBufferException carrying the same
      // text, so that callers see a single exception type.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on both success and failure, so a partially parsed message is also sealed.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Shared with Builder.getDescriptor and Builder.getDescriptorForType; all three read the same
    // static field of DatastoreProto.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_ReadOptions_descriptor;
  }

  protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder, initialising the table on first
    // use.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_ReadOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder.class);
  }

  /**
   * Protobuf enum {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency}
   */
  public enum ReadConsistency
      implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>READ_CONSISTENCY_UNSPECIFIED = 0;</code>
     */
    READ_CONSISTENCY_UNSPECIFIED(0, 0),
    /**
     * <pre>
     * Strong consistency.
     * </pre>
     *
     * <code>STRONG = 1;</code>
     */
    STRONG(1, 1),
    /**
     * <pre>
     * Eventual consistency.
     * </pre>
     *
     * <code>EVENTUAL = 2;</code>
     */
    EVENTUAL(2, 2),
    /**
     * Stands for any wire number without a named constant; its index of -1 is what getNumber and
     * valueOf(EnumValueDescriptor) test for.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>READ_CONSISTENCY_UNSPECIFIED = 0;</code>
     */
    public static final int READ_CONSISTENCY_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Strong consistency.
     * </pre>
     *
     * <code>STRONG = 1;</code>
     */
    public static final int STRONG_VALUE = 1;
    /**
     * <pre>
     * Eventual consistency.
     * </pre>
     *
     * <code>EVENTUAL = 2;</code>
     */
    public static final int EVENTUAL_VALUE = 2;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED has no real wire number, so asking for one fails instead of returning -1.
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Returns null for unknown numbers; the getters at the message and builder level turn that
     * null into UNRECOGNIZED.
     */
    public static ReadConsistency valueOf(int value) {
      switch (value) {
        case 0: return READ_CONSISTENCY_UNSPECIFIED;
        case 1: return STRONG;
        case 2: return EVENTUAL;
        default: return null;
      }
    }

    public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<ReadConsistency>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the runtime; it simply delegates to valueOf(int), so unknown numbers
     * map to null here as well.
     */
    private static final com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<
        ReadConsistency> internalValueMap =
          new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<ReadConsistency>() {
            public ReadConsistency findValueByNumber(int number) {
              return ReadConsistency.valueOf(number);
            }
          };

    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's value list by declaration position, which matches the order of
      // the three named constants.
      return getDescriptor().getValues().get(index);
    }
    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first (index 0) enum type declared inside the ReadOptions descriptor.
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a new array copy on every call.
     */
    private static final ReadConsistency[] VALUES = values();

    public static ReadConsistency valueOf(
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // The descriptor must belong to this exact enum type; the comparison is by identity.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Relies on the constants being declared in the same order as the descriptor's values, so
      // the descriptor index selects the right constant.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private ReadConsistency(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * 0 means no member is set, 1 means the slot holds an Integer enum number, 2 means a ByteString,
   * and 3 means a TransactionOptions. Every reader checks this value before casting
   * consistencyType_.
   */
  private int consistencyTypeCase_ = 0;
  private java.lang.Object consistencyType_;
  /**
   * Maps the raw case number to a named constant; the numbers match the proto field numbers, and 0
   * means none.
   */
  public enum ConsistencyTypeCase
      implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    READ_CONSISTENCY(1),
    TRANSACTION(2),
    NEW_TRANSACTION(3),
    CONSISTENCYTYPE_NOT_SET(0);
    private int value = 0;
    private ConsistencyTypeCase(int value) {
      this.value = value;
    }

    public static ConsistencyTypeCase valueOf(int value) {
      switch (value) {
        case 1: return READ_CONSISTENCY;
        case 2: return TRANSACTION;
        case 3: return NEW_TRANSACTION;
        case 0: return CONSISTENCYTYPE_NOT_SET;
        // Only 0 through 3 are valid, so a corrupted case number surfaces here instead of as a bad
        // cast later on.
        default: throw new java.lang.IllegalArgumentException(
            "Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ConsistencyTypeCase
  getConsistencyTypeCase() {
    return ConsistencyTypeCase.valueOf(
        consistencyTypeCase_);
  }

  public static final int READ_CONSISTENCY_FIELD_NUMBER = 1;
  /**
   * <pre>
   * The non-transactional read consistency to use.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
   */
  public int getReadConsistencyValue() {
    // Yields 0 both when nothing is set and when another member is active, so use
    // getConsistencyTypeCase to tell those apart.
    if (consistencyTypeCase_ == 1) {
      return (java.lang.Integer) consistencyType_;
    }
    return 0;
  }
  /**
   * <pre>
   * The non-transactional read consistency to use.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency getReadConsistency() {
    // An unknown stored number gives UNRECOGNIZED, while an unset slot gives
    // READ_CONSISTENCY_UNSPECIFIED.
    if (consistencyTypeCase_ == 1) {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency result = com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.valueOf(
          (java.lang.Integer) consistencyType_);
      return result == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.UNRECOGNIZED : result;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED;
  }

  public static final int TRANSACTION_FIELD_NUMBER = 2;
  /**
   * <pre>
   * The identifier of the transaction in which to read.
   * </pre>
   *
   * <code>optional bytes transaction = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
    if (consistencyTypeCase_ == 2) {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) consistencyType_;
    }
    // An empty ByteString is returned when this member is not active, so an empty identifier and
    // an absent one look alike without checking the case.
    return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  public static final int NEW_TRANSACTION_FIELD_NUMBER = 3;
  /**
   * <pre>
   * Options for beginning a new transaction for this request.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions getNewTransaction() {
    if (consistencyTypeCase_ == 3) {
      return (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_;
    }
    // Falls back to the shared default TransactionOptions, never null.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
  }
  /**
   * <pre>
   * Options for beginning a new transaction for this request.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptionsOrBuilder getNewTransactionOrBuilder() {
    // The message is immutable, so the message object itself serves as the read-only view.
    if (consistencyTypeCase_ == 3) {
      return (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. Nothing is
   * checked in between, so the first call always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Because the case holds one value, at most one of these three writes runs, and an unset slot
    // writes nothing.
    if (consistencyTypeCase_ == 1) {
      output.writeEnum(1, ((java.lang.Integer) consistencyType_));
    }
    if (consistencyTypeCase_ == 2) {
      output.writeBytes(
          2, (com.google.appengine.repackaged.com.google.protobuf.ByteString) consistencyType_);
    }
    if (consistencyTypeCase_ == 3) {
      output.writeMessage(3, (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_);
    }
  }

  public int getSerializedSize() {
    // The message is immutable, so the size is computed once and reused; -1 marks the cache as not
    // yet filled.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // For example, STRONG needs one tag byte and one varint byte, giving a size of 2.
    if (consistencyTypeCase_ == 1) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, ((java.lang.Integer) consistencyType_));
    }
    if (consistencyTypeCase_ == 2) {
      // For example, a 12-byte identifier needs one tag byte, one length byte and the 12 data
      // bytes, giving a size of 14.
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(
            2, (com.google.appengine.repackaged.com.google.protobuf.ByteString) consistencyType_);
    }
    if (consistencyTypeCase_ == 3) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    // Created on the first call from the named proto1api class. The field is volatile, so other
    // threads see the published reference, and a racing second creation just replaces it.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.ReadOptions");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;

  /**
   * This and every parse overload below delegate to PARSER, so all of them go through the stream
   * constructor.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read in turn from one stream.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder newBuilderForType() { return newBuilder(); }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder newBuilder() {
    // The default instance's toBuilder returns a fresh empty Builder without any merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions prototype) {
    // Copies the prototype's active oneof member into a new builder; a default prototype leaves
    // the builder empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder toBuilder() {
    // Merging the default instance would add nothing, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder() : new com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder().mergeFrom(this);
  }

  @Override
  protected com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder newBuilderForType(
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // A builder with a parent reports its changes to that parent, which is how a nested builder
    // marks an outer builder as changed.
    com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder builder = new com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The options shared by read requests.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder>
      implements com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptionsOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_ReadOptions_descriptor;
    }

    protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_ReadOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.newBuilder()
    private Builder() {
      // The branch is empty here, so this call has no effect whatever the flag holds.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
    if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets the oneof to unset; the getters then return their defaults even if
      // newTransactionBuilder_ still exists.
      super.clear();
      consistencyTypeCase_ = 0;
      consistencyType_ = null;
      return this;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_ReadOptions_descriptor;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.getDefaultInstance();
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions build() {
      // isInitialized always returns true for this type, so no exception is thrown here in
      // practice.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions buildPartial() {
      // The Integer and ByteString values can be shared with the new message directly, because
      // both types are immutable.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions(this);
      if (consistencyTypeCase_ == 1) {
        result.consistencyType_ = consistencyType_;
      }
      if (consistencyTypeCase_ == 2) {
        result.consistencyType_ = consistencyType_;
      }
      if (consistencyTypeCase_ == 3) {
        // Once a field builder exists, it owns the nested message and consistencyType_ is null, so
        // the value must be built from the field builder instead.
        if (newTransactionBuilder_ == null) {
          result.consistencyType_ = consistencyType_;
        } else {
          result.consistencyType_ = newTransactionBuilder_.build();
        }
      }
      // The case is copied last, after the slot value has been assigned.
      result.consistencyTypeCase_ = consistencyTypeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      // Takes the typed path for ReadOptions; any other message type goes through the reflective
      // merge in the superclass.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions other) {
      // This is an identity check, and in that case onChanged is not called.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.getDefaultInstance()) return this;
      // Merging replaces members 1 and 2 outright. For example, a builder holding transaction
      // bytes that merges a message with STRONG ends up with case 1 and value 1, and the bytes are
      // gone. Member 3 is merged field by field only if the builder already holds member 3.
      switch (other.getConsistencyTypeCase()) {
        case READ_CONSISTENCY: {
          setReadConsistencyValue(other.getReadConsistencyValue());
          break;
        }
        case TRANSACTION: {
          setTransaction(other.getTransaction());
          break;
        }
        case NEW_TRANSACTION: {
          mergeNewTransaction(other.getNewTransaction());
          break;
        }
        case CONSISTENCYTYPE_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    /**
     * The type has no required fields, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions parsedMessage = null;
      try {
        // If parsing fails, the finally block still merges whatever was read before the error, and
        // then the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * This pair mirrors the message's pair. With case 3 and a live newTransactionBuilder_,
     * consistencyType_ is null and the value lives in the field builder.
     */
    private int consistencyTypeCase_ = 0;
    private java.lang.Object consistencyType_;
    public ConsistencyTypeCase
        getConsistencyTypeCase() {
      return ConsistencyTypeCase.valueOf(
          consistencyTypeCase_);
    }

    /**
     * Unsets whichever member is active, in a single step.
     */
    public Builder clearConsistencyType() {
      consistencyTypeCase_ = 0;
      consistencyType_ = null;
      onChanged();
      return this;
    }


    /**
     * <pre>
     * The non-transactional read consistency to use.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
     */
    public int getReadConsistencyValue() {
      if (consistencyTypeCase_ == 1) {
        return ((java.lang.Integer) consistencyType_).intValue();
      }
      return 0;
    }
    /**
     * <pre>
     * The non-transactional read consistency to use.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
     */
    public Builder setReadConsistencyValue(int value) {
      // Any int is accepted, including numbers without a constant; getReadConsistency later
      // reports those as UNRECOGNIZED.
      consistencyTypeCase_ = 1;
      consistencyType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The non-transactional read consistency to use.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency getReadConsistency() {
      if (consistencyTypeCase_ == 1) {
        com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency result = com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.valueOf(
            (java.lang.Integer) consistencyType_);
        return result == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.UNRECOGNIZED : result;
      }
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency.READ_CONSISTENCY_UNSPECIFIED;
    }
    /**
     * <pre>
     * The non-transactional read consistency to use.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
     */
    public Builder setReadConsistency(com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions.ReadConsistency value) {
      // Passing null is rejected. Passing UNRECOGNIZED makes getNumber below throw
      // IllegalArgumentException.
      if (value == null) {
        throw new NullPointerException();
      }
      consistencyTypeCase_ = 1;
      consistencyType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The non-transactional read consistency to use.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions.ReadConsistency read_consistency = 1;</code>
     */
    public Builder clearReadConsistency() {
      // Clears only when this member is the active one; if another member is set, nothing changes.
      if (consistencyTypeCase_ == 1) {
        consistencyTypeCase_ = 0;
        consistencyType_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * <pre>
     * The identifier of the transaction in which to read.
     * </pre>
     *
     * <code>optional bytes transaction = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
      if (consistencyTypeCase_ == 2) {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) consistencyType_;
      }
      return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <pre>
     * The identifier of the transaction in which to read.
     * </pre>
     *
     * <code>optional bytes transaction = 2;</code>
     */
    public Builder setTransaction(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // The identifier must not be null; an empty ByteString is allowed and still selects this
      // member.
      if (value == null) {
        throw new NullPointerException();
      }
      consistencyTypeCase_ = 2;
      consistencyType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The identifier of the transaction in which to read.
     * </pre>
     *
     * <code>optional bytes transaction = 2;</code>
     */
    public Builder clearTransaction() {
      if (consistencyTypeCase_ == 2) {
        consistencyTypeCase_ = 0;
        consistencyType_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Created lazily by getNewTransactionFieldBuilder. Once it is non-null, every accessor for
     * field 3 goes through it instead of consistencyType_.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptionsOrBuilder> newTransactionBuilder_;
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions getNewTransaction() {
      // Two storage modes: the plain slot before a field builder exists, and the field builder
      // afterwards.
      if (newTransactionBuilder_ == null) {
        if (consistencyTypeCase_ == 3) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
      } else {
        if (consistencyTypeCase_ == 3) {
          return newTransactionBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public Builder setNewTransaction(com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions value) {
      // In slot mode, null is rejected here before the slot changes; in builder mode, the value is
      // passed straight to setMessage.
      if (newTransactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        consistencyType_ = value;
        onChanged();
      } else {
        newTransactionBuilder_.setMessage(value);
      }
      consistencyTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public Builder setNewTransaction(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder builderForValue) {
      if (newTransactionBuilder_ == null) {
        // Takes a snapshot, so later changes to builderForValue do not reach this builder.
        consistencyType_ = builderForValue.build();
        onChanged();
      } else {
        newTransactionBuilder_.setMessage(builderForValue.build());
      }
      consistencyTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public Builder mergeNewTransaction(com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions value) {
      if (newTransactionBuilder_ == null) {
        // Merges only into an existing non-default member 3. Otherwise the value replaces the
        // slot; for example, stored transaction bytes are dropped and case 3 is selected.
        if (consistencyTypeCase_ == 3 &&
            consistencyType_ != com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance()) {
          consistencyType_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_)
              .mergeFrom(value).buildPartial();
        } else {
          consistencyType_ = value;
        }
        onChanged();
      } else {
        // When another member was active, the field builder may hold stale content, so setMessage
        // replaces it instead of merging into it.
        if (consistencyTypeCase_ == 3) {
          newTransactionBuilder_.mergeFrom(value);
        } else {
          newTransactionBuilder_.setMessage(value);
        }
      }
      consistencyTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public Builder clearNewTransaction() {
      // In slot mode this is a no-op unless member 3 is active. In builder mode the nested content
      // is reset even when another member is active, and that member stays set.
      if (newTransactionBuilder_ == null) {
        if (consistencyTypeCase_ == 3) {
          consistencyTypeCase_ = 0;
          consistencyType_ = null;
          onChanged();
        }
      } else {
        if (consistencyTypeCase_ == 3) {
          consistencyTypeCase_ = 0;
          consistencyType_ = null;
        }
        newTransactionBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder getNewTransactionBuilder() {
      // Calling this always makes member 3 active, which discards any read consistency or
      // transaction identifier set before.
      return getNewTransactionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptionsOrBuilder getNewTransactionOrBuilder() {
      // A live field builder provides a view that reflects later edits; otherwise the stored
      // message or the default is returned.
      if ((consistencyTypeCase_ == 3) && (newTransactionBuilder_ != null)) {
        return newTransactionBuilder_.getMessageOrBuilder();
      } else {
        if (consistencyTypeCase_ == 3) {
          return (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.TransactionOptions new_transaction = 3;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptionsOrBuilder> 
        getNewTransactionFieldBuilder() {
      // The field builder is seeded with the current nested message, or with the default when
      // another member was active. consistencyType_ is then nulled so the field builder is the
      // single owner of the value.
      if (newTransactionBuilder_ == null) {
        if (!(consistencyTypeCase_ == 3)) {
          consistencyType_ = com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.getDefaultInstance();
        }
        newTransactionBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptionsOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1beta3.TransactionOptions) consistencyType_,
                getParentForChildren(),
                isClean());
        consistencyType_ = null;
      }
      // Setting the case here is what makes getNewTransactionBuilder switch the oneof to member 3.
      consistencyTypeCase_ = 3;
      onChanged();;
      return newTransactionBuilder_;
    }
    /**
     * The argument is ignored, so unknown fields can never be attached to this builder.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignored, matching getUnknownFields on the message, which always returns the empty set.
     */
    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOptions> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Holds case 0. Its identity is what toBuilder and mergeFrom(ReadOptions) test to skip work.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.ReadOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOptions>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<ReadOptions>() {
    // Undoes the wrapping done in the stream constructor, so callers get the checked
    // InvalidProtocolBufferException; other runtime exceptions pass through unchanged.
    public ReadOptions parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new ReadOptions(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  /**
   * Returns the same instance as getParserForType.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOptions> parser() {
    return PARSER;
  }

}
