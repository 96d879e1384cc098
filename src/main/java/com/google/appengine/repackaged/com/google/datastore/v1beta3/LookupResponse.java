/*
 * Holds the reply to a lookup as an immutable protobuf message with three repeated fields (found
 * results, missing results and deferred keys) and one optional bytes field, transaction. Messages
 * come either from the wire, through PARSER and the parsing constructor, or from Builder, whose
 * buildPartial hands its lists over to the new message. Builder keeps each repeated field in one
 * of two modes: a plain list that it copies on first write, tracked by bits in its bitField0_, or
 * a RepeatedFieldBuilder that holds nested builders. Unknown fields are skipped on parse and never
 * stored, so they are lost on a round trip.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

/**
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.LookupResponse}
 */
public  final class LookupResponse extends
    GeneratedMessage implements
    LookupResponseOrBuilder {
  // Use LookupResponse.newBuilder() to construct.
  private LookupResponse(GeneratedMessage.Builder<?> builder) {
    // Only the base state comes from the builder here; Builder.buildPartial assigns every field of
    // the new message right after this constructor returns.
    super(builder);
  }
  /**
   * Starts every field at its empty value. DEFAULT_INSTANCE uses this directly, and the parsing
   * constructor calls it first so that fields absent from the input stay empty rather than null.
   */
  private LookupResponse() {
    found_ = java.util.Collections.emptyList();
    missing_ = java.util.Collections.emptyList();
    deferred_ = java.util.Collections.emptyList();
    transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
  }

  /**
   * Always returns the empty set, because the parsing constructor skips unknown tags instead of
   * recording them.
   */
  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag/value pairs until end of input. Repeated entries are appended in wire order, and the
   * last transaction seen wins. On any parse or I/O error it throws a RuntimeException whose cause
   * carries the partly filled message, which PARSER unwraps.
   */
  private LookupResponse(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    // Local bits 0x1, 0x2 and 0x4 record which of found_, missing_ and deferred_ has already been
    // swapped from the shared empty list to a fresh ArrayList during this parse.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input is exhausted, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are discarded; skipField returns false on an end-group tag, which also
            // stops reading.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2, a length-delimited message: (1 << 3) | 2 = 10.
          case 10: {
            // The first found entry replaces the immutable empty list with an ArrayList and sets
            // the bit, so later entries append to that same list instead of allocating again.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              found_ = new java.util.ArrayList<EntityResult>();
              mutable_bitField0_ |= 0x00000001;
            }
            found_.add(
                input.readMessage(EntityResult.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2, missing: (2 << 3) | 2 = 18.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              missing_ = new java.util.ArrayList<EntityResult>();
              mutable_bitField0_ |= 0x00000002;
            }
            missing_.add(
                input.readMessage(EntityResult.parser(), extensionRegistry));
            break;
          }
          // Tag 26 is field 3, deferred: (3 << 3) | 2 = 26; its entries are Key messages, not
          // EntityResult.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              deferred_ = new java.util.ArrayList<Key>();
              mutable_bitField0_ |= 0x00000004;
            }
            deferred_.add(
                input.readMessage(Key.parser(), extensionRegistry));
            break;
          }
          // Tag 42 is field 5 as bytes: (5 << 3) | 2 = 42. No tag is handled for field 4, so it
          // falls to the default branch and is skipped.
          case 42: {

            // A later transaction entry overwrites an earlier one instead of concatenating with
            // it.
            transaction_ = input.readBytes();
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The partial message is attached before wrapping, so a caller such as Builder.mergeFrom can
      // still merge what was read before the failure.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are recast as InvalidProtocolBufferException so PARSER only has one
      // cause type to unwrap.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs on both success and failure, so even a partial message never exposes a mutable
      // ArrayList. Lists never touched keep the shared empty list and need no wrapping.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        found_ = java.util.Collections.unmodifiableList(found_);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        missing_ = java.util.Collections.unmodifiableList(missing_);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        deferred_ = java.util.Collections.unmodifiableList(deferred_);
      }
      // Seals any extension state held by the base class, matching the frozen lists above.
      makeExtensionsImmutable();
    }
  }
  /**
   * Message schema used by reflection-based code in the protobuf runtime.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_LookupResponse_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class's accessors, initialising the table lazily on
   * first use.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_LookupResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LookupResponse.class, LookupResponse.Builder.class);
  }

  private int bitField0_;
  public static final int FOUND_FIELD_NUMBER = 1;
  /**
   * Never null. After construction it is either the shared empty list or a list that the parse or
   * the builder has wrapped as unmodifiable, or one taken from another message.
   */
  private java.util.List<EntityResult> found_;
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
   */
  public java.util.List<EntityResult> getFoundList() {
    // Returns the stored list itself, not a copy; it is shared with any builder or message that
    // handed it over.
    return found_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
   */
  public java.util.List<? extends EntityResultOrBuilder>
      getFoundOrBuilderList() {
    // Same list as getFoundList, typed for callers that accept messages or builders alike.
    return found_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
   */
  public int getFoundCount() {
    return found_.size();
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
   */
  public EntityResult getFound(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not below getFoundCount, per the
    // List contract.
    return found_.get(index);
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
   */
  public EntityResultOrBuilder getFoundOrBuilder(
      int index) {
    return found_.get(index);
  }

  public static final int MISSING_FIELD_NUMBER = 2;
  /**
   * Same rules as found_: never null and not modifiable once the message exists.
   */
  private java.util.List<EntityResult> missing_;
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
   */
  public java.util.List<EntityResult> getMissingList() {
    // Returned directly; treat it as read-only.
    return missing_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
   */
  public java.util.List<? extends EntityResultOrBuilder>
      getMissingOrBuilderList() {
    return missing_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
   */
  public int getMissingCount() {
    return missing_.size();
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
   */
  public EntityResult getMissing(int index) {
    // Index must be within 0 to getMissingCount minus one.
    return missing_.get(index);
  }
  /**
   * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
   */
  public EntityResultOrBuilder getMissingOrBuilder(
      int index) {
    return missing_.get(index);
  }

  public static final int DEFERRED_FIELD_NUMBER = 3;
  /**
   * Holds Key messages rather than EntityResult; otherwise kept under the same rules as the other
   * two lists.
   */
  private java.util.List<Key> deferred_;
  /**
   * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
   */
  public java.util.List<Key> getDeferredList() {
    // Returned without copying.
    return deferred_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
   */
  public java.util.List<? extends KeyOrBuilder>
      getDeferredOrBuilderList() {
    return deferred_;
  }
  /**
   * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
   */
  public int getDeferredCount() {
    return deferred_.size();
  }
  /**
   * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
   */
  public Key getDeferred(int index) {
    // Index must be within 0 to getDeferredCount minus one.
    return deferred_.get(index);
  }
  /**
   * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
   */
  public KeyOrBuilder getDeferredOrBuilder(
      int index) {
    return deferred_.get(index);
  }

  /**
   * Field number 5; no field 4 is declared in this message.
   */
  public static final int TRANSACTION_FIELD_NUMBER = 5;
  /**
   * EMPTY stands for an absent value, since there is no separate has-flag for this field.
   */
  private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_;
  /**
   * <code>optional bytes transaction = 5;</code>
   */
  public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
    // Returns EMPTY when the input carried no transaction or an empty one; the two cases cannot be
    // told apart.
    return transaction_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call caches true and every later call returns it at once.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order: every found entry, then missing, then deferred, then
   * transaction. This order matches what getSerializedSize counts.
   */
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < found_.size(); i++) {
      output.writeMessage(1, found_.get(i));
    }
    for (int i = 0; i < missing_.size(); i++) {
      output.writeMessage(2, missing_.get(i));
    }
    for (int i = 0; i < deferred_.size(); i++) {
      output.writeMessage(3, deferred_.get(i));
    }
    // An empty transaction is omitted; parsing the output then leaves the field at EMPTY, so the
    // value survives the round trip.
    if (!transaction_.isEmpty()) {
      output.writeBytes(5, transaction_);
    }
  }

  /**
   * Computed once and cached in memoizedSize, where -1 means not yet computed. Caching is valid
   * because the fields never change after construction.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each entry costs tag plus length prefix plus body. For example, a found entry whose body is
    // 20 bytes adds 1 tag byte (tag 10), 1 length byte (20 is below 128) and 20, giving 22.
    for (int i = 0; i < found_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, found_.get(i));
    }
    for (int i = 0; i < missing_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, missing_.get(i));
    }
    for (int i = 0; i < deferred_.size(); i++) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, deferred_.get(i));
    }
    // Must stay in step with the check in writeTo, or the size and the written bytes would
    // disagree.
    if (!transaction_.isEmpty()) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, transaction_);
    }
    // Later calls return this value without walking the lists again.
    memoizedSize = size;
    return size;
  }

  @Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    // Created on first call through the base class from the named type and kept in a static field,
    // so all instances share one mutable default.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.LookupResponse");
    }
    return mutableDefault;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LookupResponse parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LookupResponse parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LookupResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static LookupResponse parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Expects a varint length before the message bytes, so several messages can be read in turn from
   * one stream.
   */
  public static LookupResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LookupResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static LookupResponse parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Fresh empty builder, same as newBuilder().
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Building from the default instance starts an empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LookupResponse prototype) {
    // Copies prototype's contents into a new builder through mergeFrom; the prototype itself is
    // untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Skips the merge for the default instance because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested in another builder; the parent is told when this builder
   * changes.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.LookupResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      LookupResponseOrBuilder {
    /**
     * Same descriptor as the message's getDescriptor, exposed on the builder for reflection.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_LookupResponse_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_LookupResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LookupResponse.class, LookupResponse.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1beta3.LookupResponse.newBuilder()
    private Builder() {
      // With no parent, changes are reported nowhere until this builder is nested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the runtime's alwaysUseFieldBuilders flag is set, all three lists are switched to
     * field-builder mode up front instead of on first nested-builder request.
     */
    private void maybeForceBuilderInitialization() {
      if (LookupResponse.alwaysUseFieldBuilders) {
        getFoundFieldBuilder();
        getMissingFieldBuilder();
        getDeferredFieldBuilder();
      }
    }
    /**
     * Returns the builder to its empty state without leaving field-builder mode for lists that are
     * already in it.
     */
    public Builder clear() {
      super.clear();
      // In list mode the shared empty list is restored and the ownership bit cleared, so the next
      // write copies again instead of writing into a shared list.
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
      // Restores the transaction to EMPTY, the absent value.
      transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;

      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_LookupResponse_descriptor;
    }

    public LookupResponse getDefaultInstanceForType() {
      return LookupResponse.getDefaultInstance();
    }

    /**
     * Since isInitialized always returns true here, the exception branch is never taken, so build
     * returns the same as buildPartial.
     */
    public LookupResponse build() {
      LookupResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Moves the current lists into a new message. Owned lists are wrapped as unmodifiable, and
     * their bits cleared, so the message and the builder may share them safely.
     */
    public LookupResponse buildPartial() {
      LookupResponse result = new LookupResponse(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (foundBuilder_ == null) {
        // After clearing the bit, the next change made through this builder copies the list first,
        // so the message already handed out never sees later edits.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          found_ = java.util.Collections.unmodifiableList(found_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.found_ = found_;
      } else {
        // In field-builder mode the field builder produces the list, and nested builders are built
        // into messages at this point.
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
      // ByteString is immutable, so sharing the same instance with the message is enough.
      result.transaction_ = transaction_;
      // Always zero here, because the message holds no presence bits for its fields.
      result.bitField0_ = to_bitField0_;
      // Lets the base class record that a message was built, which affects later change reporting.
      onBuilt();
      return result;
    }

    /**
     * Other Message types, possibly of another class, are merged field by field through the base
     * class's reflective path.
     */
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof LookupResponse) {
        return mergeFrom((LookupResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's repeated entries after this builder's own and takes other's transaction when
     * it is set.
     */
    public Builder mergeFrom(LookupResponse other) {
      // Merging the default instance changes nothing, so the work and the onChanged call are
      // skipped.
      if (other == LookupResponse.getDefaultInstance()) return this;
      if (foundBuilder_ == null) {
        if (!other.found_.isEmpty()) {
          // When this list is empty, the builder adopts other's list without copying and leaves
          // the bit clear. For example, merging 3 found entries into an empty builder shares
          // other's list; a later addFound then copies it into an ArrayList and appends, giving 4
          // entries.
          if (found_.isEmpty()) {
            found_ = other.found_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Both lists have entries, so this builder's list is made its own first and other's
            // entries are appended after it, keeping order.
            ensureFoundIsMutable();
            found_.addAll(other.found_);
          }
          onChanged();
        }
      } else {
        if (!other.found_.isEmpty()) {
          // An empty field builder is discarded so that other's list can be adopted without a
          // copy; it is recreated right away only if the runtime flag demands field builders.
          if (foundBuilder_.isEmpty()) {
            foundBuilder_.dispose();
            foundBuilder_ = null;
            found_ = other.found_;
            bitField0_ = (bitField0_ & ~0x00000001);
            foundBuilder_ =
              LookupResponse.alwaysUseFieldBuilders ?
                 getFoundFieldBuilder() : null;
          } else {
            // Non-empty field builder: other's messages are appended as new entries.
            foundBuilder_.addAllMessages(other.found_);
          }
        }
      }
      // Same procedure as for found, using bit 0x2.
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
              LookupResponse.alwaysUseFieldBuilders ?
                 getMissingFieldBuilder() : null;
          } else {
            missingBuilder_.addAllMessages(other.missing_);
          }
        }
      }
      // Same procedure as for found, using bit 0x4 and Key entries.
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
              LookupResponse.alwaysUseFieldBuilders ?
                 getDeferredFieldBuilder() : null;
          } else {
            deferredBuilder_.addAllMessages(other.deferred_);
          }
        }
      }
      // The comparison is by reference to the shared EMPTY instance, and the value is copied only
      // when it differs. A non-empty transaction from other replaces any value already here.
      if (other.getTransaction() != com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY) {
        setTransaction(other.getTransaction());
      }
      // Called even when only the transaction changed, so a parent builder is notified either way.
      onChanged();
      return this;
    }

    /**
     * No required fields, so a builder is always complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in. On a parse error the part read so far is still
     * merged before the exception is rethrown, so the builder may hold partial data afterwards.
     */
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      LookupResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // This is the partial message that the parsing constructor attached before it failed.
        parsedMessage = (LookupResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 are set only while found_, missing_ or deferred_ is an ArrayList that
     * this builder created and alone owns; a clear bit means the list may be shared and must be
     * copied before writing.
     */
    private int bitField0_;

    /**
     * Starts as the shared immutable empty list; becomes null once foundBuilder_ takes over.
     */
    private java.util.List<EntityResult> found_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: copies the current list, whether shared, empty or handed to a built message,
     * into a new ArrayList before the first change.
     */
    private void ensureFoundIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        found_ = new java.util.ArrayList<EntityResult>(found_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until nested builders are first requested; from then on it holds the field's entries
     * and found_ stays null.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder> foundBuilder_;

    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public java.util.List<EntityResult> getFoundList() {
      // A read-only view of the current list, not a copy; in field-builder mode the field builder
      // supplies the list.
      if (foundBuilder_ == null) {
        return java.util.Collections.unmodifiableList(found_);
      } else {
        return foundBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public int getFoundCount() {
      if (foundBuilder_ == null) {
        return found_.size();
      } else {
        return foundBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public EntityResult getFound(int index) {
      if (foundBuilder_ == null) {
        return found_.get(index);
      } else {
        return foundBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder setFound(
        int index, EntityResult value) {
      // In list mode a null value is refused before anything changes.
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        // Replaces the entry at index; the index must already exist.
        found_.set(index, value);
        onChanged();
      } else {
        foundBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder setFound(
        int index, EntityResult.Builder builderForValue) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        // The builder is built at once, so later changes to builderForValue do not reach this
        // list.
        found_.set(index, builderForValue.build());
        onChanged();
      } else {
        foundBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder addFound(EntityResult value) {
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        // Appended at the end, after any entries merged or parsed earlier.
        found_.add(value);
        onChanged();
      } else {
        foundBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder addFound(
        int index, EntityResult value) {
      if (foundBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFoundIsMutable();
        // Inserts at index and shifts later entries right; index may equal the count to append.
        found_.add(index, value);
        onChanged();
      } else {
        foundBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder addFound(
        EntityResult.Builder builderForValue) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        // Stores a snapshot of builderForValue as it is now.
        found_.add(builderForValue.build());
        onChanged();
      } else {
        foundBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder addFound(
        int index, EntityResult.Builder builderForValue) {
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
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder addAllFound(
        Iterable<? extends EntityResult> values) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        // Copies each element of values into the owned list.
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, found_);
        onChanged();
      } else {
        foundBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder clearFound() {
      if (foundBuilder_ == null) {
        // Restoring the shared empty list avoids allocating a new list; the cleared bit forces a
        // copy before the next add.
        found_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        foundBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public Builder removeFound(int index) {
      if (foundBuilder_ == null) {
        ensureFoundIsMutable();
        // The list is made owned before removing, so a list shared with a built message is left
        // intact.
        found_.remove(index);
        onChanged();
      } else {
        foundBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public EntityResult.Builder getFoundBuilder(
        int index) {
      // Switches this field to field-builder mode for good, and edits through the returned builder
      // show up in the next build.
      return getFoundFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public EntityResultOrBuilder getFoundOrBuilder(
        int index) {
      // Returns the stored message in list mode, or whatever the field builder holds at index,
      // either a message or a live builder.
      if (foundBuilder_ == null) {
        return found_.get(index);
      } else {
        return foundBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public java.util.List<? extends EntityResultOrBuilder>
         getFoundOrBuilderList() {
      // The field-builder branch comes first here, unlike the other getters; both branches give a
      // read-only view.
      if (foundBuilder_ != null) {
        return foundBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(found_);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public EntityResult.Builder addFoundBuilder() {
      // Appends an entry that starts as the default EntityResult and returns its builder for
      // filling in.
      return getFoundFieldBuilder().addBuilder(
          EntityResult.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public EntityResult.Builder addFoundBuilder(
        int index) {
      return getFoundFieldBuilder().addBuilder(
          index, EntityResult.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult found = 1;</code>
     */
    public java.util.List<EntityResult.Builder>
         getFoundBuilderList() {
      // Forces field-builder mode; the returned builders stay live until build.
      return getFoundFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder>
        getFoundFieldBuilder() {
      // The field builder takes over the current list. The ownership bit tells it whether it may
      // modify the list in place or must copy it first.
      if (foundBuilder_ == null) {
        foundBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            EntityResult, EntityResult.Builder, EntityResultOrBuilder>(
                found_,
                ((bitField0_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        // found_ is nulled so that no code path can use the old list after the handover.
        found_ = null;
      }
      return foundBuilder_;
    }

    /**
     * Plays the same role as found_ for the missing field, with bit 0x2.
     */
    private java.util.List<EntityResult> missing_ =
      java.util.Collections.emptyList();
    /**
     * Same copy-on-write step as ensureFoundIsMutable, keyed on bit 0x2.
     */
    private void ensureMissingIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        missing_ = new java.util.ArrayList<EntityResult>(missing_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until missing entries are first edited through nested builders.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder> missingBuilder_;

    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public java.util.List<EntityResult> getMissingList() {
      if (missingBuilder_ == null) {
        // Read-only view of the current list, not a copy.
        return java.util.Collections.unmodifiableList(missing_);
      } else {
        return missingBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public int getMissingCount() {
      if (missingBuilder_ == null) {
        return missing_.size();
      } else {
        return missingBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public EntityResult getMissing(int index) {
      if (missingBuilder_ == null) {
        return missing_.get(index);
      } else {
        return missingBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder setMissing(
        int index, EntityResult value) {
      if (missingBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMissingIsMutable();
        // Index must point at an existing entry.
        missing_.set(index, value);
        onChanged();
      } else {
        missingBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder setMissing(
        int index, EntityResult.Builder builderForValue) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        // builderForValue is built at once and stored as a snapshot.
        missing_.set(index, builderForValue.build());
        onChanged();
      } else {
        missingBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder addMissing(EntityResult value) {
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
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder addMissing(
        int index, EntityResult value) {
      if (missingBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMissingIsMutable();
        // Inserts at index and shifts later entries; index may equal the count to append.
        missing_.add(index, value);
        onChanged();
      } else {
        missingBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder addMissing(
        EntityResult.Builder builderForValue) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        missing_.add(builderForValue.build());
        onChanged();
      } else {
        missingBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder addMissing(
        int index, EntityResult.Builder builderForValue) {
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
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder addAllMissing(
        Iterable<? extends EntityResult> values) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, missing_);
        onChanged();
      } else {
        missingBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder clearMissing() {
      if (missingBuilder_ == null) {
        // Shared empty list plus a cleared bit means the next write copies first.
        missing_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        missingBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public Builder removeMissing(int index) {
      if (missingBuilder_ == null) {
        ensureMissingIsMutable();
        // Made owned first, so a list shared with a built message stays unchanged.
        missing_.remove(index);
        onChanged();
      } else {
        missingBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public EntityResult.Builder getMissingBuilder(
        int index) {
      // Switches missing to field-builder mode permanently.
      return getMissingFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public EntityResultOrBuilder getMissingOrBuilder(
        int index) {
      if (missingBuilder_ == null) {
        return missing_.get(index);
      } else {
        return missingBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public java.util.List<? extends EntityResultOrBuilder>
         getMissingOrBuilderList() {
      if (missingBuilder_ != null) {
        return missingBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(missing_);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public EntityResult.Builder addMissingBuilder() {
      // New entry starts from the default EntityResult.
      return getMissingFieldBuilder().addBuilder(
          EntityResult.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public EntityResult.Builder addMissingBuilder(
        int index) {
      return getMissingFieldBuilder().addBuilder(
          index, EntityResult.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.EntityResult missing = 2;</code>
     */
    public java.util.List<EntityResult.Builder>
         getMissingBuilderList() {
      return getMissingFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        EntityResult, EntityResult.Builder, EntityResultOrBuilder>
        getMissingFieldBuilder() {
      // Hands over missing_ with its ownership bit, then nulls it.
      if (missingBuilder_ == null) {
        missingBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            EntityResult, EntityResult.Builder, EntityResultOrBuilder>(
                missing_,
                ((bitField0_ & 0x00000002) == 0x00000002),
                getParentForChildren(),
                isClean());
        missing_ = null;
      }
      return missingBuilder_;
    }

    /**
     * Plays the same role as found_ for deferred keys, with bit 0x4.
     */
    private java.util.List<Key> deferred_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for deferred_, keyed on bit 0x4.
     */
    private void ensureDeferredIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        deferred_ = new java.util.ArrayList<Key>(deferred_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Holds Key builders once nested editing of deferred starts.
     */
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        Key, Key.Builder, KeyOrBuilder> deferredBuilder_;

    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public java.util.List<Key> getDeferredList() {
      if (deferredBuilder_ == null) {
        // Read-only view, not a copy.
        return java.util.Collections.unmodifiableList(deferred_);
      } else {
        return deferredBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public int getDeferredCount() {
      if (deferredBuilder_ == null) {
        return deferred_.size();
      } else {
        return deferredBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Key getDeferred(int index) {
      if (deferredBuilder_ == null) {
        return deferred_.get(index);
      } else {
        return deferredBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder setDeferred(
        int index, Key value) {
      if (deferredBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeferredIsMutable();
        // Index must point at an existing key.
        deferred_.set(index, value);
        onChanged();
      } else {
        deferredBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder setDeferred(
        int index, Key.Builder builderForValue) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        // Stores a snapshot of builderForValue.
        deferred_.set(index, builderForValue.build());
        onChanged();
      } else {
        deferredBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder addDeferred(Key value) {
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
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder addDeferred(
        int index, Key value) {
      if (deferredBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeferredIsMutable();
        // Inserts at index and shifts later keys.
        deferred_.add(index, value);
        onChanged();
      } else {
        deferredBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder addDeferred(
        Key.Builder builderForValue) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        deferred_.add(builderForValue.build());
        onChanged();
      } else {
        deferredBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder addDeferred(
        int index, Key.Builder builderForValue) {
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
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder addAllDeferred(
        Iterable<? extends Key> values) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        // Copies each element of values into the owned list.
        com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, deferred_);
        onChanged();
      } else {
        deferredBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder clearDeferred() {
      if (deferredBuilder_ == null) {
        // Shared empty list plus a cleared bit; the next write copies first.
        deferred_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        deferredBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Builder removeDeferred(int index) {
      if (deferredBuilder_ == null) {
        ensureDeferredIsMutable();
        // Made owned first, so a list already given to a message is not affected.
        deferred_.remove(index);
        onChanged();
      } else {
        deferredBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Key.Builder getDeferredBuilder(
        int index) {
      // Permanently switches deferred to field-builder mode.
      return getDeferredFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public KeyOrBuilder getDeferredOrBuilder(
        int index) {
      if (deferredBuilder_ == null) {
        return deferred_.get(index);
      } else {
        return deferredBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public java.util.List<? extends KeyOrBuilder>
         getDeferredOrBuilderList() {
      if (deferredBuilder_ != null) {
        return deferredBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(deferred_);
      }
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Key.Builder addDeferredBuilder() {
      // New key starts from the default Key.
      return getDeferredFieldBuilder().addBuilder(
          Key.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public Key.Builder addDeferredBuilder(
        int index) {
      return getDeferredFieldBuilder().addBuilder(
          index, Key.getDefaultInstance());
    }
    /**
     * <code>repeated .google.datastore.v1beta3.Key deferred = 3;</code>
     */
    public java.util.List<Key.Builder>
         getDeferredBuilderList() {
      return getDeferredFieldBuilder().getBuilderList();
    }
    private com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
        Key, Key.Builder, KeyOrBuilder>
        getDeferredFieldBuilder() {
      // Hands over deferred_ with its ownership bit, then nulls it.
      if (deferredBuilder_ == null) {
        deferredBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder<
            Key, Key.Builder, KeyOrBuilder>(
                deferred_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        deferred_ = null;
      }
      return deferredBuilder_;
    }

    /**
     * EMPTY here stands for no transaction, and it is also the value written back by clear and
     * clearTransaction.
     */
    private com.google.appengine.repackaged.com.google.protobuf.ByteString transaction_ = com.google.appengine.repackaged.com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>optional bytes transaction = 5;</code>
     */
    public com.google.appengine.repackaged.com.google.protobuf.ByteString getTransaction() {
      return transaction_;
    }
    /**
     * <code>optional bytes transaction = 5;</code>
     */
    public Builder setTransaction(com.google.appengine.repackaged.com.google.protobuf.ByteString value) {
      // Null is refused; to unset the field, pass EMPTY or call clearTransaction.
      if (value == null) {
    throw new NullPointerException();
  }
  
      // ByteString is immutable, so keeping the caller's instance is enough.
      transaction_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional bytes transaction = 5;</code>
     */
    public Builder clearTransaction() {
      
      // The default instance holds EMPTY, so this sets the field back to absent.
      transaction_ = getDefaultInstance().getTransaction();
      onChanged();
      return this;
    }
    /**
     * Ignores its argument, in line with the message never storing unknown fields.
     */
    public final Builder setUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignores its argument; merged unknown fields are dropped.
     */
    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }

  /**
   * Shared empty message returned by getDefaultInstance and used as the starting point of
   * newBuilder.
   */
  private static final LookupResponse DEFAULT_INSTANCE;
  /**
   * Filled lazily by internalMutableDefault; volatile so other threads see the stored reference.
   */
  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;
  private static final long serialVersionUID = 0L;
  static {
    // Created when the class loads, so getDefaultInstance never returns null.
    DEFAULT_INSTANCE = new LookupResponse();
  }

  public static LookupResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser behind every parseFrom, parseDelimitedFrom and Builder.mergeFrom call here.
   */
  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse>
      PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<LookupResponse>() {
    public LookupResponse parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // Parsing happens entirely inside the constructor, so a new message is created per parse.
        return new LookupResponse(input, extensionRegistry);
      } catch (RuntimeException e) {
        // the parsing constructor wraps parse errors in a RuntimeException
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          // Unwraps the cause so callers receive the checked exception with its partial message
          // attached.
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        // Any other runtime failure propagates unchanged.
        throw e;
      }
    }
  };

  /**
   * Exposes the same parser to code that reads this type by name, for example as the parser
   * argument of readMessage for a nested field.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse> parser() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<LookupResponse> getParserForType() {
    // Instance-level access to the same shared parser.
    return PARSER;
  }

  public LookupResponse getDefaultInstanceForType() {
    // Same object as getDefaultInstance, reachable from an instance.
    return DEFAULT_INSTANCE;
  }

}
