/*
 * Holds one request to execute a SQL statement as an immutable protocol buffer message, plus a
 * mutable Builder that assembles it and an enum for the statement kind. Bytes come in through
 * PARSER, whose reading constructor decodes tagged fields into private fields and records which
 * optional ones were present in bitField0_. Callers either read the message through has/get
 * accessors or copy it into a Builder, change fields there, and call build, which copies the
 * Builder's state into a new message. The message and the Builder number their presence bits
 * differently, because the Builder keeps an extra bit for the bind-variable list, and buildPartial
 * translates between the two layouts. writeTo and getSerializedSize walk the same present fields
 * in field-number order, followed by any unknown fields kept from parsing.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite;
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
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Exec RPC call.
 *
 * Protobuf type {@code com.google.protos.cloud.sql.ExecRequest}
 */
public final class ExecRequest extends GeneratedMessage implements
    ExecRequestOrBuilder {
  // Use ExecRequest.newBuilder() to construct.
  private ExecRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every field to its empty value, which is how DEFAULT_INSTANCE is made and how the reading
   * constructor starts; statementType_ starts at 1, the number of STATEMENT, and bitField0_ stays
   * 0, so no has-method reports a field as present.
   */
  private ExecRequest() {
    instance_ = "";
    statementId_ = 0L;
    statement_ = "";
    bindVariable_ = Collections.emptyList();
    connectionId_ = ByteString.EMPTY;
    statementType_ = 1;
    requestId_ = 0L;
  }

  /**
   * Returns the set filled during parsing, or the one taken from the Builder when the message was
   * built; writeTo and getSerializedSize both include it.
   */
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Decodes one message from the stream, reading tags until end of input or a tag that
   * parseUnknownField refuses; any failure is wrapped in a RuntimeException so PARSER can unwrap
   * it and still reach the partly filled message.
   */
  private ExecRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this();
    // Separate from bitField0_: its 0x08 bit only means bindVariable_ has been swapped for a
    // private ArrayList during this parse, while bit 0x08 in bitField0_ marks connection_id as
    // present.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // A tag packs the field number and the wire type as (number << 3) | type, so 10 is field 1
        // length-delimited, 16 is field 2 varint and 72 is field 9 varint.
        int tag = input.readTag();
        switch (tag) {
          // A zero tag means the input ended cleanly.
          case 0:
            done = true;
            break;
          default: {
            // The default branch runs only when no case below matches, whatever its place in the
            // switch; unrecognised fields are kept in unknownFields so writeTo can send them on
            // unchanged.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Keeps the raw bytes rather than decoding them; getInstance turns them into a String on
          // first use.
          case 10: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            instance_ = bs;
            break;
          }
          // A uint64 is held in a signed long, so values above Long.MAX_VALUE come back negative
          // from getStatementId.
          case 16: {
            bitField0_ |= 0x00000002;
            statementId_ = input.readUInt64();
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            statement_ = bs;
            break;
          }
          case 34: {
            // The first element replaces the shared empty list with a fresh ArrayList; later
            // elements go into that same list.
            if (((mutable_bitField0_ & 0x00000008) != 0x00000008)) {
              bindVariable_ = new ArrayList<Client.BindVariableProto>();
              mutable_bitField0_ |= 0x00000008;
            }
            bindVariable_.add(
                input.readMessage(Client.BindVariableProto.parser(), extensionRegistry));
            break;
          }
          // connection_id takes the 0x08 presence bit in the message layout, the bit that the
          // Builder uses for its list instead.
          case 42: {
            bitField0_ |= 0x00000008;
            connectionId_ = input.readBytes();
            break;
          }
          case 50: {
            Client.ExecOptions.Builder subBuilder =
                null;
            // If field 6 has already been seen, the earlier value is turned into a builder and the
            // new one merged on top, so repeated occurrences combine instead of the last one
            // replacing the rest.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = options_.toBuilder();
            }
            options_ = input.readMessage(Client.ExecOptions.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(options_);
              options_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 72: {
            int rawValue = input.readEnum();
            StatementType value = StatementType.valueOf(rawValue);
            // valueOf returns null for numbers other than 1, 2 and 3; such a value, say 7, goes
            // into unknownFields under field 9, statementType_ stays 1 and hasStatementType stays
            // false.
            if (value == null) {
              unknownFields.mergeVarintField(9, rawValue);
            } else {
              bitField0_ |= 0x00000020;
              statementType_ = rawValue;
            }
            break;
          }
          // Same combine-on-repeat handling as options, using presence bit 0x40.
          case 82: {
            Client.BatchProto.Builder subBuilder =
                null;
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
              subBuilder = batch_.toBuilder();
            }
            batch_ = input.readMessage(Client.BatchProto.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(batch_);
              batch_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000040;
            break;
          }
          // Last known field; its presence bit 0x80 is the highest one the message uses.
          case 88: {
            bitField0_ |= 0x00000080;
            requestId_ = input.readUInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so that Builder.mergeFrom can still
      // merge what was read before the error.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
      // A plain IOException is turned into an InvalidProtocolBufferException with the same text so
      // every read failure reaches PARSER in one form.
      throw new RuntimeException(
          new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs even when parsing fails, so a list this constructor filled is never left modifiable
      // in the finished or unfinished message.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        bindVariable_ = Collections.unmodifiableList(bindVariable_);
      }
      // Fixes the collected unknown fields into the message; makeExtensionsImmutable finishes the
      // object either way.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The type descriptor lives in Sql; reflection-based access and enum lookups start from it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Sql.internal_static_speckle_sql_ExecRequest_descriptor;
  }

  /**
   * Reflective field access maps descriptor fields onto this class's and the Builder's accessor
   * methods, set up on first use.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Sql.internal_static_speckle_sql_ExecRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ExecRequest.class, Builder.class);
  }

  /**
   * Presence bits in message layout: 0x01 instance, 0x02 statement_id, 0x04 statement, 0x08
   * connection_id, 0x10 options, 0x20 statement_type, 0x40 batch, 0x80 request_id; the repeated
   * field has no bit.
   */
  private int bitField0_;
  public static final int INSTANCE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or the ByteString it was read as; volatile so a thread sees the swapped
   * form once another thread has stored it.
   */
  private volatile Object instance_;
  /**
   * <code>required string instance = 1;</code>
   */
  public boolean hasInstance() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required string instance = 1;</code>
   */
  public String getInstance() {
    // Bytes are decoded on every call, but the String is cached only when the bytes are valid
    // UTF-8; otherwise the original bytes stay in place so getInstanceBytes can return them
    // unchanged.
    Object ref = instance_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        instance_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string instance = 1;</code>
   */
  public ByteString
      getInstanceBytes() {
    // The reverse cache: a String is encoded once and the ByteString kept, so repeated
    // serialisation does not encode again.
    Object ref = instance_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      instance_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STATEMENT_ID_FIELD_NUMBER = 2;
  /**
   * Unsigned on the wire, stored in a signed long with the same bits.
   */
  private long statementId_;
  /**
   * <code>optional uint64 statement_id = 2;</code>
   */
  public boolean hasStatementId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional uint64 statement_id = 2;</code>
   */
  public long getStatementId() {
    return statementId_;
  }

  public static final int STATEMENT_FIELD_NUMBER = 3;
  private volatile Object statement_;
  /**
   * <code>optional string statement = 3;</code>
   */
  public boolean hasStatement() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string statement = 3;</code>
   */
  public String getStatement() {
    // Same lazy String or ByteString handling as getInstance, for field 3.
    Object ref = statement_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        statement_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string statement = 3;</code>
   */
  public ByteString
      getStatementBytes() {
    Object ref = statement_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      statement_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BIND_VARIABLE_FIELD_NUMBER = 4;
  /**
   * Holds either the shared empty list or a list made unmodifiable at the end of parsing or in
   * buildPartial, so callers cannot change a built message through the returned list.
   */
  private List<Client.BindVariableProto> bindVariable_;
  /**
   * <pre>
   * Bind variables for the statement.
   * </pre>
   *
   * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
   */
  public List<Client.BindVariableProto> getBindVariableList() {
    // Returns the stored list itself; an absent field is an empty list, not null.
    return bindVariable_;
  }
  /**
   * <pre>
   * Bind variables for the statement.
   * </pre>
   *
   * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
   */
  public List<? extends Client.BindVariableProtoOrBuilder> 
      getBindVariableOrBuilderList() {
    return bindVariable_;
  }
  /**
   * <pre>
   * Bind variables for the statement.
   * </pre>
   *
   * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
   */
  public int getBindVariableCount() {
    return bindVariable_.size();
  }
  /**
   * <pre>
   * Bind variables for the statement.
   * </pre>
   *
   * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
   */
  public Client.BindVariableProto getBindVariable(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getBindVariableCount() - 1.
    return bindVariable_.get(index);
  }
  /**
   * <pre>
   * Bind variables for the statement.
   * </pre>
   *
   * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
   */
  public Client.BindVariableProtoOrBuilder getBindVariableOrBuilder(
      int index) {
    return bindVariable_.get(index);
  }

  public static final int CONNECTION_ID_FIELD_NUMBER = 5;
  /**
   * Starts as ByteString.EMPTY, so getConnectionId never returns null, even when hasConnectionId
   * is false.
   */
  private ByteString connectionId_;
  /**
   * <code>required bytes connection_id = 5;</code>
   */
  public boolean hasConnectionId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required bytes connection_id = 5;</code>
   */
  public ByteString getConnectionId() {
    return connectionId_;
  }

  public static final int OPTIONS_FIELD_NUMBER = 6;
  private Client.ExecOptions options_;
  /**
   * <pre>
   * Execution options.
   * </pre>
   *
   * <code>optional .speckle.sql.ExecOptions options = 6;</code>
   */
  public boolean hasOptions() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * Execution options.
   * </pre>
   *
   * <code>optional .speckle.sql.ExecOptions options = 6;</code>
   */
  public Client.ExecOptions getOptions() {
    // A null options_ means field 6 was never set; the shared default instance is returned then,
    // so callers never see null.
    return options_ == null ? Client.ExecOptions.getDefaultInstance() : options_;
  }
  /**
   * <pre>
   * Execution options.
   * </pre>
   *
   * <code>optional .speckle.sql.ExecOptions options = 6;</code>
   */
  public Client.ExecOptionsOrBuilder getOptionsOrBuilder() {
    return options_ == null ? Client.ExecOptions.getDefaultInstance() : options_;
  }

  public static final int STATEMENT_TYPE_FIELD_NUMBER = 9;
  private int statementType_;
  /**
   * <pre>
   * The Statement Type
   * </pre>
   *
   * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
   */
  public boolean hasStatementType() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <pre>
   * The Statement Type
   * </pre>
   *
   * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
   */
  public StatementType getStatementType() {
    // An unset field or an unknown number both come back as STATEMENT.
    StatementType result = StatementType.valueOf(statementType_);
    return result == null ? StatementType.STATEMENT : result;
  }

  public static final int BATCH_FIELD_NUMBER = 10;
  private Client.BatchProto batch_;
  /**
   * <code>optional .speckle.sql.BatchProto batch = 10;</code>
   */
  public boolean hasBatch() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional .speckle.sql.BatchProto batch = 10;</code>
   */
  public Client.BatchProto getBatch() {
    // Same null-to-default rule as getOptions.
    return batch_ == null ? Client.BatchProto.getDefaultInstance() : batch_;
  }
  /**
   * <code>optional .speckle.sql.BatchProto batch = 10;</code>
   */
  public Client.BatchProtoOrBuilder getBatchOrBuilder() {
    return batch_ == null ? Client.BatchProto.getDefaultInstance() : batch_;
  }

  public static final int REQUEST_ID_FIELD_NUMBER = 11;
  private long requestId_;
  /**
   * <code>optional uint64 request_id = 11;</code>
   */
  public boolean hasRequestId() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional uint64 request_id = 11;</code>
   */
  public long getRequestId() {
    return requestId_;
  }

  /**
   * Cache of the required-field check: -1 not yet computed, 0 missing a field, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * instance and connection_id are the only required fields; nested messages are not checked here.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // A message missing field 1 is cached as incomplete; build and AbstractParser.parseFrom then
    // refuse it.
    if (!hasInstance()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasConnectionId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in ascending field number, each only when its presence bit is set.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessage.writeString(output, 1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, statementId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      GeneratedMessage.writeString(output, 3, statement_);
    }
    // Repeated entries are written whenever the list is non-empty, with no presence bit, each with
    // its own field-4 tag.
    for (int i = 0; i < bindVariable_.size(); i++) {
      output.writeMessage(4, bindVariable_.get(i));
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(5, connectionId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      // getOptions is used rather than options_ so a null reference cannot reach the stream while
      // the bit is set.
      output.writeMessage(6, getOptions());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeEnum(9, statementType_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeMessage(10, getBatch());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeUInt64(11, requestId_);
    }
    // Unknown fields, including unrecognised statement_type numbers, come last.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; later calls return the cached total since the
    // encoded form of a built message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each step adds the tag size plus the value size, for example a statement_id of 5 adds one
    // tag byte and one varint byte.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessage.computeStringSize(1, instance_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt64Size(2, statementId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += GeneratedMessage.computeStringSize(3, statement_);
    }
    for (int i = 0; i < bindVariable_.size(); i++) {
      // Each bind variable adds its tag, a length prefix and its own serialized size.
      size += CodedOutputStream
        .computeMessageSize(4, bindVariable_.get(i));
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(5, connectionId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeMessageSize(6, getOptions());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeEnumSize(9, statementType_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeMessageSize(10, getBatch());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeUInt64Size(11, requestId_);
    }
    // Unknown fields count too, matching what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  private static volatile MutableMessage mutableDefault = null;
  /**
   * Looks the mutable counterpart up once by name through the superclass and keeps it in a static
   * volatile field; two threads may both look it up, and either result is kept.
   */
  protected MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.protos.cloud.sql.proto1api.ExecRequest");
    }
    return mutableDefault;
  }

  /**
   * Each parseFrom overload hands off to PARSER, and through AbstractParser the result is also
   * checked for the two required fields.
   */
  public static ExecRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ExecRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ExecRequest parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another on a single
   * stream.
   */
  public static ExecRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static ExecRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ExecRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static ExecRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from DEFAULT_INSTANCE.toBuilder gives an empty Builder with no fields present.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ExecRequest prototype) {
    // Copies every present field of prototype into a fresh Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain new Builder is enough; any other
    // message is merged in field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message sits inside another builder, so changes here are reported up to that
   * parent.
   */
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Exec RPC call.
   *
   * Protobuf type {@code com.google.protos.cloud.sql.ExecRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      ExecRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Sql.internal_static_speckle_sql_ExecRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Sql.internal_static_speckle_sql_ExecRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExecRequest.class, Builder.class);
    }

    // Construct using com.google.protos.cloud.sql.ExecRequest.newBuilder()
    private Builder() {
      // The bit-field and list fields below already start empty; only the nested-field builders
      // may need creating.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the superclass flag alwaysUseFieldBuilders is set, the three nested-field builders are
     * created at once, so every accessor takes its builder branch from the start.
     */
    private void maybeForceBuilderInitialization() {
      if (ExecRequest.alwaysUseFieldBuilders) {
        getBindVariableFieldBuilder();
        getOptionsFieldBuilder();
        getBatchFieldBuilder();
      }
    }
    /**
     * Resets every field to its empty value and clears each presence bit; nested fields already
     * under a field builder are cleared through it so child builders handed out earlier stay
     * attached.
     */
    public Builder clear() {
      super.clear();
      instance_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      statementId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      statement_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      if (bindVariableBuilder_ == null) {
        bindVariable_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        bindVariableBuilder_.clear();
      }
      connectionId_ = ByteString.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000010);
      if (optionsBuilder_ == null) {
        options_ = null;
      } else {
        optionsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000020);
      statementType_ = 1;
      bitField0_ = (bitField0_ & ~0x00000040);
      if (batchBuilder_ == null) {
        batch_ = null;
      } else {
        batchBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000080);
      requestId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    /**
     * Same descriptor the message class returns.
     */
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Sql.internal_static_speckle_sql_ExecRequest_descriptor;
    }

    public ExecRequest getDefaultInstanceForType() {
      return ExecRequest.getDefaultInstance();
    }

    /**
     * buildPartial first, then the required-field check; a missing instance or connection_id
     * throws instead of returning.
     */
    public ExecRequest build() {
      ExecRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ExecRequest buildPartial() {
      // The Builder's own bitField0_ uses a 9-bit layout that differs from the message's 8-bit
      // one, so each present bit is moved into its message position in to_bitField0_.
      ExecRequest result = new ExecRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Values are copied whether or not their bit is set; only the bit decides what has-methods
      // report and what gets written.
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.instance_ = instance_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.statementId_ = statementId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.statement_ = statement_;
      // The list is frozen and handed over as is; clearing the mutable bit makes the next Builder
      // edit copy it first, so the built message never changes afterwards.
      if (bindVariableBuilder_ == null) {
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          bindVariable_ = Collections.unmodifiableList(bindVariable_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.bindVariable_ = bindVariable_;
      } else {
        result.bindVariable_ = bindVariableBuilder_.build();
      }
      // Builder bit 0x10 (connection_id) becomes message bit 0x08; example: Builder bits 0x31 for
      // instance, connection_id and options give message bits 0x19.
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000008;
      }
      result.connectionId_ = connectionId_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000010;
      }
      if (optionsBuilder_ == null) {
        result.options_ = options_;
      } else {
        result.options_ = optionsBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000020;
      }
      result.statementType_ = statementType_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000040;
      }
      if (batchBuilder_ == null) {
        result.batch_ = batch_;
      } else {
        result.batch_ = batchBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000080;
      }
      result.requestId_ = requestId_;
      // Only translated bits reach the message; the Builder's 0x08 list bit is never copied over.
      result.bitField0_ = to_bitField0_;
      // Tells the superclass the Builder is clean again, so later edits once more report a change
      // to any parent.
      onBuilt();
      return result;
    }

    /**
     * Messages of another type go through the generic reflective merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ExecRequest) {
        return mergeFrom((ExecRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ExecRequest other) {
      // The default instance has no present fields, so the merge is skipped entirely.
      if (other == ExecRequest.getDefaultInstance()) return this;
      if (other.hasInstance()) {
        bitField0_ |= 0x00000001;
        // The raw String or ByteString object is copied over without converting it.
        instance_ = other.instance_;
        onChanged();
      }
      if (other.hasStatementId()) {
        setStatementId(other.getStatementId());
      }
      if (other.hasStatement()) {
        bitField0_ |= 0x00000004;
        statement_ = other.statement_;
        onChanged();
      }
      // Repeated entries from other are appended after the ones already here, keeping their order.
      if (bindVariableBuilder_ == null) {
        if (!other.bindVariable_.isEmpty()) {
          if (bindVariable_.isEmpty()) {
            // With nothing here yet, other's list is shared instead of copied; the mutable bit is
            // cleared so any later edit copies it first.
            bindVariable_ = other.bindVariable_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureBindVariableIsMutable();
            bindVariable_.addAll(other.bindVariable_);
          }
          onChanged();
        }
      } else {
        if (!other.bindVariable_.isEmpty()) {
          // An empty field builder is thrown away so other's list can be shared the same way; a
          // new field builder is made only when alwaysUseFieldBuilders is set.
          if (bindVariableBuilder_.isEmpty()) {
            bindVariableBuilder_.dispose();
            bindVariableBuilder_ = null;
            bindVariable_ = other.bindVariable_;
            bitField0_ = (bitField0_ & ~0x00000008);
            bindVariableBuilder_ = 
              ExecRequest.alwaysUseFieldBuilders
                 ? getBindVariableFieldBuilder() : null;
          } else {
            bindVariableBuilder_.addAllMessages(other.bindVariable_);
          }
        }
      }
      if (other.hasConnectionId()) {
        setConnectionId(other.getConnectionId());
      }
      // Nested messages merge into the existing value rather than replacing it.
      if (other.hasOptions()) {
        mergeOptions(other.getOptions());
      }
      // getStatementType never returns null, so the setter's null check cannot fire here.
      if (other.hasStatementType()) {
        setStatementType(other.getStatementType());
      }
      if (other.hasBatch()) {
        mergeBatch(other.getBatch());
      }
      if (other.hasRequestId()) {
        setRequestId(other.getRequestId());
      }
      // Unknown fields from other are added to this Builder's own.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Not cached, unlike the message's version, because Builder fields keep changing.
     */
    public final boolean isInitialized() {
      if (!hasInstance()) {
        
        return false;
      }
      if (!hasConnectionId()) {
        
        return false;
      }
      return true;
    }

    /**
     * Parses a complete message from the stream and merges it; on failure, whatever was read
     * before the error is still merged before the exception is rethrown.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ExecRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message attached by the reading constructor's catch blocks.
        parsedMessage = (ExecRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        // Runs after both success and failure, so partial data reaches this Builder even when an
        // exception is on its way out.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder layout: 0x01 instance, 0x02 statement_id, 0x04 statement, 0x08 list owned here, 0x10
     * connection_id, 0x20 options, 0x40 statement_type, 0x80 batch, 0x100 request_id.
     */
    private int bitField0_;

    /**
     * Same String or ByteString holder as in the message, but not volatile.
     */
    private Object instance_ = "";
    /**
     * <code>required string instance = 1;</code>
     */
    public boolean hasInstance() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string instance = 1;</code>
     */
    public String getInstance() {
      // Decodes the bytes and keeps the String only when they are valid UTF-8, as the message
      // does.
      Object ref = instance_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instance_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>required string instance = 1;</code>
     */
    public ByteString
        getInstanceBytes() {
      Object ref = instance_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        instance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>required string instance = 1;</code>
     */
    public Builder setInstance(
        String value) {
      // Null is refused before any state changes, so a failed call leaves the Builder as it was.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required string instance = 1;</code>
     */
    public Builder clearInstance() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, the empty string.
      instance_ = getDefaultInstance().getInstance();
      onChanged();
      return this;
    }
    /**
     * <code>required string instance = 1;</code>
     */
    public Builder setInstanceBytes(
        ByteString value) {
      // Stores the bytes as they are; getInstance checks UTF-8 validity only when it decodes them.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      instance_ = value;
      onChanged();
      return this;
    }

    private long statementId_ ;
    /**
     * <code>optional uint64 statement_id = 2;</code>
     */
    public boolean hasStatementId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint64 statement_id = 2;</code>
     */
    public long getStatementId() {
      return statementId_;
    }
    /**
     * <code>optional uint64 statement_id = 2;</code>
     */
    public Builder setStatementId(long value) {
      // Any long is accepted; on the wire it is treated as unsigned.
      bitField0_ |= 0x00000002;
      statementId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 statement_id = 2;</code>
     */
    public Builder clearStatementId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      statementId_ = 0L;
      onChanged();
      return this;
    }

    private Object statement_ = "";
    /**
     * <code>optional string statement = 3;</code>
     */
    public boolean hasStatement() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string statement = 3;</code>
     */
    public String getStatement() {
      Object ref = statement_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          statement_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string statement = 3;</code>
     */
    public ByteString
        getStatementBytes() {
      Object ref = statement_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        statement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string statement = 3;</code>
     */
    public Builder setStatement(
        String value) {
      // Same null rule and presence handling as setInstance, for bit 0x04.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      statement_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string statement = 3;</code>
     */
    public Builder clearStatement() {
      bitField0_ = (bitField0_ & ~0x00000004);
      statement_ = getDefaultInstance().getStatement();
      onChanged();
      return this;
    }
    /**
     * <code>optional string statement = 3;</code>
     */
    public Builder setStatementBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      statement_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list, which must not be written to; ensureBindVariableIsMutable
     * replaces it before the first change.
     */
    private List<Client.BindVariableProto> bindVariable_ =
      Collections.emptyList();
    /**
     * If bit 0x08 is clear the list may be shared with a message or be the empty list, so it is
     * copied into a new ArrayList before any write; after that the Builder owns the list.
     */
    private void ensureBindVariableIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        bindVariable_ = new ArrayList<Client.BindVariableProto>(bindVariable_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Null until a builder-returning accessor, or alwaysUseFieldBuilders, creates it; from then on
     * it alone holds the list and bindVariable_ is null.
     */
    private RepeatedFieldBuilder<
        Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder> bindVariableBuilder_;

    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public List<Client.BindVariableProto> getBindVariableList() {
      // Wrapped as read-only so callers cannot change the list without going through the
      // mutable-bit check.
      if (bindVariableBuilder_ == null) {
        return Collections.unmodifiableList(bindVariable_);
      } else {
        return bindVariableBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public int getBindVariableCount() {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.size();
      } else {
        return bindVariableBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Client.BindVariableProto getBindVariable(int index) {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.get(index);
      } else {
        return bindVariableBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder setBindVariable(
        int index, Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        // Null is refused on the plain list path; on the field-builder path the check is left to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        // Throws IndexOutOfBoundsException for an index outside the current list, after the list
        // has already been copied.
        bindVariable_.set(index, value);
        onChanged();
      } else {
        bindVariableBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder setBindVariable(
        int index, Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        // The given builder is built once and its current state stored; later changes to it are
        // not seen here.
        bindVariable_.set(index, builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder addBindVariable(Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        bindVariable_.add(value);
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder addBindVariable(
        int index, Client.BindVariableProto value) {
      if (bindVariableBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBindVariableIsMutable();
        bindVariable_.add(index, value);
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder addBindVariable(
        Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.add(builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder addBindVariable(
        int index, Client.BindVariableProto.Builder builderForValue) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        bindVariable_.add(index, builderForValue.build());
        onChanged();
      } else {
        bindVariableBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder addAllBindVariable(
        Iterable<? extends Client.BindVariableProto> values) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        // Appends every element of values to the list, which was made private to this Builder just
        // before.
        AbstractMessageLite.Builder.addAll(
            values, bindVariable_);
        onChanged();
      } else {
        bindVariableBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder clearBindVariable() {
      if (bindVariableBuilder_ == null) {
        // Replaces the list with the shared empty one rather than emptying it, since the current
        // list may belong to a built message.
        bindVariable_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        bindVariableBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Builder removeBindVariable(int index) {
      if (bindVariableBuilder_ == null) {
        ensureBindVariableIsMutable();
        // A private copy is made first, so removing an entry never changes a list shared with a
        // built message.
        bindVariable_.remove(index);
        onChanged();
      } else {
        bindVariableBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Client.BindVariableProto.Builder getBindVariableBuilder(
        int index) {
      // Switches the field into field-builder mode for good; the returned child builder stays
      // linked, so editing it changes this Builder's entry.
      return getBindVariableFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Client.BindVariableProtoOrBuilder getBindVariableOrBuilder(
        int index) {
      if (bindVariableBuilder_ == null) {
        return bindVariable_.get(index);  } else {
        return bindVariableBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public List<? extends Client.BindVariableProtoOrBuilder> 
         getBindVariableOrBuilderList() {
      if (bindVariableBuilder_ != null) {
        return bindVariableBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(bindVariable_);
      }
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Client.BindVariableProto.Builder addBindVariableBuilder() {
      // Appends an empty BindVariableProto and returns its builder for filling in.
      return getBindVariableFieldBuilder().addBuilder(
          Client.BindVariableProto.getDefaultInstance());
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public Client.BindVariableProto.Builder addBindVariableBuilder(
        int index) {
      return getBindVariableFieldBuilder().addBuilder(
          index, Client.BindVariableProto.getDefaultInstance());
    }
    /**
     * <pre>
     * Bind variables for the statement.
     * </pre>
     *
     * <code>repeated .speckle.sql.BindVariableProto bind_variable = 4;</code>
     */
    public List<Client.BindVariableProto.Builder> 
         getBindVariableBuilderList() {
      return getBindVariableFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list and its mutable flag to the new field builder, then drops the plain
     * reference so the two cannot drift apart.
     */
    private RepeatedFieldBuilder<
        Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder> 
        getBindVariableFieldBuilder() {
      if (bindVariableBuilder_ == null) {
        bindVariableBuilder_ = new RepeatedFieldBuilder<
            Client.BindVariableProto, Client.BindVariableProto.Builder, Client.BindVariableProtoOrBuilder>(
                bindVariable_,
                ((bitField0_ & 0x00000008) == 0x00000008),
                getParentForChildren(),
                isClean());
        // From here every bind-variable accessor takes the bindVariableBuilder_ branch.
        bindVariable_ = null;
      }
      return bindVariableBuilder_;
    }

    /**
     * Starts empty, so getConnectionId never returns null.
     */
    private ByteString connectionId_ = ByteString.EMPTY;
    /**
     * <code>required bytes connection_id = 5;</code>
     */
    public boolean hasConnectionId() {
      // Builder bit 0x10 for connection_id; buildPartial turns it into message bit 0x08.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required bytes connection_id = 5;</code>
     */
    public ByteString getConnectionId() {
      return connectionId_;
    }
    /**
     * <code>required bytes connection_id = 5;</code>
     */
    public Builder setConnectionId(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      connectionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>required bytes connection_id = 5;</code>
     */
    public Builder clearConnectionId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      connectionId_ = getDefaultInstance().getConnectionId();
      onChanged();
      return this;
    }

    /**
     * A null here with bit 0x20 clear means options were never set; getOptions then returns the
     * default instance.
     */
    private Client.ExecOptions options_ = null;
    private SingleFieldBuilder<
        Client.ExecOptions, Client.ExecOptions.Builder, Client.ExecOptionsOrBuilder> optionsBuilder_;
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public boolean hasOptions() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Client.ExecOptions getOptions() {
      // Once a field builder exists it holds the value, and options_ is null.
      if (optionsBuilder_ == null) {
        return options_ == null ? Client.ExecOptions.getDefaultInstance() : options_;
      } else {
        return optionsBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Builder setOptions(Client.ExecOptions value) {
      if (optionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        options_ = value;
        onChanged();
      } else {
        optionsBuilder_.setMessage(value);
      }
      // The presence bit is set on both paths, after the value has been stored.
      bitField0_ |= 0x00000020;
      return this;
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Builder setOptions(
        Client.ExecOptions.Builder builderForValue) {
      if (optionsBuilder_ == null) {
        options_ = builderForValue.build();
        onChanged();
      } else {
        optionsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000020;
      return this;
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Builder mergeOptions(Client.ExecOptions value) {
      if (optionsBuilder_ == null) {
        // Merges only when a real, non-default value is already present; otherwise the incoming
        // value simply replaces it, for example a first mergeOptions call just stores value.
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            options_ != null &&
            options_ != Client.ExecOptions.getDefaultInstance()) {
          options_ =
            Client.ExecOptions.newBuilder(options_).mergeFrom(value).buildPartial();
        } else {
          options_ = value;
        }
        onChanged();
      } else {
        optionsBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000020;
      return this;
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Builder clearOptions() {
      if (optionsBuilder_ == null) {
        options_ = null;
        onChanged();
      } else {
        optionsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Client.ExecOptions.Builder getOptionsBuilder() {
      // Marks options present as soon as the builder is asked for, even if the caller never
      // changes it.
      bitField0_ |= 0x00000020;
      onChanged();
      return getOptionsFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    public Client.ExecOptionsOrBuilder getOptionsOrBuilder() {
      if (optionsBuilder_ != null) {
        return optionsBuilder_.getMessageOrBuilder();
      } else {
        return options_ == null ?
            Client.ExecOptions.getDefaultInstance() : options_;
      }
    }
    /**
     * <pre>
     * Execution options.
     * </pre>
     *
     * <code>optional .speckle.sql.ExecOptions options = 6;</code>
     */
    private SingleFieldBuilder<
        Client.ExecOptions, Client.ExecOptions.Builder, Client.ExecOptionsOrBuilder> 
        getOptionsFieldBuilder() {
      // The field builder starts from the current value, or the default instance if none, and
      // options_ is cleared so the field builder is the only holder.
      if (optionsBuilder_ == null) {
        optionsBuilder_ = new SingleFieldBuilder<
            Client.ExecOptions, Client.ExecOptions.Builder, Client.ExecOptionsOrBuilder>(
                getOptions(),
                getParentForChildren(),
                isClean());
        options_ = null;
      }
      return optionsBuilder_;
    }

    /**
     * 1 is the number of STATEMENT, the declared default.
     */
    private int statementType_ = 1;
    /**
     * <pre>
     * The Statement Type
     * </pre>
     *
     * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
     */
    public boolean hasStatementType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * The Statement Type
     * </pre>
     *
     * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
     */
    public StatementType getStatementType() {
      // Numbers with no matching constant read back as STATEMENT.
      StatementType result = StatementType.valueOf(statementType_);
      return result == null ? StatementType.STATEMENT : result;
    }
    /**
     * <pre>
     * The Statement Type
     * </pre>
     *
     * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
     */
    public Builder setStatementType(StatementType value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      // Stored as its wire number, matching the message field and readEnum.
      statementType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The Statement Type
     * </pre>
     *
     * <code>optional .speckle.sql.ExecRequest.StatementType statement_type = 9 [default = STATEMENT];</code>
     */
    public Builder clearStatementType() {
      bitField0_ = (bitField0_ & ~0x00000040);
      // Back to 1, STATEMENT, with the presence bit cleared.
      statementType_ = 1;
      onChanged();
      return this;
    }

    /**
     * Same null-means-unset rule as options_, using builder bit 0x80.
     */
    private Client.BatchProto batch_ = null;
    private SingleFieldBuilder<
        Client.BatchProto, Client.BatchProto.Builder, Client.BatchProtoOrBuilder> batchBuilder_;
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public boolean hasBatch() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Client.BatchProto getBatch() {
      if (batchBuilder_ == null) {
        return batch_ == null ? Client.BatchProto.getDefaultInstance() : batch_;
      } else {
        return batchBuilder_.getMessage();
      }
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Builder setBatch(Client.BatchProto value) {
      if (batchBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        batch_ = value;
        onChanged();
      } else {
        batchBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000080;
      return this;
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Builder setBatch(
        Client.BatchProto.Builder builderForValue) {
      if (batchBuilder_ == null) {
        batch_ = builderForValue.build();
        onChanged();
      } else {
        batchBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000080;
      return this;
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Builder mergeBatch(Client.BatchProto value) {
      // Same merge-or-replace rule as mergeOptions, checking bit 0x80.
      if (batchBuilder_ == null) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            batch_ != null &&
            batch_ != Client.BatchProto.getDefaultInstance()) {
          batch_ =
            Client.BatchProto.newBuilder(batch_).mergeFrom(value).buildPartial();
        } else {
          batch_ = value;
        }
        onChanged();
      } else {
        batchBuilder_.mergeFrom(value);
      }
      bitField0_ |= 0x00000080;
      return this;
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Builder clearBatch() {
      if (batchBuilder_ == null) {
        batch_ = null;
        onChanged();
      } else {
        batchBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Client.BatchProto.Builder getBatchBuilder() {
      // Like getOptionsBuilder, marks batch present before any edit.
      bitField0_ |= 0x00000080;
      onChanged();
      return getBatchFieldBuilder().getBuilder();
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    public Client.BatchProtoOrBuilder getBatchOrBuilder() {
      if (batchBuilder_ != null) {
        return batchBuilder_.getMessageOrBuilder();
      } else {
        return batch_ == null ?
            Client.BatchProto.getDefaultInstance() : batch_;
      }
    }
    /**
     * <code>optional .speckle.sql.BatchProto batch = 10;</code>
     */
    private SingleFieldBuilder<
        Client.BatchProto, Client.BatchProto.Builder, Client.BatchProtoOrBuilder> 
        getBatchFieldBuilder() {
      // Seeds the field builder from getBatch and clears batch_, as getOptionsFieldBuilder does.
      if (batchBuilder_ == null) {
        batchBuilder_ = new SingleFieldBuilder<
            Client.BatchProto, Client.BatchProto.Builder, Client.BatchProtoOrBuilder>(
                getBatch(),
                getParentForChildren(),
                isClean());
        batch_ = null;
      }
      return batchBuilder_;
    }

    /**
     * Builder bit 0x100 here becomes message bit 0x80 in buildPartial.
     */
    private long requestId_ ;
    /**
     * <code>optional uint64 request_id = 11;</code>
     */
    public boolean hasRequestId() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional uint64 request_id = 11;</code>
     */
    public long getRequestId() {
      return requestId_;
    }
    /**
     * <code>optional uint64 request_id = 11;</code>
     */
    public Builder setRequestId(long value) {
      bitField0_ |= 0x00000100;
      requestId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional uint64 request_id = 11;</code>
     */
    public Builder clearRequestId() {
      bitField0_ = (bitField0_ & ~0x00000100);
      requestId_ = 0L;
      onChanged();
      return this;
    }
  }

  /**
   * Built once at class load with the no-arg constructor; every field is empty and no bit is set,
   * and newBuilder, getDefaultInstance and the mergeFrom shortcut all compare against or start
   * from this object.
   */
  private static final ExecRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExecRequest();
  }

  public static ExecRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom does not check required fields; AbstractParser's parseFrom methods call it
   * and then reject results missing instance or connection_id.
   */
  private static final Parser<ExecRequest>
      PARSER = new AbstractParser<ExecRequest>() {
    public ExecRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        // Any failure comes out of the constructor wrapped in a RuntimeException.
        return new ExecRequest(input, extensionRegistry);
      } catch (RuntimeException e) {
        // An InvalidProtocolBufferException wrapped by the constructor is rethrown as itself, with
        // the partial message still attached; other runtime errors pass through unchanged.
        if (e.getCause() instanceof InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  /**
   * The same single parser is shared by every parseFrom overload and by Builder.mergeFrom.
   */
  public static Parser<ExecRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<ExecRequest> getParserForType() {
    return PARSER;
  }

  public ExecRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private static final long serialVersionUID = 0L;
  /**
   * Protobuf enum {@code com.google.protos.cloud.sql.ExecRequest.StatementType}
   */
  public static enum StatementType
      implements ProtocolMessageEnum {
    /**
     * <pre>
     * Default Statement
     * </pre>
     *
     * <code>STATEMENT = 1;</code>
     */
    STATEMENT(0, 1),
    /**
     * <code>PREPARED_STATEMENT = 2;</code>
     */
    PREPARED_STATEMENT(1, 2),
    /**
     * <code>CALLABLE_STATEMENT = 3;</code>
     */
    CALLABLE_STATEMENT(2, 3),
    /**
     * Each constant takes two numbers: its position in the descriptor's value list and its wire
     * number, for example PREPARED_STATEMENT is position 1 and number 2.
     */
    ;

    /**
     * <pre>
     * Default Statement
     * </pre>
     *
     * <code>STATEMENT = 1;</code>
     */
    public static final int STATEMENT_VALUE = 1;
    /**
     * <code>PREPARED_STATEMENT = 2;</code>
     */
    public static final int PREPARED_STATEMENT_VALUE = 2;
    /**
     * <code>CALLABLE_STATEMENT = 3;</code>
     */
    public static final int CALLABLE_STATEMENT_VALUE = 3;


    /**
     * The wire number, which is what statementType_ stores and writeTo sends.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to a constant and returns null for anything else, which callers treat as
     * unknown rather than as an error.
     */
    public static StatementType valueOf(int value) {
      switch (value) {
        case 1: return STATEMENT;
        case 2: return PREPARED_STATEMENT;
        case 3: return CALLABLE_STATEMENT;
        default: return null;
      }
    }

    /**
     * Gives the library a number-to-constant lookup for this enum.
     */
    public static Internal.EnumLiteMap<StatementType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so unknown numbers give null here too.
     */
    private static final Internal.EnumLiteMap<
        StatementType> internalValueMap =
          new Internal.EnumLiteMap<StatementType>() {
            public StatementType findValueByNumber(int number) {
              return StatementType.valueOf(number);
            }
          };

    /**
     * Uses the position, not the wire number, to pick the descriptor value.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The first enum type nested in ExecRequest's descriptor is taken as this one.
      return ExecRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array copy on every call.
     */
    private static final StatementType[] VALUES = values();

    public static StatementType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // A descriptor from another enum type is refused before its index is used.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor's index selects the constant by declaration order, so constants must stay
      // in the same order as in the descriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * index is the descriptor position and value is the wire number; the two differ by one for
     * every constant here.
     */
    private final int index;
    private final int value;

    private StatementType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

}
