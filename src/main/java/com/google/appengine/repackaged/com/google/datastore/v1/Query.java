package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Int32Value;
import com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder;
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
 * A query.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Query}
 */
public  final class Query extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1.Query)
    QueryOrBuilder {
  // Use Query.newBuilder() to construct.
  private Query(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * This message keeps no unknown fields. Parsing drops them, and the builder ignores attempts to
   * set or merge them.
   */
  @Override
public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * The defaults are shared immutable values. Fields with these values are left out by writeTo, so
   * a default Query serializes to zero bytes.
   */
  private Query() {
    projection_ = Collections.emptyList();
    kind_ = Collections.emptyList();
    order_ = Collections.emptyList();
    distinctOn_ = Collections.emptyList();
    startCursor_ = ByteString.EMPTY;
    endCursor_ = ByteString.EMPTY;
    offset_ = 0;
  }

  /**
   * Parses one Query from the wire. Each tag is the field number shifted left by three, ORed with
   * the wire type. Repeated message fields accumulate entries, singular message fields merge on
   * repeat, and scalars keep the last value seen. Fields not listed below are skipped and not
   * kept.
   */
  private Query(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // Bit i records that the matching repeated field has been swapped from the shared empty list
    // to a private ArrayList. The finally block uses the same bits to know which lists to wrap as
    // unmodifiable.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of zero means the input has ended. For a nested message it means the limit set
          // by readMessage was reached.
          case 0:
            done = true;
            break;
          // Unknown tags are skipped and not kept, since this class reports and stores no unknown
          // fields. skipField returns false on an end-group tag, which also stops the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 18 = (2 << 3) | 2: field 2, length-delimited. The same rule gives 26 for field 3, 34
          // for 4, 42 for 5, 50 for 6, 58 for 7 and 66 for 8.
          case 18: {
            // The list is made on the first occurrence only. Later occurrences append, so the wire
            // order of entries is kept.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              projection_ = new ArrayList<Projection>();
              mutable_bitField0_ |= 0x00000001;
            }
            projection_.add(
                input.readMessage(Projection.parser(), extensionRegistry));
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              kind_ = new ArrayList<KindExpression>();
              mutable_bitField0_ |= 0x00000002;
            }
            kind_.add(
                input.readMessage(KindExpression.parser(), extensionRegistry));
            break;
          }
          // A message field that appears more than once is merged into the earlier value rather
          // than replacing it. This is why the previous filter is copied into a builder first.
          case 34: {
            Filter.Builder subBuilder = null;
            if (filter_ != null) {
              subBuilder = filter_.toBuilder();
            }
            filter_ = input.readMessage(Filter.parser(), extensionRegistry);
            if (subBuilder != null) {
              // The newly read value is merged over the earlier one. Its set fields win, and its
              // repeated fields are appended.
              subBuilder.mergeFrom(filter_);
              filter_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              order_ = new ArrayList<PropertyOrder>();
              mutable_bitField0_ |= 0x00000008;
            }
            order_.add(
                input.readMessage(PropertyOrder.parser(), extensionRegistry));
            break;
          }
          case 50: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              distinctOn_ = new ArrayList<PropertyReference>();
              mutable_bitField0_ |= 0x00000010;
            }
            distinctOn_.add(
                input.readMessage(PropertyReference.parser(), extensionRegistry));
            break;
          }
          // A later occurrence of the cursor replaces the earlier bytes. Nothing is merged.
          case 58: {

            startCursor_ = input.readBytes();
            break;
          }
          case 66: {

            endCursor_ = input.readBytes();
            break;
          }
          // 80 = (10 << 3) | 0: field 10, varint. A negative int32 is read back as is; no range
          // check is done here.
          case 80: {

            offset_ = input.readInt32();
            break;
          }
          // 98 = (12 << 3) | 2: field 12, a length-delimited Int32Value. Like filter, repeats are
          // merged rather than replaced.
          case 98: {
            Int32Value.Builder subBuilder = null;
            if (limit_ != null) {
              subBuilder = limit_.toBuilder();
            }
            limit_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(limit_);
              limit_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        projection_ = Collections.unmodifiableList(projection_);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        kind_ = Collections.unmodifiableList(kind_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        order_ = Collections.unmodifiableList(order_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        distinctOn_ = Collections.unmodifiableList(distinctOn_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1_Query_descriptor;
  }

  @Override
protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return QueryProto.internal_static_google_datastore_v1_Query_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Query.class, Builder.class);
  }

  /**
   * Never set above zero by buildPartial. No singular field here uses a has-bit: presence of
   * filter and limit is shown by a non-null reference instead.
   */
  private int bitField0_;
  public static final int PROJECTION_FIELD_NUMBER = 2;
  private List<Projection> projection_;
  /**
   * <pre>
   * The projection to return. Defaults to returning all properties.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
   */
  @Override
public List<Projection> getProjectionList() {
    // Returns the internal list itself. After construction it is either the shared empty list or
    // an unmodifiable wrapper, so callers cannot change the message through it.
    return projection_;
  }
  /**
   * <pre>
   * The projection to return. Defaults to returning all properties.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
   */
  @Override
public List<? extends ProjectionOrBuilder>
      getProjectionOrBuilderList() {
    return projection_;
  }
  /**
   * <pre>
   * The projection to return. Defaults to returning all properties.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
   */
  @Override
public int getProjectionCount() {
    return projection_.size();
  }
  /**
   * <pre>
   * The projection to return. Defaults to returning all properties.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
   */
  @Override
public Projection getProjection(int index) {
    return projection_.get(index);
  }
  /**
   * <pre>
   * The projection to return. Defaults to returning all properties.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
   */
  @Override
public ProjectionOrBuilder getProjectionOrBuilder(
      int index) {
    return projection_.get(index);
  }

  public static final int KIND_FIELD_NUMBER = 3;
  private List<KindExpression> kind_;
  /**
   * <pre>
   * The kinds to query (if empty, returns entities of all kinds).
   * Currently at most 1 kind may be specified.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
   */
  @Override
public List<KindExpression> getKindList() {
    return kind_;
  }
  /**
   * <pre>
   * The kinds to query (if empty, returns entities of all kinds).
   * Currently at most 1 kind may be specified.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
   */
  @Override
public List<? extends KindExpressionOrBuilder>
      getKindOrBuilderList() {
    return kind_;
  }
  /**
   * <pre>
   * The kinds to query (if empty, returns entities of all kinds).
   * Currently at most 1 kind may be specified.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
   */
  @Override
public int getKindCount() {
    return kind_.size();
  }
  /**
   * <pre>
   * The kinds to query (if empty, returns entities of all kinds).
   * Currently at most 1 kind may be specified.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
   */
  @Override
public KindExpression getKind(int index) {
    return kind_.get(index);
  }
  /**
   * <pre>
   * The kinds to query (if empty, returns entities of all kinds).
   * Currently at most 1 kind may be specified.
   * </pre>
   *
   * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
   */
  @Override
public KindExpressionOrBuilder getKindOrBuilder(
      int index) {
    return kind_.get(index);
  }

  public static final int FILTER_FIELD_NUMBER = 4;
  private Filter filter_;
  /**
   * <pre>
   * The filter to apply.
   * </pre>
   *
   * <code>optional .google.datastore.v1.Filter filter = 4;</code>
   */
  @Override
public boolean hasFilter() {
    // Presence is a non-null reference. An explicitly set empty Filter still counts as present and
    // is still written.
    return filter_ != null;
  }
  /**
   * <pre>
   * The filter to apply.
   * </pre>
   *
   * <code>optional .google.datastore.v1.Filter filter = 4;</code>
   */
  @Override
public Filter getFilter() {
    // Never returns null. An absent filter reads as the default instance, so use hasFilter to tell
    // absent from empty.
    return filter_ == null ? Filter.getDefaultInstance() : filter_;
  }
  /**
   * <pre>
   * The filter to apply.
   * </pre>
   *
   * <code>optional .google.datastore.v1.Filter filter = 4;</code>
   */
  @Override
public FilterOrBuilder getFilterOrBuilder() {
    return getFilter();
  }

  public static final int ORDER_FIELD_NUMBER = 5;
  private List<PropertyOrder> order_;
  /**
   * <pre>
   * The order to apply to the query results (if empty, order is unspecified).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
   */
  @Override
public List<PropertyOrder> getOrderList() {
    return order_;
  }
  /**
   * <pre>
   * The order to apply to the query results (if empty, order is unspecified).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
   */
  @Override
public List<? extends PropertyOrderOrBuilder>
      getOrderOrBuilderList() {
    return order_;
  }
  /**
   * <pre>
   * The order to apply to the query results (if empty, order is unspecified).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
   */
  @Override
public int getOrderCount() {
    return order_.size();
  }
  /**
   * <pre>
   * The order to apply to the query results (if empty, order is unspecified).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
   */
  @Override
public PropertyOrder getOrder(int index) {
    return order_.get(index);
  }
  /**
   * <pre>
   * The order to apply to the query results (if empty, order is unspecified).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
   */
  @Override
public PropertyOrderOrBuilder getOrderOrBuilder(
      int index) {
    return order_.get(index);
  }

  public static final int DISTINCT_ON_FIELD_NUMBER = 6;
  private List<PropertyReference> distinctOn_;
  /**
   * <pre>
   * The properties to make distinct. The query results will contain the first
   * result for each distinct combination of values for the given properties
   * (if empty, all results are returned).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
   */
  @Override
public List<PropertyReference> getDistinctOnList() {
    return distinctOn_;
  }
  /**
   * <pre>
   * The properties to make distinct. The query results will contain the first
   * result for each distinct combination of values for the given properties
   * (if empty, all results are returned).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
   */
  @Override
public List<? extends PropertyReferenceOrBuilder>
      getDistinctOnOrBuilderList() {
    return distinctOn_;
  }
  /**
   * <pre>
   * The properties to make distinct. The query results will contain the first
   * result for each distinct combination of values for the given properties
   * (if empty, all results are returned).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
   */
  @Override
public int getDistinctOnCount() {
    return distinctOn_.size();
  }
  /**
   * <pre>
   * The properties to make distinct. The query results will contain the first
   * result for each distinct combination of values for the given properties
   * (if empty, all results are returned).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
   */
  @Override
public PropertyReference getDistinctOn(int index) {
    return distinctOn_.get(index);
  }
  /**
   * <pre>
   * The properties to make distinct. The query results will contain the first
   * result for each distinct combination of values for the given properties
   * (if empty, all results are returned).
   * </pre>
   *
   * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
   */
  @Override
public PropertyReferenceOrBuilder getDistinctOnOrBuilder(
      int index) {
    return distinctOn_.get(index);
  }

  public static final int START_CURSOR_FIELD_NUMBER = 7;
  private ByteString startCursor_;
  /**
   * <pre>
   * A starting point for the query results. Query cursors are
   * returned in query result batches and
   * can only be used to continue the same query.
   * </pre>
   *
   * <code>optional bytes start_cursor = 7;</code>
   */
  @Override
public ByteString getStartCursor() {
    return startCursor_;
  }

  public static final int END_CURSOR_FIELD_NUMBER = 8;
  private ByteString endCursor_;
  /**
   * <pre>
   * An ending point for the query results. Query cursors are
   * returned in query result batches and
   * can only be used to limit the same query.
   * </pre>
   *
   * <code>optional bytes end_cursor = 8;</code>
   */
  @Override
public ByteString getEndCursor() {
    return endCursor_;
  }

  public static final int OFFSET_FIELD_NUMBER = 10;
  /**
   * Zero doubles as "not set". writeTo skips it, and mergeFrom never copies a zero offset over a
   * non-zero one.
   */
  private int offset_;
  /**
   * <pre>
   * The number of results to skip. Applies before limit, but after all other
   * constraints. Optional. Must be &gt;= 0 if specified.
   * </pre>
   *
   * <code>optional int32 offset = 10;</code>
   */
  @Override
public int getOffset() {
    return offset_;
  }

  public static final int LIMIT_FIELD_NUMBER = 12;
  /**
   * Stored as a wrapper message rather than a bare int32 so that an explicit limit of 0 can be
   * told apart from no limit. A set limit of 0 is still written as field 12.
   */
  private Int32Value limit_;
  /**
   * <pre>
   * The maximum number of results to return. Applies after all other
   * constraints. Optional.
   * Unspecified is interpreted as no limit.
   * Must be &gt;= 0 if specified.
   * </pre>
   *
   * <code>optional .google.protobuf.Int32Value limit = 12;</code>
   */
  @Override
public boolean hasLimit() {
    // True even if the wrapped value is 0. Only a null reference means the limit is unspecified.
    return limit_ != null;
  }
  /**
   * <pre>
   * The maximum number of results to return. Applies after all other
   * constraints. Optional.
   * Unspecified is interpreted as no limit.
   * Must be &gt;= 0 if specified.
   * </pre>
   *
   * <code>optional .google.protobuf.Int32Value limit = 12;</code>
   */
  @Override
public Int32Value getLimit() {
    return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * <pre>
   * The maximum number of results to return. Applies after all other
   * constraints. Optional.
   * Unspecified is interpreted as no limit.
   * Must be &gt;= 0 if specified.
   * </pre>
   *
   * <code>optional .google.protobuf.Int32Value limit = 12;</code>
   */
  @Override
public Int32ValueOrBuilder getLimitOrBuilder() {
    return getLimit();
  }

  /**
   * -1 means not yet computed, 1 means initialized, 0 means not initialized. No field here is
   * required, so the check always ends up true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in ascending field-number order. Repeated entries go in list order, each as
   * its own tagged, length-prefixed message.
   */
  @Override
public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < projection_.size(); i++) {
      output.writeMessage(2, projection_.get(i));
    }
    for (int i = 0; i < kind_.size(); i++) {
      output.writeMessage(3, kind_.get(i));
    }
    if (filter_ != null) {
      output.writeMessage(4, getFilter());
    }
    for (int i = 0; i < order_.size(); i++) {
      output.writeMessage(5, order_.get(i));
    }
    for (int i = 0; i < distinctOn_.size(); i++) {
      output.writeMessage(6, distinctOn_.get(i));
    }
    // An empty cursor is the default and is left out. A cursor set to empty bytes therefore reads
    // back as unset.
    if (!startCursor_.isEmpty()) {
      output.writeBytes(7, startCursor_);
    }
    if (!endCursor_.isEmpty()) {
      output.writeBytes(8, endCursor_);
    }
    // Zero is not written, so after a round trip an explicit 0 offset cannot be told apart from an
    // absent one.
    if (offset_ != 0) {
      output.writeInt32(10, offset_);
    }
    if (limit_ != null) {
      output.writeMessage(12, getLimit());
    }
  }

  /**
   * The size is cached in memoizedSize. This is valid only because every field of a built Query
   * stays fixed after construction.
   */
  @Override
public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    // This must count exactly the fields writeTo emits, under the same conditions, or length
    // prefixes written by enclosing messages will not match.
    size = 0;
    for (int i = 0; i < projection_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, projection_.get(i));
    }
    for (int i = 0; i < kind_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, kind_.get(i));
    }
    if (filter_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getFilter());
    }
    for (int i = 0; i < order_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, order_.get(i));
    }
    for (int i = 0; i < distinctOn_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, distinctOn_.get(i));
    }
    if (!startCursor_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(7, startCursor_);
    }
    if (!endCursor_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(8, endCursor_);
    }
    if (offset_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, offset_);
    }
    if (limit_ != null) {
      size += CodedOutputStream
        .computeMessageSize(12, getLimit());
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * The mutable default is created lazily by name on first use. The volatile field makes a
   * finished instance visible to other threads, though two threads may each create one.
   */
  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.Query");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;

  public static Query parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Query parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Query parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Query parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Query parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Query parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Query parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Query parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Query parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Query parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from the default instance yields a fresh, empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Query prototype) {
    // Copies every set field of the prototype into a new builder. Later changes to the builder do
    // not affect the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
public Builder toBuilder() {
    // For the default instance, merging would only copy defaults, so an empty builder is returned
    // directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder made with a parent reports its changes to that parent, so an enclosing builder sees
   * edits to this nested one.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A query.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Query}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1.Query)
      QueryOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1_Query_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1_Query_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Query.class, Builder.class);
    }

    // Construct using Query.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When field builders are forced on, all four repeated fields move into RepeatedFieldBuilders
     * at once. From then on only the builder branches of the accessors run.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        getProjectionFieldBuilder();
        getKindFieldBuilder();
        getOrderFieldBuilder();
        getDistinctOnFieldBuilder();
      }
    }
    /**
     * Resets every field to its default. Repeated fields that are held by a field builder are
     * emptied through it, so nested builders already handed out stay attached.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (projectionBuilder_ == null) {
        projection_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        projectionBuilder_.clear();
      }
      if (kindBuilder_ == null) {
        kind_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        kindBuilder_.clear();
      }
      // A single-field builder is dropped rather than cleared. Any Filter.Builder handed out
      // earlier is detached and its later edits no longer reach this builder.
      if (filterBuilder_ == null) {
        filter_ = null;
      } else {
        filter_ = null;
        filterBuilder_ = null;
      }
      if (orderBuilder_ == null) {
        order_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        orderBuilder_.clear();
      }
      if (distinctOnBuilder_ == null) {
        distinctOn_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        distinctOnBuilder_.clear();
      }
      startCursor_ = ByteString.EMPTY;

      endCursor_ = ByteString.EMPTY;

      offset_ = 0;

      if (limitBuilder_ == null) {
        limit_ = null;
      } else {
        limit_ = null;
        limitBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return QueryProto.internal_static_google_datastore_v1_Query_descriptor;
    }

    @Override
    public Query getDefaultInstanceForType() {
      return Query.getDefaultInstance();
    }

    /**
     * Fails only if isInitialized is false. That never happens for Query, so build and
     * buildPartial give the same result.
     */
    @Override
    public Query build() {
      Query result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * The built message shares the builder's current lists without copying them. To keep that
     * safe, each list is frozen and its mutable bit cleared, so the next edit on this builder
     * copies the list first instead of changing the built message.
     */
    @Override
    public Query buildPartial() {
      Query result = new Query(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (projectionBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          projection_ = Collections.unmodifiableList(projection_);
          // Clearing the bit here is what forces ensureProjectionIsMutable to copy before the next
          // change. Without it, the next change would alter the Query just returned.
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.projection_ = projection_;
      } else {
        // The field builder produces its own immutable list, so no bit bookkeeping is needed on
        // this path.
        result.projection_ = projectionBuilder_.build();
      }
      if (kindBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          kind_ = Collections.unmodifiableList(kind_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.kind_ = kind_;
      } else {
        result.kind_ = kindBuilder_.build();
      }
      if (filterBuilder_ == null) {
        result.filter_ = filter_;
      } else {
        result.filter_ = filterBuilder_.build();
      }
      if (orderBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          order_ = Collections.unmodifiableList(order_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.order_ = order_;
      } else {
        result.order_ = orderBuilder_.build();
      }
      if (distinctOnBuilder_ == null) {
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          distinctOn_ = Collections.unmodifiableList(distinctOn_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.distinctOn_ = distinctOn_;
      } else {
        result.distinctOn_ = distinctOnBuilder_.build();
      }
      // ByteString values are immutable, so the cursors can be shared directly.
      result.startCursor_ = startCursor_;
      result.endCursor_ = endCursor_;
      result.offset_ = offset_;
      if (limitBuilder_ == null) {
        result.limit_ = limit_;
      } else {
        result.limit_ = limitBuilder_.build();
      }
      // Always zero, since no field here tracks presence with a bit.
      result.bitField0_ = to_bitField0_;
      // Marks the builder clean so that later edits notify the parent again.
      onBuilt();
      return result;
    }

    /**
     * A message of another type falls back to the reflective merge in the superclass, which
     * matches fields by descriptor.
     */
    @Override
    public Builder mergeFrom(Message  other) {
      if (other instanceof Query) {
        return mergeFrom((Query)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges other into this builder. Repeated fields are appended, filter and limit are merged
     * field by field, and cursors and offset are overwritten only when other's value differs from
     * the default.
     */
    public Builder mergeFrom(Query other) {
      // Merging the default instance changes nothing, so this returns early and skips the
      // onChanged call at the end.
      if (other == Query.getDefaultInstance()) return this;
      if (projectionBuilder_ == null) {
        if (!other.projection_.isEmpty()) {
          // When this side is empty, other's list is immutable and is shared instead of copied.
          // The bit is cleared so any later edit copies it first.
          if (projection_.isEmpty()) {
            projection_ = other.projection_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Both sides have entries, so a private copy is made before appending. This keeps
            // other's list unchanged.
            ensureProjectionIsMutable();
            projection_.addAll(other.projection_);
          }
          onChanged();
        }
      } else {
        if (!other.projection_.isEmpty()) {
          // An empty field builder is thrown away and replaced by other's shared list, which
          // avoids wrapping every element. It is rebuilt right away only when field builders are
          // forced on.
          if (projectionBuilder_.isEmpty()) {
            projectionBuilder_.dispose();
            projectionBuilder_ = null;
            projection_ = other.projection_;
            bitField0_ = (bitField0_ & ~0x00000001);
            projectionBuilder_ = 
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getProjectionFieldBuilder() : null;
          } else {
            // Appends after the existing entries; duplicates are kept.
            projectionBuilder_.addAllMessages(other.projection_);
          }
        }
      }
      if (kindBuilder_ == null) {
        if (!other.kind_.isEmpty()) {
          if (kind_.isEmpty()) {
            kind_ = other.kind_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureKindIsMutable();
            kind_.addAll(other.kind_);
          }
          onChanged();
        }
      } else {
        if (!other.kind_.isEmpty()) {
          if (kindBuilder_.isEmpty()) {
            kindBuilder_.dispose();
            kindBuilder_ = null;
            kind_ = other.kind_;
            bitField0_ = (bitField0_ & ~0x00000002);
            kindBuilder_ = 
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getKindFieldBuilder() : null;
          } else {
            kindBuilder_.addAllMessages(other.kind_);
          }
        }
      }
      // The filter is merged, not replaced. Fields set in other's filter override, and the rest of
      // this builder's filter remains.
      if (other.hasFilter()) {
        mergeFilter(other.getFilter());
      }
      if (orderBuilder_ == null) {
        if (!other.order_.isEmpty()) {
          if (order_.isEmpty()) {
            order_ = other.order_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureOrderIsMutable();
            order_.addAll(other.order_);
          }
          onChanged();
        }
      } else {
        if (!other.order_.isEmpty()) {
          if (orderBuilder_.isEmpty()) {
            orderBuilder_.dispose();
            orderBuilder_ = null;
            order_ = other.order_;
            bitField0_ = (bitField0_ & ~0x00000008);
            orderBuilder_ = 
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getOrderFieldBuilder() : null;
          } else {
            orderBuilder_.addAllMessages(other.order_);
          }
        }
      }
      if (distinctOnBuilder_ == null) {
        if (!other.distinctOn_.isEmpty()) {
          if (distinctOn_.isEmpty()) {
            distinctOn_ = other.distinctOn_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureDistinctOnIsMutable();
            distinctOn_.addAll(other.distinctOn_);
          }
          onChanged();
        }
      } else {
        if (!other.distinctOn_.isEmpty()) {
          if (distinctOnBuilder_.isEmpty()) {
            distinctOnBuilder_.dispose();
            distinctOnBuilder_ = null;
            distinctOn_ = other.distinctOn_;
            bitField0_ = (bitField0_ & ~0x00000010);
            distinctOnBuilder_ = 
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getDistinctOnFieldBuilder() : null;
          } else {
            distinctOnBuilder_.addAllMessages(other.distinctOn_);
          }
        }
      }
      // The check compares identity with ByteString.EMPTY. An empty cursor held in a different
      // instance is still copied, which leaves the value empty all the same.
      if (other.getStartCursor() != ByteString.EMPTY) {
        setStartCursor(other.getStartCursor());
      }
      if (other.getEndCursor() != ByteString.EMPTY) {
        setEndCursor(other.getEndCursor());
      }
      // A zero offset in other can never clear a non-zero offset here, because zero counts as
      // unset.
      if (other.getOffset() != 0) {
        setOffset(other.getOffset());
      }
      // Like filter, the limit wrapper is merged. A set value in other replaces this builder's
      // value, including a set value of 0.
      if (other.hasLimit()) {
        mergeLimit(other.getLimit());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses from the stream and merges the result into this builder. On failure, whatever was
     * read before the error is still merged, and then the exception is rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Query parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Taken from the exception so that the finally block can merge the fields read before the
        // error.
        parsedMessage = (Query) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private List<Projection> projection_ = Collections.emptyList();
    /**
     * Copy-on-write: the list may be shared with a built message, with another Query, or be the
     * shared empty list. It is copied once, and the bit then marks the copy as owned.
     */
    private void ensureProjectionIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        projection_ = new ArrayList<Projection>(projection_);
        bitField0_ |= 0x00000001;
      }
    }

    private RepeatedFieldBuilder<
        Projection, Projection.Builder, ProjectionOrBuilder> projectionBuilder_;

    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public List<Projection> getProjectionList() {
      if (projectionBuilder_ == null) {
        // Wrapped so that callers cannot bypass the copy-on-write bookkeeping by changing the list
        // directly.
        return Collections.unmodifiableList(projection_);
      } else {
        return projectionBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public int getProjectionCount() {
      if (projectionBuilder_ == null) {
        return projection_.size();
      } else {
        return projectionBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Projection getProjection(int index) {
      if (projectionBuilder_ == null) {
        return projection_.get(index);
      } else {
        return projectionBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder setProjection(
        int index, Projection value) {
      // Null is checked only on the list path. The field builder path leaves the null check to
      // RepeatedFieldBuilder.
      if (projectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProjectionIsMutable();
        projection_.set(index, value);
        onChanged();
      } else {
        projectionBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder setProjection(
        int index, Projection.Builder builderForValue) {
      // The given builder is built at call time. Later changes to builderForValue are not seen by
      // this list.
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        projection_.set(index, builderForValue.build());
        onChanged();
      } else {
        projectionBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder addProjection(Projection value) {
      if (projectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProjectionIsMutable();
        projection_.add(value);
        onChanged();
      } else {
        projectionBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder addProjection(
        int index, Projection value) {
      if (projectionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProjectionIsMutable();
        projection_.add(index, value);
        onChanged();
      } else {
        projectionBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder addProjection(
        Projection.Builder builderForValue) {
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        projection_.add(builderForValue.build());
        onChanged();
      } else {
        projectionBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder addProjection(
        int index, Projection.Builder builderForValue) {
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        projection_.add(index, builderForValue.build());
        onChanged();
      } else {
        projectionBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder addAllProjection(
        Iterable<? extends Projection> values) {
      // Delegates to the library helper, which adds the values into the now mutable list.
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, projection_);
        onChanged();
      } else {
        projectionBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder clearProjection() {
      // Goes back to the shared empty list rather than clearing in place, since the current list
      // may be shared.
      if (projectionBuilder_ == null) {
        projection_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        projectionBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Builder removeProjection(int index) {
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        projection_.remove(index);
        onChanged();
      } else {
        projectionBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Projection.Builder getProjectionBuilder(
        int index) {
      // Switches this field to field-builder mode for good. The plain list is given up and all
      // later access goes through projectionBuilder_.
      return getProjectionFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public ProjectionOrBuilder getProjectionOrBuilder(
        int index) {
      if (projectionBuilder_ == null) {
        return projection_.get(index);  } else {
        return projectionBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public List<? extends ProjectionOrBuilder>
         getProjectionOrBuilderList() {
      if (projectionBuilder_ != null) {
        return projectionBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(projection_);
      }
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Projection.Builder addProjectionBuilder() {
      return getProjectionFieldBuilder().addBuilder(
          Projection.getDefaultInstance());
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public Projection.Builder addProjectionBuilder(
        int index) {
      return getProjectionFieldBuilder().addBuilder(
          index, Projection.getDefaultInstance());
    }
    /**
     * <pre>
     * The projection to return. Defaults to returning all properties.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.Projection projection = 2;</code>
     */
    public List<Projection.Builder>
         getProjectionBuilderList() {
      return getProjectionFieldBuilder().getBuilderList();
    }
    /**
     * On first call, ownership of the current list passes to the RepeatedFieldBuilder. The mutable
     * bit tells it whether it may change that list in place or must copy it. The plain field is
     * then set to null so no stale copy remains.
     */
    private RepeatedFieldBuilder<
        Projection, Projection.Builder, ProjectionOrBuilder>
        getProjectionFieldBuilder() {
      if (projectionBuilder_ == null) {
        projectionBuilder_ = new RepeatedFieldBuilder<
            Projection, Projection.Builder, ProjectionOrBuilder>(
                projection_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        projection_ = null;
      }
      return projectionBuilder_;
    }

    /**
     * Same copy-on-write scheme as projection, using bit 0x2.
     */
    private List<KindExpression> kind_ = Collections.emptyList();
    private void ensureKindIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        kind_ = new ArrayList<KindExpression>(kind_);
        bitField0_ |= 0x00000002;
      }
    }

    private RepeatedFieldBuilder<
        KindExpression, KindExpression.Builder, KindExpressionOrBuilder> kindBuilder_;

    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public List<KindExpression> getKindList() {
      if (kindBuilder_ == null) {
        return Collections.unmodifiableList(kind_);
      } else {
        return kindBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public int getKindCount() {
      if (kindBuilder_ == null) {
        return kind_.size();
      } else {
        return kindBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public KindExpression getKind(int index) {
      if (kindBuilder_ == null) {
        return kind_.get(index);
      } else {
        return kindBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder setKind(
        int index, KindExpression value) {
      if (kindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureKindIsMutable();
        kind_.set(index, value);
        onChanged();
      } else {
        kindBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder setKind(
        int index, KindExpression.Builder builderForValue) {
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        kind_.set(index, builderForValue.build());
        onChanged();
      } else {
        kindBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder addKind(KindExpression value) {
      if (kindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureKindIsMutable();
        kind_.add(value);
        onChanged();
      } else {
        kindBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        int index, KindExpression value) {
      if (kindBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureKindIsMutable();
        kind_.add(index, value);
        onChanged();
      } else {
        kindBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        KindExpression.Builder builderForValue) {
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        kind_.add(builderForValue.build());
        onChanged();
      } else {
        kindBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        int index, KindExpression.Builder builderForValue) {
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        kind_.add(index, builderForValue.build());
        onChanged();
      } else {
        kindBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder addAllKind(
        Iterable<? extends KindExpression> values) {
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, kind_);
        onChanged();
      } else {
        kindBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder clearKind() {
      if (kindBuilder_ == null) {
        kind_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        kindBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public Builder removeKind(int index) {
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        kind_.remove(index);
        onChanged();
      } else {
        kindBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public KindExpression.Builder getKindBuilder(
        int index) {
      return getKindFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public KindExpressionOrBuilder getKindOrBuilder(
        int index) {
      if (kindBuilder_ == null) {
        return kind_.get(index);  } else {
        return kindBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public List<? extends KindExpressionOrBuilder>
         getKindOrBuilderList() {
      if (kindBuilder_ != null) {
        return kindBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(kind_);
      }
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public KindExpression.Builder addKindBuilder() {
      return getKindFieldBuilder().addBuilder(
          KindExpression.getDefaultInstance());
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public KindExpression.Builder addKindBuilder(
        int index) {
      return getKindFieldBuilder().addBuilder(
          index, KindExpression.getDefaultInstance());
    }
    /**
     * <pre>
     * The kinds to query (if empty, returns entities of all kinds).
     * Currently at most 1 kind may be specified.
     * </pre>
     *
     * <code>repeated .google.datastore.v1.KindExpression kind = 3;</code>
     */
    public List<KindExpression.Builder>
         getKindBuilderList() {
      return getKindFieldBuilder().getBuilderList();
    }
    /**
     * Same handover as getProjectionFieldBuilder, for kinds.
     */
    private RepeatedFieldBuilder<
        KindExpression, KindExpression.Builder, KindExpressionOrBuilder>
        getKindFieldBuilder() {
      if (kindBuilder_ == null) {
        kindBuilder_ = new RepeatedFieldBuilder<
            KindExpression, KindExpression.Builder, KindExpressionOrBuilder>(
                kind_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      return kindBuilder_;
    }

    /**
     * Null means the filter is absent. Once filterBuilder_ exists it holds the value and filter_
     * stays null.
     */
    private Filter filter_ = null;
    private SingleFieldBuilder<
        Filter, Filter.Builder, FilterOrBuilder> filterBuilder_;
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public boolean hasFilter() {
      // Requesting a filter builder counts as setting the field, even if nothing is changed
      // through it afterwards.
      return filterBuilder_ != null || filter_ != null;
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Filter getFilter() {
      if (filterBuilder_ == null) {
        return filter_ == null ? Filter.getDefaultInstance() : filter_;
      } else {
        return filterBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Builder setFilter(Filter value) {
      if (filterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filter_ = value;
        onChanged();
      } else {
        filterBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Builder setFilter(
        Filter.Builder builderForValue) {
      if (filterBuilder_ == null) {
        filter_ = builderForValue.build();
        onChanged();
      } else {
        filterBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Builder mergeFilter(Filter value) {
      // With no current filter the given value is stored as is. Otherwise its set fields are
      // merged over the current ones.
      if (filterBuilder_ == null) {
        if (filter_ != null) {
          filter_ =
            Filter.newBuilder(filter_).mergeFrom(value).buildPartial();
        } else {
          filter_ = value;
        }
        onChanged();
      } else {
        filterBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Builder clearFilter() {
      if (filterBuilder_ == null) {
        filter_ = null;
        onChanged();
      } else {
        filter_ = null;
        filterBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public Filter.Builder getFilterBuilder() {
      
      // Called before the builder is handed out because the caller is expected to change it. The
      // parent is told at once, even if no edit follows.
      onChanged();
      return getFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    public FilterOrBuilder getFilterOrBuilder() {
      if (filterBuilder_ != null) {
        return filterBuilder_.getMessageOrBuilder();
      } else {
        return filter_ == null ?
            Filter.getDefaultInstance() : filter_;
      }
    }
    /**
     * <pre>
     * The filter to apply.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Filter filter = 4;</code>
     */
    private SingleFieldBuilder<
        Filter, Filter.Builder, FilterOrBuilder>
        getFilterFieldBuilder() {
      // Seeds the single-field builder with the current value, or with the default if none is set,
      // then clears filter_ so the builder is the only holder.
      if (filterBuilder_ == null) {
        filterBuilder_ = new SingleFieldBuilder<
            Filter, Filter.Builder, FilterOrBuilder>(
                getFilter(),
                getParentForChildren(),
                isClean());
        filter_ = null;
      }
      return filterBuilder_;
    }

    /**
     * Same copy-on-write scheme as projection, using bit 0x8. Bit 0x4 is not used by any list,
     * since filter keeps presence as a null reference.
     */
    private List<PropertyOrder> order_ = Collections.emptyList();
    private void ensureOrderIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        order_ = new ArrayList<PropertyOrder>(order_);
        bitField0_ |= 0x00000008;
      }
    }

    private RepeatedFieldBuilder<
        PropertyOrder, PropertyOrder.Builder, PropertyOrderOrBuilder> orderBuilder_;

    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public List<PropertyOrder> getOrderList() {
      if (orderBuilder_ == null) {
        return Collections.unmodifiableList(order_);
      } else {
        return orderBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public int getOrderCount() {
      if (orderBuilder_ == null) {
        return order_.size();
      } else {
        return orderBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public PropertyOrder getOrder(int index) {
      if (orderBuilder_ == null) {
        return order_.get(index);
      } else {
        return orderBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder setOrder(
        int index, PropertyOrder value) {
      if (orderBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOrderIsMutable();
        order_.set(index, value);
        onChanged();
      } else {
        orderBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder setOrder(
        int index, PropertyOrder.Builder builderForValue) {
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        order_.set(index, builderForValue.build());
        onChanged();
      } else {
        orderBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(PropertyOrder value) {
      if (orderBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOrderIsMutable();
        order_.add(value);
        onChanged();
      } else {
        orderBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        int index, PropertyOrder value) {
      if (orderBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOrderIsMutable();
        order_.add(index, value);
        onChanged();
      } else {
        orderBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        PropertyOrder.Builder builderForValue) {
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        order_.add(builderForValue.build());
        onChanged();
      } else {
        orderBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        int index, PropertyOrder.Builder builderForValue) {
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        order_.add(index, builderForValue.build());
        onChanged();
      } else {
        orderBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder addAllOrder(
        Iterable<? extends PropertyOrder> values) {
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, order_);
        onChanged();
      } else {
        orderBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder clearOrder() {
      if (orderBuilder_ == null) {
        order_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        orderBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public Builder removeOrder(int index) {
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        order_.remove(index);
        onChanged();
      } else {
        orderBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public PropertyOrder.Builder getOrderBuilder(
        int index) {
      return getOrderFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public PropertyOrderOrBuilder getOrderOrBuilder(
        int index) {
      if (orderBuilder_ == null) {
        return order_.get(index);  } else {
        return orderBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public List<? extends PropertyOrderOrBuilder>
         getOrderOrBuilderList() {
      if (orderBuilder_ != null) {
        return orderBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(order_);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public PropertyOrder.Builder addOrderBuilder() {
      return getOrderFieldBuilder().addBuilder(
          PropertyOrder.getDefaultInstance());
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public PropertyOrder.Builder addOrderBuilder(
        int index) {
      return getOrderFieldBuilder().addBuilder(
          index, PropertyOrder.getDefaultInstance());
    }
    /**
     * <pre>
     * The order to apply to the query results (if empty, order is unspecified).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyOrder order = 5;</code>
     */
    public List<PropertyOrder.Builder>
         getOrderBuilderList() {
      return getOrderFieldBuilder().getBuilderList();
    }
    /**
     * Same handover as getProjectionFieldBuilder, for orders.
     */
    private RepeatedFieldBuilder<
        PropertyOrder, PropertyOrder.Builder, PropertyOrderOrBuilder>
        getOrderFieldBuilder() {
      if (orderBuilder_ == null) {
        orderBuilder_ = new RepeatedFieldBuilder<
            PropertyOrder, PropertyOrder.Builder, PropertyOrderOrBuilder>(
                order_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        order_ = null;
      }
      return orderBuilder_;
    }

    /**
     * Same copy-on-write scheme as projection, using bit 0x10.
     */
    private List<PropertyReference> distinctOn_ = Collections.emptyList();
    private void ensureDistinctOnIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        distinctOn_ = new ArrayList<PropertyReference>(distinctOn_);
        bitField0_ |= 0x00000010;
      }
    }

    private RepeatedFieldBuilder<
        PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder> distinctOnBuilder_;

    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public List<PropertyReference> getDistinctOnList() {
      if (distinctOnBuilder_ == null) {
        return Collections.unmodifiableList(distinctOn_);
      } else {
        return distinctOnBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public int getDistinctOnCount() {
      if (distinctOnBuilder_ == null) {
        return distinctOn_.size();
      } else {
        return distinctOnBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public PropertyReference getDistinctOn(int index) {
      if (distinctOnBuilder_ == null) {
        return distinctOn_.get(index);
      } else {
        return distinctOnBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder setDistinctOn(
        int index, PropertyReference value) {
      if (distinctOnBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDistinctOnIsMutable();
        distinctOn_.set(index, value);
        onChanged();
      } else {
        distinctOnBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder setDistinctOn(
        int index, PropertyReference.Builder builderForValue) {
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        distinctOn_.set(index, builderForValue.build());
        onChanged();
      } else {
        distinctOnBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(PropertyReference value) {
      if (distinctOnBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDistinctOnIsMutable();
        distinctOn_.add(value);
        onChanged();
      } else {
        distinctOnBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        int index, PropertyReference value) {
      if (distinctOnBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDistinctOnIsMutable();
        distinctOn_.add(index, value);
        onChanged();
      } else {
        distinctOnBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        PropertyReference.Builder builderForValue) {
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        distinctOn_.add(builderForValue.build());
        onChanged();
      } else {
        distinctOnBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        int index, PropertyReference.Builder builderForValue) {
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        distinctOn_.add(index, builderForValue.build());
        onChanged();
      } else {
        distinctOnBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder addAllDistinctOn(
        Iterable<? extends PropertyReference> values) {
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, distinctOn_);
        onChanged();
      } else {
        distinctOnBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder clearDistinctOn() {
      if (distinctOnBuilder_ == null) {
        distinctOn_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        distinctOnBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public Builder removeDistinctOn(int index) {
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        distinctOn_.remove(index);
        onChanged();
      } else {
        distinctOnBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public PropertyReference.Builder getDistinctOnBuilder(
        int index) {
      return getDistinctOnFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public PropertyReferenceOrBuilder getDistinctOnOrBuilder(
        int index) {
      if (distinctOnBuilder_ == null) {
        return distinctOn_.get(index);  } else {
        return distinctOnBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public List<? extends PropertyReferenceOrBuilder>
         getDistinctOnOrBuilderList() {
      if (distinctOnBuilder_ != null) {
        return distinctOnBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(distinctOn_);
      }
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public PropertyReference.Builder addDistinctOnBuilder() {
      return getDistinctOnFieldBuilder().addBuilder(
          PropertyReference.getDefaultInstance());
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public PropertyReference.Builder addDistinctOnBuilder(
        int index) {
      return getDistinctOnFieldBuilder().addBuilder(
          index, PropertyReference.getDefaultInstance());
    }
    /**
     * <pre>
     * The properties to make distinct. The query results will contain the first
     * result for each distinct combination of values for the given properties
     * (if empty, all results are returned).
     * </pre>
     *
     * <code>repeated .google.datastore.v1.PropertyReference distinct_on = 6;</code>
     */
    public List<PropertyReference.Builder>
         getDistinctOnBuilderList() {
      return getDistinctOnFieldBuilder().getBuilderList();
    }
    /**
     * Same handover as getProjectionFieldBuilder, for distinct-on references.
     */
    private RepeatedFieldBuilder<
        PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder>
        getDistinctOnFieldBuilder() {
      if (distinctOnBuilder_ == null) {
        distinctOnBuilder_ = new RepeatedFieldBuilder<
            PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder>(
                distinctOn_,
                ((bitField0_ & 0x00000010) == 0x00000010),
                getParentForChildren(),
                isClean());
        distinctOn_ = null;
      }
      return distinctOnBuilder_;
    }

    private ByteString startCursor_ = ByteString.EMPTY;
    /**
     * <pre>
     * A starting point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to continue the same query.
     * </pre>
     *
     * <code>optional bytes start_cursor = 7;</code>
     */
    public ByteString getStartCursor() {
      return startCursor_;
    }
    /**
     * <pre>
     * A starting point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to continue the same query.
     * </pre>
     *
     * <code>optional bytes start_cursor = 7;</code>
     */
    public Builder setStartCursor(ByteString value) {
      // Null is rejected. Use clearStartCursor, or pass empty bytes, to unset the cursor.
      if (value == null) {
        throw new NullPointerException();
      }
      
      startCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A starting point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to continue the same query.
     * </pre>
     *
     * <code>optional bytes start_cursor = 7;</code>
     */
    public Builder clearStartCursor() {
      
      // Resets to the default's value, the empty ByteString. That value is left out when the
      // message is written.
      startCursor_ = getDefaultInstance().getStartCursor();
      onChanged();
      return this;
    }

    private ByteString endCursor_ = ByteString.EMPTY;
    /**
     * <pre>
     * An ending point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to limit the same query.
     * </pre>
     *
     * <code>optional bytes end_cursor = 8;</code>
     */
    public ByteString getEndCursor() {
      return endCursor_;
    }
    /**
     * <pre>
     * An ending point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to limit the same query.
     * </pre>
     *
     * <code>optional bytes end_cursor = 8;</code>
     */
    public Builder setEndCursor(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      endCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An ending point for the query results. Query cursors are
     * returned in query result batches and
     * can only be used to limit the same query.
     * </pre>
     *
     * <code>optional bytes end_cursor = 8;</code>
     */
    public Builder clearEndCursor() {
      
      endCursor_ = getDefaultInstance().getEndCursor();
      onChanged();
      return this;
    }

    private int offset_ ;
    /**
     * <pre>
     * The number of results to skip. Applies before limit, but after all other
     * constraints. Optional. Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional int32 offset = 10;</code>
     */
    public int getOffset() {
      return offset_;
    }
    /**
     * <pre>
     * The number of results to skip. Applies before limit, but after all other
     * constraints. Optional. Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional int32 offset = 10;</code>
     */
    public Builder setOffset(int value) {
      
      // No range check is done here, so a negative offset is stored and sent as given.
      offset_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of results to skip. Applies before limit, but after all other
     * constraints. Optional. Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional int32 offset = 10;</code>
     */
    public Builder clearOffset() {
      
      offset_ = 0;
      onChanged();
      return this;
    }

    /**
     * Null means no limit is set. An Int32Value holding 0 is a real limit of zero.
     */
    private Int32Value limit_ = null;
    private SingleFieldBuilder<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> limitBuilder_;
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public boolean hasLimit() {
      return limitBuilder_ != null || limit_ != null;
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Int32Value getLimit() {
      if (limitBuilder_ == null) {
        return limit_ == null ? Int32Value.getDefaultInstance() : limit_;
      } else {
        return limitBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder setLimit(Int32Value value) {
      if (limitBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        limit_ = value;
        onChanged();
      } else {
        limitBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder setLimit(
        Int32Value.Builder builderForValue) {
      if (limitBuilder_ == null) {
        limit_ = builderForValue.build();
        onChanged();
      } else {
        limitBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder mergeLimit(Int32Value value) {
      // A set limit in value replaces the current one, because Int32Value merging overwrites its
      // single field with any set value.
      if (limitBuilder_ == null) {
        if (limit_ != null) {
          limit_ =
            Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
        } else {
          limit_ = value;
        }
        onChanged();
      } else {
        limitBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder clearLimit() {
      if (limitBuilder_ == null) {
        limit_ = null;
        onChanged();
      } else {
        // The limit builder is dropped rather than cleared, so any Int32Value.Builder handed out
        // earlier no longer affects this builder.
        limit_ = null;
        limitBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Int32Value.Builder getLimitBuilder() {
      
      // Notifies the parent before the builder is handed out, and marks the limit as present even
      // if it is never edited.
      onChanged();
      return getLimitFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    public Int32ValueOrBuilder getLimitOrBuilder() {
      if (limitBuilder_ != null) {
        return limitBuilder_.getMessageOrBuilder();
      } else {
        return limit_ == null ?
            Int32Value.getDefaultInstance() : limit_;
      }
    }
    /**
     * <pre>
     * The maximum number of results to return. Applies after all other
     * constraints. Optional.
     * Unspecified is interpreted as no limit.
     * Must be &gt;= 0 if specified.
     * </pre>
     *
     * <code>optional .google.protobuf.Int32Value limit = 12;</code>
     */
    private SingleFieldBuilder<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getLimitFieldBuilder() {
      if (limitBuilder_ == null) {
        limitBuilder_ = new SingleFieldBuilder<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getLimit(),
                getParentForChildren(),
                isClean());
        limit_ = null;
      }
      return limitBuilder_;
    }
    /**
     * Unknown fields are dropped here to match Query, which neither stores nor writes them.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1.Query)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1.Query)
  private static final Query DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default. Several methods
    // compare against this exact instance by identity.
    DEFAULT_INSTANCE = new Query();
  }

  public static Query getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Query>
      PARSER = new AbstractParser<Query>() {
    // Unwraps the InvalidProtocolBufferException that the parsing constructor had to wrap, so
    // callers see the declared checked exception. Any other runtime failure is rethrown unchanged.
    @Override
    public Query parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
                return new Query(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<Query> parser() {
    return PARSER;
  }

  @Override
  public Parser<Query> getParserForType() {
    return PARSER;
  }

  @Override
  public Query getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
