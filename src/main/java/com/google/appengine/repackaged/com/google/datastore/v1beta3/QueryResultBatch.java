package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;

/**
 * <pre>
 * A batch of results produced by a query.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch}
 */
public final class QueryResultBatch extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch)
    QueryResultBatchOrBuilder {
  private int bitField0_;

  // Use QueryResultBatch.newBuilder() to construct.
  private QueryResultBatch(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  private QueryResultBatch() {
    skippedResults_ = 0;
    skippedCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    entityResultType_ = 0;
    entityResults_ = java.util.Collections.emptyList();
    endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    moreResults_ = 0;
  }

  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private QueryResultBatch(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are skipped and dropped, since getUnknownFields() always returns
              // the empty set; a false return means an end-group tag ended this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();

              // The raw enum number is stored without checking it against ResultType, so unknown
              // values survive a parse and reserialize; getEntityResultType() reports them as
              // UNRECOGNIZED.
              entityResultType_ = rawValue;
              break;
            }
            case 18: {
              // Bit 0x08 marks that entityResults_ has been replaced by a private ArrayList; until
              // then it is the shared empty list from this(), which must never be added to.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                entityResults_ = new java.util.ArrayList<EntityResult>();
                mutable_bitField0_ |= 0x00000008;
              }
              entityResults_.add(input.readMessage(EntityResult.parser(), extensionRegistry));
              break;
            }
            case 26: {

              skippedCursor_ = input.readBytes();
              break;
            }
            case 34: {

              endCursor_ = input.readBytes();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();

              // Like entityResultType_, the raw number is kept as is so unknown MoreResultsType
              // values round-trip.
              moreResults_ = rawValue;
              break;
            }
            case 48: {

              skippedResults_ = input.readInt32();
              break;
            }
          }
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          // The constructor cannot throw checked exceptions, so they are wrapped in
          // RuntimeException; PARSER.parsePartialFrom unwraps them again.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are recast as InvalidProtocolBufferException so callers see one parse
          // error type with the partial message attached.
          throw new RuntimeException(
              new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
    } finally {
      // Runs even when parsing fails, so the unfinished message handed out with the exception also
      // holds an unmodifiable list.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        entityResults_ = java.util.Collections.unmodifiableList(entityResults_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QueryResultBatch.class, Builder.class);
  }

  public static final int SKIPPED_RESULTS_FIELD_NUMBER = 6;
  private int skippedResults_;
  /**
   * <pre>
   * The number of results skipped, typically because of an offset.
   * </pre>
   *
   * <code>optional int32 skipped_results = 6;</code>
   */
  public int getSkippedResults() {
    return skippedResults_;
  }

  public static final int SKIPPED_CURSOR_FIELD_NUMBER = 3;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString skippedCursor_;
  /**
   * <pre>
   * A cursor that points to the position after the last skipped result.
   * </pre>
   *
   * <code>optional bytes skipped_cursor = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getSkippedCursor() {
    return skippedCursor_;
  }

  public static final int ENTITY_RESULT_TYPE_FIELD_NUMBER = 1;
  private int entityResultType_;
  /**
   * <pre>
   * The result type for every entity in `entity_results`.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
   */
  public int getEntityResultTypeValue() {
    return entityResultType_;
  }
  /**
   * <pre>
   * The result type for every entity in `entity_results`.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
   */
  public EntityResult.ResultType getEntityResultType() {
    // valueOf returns null for numbers outside ResultType; UNRECOGNIZED is returned in place of
    // null.
    EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
    return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
  }

  public static final int ENTITY_RESULTS_FIELD_NUMBER = 2;
  private java.util.List<EntityResult> entityResults_;
  /**
   * <pre>
   * The resulting entities.
   * A group of entity results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public java.util.List<EntityResult> getEntityResultsList() {
    return entityResults_;
  }
  /**
   * <pre>
   * The resulting entities.
   * A group of entity results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public java.util.List<? extends EntityResultOrBuilder>
      getEntityResultsOrBuilderList() {
    return entityResults_;
  }
  /**
   * <pre>
   * The resulting entities.
   * A group of entity results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public int getEntityResultsCount() {
    return entityResults_.size();
  }
  /**
   * <pre>
   * The resulting entities.
   * A group of entity results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public EntityResult getEntityResults(int index) {
    return entityResults_.get(index);
  }
  /**
   * <pre>
   * The resulting entities.
   * A group of entity results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
   */
  public EntityResultOrBuilder getEntityResultsOrBuilder(
      int index) {
    return entityResults_.get(index);
  }

  public static final int END_CURSOR_FIELD_NUMBER = 4;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString endCursor_;
  /**
   * <pre>
   * A cursor that points to the position after the last returned result.
   * </pre>
   *
   * <code>optional bytes end_cursor = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getEndCursor() {
    return endCursor_;
  }

  public static final int MORE_RESULTS_FIELD_NUMBER = 5;
  private int moreResults_;
  /**
   * <pre>
   * The state of the query after the current batch.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
   */
  public int getMoreResultsValue() {
    return moreResults_;
  }
  /**
   * <pre>
   * The state of the query after the current batch.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
   */
  public MoreResultsType getMoreResults() {
    // Same mapping: a number outside the enum gives UNRECOGNIZED, never null.
    MoreResultsType result = MoreResultsType.valueOf(moreResults_);
    return result == null ? MoreResultsType.UNRECOGNIZED : result;
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always passes and is cached after the first
    // call.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields at their proto3 default (zero enum, empty bytes, zero int) are left out of the
    // output; getSerializedSize() must skip exactly the same fields or the size will not match the
    // bytes written.
    if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, entityResultType_);
    }
    // Each element is written as its own length-delimited field 2 record, in list order.
    for (int i = 0; i < entityResults_.size(); i++) {
      output.writeMessage(2, entityResults_.get(i));
    }
    if (!skippedCursor_.isEmpty()) {
      output.writeBytes(3, skippedCursor_);
    }
    if (!endCursor_.isEmpty()) {
      output.writeBytes(4, endCursor_);
    }
    if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, moreResults_);
    }
    if (skippedResults_ != 0) {
      output.writeInt32(6, skippedResults_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    // The size is cached once computed; the message is immutable, so the cache never goes stale.
    if (size != -1) return size;

    size = 0;
    if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, entityResultType_);
    }
    for (int i = 0; i < entityResults_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, entityResults_.get(i));
    }
    if (!skippedCursor_.isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, skippedCursor_);
    }
    if (!endCursor_.isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, endCursor_);
    }
    if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeEnumSize(5, moreResults_);
    }
    if (skippedResults_ != 0) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, skippedResults_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    // Created lazily on first use; the field is volatile so other threads see the finished object,
    // though two threads may both create one.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.QueryResultBatch");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;
  public static QueryResultBatch parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryResultBatch parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static QueryResultBatch parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static QueryResultBatch parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static QueryResultBatch parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static QueryResultBatch parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static QueryResultBatch parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static QueryResultBatch parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(QueryResultBatch prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain new Builder skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A batch of results produced by a query.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch)
      QueryResultBatchOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
    }

    protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QueryResultBatch.class, Builder.class);
    }

    // Construct using QueryResultBatch.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
        // Under alwaysUseFieldBuilders the repeated field is moved into its field builder at once,
        // so only the builder path is used.
        getEntityResultsFieldBuilder();
      }
    }
    public Builder clear() {
      super.clear();
      skippedResults_ = 0;

      skippedCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      entityResultType_ = 0;

      // Once a field builder exists, it stays and is emptied in place, because the list field has
      // been set to null.
      if (entityResultsBuilder_ == null) {
        entityResults_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        entityResultsBuilder_.clear();
      }
      endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      moreResults_ = 0;

      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return QueryProto.internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
    }

    public QueryResultBatch getDefaultInstanceForType() {
      return QueryResultBatch.getDefaultInstance();
    }

    public QueryResultBatch build() {
      // isInitialized() is always true for this type, so build() never throws here and behaves
      // like buildPartial().
      QueryResultBatch result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public QueryResultBatch buildPartial() {
      QueryResultBatch result = new QueryResultBatch(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.skippedResults_ = skippedResults_;
      result.skippedCursor_ = skippedCursor_;
      result.entityResultType_ = entityResultType_;
      if (entityResultsBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          // The built message and this Builder then share one unmodifiable list; clearing the bit
          // makes the next change copy it instead of changing the built message.
          entityResults_ = java.util.Collections.unmodifiableList(entityResults_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.entityResults_ = entityResults_;
      } else {
        result.entityResults_ = entityResultsBuilder_.build();
      }
      result.endCursor_ = endCursor_;
      result.moreResults_ = moreResults_;
      // No field of this message tracks presence, so the result's bit field is always 0.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof QueryResultBatch) {
        return mergeFrom((QueryResultBatch)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(QueryResultBatch other) {
      // Merging the default instance changes nothing, so it returns early without onChanged().
      if (other == QueryResultBatch.getDefaultInstance()) return this;
      if (other.getSkippedResults() != 0) {
        setSkippedResults(other.getSkippedResults());
      }
      // Identity compare with EMPTY: a non-empty cursor, or an empty one that is a different
      // instance, is copied; either way an empty cursor leaves the value empty.
      if (other.getSkippedCursor() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setSkippedCursor(other.getSkippedCursor());
      }
      // Reads the raw field rather than the enum getter so unrecognized numbers are merged too.
      if (other.entityResultType_ != 0) {
        setEntityResultTypeValue(other.getEntityResultTypeValue());
      }
      if (entityResultsBuilder_ == null) {
        if (!other.entityResults_.isEmpty()) {
          if (entityResults_.isEmpty()) {
            // When this side is empty, the other message's immutable list is reused without
            // copying, and the ownership bit is cleared so a later add copies it first.
            entityResults_ = other.entityResults_;
            // Bit cleared because the list now belongs to the other message.
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureEntityResultsIsMutable();
            entityResults_.addAll(other.entityResults_);
          }
          onChanged();
        }
      } else {
        if (!other.entityResults_.isEmpty()) {
          if (entityResultsBuilder_.isEmpty()) {
            // An empty field builder is dropped and the other message's list is taken over
            // directly, which avoids wrapping every element in a builder; the builder is recreated
            // only when alwaysUseFieldBuilders is set.
            entityResultsBuilder_.dispose();
            entityResultsBuilder_ = null;
            entityResults_ = other.entityResults_;
            bitField0_ = (bitField0_ & ~0x00000008);
            entityResultsBuilder_ =
              alwaysUseFieldBuilders ?
                 getEntityResultsFieldBuilder() : null;
          } else {
            entityResultsBuilder_.addAllMessages(other.entityResults_);
          }
        }
      }
      if (other.getEndCursor() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setEndCursor(other.getEndCursor());
      }
      if (other.moreResults_ != 0) {
        setMoreResultsValue(other.getMoreResultsValue());
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      QueryResultBatch parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (QueryResultBatch) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private int skippedResults_ ;
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public int getSkippedResults() {
      return skippedResults_;
    }
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public Builder setSkippedResults(int value) {

      skippedResults_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of results skipped, typically because of an offset.
     * </pre>
     *
     * <code>optional int32 skipped_results = 6;</code>
     */
    public Builder clearSkippedResults() {

      skippedResults_ = 0;
      onChanged();
      return this;
    }

    private com.google.appengine.repackaged.com.google.protobuf.ByteString skippedCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getSkippedCursor() {
      return skippedCursor_;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public Builder setSkippedCursor(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      skippedCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last skipped result.
     * </pre>
     *
     * <code>optional bytes skipped_cursor = 3;</code>
     */
    public Builder clearSkippedCursor() {

      // Resets to the default instance's value, which is ByteString.EMPTY.
      skippedCursor_ = getDefaultInstance().getSkippedCursor();
      onChanged();
      return this;
    }

    private int entityResultType_ = 0;
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public int getEntityResultTypeValue() {
      return entityResultType_;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public Builder setEntityResultTypeValue(int value) {
      // Any int is accepted, including numbers ResultType does not define; they are written out as
      // is.
      entityResultType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public EntityResult.ResultType getEntityResultType() {
      EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
      return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public Builder setEntityResultType(EntityResult.ResultType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Throws for UNRECOGNIZED, because getNumber() rejects index -1.
      entityResultType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The result type for every entity in `entity_results`.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.EntityResult.ResultType entity_result_type = 1;</code>
     */
    public Builder clearEntityResultType() {

      entityResultType_ = 0;
      onChanged();
      return this;
    }

    private java.util.List<EntityResult> entityResults_ =
      java.util.Collections.emptyList();
    private void ensureEntityResultsIsMutable() {
      // Copy on first write: entityResults_ may be the shared empty list or a list taken from
      // another message in mergeFrom, so it is copied once and then marked as owned.
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        entityResults_ = new java.util.ArrayList<EntityResult>(entityResults_);
        bitField0_ |= 0x00000008;
       }
    }

    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder> entityResultsBuilder_;

    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public java.util.List<EntityResult> getEntityResultsList() {
      if (entityResultsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(entityResults_);
      } else {
        return entityResultsBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public int getEntityResultsCount() {
      if (entityResultsBuilder_ == null) {
        return entityResults_.size();
      } else {
        return entityResultsBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult getEntityResults(int index) {
      if (entityResultsBuilder_ == null) {
        return entityResults_.get(index);
      } else {
        return entityResultsBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder setEntityResults(
        int index, EntityResult value) {
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.set(index, value);
        onChanged();
      } else {
        entityResultsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder setEntityResults(
        int index, EntityResult.Builder builderForValue) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        // build() is called before the list is changed, so if it throws the list stays as it was.
        entityResults_.set(index, builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder addEntityResults(EntityResult value) {
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.add(value);
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder addEntityResults(
        int index, EntityResult value) {
      if (entityResultsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntityResultsIsMutable();
        entityResults_.add(index, value);
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder addEntityResults(
        EntityResult.Builder builderForValue) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.add(builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder addEntityResults(
        int index, EntityResult.Builder builderForValue) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.add(index, builderForValue.build());
        onChanged();
      } else {
        entityResultsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder addAllEntityResults(
        Iterable<? extends EntityResult> values) {
      // With no field builder, the elements are added to the plain list, which is made private
      // first.
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, entityResults_);
        onChanged();
      } else {
        entityResultsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder clearEntityResults() {
      if (entityResultsBuilder_ == null) {
        entityResults_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        entityResultsBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public Builder removeEntityResults(int index) {
      if (entityResultsBuilder_ == null) {
        ensureEntityResultsIsMutable();
        entityResults_.remove(index);
        onChanged();
      } else {
        entityResultsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder getEntityResultsBuilder(
        int index) {
      return getEntityResultsFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResultOrBuilder getEntityResultsOrBuilder(
        int index) {
      if (entityResultsBuilder_ == null) {
        return entityResults_.get(index);  } else {
        return entityResultsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public java.util.List<? extends EntityResultOrBuilder>
         getEntityResultsOrBuilderList() {
      if (entityResultsBuilder_ != null) {
        return entityResultsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(entityResults_);
      }
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder addEntityResultsBuilder() {
      return getEntityResultsFieldBuilder().addBuilder(
          EntityResult.getDefaultInstance());
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public EntityResult.Builder addEntityResultsBuilder(
        int index) {
      return getEntityResultsFieldBuilder().addBuilder(
          index, EntityResult.getDefaultInstance());
    }
    /**
     * <pre>
     * The resulting entities.
     * A group of entity results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.EntityResult entity_results = 2;</code>
     */
    public java.util.List<EntityResult.Builder>
         getEntityResultsBuilderList() {
      return getEntityResultsFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder>
        getEntityResultsFieldBuilder() {
      if (entityResultsBuilder_ == null) {
        // Hands the current list to the field builder, together with whether this Builder owns it
        // (bit 0x08), so the builder copies a shared list before changing it.
        entityResultsBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            EntityResult, EntityResult.Builder, EntityResultOrBuilder>(
                entityResults_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        // From here on entityResultsBuilder_ is the only owner of the elements; every list method
        // checks it first, and entityResults_ must not be read again.
        entityResults_ = null;
      }
      return entityResultsBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.ByteString endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * A cursor that points to the position after the last returned result.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getEndCursor() {
      return endCursor_;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last returned result.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public Builder setEndCursor(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      endCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A cursor that points to the position after the last returned result.
     * </pre>
     *
     * <code>optional bytes end_cursor = 4;</code>
     */
    public Builder clearEndCursor() {

      endCursor_ = getDefaultInstance().getEndCursor();
      onChanged();
      return this;
    }

    private int moreResults_ = 0;
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public int getMoreResultsValue() {
      return moreResults_;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public Builder setMoreResultsValue(int value) {
      // Any int is accepted, including numbers MoreResultsType does not list.
      moreResults_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public MoreResultsType getMoreResults() {
      MoreResultsType result = MoreResultsType.valueOf(moreResults_);
      return result == null ? MoreResultsType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public Builder setMoreResults(MoreResultsType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Throws for UNRECOGNIZED, because getNumber() rejects index -1.
      moreResults_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The state of the query after the current batch.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.QueryResultBatch.MoreResultsType more_results = 5;</code>
     */
    public Builder clearMoreResults() {

      moreResults_ = 0;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Unknown fields are ignored, matching getUnknownFields() always returning the empty set.
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merged unknown fields are dropped for the same reason.
      return this;
    }



    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch)
  private static final QueryResultBatch DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default and the list is the
    // shared empty list.
    DEFAULT_INSTANCE = new QueryResultBatch();
  }

  public static QueryResultBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<QueryResultBatch>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<QueryResultBatch>() {
    public QueryResultBatch parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new QueryResultBatch(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps the exception the parsing constructor wrapped so callers get the checked
        // InvalidProtocolBufferException; any other RuntimeException passes through unchanged.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  public static com.google.appengine.repackaged.com.google.protobuf.Parser<QueryResultBatch> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<QueryResultBatch> getParserForType() {
    return PARSER;
  }

  public QueryResultBatch getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Protobuf enum {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch.MoreResultsType}
   */
  public enum MoreResultsType
      implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>MORE_RESULTS_TYPE_UNSPECIFIED = 0;</code>
     */
    MORE_RESULTS_TYPE_UNSPECIFIED(0, 0),
    /**
     * <pre>
     * There may be additional batches to fetch from this query.
     * </pre>
     *
     * <code>NOT_FINISHED = 1;</code>
     */
    NOT_FINISHED(1, 1),
    /**
     * <pre>
     * The query is finished, but there may be more results after the limit.
     * </pre>
     *
     * <code>MORE_RESULTS_AFTER_LIMIT = 2;</code>
     */
    MORE_RESULTS_AFTER_LIMIT(2, 2),
    /**
     * <pre>
     * The query is finished, but there may be more results after the end
     * cursor.
     * </pre>
     *
     * <code>MORE_RESULTS_AFTER_CURSOR = 4;</code>
     */
    MORE_RESULTS_AFTER_CURSOR(3, 4),
    /**
     * <pre>
     * The query has been exhausted.
     * </pre>
     *
     * <code>NO_MORE_RESULTS = 3;</code>
     */
    NO_MORE_RESULTS(4, 3),
    /**
     * Stands for any wire number this enum does not list; the raw int is still kept in the int
     * field and written back unchanged.
     */
    UNRECOGNIZED(-1, -1),
    ;

    /**
     * <pre>
     * Unspecified.
     * </pre>
     *
     * <code>MORE_RESULTS_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int MORE_RESULTS_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * There may be additional batches to fetch from this query.
     * </pre>
     *
     * <code>NOT_FINISHED = 1;</code>
     */
    public static final int NOT_FINISHED_VALUE = 1;
    /**
     * <pre>
     * The query is finished, but there may be more results after the limit.
     * </pre>
     *
     * <code>MORE_RESULTS_AFTER_LIMIT = 2;</code>
     */
    public static final int MORE_RESULTS_AFTER_LIMIT_VALUE = 2;
    /**
     * <pre>
     * The query has been exhausted.
     * </pre>
     *
     * <code>NO_MORE_RESULTS = 3;</code>
     */
    public static final int NO_MORE_RESULTS_VALUE = 3;
    /**
     * <pre>
     * The query is finished, but there may be more results after the end
     * cursor.
     * </pre>
     *
     * <code>MORE_RESULTS_AFTER_CURSOR = 4;</code>
     */
    public static final int MORE_RESULTS_AFTER_CURSOR_VALUE = 4;


    public final int getNumber() {
      // UNRECOGNIZED carries index -1 and has no wire number, so asking for it throws instead of
      // returning -1 and writing -1 onto the wire.
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    public static MoreResultsType valueOf(int value) {
      switch (value) {
        case 0: return MORE_RESULTS_TYPE_UNSPECIFIED;
        case 1: return NOT_FINISHED;
        case 2: return MORE_RESULTS_AFTER_LIMIT;
        // Wire numbers and declaration order differ here: 4 maps to MORE_RESULTS_AFTER_CURSOR and
        // 3 to NO_MORE_RESULTS, so this switch must key on the wire value and never on ordinal().
        case 4: return MORE_RESULTS_AFTER_CURSOR;
        case 3: return NO_MORE_RESULTS;
        // Unknown wire numbers return null rather than UNRECOGNIZED; the enum getters turn that
        // null into UNRECOGNIZED themselves.
        default: return null;
      }
    }

    public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<MoreResultsType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<
        MoreResultsType> internalValueMap =
          new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<MoreResultsType>() {
            public MoreResultsType findValueByNumber(int number) {
              return MoreResultsType.valueOf(number);
            }
          };

    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return QueryResultBatch.getDescriptor().getEnumTypes().get(0);
    }

    // Indexed by descriptor index, so the constant order above must follow the descriptor order.
    private static final MoreResultsType[] VALUES = values();

    public static MoreResultsType valueOf(
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors of other enum types, whose indexes would point to the wrong constant
      // in VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 stands for a value the descriptor does not know, so it maps to
      // UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // VALUES is indexed by descriptor index, not wire number, so MORE_RESULTS_AFTER_CURSOR
      // (index 3, wire 4) sits before NO_MORE_RESULTS (index 4, wire 3); reordering the constants
      // would map descriptors to the wrong value.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private MoreResultsType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryResultBatch.MoreResultsType)
  }

}
