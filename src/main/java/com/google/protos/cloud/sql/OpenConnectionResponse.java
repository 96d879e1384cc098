package com.google.protos.cloud.sql;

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
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * OpenConnectionResponse is the response to a request to open a connection.
 * On success the connection_id is set.
 * If an error occurred, the sql_exception will be set.
 * </pre>
 *
 * Protobuf type {@code com.google.protos.cloud.sql.OpenConnectionResponse}
 */
public final class OpenConnectionResponse extends GeneratedMessage
    implements OpenConnectionResponseOrBuilder {
  // Use OpenConnectionResponse.newBuilder() to construct.
  private OpenConnectionResponse(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto defaults: connection_id is empty and warnings is the shared immutable empty
   * list. Parsing and DEFAULT_INSTANCE both start from here.
   */
  private OpenConnectionResponse() {
    connectionId_ = ByteString.EMPTY;
    warnings_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  private OpenConnectionResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the end of the input.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields so they survive a re-serialise. If
            // parseUnknownField returns false, the input has ended or an end-group tag was read,
            // and the loop stops.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
          case 10: {
            bitField0_ |= 0x00000001;
            connectionId_ = input.readBytes();
            break;
          }
          // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
          case 18: {
            Client.SqlException.Builder subBuilder = null;
            // Bit 0x2 is set only after an earlier field-2 tag, so the first occurrence skips the
            // merge and takes the parsed message as is.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              subBuilder = sqlException_.toBuilder();
            }
            sqlException_ = input.readMessage(Client.SqlException.parser(), extensionRegistry);
            // A repeated sql_exception tag merges into the earlier value instead of replacing it,
            // following protobuf's rule for duplicate singular message fields.
            if (subBuilder != null) {
              subBuilder.mergeFrom(sqlException_);
              sqlException_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 50 is field 6, length-delimited: (6 << 3) | 2 = 50.
          case 50: {
            // The list starts as the shared empty list from the no-arg constructor, so it is
            // swapped for a private ArrayList on the first warnings tag only. Bit 0x4 in the local
            // mask records that swap and is never copied into bitField0_.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              warnings_ = new ArrayList<Client.SqlException>();
              mutable_bitField0_ |= 0x00000004;
            }
            warnings_.add(
                input.readMessage(Client.SqlException.parser(), extensionRegistry));
            break;
          }
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // Parse errors are wrapped in RuntimeException because this is a constructor;
      // PARSER.parsePartialFrom unwraps the cause back into InvalidProtocolBufferException.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    }
    catch (java.io.IOException e) {
      // Plain I/O failures are turned into InvalidProtocolBufferException so the caller sees a
      // single exception type carrying the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    }
    finally {
      // The finally block also runs on a parse failure, so even a partial message handed out via
      // setUnfinishedMessage has a read-only warnings list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        warnings_ = Collections.unmodifiableList(warnings_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_OpenConnectionResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_OpenConnectionResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OpenConnectionResponse.class, Builder.class);
  }

  /**
   * Presence bits: 0x1 marks connection_id and 0x2 marks sql_exception. The repeated warnings
   * field has no presence bit in the built message.
   */
  private int bitField0_;
  public static final int CONNECTION_ID_FIELD_NUMBER = 1;
  private ByteString connectionId_;
  /**
   * <pre>
   * Identifier for the open connection.
   * </pre>
   *
   * <code>optional bytes connection_id = 1;</code>
   */
  public boolean hasConnectionId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * Identifier for the open connection.
   * </pre>
   *
   * <code>optional bytes connection_id = 1;</code>
   */
  public ByteString getConnectionId() {
    return connectionId_;
  }

  public static final int SQL_EXCEPTION_FIELD_NUMBER = 2;
  private Client.SqlException sqlException_;
  /**
   * <pre>
   * Will be set if an error occurred.
   * </pre>
   *
   * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
   */
  public boolean hasSqlException() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * Will be set if an error occurred.
   * </pre>
   *
   * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
   */
  public Client.SqlException getSqlException() {
    // A null field means unset, and the default instance is returned so callers never see null.
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }
  /**
   * <pre>
   * Will be set if an error occurred.
   * </pre>
   *
   * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
   */
  public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }

  public static final int WARNINGS_FIELD_NUMBER = 6;
  private List<Client.SqlException> warnings_;
  /**
   * <pre>
   * Possible warnings generated during the handling of the request.
   * </pre>
   *
   * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
   */
  public List<Client.SqlException> getWarningsList() {
    // The list is immutable: parsing and buildPartial both wrap it before handing it out, or it is
    // the empty list.
    return warnings_;
  }
  /**
   * <pre>
   * Possible warnings generated during the handling of the request.
   * </pre>
   *
   * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
   */
  public List<? extends Client.SqlExceptionOrBuilder>
      getWarningsOrBuilderList() {
    return warnings_;
  }
  /**
   * <pre>
   * Possible warnings generated during the handling of the request.
   * </pre>
   *
   * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
   */
  public int getWarningsCount() {
    return warnings_.size();
  }
  /**
   * <pre>
   * Possible warnings generated during the handling of the request.
   * </pre>
   *
   * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
   */
  public Client.SqlException getWarnings(int index) {
    return warnings_.get(index);
  }
  /**
   * <pre>
   * Possible warnings generated during the handling of the request.
   * </pre>
   *
   * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
   */
  public Client.SqlExceptionOrBuilder getWarningsOrBuilder(
      int index) {
    return warnings_.get(index);
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. Caching is sound because the built
   * message never changes.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields at this level, so only nested messages can make the message
    // uninitialised.
    if (hasSqlException()) {
      if (!getSqlException().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getWarningsCount(); i++) {
      if (!getWarnings(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, followed by the unknown fields preserved from
    // parsing.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, connectionId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, getSqlException());
    }
    for (int i = 0; i < warnings_.size(); i++) {
      output.writeMessage(6, warnings_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. After that the cached value is reused, which relies
    // on the message being immutable.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, connectionId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, getSqlException());
    }
    for (int i = 0; i < warnings_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, warnings_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected MutableMessage internalMutableDefault() {
    // The check is not synchronised, so two threads may each build a mutable default; the volatile
    // field only makes the published value visible.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.protos.cloud.sql.proto1api.OpenConnectionResponse");
    }
    return mutableDefault;
  }

  private static volatile MutableMessage mutableDefault;
  public static OpenConnectionResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenConnectionResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenConnectionResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenConnectionResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenConnectionResponse parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static OpenConnectionResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static OpenConnectionResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static OpenConnectionResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static OpenConnectionResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static OpenConnectionResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OpenConnectionResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // A builder for the default instance starts empty, which skips a merge that would copy
    // nothing.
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
   * OpenConnectionResponse is the response to a request to open a connection.
   * On success the connection_id is set.
   * If an error occurred, the sql_exception will be set.
   * </pre>
   *
   * Protobuf type {@code com.google.protos.cloud.sql.OpenConnectionResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      OpenConnectionResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_OpenConnectionResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_OpenConnectionResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpenConnectionResponse.class, Builder.class);
    }

    // Construct using OpenConnectionResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the nested field builders are created up front instead
     * of on first use.
     */
    private void maybeForceBuilderInitialization() {
      if (OpenConnectionResponse.alwaysUseFieldBuilders) {
        getSqlExceptionFieldBuilder();
        getWarningsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      connectionId_ = ByteString.EMPTY;
      // Clearing the value alone would leave hasConnectionId true, so the presence bit is dropped
      // too.
      bitField0_ = (bitField0_ & ~0x00000001);
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      if (warningsBuilder_ == null) {
        warnings_ = Collections.emptyList();
        // In the Builder, bit 0x4 means warnings_ is a private mutable ArrayList. Going back to
        // the shared empty list therefore clears it.
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        warningsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_OpenConnectionResponse_descriptor;
    }

    @Override
    public OpenConnectionResponse getDefaultInstanceForType() {
      return OpenConnectionResponse.getDefaultInstance();
    }

    @Override
    public OpenConnectionResponse build() {
      OpenConnectionResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OpenConnectionResponse buildPartial() {
      OpenConnectionResponse result = new OpenConnectionResponse(this);
      // Builder and message bits mean different things: bit 0x4, the Builder's list ownership, is
      // deliberately not carried into to_bitField0_.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // connection_id is copied even when unset, so the result holds either the value or the empty
      // default.
      result.connectionId_ = connectionId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (sqlExceptionBuilder_ == null) {
        result.sqlException_ = sqlException_;
      } else {
        result.sqlException_ = sqlExceptionBuilder_.build();
      }
      if (warningsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          // The Builder gives up ownership here: the list is frozen and shared with the result.
          // Any later edit must copy it first through ensureWarningsIsMutable.
          warnings_ = Collections.unmodifiableList(warnings_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.warnings_ = warnings_;
      } else {
        result.warnings_ = warningsBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof OpenConnectionResponse) {
        return mergeFrom((OpenConnectionResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OpenConnectionResponse other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == OpenConnectionResponse.getDefaultInstance()) return this;
      if (other.hasConnectionId()) {
        setConnectionId(other.getConnectionId());
      }
      if (other.hasSqlException()) {
        mergeSqlException(other.getSqlException());
      }
      if (warningsBuilder_ == null) {
        if (!other.warnings_.isEmpty()) {
          // When this builder has no warnings, the other message's immutable list is shared rather
          // than copied. The ownership bit is cleared so the next edit copies it.
          if (warnings_.isEmpty()) {
            warnings_ = other.warnings_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureWarningsIsMutable();
            warnings_.addAll(other.warnings_);
          }
          onChanged();
        }
      } else {
        if (!other.warnings_.isEmpty()) {
          if (warningsBuilder_.isEmpty()) {
            // An empty field builder is thrown away so the other list can be shared cheaply. It is
            // only rebuilt if alwaysUseFieldBuilders demands it.
            warningsBuilder_.dispose();
            warningsBuilder_ = null;
            warnings_ = other.warnings_;
            bitField0_ = (bitField0_ & ~0x00000004);
            warningsBuilder_ = 
              OpenConnectionResponse.alwaysUseFieldBuilders ?
                 getWarningsFieldBuilder() : null;
          } else {
            warningsBuilder_.addAllMessages(other.warnings_);
          }
        }
      }
      mergeUnknownFields(other.unknownFields);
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
      for (int i = 0; i < getWarningsCount(); i++) {
        if (!getWarnings(i).isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OpenConnectionResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Fields that were parsed before an error are still merged through the finally block, and
        // then the error is rethrown.
        parsedMessage = (OpenConnectionResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private ByteString connectionId_ = ByteString.EMPTY;
    /**
     * <pre>
     * Identifier for the open connection.
     * </pre>
     *
     * <code>optional bytes connection_id = 1;</code>
     */
    public boolean hasConnectionId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Identifier for the open connection.
     * </pre>
     *
     * <code>optional bytes connection_id = 1;</code>
     */
    public ByteString getConnectionId() {
      return connectionId_;
    }
    /**
     * <pre>
     * Identifier for the open connection.
     * </pre>
     *
     * <code>optional bytes connection_id = 1;</code>
     */
    public Builder setConnectionId(ByteString value) {
      // Protobuf fields never hold null, so null is rejected up front rather than left to surface
      // at serialisation.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      connectionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Identifier for the open connection.
     * </pre>
     *
     * <code>optional bytes connection_id = 1;</code>
     */
    public Builder clearConnectionId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The message default for connection_id is the empty byte string.
      connectionId_ = getDefaultInstance().getConnectionId();
      onChanged();
      return this;
    }

    private Client.SqlException sqlException_ = null;
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder> sqlExceptionBuilder_;
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public boolean hasSqlException() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public Client.SqlException getSqlException() {
      if (sqlExceptionBuilder_ == null) {
        return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
      } else {
        return sqlExceptionBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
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
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public Builder setSqlException(
        Client.SqlException.Builder builderForValue) {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = builderForValue.build();
        onChanged();
      } else {
        sqlExceptionBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public Builder mergeSqlException(Client.SqlException value) {
      if (sqlExceptionBuilder_ == null) {
        // A true merge happens only when a non-default value is already present. Otherwise the
        // incoming message simply replaces the field.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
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
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public Builder clearSqlException() {
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
        onChanged();
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    public Client.SqlException.Builder getSqlExceptionBuilder() {
      // Asking for the nested builder marks the field present even if nothing is then set on it.
      bitField0_ |= 0x00000002;
      onChanged();
      return getSqlExceptionFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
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
     * <pre>
     * Will be set if an error occurred.
     * </pre>
     *
     * <code>optional .speckle.sql.SqlException sql_exception = 2;</code>
     */
    private SingleFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>
    getSqlExceptionFieldBuilder() {
      // After the SingleFieldBuilder is made it owns the value, and sqlException_ is nulled so
      // there is one source of truth.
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

    private List<Client.SqlException> warnings_ =
      Collections.emptyList();
    /**
     * The list is copied on write: it may be the shared empty list or a list shared with a built
     * message or another message, and those must not change.
     */
    private void ensureWarningsIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        warnings_ = new ArrayList<Client.SqlException>(warnings_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder> warningsBuilder_;

    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public List<Client.SqlException> getWarningsList() {
      if (warningsBuilder_ == null) {
        // A read-only view is returned so callers cannot bypass ensureWarningsIsMutable.
        return Collections.unmodifiableList(warnings_);
      } else {
        return warningsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public int getWarningsCount() {
      if (warningsBuilder_ == null) {
        return warnings_.size();
      } else {
        return warningsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Client.SqlException getWarnings(int index) {
      if (warningsBuilder_ == null) {
        return warnings_.get(index);
      } else {
        return warningsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder setWarnings(
        int index, Client.SqlException value) {
      if (warningsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWarningsIsMutable();
        warnings_.set(index, value);
        onChanged();
      } else {
        warningsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder setWarnings(
        int index, Client.SqlException.Builder builderForValue) {
      if (warningsBuilder_ == null) {
        ensureWarningsIsMutable();
        warnings_.set(index, builderForValue.build());
        onChanged();
      } else {
        warningsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder addWarnings(Client.SqlException value) {
      if (warningsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWarningsIsMutable();
        warnings_.add(value);
        onChanged();
      } else {
        warningsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder addWarnings(
        int index, Client.SqlException value) {
      if (warningsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWarningsIsMutable();
        warnings_.add(index, value);
        onChanged();
      } else {
        warningsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder addWarnings(
        Client.SqlException.Builder builderForValue) {
      if (warningsBuilder_ == null) {
        ensureWarningsIsMutable();
        warnings_.add(builderForValue.build());
        onChanged();
      } else {
        warningsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder addWarnings(
        int index, Client.SqlException.Builder builderForValue) {
      if (warningsBuilder_ == null) {
        ensureWarningsIsMutable();
        warnings_.add(index, builderForValue.build());
        onChanged();
      } else {
        warningsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder addAllWarnings(
        Iterable<? extends Client.SqlException> values) {
      if (warningsBuilder_ == null) {
        ensureWarningsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, warnings_);
        onChanged();
      } else {
        warningsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder clearWarnings() {
      if (warningsBuilder_ == null) {
        warnings_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        warningsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Builder removeWarnings(int index) {
      if (warningsBuilder_ == null) {
        ensureWarningsIsMutable();
        warnings_.remove(index);
        onChanged();
      } else {
        warningsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Client.SqlException.Builder getWarningsBuilder(
        int index) {
      return getWarningsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Client.SqlExceptionOrBuilder getWarningsOrBuilder(
        int index) {
      if (warningsBuilder_ == null) {
        return warnings_.get(index);  } else {
        return warningsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public List<? extends Client.SqlExceptionOrBuilder>
         getWarningsOrBuilderList() {
      if (warningsBuilder_ != null) {
        return warningsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(warnings_);
      }
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Client.SqlException.Builder addWarningsBuilder() {
      // The new element starts as an empty SqlException, and the returned builder edits it in
      // place.
      return getWarningsFieldBuilder().addBuilder(
          Client.SqlException.getDefaultInstance());
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public Client.SqlException.Builder addWarningsBuilder(
        int index) {
      return getWarningsFieldBuilder().addBuilder(
          index, Client.SqlException.getDefaultInstance());
    }
    /**
     * <pre>
     * Possible warnings generated during the handling of the request.
     * </pre>
     *
     * <code>repeated .speckle.sql.SqlException warnings = 6;</code>
     */
    public List<Client.SqlException.Builder>
         getWarningsBuilderList() {
      return getWarningsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
        Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>
        getWarningsFieldBuilder() {
      if (warningsBuilder_ == null) {
        // The ownership bit tells RepeatedFieldBuilder whether it may change the list in place or
        // must copy it first. From then on warnings_ is null and every access goes through
        // warningsBuilder_.
        warningsBuilder_ = new RepeatedFieldBuilder<
            Client.SqlException, Client.SqlException.Builder, Client.SqlExceptionOrBuilder>(
                warnings_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        warnings_ = null;
      }
      return warningsBuilder_;
    }
  }

  // @@protoc_insertion_point(builder_scope:com.google.protos.cloud.sql.OpenConnectionResponse)
  private static final OpenConnectionResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OpenConnectionResponse();
  }

  public static OpenConnectionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OpenConnectionResponse>
      PARSER = new AbstractParser<OpenConnectionResponse>() {
    @Override
    public OpenConnectionResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new OpenConnectionResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The constructor's wrapped parse error is unwrapped here; other runtime exceptions pass
        // through unchanged.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<OpenConnectionResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<OpenConnectionResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public OpenConnectionResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
