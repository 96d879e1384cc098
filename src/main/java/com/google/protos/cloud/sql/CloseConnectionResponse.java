/*
 * Holds an immutable message with one optional nested field, number 1, of type
 * Client.SqlException, whose presence is tracked by bit 0x1 of bitField0_. PARSER reads bytes by
 * calling the private stream constructor, which loops over tags until input ends and keeps any
 * fields it does not recognise. Builder collects the nested value, either as a plain object or
 * through a lazily created SingleFieldBuilder, and buildPartial copies both the value and the
 * presence bit into a new message. Serialisation writes field 1 only when its presence bit is set,
 * then the unknown fields, and caches the computed size.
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

public final class CloseConnectionResponse
    extends GeneratedMessage
    implements CloseConnectionResponseOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Cached mutable counterpart, created on the first call to internalMutableDefault; volatile so a
   * value written by one thread is seen by others.
   */
  private static volatile MutableMessage mutableDefault;

  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.CloseConnectionResponse");
    }
    return mutableDefault;
  }
  // Use CloseConnectionResponse.newBuilder() to construct.
  private CloseConnectionResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private CloseConnectionResponse() {
  }
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Builds a message straight from the wire, and is only reached through PARSER.parsePartialFrom.
   * The constructor declares no checked exceptions, so every failure leaves it wrapped in a
   * RuntimeException.
   */
  private CloseConnectionResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    this();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Any other tag is the field number shifted left by 3,
        // OR'd with the wire type.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, so parsing stops normally.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField stores fields this message does not define, so they survive a
            // round trip; a false return ends the loop early.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is a length-delimited nested
          // message.
          case 10: {
            Client.SqlException.Builder subBuilder = null;
            // If field 1 has already been read, the new occurrence is merged into the earlier
            // value instead of replacing it.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = sqlException_.toBuilder();
            }
            sqlException_ = input.readMessage(Client.SqlException.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sqlException_);
              sqlException_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The exception is wrapped together with the partly read message so that PARSER can unwrap
      // it and callers can recover what was parsed.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs in finally, so even a message abandoned after an error has its unknown fields
      // set before it is handed out via setUnfinishedMessage.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_CloseConnectionResponse_descriptor;
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_CloseConnectionResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.protos.cloud.sql.CloseConnectionResponse.class, com.google.protos.cloud.sql.CloseConnectionResponse.Builder.class);
  }

  /**
   * Presence bits for this message; only bit 0x1 (sqlException_) is used.
   */
  private int bitField0_;
  public static final int SQL_EXCEPTION_FIELD_NUMBER = 1;
  private Client.SqlException sqlException_;
  @Override
  public boolean hasSqlException() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public Client.SqlException getSqlException() {
    // Returns the shared default instance instead of null when the field was never set, so callers
    // never see null.
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }
  @Override
  public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means known uninitialised and 1 means known
   * initialised.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // An absent field counts as initialised; only a present nested message is checked, and its
    // result decides the cached answer.
    if (hasSqlException()) {
      if (!getSqlException().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // The field is written only when its presence bit is set. An empty message therefore
    // serialises to just its unknown fields, if any.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, getSqlException());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays at -1 until the first call. After that the cached value is reused, which
    // holds because the message cannot change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // The computed message size includes the tag, the length prefix and the nested message
      // bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getSqlException());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  public static Parser<CloseConnectionResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<CloseConnectionResponse> getParserForType() {
    return PARSER;
  }

  public static CloseConnectionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public CloseConnectionResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length, then parse exactly that many bytes, so
   * several messages can share one stream.
   */
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protos.cloud.sql.CloseConnectionResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the empty default instance yields a fresh Builder with no field set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.protos.cloud.sql.CloseConnectionResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging into a new Builder is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.protos.cloud.sql.CloseConnectionResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_CloseConnectionResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_CloseConnectionResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.protos.cloud.sql.CloseConnectionResponse.class, com.google.protos.cloud.sql.CloseConnectionResponse.Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.CloseConnectionResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the nested builder is created up front rather than on
     * first request.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protos.cloud.sql.CloseConnectionResponse.alwaysUseFieldBuilders) {
        getSqlExceptionFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // The field lives in one of two places, depending on whether the nested builder exists, so
      // clearing must reset whichever one is active.
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
      } else {
        sqlExceptionBuilder_.clear();
      }
      // Clearing the presence bit makes hasSqlException false and keeps field 1 out of
      // buildPartial's output.
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_CloseConnectionResponse_descriptor;
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionResponse getDefaultInstanceForType() {
      return com.google.protos.cloud.sql.CloseConnectionResponse.getDefaultInstance();
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionResponse build() {
      // Unlike buildPartial, build rejects a result whose present nested message fails
      // isInitialized.
      com.google.protos.cloud.sql.CloseConnectionResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionResponse buildPartial() {
      com.google.protos.cloud.sql.CloseConnectionResponse result = new com.google.protos.cloud.sql.CloseConnectionResponse(this);
      // Only bits that are set in the builder are carried into the result; with bit 0x1 clear, the
      // result reports no field.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // In plain mode the stored value is handed over as is; in builder mode the nested builder is
      // built into a message.
      if (sqlExceptionBuilder_ == null) {
        result.sqlException_ = sqlException_;
      } else {
        result.sqlException_ = sqlExceptionBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof com.google.protos.cloud.sql.CloseConnectionResponse) {
        return mergeFrom((com.google.protos.cloud.sql.CloseConnectionResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.protos.cloud.sql.CloseConnectionResponse other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == com.google.protos.cloud.sql.CloseConnectionResponse.getDefaultInstance()) return this;
      if (other.hasSqlException()) {
        // This goes through mergeSqlException, so an already present value is combined field by
        // field rather than overwritten.
        mergeSqlException(other.getSqlException());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      if (hasSqlException()) {
        if (!getSqlException().isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Even when parsing fails, whatever was read before the error is merged into this builder in
      // finally, and the exception is then rethrown.
      com.google.protos.cloud.sql.CloseConnectionResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.protos.cloud.sql.CloseConnectionResponse) e.getUnfinishedMessage();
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
     * Holds the value while no nested builder exists. Once getSqlExceptionFieldBuilder creates
     * sqlExceptionBuilder_, this field is set to null and the nested builder owns the value from
     * then on.
     */
    private Client.SqlException sqlException_ = null;
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder> sqlExceptionBuilder_;
    @Override
    public boolean hasSqlException() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public Client.SqlException getSqlException() {
      if (sqlExceptionBuilder_ == null) {
        return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
      } else {
        return sqlExceptionBuilder_.getMessage();
      }
    }
    /**
     * A null value is rejected in plain mode; in builder mode the value is passed to
     * SingleFieldBuilder.setMessage.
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
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * The supplied builder is built immediately, so later changes to it do not reach this field.
     */
    public Builder setSqlException(
        Client.SqlException.Builder builderForValue) {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = builderForValue.build();
        onChanged();
      } else {
        sqlExceptionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder mergeSqlException(Client.SqlException value) {
      if (sqlExceptionBuilder_ == null) {
        // A field-by-field merge happens only when a real, non-default value is already present.
        // Example: with bit 0x1 clear, mergeSqlException(v) simply stores v; with a non-default
        // value already set, the result combines both.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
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
      bitField0_ |= 0x00000001;
      return this;
    }
    public Builder clearSqlException() {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
        onChanged();
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    /**
     * Marks the field as present even if the caller never changes the returned builder. It also
     * switches this builder into nested-builder mode for the rest of its life.
     */
    public Client.SqlException.Builder getSqlExceptionBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getSqlExceptionFieldBuilder().getBuilder();
    }
    @Override
    public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
      // In builder mode this returns a live view that reflects later edits, not a snapshot.
      if (sqlExceptionBuilder_ != null) {
        return sqlExceptionBuilder_.getMessageOrBuilder();
      } else {
        return sqlException_ == null ?
            Client.SqlException.getDefaultInstance() : sqlException_;
      }
    }
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>
        getSqlExceptionFieldBuilder() {
      if (sqlExceptionBuilder_ == null) {
        // The nested builder starts from the current value, or from the default instance if none
        // is set, and reports its changes to this builder through getParentForChildren.
        sqlExceptionBuilder_ = new SingleFieldBuilder<
            Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>(
                getSqlException(),
                getParentForChildren(),
                isClean());
        // The nested builder now holds the value, so the plain field is dropped and the two cannot
        // disagree.
        sqlException_ = null;
      }
      return sqlExceptionBuilder_;
    }
  }

  /**
   * Shared empty message with no presence bits set; it is what the getters return when nothing was
   * set, and newBuilder starts from it.
   */
  private static final com.google.protos.cloud.sql.CloseConnectionResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.protos.cloud.sql.CloseConnectionResponse();
  }

  private static final Parser<CloseConnectionResponse>
      PARSER = new AbstractParser<CloseConnectionResponse>() {
    @Override
    public CloseConnectionResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // Delegates to the parsing constructor, which reports every error wrapped in a
        // RuntimeException.
        return new CloseConnectionResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // An InvalidProtocolBufferException inside the wrapper is rethrown as itself, restoring
        // the checked type that parse callers expect.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        // Any other runtime failure passes through unchanged.
        throw e;
      }
    }
  };
}
