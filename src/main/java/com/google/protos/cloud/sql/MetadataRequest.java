/*
 * Holds one metadata request as an immutable protocol buffer message with five fields: an instance
 * name, a MetadataType enum, a repeated list of bind variables, a connection id and a request id.
 * Bytes are read through the shared PARSER, which calls the stream constructor, and written by
 * writeTo, whose byte count getSerializedSize computes and caches. New values are assembled in the
 * nested Builder, which keeps its own presence bits and holds the bind variables either as a plain
 * list or in a RepeatedFieldBuilder; buildPartial copies them into a fresh message. build and
 * isInitialized require instance, metadata and connection id to be present.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances do not change after construction. Presence of each optional scalar field is kept as
 * one bit in bitField0_, and the bind variable list has no presence bit; an empty list simply
 * means none.
 */
public final class MetadataRequest extends
    GeneratedMessage implements MetadataRequestOrBuilder {
  // Use MetadataRequest.newBuilder() to construct.
  private MetadataRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Builds the default instance with every presence bit zero, so each has method returns false
   * even though metadata_ holds the raw number 1. Both collections start as shared empty values.
   */
  private MetadataRequest() {
    instance_ = "";
    metadata_ = 1;
    bindVariable_ = Collections.emptyList();
    connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    requestId_ = 0L;
  }

  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
      getUnknownFields() {
    return unknownFields;
  }
  /**
   * Reads one tag at a time until tag 0 (end of input) or until parseUnknownField returns false. A
   * tag is the field number shifted left three bits plus the wire type, so field 1 as
   * length-delimited bytes is 1*8+2 = 10, and field 8 as a varint is 8*8+0 = 64. Errors leave as a
   * RuntimeException wrapping an InvalidProtocolBufferException with the partial message attached;
   * PARSER unwraps it.
   */
  private MetadataRequest(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    // Local bit 4 records that bindVariable_ has been replaced by a private ArrayList during this
    // parse; it is separate from the instance's bitField0_.
    int mutable_bitField0_ = 0;
    com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order in a Java switch does not affect matching, so this default only catches
          // tags not listed below and keeps them in unknownFields for re-serialization.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Stores the raw bytes instead of a String; getInstance decodes them later, so bytes
          // that are not valid UTF-8 are kept rather than rejected here.
          case 10: {
            com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 1;
            instance_ = bs;
            break;
          }
          // Tag 24 is field 3 as a varint (3*8+0). A number with no MetadataType constant is kept
          // as unknown field 3 instead, so hasMetadata stays false while the value still goes back
          // out through writeTo.
          case 24: {
            int rawValue = input.readEnum();
            Client.MetadataType value = Client.MetadataType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(3, rawValue);
            } else {
              bitField0_ |= 2;
              metadata_ = rawValue;
            }
            break;
          }
          // Each tag 34 (4*8+2) appends one bind variable, so entries keep their wire order. The
          // list is allocated on the first one only, which leaves the shared empty list in
          // messages that have no bind variables.
          case 34: {
            if (((mutable_bitField0_ & 4) != 4)) {
              bindVariable_ = new ArrayList<Client.BindVariableProto>();
              mutable_bitField0_ |= 4;
            }
            bindVariable_.add(input.readMessage(Client.BindVariableProto.parser(), extensionRegistry));
            break;
          }
          case 42: {
            bitField0_ |= 4;
            connectionId_ = input.readBytes();
            break;
          }
          // readUInt64 returns the raw 64 bits, so a value above Long.MAX_VALUE shows up as a
          // negative requestId_.
          case 64: {
            bitField0_ |= 8;
            requestId_ = input.readUInt64();
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even when parsing fails, so the partial message attached to the exception already has
      // an unmodifiable list and built unknown fields.
      if (((mutable_bitField0_ & 4) == 4)) {
        bindVariable_ = Collections.unmodifiableList(bindVariable_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_MetadataRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_MetadataRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MetadataRequest.class, Builder.class);
  }

  /**
   * Message presence bits: 1 instance, 2 metadata, 4 connection id, 8 request id. The Builder uses
   * a different layout, which buildPartial remaps.
   */
  private int bitField0_;
  public static final int INSTANCE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; each accessor swaps in the form it produced. The field
   * is volatile so that a swapped reference is seen by other threads.
   */
  private volatile Object instance_;
  public boolean hasInstance() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes the bytes as UTF-8 and caches the String only when they are valid UTF-8. Otherwise
   * every call decodes again, and the original bytes stay in place for writeTo.
   */
  public String getInstance() {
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
   * Encodes a cached String as UTF-8 once and keeps the ByteString, so later calls and
   * serialization reuse it.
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

  public static final int METADATA_FIELD_NUMBER = 3;
  private int metadata_;
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Falls back to METADATATYPE_DATABASE_METADATA_BASIC when valueOf finds no constant for the
   * stored number. The result does not show whether the field was set; hasMetadata does that.
   */
  public Client.MetadataType getMetadata() {
    Client.MetadataType result = Client.MetadataType.valueOf(metadata_);
    return result == null ? Client.MetadataType.METADATATYPE_DATABASE_METADATA_BASIC : result;
  }

  public static final int BIND_VARIABLE_FIELD_NUMBER = 4;
  private List<Client.BindVariableProto> bindVariable_;
  /**
   * Returns the stored list itself with no defensive copy. The parse and build paths store an
   * unmodifiable or shared empty list here.
   */
  public List<Client.BindVariableProto> getBindVariableList() {
    return bindVariable_;
  }
  public List<? extends Client.BindVariableProtoOrBuilder> 
      getBindVariableOrBuilderList() {
    return bindVariable_;
  }
  public int getBindVariableCount() {
    return bindVariable_.size();
  }
  public Client.BindVariableProto getBindVariable(int index) {
    return bindVariable_.get(index);
  }
  public Client.BindVariableProtoOrBuilder getBindVariableOrBuilder(
      int index) {
    return bindVariable_.get(index);
  }

  public static final int CONNECTION_ID_FIELD_NUMBER = 5;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString connectionId_;
  public boolean hasConnectionId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getConnectionId() {
    return connectionId_;
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 8;
  private long requestId_;
  public boolean hasRequestId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public long getRequestId() {
    return requestId_;
  }

  /**
   * Three-state cache: -1 not yet checked, 0 a required field is missing, 1 complete. Caching
   * holds because the message's fields are not reassigned after construction.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Instance, metadata and connection id are required; bind variables and request id are
    // optional and are not checked.
    if (!hasInstance()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMetadata()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasConnectionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the present fields in ascending field-number order (1, 3, 4, 5, 8), then any unknown
   * fields kept from parsing, such as an unrecognized metadata number.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      writeString(output, 1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeEnum(3, metadata_);
    }
    // Every bind variable is written under field 4, one after another, and an empty list writes
    // nothing.
    for (int i = 0; i < bindVariable_.size(); i++) {
      output.writeMessage(4, bindVariable_.get(i));
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(5, connectionId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(8, requestId_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call. The sum mirrors writeTo field by field, so a change
   * to one must be matched in the other.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += computeStringSize(1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, metadata_);
    }
    for (int i = 0; i < bindVariable_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, bindVariable_.get(i));
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, connectionId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeUInt64Size(8, requestId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;

  /**
   * Creates the mutable counterpart on first use, looked up by its full type name, and keeps it in
   * the static field for later calls.
   */
  @Override protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage
      internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
              "com.google.protos.cloud.sql.proto1api.MetadataRequest");
    }
    return mutableDefault;
  }
  /**
   * Each parseFrom overload delegates to PARSER. Its parseFrom rejects a message that lacks a
   * required field by throwing InvalidProtocolBufferException.
   */
  public static MetadataRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetadataRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetadataRequest parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MetadataRequest parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MetadataRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static MetadataRequest parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message, which lets several messages share one stream.
   */
  public static MetadataRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MetadataRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MetadataRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static MetadataRequest parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MetadataRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance skips mergeFrom because none of its fields is present, so there is
   * nothing to copy.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a Builder tied to a parent builder, so that its changes are reported through that
   * parent.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. Its bitField0_ uses bit 4 to mark that it owns the bind
   * variable list, which moves connection id and request id to bits 8 and 16 instead of 4 and 8.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      MetadataRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_MetadataRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_MetadataRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MetadataRequest.class, Builder.class);
    }

    // Construct using MetadataRequest.newBuilder()
    private Builder() {
      super();
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, switches the bind variables to a RepeatedFieldBuilder
     * right away instead of on first builder access.
     */
    private void maybeForceBuilderInitialization() {
      if (MetadataRequest.alwaysUseFieldBuilders) {
        getBindVariableFieldBuilder();
      }
    }
    /**
     * Resets each field to its default and clears its bit. An existing field builder is cleared in
     * place rather than dropped, so list access keeps going through it.
     */
    public Builder clear() {
      super.clear();
      instance_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      metadata_ = 1;
      bitField0_ = (bitField0_ & ~0x00000002);
      if (bindVariableBuilder_ == null) {
        bindVariable_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        bindVariableBuilder_.clear();
      }
      connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      requestId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_MetadataRequest_descriptor;
    }

    public MetadataRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Throws the exception from newUninitializedMessageException when instance, metadata or
     * connection id is unset; buildPartial skips this check.
     */
    public MetadataRequest build() {
      MetadataRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the fields into a new message and remaps the presence bits: builder bit 8 (connection
     * id) becomes message bit 4, and bit 16 (request id) becomes bit 8. For example, builder bits
     * 1+2+8+16 = 27 give message bits 1+2+4+8 = 15. Builder bit 4 has no counterpart in the
     * message.
     */
    public MetadataRequest buildPartial() {
      MetadataRequest result = new MetadataRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.instance_ = instance_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.metadata_ = metadata_;
      // Freezing the list and clearing bit 4 lets the message share it. A later edit in this
      // builder then copies the list through ensureBindVariableIsMutable instead of changing the
      // built message.
      if (bindVariableBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          bindVariable_ = Collections.unmodifiableList(bindVariable_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.bindVariable_ = bindVariable_;
      } else {
        result.bindVariable_ = bindVariableBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000004;
      }
      result.connectionId_ = connectionId_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000008;
      }
      result.requestId_ = requestId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MetadataRequest) {
        return mergeFrom((MetadataRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Fields set in other overwrite those here, bind variables are appended, and unknown fields
     * are merged. The default instance returns at once, since nothing in it is set.
     */
    public Builder mergeFrom(MetadataRequest other) {
      if (other == MetadataRequest.getDefaultInstance()) return this;
      if (other.hasInstance()) {
        bitField0_ |= 0x00000001;
        // Copies the raw reference, String or ByteString, without decoding it.
        instance_ = other.instance_;
        onChanged();
      }
      if (other.hasMetadata()) {
        setMetadata(other.getMetadata());
      }
      if (bindVariableBuilder_ == null) {
        // An empty list here adopts other's list without copying and clears bit 4, so the first
        // later edit copies it. Otherwise other's entries are appended to a private copy: 2
        // entries here plus 3 in other gives 5.
        if (!other.bindVariable_.isEmpty()) {
          if (bindVariable_.isEmpty()) {
            bindVariable_ = other.bindVariable_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureBindVariableIsMutable();
            bindVariable_.addAll(other.bindVariable_);
          }
          onChanged();
        }
      } else {
        if (!other.bindVariable_.isEmpty()) {
          // An empty field builder is disposed and replaced by other's list directly. A new field
          // builder is created only when alwaysUseFieldBuilders requires it.
          if (bindVariableBuilder_.isEmpty()) {
            bindVariableBuilder_.dispose();
            bindVariableBuilder_ = null;
            bindVariable_ = other.bindVariable_;
            bitField0_ = (bitField0_ & ~0x00000004);
            bindVariableBuilder_ = 
              MetadataRequest.alwaysUseFieldBuilders ?
                 getBindVariableFieldBuilder() : null;
          } else {
            bindVariableBuilder_.addAllMessages(other.bindVariable_);
          }
        }
      }
      if (other.hasConnectionId()) {
        setConnectionId(other.getConnectionId());
      }
      if (other.hasRequestId()) {
        setRequestId(other.getRequestId());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Checks the same required fields as the message, but without a cache, because a builder can
     * still change.
     */
    public final boolean isInitialized() {
      if (!hasInstance()) {
        
        return false;
      }
      if (!hasMetadata()) {
        
        return false;
      }
      if (!hasConnectionId()) {
        
        return false;
      }
      return true;
    }

    /**
     * On a parse error the partly read message is still merged before the exception is rethrown,
     * so the fields read before the fault end up in this builder.
     */
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      MetadataRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (MetadataRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder presence bits: 1 instance, 2 metadata, 4 bind variable list is owned and mutable, 8
     * connection id, 16 request id.
     */
    private int bitField0_;

    private Object instance_ = "";
    public boolean hasInstance() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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
     * A null value throws NullPointerException. The String is stored as given and is encoded to
     * bytes only when bytes are requested.
     */
    public Builder setInstance(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }
    /**
     * Restores the default instance's value, the empty string set by its constructor, and clears
     * bit 1.
     */
    public Builder clearInstance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      instance_ = getDefaultInstance().getInstance();
      onChanged();
      return this;
    }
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

    private int metadata_ = 1;
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public Client.MetadataType getMetadata() {
      Client.MetadataType result = Client.MetadataType.valueOf(metadata_);
      return result == null ? Client.MetadataType.METADATATYPE_DATABASE_METADATA_BASIC : result;
    }
    /**
     * Stores the enum's number; getMetadata maps it back through valueOf.
     */
    public Builder setMetadata(Client.MetadataType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      metadata_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearMetadata() {
      bitField0_ = (bitField0_ & ~0x00000002);
      metadata_ = 1;
      onChanged();
      return this;
    }

    private List<Client.BindVariableProto> bindVariable_ =
      Collections.emptyList();
    /**
     * Copy-on-write. While bit 4 is clear, the list may be the shared empty list or one shared
     * with a built or merged message, so it is copied into a new ArrayList before the first
     * change.
     */
    private void ensureBindVariableIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        bindVariable_ = new ArrayList<Client.BindVariableProto>(bindVariable_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Once created, this takes over from bindVariable_, which is then null. Every list method
     * checks this field first to pick its path.
     */
    private RepeatedFieldBuilder<
        Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder> bindVariableBuilder_;

    public List<Client.BindVariableProto> getBindVariableList() {
      if (bindVariableBuilder_ == null) {
        return Collections.unmodifiableList(bindVariable_);
      } else {
        return bindVariableBuilder_.getMessageList();
      }
    }
    public int getBindVariableCount() {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.size();
      } else {
        return bindVariableBuilder_.getCount();
      }
    }
    public Client.BindVariableProto getBindVariable(int index) {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.get(index);
      } else {
        return bindVariableBuilder_.getMessage(index);
      }
    }
    /**
     * The index must fall within the current list, or List.set throws IndexOutOfBoundsException.
     */
    public Builder setBindVariable(
        int index, Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        bindVariable_.set(index, value);
        onChanged();
      } else {
        bindVariableBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setBindVariable(
        int index, Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.set(index, builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Null is rejected before the list is touched. The plain-list path copies a shared list first,
     * so an earlier built message keeps its own entries.
     */
    public Builder addBindVariable(Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        bindVariable_.add(value);
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addBindVariable(
        int index, Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        bindVariable_.add(index, value);
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addBindVariable(
        Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.add(builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addBindVariable(
        int index, Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.add(index, builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies the list first, then appends the values in iteration order through the library
     * helper.
     */
    public Builder addAllBindVariable(
        Iterable<? extends Client.BindVariableProto> values) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, bindVariable_);
        onChanged();
      } else {
        bindVariableBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Drops the list for the shared empty one rather than emptying it in place, because it may be
     * shared with a built message.
     */
    public Builder clearBindVariable() {
      if (bindVariableBuilder_ == null) {
        bindVariable_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        bindVariableBuilder_.clear();
      }
      return this;
    }
    public Builder removeBindVariable(int index) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.remove(index);
        onChanged();
      } else {
        bindVariableBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces the switch to a field builder, so from now on all list access goes through
     * bindVariableBuilder_.
     */
    public Client.BindVariableProto.Builder getBindVariableBuilder(
        int index) {
      return getBindVariableFieldBuilder().getBuilder(index);
    }
    public Client.BindVariableProtoOrBuilder getBindVariableOrBuilder(
        int index) {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.get(index);  } else {
        return bindVariableBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends Client.BindVariableProtoOrBuilder>
         getBindVariableOrBuilderList() {
      if (bindVariableBuilder_ != null) {
        return bindVariableBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(bindVariable_);
      }
    }
    public Client.BindVariableProto.Builder addBindVariableBuilder() {
      return getBindVariableFieldBuilder().addBuilder(
          Client.BindVariableProto.getDefaultInstance());
    }
    public Client.BindVariableProto.Builder addBindVariableBuilder(
        int index) {
      return getBindVariableFieldBuilder().addBuilder(
          index, Client.BindVariableProto.getDefaultInstance());
    }
    public List<Client.BindVariableProto.Builder> 
         getBindVariableBuilderList() {
      return getBindVariableFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list, and whether this builder owns it, to the new field builder. It then
     * sets bindVariable_ to null, so the list has only one holder.
     */
    private RepeatedFieldBuilder<
        Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder> 
        getBindVariableFieldBuilder() {
      if (bindVariableBuilder_ == null) {
        bindVariableBuilder_ = new RepeatedFieldBuilder<
            Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder>(
                bindVariable_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        bindVariable_ = null;
      }
      return bindVariableBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.ByteString connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    public boolean hasConnectionId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getConnectionId() {
      return connectionId_;
    }
    public Builder setConnectionId(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      connectionId_ = value;
      onChanged();
      return this;
    }
    public Builder clearConnectionId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      connectionId_ = getDefaultInstance().getConnectionId();
      onChanged();
      return this;
    }

    /**
     * Defaults to 0. Use hasRequestId, not a zero check, to tell whether it was set, since 0 is
     * also a valid value.
     */
    private long requestId_ ;
    public boolean hasRequestId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getRequestId() {
      return requestId_;
    }
    /**
     * Any long is accepted, negative ones included, and there is no null check because the type is
     * primitive.
     */
    public Builder setRequestId(long value) {
      bitField0_ |= 0x00000010;
      requestId_ = value;
      onChanged();
      return this;
    }
    public Builder clearRequestId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      requestId_ = 0L;
      onChanged();
      return this;
    }
  }
  /**
   * Built by the no-argument constructor with every presence bit clear. getDefaultInstance returns
   * it, newBuilder starts from it, and mergeFrom compares against it.
   */
  private static final MetadataRequest DEFAULT_INSTANCE =
      new MetadataRequest();
  public MetadataRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  private static final Parser<MetadataRequest> PARSER =
      new AbstractParser<MetadataRequest>() {
    // Unwraps the InvalidProtocolBufferException that the stream constructor wrapped in a
    // RuntimeException, so callers get the checked exception with its partial message. Other
    // runtime exceptions pass through unchanged.
    public MetadataRequest parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new MetadataRequest(input, extensionRegistry);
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

  public static Parser<MetadataRequest> parser() {
    return PARSER;
  }

  public Parser<MetadataRequest> getParserForType() {
    return PARSER;
  }

  
  public static MetadataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
