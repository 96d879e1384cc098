package com.google.appengine.repackaged.com.google.datastore.v1beta3;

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
 * The request for [Datastore.RunQuery][google.datastore.v1beta3.Datastore.RunQuery].
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.RunQueryRequest}
 */
public final class RunQueryRequest extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.RunQueryRequest)
    RunQueryRequestOrBuilder {

  private static volatile MutableMessage mutableDefault = null;
  // Use RunQueryRequest.newBuilder() to construct.
  private RunQueryRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  private RunQueryRequest() {
    projectId_ = "";
    databaseId_ = "";
  }

  /**
   * This message never keeps unknown fields. The parser drops them, and the Builder's
   * setUnknownFields and mergeUnknownFields ignore their argument.
   */
  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Parses the wire format directly. A singular message field that appears more than once is
   * merged into the value read so far rather than replacing it, and the last string value wins. On
   * a parse failure the partly filled object travels inside a RuntimeException, and PARSER unwraps
   * it again.
   */
  private RunQueryRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // The default case comes before the field cases in the source, but switch matching goes
          // by value, so it only handles tags with no case of their own. Those fields are skipped
          // and not kept, which matches getUnknownFields always returning the empty set. If
          // skipField returns false, the tag ended a group, so parsing stops.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (read_options) with wire type 2, since (1 << 3) | 2 = 10. The other
          // tags follow the same rule: 18 is field 2, 26 is field 3, 58 is field 7, 66 is field 8,
          // 74 is field 9 and 82 is field 10.
          case 10: {
            ReadOptions.Builder subBuilder = null;
            if (readOptions_ != null) {
              subBuilder = readOptions_.toBuilder();
            }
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
          // Field 3 and field 7 share queryType_. A Query only merges with an earlier Query. If a
          // GqlQuery was read first, it is replaced and the case switches to 3.
          case 26: {
            Query.Builder subBuilder = null;
            if (queryTypeCase_ == 3) {
              subBuilder = ((Query) queryType_).toBuilder();
            }
            queryType_ =
                input.readMessage(Query.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Query) queryType_);
              queryType_ = subBuilder.buildPartial();
            }
            queryTypeCase_ = 3;
            break;
          }
          // This is the same oneof rule as for field 3, seen from the other side: a later
          // gql_query replaces an earlier query.
          case 58: {
            GqlQuery.Builder subBuilder = null;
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
          // readStringRequireUtf8 rejects invalid UTF-8, so projectId_ never holds bytes that
          // cannot be decoded.
          case 66: {
            String s = input.readStringRequireUtf8();

            projectId_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            databaseId_ = s;
            break;
          }
          case 82: {
            FieldMask.Builder subBuilder = null;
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
      // The checked exception is wrapped because the constructor cannot throw it.
      // PARSER.parsePartialFrom relies on the cause being exactly the
      // InvalidProtocolBufferException so it can rethrow it.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // This runs on success and on failure alike, so an unfinished message passed on to callers
      // is still sealed.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_RunQueryRequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DatastoreProto.internal_static_google_datastore_v1beta3_RunQueryRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RunQueryRequest.class, RunQueryRequest.Builder.class);
  }

  /**
   * This is the oneof discriminator. 0 means not set, 3 means queryType_ holds a Query, and 7
   * means it holds a GqlQuery. Any other value makes getQueryTypeCase throw.
   */
  private int queryTypeCase_ = 0;
  private Object queryType_;
  public QueryTypeCase
      getQueryTypeCase() {
    return QueryTypeCase.valueOf(
        queryTypeCase_);
  }

  public static final int PROJECT_ID_FIELD_NUMBER = 8;
  /**
   * This holds either a String or a UTF-8 ByteString. Each getter converts on first use and caches
   * the converted form back into the field. The field is volatile so that a cached value written
   * by one thread is seen whole by others. It starts as "", never null.
   */
  private volatile Object projectId_;
  /**
   * <pre>
   * The ID of the project against which to make the request.
   * </pre>
   *
   * <code>optional string project_id = 8;</code>
   */
  public String getProjectId() {
    // After a lazy conversion this caches the decoded String, so repeated calls do not decode
    // again.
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
   * <code>optional string project_id = 8;</code>
   */
  public ByteString
      getProjectIdBytes() {
    // This caches the encoded bytes. After this call, writeTo and getSerializedSize pass the
    // ByteString form to writeString.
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
  private volatile Object databaseId_;
  /**
   * <pre>
   * The ID of the database against which to make the request.
   * </pre>
   *
   * <code>optional string database_id = 9;</code>
   */
  public String getDatabaseId() {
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
   * <code>optional string database_id = 9;</code>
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
   * An absent message field is stored as null. The has-methods test for null, and the getters
   * substitute the default instance, so callers never receive null.
   */
  public static final int PARTITION_ID_FIELD_NUMBER = 2;
  private PartitionId partitionId_;
  /**
   * <pre>
   * Entities are partitioned into subsets, identified by a partition ID.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
   */
  public boolean hasPartitionId() {
    return partitionId_ != null;
  }
  /**
   * <pre>
   * Entities are partitioned into subsets, identified by a partition ID.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
   */
  public PartitionId getPartitionId() {
    return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
  }
  /**
   * <pre>
   * Entities are partitioned into subsets, identified by a partition ID.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
   */
  public PartitionIdOrBuilder getPartitionIdOrBuilder() {
    return getPartitionId();
  }

  public static final int READ_OPTIONS_FIELD_NUMBER = 1;
  private ReadOptions readOptions_;
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
   */
  public boolean hasReadOptions() {
    return readOptions_ != null;
  }
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
   */
  public ReadOptions getReadOptions() {
    return readOptions_ == null ? ReadOptions.getDefaultInstance() : readOptions_;
  }
  /**
   * <pre>
   * The options for this query.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
   */
  public ReadOptionsOrBuilder getReadOptionsOrBuilder() {
    return getReadOptions();
  }

  public static final int QUERY_FIELD_NUMBER = 3;
  /**
   * <pre>
   * The query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
   */
  public Query getQuery() {
    // If the oneof holds the other query kind, or nothing, this returns the empty Query and not
    // null. Use getQueryTypeCase to tell "unset" apart from "set to an empty Query".
    return queryTypeCase_ == 3 ? (Query) queryType_ : Query.getDefaultInstance();
  }
  /**
   * <pre>
   * The query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
   */
  public QueryOrBuilder getQueryOrBuilder() {
    return queryTypeCase_ == 3 ? (Query) queryType_ : Query.getDefaultInstance();
  }

  public static final int GQL_QUERY_FIELD_NUMBER = 7;
  /**
   * <pre>
   * The GQL query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
   */
  public GqlQuery getGqlQuery() {
    return queryTypeCase_ == 7 ? (GqlQuery) queryType_ : GqlQuery.getDefaultInstance();
  }
  /**
   * <pre>
   * The GQL query to run.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
   */
  public GqlQueryOrBuilder getGqlQueryOrBuilder() {
    return queryTypeCase_ == 7 ? (GqlQuery) queryType_ : GqlQuery.getDefaultInstance();
  }

  public static final int PROPERTY_MASK_FIELD_NUMBER = 10;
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
   * This uses three states: -1 means not yet computed, 0 means false, and 1 means true. The
   * message has no required fields, so the first call always stores 1.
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
   * Fields are written in ascending field number order: 1, 2, 3, 7, 8, 9, 10. Strings that are
   * empty are left out entirely, so an empty project_id and an unset one produce the same bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (readOptions_ != null) {
      output.writeMessage(1, getReadOptions());
    }
    if (partitionId_ != null) {
      output.writeMessage(2, getPartitionId());
    }
    if (queryTypeCase_ == 3) {
      output.writeMessage(3, (Query) queryType_);
    }
    if (queryTypeCase_ == 7) {
      output.writeMessage(7, (GqlQuery) queryType_);
    }
    // getProjectIdBytes is called here for its side effect as well as for the emptiness test: it
    // makes projectId_ hold bytes before writeString reads that field directly.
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

  /**
   * The size is cached in memoizedSize, where -1 means not yet computed. This is sound only
   * because the message is immutable once built. Each term mirrors a branch of writeTo, so the two
   * methods must change together.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (readOptions_ != null) {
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
    memoizedSize = size;
    return size;
  }

  /**
   * This is a lazily created, shared mutable counterpart, looked up by class name. Two threads may
   * both create it on first use; the field is volatile, so readers see a fully published value
   * whichever one wins.
   */
  @java.lang.Override
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = 
          internalMutableDefault(
              "com.google.appengine.repackaged.com.google.datastore.v1beta3.proto1api.RunQueryRequest");
    }
    return mutableDefault;
  }

  private static final long serialVersionUID = 0L;
  public static RunQueryRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RunQueryRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RunQueryRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RunQueryRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RunQueryRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RunQueryRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static RunQueryRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static RunQueryRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static RunQueryRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RunQueryRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RunQueryRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance gets a fresh empty Builder and skips the merge, which would do nothing
   * anyway.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The request for [Datastore.RunQuery][google.datastore.v1beta3.Datastore.RunQuery].
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1beta3.RunQueryRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1beta3.RunQueryRequest)
      RunQueryRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RunQueryRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RunQueryRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RunQueryRequest.class, RunQueryRequest.Builder.class);
    }

    // Construct using RunQueryRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
      }
    }
    /**
     * This resets every field to the state of a new Builder, including dropping any nested field
     * builders. Sub-builders handed out earlier stop being linked to this Builder.
     */
    public Builder clear() {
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
      queryTypeCase_ = 0;
      queryType_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1beta3_RunQueryRequest_descriptor;
    }

    public RunQueryRequest getDefaultInstanceForType() {
      return RunQueryRequest.getDefaultInstance();
    }

    public RunQueryRequest build() {
      RunQueryRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * When a nested field builder exists, it holds the authoritative value, and the plain field is
     * null. Each field therefore reads from whichever of the two is active.
     */
    public RunQueryRequest buildPartial() {
      RunQueryRequest result = new RunQueryRequest(this);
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
      // Only the builder for the active oneof case is consulted. A queryBuilder_ left over after a
      // switch to case 7 is ignored here.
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
      // The case is copied last, after queryType_, so the result's discriminator and value always
      // match.
      result.queryTypeCase_ = queryTypeCase_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof RunQueryRequest) {
        return mergeFrom((RunQueryRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Strings overwrite only when non-empty. Message fields merge recursively. For the oneof, a
     * query of the same kind is merged, and a query of the other kind replaces the current one.
     * The default instance is skipped because merging it would change nothing.
     */
    public Builder mergeFrom(RunQueryRequest other) {
      // This is a reference comparison, so an empty message that is not the shared default
      // instance still goes through the merge and calls onChanged.
      if (other == RunQueryRequest.getDefaultInstance()) return this;
      if (!other.getProjectId().isEmpty()) {
        projectId_ = other.projectId_;
        onChanged();
      }
      if (!other.getDatabaseId().isEmpty()) {
        databaseId_ = other.databaseId_;
        onChanged();
      }
      if (other.hasPartitionId()) {
        mergePartitionId(other.getPartitionId());
      }
      if (other.hasReadOptions()) {
        mergeReadOptions(other.getReadOptions());
      }
      if (other.hasPropertyMask()) {
        mergePropertyMask(other.getPropertyMask());
      }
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

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Whatever was parsed before a failure is still merged into this Builder, and then the
     * exception is rethrown. A caller that catches it sees a partly filled Builder.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RunQueryRequest parsedMessage = null;
      try {
        parsedMessage = RunQueryRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RunQueryRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * This uses the same encoding as the message: 0, 3 or 7. While a query field builder is active
     * for the current case, queryType_ is null and the value lives in that builder.
     */
    private int queryTypeCase_ = 0;
    private Object queryType_;
    public QueryTypeCase
        getQueryTypeCase() {
      return QueryTypeCase.valueOf(
          queryTypeCase_);
    }

    /**
     * This clears only the discriminator and the value. A query field builder that already exists
     * is kept and is reused if that case is chosen again.
     */
    public Builder clearQueryType() {
      queryTypeCase_ = 0;
      queryType_ = null;
      onChanged();
      return this;
    }

    private Object projectId_ = "";
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public String getProjectId() {
      Object ref = projectId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        projectId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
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
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public Builder setProjectId(
        String value) {
      // Null is rejected. To unset the field use clearProjectId, which restores "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      projectId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public Builder clearProjectId() {
      
      projectId_ = getDefaultInstance().getProjectId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the project against which to make the request.
     * </pre>
     *
     * <code>optional string project_id = 8;</code>
     */
    public Builder setProjectIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the String getter can always decode what
  // is stored.
  checkByteStringIsUtf8(value);
      
      projectId_ = value;
      onChanged();
      return this;
    }

    private Object databaseId_ = "";
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>optional string database_id = 9;</code>
     */
    public String getDatabaseId() {
      Object ref = databaseId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        databaseId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>optional string database_id = 9;</code>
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
     * <code>optional string database_id = 9;</code>
     */
    public Builder setDatabaseId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      databaseId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The ID of the database against which to make the request.
     * </pre>
     *
     * <code>optional string database_id = 9;</code>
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
     * <code>optional string database_id = 9;</code>
     */
    public Builder setDatabaseIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      databaseId_ = value;
      onChanged();
      return this;
    }

    private PartitionId partitionId_ = null;
    private SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder> partitionIdBuilder_;
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public boolean hasPartitionId() {
      // Once a field builder exists, the field counts as present even if nothing was set through
      // it. Calling getPartitionIdBuilder is enough to make the field present.
      return partitionIdBuilder_ != null || partitionId_ != null;
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public PartitionId getPartitionId() {
      if (partitionIdBuilder_ == null) {
        return partitionId_ == null ? PartitionId.getDefaultInstance() : partitionId_;
      } else {
        return partitionIdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public Builder setPartitionId(PartitionId value) {
      // Null is rejected only on the plain-field path. When the field builder is active, the null
      // check is left to setMessage.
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
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public Builder setPartitionId(
        PartitionId.Builder builderForValue) {
      if (partitionIdBuilder_ == null) {
        partitionId_ = builderForValue.build();
        onChanged();
      } else {
        partitionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public Builder mergePartitionId(PartitionId value) {
      // If nothing is set, the value is stored by reference without copying. Otherwise the new
      // value's set fields are laid over the existing ones.
      if (partitionIdBuilder_ == null) {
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
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public Builder clearPartitionId() {
      if (partitionIdBuilder_ == null) {
        partitionId_ = null;
        onChanged();
      } else {
        partitionId_ = null;
        partitionIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public PartitionId.Builder getPartitionIdBuilder() {
      // This marks the Builder changed before handing out the nested builder, because edits made
      // through that builder can change this message.
      onChanged();
      return getPartitionIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    public PartitionIdOrBuilder getPartitionIdOrBuilder() {
      if (partitionIdBuilder_ != null) {
        return partitionIdBuilder_.getMessageOrBuilder();
      } else {
        return partitionId_ == null ?
            PartitionId.getDefaultInstance() : partitionId_;
      }
    }
    /**
     * <pre>
     * Entities are partitioned into subsets, identified by a partition ID.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.PartitionId partition_id = 2;</code>
     */
    private SingleFieldBuilder<
        PartitionId, PartitionId.Builder, PartitionIdOrBuilder> 
        getPartitionIdFieldBuilder() {
      // Ownership moves into the field builder: it is seeded with the current value, and the plain
      // field is then set to null, so only one of the two ever holds the value.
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

    private ReadOptions readOptions_ = null;
    private SingleFieldBuilder<
        ReadOptions, ReadOptions.Builder, ReadOptionsOrBuilder> readOptionsBuilder_;
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
     */
    public boolean hasReadOptions() {
      return readOptionsBuilder_ != null || readOptions_ != null;
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
     */
    public Builder mergeReadOptions(ReadOptions value) {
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
     */
    public ReadOptions.Builder getReadOptionsBuilder() {
      onChanged();
      return getReadOptionsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The options for this query.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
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
     * <code>optional .google.datastore.v1beta3.ReadOptions read_options = 1;</code>
     */
    private SingleFieldBuilder<
        ReadOptions, ReadOptions.Builder, ReadOptionsOrBuilder> 
        getReadOptionsFieldBuilder() {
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

    private SingleFieldBuilder<
        Query, Query.Builder, QueryOrBuilder> queryBuilder_;
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    public Query getQuery() {
      if (queryBuilder_ == null) {
        return queryTypeCase_ == 3 ? (Query) queryType_ : Query.getDefaultInstance();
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
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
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
      queryTypeCase_ = 3;
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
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
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    public Builder mergeQuery(Query value) {
      // An existing Query is merged only when the oneof already holds a Query that is not the
      // default instance. Otherwise the value is taken as it is and the case switches to 3.
      if (queryBuilder_ == null) {
        if (queryTypeCase_ == 3 &&
            queryType_ != Query.getDefaultInstance()) {
          queryType_ = Query.newBuilder((Query) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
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
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    public Builder clearQuery() {
      // Without a field builder this does nothing, not even onChanged, when the oneof holds the
      // other kind. With a field builder, that builder is cleared in either case.
      if (queryBuilder_ == null) {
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
        queryBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    public Query.Builder getQueryBuilder() {
      return getQueryFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    public QueryOrBuilder getQueryOrBuilder() {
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
     * <code>optional .google.datastore.v1beta3.Query query = 3;</code>
     */
    private SingleFieldBuilder<
        Query, Query.Builder, QueryOrBuilder> 
        getQueryFieldBuilder() {
      // If the oneof holds something else or nothing, the builder starts from an empty Query.
      // Asking for the builder always selects case 3 and discards any GqlQuery.
      if (queryBuilder_ == null) {
        if (!(queryTypeCase_ == 3)) {
          queryType_ = Query.getDefaultInstance();
        }
        queryBuilder_ = new SingleFieldBuilder<
            Query, Query.Builder, QueryOrBuilder>(
                (Query) queryType_,
                getParentForChildren(),
                isClean());
        queryType_ = null;
      }
      queryTypeCase_ = 3;
      onChanged();;
      return queryBuilder_;
    }

    private SingleFieldBuilder<
        GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder> gqlQueryBuilder_;
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
     */
    public GqlQuery getGqlQuery() {
      if (gqlQueryBuilder_ == null) {
        return queryTypeCase_ == 7 ? (GqlQuery) queryType_ : GqlQuery.getDefaultInstance();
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
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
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
      queryTypeCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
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
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
     */
    public Builder mergeGqlQuery(GqlQuery value) {
      if (gqlQueryBuilder_ == null) {
        if (queryTypeCase_ == 7 &&
            queryType_ != GqlQuery.getDefaultInstance()) {
          queryType_ = GqlQuery.newBuilder((GqlQuery) queryType_)
              .mergeFrom(value).buildPartial();
        } else {
          queryType_ = value;
        }
        onChanged();
      } else {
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
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
     */
    public Builder clearGqlQuery() {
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
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
     */
    public GqlQuery.Builder getGqlQueryBuilder() {
      return getGqlQueryFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The GQL query to run.
     * </pre>
     *
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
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
     * <code>optional .google.datastore.v1beta3.GqlQuery gql_query = 7;</code>
     */
    private SingleFieldBuilder<
        GqlQuery, GqlQuery.Builder, GqlQueryOrBuilder> 
        getGqlQueryFieldBuilder() {
      // This mirrors getQueryFieldBuilder: it takes the oneof over for case 7 and discards any
      // Query that was stored.
      if (gqlQueryBuilder_ == null) {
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
      queryTypeCase_ = 7;
      onChanged();;
      return gqlQueryBuilder_;
    }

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
    /**
     * Unknown fields are ignored here on purpose, in line with getUnknownFields on the message
     * always returning the empty set.
     */
    public final Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1beta3.RunQueryRequest)
  }
  /**
   * Each constant carries the field number that is also stored in queryTypeCase_. Adding a new
   * member to the oneof requires a new constant and a matching case in valueOf.
   */
  public enum QueryTypeCase implements
      Internal.EnumLite {
    QUERY(3),
    GQL_QUERY(7),
    QUERYTYPE_NOT_SET(0);
    private int value = 0;
    private QueryTypeCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static QueryTypeCase valueOf(int value) {
      switch (value) {
        case 3: return QUERY;
        case 7: return GQL_QUERY;
        case 0: return QUERYTYPE_NOT_SET;
        // This is reachable only if queryTypeCase_ holds a number outside 0, 3 and 7, which none
        // of the setters in this file ever store.
        default: throw new IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  private static final RunQueryRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RunQueryRequest();
  }

  public static RunQueryRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RunQueryRequest>
      PARSER = new AbstractParser<RunQueryRequest>() {
    // This undoes the RuntimeException wrapping done in the parsing constructor, so callers get
    // the checked InvalidProtocolBufferException, which still carries the unfinished message.
    // Other runtime exceptions pass through unchanged.
    public RunQueryRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new RunQueryRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<RunQueryRequest> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<RunQueryRequest> getParserForType() {
    return PARSER;
  }

  public RunQueryRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
