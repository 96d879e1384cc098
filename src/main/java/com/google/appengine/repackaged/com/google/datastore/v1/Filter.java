/*
 * Holds a query filter that is exactly one of three kinds (composite, property or st_contains) or
 * none. An int case field says which kind is set, and a single Object field holds that
 * sub-message. Wire bytes come in through PARSER and the parsing constructor, reached from the
 * static parseFrom methods. They go back out through writeTo and getSerializedSize, which emit
 * only the kind that is set. The nested Builder keeps its own case and value pair and can hand
 * editing of the current kind to a lazily made SingleFieldBuilder; buildPartial copies whichever
 * of the two holds the value into a new Filter, and unknown fields are skipped during parsing and
 * never kept.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Filter}
 */
public  final class Filter extends
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage implements
    com.google.appengine.repackaged.com.google.datastore.v1.FilterOrBuilder {
  // Use Filter.newBuilder() to construct.
  private Filter(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Called from Builder.buildPartial, which fills the case and value fields of the new object
    // after this call returns.
    super(builder);
  }
  /**
   * Leaves the oneof unset, with case 0 and a null value; DEFAULT_INSTANCE and the parsing
   * constructor both start from this state.
   */
  private Filter() {
    filterTypeCase_ = 0;
  }

  /**
   * Returns the empty set for every Filter. The parsing constructor discards unrecognized tags
   * instead of recording them, so a parsed and re-serialized Filter carries only fields 1 to 3.
   */
  @java.lang.Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  private Filter(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    // Starting from the unset oneof means a stream holding none of the three fields yields a
    // Filter with case 0 and no value.
    this();
    boolean done = false;
    try {
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type; readTag returns 0 at
        // the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField drops an unrecognized field's bytes and returns false on an end-group tag,
            // which also stops reading this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The same
          // rule gives 18 for field 2 and 26 for field 3.
          case 10: {
            com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder subBuilder = null;
            // If a composite filter was already read earlier in this stream, the new copy is
            // merged into it, so repeated occurrences of the field combine. If a different kind
            // was read before, its value is simply replaced.
            if (filterTypeCase_ == 1) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_).toBuilder();
            }
            filterType_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_);
              filterType_ = subBuilder.buildPartial();
            }
            // The case is set only after the value, so the check above still sees the previously
            // read kind when deciding whether to merge.
            filterTypeCase_ = 1;
            break;
          }
          case 18: {
            com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1; a PropertyFilter read twice is combined, while
            // an earlier composite or st_contains value is dropped.
            if (filterTypeCase_ == 2) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_).toBuilder();
            }
            filterType_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_);
              filterType_ = subBuilder.buildPartial();
            }
            filterTypeCase_ = 2;
            break;
          }
          case 26: {
            com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder subBuilder = null;
            // Same rule for field 3: a second StContainsFilter merges into the first, while any
            // other earlier kind is overwritten.
            if (filterTypeCase_ == 3) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_).toBuilder();
            }
            filterType_ =
                input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_);
              filterType_ = subBuilder.buildPartial();
            }
            filterTypeCase_ = 3;
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // Protocol errors leave the constructor as a RuntimeException whose cause carries the partly
      // built message; PARSER.parsePartialFrom unwraps that cause back into the checked exception.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are converted to InvalidProtocolBufferException with the same message
      // text, so after unwrapping callers see a single checked type either way.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached to an exception
      // has already been frozen.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in QueryProto; the Builder's getDescriptor and getDescriptorForType
   * return the same object.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto.internal_static_google_datastore_v1_Filter_descriptor;
  }

  protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is bound to Filter and Filter.Builder on first use and reused
    // after that, enabling reflective field access.
    return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto.internal_static_google_datastore_v1_Filter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1.Filter.class, com.google.appengine.repackaged.com.google.datastore.v1.Filter.Builder.class);
  }

  /**
   * 0 when no kind is set, else 1, 2 or 3, equal to the field number of the kind held in
   * filterType_.
   */
  private int filterTypeCase_;
  /**
   * The sub-message for the current case, cast on each read according to filterTypeCase_; it stays
   * null while the case is 0.
   */
  private java.lang.Object filterType_;
  /**
   * Names the int values stored in filterTypeCase_; each constant's number equals the field number
   * of its kind, and 0 stands for none.
   */
  public enum FilterTypeCase
      implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    COMPOSITE_FILTER(1),
    PROPERTY_FILTER(2),
    ST_CONTAINS_FILTER(3),
    FILTERTYPE_NOT_SET(0);
    private int value = 0;
    private FilterTypeCase(int value) {
      this.value = value;
    }
    /**
     * Reverse lookup behind getFilterTypeCase; any number outside 0 to 3, for example 4, throws
     * IllegalArgumentException.
     */
    public static FilterTypeCase valueOf(int value) {
      switch (value) {
        case 1: return COMPOSITE_FILTER;
        case 2: return PROPERTY_FILTER;
        case 3: return ST_CONTAINS_FILTER;
        case 0: return FILTERTYPE_NOT_SET;
        default: throw new java.lang.IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }
    /**
     * Returns the number passed to the constructor, e.g. 2 for PROPERTY_FILTER, matching that
     * kind's field number.
     */
    public int getNumber() {
      return this.value;
    }
  };

  public FilterTypeCase
  getFilterTypeCase() {
    return FilterTypeCase.valueOf(
        filterTypeCase_);
  }

  /**
   * Field number 1 is also the number used by writeTo and getSerializedSize and carried by tag 10
   * in the parsing constructor.
   */
  public static final int COMPOSITE_FILTER_FIELD_NUMBER = 1;
  /**
   * A composite filter.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter getCompositeFilter() {
    // Never returns null. When another kind or none is set, the empty CompositeFilter default
    // instance comes back, so callers must check getFilterTypeCase to tell an unset field from an
    // empty one.
    if (filterTypeCase_ == 1) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
  }
  /**
   * A composite filter.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder getCompositeFilterOrBuilder() {
    // Gives the same object as getCompositeFilter, because the immutable message already serves as
    // its own read-only view.
    if (filterTypeCase_ == 1) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
  }

  public static final int PROPERTY_FILTER_FIELD_NUMBER = 2;
  /**
   * A filter on a property.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter getPropertyFilter() {
    // Holds the same rule as the composite getter: the default PropertyFilter comes back whenever
    // the case is not 2.
    if (filterTypeCase_ == 2) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
  }
  /**
   * A filter on a property.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder getPropertyFilterOrBuilder() {
    if (filterTypeCase_ == 2) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
  }

  public static final int ST_CONTAINS_FILTER_FIELD_NUMBER = 3;
  /**
   * An st_contains filter.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter getStContainsFilter() {
    // Returns the default StContainsFilter unless the case is 3, so a result is always non-null.
    if (filterTypeCase_ == 3) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
  }
  /**
   * An st_contains filter.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder getStContainsFilterOrBuilder() {
    if (filterTypeCase_ == 3) {
       return (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
  }

  /**
   * Holds -1 until isInitialized first runs, and 1 afterwards.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * No kind here has required-field checks, so the first call stores 1 and each later call returns
   * true from that cached value.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // At most one of these three branches runs because the case holds a single value; an unset
    // filter writes nothing and serializes to zero bytes.
    if (filterTypeCase_ == 1) {
      output.writeMessage(1, (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_);
    }
    if (filterTypeCase_ == 2) {
      output.writeMessage(2, (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_);
    }
    if (filterTypeCase_ == 3) {
      output.writeMessage(3, (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize uses -1 for not yet computed. Once computed, the size is reused on later calls,
    // which is valid because the message does not change after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts tag, length prefix and body. For example, a composite filter with
    // a 5-byte body adds 1 + 1 + 5 = 7 bytes.
    if (filterTypeCase_ == 1) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_);
    }
    if (filterTypeCase_ == 2) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_);
    }
    if (filterTypeCase_ == 3) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_);
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Looked up by the given type name on first use and kept in the volatile static below; later
   * calls return the stored object.
   */
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null) mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.Filter");
    return mutableDefault;
  }
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;

  /**
   * Each static parse overload delegates to PARSER, which builds through the parsing constructor;
   * the overloads differ only in input source and extension registry.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one Filter, so several
   * messages can follow each other on one stream.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh empty Builder without running
   * a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.Filter prototype) {
    // Copies the prototype's set kind into a new Builder through mergeFrom(Filter); a
    // default-instance prototype adds nothing.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has no kind set, so the merge is skipped for it; any other message is
    // copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    // Returns a builder tied to the given parent, so that edits to this builder are reported to
    // that parent through the base class.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Filter}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      com.google.appengine.repackaged.com.google.datastore.v1.FilterOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto.internal_static_google_datastore_v1_Filter_descriptor;
    }

    protected com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto.internal_static_google_datastore_v1_Filter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.Filter.class, com.google.appengine.repackaged.com.google.datastore.v1.Filter.Builder.class);
    }

    // Construct using Filter.newBuilder()
    private Builder() {
      // Shares the setup step with the parent-taking constructor below; field builders are
      // otherwise created only on demand.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets the base-class state first and then unsets the oneof, dropping the held value.
      super.clear();
      filterTypeCase_ = 0;
      filterType_ = null;
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.QueryProto.internal_static_google_datastore_v1_Filter_descriptor;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.Filter getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.Filter.getDefaultInstance();
    }

    /**
     * Adds the initialization check to buildPartial and throws through
     * newUninitializedMessageException when that check fails.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.Filter build() {
      com.google.appengine.repackaged.com.google.datastore.v1.Filter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.Filter buildPartial() {
      // The new Filter takes the case from this builder. Its value comes either from filterType_
      // or, when a field builder owns that kind, from that builder's build().
      com.google.appengine.repackaged.com.google.datastore.v1.Filter result = new com.google.appengine.repackaged.com.google.datastore.v1.Filter(this);
      if (filterTypeCase_ == 1) {
        // While a field builder exists for the kind, filterType_ is null and the current value
        // lives only in the field builder, so the value must be read from there.
        if (compositeFilterBuilder_ == null) {
          result.filterType_ = filterType_;
        } else {
          result.filterType_ = compositeFilterBuilder_.build();
        }
      }
      if (filterTypeCase_ == 2) {
        if (propertyFilterBuilder_ == null) {
          result.filterType_ = filterType_;
        } else {
          result.filterType_ = propertyFilterBuilder_.build();
        }
      }
      if (filterTypeCase_ == 3) {
        if (stContainsFilterBuilder_ == null) {
          result.filterType_ = filterType_;
        } else {
          result.filterType_ = stContainsFilterBuilder_.build();
        }
      }
      // Copied even when it is 0, so an unset builder yields a Filter with no kind and a null
      // value.
      result.filterTypeCase_ = filterTypeCase_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      // A Filter argument takes the typed path below; any other Message goes through the base
      // class's field-by-field merge.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.Filter) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.Filter)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.Filter other) {
      // Identity check: the shared default instance has no kind set, so merging it changes nothing
      // and onChanged is not called.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1.Filter.getDefaultInstance()) return this;
      // Merges only the other message's set kind. For example, if this builder holds a
      // PropertyFilter and the other message a CompositeFilter, mergeCompositeFilter sees case 2,
      // stores the composite value as it stands and switches the case to 1.
      switch (other.getFilterTypeCase()) {
        case COMPOSITE_FILTER: {
          mergeCompositeFilter(other.getCompositeFilter());
          break;
        }
        case PROPERTY_FILTER: {
          mergePropertyFilter(other.getPropertyFilter());
          break;
        }
        case ST_CONTAINS_FILTER: {
          mergeStContainsFilter(other.getStContainsFilter());
          break;
        }
      }
      onChanged();
      return this;
    }

    /**
     * Returns true without checking anything, in line with Filter.isInitialized.
     */
    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1.Filter parsedMessage = null;
      try {
        // On failure, the finally block still merges the partly parsed message before the
        // exception propagates, so fields read before the error are kept.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // Retrieves the object that the parsing constructor attached with setUnfinishedMessage.
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.Filter) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * The builder's own copy of the oneof, with the same 0 to 3 meaning as in the message. While a
     * SingleFieldBuilder exists for the current kind, filterType_ is left null and the value lives
     * in that builder.
     */
    private int filterTypeCase_ = 0;
    private java.lang.Object filterType_;
    public FilterTypeCase
        getFilterTypeCase() {
      return FilterTypeCase.valueOf(
          filterTypeCase_);
    }

    /**
     * Unsets whichever kind is held and notifies the parent; field builders created earlier are
     * left in place.
     */
    public Builder clearFilterType() {
      filterTypeCase_ = 0;
      filterType_ = null;
      onChanged();
      return this;
    }


    /**
     * Created only by getCompositeFilterFieldBuilder; once it exists, setters and merges for this
     * kind go through it instead of filterType_.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder> compositeFilterBuilder_;
    /**
     * A composite filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter getCompositeFilter() {
      // Reads from the field builder when one exists and from filterType_ otherwise; in both
      // branches a case other than 1 returns the default instance.
      if (compositeFilterBuilder_ == null) {
        if (filterTypeCase_ == 1) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
      } else {
        if (filterTypeCase_ == 1) {
          return compositeFilterBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
      }
    }
    /**
     * A composite filter.
     */
    public Builder setCompositeFilter(com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter value) {
      // Replaces whatever kind was held, including a different one, and switches the case to 1;
      // with no field builder, a null value throws NullPointerException.
      if (compositeFilterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterType_ = value;
        onChanged();
      } else {
        compositeFilterBuilder_.setMessage(value);
      }
      filterTypeCase_ = 1;
      return this;
    }
    /**
     * A composite filter.
     */
    public Builder setCompositeFilter(
        com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder builderForValue) {
      // Builds the given builder immediately and stores the result, so later edits to
      // builderForValue do not reach this Filter.
      if (compositeFilterBuilder_ == null) {
        filterType_ = builderForValue.build();
        onChanged();
      } else {
        compositeFilterBuilder_.setMessage(builderForValue.build());
      }
      filterTypeCase_ = 1;
      return this;
    }
    /**
     * A composite filter.
     */
    public Builder mergeCompositeFilter(com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter value) {
      if (compositeFilterBuilder_ == null) {
        // Combines with the held value only when that value is already a composite filter and not
        // the shared default instance. In every other case, value becomes the held value as it
        // stands; for example, with case 2 set, the property filter is discarded.
        if (filterTypeCase_ == 1 &&
            filterType_ != com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance()) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_)
              .mergeFrom(value).buildPartial();
        } else {
          filterType_ = value;
        }
        onChanged();
      } else {
        // With a field builder, mergeFrom combines into its content only when the case is already
        // 1; otherwise setMessage overwrites content left over from an earlier use.
        if (filterTypeCase_ == 1) {
          compositeFilterBuilder_.mergeFrom(value);
        } else {
          compositeFilterBuilder_.setMessage(value);
        }
      }
      filterTypeCase_ = 1;
      return this;
    }
    /**
     * A composite filter.
     */
    public Builder clearCompositeFilter() {
      // Acts only when the held kind is composite, so clearing a kind that is not set leaves any
      // other kind intact.
      if (compositeFilterBuilder_ == null) {
        if (filterTypeCase_ == 1) {
          filterTypeCase_ = 0;
          filterType_ = null;
          onChanged();
        }
      } else {
        if (filterTypeCase_ == 1) {
          filterTypeCase_ = 0;
          filterType_ = null;
        }
        // The field builder is emptied even when the case belongs to another kind, while that
        // other kind's value is kept.
        compositeFilterBuilder_.clear();
      }
      return this;
    }
    /**
     * A composite filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder getCompositeFilterBuilder() {
      // Creating the field builder also selects this kind. Calling this on an unset or property
      // filter switches the case to 1 with an empty CompositeFilter.
      return getCompositeFilterFieldBuilder().getBuilder();
    }
    /**
     * A composite filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder getCompositeFilterOrBuilder() {
      // Prefers the live field builder's view when this kind is selected, so callers see unsaved
      // edits without a build.
      if ((filterTypeCase_ == 1) && (compositeFilterBuilder_ != null)) {
        return compositeFilterBuilder_.getMessageOrBuilder();
      } else {
        if (filterTypeCase_ == 1) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
      }
    }
    /**
     * A composite filter.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder>
        getCompositeFilterFieldBuilder() {
      // On the first call, seeds the new field builder with the held composite value, or with the
      // default instance when another kind was held. It then nulls filterType_ so that the field
      // builder alone holds the value.
      if (compositeFilterBuilder_ == null) {
        if (!(filterTypeCase_ == 1)) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.getDefaultInstance();
        }
        compositeFilterBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilter) filterType_,
                getParentForChildren(),
                isClean());
        filterType_ = null;
      }
      // Set after creation so that later calls on an existing field builder still select this kind
      // again.
      filterTypeCase_ = 1;
      onChanged();;
      return compositeFilterBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder> propertyFilterBuilder_;
    /**
     * A filter on a property.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter getPropertyFilter() {
      // Follows the same lookup order as the composite getter: field builder first, else
      // filterType_, with the default instance for any case other than 2.
      if (propertyFilterBuilder_ == null) {
        if (filterTypeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
      } else {
        if (filterTypeCase_ == 2) {
          return propertyFilterBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
      }
    }
    /**
     * A filter on a property.
     */
    public Builder setPropertyFilter(com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter value) {
      // Switches the case to 2 and drops any other kind; null is rejected only on the path without
      // a field builder.
      if (propertyFilterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterType_ = value;
        onChanged();
      } else {
        propertyFilterBuilder_.setMessage(value);
      }
      filterTypeCase_ = 2;
      return this;
    }
    /**
     * A filter on a property.
     */
    public Builder setPropertyFilter(
        com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder builderForValue) {
      if (propertyFilterBuilder_ == null) {
        filterType_ = builderForValue.build();
        onChanged();
      } else {
        propertyFilterBuilder_.setMessage(builderForValue.build());
      }
      filterTypeCase_ = 2;
      return this;
    }
    /**
     * A filter on a property.
     */
    public Builder mergePropertyFilter(com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter value) {
      // With a non-default PropertyFilter already held, the two are combined through
      // newBuilder(held).mergeFrom(value): singular fields set in value overwrite and repeated
      // ones append.
      if (propertyFilterBuilder_ == null) {
        if (filterTypeCase_ == 2 &&
            filterType_ != com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance()) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_)
              .mergeFrom(value).buildPartial();
        } else {
          filterType_ = value;
        }
        onChanged();
      } else {
        if (filterTypeCase_ == 2) {
          propertyFilterBuilder_.mergeFrom(value);
        } else {
          propertyFilterBuilder_.setMessage(value);
        }
      }
      filterTypeCase_ = 2;
      return this;
    }
    /**
     * A filter on a property.
     */
    public Builder clearPropertyFilter() {
      // Leaves a composite or st_contains value untouched; only case 2 is reset to 0.
      if (propertyFilterBuilder_ == null) {
        if (filterTypeCase_ == 2) {
          filterTypeCase_ = 0;
          filterType_ = null;
          onChanged();
        }
      } else {
        if (filterTypeCase_ == 2) {
          filterTypeCase_ = 0;
          filterType_ = null;
        }
        propertyFilterBuilder_.clear();
      }
      return this;
    }
    /**
     * A filter on a property.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder getPropertyFilterBuilder() {
      // Selects the property kind as a side effect and returns a builder whose edits appear in the
      // next buildPartial.
      return getPropertyFilterFieldBuilder().getBuilder();
    }
    /**
     * A filter on a property.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder getPropertyFilterOrBuilder() {
      if ((filterTypeCase_ == 2) && (propertyFilterBuilder_ != null)) {
        return propertyFilterBuilder_.getMessageOrBuilder();
      } else {
        if (filterTypeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
      }
    }
    /**
     * A filter on a property.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder>
        getPropertyFilterFieldBuilder() {
      // Seeds with the default PropertyFilter unless the case is already 2, then takes ownership
      // of the value by nulling filterType_.
      if (propertyFilterBuilder_ == null) {
        if (!(filterTypeCase_ == 2)) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.getDefaultInstance();
        }
        propertyFilterBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilter) filterType_,
                getParentForChildren(),
                isClean());
        filterType_ = null;
      }
      filterTypeCase_ = 2;
      onChanged();;
      return propertyFilterBuilder_;
    }

    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder> stContainsFilterBuilder_;
    /**
     * An st_contains filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter getStContainsFilter() {
      if (stContainsFilterBuilder_ == null) {
        if (filterTypeCase_ == 3) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
      } else {
        if (filterTypeCase_ == 3) {
          return stContainsFilterBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
      }
    }
    /**
     * An st_contains filter.
     */
    public Builder setStContainsFilter(com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter value) {
      // Selects case 3 and replaces any other held kind; with no field builder, a null value
      // throws NullPointerException.
      if (stContainsFilterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterType_ = value;
        onChanged();
      } else {
        stContainsFilterBuilder_.setMessage(value);
      }
      filterTypeCase_ = 3;
      return this;
    }
    /**
     * An st_contains filter.
     */
    public Builder setStContainsFilter(
        com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder builderForValue) {
      if (stContainsFilterBuilder_ == null) {
        filterType_ = builderForValue.build();
        onChanged();
      } else {
        stContainsFilterBuilder_.setMessage(builderForValue.build());
      }
      filterTypeCase_ = 3;
      return this;
    }
    /**
     * An st_contains filter.
     */
    public Builder mergeStContainsFilter(com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter value) {
      // Merges into a held non-default StContainsFilter; otherwise value is stored as it stands
      // and the case becomes 3.
      if (stContainsFilterBuilder_ == null) {
        if (filterTypeCase_ == 3 &&
            filterType_ != com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance()) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.newBuilder((com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_)
              .mergeFrom(value).buildPartial();
        } else {
          filterType_ = value;
        }
        onChanged();
      } else {
        if (filterTypeCase_ == 3) {
          stContainsFilterBuilder_.mergeFrom(value);
        } else {
          stContainsFilterBuilder_.setMessage(value);
        }
      }
      filterTypeCase_ = 3;
      return this;
    }
    /**
     * An st_contains filter.
     */
    public Builder clearStContainsFilter() {
      // Resets the case only when it is 3, then empties any field builder for this kind regardless
      // of the case.
      if (stContainsFilterBuilder_ == null) {
        if (filterTypeCase_ == 3) {
          filterTypeCase_ = 0;
          filterType_ = null;
          onChanged();
        }
      } else {
        if (filterTypeCase_ == 3) {
          filterTypeCase_ = 0;
          filterType_ = null;
        }
        stContainsFilterBuilder_.clear();
      }
      return this;
    }
    /**
     * An st_contains filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder getStContainsFilterBuilder() {
      // Switches the case to 3 with an empty StContainsFilter unless that kind is already set,
      // then returns its editable builder.
      return getStContainsFilterFieldBuilder().getBuilder();
    }
    /**
     * An st_contains filter.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder getStContainsFilterOrBuilder() {
      if ((filterTypeCase_ == 3) && (stContainsFilterBuilder_ != null)) {
        return stContainsFilterBuilder_.getMessageOrBuilder();
      } else {
        if (filterTypeCase_ == 3) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
      }
    }
    /**
     * An st_contains filter.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder>
        getStContainsFilterFieldBuilder() {
      // First call moves the held StContainsFilter, or the default one, into a new field builder
      // and clears filterType_.
      if (stContainsFilterBuilder_ == null) {
        if (!(filterTypeCase_ == 3)) {
          filterType_ = com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.getDefaultInstance();
        }
        stContainsFilterBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.Builder, com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder>(
                (com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter) filterType_,
                getParentForChildren(),
                isClean());
        filterType_ = null;
      }
      filterTypeCase_ = 3;
      onChanged();;
      return stContainsFilterBuilder_;
    }
    /**
     * Discards the given set and returns this, so a Filter builder never stores unknown fields.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Ignores its argument; unknown fields from other sources are dropped in the same way as
     * during parsing.
     */
    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Shared empty Filter with no kind set. getDefaultInstance, newBuilder, toBuilder and the
   * identity check in mergeFrom(Filter) all rely on this single object.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1.Filter DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.Filter();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.Filter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<Filter>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<Filter>() {
    // Runs the parsing constructor and turns a wrapped InvalidProtocolBufferException back into
    // the checked exception; other RuntimeExceptions are rethrown unchanged.
    public Filter parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new Filter(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The parsing constructor wraps protocol errors in a RuntimeException.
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
   * Returns the one shared parser; getParserForType and every static parse method use the same
   * object.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Parser<Filter> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<Filter> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared unset instance, the same object that Builder.getDefaultInstanceForType
   * reaches through getDefaultInstance.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.Filter getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
