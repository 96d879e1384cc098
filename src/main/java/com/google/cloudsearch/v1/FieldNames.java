/*
 * Holds six repeated string lists as an immutable protobuf message, with a Builder to assemble one
 * and a parser to read one from the wire. Reading runs from PARSER into the stream constructor,
 * which appends each length-delimited value to the list its tag selects and then freezes the
 * lists. writeTo and getSerializedSize walk the same six lists in field order 1 to 6. The Builder
 * keeps one bit per list saying whether it owns a private mutable copy; it copies on first write
 * and hands frozen views to buildPartial. Unknown fields are skipped when parsed, and the builder
 * methods for them store nothing.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.LazyStringArrayList;
import com.google.appengine.repackaged.com.google.protobuf.LazyStringList;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolStringList;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.google.cloudsearch.v1.FieldNames}
 */
public final class FieldNames extends GeneratedMessage implements FieldNamesOrBuilder {

  private static final long serialVersionUID = 0L;
  // Use FieldNames.newBuilder() to construct.
  private FieldNames(GeneratedMessage.Builder<?> builder) {
    // Only the superclass state is set here; Builder.buildPartial assigns the six lists on the new
    // object right after this call returns.
    super(builder);
  }

  /**
   * Every list starts as the shared EMPTY list, so an absent field reads as an empty list and
   * never as null; the default instance and the parsing constructor both start from this state.
   */
  private FieldNames() {
    textFields_ = LazyStringArrayList.EMPTY;
    htmlFields_ = LazyStringArrayList.EMPTY;
    atomFields_ = LazyStringArrayList.EMPTY;
    dateFields_ = LazyStringArrayList.EMPTY;
    numberFields_ = LazyStringArrayList.EMPTY;
    geoFields_ = LazyStringArrayList.EMPTY;
  }

  /**
   * Always the empty set, because the parsing constructor skips unrecognised fields instead of
   * keeping them.
   */
  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until tag 0 or an end-group tag. Each recognised tag carries a length-delimited
   * string whose bytes are appended unconverted; LazyStringList turns them into a String only when
   * one is asked for. A field that repeats in the stream, even interleaved with other fields,
   * keeps its arrival order. The extension registry is accepted but not consulted.
   */
  private FieldNames(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    // One bit per list, 1 through 32 for fields 1 through 6. A bit is set once that list has been
    // swapped for a fresh mutable list; until then the field still points at the shared EMPTY
    // list, which must not be added to.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message normally.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2); the later cases
          // step by 8 for fields 2 to 6, ending at 50.
          case 10: {
            ByteString bs = input.readBytes();
            // The first value for this field replaces EMPTY with a new list; later values reuse
            // it. Two text_fields values in the stream create the list once and land in it in
            // order.
            if (!((mutable_bitField0_ & 1) == 1)) {
              textFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 1;
            }
            textFields_.add(bs);
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            if (!((mutable_bitField0_ & 2) == 2)) {
              htmlFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 2;
            }
            htmlFields_.add(bs);
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            if (!((mutable_bitField0_ & 4) == 4)) {
              atomFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 4;
            }
            atomFields_.add(bs);
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            if (!((mutable_bitField0_ & 8) == 8)) {
              dateFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 8;
            }
            dateFields_.add(bs);
            break;
          }
          case 42: {
            ByteString bs = input.readBytes();
            if (!((mutable_bitField0_ & 16) == 16)) {
              numberFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 16;
            }
            numberFields_.add(bs);
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            if (!((mutable_bitField0_ & 32) == 32)) {
              geoFields_ = new LazyStringArrayList();
              mutable_bitField0_ |= 32;
            }
            geoFields_.add(bs);
            break;
          }
          // Any other tag is skipped and its data dropped, including a known field number sent
          // with another wire type, such as tag 8 for field 1 as a varint. skipField returns false
          // only for an end-group tag, which ends this message.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception and wrapped in RuntimeException,
      // since this constructor cannot throw the checked type; PARSER unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Other I/O failures become InvalidProtocolBufferException with the same text, so the caller
      // sees one error type that also carries the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so a partial message attached to an exception also
      // exposes only unmodifiable lists. A list whose bit is clear is still the shared EMPTY list
      // and needs no wrapping.
      if (((mutable_bitField0_ & 1) == 1)) {
        textFields_ = textFields_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 2) == 2)) {
        htmlFields_ = htmlFields_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 4) == 4)) {
        atomFields_ = atomFields_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 8) == 8)) {
        dateFields_ = dateFields_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 16) == 16)) {
        numberFields_ = numberFields_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 32) == 32)) {
        geoFields_ = geoFields_.getUnmodifiableView();
      }
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_FieldNames_descriptor;
  }

  /**
   * The accessor table is set up on first use with this class and Builder, so reflective field
   * access maps onto the generated getters and setters.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_FieldNames_fieldAccessorTable
        .ensureFieldAccessorsInitialized(FieldNames.class, Builder.class);
  }

  /**
   * These numbers must match the switch cases in the parsing constructor and the numbers passed to
   * writeString in writeTo; changing one without the others breaks the wire format.
   */
  public static final int TEXT_FIELDS_FIELD_NUMBER = 1;
  /**
   * Holds either the shared EMPTY list or an unmodifiable view, so a built or parsed message
   * cannot be changed through it.
   */
  private LazyStringList textFields_;
  /**
   * <code>repeated string text_fields = 1;</code>
   */
  public ProtocolStringList
      getTextFieldsList() {
    // Returns the stored list itself; it is already read-only because of how the field is filled.
    return textFields_;
  }
  /**
   * <code>repeated string text_fields = 1;</code>
   */
  public int getTextFieldsCount() {
    return textFields_.size();
  }
  /**
   * <code>repeated string text_fields = 1;</code>
   */
  public String getTextFields(int index) {
    // Converts the stored bytes to a String when needed; an index outside 0 to count minus one
    // throws IndexOutOfBoundsException.
    return textFields_.get(index);
  }
  /**
   * <code>repeated string text_fields = 1;</code>
   */
  public ByteString
      getTextFieldsBytes(int index) {
    // Returns the value as UTF-8 bytes, encoding a stored String if needed, so a caller that only
    // forwards the value skips decoding.
    return textFields_.getByteString(index);
  }

  /**
   * Field 2 gives tag 18 (2 << 3 | 2) in the parser and in writeTo.
   */
  public static final int HTML_FIELDS_FIELD_NUMBER = 2;
  private LazyStringList htmlFields_;
  /**
   * <code>repeated string html_fields = 2;</code>
   */
  public ProtocolStringList
      getHtmlFieldsList() {
    return htmlFields_;
  }
  /**
   * <code>repeated string html_fields = 2;</code>
   */
  public int getHtmlFieldsCount() {
    return htmlFields_.size();
  }
  /**
   * <code>repeated string html_fields = 2;</code>
   */
  public String getHtmlFields(int index) {
    // Same access rules as getTextFields: conversion to String when needed, and an index outside
    // the list throws.
    return htmlFields_.get(index);
  }
  /**
   * <code>repeated string html_fields = 2;</code>
   */
  public ByteString
      getHtmlFieldsBytes(int index) {
    return htmlFields_.getByteString(index);
  }

  /**
   * Field 3 gives tag 26 (3 << 3 | 2).
   */
  public static final int ATOM_FIELDS_FIELD_NUMBER = 3;
  private LazyStringList atomFields_;
  /**
   * <code>repeated string atom_fields = 3;</code>
   */
  public ProtocolStringList
      getAtomFieldsList() {
    return atomFields_;
  }
  /**
   * <code>repeated string atom_fields = 3;</code>
   */
  public int getAtomFieldsCount() {
    return atomFields_.size();
  }
  /**
   * <code>repeated string atom_fields = 3;</code>
   */
  public String getAtomFields(int index) {
    return atomFields_.get(index);
  }
  /**
   * <code>repeated string atom_fields = 3;</code>
   */
  public ByteString
      getAtomFieldsBytes(int index) {
    return atomFields_.getByteString(index);
  }

  /**
   * Field 4 gives tag 34 (4 << 3 | 2).
   */
  public static final int DATE_FIELDS_FIELD_NUMBER = 4;
  private LazyStringList dateFields_;
  /**
   * <code>repeated string date_fields = 4;</code>
   */
  public ProtocolStringList
      getDateFieldsList() {
    return dateFields_;
  }
  /**
   * <code>repeated string date_fields = 4;</code>
   */
  public int getDateFieldsCount() {
    return dateFields_.size();
  }
  /**
   * <code>repeated string date_fields = 4;</code>
   */
  public String getDateFields(int index) {
    return dateFields_.get(index);
  }
  /**
   * <code>repeated string date_fields = 4;</code>
   */
  public ByteString
      getDateFieldsBytes(int index) {
    return dateFields_.getByteString(index);
  }

  /**
   * Field 5 gives tag 42 (5 << 3 | 2).
   */
  public static final int NUMBER_FIELDS_FIELD_NUMBER = 5;
  private LazyStringList numberFields_;
  /**
   * <code>repeated string number_fields = 5;</code>
   */
  public ProtocolStringList
      getNumberFieldsList() {
    return numberFields_;
  }
  /**
   * <code>repeated string number_fields = 5;</code>
   */
  public int getNumberFieldsCount() {
    return numberFields_.size();
  }
  /**
   * <code>repeated string number_fields = 5;</code>
   */
  public String getNumberFields(int index) {
    return numberFields_.get(index);
  }
  /**
   * <code>repeated string number_fields = 5;</code>
   */
  public ByteString
      getNumberFieldsBytes(int index) {
    return numberFields_.getByteString(index);
  }

  /**
   * Field 6 gives tag 50 (6 << 3 | 2), still below 128, so every field here has a one-byte tag;
   * getSerializedSize counts exactly one byte per element for it.
   */
  public static final int GEO_FIELDS_FIELD_NUMBER = 6;
  private LazyStringList geoFields_;
  /**
   * <code>repeated string geo_fields = 6;</code>
   */
  public ProtocolStringList
      getGeoFieldsList() {
    return geoFields_;
  }
  /**
   * <code>repeated string geo_fields = 6;</code>
   */
  public int getGeoFieldsCount() {
    return geoFields_.size();
  }
  /**
   * <code>repeated string geo_fields = 6;</code>
   */
  public String getGeoFields(int index) {
    return geoFields_.get(index);
  }
  /**
   * <code>repeated string geo_fields = 6;</code>
   */
  public ByteString
      getGeoFieldsBytes(int index) {
    return geoFields_.getByteString(index);
  }

  /**
   * -1 means not yet checked, 1 valid and 0 invalid. No field is required, so the first call
   * stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes all of field 1, then all of field 2, and so on to field 6, one tag, length and bytes
   * record per element. getRaw hands over whichever form is stored, String or ByteString, avoiding
   * a conversion. For text_fields ["a", "b"] the output starts 10, 1, 'a', 10, 1, 'b'.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < textFields_.size(); i++) {
      GeneratedMessage.writeString(output, 1, textFields_.getRaw(i));
    }
    for (int i = 0; i < htmlFields_.size(); i++) {
      GeneratedMessage.writeString(output, 2, htmlFields_.getRaw(i));
    }
    for (int i = 0; i < atomFields_.size(); i++) {
      GeneratedMessage.writeString(output, 3, atomFields_.getRaw(i));
    }
    for (int i = 0; i < dateFields_.size(); i++) {
      GeneratedMessage.writeString(output, 4, dateFields_.getRaw(i));
    }
    for (int i = 0; i < numberFields_.size(); i++) {
      GeneratedMessage.writeString(output, 5, numberFields_.getRaw(i));
    }
    for (int i = 0; i < geoFields_.size(); i++) {
      GeneratedMessage.writeString(output, 6, geoFields_.getRaw(i));
    }
  }

  /**
   * Any value in memoizedSize other than -1 is a size cached by an earlier call; caching holds
   * because the message never changes. Each list adds the length-prefixed size of every element
   * plus one tag byte per element. For text_fields ["ab", "c"]: data 3 + 2, plus 2 tag bytes,
   * gives 7.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < textFields_.size(); i++) {
        // computeStringSizeNoTag counts the varint length prefix plus the UTF-8 byte count; a
        // 200-byte value needs a two-byte prefix, giving 202.
        dataSize += computeStringSizeNoTag(textFields_.getRaw(i));
      }
      size += dataSize;
      // The factor 1 is the tag size; tags 10 through 50 are all below 128 and fit in one byte,
      // while field numbers above 15 would need two-byte tags.
      size += 1 * getTextFieldsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < htmlFields_.size(); i++) {
        dataSize += computeStringSizeNoTag(htmlFields_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getHtmlFieldsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < atomFields_.size(); i++) {
        dataSize += computeStringSizeNoTag(atomFields_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getAtomFieldsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < dateFields_.size(); i++) {
        dataSize += computeStringSizeNoTag(dateFields_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getDateFieldsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < numberFields_.size(); i++) {
        dataSize += computeStringSizeNoTag(numberFields_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getNumberFieldsList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < geoFields_.size(); i++) {
        dataSize += computeStringSizeNoTag(geoFields_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getGeoFieldsList().size();
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Looks up the mutable counterpart by its class name on the first call and keeps it in a static
   * volatile field for later calls.
   */
  @java.lang.Override
  protected MutableMessage internalMutableDefault() { if (mutableDefault == null) { mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.FieldNames"); } return mutableDefault; } private static volatile MutableMessage mutableDefault = null;

  /**
   * Each parseFrom overload delegates to PARSER, which builds the message through the parsing
   * constructor and reports malformed input as InvalidProtocolBufferException.
   */
  public static FieldNames parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FieldNames parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldNames parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FieldNames parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FieldNames parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static FieldNames parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length first and then only that many bytes, so several messages can be read one
   * after another from one stream.
   */
  public static FieldNames parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static FieldNames parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static FieldNames parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static FieldNames parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Calling toBuilder on the default instance takes its bare new Builder branch, so newBuilder
   * never copies anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FieldNames prototype) {
    // Starts empty and appends every list of prototype; since the new builder's lists are empty,
    // it takes the prototype's lists by reference until its first write.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Any other message is merged into a fresh builder, whose empty lists let mergeFrom adopt this
    // message's lists without copying.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used for a builder nested under a parent builder; changes are reported upward through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  public static FieldNames getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Built with the no-argument constructor, so all six lists are EMPTY; mergeFrom and toBuilder
   * compare against this instance by identity.
   */
  private static final FieldNames DEFAULT_INSTANCE = new FieldNames();

  public static Parser<FieldNames> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<FieldNames> getParserForType() {
    return PARSER;
  }

  public FieldNames getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Wraps the parsing constructor. A RuntimeException whose cause is
   * InvalidProtocolBufferException has that cause rethrown, still carrying the partial message;
   * any other RuntimeException passes through unchanged.
   */
  private static final Parser<FieldNames>
      PARSER = new AbstractParser<FieldNames>() {
    public FieldNames parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new FieldNames(input, extensionRegistry);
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
   * Protobuf type {@code com.google.cloudsearch.v1.FieldNames}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.cloudsearch.v1.FieldNamesOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_FieldNames_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_FieldNames_fieldAccessorTable
          .ensureFieldAccessorsInitialized(FieldNames.class, Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.FieldNames.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The builder holds only string lists, so there are no nested field builders to create here.
      if (com.google.cloudsearch.v1.FieldNames.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Points each list back at the shared EMPTY list and clears its bit, so the next add copies
     * into a new list instead of writing into the shared constant.
     */
    public Builder clear() {
      super.clear();
      textFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      htmlFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      atomFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      dateFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      numberFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      geoFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_FieldNames_descriptor;
    }

    public FieldNames getDefaultInstanceForType() {
      return FieldNames.getDefaultInstance();
    }

    /**
     * isInitialized on this message always returns true, so in practice build returns exactly what
     * buildPartial returns.
     */
    public FieldNames build() {
      FieldNames result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Hands each list to the message as an unmodifiable view. Clearing the bit afterwards keeps
     * the built message frozen: the builder now shares that list, so a later add goes through the
     * ensure method and copies it first. A list the builder never owned, EMPTY or one adopted in
     * mergeFrom, is already read-only and is passed as it is.
     */
    public FieldNames buildPartial() {
      FieldNames result = new FieldNames(this);
      int from_bitField0_ = bitField0_;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        textFields_ = textFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.textFields_ = textFields_;
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        htmlFields_ = htmlFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.htmlFields_ = htmlFields_;
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        atomFields_ = atomFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.atomFields_ = atomFields_;
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        dateFields_ = dateFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.dateFields_ = dateFields_;
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        numberFields_ = numberFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.numberFields_ = numberFields_;
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        geoFields_ = geoFields_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000020);
      }
      result.geoFields_ = geoFields_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      // A FieldNames goes to the typed merge below; any other Message is merged by the superclass.
      if (other instanceof FieldNames) {
        return mergeFrom((FieldNames)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's lists to this builder's, keeping order and duplicates: builder text_fields
     * ["a"] merged with ["b", "c"] gives ["a", "b", "c"]. Merging the default instance returns at
     * once without calling onChanged.
     */
    public Builder mergeFrom(FieldNames other) {
      if (other == FieldNames.getDefaultInstance()) return this;
      if (!other.textFields_.isEmpty()) {
        // When this list is empty, other's list is taken by reference and the bit cleared to mark
        // it shared; the first later write copies it, so other is never changed.
        if (textFields_.isEmpty()) {
          textFields_ = other.textFields_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // Otherwise the builder makes sure it owns its list, copying it first if shared, and
          // then appends.
          ensureTextFieldsIsMutable();
          textFields_.addAll(other.textFields_);
        }
        onChanged();
      }
      if (!other.htmlFields_.isEmpty()) {
        if (htmlFields_.isEmpty()) {
          htmlFields_ = other.htmlFields_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureHtmlFieldsIsMutable();
          htmlFields_.addAll(other.htmlFields_);
        }
        onChanged();
      }
      if (!other.atomFields_.isEmpty()) {
        if (atomFields_.isEmpty()) {
          atomFields_ = other.atomFields_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureAtomFieldsIsMutable();
          atomFields_.addAll(other.atomFields_);
        }
        onChanged();
      }
      if (!other.dateFields_.isEmpty()) {
        if (dateFields_.isEmpty()) {
          dateFields_ = other.dateFields_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureDateFieldsIsMutable();
          dateFields_.addAll(other.dateFields_);
        }
        onChanged();
      }
      if (!other.numberFields_.isEmpty()) {
        if (numberFields_.isEmpty()) {
          numberFields_ = other.numberFields_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureNumberFieldsIsMutable();
          numberFields_.addAll(other.numberFields_);
        }
        onChanged();
      }
      if (!other.geoFields_.isEmpty()) {
        if (geoFields_.isEmpty()) {
          geoFields_ = other.geoFields_;
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          ensureGeoFieldsIsMutable();
          geoFields_.addAll(other.geoFields_);
        }
        onChanged();
      }
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder can always be built.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails part way, the values read before the error are still merged into this
     * builder, because the merge sits in finally and the partial message comes from the exception;
     * the exception then propagates.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FieldNames parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FieldNames) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x01 to 0x20 match fields 1 to 6. A set bit means the builder owns a private mutable
     * list for that field; a clear bit means the list may be shared with EMPTY or with another
     * message and must be copied before any write.
     */
    private int bitField0_;

    private LazyStringList textFields_ = LazyStringArrayList.EMPTY;
    /**
     * Copy on first write: replaces the list with a new LazyStringArrayList holding the same
     * values and marks it owned. Further calls do nothing until build, clear or merge clears the
     * bit again.
     */
    private void ensureTextFieldsIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        textFields_ = new LazyStringArrayList(textFields_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public ProtocolStringList
        getTextFieldsList() {
      // Returns a read-only view, so callers cannot change the builder's list behind its ownership
      // bit.
      return textFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public int getTextFieldsCount() {
      return textFields_.size();
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public String getTextFields(int index) {
      return textFields_.get(index);
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public ByteString
        getTextFieldsBytes(int index) {
      return textFields_.getByteString(index);
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public Builder setTextFields(
        int index, String value) {
      // Null is rejected before the list is made mutable. An index outside the current list makes
      // set throw IndexOutOfBoundsException; by then the list may already be a private copy, but
      // its contents are unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureTextFieldsIsMutable();
      textFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public Builder addTextFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureTextFieldsIsMutable();
      textFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public Builder addAllTextFields(
        Iterable<String> values) {
      // Makes the list mutable first, then appends every value in iteration order through the
      // protobuf helper.
      ensureTextFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, textFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public Builder clearTextFields() {
      // Swaps in EMPTY rather than clearing in place, because the current list may be shared with
      // a built message.
      textFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string text_fields = 1;</code>
     */
    public Builder addTextFieldsBytes(
        ByteString value) {
      // Stores the bytes as given; they become a String only when read through getTextFields.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureTextFieldsIsMutable();
      textFields_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList htmlFields_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-first-write rule as for text_fields, using bit 0x02.
     */
    private void ensureHtmlFieldsIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        htmlFields_ = new LazyStringArrayList(htmlFields_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public ProtocolStringList
        getHtmlFieldsList() {
      // A read-only view, as for text_fields.
      return htmlFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public int getHtmlFieldsCount() {
      return htmlFields_.size();
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public String getHtmlFields(int index) {
      return htmlFields_.get(index);
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public ByteString
        getHtmlFieldsBytes(int index) {
      return htmlFields_.getByteString(index);
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public Builder setHtmlFields(
        int index, String value) {
      // Null throws before any change; an out-of-range index throws from set.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHtmlFieldsIsMutable();
      htmlFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public Builder addHtmlFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHtmlFieldsIsMutable();
      htmlFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public Builder addAllHtmlFields(
        Iterable<String> values) {
      ensureHtmlFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, htmlFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public Builder clearHtmlFields() {
      // Swaps in EMPTY instead of clearing a list that a built message may share.
      htmlFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string html_fields = 2;</code>
     */
    public Builder addHtmlFieldsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureHtmlFieldsIsMutable();
      htmlFields_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList atomFields_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-first-write rule, using bit 0x04.
     */
    private void ensureAtomFieldsIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        atomFields_ = new LazyStringArrayList(atomFields_);
        bitField0_ |= 0x00000004;
       }
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public ProtocolStringList
        getAtomFieldsList() {
      return atomFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public int getAtomFieldsCount() {
      return atomFields_.size();
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public String getAtomFields(int index) {
      return atomFields_.get(index);
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public ByteString
        getAtomFieldsBytes(int index) {
      return atomFields_.getByteString(index);
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public Builder setAtomFields(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtomFieldsIsMutable();
      atomFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public Builder addAtomFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtomFieldsIsMutable();
      atomFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public Builder addAllAtomFields(
        Iterable<String> values) {
      ensureAtomFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, atomFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public Builder clearAtomFields() {
      // Swaps in EMPTY and clears bit 0x04, so the next add makes a new list.
      atomFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string atom_fields = 3;</code>
     */
    public Builder addAtomFieldsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAtomFieldsIsMutable();
      atomFields_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList dateFields_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-first-write rule, using bit 0x08.
     */
    private void ensureDateFieldsIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        dateFields_ = new LazyStringArrayList(dateFields_);
        bitField0_ |= 0x00000008;
       }
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public ProtocolStringList
        getDateFieldsList() {
      return dateFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public int getDateFieldsCount() {
      return dateFields_.size();
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public String getDateFields(int index) {
      return dateFields_.get(index);
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public ByteString
        getDateFieldsBytes(int index) {
      return dateFields_.getByteString(index);
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public Builder setDateFields(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateFieldsIsMutable();
      dateFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public Builder addDateFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateFieldsIsMutable();
      dateFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public Builder addAllDateFields(
        Iterable<String> values) {
      ensureDateFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, dateFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public Builder clearDateFields() {
      // Swaps in EMPTY and clears bit 0x08, so a list shared with a built message is left as it
      // is.
      dateFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string date_fields = 4;</code>
     */
    public Builder addDateFieldsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateFieldsIsMutable();
      dateFields_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList numberFields_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-first-write rule, using bit 0x10.
     */
    private void ensureNumberFieldsIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        numberFields_ = new LazyStringArrayList(numberFields_);
        bitField0_ |= 0x00000010;
       }
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public ProtocolStringList
        getNumberFieldsList() {
      return numberFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public int getNumberFieldsCount() {
      return numberFields_.size();
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public String getNumberFields(int index) {
      return numberFields_.get(index);
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public ByteString
        getNumberFieldsBytes(int index) {
      return numberFields_.getByteString(index);
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public Builder setNumberFields(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureNumberFieldsIsMutable();
      numberFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public Builder addNumberFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureNumberFieldsIsMutable();
      numberFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public Builder addAllNumberFields(
        Iterable<String> values) {
      ensureNumberFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, numberFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public Builder clearNumberFields() {
      // Swaps in EMPTY and clears bit 0x10.
      numberFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string number_fields = 5;</code>
     */
    public Builder addNumberFieldsBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureNumberFieldsIsMutable();
      numberFields_.add(value);
      onChanged();
      return this;
    }

    private LazyStringList geoFields_ = LazyStringArrayList.EMPTY;
    /**
     * Same copy-on-first-write rule, using bit 0x20, the last of the six.
     */
    private void ensureGeoFieldsIsMutable() {
      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
        geoFields_ = new LazyStringArrayList(geoFields_);
        bitField0_ |= 0x00000020;
       }
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public ProtocolStringList
        getGeoFieldsList() {
      // A read-only view of the builder's current geo list.
      return geoFields_.getUnmodifiableView();
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public int getGeoFieldsCount() {
      return geoFields_.size();
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public String getGeoFields(int index) {
      return geoFields_.get(index);
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public ByteString
        getGeoFieldsBytes(int index) {
      return geoFields_.getByteString(index);
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public Builder setGeoFields(
        int index, String value) {
      // Null throws before any change; an out-of-range index throws from set.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGeoFieldsIsMutable();
      geoFields_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public Builder addGeoFields(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGeoFieldsIsMutable();
      geoFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public Builder addAllGeoFields(
        Iterable<String> values) {
      // Copies the list if shared, then appends the values in iteration order.
      ensureGeoFieldsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, geoFields_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public Builder clearGeoFields() {
      // Swaps in EMPTY and clears bit 0x20, so the next add copies into a fresh list.
      geoFields_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000020);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string geo_fields = 6;</code>
     */
    public Builder addGeoFieldsBytes(
        ByteString value) {
      // Stores the bytes as given; they become a String only when read.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGeoFieldsIsMutable();
      geoFields_.add(value);
      onChanged();
      return this;
    }
    /**
     * Returns the builder without storing the argument, so unknown fields handed in are dropped;
     * the built message's getUnknownFields stays empty.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignores its argument, so merging unknown fields leaves the builder unchanged.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }

}
