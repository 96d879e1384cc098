/*
 * Defines an immutable message that pairs an optional property reference (field 1) with an
 * optional geo region (field 2), plus a nested Builder that assembles it. Bytes come in through
 * PARSER, which runs the private stream constructor; that constructor reads tags in a loop and
 * merges repeated occurrences of a field into one value. The Builder keeps each field either as a
 * plain message reference or, once a nested builder is requested, inside a lazily created
 * SingleFieldBuilder, and buildPartial copies whichever is active into a new instance. Presence is
 * a null check on each field, writeTo and getSerializedSize emit only present fields, and unknown
 * fields are never kept by either class.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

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
 *
 *
 * <pre>
 * A filter that selects entities where a property lies in the given geo region.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter}
 */
public final class StContainsFilter extends GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)
    StContainsFilterOrBuilder {
  // Use StContainsFilter.newBuilder() to construct.
  private StContainsFilter(GeneratedMessage.Builder<?> builder) {
    // Used only by buildPartial, which assigns property_ and containedIn_ on the new instance
    // right after this call.
    super(builder);
  }
  /**
   * Leaves both fields null, meaning absent; it backs DEFAULT_INSTANCE and is the starting state
   * for stream parsing.
   */
  private StContainsFilter() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always reports an empty set, because the parsing constructor skips unrecognised tags instead
    // of storing them, so re-serializing a parsed message drops any fields this type does not
    // know.
    return UnknownFieldSet.getDefaultInstance();
  }
  private StContainsFilter(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starting from the empty state makes hasProperty and hasContainedIn true only for fields
    // actually read from the input.
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input; any other tag is (field number << 3) | wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which ends this message; every other
            // unrecognised field is read past and discarded.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
          case 10: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder subBuilder = null;
            // If field 1 already appeared earlier in the input, the new occurrence is merged into
            // the earlier one rather than replacing it, so values set only in the first occurrence
            // survive.
            if (property_ != null) {
              subBuilder = property_.toBuilder();
            }
            property_ = input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(property_);
              // buildPartial is used so the merged value is stored without an initialization
              // check.
              property_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 with wire type 2: 2 * 8 + 2 = 18.
          case 18: {
            com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.Builder subBuilder = null;
            // Same merge-on-repeat rule as field 1: a second contained_in in the stream is merged
            // into the first.
            if (containedIn_ != null) {
              subBuilder = containedIn_.toBuilder();
            }
            containedIn_ = input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(containedIn_);
              containedIn_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A constructor cannot throw the checked exception, so it is wrapped;
      // PARSER.parsePartialFrom unwraps it, and the partly filled message travels with it.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are converted to InvalidProtocolBufferException so callers see one
      // exception type, still carrying the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure, so even a partially parsed message is left in its finished
      // state.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_StContainsFilter_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to both this class and its Builder on first use; later calls
    // return the already prepared table.
    return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_StContainsFilter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.Builder.class);
  }

  public static final int PROPERTY_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; there is no separate presence bit.
   */
  private PropertyReference property_;
  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  @Override
  public boolean hasProperty() {
    return property_ != null;
  }
  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference getProperty() {
    // Never returns null: an absent field yields the shared default instance, so only hasProperty
    // tells absent from set-but-empty.
    return property_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.getDefaultInstance() : property_;
  }
  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder getPropertyOrBuilder() {
    // The immutable message serves as its own read-only view.
    return getProperty();
  }

  public static final int CONTAINED_IN_FIELD_NUMBER = 2;
  /**
   * Null means absent, the same convention as property_.
   */
  private GeoRegion containedIn_;
  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  @Override
  public boolean hasContainedIn() {
    return containedIn_ != null;
  }
  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion getContainedIn() {
    // Never null; an absent region reads as GeoRegion's default instance, so use hasContainedIn to
    // test presence.
    return containedIn_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.getDefaultInstance() : containedIn_;
  }
  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder getContainedInOrBuilder() {
    return getContainedIn();
  }

  /**
   * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This message declares no required fields, so the first call stores 1 and every later call
    // returns at the cached branch.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when present, so the default instance
    // serializes to zero bytes.
    if (property_ != null) {
      output.writeMessage(1, getProperty());
    }
    if (containedIn_ != null) {
      output.writeMessage(2, getContainedIn());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching is possible because fields are not
    // reassigned after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (property_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      size += CodedOutputStream
        .computeMessageSize(1, getProperty());
    }
    if (containedIn_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getContainedIn());
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected MutableMessage internalMutableDefault() {
    // Looked up by class name on the first call and kept in the volatile field for later calls.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1beta3." +
      "proto1api.StContainsFilter");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload delegates to PARSER, so all of them go
    // through the stream constructor above.
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, which lets
    // several messages share one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public StContainsFilter.Builder newBuilderForType() { return newBuilder(); }
  public static StContainsFilter.Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE yields a Builder with both fields absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static StContainsFilter.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter prototype) {
    // Only fields present in prototype are copied into the new Builder; absent ones stay unset.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public StContainsFilter.Builder toBuilder() {
    // Skips the merge for the default instance, since it has no present fields to copy.
    return this == DEFAULT_INSTANCE
        ? new StContainsFilter.Builder() : new StContainsFilter.Builder().mergeFrom(this);
  }

  @Override
  protected StContainsFilter.Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is passed so edits in this builder can be reported to an enclosing builder.
    StContainsFilter.Builder builder = new StContainsFilter.Builder(parent);
    return builder;
  }
  /**
   *
   *
   * <pre>
   * A filter that selects entities where a property lies in the given geo region.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<StContainsFilter.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)
      com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilterOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_StContainsFilter_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_StContainsFilter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.class, com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public StContainsFilter.Builder clear() {
      // Resets both storage modes for each field; discarding the field builder means a later
      // getPropertyBuilder or getContainedInBuilder starts again from the default value.
      super.clear();
      if (propertyBuilder_ == null) {
        property_ = null;
      } else {
        property_ = null;
        propertyBuilder_ = null;
      }
      if (containedInBuilder_ == null) {
        containedIn_ = null;
      } else {
        containedIn_ = null;
        containedInBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProto.internal_static_google_datastore_v1beta3_StContainsFilter_descriptor;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.getDefaultInstance();
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter build() {
      // isInitialized on this message always returns true, so in practice build behaves like
      // buildPartial and does not throw.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter buildPartial() {
      // The new message takes each field from the SingleFieldBuilder if one was created, otherwise
      // from the plain reference, which may be null for an absent field.
      com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter result = new com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter(this);
      if (propertyBuilder_ == null) {
        result.property_ = property_;
      } else {
        result.property_ = propertyBuilder_.build();
      }
      if (containedInBuilder_ == null) {
        result.containedIn_ = containedIn_;
      } else {
        result.containedIn_ = containedInBuilder_.build();
      }
      // Lets the base builder record that its current state has been built, which affects how
      // later changes are reported to a parent.
      onBuilt();
      return result;
    }

    @Override
    public StContainsFilter.Builder mergeFrom(Message other) {
      // Same-type input takes the typed, field-by-field merge; any other message goes to the
      // superclass's descriptor-based merge.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public StContainsFilter.Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter other) {
      // Identity check against the shared default instance: it has no present fields, so nothing
      // to merge.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter.getDefaultInstance()) return this;
      // Only fields present in other are merged; an absent field in other leaves this builder's
      // value unchanged.
      if (other.hasProperty()) {
        mergeProperty(other.getProperty());
      }
      if (other.hasContainedIn()) {
        mergeContainedIn(other.getContainedIn());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so the builder is always ready to build.
      return true;
    }

    @Override
    public StContainsFilter.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter parsedMessage = null;
      try {
        // If parsing fails, the partial message recovered from the exception is still merged in
        // the finally block before the exception propagates, so the builder keeps what was read up
        // to the error.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of property_ and propertyBuilder_ holds the live value: creating the field
     * builder nulls property_, and every reader checks propertyBuilder_ first.
     */
    private com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference property_ = null;
    private SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder> propertyBuilder_;
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public boolean hasProperty() {
      // The field counts as present as soon as a field builder exists, even if nothing was set
      // through it; calling getPropertyBuilder is enough to mark it present.
      return propertyBuilder_ != null || property_ != null;
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference getProperty() {
      // Reads from the field builder when it exists, else from the plain reference, falling back
      // to the default instance.
      if (propertyBuilder_ == null) {
        return property_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.getDefaultInstance() : property_;
      } else {
        return propertyBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public StContainsFilter.Builder setProperty(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference value) {
      if (propertyBuilder_ == null) {
        // In plain-reference mode a null value is rejected here with NullPointerException; to
        // unset the field use clearProperty.
        if (value == null) {
          throw new NullPointerException();
        }
        property_ = value;
        onChanged();
      } else {
        propertyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public StContainsFilter.Builder setProperty(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        // The supplied builder is built at call time; in plain mode the result is stored as-is and
        // a change is reported.
        property_ = builderForValue.build();
        onChanged();
      } else {
        propertyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public StContainsFilter.Builder mergeProperty(com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference value) {
      if (propertyBuilder_ == null) {
        // With an existing value, the incoming value is merged into it through a fresh builder, so
        // fields set in value override and the rest are kept; with no existing value, value is
        // stored directly.
        if (property_ != null) {
          property_ =
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.newBuilder(property_)
              .mergeFrom(value)
              .buildPartial();
        } else {
          property_ = value;
        }
        onChanged();
      } else {
        // In field-builder mode the merge is handed to the SingleFieldBuilder, which holds the
        // live nested builder.
        propertyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public StContainsFilter.Builder clearProperty() {
      if (propertyBuilder_ == null) {
        // Clears the field in both modes; dropping propertyBuilder_ detaches any nested builder
        // handed out earlier from this builder.
        property_ = null;
        onChanged();
      } else {
        property_ = null;
        propertyBuilder_ = null;
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    public PropertyReference.Builder getPropertyBuilder() {

      // The caller may edit the returned nested builder, so a change is reported here and the
      // field reads as present from now on.
      onChanged();
      return getPropertyFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder getPropertyOrBuilder() {
      if (propertyBuilder_ != null) {
        // Returns the field builder's live view, which reflects edits made through
        // getPropertyBuilder.
        return propertyBuilder_.getMessageOrBuilder();
      } else {
        return property_ == null ?
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference.getDefaultInstance() : property_;
      }
    }
    /**
     *
     *
     * <pre>
     * The property to filter by.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
     */
    private SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>
        getPropertyFieldBuilder() {
      if (propertyBuilder_ == null) {
        // Switches to field-builder mode on first use: the current value (or the default) seeds
        // it, getParentForChildren lets it report edits back here, and isClean gives its starting
        // state.
        propertyBuilder_ = new SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReference, PropertyReference.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.PropertyReferenceOrBuilder>(
                getProperty(),
                getParentForChildren(),
                isClean());
        // Ownership moves to the SingleFieldBuilder, so the plain reference is nulled to keep a
        // single source of truth.
        property_ = null;
      }
      return propertyBuilder_;
    }

    /**
     * Same dual storage as property_: containedIn_ is used until containedInBuilder_ is created,
     * after which containedIn_ stays null.
     */
    private GeoRegion containedIn_ = null;
    private SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion, GeoRegion.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder> containedInBuilder_;
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public boolean hasContainedIn() {
      // True once a field builder exists, even if nothing was set through it, as with hasProperty.
      return containedInBuilder_ != null || containedIn_ != null;
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion getContainedIn() {
      if (containedInBuilder_ == null) {
        // Falls back to GeoRegion's default instance when no value and no field builder are held.
        return containedIn_ == null ? com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.getDefaultInstance() : containedIn_;
      } else {
        return containedInBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public StContainsFilter.Builder setContainedIn(com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion value) {
      if (containedInBuilder_ == null) {
        // Null is rejected in plain mode; use clearContainedIn to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        containedIn_ = value;
        onChanged();
      } else {
        containedInBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public StContainsFilter.Builder setContainedIn(
        com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.Builder builderForValue) {
      if (containedInBuilder_ == null) {
        // The supplied builder is built now and its result stored as the region.
        containedIn_ = builderForValue.build();
        onChanged();
      } else {
        containedInBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public StContainsFilter.Builder mergeContainedIn(com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion value) {
      if (containedInBuilder_ == null) {
        // Merges into an existing region so fields set in value override and the rest survive; an
        // absent region simply takes value.
        if (containedIn_ != null) {
          containedIn_ =
            com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.newBuilder(containedIn_)
              .mergeFrom(value)
              .buildPartial();
        } else {
          containedIn_ = value;
        }
        onChanged();
      } else {
        containedInBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public StContainsFilter.Builder clearContainedIn() {
      if (containedInBuilder_ == null) {
        // Clears the field in both modes and drops any nested builder handed out earlier.
        containedIn_ = null;
        onChanged();
      } else {
        containedIn_ = null;
        containedInBuilder_ = null;
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    public GeoRegion.Builder getContainedInBuilder() {

      // Reports a change before handing out the nested builder, which also makes hasContainedIn
      // true from here on.
      onChanged();
      return getContainedInFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder getContainedInOrBuilder() {
      if (containedInBuilder_ != null) {
        // The live field builder view is preferred so edits through getContainedInBuilder are
        // visible.
        return containedInBuilder_.getMessageOrBuilder();
      } else {
        return containedIn_ == null ?
            com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion.getDefaultInstance() : containedIn_;
      }
    }
    /**
     *
     *
     * <pre>
     * The GeoRegion to check for containment in.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
     */
    private SingleFieldBuilder<
        com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion, GeoRegion.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder>
        getContainedInFieldBuilder() {
      if (containedInBuilder_ == null) {
        // Lazily switches contained_in to field-builder mode, seeded with the current value or
        // GeoRegion's default, and wired to report edits back to this builder.
        containedInBuilder_ = new SingleFieldBuilder<
            com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion, GeoRegion.Builder, com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder>(
                getContainedIn(),
                getParentForChildren(),
                isClean());
        // The SingleFieldBuilder now owns the value, so the plain reference is cleared.
        containedIn_ = null;
      }
      return containedInBuilder_;
    }
    @Override
    public final StContainsFilter.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields passed in are ignored and the builder is returned unchanged, matching the
      // message, which never carries any.
      return this;
    }

    @Override
    public final StContainsFilter.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Likewise ignored: merging unknown fields leaves the builder as it was.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)
  private static final com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter DEFAULT_INSTANCE;
  static {
    // Both fields are null here; this single instance backs getDefaultInstance, newBuilder and the
    // identity short-circuit in mergeFrom.
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<StContainsFilter>
      PARSER = new AbstractParser<StContainsFilter>() {
    @Override
    public StContainsFilter parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // The constructor reports parse errors as RuntimeException wrapping
        // InvalidProtocolBufferException; the cause is unwrapped and rethrown as the checked type,
        // and any other runtime exception passes through unchanged.
        return new StContainsFilter(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<StContainsFilter> parser() {
    // Exposes the same single parser instance that all parseFrom overloads use.
    return PARSER;
  }

  @Override
  public Parser<StContainsFilter> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
