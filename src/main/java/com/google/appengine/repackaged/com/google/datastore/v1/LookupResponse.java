/*
 * Holds an immutable protocol-buffer message with three repeated message fields (numbers 1, 2 and
 * 3) and one bytes field (number 5), and converts it to and from the binary wire format. Bytes
 * come in through the static parseFrom methods, which pass them to PARSER and from there to the
 * private stream constructor. Bytes go out through writeTo, and getSerializedSize computes and
 * caches their count. The nested Builder assembles or changes values, holding each repeated field
 * either as a copy-on-write list guarded by a bit or as a RepeatedFieldBuilder, and buildPartial
 * hands those lists to a new message. Unknown wire fields are skipped and not kept.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;

/**
 * Instances are read-only once built: every field is private, has no setter, and is filled only by
 * a Builder, the parsing constructor or the no-argument default constructor.
 */
public final class LookupResponse extends GeneratedMessage implements LookupResponseOrBuilder {
  // Use LookupResponse.newBuilder() to construct.
  private LookupResponse(GeneratedMessage.Builder<?> builder) {
    // Field values are copied in afterwards by Builder.buildPartial, which assigns the private
    // fields of the instance created here directly.
    super(builder);
  }
  /**
   * Sets the proto3 defaults: three shared empty lists and an empty transaction. DEFAULT_INSTANCE
   * is built this way, and the parsing constructor starts from it, so any field absent from the
   * input keeps these values.
   */
  private LookupResponse() {
    found_ = java.util.Collections.emptyList();
    missing_ = java.util.Collections.emptyList();
    deferred_ = java.util.Collections.emptyList();
    transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  /**
   * The parser skips unrecognised tags instead of storing them, so every instance reports the
   * shared empty set here.
   */
  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Decodes one message from the stream into the new instance. Errors leave as RuntimeException
   * wrappers that PARSER unwraps. Each repeated list stays the shared empty list until its first
   * element arrives.
   */
  private LookupResponse(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    // Runs the default constructor first so that fields that never appear in the input are empty
    // rather than null.
    this();
    // Bits 1, 2 and 4 record whether found_, missing_ and deferred_ have been swapped for a fresh
    // ArrayList. Without them, the first add would go to the immutable shared empty list.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and readTag returns
        // 0 at end of input. That zero is why case 0 ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not listed is skipped, which discards unknown fields. skipField returns false
          // on an end-group tag, which also ends this message. Java matches case labels by value,
          // so placing default first changes nothing.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): one length-delimited element. Each
          // occurrence appends one element, so repeated entries keep their wire order.
          case 10: {
            if ((mutable_bitField0_ & 1) != 1) {
              found_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult>();
              mutable_bitField0_ |= 1;
            }
            found_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); this works like field 1, using bit 2.
          case 18: {
            if ((mutable_bitField0_ & 2) != 2) {
              missing_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult>();
              mutable_bitField0_ |= 2;
            }
            missing_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2); it holds Key elements, tracked with
          // bit 4.
          case 26: {
            if ((mutable_bitField0_ & 4) != 4) {
              deferred_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.Key>();
              mutable_bitField0_ |= 4;
            }
            deferred_.add(input.readMessage(com.google.appengine.repackaged.com.google.datastore.v1.Key.parser(), extensionRegistry));
            break;
          }
          // Tag 42 is field 5 with wire type 2 (5 << 3 | 2). Singular, so if it appears twice, the
          // later value replaces the earlier one.
          case 42: {

            transaction_ = input.readBytes();
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled instance is attached so that a caller can recover what was decoded
      // before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // A plain I/O failure is turned into the protocol exception type so that PARSER's unwrapping
      // sees one uniform cause.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even after a failure, so the unfinished message attached to the exception also holds
      // read-only lists. Only lists replaced by a fresh ArrayList need wrapping, because the
      // shared empty lists are already immutable.
      if (((mutable_bitField0_ & 1) == 1)) {
        found_ = java.util.Collections.unmodifiableList(found_);
      }
      if (((mutable_bitField0_ & 2) == 2)) {
        missing_ = java.util.Collections.unmodifiableList(missing_);
      }
      if (((mutable_bitField0_ & 4) == 4)) {
        deferred_ = java.util.Collections.unmodifiableList(deferred_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * Reflection metadata for this message type, held in the file-level DatastoreProto class; the
   * Builder returns the same descriptor.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_LookupResponse_descriptor;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder on first use, then returns
   * the cached table.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_LookupResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.class, com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.Builder.class);
  }

  private int bitField0_;
  /**
   * Wire field number used for the tag of each element in writeTo and getSerializedSize.
   */
  public static final int FOUND_FIELD_NUMBER = 1;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> found_;
  /**
   * Returns the stored list itself rather than a copy. Every path that sets found_ leaves a list
   * the caller cannot use to change this message.
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> getFoundList() {
    return found_;
  }
  /**
   * The same list is returned, because each message element already serves as its own read-only
   * view.
   */
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
      getFoundOrBuilderList() {
    return found_;
  }
  public int getFoundCount() {
    return found_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getFoundCount() - 1.
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult getFound(int index) {
    return found_.get(index);
  }
  public com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder getFoundOrBuilder(
      int index) {
    return found_.get(index);
  }

  /**
   * Field 2 repeats the found pattern over a second list of EntityResult.
   */
  public static final int MISSING_FIELD_NUMBER = 2;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> missing_;
  /**
   * Same stored-list rule as getFoundList: no copy is made.
   */
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> getMissingList() {
    return missing_;
  }
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
      getMissingOrBuilderList() {
    return missing_;
  }
  public int getMissingCount() {
    return missing_.size();
  }
  public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult getMissing(int index) {
    return missing_.get(index);
  }
  public com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder getMissingOrBuilder(
      int index) {
    return missing_.get(index);
  }

  /**
   * Field 3 holds Key messages instead of EntityResult, with the same accessor pattern.
   */
  public static final int DEFERRED_FIELD_NUMBER = 3;
  private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.Key> deferred_;
  public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.Key> getDeferredList() {
    return deferred_;
  }
  public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder>
      getDeferredOrBuilderList() {
    return deferred_;
  }
  public int getDeferredCount() {
    return deferred_.size();
  }
  public com.google.appengine.repackaged.com.google.datastore.v1.Key getDeferred(int index) {
    return deferred_.get(index);
  }
  public com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder getDeferredOrBuilder(
      int index) {
    return deferred_.get(index);
  }

  /**
   * Field number 5. Tags written for this field use this number, so it must match the 42 case in
   * the parser.
   */
  public static final int TRANSACTION_FIELD_NUMBER = 5;
  /**
   * Never null. It defaults to the empty ByteString, and an empty value is treated as unset when
   * serializing.
   */
  private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_;
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
    return transaction_;
  }

  /**
   * -1 means not yet computed, and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * The message has no required fields, so the first call just caches 1 and every call returns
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
   * Writes fields in number order 1, 2, 3, 5. Each list element is emitted as its own tag and
   * length prefix, in list order, and empty lists write nothing.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    for (int i = 0; i < found_.size(); i++) {
      output.writeMessage(1, found_.get(i));
    }
    for (int i = 0; i < missing_.size(); i++) {
      output.writeMessage(2, missing_.get(i));
    }
    for (int i = 0; i < deferred_.size(); i++) {
      output.writeMessage(3, deferred_.get(i));
    }
    // A proto3 bytes field is omitted at its default, so an empty transaction costs no bytes and
    // parses back as EMPTY.
    if (!transaction_.isEmpty()) {
      output.writeBytes(5, transaction_);
    }
  }

  /**
   * Must add up exactly what writeTo emits, since the result is used as the length prefix when
   * this message is nested or delimited. memoizedSize is -1 until the first call.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each element costs its tag, its length varint and its body. A 10-byte element adds 1 + 1 +
    // 10 = 12, and a 4-byte transaction adds 1 + 1 + 4 = 6, for a total of 18.
    for (int i = 0; i < found_.size(); i++) {
      size
        += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, found_.get(i));
    }
    for (int i = 0; i < missing_.size(); i++) {
      size
        += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, missing_.get(i));
    }
    for (int i = 0; i < deferred_.size(); i++) {
      size
        += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, deferred_.get(i));
    }
    if (!transaction_.isEmpty()) {
      size
        += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, transaction_);
    }
    // Caching is valid because the fields never change after construction.
    memoizedSize = size;
    return size;
  }

  /**
   * Resolves the mutable counterpart by the class name given here on first request, then returns
   * the same object from the static field.
   */
  @Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.LookupResponse");
    }
    return mutableDefault;
  }

  /**
   * Volatile so that a value stored by one thread is seen fully by others; two threads racing on
   * the first call may each resolve it.
   */
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
  private static final long serialVersionUID = 0L;
  /**
   * Each parseFrom overload hands its input to PARSER unchanged, with or without an extension
   * registry. Malformed input throws InvalidProtocolBufferException.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream variants may also throw a plain IOException from reading the stream.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
   * read in turn from one stream.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public LookupResponse.Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance has nothing to copy, so toBuilder returns a blank Builder here without
   * merging.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts blank and merges the prototype. Its repeated lists are shared rather than copied until
   * the Builder first changes them.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Any other instance is merged into a new Builder, so editing that Builder never changes this
   * message.
   */
  public LookupResponse.Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new LookupResponse.Builder() : new LookupResponse.Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a nested field of another builder. The parent is notified
   * of changes made through the returned Builder.
   */
  @Override
  protected LookupResponse.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    LookupResponse.Builder builder = new LookupResponse.Builder(parent);
    return builder;
  }
  /**
   * Each repeated field is in one of two modes. In list mode, foundBuilder_ is null and found_
   * holds the elements, with a bit marking whether found_ is this Builder's own ArrayList. In
   * builder mode, foundBuilder_ owns the elements and found_ is null. The switch to builder mode
   * happens once and is not undone.
   */
  public static final class Builder extends GeneratedMessage.Builder<LookupResponse.Builder>
      implements com.google.appengine.repackaged.com.google.datastore.v1.LookupResponseOrBuilder {
    /**
     * Same descriptor as the message's static getDescriptor.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_LookupResponse_descriptor;
    }

    /**
     * Registers the message and Builder classes together, so reflective get and set calls through
     * this Builder use the same accessor table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_LookupResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.class, com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.Builder.class);
    }

    // Construct using LookupResponse.newBuilder()
    private Builder() {
      // Moves all three repeated fields into builder mode at once when the library's global flag
      // asks for it.
      maybeForceBuilderInitialization();
    }

    /**
     * A Builder made with a parent reports its changes to that parent through onChanged.
     */
    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Normally field builders are created lazily, only when nested element builders are requested.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        getFoundFieldBuilder();
        getMissingFieldBuilder();
        getDeferredFieldBuilder();
      }
    }
    /**
     * Resets every field. A field already in builder mode stays in that mode with its builder
     * emptied; the others go back to the shared empty list with their ownership bit cleared.
     */
    public LookupResponse.Builder clear() {
      super.clear();
      if (foundBuilder_ == null) {
        found_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        foundBuilder_.clear();
      }
      if (missingBuilder_ == null) {
        missing_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        missingBuilder_.clear();
      }
      if (deferredBuilder_ == null) {
        deferred_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        deferredBuilder_.clear();
      }
      transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_LookupResponse_descriptor;
    }

    /**
     * The type's default instance, with empty lists and an empty transaction.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.getDefaultInstance();
    }

    /**
     * Nothing can be missing here, because isInitialized is always true, so this returns the
     * result of buildPartial.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse build() {
      com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the current state into a new message and leaves the Builder usable afterwards.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse buildPartial() {
      com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse result = new com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // In list mode, an owned ArrayList is wrapped read-only and handed over, and its bit is
      // cleared, so the next change to the Builder copies the list first. For example, after
      // addFound(a), buildPartial, addFound(b), the message still sees [a] and the Builder holds a
      // new [a, b].
      if (foundBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          found_ = java.util.Collections.unmodifiableList(found_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.found_ = found_;
      } else {
        // In builder mode the field builder produces the message's list instead.
        result.found_ = foundBuilder_.build();
      }
      if (missingBuilder_ == null) {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          missing_ = java.util.Collections.unmodifiableList(missing_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.missing_ = missing_;
      } else {
        result.missing_ = missingBuilder_.build();
      }
      if (deferredBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          deferred_ = java.util.Collections.unmodifiableList(deferred_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.deferred_ = deferred_;
      } else {
        result.deferred_ = deferredBuilder_.build();
      }
      // ByteString values are immutable, so the message and the Builder can share one instance.
      result.transaction_ = transaction_;
      result.bitField0_ = to_bitField0_;
      // Lets the base builder mark itself clean again, so later edits notify the parent anew.
      onBuilt();
      return result;
    }

    /**
     * A LookupResponse goes through the typed overload below. Any other Message type falls back to
     * the base class's reflective merge.
     */
    public LookupResponse.Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Concatenates the repeated fields (this Builder's elements first) and takes other's
     * transaction only when it is set. Merging the default instance changes nothing.
     */
    public LookupResponse.Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse other) {
      if (other == com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse.getDefaultInstance()) return this;
      if (foundBuilder_ == null) {
        if (!other.found_.isEmpty()) {
          // When this list is empty, other's read-only list is adopted without copying, and the
          // bit is cleared so that the next change copies it. Otherwise this list becomes owned
          // and other's elements are appended.
          if (found_.isEmpty()) {
            found_ = other.found_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureFoundIsMutable();
            found_.addAll(other.found_);
          }
          onChanged();
        }
      } else {
        // An empty field builder is dropped in favour of other's list, and then recreated only if
        // the global flag forces builder mode. A non-empty one appends other's elements.
        if (!other.found_.isEmpty()) {
          if (foundBuilder_.isEmpty()) {
            foundBuilder_.dispose();
            foundBuilder_ = null;
            found_ = other.found_;
            bitField0_ = (bitField0_ & ~0x00000001);
            foundBuilder_ =
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
                 ? getFoundFieldBuilder() : null;
          } else {
            foundBuilder_.addAllMessages(other.found_);
          }
        }
      }
      // Field 2 merges the same way as field 1, using bit 2.
      if (missingBuilder_ == null) {
        if (!other.missing_.isEmpty()) {
          if (missing_.isEmpty()) {
            missing_ = other.missing_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureMissingIsMutable();
            missing_.addAll(other.missing_);
          }
          onChanged();
        }
      } else {
        if (!other.missing_.isEmpty()) {
          if (missingBuilder_.isEmpty()) {
            missingBuilder_.dispose();
            missingBuilder_ = null;
            missing_ = other.missing_;
            bitField0_ = (bitField0_ & ~0x00000002);
            missingBuilder_ =
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
                 ? getMissingFieldBuilder() : null;
          } else {
            missingBuilder_.addAllMessages(other.missing_);
          }
        }
      }
      // Field 3 merges the same way, using bit 4.
      if (deferredBuilder_ == null) {
        if (!other.deferred_.isEmpty()) {
          if (deferred_.isEmpty()) {
            deferred_ = other.deferred_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureDeferredIsMutable();
            deferred_.addAll(other.deferred_);
          }
          onChanged();
        }
      } else {
        if (!other.deferred_.isEmpty()) {
          if (deferredBuilder_.isEmpty()) {
            deferredBuilder_.dispose();
            deferredBuilder_ = null;
            deferred_ = other.deferred_;
            bitField0_ = (bitField0_ & ~0x00000004);
            deferredBuilder_ =
              com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
                 ? getDeferredFieldBuilder() : null;
          } else {
            deferredBuilder_.addAllMessages(other.deferred_);
          }
        }
      }
      // This compares references with EMPTY. A value that is a different but empty ByteString
      // instance is still copied, which leaves this Builder with an empty transaction.
      if (other.getTransaction() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setTransaction(other.getTransaction());
      }
      // Notifies the parent even when nothing above changed, for example when other has only empty
      // fields.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a Builder can always be built.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it into this Builder's current values.
     */
    public LookupResponse.Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, the fields decoded before the error are kept. The finally block still
        // merges them, and then the exception is rethrown to the caller.
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 1, 2 and 4 mean that found_, missing_ and deferred_ are this Builder's own ArrayList. A
     * cleared bit means the list may be shared with a message or with another instance, and it
     * must be copied before any change.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list, so nothing is allocated until the first change.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> found_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write step. Each list-mode change to found_ calls this first, so that a list shared
     * with a built or merged message is never changed in place.
     */
    private void ensureFoundIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        found_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult>(found_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until builder mode starts for field 1. While it is non-null, found_ is null and every
     * accessor must go through it.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
            foundBuilder_;

    /**
     * In list mode the result is a read-only view of the current list, not a snapshot, so later
     * changes made through this Builder can show through it.
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> getFoundList() {
      if (foundBuilder_ == null) {
        return java.util.Collections.unmodifiableList(found_);
      } else {
        return foundBuilder_.getMessageList();
      }
    }
    public int getFoundCount() {
      if (foundBuilder_ == null) {
        return found_.size();
      } else {
        return foundBuilder_.getCount();
      }
    }
    /**
     * Returns the stored element. In builder mode the element is built from its nested builder.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult getFound(int index) {
      if (foundBuilder_ == null) {
        return found_.get(index);
      } else {
        return foundBuilder_.getMessage(index);
      }
    }
    /**
     * A null value throws NullPointerException before the list is copied, so a rejected call
     * leaves the Builder unchanged. In builder mode the element is passed to the field builder.
     */
    public LookupResponse.Builder setFound(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        found_.set(index, value);
        onChanged();
      } else {
        foundBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * The given builder is built immediately, so later changes to it do not reach the stored
     * element.
     */
    public LookupResponse.Builder setFound(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        found_.set(index, builderForValue.build());
        onChanged();
      } else {
        foundBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends at the end. The insert-at-index overload below shifts the elements at and after the
     * index up by one.
     */
    public LookupResponse.Builder addFound(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        found_.add(value);
        onChanged();
      } else {
        foundBuilder_.addMessage(value);
      }
      return this;
    }
    public LookupResponse.Builder addFound(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        found_.add(index, value);
        onChanged();
      } else {
        foundBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * Builds the given builder once and appends the resulting element.
     */
    public LookupResponse.Builder addFound(
        com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        found_.add(builderForValue.build());
        onChanged();
      } else {
        foundBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public LookupResponse.Builder addFound(
        int index,
        com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        found_.add(index, builderForValue.build());
        onChanged();
      } else {
        foundBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Makes the list owned first, then lets the library helper append every value in iteration
     * order.
     */
    public LookupResponse.Builder addAllFound(
        Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> values) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        AbstractMessageLite.Builder.addAll(values, found_);
        onChanged();
      } else {
        foundBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Replaces the list with the shared empty one instead of emptying it, so a list shared with a
     * built message is left untouched.
     */
    public LookupResponse.Builder clearFound() {
      if (foundBuilder_ == null) {
        found_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        foundBuilder_.clear();
      }
      return this;
    }
    /**
     * Copies first, so removing here never changes a built message. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public LookupResponse.Builder removeFound(int index) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        found_.remove(index);
        onChanged();
      } else {
        foundBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Moves the field into builder mode for good, so that edits made through the returned builder
     * show up in this Builder.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder getFoundBuilder(int index) {
      return getFoundFieldBuilder().getBuilder(index);
    }
    /**
     * Returns no builder, so the field stays in list mode if it is already in it.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder getFoundOrBuilder(
        int index) {
      if (foundBuilder_ == null) {
        return found_.get(index);
      } else {
        return foundBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * Builder mode yields a live list mixing messages and nested builders. List mode yields a
     * read-only view.
     */
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
        getFoundOrBuilderList() {
      if (foundBuilder_ != null) {
        return foundBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(found_);
      }
    }
    /**
     * Appends a default element and returns its builder. The field switches to builder mode.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder addFoundBuilder() {
      return getFoundFieldBuilder()
          .addBuilder(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.getDefaultInstance());
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder addFoundBuilder(
        int index) {
      return getFoundFieldBuilder()
          .addBuilder(
              index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.getDefaultInstance());
    }
    /**
     * A live list of nested builders, one per element. Calling it moves the whole field into
     * builder mode.
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder>
        getFoundBuilderList() {
      return getFoundFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field builder from the current list on first use. The ownership bit tells it
     * whether the list may be changed in place or must be copied first.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
            getFoundFieldBuilder() {
      if (foundBuilder_ == null) {
        foundBuilder_ =
            new RepeatedFieldBuilder<
                    com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>(
                    found_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
        // From here on the field builder holds the elements. Leaving found_ set would give two
        // sources that could drift apart.
        found_ = null;
      }
      return foundBuilder_;
    }

    /**
     * Field 2 storage. It follows the same list-mode and builder-mode rules as found_, using bit
     * 2.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> missing_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for missing_. It must run before any list-mode change.
     */
    private void ensureMissingIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        missing_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult>(missing_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Non-null only in builder mode for field 2, and then missing_ is null.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
            missingBuilder_;

    /**
     * A read-only live view in list mode, or the field builder's message list.
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> getMissingList() {
      if (missingBuilder_ == null) {
        return java.util.Collections.unmodifiableList(missing_);
      } else {
        return missingBuilder_.getMessageList();
      }
    }
    public int getMissingCount() {
      if (missingBuilder_ == null) {
        return missing_.size();
      } else {
        return missingBuilder_.getCount();
      }
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult getMissing(int index) {
      if (missingBuilder_ == null) {
        return missing_.get(index);
      } else {
        return missingBuilder_.getMessage(index);
      }
    }
    /**
     * Rejects null before copying. Otherwise it replaces the element at index.
     */
    public LookupResponse.Builder setMissing(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (missingBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMissingIsMutable();
        missing_.set(index, value);
        onChanged();
      } else {
        missingBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * The given builder is built now, and that result is what gets stored.
     */
    public LookupResponse.Builder setMissing(
        int index,
        com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        missing_.set(index, builderForValue.build());
        onChanged();
      } else {
        missingBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends one element. The overload with an index inserts at that index.
     */
    public LookupResponse.Builder addMissing(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (missingBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMissingIsMutable();
        missing_.add(value);
        onChanged();
      } else {
        missingBuilder_.addMessage(value);
      }
      return this;
    }
    public LookupResponse.Builder addMissing(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult value) {
      if (missingBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMissingIsMutable();
        missing_.add(index, value);
        onChanged();
      } else {
        missingBuilder_.addMessage(index, value);
      }
      return this;
    }
    public LookupResponse.Builder addMissing(
        com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        missing_.add(builderForValue.build());
        onChanged();
      } else {
        missingBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public LookupResponse.Builder addMissing(
        int index,
        com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder builderForValue) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        missing_.add(index, builderForValue.build());
        onChanged();
      } else {
        missingBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends every value, in order, after making the list owned.
     */
    public LookupResponse.Builder addAllMissing(
        Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResult> values) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        AbstractMessageLite.Builder.addAll(values, missing_);
        onChanged();
      } else {
        missingBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Swaps in the shared empty list. Any previously built message keeps its own elements.
     */
    public LookupResponse.Builder clearMissing() {
      if (missingBuilder_ == null) {
        missing_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        missingBuilder_.clear();
      }
      return this;
    }
    /**
     * Copies, then removes. An index out of range throws IndexOutOfBoundsException.
     */
    public LookupResponse.Builder removeMissing(int index) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        missing_.remove(index);
        onChanged();
      } else {
        missingBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces builder mode for field 2 and returns the live builder at index.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder getMissingBuilder(
        int index) {
      return getMissingFieldBuilder().getBuilder(index);
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder getMissingOrBuilder(
        int index) {
      if (missingBuilder_ == null) {
        return missing_.get(index);
      } else {
        return missingBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
        getMissingOrBuilderList() {
      if (missingBuilder_ != null) {
        return missingBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(missing_);
      }
    }
    /**
     * Appends a default EntityResult and returns its nested builder.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder addMissingBuilder() {
      return getMissingFieldBuilder()
          .addBuilder(com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.getDefaultInstance());
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder addMissingBuilder(
        int index) {
      return getMissingFieldBuilder()
          .addBuilder(
              index, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.getDefaultInstance());
    }
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder>
        getMissingBuilderList() {
      return getMissingFieldBuilder().getBuilderList();
    }
    /**
     * Hands missing_ and its ownership bit to a new field builder, then nulls the list.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>
            getMissingFieldBuilder() {
      if (missingBuilder_ == null) {
        missingBuilder_ =
            new RepeatedFieldBuilder<
                    com.google.appengine.repackaged.com.google.datastore.v1.EntityResult, com.google.appengine.repackaged.com.google.datastore.v1.EntityResult.Builder, com.google.appengine.repackaged.com.google.datastore.v1.EntityResultOrBuilder>(
                    missing_, ((bitField0_ & 0x00000002) == 0x00000002), getParentForChildren(), isClean());
        missing_ = null;
      }
      return missingBuilder_;
    }

    /**
     * Field 3 storage, holding Key elements under the same rules, using bit 4.
     */
    private java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.Key> deferred_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for deferred_. It must run before any list-mode change.
     */
    private void ensureDeferredIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        deferred_ = new java.util.ArrayList<com.google.appengine.repackaged.com.google.datastore.v1.Key>(deferred_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Non-null only in builder mode for field 3, and then deferred_ is null.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.Key, com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder>
            deferredBuilder_;

    /**
     * A read-only live view in list mode, or the field builder's message list.
     */
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.Key> getDeferredList() {
      if (deferredBuilder_ == null) {
        return java.util.Collections.unmodifiableList(deferred_);
      } else {
        return deferredBuilder_.getMessageList();
      }
    }
    public int getDeferredCount() {
      if (deferredBuilder_ == null) {
        return deferred_.size();
      } else {
        return deferredBuilder_.getCount();
      }
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.Key getDeferred(int index) {
      if (deferredBuilder_ == null) {
        return deferred_.get(index);
      } else {
        return deferredBuilder_.getMessage(index);
      }
    }
    /**
     * Rejects null before copying, then replaces the Key at index.
     */
    public LookupResponse.Builder setDeferred(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.Key value) {
      if (deferredBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeferredIsMutable();
        deferred_.set(index, value);
        onChanged();
      } else {
        deferredBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Builds the given Key builder at once and stores the result at index.
     */
    public LookupResponse.Builder setDeferred(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder builderForValue) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        deferred_.set(index, builderForValue.build());
        onChanged();
      } else {
        deferredBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends one Key. The index overload inserts at that index and shifts later elements up.
     */
    public LookupResponse.Builder addDeferred(com.google.appengine.repackaged.com.google.datastore.v1.Key value) {
      if (deferredBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeferredIsMutable();
        deferred_.add(value);
        onChanged();
      } else {
        deferredBuilder_.addMessage(value);
      }
      return this;
    }
    public LookupResponse.Builder addDeferred(
        int index, com.google.appengine.repackaged.com.google.datastore.v1.Key value) {
      if (deferredBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeferredIsMutable();
        deferred_.add(index, value);
        onChanged();
      } else {
        deferredBuilder_.addMessage(index, value);
      }
      return this;
    }
    public LookupResponse.Builder addDeferred(
        com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder builderForValue) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        deferred_.add(builderForValue.build());
        onChanged();
      } else {
        deferredBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public LookupResponse.Builder addDeferred(
        int index,
        com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder builderForValue) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        deferred_.add(index, builderForValue.build());
        onChanged();
      } else {
        deferredBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Makes the list owned, then appends all values in iteration order.
     */
    public LookupResponse.Builder addAllDeferred(
        Iterable<? extends com.google.appengine.repackaged.com.google.datastore.v1.Key> values) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        AbstractMessageLite.Builder.addAll(values, deferred_);
        onChanged();
      } else {
        deferredBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Resets to the shared empty list and clears bit 4.
     */
    public LookupResponse.Builder clearDeferred() {
      if (deferredBuilder_ == null) {
        deferred_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        deferredBuilder_.clear();
      }
      return this;
    }
    /**
     * Copies, then removes. An index out of range throws IndexOutOfBoundsException.
     */
    public LookupResponse.Builder removeDeferred(int index) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        deferred_.remove(index);
        onChanged();
      } else {
        deferredBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces builder mode for field 3 and returns the live Key builder at index.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder getDeferredBuilder(
        int index) {
      return getDeferredFieldBuilder().getBuilder(index);
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder getDeferredOrBuilder(
        int index) {
      if (deferredBuilder_ == null) {
        return deferred_.get(index);
      } else {
        return deferredBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder>
        getDeferredOrBuilderList() {
      if (deferredBuilder_ != null) {
        return deferredBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(deferred_);
      }
    }
    /**
     * Appends a default Key and returns its nested builder.
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder addDeferredBuilder() {
      return getDeferredFieldBuilder()
          .addBuilder(com.google.appengine.repackaged.com.google.datastore.v1.Key.getDefaultInstance());
    }
    public com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder addDeferredBuilder(
        int index) {
      return getDeferredFieldBuilder()
          .addBuilder(
              index, com.google.appengine.repackaged.com.google.datastore.v1.Key.getDefaultInstance());
    }
    public java.util.List<com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder>
        getDeferredBuilderList() {
      return getDeferredFieldBuilder().getBuilderList();
    }
    /**
     * Hands deferred_ and its ownership bit to a new field builder, then nulls the list.
     */
    private RepeatedFieldBuilder<
                com.google.appengine.repackaged.com.google.datastore.v1.Key, com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder>
            getDeferredFieldBuilder() {
      if (deferredBuilder_ == null) {
        deferredBuilder_ =
            new RepeatedFieldBuilder<
                    com.google.appengine.repackaged.com.google.datastore.v1.Key, com.google.appengine.repackaged.com.google.datastore.v1.Key.Builder, com.google.appengine.repackaged.com.google.datastore.v1.KeyOrBuilder>(
                    deferred_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
        deferred_ = null;
      }
      return deferredBuilder_;
    }

    /**
     * Never null, because setTransaction rejects null.
     */
    private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
      return transaction_;
    }
    /**
     * Any non-null value is accepted, including an empty one. An empty value is left out when
     * serializing.
     */
    public LookupResponse.Builder setTransaction(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      transaction_ = value;
      onChanged();
      return this;
    }
    public LookupResponse.Builder clearTransaction() {

      // Restores the default instance's value, which is the empty ByteString.
      transaction_ = getDefaultInstance().getTransaction();
      onChanged();
      return this;
    }

    /**
     * Ignores the given set, in line with the message, which never keeps unknown fields.
     */
    @Override
    public final LookupResponse.Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also discards its argument, so merging unknown fields has no effect.
     */
    @Override
    public final LookupResponse.Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Built with the private no-argument constructor. Identity checks against it let toBuilder and
   * mergeFrom skip needless copying.
   */
  private static final com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse DEFAULT_INSTANCE =
      new com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse();

  public static com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Turns the RuntimeException wrappers thrown by the stream constructor back into checked
   * exceptions for callers.
   */
  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse>
      PARSER =
          new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<LookupResponse>() {
            public LookupResponse parsePartialFrom(
                com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
                com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
              try {
                return new LookupResponse(input, extensionRegistry);
              } catch (RuntimeException e) {
                // A protocol error is rethrown as the InvalidProtocolBufferException it carries,
                // with the partial message still attached.
                if (e.getCause() instanceof
                    com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
                  throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
                      e.getCause();
                }
                // Other runtime failures pass through unchanged.
                throw e;
              }
            }
          };

  /**
   * Returns the single shared parser, which is stateless between calls.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse> parser() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse> getParserForType() {
    return PARSER;
  }

  /**
   * The same shared empty instance that getDefaultInstance returns.
   */
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.LookupResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
