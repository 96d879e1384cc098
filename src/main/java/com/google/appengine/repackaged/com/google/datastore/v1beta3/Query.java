/*
 * Holds one immutable query message and converts it to and from the protobuf wire format. The
 * message has four repeated sub-message lists (projection, kind, order, distinctOn), an optional
 * filter, start and end cursor bytes, an int offset and an optional wrapped int limit. Reading
 * goes through PARSER, which runs the private stream constructor that loops over tags. Writing
 * goes through writeTo and getSerializedSize, which must emit the same fields under the same
 * conditions. The nested Builder is the only way to make a non-default instance: it keeps each
 * field either as a plain list or value or, once nested builders are asked for, inside a field
 * builder, and buildPartial copies whichever is live into a fresh message. Unknown fields are
 * skipped on parse and never stored, so they are lost on a read and write round trip.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;

/**
 * Every field of an instance is assigned only by a constructor or by Builder.buildPartial, and
 * nothing in the class changes it afterwards, so getters hand out the stored objects directly. The
 * default values (empty lists, empty bytes, offset 0, null filter and limit) are exactly the
 * values writeTo leaves out.
 */
public final class Query extends GeneratedMessage implements com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryOrBuilder  {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by Builder.buildPartial, which assigns every field of the new message straight after
   * this call, so the Java defaults left here are never seen.
   */
  private Query(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults that both DEFAULT_INSTANCE and the stream constructor start from, so
   * any field the input never mentions keeps these values. The immutable empty lists are later
   * replaced, not appended to. filter_ and limit_ stay null, which is how an unset value is
   * represented for them.
   */
  private Query() {
    projection_ = java.util.Collections.emptyList();
    kind_ = java.util.Collections.emptyList();
    order_ = java.util.Collections.emptyList();
    distinctOn_ = java.util.Collections.emptyList();
    startCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    offset_ = 0;
  }

  /**
   * Always reports an empty set, because the stream constructor skips unknown tags instead of
   * recording them and the Builder ignores unknown fields given to it.
   */
  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Decodes one message by reading tags until tag 0 (end of input) or an end-group tag that
   * skipField refuses. Each repeated field starts as the shared immutable empty list. The first
   * matching tag swaps in a private ArrayList and sets that field's bit in mutable_bitField0_, so
   * that later tags append to the same list and the finally block knows which lists to freeze.
   */
  private Query(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    // Bits used: 0x1 projection, 0x2 kind, 0x8 order, 0x10 distinctOn. A bit is set once this
    // constructor has replaced that list with its own ArrayList.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left three bits, plus the wire type. For example,
        // field 2 with the length-delimited type 2 gives 2<<3|2 = 18, which is the first case
        // below.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown field numbers land here; where the default branch sits in a Java switch does
          // not change which case matches. skipField consumes the field's bytes and returns false
          // only for an end-group tag, which ends the loop the same way tag 0 does.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Field 2 (projection). Each occurrence of the tag is one element, appended in stream
          // order, so repeated or identical elements are all kept.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              projection_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection>();
              mutable_bitField0_ |= 0x00000001;
            }
            projection_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.parser(), extensionRegistry));
            break;
          }
          // Field 3 (kind), tag 3<<3|2 = 26, with bit 0x2. It follows the same lazy-list pattern
          // as projection.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              kind_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression>();
              mutable_bitField0_ |= 0x00000002;
            }
            kind_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.parser(), extensionRegistry));
            break;
          }
          // Field 4 (filter), tag 34. A singular message field that appears more than once is
          // merged into the earlier value rather than replacing it. The old filter becomes a
          // builder, the new one is merged over it, and buildPartial keeps the result without any
          // completeness check.
          case 34: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder subBuilder = null;
            if (filter_ != null) {
              subBuilder = filter_.toBuilder();
            }
            filter_ = input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(filter_);
              filter_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5 (order), tag 42, with bit 0x8. Elements stay in the order they appear in the
          // stream.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              order_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder>();
              mutable_bitField0_ |= 0x00000008;
            }
            order_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.parser(), extensionRegistry));
            break;
          }
          // Field 6 (distinctOn), tag 50, with bit 0x10. Elements are appended in stream order
          // like the other lists.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              distinctOn_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference>();
              mutable_bitField0_ |= 0x00000010;
            }
            distinctOn_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.parser(), extensionRegistry));
            break;
          }
          // Field 7 (startCursor), tag 58, read as raw bytes. A later occurrence overwrites an
          // earlier one instead of concatenating with it.
          case 58: {

            startCursor_ = input.readBytes();
            break;
          }
          // Field 8 (endCursor), tag 66. As with startCursor, the last occurrence wins.
          case 66: {

            endCursor_ = input.readBytes();
            break;
          }
          // Field 10 (offset), tag 10<<3|0 = 80, a varint. readInt32 takes whatever int the varint
          // holds, negatives included, and no range check is made here.
          case 80: {

            offset_ = input.readInt32();
            break;
          }
          // Field 12 (limit), tag 12<<3|2 = 98, an Int32Value wrapper message that is merged on
          // repeat like filter. Because it is a message, a present limit whose value is 0 stays
          // distinct from an absent limit, which is limit_ null.
          case 98: {
            com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder subBuilder = null;
            if (limit_ != null) {
              subBuilder = limit_.toBuilder();
            }
            limit_ = input.readMessage(com.google.appengine.repackaged.com.google.protobuf.Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(limit_);
              limit_ = subBuilder.buildPartial();
            }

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
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        projection_ = java.util.Collections.unmodifiableList(projection_);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        kind_ = java.util.Collections.unmodifiableList(kind_);
      }
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        order_ = java.util.Collections.unmodifiableList(order_);
      }
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        distinctOn_ = java.util.Collections.unmodifiableList(distinctOn_);
      }
      this.makeExtensionsImmutable();
    }
  }
  /**
   * Static lookup of the message descriptor held in QueryProto. The Builder exposes the same
   * descriptor through getDescriptorForType.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_Query_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class and its Builder for reflective access.
   * ensureFieldAccessorsInitialized performs that binding on first use and returns the table.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_Query_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.Builder.class);
  }

  /**
   * Written only by Builder.buildPartial, which always stores 0 here.
   */
  private int bitField0_;
  /**
   * Field number 2. It is shifted into tag 18 by the parser and passed to writeTo and
   * computeMessageSize.
   */
  public static final int PROJECTION_FIELD_NUMBER = 2;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection> projection_;
  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection> getProjectionList() {
    // Returns the stored list itself without copying. That list is either the immutable empty list
    // from the no-arg constructor, the frozen list from parsing, or the list buildPartial
    // assigned.
    return projection_;
  }
  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
   */
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder>
      getProjectionOrBuilderList() {
    // Returns the same list object as getProjectionList, typed for callers that accept either
    // messages or builders.
    return projection_;
  }
  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
   */
  public int getProjectionCount() {
    return projection_.size();
  }
  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection getProjection(int index) {
    // Returns the element at index; an index outside 0..count-1 throws IndexOutOfBoundsException,
    // as List.get does.
    return projection_.get(index);
  }
  /**
   * <pre>
   * The projection to return.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder getProjectionOrBuilder(
      int index) {
    return projection_.get(index);
  }

  /**
   * Field number 3, used for tag 26 and in writeTo.
   */
  public static final int KIND_FIELD_NUMBER = 3;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression> kind_;
  /**
   * <pre>
   * The kinds to query.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression> getKindList() {
    // Returns the stored kind list without copying, frozen in the same way as the projection list.
    return kind_;
  }
  /**
   * <pre>
   * The kinds to query.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
   */
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder>
      getKindOrBuilderList() {
    return kind_;
  }
  /**
   * <pre>
   * The kinds to query.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
   */
  public int getKindCount() {
    return kind_.size();
  }
  /**
   * <pre>
   * The kinds to query.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression getKind(int index) {
    // Index rules are the same as List.get, with the range 0..getKindCount()-1.
    return kind_.get(index);
  }
  /**
   * <pre>
   * The kinds to query.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder getKindOrBuilder(
      int index) {
    return kind_.get(index);
  }

  /**
   * Field number 4, the only field besides limit whose absence is stored as null.
   */
  public static final int FILTER_FIELD_NUMBER = 4;
  private com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter filter_;
  /**
   * <pre>
   * The filter to apply (optional).
   * </pre>
   *
   * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
   */
  public boolean hasFilter() {
    // True only when a filter was parsed or set through the builder. getFilter cannot tell you
    // this, because it never returns null.
    return filter_ != null;
  }
  /**
   * <pre>
   * The filter to apply (optional).
   * </pre>
   *
   * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter getFilter() {
    // Falls back to Filter's shared default instance, so callers can read sub-fields without a
    // null check.
    return filter_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.getDefaultInstance() : filter_;
  }
  /**
   * <pre>
   * The filter to apply (optional).
   * </pre>
   *
   * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.FilterOrBuilder getFilterOrBuilder() {
    // Returns getFilter() itself; a finished message has no separate builder to expose.
    return getFilter();
  }

  /**
   * Field number 5, used for tag 42 and in writeTo.
   */
  public static final int ORDER_FIELD_NUMBER = 5;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder> order_;
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder> getOrderList() {
    // Returns the stored order list without copying; its element order is the order in which
    // elements were parsed or added.
    return order_;
  }
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
   */
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder>
      getOrderOrBuilderList() {
    return order_;
  }
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
   */
  public int getOrderCount() {
    return order_.size();
  }
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder getOrder(int index) {
    return order_.get(index);
  }
  /**
   * <pre>
   * The order to apply to the query results.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder getOrderOrBuilder(
      int index) {
    return order_.get(index);
  }

  /**
   * Field number 6, used for tag 50 and in writeTo.
   */
  public static final int DISTINCT_ON_FIELD_NUMBER = 6;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference> distinctOn_;
  /**
   * <pre>
   * The properties to make distinct.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference> getDistinctOnList() {
    // Returns the stored distinctOn list without copying.
    return distinctOn_;
  }
  /**
   * <pre>
   * The properties to make distinct.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
   */
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>
      getDistinctOnOrBuilderList() {
    return distinctOn_;
  }
  /**
   * <pre>
   * The properties to make distinct.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
   */
  public int getDistinctOnCount() {
    return distinctOn_.size();
  }
  /**
   * <pre>
   * The properties to make distinct.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference getDistinctOn(int index) {
    return distinctOn_.get(index);
  }
  /**
   * <pre>
   * The properties to make distinct.
   * </pre>
   *
   * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder getDistinctOnOrBuilder(
      int index) {
    return distinctOn_.get(index);
  }

  /**
   * Field number 7, used for tag 58.
   */
  public static final int START_CURSOR_FIELD_NUMBER = 7;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString startCursor_;
  /**
   * <pre>
   * A starting point for the query results.
   * </pre>
   *
   * <code>bytes start_cursor = 7;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getStartCursor() {
    // Returns an empty ByteString when unset. writeTo checks for emptiness, not identity, so any
    // empty value is treated as unset.
    return startCursor_;
  }

  public static final int END_CURSOR_FIELD_NUMBER = 8;
  private com.google.appengine.repackaged.com.google.protobuf.ByteString endCursor_;
  /**
   * <pre>
   * An ending point for the query results.
   * </pre>
   *
   * <code>bytes end_cursor = 8;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getEndCursor() {
    return endCursor_;
  }

  /**
   * Field number 10, used for tag 80; it is the only varint field in the message.
   */
  public static final int OFFSET_FIELD_NUMBER = 10;
  private int offset_;
  /**
   * <pre>
   * The number of results to skip (defaults to 0).
   * </pre>
   *
   * <code>int32 offset = 10;</code>
   */
  public int getOffset() {
    // Returns 0 both when unset and when explicitly set to 0, since writeTo omits 0 and the parser
    // then never sees it.
    return offset_;
  }

  public static final int LIMIT_FIELD_NUMBER = 12;
  /**
   * The wrapper type lets an absent limit (null) be told apart from a limit whose inner value is
   * 0.
   */
  private com.google.appengine.repackaged.com.google.protobuf.Int32Value limit_;
  /**
   * <pre>
   * The maximum number of results to return.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 12;</code>
   */
  public boolean hasLimit() {
    // True whenever the limit message is present, including when its inner value is 0.
    return limit_ != null;
  }
  /**
   * <pre>
   * The maximum number of results to return.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 12;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.Int32Value getLimit() {
    // Returns the wrapper's default instance, whose inner value is 0, when unset. Check hasLimit
    // before treating 0 as a real limit.
    return limit_ == null ? com.google.appengine.repackaged.com.google.protobuf.Int32Value.getDefaultInstance() : limit_;
  }
  /**
   * <pre>
   * The maximum number of results to return.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 12;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder getLimitOrBuilder() {
    return getLimit();
  }

  /**
   * A value of -1 means not yet computed and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The message has no required fields to check, so the first call stores 1 and every call returns
   * true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and omits every default: empty lists, a null filter or
   * limit, empty cursors and offset 0. Each list element becomes its own length-delimited record
   * under the same field number. Any change here must be mirrored in getSerializedSize, which
   * callers use to predict the byte count.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < projection_.size(); i++) {
      output.writeMessage(2, projection_.get(i));
    }
    for (int i = 0; i < kind_.size(); i++) {
      output.writeMessage(3, kind_.get(i));
    }
    if (filter_ != null) {
      // On this path getFilter returns filter_ itself, because filter_ was just checked to be
      // non-null.
      output.writeMessage(4, getFilter());
    }
    for (int i = 0; i < order_.size(); i++) {
      output.writeMessage(5, order_.get(i));
    }
    for (int i = 0; i < distinctOn_.size(); i++) {
      output.writeMessage(6, distinctOn_.get(i));
    }
    if (!startCursor_.isEmpty()) {
      output.writeBytes(7, startCursor_);
    }
    if (!endCursor_.isEmpty()) {
      output.writeBytes(8, endCursor_);
    }
    if (offset_ != 0) {
      output.writeInt32(10, offset_);
    }
    if (limit_ != null) {
      // A present limit whose inner value is 0 is still written. It takes tag byte 98 plus a zero
      // length byte, 2 bytes in all, because the inner Int32Value writes nothing.
      output.writeMessage(12, getLimit());
    }
  }

  /**
   * Cached in the inherited memoizedSize after the first call, where -1 means not yet computed.
   * The cache stays valid because nothing in the class changes the fields after construction. It
   * sums the same fields under the same conditions as writeTo.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts the tag, the length prefix and the body. For example, a projection
    // whose body is 5 bytes costs 1 (tag 18) + 1 (length) + 5 = 7 bytes.
    for (int i = 0; i < projection_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, projection_.get(i));
    }
    for (int i = 0; i < kind_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, kind_.get(i));
    }
    if (filter_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getFilter());
    }
    for (int i = 0; i < order_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, order_.get(i));
    }
    for (int i = 0; i < distinctOn_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, distinctOn_.get(i));
    }
    // computeBytesSize counts the tag, the varint length and the raw bytes. For example, a 20-byte
    // cursor costs 1 + 1 + 20 = 22 bytes.
    if (!startCursor_.isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, startCursor_);
    }
    if (!endCursor_.isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, endCursor_);
    }
    // int32 varints sign-extend negative values to ten bytes, so offset -1 costs 1 + 10 = 11
    // bytes, while offset 5 costs 1 + 1 = 2.
    if (offset_ != 0) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, offset_);
    }
    if (limit_ != null) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getLimit());
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Looks up the mutable counterpart's default instance by its class name the first time it is
   * needed. It stores that object in the static volatile mutableDefault, and later calls return
   * the stored object.
   */
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    MutableMessage result = mutableDefault;
    if (result == null) {
      result = mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.Query");
    }
    return result;
  }
  /**
   * Each parseFrom overload hands its input to PARSER, which throws InvalidProtocolBufferException
   * on malformed data. The overloads that take a registry pass it through the stream constructor
   * to the parsers of the nested messages.
   */
  public static Query parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Query parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Parses a whole byte array as exactly one message; trailing bytes are read as more fields of
   * the same message.
   */
  public static Query parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Query parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message. Use parseDelimitedFrom when several messages share
   * a stream.
   */
  public static Query parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Query parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes as one message, so messages
   * written one after another can be read back in sequence.
   */
  public static Query parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Query parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  /**
   * Starts decoding at the current position of an existing CodedInputStream.
   */
  public static Query parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static Query parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Same as newBuilder(); it lets generic code get a builder from any instance.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on DEFAULT_INSTANCE takes the identity branch and returns a plain new Builder, so
   * nothing is merged.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's set fields into a fresh builder through mergeFrom(Query). Its repeated
   * lists are adopted by reference and copied only when the builder next edits them.
   */
  public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.Query prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Skips the merge for the default instance, since a new Builder already holds exactly those
   * defaults.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder, so that edits here are reported to
   * the parent through onChanged.
   */
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A query for entities.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.Query}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryOrBuilder  {
    /**
     * Returns the same descriptor as Query.getDescriptor, reachable without an instance.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_Query_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_Query_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.Builder.class);
    }

    /**
     * Starts with every field at its default: immutable empty lists, a null filter and limit,
     * empty cursors and offset 0. Field builders are created here only if the library-wide flag
     * asks for them.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * With a parent, edits made through this builder are reported upward by onChanged, so an
     * enclosing builder can mark itself changed.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When GeneratedMessage.alwaysUseFieldBuilders is set, switches the four repeated fields into
     * field-builder mode at once. Filter and limit stay in plain mode until first asked for.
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
     * Resets every field to its default while keeping each repeated field in its current mode. A
     * plain list is replaced by an immutable empty list and its ownership bit is cleared. An
     * existing field builder is emptied in place.
     */
    public Builder clear() {
      super.clear();
      if (projectionBuilder_ == null) {
        projection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        projectionBuilder_.clear();
      }
      if (kindBuilder_ == null) {
        kind_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        kindBuilder_.clear();
      }
      // For filter, and for limit below, the field builder is dropped instead of cleared. That
      // returns the field to plain mode, where null means unset.
      if (filterBuilder_ == null) {
        filter_ = null;
      } else {
        filter_ = null;
        filterBuilder_ = null;
      }
      if (orderBuilder_ == null) {
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        orderBuilder_.clear();
      }
      if (distinctOnBuilder_ == null) {
        distinctOn_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        distinctOnBuilder_.clear();
      }
      // Sets the cursors back to the shared empty ByteString and the offset to 0, the values
      // writeTo leaves out.
      startCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      offset_ = 0;

      if (limitBuilder_ == null) {
        limit_ = null;
      } else {
        limit_ = null;
        limitBuilder_ = null;
      }
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_Query_descriptor;
    }

    /**
     * Returns the shared all-default Query, the same object as Query.getDefaultInstance().
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Query getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.getDefaultInstance();
    }

    /**
     * The built message's isInitialized always returns true, so this check never throws and build
     * gives the same result as buildPartial.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Query build() {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Query result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. A repeated list this builder owns (its bit set) is
     * wrapped unmodifiable and the bit cleared, so the message and the builder share one frozen
     * list and the builder's next edit copies it first. For example, after two addProjection calls
     * the built message keeps 2 elements even if a third is added later. In field-builder mode the
     * field builder supplies the list or message instead.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Query buildPartial() {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Query result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Query(this);
      int from_bitField0_ = bitField0_;
      // Never raised before it is stored, so the built message's bitField0_ is always 0.
      int to_bitField0_ = 0;
      if (projectionBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          projection_ = java.util.Collections.unmodifiableList(projection_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.projection_ = projection_;
      } else {
        result.projection_ = projectionBuilder_.build();
      }
      if (kindBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          kind_ = java.util.Collections.unmodifiableList(kind_);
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
          order_ = java.util.Collections.unmodifiableList(order_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.order_ = order_;
      } else {
        result.order_ = orderBuilder_.build();
      }
      if (distinctOnBuilder_ == null) {
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          distinctOn_ = java.util.Collections.unmodifiableList(distinctOn_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.distinctOn_ = distinctOn_;
      } else {
        result.distinctOn_ = distinctOnBuilder_.build();
      }
      result.startCursor_ = startCursor_;
      result.endCursor_ = endCursor_;
      result.offset_ = offset_;
      if (limitBuilder_ == null) {
        result.limit_ = limit_;
      } else {
        result.limit_ = limitBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * Takes the typed path for another Query; any other message type goes to the base class's
     * descriptor-driven merge.
     */
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.Query) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.Query)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges other over this builder. Repeated fields are appended, and filter and limit are
     * merged field by field. Cursors and offset are copied only when other's value is not the
     * default, so a default in other never erases a value here. Merging the shared default
     * instance is skipped entirely, by an identity check.
     */
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.Query other) {
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.Query.getDefaultInstance()) return this;
      if (projectionBuilder_ == null) {
        // If this list is empty, other's list is adopted as is and the ownership bit cleared, so
        // no copy is made until the next edit. Otherwise the list is made private and other's
        // elements are appended; for example, [a] merged with [b, c] gives [a, b, c].
        if (!other.projection_.isEmpty()) {
          if (projection_.isEmpty()) {
            projection_ = other.projection_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureProjectionIsMutable();
            projection_.addAll(other.projection_);
          }
          onChanged();
        }
      } else {
        if (!other.projection_.isEmpty()) {
          // An empty field builder is disposed of and replaced by other's list in plain mode, then
          // recreated only if the library flag demands field builders. A non-empty field builder
          // appends other's messages.
          if (projectionBuilder_.isEmpty()) {
            projectionBuilder_.dispose();
            projectionBuilder_ = null;
            projection_ = other.projection_;
            bitField0_ = (bitField0_ & ~0x00000001);
            projectionBuilder_ =
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                 getProjectionFieldBuilder() : null;
          } else {
            projectionBuilder_.addAllMessages(other.projection_);
          }
        }
      }
      // Kind merges exactly like projection, using bit 0x2 and kindBuilder_.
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
      // A filter present in other is merged into this one rather than substituted, so sub-fields
      // that other leaves unset keep this builder's values.
      if (other.hasFilter()) {
        mergeFilter(other.getFilter());
      }
      // Order merges like projection, using bit 0x8. Other's elements go after this builder's,
      // which keeps their relative order.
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
      // DistinctOn merges like projection, using bit 0x10 and distinctOnBuilder_.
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
      // Compared by reference to the shared EMPTY instance, not by content. An empty cursor coming
      // from some other ByteString is therefore still copied, which leaves the cursor empty all
      // the same.
      if (other.getStartCursor() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setStartCursor(other.getStartCursor());
      }
      if (other.getEndCursor() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setEndCursor(other.getEndCursor());
      }
      // An offset of 0 in other cannot override a non-zero offset here, because 0 cannot be told
      // apart from unset.
      if (other.getOffset() != 0) {
        setOffset(other.getOffset());
      }
      // Limit merges through mergeLimit, so a present limit in other replaces the inner value
      // here, and a missing one leaves this builder's limit alone.
      if (other.hasLimit()) {
        mergeLimit(other.getLimit());
      }
      // Called whenever merging reaches this point, even if other held only default fields.
      onChanged();
      return this;
    }

    /**
     * There are no required fields, so the builder always reports itself ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. If parsing fails, the partly read
     * message attached to the exception is still merged in the finally block before the exception
     * propagates. The builder may therefore hold part of the input after a failure.
     */
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.Query parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.Query) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the repeated lists in plain mode, using the same masks as the parser: 0x1
     * projection, 0x2 kind, 0x8 order, 0x10 distinctOn. A set bit means the list is this builder's
     * own ArrayList and may be edited in place. A clear bit means the list may be shared with a
     * message or be an immutable empty list.
     */
    private int bitField0_;

    /**
     * Plain-mode storage. It becomes null once getProjectionFieldBuilder hands it to
     * projectionBuilder_, after which only the field builder holds the elements.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection> projection_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard that every plain-mode edit calls first. It copies the possibly shared
     * list into a new ArrayList once and sets the bit, so later edits skip the copy and never
     * touch a built message's list.
     */
    private void ensureProjectionIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        projection_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection>(projection_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * A non-null value means field-builder mode; every projection accessor below checks this first
     * and forwards to it.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder> projectionBuilder_;

    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection> getProjectionList() {
      // Returns a read-only view of the current list rather than a copy.
      if (projectionBuilder_ == null) {
        return java.util.Collections.unmodifiableList(projection_);
      } else {
        return projectionBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public int getProjectionCount() {
      // In field-builder mode the count comes from the field builder, because projection_ is null
      // there.
      if (projectionBuilder_ == null) {
        return projection_.size();
      } else {
        return projectionBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection getProjection(int index) {
      if (projectionBuilder_ == null) {
        return projection_.get(index);
      } else {
        return projectionBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder setProjection(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection value) {
      // Plain mode rejects null here. The index must be within 0..count-1, as List.set requires.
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder setProjection(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder builderForValue) {
      // The value is built immediately, so later changes to builderForValue do not reach this
      // list.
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder addProjection(com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection value) {
      // Rejects null in plain mode, then appends after ensuring the list is this builder's own
      // copy.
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder addProjection(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection value) {
      // The index may equal the count, which appends at the end, as List.add(int, E) allows.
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder addProjection(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder builderForValue) {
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder addProjection(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder builderForValue) {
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder addAllProjection(
        java.lang.Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection> values) {
      // Appends the values in iteration order after making the list private.
      if (projectionBuilder_ == null) {
        ensureProjectionIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, projection_);
        onChanged();
      } else {
        projectionBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder clearProjection() {
      // Replaces the list with an immutable empty one and clears the bit instead of emptying the
      // list in place, because the old list may be shared with a built message.
      if (projectionBuilder_ == null) {
        projection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        projectionBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public Builder removeProjection(int index) {
      // Removes one element and shifts the later ones left; the list is made private first so a
      // shared list is never altered.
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
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder getProjectionBuilder(
        int index) {
      // Forces field-builder mode even if the field was plain until now, and returns a live
      // builder for the element; edits to it show up in the next build.
      return getProjectionFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder getProjectionOrBuilder(
        int index) {
      // Plain mode returns the stored message itself, since a message also serves as its own
      // read-only view.
      if (projectionBuilder_ == null) {
        return projection_.get(index);  } else {
        return projectionBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder>
         getProjectionOrBuilderList() {
      if (projectionBuilder_ != null) {
        return projectionBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(projection_);
      }
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder addProjectionBuilder() {
      // Appends a new default Projection and returns its builder for filling in. This also forces
      // field-builder mode.
      return getProjectionFieldBuilder().addBuilder(
          com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.getDefaultInstance());
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder addProjectionBuilder(
        int index) {
      return getProjectionFieldBuilder().addBuilder(
          index, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.getDefaultInstance());
    }
    /**
     * <pre>
     * The projection to return.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.Projection projection = 2;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder>
         getProjectionBuilderList() {
      // Returns builders for every element, which turns each element into an editable builder
      // inside the field builder.
      return getProjectionFieldBuilder().getBuilderList();
    }
    /**
     * Switches projection to field-builder mode on the first call. It hands over the current list
     * together with its ownership bit, so the field builder knows whether it must copy before
     * editing, plus the parent and the isClean state. It then nulls projection_ so the list has a
     * single owner.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder>
        getProjectionFieldBuilder() {
      if (projectionBuilder_ == null) {
        projectionBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection, com.google.appengine.repackaged.com.google.datastore.v1beta3.Projection.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.ProjectionOrBuilder>(
                projection_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        projection_ = null;
      }
      return projectionBuilder_;
    }

    /**
     * Plain-mode kind storage, set to null once kindBuilder_ takes over.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression> kind_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for kind using bit 0x2, called before every plain-mode edit.
     */
    private void ensureKindIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        kind_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression>(kind_);
        bitField0_ |= 0x00000002;
      }
    }

    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder> kindBuilder_;

    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression> getKindList() {
      // Returns a read-only view in plain mode, or the field builder's message list otherwise.
      if (kindBuilder_ == null) {
        return java.util.Collections.unmodifiableList(kind_);
      } else {
        return kindBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression getKind(int index) {
      if (kindBuilder_ == null) {
        return kind_.get(index);
      } else {
        return kindBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder setKind(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression value) {
      // Null is rejected in plain mode; the index must already exist in the list.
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder setKind(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder builderForValue) {
      // builderForValue is built at call time; later edits to it are not seen.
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder addKind(com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression value) {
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression value) {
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder builderForValue) {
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder addKind(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder builderForValue) {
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder addAllKind(
        java.lang.Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression> values) {
      // Appends every value in iteration order to the private copy of the list.
      if (kindBuilder_ == null) {
        ensureKindIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, kind_);
        onChanged();
      } else {
        kindBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public Builder clearKind() {
      // Swaps in an immutable empty list and clears bit 0x2 rather than emptying a list that a
      // built message may share.
      if (kindBuilder_ == null) {
        kind_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        kindBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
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
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder getKindBuilder(
        int index) {
      // Forces kind into field-builder mode and returns a live builder for the element at index.
      return getKindFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder getKindOrBuilder(
        int index) {
      if (kindBuilder_ == null) {
        return kind_.get(index);  } else {
        return kindBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder>
         getKindOrBuilderList() {
      if (kindBuilder_ != null) {
        return kindBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(kind_);
      }
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder addKindBuilder() {
      return getKindFieldBuilder().addBuilder(
          com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.getDefaultInstance());
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder addKindBuilder(
        int index) {
      return getKindFieldBuilder().addBuilder(
          index, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.getDefaultInstance());
    }
    /**
     * <pre>
     * The kinds to query.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.KindExpression kind = 3;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder>
         getKindBuilderList() {
      return getKindFieldBuilder().getBuilderList();
    }
    /**
     * Moves kind_ into a new field builder, passing whether bit 0x2 marks it as owned, then nulls
     * kind_ so only kindBuilder_ holds the elements.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder>
        getKindFieldBuilder() {
      if (kindBuilder_ == null) {
        kindBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpression.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.KindExpressionOrBuilder>(
                kind_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        kind_ = null;
      }
      return kindBuilder_;
    }

    /**
     * Plain-mode filter value, where null means unset. Once filterBuilder_ exists this is null and
     * the value lives in the field builder.
     */
    private com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter filter_ = null;
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter, com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.FilterOrBuilder> filterBuilder_;
    /**
     * <pre>
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public boolean hasFilter() {
      // True as soon as a field builder exists, even if it was only created by getFilterBuilder
      // and never edited.
      return filterBuilder_ != null || filter_ != null;
    }
    /**
     * <pre>
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter getFilter() {
      // Never returns null: an unset plain value yields Filter's default instance.
      if (filterBuilder_ == null) {
        return filter_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.getDefaultInstance() : filter_;
      } else {
        return filterBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public Builder setFilter(com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter value) {
      // Plain mode rejects null. Use clearFilter to unset the field.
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
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public Builder setFilter(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder builderForValue) {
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
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public Builder mergeFilter(com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter value) {
      // With an existing filter, builds a merged copy from it and value; with none, value is
      // adopted as is. For example, merging a filter that sets only some sub-fields keeps the
      // existing filter's other sub-fields.
      if (filterBuilder_ == null) {
        if (filter_ != null) {
          filter_ =
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.newBuilder(filter_).mergeFrom(value).buildPartial();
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
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public Builder clearFilter() {
      // In field-builder mode the field builder is dropped, so hasFilter turns false and the next
      // getFilterBuilder starts again from the default.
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
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder getFilterBuilder() {

      // Marks the builder as changed before handing out the nested builder, since the caller is
      // expected to edit through it.
      onChanged();
      return getFilterFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.FilterOrBuilder getFilterOrBuilder() {
      // Returns the field builder's current message or builder in field-builder mode, otherwise
      // the stored filter or the default instance.
      if (filterBuilder_ != null) {
        return filterBuilder_.getMessageOrBuilder();
      } else {
        return filter_ == null ?
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.getDefaultInstance() : filter_;
      }
    }
    /**
     * <pre>
     * The filter to apply (optional).
     * </pre>
     *
     * <code>.google.datastore.v1beta3.Filter filter = 4;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter, com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.FilterOrBuilder>
        getFilterFieldBuilder() {
      // Seeds the field builder with getFilter(), which is the default instance when unset, then
      // nulls filter_ so the field builder is its only holder.
      if (filterBuilder_ == null) {
        filterBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter, com.google.appengine.repackaged.com.google.datastore.v1beta3.Filter.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.FilterOrBuilder>(
                getFilter(),
                getParentForChildren(),
                isClean());
        filter_ = null;
      }
      return filterBuilder_;
    }

    /**
     * Plain-mode order storage, set to null once orderBuilder_ takes over.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder> order_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for order using bit 0x8.
     */
    private void ensureOrderIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        order_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder>(order_);
        bitField0_ |= 0x00000008;
      }
    }

    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder> orderBuilder_;

    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder> getOrderList() {
      // Read-only view in plain mode; the element order is the order used for adds and merges.
      if (orderBuilder_ == null) {
        return java.util.Collections.unmodifiableList(order_);
      } else {
        return orderBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder getOrder(int index) {
      if (orderBuilder_ == null) {
        return order_.get(index);
      } else {
        return orderBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder setOrder(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder value) {
      // Null is rejected in plain mode, and the index must already exist.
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder setOrder(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder builderForValue) {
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder value) {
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder value) {
      // Inserting at index shifts later elements right, which changes their position in the order
      // list.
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder builderForValue) {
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder addOrder(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder builderForValue) {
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder addAllOrder(
        java.lang.Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder> values) {
      // Appends the values after the existing ones, in iteration order.
      if (orderBuilder_ == null) {
        ensureOrderIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, order_);
        onChanged();
      } else {
        orderBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public Builder clearOrder() {
      // Swaps in an immutable empty list and clears bit 0x8 instead of emptying a possibly shared
      // list.
      if (orderBuilder_ == null) {
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        orderBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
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
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder getOrderBuilder(
        int index) {
      // Forces order into field-builder mode and returns a live element builder.
      return getOrderFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder getOrderOrBuilder(
        int index) {
      if (orderBuilder_ == null) {
        return order_.get(index);  } else {
        return orderBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder>
         getOrderOrBuilderList() {
      if (orderBuilder_ != null) {
        return orderBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(order_);
      }
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder addOrderBuilder() {
      return getOrderFieldBuilder().addBuilder(
          com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.getDefaultInstance());
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder addOrderBuilder(
        int index) {
      return getOrderFieldBuilder().addBuilder(
          index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.getDefaultInstance());
    }
    /**
     * <pre>
     * The order to apply to the query results.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyOrder order = 5;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder>
         getOrderBuilderList() {
      return getOrderFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder>
        getOrderFieldBuilder() {
      // Moves order_ into a new field builder together with its ownership bit, then nulls order_.
      if (orderBuilder_ == null) {
        orderBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrder.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyOrderOrBuilder>(
                order_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        order_ = null;
      }
      return orderBuilder_;
    }

    /**
     * Plain-mode distinctOn storage, set to null once distinctOnBuilder_ takes over.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference> distinctOn_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard for distinctOn using bit 0x10.
     */
    private void ensureDistinctOnIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        distinctOn_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference>(distinctOn_);
        bitField0_ |= 0x00000010;
      }
    }

    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder> distinctOnBuilder_;

    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference> getDistinctOnList() {
      // Read-only view in plain mode, or the field builder's message list in field-builder mode.
      if (distinctOnBuilder_ == null) {
        return java.util.Collections.unmodifiableList(distinctOn_);
      } else {
        return distinctOnBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference getDistinctOn(int index) {
      if (distinctOnBuilder_ == null) {
        return distinctOn_.get(index);
      } else {
        return distinctOnBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder setDistinctOn(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference value) {
      // Null is rejected in plain mode; the index must be within 0..count-1.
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder setDistinctOn(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder builderForValue) {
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference value) {
      // Appends after ensuring the list is private; identical entries are not merged together.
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference value) {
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder builderForValue) {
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder addDistinctOn(
        int index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder builderForValue) {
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder addAllDistinctOn(
        java.lang.Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference> values) {
      // Appends all values in iteration order to the private list.
      if (distinctOnBuilder_ == null) {
        ensureDistinctOnIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, distinctOn_);
        onChanged();
      } else {
        distinctOnBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public Builder clearDistinctOn() {
      // Swaps in an immutable empty list and clears bit 0x10 rather than emptying a list shared
      // with a built message.
      if (distinctOnBuilder_ == null) {
        distinctOn_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        distinctOnBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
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
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder getDistinctOnBuilder(
        int index) {
      // Forces distinctOn into field-builder mode and returns a live element builder.
      return getDistinctOnFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder getDistinctOnOrBuilder(
        int index) {
      if (distinctOnBuilder_ == null) {
        return distinctOn_.get(index);  } else {
        return distinctOnBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>
         getDistinctOnOrBuilderList() {
      if (distinctOnBuilder_ != null) {
        return distinctOnBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(distinctOn_);
      }
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder addDistinctOnBuilder() {
      return getDistinctOnFieldBuilder().addBuilder(
          com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.getDefaultInstance());
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder addDistinctOnBuilder(
        int index) {
      return getDistinctOnFieldBuilder().addBuilder(
          index, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.getDefaultInstance());
    }
    /**
     * <pre>
     * The properties to make distinct.
     * </pre>
     *
     * <code>repeated .google.datastore.v1beta3.PropertyReference distinct_on = 6;</code>
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder>
         getDistinctOnBuilderList() {
      return getDistinctOnFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>
        getDistinctOnFieldBuilder() {
      // Moves distinctOn_ into a new field builder with its ownership bit, then nulls distinctOn_.
      if (distinctOnBuilder_ == null) {
        distinctOnBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>(
                distinctOn_,
                ((bitField0_ & 0x00000010) == 0x00000010),
                getParentForChildren(),
                isClean());
        distinctOn_ = null;
      }
      return distinctOnBuilder_;
    }

    /**
     * Starts empty, the value writeTo skips.
     */
    private com.google.appengine.repackaged.com.google.protobuf.ByteString startCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * A starting point for the query results.
     * </pre>
     *
     * <code>bytes start_cursor = 7;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getStartCursor() {
      return startCursor_;
    }
    /**
     * <pre>
     * A starting point for the query results.
     * </pre>
     *
     * <code>bytes start_cursor = 7;</code>
     */
    public Builder setStartCursor(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Null is rejected. An empty value is accepted and behaves like unset when written.
      if (value == null) {
    throw new NullPointerException();
  }

      startCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * A starting point for the query results.
     * </pre>
     *
     * <code>bytes start_cursor = 7;</code>
     */
    public Builder clearStartCursor() {

      // Resets to the default instance's value, the empty ByteString, which writeTo then leaves
      // out.
      startCursor_ = getDefaultInstance().getStartCursor();
      onChanged();
      return this;
    }

    /**
     * Starts empty, like startCursor, and is left out of the output while empty.
     */
    private com.google.appengine.repackaged.com.google.protobuf.ByteString endCursor_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <pre>
     * An ending point for the query results.
     * </pre>
     *
     * <code>bytes end_cursor = 8;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getEndCursor() {
      return endCursor_;
    }
    /**
     * <pre>
     * An ending point for the query results.
     * </pre>
     *
     * <code>bytes end_cursor = 8;</code>
     */
    public Builder setEndCursor(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Null is rejected; the bytes are stored as given.
      if (value == null) {
    throw new NullPointerException();
  }

      endCursor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An ending point for the query results.
     * </pre>
     *
     * <code>bytes end_cursor = 8;</code>
     */
    public Builder clearEndCursor() {

      // Resets to the default instance's empty ByteString.
      endCursor_ = getDefaultInstance().getEndCursor();
      onChanged();
      return this;
    }

    /**
     * Plain int, so 0 serves as both the unset and the explicit zero value.
     */
    private int offset_ ;
    /**
     * <pre>
     * The number of results to skip (defaults to 0).
     * </pre>
     *
     * <code>int32 offset = 10;</code>
     */
    public int getOffset() {
      return offset_;
    }
    /**
     * <pre>
     * The number of results to skip (defaults to 0).
     * </pre>
     *
     * <code>int32 offset = 10;</code>
     */
    public Builder setOffset(int value) {

      // Accepts any int, negatives included; no range check is made here. A negative value costs
      // 11 bytes when written.
      offset_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The number of results to skip (defaults to 0).
     * </pre>
     *
     * <code>int32 offset = 10;</code>
     */
    public Builder clearOffset() {

      // Sets the offset back to 0, which writeTo then omits.
      offset_ = 0;
      onChanged();
      return this;
    }

    /**
     * Plain-mode limit value, where null means unset; it becomes null once limitBuilder_ exists.
     */
    private com.google.appengine.repackaged.com.google.protobuf.Int32Value limit_ = null;
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.protobuf.Int32Value, com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder, com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder> limitBuilder_;
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public boolean hasLimit() {
      // True once a field builder exists, even if getLimitBuilder was only called and nothing was
      // set.
      return limitBuilder_ != null || limit_ != null;
    }
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.Int32Value getLimit() {
      // Never returns null: when unset it returns Int32Value's default instance with value 0.
      if (limitBuilder_ == null) {
        return limit_ == null ? com.google.appengine.repackaged.com.google.protobuf.Int32Value.getDefaultInstance() : limit_;
      } else {
        return limitBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder setLimit(com.google.appengine.repackaged.com.google.protobuf.Int32Value value) {
      // Plain mode rejects null. Use clearLimit to unset the field.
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
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder setLimit(
        com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder builderForValue) {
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
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder mergeLimit(com.google.appengine.repackaged.com.google.protobuf.Int32Value value) {
      // With an existing limit, merges value over it. For the wrapper this means a non-zero inner
      // value in value replaces the current one, while 0 leaves it unchanged. With no limit, value
      // is adopted as is.
      if (limitBuilder_ == null) {
        if (limit_ != null) {
          limit_ =
            com.google.appengine.repackaged.com.google.protobuf.Int32Value.newBuilder(limit_).mergeFrom(value).buildPartial();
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
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public Builder clearLimit() {
      // Dropping the field builder returns limit to plain mode with null, so hasLimit becomes
      // false.
      if (limitBuilder_ == null) {
        limit_ = null;
        onChanged();
      } else {
        limit_ = null;
        limitBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder getLimitBuilder() {

      // Marks the builder as changed and switches limit to field-builder mode. Calling it alone
      // makes hasLimit true with an inner value of 0.
      onChanged();
      return getLimitFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder getLimitOrBuilder() {
      // Returns the field builder's view in field-builder mode, otherwise the stored wrapper or
      // its default instance.
      if (limitBuilder_ != null) {
        return limitBuilder_.getMessageOrBuilder();
      } else {
        return limit_ == null ?
            com.google.appengine.repackaged.com.google.protobuf.Int32Value.getDefaultInstance() : limit_;
      }
    }
    /**
     * <pre>
     * The maximum number of results to return.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value limit = 12;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.protobuf.Int32Value, com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder, com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder>
        getLimitFieldBuilder() {
      // Seeds the field builder with getLimit(), the default wrapper when unset, then nulls limit_
      // so the field builder is its only holder.
      if (limitBuilder_ == null) {
        limitBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.protobuf.Int32Value, com.google.appengine.repackaged.com.google.protobuf.Int32Value.Builder, com.google.appengine.repackaged.com.google.protobuf.Int32ValueOrBuilder>(
                getLimit(),
                getParentForChildren(),
                isClean());
        limit_ = null;
      }
      return limitBuilder_;
    }
    /**
     * Ignores its argument and returns this. No unknown fields are kept, which matches
     * getUnknownFields always being empty.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Ignores its argument as well, so unknown fields merged from elsewhere are dropped.
     */
    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Shared all-default message, created once when the class is initialized. Identity with it lets
   * toBuilder and mergeFrom skip work.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.Query DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.Query();
  }
  /**
   * Filled in lazily by internalMutableDefault; volatile so that a value written by one thread is
   * visible to others.
   */
  private static volatile MutableMessage mutableDefault = null;

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.Query getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by running the stream constructor, then turns the unchecked wrapper back into
   * InvalidProtocolBufferException so callers get the checked type with its unfinished message
   * attached. Other runtime exceptions pass through unchanged.
   */
  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<Query>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<Query>() {
    public Query parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new Query(input, extensionRegistry);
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

  /**
   * Returns the single shared PARSER that every parseFrom overload uses.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Parser<Query> parser() {
    return PARSER;
  }

  /**
   * Returns the same PARSER, for code that works with messages in general.
   */
  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<Query> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared default instance, the same object that getDefaultInstance() gives.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.Query getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
