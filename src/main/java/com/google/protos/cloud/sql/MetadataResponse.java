/*
 * Holds the reply to a JDBC metadata request as a Protocol Buffers message with three optional
 * sub-messages: a result, the database metadata and an SQL exception. Presence of each sub-message
 * is tracked by one bit in bitField0_ (0x1, 0x2, 0x4), and the has methods, writeTo,
 * getSerializedSize and the merge logic all read those bits instead of testing references for
 * null. Instances come either from the stream-reading constructor, reached through PARSER and the
 * static parseFrom methods, or from Builder.buildPartial, which copies the builder's values and
 * bits into a fresh instance. Getters of an unset field return that sub-message type's default
 * instance rather than null.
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
 * An immutable instance of MetadataResponse represents JDBC metadata if 
 * executed successfully or contains an exception.
 */
public final class MetadataResponse extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.protos.cloud.sql.MetadataResponse)
    MetadataResponseOrBuilder {
  // Use MetadataResponse.newBuilder() to construct.
  private MetadataResponse(GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns the field references and presence bits
    // onto the new instance right after construction.
    super(builder);
    
  }
  private MetadataResponse() {
    // Serves the shared empty instance and is the first step of the parsing constructor; -1 marks
    // the initialization check as not yet computed.
    memoizedIsInitialized = -1;
  }
  
  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Fields read from the wire whose tags this message does not recognise; writeTo and
    // getSerializedSize include them so they survive a parse and reserialize round trip.
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends (tag 0) or parseUnknownField returns false. Each tag is the
   * field number shifted left three bits, plus wire type 2 for length-delimited data: 10 =
   * (1<<3)|2 is result, 18 = (2<<3)|2 is jdbc_database_metadata, 26 = (3<<3)|2 is sql_exception.
   * Because a constructor here cannot declare the checked parse exception, errors leave wrapped in
   * RuntimeException, and PARSER unwraps them.
   */
  private MetadataResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Running the no-arg constructor first leaves memoizedIsInitialized at -1 before any field is
    // read.
    this();
    // Collects every unrecognised field while reading; it is frozen into this.unknownFields in the
    // finally block.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 is returned once the input has no more bytes, which ends the loop normally.
        case 0:
          done = true;
          break;
        default: {
          // Unrecognised tags are stored in the unknown-field set; a false return ends reading.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 10: {
          Client.ResultProto.Builder subBuilder = null;
          // If the same field already appeared earlier in the stream, the new occurrence is merged
          // into the earlier value instead of replacing it. Example: a first occurrence that sets
          // some fields of the result and a second that sets others yield one result carrying
          // both.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            subBuilder = result_.toBuilder();
          }
          result_ = input.readMessage(Client.ResultProto.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(result_);
            result_ = subBuilder.buildPartial();
          }
          // The bit is set after reading, so a field counts as present even when its encoded body
          // was empty.
          bitField0_ |= 0x00000001;
          break;
        }
        case 18: {
          Client.JdbcDatabaseMetaDataProto.Builder subBuilder = null;
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            subBuilder = jdbcDatabaseMetadata_.toBuilder();
          }
          jdbcDatabaseMetadata_ = input.readMessage(Client.JdbcDatabaseMetaDataProto.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(jdbcDatabaseMetadata_);
            jdbcDatabaseMetadata_ = subBuilder.buildPartial();
          }
          bitField0_ |= 0x00000002;
          break;
        }
        case 26: {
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
      }
    }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partially read instance lets callers such as Builder.mergeFrom keep whatever
      // was parsed before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are turned into InvalidProtocolBufferException with the same message,
      // so PARSER unwraps both kinds the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and failure alike, so the unfinished message handed out with an exception
      // also has its unknown fields in place.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_MetadataResponse_descriptor;
  }
  
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_MetadataResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MetadataResponse.class, MetadataResponse.Builder.class);
  }
  
  /**
   * Presence bits: 0x1 result, 0x2 jdbc_database_metadata, 0x4 sql_exception. A field counts as
   * set only when its bit is on, whatever its reference holds.
   */
  private int bitField0_;
  /**
   * Field number 1 is the number encoded in tag 10 read by the parsing constructor.
   */
  public static final int RESULT_FIELD_NUMBER = 1;
  private Client.ResultProto result_;
  
  /**
   * <code>optional .speckle.sql.ResultProto result = 1;</code>
   */
  public boolean hasResult() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  /**
   * <code>optional .speckle.sql.ResultProto result = 1;</code>
   */
  public Client.ResultProto getResult() {
    // An unset field yields the default ResultProto, so callers never see null; use hasResult to
    // tell unset from an empty value.
    return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
  }
  
  /**
   * <code>optional .speckle.sql.ResultProto result = 1;</code>
   */
  public Client.ResultProtoOrBuilder getResultOrBuilder() {
    // The immutable message itself serves as the read-only view, so the same object as getResult
    // is returned.
    return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
  }
  
  /**
   * Field number 2, encoded in tag 18.
   */
  public static final int JDBC_DATABASE_METADATA_FIELD_NUMBER = 2;
  private Client.JdbcDatabaseMetaDataProto jdbcDatabaseMetadata_;
  
  /**
   * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
   */
  public boolean hasJdbcDatabaseMetadata() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  
  /**
   * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
   */
  public Client.JdbcDatabaseMetaDataProto getJdbcDatabaseMetadata() {
    // Returns the default metadata message when the field is unset, never null.
    return jdbcDatabaseMetadata_ == null ? Client.JdbcDatabaseMetaDataProto.getDefaultInstance() : jdbcDatabaseMetadata_;
  }
  
  /**
   * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
   */
  public Client.JdbcDatabaseMetaDataProtoOrBuilder getJdbcDatabaseMetadataOrBuilder() {
    return jdbcDatabaseMetadata_ == null ? Client.JdbcDatabaseMetaDataProto.getDefaultInstance() : jdbcDatabaseMetadata_;
  }
  
  /**
   * Field number 3, encoded in tag 26.
   */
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
    // Returns the default SqlException when unset, never null.
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }
  
  /**
   * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
   */
  public Client.SqlExceptionOrBuilder getSqlExceptionOrBuilder() {
    return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
  }
  
  /**
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; caching holds because
   * the message never changes after construction.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // Nested messages are checked only when present, so an absent field never makes this message
    // uninitialized; jdbc_database_metadata is not consulted here.
    if (hasResult()) {
      if (!getResult().isInitialized()) {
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
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, each only when its presence bit is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeMessage(1, getResult());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, getJdbcDatabaseMetadata());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, getSqlException());
    }
    // Unknown fields go last, after all known ones.
    unknownFields.writeTo(output);
  }
  
  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first call; afterwards the cached total is returned without
    // recomputing.
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream
        .computeMessageSize(1, getResult());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeMessageSize(2, getJdbcDatabaseMetadata());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, getSqlException());
    }
    size += unknownFields.getSerializedSize();
    // Caching is valid because the message is immutable; the same total includes the unknown
    // fields.
    memoizedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected MutableMessage internalMutableDefault() {
    // Created on first request and reused afterwards; the string passed is the fully qualified
    // name of the mutable counterpart class.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.MetadataResponse");
    }
    return mutableDefault;
  }

  /**
   * Mutable and immutable default instances of the MetadataResponse class
   */
  private static volatile MutableMessage mutableDefault = null;
  /**
   * Shared empty message with every presence bit clear; toBuilder and Builder.mergeFrom compare
   * against it by identity to skip needless work.
   */
  private static final MetadataResponse DEFAULT_INSTANCE =
      new MetadataResponse();

  public static MetadataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Every static parse method delegates to PARSER; the non-partial parseFrom variants reject a
   * result whose isInitialized check fails.
   */
  public static MetadataResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetadataResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetadataResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetadataResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetadataResponse parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MetadataResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message body, which lets several messages be read one
   * after another from one stream.
   */
  public static MetadataResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MetadataResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MetadataResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static MetadataResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  @Override
  public MetadataResponse.Builder newBuilderForType() { return newBuilder(); }
  public static MetadataResponse.Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a plain empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static MetadataResponse.Builder newBuilder(MetadataResponse prototype) {
    // Copies every set field of the prototype, plus its unknown fields, into a new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public MetadataResponse.Builder toBuilder() {
    // The identity test avoids merging the empty default, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new MetadataResponse.Builder() : new MetadataResponse.Builder().mergeFrom(this);
  }
  
  @Override
  protected MetadataResponse.Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that enclosing builder.
    MetadataResponse.Builder builder = new MetadataResponse.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.protos.cloud.sql.MetadataResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<MetadataResponse.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.protos.cloud.sql.MetadataResponse)
      MetadataResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_MetadataResponse_descriptor;
    }
    
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_MetadataResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MetadataResponse.class, MetadataResponse.Builder.class);
    }
    
    // Construct using MetadataResponse.newBuilder()
    private Builder() {
      // Field builders are normally created lazily; this creates them up front only when the
      // shared flag demands it.
      maybeForceBuilderInitialization();
    }
    
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is on, all three nested field builders are created immediately
      // instead of on first use by a getBuilder call.
      if (MetadataResponse.alwaysUseFieldBuilders) {
        getResultFieldBuilder();
        getJdbcDatabaseMetadataFieldBuilder();
        getSqlExceptionFieldBuilder();
      }
    }
    /**
     * Resets the builder to an empty instance.
     */
    @Override
    public MetadataResponse.Builder clear() {
      // Each field is reset in whichever form currently holds it: the plain reference when no
      // field builder exists, otherwise the field builder, which remains in use afterwards.
      super.clear();
      if (resultBuilder_ == null) {
        result_ = null;
      } else {
        resultBuilder_.clear();
      }
      // Clearing the bit is what makes hasResult false; the reference reset alone would not.
      bitField0_ = (bitField0_ & ~0x00000001);
      if (jdbcDatabaseMetadataBuilder_ == null) {
        jdbcDatabaseMetadata_ = null;
      } else {
        jdbcDatabaseMetadataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      if (sqlExceptionBuilder_ == null) {
        sqlException_ = null;
      } else {
        sqlExceptionBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    
    /**
     * Returns the descriptor of the message type.
     */
    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Sql.internal_static_speckle_sql_MetadataResponse_descriptor;
    }
    
    /**
     * Returns the default instance of this message type.
     */
    @Override
    public MetadataResponse getDefaultInstanceForType() {
      return MetadataResponse.getDefaultInstance();
    }
    
    @Override
    public MetadataResponse build() {
      // Unlike buildPartial, this throws when a present result or sql_exception is itself
      // uninitialized.
      MetadataResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    @Override
    public MetadataResponse buildPartial() {
      // Copies each presence bit and each field value into a new message. A value comes from the
      // field builder when one exists, because creating a field builder nulls the plain reference.
      // References are copied even when their bit is clear; the bit alone decides presence.
      // Example: bitField0_ = 0x5 gives a message where hasResult and hasSqlException are true and
      // hasJdbcDatabaseMetadata is false.
      MetadataResponse result = new MetadataResponse(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (resultBuilder_ == null) {
        result.result_ = result_;
      } else {
        result.result_ = resultBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      if (jdbcDatabaseMetadataBuilder_ == null) {
        result.jdbcDatabaseMetadata_ = jdbcDatabaseMetadata_;
      } else {
        result.jdbcDatabaseMetadata_ = jdbcDatabaseMetadataBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      if (sqlExceptionBuilder_ == null) {
        result.sqlException_ = sqlException_;
      } else {
        result.sqlException_ = sqlExceptionBuilder_.build();
      }
      // Bits are set on the result only after all values are assigned.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }
    
    @Override
    public MetadataResponse.Builder mergeFrom(Message other) {
      // Messages of this same class take the typed path below; any other Message is merged by the
      // superclass through descriptor-based reflection.
      if (other instanceof MetadataResponse) {
        return mergeFrom((MetadataResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    public MetadataResponse.Builder mergeFrom(MetadataResponse other) {
      // The default instance has nothing set, so merging it would change nothing and is skipped.
      if (other == MetadataResponse.getDefaultInstance()) return this;
      // Present sub-messages are merged into existing values rather than replacing them; absent
      // ones leave this builder's values untouched.
      if (other.hasResult()) {
        mergeResult(other.getResult());
      }
      if (other.hasJdbcDatabaseMetadata()) {
        mergeJdbcDatabaseMetadata(other.getJdbcDatabaseMetadata());
      }
      if (other.hasSqlException()) {
        mergeSqlException(other.getSqlException());
      }
      // Unknown fields of the other message are added to this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    @Override
    public final boolean isInitialized() {
      // Not cached, since the builder's contents can change between calls.
      if (hasResult()) {
        if (!getResult().isInitialized()) {
          return false;
        }
      }
      if (hasSqlException()) {
        if (!getSqlException().isInitialized()) {
          return false;
        }
      }
      return true;
    }
    
    @Override
    public MetadataResponse.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message and merges it. On a parse error, whatever was read before the
      // failure is still merged in the finally block, and then the exception propagates.
      MetadataResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MetadataResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same bit layout as the message's bitField0_: 0x1 result, 0x2 jdbc_database_metadata, 0x4
     * sql_exception.
     */
    private int bitField0_;
    
    /**
     * Holds the value only until getResultFieldBuilder creates resultBuilder_; from then on
     * resultBuilder_ is the only holder and this stays null.
     */
    private Client.ResultProto result_ = null;
    private SingleFieldBuilder<
        Client.ResultProto, Client.ResultProto.Builder, Client.ResultProtoOrBuilder> resultBuilder_;
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public Client.ResultProto getResult() {
      // Reads from whichever holder is active, returning the default ResultProto when neither
      // holds a value.
      if (resultBuilder_ == null) {
        return result_ == null ? Client.ResultProto.getDefaultInstance() : result_;
      } else {
        return resultBuilder_.getMessage();
      }
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public MetadataResponse.Builder setResult(Client.ResultProto value) {
      // The explicit null check covers the plain-reference path; with a field builder active the
      // value goes to setMessage instead.
      if (resultBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        result_ = value;
        onChanged();
      } else {
        resultBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public MetadataResponse.Builder setResult(
        Client.ResultProto.Builder builderForValue) {
      if (resultBuilder_ == null) {
        // build() is called on the argument, so the field keeps a snapshot; later edits to that
        // builder do not reach this field.
        result_ = builderForValue.build();
        onChanged();
      } else {
        resultBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public MetadataResponse.Builder mergeResult(Client.ResultProto value) {
      // A real merge happens only when the field is already set to a non-default value; otherwise
      // the argument is stored as is. Example: with result unset, mergeResult(x) stores x itself;
      // with result set to y, the stored value becomes y merged with x, where x's set singular
      // fields win.
      if (resultBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            result_ != null &&
            result_ != Client.ResultProto.getDefaultInstance()) {
          result_ =
            Client.ResultProto.newBuilder(result_)
                .mergeFrom(value).buildPartial();
        } else {
          result_ = value;
        }
        onChanged();
      } else {
        resultBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public MetadataResponse.Builder clearResult() {
      // Clears the value in whichever holder is active, then the presence bit.
      if (resultBuilder_ == null) {
        result_ = null;
        onChanged();
      } else {
        resultBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    public Client.ResultProto.Builder getResultBuilder() {
      // Marks the field present before handing out the builder, so the result counts as set even
      // if the caller changes nothing; the field stays in field-builder mode from here on.
      bitField0_ |= 0x00000001;
      onChanged();
      return getResultFieldBuilder().getBuilder();
    }
    
    /**
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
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
     * <code>optional .speckle.sql.ResultProto result = 1;</code>
     */
    private SingleFieldBuilder<
        Client.ResultProto, Client.ResultProto.Builder, Client.ResultProtoOrBuilder>
        getResultFieldBuilder() {
      // Seeds the field builder with the current value, or the default when unset, links it to
      // this builder for change notification, then nulls result_ so only one holder remains.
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
     * Same storage scheme as result_, for presence bit 0x2.
     */
    private Client.JdbcDatabaseMetaDataProto jdbcDatabaseMetadata_ = null;
    private SingleFieldBuilder<
        Client.JdbcDatabaseMetaDataProto, Client.JdbcDatabaseMetaDataProto.Builder, Client.JdbcDatabaseMetaDataProtoOrBuilder> jdbcDatabaseMetadataBuilder_;
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public boolean hasJdbcDatabaseMetadata() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public Client.JdbcDatabaseMetaDataProto getJdbcDatabaseMetadata() {
      if (jdbcDatabaseMetadataBuilder_ == null) {
        // Falls back to the default metadata message when neither holder has a value.
        return jdbcDatabaseMetadata_ == null ? Client.JdbcDatabaseMetaDataProto.getDefaultInstance() : jdbcDatabaseMetadata_;
      } else {
        return jdbcDatabaseMetadataBuilder_.getMessage();
      }
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public MetadataResponse.Builder setJdbcDatabaseMetadata(Client.JdbcDatabaseMetaDataProto value) {
      // Null is checked explicitly only on the plain-reference path.
      if (jdbcDatabaseMetadataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        jdbcDatabaseMetadata_ = value;
        onChanged();
      } else {
        jdbcDatabaseMetadataBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public MetadataResponse.Builder setJdbcDatabaseMetadata(
        Client.JdbcDatabaseMetaDataProto.Builder builderForValue) {
      if (jdbcDatabaseMetadataBuilder_ == null) {
        // The argument builder is built once here; later edits to it are not seen.
        jdbcDatabaseMetadata_ = builderForValue.build();
        onChanged();
      } else {
        jdbcDatabaseMetadataBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public MetadataResponse.Builder mergeJdbcDatabaseMetadata(Client.JdbcDatabaseMetaDataProto value) {
      if (jdbcDatabaseMetadataBuilder_ == null) {
        // Merges only into an existing non-default value; otherwise stores the argument directly.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            jdbcDatabaseMetadata_ != null &&
            jdbcDatabaseMetadata_ != Client.JdbcDatabaseMetaDataProto.getDefaultInstance()) {
          jdbcDatabaseMetadata_ =
            Client.JdbcDatabaseMetaDataProto.newBuilder(jdbcDatabaseMetadata_)
                .mergeFrom(value).buildPartial();
        } else {
          jdbcDatabaseMetadata_ = value;
        }
        onChanged();
      } else {
        jdbcDatabaseMetadataBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public MetadataResponse.Builder clearJdbcDatabaseMetadata() {
      // Resets the active holder and clears bit 0x2.
      if (jdbcDatabaseMetadataBuilder_ == null) {
        jdbcDatabaseMetadata_ = null;
        onChanged();
      } else {
        jdbcDatabaseMetadataBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public Client.JdbcDatabaseMetaDataProto.Builder getJdbcDatabaseMetadataBuilder() {
      // Setting bit 0x2 first means asking for the builder alone makes the field present.
      bitField0_ |= 0x00000002;
      onChanged();
      return getJdbcDatabaseMetadataFieldBuilder().getBuilder();
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    public Client.JdbcDatabaseMetaDataProtoOrBuilder getJdbcDatabaseMetadataOrBuilder() {
      if (jdbcDatabaseMetadataBuilder_ != null) {
        return jdbcDatabaseMetadataBuilder_.getMessageOrBuilder();
      } else {
        return jdbcDatabaseMetadata_ == null ?
            Client.JdbcDatabaseMetaDataProto.getDefaultInstance() : jdbcDatabaseMetadata_;
      }
    }
    
    /**
     * <code>optional .speckle.sql.JdbcDatabaseMetaDataProto jdbc_database_metadata = 2;</code>
     */
    private SingleFieldBuilder<
        Client.JdbcDatabaseMetaDataProto, Client.JdbcDatabaseMetaDataProto.Builder, Client.JdbcDatabaseMetaDataProtoOrBuilder>
        getJdbcDatabaseMetadataFieldBuilder() {
      // Moves the current value into a new field builder and nulls the plain reference, leaving
      // one holder.
      if (jdbcDatabaseMetadataBuilder_ == null) {
        jdbcDatabaseMetadataBuilder_ = new SingleFieldBuilder<
            Client.JdbcDatabaseMetaDataProto, Client.JdbcDatabaseMetaDataProto.Builder, Client.JdbcDatabaseMetaDataProtoOrBuilder>(
                getJdbcDatabaseMetadata(),
                getParentForChildren(),
                isClean());
        jdbcDatabaseMetadata_ = null;
      }
      return jdbcDatabaseMetadataBuilder_;
    }
    
    /**
     * Same storage scheme as result_, for presence bit 0x4.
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
        // Falls back to the default SqlException when neither holder has a value.
        return sqlException_ == null ? Client.SqlException.getDefaultInstance() : sqlException_;
      } else {
        return sqlExceptionBuilder_.getMessage();
      }
    }
    
    /**
     * <code>optional .speckle.sql.SqlException sql_exception = 3;</code>
     */
    public MetadataResponse.Builder setSqlException(Client.SqlException value) {
      // Null is checked explicitly only on the plain-reference path.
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
    public MetadataResponse.Builder setSqlException(
        Client.SqlException.Builder builderForValue) {
      if (sqlExceptionBuilder_ == null) {
        // The argument builder is built once here; later edits to it are not seen.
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
    public MetadataResponse.Builder mergeSqlException(Client.SqlException value) {
      if (sqlExceptionBuilder_ == null) {
        // Merges only into an existing non-default value; otherwise stores the argument directly.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            sqlException_ != null &&
            sqlException_ != Client.SqlException.getDefaultInstance()) {
          sqlException_ =
            Client.SqlException.newBuilder(sqlException_)
                .mergeFrom(value).buildPartial();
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
    public MetadataResponse.Builder clearSqlException() {
      // Resets the active holder and clears bit 0x4.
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
      // Setting bit 0x4 first means asking for the builder alone makes the field present.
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
      // Moves the current value into a new field builder and nulls the plain reference, leaving
      // one holder.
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
  }
  
  @Override
  public MetadataResponse getDefaultInstanceForType() {
    // The same shared empty instance returned by getDefaultInstance.
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<MetadataResponse> parser() {
    return PARSER;
  }
  @Override
  public Parser<MetadataResponse> getParserForType() {
    return PARSER;
  }
  
  /**
   * Every parse path ends in parsePartialFrom. The constructor can throw only unchecked
   * exceptions, so an InvalidProtocolBufferException found as the cause is unwrapped and rethrown
   * as the checked type; any other RuntimeException propagates unchanged.
   */
  private static final Parser<MetadataResponse>
      PARSER = new AbstractParser<MetadataResponse>() {
    @Override
    public MetadataResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new MetadataResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)e.getCause();
        }
        throw e;
      }
    }
  };
}
