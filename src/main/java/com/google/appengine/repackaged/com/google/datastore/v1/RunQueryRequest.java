/*
 * Holds a Datastore RunQuery request as an immutable message, with a mutable Builder, a
 * wire-format parser and a serializer. A request carries a project ID and a database ID, an
 * optional partition, read options and property mask, and at most one of a structured Query or a
 * GqlQuery. The two query kinds share one slot tagged by a case number. Parsing reads tagged
 * fields from a CodedInputStream into a fresh instance and merges repeated occurrences of message
 * fields; writeTo and getSerializedSize emit the same fields in ascending field-number order and
 * must stay in step. Builders take values through setters and mergeFrom, hold message fields
 * either directly or in lazily created nested field builders, and produce new instances through
 * buildPartial.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.FieldMask;
import com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * The request for Datastore.RunQuery.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest}
 */
public  final class RunQueryRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest)
    RunQueryRequestOrBuilder {
  // Use RunQueryRequest.newBuilder() to construct.
  private RunQueryRequest(GeneratedMessage.Builder<?> builder) {
    // Hands construction to the superclass builder path; buildPartial assigns every field of the
    // new instance right after this returns, so no field is copied here.
    super(builder);
  }
  private RunQueryRequest() {
    // Default state: no query kind selected and both IDs empty, while message fields stay null,
    // which the has* methods read as unset. DEFAULT_INSTANCE and the parsing constructor both
    // start from this state.
    queryTypeCase_ = 0;
    projectId_ = "";
    databaseId_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always reports the empty set: the parsing constructor skips unrecognized tags instead of
    // recording them, so a request that is read and written again loses any fields this class does
    // not know.
    return UnknownFieldSet.getDefaultInstance();
  }
  private RunQueryRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    // Start from defaults so fields absent from the input keep their empty or unset values.
    this();
    boolean done = false;
    try {
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. Every known field
        // here is length-delimited (type 2), so field 1 arrives as tag 10, field 7 as 58 and field
        // 10 as 82. A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are skipped and their data discarded; when skipField returns
            // false, an end-group tag was met, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            ReadOptions.Builder subBuilder = null;
            // If read_options appears more than once in the input, the later copy is merged onto
            // the earlier one instead of replacing it, which is the protobuf rule for singular
            // message fields.
            if (readOptions_ != null) {
              subBuilder = readOptions_.toBuilder();
            }
            // The submessage is read with the same extension registry, so nested messages parse
            // under the same rules as this one.
            readOptions_ = input.readMessage(ReadOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(readOptions_);
              readOptions_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            PartitionId.Builder subBuilder = null;
            if (partitionId_ != null) {
              subBuilder = partitionId_.toBuilder();
            }
            partitionId_ = input.readMessage(PartitionId.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(partitionId_);
              partitionId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            Query.Builder subBuilder = null;
            // A second query occurrence merges into the first only when the slot already holds a
            // Query; if a GqlQuery was read earlier, it is discarded and the slot switches to case
            // 3.
            if (queryTypeCase_ == 3) {
              subBuilder = ((Query) queryType_).toBuilder();
            }
            queryType_ =
                input.readMessage(Query.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Query) queryType_);
              queryType_ = subBuilder.buildPartial();
            }
            // The case is set after the value is stored, so queryType_ and queryTypeCase_ agree
            // before the next tag is read.
            queryTypeCase_ = 3;
            break;
          }
          case 58: {
            GqlQuery.Builder subBuilder = null;
            // Same rule for gql_query: it merges only into an earlier GqlQuery and otherwise
            // replaces a Query in the shared slot, so the query kind read last wins.
            if (queryTypeCase_ == 7) {
              subBuilder = ((GqlQuery) queryType_).toBuilder();
            }
            queryType_ =
                input.readMessage(GqlQuery.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((GqlQuery) queryType_);
              queryType_ = subBuilder.buildPartial();
            }
            queryTypeCase_ = 7;
            break;
          }
          case 66: {
            // The text is checked as UTF-8 while it is read. For string fields, a later occurrence
            // simply overwrites an earlier one, with no merging.
            String s = input.readStringRequireUtf8();

            projectId_ = s;
            break;
          }
          case 74: {
            // Same overwrite rule as project_id.
            String s = input.readStringRequireUtf8();

            databaseId_ = s;
            break;
          }
          case 82: {
            FieldMask.Builder subBuilder = null;
            // The property mask follows the same merge-on-repeat rule as the other message fields.
            if (propertyMask_ != null) {
              subBuilder = propertyMask_.toBuilder();
            }
            propertyMask_ = input.readMessage(FieldMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyMask_);
              propertyMask_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Wrapped in an unchecked exception so the constructor needs no checked throws clause. The
      // partially filled instance is attached so callers can recover what was read, and PARSER
      // unwraps the cause again.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // Plain I/O failures become InvalidProtocolBufferException carrying the original message, so
      // PARSER's unwrapping handles both failure kinds the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs in finally, so it happens on the success path and on both failure paths, including
      // for the unfinished instance attached to an exception.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor from the DatastoreProto holder; it is used for reflective field access and is
    // also returned by the builder's getDescriptorForType.
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_RunQueryRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and its Builder on first use; later calls get
    // the already prepared table.
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_RunQueryRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.class, com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder.class);
  }

  /**
   * Oneof state for the two query kinds. queryTypeCase_ is 0 (none), 3 (Query) or 7 (GqlQuery),
   * matching their field numbers, and queryType_ holds an instance of that type. Every reader
   * checks the case before casting queryType_.
   */
  private int queryTypeCase_ = 0;
  private Object queryType_;
  /**
   * Public view of queryTypeCase_; each constant carries the field number it stands for, and 0
   * stands for an empty slot.
   */
  public enum QueryTypeCase
      implements Internal.EnumLite {
    QUERY(3),
    GQL_QUERY(7),
    QUERYTYPE_NOT_SET(0);
    private int value = 0;
    QueryTypeCase(int value) {
      this.value = value;
    }

    /**
     * Maps a stored case number back to its constant. Any number other than 3, 7 or 0 throws, so
     * valueOf(5) raises IllegalArgumentException.
     */
    public static QueryTypeCase valueOf(int value) {
      switch (value) {
        case 3: return QUERY;
        case 7: return GQL_QUERY;
        case 0: return QUERYTYPE_NOT_SET;
        default: throw new IllegalArgumentException(
            "Value is undefined for this oneof enum.");
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public QueryTypeCase
      getQueryTypeCase() {
    // Does not throw for instances built by this class, because queryTypeCase_ is only ever
    // assigned 0, 3 or 7 here.
    return QueryTypeCase.valueOf(
        queryTypeCase_);
  }

  /**
   * Field numbers match the tags read by the parsing constructor: tag = number × 8 + 2, so 8 gives
   * 66 and 9 gives 74.
   */
  public static final int PROJECT_ID_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a UTF-8 ByteString and is switched lazily to whichever form was last
   * requested. It is volatile so a converted form stored by one thread is fully visible to others.
   */
  private volatile Object projectId_;
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>string project_id = 8;</code>
   */
  public String getProjectId() {
    // Returns a stored String directly; otherwise it decodes the bytes once and stores the String
    // so later calls skip decoding. Values read by the parser arrive here already as Strings.
    Object ref = projectId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      projectId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>string project_id = 8;</code>
   */
  public ByteString
      getProjectIdBytes() {
    // Encodes and caches the byte form in place of the String. writeTo and getSerializedSize call
    // this first, so projectId_ is already bytes when it is written.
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

  public static final int DATABASE_ID_FIELD_NUMBER = 9;
  /**
   * Same String-or-ByteString caching as projectId_.
   */
  private volatile Object databaseId_;
  /**
   * <pre>
   * The ID of the database against which to make the request.
   * </pre>
   *
   * <code>string database_id = 9;</code>
   */
  public String getDatabaseId() {
    // Decodes once and caches, as getProjectId does.
    Object ref = databaseId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      databaseId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The ID of the database against which to make the request.
   * </pre>
   *
   * <code>string database_id = 9;</code>
   */
  public ByteString
      getDatabaseIdBytes() {
    // Encodes once and caches, as getProjectIdBytes does.
    Object ref = databaseId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      databaseId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PARTITION_ID_FIELD_NUMBER = 2;
  /**
   * Null means the field was not set; writeTo then skips it entirely.
   */
  private PartitionId partitionId_;
  /**
   * <pre>
   * The partition ID of the query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
   */
  public boolean hasPartitionId() {
    // Presence is tracked only by the null check, so an explicitly set but empty PartitionId still
    // counts as present and is written.
    return partitionId_ != null;
  }
  /**
   * <pre>
   * The partition ID of the query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
   */
  public PartitionId getPartitionId() {
    // Substitutes the shared default instance for null, so callers never receive null.
    return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
  }
  /**
   * <pre>
   * The partition ID of the query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
   */
  public PartitionIdOrBuilder getPartitionIdOrBuilder() {
    // The immutable message doubles as its own OrBuilder view, so this returns the same object as
    // getPartitionId.
    return getPartitionId();
  }

  public static final int READ_OPTIONS_FIELD_NUMBER = 1;
  /**
   * Null means unset, as with partitionId_.
   */
  private ReadOptions readOptions_;
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
   */
  public boolean hasReadOptions() {
    // Presence is the null check alone, as for the partition.
    return readOptions_ != null;
  }
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
   */
  public ReadOptions getReadOptions() {
    // Default instance when unset, never null.
    return readOptions_ == null ? ReadOptions.getDefaultInstance() : readOptions_;
  }
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
   */
  public ReadOptionsOrBuilder getReadOptionsOrBuilder() {
    return getReadOptions();
  }

  /**
   * No backing field of its own: the query lives in the shared queryType_ slot.
   */
  public static final int QUERY_FIELD_NUMBER = 3;
  /**
   * <pre>
   * The query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1.Query query = 3;</code>
   */
  public Query getQuery() {
    // Returns the default Query, never null, when the slot is empty or holds a GqlQuery; use
    // getQueryTypeCase to tell an unset query from an empty one.
    if (queryTypeCase_ == 3) {
       return (Query) queryType_;
    }
    return Query.getDefaultInstance();
  }
  /**
   * <pre>
   * The query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1.Query query = 3;</code>
   */
  public QueryOrBuilder getQueryOrBuilder() {
    // Same result as getQuery, typed as the OrBuilder view.
    if (queryTypeCase_ == 3) {
       return (Query) queryType_;
    }
    return Query.getDefaultInstance();
  }

  public static final int GQL_QUERY_FIELD_NUMBER = 7;
  /**
   * <pre>
   * The GQL query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
   */
  public GqlQuery getGqlQuery() {
    // Mirrors getQuery for case 7, so a Query in the slot reads back here as the default GqlQuery.
    if (queryTypeCase_ == 7) {
       return (GqlQuery) queryType_;
    }
    return GqlQuery.getDefaultInstance();
  }
  /**
   * <pre>
   * The GQL query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
   */
  public GqlQueryOrBuilder getGqlQueryOrBuilder() {
    // Same result as getGqlQuery, typed as the OrBuilder view.
    if (queryTypeCase_ == 7) {
       return (GqlQuery) queryType_;
    }
    return GqlQuery.getDefaultInstance();
  }

  public static final int PROPERTY_MASK_FIELD_NUMBER = 10;
  /**
   * Null means unset, as with the other message fields.
   */
  private FieldMask propertyMask_;
  /**
   * <pre>
   * The properties to return.
   * </pre>
   *
   * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
   */
  public boolean hasPropertyMask() {
    return propertyMask_ != null;
  }
  /**
   * <pre>
   * The properties to return.
   * </pre>
   *
   * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
   */
  public FieldMask getPropertyMask() {
    // Default FieldMask when unset.
    return propertyMask_ == null ? FieldMask.getDefaultInstance() : propertyMask_;
  }
  /**
   * <pre>
   * The properties to return.
   * </pre>
   *
   * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
   */
  public FieldMaskOrBuilder getPropertyMaskOrBuilder() {
    return getPropertyMask();
  }

  /**
   * Three-state cache: -1 means not yet checked, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the first check records 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order (1, 2, 3, 7, 8, 9, 10). getSerializedSize
    // must count exactly the same fields under the same conditions, or length prefixes written by
    // enclosing messages will be wrong.
    if (readOptions_ != null) {
      output.writeMessage(1, getReadOptions());
    }
    if (partitionId_ != null) {
      output.writeMessage(2, getPartitionId());
    }
    // At most one of the two oneof branches is written, chosen by the stored case.
    if (queryTypeCase_ == 3) {
      output.writeMessage(3, (Query) queryType_);
    }
    if (queryTypeCase_ == 7) {
      output.writeMessage(7, (GqlQuery) queryType_);
    }
    // Empty strings are the default and are omitted. getProjectIdBytes also converts projectId_ to
    // a ByteString, so writeString then writes bytes without encoding them again.
    if (!getProjectIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 8, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 9, databaseId_);
    }
    if (propertyMask_ != null) {
      output.writeMessage(10, getPropertyMask());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize caches the result, with -1 marking it as not yet computed; the message is
    // immutable, so a cached value stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (readOptions_ != null) {
      // Each present message adds its tag, a varint length and its body, so an empty ReadOptions
      // still counts 2 bytes: tag 10 plus a length of 0.
      size += CodedOutputStream
        .computeMessageSize(1, getReadOptions());
    }
    if (partitionId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPartitionId());
    }
    if (queryTypeCase_ == 3) {
      size += CodedOutputStream
        .computeMessageSize(3, (Query) queryType_);
    }
    if (queryTypeCase_ == 7) {
      size += CodedOutputStream
        .computeMessageSize(7, (GqlQuery) queryType_);
    }
    // Worked example: project_id "p" adds 3 bytes, one for tag 66, one for length 1 and one for
    // the character.
    if (!getProjectIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(8, projectId_);
    }
    if (!getDatabaseIdBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(9, databaseId_);
    }
    if (propertyMask_ != null) {
      size += CodedOutputStream
        .computeMessageSize(10, getPropertyMask());
    }
    // Stored only after every field is counted, so a partially summed value is never cached.
    memoizedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected MutableMessage internalMutableDefault() {
    // The mutable counterpart is looked up by the class name given, on the first call only; later
    // calls reuse the cached value.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.RunQueryRequest");
    }
    return mutableDefault;
  }

  /**
   * Shared by all instances; volatile so a value stored by one thread is visible to others.
   */
  private static volatile MutableMessage mutableDefault = null;

  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER, which builds through the parsing constructor.
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes as one message, so several
    // requests can sit back to back in one stream.
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder newBuilderForType() { return newBuilder(); }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder newBuilder() {
    // Starts from the default instance, whose toBuilder returns an empty Builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom, so empty strings
    // and unset messages in the prototype leave the defaults in place.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it; any other instance
    // is copied field by field.
    return this == DEFAULT_INSTANCE
        ? new com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder() : new com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder().mergeFrom(this);
  }

  @Override
  protected com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // Builder attached to a parent builder, so nested edits can be reported upward through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The request for Datastore.RunQuery.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest)
      RunQueryRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_RunQueryRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_RunQueryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.class, com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.newBuilder()
    private Builder() {
      // Nothing is created eagerly; message fields stay as plain values until a nested builder is
      // requested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The branch is empty, so field builders are created only lazily by the get*FieldBuilder
      // methods.
      if (com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the default instance's state. Nested field builders are dropped
      // rather than cleared, so a builder handed out earlier no longer feeds this one.
      super.clear();
      projectId_ = "";

      databaseId_ = "";

      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }
      if (readOptionsBuilder_ == null) {
        readOptions_ = null;
      } else {
        readOptions_ = null;
        readOptionsBuilder_ = null;
      }
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
      } else {
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }
      // queryBuilder_ and gqlQueryBuilder_ are not reset here; with the case at 0, the query
      // getters return defaults whatever those builders hold.
      queryTypeCase_ = 0;
      queryType_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_RunQueryRequest_descriptor;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.getDefaultInstance();
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest build() {
      // The check passes for every result, because isInitialized on a new message returns true
      // when no field is required.
      com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest buildPartial() {
      // Creates the message and copies each field into it. Nested builders, when present, are
      // built so that the result holds immutable messages rather than live builders.
      com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest result = new com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest(this);
      // The String-or-ByteString form is copied as is; the message converts lazily just as the
      // builder does.
      result.projectId_ = projectId_;
      result.databaseId_ = databaseId_;
      if (partitionIdBuilder_ == null) {
        result.partitionId_ = partitionId_;
      } else {
        result.partitionId_ = partitionIdBuilder_.build();
      }
      if (readOptionsBuilder_ == null) {
        result.readOptions_ = readOptions_;
      } else {
        result.readOptions_ = readOptionsBuilder_.build();
      }
      // Only the branch matching the current case is copied, so a nested builder left over from
      // the other branch does not reach the result.
      if (queryTypeCase_ == 3) {
        if (queryBuilder_ == null) {
          result.queryType_ = queryType_;
        } else {
          result.queryType_ = queryBuilder_.build();
        }
      }
      if (queryTypeCase_ == 7) {
        if (gqlQueryBuilder_ == null) {
          result.queryType_ = queryType_;
        } else {
          result.queryType_ = gqlQueryBuilder_.build();
        }
      }
      if (propertyMaskBuilder_ == null) {
        result.propertyMask_ = propertyMask_;
      } else {
        result.propertyMask_ = propertyMaskBuilder_.build();
      }
      // The case is always copied, so a builder with no query gives case 0 and a null slot.
      result.queryTypeCase_ = queryTypeCase_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Same-type messages take the field-by-field path below; other messages fall back to the
      // superclass's reflective merge.
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest.getDefaultInstance()) return this;
      // Only non-empty strings overwrite, so merging a request with an empty project_id keeps this
      // builder's value. The raw field is copied, keeping its current String or ByteString form.
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getDatabaseId().isEmpty()) {
        databaseId_ = other.databaseId_;
        onChanged();
      }
      // Message fields that are set on other merge recursively, so merging a partition onto an
      // existing one combines their fields instead of replacing the whole partition.
      if (other.hasPartitionId()) {
        mergePartitionId(other.getPartitionId());
      }
      if (other.hasReadOptions()) {
        mergeReadOptions(other.getReadOptions());
      }
      if (other.hasPropertyMask()) {
        mergePropertyMask(other.getPropertyMask());
      }
      // Oneof merge: a Query in other goes through mergeQuery and a GqlQuery through
      // mergeGqlQuery, each of which may replace the other kind; QUERYTYPE_NOT_SET leaves the slot
      // untouched.
      switch (other.getQueryTypeCase()) {
        case QUERY: {
          mergeQuery(other.getQuery());
          break;
        }
        case GQL_QUERY: {
          mergeGqlQuery(other.getGqlQuery());
          break;
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest parsedMessage = null;
      try {
        // Parses a complete message first and then merges it, so a parse does not write into this
        // builder's fields field by field.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, whatever was read before the failure is still merged in by the finally
        // block, and the error is then rethrown to the caller.
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Same encoding as in the message: 0 none, 3 Query, 7 GqlQuery. While a nested query builder
     * exists, queryType_ is null and the value lives in queryBuilder_ or gqlQueryBuilder_.
     */
    private int queryTypeCase_ = 0;
    private Object queryType_;
    @Override
    public QueryTypeCase
        getQueryTypeCase() {
      return QueryTypeCase.valueOf(
          queryTypeCase_);
    }

    /**
     * Empties whichever query is selected. Nested query builders stay, but the getters ignore them
     * until a setter or get*Builder selects their case again.
     */
    public Builder clearQueryType() {
      queryTypeCase_ = 0;
      queryType_ = null;
      onChanged();
      return this;
    }

    /**
     * Starts empty and holds a String or a ByteString, converted lazily by the two getters below.
     */
    private Object projectId_ = "";
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public String getProjectId() {
      // A ByteString is decoded once and replaced by its String; a String is returned directly.
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        ref = bs.toStringUtf8();
        projectId_ = ref;
      }
      return (String) ref;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public ByteString
        getProjectIdBytes() {
      // Caches the encoded bytes in place of the String.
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
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected; use clearProjectId to reset. An empty string counts as unset and is not
      // serialized.
      if (value == null) { throw new NullPointerException(); }

      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder clearProjectId() {

      // Resets to the default instance's value, which is the empty string set by the no-arg
      // constructor.
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>string project_id = 8;</code>
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before being stored, so the stored bytes
      // always decode as text.
      checkByteStringIsUtf8(value);

      projectId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and rules as projectId_.
     */
    private Object databaseId_ = "";
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public String getDatabaseId() {
      Object ref = databaseId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        ref = bs.toStringUtf8();
        databaseId_ = ref;
      }
      return (String) ref;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public ByteString
        getDatabaseIdBytes() {
      Object ref = databaseId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        databaseId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder setDatabaseId(
        String value) {
      if (value == null) { throw new NullPointerException(); }

      databaseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder clearDatabaseId() {

      databaseId_ = getDefaultInstance().getDatabaseId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>string database_id = 9;</code>
     */
    public Builder setDatabaseIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);

      databaseId_ = value;
      onChanged();
      return this;
    }

    /**
     * Either partitionId_ or partitionIdBuilder_ carries the value, not both: once the field
     * builder exists, partitionId_ is set to null and the builder is read instead.
     */
    private PartitionId partitionId_ = null;
    private SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder> partitionIdBuilder_;
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public boolean hasPartitionId() {
      // A live field builder counts as set even if it holds only defaults, because requesting that
      // builder marks the field present.
      return partitionIdBuilder_ != null || partitionId_ != null;
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public PartitionId getPartitionId() {
      // Reads through the nested builder when one exists, so edits made through it are reflected
      // here.
      if (partitionIdBuilder_ == null) {
        return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
      } else {
        return partitionIdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public Builder setPartitionId(PartitionId value) {
      // Without a nested builder, the value is stored directly and null is rejected here;
      // otherwise the value goes into the nested builder.
      if (partitionIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        partitionId_ = value;
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public Builder setPartitionId(
        PartitionId.Builder builderForValue) {
      if (partitionIdBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this request.
        partitionId_ = builderForValue.build();
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public Builder mergePartitionId(PartitionId value) {
      if (partitionIdBuilder_ == null) {
        // Merging onto an existing partition combines fields: one with a single field set, merged
        // with a value that sets another, yields a partition with both. With nothing stored yet,
        // the incoming value is adopted as is.
        if (partitionId_ != null) {
          partitionId_ =
            PartitionId.newBuilder(partitionId_).mergeFrom(value).buildPartial();
        } else {
          partitionId_ = value;
        }
        onChanged();
      } else {
        partitionIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public Builder clearPartitionId() {
      // Without a nested builder only the value is dropped; with one, both are dropped.
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches it, so a builder handed out earlier no longer feeds
        // this request.
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public PartitionId.Builder getPartitionIdBuilder() {
      // Marks the builder changed before handing out the nested builder, since the caller may edit
      // it; the field counts as present from here on.
      onChanged();
      return getPartitionIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    public PartitionIdOrBuilder getPartitionIdOrBuilder() {
      // Reads from the nested builder when one exists, without building a message.
      if (partitionIdBuilder_ != null) {
        return partitionIdBuilder_.getMessageOrBuilder();
      } else {
        return partitionId_ == null ?
            PartitionId.getDefaultInstance() : partitionId_;
      }
    }
    /**
     * <pre>
     * The partition ID of the query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.PartitionId partition_id = 2;</code>
     */
    private SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder>
        getPartitionIdFieldBuilder() {
      // Created on first demand and seeded with the current value, which is the default instance
      // when the field is unset. It is linked to this builder as parent, and partitionId_ is then
      // cleared so the field builder is the only holder.
      if (partitionIdBuilder_ == null) {
        partitionIdBuilder_ = new SingleFieldBuilder<
                PartitionId, PartitionId.Builder, PartitionIdOrBuilder>(
                getPartitionId(),
                getParentForChildren(),
                isClean());
        partitionId_ = null;
      }
      return partitionIdBuilder_;
    }

    /**
     * Same direct-value or nested-builder scheme as the partition field.
     */
    private ReadOptions readOptions_ = null;
    private SingleFieldBuilder<
        ReadOptions, ReadOptions.Builder, ReadOptionsOrBuilder> readOptionsBuilder_;
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public boolean hasReadOptions() {
      // As with the partition, a live field builder alone makes the field present.
      return readOptionsBuilder_ != null || readOptions_ != null;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public ReadOptions getReadOptions() {
      if (readOptionsBuilder_ == null) {
        return readOptions_ == null ? ReadOptions.getDefaultInstance() : readOptions_;
      } else {
        return readOptionsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public Builder setReadOptions(ReadOptions value) {
      if (readOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        readOptions_ = value;
        onChanged();
      } else {
        readOptionsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public Builder setReadOptions(
        ReadOptions.Builder builderForValue) {
      if (readOptionsBuilder_ == null) {
        readOptions_ = builderForValue.build();
        onChanged();
      } else {
        readOptionsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public Builder mergeReadOptions(ReadOptions value) {
      // Same merge rule as mergePartitionId: combine with an existing value, or adopt the incoming
      // one when nothing is stored.
      if (readOptionsBuilder_ == null) {
        if (readOptions_ != null) {
          readOptions_ =
            ReadOptions.newBuilder(readOptions_).mergeFrom(value).buildPartial();
        } else {
          readOptions_ = value;
        }
        onChanged();
      } else {
        readOptionsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public Builder clearReadOptions() {
      if (readOptionsBuilder_ == null) {
        readOptions_ = null;
        onChanged();
      } else {
        readOptions_ = null;
        readOptionsBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public ReadOptions.Builder getReadOptionsBuilder() {
      // Marks a change and makes read_options present, as getPartitionIdBuilder does.
      onChanged();
      return getReadOptionsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    public ReadOptionsOrBuilder getReadOptionsOrBuilder() {
      if (readOptionsBuilder_ != null) {
        return readOptionsBuilder_.getMessageOrBuilder();
      } else {
        return readOptions_ == null ?
            ReadOptions.getDefaultInstance() : readOptions_;
      }
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1.ReadOptions read_options = 1;</code>
     */
    private SingleFieldBuilder<
        ReadOptions, ReadOptions.Builder, ReadOptionsOrBuilder>
        getReadOptionsFieldBuilder() {
      // Seeded with the current value or the default, after which readOptions_ is cleared so the
      // field builder alone holds the value.
      if (readOptionsBuilder_ == null) {
        readOptionsBuilder_ = new SingleFieldBuilder<
                ReadOptions, ReadOptions.Builder, ReadOptionsOrBuilder>(
                getReadOptions(),
                getParentForChildren(),
                isClean());
        readOptions_ = null;
      }
      return readOptionsBuilder_;
    }

    /**
     * Nested builder for the Query branch of the oneof. It may still exist while case 7 is
     * selected, so each accessor checks queryTypeCase_ before trusting it.
     */
    private SingleFieldBuilder<
        Query, Query.Builder, QueryOrBuilder> queryBuilder_;
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Query getQuery() {
      // Whether a nested builder exists or not, the Query comes back only under case 3; otherwise
      // the default Query is returned, so a selected GqlQuery never reads back as a Query.
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3) {
          return (Query) queryType_;
        }
        return Query.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 3) {
          return queryBuilder_.getMessage();
        }
        return Query.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Builder setQuery(Query value) {
      if (queryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        queryType_ = value;
        onChanged();
      } else {
        queryBuilder_.setMessage(value);
      }
      // Selecting Query replaces any GqlQuery in the slot, since both share queryType_.
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Builder setQuery(
        Query.Builder builderForValue) {
      if (queryBuilder_ == null) {
        queryType_ = builderForValue.build();
        onChanged();
      } else {
        queryBuilder_.setMessage(builderForValue.build());
      }
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Builder mergeQuery(Query value) {
      if (queryBuilder_ == null) {
        // Merges only into a Query already in the slot that is not the default instance; otherwise
        // the incoming value replaces the slot. With a GqlQuery selected, mergeQuery(q) stores q
        // and switches the case to 3, dropping the GqlQuery.
        if (queryTypeCase_ == 3 &&
            queryType_ != Query.getDefaultInstance()) {
          queryType_ = Query.newBuilder((Query) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, the value is merged when the builder already carries the Query
        // branch; otherwise the builder's content is overwritten with value.
        if (queryTypeCase_ == 3) {
          queryBuilder_.mergeFrom(value);
        } else {
          queryBuilder_.setMessage(value);
        }
      }
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Builder clearQuery() {
      if (queryBuilder_ == null) {
        // Acts only when Query is the selected branch, so a selected GqlQuery is left untouched.
        if (queryTypeCase_ == 3) {
          queryTypeCase_ = 0;
          queryType_ = null;
          onChanged();
        }
      } else {
        if (queryTypeCase_ == 3) {
          queryTypeCase_ = 0;
          queryType_ = null;
        }
        // The nested builder is cleared whichever branch was selected.
        queryBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public Query.Builder getQueryBuilder() {
      // Calling this selects the Query branch, which discards a selected GqlQuery.
      return getQueryFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    public QueryOrBuilder getQueryOrBuilder() {
      // The nested builder's view is used only under case 3; otherwise the slot value or the
      // default Query is returned.
      if ((queryTypeCase_ == 3) && (queryBuilder_ != null)) {
        return queryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 3) {
          return (Query) queryType_;
        }
        return Query.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.Query query = 3;</code>
     */
    private SingleFieldBuilder<
        Query, Query.Builder, QueryOrBuilder>
        getQueryFieldBuilder() {
      if (queryBuilder_ == null) {
        // If the slot does not hold a Query, the builder starts from the default Query, which
        // drops any GqlQuery that was there.
        if (!(queryTypeCase_ == 3)) {
          queryType_ = Query.getDefaultInstance();
        }
        queryBuilder_ = new SingleFieldBuilder<
            Query, Query.Builder, QueryOrBuilder>(
                (Query) queryType_,
                getParentForChildren(),
                isClean());
        // The slot is emptied; from now on queryBuilder_ carries the Query value.
        queryType_ = null;
      }
      // Selecting case 3 here is what makes getQueryBuilder switch the oneof, even when the nested
      // builder already existed.
      queryTypeCase_ = 3;
      onChanged();;
      return queryBuilder_;
    }

    /**
     * Nested builder for the GqlQuery branch, under the same case checks as queryBuilder_.
     */
    private SingleFieldBuilder<
        GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder> gqlQueryBuilder_;
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public GqlQuery getGqlQuery() {
      // Returns the stored GqlQuery only under case 7, and the default GqlQuery otherwise.
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 7) {
          return (GqlQuery) queryType_;
        }
        return GqlQuery.getDefaultInstance();
      } else {
        if (queryTypeCase_ == 7) {
          return gqlQueryBuilder_.getMessage();
        }
        return GqlQuery.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public Builder setGqlQuery(GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        queryType_ = value;
        onChanged();
      } else {
        gqlQueryBuilder_.setMessage(value);
      }
      // Selecting GqlQuery replaces any Query in the shared slot.
      queryTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public Builder setGqlQuery(
        GqlQuery.Builder builderForValue) {
      if (gqlQueryBuilder_ == null) {
        queryType_ = builderForValue.build();
        onChanged();
      } else {
        gqlQueryBuilder_.setMessage(builderForValue.build());
      }
      queryTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public Builder mergeGqlQuery(GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        // Merges only into a non-default GqlQuery already in the slot; a Query there is replaced,
        // and the case becomes 7.
        if (queryTypeCase_ == 7 &&
            queryType_ != GqlQuery.getDefaultInstance()) {
          queryType_ = GqlQuery.newBuilder((GqlQuery) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
        // With a nested builder, the value is merged under case 7 and overwrites the builder's
        // content otherwise.
        if (queryTypeCase_ == 7) {
          gqlQueryBuilder_.mergeFrom(value);
        } else {
          gqlQueryBuilder_.setMessage(value);
        }
      }
      queryTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public Builder clearGqlQuery() {
      // Acts only when GqlQuery is selected; with a nested builder, the builder is cleared in
      // every case.
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 7) {
          queryTypeCase_ = 0;
          queryType_ = null;
          onChanged();
        }
      } else {
        if (queryTypeCase_ == 7) {
          queryTypeCase_ = 0;
          queryType_ = null;
        }
        gqlQueryBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public GqlQuery.Builder getGqlQueryBuilder() {
      // Selects the GqlQuery branch, which discards a selected Query.
      return getGqlQueryFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    public GqlQueryOrBuilder getGqlQueryOrBuilder() {
      if ((queryTypeCase_ == 7) && (gqlQueryBuilder_ != null)) {
        return gqlQueryBuilder_.getMessageOrBuilder();
      } else {
        if (queryTypeCase_ == 7) {
          return (GqlQuery) queryType_;
        }
        return GqlQuery.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1.GqlQuery gql_query = 7;</code>
     */
    private SingleFieldBuilder<
        GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder>
        getGqlQueryFieldBuilder() {
      if (gqlQueryBuilder_ == null) {
        // A slot not holding a GqlQuery is replaced by the default GqlQuery before the builder is
        // seeded, then emptied once the builder takes over.
        if (!(queryTypeCase_ == 7)) {
          queryType_ = GqlQuery.getDefaultInstance();
        }
        gqlQueryBuilder_ = new SingleFieldBuilder<
            GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder>(
                (GqlQuery) queryType_,
                getParentForChildren(),
                isClean());
        queryType_ = null;
      }
      // Setting case 7 here makes getGqlQueryBuilder switch the oneof.
      queryTypeCase_ = 7;
      onChanged();;
      return gqlQueryBuilder_;
    }

    /**
     * Same direct-value or nested-builder scheme as the partition and read options.
     */
    private FieldMask propertyMask_ = null;
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder> propertyMaskBuilder_;
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public boolean hasPropertyMask() {
      // A live field builder alone makes the property mask present.
      return propertyMaskBuilder_ != null || propertyMask_ != null;
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public FieldMask getPropertyMask() {
      if (propertyMaskBuilder_ == null) {
        return propertyMask_ == null ? FieldMask.getDefaultInstance() : propertyMask_;
      } else {
        return propertyMaskBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public Builder setPropertyMask(FieldMask value) {
      if (propertyMaskBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyMask_ = value;
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public Builder setPropertyMask(
        FieldMask.Builder builderForValue) {
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = builderForValue.build();
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public Builder mergePropertyMask(FieldMask value) {
      // Combines with an existing mask, or adopts the incoming mask when nothing is stored.
      if (propertyMaskBuilder_ == null) {
        if (propertyMask_ != null) {
          propertyMask_ =
            FieldMask.newBuilder(propertyMask_).mergeFrom(value).buildPartial();
        } else {
          propertyMask_ = value;
        }
        onChanged();
      } else {
        propertyMaskBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public Builder clearPropertyMask() {
      // Without a nested builder only the value is dropped; with one, the builder is detached too.
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
        onChanged();
      } else {
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public FieldMask.Builder getPropertyMaskBuilder() {
      // Marks a change and makes property_mask present before handing out the nested builder.
      onChanged();
      return getPropertyMaskFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    public FieldMaskOrBuilder getPropertyMaskOrBuilder() {
      if (propertyMaskBuilder_ != null) {
        return propertyMaskBuilder_.getMessageOrBuilder();
      } else {
        return propertyMask_ == null ?
            FieldMask.getDefaultInstance() : propertyMask_;
      }
    }
    /**
     * <pre>
     * The properties to return.
     * </pre>
     *
     * <code>optional .google.protobuf.FieldMask property_mask = 10;</code>
     */
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder>
        getPropertyMaskFieldBuilder() {
      // Seeded with the current mask or the default, after which propertyMask_ is cleared so the
      // field builder alone holds it.
      if (propertyMaskBuilder_ == null) {
        propertyMaskBuilder_ = new SingleFieldBuilder<
                FieldMask, FieldMask.Builder, FieldMaskOrBuilder>(
                getPropertyMask(),
                getParentForChildren(),
                isClean());
        propertyMask_ = null;
      }
      return propertyMaskBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are ignored: the given set is dropped and the builder is returned
      // unchanged, in line with the message's empty getUnknownFields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merged unknown fields are dropped in the same way.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest)
  }

  // @@protoc_insertion_point(class_scope:com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest)
  private static final com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load with the no-arg constructor: no query selected, empty IDs, all
    // message fields unset. toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest();
  }

  /**
   * Shared immutable instance; callers that need changes go through newBuilder or toBuilder.
   */
  public static com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RunQueryRequest>
      PARSER = new AbstractParser<RunQueryRequest>() {
    @Override
    public RunQueryRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Parsing happens in the constructor, and the RuntimeException it throws on failure is
        // unwrapped here, so callers get the checked InvalidProtocolBufferException with its
        // unfinished message. Other runtime exceptions pass through unchanged.
        return new RunQueryRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  /**
   * One parser instance holding no state of its own, shared by all callers and by every parseFrom
   * overload.
   */
  public static Parser<RunQueryRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<RunQueryRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.RunQueryRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
