/*
 * Holds a request naming three text identifiers (project, index and document, wire fields 1 to 3),
 * converts it to and from the protobuf wire format, and supplies a mutable Builder for assembling
 * it. Parsing enters through PARSER, which runs the private stream constructor and turns the
 * RuntimeException it may throw back into InvalidProtocolBufferException. Each field is held as
 * either a String or a ByteString and is converted on demand, and the getters cache the converted
 * form back into the field. Unknown fields are skipped while parsing and never kept, so
 * re-serializing writes only the three known fields. Builders copy field objects straight into a
 * new immutable message in buildPartial.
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
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Request to get a Document from an index.
 * </pre>
 *
 * Protobuf type {@code com.google.cloudsearch.v1.GetDocumentRequest}
 */
public final  class GetDocumentRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.cloudsearch.v1.GetDocumentRequest)
    GetDocumentRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use GetDocumentRequest.newBuilder() to construct.
  private GetDocumentRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and as the starting state for parsing: every field starts as the
   * empty string, which proto3 treats as unset, so writeTo and getSerializedSize skip it.
   */
  private GetDocumentRequest() {
    projectId_ = "";
    indexId_ = "";
    docId_ = "";
  }

  /**
   * Always reports an empty set, because the parse constructor skips unknown tags instead of
   * recording them.
   */
  @Override
final  public UnknownFieldSet getUnknownFields(){
	  return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until end of input or an end-group tag. A field that appears more than once keeps
   * its last value, since each case simply overwrites the field.
   */
  private GetDocumentRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input, which the case 0 branch turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false only for an end-group tag, which ends this message; any
            // other unknown tag is consumed and dropped.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A tag packs the field number and wire type as (number << 3) | type, so 10 is field 1
          // with type 2 (length-delimited): 1 * 8 + 2 = 10.
          case 10: {

            // Stores the raw ByteString without UTF-8 checking; decoding is deferred to
            // getProjectId.
            projectId_ = input.readBytes();
            break;
          }
          // 18 = 2 * 8 + 2, the length-delimited tag of index_id.
          case 18: {

            indexId_ = input.readBytes();
            break;
          }
          // 26 = 3 * 8 + 2, the length-delimited tag of doc_id.
          case 26: {

            docId_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor declares no checked exceptions, so the parse error is wrapped here and
      // unwrapped again by PARSER; the partly filled message travels with it.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are recast as InvalidProtocolBufferException, keeping only the message
      // text, so PARSER can unwrap them the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs in finally so the object is frozen even when parsing fails part way.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_GetDocumentRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_GetDocumentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.cloudsearch.v1.GetDocumentRequest.class, com.google.cloudsearch.v1.GetDocumentRequest.Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; volatile so a cached conversion written by one getter
   * is visible to other threads.
   */
  private volatile java.lang.Object projectId_;
  /**
   * <pre>
   * The GCP Project ID that owns the requested Index and Document.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   */
  public String getProjectId() {
    // When the field holds bytes, decodes them as UTF-8. The decoded String is cached only when
    // the bytes are valid UTF-8, so invalid input is decoded again on each call and the raw bytes
    // survive for re-serialization.
    java.lang.Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The GCP Project ID that owns the requested Index and Document.
   * </pre>
   *
   * <code>string project_id = 1;</code>
   */
  public ByteString
      getProjectIdBytes() {
    // Encodes a held String once and caches the ByteString, which writeTo and getSerializedSize
    // rely on before passing projectId_ to the string writers.
    java.lang.Object ref = projectId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString storage and lazy caching as projectId_.
   */
  private volatile java.lang.Object indexId_;
  /**
   * <pre>
   * The ID of the Index in which the Document resides.
   * </pre>
   *
   * <code>string index_id = 2;</code>
   */
  public String getIndexId() {
    // Decodes and caches like getProjectId, caching only valid UTF-8.
    java.lang.Object ref = indexId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        indexId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the Index in which the Document resides.
   * </pre>
   *
   * <code>string index_id = 2;</code>
   */
  public ByteString
      getIndexIdBytes() {
    // Encodes a held String and caches the bytes like getProjectIdBytes.
    java.lang.Object ref = indexId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      indexId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DOC_ID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString storage and lazy caching as projectId_.
   */
  private volatile java.lang.Object docId_;
  /**
   * <pre>
   * The ID of the Document to be retrieved.
   * </pre>
   *
   * <code>string doc_id = 3;</code>
   */
  public String getDocId() {
    // Decodes and caches like getProjectId, caching only valid UTF-8.
    java.lang.Object ref = docId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        docId_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the Document to be retrieved.
   * </pre>
   *
   * <code>string doc_id = 3;</code>
   */
  public ByteString
      getDocIdBytes() {
    // Encodes a held String and caches the bytes like getProjectIdBytes.
    java.lang.Object ref = docId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      docId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the answer is always true and is cached as 1 on first call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    // Empty strings are not written, so a message with every field empty serializes to zero bytes.
    // Calling the Bytes getter first leaves projectId_ holding a ByteString.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    if (!getDocIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, docId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize comes from the superclass and is -1 until the first computation; safe to cache
    // because the message is immutable.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // Each present field costs a one-byte tag, a varint length and the UTF-8 bytes; for project
      // id "p" that is 1 + 1 + 1 = 3 bytes.
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if (!getDocIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, docId_);
    }
    memoizedSize = size;
    return size;
  }

  // Lazily created mutable counterpart of the default instance.
  private static volatile MutableMessage mutableDefault = null;
  @Override
  protected MutableMessage internalMutableDefault() {
    // Looked up by the name string on first call and then reused from the volatile static.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.GetDocumentRequest");
    }
    return mutableDefault;
  }

  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes straight to PARSER and, for parseFrom, expects the input to
    // hold exactly one message.
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then that many bytes as one message, so several
    // messages can share one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.GetDocumentRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public GetDocumentRequest.Builder newBuilderForType() { return newBuilder(); }
  public static GetDocumentRequest.Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static GetDocumentRequest.Builder newBuilder(com.google.cloudsearch.v1.GetDocumentRequest prototype) {
    // The prototype's non-empty fields are merged onto an empty builder, giving a copy of it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public GetDocumentRequest.Builder toBuilder() {
    // The default instance has nothing to merge, so a new Builder is returned directly; any other
    // message is copied in with mergeFrom.
    return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected GetDocumentRequest.Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is passed to the superclass constructor so that it can be told of changes through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Request to get a Document from an index.
   * </pre>
   *
   * Protobuf type {@code com.google.cloudsearch.v1.GetDocumentRequest}
   */
  public static final  class Builder extends
      GeneratedMessage.Builder<
GetDocumentRequest.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.cloudsearch.v1.GetDocumentRequest)
      com.google.cloudsearch.v1.GetDocumentRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_GetDocumentRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_GetDocumentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.cloudsearch.v1.GetDocumentRequest.class, com.google.cloudsearch.v1.GetDocumentRequest.Builder.class);
    }

    // Construct using com.google.cloudsearch.v1.GetDocumentRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.cloudsearch.v1.GetDocumentRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the empty string, matching the default instance's values.
      super.clear();
      projectId_ = "";

      indexId_ = "";

      docId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_GetDocumentRequest_descriptor;
    }

    @Override
    public com.google.cloudsearch.v1.GetDocumentRequest getDefaultInstanceForType() {
      return com.google.cloudsearch.v1.GetDocumentRequest.getDefaultInstance();
    }

    @Override
    public com.google.cloudsearch.v1.GetDocumentRequest build() {
      // isInitialized on the result is always true here, so build never throws and behaves like
      // buildPartial.
      com.google.cloudsearch.v1.GetDocumentRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.cloudsearch.v1.GetDocumentRequest buildPartial() {
      // Copies the field objects by reference; they are Strings or ByteStrings, both immutable, so
      // later builder changes do not reach the result.
      com.google.cloudsearch.v1.GetDocumentRequest result = new com.google.cloudsearch.v1.GetDocumentRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      result.docId_ = docId_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Merges field by field when the other message has this type; any other Message goes to the
      // superclass's descriptor-based merge.
      if (other instanceof com.google.cloudsearch.v1.GetDocumentRequest) {
        return mergeFrom((com.google.cloudsearch.v1.GetDocumentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.cloudsearch.v1.GetDocumentRequest other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == com.google.cloudsearch.v1.GetDocumentRequest.getDefaultInstance()) return this;
      // Only non-empty values overwrite, so merging cannot clear a field; for example, merging a
      // request with only doc id "d" leaves this builder's project and index ids unchanged. Use
      // clearProjectId and the like to reset a field.
      if (!other.getProjectId().isEmpty()) {
        // Copies the raw field object, String or ByteString, without converting it.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (!other.getDocId().isEmpty()) {
        docId_ = other.docId_;
        onChanged();
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The message has no required fields, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.google.cloudsearch.v1.GetDocumentRequest parsedMessage = null;
      try {
        // Parses into a separate message and then merges it, so this builder's existing non-empty
        // fields survive unless overwritten.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes whatever was read before the error so the finally block can still merge it before
        // the exception is rethrown.
        parsedMessage = (com.google.cloudsearch.v1.GetDocumentRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          // Runs on success and failure alike; on failure the builder keeps the fields parsed up
          // to the error.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts empty; holds a String or a ByteString, like the message field.
     */
    private java.lang.Object projectId_ = "";
    /**
     * <pre>
     * The GCP Project ID that owns the requested Index and Document.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public String getProjectId() {
      // Same lazy decoding as the message getter: invalid UTF-8 is returned decoded but not
      // cached, so the raw bytes stay in the builder.
      java.lang.Object ref = projectId_;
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
     * <pre>
     * The GCP Project ID that owns the requested Index and Document.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public ByteString
        getProjectIdBytes() {
      // Caches the UTF-8 encoding of a held String so later calls and buildPartial reuse it.
      java.lang.Object ref = projectId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        projectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The GCP Project ID that owns the requested Index and Document.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; to reset the field, call clearProjectId or pass the empty string, which
      // serialization then omits.
      if (value == null) {
    throw new NullPointerException();
  }

      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The GCP Project ID that owns the requested Index and Document.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder clearProjectId() {

      // The default instance's value is the empty string, so this resets the field to unset.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The GCP Project ID that owns the requested Index and Document.
     * </pre>
     *
     * <code>string project_id = 1;</code>
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the bytes unchecked; invalid UTF-8 is only noticed when getProjectId decodes it.
      projectId_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object indexId_ = "";
    /**
     * <pre>
     * The ID of the Index in which the Document resides.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public String getIndexId() {
      // Decodes lazily like getProjectId, caching only valid UTF-8.
      java.lang.Object ref = indexId_;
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
     * <pre>
     * The ID of the Index in which the Document resides.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public ByteString
        getIndexIdBytes() {
      // Encodes and caches like getProjectIdBytes.
      java.lang.Object ref = indexId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        indexId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The ID of the Index in which the Document resides.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexId(
        String value) {
      // Null is rejected; the empty string or clearIndexId resets the field.
      if (value == null) {
    throw new NullPointerException();
  }

      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the Index in which the Document resides.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder clearIndexId() {

      // Resets to the default instance's empty string.
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the Index in which the Document resides.
     * </pre>
     *
     * <code>string index_id = 2;</code>
     */
    public Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the bytes without UTF-8 checking, like setProjectIdBytes.
      indexId_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object docId_ = "";
    /**
     * <pre>
     * The ID of the Document to be retrieved.
     * </pre>
     *
     * <code>string doc_id = 3;</code>
     */
    public String getDocId() {
      // Decodes lazily like getProjectId, caching only valid UTF-8.
      java.lang.Object ref = docId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          docId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The ID of the Document to be retrieved.
     * </pre>
     *
     * <code>string doc_id = 3;</code>
     */
    public ByteString
        getDocIdBytes() {
      // Encodes and caches like getProjectIdBytes.
      java.lang.Object ref = docId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        docId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The ID of the Document to be retrieved.
     * </pre>
     *
     * <code>string doc_id = 3;</code>
     */
    public Builder setDocId(
        String value) {
      // Null is rejected; the empty string or clearDocId resets the field.
      if (value == null) {
    throw new NullPointerException();
  }

      docId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the Document to be retrieved.
     * </pre>
     *
     * <code>string doc_id = 3;</code>
     */
    public Builder clearDocId() {

      // Resets to the default instance's empty string.
      docId_ = getDefaultInstance().getDocId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the Document to be retrieved.
     * </pre>
     *
     * <code>string doc_id = 3;</code>
     */
    public Builder setDocIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }

      // Stores the bytes without UTF-8 checking, like setProjectIdBytes.
      docId_ = value;
      onChanged();
      return this;
    }
    /**
     * Ignores its argument and returns the builder unchanged, consistent with the message keeping
     * no unknown fields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also discards the given fields, so unknown data merged from other messages is dropped.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.cloudsearch.v1.GetDocumentRequest)
  }

  // @@protoc_insertion_point(class_scope:com.google.cloudsearch.v1.GetDocumentRequest)
  private static final com.google.cloudsearch.v1.GetDocumentRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so all fields are empty; newBuilder, toBuilder and
    // the merge short-circuit compare against this exact instance by reference.
    DEFAULT_INSTANCE = new com.google.cloudsearch.v1.GetDocumentRequest();
  }

  public static com.google.cloudsearch.v1.GetDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<GetDocumentRequest>
      PARSER = new AbstractParser<GetDocumentRequest>() {
    // Every stream parse goes through here, so this is where the constructor's wrapped error is
    // turned back into a checked exception.
    public com.google.cloudsearch.v1.GetDocumentRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new com.google.cloudsearch.v1.GetDocumentRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Unwraps parse failures the stream constructor wrapped; any other RuntimeException is
        // rethrown unchanged.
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
   * Returns the shared stateless parser, the same object as getParserForType.
   */
  public static Parser<GetDocumentRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<GetDocumentRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.cloudsearch.v1.GetDocumentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
