/*
 * Defines an immutable protocol buffer message that carries one bytes field, the transaction
 * identifier (field 1), and a Builder that assembles it. Parsing runs from the static PARSER into
 * the private stream constructor, which reads field 1 and skips and discards every other field.
 * Serialization writes field 1 only when it is non-empty, and caches its size. Builders start from
 * DEFAULT_INSTANCE, take values through setTransaction or mergeFrom, and produce messages through
 * buildPartial, which copies the builder's transaction reference into a new instance.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

/**
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse}
 */
public final class BeginTransactionResponse extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements BeginTransactionResponseOrBuilder {
  // Use BeginTransactionResponse.newBuilder() to construct.
  private BeginTransactionResponse(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Used by buildPartial, which sets transaction_ on the new message right after this
    // constructor returns.
    super(builder);
  }
  private BeginTransactionResponse() {
    // An unset transaction is the empty ByteString rather than null, so writeTo and
    // getSerializedSize can call isEmpty without a null check.
    transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are never kept: the parser skips them and the Builder's unknown-field setters
    // ignore their argument, so this is always the empty set.
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private BeginTransactionResponse(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // Starts from the defaults so that a stream with no field 1 still yields an empty transaction.
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input has ended.
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also stops the loop; the skipped
            // field's data is dropped.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field number 1 shifted left by three, combined with wire type 2 for
          // length-delimited data. If field 1 appears more than once, the last value wins.
          case 10: {

            transaction_ = input.readBytes();
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The parse error is wrapped because the constructor cannot declare it; PARSER unwraps it
      // again. setUnfinishedMessage attaches this partly filled object so callers can recover what
      // was read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Any other I/O failure is turned into a protocol buffer error carrying the same message
      // text and the partial object.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from DatastoreProto and is used for reflection-based access to the
    // field.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_BeginTransactionResponse_descriptor;
  }

  protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Links this class and its Builder to the reflection accessor table, which is initialized on
    // the first call.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_BeginTransactionResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.Builder.class);
  }

  public static final int TRANSACTION_FIELD_NUMBER = 1;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_;
  /**
   * <pre>
   * The transaction identifier.
   * </pre>
   *
   * <code>optional bytes transaction = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
    return transaction_;
  }

  /**
   * Caches the result: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    // No shown code ever stores 0, so this branch is not reached.
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty transaction is written as nothing at all, so a default message serializes to zero
    // bytes.
    if (!transaction_.isEmpty()) {
      output.writeBytes(1, transaction_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize holds -1 until computed; because the message is immutable, the cached value
    // stays correct.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!transaction_.isEmpty()) {
      // Counts the tag, the length varint and the data; for example, a 16-byte transaction gives 1
      // + 1 + 16 = 18 bytes.
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, transaction_);
    }
    memoizedSize = size;
    return size;
  }
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
  @java.lang.Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    // Looked up by name on the first call and then reused through the volatile field.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.BeginTransactionResponse");
    }
    return mutableDefault;
  }

  private static final long serialVersionUID = 0L;
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    // All parseFrom and parseDelimitedFrom overloads delegate to PARSER, which throws when the
    // input is malformed.
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, so several messages can be read one after another from
    // one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, with an empty transaction.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse prototype) {
    // Copies the prototype's transaction unless it is the default instance or holds the shared
    // empty constant.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new builder and skips the
    // merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
     implements com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponseOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_BeginTransactionResponse_descriptor;
    }

    protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_BeginTransactionResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.newBuilder()
    private Builder() {
      // Has nothing to force, since the message has no nested message fields.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The body is empty because this message has no sub-builders to create.
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets the state held by the base class, then restores the field to its default.
      super.clear();
      transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.DatastoreProto.internal_static_google_datastore_v1beta3_BeginTransactionResponse_descriptor;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.getDefaultInstance();
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse build() {
      // Because isInitialized on the message always returns true, build does not throw in
      // practice.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse buildPartial() {
      // The new message shares the builder's ByteString reference; this is sound because
      // ByteString cannot be changed after it is made.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse(this);
      result.transaction_ = transaction_;
      // Lets the base class record that a message was built, so later changes through this builder
      // start from fresh state.
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      // Uses the typed merge for the same message type and falls back to the generic,
      // field-by-field merge for anything else.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse other) {
      // The default instance carries no values, so merging it changes nothing and triggers no
      // change notice.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse.getDefaultInstance()) return this;
      // Compares by reference to the empty constant; an unset transaction therefore leaves the
      // builder's current value in place.
      if (other.getTransaction() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setTransaction(other.getTransaction());
      }
      // Tells the parent builder, if any, that this builder changed.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // No required fields exist, so a builder is always ready to build.
      return true;
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse parsedMessage = null;
      try {
        // Parses partially, because completeness checks apply only to build.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is saved so that the finally
        // block merges it before the error propagates.
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          // Merging happens on success and on failure alike, so fields read before a failure are
          // kept in this builder.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty constant, matching the message default.
     */
    private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * The transaction identifier.
     * </pre>
     *
     * <code>optional bytes transaction = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
      // Returns the current value, which is never null because setTransaction rejects null.
      return transaction_;
    }
    /**
     * <pre>
     * The transaction identifier.
     * </pre>
     *
     * <code>optional bytes transaction = 1;</code>
     */
    public Builder setTransaction(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Null is rejected so the field always holds a ByteString; to unset it, use clearTransaction
      // instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      transaction_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The transaction identifier.
     * </pre>
     *
     * <code>optional bytes transaction = 1;</code>
     */
    public Builder clearTransaction() {
      
      // Resets to the default instance's value, the empty constant, which writeTo then omits.
      transaction_ = getDefaultInstance().getTransaction();
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Ignores the given set, since this message does not store unknown fields.
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Also a no-op, for the same reason as setUnknownFields.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse)
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse DEFAULT_INSTANCE;
  static {
    // The default instance is built once by the no-argument constructor and is shared by
    // newBuilder, toBuilder and getDefaultInstance.
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse getDefaultInstance() {
    // Callers can compare by reference against this instance, as mergeFrom does.
    return DEFAULT_INSTANCE;
  }

  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<BeginTransactionResponse>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<BeginTransactionResponse>() {
    public BeginTransactionResponse parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // Each parse creates a new message through the stream constructor.
        return new BeginTransactionResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Undoes the wrapping done by the stream constructor, so callers see the checked protocol
        // buffer error with its unfinished message.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        // Any other runtime failure is rethrown unchanged.
        throw e;
      }
    }
  };

  public static com.google.appengine.repackaged.com.google.protobuf.Parser<BeginTransactionResponse> parser() {
    // Returns the same shared PARSER used by all the parseFrom methods.
    return PARSER;
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<BeginTransactionResponse> getParserForType() {
    // The instance-level form of parser(), used by generic protocol buffer code.
    return PARSER;
  }

  public com.google.appengine.repackaged.com.google.datastore.v1beta3.BeginTransactionResponse getDefaultInstanceForType() {
    // Ignores this instance's field value and always returns the shared default.
    return DEFAULT_INSTANCE;
  }

}
