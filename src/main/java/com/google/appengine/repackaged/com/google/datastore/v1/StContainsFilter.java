/*
 * Holds a filter made of two optional sub-messages: a PropertyReference in field 1 and a GeoRegion
 * in field 2. Parsing goes from the parseFrom overloads through PARSER into the stream
 * constructor, which reads tags until end of input and merges repeated fields. Builder keeps each
 * field either as a plain value or in a SingleFieldBuilder, and buildPartial copies whichever is
 * active into a new message. Serialization writes only the fields that are set, and the size is
 * cached. Unrecognized fields are skipped on parse, and the unknown-field setters ignore their
 * input.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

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

/**
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter}
 */
public final class StContainsFilter extends
    GeneratedMessage implements
    StContainsFilterOrBuilder {
  // Use StContainsFilter.newBuilder() to construct.
  private StContainsFilter(GeneratedMessage.Builder<?> builder) {
    // Only the superclass state comes from the builder; buildPartial then assigns property_ and
    // containedIn_ directly on the new instance.
    super(builder);
  }
  /**
   * Leaves both fields null, which hasProperty and hasContainedIn read as unset; it is used for
   * DEFAULT_INSTANCE and as the starting point of stream parsing.
   */
  private StContainsFilter() {
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set whatever was parsed, since the parsing constructor skips
    // unrecognized tags instead of storing them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private StContainsFilter(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    // Fields are parsed straight into this instance; the loop ends when readTag returns 0 at end
    // of input or when skipField returns false on an end-group tag.
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). If the property appears more
          // than once, the later copy is merged into the earlier one through a builder rather than
          // replacing it.
          case 10: {
            PropertyReference.Builder subBuilder = null;
            if (property_ != null) {
              subBuilder = property_.toBuilder();
            }
            property_ = input.readMessage(
                PropertyReference.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(property_);
              property_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), merged on repeats the same way
          // as the property.
          case 18: {
            GeoRegion.Builder subBuilder = null;
            if (containedIn_ != null) {
              subBuilder = containedIn_.toBuilder();
            }
            containedIn_ = input.readMessage(
                GeoRegion.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(containedIn_);
              containedIn_ = subBuilder.buildPartial();
            }

            break;
          }
          // Unrecognized fields are read past and discarded so parsing can go on with the next
          // tag.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor cannot throw the checked exception, so it is wrapped here and PARSER
      // unwraps it again; the partly filled message is attached so callers can keep what was read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether parsing succeeded or failed.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1_StContainsFilter_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class and its Builder for reflective access,
    // initializing the table on first use.
    return QueryProto.internal_static_google_datastore_v1_StContainsFilter_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            StContainsFilter.class, Builder.class);
  }

  public static final int PROPERTY_FIELD_NUMBER = 1;
  /**
   * Null means unset; getProperty substitutes the default instance, so callers never receive null.
   */
  private PropertyReference property_;
  public boolean hasProperty() {
    return property_ != null;
  }
  public PropertyReference getProperty() {
    return property_ == null ? PropertyReference.getDefaultInstance() : property_;
  }
  public PropertyReferenceOrBuilder getPropertyOrBuilder() {
    return getProperty();
  }

  public static final int CONTAINED_IN_FIELD_NUMBER = 2;
  /**
   * Null means unset, exactly as with property_.
   */
  private GeoRegion containedIn_;
  public boolean hasContainedIn() {
    return containedIn_ != null;
  }
  public GeoRegion getContainedIn() {
    return containedIn_ == null ? GeoRegion.getDefaultInstance() : containedIn_;
  }
  public GeoRegionOrBuilder getContainedInOrBuilder() {
    return getContainedIn();
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call records true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Only set fields are written, so an unset field adds no bytes and the default instance
    // serializes to zero bytes.
    if (property_ != null) {
      output.writeMessage(1, getProperty());
    }
    if (containedIn_ != null) {
      output.writeMessage(2, getContainedIn());
    }
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the cached value stays valid because the fields are
    // not reassigned after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (property_ != null) {
      // Each term counts the field tag, the length prefix and the nested message's own bytes.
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

  private static volatile MutableMessage mutableDefault = null;
  /**
   * Resolves the mutable counterpart by class name on first use and keeps it in a volatile static
   * for later calls.
   */
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.appengine.repackaged.com.google.datastore.v1.proto1api.StContainsFilter");
    }
    return mutableDefault;
  }
  private static final long serialVersionUID = 0L;
  public static StContainsFilter parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which builds through
    // the stream constructor and turns its wrapped errors back into
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static StContainsFilter parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StContainsFilter parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static StContainsFilter parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static StContainsFilter parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static StContainsFilter parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static StContainsFilter parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first, then exactly that many bytes as the message.
    return PARSER.parseDelimitedFrom(input);
  }
  public static StContainsFilter parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static StContainsFilter parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static StContainsFilter parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, so toBuilder hands back an empty builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StContainsFilter prototype) {
    // Copies only the fields that are set in prototype onto an empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      StContainsFilterOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1_StContainsFilter_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1_StContainsFilter_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StContainsFilter.class, Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilter.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch is empty, so no field builders are made up front; getPropertyFieldBuilder and
      // getContainedInFieldBuilder create them on demand.
      if (alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Both fields return to null and any nested field builders are dropped, so the next access
      // starts again on the plain-value path.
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
      return QueryProto.internal_static_google_datastore_v1_StContainsFilter_descriptor;
    }

    @Override
    public StContainsFilter getDefaultInstanceForType() {
      return StContainsFilter.getDefaultInstance();
    }

    @Override
    public StContainsFilter build() {
      // isInitialized on the built message always returns true, so this check never throws for
      // this type.
      StContainsFilter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public StContainsFilter buildPartial() {
      // Each field comes from its nested builder when one exists, otherwise the plain value is
      // shared as is; an unset field stays null.
      StContainsFilter result = new StContainsFilter(this);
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
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Messages of the same type take the field-by-field merge below; any other message goes
      // through the superclass's descriptor-based merge.
      if (other instanceof StContainsFilter) {
        return mergeFrom((StContainsFilter)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(StContainsFilter other) {
      // Merging the default instance returns early. Otherwise only fields set in other are merged,
      // so unset fields there never clear fields here.
      if (other == StContainsFilter.getDefaultInstance()) return this;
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
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      StContainsFilter parsedMessage = null;
      try {
        // If parsing fails, the partial message from the exception is still merged in the finally
        // block before the exception propagates, so fields read before the error are kept.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (StContainsFilter) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds the value only while propertyBuilder_ is null; once the field builder exists it owns
     * the value and this field is set to null.
     */
    private PropertyReference property_ = null;
    private SingleFieldBuilder<
        PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder> propertyBuilder_;
    public boolean hasProperty() {
      // Either holder counts, so a field builder counts as set even when it was seeded with the
      // default instance.
      return propertyBuilder_ != null || property_ != null;
    }
    public PropertyReference getProperty() {
      if (propertyBuilder_ == null) {
        return property_ == null ? PropertyReference.getDefaultInstance() : property_;
      } else {
        return propertyBuilder_.getMessage();
      }
    }
    public Builder setProperty(PropertyReference value) {
      if (propertyBuilder_ == null) {
        // Only the plain-value path checks for null here; on the field-builder path the value is
        // handed to setMessage.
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
    public Builder setProperty(
        PropertyReference.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        // builderForValue is built at once, so later edits to it do not reach this field.
        property_ = builderForValue.build();
        onChanged();
      } else {
        propertyBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeProperty(PropertyReference value) {
      if (propertyBuilder_ == null) {
        // With an existing value, fields from value are merged onto a copy of it; merging into an
        // unset field just adopts value as it is.
        if (property_ != null) {
          property_ =
            PropertyReference.newBuilder(property_).mergeFrom(value).buildPartial();
        } else {
          property_ = value;
        }
        onChanged();
      } else {
        propertyBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearProperty() {
      if (propertyBuilder_ == null) {
        property_ = null;
        onChanged();
      } else {
        // Dropping the field builder returns the field to the plain-value path.
        property_ = null;
        propertyBuilder_ = null;
      }

      return this;
    }
    public PropertyReference.Builder getPropertyBuilder() {
      // Switches the field to builder mode until it is cleared; edits made through the returned
      // builder show up in the next buildPartial.
      onChanged();
      return getPropertyFieldBuilder().getBuilder();
    }
    public PropertyReferenceOrBuilder getPropertyOrBuilder() {
      if (propertyBuilder_ != null) {
        return propertyBuilder_.getMessageOrBuilder();
      } else {
        return property_ == null ?
            PropertyReference.getDefaultInstance() : property_;
      }
    }
    private SingleFieldBuilder<
        PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder>
        getPropertyFieldBuilder() {
      // Seeds the field builder with the current value, or the default instance if unset, then
      // nulls property_ so only one holder is live.
      if (propertyBuilder_ == null) {
        propertyBuilder_ = new SingleFieldBuilder<
            PropertyReference, PropertyReference.Builder, PropertyReferenceOrBuilder>(
                getProperty(),
                getParentForChildren(),
                isClean());
        property_ = null;
      }
      return propertyBuilder_;
    }

    /**
     * Same two-holder rule as property_: the plain value is used only while containedInBuilder_ is
     * null.
     */
    private GeoRegion containedIn_ = null;
    private SingleFieldBuilder<
        GeoRegion, GeoRegion.Builder, GeoRegionOrBuilder> containedInBuilder_;
    public boolean hasContainedIn() {
      return containedInBuilder_ != null || containedIn_ != null;
    }
    public GeoRegion getContainedIn() {
      if (containedInBuilder_ == null) {
        return containedIn_ == null ? GeoRegion.getDefaultInstance() : containedIn_;
      } else {
        return containedInBuilder_.getMessage();
      }
    }
    public Builder setContainedIn(GeoRegion value) {
      if (containedInBuilder_ == null) {
        // As with setProperty, only the plain-value path rejects null here.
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
    public Builder setContainedIn(
        GeoRegion.Builder builderForValue) {
      if (containedInBuilder_ == null) {
        containedIn_ = builderForValue.build();
        onChanged();
      } else {
        containedInBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeContainedIn(GeoRegion value) {
      if (containedInBuilder_ == null) {
        // Same merge rule as mergeProperty: merge onto a copy if a value exists, otherwise adopt
        // value.
        if (containedIn_ != null) {
          containedIn_ =
            GeoRegion.newBuilder(containedIn_).mergeFrom(value).buildPartial();
        } else {
          containedIn_ = value;
        }
        onChanged();
      } else {
        containedInBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearContainedIn() {
      if (containedInBuilder_ == null) {
        containedIn_ = null;
        onChanged();
      } else {
        containedIn_ = null;
        containedInBuilder_ = null;
      }

      return this;
    }
    public GeoRegion.Builder getContainedInBuilder() {
      // Moves containedIn to builder mode, as getPropertyBuilder does for the property.
      onChanged();
      return getContainedInFieldBuilder().getBuilder();
    }
    public GeoRegionOrBuilder getContainedInOrBuilder() {
      if (containedInBuilder_ != null) {
        return containedInBuilder_.getMessageOrBuilder();
      } else {
        return containedIn_ == null ?
            GeoRegion.getDefaultInstance() : containedIn_;
      }
    }
    private SingleFieldBuilder<
        GeoRegion, GeoRegion.Builder, GeoRegionOrBuilder>
        getContainedInFieldBuilder() {
      if (containedInBuilder_ == null) {
        // Seeds from the current value or the default instance, then nulls containedIn_ so only
        // the field builder holds the value.
        containedInBuilder_ = new SingleFieldBuilder<
            GeoRegion, GeoRegion.Builder, GeoRegionOrBuilder>(
                getContainedIn(),
                getParentForChildren(),
                isClean());
        containedIn_ = null;
      }
      return containedInBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is ignored; this type keeps no unknown fields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignored, so merged unknown fields are dropped.
      return this;
    }

  }

  private static final StContainsFilter DEFAULT_INSTANCE;
  static {
    // Both fields are null, so getProperty and getContainedIn on it return their own types'
    // default instances.
    DEFAULT_INSTANCE = new StContainsFilter();
  }

  public static StContainsFilter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<StContainsFilter>
      PARSER = new AbstractParser<StContainsFilter>() {
    @Override
    public StContainsFilter parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Turns the constructor's wrapped InvalidProtocolBufferException back into the checked
        // exception; other runtime failures are rethrown unchanged.
        try {
      return new StContainsFilter(input, extensionRegistry);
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

  /**
   * The parser has no fields of its own, so one shared instance serves every caller.
   */
  public static Parser<StContainsFilter> parser() {
    return PARSER;
  }

  @Override
  public Parser<StContainsFilter> getParserForType() {
    return PARSER;
  }

  @Override
  public StContainsFilter getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
