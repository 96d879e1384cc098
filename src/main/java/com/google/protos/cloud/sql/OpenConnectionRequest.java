/*
 * Holds an immutable protocol buffer message asking to open a connection: a required instance
 * name, a list of Client.Property entries, a protocol version that defaults to 1, and a client
 * type enum. Incoming bytes are decoded by the private stream constructor. That constructor is
 * reached through PARSER and the static parseFrom methods, and those methods also reject input
 * that lacks an instance. The nested Builder collects field values under its own presence bits,
 * and buildPartial copies them into a new message while translating those bits to the message's
 * layout. writeTo and getSerializedSize emit only fields whose presence bit is set, plus any
 * unknown fields kept from parsing.
 */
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
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code com.google.protos.cloud.sql.OpenConnectionRequest}
 */
public final class OpenConnectionRequest
    extends GeneratedMessage
    implements
    OpenConnectionRequestOrBuilder {
  // Use OpenConnectionRequest.newBuilder() to construct.
  private OpenConnectionRequest(GeneratedMessage.Builder<?> builder) {
    // Used by Builder.buildPartial, which then assigns every field and bitField0_ directly on the
    // new object.
    super(builder);
  }

  /**
   * Sets field defaults with all presence bits clear. It is used for DEFAULT_INSTANCE and as the
   * first step of the parsing constructor. clientType_ holds the raw enum number, not the enum
   * object.
   */
  private OpenConnectionRequest() {
    instance_ = "";
    property_ = java.util.Collections.emptyList();
    protocolVersion_ = 1L;
    clientType_ = 1;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // unknownFields is filled at the end of the parsing constructor. It then holds fields and enum
    // numbers this class did not recognise, so writeTo can emit them again.
    return this.unknownFields;
  }

  /**
   * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group tag.
   * Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 18 is field 2
   * length-delimited, 40 is field 5 varint and 48 is field 6 varint. Errors are wrapped in
   * RuntimeException, and PARSER.parsePartialFrom unwraps them again.
   */
  private OpenConnectionRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this();
    // Local bit 0x2 records that property_ has been replaced with a fresh ArrayList for this
    // parse. It is separate from bitField0_, where 0x2 means the protocol version is present.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              // Unrecognised fields are kept in the local unknownFields builder rather than
              // dropped.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          case 10:
            {
              // The raw bytes are stored without UTF-8 validation; getInstance converts them on
              // first use.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              instance_ = bs;
              break;
            }
          case 18:
            {
              // The list starts as the shared immutable empty list, so the first property read
              // replaces it with a private ArrayList and later reads reuse it. Three property
              // entries produce one allocation and three adds.
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                property_ = new ArrayList<Client.Property>();
                mutable_bitField0_ |= 0x00000002;
              }
              property_.add(input.readMessage(Client.Property.parser(), extensionRegistry));
              break;
            }
          case 40:
            {
              bitField0_ |= 0x00000002;
              // A uint64 is read into a signed long, so values above Long.MAX_VALUE come back
              // negative.
              protocolVersion_ = input.readUInt64();
              break;
            }
          case 48:
            {
              int rawValue = input.readEnum();
              Client.ClientType value = Client.ClientType.valueOf(rawValue);
              // valueOf returns null for numbers this ClientType does not define. Such a value is
              // kept as an unknown varint field 6 instead of being lost, and hasClientType stays
              // false.
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                clientType_ = rawValue;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially read message is attached to the exception so callers such as
      // Builder.mergeFrom can still merge what was read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and failure alike, so even an unfinished message exposes an unmodifiable
      // property list and built unknown fields.
      if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
        property_ = java.util.Collections.unmodifiableList(property_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The descriptor lives in the Sql holder class and drives reflection-based access to the
    // fields.
    return Sql.internal_static_speckle_sql_OpenConnectionRequest_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective accessors for this message and its Builder on first use.
    return Sql.internal_static_speckle_sql_OpenConnectionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(OpenConnectionRequest.class, Builder.class);
  }

  /**
   * Message presence bits are 0x1 for instance, 0x2 for protocol version and 0x4 for client type.
   * The property list has no bit; an empty list stands for absence.
   */
  private int bitField0_;

  public static final int INSTANCE_FIELD_NUMBER = 1;

  /**
   * Holds either a String or a ByteString; the getters below swap between the two forms. volatile
   * makes a swapped value visible to other threads.
   */
  private volatile Object instance_;
  /**
   *
   *
   * <pre>
   * The Cloud SQL instance name.
   * Required.
   * </pre>
   *
   * <code>optional string instance = 1;</code>
   */
  @Override
  public boolean hasInstance() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   *
   *
   * <pre>
   * The Cloud SQL instance name.
   * Required.
   * </pre>
   *
   * <code>optional string instance = 1;</code>
   */
  @Override
  public String getInstance() {
    // A ByteString from parsing is decoded here. It is cached as a String only when it is valid
    // UTF-8, so invalid bytes stay intact for getInstanceBytes and reserialization, and each call
    // decodes them again.
    Object ref = instance_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        instance_ = s;
      }
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The Cloud SQL instance name.
   * Required.
   * </pre>
   *
   * <code>optional string instance = 1;</code>
   */
  @Override
  public ByteString getInstanceBytes() {
    // Encodes a String once and caches the bytes, so later serialization can reuse them.
    Object ref = instance_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      instance_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROPERTY_FIELD_NUMBER = 2;

  private List<Client.Property> property_;
  /**
   * <code>repeated .speckle.sql.Property property = 2;</code>
   */
  @Override
  public List<Client.Property> getPropertyList() {
    // Returns the internal list directly. It is the shared empty list, a list made unmodifiable by
    // the parser, or one handed over by Builder.buildPartial.
    return property_;
  }
  /**
   * <code>repeated .speckle.sql.Property property = 2;</code>
   */
  @Override
  public List<? extends Client.PropertyOrBuilder> getPropertyOrBuilderList() {
    return property_;
  }
  /**
   * <code>repeated .speckle.sql.Property property = 2;</code>
   */
  @Override
  public int getPropertyCount() {
    return property_.size();
  }
  /**
   * <code>repeated .speckle.sql.Property property = 2;</code>
   */
  @Override
  public Client.Property getProperty(int index) {
    return property_.get(index);
  }
  /**
   * <code>repeated .speckle.sql.Property property = 2;</code>
   */
  @Override
  public Client.PropertyOrBuilder getPropertyOrBuilder(int index) {
    return property_.get(index);
  }

  public static final int PROTOCOL_VERSION_FIELD_NUMBER = 5;

  private long protocolVersion_;
  /**
   *
   *
   * <pre>
   * If applicable, your speckle protocol version.
   * </pre>
   *
   * <code>optional uint64 protocol_version = 5 [default = 1];</code>
   */
  @Override
  public boolean hasProtocolVersion() {
    // Reports whether the protocol version was set or parsed; getProtocolVersion returns 1 when it
    // was not.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   *
   *
   * <pre>
   * If applicable, your speckle protocol version.
   * </pre>
   *
   * <code>optional uint64 protocol_version = 5 [default = 1];</code>
   */
  @Override
  public long getProtocolVersion() {
    return protocolVersion_;
  }

  public static final int CLIENT_TYPE_FIELD_NUMBER = 6;

  private int clientType_;
  /**
   *
   *
   * <pre>
   * If applicable, the kind of client doing the connection (eg: JDBC).
   * </pre>
   *
   * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
   * </code>
   */
  @Override
  public boolean hasClientType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   *
   *
   * <pre>
   * If applicable, the kind of client doing the connection (eg: JDBC).
   * </pre>
   *
   * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
   * </code>
   */
  @Override
  public Client.ClientType getClientType() {
    Client.ClientType result = Client.ClientType.valueOf(clientType_);
    // Falls back to CLIENT_TYPE_JAVA_JDBC if the stored number matches no ClientType constant.
    return result == null ? Client.ClientType.CLIENT_TYPE_JAVA_JDBC : result;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means known incomplete and 1 means known
   * complete. The message does not change after construction, so the answer stays valid once
   * computed.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // Instance is the only field this check requires, and each property must also be complete by
    // its own rules. An empty property list passes.
    if (!hasInstance()) {
      memoizedIsInitialized = 0;
      return false;
    }
    for (int i = 0; i < getPropertyCount(); i++) {
      if (!getProperty(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order and only when their presence bit is set, so a
    // default protocol version that was never set is not written. The bytes counted by
    // getSerializedSize must match what this writes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessage.writeString(output, 1, instance_);
    }
    for (int i = 0; i < property_.size(); i++) {
      output.writeMessage(2, property_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(5, protocolVersion_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeEnum(6, clientType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is inherited and starts at -1. The size is computed once and then reused, which
    // holds because the message does not change.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessage.computeStringSize(1, instance_);
    }
    for (int i = 0; i < property_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, property_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeUInt64Size(5, protocolVersion_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream.computeEnumSize(6, clientType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static volatile MutableMessage mutableDefault = null;

  @Override
  protected MutableMessage internalMutableDefault() {
    // Looks up the mutable counterpart by class name on first use and caches it in the volatile
    // field.
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.protos.cloud.sql.proto1api.OpenConnectionRequest");
    }
    return mutableDefault;
  }

  private static final long serialVersionUID = 0L;

  public static OpenConnectionRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER, whose parseFrom checks isInitialized after
    // parsing. Input lacking an instance therefore fails with InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  public static OpenConnectionRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static OpenConnectionRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static OpenConnectionRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static OpenConnectionRequest parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static OpenConnectionRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static OpenConnectionRequest parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return PARSER.parseDelimitedFrom(input);
  }

  public static OpenConnectionRequest parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static OpenConnectionRequest parseFrom(CodedInputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static OpenConnectionRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public OpenConnectionRequest.Builder newBuilderForType() {
    return newBuilder();
  }

  public static OpenConnectionRequest.Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static OpenConnectionRequest.Builder newBuilder(OpenConnectionRequest prototype) {
    // Merging into an empty builder copies only the fields the prototype has set.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public OpenConnectionRequest.Builder toBuilder() {
    // Skips the merge for the default instance, since it has nothing to copy.
    return this == DEFAULT_INSTANCE ? new OpenConnectionRequest.Builder() : new OpenConnectionRequest.Builder().mergeFrom(this);
  }

  @Override
  protected OpenConnectionRequest.Builder newBuilderForType(BuilderParent parent) {
    // The builder reports its changes to the given parent.
    OpenConnectionRequest.Builder builder = new OpenConnectionRequest.Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code com.google.protos.cloud.sql.OpenConnectionRequest}
   */
  public static final class Builder
      extends GeneratedMessage.Builder<OpenConnectionRequest.Builder>
      implements
      OpenConnectionRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return Sql.internal_static_speckle_sql_OpenConnectionRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_OpenConnectionRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(OpenConnectionRequest.class, Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.OpenConnectionRequest.newBuilder()
    private Builder() {
      // Both constructors switch the property list to a RepeatedFieldBuilder at once when the
      // alwaysUseFieldBuilders flag is on.
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        getPropertyFieldBuilder();
      }
    }

    @Override
    public OpenConnectionRequest.Builder clear() {
      // Resets every field to its default and clears its presence bit. A live property field
      // builder is cleared in place rather than replaced.
      super.clear();
      instance_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      if (propertyBuilder_ == null) {
        property_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        propertyBuilder_.clear();
      }
      protocolVersion_ = 1L;
      bitField0_ = (bitField0_ & ~0x00000004);
      clientType_ = 1;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Sql.internal_static_speckle_sql_OpenConnectionRequest_descriptor;
    }

    @Override
    public OpenConnectionRequest getDefaultInstanceForType() {
      return OpenConnectionRequest.getDefaultInstance();
    }

    @Override
    public OpenConnectionRequest build() {
      // Throws an UninitializedMessageException when instance is missing or a property is
      // incomplete; buildPartial skips this check.
      OpenConnectionRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OpenConnectionRequest buildPartial() {
      // Translates builder presence bits to the message layout: builder 0x4 becomes message 0x2,
      // and builder 0x8 becomes 0x4. For example, builder bits 0x1|0x4|0x8 = 0xD give message bits
      // 0x1|0x2|0x4 = 0x7. Field values are copied whether or not their bit is set.
      OpenConnectionRequest result = new OpenConnectionRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.instance_ = instance_;
      // Without a field builder, the list is wrapped unmodifiable and the mutable bit is cleared,
      // so the message and builder share it. The next builder edit then copies the list through
      // ensurePropertyIsMutable, which leaves the built message unchanged.
      if (propertyBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          property_ = java.util.Collections.unmodifiableList(property_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.property_ = property_;
      } else {
        result.property_ = propertyBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000002;
      }
      result.protocolVersion_ = protocolVersion_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000004;
      }
      result.clientType_ = clientType_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public OpenConnectionRequest.Builder mergeFrom(Message other) {
      // Takes the typed path for this class and falls back to the generic reflective merge for any
      // other message type.
      if (other instanceof OpenConnectionRequest) {
        return mergeFrom((OpenConnectionRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public OpenConnectionRequest.Builder mergeFrom(OpenConnectionRequest other) {
      // Merging the default instance would change nothing, so it returns at once. Set singular
      // fields overwrite, and property lists concatenate.
      if (other == OpenConnectionRequest.getDefaultInstance()) return this;
      if (other.hasInstance()) {
        bitField0_ |= 0x00000001;
        // Copies the stored object as it is, String or ByteString, with no conversion.
        instance_ = other.instance_;
        onChanged();
      }
      if (propertyBuilder_ == null) {
        if (!other.property_.isEmpty()) {
          // When this builder has no properties, it shares the other message's immutable list
          // instead of copying it and clears the mutable bit, so a later edit copies first.
          // Otherwise the list is made mutable and the other's entries are appended: 2 existing
          // plus 3 merged gives 5.
          if (property_.isEmpty()) {
            property_ = other.property_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePropertyIsMutable();
            property_.addAll(other.property_);
          }
          onChanged();
        }
      } else {
        if (!other.property_.isEmpty()) {
          // An empty field builder is discarded so the other list can be shared without copying.
          // It is recreated only when alwaysUseFieldBuilders is on.
          if (propertyBuilder_.isEmpty()) {
            propertyBuilder_.dispose();
            propertyBuilder_ = null;
            property_ = other.property_;
            bitField0_ = (bitField0_ & ~0x00000002);
            propertyBuilder_ = com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                getPropertyFieldBuilder() : null;
          } else {
            propertyBuilder_.addAllMessages(other.property_);
          }
        }
      }
      if (other.hasProtocolVersion()) {
        // Goes through the setters so the builder's own presence bits get set.
        setProtocolVersion(other.getProtocolVersion());
      }
      if (other.hasClientType()) {
        setClientType(other.getClientType());
      }
      // Unknown fields, such as unrecognised client type numbers kept from parsing, are merged as
      // well.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Applies the same rules as the message's isInitialized, but without memoizing, because the
      // builder can change.
      if (!hasInstance()) {
        return false;
      }
      for (int i = 0; i < getPropertyCount(); i++) {
        if (!getProperty(i).isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public OpenConnectionRequest.Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      OpenConnectionRequest parsedMessage = null;
      try {
        // Parses without the completeness check, so a stream lacking an instance still merges;
        // completeness is checked only in build.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the error is merged in the finally block, and
        // then the exception is rethrown.
        parsedMessage = (OpenConnectionRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder presence bits are 0x1 for instance, 0x2 when the property list is privately owned
     * and mutable, 0x4 for protocol version and 0x8 for client type.
     */
    private int bitField0_;

    /**
     * Holds a String or a ByteString, like the message field.
     */
    private Object instance_ = "";
    /**
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    @Override
    public boolean hasInstance() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    @Override
    public String getInstance() {
      Object ref = instance_;
      // Uses the same decode-and-cache rule as the message: bytes are cached as a String only when
      // they are valid UTF-8.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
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
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    @Override
    public ByteString getInstanceBytes() {
      Object ref = instance_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        instance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    public OpenConnectionRequest.Builder setInstance(String value) {
      // Null is rejected; clearInstance is the way to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    public OpenConnectionRequest.Builder clearInstance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the default instance's value, the empty string, while clearing the presence bit.
      instance_ = getDefaultInstance().getInstance();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The Cloud SQL instance name.
     * Required.
     * </pre>
     *
     * <code>optional string instance = 1;</code>
     */
    public OpenConnectionRequest.Builder setInstanceBytes(ByteString value) {
      // Stores the bytes unvalidated; getInstance decodes them later.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. Bit 0x2 says whether this reference is a private
     * ArrayList that may be changed.
     */
    private List<Client.Property> property_ = java.util.Collections.emptyList();

    private void ensurePropertyIsMutable() {
      // Copies before the first write whenever the list might be shared. Shared lists include the
      // empty list, another message's list taken over in mergeFrom, and the list handed to a
      // message in buildPartial.
      if ((bitField0_ & 0x00000002) != 0x00000002) {
        property_ = new ArrayList<Client.Property>(property_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Created lazily by getPropertyFieldBuilder. Once it exists, property_ is null and every
     * property method routes through it instead of the plain list.
     */
    private RepeatedFieldBuilder<Client.Property, Client.Property.Builder, Client.PropertyOrBuilder> propertyBuilder_;
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    @Override
    public List<Client.Property> getPropertyList() {
      if (propertyBuilder_ == null) {
        // Wrapped so callers cannot change the builder's list behind its mutable bit.
        return java.util.Collections.unmodifiableList(property_);
      } else {
        return propertyBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    @Override
    public int getPropertyCount() {
      if (propertyBuilder_ == null) {
        return property_.size();
      } else {
        return propertyBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    @Override
    public Client.Property getProperty(int index) {
      if (propertyBuilder_ == null) {
        return property_.get(index);
      } else {
        return propertyBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder setProperty(int index, Client.Property value) {
      if (propertyBuilder_ == null) {
        // Only the plain-list path checks for null here.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.set(index, value);
        onChanged();
      } else {
        propertyBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder setProperty(
        int index, Client.Property.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        ensurePropertyIsMutable();
        // Stores a built snapshot of the sub-builder, so later changes to builderForValue do not
        // reach this list.
        property_.set(index, builderForValue.build());
        onChanged();
      } else {
        propertyBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder addProperty(Client.Property value) {
      if (propertyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.add(value);
        onChanged();
      } else {
        propertyBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder addProperty(int index, Client.Property value) {
      if (propertyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.add(index, value);
        onChanged();
      } else {
        propertyBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder addProperty(Client.Property.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        ensurePropertyIsMutable();
        property_.add(builderForValue.build());
        onChanged();
      } else {
        propertyBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder addProperty(
        int index, Client.Property.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        ensurePropertyIsMutable();
        property_.add(index, builderForValue.build());
        onChanged();
      } else {
        propertyBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder addAllProperty(
        Iterable<? extends Client.Property> values) {
      if (propertyBuilder_ == null) {
        ensurePropertyIsMutable();
        // Appends every element of values to the now mutable list.
        AbstractMessageLite.Builder.addAll(values, property_);
        onChanged();
      } else {
        propertyBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder clearProperty() {
      if (propertyBuilder_ == null) {
        property_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        // With a field builder active, clearing empties it in place and the field builder stays in
        // use.
        propertyBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public OpenConnectionRequest.Builder removeProperty(int index) {
      if (propertyBuilder_ == null) {
        ensurePropertyIsMutable();
        property_.remove(index);
        onChanged();
      } else {
        propertyBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public Client.Property.Builder getPropertyBuilder(int index) {
      // Forces the switch to a RepeatedFieldBuilder, so edits to the returned sub-builder show up
      // in this builder.
      return getPropertyFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    @Override
    public Client.PropertyOrBuilder getPropertyOrBuilder(int index) {
      if (propertyBuilder_ == null) {
        return property_.get(index);
      } else {
        return propertyBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    @Override
    public List<? extends Client.PropertyOrBuilder> getPropertyOrBuilderList() {
      if (propertyBuilder_ != null) {
        return propertyBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(property_);
      }
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public Client.Property.Builder addPropertyBuilder() {
      // Appends a builder seeded from the default Property and returns it for in-place editing.
      // This also switches to the field builder.
      return getPropertyFieldBuilder().addBuilder(Client.Property.getDefaultInstance());
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public Client.Property.Builder addPropertyBuilder(int index) {
      return getPropertyFieldBuilder()
          .addBuilder(index, Client.Property.getDefaultInstance());
    }
    /**
     * <code>repeated .speckle.sql.Property property = 2;</code>
     */
    public List<Client.Property.Builder> getPropertyBuilderList() {
      return getPropertyFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Client.Property, Client.Property.Builder, Client.PropertyOrBuilder>
        getPropertyFieldBuilder() {
      // Hands the current list to a new RepeatedFieldBuilder along with whether the list is
      // privately owned (bit 0x2), which tells it whether it may change the list in place.
      // property_ is then nulled so no code path reads the stale list.
      if (propertyBuilder_ == null) {
        propertyBuilder_ =
            new RepeatedFieldBuilder<Client.Property, Client.Property.Builder, Client
                .PropertyOrBuilder>(
                property_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        property_ = null;
      }
      return propertyBuilder_;
    }

    private long protocolVersion_ = 1L;
    /**
     *
     *
     * <pre>
     * If applicable, your speckle protocol version.
     * </pre>
     *
     * <code>optional uint64 protocol_version = 5 [default = 1];</code>
     */
    @Override
    public boolean hasProtocolVersion() {
      // Builder bit 0x4 is the protocol version; buildPartial maps it to message bit 0x2.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     *
     *
     * <pre>
     * If applicable, your speckle protocol version.
     * </pre>
     *
     * <code>optional uint64 protocol_version = 5 [default = 1];</code>
     */
    @Override
    public long getProtocolVersion() {
      return protocolVersion_;
    }
    /**
     *
     *
     * <pre>
     * If applicable, your speckle protocol version.
     * </pre>
     *
     * <code>optional uint64 protocol_version = 5 [default = 1];</code>
     */
    public OpenConnectionRequest.Builder setProtocolVersion(long value) {
      // Any long is accepted. It is written as a uint64, so negative values encode as large
      // unsigned numbers.
      bitField0_ |= 0x00000004;
      protocolVersion_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * If applicable, your speckle protocol version.
     * </pre>
     *
     * <code>optional uint64 protocol_version = 5 [default = 1];</code>
     */
    public OpenConnectionRequest.Builder clearProtocolVersion() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Resets to the declared default of 1.
      protocolVersion_ = 1L;
      onChanged();
      return this;
    }

    private int clientType_ = 1;
    /**
     *
     *
     * <pre>
     * If applicable, the kind of client doing the connection (eg: JDBC).
     * </pre>
     *
     * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
     * </code>
     */
    @Override
    public boolean hasClientType() {
      // Builder bit 0x8 maps to message bit 0x4 in buildPartial.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     *
     *
     * <pre>
     * If applicable, the kind of client doing the connection (eg: JDBC).
     * </pre>
     *
     * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
     * </code>
     */
    @Override
    public Client.ClientType getClientType() {
      Client.ClientType result = Client.ClientType.valueOf(clientType_);
      // Falls back to CLIENT_TYPE_JAVA_JDBC for a stored number that has no matching constant.
      return result == null ? Client.ClientType.CLIENT_TYPE_JAVA_JDBC : result;
    }
    /**
     *
     *
     * <pre>
     * If applicable, the kind of client doing the connection (eg: JDBC).
     * </pre>
     *
     * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
     * </code>
     */
    public OpenConnectionRequest.Builder setClientType(Client.ClientType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      // Stores the enum's wire number rather than the enum object, as the message does.
      clientType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * If applicable, the kind of client doing the connection (eg: JDBC).
     * </pre>
     *
     * <code>optional .speckle.sql.ClientType client_type = 6 [default = CLIENT_TYPE_JAVA_JDBC];
     * </code>
     */
    public OpenConnectionRequest.Builder clearClientType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the same raw number that the field initializer and clear() use.
      clientType_ = 1;
      onChanged();
      return this;
    }
  }

  /**
   * Built once in the static initializer with all presence bits clear. It is shared by
   * getDefaultInstance, newBuilder, toBuilder and mergeFrom's early return.
   */
  private static final OpenConnectionRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new OpenConnectionRequest();
  }

  public static OpenConnectionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OpenConnectionRequest> PARSER =
      new AbstractParser<OpenConnectionRequest>() {
        @Override
        public OpenConnectionRequest parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            // The parsing constructor wraps protocol errors in RuntimeException; they are
            // unwrapped here so callers get the checked InvalidProtocolBufferException. Other
            // runtime exceptions pass through unchanged.
            return new OpenConnectionRequest(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
          }
        }
      };

  public static Parser<OpenConnectionRequest> parser() {
    // Returns the single shared parser, the same one the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<OpenConnectionRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public OpenConnectionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
