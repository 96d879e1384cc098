package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class CommitRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest)
    CommitRequestOrBuilder {
  // Use CommitRequest.newBuilder() to construct.
  private CommitRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its proto3 default; the parsing constructor starts from here so absent
   * fields read as empty, zero or an empty list.
   */
  private CommitRequest() {
    projectId_ = "";
    databaseId_ = "";
    mode_ = 0;
    mutations_ = java.util.Collections.emptyList();
  }

  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are never retained, so a message that is parsed and written again loses any
    // fields this class does not know.
    return UnknownFieldSet.getDefaultInstance();
  }
  private CommitRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of input. Each tag is the field number shifted left by three,
          // or-ed with the wire type, so 10 is field 1 length-delimited, 40 is field 5 varint, 50
          // is field 6, 66 is field 8, 74 is field 9 and 82 is field 10.
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are skipped and not kept; skipField returns false on an end-group tag,
            // which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Setting case 1 overwrites any single-use option read before it, because both members
            // share transactionSelector_.
            transactionSelectorCase_ = 1;
            transactionSelector_ = input.readBytes();
            break;
          }
          case 40: {
            // The raw number is stored even when it names no Mode constant, so getModeValue
            // returns it and getMode reports UNRECOGNIZED.
            int rawValue = input.readEnum();

            mode_ = rawValue;
            break;
          }
          case 50: {
            // Bit 0x20 marks that mutations_ is a list this parse created and may add to; the
            // first mutation seen replaces the shared empty list with a fresh ArrayList, later
            // ones append to it.
            if (((mutable_bitField0_ & 0x00000020) != 0x00000020)) {
              mutations_ = new java.util.ArrayList<Mutation>();
              mutable_bitField0_ |= 0x00000020;
            }
            mutations_.add(
                input.readMessage(Mutation.parser(), extensionRegistry));
            break;
          }
          case 66: {
            // Invalid UTF-8 fails the parse here instead of surfacing later in getProjectId.
            String s = input.readStringRequireUtf8();

            projectId_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            databaseId_ = s;
            break;
          }
          case 82: {
            TransactionOptions.Builder subBuilder = null;
            // A second single_use_transaction on the wire merges into the first rather than
            // replacing it, as protobuf does for repeated occurrences of a message field.
            if (transactionSelectorCase_ == 10) {
              subBuilder = ((TransactionOptions) transactionSelector_).toBuilder();
            }
            transactionSelector_ =
                input.readMessage(TransactionOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((TransactionOptions) transactionSelector_);
              transactionSelector_ = subBuilder.buildPartial();
            }
            // The case is set after the read, so a transaction (field 1) seen earlier is dropped
            // and this option wins; whichever oneof member is read last takes the slot.
            transactionSelectorCase_ = 10;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Parse errors travel as RuntimeException from the constructor; PARSER.parsePartialFrom
      // unwraps them back to InvalidProtocolBufferException.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped the same way so callers only ever see
      // InvalidProtocolBufferException carrying the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure, so even a partly parsed message handed out through
      // setUnfinishedMessage holds a read-only mutations list.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        mutations_ = java.util.Collections.unmodifiableList(mutations_);
      }
      this.makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_CommitRequest_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_CommitRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommitRequest.class, Builder.class);
  }

  private int bitField0_;
  /**
   * Holds which oneof member is in transactionSelector_: 0 for none, 1 for a transaction
   * ByteString, 10 for a TransactionOptions. The numbers match the field numbers.
   */
  private int transactionSelectorCase_ = 0;
  /**
   * Its type depends on transactionSelectorCase_; every read casts only after checking the case.
   */
  private Object transactionSelector_;
  /**
   * Lists which member of the transaction_selector oneof is set; the numbers equal the field
   * numbers.
   */
  public enum TransactionSelectorCase
      implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    TRANSACTION(1),
    SINGLE_USE_TRANSACTION(10),
    TRANSACTIONSELECTOR_NOT_SET(0);
    private int value = 0;
    private TransactionSelectorCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static TransactionSelectorCase valueOf(int value) {
      // Throws for any number other than 0, 1 or 10 instead of returning null, since the case
      // field can only hold those.
      switch (value) {
        case 1: return TRANSACTION;
        case 10: return SINGLE_USE_TRANSACTION;
        case 0: return TRANSACTIONSELECTOR_NOT_SET;
        default: throw new IllegalArgumentException(
            "Value is undefined for this oneof enum.");
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  public TransactionSelectorCase
  getTransactionSelectorCase() {
    return TransactionSelectorCase.valueOf(
        transactionSelectorCase_);
  }

  /**
   * <pre>
   * The modes available for commits.
   * </pre>
   *
   * Protobuf enum {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest.Mode}
   */
  public enum Mode
      implements ProtocolMessageEnum {
    /**
     * <code>MODE_UNSPECIFIED = 0;</code>
     */
    MODE_UNSPECIFIED(0, 0),
    /**
     * <pre>
     * Transactional: The mutations are either all applied, or none are applied.
     * </pre>
     *
     * <code>TRANSACTIONAL = 1;</code>
     */
    TRANSACTIONAL(1, 1),
    /**
     * <pre>
     * Non-transactional: The mutations may not apply as all or none.
     * </pre>
     *
     * <code>NON_TRANSACTIONAL = 2;</code>
     */
    NON_TRANSACTIONAL(2, 2),
    /**
     * Stands for a wire number this code has no constant for; it has no index in the descriptor
     * and no number.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <code>MODE_UNSPECIFIED = 0;</code>
     */
    @SuppressWarnings("PointlessBooleanExpression")
    public static final int MODE_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Transactional: The mutations are either all applied, or none are applied.
     * </pre>
     *
     * <code>TRANSACTIONAL = 1;</code>
     */
    @SuppressWarnings("PointlessBooleanExpression")
    public static final int TRANSACTIONAL_VALUE = 1;
    /**
     * <pre>
     * Non-transactional: The mutations may not apply as all or none.
     * </pre>
     *
     * <code>NON_TRANSACTIONAL = 2;</code>
     */
    @SuppressWarnings("PointlessBooleanExpression")
    public static final int NON_TRANSACTIONAL_VALUE = 2;


    public final int getNumber() {
      // UNRECOGNIZED is the only constant with index -1, so asking it for its number is rejected.
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if unknown.
     */
    public static Mode valueOf(int value) {
      // Returns null for unknown numbers; getMode turns that null into UNRECOGNIZED.
      switch (value) {
        case 0: return MODE_UNSPECIFIED;
        case 1: return TRANSACTIONAL;
        case 2: return NON_TRANSACTIONAL;
        default: return null;
      }
    }

    public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<Mode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<
        Mode> internalValueMap =
          new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<Mode>() {
            public Mode findValueByNumber(int number) {
              return Mode.valueOf(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on each constant's index matching its position in the descriptor's value list;
      // UNRECOGNIZED with -1 must not reach this.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Mode is the first enum declared in CommitRequest, hence position 0.
      return CommitRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final Mode[] VALUES = values();

    public static Mode valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 maps to UNRECOGNIZED rather than indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Works because VALUES is in declaration order, the same order as the descriptor indexes.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;
    private Mode(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest.Mode)
  }

  public static final int TRANSACTION_FIELD_NUMBER = 1;
  /**
   * <pre>
   * The identifier of the transaction associated with the commit. A
   * transaction identifier is returned by a call to
   * Datastore.BeginTransaction.
   * </pre>
   *
   * <code>bytes transaction = 1;</code>
   */
  public ByteString getTransaction() {
    // Returns the empty ByteString when the oneof holds something else or nothing, so callers
    // cannot tell unset from an empty id without getTransactionSelectorCase.
    if (transactionSelectorCase_ == 1) {
      return (ByteString) transactionSelector_;
    }
    return ByteString.EMPTY;
  }

  public static final int SINGLE_USE_TRANSACTION_FIELD_NUMBER = 10;
  /**
   * <pre>
   * Options for beginning a new transaction for this request.
   * The transaction is committed when the request completes. If specified,
   * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
   * </pre>
   *
   * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
   */
  public TransactionOptions getSingleUseTransaction() {
    // Gives the shared default instance when this member is not set, never null.
    if (transactionSelectorCase_ == 10) {
       return (TransactionOptions) transactionSelector_;
    }
    return TransactionOptions.getDefaultInstance();
  }
  /**
   * <pre>
   * Options for beginning a new transaction for this request.
   * The transaction is committed when the request completes. If specified,
   * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
   * </pre>
   *
   * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
   */
  public TransactionOptionsOrBuilder getSingleUseTransactionOrBuilder() {
    if (transactionSelectorCase_ == 10) {
       return (TransactionOptions) transactionSelector_;
    }
    return TransactionOptions.getDefaultInstance();
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a ByteString; each getter converts and stores its own form so
   * repeated calls skip the conversion. Volatile so a converted value written by one thread is
   * seen whole by others.
   */
  private volatile Object projectId_;
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>string project_id = 8;</code>
   */
  public String getProjectId() {
    // A parsed value is always a String here, since parsing reads a String; the ByteString branch
    // covers values copied in by a builder through setProjectIdBytes.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // The conversion result is cached by overwriting the field; both forms stand for the same
      // text, so a racing reader sees either form and the same value.
      String s = bs.toStringUtf8();
      projectId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>string project_id = 8;</code>
   */
  public ByteString
      getProjectIdBytes() {
    Object ref = projectId_;
    if (ref instanceof String) {
      // Caches the UTF-8 encoding so writeTo and getSerializedSize, which both call this, encode
      // only once.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DATABASE_ID_FIELD_NUMBER = 9;
  private volatile Object databaseId_;
  /**
   * <pre>
   * The ID of the database against which to make the request.
   * This field is optional. If not specified, the default database is used.
   * </pre>
   *
   * <code>string database_id = 9;</code>
   */
  public String getDatabaseId() {
    // Same String-or-ByteString caching as projectId_.
    Object ref = databaseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      databaseId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the database against which to make the request.
   * This field is optional. If not specified, the default database is used.
   * </pre>
   *
   * <code>string database_id = 9;</code>
   */
  public ByteString
      getDatabaseIdBytes() {
    // Same caching of the encoded form as getProjectIdBytes.
    Object ref = databaseId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      databaseId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MODE_FIELD_NUMBER = 5;
  private int mode_;
  /**
   * <pre>
   * The mode of the commit.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
   */
  public int getModeValue() {
    // Returns the raw stored number, including numbers Mode has no constant for.
    return mode_;
  }
  /**
   * <pre>
   * The mode of the commit.
   * </pre>
   *
   * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
   */
  public Mode getMode() {
    // Never returns null; numbers outside 0 to 2 come back as UNRECOGNIZED.
    Mode result = Mode.valueOf(mode_);
    return result == null ? Mode.UNRECOGNIZED : result;
  }

  public static final int MUTATIONS_FIELD_NUMBER = 6;
  private List<Mutation> mutations_;
  /**
   * <pre>
   * The mutations to perform.
   * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
   * applied in order. The following sequences of mutations affecting a single
   * entity are not permitted in a single `Commit` request:
   * - `insert` followed by `insert`
   * - `update` followed by `insert`
   * - `upsert` followed by `insert`
   * - `delete` followed by `update`
   * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
   * entity.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
   */
  public List<Mutation> getMutationsList() {
    // The list is read-only in parsed and built messages, so callers cannot change it through this
    // getter.
    return mutations_;
  }
  /**
   * <pre>
   * The mutations to perform.
   * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
   * applied in order. The following sequences of mutations affecting a single
   * entity are not permitted in a single `Commit` request:
   * - `insert` followed by `insert`
   * - `update` followed by `insert`
   * - `upsert` followed by `insert`
   * - `delete` followed by `update`
   * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
   * entity.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
   */
  public java.util.List<? extends MutationOrBuilder> 
      getMutationsOrBuilderList() {
    return mutations_;
  }
  /**
   * <pre>
   * The mutations to perform.
   * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
   * applied in order. The following sequences of mutations affecting a single
   * entity are not permitted in a single `Commit` request:
   * - `insert` followed by `insert`
   * - `update` followed by `insert`
   * - `upsert` followed by `insert`
   * - `delete` followed by `update`
   * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
   * entity.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
   */
  public int getMutationsCount() {
    return mutations_.size();
  }
  /**
   * <pre>
   * The mutations to perform.
   * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
   * applied in order. The following sequences of mutations affecting a single
   * entity are not permitted in a single `Commit` request:
   * - `insert` followed by `insert`
   * - `update` followed by `insert`
   * - `upsert` followed by `insert`
   * - `delete` followed by `update`
   * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
   * entity.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
   */
  public Mutation getMutations(int index) {
    return mutations_.get(index);
  }
  /**
   * <pre>
   * The mutations to perform.
   * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
   * applied in order. The following sequences of mutations affecting a single
   * entity are not permitted in a single `Commit` request:
   * - `insert` followed by `insert`
   * - `update` followed by `insert`
   * - `upsert` followed by `insert`
   * - `delete` followed by `update`
   * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
   * entity.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
   */
  public MutationOrBuilder getMutationsOrBuilder(
      int index) {
    return mutations_.get(index);
  }

  /**
   * -1 means not yet computed, 1 true, 0 false. This message has no required fields, so the answer
   * is always true once computed.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field number order: 1, 5, 6, 8, 9, 10. Default values are left out, so
    // an all-default message writes zero bytes.
    if (transactionSelectorCase_ == 1) {
      output.writeBytes(
          1, (ByteString) transactionSelector_);
    }

    // MODE_UNSPECIFIED is the proto3 default and is not written; an unknown raw number is still
    // written as is.
    if (mode_ != Mode.MODE_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, mode_);
    }
    for (int i = 0; i < mutations_.size(); i++) {
      output.writeMessage(6, mutations_.get(i));
    }
    // Checks the encoded form so an empty string is skipped and the cached bytes are reused by
    // writeString.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 8, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 9, databaseId_);
    }
    if (transactionSelectorCase_ == 10) {
      output.writeMessage(10, (TransactionOptions) transactionSelector_);
    }
  }

  /**
   * The size must add up the same fields under the same conditions as writeTo, or length prefixes
   * written by an enclosing message would be wrong.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // Safe to cache because the message cannot change after it is built.
    if (size != -1) return size;

    size = 0;
    if (transactionSelectorCase_ == 1) {
      size += CodedOutputStream
        .computeBytesSize(
            1, (ByteString) transactionSelector_);
    }
    if (mode_ != Mode.MODE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, mode_);
    }
    for (int i = 0; i < mutations_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, mutations_.get(i));
    }
    if (!getProjectIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(8, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(9, databaseId_);
    }
    if (transactionSelectorCase_ == 10) {
      size += CodedOutputStream
        .computeMessageSize(10, (TransactionOptions) transactionSelector_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  private static volatile MutableMessage mutableDefault = null;
  @Override
  protected MutableMessage internalMutableDefault() {
    // Lazily loaded on first use; two threads may both load it, which only repeats the same work.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.CommitRequest");
    }
    return mutableDefault;
  }

  public static CommitRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommitRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommitRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static CommitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static CommitRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static CommitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static CommitRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static CommitRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every builder starts from the default instance, so newBuilder() gives an empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(CommitRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, which would copy nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The request for [Datastore.Commit][google.datastore.v1beta3.Datastore.Commit].
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest)
      CommitRequestOrBuilder {
    /**
     * Same oneof encoding as in the message: 0 none, 1 transaction, 10 single-use options.
     */
    private int transactionSelectorCase_ = 0;
    private Object transactionSelector_;
    /**
     * Only bit 0x20 is used: it marks that mutations_ is a private ArrayList owned by this builder
     * and not a list shared with a message.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_CommitRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_CommitRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommitRequest.class, CommitRequest.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When field builders are forced on, the mutations builder exists from the start, so every
      // mutations call takes the builder path.
      if (GeneratedMessage.alwaysUseFieldBuilders) {
        getMutationsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets the same fields the message constructor sets; when a mutations builder exists it is
      // cleared rather than dropped so children stay attached.
      super.clear();
      projectId_ = "";

      databaseId_ = "";

      mode_ = 0;

      if (mutationsBuilder_ == null) {
        mutations_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
      } else {
        mutationsBuilder_.clear();
      }
      // Clears both oneof members at once, since they share one slot.
      transactionSelectorCase_ = 0;
      transactionSelector_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_CommitRequest_descriptor;
    }

    @Override
    public CommitRequest getDefaultInstanceForType() {
      return CommitRequest.getDefaultInstance();
    }

    @Override
    public CommitRequest build() {
      CommitRequest result = buildPartial();
      // Never throws here, as isInitialized always returns true for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CommitRequest buildPartial() {
      CommitRequest result = new CommitRequest(this);
      // from_bitField0_ and to_bitField0_ carry no field presence for this message; the built
      // result always gets zero.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.projectId_ = projectId_;
      result.databaseId_ = databaseId_;
      result.mode_ = mode_;
      // Only the member named by the case is copied; the other stays null in the result.
      if (transactionSelectorCase_ == 1) {
        result.transactionSelector_ = transactionSelector_;
      }
      if (transactionSelectorCase_ == 10) {
        // When a nested builder was opened, its current state is built so edits made through it
        // are included.
        if (singleUseTransactionBuilder_ == null) {
          result.transactionSelector_ = transactionSelector_;
        } else {
          result.transactionSelector_ = singleUseTransactionBuilder_.build();
        }
      }
      if (mutationsBuilder_ == null) {
        // Hands the list to the message as read-only and clears the ownership bit, so the next
        // edit here copies it first and the built message never changes afterwards.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          mutations_ = java.util.Collections.unmodifiableList(mutations_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.mutations_ = mutations_;
      } else {
        result.mutations_ = mutationsBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      result.transactionSelectorCase_ = transactionSelectorCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types fall back to the field-by-field merge of the base class.
      if (other instanceof CommitRequest) {
        return mergeFrom((CommitRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CommitRequest other) {
      // Merging the default instance changes nothing, so it returns early and skips onChanged.
      if (other == CommitRequest.getDefaultInstance()) return this;
      // Proto3 merge rules: a non-empty string, a non-zero mode and non-empty lists in other
      // overwrite or extend this builder; default values in other leave this builder alone.
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getDatabaseId().isEmpty()) {
        databaseId_ = other.databaseId_;
        onChanged();
      }
      if (other.mode_ != 0) {
        setModeValue(other.getModeValue());
      }
      if (mutationsBuilder_ == null) {
        if (!other.mutations_.isEmpty()) {
          // When this builder has no mutations yet, other's read-only list is shared instead of
          // copied; clearing the bit makes the next edit copy it first.
          if (mutations_.isEmpty()) {
            mutations_ = other.mutations_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureMutationsIsMutable();
            mutations_.addAll(other.mutations_);
          }
          onChanged();
        }
      } else {
        if (!other.mutations_.isEmpty()) {
          // An empty nested builder is thrown away so other's list can be shared directly; it is
          // only recreated when field builders are forced on.
          if (mutationsBuilder_.isEmpty()) {
            mutationsBuilder_.dispose();
            mutationsBuilder_ = null;
            mutations_ = other.mutations_;
            bitField0_ = (bitField0_ & ~0x00000020);
            mutationsBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders ?
                 getMutationsFieldBuilder() : null;
          } else {
            // Appends after the existing mutations, keeping order, which matters because mutations
            // on one entity apply in order.
            mutationsBuilder_.addAllMessages(other.mutations_);
          }
        }
      }
      switch (other.getTransactionSelectorCase()) {
        case TRANSACTION: {
          // Taking a transaction id replaces any single-use options held here, since both share
          // the oneof slot.
          setTransaction(other.getTransaction());
          break;
        }
        case SINGLE_USE_TRANSACTION: {
          // Merges into existing single-use options instead of replacing them; a transaction id
          // held here is replaced.
          mergeSingleUseTransaction(other.getSingleUseTransaction());
          break;
        }
        case TRANSACTIONSELECTOR_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CommitRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Even on failure the fields read so far are merged in the finally block, then the
        // original error is rethrown.
        parsedMessage = (CommitRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    public TransactionSelectorCase
        getTransactionSelectorCase() {
      return TransactionSelectorCase.valueOf(
          transactionSelectorCase_);
    }

    /**
     * Clears whichever oneof member is set.
     */
    public Builder clearTransactionSelector() {
      transactionSelectorCase_ = 0;
      transactionSelector_ = null;
      onChanged();
      return this;
    }


    private Object projectId_ = "";
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        projectId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public ByteString
        getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; use clearProjectId to return to the empty default.
      if (value == null) { throw new NullPointerException(); }
      
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder clearProjectId() {
      
      // The default instance's value is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected so the field always holds text.
      checkByteStringIsUtf8(value);
      
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object databaseId_ = "";
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * This field is optional. If not specified, the default database is used.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public String getDatabaseId() {
      Object ref = databaseId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        databaseId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * This field is optional. If not specified, the default database is used.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public ByteString
        getDatabaseIdBytes() {
      Object ref = databaseId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        databaseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * This field is optional. If not specified, the default database is used.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder setDatabaseId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      databaseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * This field is optional. If not specified, the default database is used.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder clearDatabaseId() {
      
      databaseId_ = getDefaultInstance().getDatabaseId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * This field is optional. If not specified, the default database is used.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder setDatabaseIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 check as setProjectIdBytes.
      checkByteStringIsUtf8(value);
      
      databaseId_ = value;
      onChanged();
      return this;
    }

    private int mode_ = 0;
    /**
     * <pre>
     * The mode of the commit.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
     */
    public int getModeValue() {
      return mode_;
    }
    /**
     * <pre>
     * The mode of the commit.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
     */
    public Builder setModeValue(int value) {
      // Any number is accepted, including ones Mode has no constant for.
      mode_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The mode of the commit.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
     */
    public Mode getMode() {
      Mode result = Mode.valueOf(mode_);
      return result == null ? Mode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The mode of the commit.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
     */
    public Builder setMode(Mode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Passing UNRECOGNIZED throws from getNumber, so only known modes can be set this way.
      mode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The mode of the commit.
     * </pre>
     *
     * <code>.google.datastore.v1beta3.CommitRequest.Mode mode = 5;</code>
     */
    public Builder clearMode() {
      
      // 0 is MODE_UNSPECIFIED, which writeTo leaves out.
      mode_ = 0;
      onChanged();
      return this;
    }

    /**
     * <pre>
     * The identifier of the transaction associated with the commit. A
     * transaction identifier is returned by a call to
     * Datastore.BeginTransaction.
     * </pre>
     *
     * <code>bytes transaction = 1;</code>
     */
    public ByteString getTransaction() {
      if (transactionSelectorCase_ == 1) {
        return (ByteString) transactionSelector_;
      }
      return ByteString.EMPTY;
    }
    /**
     * <pre>
     * The identifier of the transaction associated with the commit. A
     * transaction identifier is returned by a call to
     * Datastore.BeginTransaction.
     * </pre>
     *
     * <code>bytes transaction = 1;</code>
     */
    public Builder setTransaction(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Switches the oneof to case 1, dropping any single-use options held before.
      transactionSelectorCase_ = 1;
      transactionSelector_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The identifier of the transaction associated with the commit. A
     * transaction identifier is returned by a call to
     * Datastore.BeginTransaction.
     * </pre>
     *
     * <code>bytes transaction = 1;</code>
     */
    public Builder clearTransaction() {
      // Does nothing when the oneof holds single-use options instead of a transaction.
      if (transactionSelectorCase_ == 1) {
        transactionSelectorCase_ = 0;
        transactionSelector_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Created only when a nested builder is asked for; until then the options live in
     * transactionSelector_.
     */
    private SingleFieldBuilder<
        TransactionOptions, TransactionOptions.Builder, TransactionOptionsOrBuilder> singleUseTransactionBuilder_;
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public TransactionOptions getSingleUseTransaction() {
      if (singleUseTransactionBuilder_ == null) {
        if (transactionSelectorCase_ == 10) {
          return (TransactionOptions) transactionSelector_;
        }
        return TransactionOptions.getDefaultInstance();
      } else {
        // While a nested builder exists it holds the current value and transactionSelector_ is
        // null.
        if (transactionSelectorCase_ == 10) {
          return singleUseTransactionBuilder_.getMessage();
        }
        return TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder setSingleUseTransaction(TransactionOptions value) {
      if (singleUseTransactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        transactionSelector_ = value;
        onChanged();
      } else {
        // A null value here is left to the nested builder to reject.
        singleUseTransactionBuilder_.setMessage(value);
      }
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder setSingleUseTransaction(
        TransactionOptions.Builder builderForValue) {
      if (singleUseTransactionBuilder_ == null) {
        // Builds at once, so later edits to builderForValue do not reach this request.
        transactionSelector_ = builderForValue.build();
        onChanged();
      } else {
        singleUseTransactionBuilder_.setMessage(builderForValue.build());
      }
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder mergeSingleUseTransaction(TransactionOptions value) {
      if (singleUseTransactionBuilder_ == null) {
        // Merging into the default instance would be a plain copy, so value is taken as is in that
        // case.
        if (transactionSelectorCase_ == 10 &&
            transactionSelector_ != TransactionOptions.getDefaultInstance()) {
          transactionSelector_ = TransactionOptions.newBuilder((TransactionOptions) transactionSelector_)
              .mergeFrom(value).buildPartial();
        } else {
          transactionSelector_ = value;
        }
        onChanged();
      } else {
        if (transactionSelectorCase_ == 10) {
          singleUseTransactionBuilder_.mergeFrom(value);
        }
        // With a nested builder the merged result is then replaced by value, so value ends up as
        // the whole option set either way.
        singleUseTransactionBuilder_.setMessage(value);
      }
      // The case is set even when it was not 10 before, so this also drops a transaction id.
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder clearSingleUseTransaction() {
      if (singleUseTransactionBuilder_ == null) {
        if (transactionSelectorCase_ == 10) {
          transactionSelectorCase_ = 0;
          transactionSelector_ = null;
          onChanged();
        }
      } else {
        if (transactionSelectorCase_ == 10) {
          transactionSelectorCase_ = 0;
          transactionSelector_ = null;
        }
        // The nested builder is cleared but kept, so builders handed out earlier stay linked to
        // this one.
        singleUseTransactionBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public TransactionOptions.Builder getSingleUseTransactionBuilder() {
      // Asking for the builder selects single-use options in the oneof, even if nothing is changed
      // through it.
      return getSingleUseTransactionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    public TransactionOptionsOrBuilder getSingleUseTransactionOrBuilder() {
      if ((transactionSelectorCase_ == 10) && (singleUseTransactionBuilder_ != null)) {
        return singleUseTransactionBuilder_.getMessageOrBuilder();
      } else {
        if (transactionSelectorCase_ == 10) {
          return (TransactionOptions) transactionSelector_;
        }
        return TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * Options for beginning a new transaction for this request.
     * The transaction is committed when the request completes. If specified,
     * [TransactionOptions.mode] must be [TransactionOptions.ReadWrite][].
     * </pre>
     *
     * <code>.google.datastore.v1beta3.TransactionOptions single_use_transaction = 10;</code>
     */
    private SingleFieldBuilder<
        TransactionOptions, TransactionOptions.Builder, TransactionOptionsOrBuilder> 
        getSingleUseTransactionFieldBuilder() {
      if (singleUseTransactionBuilder_ == null) {
        // When another member or none is set, the nested builder starts from the default options,
        // dropping a transaction id held before.
        if (!(transactionSelectorCase_ == 10)) {
          transactionSelector_ = TransactionOptions.getDefaultInstance();
        }
        singleUseTransactionBuilder_ = new SingleFieldBuilder<
            TransactionOptions, TransactionOptions.Builder, TransactionOptionsOrBuilder>(
                (TransactionOptions) transactionSelector_,
                getParentForChildren(),
                isClean());
        // From here on the nested builder owns the value; transactionSelector_ stays null while it
        // exists.
        transactionSelector_ = null;
      }
      transactionSelectorCase_ = 10;
      onChanged();
      return singleUseTransactionBuilder_;
    }

    private List<Mutation> mutations_ =
      java.util.Collections.emptyList();
    private void ensureMutationsIsMutable() {
      // Copies on first write so a list shared with a built message or with another request is
      // never changed in place.
      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
        mutations_ = new java.util.ArrayList<Mutation>(mutations_);
        bitField0_ |= 0x00000020;
       }
    }

    private RepeatedFieldBuilder<
        Mutation, Mutation.Builder, MutationOrBuilder> mutationsBuilder_;

    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public List<Mutation> getMutationsList() {
      if (mutationsBuilder_ == null) {
        // Wrapped read-only so callers cannot bypass the copy-on-write rule.
        return java.util.Collections.unmodifiableList(mutations_);
      } else {
        return mutationsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public int getMutationsCount() {
      if (mutationsBuilder_ == null) {
        return mutations_.size();
      } else {
        return mutationsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Mutation getMutations(int index) {
      if (mutationsBuilder_ == null) {
        return mutations_.get(index);
      } else {
        return mutationsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder setMutations(
        int index, Mutation value) {
      if (mutationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMutationsIsMutable();
        // Index rules are those of List.set: an index outside 0 to size-1 throws.
        mutations_.set(index, value);
        onChanged();
      } else {
        mutationsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder setMutations(
        int index, Mutation.Builder builderForValue) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        mutations_.set(index, builderForValue.build());
        onChanged();
      } else {
        mutationsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder addMutations(Mutation value) {
      if (mutationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMutationsIsMutable();
        mutations_.add(value);
        onChanged();
      } else {
        mutationsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder addMutations(
        int index, Mutation value) {
      if (mutationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMutationsIsMutable();
        mutations_.add(index, value);
        onChanged();
      } else {
        mutationsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder addMutations(
        Mutation.Builder builderForValue) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        mutations_.add(builderForValue.build());
        onChanged();
      } else {
        mutationsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder addMutations(
        int index, Mutation.Builder builderForValue) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        mutations_.add(index, builderForValue.build());
        onChanged();
      } else {
        mutationsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder addAllMutations(
        Iterable<? extends Mutation> values) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        // Copies the items into the owned list; null items make this throw.
        AbstractMessageLite.Builder.addAll(
            values, mutations_);
        onChanged();
      } else {
        mutationsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder clearMutations() {
      if (mutationsBuilder_ == null) {
        // Goes back to the shared empty list instead of clearing, so a list handed to a built
        // message is not emptied under it.
        mutations_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        mutationsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Builder removeMutations(int index) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        mutations_.remove(index);
        onChanged();
      } else {
        mutationsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Mutation.Builder getMutationsBuilder(
        int index) {
      // Switches this builder to the field builder path for good; mutations_ is null from then on.
      return getMutationsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public MutationOrBuilder getMutationsOrBuilder(
        int index) {
      if (mutationsBuilder_ == null) {
        return mutations_.get(index);
      } else {
        return mutationsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public List<? extends MutationOrBuilder> 
         getMutationsOrBuilderList() {
      if (mutationsBuilder_ != null) {
        return mutationsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(mutations_);
      }
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Mutation.Builder addMutationsBuilder() {
      return getMutationsFieldBuilder().addBuilder(
          Mutation.getDefaultInstance());
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public Mutation.Builder addMutationsBuilder(
        int index) {
      return getMutationsFieldBuilder().addBuilder(
          index, Mutation.getDefaultInstance());
    }
    /**
     * <pre>
     * The mutations to perform.
     * When mode is `TRANSACTIONAL`, mutations affecting a single entity are
     * applied in order. The following sequences of mutations affecting a single
     * entity are not permitted in a single `Commit` request:
     * - `insert` followed by `insert`
     * - `update` followed by `insert`
     * - `upsert` followed by `insert`
     * - `delete` followed by `update`
     * When mode is `NON_TRANSACTIONAL`, no two mutations may affect a single
     * entity.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Mutation mutations = 6;</code>
     */
    public List<Mutation.Builder> 
         getMutationsBuilderList() {
      return getMutationsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        Mutation, Mutation.Builder, MutationOrBuilder> 
        getMutationsFieldBuilder() {
      if (mutationsBuilder_ == null) {
        // The ownership bit tells the field builder whether it may change the list in place or
        // must copy it first.
        mutationsBuilder_ = new RepeatedFieldBuilder<
            Mutation, Mutation.Builder, MutationOrBuilder>(
                mutations_,
                ((bitField0_ & 0x00000020) == 0x00000020),
                getParentForChildren(),
                isClean());
        // The field builder now owns the list; every mutations method checks mutationsBuilder_
        // before touching mutations_.
        mutations_ = null;
      }
      return mutationsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are ignored here, matching the message, which never keeps any.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.CommitRequest)
  private static final CommitRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it holds only default values and is shared by
    // every newBuilder call.
    DEFAULT_INSTANCE = new CommitRequest();
  }

  public static CommitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CommitRequest>
      PARSER = new AbstractParser<CommitRequest>() {
    @Override
    public CommitRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new CommitRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps the exception the parsing constructor wrapped, so callers get the checked
        // exception with its partial message.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<CommitRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<CommitRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public CommitRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
