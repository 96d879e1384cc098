/*
 * Immutable protobuf message that carries a project id, an index id and a nested Document,
 * together with its mutable Builder. Bytes are decoded by the private stream constructor, which is
 * reached only through the static PARSER; every parseFrom overload and Builder.mergeFrom go
 * through that parser. String fields keep whichever form they were last read in, String or
 * ByteString, and convert lazily. Serialization writes only non-empty strings and a document that
 * is set, and the computed size is cached. Unknown fields are dropped on parse and ignored by the
 * builder.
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

public final class CreateDocumentRequest extends GeneratedMessage
    implements
      CreateDocumentRequestOrBuilder {
  /**
   * Used by buildPartial, which copies the field values in after construction.
   */
  private CreateDocumentRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the defaults: empty strings, and no document because document_ stays null.
   * DEFAULT_INSTANCE is made this way.
   */
  private CreateDocumentRequest() {
    projectId_ = "";
    indexId_ = "";
  }

  /**
   * Always empty, because parsing skips unrecognized fields instead of keeping them.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until the input ends. A tag is the field number shifted left by three plus the wire
   * type, so 10 = 1<<3|2 is project id, 18 is index id and 26 is the document, all
   * length-delimited. Errors are rethrown as RuntimeException holding the partly filled message,
   * and PARSER unwraps them.
   */
  private CreateDocumentRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();

        switch (tag) {
          case 0 : {
            // Tag 0 means the input has ended.
            done = true;
            break;
          }

          case 10 : {
              ByteString bs = input.readBytes();

            // Kept as raw bytes; the first getProjectId call converts them to a String.
            projectId_ = bs;
            break;
          }
          case 18 : {
              ByteString bs = input.readBytes();

            indexId_ = bs;
            break;
          }
          case 26 : {
                // If field 3 appears more than once, the later copy is merged into the earlier one
                // instead of replacing it, as protobuf does for embedded messages.
                Document.Builder subBuilder = null;
                if (document_ != null) {
                    subBuilder = document_.toBuilder();
                }

              document_ = input.readMessage(Document.parser(), extensionRegistry);
                if (subBuilder != null) {
                    subBuilder.mergeFrom(document_);
                    document_ = subBuilder.buildPartial();
                }

            break;
          }

          default : {
            // Unknown fields are skipped and not kept; skipField returns false on an end-group
            // tag, and that ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // I/O failures are turned into InvalidProtocolBufferException, so PARSER can unwrap both
      // kinds the same way.
      throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
        .setUnfinishedMessage(this));
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(CreateDocumentRequest.class, CreateDocumentRequest.Builder.class);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 1;

  private volatile Object projectId_;

  /**
   * On the first call the stored bytes are decoded as UTF-8, and the String is cached only when
   * the bytes are valid. Malformed input therefore keeps its original bytes for re-serialization,
   * and each such call decodes again.
   */
  @Override
  public String getProjectId() {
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
   * Encodes the String and caches the ByteString in its place, so later serialization reuses it.
   */
  @Override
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

  public static final int INDEX_ID_FIELD_NUMBER = 2;

  private volatile Object indexId_;

  /**
   * Same lazy String conversion as getProjectId.
   */
  @Override
  public String getIndexId() {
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
   * Same caching as getProjectIdBytes.
   */
  @Override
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

  public static final int DOCUMENT_FIELD_NUMBER = 3;

  private Document document_;

  /**
   * Presence is tracked by null, so an empty Document still counts as set.
   */
  @Override
  public boolean hasDocument() {
    return document_ != null;
  }

  /**
   * Returns the shared empty Document when unset, never null.
   */
  @Override
  public Document getDocument() {
    return document_ == null ? Document.getDefaultInstance() : document_;
  }

  @Override
  public DocumentOrBuilder getDocumentOrBuilder() {
    return getDocument();
  }

  /**
   * -1 means not yet checked and 1 means valid; the first isInitialized call records 1.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in field-number order, and empty strings are left out as defaults. The
   * getProjectIdBytes check also caches the encoded bytes in projectId_ before the field is
   * written.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, indexId_);
    }
    if (document_ != null) {
      output.writeMessage(3, getDocument());
    }
  }

  /**
   * Cached in memoizedSize because the message is immutable; -1 means not yet computed. It must
   * follow the same rules as writeTo for which fields are counted.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getProjectIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(1, projectId_);
    }
    if (!getIndexIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, indexId_);
    }
    if (document_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getDocument());
    }
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Loaded by class name on first use and cached; the field is volatile, so other threads see the
   * stored value.
   */
  private static volatile MutableMessage mutableDefault = null;

  @Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault(
          "com.google.cloudsearch.v1.proto1api.CreateDocumentRequest");
    }
    return mutableDefault;
  }

  /**
   * All parse overloads delegate to PARSER, so they share the stream constructor's rules for tags
   * and unknown fields.
   */
  public static CreateDocumentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CreateDocumentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CreateDocumentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static CreateDocumentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CreateDocumentRequest parseFrom(InputStream input) throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static CreateDocumentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, so several messages can follow one another in one stream.
   */
  public static CreateDocumentRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static CreateDocumentRequest parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CreateDocumentRequest parseFrom(CodedInputStream input) throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static CreateDocumentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public CreateDocumentRequest.Builder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
   */
  public static CreateDocumentRequest.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Example: a prototype with projectId "p" and no document yields a builder holding "p", an empty
   * indexId and no document.
   */
  public static CreateDocumentRequest.Builder newBuilder(CreateDocumentRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * The default instance has nothing to copy, so the merge is skipped for it.
   */
  @Override
  public CreateDocumentRequest.Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new CreateDocumentRequest.Builder() : new CreateDocumentRequest.Builder().mergeFrom(this);
  }

  /**
   * A builder made with a parent reports its changes to that parent; this is used when the message
   * is edited inside an enclosing builder.
   */
  @Override
  protected CreateDocumentRequest.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    CreateDocumentRequest.Builder builder = new CreateDocumentRequest.Builder(parent);
    return builder;
  }
  public static CreateDocumentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Once documentBuilder_ exists, document_ stays null and the nested builder holds the document
   * value.
   */
  public static final class Builder extends GeneratedMessage.Builder<CreateDocumentRequest.Builder>
      implements
      CreateDocumentRequestOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(CreateDocumentRequest.class, CreateDocumentRequest.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (CreateDocumentRequest.alwaysUseFieldBuilders) {
      }
    }

    /**
     * Resets to the defaults and drops any nested document builder, so later edits start with no
     * document.
     */
    @Override
    public CreateDocumentRequest.Builder clear() {
      super.clear();
      projectId_ = "";
      indexId_ = "";
      if (documentBuilder_ == null) {
        document_ = null;
      } else {
        document_ = null;
        documentBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return IndexServiceProto.internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor;
    }

    @Override
    public CreateDocumentRequest getDefaultInstanceForType() {
      return CreateDocumentRequest.getDefaultInstance();
    }

    /**
     * isInitialized on the result sets and returns true, so this check passes for every message of
     * this type.
     */
    @Override
    public CreateDocumentRequest build() {
      CreateDocumentRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies field references without checks, and string fields keep whatever String or ByteString
     * form the builder holds. A nested document builder is built at this point.
     */
    @Override
    public CreateDocumentRequest buildPartial() {
      CreateDocumentRequest result = new CreateDocumentRequest(this);
      result.projectId_ = projectId_;
      result.indexId_ = indexId_;
      if (documentBuilder_ == null) {
        result.document_ = document_;
      } else {
        result.document_ = documentBuilder_.build();
      }
      onBuilt();
      return result;
    }

    /**
     * Messages of any other type go through the reflective merge in the superclass.
     */
    @Override
    public CreateDocumentRequest.Builder mergeFrom(Message other) {
      if (other instanceof CreateDocumentRequest) {
        return mergeFrom((CreateDocumentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Non-empty strings overwrite and empty ones are ignored, so a merge can never clear a value;
     * a set document is merged field by field. Example: merging {projectId "p"} into a builder
     * holding projectId "q" and indexId "i" gives "p" and "i".
     */
    public CreateDocumentRequest.Builder mergeFrom(CreateDocumentRequest other) {
      if (other == CreateDocumentRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getIndexId().isEmpty()) {
        indexId_ = other.indexId_;
        onChanged();
      }
      if (other.hasDocument()) {
        mergeDocument(other.getDocument());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails midway, the finally block still merges whatever was read before the
     * exception propagates.
     */
    @Override
    public CreateDocumentRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CreateDocumentRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CreateDocumentRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object projectId_ = "";

    /**
     * Same lazy decoding as the message getter, applied to the builder's own state.
     */
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        ref = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          projectId_ = ref;
        }
      }
      return (String) ref;
    }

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
     * Null is rejected because the getters assume a non-null String or ByteString.
     */
    public CreateDocumentRequest.Builder setProjectId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      projectId_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's value, the empty string.
     */
    public CreateDocumentRequest.Builder clearProjectId() {

      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }

    /**
     * Stores the bytes as given, with no UTF-8 check; getProjectId decodes them later.
     */
    public CreateDocumentRequest.Builder setProjectIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      projectId_ = value;
      onChanged();
      return this;
    }

    private Object indexId_ = "";

    public String getIndexId() {
      Object ref = indexId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        ref = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          indexId_ = ref;
        }
      }
      return (String) ref;
    }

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
     * Same rules as setProjectId, clearProjectId and setProjectIdBytes apply to the index id.
     */
    public CreateDocumentRequest.Builder setIndexId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      indexId_ = value;
      onChanged();
      return this;
    }

    public CreateDocumentRequest.Builder clearIndexId() {

      indexId_ = getDefaultInstance().getIndexId();
      onChanged();
      return this;
    }

    public CreateDocumentRequest.Builder setIndexIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      indexId_ = value;
      onChanged();
      return this;
    }

    private Document document_ = null;
    /**
     * Created lazily by getDocumentFieldBuilder; after that, edits made through it reach this
     * builder's result.
     */
    private SingleFieldBuilder<Document, Document.Builder, DocumentOrBuilder> documentBuilder_;

    /**
     * True as soon as a nested builder exists, even if nothing was set through it, so calling
     * getDocumentBuilder marks the field present.
     */
    public boolean hasDocument() {
      return documentBuilder_ != null || document_ != null;
    }

    public Document getDocument() {
      if (documentBuilder_ == null) {
        return document_ == null ? Document.getDefaultInstance() : document_;
      } else {
        return documentBuilder_.getMessage();
      }
    }

    /**
     * While a nested builder is in use, the value goes to it instead of document_.
     */
    public CreateDocumentRequest.Builder setDocument(Document value) {
      if (documentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        document_ = value;
        onChanged();
      } else {
        documentBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built right away, so later changes to it are not seen here.
     */
    public CreateDocumentRequest.Builder setDocument(Document.Builder builderForValue) {
      if (documentBuilder_ == null) {
        document_ = builderForValue.build();
        onChanged();
      } else {
        documentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges field by field into an existing document, or takes the value as is when none is set;
     * while a nested builder is in use, that builder does the merge.
     */
    public CreateDocumentRequest.Builder mergeDocument(Document value) {
      if (documentBuilder_ == null) {
        if (document_ != null) {
          document_ = Document.newBuilder(document_).mergeFrom(value).buildPartial();
        } else {
          document_ = value;
        }
        onChanged();
      } else {
        documentBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Also drops the nested builder, so a later getDocumentBuilder starts from an empty Document.
     */
    public CreateDocumentRequest.Builder clearDocument() {
      if (documentBuilder_ == null) {
        document_ = null;
        onChanged();
      } else {
        document_ = null;
        documentBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the field to nested-builder mode, seeded with the current document; edits to the
     * returned builder appear in what this builder builds.
     */
    public Document.Builder getDocumentBuilder() {

      onChanged();
      return getDocumentFieldBuilder().getBuilder();
    }

    public DocumentOrBuilder getDocumentOrBuilder() {
      if (documentBuilder_ != null) {
        return documentBuilder_.getMessageOrBuilder();
      } else {
        return document_ == null ? Document.getDefaultInstance() : document_;
      }
    }

    /**
     * Sets document_ to null so that the nested builder becomes the only holder of the value.
     */
    private SingleFieldBuilder<Document, Document.Builder, DocumentOrBuilder> getDocumentFieldBuilder() {
      if (documentBuilder_ == null) {
        documentBuilder_ = new SingleFieldBuilder<>(
            getDocument(),
            getParentForChildren(),
            isClean());
        document_ = null;
      }
      return documentBuilder_;
    }

    /**
     * Ignored, to match the message, which never keeps unknown fields.
     */
    @Override
    public final CreateDocumentRequest.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final CreateDocumentRequest.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


  }

  /**
   * Shared empty message: getters return it for unset values, and new builders start from it.
   */
  private static final CreateDocumentRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CreateDocumentRequest();
  }

  /**
   * Parses through the stream constructor and turns its wrapped InvalidProtocolBufferException
   * back into the checked exception that parseFrom callers expect; other runtime errors pass
   * through unchanged.
   */
  private static final Parser<CreateDocumentRequest>
      PARSER = new AbstractParser<CreateDocumentRequest>() {
    @Override
    public CreateDocumentRequest parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new CreateDocumentRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<CreateDocumentRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<CreateDocumentRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public CreateDocumentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
