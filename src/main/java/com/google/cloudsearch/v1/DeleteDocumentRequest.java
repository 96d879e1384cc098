/*
 * Holds the three string fields of a request that names a document to delete within an index: the
 * project, index and document IDs. A message is immutable once made and comes from one of two
 * places. One is the nested Builder, whose setters fill the fields and whose buildPartial copies
 * them into a new message. The other is PARSER, which runs the stream constructor to read tagged
 * fields until the input ends. Each field is stored as either a String or a UTF-8 ByteString and
 * is converted on first access in the other form, and that form is cached. Serialization writes
 * only non-empty fields, and unknown fields are dropped both when parsing and when merging.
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
 * Request to delete a document within an index.
 * </pre>
 *
 * Protobuf type {@code com.google.cloudsearch.v1.DeleteDocumentRequest}
 */
public  final class DeleteDocumentRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.cloudsearch.v1.DeleteDocumentRequest)
    DeleteDocumentRequestOrBuilder {
  // Use DeleteDocumentRequest.newBuilder() to construct.
  private DeleteDocumentRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to the default empty value; DEFAULT_INSTANCE and the stream constructor both
   * start from this state.
   */
  private DeleteDocumentRequest() {
    projectId_ = "";
    indexId_ = "";
    docId_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always the empty set, because the stream constructor skips unrecognised tags instead of
    // keeping them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private DeleteDocumentRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    // Starts from the defaults, so a field absent from the input keeps its empty value.
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop through the case 0 branch.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are skipped and not kept; skipField returns false on an end-group
            // tag, which also ends parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited value; the
          // raw bytes are stored and decoded only when getProjectId is first called.
          case 10: {
            ByteString bs = input.readBytes();

            projectId_ = bs;
            break;
          }
          // Tag 18 is 2 << 3 | 2, the index_id field, stored as raw bytes like project_id.
          case 18: {
            ByteString bs = input.readBytes();

            indexId_ = bs;
            break;
          }
          // Tag 26 is 3 << 3 | 2, the doc_id field, stored as raw bytes like project_id.
          case 26: {
            ByteString bs = input.readBytes();

            docId_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Wrapped in RuntimeException because the constructor declares no checked exceptions; PARSER
      // unwraps the cause. The partly filled message is attached so that Builder.mergeFrom can
      // still merge what was read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // I/O failures are turned into the same protocol exception type, so callers of PARSER see
      // one kind of parse error.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Backs reflective field access; the table is bound to the message and Builder classes on
    // first use.
    return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DeleteDocumentRequest.class, Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; volatile so that a form cached by a getter on one
   * thread is seen by others.
   */
  private volatile Object projectId_;
  /**
   * <code>string project_id = 1;</code>
   */
  public String getProjectId() {
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Only valid UTF-8 is cached as a String. Invalid bytes stay as bytes so that serialization
      // writes back exactly what was read, and each later call decodes them again.
      if (bs.isValidUtf8()) {
        projectId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>string project_id = 1;</code>
   */
  public ByteString
      getProjectIdBytes() {
    Object ref = projectId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded form, so writeTo and getSerializedSize, which both call this, encode
      // the string only once.
      projectId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INDEX_ID_FIELD_NUMBER = 2;
  private volatile Object indexId_;
  /**
   * <code>string index_id = 2;</code>
   */
  public String getIndexId() {
    Object ref = indexId_;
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
   * <code>string index_id = 2;</code>
   */
  public ByteString
      getIndexIdBytes() {
    Object ref = indexId_;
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
  private volatile Object docId_;
  /**
   * <code>string doc_id = 3;</code>
   */
  public String getDocId() {
    Object ref = docId_;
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
   * <code>string doc_id = 3;</code>
   */
  public ByteString
      getDocIdBytes() {
    Object ref = docId_;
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
   * -1 means not yet computed, 1 true and 0 false; with no required fields this only ever becomes
   * 1.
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
    // An empty field is the default and is not written, so a message with all three fields empty
    // serializes to zero bytes. The Bytes getter also caches the ByteString in the field before
    // writeString reads it.
    if(!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if(!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    if(!getDocIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 3, docId_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation. Field values never change after
    // construction, so the cached size stays correct. Example: project_id "p1" alone gives 1 tag
    // byte + 1 length byte + 2 data bytes = 4.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if(!getProjectIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if(!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if(!getDocIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(3, docId_);
    }
    memoizedSize = size;
    return size;
  }

  private static volatile MutableMessage mutableDefault = null;
  protected MutableMessage internalMutableDefault() {
    // Loaded by class name on first use and kept in a static; concurrent first calls may each load
    // it, and the last write wins.
    if (mutableDefault == null) {
        mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.DeleteDocumentRequest");
    }
    return mutableDefault;
  }

  
  /**
   * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static DeleteDocumentRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeleteDocumentRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DeleteDocumentRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static DeleteDocumentRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read in sequence from one stream.
   */
  public static DeleteDocumentRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static DeleteDocumentRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static DeleteDocumentRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static DeleteDocumentRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public DeleteDocumentRequest.Builder newBuilderForType() { return newBuilder(); }
  public static DeleteDocumentRequest.Builder newBuilder() {
    // toBuilder on the default instance returns a fresh Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static DeleteDocumentRequest.Builder newBuilder(DeleteDocumentRequest prototype) {
    // Only the prototype's non-empty fields reach the builder, following Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public DeleteDocumentRequest.Builder toBuilder() {
    // Skips the merge for the default instance, whose fields are all empty and would copy nothing.
    return this == DEFAULT_INSTANCE
        ? new DeleteDocumentRequest.Builder() : new DeleteDocumentRequest.Builder().mergeFrom(this);
  }

  protected DeleteDocumentRequest.Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of changes made through this builder.
    DeleteDocumentRequest.Builder builder = new DeleteDocumentRequest.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Request to delete a document within an index.
   * </pre>
   *
   * Protobuf type {@code com.google.cloudsearch.v1.DeleteDocumentRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<DeleteDocumentRequest.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.cloudsearch.v1.DeleteDocumentRequest)
      DeleteDocumentRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DeleteDocumentRequest.class, Builder.class);
    }

    // Construct using DeleteDocumentRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Has no effect because this message has no nested message fields that would need field
      // builders.
      if (DeleteDocumentRequest.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets all three fields to the empty default after the base class clears its own state.
     */
    public DeleteDocumentRequest.Builder clear() {
      super.clear();
      projectId_ = "";

      indexId_ = "";

      docId_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor;
    }

    public DeleteDocumentRequest getDefaultInstanceForType() {
      return DeleteDocumentRequest.getDefaultInstance();
    }

    public DeleteDocumentRequest build() {
      DeleteDocumentRequest result = buildPartial();
      // Cannot throw for this type, because isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public DeleteDocumentRequest buildPartial() {
      // Field references are shared, not copied. The values are immutable Strings or ByteStrings,
      // so later setter calls on the builder replace references and leave the built message
      // unchanged.
      DeleteDocumentRequest result = new DeleteDocumentRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      result.docId_ = docId_;
      // Marks the builder as built so that the parent is no longer notified of later changes.
      onBuilt();
      return result;
    }

    public DeleteDocumentRequest.Builder mergeFrom(Message other) {
      // Other message types fall back to the reflective, descriptor-driven merge in the base
      // class.
      if (other instanceof DeleteDocumentRequest) {
        return mergeFrom((DeleteDocumentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public DeleteDocumentRequest.Builder mergeFrom(DeleteDocumentRequest other) {
      // Non-empty fields in other overwrite the builder's value, and empty ones leave it alone.
      // For example, merging a message with doc_id "" into a builder holding doc_id "a" keeps "a".
      if (other == DeleteDocumentRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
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

    public final boolean isInitialized() {
      return true;
    }

    public DeleteDocumentRequest.Builder mergeFrom(CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DeleteDocumentRequest parsedMessage = null;
      try {
        // Parses a whole message and then merges it. On a protocol error, whatever was read before
        // the failure is still merged in the finally block before the exception propagates.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DeleteDocumentRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds a String or a ByteString, the same as the message's field; buildPartial copies this
     * reference into the message.
     */
    private Object projectId_ = "";
    /**
     * <code>string project_id = 1;</code>
     */
    public String getProjectId() {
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
     * <code>string project_id = 1;</code>
     */
    public ByteString
        getProjectIdBytes() {
      Object ref = projectId_;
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
    /**
     * <code>string project_id = 1;</code>
     */
    public DeleteDocumentRequest.Builder setProjectId(
        String value) {
      // Null is rejected; use clearProjectId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 1;</code>
     */
    public DeleteDocumentRequest.Builder clearProjectId() {
      
      // Resets to the default instance's value, the empty string, which writeTo then leaves out.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <code>string project_id = 1;</code>
     */
    public DeleteDocumentRequest.Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored as given without a UTF-8 check; if the bytes are not valid UTF-8, getProjectId
      // decodes them again on every call.
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object indexId_ = "";
    /**
     * <code>string index_id = 2;</code>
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
     * <code>string index_id = 2;</code>
     */
    public ByteString
        getIndexIdBytes() {
      Object ref = indexId_;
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
    /**
     * <code>string index_id = 2;</code>
     */
    public DeleteDocumentRequest.Builder setIndexId(
        String value) {
      // Null is rejected; use clearIndexId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      indexId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string index_id = 2;</code>
     */
    public DeleteDocumentRequest.Builder clearIndexId() {
      
      // Resets to the default empty value, which writeTo then leaves out.
      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }
    /**
     * <code>string index_id = 2;</code>
     */
    public DeleteDocumentRequest.Builder setIndexIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored without a UTF-8 check, like setProjectIdBytes.
      indexId_ = value;
      onChanged();
      return this;
    }

    private Object docId_ = "";
    /**
     * <code>string doc_id = 3;</code>
     */
    public String getDocId() {
      Object ref = docId_;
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
     * <code>string doc_id = 3;</code>
     */
    public ByteString
        getDocIdBytes() {
      Object ref = docId_;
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
     * <code>string doc_id = 3;</code>
     */
    public DeleteDocumentRequest.Builder setDocId(
        String value) {
      // Null is rejected; use clearDocId to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      docId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string doc_id = 3;</code>
     */
    public DeleteDocumentRequest.Builder clearDocId() {
      
      // Resets to the default empty value, which writeTo then leaves out.
      docId_ = getDefaultInstance().getDocId();
      onChanged();
      return this;
    }
    /**
     * <code>string doc_id = 3;</code>
     */
    public DeleteDocumentRequest.Builder setDocIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored without a UTF-8 check, like setProjectIdBytes.
      docId_ = value;
      onChanged();
      return this;
    }
    public final DeleteDocumentRequest.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores its argument, because this type keeps no unknown fields.
      return this;
    }

    public final DeleteDocumentRequest.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument, matching getUnknownFields, which always returns the empty set.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.cloudsearch.v1.DeleteDocumentRequest)
  }

  // @@protoc_insertion_point(class_scope:com.google.cloudsearch.v1.DeleteDocumentRequest)
  private static final DeleteDocumentRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so all fields are empty; newBuilder and
    // getDefaultInstance rely on this single shared instance.
    DEFAULT_INSTANCE = new DeleteDocumentRequest();
  }

  public static DeleteDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<DeleteDocumentRequest>
      PARSER = new AbstractParser<DeleteDocumentRequest>() {
    public DeleteDocumentRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Runs the stream constructor, which reports errors only as RuntimeException.
        return new DeleteDocumentRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        // Restores the checked exception that the constructor wrapped, so the partly read message
        // stays attached to it.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        // Other runtime failures propagate unchanged.
        throw e;
      }
    }
  };

  public static Parser<DeleteDocumentRequest> parser() {
    // Returns the same shared parser that all the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<DeleteDocumentRequest> getParserForType() {
    return PARSER;
  }

  public DeleteDocumentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Serialized form has version 0; the fields are written through the protocol buffer wire format.
   */
  private static final long serialVersionUID = 0L;
}
