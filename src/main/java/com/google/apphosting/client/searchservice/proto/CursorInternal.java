/*
 * Defines two protocol-buffer message types, ListDocumentsCursor and ListIndexesCursor, each
 * holding a single required string field number 1 named cursor. Each message is immutable once
 * built; it is produced by its nested Builder through build or buildPartial, or by its static
 * PARSER, which drives a private constructor that reads the wire format tag by tag. The cursor
 * value is stored as either a String or a ByteString and converted lazily on whichever accessor is
 * called first. Both types take their descriptors from a static block at the end, which runs after
 * the file descriptor field has been assigned.
 */
package com.google.apphosting.client.searchservice.proto;

public final class CursorInternal {
  private CursorInternal() {} 
  /**
   * Neither message declares extensions, so this method adds nothing to the registry it is given.
   */
  public static void registerAllExtensions(
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry) {
  }
  
  /**
   * An immutable message with one required string, cursor, whose presence is tracked by bit 0 of
   * bitField0_. Callers use newBuilder or the parseFrom methods rather than constructors, and
   * every instance is checked by isInitialized before build or parseFrom hands it out.
   */
  public static final class ListDocumentsCursor extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
      implements ListDocumentsCursorOrBuilder {
    /**
     * Used only by Builder.buildPartial, which fills cursor_ and bitField0_ right after this call.
     */
    private ListDocumentsCursor(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts cursor_ as the empty string with no presence bit set. DEFAULT_INSTANCE is built this
     * way, and the parsing constructor calls it first so that a message whose input has no field 1
     * still returns "" from getCursor.
     */
    private ListDocumentsCursor() {
      cursor_ = "";
    }
    
    @Override
	public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until end of input or an end-group tag. Any unknown tag is kept in
     * unknownFields, so it survives a later writeTo. Errors are wrapped in RuntimeException so
     * that PARSER can unwrap them and throw the checked exception.
     */
    private ListDocumentsCursor(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)  {
      this();
      com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the case 0 branch uses to stop the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // parseUnknownField stores the field and returns true; it returns false on an
            // end-group tag, which ends this message.
            default: 
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The
            // raw bytes are kept without a UTF-8 check; getCursor decodes them on first use.
            case 10: 
              com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
              this.bitField0_ |= 0x00000001;
              this.cursor_ = bs;
              break;
          }
        }
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message travels with the exception so that Builder.mergeFrom can still
        // merge whatever fields were read before the failure.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // A plain IOException is turned into InvalidProtocolBufferException, so PARSER's
        // unwrapping handles both kinds of failure the same way.
        throw new RuntimeException(
            new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure alike, so the unfinished message attached to an exception
        // still has a usable unknownFields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the static block at the end of CursorInternal fills from message
     * type index 0.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
    }
    
    /**
     * Lets reflection-based protobuf code reach the cursor field through hasCursor, getCursor and
     * setCursor on this class and its Builder.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ListDocumentsCursor.class, Builder.class);
    }
    
    /**
     * Bit 0x1 records whether cursor was explicitly set or parsed. A set-but-empty cursor and an
     * absent one both return "" from getCursor, and only this bit tells them apart.
     */
    private int bitField0_;
    public static final int CURSOR_FIELD_NUMBER = 1;
    public boolean hasCursor() {
      return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Holds either a String or a ByteString. Each accessor swaps in the form it needs and caches
     * it there, so the field is volatile to let the cached value be seen across threads.
     */
    private volatile Object cursor_;
    
    /**
     * On first call after parsing, decodes the stored bytes as UTF-8.
     */
    public String getCursor() {
      Object ref = this.cursor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only if they are valid UTF-8. Otherwise the
        // original bytes stay in place, so writeTo still sends exactly what was received instead
        // of a lossy re-encoding.
        if (bs.isValidUtf8()) {
          this.cursor_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a String value to UTF-8 once and caches the ByteString, so repeated serialization
     * does not encode it again.
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes() {
      Object ref = this.cursor_;
      if ((ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.cursor_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
	public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // cursor is the only required field, so a missing presence bit is the only way this check
      // fails. The answer can be cached because the message never changes after it is built.
      if (!hasCursor()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes field 1 only when its presence bit is set, so an unset cursor adds no bytes. The
     * unknown fields are then written back unchanged.
     */
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
        writeString(output, 1, this.cursor_);
      }
      this.unknownFields.writeTo(output);
    }
    /**
     * Computes the size once and caches it in memoizedSize, where -1 means not yet computed. For
     * example, with cursor "abc" set and no unknown fields, the size is 1 tag byte + 1 length byte
     * + 3 data bytes = 5.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
            .computeStringSize(1, this.cursor_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    @Override
	protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
      // Builds the mutable counterpart on first call, from the named type, and returns that same
      // object on every later call.
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault(
            "com.google.apphosting.client.searchservice.proto.proto1api.ListDocumentsCursor");
      }
      return mutableDefault;
    }
    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
    
    private static final long serialVersionUID = 0L;
    /**
     * All parseFrom overloads delegate to PARSER. Its parseFrom methods reject a message with no
     * cursor by throwing InvalidProtocolBufferException; parsePartialFrom does not.
     */
    public static ListDocumentsCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListDocumentsCursor parseFrom(
        byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListDocumentsCursor parseFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static ListDocumentsCursor parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ListDocumentsCursor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListDocumentsCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    @Override
	public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through toBuilder on DEFAULT_INSTANCE, which takes the branch that returns an empty
     * Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the fields that are set in prototype, together with its unknown fields, into a
     * fresh builder.
     */
    public static Builder newBuilder(ListDocumentsCursor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
	public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
	protected Builder newBuilderForType(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of the message. The setters record presence in bitField0_ and call
     * onChanged. build refuses to return a message that has no cursor, while buildPartial returns
     * it anyway.
     */
    public static final class Builder extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements CursorInternal.ListDocumentsCursorOrBuilder {
      /**
       * The same layout as the message's bitField0_: bit 0x1 means cursor has been set.
       */
      private int bitField0_;
      
      
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
      }
      
      @Override
	protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ListDocumentsCursor.class, Builder.class);
      }
      
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ListDocumentsCursor.alwaysUseFieldBuilders) {
        }
      }
      @Override
	public Builder clear() {
        super.clear();
        this.cursor_ = "";
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
      }
      
      @Override
	public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
      }
      
      @Override
	public ListDocumentsCursor getDefaultInstanceForType() {
        return ListDocumentsCursor.getDefaultInstance();
      }
      
      @Override
	public ListDocumentsCursor build() {
        ListDocumentsCursor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
	public ListDocumentsCursor buildPartial() {
        ListDocumentsCursor result = new ListDocumentsCursor(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cursor_ = this.cursor_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      @Override
	public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
        if ((other instanceof ListDocumentsCursor))
          return mergeFrom((ListDocumentsCursor) other);
        super.mergeFrom(other);
        return this;
      }
      /**
       * Merging the default instance has no effect. Otherwise a set cursor in other overwrites
       * this one, while an unset cursor leaves the current value in place. Unknown fields from
       * both sides are combined.
       */
      public Builder mergeFrom(ListDocumentsCursor other) {
        if (other == ListDocumentsCursor.getDefaultInstance()) {
          return this;
        }
        if (other.hasCursor()) {
          this.bitField0_ |= 0x00000001;
          this.cursor_ = other.cursor_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      @Override
	public final boolean isInitialized() {
        return this.hasCursor();
      }
      @Override
	public Builder mergeFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ListDocumentsCursor parsedMessage = null;
        try {
          parsedMessage = ListDocumentsCursor.PARSER
              .parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          // The fields read before the error are kept: the finally block merges them into this
          // builder before the exception reaches the caller.
          parsedMessage = (ListDocumentsCursor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      
      public boolean hasCursor() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Starts as "" with its presence bit clear, the same as the message's default constructor.
       */
      private Object cursor_ = "";
      
      /**
       * Same lazy UTF-8 decoding as in the message: invalid bytes are decoded for the return value
       * but stay cached in their raw form.
       */
      public String getCursor() {
        Object ref = this.cursor_;
        if (!(ref instanceof String)) {
          com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
              (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.cursor_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      /**
       * Caches the UTF-8 encoding in place of the String, so a later buildPartial passes the bytes
       * on to the message.
       */
      public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes() {
        Object ref = this.cursor_;
        if ((ref instanceof String)) {
          com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
              com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          this.cursor_ = b;
          return b;
        } else {
          return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        }
      }
      
      /**
       * Rejects null; otherwise the value would be stored and only fail later in getCursor or
       * writeTo. An empty string is accepted and still counts as set.
       */
      public Builder setCursor(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000001;
        this.cursor_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Reads the value from the default instance, which is "", and clears the presence bit, so
       * hasCursor becomes false while getCursor returns "".
       */
      public Builder clearCursor() {
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        this.cursor_ = ListDocumentsCursor.getDefaultInstance().getCursor();
        onChanged();
        return this;
      }
      
      /**
       * Stores the bytes without checking that they are valid UTF-8. getCursor then decodes them
       * leniently and keeps the raw bytes cached.
       */
      public Builder setCursorBytes(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000001;
        this.cursor_ = value;
        onChanged();
        return this;
      }
    }
    
    /**
     * Assigned once in the static block below, from the no-argument constructor. It has no cursor,
     * so isInitialized is false for it.
     */
    private static final ListDocumentsCursor DEFAULT_INSTANCE;
    
    public static ListDocumentsCursor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Each parse creates a new message through the parsing constructor. This anonymous parser
     * unwraps the RuntimeException that constructor throws, so callers get the checked
     * InvalidProtocolBufferException with the partial message attached.
     */
    private static final com.google.appengine.repackaged.com.google.protobuf.Parser<ListDocumentsCursor> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<ListDocumentsCursor>() {
      
      @Override
	public CursorInternal.ListDocumentsCursor parsePartialFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new ListDocumentsCursor(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Only a wrapped protocol-buffer exception is unwrapped; any other runtime failure
          // passes through unchanged.
          if ((e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException))
          {
            throw ((com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e
                .getCause());
          }
          throw e;
        }
      }
    };
    
    /**
     * The parser that other code, such as enclosing messages, uses to read this type.
     */
    public static com.google.appengine.repackaged.com.google.protobuf.Parser<ListDocumentsCursor> parser() {
      return PARSER;
    }
    
    @Override
	public com.google.appengine.repackaged.com.google.protobuf.Parser<ListDocumentsCursor> getParserForType() {
      return PARSER;
    }
    
    @Override
	public CursorInternal.ListDocumentsCursor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    static {
      // Created when the class is loaded, so it exists before newBuilder or getDefaultInstance can
      // be called.
      DEFAULT_INSTANCE = new ListDocumentsCursor();
    }
  }
  
  /**
   * Read-only view shared by the message and its Builder, so callers can read cursor from either
   * one.
   */
  public static abstract interface ListDocumentsCursorOrBuilder extends
      com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {
    public abstract boolean hasCursor();
    
    public abstract String getCursor();
    
    public abstract com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes();
  }
  
  /**
   * Same layout and behaviour as ListDocumentsCursor: one required string field 1 named cursor,
   * tracked by bit 0x1. It differs only in using message type index 1 of the file descriptor and
   * its own mutable-default name.
   */
  public static final class ListIndexesCursor extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
      implements CursorInternal.ListIndexesCursorOrBuilder {
    private ListIndexesCursor(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    private ListIndexesCursor() {
      cursor_ = "";
    }
    
    @Override
	public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 or an end-group tag stops parseUnknownField. Field 1 is
     * kept as raw bytes, and all other fields are kept in unknownFields.
     */
    private ListIndexesCursor(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)  {
      this();
      com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: 
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            // As above, 10 = (field 1 << 3) | wire type 2.
            case 10: 
              com.google.appengine.repackaged.com.google.protobuf.ByteString bs = input.readBytes();
              this.bitField0_ |= 0x00000001;
              this.cursor_ = bs;
              break;
          }
        }
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so that Builder.mergeFrom can still recover the
        // fields read so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ListIndexesCursor.class, Builder.class);
    }
    
    private int bitField0_;
    public static final int CURSOR_FIELD_NUMBER = 1;
    public boolean hasCursor() {
      return ((this.bitField0_ & 0x00000001) == 0x00000001);
    }
    private volatile Object cursor_;
    
    /**
     * Decodes the bytes on first read and caches the String only when the bytes are valid UTF-8,
     * so invalid bytes are written back unchanged.
     */
    public String getCursor() {
      Object ref = this.cursor_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
            (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.cursor_ = s;
        }
        return s;
      }
    }
    
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes() {
      Object ref = this.cursor_;
      if ((ref instanceof String)) {
        com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
            com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.cursor_ = b;
        return b;
      } else {
        return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * -1 means not yet computed, 0 means cursor is missing and 1 means cursor is present; it is
     * safe to cache because the message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    @Override
	public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      if (!hasCursor()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
      if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
        writeString(output, 1, this.cursor_);
      }
      this.unknownFields.writeTo(output);
    }
    /**
     * Cached in memoizedSize after the first call; an unset cursor adds 0 bytes, and the unknown
     * fields add their own encoded length.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
            .computeStringSize(1, this.cursor_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    @Override
	protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
      // Created lazily on first call and reused after that.
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault(
            "com.google.apphosting.client.searchservice.proto.proto1api.ListIndexesCursor");
      }
      return mutableDefault;
    }
    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
    
    private static final long serialVersionUID = 0L;
    public static ListIndexesCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListIndexesCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ListIndexesCursor parseFrom(
        byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListIndexesCursor parseFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ListIndexesCursor parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ListIndexesCursor parseDelimitedFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ListIndexesCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ListIndexesCursor parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    @Override
	public Builder newBuilderForType() {
      return newBuilder();
    }
    
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ListIndexesCursor prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
	public Builder toBuilder() {
      // Same shortcut as ListDocumentsCursor.toBuilder: the default instance needs no merge.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
	protected Builder newBuilderForType(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements CursorInternal.ListIndexesCursorOrBuilder {
      private int bitField0_;
      
      
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
      }
      
      @Override
	protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ListIndexesCursor.class, Builder.class);
      }
      
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (ListIndexesCursor.alwaysUseFieldBuilders) {
        }
      }
      @Override
	public Builder clear() {
        super.clear();
        this.cursor_ = "";
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        return this;
      }
      
      @Override
	public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return CursorInternal.internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
      }
      
      @Override
	public ListIndexesCursor getDefaultInstanceForType() {
        return ListIndexesCursor.getDefaultInstance();
      }
      
      @Override
	public ListIndexesCursor build() {
        ListIndexesCursor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
	public ListIndexesCursor buildPartial() {
        // Copies bit 0x1 and the shared immutable cursor reference; no required-field check
        // happens here, which build adds.
        ListIndexesCursor result = new ListIndexesCursor(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cursor_ = this.cursor_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      @Override
	public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
        if ((other instanceof ListIndexesCursor))
          return mergeFrom((ListIndexesCursor) other);
        super.mergeFrom(other);
        return this;
      }
      /**
       * A set cursor in other replaces this builder's value, an unset one leaves it as it is, and
       * unknown fields are combined.
       */
      public Builder mergeFrom(ListIndexesCursor other) {
        if (other == ListIndexesCursor.getDefaultInstance()) {
          return this;
        }
        if (other.hasCursor()) {
          this.bitField0_ |= 0x00000001;
          this.cursor_ = other.cursor_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      @Override
	public final boolean isInitialized() {
        return this.hasCursor();
      }
      @Override
	public Builder mergeFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Any fields read before a parse error are merged in the finally block before the
        // exception is rethrown.
        ListIndexesCursor parsedMessage = null;
        try {
          parsedMessage = ListIndexesCursor.PARSER
              .parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ListIndexesCursor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      
      public boolean hasCursor() {
        return ((this.bitField0_ & 0x00000001) == 0x00000001);
      }
      private Object cursor_ = "";
      
      public String getCursor() {
        Object ref = this.cursor_;
        if (!(ref instanceof String)) {
          com.google.appengine.repackaged.com.google.protobuf.ByteString bs =
              (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.cursor_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes() {
        Object ref = this.cursor_;
        if ((ref instanceof String)) {
          com.google.appengine.repackaged.com.google.protobuf.ByteString b = 
              com.google.appengine.repackaged.com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          this.cursor_ = b;
          return b;
        } else {
          return (com.google.appengine.repackaged.com.google.protobuf.ByteString) ref;
        }
      }
      
      /**
       * null throws at once; an empty string marks the field as present.
       */
      public Builder setCursor(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000001;
        this.cursor_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Restores "" from the default instance and clears bit 0x1, so build will fail until cursor
       * is set again.
       */
      public Builder clearCursor() {
        this.bitField0_ = (this.bitField0_ & ~0x00000001);
        this.cursor_ = ListIndexesCursor.getDefaultInstance().getCursor();
        onChanged();
        return this;
      }
      
      public Builder setCursorBytes(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 0x00000001;
        this.cursor_ = value;
        onChanged();
        return this;
      }
    }
    
    private static final ListIndexesCursor DEFAULT_INSTANCE;
    
    public static ListIndexesCursor getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Unwraps the constructor's RuntimeException back into the checked
     * InvalidProtocolBufferException.
     */
    private static final com.google.appengine.repackaged.com.google.protobuf.Parser<ListIndexesCursor> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<ListIndexesCursor>() {
      
      @Override
	public CursorInternal.ListIndexesCursor parsePartialFrom(
          com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          return new ListIndexesCursor(input, extensionRegistry);
        } catch (RuntimeException e) {
          if ((e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException))
          {
            throw ((com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e
                .getCause());
          }
          throw e;
        }
      }
    };
    
    public static com.google.appengine.repackaged.com.google.protobuf.Parser<ListIndexesCursor> parser() {
      return PARSER;
    }
    
    @Override
	public com.google.appengine.repackaged.com.google.protobuf.Parser<ListIndexesCursor> getParserForType() {
      return PARSER;
    }
    
    @Override
	public CursorInternal.ListIndexesCursor getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    static {
      // Built without a cursor, so this instance reports isInitialized as false.
      DEFAULT_INSTANCE = new ListIndexesCursor();
    }
  }
  
  /**
   * Shared read-only view of ListIndexesCursor and its Builder.
   */
  public static abstract interface ListIndexesCursorOrBuilder extends
      com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {
    public abstract boolean hasCursor();
    
    public abstract String getCursor();
    
    public abstract com.google.appengine.repackaged.com.google.protobuf.ByteString getCursorBytes();
  }
  /**
   * Descriptors and accessor tables for both messages, filled in by the static block at the end of
   * the class.
   */
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor;
  private static
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable;
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor;
  private static
    com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor whose message types the static block below indexes.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Must be assigned before the static block below, because Java runs static initializers in
   * textual order and that block reads this field through getDescriptor.
   */
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor = CursorInternalInternalDescriptors.descriptor;
  // Message descriptors are resolved only once the file descriptor above is set.
  static {
    // Index 0 ties ListDocumentsCursor to the first message type in the file descriptor, so the
    // order of message types there must match.
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The single name "Cursor" is the base from which the accessor table finds hasCursor,
    // getCursor and setCursor by reflection; renaming those methods would break that lookup.
    internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_fieldAccessorTable = new
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_client_searchservice_proto_ListDocumentsCursor_descriptor,
        new String[] { "Cursor", });
    // Index 1 ties ListIndexesCursor to the second message type in the file descriptor.
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_fieldAccessorTable = new
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_apphosting_client_searchservice_proto_ListIndexesCursor_descriptor,
        new String[] { "Cursor", });
  }
}
