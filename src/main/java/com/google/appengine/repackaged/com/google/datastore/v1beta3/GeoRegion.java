/*
 * Models a region that is either a Rectangle, bounded by southwest and northeast LatLng corners,
 * or a Circle, given by a center LatLng and a radiusMeters double, as protocol buffer messages
 * with builders. GeoRegion keeps at most one shape at a time in the shared shapeCase_/shape_ pair,
 * so setting or merging one shape replaces the other. Each type is parsed by its PARSER, which
 * calls a private stream constructor; that constructor loops over wire tags and discards unknown
 * fields. writeTo and getSerializedSize emit only shapes and fields that are present or nonzero. A
 * builder holds each nested value either directly or, once a nested builder has been requested,
 * inside a SingleFieldBuilder, and buildPartial copies whichever one is active into a new message.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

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
 * Message with one optional shape: a Rectangle on field 1 or a Circle on field 2. shapeCase_
 * records which shape is present and shape_ holds it, and every accessor casts shape_ according to
 * shapeCase_.
 */
public final class GeoRegion extends GeneratedMessage implements GeoRegionOrBuilder {
  /**
   * Used by Builder.buildPartial, which fills shape_ and shapeCase_ on the result after this
   * constructor returns.
   */
  private GeoRegion(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves shapeCase_ at 0 and shape_ null. It serves as the default instance and as the first
   * step of the stream constructor.
   */
  private GeoRegion() {}

  /**
   * Unknown fields are skipped while parsing and never stored, so this always reports the empty
   * set.
   */
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads fields until the end of input. Parse failures are wrapped in RuntimeException because a
   * constructor cannot declare the checked exception; PARSER unwraps them.
   */
  private GeoRegion(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and the case 0 branch below uses that to stop
        // the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 shifted left by three bits, with wire type 2 (length-delimited) in
          // the low bits: (1 << 3) | 2 = 10.
          case 10: {
            Rectangle.Builder subBuilder = null;
            // If a rectangle was already read, the new occurrence is merged into it rather than
            // replacing it. For example, a first occurrence carrying only southwest and a second
            // carrying only northeast yield one rectangle with both corners.
            if (shapeCase_ == 1) {
              subBuilder = ((Rectangle) shape_).toBuilder();
            }
            shape_ = input.readMessage(Rectangle.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Rectangle) shape_);
              shape_ = subBuilder.buildPartial();
            }
            // Set after the read, so a circle read earlier is dropped: subBuilder stayed null
            // because shapeCase_ was 2, and shape_ is simply overwritten.
            shapeCase_ = 1;
            break;
          }
          // Tag 18 is (2 << 3) | 2, meaning field 2, length-delimited. It is handled exactly like
          // the rectangle case but checks for case 2.
          case 18: {
            Circle.Builder subBuilder = null;
            if (shapeCase_ == 2) {
              subBuilder = ((Circle) shape_).toBuilder();
            }
            shape_ = input.readMessage(Circle.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Circle) shape_);
              shape_ = subBuilder.buildPartial();
            }
            shapeCase_ = 2;
            break;
          }
          default:
            // skipField returns false for an end-group tag, which ends the loop. Any other
            // unrecognised field is consumed and discarded.
            done = !input.skipField(tag);
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches this partly filled instance, so callers such as
      // Builder.mergeFrom can keep whatever fields were read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // A plain IOException is converted into an InvalidProtocolBufferException carrying the same
      // message text, so PARSER can unwrap every failure the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so even a partially parsed instance has its
      // extensions made immutable.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_descriptor;
  }

  /**
   * Reflection-based accessors use this table. ensureFieldAccessorsInitialized binds it to this
   * class and its Builder.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GeoRegion.class, GeoRegion.Builder.class);
  }

  /**
   * Invariant: 0 means no shape and shape_ is null, 1 means shape_ is a Rectangle, and 2 means
   * shape_ is a Circle. The casts in the getters, writeTo and getSerializedSize depend on this.
   */
  private int shapeCase_ = 0;
  private Object shape_;
  /**
   * Names the three states of shapeCase_. Each constant carries its wire field number, with 0
   * meaning no shape.
   */
  public enum ShapeCase implements Internal.EnumLite {
    RECTANGLE(1),
    CIRCLE(2),
    SHAPE_NOT_SET(0);
    private int value = 0;
    private ShapeCase(int value) {
      this.value = value;
    }
    /**
     * Maps a stored case number to its constant. Any value outside 0 to 2 throws
     * IllegalArgumentException, so shapeCase_ must never hold another number.
     */
    public static ShapeCase valueOf(int value) {
      ShapeCase sc;
      switch (value) {
        case 0: sc = SHAPE_NOT_SET; break;
        case 1: sc = RECTANGLE; break;
        case 2: sc = CIRCLE; break;
        default: throw new java.lang.IllegalArgumentException(
            "Value is undefined for this oneof enum.");
      }
      return sc;
    }
    /**
     * Returns the field number, not the ordinal. CIRCLE has ordinal 1 but number 2, so code
     * switching on numbers must use this method.
     */
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Converts shapeCase_ through valueOf. This is the only way callers can tell an absent shape
   * from an empty one, because the getters return defaults.
   */
  public ShapeCase
  getShapeCase() {
    return ShapeCase.valueOf(
        shapeCase_);
  }

  public static final int RECTANGLE_FIELD_NUMBER = 1;

  /**
   * Never returns null. When the shape is a circle or unset, this returns the shared empty
   * Rectangle, which is indistinguishable from an explicitly set empty rectangle unless
   * getShapeCase is checked.
   */
  public Rectangle getRectangle() {
    if (shapeCase_ == 1) {
       return (Rectangle) shape_;
    }
    return Rectangle.getDefaultInstance();
  }

  /**
   * The message is itself a RectangleOrBuilder, so this returns the same object as getRectangle.
   */
  public RectangleOrBuilder getRectangleOrBuilder() {
    if (shapeCase_ == 1) {
       return (Rectangle) shape_;
    }
    return Rectangle.getDefaultInstance();
  }

  public static final int CIRCLE_FIELD_NUMBER = 2;

  /**
   * Mirrors getRectangle for case 2, falling back to the empty Circle when a rectangle or nothing
   * is stored.
   */
  public Circle getCircle() {
    if (shapeCase_ == 2) {
       return (Circle) shape_;
    }
    return Circle.getDefaultInstance();
  }

  public CircleOrBuilder getCircleOrBuilder() {
    if (shapeCase_ == 2) {
       return (Circle) shape_;
    }
    return Circle.getDefaultInstance();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No required fields are checked here, so the first call stores 1 and every call returns true.
    // The 0 branch is never reached by the shown code.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes at most one field, because shapeCase_ holds a single value. An unset shape writes
   * nothing, giving a zero-length encoding.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (shapeCase_ == 1) {
      output.writeMessage(1, (Rectangle) shape_);
    }
    if (shapeCase_ == 2) {
      output.writeMessage(2, (Circle) shape_);
    }
  }

  /**
   * Sums tag, length prefix and body for the one present shape. For example, a Circle whose body
   * is 11 bytes costs 1 tag byte, 1 length byte and 11 body bytes, so the result is 13.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    // Any value other than -1 in the inherited memoizedSize is taken as an already computed size
    // and returned without recomputing.
    if (size != -1) {
      return size;
    }

    size = 0;
    if (shapeCase_ == 1) {
      size += CodedOutputStream
        .computeMessageSize(1, (Rectangle) shape_);
    }
    if (shapeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (Circle) shape_);
    }
    // Caching is valid because every field is set before the message is handed out and nothing
    // shown changes it afterwards.
    memoizedSize = size;
    return size;
  }

  /**
   * Resolves the mutable counterpart by its class name on the first call and keeps it in the
   * static field. Later calls return the cached value.
   */
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.GeoRegion");
    }
    return mutableDefault;
  }

  /**
   * Declared volatile so that a value stored by one thread is visible to other threads calling
   * internalMutableDefault.
   */
  private static volatile MutableMessage mutableDefault = null;
  private static final GeoRegion DEFAULT_INSTANCE;
  static {
    // The default instance has no shape. Builders and getters compare against it by identity, so
    // it must remain a single shared object.
    DEFAULT_INSTANCE = new GeoRegion();
  }

  public static GeoRegion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public GeoRegion getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which throws
   * InvalidProtocolBufferException when the input is malformed instead of returning a partial
   * message.
   */
  public static GeoRegion parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GeoRegion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeoRegion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GeoRegion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeoRegion parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static GeoRegion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes. This allows several
   * messages to be read one after another from one stream.
   */
  public static GeoRegion parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GeoRegion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static GeoRegion parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static GeoRegion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance returns an empty Builder, so a new builder starts with no
    // shape.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GeoRegion prototype) {
    // Starts from an empty builder and merges the prototype. Its shape is copied through
    // mergeRectangle or mergeCircle, not shared as a builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Copying the default instance would have no effect, so it is special-cased to a bare Builder.
   * Any other instance is merged in.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a child of another builder. The parent is passed on so
   * that changes made here can notify it.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of GeoRegion, with its own shapeCase_ and shape_ that follow the same
   * 0/1/2 rule. A shape may alternatively live in rectangleBuilder_ or circleBuilder_ once one of
   * those has been created.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements GeoRegionOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GeoRegion.class, GeoRegion.Builder.class);
    }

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
      }
    }
    /**
     * Resets the shape to unset. Any nested field builders stay allocated, but with shapeCase_ at
     * 0 the getters ignore them.
     */
    public Builder clear() {
      super.clear();
      shapeCase_ = 0;
      shape_ = null;
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_descriptor;
    }

    public GeoRegion getDefaultInstanceForType() {
      return GeoRegion.getDefaultInstance();
    }

    /**
     * Differs from buildPartial only by the isInitialized check, which always passes for this
     * type, so it never throws here.
     */
    public GeoRegion build() {
      GeoRegion result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    /**
     * Copies the active shape into a new message. When a nested builder exists, the value is taken
     * from that builder's build(), because shape_ is null while the builder owns the value.
     */
    public GeoRegion buildPartial() {
      GeoRegion result = new GeoRegion(this);
      if (shapeCase_ == 1) {
          if (rectangleBuilder_ == null) {
          result.shape_ = shape_;
        } else {
          result.shape_ = rectangleBuilder_.build();
        }
      }
      if (shapeCase_ == 2) {
          if (circleBuilder_ == null) {
          result.shape_ = shape_;
        } else {
          result.shape_ = circleBuilder_.build();
        }
      }
      // Copied after shape_, so that the result's case and shape agree before onBuilt runs.
      result.shapeCase_ = shapeCase_;
      onBuilt();
      return result;
    }

    /**
     * Merging another GeoRegion goes through the typed overload below. Any other message type
     * falls back to the superclass's generic merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof GeoRegion) {
        return mergeFrom((GeoRegion)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    public Builder mergeFrom(GeoRegion other) {
      // Merging the default instance changes nothing, so the method returns early and skips
      // onChanged.
      if (other == GeoRegion.getDefaultInstance()) return this;
      // A rectangle or circle in other is merged into a same-typed shape here or replaces a shape
      // of the other type. An unset shape in other leaves this builder's shape untouched.
      switch (other.getShapeCase()) {
        case RECTANGLE: {
          mergeRectangle(other.getRectangle());
          break;
        }
        case CIRCLE: {
          mergeCircle(other.getCircle());
          break;
        }
        case SHAPE_NOT_SET: {
          break;
        }
      }
      this.onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and then merges it into this builder through
     * mergeFrom(GeoRegion).
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      GeoRegion parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read message is recovered so that the finally block merges
        // what was read before the exception is rethrown.
        parsedMessage = (GeoRegion) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * These fields shadow the message's fields of the same names and follow the same rule: 0 with
     * null shape_, 1 with a Rectangle, 2 with a Circle, unless a nested builder holds the value.
     */
    private int shapeCase_ = 0;
    private Object shape_;
    public ShapeCase
        getShapeCase() {
      return ShapeCase.valueOf(
          shapeCase_);
    }

    /**
     * Unsets whichever shape is stored. Unlike clearRectangle and clearCircle, it does not touch
     * the nested field builders.
     */
    public Builder clearShape() {
      shapeCase_ = 0;
      shape_ = null;
      onChanged();
      return this;
    }

    /**
     * Null until getRectangleBuilder is first called. After that, the rectangle's value lives in
     * this builder and shape_ is kept null while the case is 1.
     */
    private SingleFieldBuilder<
        Rectangle, Rectangle.Builder, RectangleOrBuilder> rectangleBuilder_;
    /**
     * Reads from the nested builder if one exists, otherwise from shape_. Either way it returns
     * the empty Rectangle when the case is not 1.
     */
    public Rectangle getRectangle() {
      if (rectangleBuilder_ == null) {
        if (shapeCase_ == 1) {
          return (Rectangle) shape_;
        }
        return Rectangle.getDefaultInstance();
      } else {
        if (shapeCase_ == 1) {
          return rectangleBuilder_.getMessage();
        }
        return Rectangle.getDefaultInstance();
      }
    }
    /**
     * Switches the case to 1, so any stored circle is discarded. A null value is rejected with
     * NullPointerException on the direct path.
     */
    public Builder setRectangle(Rectangle value) {
      if (rectangleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        shape_ = value;
        onChanged();
      } else {
        rectangleBuilder_.setMessage(value);
      }
      shapeCase_ = 1;
      return this;
    }
    /**
     * The builder argument is built immediately, so later changes to builderForValue are not
     * reflected here.
     */
    public Builder setRectangle(
        Rectangle.Builder builderForValue) {
      if (rectangleBuilder_ == null) {
        shape_ = builderForValue.build();
        onChanged();
      } else {
        rectangleBuilder_.setMessage(builderForValue.build());
      }
      shapeCase_ = 1;
      return this;
    }
    /**
     * Combines value with the current rectangle field by field when one is stored; otherwise value
     * replaces whatever shape was there.
     */
    public Builder mergeRectangle(Rectangle value) {
      if (rectangleBuilder_ == null) {
        // The default-instance test avoids building a copy of the empty Rectangle. For example,
        // with a circle stored, merging a rectangle takes the else branch, so the circle is lost
        // and value is stored as is.
        if (shapeCase_ == 1 &&
            shape_ != Rectangle.getDefaultInstance()) {
          shape_ = Rectangle.newBuilder((Rectangle) shape_)
              .mergeFrom(value).buildPartial();
        } else {
          shape_ = value;
        }
        onChanged();
      } else {
        // When the nested builder exists but the case is not 1, its contents are stale, so
        // setMessage replaces them instead of merging into them.
        if (shapeCase_ == 1) {
          rectangleBuilder_.mergeFrom(value);
        } else {
          rectangleBuilder_.setMessage(value);
        }
      }
      shapeCase_ = 1;
      return this;
    }
    /**
     * Only clears when a rectangle is the current shape. With a circle stored, this leaves the
     * circle and the case unchanged, although on the nested-builder path it still empties
     * rectangleBuilder_.
     */
    public Builder clearRectangle() {
      if (rectangleBuilder_ == null) {
        if (shapeCase_ == 1) {
          shapeCase_ = 0;
          shape_ = null;
          onChanged();
        }
      } else {
        if (shapeCase_ == 1) {
          shapeCase_ = 0;
          shape_ = null;
        }
        rectangleBuilder_.clear();
      }
      return this;
    }
    /**
     * Calling this makes the rectangle the current shape even if nothing is set afterwards:
     * getRectangleFieldBuilder sets the case to 1 and replaces any circle.
     */
    public Rectangle.Builder getRectangleBuilder() {
      return getRectangleFieldBuilder().getBuilder();
    }
    /**
     * Returns the live nested builder view when one is active for case 1. Otherwise it returns the
     * stored message or the empty Rectangle.
     */
    public RectangleOrBuilder getRectangleOrBuilder() {
      if ((shapeCase_ == 1) && (rectangleBuilder_ != null)) {
        return rectangleBuilder_.getMessageOrBuilder();
      } else {
        if (shapeCase_ == 1) {
          return (Rectangle) shape_;
        }
        return Rectangle.getDefaultInstance();
      }
    }
    /**
     * Creates the nested builder on first use, seeded with the current rectangle, or with the
     * empty Rectangle when another shape or no shape is stored.
     */
    private SingleFieldBuilder<
        Rectangle, Rectangle.Builder, RectangleOrBuilder>
        getRectangleFieldBuilder() {
      if (rectangleBuilder_ == null) {
        if (!(shapeCase_ == 1)) {
          shape_ = Rectangle.getDefaultInstance();
        }
        // getParentForChildren lets edits made through the nested builder mark this builder as
        // changed. isClean passes on whether this builder currently has unsaved changes.
        rectangleBuilder_ = new SingleFieldBuilder<
            Rectangle, Rectangle.Builder, RectangleOrBuilder>(
                (Rectangle) shape_,
                getParentForChildren(),
                isClean());
        // From here on the nested builder owns the value. shape_ is nulled so that the two cannot
        // disagree.
        shape_ = null;
      }
      // Set on every call, not only on creation, so requesting the builder always selects the
      // rectangle.
      shapeCase_ = 1;
      onChanged();;
      return rectangleBuilder_;
    }

    /**
     * Plays the same role for circles that rectangleBuilder_ plays for rectangles, and is used
     * while the case is 2.
     */
    private SingleFieldBuilder<
        Circle, Circle.Builder, CircleOrBuilder> circleBuilder_;
    /**
     * Returns the circle from the nested builder or from shape_, or the empty Circle when the case
     * is not 2.
     */
    public Circle getCircle() {
      if (circleBuilder_ == null) {
        if (shapeCase_ == 2) {
          return (Circle) shape_;
        }
        return Circle.getDefaultInstance();
      } else {
        if (shapeCase_ == 2) {
          return circleBuilder_.getMessage();
        }
        return Circle.getDefaultInstance();
      }
    }
    /**
     * Selects the circle as the shape, discarding any rectangle. A null value throws on the direct
     * path.
     */
    public Builder setCircle(Circle value) {
      if (circleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        shape_ = value;
        onChanged();
      } else {
        circleBuilder_.setMessage(value);
      }
      shapeCase_ = 2;
      return this;
    }
    /**
     * Builds builderForValue at once; later edits to it do not reach this builder.
     */
    public Builder setCircle(
        Circle.Builder builderForValue) {
      if (circleBuilder_ == null) {
        shape_ = builderForValue.build();
        onChanged();
      } else {
        circleBuilder_.setMessage(builderForValue.build());
      }
      shapeCase_ = 2;
      return this;
    }
    /**
     * Merges into an existing non-default circle. Otherwise value replaces the current shape, for
     * example dropping a stored rectangle.
     */
    public Builder mergeCircle(Circle value) {
      if (circleBuilder_ == null) {
        if (shapeCase_ == 2 &&
            shape_ != Circle.getDefaultInstance()) {
          shape_ = Circle.newBuilder((Circle) shape_)
              .mergeFrom(value).buildPartial();
        } else {
          shape_ = value;
        }
        onChanged();
      } else {
        if (shapeCase_ == 2) {
          circleBuilder_.mergeFrom(value);
        } else {
          circleBuilder_.setMessage(value);
        }
      }
      shapeCase_ = 2;
      return this;
    }
    /**
     * Has no effect on the shape when a rectangle is stored, apart from emptying circleBuilder_ if
     * that builder exists.
     */
    public Builder clearCircle() {
      if (circleBuilder_ == null) {
        if (shapeCase_ == 2) {
          shapeCase_ = 0;
          shape_ = null;
          onChanged();
        }
      } else {
        if (shapeCase_ == 2) {
          shapeCase_ = 0;
          shape_ = null;
        }
        circleBuilder_.clear();
      }
      return this;
    }
    /**
     * Selects the circle as the shape, even if the returned builder is never edited.
     */
    public Circle.Builder getCircleBuilder() {
      return getCircleFieldBuilder().getBuilder();
    }
    public CircleOrBuilder getCircleOrBuilder() {
      if ((shapeCase_ == 2) && (circleBuilder_ != null)) {
        return circleBuilder_.getMessageOrBuilder();
      } else {
        if (shapeCase_ == 2) {
          return (Circle) shape_;
        }
        return Circle.getDefaultInstance();
      }
    }
    /**
     * Seeds the nested builder with the stored circle, or with the empty Circle when the case is
     * not 2, then nulls shape_ and sets the case to 2.
     */
    private SingleFieldBuilder<
        Circle, Circle.Builder, CircleOrBuilder>
        getCircleFieldBuilder() {
      if (circleBuilder_ == null) {
        if (!(shapeCase_ == 2)) {
          shape_ = Circle.getDefaultInstance();
        }
        circleBuilder_ = new SingleFieldBuilder<
            Circle, Circle.Builder, CircleOrBuilder>(
                (Circle) shape_,
                getParentForChildren(),
                isClean());
        shape_ = null;
      }
      shapeCase_ = 2;
      onChanged();;
      return circleBuilder_;
    }
    /**
     * Ignores its argument: this type keeps no unknown fields, matching getUnknownFields on the
     * message.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * The single parser shared by every parseFrom overload and by Builder.mergeFrom.
   */
  private static final Parser<GeoRegion> PARSER;
  public static Parser<GeoRegion> parser() {
    return PARSER;
  }
  public Parser<GeoRegion> getParserForType() {
    return PARSER;
  }

  static {
    // parsePartialFrom does not check isInitialized. It returns whatever the stream constructor
    // read.
    PARSER = new AbstractParser<GeoRegion>() {
      public GeoRegion parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new GeoRegion(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the checked exception that the constructor had to hide inside a
          // RuntimeException. Any other runtime failure propagates unchanged.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };
  }
  /**
   * Read-only view shared by Rectangle and Rectangle.Builder, so callers can read corners from
   * either one without building.
   */
  public interface RectangleOrBuilder
      extends MessageOrBuilder {

    boolean hasSouthwest();
    LatLng getSouthwest();
    LatLngOrBuilder getSouthwestOrBuilder();
    boolean hasNortheast();
    LatLng getNortheast();
    LatLngOrBuilder getNortheastOrBuilder();
  }
  /**
   * Message with two optional LatLng corners. Each corner is present exactly when its field is
   * non-null.
   */
  public static final class Rectangle extends GeneratedMessage implements RectangleOrBuilder {
    private Rectangle(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    private Rectangle() {}

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads corner fields until the end of input, using the same wrap-and-unwrap error handling as
     * the GeoRegion stream constructor.
     */
    private Rectangle(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 carries the southwest corner, field 1, length-delimited. A repeated
            // occurrence is merged into the corner already read instead of replacing it.
            case 10:
              LatLng.Builder subBuilder = null;
              if (southwest_ != null) {
                subBuilder = southwest_.toBuilder();
              }
              southwest_ = input.readMessage(LatLng.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(southwest_);
                southwest_ = subBuilder.buildPartial();
              }

              break;
            // Tag 18 carries the northeast corner, field 2, in the same way. subBuilder1 is a
            // separate name because the case labels share one block scope.
            case 18:
              LatLng.Builder subBuilder1 = null;
              if (northeast_ != null) {
                subBuilder1 = northeast_.toBuilder();
              }
              northeast_ = input.readMessage(LatLng.parser(), extensionRegistry);
              if (subBuilder1 != null) {
                subBuilder1.mergeFrom(northeast_);
                northeast_ = subBuilder1.buildPartial();
              }

              break;
            default:
              done = !input.skipField(tag);
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Rectangle.class, Rectangle.Builder.class);
    }

    public static final int SOUTHWEST_FIELD_NUMBER = 1;
    /**
     * Null means the corner is absent. getSouthwest substitutes the empty LatLng but hasSouthwest
     * reports false.
     */
    private LatLng southwest_;

    public boolean hasSouthwest() {
      return southwest_ != null;
    }
    /**
     * Never returns null, so callers must use hasSouthwest to tell an absent corner from an
     * explicitly empty one.
     */
    public LatLng getSouthwest() {
      return southwest_ == null ? LatLng.getDefaultInstance() : southwest_;
    }

    public LatLngOrBuilder getSouthwestOrBuilder() {
      return getSouthwest();
    }

    public static final int NORTHEAST_FIELD_NUMBER = 2;
    private LatLng northeast_;

    public boolean hasNortheast() {
      return northeast_ != null;
    }
    public LatLng getNortheast() {
      return northeast_ == null ? LatLng.getDefaultInstance() : northeast_;
    }

    public LatLngOrBuilder getNortheastOrBuilder() {
      return getNortheast();
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each corner is written only when its field is non-null. An empty LatLng that was set still
     * produces a field, encoded as tag plus zero length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (southwest_ != null) {
        output.writeMessage(1, getSouthwest());
      }
      if (northeast_ != null) {
        output.writeMessage(2, getNortheast());
      }
    }

    /**
     * For example, both corners set to empty LatLng messages cost 1 tag byte and 1 length byte
     * each, so the result is 4.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (southwest_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getSouthwest());
      }
      if (northeast_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getNortheast());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Caches the mutable counterpart found by its class name, as in the outer class.
     */
    protected MutableMessage internalMutableDefault() {
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault(
            "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.GeoRegion$Rectangle");
      }
      return mutableDefault;
    }

    private static volatile MutableMessage mutableDefault = null;
    private static final Rectangle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Rectangle();
    }

    public static Rectangle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Rectangle getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Rectangle parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Rectangle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Rectangle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Rectangle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Rectangle parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Rectangle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Rectangle parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Rectangle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Rectangle parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Rectangle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present corners through mergeFrom, which merges each corner into an
     * empty builder.
     */
    public static Builder newBuilder(Rectangle prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The shared empty instance needs no copying, so it returns a bare Builder.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Rectangle. Each corner is held either in a plain field or, after its
     * nested builder has been requested, in that SingleFieldBuilder alone.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements RectangleOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Rectangle.class, Rectangle.Builder.class);
      }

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
        }
      }
      /**
       * Drops both corner values and discards any nested builders, so a later get…Builder call
       * creates a fresh one.
       */
      public Builder clear() {
        super.clear();
        if (southwestBuilder_ == null) {
          southwest_ = null;
        } else {
          southwest_ = null;
          southwestBuilder_ = null;
        }
        if (northeastBuilder_ == null) {
          northeast_ = null;
        } else {
          northeast_ = null;
          northeastBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor;
      }

      public Rectangle getDefaultInstanceForType() {
        return Rectangle.getDefaultInstance();
      }

      public Rectangle build() {
        Rectangle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Takes each corner from its nested builder when one exists, otherwise from the plain field,
       * which may be null and then leaves that corner absent.
       */
      public Rectangle buildPartial() {
        Rectangle result = new Rectangle(this);
        if (southwestBuilder_ == null) {
          result.southwest_ = southwest_;
        } else {
          result.southwest_ = southwestBuilder_.build();
        }
        if (northeastBuilder_ == null) {
          result.northeast_ = northeast_;
        } else {
          result.northeast_ = northeastBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Rectangle) {
          return mergeFrom((Rectangle)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Only corners present in other are merged, so absent corners in other never clear this
       * builder's corners.
       */
      public Builder mergeFrom(Rectangle other) {
        if (other == Rectangle.getDefaultInstance()) return this;
        if (other.hasSouthwest()) {
          mergeSouthwest(other.getSouthwest());
        }
        if (other.hasNortheast()) {
          mergeNortheast(other.getNortheast());
        }
        this.onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Rectangle parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Rectangle) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null means no southwest corner, unless southwestBuilder_ exists, in which case that
       * builder holds the value instead.
       */
      private LatLng southwest_ = null;
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder> southwestBuilder_;
      /**
       * True as soon as a nested builder exists, even if nothing was set through it. For example,
       * after getSouthwestBuilder alone, buildPartial stores an empty LatLng and the built message
       * reports the corner as present.
       */
      public boolean hasSouthwest() {
        return (southwestBuilder_ != null) || (southwest_ != null);
      }
      public LatLng getSouthwest() {
        if (southwestBuilder_ == null) {
          return southwest_ == null ? LatLng.getDefaultInstance() : southwest_;
        } else {
          return southwestBuilder_.getMessage();
        }
      }
      /**
       * Replaces the corner completely. On the direct path a null value throws
       * NullPointerException.
       */
      public Builder setSouthwest(LatLng value) {
        if (southwestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          southwest_ = value;
          onChanged();
        } else {
          southwestBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * The builder argument is built immediately, so later changes to it are not copied.
       */
      public Builder setSouthwest(
          LatLng.Builder builderForValue) {
        if (southwestBuilder_ == null) {
          southwest_ = builderForValue.build();
          onChanged();
        } else {
          southwestBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges field by field into an existing corner; with no corner stored, value is taken as
       * is.
       */
      public Builder mergeSouthwest(LatLng value) {
        if (southwestBuilder_ == null) {
          if (southwest_ != null) {
            southwest_ =
              LatLng.newBuilder(southwest_).mergeFrom(value).buildPartial();
          } else {
            southwest_ = value;
          }
          onChanged();
        } else {
          southwestBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Removes the corner and discards any nested builder, so hasSouthwest becomes false.
       */
      public Builder clearSouthwest() {
        if (southwestBuilder_ == null) {
          southwest_ = null;
          onChanged();
        } else {
          southwest_ = null;
          southwestBuilder_ = null;
        }

        return this;
      }
      /**
       * Marks this builder changed before creating or returning the nested builder. Afterwards the
       * corner counts as present.
       */
      public LatLng.Builder getSouthwestBuilder() {
        onChanged();
        return getSouthwestFieldBuilder().getBuilder();
      }
      public LatLngOrBuilder getSouthwestOrBuilder() {
        if (southwestBuilder_ != null) {
          return southwestBuilder_.getMessageOrBuilder();
        } else {
          return southwest_ == null ?
              LatLng.getDefaultInstance() : southwest_;
        }
      }
      /**
       * Seeds the nested builder with the current corner, or with the empty LatLng when none is
       * set, then nulls the plain field so only the nested builder holds the value.
       */
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder>
          getSouthwestFieldBuilder() {
        if (southwestBuilder_ == null) {
          southwestBuilder_ = new SingleFieldBuilder<
              LatLng, LatLng.Builder, LatLngOrBuilder>(
                  getSouthwest(),
                  getParentForChildren(),
                  isClean());
          southwest_ = null;
        }
        return southwestBuilder_;
      }

      /**
       * Follows the same rule as southwest_: null means absent unless northeastBuilder_ holds the
       * value.
       */
      private LatLng northeast_ = null;
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder> northeastBuilder_;
      /**
       * As with southwest, an existing nested builder alone makes this true.
       */
      public boolean hasNortheast() {
        return (northeastBuilder_ != null) || (northeast_ != null);
      }
      public LatLng getNortheast() {
        if (northeastBuilder_ == null) {
          return northeast_ == null ? LatLng.getDefaultInstance() : northeast_;
        } else {
          return northeastBuilder_.getMessage();
        }
      }
      public Builder setNortheast(LatLng value) {
        if (northeastBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          northeast_ = value;
          onChanged();
        } else {
          northeastBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setNortheast(
          LatLng.Builder builderForValue) {
        if (northeastBuilder_ == null) {
          northeast_ = builderForValue.build();
          onChanged();
        } else {
          northeastBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges into an existing northeast corner or stores value when none is set.
       */
      public Builder mergeNortheast(LatLng value) {
        if (northeastBuilder_ == null) {
          if (northeast_ != null) {
            northeast_ =
              LatLng.newBuilder(northeast_).mergeFrom(value).buildPartial();
          } else {
            northeast_ = value;
          }
          onChanged();
        } else {
          northeastBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Removes the corner and any nested builder, so hasNortheast becomes false.
       */
      public Builder clearNortheast() {
        if (northeastBuilder_ == null) {
          northeast_ = null;
          onChanged();
        } else {
          northeast_ = null;
          northeastBuilder_ = null;
        }

        return this;
      }
      /**
       * Calling this makes the northeast corner present in later builds, even if the returned
       * builder is never edited.
       */
      public LatLng.Builder getNortheastBuilder() {
        onChanged();
        return getNortheastFieldBuilder().getBuilder();
      }
      public LatLngOrBuilder getNortheastOrBuilder() {
        if (northeastBuilder_ != null) {
          return northeastBuilder_.getMessageOrBuilder();
        } else {
          return northeast_ == null ?
              LatLng.getDefaultInstance() : northeast_;
        }
      }
      /**
       * Seeds the nested builder from getNortheast, so an absent corner starts as the empty
       * LatLng, then nulls the plain field.
       */
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder>
          getNortheastFieldBuilder() {
        if (northeastBuilder_ == null) {
          northeastBuilder_ = new SingleFieldBuilder<
              LatLng, LatLng.Builder, LatLngOrBuilder>(
                  getNortheast(),
                  getParentForChildren(),
                  isClean());
          northeast_ = null;
        }
        return northeastBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final Parser<Rectangle> PARSER;
    public static Parser<Rectangle> parser() {
      return PARSER;
    }
    public Parser<Rectangle> getParserForType() {
      return PARSER;
    }

    static {
      // Returns the result of the stream constructor without an initialization check, and turns
      // wrapped parse errors back into InvalidProtocolBufferException.
      PARSER = new AbstractParser<Rectangle>() {
        public Rectangle parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            return new Rectangle(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
          }
        }
      };
    }
  }


  /**
   * Read-only view shared by Circle and Circle.Builder.
   */
  public interface CircleOrBuilder
      extends MessageOrBuilder {

    boolean hasCenter();
    LatLng getCenter();
    LatLngOrBuilder getCenterOrBuilder();
    double getRadiusMeters();
  }
  /**
   * Message with an optional LatLng center, present when non-null, and a double radius whose
   * absent value is 0.
   */
  public static final class Circle extends GeneratedMessage implements CircleOrBuilder {
    private Circle(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * The radius starts at 0, which is also the value returned when the field is missing from the
     * input.
     */
    private Circle() {
      radiusMeters_ = 0D;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the center and the radius until the end of input. Repeated center occurrences merge,
     * while a repeated radius simply overwrites the earlier one.
     */
    private Circle(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              LatLng.Builder subBuilder = null;
              if (center_ != null) {
                subBuilder = center_.toBuilder();
              }
              center_ = input.readMessage(LatLng.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(center_);
                center_ = subBuilder.buildPartial();
              }

              break;
            // Tag 17 is (2 << 3) | 1: field 2 with wire type 1, a fixed 64-bit value, which
            // readDouble consumes as 8 bytes.
            case 17:

              radiusMeters_ = input.readDouble();
              break;
            default:
              done = !input.skipField(tag);
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor getDescriptor() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Circle_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Circle.class, Circle.Builder.class);
    }

    public static final int CENTER_FIELD_NUMBER = 1;
    private LatLng center_;

    public boolean hasCenter() {
      return center_ != null;
    }
    public LatLng getCenter() {
      return center_ == null ? LatLng.getDefaultInstance() : center_;
    }

    public LatLngOrBuilder getCenterOrBuilder() {
      return getCenter();
    }

    public static final int RADIUS_METERS_FIELD_NUMBER = 2;
    /**
     * Has no presence flag: a radius of 0 cannot be told apart from a missing one.
     */
    private double radiusMeters_;

    public double getRadiusMeters() {
      return radiusMeters_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (center_ != null) {
        output.writeMessage(1, getCenter());
      }
      // A zero radius is not written. Because Java's != treats -0.0 as equal to 0.0, a
      // negative-zero radius is also omitted and reads back as 0.0, while NaN is written.
      if (radiusMeters_ != 0D) {
        output.writeDouble(2, radiusMeters_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (center_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getCenter());
      }
      // A written radius costs 1 tag byte plus 8 value bytes. For example, an empty center (2
      // bytes) and a radius of 5.0 give 2 + 9 = 11.
      if (radiusMeters_ != 0D) {
        size += CodedOutputStream
          .computeDoubleSize(2, radiusMeters_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Caches the mutable counterpart found by its class name, as in the outer class.
     */
    protected MutableMessage internalMutableDefault() {
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault(
            "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.GeoRegion$Circle");
      }
      return mutableDefault;
    }

    private static volatile MutableMessage mutableDefault = null;
    private static final Circle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Circle();
    }

    public static Circle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public Circle getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Circle parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Circle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Circle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Circle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Circle parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Circle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Circle parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Circle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Circle parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Circle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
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
     * The default instance maps to a bare Builder. Any other instance has its center and nonzero
     * radius merged in.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Circle. The center follows the same plain-field-or-nested-builder
     * rule as Rectangle's corners, and the radius is a plain double.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements CircleOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Circle_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Circle.class, Circle.Builder.class);
      }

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
        }
      }
      /**
       * Resets the center, discards its nested builder, and returns the radius to 0.
       */
      public Builder clear() {
        super.clear();
        if (centerBuilder_ == null) {
          center_ = null;
        } else {
          center_ = null;
          centerBuilder_ = null;
        }
        radiusMeters_ = 0D;

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return QueryProto.internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor;
      }

      public Circle getDefaultInstanceForType() {
        return Circle.getDefaultInstance();
      }

      public Circle build() {
        Circle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Takes the center from the nested builder when one exists, otherwise from center_, which
       * may be null. The radius is copied as is.
       */
      public Circle buildPartial() {
        Circle result = new Circle(this);
        if (centerBuilder_ == null) {
          result.center_ = center_;
        } else {
          result.center_ = centerBuilder_.build();
        }
        result.radiusMeters_ = radiusMeters_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Circle) {
          return mergeFrom((Circle)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      /**
       * Copies the radius only when it is nonzero. For example, with 5.0 in this builder, merging
       * a circle of radius 0 keeps 5.0.
       */
      public Builder mergeFrom(Circle other) {
        if (other == Circle.getDefaultInstance()) return this;
        if (other.hasCenter()) {
          mergeCenter(other.getCenter());
        }
        if (other.getRadiusMeters() != 0D) {
          setRadiusMeters(other.getRadiusMeters());
        }
        this.onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Circle parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Circle) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null means no center unless centerBuilder_ exists, in which case that builder holds the
       * value.
       */
      private LatLng center_ = null;
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder> centerBuilder_;
      /**
       * True once a nested builder exists, even if it was never edited.
       */
      public boolean hasCenter() {
        return (centerBuilder_ != null) || (center_ != null);
      }
      public LatLng getCenter() {
        if (centerBuilder_ == null) {
          return center_ == null ? LatLng.getDefaultInstance() : center_;
        } else {
          return centerBuilder_.getMessage();
        }
      }
      /**
       * Replaces the center completely. A null value throws on the direct path.
       */
      public Builder setCenter(LatLng value) {
        if (centerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          center_ = value;
          onChanged();
        } else {
          centerBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Builds the argument now, so later edits to it are not reflected.
       */
      public Builder setCenter(
          LatLng.Builder builderForValue) {
        if (centerBuilder_ == null) {
          center_ = builderForValue.build();
          onChanged();
        } else {
          centerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merges into an existing center field by field, or stores value when no center is set.
       */
      public Builder mergeCenter(LatLng value) {
        if (centerBuilder_ == null) {
          if (center_ != null) {
            center_ =
              LatLng.newBuilder(center_).mergeFrom(value).buildPartial();
          } else {
            center_ = value;
          }
          onChanged();
        } else {
          centerBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Removes the center and discards any nested builder.
       */
      public Builder clearCenter() {
        if (centerBuilder_ == null) {
          center_ = null;
          onChanged();
        } else {
          center_ = null;
          centerBuilder_ = null;
        }

        return this;
      }
      /**
       * Marks this builder changed, then returns a nested builder. From then on the center counts
       * as present.
       */
      public LatLng.Builder getCenterBuilder() {
        onChanged();
        return getCenterFieldBuilder().getBuilder();
      }
      public LatLngOrBuilder getCenterOrBuilder() {
        if (centerBuilder_ != null) {
          return centerBuilder_.getMessageOrBuilder();
        } else {
          return center_ == null ?
              LatLng.getDefaultInstance() : center_;
        }
      }
      /**
       * Seeds the nested builder from getCenter, so an absent center starts as the empty LatLng,
       * then nulls center_.
       */
      private SingleFieldBuilder<
          LatLng, LatLng.Builder, LatLngOrBuilder>
          getCenterFieldBuilder() {
        if (centerBuilder_ == null) {
          centerBuilder_ = new SingleFieldBuilder<
              LatLng, LatLng.Builder, LatLngOrBuilder>(
                  getCenter(),
                  getParentForChildren(),
                  isClean());
          center_ = null;
        }
        return centerBuilder_;
      }

      /**
       * Starts at 0. Any double is accepted, because setRadiusMeters applies no range check.
       */
      private double radiusMeters_;
      public double getRadiusMeters() {
        return radiusMeters_;
      }
      /**
       * Stores the value unchanged, with no range check. A value of 0, or -0.0, will not be
       * serialized.
       */
      public Builder setRadiusMeters(double value) {

        radiusMeters_ = value;
        onChanged();
        return this;
      }
      /**
       * Sets the radius back to 0, which writeTo treats as absent.
       */
      public Builder clearRadiusMeters() {

        radiusMeters_ = 0D;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    private static final Parser<Circle> PARSER;
    public static Parser<Circle> parser() {
      return PARSER;
    }
    public Parser<Circle> getParserForType() {
      return PARSER;
    }

    static {
      // Builds a Circle from the stream and turns wrapped parse errors back into
      // InvalidProtocolBufferException. Other runtime failures are rethrown unchanged.
      PARSER = new AbstractParser<Circle>() {
        public Circle parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          try {
            return new Circle(input, extensionRegistry);
          } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
          }
        }
      };
    }
  }

}
