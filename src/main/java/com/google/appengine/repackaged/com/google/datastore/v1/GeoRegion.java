/*
 * Models a geographic region as a protobuf message holding at most one shape: a Rectangle built
 * from southwest and northeast LatLng corners, or a Circle built from a center LatLng and a double
 * radiusMeters. Bytes are turned into objects by each class's PARSER, which runs a private
 * constructor that reads tags from a CodedInputStream. Objects are turned into bytes by writeTo,
 * with sizes cached by getSerializedSize. Each message has a mutable Builder whose buildPartial
 * produces the immutable message. The outer builder stores the oneof as a case number plus an
 * Object slot, and can switch to a lazily created SingleFieldBuilder for nested editing. Fields
 * not recognised while parsing are skipped and never kept, so getUnknownFields is always empty.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.appengine.repackaged.com.google.type.LatLng;
import com.google.appengine.repackaged.com.google.type.LatLngOrBuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable oneof container; the shape is chosen by shapeCase_, and every getter falls back to a
 * default instance rather than returning null.
 */
public final class GeoRegion extends GeneratedMessage
  implements GeoRegionOrBuilder
{
  /**
   * Oneof discriminator: 0 means no shape, 1 means shape_ is a Rectangle, 2 means it is a Circle.
   * The numbers match ShapeCase and the two field-number constants, and every cast of shape_ below
   * is guarded by this value.
   */
  private int shapeCase_ = 0;
  /**
   * Holds whichever shape is active, typed as Object because it may be either message class; it is
   * null when shapeCase_ is 0.
   */
  private Object shape_;
  /**
   * Field number 1 combined with wire type 2 (length-delimited) gives the tag 10 that the parsing
   * constructor matches: (1 << 3) | 2 = 10.
   */
  public static final int RECTANGLE_FIELD_NUMBER = 1;
  /**
   * Field number 2 with wire type 2 gives tag 18, since (2 << 3) | 2 = 18.
   */
  public static final int CIRCLE_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Used only by Builder.buildPartial, which fills shapeCase_ and shape_ itself after this
   * constructor returns.
   */
  private GeoRegion(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * Leaves shapeCase_ at 0 and shape_ null; this is the state of DEFAULT_INSTANCE and the starting
   * point for the parsing constructor.
   */
  private GeoRegion() {
  }

  /**
   * Returns the shared empty set because parsing skips unrecognised fields instead of storing
   * them, so re-serializing a parsed message drops them.
   */
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads fields until end of input. Each shape tag replaces shape_ and sets shapeCase_, so when
   * both kinds appear the last one read decides the case. Errors are thrown as RuntimeException
   * wrapping InvalidProtocolBufferException, which PARSER unwraps.
   */
  private GeoRegion(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
  {
    this();

    boolean done = false;
    try
    {
      while (!done) {
        // readTag yields 0 at the end of the input, which the case 0 branch turns into loop exit.
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        default:
          // skipField returns false for an end-group tag, which also ends this message; any other
          // unrecognised field is consumed and discarded.
          if (!input.skipField(tag))
            done = true;
          break;
        case 10: {
          Rectangle.Builder subBuilder = null;
          // When a rectangle was already read earlier in the same input, the new one is merged
          // onto it instead of replacing it. For example, two tag-10 records, one carrying only
          // southwest and one only northeast, yield a single rectangle with both corners.
          if (this.shapeCase_ == 1) {
            subBuilder = ((Rectangle)this.shape_).toBuilder();
          }
          this.shape_ = input.readMessage(Rectangle.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom((Rectangle)this.shape_);
            this.shape_ = subBuilder.buildPartial();
          }
          this.shapeCase_ = 1;
          break;
        }
        // Same merge rule for a circle; a rectangle read earlier is simply overwritten, so input
        // with a rectangle then a circle ends with shapeCase_ 2.
        case 18: {
          Circle.Builder subBuilder = null;
          if (this.shapeCase_ == 2) {
            subBuilder = ((Circle)this.shape_).toBuilder();
          }
          this.shape_ = input.readMessage(Circle.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom((Circle)this.shape_);
            this.shape_ = subBuilder.buildPartial();
          }
          this.shapeCase_ = 2;
        }
        }
      }
    }
    catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can recover what was read before the
      // failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are turned into InvalidProtocolBufferException so that PARSER sees one
      // exception type.
      throw new RuntimeException(
        new InvalidProtocolBufferException(e
        .getMessage())
        .setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, before the exception propagates.
      makeExtensionsImmutable();
    }
  }

  /**
   * Descriptor used for reflection; it lives in QueryProto alongside the other query messages.
   */
  public static final Descriptors.Descriptor
    getDescriptor()
  {
    return QueryProto.internal_static_google_datastore_v1_GeoRegion_descriptor;
  }

  /**
   * Binds the reflection accessors to this class and its Builder the first time it is needed;
   * later calls return the same table.
   */
  protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable()
  {
    return QueryProto.internal_static_google_datastore_v1_GeoRegion_fieldAccessorTable
      .ensureFieldAccessorsInitialized(GeoRegion.class, Builder.class);
  }

  /**
   * Converts the stored number through ShapeCase.valueOf, so the result is SHAPE_NOT_SET when
   * nothing was set.
   */
  public ShapeCase getShapeCase()
  {
    return ShapeCase.valueOf(this.shapeCase_);
  }

  /**
   * Returns the default Rectangle rather than null when the circle or nothing is active, so use
   * getShapeCase to tell an empty rectangle from an unset one.
   */
  public Rectangle getRectangle() {
    if (this.shapeCase_ == 1) {
      return (Rectangle)this.shape_;
    }
    return Rectangle.getDefaultInstance();
  }

  /**
   * The message is its own read-only view, so this returns the same object getRectangle would.
   */
  public RectangleOrBuilder getRectangleOrBuilder() {
    if (this.shapeCase_ == 1) {
      return (Rectangle)this.shape_;
    }
    return Rectangle.getDefaultInstance();
  }

  /**
   * Returns the default Circle unless shapeCase_ is 2, as with getRectangle.
   */
  public Circle getCircle() {
    if (this.shapeCase_ == 2) {
      return (Circle)this.shape_;
    }
    return Circle.getDefaultInstance();
  }

  public CircleOrBuilder getCircleOrBuilder() {
    if (this.shapeCase_ == 2) {
      return (Circle)this.shape_;
    }
    return Circle.getDefaultInstance();
  }

  /**
   * Cached result of isInitialized: -1 means not yet computed, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * No check in this class can fail, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    this.memoizedIsInitialized = 1;
    return true; }

  /**
   * Writes only the active shape as a length-prefixed nested message; with no shape set nothing is
   * written, so the default instance serializes to zero bytes.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    if (this.shapeCase_ == 1) {
      output.writeMessage(1, (Rectangle)this.shape_);
    }
    if (this.shapeCase_ == 2) {
      output.writeMessage(2, (Circle)this.shape_);
    }
  }

  /**
   * Cached in memoizedSize, where -1 means not computed. For a circle holding only a radius, the
   * inner size is 9 bytes (one tag byte plus eight for the double), so this returns 1 tag byte + 1
   * length byte + 9 = 11.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (this.shapeCase_ == 1) {
      size += CodedOutputStream.computeMessageSize(1, (Rectangle)this.shape_);
    }
    if (this.shapeCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2, (Circle)this.shape_);
    }
    // Caching is sound only because the message is immutable once built.
    this.memoizedSize = size;
    return size;
  }

  /**
   * Lazily looked up and shared by all instances; volatile so a value written by one thread is
   * visible to others.
   */
  private static volatile MutableMessage mutableDefault = null;

  /**
   * Looks up the mutable counterpart by class name on first use. Concurrent first calls may each
   * do the lookup, and the last write is kept.
   */
  protected MutableMessage internalMutableDefault()
  {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.GeoRegion");
    }
    return mutableDefault;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, so malformed bytes
   * surface as InvalidProtocolBufferException rather than the RuntimeException used inside the
   * constructor.
   */
  public static GeoRegion parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static GeoRegion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeoRegion parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GeoRegion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeoRegion parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }
  public static GeoRegion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a length prefix first, so several messages can be read one after another from the same
   * stream.
   */
  public static GeoRegion parseDelimitedFrom(InputStream input) throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GeoRegion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static GeoRegion parseFrom(CodedInputStream input) throws IOException { return PARSER.parseFrom(input); } 
  public static GeoRegion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public Builder newBuilderForType() { return newBuilder(); } 
  /**
   * Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance returns a fresh empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging a prototype that is the default instance returns at once, leaving the builder empty.
   */
  public static Builder newBuilder(GeoRegion prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The identity check avoids a pointless merge of the empty default; any other message is copied
   * into the new builder through mergeFrom.
   */
  public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); } 
  /**
   * Creates a builder that reports its changes to the given parent, used when this message is
   * edited as a nested field.
   */
  protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }

  public static GeoRegion getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single shared empty message; mergeFrom and toBuilder compare against it by identity to skip
   * work.
   */
  private static final GeoRegion DEFAULT_INSTANCE = new GeoRegion();
  /**
   * Parses by running the private constructor. Because the constructor can only throw unchecked
   * exceptions, the wrapped protobuf exception is unwrapped here.
   */
  private static final Parser<GeoRegion> PARSER = new AbstractParser()
  {
    public GeoRegion parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      try
      {
        return new GeoRegion(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Only wrappers whose cause is InvalidProtocolBufferException are unwrapped; any other
        // RuntimeException propagates unchanged.
        if ((e.getCause() instanceof InvalidProtocolBufferException))
          throw ((InvalidProtocolBufferException)e.getCause());
        throw e;
      } 
    }
  };

  public static Parser<GeoRegion> parser()
  {
    return PARSER;
  }

  public Parser<GeoRegion> getParserForType() {
    return PARSER;
  }

  public GeoRegion getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * Mutable builder for GeoRegion. Each shape is kept either as a plain message in shape_ or in a
   * lazily made SingleFieldBuilder. Once a field builder exists it holds that shape's value and
   * shape_ is left null for that case.
   */
  public static final class Builder extends GeneratedMessage.Builder<GeoRegion.Builder>
    implements GeoRegionOrBuilder
  {
    /**
     * Same numbering as GeoRegion.shapeCase_; it decides which of shape_, rectangleBuilder_ or
     * circleBuilder_ is read.
     */
    private int shapeCase_ = 0;
    private Object shape_;
    /**
     * Created only by getRectangleFieldBuilder; once created, getters and setters for the
     * rectangle go through it.
     */
    private SingleFieldBuilder<GeoRegion.Rectangle, GeoRegion.Rectangle.Builder, GeoRegion.RectangleOrBuilder> rectangleBuilder_;
    /**
     * Created only by getCircleFieldBuilder; it plays the same role for the circle that
     * rectangleBuilder_ plays for the rectangle.
     */
    private SingleFieldBuilder<GeoRegion.Circle, GeoRegion.Circle.Builder, GeoRegion.CircleOrBuilder> circleBuilder_;

    public static final Descriptors.Descriptor
      getDescriptor()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_fieldAccessorTable
        .ensureFieldAccessorsInitialized(GeoRegion.class, Builder.class);
    }

    private Builder()
    {
      maybeForceBuilderInitialization();
    }

    /**
     * Changes made through this builder are reported to parent, which lets an enclosing builder
     * learn that it is dirty.
     */
    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (GeoRegion.alwaysUseFieldBuilders)
      {
      }
    }
    /**
     * Resets the oneof but keeps any field builders already created. Later getters check
     * shapeCase_ first, so they still return defaults until a shape is set again.
     */
    public GeoRegion.Builder clear() {
      super.clear();
      this.shapeCase_ = 0;
      this.shape_ = null;
      return this;
    }

    public Descriptors.Descriptor
      getDescriptorForType()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_descriptor;
    }

    public GeoRegion getDefaultInstanceForType()
    {
      return GeoRegion.getDefaultInstance();
    }

    /**
     * Since GeoRegion.isInitialized always returns true, the exception branch is never taken and
     * the result equals buildPartial.
     */
    public GeoRegion build() {
      GeoRegion result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies only the active shape, taking it from the field builder when one exists and otherwise
     * from shape_. The case number is copied last, so a builder with case 0 yields a message whose
     * shape_ stays null.
     */
    public GeoRegion buildPartial()
    {
      GeoRegion result = new GeoRegion(this);
      if (this.shapeCase_ == 1) {
        if (this.rectangleBuilder_ == null)
          result.shape_ = this.shape_;
        else {
          // SingleFieldBuilder.build freezes the nested builder's current state into an immutable
          // Rectangle.
          result.shape_ = this.rectangleBuilder_.build();
        }
      }
      if (this.shapeCase_ == 2) {
        if (this.circleBuilder_ == null)
          result.shape_ = this.shape_;
        else {
          result.shape_ = this.circleBuilder_.build();
        }
      }
      result.shapeCase_ = this.shapeCase_;
      // Notifies the base class that a message was built from this builder.
      onBuilt();
      return result;
    }

    /**
     * Takes the typed fast path for GeoRegion instances; any other Message goes through the
     * reflective merge of the base class.
     */
    public Builder mergeFrom(Message other) {
      if ((other instanceof GeoRegion))
        return mergeFrom((GeoRegion)other);
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merges only the shape that other has set. If this builder holds a circle and other holds a
     * rectangle, mergeRectangle replaces the circle and the case becomes 1. When other has no
     * shape, nothing changes apart from onChanged.
     */
    public Builder mergeFrom(GeoRegion other)
    {
      if (other == GeoRegion.getDefaultInstance()) return this;
      switch (other.getShapeCase()) {
      case RECTANGLE:
        mergeRectangle(other.getRectangle());
        break;
      case CIRCLE:
        mergeCircle(other.getCircle());
      }

      onChanged();

      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and then merges it. If parsing fails, the partial message recovered
     * from the exception is still merged in the finally block before the exception is rethrown, so
     * fields read before the error are kept.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      GeoRegion parsedMessage = null;
      try {
        parsedMessage = GeoRegion.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GeoRegion)e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Reads the builder's case number, not the value in any field builder.
     */
    public GeoRegion.ShapeCase getShapeCase()
    {
      return GeoRegion.ShapeCase.valueOf(this.shapeCase_);
    }

    /**
     * Unlike clearRectangle and clearCircle, this resets the oneof whichever shape is active.
     */
    public Builder clearShape() {
      this.shapeCase_ = 0;
      this.shape_ = null;
      onChanged();
      return this;
    }

    /**
     * When the rectangle lives in a field builder, its current message is returned; if another
     * case is active, the default Rectangle is returned even though the field builder may still
     * hold an older value.
     */
    public GeoRegion.Rectangle getRectangle() {
      if (this.rectangleBuilder_ == null) {
        if (this.shapeCase_ == 1) {
          return (GeoRegion.Rectangle)this.shape_;
        }
        return GeoRegion.Rectangle.getDefaultInstance();
      }
      if (this.shapeCase_ == 1) {
        return this.rectangleBuilder_.getMessage();
      }
      return GeoRegion.Rectangle.getDefaultInstance();
    }

    /**
     * Selects the rectangle case and discards any circle. A null value throws NullPointerException
     * on the plain path.
     */
    public Builder setRectangle(GeoRegion.Rectangle value)
    {
      if (this.rectangleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.shape_ = value;
        onChanged();
      } else {
        this.rectangleBuilder_.setMessage(value);
      }
      this.shapeCase_ = 1;
      return this;
    }

    /**
     * Builds builderForValue at once, so later edits to that builder are not seen here.
     */
    public Builder setRectangle(GeoRegion.Rectangle.Builder builderForValue) {
      if (this.rectangleBuilder_ == null) {
        this.shape_ = builderForValue.build();
        onChanged();
      } else {
        this.rectangleBuilder_.setMessage(builderForValue.build());
      }
      this.shapeCase_ = 1;
      return this;
    }

    /**
     * When a non-default rectangle is already active, the fields of value are merged over it;
     * otherwise value replaces the slot, including when a circle was active. In the field-builder
     * path the same choice is made between mergeFrom and setMessage.
     */
    public Builder mergeRectangle(GeoRegion.Rectangle value) {
      if (this.rectangleBuilder_ == null) {
        // This compares by identity, so only the shared default instance is replaced outright, not
        // an equal but separate empty rectangle.
        if ((this.shapeCase_ == 1) && (this.shape_ != GeoRegion.Rectangle.getDefaultInstance()))
          this.shape_ = GeoRegion.Rectangle.newBuilder((GeoRegion.Rectangle)this.shape_).mergeFrom(value).buildPartial();
        else {
          this.shape_ = value;
        }
        onChanged();
      } else {
        if (this.shapeCase_ == 1) {
          this.rectangleBuilder_.mergeFrom(value);
        } else {
          this.rectangleBuilder_.setMessage(value);
        }
      }
      this.shapeCase_ = 1;
      return this;
    }

    /**
     * Does nothing to the oneof when the circle is active; only an active rectangle is removed.
     * When a field builder exists, its contents are reset either way.
     */
    public Builder clearRectangle() {
      if (this.rectangleBuilder_ == null) {
        if (this.shapeCase_ == 1) {
          this.shapeCase_ = 0;
          this.shape_ = null;
          onChanged();
        }
      } else {
        if (this.shapeCase_ == 1) {
          this.shapeCase_ = 0;
          this.shape_ = null;
        }
        this.rectangleBuilder_.clear();
      }
      return this;
    }

    /**
     * Has a side effect: it switches the oneof to the rectangle and discards any circle, even if
     * the caller never edits the returned builder.
     */
    public GeoRegion.Rectangle.Builder getRectangleBuilder()
    {
      return getRectangleFieldBuilder().getBuilder();
    }

    /**
     * Returns a live view from the field builder when one exists, and otherwise the stored
     * rectangle or the default.
     */
    public GeoRegion.RectangleOrBuilder getRectangleOrBuilder()
    {
      if ((this.shapeCase_ == 1) && 
        (this.rectangleBuilder_ != null)) {
        return this.rectangleBuilder_.getMessageOrBuilder();
      }
      if (this.shapeCase_ == 1) {
        return (GeoRegion.Rectangle)this.shape_;
      }
      return GeoRegion.Rectangle.getDefaultInstance();
    }

    /**
     * On first use, seeds a SingleFieldBuilder with the current rectangle, or with the default if
     * another case is active, and then clears shape_ so the field builder is the only holder.
     * Every call also sets the case to 1 and calls onChanged.
     */
    private SingleFieldBuilder<GeoRegion.Rectangle, GeoRegion.Rectangle.Builder, GeoRegion.RectangleOrBuilder> getRectangleFieldBuilder()
    {
      if (this.rectangleBuilder_ == null) {
        if (this.shapeCase_ != 1) {
          // Drops an active circle, since the oneof is about to become a rectangle.
          this.shape_ = GeoRegion.Rectangle.getDefaultInstance();
        }
        this.rectangleBuilder_ = new SingleFieldBuilder(
          (GeoRegion.Rectangle)this.shape_, 
          getParentForChildren(), 
          isClean());
        // From here on the rectangle value is held only by rectangleBuilder_ while the case is 1.
        this.shape_ = null;
      }
      this.shapeCase_ = 1;
      onChanged();
      return this.rectangleBuilder_;
    }

    /**
     * Circle counterpart of getRectangle, reading circleBuilder_ when it exists and returning the
     * default unless the case is 2.
     */
    public GeoRegion.Circle getCircle() {
      if (this.circleBuilder_ == null) {
        if (this.shapeCase_ == 2) {
          return (GeoRegion.Circle)this.shape_;
        }
        return GeoRegion.Circle.getDefaultInstance();
      }
      if (this.shapeCase_ == 2) {
        return this.circleBuilder_.getMessage();
      }
      return GeoRegion.Circle.getDefaultInstance();
    }

    /**
     * Selects the circle case and discards any rectangle; a null value throws on the plain path.
     */
    public Builder setCircle(GeoRegion.Circle value)
    {
      if (this.circleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.shape_ = value;
        onChanged();
      } else {
        this.circleBuilder_.setMessage(value);
      }
      this.shapeCase_ = 2;
      return this;
    }

    /**
     * Builds builderForValue immediately, so it is a snapshot.
     */
    public Builder setCircle(GeoRegion.Circle.Builder builderForValue) {
      if (this.circleBuilder_ == null) {
        this.shape_ = builderForValue.build();
        onChanged();
      } else {
        this.circleBuilder_.setMessage(builderForValue.build());
      }
      this.shapeCase_ = 2;
      return this;
    }

    /**
     * Merges value onto an active non-default circle, and otherwise replaces the slot; an active
     * rectangle is discarded.
     */
    public Builder mergeCircle(GeoRegion.Circle value) {
      if (this.circleBuilder_ == null) {
        if ((this.shapeCase_ == 2) && (this.shape_ != GeoRegion.Circle.getDefaultInstance()))
          this.shape_ = GeoRegion.Circle.newBuilder((GeoRegion.Circle)this.shape_).mergeFrom(value).buildPartial();
        else {
          this.shape_ = value;
        }
        onChanged();
      } else {
        if (this.shapeCase_ == 2) {
          this.circleBuilder_.mergeFrom(value);
        } else {
          this.circleBuilder_.setMessage(value);
        }
      }
      this.shapeCase_ = 2;
      return this;
    }

    /**
     * Removes the shape only when the circle is active; an active rectangle is left alone.
     */
    public Builder clearCircle() {
      if (this.circleBuilder_ == null) {
        if (this.shapeCase_ == 2) {
          this.shapeCase_ = 0;
          this.shape_ = null;
          onChanged();
        }
      } else {
        if (this.shapeCase_ == 2) {
          this.shapeCase_ = 0;
          this.shape_ = null;
        }
        this.circleBuilder_.clear();
      }
      return this;
    }

    /**
     * Like getRectangleBuilder, this switches the oneof to the circle as a side effect.
     */
    public GeoRegion.Circle.Builder getCircleBuilder()
    {
      return getCircleFieldBuilder().getBuilder();
    }

    public GeoRegion.CircleOrBuilder getCircleOrBuilder()
    {
      if ((this.shapeCase_ == 2) && 
        (this.circleBuilder_ != null)) {
        return this.circleBuilder_.getMessageOrBuilder();
      }
      if (this.shapeCase_ == 2) {
        return (GeoRegion.Circle)this.shape_;
      }
      return GeoRegion.Circle.getDefaultInstance();
    }

    /**
     * Seeds a SingleFieldBuilder with the current circle, or the default, then makes it the only
     * holder. Each call forces the case to 2.
     */
    private SingleFieldBuilder<GeoRegion.Circle, GeoRegion.Circle.Builder, GeoRegion.CircleOrBuilder> getCircleFieldBuilder()
    {
      if (this.circleBuilder_ == null) {
        if (this.shapeCase_ != 2) {
          this.shape_ = GeoRegion.Circle.getDefaultInstance();
        }
        this.circleBuilder_ = new SingleFieldBuilder(
          (GeoRegion.Circle)this.shape_, 
          getParentForChildren(), 
          isClean());
        this.shape_ = null;
      }
      this.shapeCase_ = 2;
      onChanged();
      return this.circleBuilder_;
    }
    /**
     * The argument is ignored, matching a message type that keeps no unknown fields.
     */
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignores its argument, so merges never bring unknown fields into this builder.
     */
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Immutable circle message: a center LatLng whose presence is tracked by null, and a double
   * radiusMeters that has no presence and defaults to 0.0.
   */
  public static final class Circle extends GeneratedMessage
    implements GeoRegion.CircleOrBuilder
  {
    public static final int CENTER_FIELD_NUMBER = 1;
    public static final int RADIUS_METERS_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * null means the center was never set; getCenter then substitutes the LatLng default instance.
     */
    private LatLng center_;
    /**
     * Stored as a plain double, so a radius of 0.0 cannot be told apart from an unset one.
     */
    private double radiusMeters_;
    private Circle(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
    }

    private Circle() {
      this.radiusMeters_ = 0.0D;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads center (tag 10) and radiusMeters (tag 17) until end of input. A center seen more than
     * once is merged, and the last radius wins.
     */
    private Circle(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
      this();

      boolean done = false;
      try
      {
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          default:
            if (!input.skipField(tag))
              done = true;
            break;
          case 10: {
            LatLng.Builder subBuilder = null;
            // A second center record is merged onto the first, field by field, instead of
            // replacing it.
            if (this.center_ != null) {
              subBuilder = this.center_.toBuilder();
            }
            this.center_ = input.readMessage(LatLng.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.center_);
              this.center_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 17 is field 2 with wire type 1, a fixed 64-bit value: (2 << 3) | 1 = 17. A radius
          // sent with any other wire type, such as tag 21 (32-bit), falls to the default branch
          // and is skipped.
          case 17:
            this.radiusMeters_ = input.readDouble();
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
          new InvalidProtocolBufferException(e
          .getMessage())
          .setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
      getDescriptor()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_Circle_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_Circle_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Circle.class, Builder.class);
    }

    /**
     * Presence depends only on whether a center was stored; radius has no matching method.
     */
    public boolean hasCenter()
    {
      return this.center_ != null;
    }

    public LatLng getCenter() {
      return this.center_ == null ? LatLng.getDefaultInstance() : this.center_;
    }

    /**
     * Returns the center message itself, or the default, because an immutable message serves as
     * its own view.
     */
    public LatLngOrBuilder getCenterOrBuilder() {
      return getCenter();
    }

    public double getRadiusMeters() {
      return this.radiusMeters_;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Always stores and returns true, since nothing here can fail a check.
     */
    public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true; }

    /**
     * A radius equal to 0.0 is omitted. Because -0.0 == 0.0 in Java, negative zero is omitted too,
     * while NaN is written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.center_ != null) {
        output.writeMessage(1, getCenter());
      }
      if (this.radiusMeters_ != 0.0D)
        output.writeDouble(2, this.radiusMeters_);
    }

    /**
     * With a center absent and radiusMeters 2.5, this is 1 tag byte plus 8 bytes = 9. The result
     * is cached in memoizedSize.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (this.center_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getCenter());
      }
      if (this.radiusMeters_ != 0.0D)
        size += CodedOutputStream.computeDoubleSize(2, this.radiusMeters_);
      this.memoizedSize = size;
      return size;
    }

    private static volatile MutableMessage mutableDefault = null;

    /**
     * Lazily resolves the mutable counterpart by class name, as the outer class does.
     */
    protected MutableMessage internalMutableDefault()
    {
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.GeoRegion$Circle");
      }
      return mutableDefault;
    }

    /**
     * Every static parse method delegates to PARSER, so errors arrive as
     * InvalidProtocolBufferException.
     */
    public static Circle parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static Circle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Circle parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Circle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Circle parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Circle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Circle parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Circle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Circle parseFrom(CodedInputStream input) throws IOException { return PARSER.parseFrom(input); } 
    public static Circle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public Builder newBuilderForType() { return newBuilder(); } 
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Circle prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a fresh empty Builder; any other Circle is copied in through
     * mergeFrom.
     */
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); } 
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Circle getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty Circle: no center and radius 0.0; mergeFrom compares against it by identity.
     */
    private static final Circle DEFAULT_INSTANCE = new Circle();
    /**
     * Runs the parsing constructor and unwraps the protobuf exception it wraps.
     */
    private static final Parser<Circle> PARSER = new AbstractParser()
    {
      public GeoRegion.Circle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        try
        {
          return new GeoRegion.Circle(input, extensionRegistry);
        } catch (RuntimeException e) {
          if ((e.getCause() instanceof InvalidProtocolBufferException))
            throw ((InvalidProtocolBufferException)e.getCause());
          throw e;
        } 
      }
    };

    public static Parser<Circle> parser()
    {
      return PARSER;
    }

    public Parser<Circle> getParserForType() {
      return PARSER;
    }

    public Circle getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for Circle; the center is held either in center_ or, after getCenterBuilder,
     * in centerBuilder_, never in both.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements GeoRegion.CircleOrBuilder
    {
      /**
       * Used only while centerBuilder_ is null; getCenterFieldBuilder moves the value into the
       * field builder and nulls this.
       */
      private LatLng center_ = null;
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> centerBuilder_;
      private double radiusMeters_;

      public static final Descriptors.Descriptor
        getDescriptor()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Circle_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Circle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(GeoRegion.Circle.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeoRegion.Circle.alwaysUseFieldBuilders)
        {
        }
      }
      /**
       * Unlike the outer builder, this discards the center field builder as well, so a
       * LatLng.Builder handed out earlier no longer affects this builder.
       */
      public Builder clear() {
        super.clear();
        if (this.centerBuilder_ == null) {
          this.center_ = null;
        } else {
          this.center_ = null;
          this.centerBuilder_ = null;
        }
        this.radiusMeters_ = 0.0D;

        return this;
      }

      public Descriptors.Descriptor
        getDescriptorForType()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Circle_descriptor;
      }

      public GeoRegion.Circle getDefaultInstanceForType()
      {
        return GeoRegion.Circle.getDefaultInstance();
      }

      public GeoRegion.Circle build() {
        GeoRegion.Circle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Takes the center from the field builder when present, so edits made through
       * getCenterBuilder are included. The radius is copied as is.
       */
      public GeoRegion.Circle buildPartial()
      {
        GeoRegion.Circle result = new GeoRegion.Circle(this);
        if (this.centerBuilder_ == null)
          result.center_ = this.center_;
        else {
          result.center_ = this.centerBuilder_.build();
        }
        result.radiusMeters_ = this.radiusMeters_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof GeoRegion.Circle))
          return mergeFrom((GeoRegion.Circle)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Only set values move across: the center when other has one, and the radius only when it is
       * not 0.0. For example, a builder with radius 5.0 merged with a circle of radius 0.0 keeps
       * 5.0.
       */
      public Builder mergeFrom(GeoRegion.Circle other)
      {
        if (other == GeoRegion.Circle.getDefaultInstance()) return this;
        if (other.hasCenter()) {
          mergeCenter(other.getCenter());
        }
        if (other.getRadiusMeters() != 0.0D) {
          setRadiusMeters(other.getRadiusMeters());
        }
        onChanged();

        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a message parsed from the stream; on a parse error the partial message is merged
       * before the exception is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        GeoRegion.Circle parsedMessage = null;
        try {
          parsedMessage = GeoRegion.Circle.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GeoRegion.Circle)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Becomes true as soon as a field builder exists, even if the caller never set any value
       * through it.
       */
      public boolean hasCenter()
      {
        return (this.centerBuilder_ != null) || (this.center_ != null);
      }

      /**
       * Prefers the field builder's current message; otherwise it returns center_, or the default
       * when that is null.
       */
      public LatLng getCenter() {
        if (this.centerBuilder_ == null) {
          return this.center_ == null ? LatLng.getDefaultInstance() : this.center_;
        }
        return this.centerBuilder_.getMessage();
      }

      /**
       * A null value throws NullPointerException on the plain path.
       */
      public Builder setCenter(LatLng value)
      {
        if (this.centerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.center_ = value;
          onChanged();
        } else {
          this.centerBuilder_.setMessage(value);
        }
        return this;
      }

      /**
       * Stores a built snapshot of builderForValue.
       */
      public Builder setCenter(LatLng.Builder builderForValue) {
        if (this.centerBuilder_ == null) {
          this.center_ = builderForValue.build();
          onChanged();
        } else {
          this.centerBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * With no center yet, value is stored as it is; otherwise its set fields are merged over the
       * existing center into a new LatLng.
       */
      public Builder mergeCenter(LatLng value) {
        if (this.centerBuilder_ == null) {
          if (this.center_ != null)
            this.center_ = LatLng.newBuilder(this.center_).mergeFrom(value).buildPartial();
          else {
            this.center_ = value;
          }
          onChanged();
        } else {
          this.centerBuilder_.mergeFrom(value);
        }
        return this;
      }

      /**
       * When a field builder exists it is dropped, which detaches any LatLng.Builder previously
       * returned by getCenterBuilder.
       */
      public Builder clearCenter() {
        if (this.centerBuilder_ == null) {
          this.center_ = null;
          onChanged();
        } else {
          this.center_ = null;
          this.centerBuilder_ = null;
        }

        return this;
      }

      /**
       * Creates the field builder on demand, which makes hasCenter true from then on, so the
       * center is serialized even if it is left empty.
       */
      public LatLng.Builder getCenterBuilder() {
        onChanged();
        return getCenterFieldBuilder().getBuilder();
      }

      /**
       * Returns a live view when a field builder exists, so reads track edits made through it.
       */
      public LatLngOrBuilder getCenterOrBuilder() {
        if (this.centerBuilder_ != null) {
          return this.centerBuilder_.getMessageOrBuilder();
        }
        return this.center_ == null ? LatLng.getDefaultInstance() : this.center_;
      }

      /**
       * Seeds the field builder with getCenter(), which is the default LatLng when no center was
       * set, then nulls center_ so the field builder is the only holder.
       */
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> getCenterFieldBuilder()
      {
        if (this.centerBuilder_ == null) {
          this.centerBuilder_ = new SingleFieldBuilder(
            getCenter(), 
            getParentForChildren(), 
            isClean());
          this.center_ = null;
        }
        return this.centerBuilder_;
      }

      public double getRadiusMeters() {
        return this.radiusMeters_;
      }

      /**
       * Any double is accepted, but 0.0, -0.0 included, is not written out by Circle.writeTo.
       */
      public Builder setRadiusMeters(double value) {
        this.radiusMeters_ = value;
        onChanged();
        return this;
      }

      public Builder clearRadiusMeters() {
        this.radiusMeters_ = 0.0D;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument; Circle keeps no unknown fields.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Read-only view shared by Circle and Circle.Builder, so code can read a circle without building
   * it first.
   */
  public static abstract interface CircleOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasCenter();

    public abstract LatLng getCenter();

    public abstract LatLngOrBuilder getCenterOrBuilder();

    public abstract double getRadiusMeters();
  }

  /**
   * Immutable rectangle message with two optional LatLng corners, each present when not null.
   */
  public static final class Rectangle extends GeneratedMessage
    implements GeoRegion.RectangleOrBuilder
  {
    public static final int SOUTHWEST_FIELD_NUMBER = 1;
    public static final int NORTHEAST_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * null means the corner is unset; getSouthwest then returns the LatLng default.
     */
    private LatLng southwest_;
    private LatLng northeast_;
    private Rectangle(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
    }

    private Rectangle()
    {
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads southwest (tag 10) and northeast (tag 18); a corner repeated in the input is merged
     * onto its earlier value.
     */
    private Rectangle(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
      this();

      boolean done = false;
      try
      {
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          default:
            if (!input.skipField(tag))
              done = true;
            break;
          case 10: {
            LatLng.Builder subBuilder = null;
            // A second southwest record merges into the first rather than replacing it.
            if (this.southwest_ != null) {
              subBuilder = this.southwest_.toBuilder();
            }
            this.southwest_ = input.readMessage(LatLng.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.southwest_);
              this.southwest_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 18 is field 2, length-delimited; the same merge-on-repeat rule applies.
          case 18: {
            LatLng.Builder subBuilder = null;
            if (this.northeast_ != null) {
              subBuilder = this.northeast_.toBuilder();
            }
            this.northeast_ = input.readMessage(LatLng.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.northeast_);
              this.northeast_ = subBuilder.buildPartial();
            }
          }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(
          new InvalidProtocolBufferException(e
          .getMessage())
          .setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
      getDescriptor()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_Rectangle_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable()
    {
      return QueryProto.internal_static_google_datastore_v1_GeoRegion_Rectangle_fieldAccessorTable
        .ensureFieldAccessorsInitialized(Rectangle.class, Builder.class);
    }

    /**
     * Presence is the null check on the stored corner.
     */
    public boolean hasSouthwest()
    {
      return this.southwest_ != null;
    }

    public LatLng getSouthwest() {
      return this.southwest_ == null ? LatLng.getDefaultInstance() : this.southwest_;
    }

    /**
     * The stored corner, or the default, serves as its own read-only view.
     */
    public LatLngOrBuilder getSouthwestOrBuilder() {
      return getSouthwest();
    }

    public boolean hasNortheast() {
      return this.northeast_ != null;
    }

    public LatLng getNortheast() {
      return this.northeast_ == null ? LatLng.getDefaultInstance() : this.northeast_;
    }

    public LatLngOrBuilder getNortheastOrBuilder() {
      return getNortheast();
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Always caches and returns true, as for the other two messages.
     */
    public final boolean isInitialized() { byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      this.memoizedIsInitialized = 1;
      return true; }

    /**
     * Writes each corner only when present, so an empty rectangle serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.southwest_ != null) {
        output.writeMessage(1, getSouthwest());
      }
      if (this.northeast_ != null)
        output.writeMessage(2, getNortheast());
    }

    /**
     * Sums the length-prefixed size of each present corner and caches it in memoizedSize.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (this.southwest_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getSouthwest());
      }
      if (this.northeast_ != null)
        size += CodedOutputStream.computeMessageSize(2, getNortheast());
      this.memoizedSize = size;
      return size;
    }

    private static volatile MutableMessage mutableDefault = null;

    /**
     * Lazily resolves the mutable counterpart by class name.
     */
    protected MutableMessage internalMutableDefault()
    {
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.GeoRegion$Rectangle");
      }
      return mutableDefault;
    }

    /**
     * Every static parse method delegates to PARSER.
     */
    public static Rectangle parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static Rectangle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Rectangle parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Rectangle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Rectangle parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Rectangle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Rectangle parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Rectangle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Rectangle parseFrom(CodedInputStream input) throws IOException { return PARSER.parseFrom(input); } 
    public static Rectangle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public Builder newBuilderForType() { return newBuilder(); } 
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Rectangle prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Fresh empty builder for the default instance; otherwise a copy through mergeFrom.
     */
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this); } 
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Rectangle getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty Rectangle with both corners null.
     */
    private static final Rectangle DEFAULT_INSTANCE = new Rectangle();
    /**
     * Runs the parsing constructor and unwraps the InvalidProtocolBufferException it wraps.
     */
    private static final Parser<Rectangle> PARSER = new AbstractParser()
    {
      public GeoRegion.Rectangle parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        try
        {
          return new GeoRegion.Rectangle(input, extensionRegistry);
        } catch (RuntimeException e) {
          if ((e.getCause() instanceof InvalidProtocolBufferException))
            throw ((InvalidProtocolBufferException)e.getCause());
          throw e;
        } 
      }
    };

    public static Parser<Rectangle> parser()
    {
      return PARSER;
    }

    public Parser<Rectangle> getParserForType() {
      return PARSER;
    }

    public Rectangle getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for Rectangle; each corner is held either in its plain field or in its
     * SingleFieldBuilder, never in both.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder>
      implements GeoRegion.RectangleOrBuilder
    {
      private LatLng southwest_ = null;
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> southwestBuilder_;
      private LatLng northeast_ = null;
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> northeastBuilder_;

      public static final Descriptors.Descriptor
        getDescriptor()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Rectangle_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Rectangle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(GeoRegion.Rectangle.class, Builder.class);
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeoRegion.Rectangle.alwaysUseFieldBuilders)
        {
        }
      }
      /**
       * Drops both corner field builders, detaching any LatLng.Builder previously returned.
       */
      public Builder clear() {
        super.clear();
        if (this.southwestBuilder_ == null) {
          this.southwest_ = null;
        } else {
          this.southwest_ = null;
          this.southwestBuilder_ = null;
        }
        if (this.northeastBuilder_ == null) {
          this.northeast_ = null;
        } else {
          this.northeast_ = null;
          this.northeastBuilder_ = null;
        }

        return this;
      }

      public Descriptors.Descriptor
        getDescriptorForType()
      {
        return QueryProto.internal_static_google_datastore_v1_GeoRegion_Rectangle_descriptor;
      }

      public GeoRegion.Rectangle getDefaultInstanceForType()
      {
        return GeoRegion.Rectangle.getDefaultInstance();
      }

      public GeoRegion.Rectangle build() {
        GeoRegion.Rectangle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each corner comes from its field builder when one exists, so nested edits are captured.
       */
      public GeoRegion.Rectangle buildPartial()
      {
        GeoRegion.Rectangle result = new GeoRegion.Rectangle(this);
        if (this.southwestBuilder_ == null)
          result.southwest_ = this.southwest_;
        else {
          result.southwest_ = this.southwestBuilder_.build();
        }
        if (this.northeastBuilder_ == null)
          result.northeast_ = this.northeast_;
        else {
          result.northeast_ = this.northeastBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other)
      {
        if ((other instanceof GeoRegion.Rectangle))
          return mergeFrom((GeoRegion.Rectangle)other);
        super.mergeFrom(other);
        return this;
      }

      /**
       * Merges each corner that other has set; corners other leaves unset keep their current
       * values here.
       */
      public Builder mergeFrom(GeoRegion.Rectangle other)
      {
        if (other == GeoRegion.Rectangle.getDefaultInstance()) return this;
        if (other.hasSouthwest()) {
          mergeSouthwest(other.getSouthwest());
        }
        if (other.hasNortheast()) {
          mergeNortheast(other.getNortheast());
        }
        onChanged();

        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the parsed message, or the partial one recovered from a parse error before it is
       * rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        GeoRegion.Rectangle parsedMessage = null;
        try {
          parsedMessage = GeoRegion.Rectangle.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GeoRegion.Rectangle)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * True once a southwest field builder exists, even if it holds only the default.
       */
      public boolean hasSouthwest()
      {
        return (this.southwestBuilder_ != null) || (this.southwest_ != null);
      }

      public LatLng getSouthwest() {
        if (this.southwestBuilder_ == null) {
          return this.southwest_ == null ? LatLng.getDefaultInstance() : this.southwest_;
        }
        return this.southwestBuilder_.getMessage();
      }

      /**
       * A null value throws NullPointerException on the plain path.
       */
      public Builder setSouthwest(LatLng value)
      {
        if (this.southwestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.southwest_ = value;
          onChanged();
        } else {
          this.southwestBuilder_.setMessage(value);
        }
        return this;
      }

      /**
       * Stores a built snapshot of builderForValue.
       */
      public Builder setSouthwest(LatLng.Builder builderForValue) {
        if (this.southwestBuilder_ == null) {
          this.southwest_ = builderForValue.build();
          onChanged();
        } else {
          this.southwestBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Merges value over an existing southwest corner, or stores value as it is when none is set.
       */
      public Builder mergeSouthwest(LatLng value) {
        if (this.southwestBuilder_ == null) {
          if (this.southwest_ != null)
            this.southwest_ = LatLng.newBuilder(this.southwest_).mergeFrom(value).buildPartial();
          else {
            this.southwest_ = value;
          }
          onChanged();
        } else {
          this.southwestBuilder_.mergeFrom(value);
        }
        return this;
      }

      /**
       * Dropping the field builder detaches any LatLng.Builder handed out before.
       */
      public Builder clearSouthwest() {
        if (this.southwestBuilder_ == null) {
          this.southwest_ = null;
          onChanged();
        } else {
          this.southwest_ = null;
          this.southwestBuilder_ = null;
        }

        return this;
      }

      /**
       * Makes hasSouthwest true from then on, so the corner is written even if left empty.
       */
      public LatLng.Builder getSouthwestBuilder() {
        onChanged();
        return getSouthwestFieldBuilder().getBuilder();
      }

      /**
       * Live view from the field builder when one exists.
       */
      public LatLngOrBuilder getSouthwestOrBuilder() {
        if (this.southwestBuilder_ != null) {
          return this.southwestBuilder_.getMessageOrBuilder();
        }
        return this.southwest_ == null ? LatLng.getDefaultInstance() : this.southwest_;
      }

      /**
       * Seeds the field builder with getSouthwest(), the default if unset, then nulls southwest_
       * so the field builder is the only holder.
       */
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> getSouthwestFieldBuilder()
      {
        if (this.southwestBuilder_ == null) {
          this.southwestBuilder_ = new SingleFieldBuilder(
            getSouthwest(), 
            getParentForChildren(), 
            isClean());
          this.southwest_ = null;
        }
        return this.southwestBuilder_;
      }

      /**
       * Northeast follows the same storage and presence rules as southwest.
       */
      public boolean hasNortheast()
      {
        return (this.northeastBuilder_ != null) || (this.northeast_ != null);
      }

      public LatLng getNortheast() {
        if (this.northeastBuilder_ == null) {
          return this.northeast_ == null ? LatLng.getDefaultInstance() : this.northeast_;
        }
        return this.northeastBuilder_.getMessage();
      }

      /**
       * A null value throws NullPointerException on the plain path.
       */
      public Builder setNortheast(LatLng value)
      {
        if (this.northeastBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.northeast_ = value;
          onChanged();
        } else {
          this.northeastBuilder_.setMessage(value);
        }
        return this;
      }

      public Builder setNortheast(LatLng.Builder builderForValue) {
        if (this.northeastBuilder_ == null) {
          this.northeast_ = builderForValue.build();
          onChanged();
        } else {
          this.northeastBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Merges over an existing northeast corner, or stores value as it is.
       */
      public Builder mergeNortheast(LatLng value) {
        if (this.northeastBuilder_ == null) {
          if (this.northeast_ != null)
            this.northeast_ = LatLng.newBuilder(this.northeast_).mergeFrom(value).buildPartial();
          else {
            this.northeast_ = value;
          }
          onChanged();
        } else {
          this.northeastBuilder_.mergeFrom(value);
        }
        return this;
      }

      /**
       * Also detaches any LatLng.Builder obtained from getNortheastBuilder.
       */
      public Builder clearNortheast() {
        if (this.northeastBuilder_ == null) {
          this.northeast_ = null;
          onChanged();
        } else {
          this.northeast_ = null;
          this.northeastBuilder_ = null;
        }

        return this;
      }

      /**
       * Makes hasNortheast true from then on.
       */
      public LatLng.Builder getNortheastBuilder() {
        onChanged();
        return getNortheastFieldBuilder().getBuilder();
      }

      public LatLngOrBuilder getNortheastOrBuilder() {
        if (this.northeastBuilder_ != null) {
          return this.northeastBuilder_.getMessageOrBuilder();
        }
        return this.northeast_ == null ? LatLng.getDefaultInstance() : this.northeast_;
      }

      /**
       * Seeds with getNortheast() and then hands ownership to the field builder.
       */
      private SingleFieldBuilder<LatLng, LatLng.Builder, LatLngOrBuilder> getNortheastFieldBuilder()
      {
        if (this.northeastBuilder_ == null) {
          this.northeastBuilder_ = new SingleFieldBuilder(
            getNortheast(), 
            getParentForChildren(), 
            isClean());
          this.northeast_ = null;
        }
        return this.northeastBuilder_;
      }
      /**
       * Ignores its argument; Rectangle keeps no unknown fields.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Read-only view shared by Rectangle and Rectangle.Builder.
   */
  public static abstract interface RectangleOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasSouthwest();

    public abstract LatLng getSouthwest();

    public abstract LatLngOrBuilder getSouthwestOrBuilder();

    public abstract boolean hasNortheast();

    public abstract LatLng getNortheast();

    public abstract LatLngOrBuilder getNortheastOrBuilder();
  }

  /**
   * Names the active oneof case; each constant's number equals the field number of its shape, and
   * 0 means none.
   */
  public static enum ShapeCase
    implements Internal.EnumLite
  {
    RECTANGLE(1), 
    CIRCLE(2), 
    SHAPE_NOT_SET(0);

    private int value = 0;

    private ShapeCase(int value) {
      this.value = value;
    }

    /**
     * Maps the stored case number back to a constant; any number other than 0, 1 or 2, for example
     * 3, throws IllegalArgumentException.
     */
    public static ShapeCase valueOf(int value) {
      switch (value) { case 0:
        return SHAPE_NOT_SET;
      case 1:
        return RECTANGLE;
      case 2:
        return CIRCLE; }
      throw new IllegalArgumentException("Value is undefined for this oneof enum.");
    }

    /**
     * Returns the number given at construction: 1 for RECTANGLE, 2 for CIRCLE, 0 for
     * SHAPE_NOT_SET.
     */
    public int getNumber()
    {
      return this.value;
    }
  }
}
