/*
 * Carries one SQL operation request as a protocol buffer message with four fields: a required
 * instance name string, a required connection id as bytes, a required nested OpProto, and an
 * optional unsigned 64-bit request id. Presence of each field is tracked by its own bit in
 * bitField0_: 1 for instance, 2 for connection_id, 4 for op and 8 for request_id. Bytes enter
 * through the static PARSER, which runs the private stream constructor. Values built in code go
 * through the nested Builder, whose buildPartial copies its fields and bits into a new instance,
 * and build then rejects a result missing a required field. writeTo and getSerializedSize emit
 * only the fields whose presence bit is set, followed by any unknown fields kept from parsing.
 */
package com.google.protos.cloud.sql;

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
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents an op to execute on a SQL Connection
 *
 *
 * Protobuf type {@code com.google.protos.cloud.sql.ExecOpRequest}
 */
public final class ExecOpRequest extends
    GeneratedMessage
    implements ExecOpRequestOrBuilder {
  // Use ExecOpRequest.newBuilder() to construct.
  private ExecOpRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets each field to its empty default and leaves every presence bit clear, so all has methods
   * return false; DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private ExecOpRequest() {
    instance_ = "";
    connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    requestId_ = 0L;
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 marks the end of input, or until parseUnknownField returns false. Each
   * tag is the field number shifted left by three, ORed with the wire type, so 10 is field 1
   * length-delimited, 18 is field 2, 26 is field 3 and 64 is field 8 as a varint (8 << 3 | 0).
   * Tags that match no case are kept in unknownFields instead of being dropped.
   */
  private ExecOpRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    this();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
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
            // The instance name is stored as raw bytes and only decoded when getInstance is
            // called, so malformed UTF-8 does not make parsing fail.
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 1;
            instance_ = bs;
            break;
          }
          case 18: {
            bitField0_ |= 2;
            connectionId_ = input.readBytes();
            break;
          }
          case 26: {
            // If field 3 occurs more than once in the input, each later occurrence is merged into
            // the op already read instead of replacing it; the earlier value is turned back into a
            // builder only when bit 4 shows it was already seen.
            Client.OpProto.Builder subBuilder = null;
            if (((bitField0_ & 4) == 4)) {
              subBuilder = op_.toBuilder();
            }
            op_ = input.readMessage(Client.OpProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(op_);
              op_ = subBuilder.buildPartial();
            }
            bitField0_ |= 4;
            break;
          }
          case 64: {
            bitField0_ |= 8;
            // readUInt64 returns the unsigned wire value in a signed long, so any id above
            // Long.MAX_VALUE comes back as a negative number.
            requestId_ = input.readUInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs in finally, so the unknown fields are attached even when parsing fails, and the
      // partial message handed out with the exception includes them.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_ExecOpRequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_ExecOpRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
    ExecOpRequest.class, Builder.class);
  }

  /**
   * Presence bits for this message; a set bit means the field was parsed or built in, even when
   * its value equals the default.
   */
  private int bitField0_;
  public static final int INSTANCE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString and switches between them lazily in the getters;
   * volatile so that a swap made in one thread is visible to readers in another.
   */
  private volatile Object instance_;
  /**
   * <pre>
   * the instance name
   * </pre>
   *
   * <code>required string instance = 1;</code>
   */
  public boolean hasInstance() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * the instance name
   * </pre>
   *
   * <code>required string instance = 1;</code>
   */
  public String getInstance() {
    // Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid, so
    // malformed input is decoded again on each call and getInstanceBytes still returns the exact
    // original bytes.
    Object ref = instance_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.appengine.repackaged.com.google.protobuf.ByteString bs = 
          (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        instance_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * the instance name
   * </pre>
   *
   * <code>required string instance = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString
      getInstanceBytes() {
    // Encodes a cached String to UTF-8 and stores the result, so repeated serialization does not
    // re-encode the name.
    Object ref = instance_;
    if (ref instanceof String) {
      com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
          com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      instance_ = b;
      return b;
    } else {
      return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int CONNECTION_ID_FIELD_NUMBER = 2;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString connectionId_;
  /**
   * <pre>
   * the connection id
   * </pre>
   *
   * <code>required bytes connection_id = 2;</code>
   */
  public boolean hasConnectionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * the connection id
   * </pre>
   *
   * <code>required bytes connection_id = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getConnectionId() {
    return connectionId_;
  }

  public static final int OP_FIELD_NUMBER = 3;
  private Client.OpProto op_;
  /**
   * <pre>
   * the operation to execute
   * </pre>
   *
   * <code>required .speckle.sql.OpProto op = 3;</code>
   */
  public boolean hasOp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * the operation to execute
   * </pre>
   *
   * <code>required .speckle.sql.OpProto op = 3;</code>
   */
  public Client.OpProto getOp() {
    // Never returns null: when op was not set, the shared OpProto default instance is returned,
    // and hasOp is what tells the two cases apart.
    return op_ == null ? Client.OpProto.getDefaultInstance() : op_;
  }
  /**
   * <pre>
   * the operation to execute
   * </pre>
   *
   * <code>required .speckle.sql.OpProto op = 3;</code>
   */
  public Client.OpProtoOrBuilder getOpOrBuilder() {
    return op_ == null ? Client.OpProto.getDefaultInstance() : op_;
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 8;
  private long requestId_;
  /**
   * <pre>
   * the id of the current request
   * </pre>
   *
   * <code>optional uint64 request_id = 8;</code>
   */
  public boolean hasRequestId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * the id of the current request
   * </pre>
   *
   * <code>optional uint64 request_id = 8;</code>
   */
  public long getRequestId() {
    return requestId_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 0 means a required field is
   * missing, 1 means all are present.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // instance, connection_id and op must all be present and op must itself be initialized;
    // request_id is optional and is not checked.
    if (!hasInstance()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasConnectionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasOp()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!getOp().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field number order and only when their presence bit is set, so a
   * connection id set to empty bytes is still written as a zero-length field. Unknown fields kept
   * from parsing are appended last.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessage.writeString(output, 1, instance_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, connectionId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getOp());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(8, requestId_);
      }
    unknownFields.writeTo(output);
  }

  /**
   * The size is computed once and stored in memoizedSize, where -1 means not yet computed; nothing
   * here resets it. Example: instance "db" alone costs one tag byte, one length byte and two data
   * bytes, which is 4, and request_id 1 adds one tag byte and one varint byte, for 6 in total.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessage.computeStringSize(1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, connectionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, getOp());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeUInt64Size(8, requestId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Looks up the mutable counterpart by its full type name on first use and keeps it in the static
   * mutableDefault field for later calls.
   */
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.ExecOpRequest");
    }
    return mutableDefault;
  }

  private static volatile MutableMessage mutableDefault = null;
  private static final long serialVersionUID = 0L;
  /**
   * Every parseFrom and parseDelimitedFrom overload hands off to PARSER; the delimited forms first
   * read a varint length and then parse only that many bytes.
   */
  public static ExecOpRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecOpRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecOpRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecOpRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecOpRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecOpRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ExecOpRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ExecOpRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ExecOpRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecOpRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A builder taken from DEFAULT_INSTANCE starts empty, with no presence bits set.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExecOpRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips the merge for the default instance, because it has no fields set and merging it would
   * change nothing.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested in another builder; the parent passed in is notified when
   * this builder changes.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Represents an op to execute on a SQL Connection
   * </pre>
   *
   * Protobuf type {@code com.google.protos.cloud.sql.ExecOpRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
      implements ExecOpRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_ExecOpRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_ExecOpRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
          ExecOpRequest.class, Builder.class);
    }

    // Construct using ExecOpRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the shared alwaysUseFieldBuilders flag is on, the op field builder is created eagerly
      // instead of on first request.
      if (ExecOpRequest.alwaysUseFieldBuilders) {
        getOpFieldBuilder();
      }
    }
    /**
     * Resets every field to its default and clears its presence bit. An existing op field builder
     * is cleared in place rather than dropped, so builders already handed out through getOpBuilder
     * stay tied to this one.
     */
    public Builder clear() {
      super.clear();
      instance_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      if (opBuilder_ == null) {
        op_ = null;
      } else {
        opBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      requestId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_ExecOpRequest_descriptor;
    }

    public ExecOpRequest getDefaultInstanceForType() {
      return ExecOpRequest.getDefaultInstance();
    }

    /**
     * Throws when a required field is missing or op is incomplete; use buildPartial to get the
     * message without this check.
     */
    public ExecOpRequest build() {
      ExecOpRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Field values are copied whatever their bits say, but only the set bits carry over. For
     * example, builder bits 0b0101 give a result whose bits are also 0b0101, so has reports only
     * instance and op even though connectionId_ and requestId_ hold their defaults. When the op
     * field builder exists, op is taken from it with build.
     */
    public ExecOpRequest buildPartial() {
      ExecOpRequest result = new ExecOpRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.instance_ = instance_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.connectionId_ = connectionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (opBuilder_ == null) {
        result.op_ = op_;
      } else {
        result.op_ = opBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.requestId_ = requestId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * Messages of any other type are merged through the reflection-based merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ExecOpRequest) {
        return mergeFrom((ExecOpRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Each field present in other overwrites the value here, except op, which is merged field by
     * field through mergeOp; unknown fields are merged as well. instance_ is copied in whatever
     * form it holds, so no UTF-8 decoding takes place.
     */
    public Builder mergeFrom(ExecOpRequest other) {
      if (other == ExecOpRequest.getDefaultInstance()) return this;
      if (other.hasInstance()) {
        bitField0_ |= 0x00000001;
        instance_ = other.instance_;
        onChanged();
      }
      if (other.hasConnectionId()) {
        setConnectionId(other.getConnectionId());
      }
      if (other.hasOp()) {
        mergeOp(other.getOp());
      }
      if (other.hasRequestId()) {
        setRequestId(other.getRequestId());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      if (!hasInstance()) {
        return false;
      }
      if (!hasConnectionId()) {
        return false;
      }
      if (!hasOp()) {
        return false;
      }
      if (!getOp().isInitialized()) {
        return false;
      }
      return true;
    }

    /**
     * On a parse failure the partly parsed message is still merged in the finally block before the
     * exception is rethrown, so the builder keeps whatever was read before the error.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ExecOpRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ExecOpRequest) e.getUnfinishedMessage();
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
     * Like the message field, this holds either a String or a ByteString and is converted lazily
     * by the getters below.
     */
    private Object instance_ = "";
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public boolean hasInstance() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public String getInstance() {
      Object ref = instance_;
      if (!(ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instance_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString
        getInstanceBytes() {
      Object ref = instance_;
      if (ref instanceof String) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        instance_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public Builder setInstance(
        String value) {
      // Null is rejected here because the message cannot represent an absent string value;
      // clearInstance is the way to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public Builder clearInstance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets the value to the default instance's name, which is the empty string set by the
      // no-argument constructor.
      instance_ = getDefaultInstance().getInstance();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the instance name
     * </pre>
     *
     * <code>required string instance = 1;</code>
     */
    public Builder setInstanceBytes(
        com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }

    private com.google.appengine.repackaged.com.google.protobuf.ByteString connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * the connection id
     * </pre>
     *
     * <code>required bytes connection_id = 2;</code>
     */
    public boolean hasConnectionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * the connection id
     * </pre>
     *
     * <code>required bytes connection_id = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getConnectionId() {
      return connectionId_;
    }
    /**
     * <pre>
     * the connection id
     * </pre>
     *
     * <code>required bytes connection_id = 2;</code>
     */
    public Builder setConnectionId(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      connectionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the connection id
     * </pre>
     *
     * <code>required bytes connection_id = 2;</code>
     */
    public Builder clearConnectionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets the value to the default instance's connection id, which is ByteString.EMPTY.
      connectionId_ = getDefaultInstance().getConnectionId();
      onChanged();
      return this;
    }

    /**
     * op_ is used only while opBuilder_ is null; getOpFieldBuilder moves the value into opBuilder_
     * and sets op_ to null.
     */
    private Client.OpProto op_ = null;
    private SingleFieldBuilder<
        Client.OpProto, Client.OpProto.Builder, Client.OpProtoOrBuilder> opBuilder_;
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public boolean hasOp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Client.OpProto getOp() {
      if (opBuilder_ == null) {
        return op_ == null ? Client.OpProto.getDefaultInstance() : op_;
      } else {
        return opBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Builder setOp(Client.OpProto value) {
      // Null is checked explicitly only on the direct path; on the builder path the value is
      // handed to setMessage unchanged.
      if (opBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        op_ = value;
        onChanged();
      } else {
        opBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Builder setOp(
        Client.OpProto.Builder builderForValue) {
      // The given builder is built immediately, so changes made to it after this call do not reach
      // this message.
      if (opBuilder_ == null) {
        op_ = builderForValue.build();
        onChanged();
      } else {
        opBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Builder mergeOp(Client.OpProto value) {
      // Merges value into the existing op only when op is present and is not the shared default
      // instance; otherwise value simply replaces it. For example, if no op was set yet, op_
      // becomes value itself without any copying.
      if (opBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            op_ != null &&
            op_ != Client.OpProto.getDefaultInstance()) {
          op_ =
            Client.OpProto.newBuilder(op_).mergeFrom(value).buildPartial();
        } else {
          op_ = value;
        }
        onChanged();
      } else {
        opBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Builder clearOp() {
      // Unsets op and clears bit 4; an existing field builder is emptied rather than discarded.
      if (opBuilder_ == null) {
        op_ = null;
        onChanged();
      } else {
        opBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Client.OpProto.Builder getOpBuilder() {
      // Marks op as present before returning the builder, so hasOp is true even if the caller
      // never changes anything through it.
      bitField0_ |= 0x00000004;
      onChanged();
      return getOpFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    public Client.OpProtoOrBuilder getOpOrBuilder() {
      // Returns the live field builder view when one exists, and otherwise the stored op or the
      // OpProto default, never null.
      if (opBuilder_ != null) {
        return opBuilder_.getMessageOrBuilder();
      } else {
        return op_ == null ?
            Client.OpProto.getDefaultInstance() : op_;
      }
    }
    /**
     * <pre>
     * the operation to execute
     * </pre>
     *
     * <code>required .speckle.sql.OpProto op = 3;</code>
     */
    private SingleFieldBuilder<
        Client.OpProto, Client.OpProto.Builder, Client.OpProtoOrBuilder> 
        getOpFieldBuilder() {
      // Seeds the new field builder with the current op, or the default when unset, and then sets
      // op_ to null so the field builder becomes the only holder of the value; it reports changes
      // through getParentForChildren.
      if (opBuilder_ == null) {
        opBuilder_ = new SingleFieldBuilder<
            Client.OpProto, Client.OpProto.Builder, Client.OpProtoOrBuilder>(
                getOp(),
                getParentForChildren(),
                isClean());
        op_ = null;
      }
      return opBuilder_;
    }

    private long requestId_;
    /**
     * <pre>
     * the id of the current request
     * </pre>
     *
     * <code>optional uint64 request_id = 8;</code>
     */
    public boolean hasRequestId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * the id of the current request
     * </pre>
     *
     * <code>optional uint64 request_id = 8;</code>
     */
    public long getRequestId() {
      return requestId_;
    }
    /**
     * <pre>
     * the id of the current request
     * </pre>
     *
     * <code>optional uint64 request_id = 8;</code>
     */
    public Builder setRequestId(long value) {
      // Any long is accepted; on the wire it is written as unsigned, so negative values stand for
      // ids above Long.MAX_VALUE.
      bitField0_ |= 0x00000008;
      requestId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * the id of the current request
     * </pre>
     *
     * <code>optional uint64 request_id = 8;</code>
     */
    public Builder clearRequestId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      requestId_ = 0L;
      onChanged();
      return this;
    }
  }

  /**
   * Shared empty message created once when the class loads; newBuilder, getDefaultInstance and the
   * mergeFrom short-circuit all use this one object.
   */
  private static final ExecOpRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExecOpRequest();
  }

  public static ExecOpRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExecOpRequest>
      PARSER = new AbstractParser<ExecOpRequest>() {
    // Runs the parsing constructor and unwraps the RuntimeException it throws back into the
    // InvalidProtocolBufferException it carries, which still holds the unfinished message; any
    // other runtime exception is rethrown unchanged.
    public ExecOpRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new ExecOpRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<ExecOpRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<ExecOpRequest> getParserForType() {
    return PARSER;
  }

  public ExecOpRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
