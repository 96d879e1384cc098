/*
 * Holds a request to list the documents of an index: project ID, index ID, page size, a page token
 * from an earlier response and a DocumentView detail level. It converts the request to and from
 * the protocol buffer wire format. The Builder collects values, and buildPartial copies them into
 * a new message whose values then stay fixed, apart from a lazy switch between String and
 * ByteString forms. Parsing always goes through the shared PARSER, which runs the stream
 * constructor to read tagged fields until the input ends. Fields left at their defaults (empty
 * string, zero, DOCUMENT_VIEW_UNSPECIFIED) are neither written nor counted in the serialized size.
 */
package com.google.cloudsearch.v1;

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
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * List documents in an index.
 * </pre>
 *
 * Protobuf type {@code com.google.cloudsearch.v1.ListDocumentsRequest}
 */
public final  class ListDocumentsRequest extends
    GeneratedMessage implements
    ListDocumentsRequestOrBuilder {
private static final long serialVersionUID = 0L;
  
  // Use ListDocumentsRequest.newBuilder() to construct.
  private ListDocumentsRequest(GeneratedMessage.Builder<?> builder) {
    // Field values are not set here; Builder.buildPartial assigns them right after this call
    // returns.
    super(builder);
  }
  /**
   * Sets every field to its empty default. DEFAULT_INSTANCE is built this way, and the stream
   * constructor starts from it, so any field absent from the input keeps these values.
   */
  private ListDocumentsRequest() {
    projectId_ = "";
    indexId_ = "";
    pageSize_ = 0;
    pageToken_ = "";
    view_ = 0;
  }
  
  
  /**
   * Always returns the empty set. The stream constructor skips unknown tags instead of keeping
   * them, and the builder's unknown-field setters do nothing, so no unknown field survives a parse
   * or a build.
   */
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private ListDocumentsRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    // Reads tag after tag until readTag returns 0 at the end of input, or skipField returns false
    // for an end-group tag.
    this();
    boolean done = false;
    try {
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. So 10 is field 1
        // with wire type 2 (length-delimited), 24 is field 3 with wire type 0 (varint), and 40 is
        // field 5 as a varint.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Unknown fields are read past and dropped. The default label sits before the cases, but
          // Java still matches every case label first.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A repeated occurrence of a field overwrites the earlier one, so the last value on the
          // wire wins.
          case 10: {
            // Raw bytes are stored without a UTF-8 check; getProjectId decodes them on first use.
            ByteString bs = input.readBytes();
            projectId_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            indexId_ = bs;
            break;
          }
          case 24: {
            pageSize_ = input.readInt32();
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            pageToken_ = bs;
            break;
          }
          case 40: {
            // Any number is kept, even one DocumentView does not define. getView maps such numbers
            // to UNRECOGNIZED, while getViewValue returns them unchanged.
            int rawValue = input.readEnum();
            
            view_ = rawValue;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Wrapped in RuntimeException because this constructor declares no checked exceptions;
      // PARSER.parsePartialFrom unwraps the cause again. The partly filled message is attached so
      // callers can recover the fields read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures become InvalidProtocolBufferException with the same message, so callers
      // see one exception type after unwrapping.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs whether parsing finished or failed, so the unfinished message attached to an
      // exception has had the same step applied.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder, which
    // gives reflective field access through the descriptor.
    return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.cloudsearch.v1.ListDocumentsRequest.class, com.google.cloudsearch.v1.ListDocumentsRequest.Builder.class);
  }
  
  /**
   * <pre>
   * Project ID.
   * </pre>
   *
   * <code>optional string project_id = 1;</code>
   */
  public String getProjectId() {
    // The field holds either a String or a ByteString. A ByteString is decoded, and the String is
    // cached back only when the bytes are valid UTF-8. Invalid bytes are decoded again on every
    // call, with malformed sequences replaced.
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
   * Project ID.
   * </pre>
   *
   * <code>optional string project_id = 1;</code>
   */
  public ByteString
      getProjectIdBytes() {
    // Converts and caches in the opposite direction. Calls that alternate between getProjectId and
    // getProjectIdBytes therefore keep swapping the stored form, and each swap allocates anew.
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
  
  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * volatile because the getters replace this reference lazily, possibly from several threads;
   * either stored form decodes to the same text.
   */
  private volatile java.lang.Object projectId_;
  
  /**
   * <pre>
   * Index ID.
   * </pre>
   *
   * <code>optional string index_id = 2;</code>
   */
  public String getIndexId() {
    // Same lazy decode-and-cache as getProjectId, applied to the index ID.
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
   * Index ID.
   * </pre>
   *
   * <code>optional string index_id = 2;</code>
   */
  public ByteString
      getIndexIdBytes() {
    // Same lazy encode-and-cache as getProjectIdBytes.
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
  
  public static final int INDEX_ID_FIELD_NUMBER = 2;
  private volatile java.lang.Object indexId_;
  
  /**
   * <pre>
   * Maximum number of documents to fetch in a single response.
   * </pre>
   *
   * <code>optional int32 page_size = 3;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }
  
  public static final int PAGE_SIZE_FIELD_NUMBER = 3;
  /**
   * Zero counts as unset: it is not written, and mergeFrom does not copy it.
   */
  private int pageSize_;
  
  /**
   * <pre>
   * The <code>nextPageToken</code> value returned from a previous List request, if
   * any.
   * </pre>
   *
   * <code>optional string page_token = 4;</code>
   */
  public String getPageToken() {
    // Same lazy decode-and-cache as getProjectId, applied to the page token.
    java.lang.Object ref = pageToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        pageToken_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The <code>nextPageToken</code> value returned from a previous List request, if
   * any.
   * </pre>
   *
   * <code>optional string page_token = 4;</code>
   */
  public ByteString
      getPageTokenBytes() {
    java.lang.Object ref = pageToken_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      pageToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
  private volatile java.lang.Object pageToken_;
  
  /**
   * <pre>
   * Controls the amount of detail of a document returned by a list operation.
   * </pre>
   *
   * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
   */
  public int getViewValue() {
    // Returns the raw stored number, which may lie outside DocumentView's known values.
    return view_;
  }
  /**
   * <pre>
   * Controls the amount of detail of a document returned by a list operation.
   * </pre>
   *
   * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
   */
  public DocumentView getView() {
    // valueOf returns null for unknown numbers. For example, view_ = 7 gives null, so UNRECOGNIZED
    // is returned.
    DocumentView result = DocumentView.valueOf(view_);
    return result == null ? DocumentView.UNRECOGNIZED : result;
  }
  
  public static final int VIEW_FIELD_NUMBER = 5;
  private int view_;
  
  /**
   * -1 means not yet checked, 1 means true and 0 means false. The message has no required fields,
   * so only 1 is ever stored.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getProjectIdBytes both tests for emptiness and converts projectId_ to a ByteString in place,
    // so writeString then finds the encoded bytes ready.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    // These skip conditions must match those in getSerializedSize; otherwise the length prefix
    // written for delimited output would not match the body. A message with only defaults
    // serializes to zero bytes.
    if (pageSize_ != 0) {
      output.writeInt32(3, pageSize_);
    }
    if (!getPageTokenBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 4, pageToken_);
    }
    // Only number 0 is skipped. Any other stored number, known or unrecognized, is written as it
    // is.
    if (view_ != DocumentView.DOCUMENT_VIEW_UNSPECIFIED.getNumber()) {
      output.writeEnum(5, view_);
    }
  }
  
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is valid because the message's field values do not change
    // after it is built.
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      // Counts the tag, the length varint and the bytes; a 5-byte project ID takes 1 + 1 + 5 = 7
      // bytes.
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if (pageSize_ != 0) {
      // A negative page size is sign-extended to a ten-byte varint, so with its tag byte it takes
      // 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(3, pageSize_);
    }
    if (!getPageTokenBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(4, pageToken_);
    }
    if (view_ != DocumentView.DOCUMENT_VIEW_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, view_);
    }
    memoizedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    // Looked up by name on the first call and kept in a static volatile field. Two threads racing
    // on that first call may each look it up, and the later write wins.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.cloudsearch.v1.proto1api.ListDocumentsRequest");
    }
    return mutableDefault;
  }
  private static volatile MutableMessage mutableDefault = null;
  /**
   * Every parseFrom overload delegates to PARSER, which runs the stream constructor. The extension
   * registry is passed along, but that constructor reads no extensions.
   */
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read in sequence from one stream.
   */
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.cloudsearch.v1.ListDocumentsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public ListDocumentsRequest.Builder newBuilderForType() { return newBuilder(); }

  public static ListDocumentsRequest.Builder newBuilder() {
    // The default instance yields a fresh, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ListDocumentsRequest.Builder newBuilder(com.google.cloudsearch.v1.ListDocumentsRequest prototype) {
    // Starts empty and then copies only the prototype's non-default fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public ListDocumentsRequest.Builder toBuilder() {
    // Skips the merge for the default instance, since it has no non-default field to copy.
    return this == DEFAULT_INSTANCE
        ? new ListDocumentsRequest.Builder() : new ListDocumentsRequest.Builder().mergeFrom(this);
  }
  
  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message sits inside another builder; the parent is handed to the superclass.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * List documents in an index.
   * </pre>
   *
   * Protobuf type {@code com.google.cloudsearch.v1.ListDocumentsRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      com.google.cloudsearch.v1.ListDocumentsRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.cloudsearch.v1.ListDocumentsRequest.class, com.google.cloudsearch.v1.ListDocumentsRequest.Builder.class);
    }
    
    // Construct using com.google.cloudsearch.v1.ListDocumentsRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }
    
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The message has no message-typed fields, so there are no nested field builders to create
      // even when alwaysUseFieldBuilders is set.
      if (com.google.cloudsearch.v1.ListDocumentsRequest.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // Resets the fields to the same defaults the message's no-arg constructor uses.
      super.clear();
      projectId_ = "";
      
      indexId_ = "";
      
      pageSize_ = 0;
      
      pageToken_ = "";
      
      view_ = 0;
      
      return this;
    }
    
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.cloudsearch.v1.IndexServiceProto.internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor;
    }
    
    public com.google.cloudsearch.v1.ListDocumentsRequest getDefaultInstanceForType() {
      return com.google.cloudsearch.v1.ListDocumentsRequest.getDefaultInstance();
    }
    
    public com.google.cloudsearch.v1.ListDocumentsRequest build() {
      com.google.cloudsearch.v1.ListDocumentsRequest result = buildPartial();
      // isInitialized always returns true for this message, so this branch never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }
    
    /**
     * Copies the stored objects as they are, String or ByteString, with no conversion or UTF-8
     * check. Both types are immutable, so later setter calls on the builder leave the built
     * message unchanged.
     */
    public com.google.cloudsearch.v1.ListDocumentsRequest buildPartial() {
      com.google.cloudsearch.v1.ListDocumentsRequest result = new com.google.cloudsearch.v1.ListDocumentsRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      result.pageSize_ = pageSize_;
      result.pageToken_ = pageToken_;
      result.view_ = view_;
      onBuilt();
      return result;
    }
    
    public Builder mergeFrom(Message other) {
      // Any other message type is merged field by field through descriptors by the superclass.
      if (other instanceof com.google.cloudsearch.v1.ListDocumentsRequest) {
        return mergeFrom((com.google.cloudsearch.v1.ListDocumentsRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }
    
    /**
     * Only non-default values overwrite the builder's values. For example, a builder with page
     * size 50, merged with a request whose page size is 0, keeps 50; merging can never reset a
     * field to its default.
     */
    public Builder mergeFrom(com.google.cloudsearch.v1.ListDocumentsRequest other) {
      if (other == com.google.cloudsearch.v1.ListDocumentsRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        // The emptiness test decodes through getProjectId, but the raw stored object is what gets
        // copied.
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (other.getPageSize() != 0) {
        setPageSize(other.getPageSize());
      }
      if (!other.getPageToken().isEmpty()) {
        pageToken_ = other.pageToken_;
        onChanged();
      }
      // Compares the raw number, so an unrecognized view number from other is copied as well.
      if (other.view_ != 0) {
        setViewValue(other.getViewValue());
      }
      onChanged();
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The merge runs in finally. On a parse error, the fields read before the failure are still
      // merged into this builder before the exception propagates.
      com.google.cloudsearch.v1.ListDocumentsRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.google.cloudsearch.v1.ListDocumentsRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    
    /**
     * Holds a String or a ByteString, like the message's field, and starts as the empty String.
     */
    private Object projectId_ = "";
    
    /**
     * <pre>
     * Project ID.
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public String getProjectId() {
      // Same lazy conversion as the message's getter, applied to the builder's own field.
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
     * Project ID.
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public ByteString
        getProjectIdBytes() {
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
     * Project ID.
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; use clearProjectId to reset the field to empty.
      if (value == null) { throw new NullPointerException(); } 
      
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Project ID.
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public Builder clearProjectId() {
      
      // Takes the default instance's value, which is the empty string.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Project ID.
     * </pre>
     *
     * <code>optional string project_id = 1;</code>
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      // Stored without a UTF-8 check. The bytes are written exactly as given, and getProjectId
      // decodes them with replacement.
      if (value == null) { throw new NullPointerException(); } 
      
      projectId_ = value;
      onChanged();
      return this;
    }
    
    private Object indexId_ = "";
    
    /**
     * <pre>
     * Index ID.
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public String getIndexId() {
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
     * Index ID.
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public ByteString
        getIndexIdBytes() {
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
     * Index ID.
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public Builder setIndexId(
        String value) {
      // Null is rejected, as in setProjectId.
      if (value == null) { throw new NullPointerException(); } 
      
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Index ID.
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public Builder clearIndexId() {
      
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Index ID.
     * </pre>
     *
     * <code>optional string index_id = 2;</code>
     */
    public Builder setIndexIdBytes(
        ByteString value) {
      // Stored without a UTF-8 check, like setProjectIdBytes.
      if (value == null) { throw new NullPointerException(); } 
      
      indexId_ = value;
      onChanged();
      return this;
    }
    
    private int pageSize_;
    
    /**
     * <pre>
     * Maximum number of documents to fetch in a single response.
     * </pre>
     *
     * <code>optional int32 page_size = 3;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <pre>
     * Maximum number of documents to fetch in a single response.
     * </pre>
     *
     * <code>optional int32 page_size = 3;</code>
     */
    public Builder setPageSize(int value) {
      
      // Any int is accepted, including zero and negatives; zero is not serialized.
      pageSize_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Maximum number of documents to fetch in a single response.
     * </pre>
     *
     * <code>optional int32 page_size = 3;</code>
     */
    public Builder clearPageSize() {
      
      pageSize_ = 0;
      onChanged();
      return this;
    }
    
    private Object pageToken_ = "";
    
    /**
     * <pre>
     * The <code>nextPageToken</code> value returned from a previous List request, if
     * any.
     * </pre>
     *
     * <code>optional string page_token = 4;</code>
     */
    public String getPageToken() {
      java.lang.Object ref = pageToken_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pageToken_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The <code>nextPageToken</code> value returned from a previous List request, if
     * any.
     * </pre>
     *
     * <code>optional string page_token = 4;</code>
     */
    public ByteString
        getPageTokenBytes() {
      java.lang.Object ref = pageToken_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        pageToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The <code>nextPageToken</code> value returned from a previous List request, if
     * any.
     * </pre>
     *
     * <code>optional string page_token = 4;</code>
     */
    public Builder setPageToken(
        String value) {
      // Null is rejected; an empty token is written as no field at all.
      if (value == null) { throw new NullPointerException(); } 
      
      pageToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The <code>nextPageToken</code> value returned from a previous List request, if
     * any.
     * </pre>
     *
     * <code>optional string page_token = 4;</code>
     */
    public Builder clearPageToken() {
      
      pageToken_ = getDefaultInstance().getPageToken();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The <code>nextPageToken</code> value returned from a previous List request, if
     * any.
     * </pre>
     *
     * <code>optional string page_token = 4;</code>
     */
    public Builder setPageTokenBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); } 
      
      // Stored without a UTF-8 check, like setProjectIdBytes.
      pageToken_ = value;
      onChanged();
      return this;
    }
    
    /**
     * Raw enum number; 0 is DOCUMENT_VIEW_UNSPECIFIED.
     */
    private int view_ = 0;
    
    /**
     * <pre>
     * Controls the amount of detail of a document returned by a list operation.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public int getViewValue() {
      return view_;
    }
    /**
     * <pre>
     * Controls the amount of detail of a document returned by a list operation.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder setViewValue(int value) {
      // No range check is made. A number outside DocumentView is stored, serialized as it is, and
      // reported by getView as UNRECOGNIZED.
      view_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Controls the amount of detail of a document returned by a list operation.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public DocumentView getView() {
      DocumentView result = DocumentView.valueOf(view_);
      return result == null ? DocumentView.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Controls the amount of detail of a document returned by a list operation.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder setView(DocumentView value) {
      // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, since that constant
      // has no wire number.
      if (value == null) { throw new NullPointerException(); } 
      
      view_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Controls the amount of detail of a document returned by a list operation.
     * </pre>
     *
     * <code>optional .google.cloudsearch.v1.ListDocumentsRequest.DocumentView view = 5;</code>
     */
    public Builder clearView() {
      
      view_ = 0;
      onChanged();
      return this;
    }
    /**
     * Does nothing and returns the builder, so unknown fields given here are discarded; this
     * matches getUnknownFields always returning the empty set.
     */
    public final Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }
    
    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }
  }
  
  /**
   * Built once in the static block with every field at its default. getDefaultInstance returns it,
   * and every new Builder starts from it.
   */
  private static final com.google.cloudsearch.v1.ListDocumentsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.google.cloudsearch.v1.ListDocumentsRequest();
  }
  
  public static com.google.cloudsearch.v1.ListDocumentsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private static final Parser<ListDocumentsRequest>
      PARSER = new AbstractParser<ListDocumentsRequest>() {
    // Returns the wrapped InvalidProtocolBufferException directly, so callers receive the checked
    // exception together with its unfinished message. Other runtime exceptions pass through
    // unchanged.
    @Override
    public com.google.cloudsearch.v1.ListDocumentsRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        try {
        return new ListDocumentsRequest(input, extensionRegistry);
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
  
  public static Parser<ListDocumentsRequest> parser() {
    return PARSER;
  }
  
  @Override
  public Parser<ListDocumentsRequest> getParserForType() {
    return PARSER;
  }
  
  public com.google.cloudsearch.v1.ListDocumentsRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * <pre>
   * Levels of document detail returned by a list operation.
   * </pre>
   *
   * Protobuf enum {@code com.google.cloudsearch.v1.ListDocumentsRequest.DocumentView}
   */
  public enum DocumentView
      implements ProtocolMessageEnum {
    /**
     * <code>DOCUMENT_VIEW_UNSPECIFIED = 0;</code>
     */
    DOCUMENT_VIEW_UNSPECIFIED(0, 0),
    /**
     * <pre>
     * Return ids for a document.
     * </pre>
     *
     * <code>ID_ONLY = 1;</code>
     */
    ID_ONLY(1, 1),
    /**
     * <code>FULL = 2;</code>
     */
    FULL(2, 2),
    /**
     * Stands for any stored number that is not listed above; index and value of -1 mark it as
     * having no wire number.
     */
    UNRECOGNIZED(-1, -1);
    
    /**
     * <code>DOCUMENT_VIEW_UNSPECIFIED = 0;</code>
     */
    public static final int DOCUMENT_VIEW_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * Return ids for a document.
     * </pre>
     *
     * <code>ID_ONLY = 1;</code>
     */
    public static final int ID_ONLY_VALUE = 1;
    /**
     * <code>FULL = 2;</code>
     */
    public static final int FULL_VALUE = 2;
    
    
    /**
     * UNRECOGNIZED is detected by its index of -1 and has no number to return, so it throws.
     */
    public final int getNumber() {
      if (index == -1) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }
    
    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0, 1 and 2. The getView methods in
     * this file turn that null into UNRECOGNIZED.
     */
    public static DocumentView valueOf(int value) {
      switch (value) {
        case 0: return DOCUMENT_VIEW_UNSPECIFIED;
        case 1: return ID_ONLY;
        case 2: return FULL;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<DocumentView>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets library code look up constants by number; unknown numbers give null.
     */
    private static final Internal.EnumLiteMap<
        DocumentView> internalValueMap =
          new Internal.EnumLiteMap<DocumentView>() {
            public DocumentView findValueByNumber(int number) {
              return DocumentView.valueOf(number);
            }
          };
    
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses index as the position in the descriptor's list of values.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The first enum type declared inside the ListDocumentsRequest message schema.
      return com.google.cloudsearch.v1.ListDocumentsRequest.getDescriptor().getEnumTypes().get(0);
    }
    
    /**
     * Cached because values() returns a new copy of the array on every call.
     */
    private static final DocumentView[] VALUES = values();
    public static DocumentView valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors that belong to another enum type. An index of -1 yields UNRECOGNIZED;
      // otherwise the index selects by declaration order, so index 1 gives ID_ONLY.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }
    
    /**
     * index is the position in the descriptor's list of values, and value is the wire number; for
     * the three known constants the two are equal.
     */
    private final int index;
    private final int value;
    
    private DocumentView(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }
  
}
