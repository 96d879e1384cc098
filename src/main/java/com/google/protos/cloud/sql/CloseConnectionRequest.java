/*
 * Defines a protobuf message with two required fields: an instance name string (field 1) and a
 * connection id as raw bytes (field 2), with each field's presence tracked in a bit mask. Messages
 * come either from the nested Builder, whose buildPartial copies values and presence bits into a
 * new object, or from PARSER, which runs the stream-reading constructor tag by tag and keeps
 * unrecognized fields. writeTo and getSerializedSize emit only fields whose presence bits are set,
 * followed by the kept unknown fields. Both the message and the builder report initialized only
 * when both fields are present. Builder.build enforces this, while buildPartial and
 * parsePartialFrom do not.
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
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.google.protos.cloud.sql.CloseConnectionRequest}
 */
public final class CloseConnectionRequest extends GeneratedMessage
    implements
    // @@protoc_insertion_point(message_implements:com.google.protos.cloud.sql.CloseConnectionRequest)
    CloseConnectionRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use CloseConnectionRequest.newBuilder() to construct.
  private CloseConnectionRequest(GeneratedMessage.Builder<?> builder) {
    // Field values and presence bits are not set here; buildPartial assigns them after this
    // constructor returns.
    super(builder);
  }

  /**
   * Leaves both presence bits at zero with default values, so DEFAULT_INSTANCE and any field
   * missing from parsed input read as an empty string and empty bytes.
   */
  private CloseConnectionRequest() {
    instance_ = "";
    connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  private CloseConnectionRequest(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    // Running the no-argument constructor first gives fields absent from the input their default
    // values.
    this();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag is (field number << 3) | wire type,
        // so field 1 length-delimited is 1<<3|2 = 10 and field 2 is 2<<3|2 = 18.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            continue;
          case 10:
          {
            // The bytes are stored undecoded; UTF-8 conversion is deferred to getInstance, and
            // invalid UTF-8 is not rejected at this point.
            ByteString bs = input.readBytes();
            // If the field appears twice in the input, the later value replaces the earlier one
            // and the bit stays set.
            bitField0_ |= 0x00000001;
            instance_ = bs;
            continue;
          }
          case 18:
          {
            bitField0_ |= 0x00000002;
            connectionId_ = input.readBytes();
            continue;
          }
          default:
            {
              // parseUnknownField stores any other field in the unknownFields builder, and returns
              // false on an end-group tag, which ends the loop.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              continue;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor declares no checked exceptions, so the error is wrapped, and PARSER
      // unwraps it; the partly filled message is attached so callers can still merge what was
      // read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain I/O failure is converted to the same exception type so PARSER's unwrapping handles
      // both cases alike.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return Sql.internal_static_speckle_sql_CloseConnectionRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_CloseConnectionRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.protos.cloud.sql.CloseConnectionRequest.class,
            com.google.protos.cloud.sql.CloseConnectionRequest.Builder.class);
  }

  /**
   * Bit 0x1 marks instance as present and bit 0x2 marks connection_id; the values alone cannot
   * show presence, since an empty value is also the default.
   */
  private int bitField0_;
  public static final int INSTANCE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters swap in the converted form and cache it,
   * and volatile makes that swap visible to other threads.
   */
  private volatile Object instance_;

  /** <code>required string instance = 1;</code> */
  public boolean hasInstance() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /** <code>required string instance = 1;</code> */
  public String getInstance() {
    // For example, parsed bytes spelling "db1" are decoded and, being valid UTF-8, replaced by the
    // String. Invalid bytes are decoded with replacement characters but not cached, so
    // getInstanceBytes still returns the original bytes.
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
  /** <code>required string instance = 1;</code> */
  public ByteString getInstanceBytes() {
    // This is the reverse of getInstance: a String value is encoded once and the ByteString is
    // kept for later calls and for serialization.
    Object ref = instance_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      instance_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONNECTION_ID_FIELD_NUMBER = 2;
  private ByteString connectionId_;

  /** <code>required bytes connection_id = 2;</code> */
  public boolean hasConnectionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /** <code>required bytes connection_id = 2;</code> */
  public ByteString getConnectionId() {
    return connectionId_;
  }

  /**
   * -1 means not yet computed, 0 means false, 1 means true. Caching is sound because a built
   * message's presence bits do not change.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // A missing required field makes the result false, which is cached as 0.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    if (!hasInstance()) {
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

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // writeString accepts either representation of instance_, so no decoding is forced here.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessage.writeString(output, 1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, connectionId_);
    }
    // Unknown fields are written after the known ones, so values this class does not recognize
    // survive a parse and re-serialize round trip.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed. For example, instance "db1" costs tag 1 + length 1 + 3 = 5 bytes,
    // and an 8-byte connection id costs 1 + 1 + 8 = 10, for 15 plus the unknown fields.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessage.computeStringSize(1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream.computeBytesSize(2, connectionId_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static volatile MutableMessage mutableDefault = null;

  /**
   * Looks up the mutable counterpart by its full name on the first call and keeps it in the static
   * field for later calls.
   */
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault =
          internalMutableDefault("com.google.protos.cloud.sql.proto1api.CloseConnectionRequest");
    }
    return mutableDefault;
  }

  /**
   * Every parseFrom overload delegates to PARSER. AbstractParser's parseFrom also checks that
   * required fields are present and throws if either is missing.
   */
  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
   * can share one stream.
   */
  public static com.google.protos.cloud.sql.CloseConnectionRequest parseDelimitedFrom(
      InputStream input) throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(
      CodedInputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // Calling toBuilder on the default instance takes its shortcut and returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(com.google.protos.cloud.sql.CloseConnectionRequest prototype) {
    // Only fields whose presence bits are set in the prototype are copied into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance has no fields set, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // The parent is handed to the superclass so a containing builder can be notified through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.protos.cloud.sql.CloseConnectionRequest}
   */
  public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements
      // @@protoc_insertion_point(builder_implements:com.google.protos.cloud.sql.CloseConnectionRequest)
      com.google.protos.cloud.sql.CloseConnectionRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return Sql.internal_static_speckle_sql_CloseConnectionRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_CloseConnectionRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.protos.cloud.sql.CloseConnectionRequest.class,
              com.google.protos.cloud.sql.CloseConnectionRequest.Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.CloseConnectionRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {}
    }

    @Override
    public Builder clear() {
      // Each value is reset to its default and its presence bit cleared, so hasInstance and
      // hasConnectionId report false afterwards.
      super.clear();
      instance_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return Sql.internal_static_speckle_sql_CloseConnectionRequest_descriptor;
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionRequest getDefaultInstanceForType() {
      return com.google.protos.cloud.sql.CloseConnectionRequest.getDefaultInstance();
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionRequest build() {
      // For example, after only setInstance, isInitialized fails on the missing connection id and
      // the exception is thrown instead of returning a message.
      com.google.protos.cloud.sql.CloseConnectionRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.protos.cloud.sql.CloseConnectionRequest buildPartial() {
      com.google.protos.cloud.sql.CloseConnectionRequest result =
          new com.google.protos.cloud.sql.CloseConnectionRequest(this);
      // Values are copied whether or not their bits are set; the copied bits alone decide what the
      // message reports as present and serializes.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // The reference is shared rather than copied; both String and ByteString are immutable.
      result.instance_ = instance_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.connectionId_ = connectionId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of this exact type takes the field-by-field path below; any other message goes
      // through the superclass's descriptor-based merge.
      if (other instanceof com.google.protos.cloud.sql.CloseConnectionRequest) {
        return mergeFrom((com.google.protos.cloud.sql.CloseConnectionRequest) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.protos.cloud.sql.CloseConnectionRequest other) {
      // The default instance has no fields set, so merging it would change nothing.
      if (other == com.google.protos.cloud.sql.CloseConnectionRequest.getDefaultInstance()) {
        return this;
      }
      if (other.hasInstance()) {
        bitField0_ |= 0x00000001;
        // The raw field is copied in either representation, which avoids decoding bytes that may
        // never be read as a String.
        instance_ = other.instance_;
        onChanged();
      }
      if (other.hasConnectionId()) {
        // Fields set in other overwrite this builder's values, while fields unset in other leave
        // this builder's values as they were.
        setConnectionId(other.getConnectionId());
      }
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // This is the same rule as the message's isInitialized, but uncached, because builder fields
      // can still change.
      if (!hasInstance()) {
        return false;
      }
      if (!hasConnectionId()) {
        return false;
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      com.google.protos.cloud.sql.CloseConnectionRequest parsedMessage = null;
      try {
        parsedMessage =
                PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partial message attached to the exception is merged in the finally
        // block before rethrowing, so the builder keeps every field read before the failure.
        parsedMessage = (com.google.protos.cloud.sql.CloseConnectionRequest) e.getUnfinishedMessage();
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
     * This has the same String or ByteString dual form as the message field, and buildPartial
     * hands it over unconverted.
     */
    private Object instance_ = "";

    /** <code>required string instance = 1;</code> */
    public boolean hasInstance() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /** <code>required string instance = 1;</code> */
    public String getInstance() {
      Object ref = instance_;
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
    /** <code>required string instance = 1;</code> */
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
    /** <code>required string instance = 1;</code> */
    public Builder setInstance(String value) {
      // Null is rejected because an unset field is expressed through clearInstance and the
      // presence bit, not a null value.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }
    /** <code>required string instance = 1;</code> */
    public Builder clearInstance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The default instance's value is the empty string set by its no-argument constructor.
      instance_ = getDefaultInstance().getInstance();
      onChanged();
      return this;
    }
    /** <code>required string instance = 1;</code> */
    public Builder setInstanceBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      // The bytes are stored without UTF-8 validation; getInstance later decodes them with
      // replacement characters if they are invalid.
      instance_ = value;
      onChanged();
      return this;
    }

    private ByteString connectionId_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /** <code>required bytes connection_id = 2;</code> */
    public boolean hasConnectionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /** <code>required bytes connection_id = 2;</code> */
    public ByteString getConnectionId() {
      return connectionId_;
    }
    /** <code>required bytes connection_id = 2;</code> */
    public Builder setConnectionId(ByteString value) {
      // Null is rejected; an empty ByteString is accepted and still marks the field present, which
      // satisfies isInitialized.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      connectionId_ = value;
      onChanged();
      return this;
    }
    /** <code>required bytes connection_id = 2;</code> */
    public Builder clearConnectionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // This restores the default instance's value, ByteString.EMPTY, and the cleared bit makes
      // build fail until the field is set again.
      connectionId_ = getDefaultInstance().getConnectionId();
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.protos.cloud.sql.CloseConnectionRequest)
  }

  // @@protoc_insertion_point(class_scope:com.google.protos.cloud.sql.CloseConnectionRequest)
  private static final com.google.protos.cloud.sql.CloseConnectionRequest DEFAULT_INSTANCE;

  static {
    // Built with the no-argument constructor, so it has both bits clear and empty values;
    // newBuilder, toBuilder and mergeFrom compare against it by reference.
    DEFAULT_INSTANCE = new com.google.protos.cloud.sql.CloseConnectionRequest();
  }

  public static com.google.protos.cloud.sql.CloseConnectionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<CloseConnectionRequest> PARSER =
      new AbstractParser<CloseConnectionRequest>() {

        @Override
        public com.google.protos.cloud.sql.CloseConnectionRequest parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            // The parsing constructor reports failures as RuntimeExceptions whose cause is the
            // protocol exception.
            return new com.google.protos.cloud.sql.CloseConnectionRequest(
                input, extensionRegistry);
          } catch (RuntimeException e) {
            // Unwrapping restores the checked InvalidProtocolBufferException, with its unfinished
            // message, that the Parser interface declares. Any other runtime error is rethrown
            // unchanged.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
          }
        }
      };

  public static Parser<CloseConnectionRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<CloseConnectionRequest> getParserForType() {
    // All instances share the one static parser, since it holds no per-message state.
    return PARSER;
  }

  @Override
  public com.google.protos.cloud.sql.CloseConnectionRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
