/*
 * Holds one response message of six optional fields (a native SQL string, nested save point, SQL
 * exception, result and RPC error messages, and a byte payload) and converts it to and from the
 * protobuf wire format. Incoming bytes go through PARSER into the private stream constructor,
 * which fills the fields and records each one it sees as a bit in bitField0_. writeTo and
 * getSerializedSize read those bits back, emitting only the fields they mark. The nested Builder
 * keeps its own copy of the values and bits, optionally backed by per-field sub-builders, and
 * buildPartial copies them into a new message. DEFAULT_INSTANCE has no bits set; it seeds new
 * builders and supplies empty values.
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
 * Message side of the builder pair: after construction its fields change only when nativeSql_ is
 * swapped between its String and ByteString forms, which also lets the size and initialization
 * results be cached.
 */
public final class ExecOpResponse extends
    GeneratedMessage
    implements ExecOpResponseOrBuilder {
  // Use ExecOpResponse.newBuilder() to construct.
  private ExecOpResponse(GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns every field and bitField0_ directly
    // once this returns.
    super(builder);
  }
  /**
   * Sets up the empty state: the string and bytes fields hold empty values so their getters never
   * return null, while the four message fields stay null and their getters substitute default
   * instances. Used for DEFAULT_INSTANCE and as the first step of stream parsing.
   */
  private ExecOpResponse() {
    nativeSql_ = "";
    cachedPayload_ = ByteString.EMPTY;
  }

  /**
   * Tags this class does not recognise are kept here by the parsing constructor and written back
   * by writeTo, so they survive a parse and reserialize round trip.
   */
  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of input (tag 0) or until parseUnknownField returns false, storing
   * each known field and setting its presence bit. Failures are wrapped in RuntimeException
   * because a constructor cannot throw the checked type here; PARSER unwraps them again.
   */
  private ExecOpResponse(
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
        // Each tag is the field number shifted left three bits, ORed with the wire type. All six
        // known fields are length-delimited (wire type 2), so field 1 gives (1<<3)|2 = 10, field 2
        // gives 18, and field 6 gives 50. Java lets the default branch come first and still runs
        // it only for unmatched tags.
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
            // Kept as raw bytes; decoding to String waits until getNativeSql, which checks UTF-8
            // validity at that point.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            nativeSql_ = bs;
            break;
          }
          case 18: {
            // If a savepoint appeared earlier in the same stream, the new occurrence is merged
            // into the old one instead of replacing it. Two tag-18 records that each set different
            // subfields therefore end up as one combined savepoint.
            Client.SavePoint.Builder subBuilder = null;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = savepoint_.toBuilder();
            }
            savepoint_ = input.readMessage(Client.SavePoint.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(savepoint_);
              savepoint_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // Same merge-on-repeat handling as savepoint, keyed on presence bit 0x04.
            Client.SqlException.Builder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = sqlException_.toBuilder();
            }
            sqlException_ = input.readMessage(Client.SqlException.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sqlException_);
              sqlException_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            // Same merge-on-repeat handling, keyed on presence bit 0x08.
            Client.ResultProto.Builder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = result_.toBuilder();
            }
            result_ = input.readMessage(Client.ResultProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(result_);
              result_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            // Same merge-on-repeat handling, keyed on presence bit 0x10.
            Client.RpcErrorProto.Builder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = cachedRpcError_.toBuilder();
            }
            cachedRpcError_ = input.readMessage(Client.RpcErrorProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cachedRpcError_);
              cachedRpcError_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            // Unlike the message fields, a repeated cached_payload simply replaces the earlier
            // bytes.
            bitField0_ |= 0x00000020;
            cachedPayload_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The exception carries this partly filled message so callers can recover whatever was read
      // before the failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures become InvalidProtocolBufferException with the same text, so PARSER's
      // unwrapping treats both kinds of failure the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on failure too, so the unfinished message attached to the exception has a built
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by the Sql class; the Builder returns the same object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_ExecOpResponse_descriptor;
  }

  /**
   * Reflection table used by GeneratedMessage to reach fields by descriptor;
   * ensureFieldAccessorsInitialized binds it to this class and Builder on first use.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_ExecOpResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExecOpResponse.class, Builder.class);
  }

  /**
   * Presence bits in field-number order: 0x01 native_sql, 0x02 savepoint, 0x04 sql_exception, 0x08
   * result, 0x10 cached_rpc_error, 0x20 cached_payload. A field whose bit is set is serialized
   * even if its value equals the default.
   */
  private int bitField0_;
  public static final int NATIVE_SQL_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters below convert to the requested form and
   * store the result back, which is why the field is volatile.
   */
  private volatile java.lang.Object nativeSql_;
  /**
   * <code>optional string native_sql = 1;</code>
   */
  public boolean hasNativeSql() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string native_sql = 1;</code>
   */
  public java.lang.String getNativeSql() {
    // Invalid UTF-8 is still decoded and returned, with replacement characters. It is not cached,
    // though, so getNativeSqlBytes keeps returning the original bytes instead of a re-encoding of
    // the damaged text.
    java.lang.Object ref = nativeSql_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        nativeSql_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string native_sql = 1;</code>
   */
  public ByteString
      getNativeSqlBytes() {
    // Encodes a stored String once and keeps the bytes, so later byte requests skip the encoding.
    java.lang.Object ref = nativeSql_;
    if (ref instanceof java.lang.String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      nativeSql_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SAVEPOINT_FIELD_NUMBER = 2;
  private Client.SavePoint savepoint_;
  /**
   * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
   */
  public boolean hasSavepoint() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
   */
  public Client.SavePoint getSavepoint() {
    // Absent sub-messages are held as null and shown as the type's default instance. Callers must
    // use hasSavepoint, not a null check, to tell whether the field was set.
    return savepoint_ == null ? Client.SavePoint.getDefaultInstance() : savepoint_;
  }
  /**
   * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
   */
  public Client.SavePointOrBuilder getSavepointOrBuilder() {
    // A built message is its own read-only view, so this returns the same object as getSavepoint.
    return savepoint_ == null ? Client.SavePoint.getDefaultInstance() : savepoint_;
  }

  public static final int SQL_EXCEPTION_FIELD_NUMBER = 3;
  private Client.SqlException sqlException_;
  /**
   * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
   */
  public boolean hasSqlException() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
   */
  public Client.SqlException getSqlException() {
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }
  /**
   * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
   */
  public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }

  public static final int RESULT_FIELD_NUMBER = 4;
  private Client.ResultProto result_;
  /**
   * <code>optional .speckle.sql.ResultProto result = 4;</code>
   */
  public boolean hasResult() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .speckle.sql.ResultProto result = 4;</code>
   */
  public Client.ResultProto getResult() {
    return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
  }
  /**
   * <code>optional .speckle.sql.ResultProto result = 4;</code>
   */
  public Client.ResultProtoOrBuilder getResultOrBuilder() {
    return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
  }

  public static final int CACHED_RPC_ERROR_FIELD_NUMBER = 5;
  private Client.RpcErrorProto cachedRpcError_;
  /**
   * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
   */
  public boolean hasCachedRpcError() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
   */
  public Client.RpcErrorProto getCachedRpcError() {
    return cachedRpcError_ == null ? Client.RpcErrorProto.getDefaultInstance() : cachedRpcError_;
  }
  /**
   * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
   */
  public Client.RpcErrorProtoOrBuilder getCachedRpcErrorOrBuilder() {
    return cachedRpcError_ == null ? Client.RpcErrorProto.getDefaultInstance() : cachedRpcError_;
  }

  public static final int CACHED_PAYLOAD_FIELD_NUMBER = 6;
  private ByteString cachedPayload_;
  /**
   * <code>optional bytes cached_payload = 6;</code>
   */
  public boolean hasCachedPayload() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bytes cached_payload = 6;</code>
   */
  public ByteString getCachedPayload() {
    // Never null: it starts as ByteString.EMPTY, and parsing assigns only what readBytes returns.
    return cachedPayload_;
  }

  /**
   * -1 means not yet computed, 0 false and 1 true. Caching is sound because a built message's
   * sub-messages do not change.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only savepoint, sql_exception and result are checked, and only when present. An unset
    // message field counts as initialized, and native_sql, cached_rpc_error and cached_payload
    // never affect the answer.
    if (hasSavepoint()) {
      if (!getSavepoint().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasSqlException()) {
      if (!getSqlException().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasResult()) {
      if (!getResult().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, each only when its presence bit is set,
    // with unknown fields last. The bytes written must add up to getSerializedSize.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessage.writeString(output, 1, nativeSql_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, getSavepoint());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, getSqlException());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getResult());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getCachedRpcError());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, cachedPayload_);
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize is inherited, with -1 meaning not yet computed. For example, with only
    // native_sql set to "ab", one tag byte, one length byte and two data bytes give 4.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessage.computeStringSize(1, nativeSql_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, getSavepoint());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, getSqlException());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeMessageSize(4, getResult());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(5, getCachedRpcError());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, cachedPayload_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Resolved on the first call from the mutable-message name below and then reused; volatile makes
   * the stored reference visible to other threads.
   */
  private static volatile MutableMessage mutableDefault = null;
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.ExecOpResponse");
    }
    return mutableDefault;
  }

  /**
   * Every parseFrom overload delegates to PARSER, whose AbstractParser entry points reject a
   * result that fails isInitialized. The parseDelimitedFrom forms first read a varint length
   * prefix, so several messages can share one stream.
   */
  public static ExecOpResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecOpResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecOpResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecOpResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecOpResponse parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecOpResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static ExecOpResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ExecOpResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ExecOpResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecOpResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE.toBuilder(), which yields a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExecOpResponse prototype) {
    // Copies the prototype's set fields into an empty builder through mergeFrom(ExecOpResponse).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Skips the merge for the default instance, which has nothing set; any other message is copied
    // field by field into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, for use when this message is nested
    // inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.protos.cloud.sql.ExecOpResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.protos.cloud.sql.ExecOpResponse)
      ExecOpResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_ExecOpResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_ExecOpResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExecOpResponse.class, Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.ExecOpResponse.newBuilder()
    private Builder() {
      // With no parent, this builder's changes are not reported anywhere else; the call below does
      // work only when alwaysUseFieldBuilders is on.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When that flag is set, all four sub-message field builders are created up front instead of
      // on the first getXBuilder call.
      if (com.google.protos.cloud.sql.ExecOpResponse.alwaysUseFieldBuilders) {
        getSavepointFieldBuilder();
        getSqlExceptionFieldBuilder();
        getResultFieldBuilder();
        getCachedRpcErrorFieldBuilder();
      }
    }
    /**
     * Resets every field to its empty value and clears all six presence bits. An existing field
     * builder is cleared rather than dropped, so sub-builders already handed out stay linked to
     * this builder.
     */
    public Builder clear() {
      super.clear();
      nativeSql_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      if (savepointBuilder_ == null) {
        savepoint_ = null;
      } else {
        savepointBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      if (resultBuilder_ == null) {
        result_ = null;
      } else {
        resultBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      if (cachedRpcErrorBuilder_ == null) {
        cachedRpcError_ = null;
      } else {
        cachedRpcErrorBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000010);
      cachedPayload_ = ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_ExecOpResponse_descriptor;
    }

    public ExecOpResponse getDefaultInstanceForType() {
      return ExecOpResponse.getDefaultInstance();
    }

    public ExecOpResponse build() {
      // Unlike buildPartial, this refuses a message whose present savepoint, sql_exception or
      // result is itself uninitialized.
      ExecOpResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ExecOpResponse buildPartial() {
      // Values are copied even when their bit is clear, so an unset field carries its empty value.
      // When a field builder exists, its built message is used in place of the plain field, which
      // getXFieldBuilder set to null.
      ExecOpResponse result = new ExecOpResponse(this);
      int from_bitField0_ = bitField0_;
      // Bits are rebuilt one by one, so only the six known bits reach the message.
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.nativeSql_ = nativeSql_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (savepointBuilder_ == null) {
        result.savepoint_ = savepoint_;
      } else {
        result.savepoint_ = savepointBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (sqlExceptionBuilder_ == null) {
        result.sqlException_ = sqlException_;
      } else {
        result.sqlException_ = sqlExceptionBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      if (resultBuilder_ == null) {
        result.result_ = result_;
      } else {
        result.result_ = resultBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      if (cachedRpcErrorBuilder_ == null) {
        result.cachedRpcError_ = cachedRpcError_;
      } else {
        result.cachedRpcError_ = cachedRpcErrorBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.cachedPayload_ = cachedPayload_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // Messages of any other type go through the superclass's descriptor-based merge.
      if (other instanceof ExecOpResponse) {
        return mergeFrom((ExecOpResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExecOpResponse other) {
      // Set fields of other either replace or combine with this builder's. native_sql and
      // cached_payload are replaced, the four message fields merge recursively through mergeX, and
      // unknown fields are appended. The default instance has nothing set, so merging it returns
      // at once.
      if (other == ExecOpResponse.getDefaultInstance()) return this;
      if (other.hasNativeSql()) {
        bitField0_ |= 0x00000001;
        // Copies the raw String-or-ByteString object, so no decode or encode happens during the
        // merge.
        nativeSql_ = other.nativeSql_;
        onChanged();
      }
      if (other.hasSavepoint()) {
        mergeSavepoint(other.getSavepoint());
      }
      if (other.hasSqlException()) {
        mergeSqlException(other.getSqlException());
      }
      if (other.hasResult()) {
        mergeResult(other.getResult());
      }
      if (other.hasCachedRpcError()) {
        mergeCachedRpcError(other.getCachedRpcError());
      }
      if (other.hasCachedPayload()) {
        setCachedPayload(other.getCachedPayload());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // Same rule as the message's isInitialized but not cached, because builder fields can still
      // change.
      if (hasSavepoint()) {
        if (!getSavepoint().isInitialized()) {
          return false;
        }
      }
      if (hasSqlException()) {
        if (!getSqlException().isInitialized()) {
          return false;
        }
      }
      if (hasResult()) {
        if (!getResult().isInitialized()) {
          return false;
        }
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message, then merges it in.
      ExecOpResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partial message attached to the exception is still merged in the
        // finally block before the exception propagates. The builder therefore keeps every field
        // read up to the fault.
        parsedMessage = (ExecOpResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same bit layout as the message's bitField0_; buildPartial copies it across.
     */
    private int bitField0_;

    /**
     * Same String-or-ByteString scheme as the message field; it starts empty.
     */
    private java.lang.Object nativeSql_ = "";
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public boolean hasNativeSql() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public java.lang.String getNativeSql() {
      java.lang.Object ref = nativeSql_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nativeSql_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public ByteString
        getNativeSqlBytes() {
      java.lang.Object ref = nativeSql_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nativeSql_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public Builder setNativeSql(
        java.lang.String value) {
      // Null is rejected. An empty string is accepted and still sets the presence bit, so it will
      // be serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      nativeSql_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public Builder clearNativeSql() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value, which is the empty string set by the no-arg
      // constructor.
      nativeSql_ = getDefaultInstance().getNativeSql();
      onChanged();
      return this;
    }
    /**
     * <code>optional string native_sql = 1;</code>
     */
    public Builder setNativeSqlBytes(
        ByteString value) {
      // Stores the bytes without checking them; UTF-8 validity is examined only when getNativeSql
      // decodes them.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      nativeSql_ = value;
      onChanged();
      return this;
    }

    /**
     * The value lives in savepoint_ until getSavepointFieldBuilder creates savepointBuilder_. From
     * then on savepoint_ stays null and every accessor goes through the field builder.
     */
    private Client.SavePoint savepoint_ = null;
    private SingleFieldBuilder<
        Client.SavePoint, Client.SavePoint.Builder, Client.SavePointOrBuilder> savepointBuilder_;
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public boolean hasSavepoint() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Client.SavePoint getSavepoint() {
      if (savepointBuilder_ == null) {
        // Reads from whichever holder is active; an unset field yields the default instance, never
        // null.
        return savepoint_ == null ? Client.SavePoint.getDefaultInstance() : savepoint_;
      } else {
        return savepointBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Builder setSavepoint(Client.SavePoint value) {
      if (savepointBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces the whole value rather than merging it.
        savepoint_ = value;
        onChanged();
      } else {
        savepointBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Builder setSavepoint(
        Client.SavePoint.Builder builderForValue) {
      if (savepointBuilder_ == null) {
        // Built at once with build(), so an uninitialized value throws here and later edits to
        // builderForValue do not reach this field.
        savepoint_ = builderForValue.build();
        onChanged();
      } else {
        savepointBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Builder mergeSavepoint(Client.SavePoint value) {
      if (savepointBuilder_ == null) {
        // Combines subfields only when a non-default value is already present; otherwise value is
        // stored as is. Merging {a} into an existing {b} yields {a, b}, and merging into an unset
        // field just keeps value. The presence bit is set either way, even for a default value.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            savepoint_ != null &&
            savepoint_ != Client.SavePoint.getDefaultInstance()) {
          savepoint_ =
            Client.SavePoint.newBuilder(savepoint_).mergeFrom(value).buildPartial();
        } else {
          savepoint_ = value;
        }
        onChanged();
      } else {
        savepointBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Builder clearSavepoint() {
      // A field builder is kept and cleared rather than discarded, so a sub-builder handed out
      // earlier stays linked.
      if (savepointBuilder_ == null) {
        savepoint_ = null;
        onChanged();
      } else {
        savepointBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Client.SavePoint.Builder getSavepointBuilder() {
      // The field is marked present before the caller edits anything, because edits made through
      // the returned builder happen after this returns.
      bitField0_ |= 0x00000002;
      onChanged();
      return getSavepointFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    public Client.SavePointOrBuilder getSavepointOrBuilder() {
      // Prefers the live field builder, so reads reflect edits made through getSavepointBuilder.
      if (savepointBuilder_ != null) {
        return savepointBuilder_.getMessageOrBuilder();
      } else {
        return savepoint_ == null ?
            Client.SavePoint.getDefaultInstance() : savepoint_;
      }
    }
    /**
     * <code>optional .speckle.sql.SavePoint savepoint = 2;</code>
     */
    private SingleFieldBuilder<
        Client.SavePoint, Client.SavePoint.Builder, Client.SavePointOrBuilder> 
        getSavepointFieldBuilder() {
      if (savepointBuilder_ == null) {
        // Created lazily from the current value, with this builder as parent so nested edits call
        // back into it; isClean passes on whether this builder has unreported changes. The plain
        // field is then set to null so only one holder is active.
        savepointBuilder_ = new SingleFieldBuilder<
            Client.SavePoint, Client.SavePoint.Builder, Client.SavePointOrBuilder>(
                getSavepoint(),
                getParentForChildren(),
                isClean());
        savepoint_ = null;
      }
      return savepointBuilder_;
    }

    /**
     * Same two-holder scheme as savepoint, using presence bit 0x04.
     */
    private Client.SqlException sqlException_ = null;
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder> sqlExceptionBuilder_;
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public boolean hasSqlException() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Client.SqlException getSqlException() {
      if (sqlExceptionBuilder_ == null) {
        return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
      } else {
        return sqlExceptionBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Builder setSqlException(Client.SqlException value) {
      if (sqlExceptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sqlException_ = value;
        onChanged();
      } else {
        sqlExceptionBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Builder setSqlException(
        Client.SqlException.Builder builderForValue) {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = builderForValue.build();
        onChanged();
      } else {
        sqlExceptionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Builder mergeSqlException(Client.SqlException value) {
      if (sqlExceptionBuilder_ == null) {
        // Same rule as mergeSavepoint: subfields combine only with an existing non-default value.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            sqlException_ != null &&
            sqlException_ != Client.SqlException.getDefaultInstance()) {
          sqlException_ =
            Client.SqlException.newBuilder(sqlException_).mergeFrom(value).buildPartial();
        } else {
          sqlException_ = value;
        }
        onChanged();
      } else {
        sqlExceptionBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000004;
      return this;
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Builder clearSqlException() {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
        onChanged();
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Client.SqlException.Builder getSqlExceptionBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getSqlExceptionFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
      if (sqlExceptionBuilder_ != null) {
        return sqlExceptionBuilder_.getMessageOrBuilder();
      } else {
        return sqlException_ == null ?
            Client.SqlException.getDefaultInstance() : sqlException_;
      }
    }
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder> 
        getSqlExceptionFieldBuilder() {
      if (sqlExceptionBuilder_ == null) {
        sqlExceptionBuilder_ = new SingleFieldBuilder<
            Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>(
                getSqlException(),
                getParentForChildren(),
                isClean());
        sqlException_ = null;
      }
      return sqlExceptionBuilder_;
    }

    /**
     * Same two-holder scheme as savepoint, using presence bit 0x08.
     */
    private Client.ResultProto result_ = null;
    private SingleFieldBuilder<
        Client.ResultProto, Client.ResultProto.Builder, Client.ResultProtoOrBuilder> resultBuilder_;
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public boolean hasResult() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Client.ResultProto getResult() {
      if (resultBuilder_ == null) {
        return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
      } else {
        return resultBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Builder setResult(Client.ResultProto value) {
      if (resultBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        result_ = value;
        onChanged();
      } else {
        resultBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Builder setResult(
        Client.ResultProto.Builder builderForValue) {
      if (resultBuilder_ == null) {
        result_ = builderForValue.build();
        onChanged();
      } else {
        resultBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Builder mergeResult(Client.ResultProto value) {
      if (resultBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            result_ != null &&
            result_ != Client.ResultProto.getDefaultInstance()) {
          result_ =
            Client.ResultProto.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
          result_ = value;
        }
        onChanged();
      } else {
        resultBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Builder clearResult() {
      if (resultBuilder_ == null) {
        result_ = null;
        onChanged();
      } else {
        resultBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Client.ResultProto.Builder getResultBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getResultFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    public Client.ResultProtoOrBuilder getResultOrBuilder() {
      if (resultBuilder_ != null) {
        return resultBuilder_.getMessageOrBuilder();
      } else {
        return result_ == null ?
            Client.ResultProto.getDefaultInstance() : result_;
      }
    }
    /**
     * <code>optional .speckle.sql.ResultProto result = 4;</code>
     */
    private SingleFieldBuilder<
        Client.ResultProto, Client.ResultProto.Builder, Client.ResultProtoOrBuilder> 
        getResultFieldBuilder() {
      if (resultBuilder_ == null) {
        resultBuilder_ = new SingleFieldBuilder<
            Client.ResultProto, Client.ResultProto.Builder, Client.ResultProtoOrBuilder>(
                getResult(),
                getParentForChildren(),
                isClean());
        result_ = null;
      }
      return resultBuilder_;
    }

    /**
     * Same two-holder scheme as savepoint, using presence bit 0x10.
     */
    private Client.RpcErrorProto cachedRpcError_ = null;
    private SingleFieldBuilder<
        Client.RpcErrorProto, Client.RpcErrorProto.Builder, Client.RpcErrorProtoOrBuilder> cachedRpcErrorBuilder_;
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public boolean hasCachedRpcError() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Client.RpcErrorProto getCachedRpcError() {
      if (cachedRpcErrorBuilder_ == null) {
        return cachedRpcError_ == null ? Client.RpcErrorProto.getDefaultInstance() : cachedRpcError_;
      } else {
        return cachedRpcErrorBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Builder setCachedRpcError(Client.RpcErrorProto value) {
      if (cachedRpcErrorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cachedRpcError_ = value;
        onChanged();
      } else {
        cachedRpcErrorBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Builder setCachedRpcError(
        Client.RpcErrorProto.Builder builderForValue) {
      if (cachedRpcErrorBuilder_ == null) {
        cachedRpcError_ = builderForValue.build();
        onChanged();
      } else {
        cachedRpcErrorBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Builder mergeCachedRpcError(Client.RpcErrorProto value) {
      if (cachedRpcErrorBuilder_ == null) {
        // Merges like the other message fields, but unlike them it is never consulted by
        // isInitialized.
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            cachedRpcError_ != null &&
            cachedRpcError_ != Client.RpcErrorProto.getDefaultInstance()) {
          cachedRpcError_ =
            Client.RpcErrorProto.newBuilder(cachedRpcError_).mergeFrom(value).buildPartial();
        } else {
          cachedRpcError_ = value;
        }
        onChanged();
      } else {
        cachedRpcErrorBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Builder clearCachedRpcError() {
      if (cachedRpcErrorBuilder_ == null) {
        cachedRpcError_ = null;
        onChanged();
      } else {
        cachedRpcErrorBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Client.RpcErrorProto.Builder getCachedRpcErrorBuilder() {
      bitField0_ |= 0x00000010;
      onChanged();
      return getCachedRpcErrorFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    public Client.RpcErrorProtoOrBuilder getCachedRpcErrorOrBuilder() {
      if (cachedRpcErrorBuilder_ != null) {
        return cachedRpcErrorBuilder_.getMessageOrBuilder();
      } else {
        return cachedRpcError_ == null ?
            Client.RpcErrorProto.getDefaultInstance() : cachedRpcError_;
      }
    }
    /**
     * <code>optional .speckle.sql.RpcErrorProto cached_rpc_error = 5;</code>
     */
    private SingleFieldBuilder<
        Client.RpcErrorProto, Client.RpcErrorProto.Builder, Client.RpcErrorProtoOrBuilder> 
        getCachedRpcErrorFieldBuilder() {
      if (cachedRpcErrorBuilder_ == null) {
        cachedRpcErrorBuilder_ = new SingleFieldBuilder<
            Client.RpcErrorProto, Client.RpcErrorProto.Builder, Client.RpcErrorProtoOrBuilder>(
                getCachedRpcError(),
                getParentForChildren(),
                isClean());
        cachedRpcError_ = null;
      }
      return cachedRpcErrorBuilder_;
    }

    /**
     * Never null: it starts empty and setCachedPayload rejects null.
     */
    private ByteString cachedPayload_ = ByteString.EMPTY;
    /**
     * <code>optional bytes cached_payload = 6;</code>
     */
    public boolean hasCachedPayload() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bytes cached_payload = 6;</code>
     */
    public ByteString getCachedPayload() {
      return cachedPayload_;
    }
    /**
     * <code>optional bytes cached_payload = 6;</code>
     */
    public Builder setCachedPayload(ByteString value) {
      // Replaces the bytes outright. An empty ByteString still sets bit 0x20 and is serialized.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      cachedPayload_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bytes cached_payload = 6;</code>
     */
    public Builder clearCachedPayload() {
      bitField0_ = (bitField0_ & ~0x00000020);
      // Restores ByteString.EMPTY from the default instance after clearing the presence bit.
      cachedPayload_ = getDefaultInstance().getCachedPayload();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.protos.cloud.sql.ExecOpResponse)
  }

  // @@protoc_insertion_point(class_scope:com.google.protos.cloud.sql.ExecOpResponse)
  private static final ExecOpResponse DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so it has no presence bits, empty string and bytes, and
    // null sub-messages. newBuilder, toBuilder and mergeFrom compare against this exact object by
    // identity.
    DEFAULT_INSTANCE = new ExecOpResponse();
  }

  public static ExecOpResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ExecOpResponse>
      PARSER = new AbstractParser<ExecOpResponse>() {
    public ExecOpResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Does not check isInitialized itself; the AbstractParser parseFrom entry points do that
      // afterwards.
      try {
        return new ExecOpResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps the InvalidProtocolBufferException that the constructor wrapped, keeping its
        // unfinished message. Any other runtime failure is rethrown as is.
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<ExecOpResponse> parser() {
    // Static access to the same PARSER that getParserForType returns, used when this type must be
    // read without an instance at hand.
    return PARSER;
  }

  @java.lang.Override
  public Parser<ExecOpResponse> getParserForType() {
    return PARSER;
  }

  public ExecOpResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
