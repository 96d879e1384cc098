/*
 * Defines a protocol buffer message that declares no fields of its own and carries the nested
 * ClientErrorCode enum, which maps named SQL service client errors to wire numbers. Every tag read
 * from a stream is kept in the unknown field set, and writeTo emits that same set, so parsed bytes
 * pass through unchanged. The static parseFrom methods all go through the shared PARSER, which
 * runs the stream constructor and unwraps its exceptions. Builders start from DEFAULT_INSTANCE via
 * toBuilder and turn back into messages through buildPartial, which hands the builder to the
 * private constructor. The enum converts wire numbers to constants with valueOf, and descriptor
 * positions to constants through its separate index field.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

/**
 * Protobuf type {@code com.google.protos.cloud.sql.SqlServiceClientError}
 */
public  final class SqlServiceClientError extends
com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage implements
// @@protoc_insertion_point(message_implements:com.google.protos.cloud.sql.SqlServiceClientError)
    SqlServiceClientErrorOrBuilder {
  private static final long serialVersionUID = 0;
  // Use SqlServiceClientError.newBuilder() to construct.
  private SqlServiceClientError(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
  }
  /**
   * Creates an empty message with an empty unknown field set. Used for DEFAULT_INSTANCE and as the
   * first step of the stream constructor.
   */
  private SqlServiceClientError() {
  }

  /**
   * Returns the only data this message holds: either the set filled while parsing or the one taken
   * from a builder.
   */
  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads a message from the stream by consuming tags until input ends or a group ends. The PARSER
   * field invokes it, and any parse error surfaces as a RuntimeException wrapping the real cause.
   */
  private SqlServiceClientError(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      {
    this();
    com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      // The loop stops on either of two signals, tag 0 or a false result from parseUnknownField.
      // Without one of these it would keep reading past the message.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, so a zero tag means the whole message has been
          // consumed.
          case 0:
            done = true;
            break;
          // Every nonzero tag lands here because the message declares no fields. parseUnknownField
          // stores the field and returns false on an end-group tag, which ends the loop for a
          // message embedded as a group.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The constructor cannot throw checked exceptions, so the parse error is wrapped. It carries
      // the partly built message so PARSER and Builder.mergeFrom can recover what was read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures are turned into InvalidProtocolBufferException as well. After PARSER
      // unwraps the RuntimeException, callers then see one exception type for every read failure.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so even the unfinished message attached to an
      // exception holds every field read before the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Looks up the message descriptor held by ClientErrorCodeOuterClass. The nested enum's
   * getDescriptor also derives its descriptor from this one.
   */
  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    return com.google.protos.cloud.sql.ClientErrorCodeOuterClass.internal_static_speckle_sql_SqlServiceClientError_descriptor;
  }

  /**
   * Supplies the table the reflection API uses to reach fields. ensureFieldAccessorsInitialized
   * binds it to this class and its Builder before it is returned.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.google.protos.cloud.sql.ClientErrorCodeOuterClass.internal_static_speckle_sql_SqlServiceClientError_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.google.protos.cloud.sql.SqlServiceClientError.class, com.google.protos.cloud.sql.SqlServiceClientError.Builder.class);
  }

  /**
   * Protobuf enum {@code com.google.protos.cloud.sql.SqlServiceClientError.ClientErrorCode}
   */
  public enum ClientErrorCode
      implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>OK = 0;</code>
     */
    OK(0, 0),
    /**
     * <code>TRANSIENT_ERROR = 1;</code>
     */
    TRANSIENT_ERROR(1, 1),
    /**
     * <code>INTERNAL_ERROR = 2;</code>
     */
    INTERNAL_ERROR(2, 2),
    /**
     * <code>INVALID_REQUEST = 3;</code>
     */
    INVALID_REQUEST(3, 3),
    /**
     * <code>DEPRECATED_TIMEOUT = 4;</code>
     */
    DEPRECATED_TIMEOUT(4, 4),
    /**
     * <code>DEPRECATED_NOT_AUTHORIZED = 5;</code>
     */
    DEPRECATED_NOT_AUTHORIZED(5, 5),
    /**
     * <code>DEPRECATED_RDBMS_ERROR = 6;</code>
     */
    DEPRECATED_RDBMS_ERROR(6, 6),
    /**
     * <code>ERROR_PUBLIC_ERROR_CODE_START = 1000;</code>
     */
    ERROR_PUBLIC_ERROR_CODE_START(7, 1000),
    /**
     * <code>ERROR_RDBMS = 1001;</code>
     */
    ERROR_RDBMS(8, 1001),
    /**
     * <code>ERROR_TIMEOUT = 1002;</code>
     */
    ERROR_TIMEOUT(9, 1002),
    /**
     * <code>ERROR_NOT_AUTHORIZED = 1003;</code>
     */
    ERROR_NOT_AUTHORIZED(10, 1003),
    /**
     * <code>ERROR_INSTANCE_SUSPENDED = 1004;</code>
     */
    ERROR_INSTANCE_SUSPENDED(11, 1004),
    /**
     * <code>ERROR_INVALID_PARAMETER = 1005;</code>
     */
    ERROR_INVALID_PARAMETER(12, 1005),
    /**
     * <code>ERROR_NOT_ALL_VARIABLES_BOUND = 1006;</code>
     */
    ERROR_NOT_ALL_VARIABLES_BOUND(13, 1006),
    /**
     * <code>ERROR_UNKNOWN_CONNECTION = 1007;</code>
     */
    ERROR_UNKNOWN_CONNECTION(14, 1007),
    /**
     * <code>ERROR_UNKNOWN_STATEMENT = 1008;</code>
     */
    ERROR_UNKNOWN_STATEMENT(15, 1008),
    /**
     * <code>ERROR_UNKNOWN_CATALOG = 1009;</code>
     */
    ERROR_UNKNOWN_CATALOG(16, 1009),
    /**
     * <code>ERROR_UNKNOWN_CURSOR = 1010;</code>
     */
    ERROR_UNKNOWN_CURSOR(17, 1010),
    /**
     * <code>ERROR_CURSOR_EXHAUSTED = 1020;</code>
     *
     * <pre>
     * Cursor has returned all of its rows.
     * </pre>
     */
    ERROR_CURSOR_EXHAUSTED(18, 1020),
    /**
     * <code>ERROR_NOT_YET_IMPLEMENTED = 1030;</code>
     *
     * <pre>
     * Not yet implemented
     * </pre>
     */
    ERROR_NOT_YET_IMPLEMENTED(19, 1030),
    /**
     * <code>ERROR_NOT_IMPLEMENTED = 1031;</code>
     */
    ERROR_NOT_IMPLEMENTED(20, 1031),
    /**
     * <code>ERROR_INSTANCE_MAINTENANCE = 1032;</code>
     *
     * <pre>
     * Instance maintenance error.
     * </pre>
     */
    ERROR_INSTANCE_MAINTENANCE(21, 1032),
    /**
     * <code>ERROR_TOO_MANY_CONCURRENT_REQUESTS = 1033;</code>
     *
     * <pre>
     * Too many concurrent requests to the instance.
     * </pre>
     */
    ERROR_TOO_MANY_CONCURRENT_REQUESTS(22, 1033),
    /**
     * <code>ERROR_RESOURCE_DOES_NOT_EXIST = 1034;</code>
     *
     * <pre>
     * Resource does not exist.
     * </pre>
     */
    ERROR_RESOURCE_DOES_NOT_EXIST(23, 1034),
    /**
     * <code>ERROR_RESOURCE_ALREADY_EXISTS = 1035;</code>
     *
     * <pre>
     * Resource already exists.
     * </pre>
     */
    ERROR_RESOURCE_ALREADY_EXISTS(24, 1035),
    /**
     * <code>ERROR_CONNECTION_IN_USE = 1036;</code>
     *
     * <pre>
     * Connection in use
     * </pre>
     */
    ERROR_CONNECTION_IN_USE(25, 1036),
    /**
     * <code>ERROR_CLIENT_VERSION_TOO_OLD = 1037;</code>
     *
     * <pre>
     * Client version is too old.
     * </pre>
     */
    ERROR_CLIENT_VERSION_TOO_OLD(26, 1037),
    /**
     * <code>ERROR_RESPONSE_PENDING = 1038;</code>
     *
     * <pre>
     * Response pending.
     * </pre>
     */
    ERROR_RESPONSE_PENDING(27, 1038),
    /**
     * <code>ERROR_INSTANCE_SUSPENDED_BY_BILLING = 1039;</code>
     */
    ERROR_INSTANCE_SUSPENDED_BY_BILLING(28, 1039),
    /**
     * <code>ERROR_RESULTSET_TOO_LARGE = 1040;</code>
     */
    ERROR_RESULTSET_TOO_LARGE(29, 1040),
    /**
     * <code>ERROR_ACTIVATION_POLICY_SET_TO_NEVER = 1041;</code>
     */
    ERROR_ACTIVATION_POLICY_SET_TO_NEVER(30, 1041),
    /**
     * <code>ERROR_INSTANCE_SUSPENDED_BY_LEGAL = 1042;</code>
     */
    ERROR_INSTANCE_SUSPENDED_BY_LEGAL(31, 1042),
    /**
     * <code>ERROR_QUOTA_EXCEEDED = 1043;</code>
     */
    ERROR_QUOTA_EXCEEDED(32, 1043),
    /**
     * <code>ERROR_INVALID_BINLOG_COORDINATES_IN_DUMP_FILE = 1044;</code>
     */
    ERROR_INVALID_BINLOG_COORDINATES_IN_DUMP_FILE(33, 1044),
    /**
     * <code>ERROR_GAE_APP_CONNECTION_LIMIT_EXCEEDED = 1045;</code>
     *
     * <pre>
     * Too many connections opened by this GAE application.
     * </pre>
     */
    ERROR_GAE_APP_CONNECTION_LIMIT_EXCEEDED(34, 1045),
    /**
     * <code>ERROR_INSTANCE_DELETED = 1046;</code>
     */
    ERROR_INSTANCE_DELETED(35, 1046),
    /**
     * <code>ERROR_UNABLE_TO_SERVE_CONNECTION = 1047;</code>
     */
    ERROR_UNABLE_TO_SERVE_CONNECTION(36, 1047),
    /**
     * <code>ERROR_UNSUPPORTED_BACKEND = 1048;</code>
     */
    ERROR_UNSUPPORTED_BACKEND(37, 1048),
    /**
     * <code>ERROR_TLS_HANDSHAKE = 1049;</code>
     *
     * <pre>
     * The TLS handshake failed.
     * </pre>
     */
    ERROR_TLS_HANDSHAKE(38, 1049),
    /**
     * Each constant is built from an (index, number) pair. The index is its position in the enum
     * descriptor and the number is its wire value. The two match through DEPRECATED_RDBMS_ERROR
     * and then split: ERROR_PUBLIC_ERROR_CODE_START is index 7 but number 1000, and
     * ERROR_TLS_HANDSHAKE is index 38 but number 1049.
     */
    ;

    /**
     * <code>OK = 0;</code>
     */
    public static final int OK_VALUE = 0;
    /**
     * <code>TRANSIENT_ERROR = 1;</code>
     */
    public static final int TRANSIENT_ERROR_VALUE = 1;
    /**
     * <code>INTERNAL_ERROR = 2;</code>
     */
    public static final int INTERNAL_ERROR_VALUE = 2;
    /**
     * <code>INVALID_REQUEST = 3;</code>
     */
    public static final int INVALID_REQUEST_VALUE = 3;
    /**
     * <code>DEPRECATED_TIMEOUT = 4;</code>
     */
    public static final int DEPRECATED_TIMEOUT_VALUE = 4;
    /**
     * <code>DEPRECATED_NOT_AUTHORIZED = 5;</code>
     */
    public static final int DEPRECATED_NOT_AUTHORIZED_VALUE = 5;
    /**
     * <code>DEPRECATED_RDBMS_ERROR = 6;</code>
     */
    public static final int DEPRECATED_RDBMS_ERROR_VALUE = 6;
    /**
     * <code>ERROR_PUBLIC_ERROR_CODE_START = 1000;</code>
     */
    public static final int ERROR_PUBLIC_ERROR_CODE_START_VALUE = 1000;
    /**
     * <code>ERROR_RDBMS = 1001;</code>
     */
    public static final int ERROR_RDBMS_VALUE = 1001;
    /**
     * <code>ERROR_TIMEOUT = 1002;</code>
     */
    public static final int ERROR_TIMEOUT_VALUE = 1002;
    /**
     * <code>ERROR_NOT_AUTHORIZED = 1003;</code>
     */
    public static final int ERROR_NOT_AUTHORIZED_VALUE = 1003;
    /**
     * <code>ERROR_INSTANCE_SUSPENDED = 1004;</code>
     */
    public static final int ERROR_INSTANCE_SUSPENDED_VALUE = 1004;
    /**
     * <code>ERROR_INVALID_PARAMETER = 1005;</code>
     */
    public static final int ERROR_INVALID_PARAMETER_VALUE = 1005;
    /**
     * <code>ERROR_NOT_ALL_VARIABLES_BOUND = 1006;</code>
     */
    public static final int ERROR_NOT_ALL_VARIABLES_BOUND_VALUE = 1006;
    /**
     * <code>ERROR_UNKNOWN_CONNECTION = 1007;</code>
     */
    public static final int ERROR_UNKNOWN_CONNECTION_VALUE = 1007;
    /**
     * <code>ERROR_UNKNOWN_STATEMENT = 1008;</code>
     */
    public static final int ERROR_UNKNOWN_STATEMENT_VALUE = 1008;
    /**
     * <code>ERROR_UNKNOWN_CATALOG = 1009;</code>
     */
    public static final int ERROR_UNKNOWN_CATALOG_VALUE = 1009;
    /**
     * <code>ERROR_UNKNOWN_CURSOR = 1010;</code>
     */
    public static final int ERROR_UNKNOWN_CURSOR_VALUE = 1010;
    /**
     * <code>ERROR_CURSOR_EXHAUSTED = 1020;</code>
     *
     * <pre>
     * Cursor has returned all of its rows.
     * </pre>
     */
    public static final int ERROR_CURSOR_EXHAUSTED_VALUE = 1020;
    /**
     * <code>ERROR_NOT_YET_IMPLEMENTED = 1030;</code>
     *
     * <pre>
     * Not yet implemented
     * </pre>
     */
    public static final int ERROR_NOT_YET_IMPLEMENTED_VALUE = 1030;
    /**
     * <code>ERROR_NOT_IMPLEMENTED = 1031;</code>
     */
    public static final int ERROR_NOT_IMPLEMENTED_VALUE = 1031;
    /**
     * <code>ERROR_INSTANCE_MAINTENANCE = 1032;</code>
     *
     * <pre>
     * Instance maintenance error.
     * </pre>
     */
    public static final int ERROR_INSTANCE_MAINTENANCE_VALUE = 1032;
    /**
     * <code>ERROR_TOO_MANY_CONCURRENT_REQUESTS = 1033;</code>
     *
     * <pre>
     * Too many concurrent requests to the instance.
     * </pre>
     */
    public static final int ERROR_TOO_MANY_CONCURRENT_REQUESTS_VALUE = 1033;
    /**
     * <code>ERROR_RESOURCE_DOES_NOT_EXIST = 1034;</code>
     *
     * <pre>
     * Resource does not exist.
     * </pre>
     */
    public static final int ERROR_RESOURCE_DOES_NOT_EXIST_VALUE = 1034;
    /**
     * <code>ERROR_RESOURCE_ALREADY_EXISTS = 1035;</code>
     *
     * <pre>
     * Resource already exists.
     * </pre>
     */
    public static final int ERROR_RESOURCE_ALREADY_EXISTS_VALUE = 1035;
    /**
     * <code>ERROR_CONNECTION_IN_USE = 1036;</code>
     *
     * <pre>
     * Connection in use
     * </pre>
     */
    public static final int ERROR_CONNECTION_IN_USE_VALUE = 1036;
    /**
     * <code>ERROR_CLIENT_VERSION_TOO_OLD = 1037;</code>
     *
     * <pre>
     * Client version is too old.
     * </pre>
     */
    public static final int ERROR_CLIENT_VERSION_TOO_OLD_VALUE = 1037;
    /**
     * <code>ERROR_RESPONSE_PENDING = 1038;</code>
     *
     * <pre>
     * Response pending.
     * </pre>
     */
    public static final int ERROR_RESPONSE_PENDING_VALUE = 1038;
    /**
     * <code>ERROR_INSTANCE_SUSPENDED_BY_BILLING = 1039;</code>
     */
    public static final int ERROR_INSTANCE_SUSPENDED_BY_BILLING_VALUE = 1039;
    /**
     * <code>ERROR_RESULTSET_TOO_LARGE = 1040;</code>
     */
    public static final int ERROR_RESULTSET_TOO_LARGE_VALUE = 1040;
    /**
     * <code>ERROR_ACTIVATION_POLICY_SET_TO_NEVER = 1041;</code>
     */
    public static final int ERROR_ACTIVATION_POLICY_SET_TO_NEVER_VALUE = 1041;
    /**
     * <code>ERROR_INSTANCE_SUSPENDED_BY_LEGAL = 1042;</code>
     */
    public static final int ERROR_INSTANCE_SUSPENDED_BY_LEGAL_VALUE = 1042;
    /**
     * <code>ERROR_QUOTA_EXCEEDED = 1043;</code>
     */
    public static final int ERROR_QUOTA_EXCEEDED_VALUE = 1043;
    /**
     * <code>ERROR_INVALID_BINLOG_COORDINATES_IN_DUMP_FILE = 1044;</code>
     */
    public static final int ERROR_INVALID_BINLOG_COORDINATES_IN_DUMP_FILE_VALUE = 1044;
    /**
     * <code>ERROR_GAE_APP_CONNECTION_LIMIT_EXCEEDED = 1045;</code>
     *
     * <pre>
     * Too many connections opened by this GAE application.
     * </pre>
     */
    public static final int ERROR_GAE_APP_CONNECTION_LIMIT_EXCEEDED_VALUE = 1045;
    /**
     * <code>ERROR_INSTANCE_DELETED = 1046;</code>
     */
    public static final int ERROR_INSTANCE_DELETED_VALUE = 1046;
    /**
     * <code>ERROR_UNABLE_TO_SERVE_CONNECTION = 1047;</code>
     */
    public static final int ERROR_UNABLE_TO_SERVE_CONNECTION_VALUE = 1047;
    /**
     * <code>ERROR_UNSUPPORTED_BACKEND = 1048;</code>
     */
    public static final int ERROR_UNSUPPORTED_BACKEND_VALUE = 1048;
    /**
     * <code>ERROR_TLS_HANDSHAKE = 1049;</code>
     *
     * <pre>
     * The TLS handshake failed.
     * </pre>
     */
    public static final int ERROR_TLS_HANDSHAKE_VALUE = 1049;


    /**
     * Returns the wire number, not the position. For example, ERROR_TIMEOUT gives 1002 even though
     * its index is 9.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to its constant and returns null for any number not listed. That
     * includes 7 through 999, the gaps 1011 to 1019 and 1021 to 1029, negatives, and anything
     * above 1049. So valueOf(1015) yields null, and callers must check for it.
     */
    public static ClientErrorCode valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return TRANSIENT_ERROR;
        case 2: return INTERNAL_ERROR;
        case 3: return INVALID_REQUEST;
        case 4: return DEPRECATED_TIMEOUT;
        case 5: return DEPRECATED_NOT_AUTHORIZED;
        case 6: return DEPRECATED_RDBMS_ERROR;
        case 1000: return ERROR_PUBLIC_ERROR_CODE_START;
        case 1001: return ERROR_RDBMS;
        case 1002: return ERROR_TIMEOUT;
        case 1003: return ERROR_NOT_AUTHORIZED;
        case 1004: return ERROR_INSTANCE_SUSPENDED;
        case 1005: return ERROR_INVALID_PARAMETER;
        case 1006: return ERROR_NOT_ALL_VARIABLES_BOUND;
        case 1007: return ERROR_UNKNOWN_CONNECTION;
        case 1008: return ERROR_UNKNOWN_STATEMENT;
        case 1009: return ERROR_UNKNOWN_CATALOG;
        case 1010: return ERROR_UNKNOWN_CURSOR;
        case 1020: return ERROR_CURSOR_EXHAUSTED;
        case 1030: return ERROR_NOT_YET_IMPLEMENTED;
        case 1031: return ERROR_NOT_IMPLEMENTED;
        case 1032: return ERROR_INSTANCE_MAINTENANCE;
        case 1033: return ERROR_TOO_MANY_CONCURRENT_REQUESTS;
        case 1034: return ERROR_RESOURCE_DOES_NOT_EXIST;
        case 1035: return ERROR_RESOURCE_ALREADY_EXISTS;
        case 1036: return ERROR_CONNECTION_IN_USE;
        case 1037: return ERROR_CLIENT_VERSION_TOO_OLD;
        case 1038: return ERROR_RESPONSE_PENDING;
        case 1039: return ERROR_INSTANCE_SUSPENDED_BY_BILLING;
        case 1040: return ERROR_RESULTSET_TOO_LARGE;
        case 1041: return ERROR_ACTIVATION_POLICY_SET_TO_NEVER;
        case 1042: return ERROR_INSTANCE_SUSPENDED_BY_LEGAL;
        case 1043: return ERROR_QUOTA_EXCEEDED;
        case 1044: return ERROR_INVALID_BINLOG_COORDINATES_IN_DUMP_FILE;
        case 1045: return ERROR_GAE_APP_CONNECTION_LIMIT_EXCEEDED;
        case 1046: return ERROR_INSTANCE_DELETED;
        case 1047: return ERROR_UNABLE_TO_SERVE_CONNECTION;
        case 1048: return ERROR_UNSUPPORTED_BACKEND;
        case 1049: return ERROR_TLS_HANDSHAKE;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant map the protobuf runtime uses when it decodes this enum from
     * the wire.
     */
    public static com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<ClientErrorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<
        ClientErrorCode> internalValueMap =
          new com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLiteMap<ClientErrorCode>() {
            // Delegates to valueOf(int), so numbers with no constant come back as null, just as
            // they do from a direct call.
            public ClientErrorCode findValueByNumber(int number) {
              return ClientErrorCode.valueOf(number);
            }
          };

    /**
     * Uses index rather than the wire number. ERROR_RDBMS, index 8 and number 1001, resolves to
     * the ninth value in the descriptor's list.
     */
    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes the first enum type declared inside the message descriptor. It relies on
     * ClientErrorCode being that first nested enum.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.google.protos.cloud.sql.SqlServiceClientError.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array copy on every call, and
     * valueOf(EnumValueDescriptor) indexes into this array each time.
     */
    private static final ClientErrorCode[] VALUES = values();

    /**
     * Rejects descriptors from any other enum type, then indexes VALUES by the descriptor's
     * position. This only holds while the Java declaration order matches the descriptor's value
     * order, as the index arguments 0 through 38 do.
     */
    public static ClientErrorCode valueOf(
        com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Position in the enum descriptor, read by getValueDescriptor.
     */
    private final int index;
    /**
     * Wire number, returned by getNumber and matched by valueOf(int).
     */
    private final int value;

    private ClientErrorCode(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.google.protos.cloud.sql.SqlServiceClientError.ClientErrorCode)
  }

  /**
   * Memo for isInitialized. -1 means not yet computed, 1 means initialized and 0 means not. The
   * shown code only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * There are no required fields to check, so the first call records 1 and returns true. Later
   * calls return through the early check.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes nothing but the unknown fields, since the message declares none. The bytes read by the
   * stream constructor are written back out as they came in.
   */
  @Override
  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call. Caching the result holds because nothing in this
   * class changes unknownFields after construction.
   */
  @Override
  public int getSerializedSize() {
    // Example: a message parsed from 5 bytes of unknown fields computes 5 once. Every later call
    // returns 5 from memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Looks up the mutable default by its fully qualified name on the first call and keeps it in the
   * static field. Later calls return the cached object.
   */
  @Override
  protected MutableMessage
    internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.SqlServiceClientError");
    }
    return mutableDefault;
  }
  /**
   * volatile makes a value stored by one thread visible to readers on other threads.
   */
  private static volatile MutableMessage mutableDefault = null;


  /**
   * This and each following parseFrom overload delegate straight to PARSER. Malformed input
   * surfaces as InvalidProtocolBufferException rather than the wrapping RuntimeException.
   */
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on the same stream.
   */
  public static com.google.protos.cloud.sql.SqlServiceClientError parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseDelimitedFrom(
      java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.google.protos.cloud.sql.SqlServiceClientError parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Returns a fresh empty builder, the same as the static newBuilder().
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the branch that creates a blank Builder without merging
   * anything.
   */
  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  /**
   * Copies the prototype's unknown fields into a new builder through Builder.mergeFrom.
   */
  public static Builder newBuilder(com.google.protos.cloud.sql.SqlServiceClientError prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance holds nothing, so it gets a blank builder. Any other instance is merged
   * in so the builder starts with its unknown fields.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder attached to a parent builder, so changes made here are reported upward
   * through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.google.protos.cloud.sql.SqlServiceClientError}
   */
  public static final class Builder extends
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.protos.cloud.sql.SqlServiceClientError)
      com.google.protos.cloud.sql.SqlServiceClientErrorOrBuilder {
    /**
     * Returns the same descriptor as the message class, so reflection over a builder sees the same
     * (empty) field list.
     */
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.protos.cloud.sql.ClientErrorCodeOuterClass.internal_static_speckle_sql_SqlServiceClientError_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.protos.cloud.sql.ClientErrorCodeOuterClass.internal_static_speckle_sql_SqlServiceClientError_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.protos.cloud.sql.SqlServiceClientError.class, com.google.protos.cloud.sql.SqlServiceClientError.Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.SqlServiceClientError.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent so that onChanged in mergeFrom can notify it when this builder is
      // nested inside another.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * The superclass clears the unknown fields. The type has no fields of its own to reset.
     */
    @Override
    public Builder clear() {
      super.clear();
      return this;
    }

    /**
     * Gives reflection the message descriptor shared with the outer class.
     */
    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.google.protos.cloud.sql.ClientErrorCodeOuterClass.internal_static_speckle_sql_SqlServiceClientError_descriptor;
    }

    /**
     * Returns the shared DEFAULT_INSTANCE, whose identity mergeFrom compares against.
     */
    @Override
    public com.google.protos.cloud.sql.SqlServiceClientError getDefaultInstanceForType() {
      return com.google.protos.cloud.sql.SqlServiceClientError.getDefaultInstance();
    }

    /**
     * Builds first, then checks isInitialized. For this type that check always returns true, so
     * build returns the same result as buildPartial.
     */
    @Override
    public com.google.protos.cloud.sql.SqlServiceClientError build() {
      com.google.protos.cloud.sql.SqlServiceClientError result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.google.protos.cloud.sql.SqlServiceClientError buildPartial() {
      // The private constructor copies the builder's unknown fields into the new message. onBuilt
      // then marks the builder as having produced a message.
      com.google.protos.cloud.sql.SqlServiceClientError result = new com.google.protos.cloud.sql.SqlServiceClientError(this);
      onBuilt();
      return result;
    }

    /**
     * Messages of this exact type take the direct merge below. Any other Message is merged field
     * by field through the superclass using descriptors.
     */
    @Override
    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof com.google.protos.cloud.sql.SqlServiceClientError) {
        return mergeFrom((com.google.protos.cloud.sql.SqlServiceClientError)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.protos.cloud.sql.SqlServiceClientError other) {
      // The check compares identity with the default instance, which has nothing to merge. Another
      // empty instance still goes through the merge, with no effect on the result.
      if (other == com.google.protos.cloud.sql.SqlServiceClientError.getDefaultInstance()) return this;
      // Unknown fields are the only content to combine. onChanged then tells any parent builder
      // that this one was modified.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * With no required fields, a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it into this builder. If parsing fails
     * partway, it keeps what was read and then rethrows.
     */
    @Override
    public Builder mergeFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.protos.cloud.sql.SqlServiceClientError parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        // Recovers the partly read message attached by the stream constructor and rethrows. The
        // finally block merges that partial content first, so the builder keeps every field read
        // before the error.
        parsedMessage = (com.google.protos.cloud.sql.SqlServiceClientError) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.google.protos.cloud.sql.SqlServiceClientError)
  }

  // @@protoc_insertion_point(class_scope:com.google.protos.cloud.sql.SqlServiceClientError)
  private static final com.google.protos.cloud.sql.SqlServiceClientError DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it holds an empty unknown field set. newBuilder,
    // toBuilder and mergeFrom all test identity against this object.
    DEFAULT_INSTANCE = new com.google.protos.cloud.sql.SqlServiceClientError();
  }

  public static com.google.protos.cloud.sql.SqlServiceClientError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single shared parser behind every parseFrom overload and Builder.mergeFrom. It turns the
   * stream constructor's wrapped exceptions back into checked ones.
   */
  private static final Parser<SqlServiceClientError>
      PARSER = new AbstractParser<SqlServiceClientError>() {
    @Override
    public SqlServiceClientError parsePartialFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        return new SqlServiceClientError(input, extensionRegistry);
      } catch (RuntimeException e) {
        // The stream constructor wraps parse errors in a RuntimeException. Unwrapping here gives
        // callers the declared InvalidProtocolBufferException, which still carries the unfinished
        // message.
        if (e.getCause() instanceof
            com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException)
              e.getCause();
        }
        // Runtime exceptions whose cause is not a parse error are passed on unchanged.
        throw e;
      }
    }
  };

  /**
   * Public access to the same PARSER that getParserForType returns.
   */
  public static Parser<SqlServiceClientError> parser() {
    return PARSER;
  }

  @Override
  public Parser<SqlServiceClientError> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.protos.cloud.sql.SqlServiceClientError getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
