/*
 * Holds a commit request message made of project and database id strings, a mode enum, a list of
 * mutations, and a transaction selector. The selector carries either raw transaction bytes or a
 * single-use transaction options message, never both. The parsing constructor reads tagged fields
 * from a coded stream into the message. The nested Builder accumulates changes, and buildPartial
 * copies them into a new instance whose fields are not set again, apart from lazy caches. String
 * fields are held as either String or ByteString and converted on access. The mutations list is
 * shared between builder and message under a copy-on-write flag bit, and nested field builders,
 * once created, take over the values they manage.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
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

/**
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest}
 */
public final class CommitRequest extends
    GeneratedMessage implements
    CommitRequestOrBuilder {
  // Use CommitRequest.newBuilder() to construct.
  private CommitRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its proto3 default. This is the state of DEFAULT_INSTANCE and the starting
   * state of the parsing constructor, which overwrites only the fields it finds on the wire.
   */
  private CommitRequest() {
    projectId_ = "";
    databaseId_ = "";
    mode_ = 0;
    mutations_ = java.util.Collections.emptyList();
  }

  /**
   * Always answers the empty default set. The parsing constructor skips unrecognised tags without
   * keeping them, and the Builder ignores unknown fields passed to it, so none are ever stored on
   * a message.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input (tag 0) or a tag that skipField reports as ending a group. Each
   * tag is the field number shifted left three bits ORed with the wire type, so 10 is field 1
   * length-delimited, 40 field 5 varint, 50 field 6, 66 field 8, 74 field 9 and 82 field 10.
   * Errors are wrapped in RuntimeException with this partly filled message attached, so the parser
   * can unwrap them.
   */
  private CommitRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // Local flag bits: 0x20 records that mutations_ has been replaced by a fresh ArrayList. The
    // first mutation allocates that list, and the finally block uses the bit to know it must
    // freeze it.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown tags are skipped and discarded, and skipField returning false ends the loop
          // like tag 0. Although this branch sits before the other cases, a switch matches by
          // value, so its position does not matter.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Field 1 selects the raw-bytes member of the oneof, replacing any single-use options
          // read earlier. If field 10 appears later it replaces these bytes in turn, so the last
          // member on the wire wins.
          case 10: {
            transactionSelectorCase_ = 1;
            transactionSelector_ = input.readBytes();
            break;
          }
          // The raw number is kept even when Mode has no constant for it. An unknown value such as
          // 7 therefore survives a round trip, and getMode reports it as UNRECOGNIZED.
          case 40: {
            int rawValue = input.readEnum();

            mode_ = rawValue;
            break;
          }
          // Each occurrence of tag 50 appends one Mutation in wire order, so duplicates are kept
          // and order is preserved.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              mutations_ = new java.util.ArrayList<Mutation>();
              mutable_bitField0_ |= 0x00000020;
            }
            mutations_.add(
                input.readMessage(Mutation.parser(), extensionRegistry));
            break;
          }
          // readStringRequireUtf8 makes parsing fail on invalid UTF-8 for this string field, and
          // the same holds for database_id below.
          case 66: {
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
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder subBuilder = null;
            // If single-use options were already read, the new message is merged into them rather
            // than replacing them, so two occurrences of field 10 combine their set fields.
            // Otherwise the freshly parsed message is stored as it is.
            if (transactionSelectorCase_ == 10) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_).toBuilder();
            }
            transactionSelector_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_);
              transactionSelector_ = subBuilder.buildPartial();
            }
            transactionSelectorCase_ = 10;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches whatever was parsed so far.
      // Builder.mergeFrom(CodedInputStream) retrieves it and merges those fields before
      // rethrowing.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are converted to InvalidProtocolBufferException, so PARSER can unwrap
      // every failure the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even on failure, so callers cannot change the list on any returned or unfinished
      // message. If no mutation was read, mutations_ stays the shared empty list set by this().
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        mutations_ = java.util.Collections.unmodifiableList(mutations_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_CommitRequest_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized prepares the reflective accessors for both this class and its
   * Builder on first use. The accessors are resolved through the static table in DatastoreProto.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_CommitRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CommitRequest.class, Builder.class);
  }

  /**
   * Protobuf enum {@code com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode}
   */
  public enum Mode
      implements ProtocolMessageEnum {
    /**
     * <code>MODE_UNSPECIFIED = 0;</code>
     */
    MODE_UNSPECIFIED(0, 0),
    /**
     * <code>TRANSACTIONAL = 1;</code>
     */
    TRANSACTIONAL(1, 1),
    /**
     * <code>NON_TRANSACTIONAL = 2;</code>
     */
    NON_TRANSACTIONAL(2, 2),
    /**
     * Stands for any wire number with no named constant. Its index and value of -1 make getNumber
     * throw, so it can be read from a message but never written back through setMode.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <code>MODE_UNSPECIFIED = 0;</code>
     */
    public static final int MODE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TRANSACTIONAL = 1;</code>
     */
    public static final int TRANSACTIONAL_VALUE = 1;
    /**
     * <code>NON_TRANSACTIONAL = 2;</code>
     */
    public static final int NON_TRANSACTIONAL_VALUE = 2;
    /**
     * Returns the wire number. For UNRECOGNIZED it throws IllegalArgumentException instead of
     * returning -1.
     */
    public final int getNumber() {
      if (index == -1) { throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value."); } return value;
    }

    /**
     * Maps a wire number to a constant and returns null for unknown numbers such as 3. Callers
     * like getMode turn that null into UNRECOGNIZED.
     */
    public static Mode valueOf(int value) {
      switch (value) {
        case 0: return MODE_UNSPECIFIED;
        case 1: return TRANSACTIONAL;
        case 2: return NON_TRANSACTIONAL;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Mode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the protobuf runtime so it can convert wire numbers through
     * valueOf(int).
     */
    private static final Internal.EnumLiteMap<
        Mode> internalValueMap =
          new Internal.EnumLiteMap<Mode>() {
            public Mode findValueByNumber(int number) {
              return Mode.valueOf(number);
            }
          };

    /**
     * Uses index as a position in the descriptor's value list. This relies on the named constants
     * being declared in the same order as in the descriptor.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type declared inside CommitRequest's descriptor, hence get(0).
      return com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), so descriptor lookups index an array without cloning one on each
     * call.
     */
    private static final Mode[] VALUES = values();

    /**
     * Rejects descriptors of another enum type. A descriptor index of -1 maps to UNRECOGNIZED, and
     * any other index picks the constant at that position; for example, index 2 gives
     * NON_TRANSACTIONAL.
     */
    public static Mode valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * index is the position in the descriptor and value is the wire number. They coincide for the
     * named constants (0, 1, 2) and are both -1 for UNRECOGNIZED.
     */
    private final int index;
    private final int value;

    private Mode(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Presence bits for the message. buildPartial sets this to zero.
   */
  private int bitField0_;
  /**
   * Records which oneof member transactionSelector_ holds, stored as that member's field number: 0
   * for none, 1 for transaction bytes, 10 for single-use options. Every accessor checks this
   * before casting transactionSelector_.
   */
  private int transactionSelectorCase_ = 0;
  /**
   * Holds a ByteString when the case is 1 and a TransactionOptions when it is 10; it is not read
   * in any other case.
   */
  private Object transactionSelector_;
  public enum TransactionSelectorCase
      implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    TRANSACTION(1),
    SINGLE_USE_TRANSACTION(10),
    TRANSACTIONSELECTOR_NOT_SET(0);
    private TransactionSelectorCase(int value) {
      this.value = value;
    }

    /**
     * Converts the stored field number back to a case. Any number other than 0, 1 or 10 throws, so
     * transactionSelectorCase_ must only ever hold those values.
     */
    public static TransactionSelectorCase valueOf(int value) {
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
    private int value = 0;
  };

  public TransactionSelectorCase
  getTransactionSelectorCase() {
    return TransactionSelectorCase.valueOf(
        transactionSelectorCase_);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a UTF-8 ByteString. It is volatile so that a conversion cached by one
   * thread is visible to others reading the same message.
   */
  private volatile Object projectId_;
  /**
   * <code>string project_id = 8;</code>
   *
   * @return The projectId.
   */
  public String getProjectId() {
    // On the first String access after parsing, decodes the bytes and caches the String in place
    // of the ByteString, so later calls skip decoding.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      projectId_ = s;
      return s;
    }
  }
  /**
   * <code>string project_id = 8;</code>
   *
   * @return The bytes for projectId.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getProjectIdBytes() {
    // Performs the reverse conversion: encodes the String and caches the bytes. writeTo and
    // getSerializedSize trigger this through their emptiness checks.
    Object ref = projectId_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b =
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      projectId_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int DATABASE_ID_FIELD_NUMBER = 9;
  /**
   * Uses the same String-or-ByteString caching as projectId_.
   */
  private volatile Object databaseId_;
  /**
   * <code>string database_id = 9;</code>
   *
   * @return The databaseId.
   */
  public String getDatabaseId() {
    Object ref = databaseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      databaseId_ = s;
      return s;
    }
  }
  /**
   * <code>string database_id = 9;</code>
   *
   * @return The bytes for databaseId.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getDatabaseIdBytes() {
    Object ref = databaseId_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b =
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      databaseId_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MODE_FIELD_NUMBER = 5;
  /**
   * Raw wire number of the mode, kept even when Mode has no matching constant.
   */
  private int mode_;
  /**
   * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
   *
   * @return The enum numeric value on the wire for mode.
   */
  public int getModeValue() {
    return mode_;
  }
  /**
   * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
   *
   * @return The mode.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode getMode() {
    // Unknown numbers come back as UNRECOGNIZED rather than null. For example, a parsed value of 7
    // reads as UNRECOGNIZED while getModeValue still returns 7.
    com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode result = com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode.valueOf(mode_);
    return result == null ? com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode.UNRECOGNIZED : result;
  }

  public static final int TRANSACTION_FIELD_NUMBER = 1;
  /**
   * <code>bytes transaction = 1;</code>
   *
   * @return The transaction.
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
    // Returns the empty ByteString when the oneof holds single-use options or nothing. An empty
    // transaction therefore looks the same as an unset one unless getTransactionSelectorCase is
    // checked.
    if (transactionSelectorCase_ == 1) {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) transactionSelector_;
    }
    return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  public static final int SINGLE_USE_TRANSACTION_FIELD_NUMBER = 10;
  /**
   * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
   *
   * @return The singleUseTransaction.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions getSingleUseTransaction() {
    // Returns the default options instance when the other member or nothing is selected, so the
    // result is never null.
    if (transactionSelectorCase_ == 10) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
  }
  /**
   * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder getSingleUseTransactionOrBuilder() {
    if (transactionSelectorCase_ == 10) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
  }

  public static final int MUTATIONS_FIELD_NUMBER = 6;
  /**
   * Either the shared empty list or an unmodifiable list frozen during parsing or buildPartial, so
   * the getters below can return it directly.
   */
  private List<Mutation> mutations_;
  /**
   * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
   */
  public List<Mutation> getMutationsList() {
    return mutations_;
  }
  /**
   * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
   */
  public List<? extends MutationOrBuilder>
      getMutationsOrBuilderList() {
    return mutations_;
  }
  /**
   * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
   */
  public int getMutationsCount() {
    return mutations_.size();
  }
  /**
   * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
   */
  public Mutation getMutations(int index) {
    return mutations_.get(index);
  }
  /**
   * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
   */
  public MutationOrBuilder getMutationsOrBuilder(
      int index) {
    return mutations_.get(index);
  }

  /**
   * Cache of the initialization check: -1 means not yet computed, 1 true, 0 false. Nothing here
   * sets 0, so the first call stores 1 and every call returns true.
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
    // Fields are written in ascending field-number order 1, 5, 6, 8, 9, 10, with the two oneof
    // members placed by their own numbers. At most one member is written, because both test the
    // same case value.
    if (transactionSelectorCase_ == 1) {
      output.writeBytes(
          1, (com.google.appengine.repackaged.com.google.protobuf.ByteString) transactionSelector_);
    }
    // Proto3 defaults are not written. Mode 0 and empty strings are omitted, so a default instance
    // serializes to zero bytes.
    if (mode_ != Mode.MODE_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, mode_);
    }
    for (int i = 0; i < mutations_.size(); i++) {
      output.writeMessage(6, mutations_.get(i));
    }
    // getProjectIdBytes caches the encoded bytes in projectId_ during the emptiness check, so
    // writeString then receives the ByteString rather than the String.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 8, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 9, databaseId_);
    }
    if (transactionSelectorCase_ == 10) {
      output.writeMessage(10, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until computed, and the size is cached after the first call. This works
    // because the serialized fields do not change after construction.
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors one write in writeTo. Both methods must skip the same defaults, or the
    // reported size would not match the bytes written.
    if (transactionSelectorCase_ == 1) {
      size += CodedOutputStream
        .computeBytesSize(
            1, (com.google.appengine.repackaged.com.google.protobuf.ByteString) transactionSelector_);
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
        .computeMessageSize(10, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Looks up the mutable counterpart by class name through the inherited
   * internalMutableDefault(String) on first use. It then keeps the result in the static field
   * below for later calls.
   */
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.CommitRequest");
    }
    return mutableDefault;
  }

  private static volatile MutableMessage mutableDefault = null;

  /**
   * Every parse entry point delegates to PARSER, which builds the message through the parsing
   * constructor and reports malformed input as InvalidProtocolBufferException.
   */
  public static CommitRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CommitRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CommitRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CommitRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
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
  /**
   * Delimited variants read a varint length prefix first and then parse exactly that many bytes.
   * This lets several messages be read in sequence from one stream.
   */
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
  public static CommitRequest parseFrom(CodedInputStream input)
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
  /**
   * Starts from the default instance, which toBuilder turns into an empty Builder without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies every non-default field of prototype into a new Builder through the typed mergeFrom.
   */
  public static Builder newBuilder(CommitRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so a fresh Builder is enough. Any other message is
   * merged in field by field.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a Builder attached to a parent builder, for editing this message as a nested field of
   * another message.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.appengine.repackaged.com.google.datastore.v1.CommitRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_CommitRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_CommitRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.class, Builder.class);
    }

    // Construct using CommitRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime's alwaysUseFieldBuilders flag is set, the mutations field builder is
     * created at once, so every list access goes through it.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
        getMutationsFieldBuilder();
      }
    }
    /**
     * Resets each field to its default. An existing mutations field builder is cleared but kept,
     * because once created it holds the list and mutations_ is null. Setting the case to 0 is
     * enough for getters and buildPartial to ignore any single-use field builder.
     */
    @Override
    public Builder clear() {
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
      transactionSelectorCase_ = 0;
      transactionSelector_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_CommitRequest_descriptor;
    }

    @Override
    public CommitRequest getDefaultInstanceForType() {
      return CommitRequest.getDefaultInstance();
    }

    /**
     * Same as buildPartial plus the initialization check, which always passes here because
     * isInitialized returns true.
     */
    @Override
    public CommitRequest build() {
      CommitRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the builder's state into a new message. Strings and mode are copied as they are. The
     * oneof value comes from the single-use field builder when one exists, and otherwise from
     * transactionSelector_.
     */
    @Override
    public CommitRequest buildPartial() {
      CommitRequest result = new CommitRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.projectId_ = projectId_;
      result.databaseId_ = databaseId_;
      result.mode_ = mode_;
      if (transactionSelectorCase_ == 1) {
        result.transactionSelector_ = transactionSelector_;
      }
      if (transactionSelectorCase_ == 10) {
        if (singleUseTransactionBuilder_ == null) {
          result.transactionSelector_ = transactionSelector_;
        } else {
          result.transactionSelector_ = singleUseTransactionBuilder_.build();
        }
      }
      // Hands the list over without copying. The builder's own ArrayList is wrapped as
      // unmodifiable and the 0x20 bit is cleared, so message and builder share an immutable list.
      // The builder's next edit then copies it first through ensureMutationsIsMutable.
      if (mutationsBuilder_ == null) {
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          mutations_ = java.util.Collections.unmodifiableList(mutations_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.mutations_ = mutations_;
      } else {
        result.mutations_ = mutationsBuilder_.build();
      }
      // The message's presence bits are set to zero. The case is copied last so that it matches
      // the value assigned above.
      result.bitField0_ = to_bitField0_;
      result.transactionSelectorCase_ = transactionSelectorCase_;
      onBuilt();
      return result;
    }

    /**
     * Messages of another type go through the reflective merge in the superclass. CommitRequest
     * instances use the typed merge below.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof CommitRequest) {
        return mergeFrom((CommitRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(CommitRequest other) {
      // Merging the default instance changes nothing, so it returns early. Otherwise scalar fields
      // are overwritten only when the other value is non-default; for example, an empty projectId
      // in other leaves this builder's projectId as it was.
      if (other == CommitRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        // Copies the raw String-or-ByteString reference, avoiding a conversion.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getDatabaseId().isEmpty()) {
        databaseId_ = other.databaseId_;
        onChanged();
      }
      // Tests the raw number, so an unrecognised mode value is copied too.
      if (other.mode_ != 0) {
        setModeValue(other.getModeValue());
      }
      if (mutationsBuilder_ == null) {
        if (!other.mutations_.isEmpty()) {
          // Mutations are appended, never replaced. If this list is empty, other's immutable list
          // is shared and the ownership bit cleared, so nothing is copied until the next local
          // edit. Otherwise the list is made mutable and other's entries are added after the
          // existing ones.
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
          // An empty field builder is disposed of and replaced by sharing other's list, the same
          // shortcut as above. A new field builder is created again only when
          // alwaysUseFieldBuilders is set.
          if (mutationsBuilder_.isEmpty()) {
            mutationsBuilder_.dispose();
            mutationsBuilder_ = null;
            mutations_ = other.mutations_;
            bitField0_ = (bitField0_ & ~0x00000020);
            mutationsBuilder_ =
              GeneratedMessage.alwaysUseFieldBuilders ?
                 getMutationsFieldBuilder() : null;
          } else {
            mutationsBuilder_.addAllMessages(other.mutations_);
          }
        }
      }
      // The oneof follows other's selection. Raw bytes replace whatever this builder held, while
      // single-use options are merged into existing options when this builder already selects
      // them. An unset selector in other leaves this one untouched.
      switch (other.getTransactionSelectorCase()) {
        case TRANSACTION: {
          setTransaction(other.getTransaction());
          break;
        }
        case SINGLE_USE_TRANSACTION: {
          mergeSingleUseTransaction(other.getSingleUseTransaction());
          break;
        }
        case TRANSACTIONSELECTOR_NOT_SET: {
          break;
        }
      }
      // onChanged runs even when nothing was copied, for example when other has only default
      // fields but is not the default instance.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder always counts as complete.
     */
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
        // Parses a whole message from the stream first and then merges it into this builder with
        // the typed mergeFrom. Stream fields therefore follow the same merge rules as message
        // merging.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse failure, the partly read message is still merged in the finally block before
        // the exception propagates. Fields read before the error stay in this builder.
        parsedMessage = (CommitRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Builder copy of the oneof state, using the same 0, 1 and 10 values as the message. While
     * singleUseTransactionBuilder_ exists and the case is 10, the current options live in that
     * field builder and transactionSelector_ is null.
     */
    private int transactionSelectorCase_ = 0;
    private Object transactionSelector_;
    public TransactionSelectorCase
        getTransactionSelectorCase() {
      return TransactionSelectorCase.valueOf(
          transactionSelectorCase_);
    }

    /**
     * Clears whichever member is selected. An existing single-use field builder keeps its
     * contents, but it is ignored while the case is not 10.
     */
    public Builder clearTransactionSelector() {
      transactionSelectorCase_ = 0;
      transactionSelector_ = null;
      onChanged();
      return this;
    }


    /**
     * Uses the same String-or-ByteString caching as the message field, but is not volatile here.
     */
    private Object projectId_ = "";
    /**
     * <code>string project_id = 8;</code>
     *
     * @return The projectId.
     */
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        projectId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string project_id = 8;</code>
     *
     * @return The bytes for projectId.
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string project_id = 8;</code>
     *
     * @param value The projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; clearProjectId is the way back to the empty default.
      if (value == null) { throw new NullPointerException(); }
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 8;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearProjectId() {
      
      // Resets to the default instance's value, which is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 8;</code>
     *
     * @param value The bytes for projectId to set.
     * @return This builder for chaining.
     */
    public Builder setProjectIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The bytes are checked as valid UTF-8 before being stored, so invalid text is rejected at
      // this point rather than later.
      checkByteStringIsUtf8(value);
      
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object databaseId_ = "";
    /**
     * <code>string database_id = 9;</code>
     *
     * @return The databaseId.
     */
    public String getDatabaseId() {
      Object ref = databaseId_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        databaseId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string database_id = 9;</code>
     *
     * @return The bytes for databaseId.
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getDatabaseIdBytes() {
      Object ref = databaseId_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        databaseId_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string database_id = 9;</code>
     *
     * @param value The databaseId to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      databaseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string database_id = 9;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDatabaseId() {
      
      databaseId_ = getDefaultInstance().getDatabaseId();
      onChanged();
      return this;
    }
    /**
     * <code>string database_id = 9;</code>
     *
     * @param value The bytes for databaseId to set.
     * @return This builder for chaining.
     */
    public Builder setDatabaseIdBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      databaseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw wire number. setModeValue accepts any int without checking it against Mode, while
     * setMode accepts only constants that have a number.
     */
    private int mode_ = 0;
    /**
     * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
     *
     * @return The enum numeric value on the wire for mode.
     */
    public int getModeValue() {
      return mode_;
    }
    /**
     * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
     *
     * @param value The enum numeric value on the wire for mode to set.
     * @return This builder for chaining.
     */
    public Builder setModeValue(int value) {
      mode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
     *
     * @return The mode.
     */
    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode getMode() {
      com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode result = com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode.valueOf(mode_);
      return result == null ? com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode.UNRECOGNIZED : result;
    }
    /**
     * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
     *
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public Builder setMode(com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest.Mode value) {
      if (value == null) { throw new NullPointerException();  }
      // getNumber throws for UNRECOGNIZED, so setMode(UNRECOGNIZED) fails with
      // IllegalArgumentException and leaves mode_ unchanged. Use setModeValue to keep an unknown
      // number.
      mode_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.google.datastore.v1.CommitRequest.Mode mode = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMode() {
      
      mode_ = 0;
      onChanged();
      return this;
    }

    /**
     * <code>bytes transaction = 1;</code>
     *
     * @return The transaction.
     */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
      if (transactionSelectorCase_ == 1) {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) transactionSelector_;
      }
      return com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <code>bytes transaction = 1;</code>
     *
     * @param value The transaction to set.
     * @return This builder for chaining.
     */
    public Builder setTransaction(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Selecting the raw bytes overwrites any single-use options held in transactionSelector_. An
      // existing single-use field builder is kept but ignored until the case is 10 again.
      if (value == null) { throw new NullPointerException();  }
      transactionSelectorCase_ = 1;
      transactionSelector_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes transaction = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearTransaction() {
      // Acts only when the bytes are the selected member. Calling it while single-use options are
      // selected changes nothing.
      if (transactionSelectorCase_ == 1) {
        transactionSelectorCase_ = 0;
        transactionSelector_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Field builder for the single-use options, created lazily by
     * getSingleUseTransactionFieldBuilder. When present, it holds the options instead of
     * transactionSelector_.
     */
    private SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder> singleUseTransactionBuilder_;
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     *
     * @return The singleUseTransaction.
     */
    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions getSingleUseTransaction() {
      // With a field builder, its current message is returned. In either case the default instance
      // stands in when the other member or nothing is selected.
      if (singleUseTransactionBuilder_ == null) {
        if (transactionSelectorCase_ == 10) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
      } else {
        if (transactionSelectorCase_ == 10) {
          return singleUseTransactionBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder setSingleUseTransaction(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions value) {
      // Without a field builder, the value is stored in transactionSelector_; with one, it is
      // handed to the field builder. Either way the case becomes 10, replacing any selected
      // transaction bytes.
      if (singleUseTransactionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        transactionSelector_ = value;
        onChanged();
      } else {
        singleUseTransactionBuilder_.setMessage(value);
      }
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder setSingleUseTransaction(
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder builderForValue) {
      // Builds builderForValue immediately, so later changes to that builder do not reach this
      // one.
      if (singleUseTransactionBuilder_ == null) {
        transactionSelector_ = builderForValue.build();
        onChanged();
      } else {
        singleUseTransactionBuilder_.setMessage(builderForValue.build());
      }
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder mergeSingleUseTransaction(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions value) {
      if (singleUseTransactionBuilder_ == null) {
        // Combines with existing options only when single-use is already selected and holds
        // something other than the default instance. In that case a new message is built from the
        // old one with value merged over it. Otherwise value simply becomes the selection; for
        // example, previously selected transaction bytes are discarded.
        if (transactionSelectorCase_ == 10 &&
            transactionSelector_ != com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance()) {
          transactionSelector_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_)
              .mergeFrom(value).buildPartial();
        } else {
          transactionSelector_ = value;
        }
        onChanged();
      } else {
        // With a field builder, the merge happens in place if single-use is selected, and
        // otherwise the field builder's message is replaced by value.
        if (transactionSelectorCase_ == 10) {
          singleUseTransactionBuilder_.mergeFrom(value);
        } else {
          singleUseTransactionBuilder_.setMessage(value);
        }
      }
      transactionSelectorCase_ = 10;
      return this;
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    public Builder clearSingleUseTransaction() {
      // Without a field builder, this clears only when single-use is selected. With one, the field
      // builder's contents are always cleared, but the case resets only if single-use was
      // selected.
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
        singleUseTransactionBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder getSingleUseTransactionBuilder() {
      // Asking for the nested builder selects single-use options and discards any selected
      // transaction bytes. Edits to the returned builder then show up in this builder.
      return getSingleUseTransactionFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder getSingleUseTransactionOrBuilder() {
      // Returns a live view from the field builder when it exists and single-use is selected, and
      // otherwise the stored or default options.
      if ((transactionSelectorCase_ == 10) && (singleUseTransactionBuilder_ != null)) {
        return singleUseTransactionBuilder_.getMessageOrBuilder();
      } else {
        if (transactionSelectorCase_ == 10) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
      }
    }
    /**
     * <code>.google.datastore.v1.TransactionOptions single_use_transaction = 10;</code>
     */
    private SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder> 
        getSingleUseTransactionFieldBuilder() {
      // Creates the field builder once, seeding it with the current options, or with the default
      // instance when single-use was not selected. After that, transactionSelector_ is null and
      // the options are read only through the field builder.
      if (singleUseTransactionBuilder_ == null) {
        if (!(transactionSelectorCase_ == 10)) {
          transactionSelector_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
        }
        singleUseTransactionBuilder_ = new SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) transactionSelector_,
                getParentForChildren(),
                isClean());
        transactionSelector_ = null;
      }
      // Even when the field builder already exists, calling this switches the oneof to single-use
      // and marks the builder changed.
      transactionSelectorCase_ = 10;
      onChanged();
      return singleUseTransactionBuilder_;
    }

    /**
     * Starts as the shared immutable empty list. Bit 0x20 of bitField0_ says whether mutations_ is
     * a private ArrayList this builder may edit in place.
     */
    private List<Mutation> mutations_ =
      java.util.Collections.emptyList();
    /**
     * The first edit after sharing or building copies the list into a new ArrayList and sets the
     * bit, and further edits reuse that copy. For example, after buildPartial froze a 3-element
     * list, addMutations copies those 3 and adds a fourth, while the built message's list stays at
     * 3.
     */
    private void ensureMutationsIsMutable() {
      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
        mutations_ = new java.util.ArrayList<Mutation>(mutations_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Once created, this holds the mutations and mutations_ is null, so every accessor below
     * branches on whether it is set.
     */
    private RepeatedFieldBuilder<
        Mutation, Mutation.Builder, MutationOrBuilder> mutationsBuilder_;

    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public List<Mutation> getMutationsList() {
      // Returns an unmodifiable view, so callers cannot edit the builder's list except through the
      // methods below.
      if (mutationsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(mutations_);
      } else {
        return mutationsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public int getMutationsCount() {
      if (mutationsBuilder_ == null) {
        return mutations_.size();
      } else {
        return mutationsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Mutation getMutations(int index) {
      if (mutationsBuilder_ == null) {
        return mutations_.get(index);
      } else {
        return mutationsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Builder setMutations(
        int index, Mutation value) {
      // Nulls are rejected before the list is touched. On the plain path the index must be in
      // range, or List.set throws IndexOutOfBoundsException.
      if (mutationsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMutationsIsMutable();
        mutations_.set(index, value);
        onChanged();
      } else {
        mutationsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Builder setMutations(
        int index, Mutation.Builder builderForValue) {
      // builderForValue is built immediately, so the stored element is a snapshot of it.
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Builder addAllMutations(
        Iterable<? extends Mutation> values) {
      if (mutationsBuilder_ == null) {
        ensureMutationsIsMutable();
        // Appends values in iteration order after the existing mutations.
        AbstractMessageLite.Builder.addAll(
            values, mutations_);
        onChanged();
      } else {
        mutationsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Builder clearMutations() {
      // Falls back to the shared empty list and clears the ownership bit instead of emptying the
      // list in place. A list shared with a built message is therefore left untouched.
      if (mutationsBuilder_ == null) {
        mutations_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        mutationsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Builder removeMutations(int index) {
      // Removes by index; later elements shift down by one.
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Mutation.Builder getMutationsBuilder(
        int index) {
      // Forces creation of the field builder. After that, mutations_ stays null until a merge
      // replaces an empty field builder.
      return getMutationsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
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
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Mutation.Builder addMutationsBuilder() {
      // Appends a builder seeded from the default Mutation and returns it for editing in place.
      return getMutationsFieldBuilder().addBuilder(
          Mutation.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public Mutation.Builder addMutationsBuilder(
        int index) {
      return getMutationsFieldBuilder().addBuilder(
          index, Mutation.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1.Mutation mutations = 6;</code>
     */
    public List<Mutation.Builder>
         getMutationsBuilderList() {
      return getMutationsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        Mutation, Mutation.Builder, MutationOrBuilder>
        getMutationsFieldBuilder() {
      // Hands the current list to the field builder together with the ownership bit. The bit tells
      // the field builder whether the list is already private and may be edited without a copy.
      if (mutationsBuilder_ == null) {
        mutationsBuilder_ = new RepeatedFieldBuilder<
            Mutation, Mutation.Builder, MutationOrBuilder>(
                mutations_,
                ((bitField0_ & 0x00000020) == 0x00000020),
                getParentForChildren(),
                isClean());
        mutations_ = null;
      }
      return mutationsBuilder_;
    }
    /**
     * Unknown fields are discarded: both methods return this without storing anything, matching
     * getUnknownFields on the message.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared empty message returned by getDefaultInstance. toBuilder and mergeFrom compare against
   * it by identity.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CommitRequest>
      PARSER = new AbstractParser<CommitRequest>() {
    @Override
    public CommitRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds through the parsing constructor and unwraps the RuntimeException it throws, so
      // callers see InvalidProtocolBufferException with the unfinished message attached. Other
      // runtime exceptions pass through unchanged.
      try {
        return new CommitRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      } 
    }
  };

  public static Parser<CommitRequest> parser() {
    return PARSER;
  }

  /**
   * Returns the same PARSER instance as the static parser() method.
   */
  @Override
  public Parser<CommitRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.CommitRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
