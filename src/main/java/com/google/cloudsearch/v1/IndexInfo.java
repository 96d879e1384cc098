/*
 * Holds a message describing one index: a project ID, an index ID and an optional nested
 * FieldNames of indexed fields, with binary parsing, serialization and a mutable Builder. Bytes
 * enter through the static parseFrom methods, which go through PARSER to the private stream
 * constructor; Builder instances copy their fields into a new message in buildPartial. Both string
 * fields are stored as either a String or a ByteString and switch lazily between the two on
 * access, so each form is converted at most once when it is valid UTF-8. A shared DEFAULT_INSTANCE
 * stands for the empty message and is the starting point for new builders.
 */
package com.google.cloudsearch.v1;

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
 * Information about an index
 * </pre>
 *
 * Protobuf type {@code com.google.cloudsearch.v1.IndexInfo}
 */
public final class IndexInfo extends GeneratedMessage implements IndexInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Memo for isInitialized: -1 means not yet checked, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Used only by Builder.buildPartial, which fills in the fields after this constructor returns.
   */
  private IndexInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Returns the shared empty set; the stream constructor skips unrecognized tags instead of
   * keeping them, so a parsed message never carries unknown fields.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Empty strings are the defaults for both string fields, while indexedField_ stays null to mean
   * "not present"; DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private IndexInfo() {
    projectId_ = "";
    indexId_ = "";
  }

  /**
   * Reads tags until end of input, filling fields as they appear; a field seen twice keeps its
   * last string value, while repeated nested messages are merged.
   */
  private IndexInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            {
              // skipField discards any field this message does not know; it returns false on an
              // end-group tag, which also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10; likewise 18
          // is field 2 and 26 is field 3.
          case 10:
            {
              ByteString bs = input.readBytes();

              // Keeps the raw bytes; they are decoded to a String only when getProjectId is first
              // called.
              projectId_ = bs;
              break;
            }
          case 18:
            {
              ByteString bs = input.readBytes();

              indexId_ = bs;
              break;
            }
          case 26:
            {
              FieldNames.Builder subBuilder = null;
              // If field 3 occurs again, the new occurrence is merged into the earlier one rather
              // than replacing it, as the wire format requires for embedded messages.
              if (indexedField_ != null) {
                subBuilder = indexedField_.toBuilder();
              }
              indexedField_ =
                  input.readMessage(FieldNames.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(indexedField_);
                indexedField_ = subBuilder.buildPartial();
              }

              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor cannot throw a checked exception, so the error is wrapped with the partly
      // filled message attached; PARSER unwraps it again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures are converted to InvalidProtocolBufferException so callers see a single
      // exception type carrying the partial message.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and failure alike, so even a partial message returned with an exception is
      // finalized.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            IndexInfo.class, IndexInfo.Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString; volatile so the swapped-in cached form is seen by
   * other threads.
   */
  private volatile Object projectId_;
  /**
   *
   *
   * <pre>
   * The Cloud project for the index
   * </pre>
   *
   * <code>optional string project_id = 1;</code>
   */
  public String getProjectId() {
    // Decodes a stored ByteString on demand and caches the String only if the bytes are valid
    // UTF-8; invalid bytes are decoded again on every call.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The Cloud project for the index
   * </pre>
   *
   * <code>optional string project_id = 1;</code>
   */
  public ByteString getProjectIdBytes() {
    // Encodes a stored String to UTF-8 once and caches the bytes, replacing the String form;
    // serialization uses this path.
    Object ref = projectId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  private volatile Object indexId_;
  /**
   *
   *
   * <pre>
   * The index ID
   * </pre>
   *
   * <code>optional string index_id = 2;</code>
   */
  public String getIndexId() {
    // Same lazy String/ByteString conversion as getProjectId, applied to the index ID.
    Object ref = indexId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        indexId_ = s;
      }
      return s;
    }
  }
  /**
   *
   *
   * <pre>
   * The index ID
   * </pre>
   *
   * <code>optional string index_id = 2;</code>
   */
  public ByteString getIndexIdBytes() {
    // Same caching as getProjectIdBytes, applied to the index ID.
    Object ref = indexId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      indexId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEXED_FIELD_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent; this is what distinguishes "absent" from "present but empty".
   */
  private FieldNames indexedField_;
  /**
   *
   *
   * <pre>
   * The fields which are indexed.
   * </pre>
   *
   * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   */
  public boolean hasIndexedField() {
    return indexedField_ != null;
  }
  /**
   *
   *
   * <pre>
   * The fields which are indexed.
   * </pre>
   *
   * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   */
  public FieldNames getIndexedField() {
    // Never returns null: an absent field reads as the empty FieldNames default instance.
    return indexedField_ == null ? FieldNames.getDefaultInstance() : indexedField_;
  }
  /**
   *
   *
   * <pre>
   * The fields which are indexed.
   * </pre>
   *
   * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
   */
  public FieldNamesOrBuilder getIndexedFieldOrBuilder() {
    return getIndexedField();
  }

  @Override
  public final boolean isInitialized() {
    // The message has no required fields, so the first check always records 1 and every later call
    // returns true from the memo.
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

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty strings are omitted from the output, so a project ID of "" writes no bytes for field 1
    // and parses back as "".
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    // The nested message is written whenever it is present, even if it is itself empty, so
    // presence survives a round trip.
    if (indexedField_ != null) {
      output.writeMessage(3, getIndexedField());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is computed once and cached in memoizedSize; -1 is taken as "not yet computed".
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Mirrors writeTo field by field, so the cached size matches exactly the bytes written.
    if (!getProjectIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if (indexedField_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getIndexedField());
    }
    memoizedSize = size;
    return size;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    // The mutable default is created lazily on the first call.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.IndexInfo");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;

  /**
   * Each parseFrom and parseDelimitedFrom overload delegates to PARSER, which builds the message
   * through the stream constructor.
   */
  public static IndexInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IndexInfo parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IndexInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static IndexInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static IndexInfo parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static IndexInfo parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Expects a varint length prefix before the message bytes, allowing several messages to be read
   * from one stream.
   */
  public static IndexInfo parseDelimitedFrom(InputStream input) throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static IndexInfo parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static IndexInfo parseFrom(CodedInputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static IndexInfo parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public IndexInfo.Builder newBuilderForType() {
    return newBuilder();
  }

  public static IndexInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static IndexInfo.Builder newBuilder(IndexInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public IndexInfo.Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a fresh Builder without a merge.
    return this == DEFAULT_INSTANCE
        ? new IndexInfo.Builder() : new IndexInfo.Builder().mergeFrom(this);
  }

  @Override
  protected IndexInfo.Builder newBuilderForType(BuilderParent parent) {
    IndexInfo.Builder builder = new IndexInfo.Builder(parent);
    return builder;
  }

  /**
   *
   *
   * <pre>
   * Information about an index
   * </pre>
   *
   * Protobuf type {@code com.google.cloudsearch.v1.IndexInfo}
   */
  public static final class Builder extends GeneratedMessage.Builder<IndexInfo.Builder> implements IndexInfoOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              IndexInfo.class, IndexInfo.Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.IndexInfo.newBuilder()
    private Builder() {
      // Builder keeps its own copies of the three fields, and field 3 lives either in
      // indexedField_ or in indexedFieldBuilder_, never both.
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (IndexInfo.alwaysUseFieldBuilders) {

      }
    }
    @Override
    public IndexInfo.Builder clear() {
      // Resets to the defaults used by the message's private constructor; both branches drop the
      // nested value, and the nested builder too if one exists.
      super.clear();
      projectId_ = "";
      indexId_ = "";
      if (indexedFieldBuilder_ == null) {
        indexedField_ = null;
      } else {
        indexedField_ = null;
        indexedFieldBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_IndexInfo_descriptor;
    }

    @Override
    public IndexInfo getDefaultInstanceForType() {
      return IndexInfo.getDefaultInstance();
    }

    @Override
    public IndexInfo build() {
      // Because isInitialized always returns true here, build never throws and behaves like
      // buildPartial.
      IndexInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public IndexInfo buildPartial() {
      // Copies references into a new message; the nested value comes from the sub-builder when one
      // exists, so its pending edits are included.
      IndexInfo result = new IndexInfo(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      if (indexedFieldBuilder_ == null) {
        result.indexedField_ = indexedField_;
      } else {
        result.indexedField_ = indexedFieldBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public IndexInfo.Builder mergeFrom(Message other) {
      // Messages of this exact type take the field-by-field merge below; other message types use
      // the reflective merge of the superclass.
      if (other instanceof IndexInfo) {
        return mergeFrom((IndexInfo) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public IndexInfo.Builder mergeFrom(IndexInfo other) {
      // Merging the empty default changes nothing, so it returns early without calling onChanged.
      if (other == IndexInfo.getDefaultInstance()) return this;
      // Non-empty strings from other overwrite this builder's values; empty ones leave them
      // unchanged, so "" can never clear a field through a merge.
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      // A present nested message is merged recursively rather than replacing the current value.
      if (other.hasIndexedField()) {
        mergeIndexedField(other.getIndexedField());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public IndexInfo.Builder mergeFrom(
        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message from the stream and merges it into this builder.
      IndexInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered so the finally block can still
        // merge what was read before rethrowing.
        parsedMessage = (IndexInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        // parsedMessage stays null only if neither a result nor a partial message was produced, in
        // which case nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object projectId_ = "";
    /**
     *
     *
     * <pre>
     * The Cloud project for the index
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public String getProjectId() {
      // Same cache-on-valid-UTF-8 decoding as the message getter, applied to the builder's own
      // copy.
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          projectId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The Cloud project for the index
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public ByteString getProjectIdBytes() {
      Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The Cloud project for the index
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public IndexInfo.Builder setProjectId(
        String value) {
      // Null is rejected; use clearProjectId to reset the field to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The Cloud project for the index
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public IndexInfo.Builder clearProjectId() {
      
      // Resets to the default instance's value, which is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The Cloud project for the index
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public IndexInfo.Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the bytes without a UTF-8 check; getProjectId decodes them later and caches the
      // String only if they are valid.
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object indexId_ = "";
    /**
     *
     *
     * <pre>
     * The index ID
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public String getIndexId() {
      Object ref = indexId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          indexId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The index ID
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public ByteString getIndexIdBytes() {
      Object ref = indexId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        indexId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     *
     *
     * <pre>
     * The index ID
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public IndexInfo.Builder setIndexId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index ID
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public IndexInfo.Builder clearIndexId() {
      
      // Resets to the default instance's empty index ID.
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     *
     *
     * <pre>
     * The index ID
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public IndexInfo.Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stores the bytes unchecked, as setProjectIdBytes does.
      indexId_ = value;
      onChanged();
      return this;
    }

    /**
     * Used while no sub-builder exists; getIndexedFieldFieldBuilder moves the value into the
     * sub-builder and nulls this field.
     */
    private FieldNames indexedField_ = null;
    private SingleFieldBuilder<
            FieldNames, FieldNames.Builder, FieldNamesOrBuilder>
        indexedFieldBuilder_;
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public boolean hasIndexedField() {
      // Once a sub-builder exists the field counts as present, even if nothing has been set on it.
      return indexedFieldBuilder_ != null || indexedField_ != null;
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public FieldNames getIndexedField() {
      // Reads from whichever of the two storage slots is active, falling back to the empty default
      // instance.
      if (indexedFieldBuilder_ == null) {
        return indexedField_ == null ? FieldNames.getDefaultInstance() : indexedField_;
      } else {
        return indexedFieldBuilder_.getMessage();
      }
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public IndexInfo.Builder setIndexedField(FieldNames value) {
      // The null check happens only in this branch; with a sub-builder active, the value is handed
      // to setMessage.
      if (indexedFieldBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        indexedField_ = value;
        onChanged();
      } else {
        indexedFieldBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public IndexInfo.Builder setIndexedField(FieldNames.Builder builderForValue) {
      if (indexedFieldBuilder_ == null) {
        // Builds the given builder immediately, so later changes to that builder do not affect
        // this one.
        indexedField_ = builderForValue.build();
        onChanged();
      } else {
        indexedFieldBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public IndexInfo.Builder mergeIndexedField(FieldNames value) {
      // With an existing value the two are merged into a new FieldNames; with none, the given
      // value is taken as it is.
      if (indexedFieldBuilder_ == null) {
        if (indexedField_ != null) {
          indexedField_ =
            FieldNames.newBuilder(indexedField_).mergeFrom(value).buildPartial();
        } else {
          indexedField_ = value;
        }
        onChanged();
      } else {
        // The sub-builder merges the value in place, keeping the builder it has already handed
        // out.
        indexedFieldBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public IndexInfo.Builder clearIndexedField() {
      // Both branches leave the field absent; discarding the sub-builder disconnects any builder
      // previously returned by getIndexedFieldBuilder.
      if (indexedFieldBuilder_ == null) {
        indexedField_ = null;
        onChanged();
      } else {
        indexedField_ = null;
        indexedFieldBuilder_ = null;
      }

      return this;
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public FieldNames.Builder getIndexedFieldBuilder() {

      // Asking for the builder marks field 3 as present, since the sub-builder is created if
      // missing.
      onChanged();
      return getIndexedFieldFieldBuilder().getBuilder();
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    public FieldNamesOrBuilder getIndexedFieldOrBuilder() {
      // Returns a live view from the sub-builder when one exists, otherwise the stored value or
      // the empty default.
      if (indexedFieldBuilder_ != null) {
        return indexedFieldBuilder_.getMessageOrBuilder();
      } else {
        return indexedField_ == null ?
            FieldNames.getDefaultInstance() : indexedField_;
      }
    }
    /**
     *
     *
     * <pre>
     * The fields which are indexed.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.FieldNames indexed_field = 3;</code>
     */
    private SingleFieldBuilder<
            FieldNames, FieldNames.Builder, FieldNamesOrBuilder>
        getIndexedFieldFieldBuilder() {
      // Created on first use, seeded with the current value and linked to this builder as parent
      // so nested edits propagate change notices.
      if (indexedFieldBuilder_ == null) {
        indexedFieldBuilder_ = new SingleFieldBuilder<
                FieldNames, FieldNames.Builder, FieldNamesOrBuilder>(
                getIndexedField(),
                getParentForChildren(),
                isClean());
        // The value now lives only in the sub-builder; clearing it here keeps the two storage
        // slots from disagreeing.
        indexedField_ = null;
      }
      return indexedFieldBuilder_;
    }
    /**
     * Unknown fields are not stored by this builder, so the supplied set is ignored and the
     * builder returned unchanged.
     */
    @Override
    public final IndexInfo.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final IndexInfo.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Likewise ignores the given unknown fields.
      return this;
    }


  }

  /**
   * Shared empty message: empty strings and no nested field; builders use it as their reference
   * point.
   */
  private static final IndexInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new IndexInfo();
  }

  public static IndexInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Wraps the stream constructor and turns its wrapped RuntimeException back into the checked
   * InvalidProtocolBufferException.
   */
  private static final Parser<IndexInfo>
      PARSER = new AbstractParser<IndexInfo>() {
    @Override
    public IndexInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new IndexInfo(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Only causes of that exact type are unwrapped; any other runtime failure propagates
        // unchanged.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  /**
   * Exposed so enclosing messages can parse this type as a nested field.
   */
  public static Parser<IndexInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<IndexInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public IndexInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
