/*
 * Holds one batch of query results as an immutable protobuf message: a list of EntityResult
 * entries, two opaque byte cursors, a skipped-results count and two enum codes, one for the entity
 * result type and one for whether more results follow. Bytes come in through the static parseFrom
 * and parseDelimitedFrom methods, which all delegate to PARSER and its private streaming
 * constructor, and go out through writeTo, whose field checks getSerializedSize mirrors. Changes
 * go through the nested Builder, which keeps its own mutable state, and buildPartial hands the
 * finished fields to a new instance. The nested MoreResultsType enum maps wire numbers to
 * constants and to descriptor positions, and the two differ for two of its values.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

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
import com.google.appengine.repackaged.com.google.protobuf.RepeatedFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryResultBatch extends
        com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
        implements QueryResultBatchOrBuilder {

    /**
     * Protobuf field numbers, which differ from the order the fields are declared in. On the wire
     * each tag is the field number shifted left three bits plus a wire type, so field 6 as a
     * varint gives tag 48 and field 2 as length-delimited data gives tag 18.
     */
    public static final int SKIPPED_RESULTS_FIELD_NUMBER = 6;
    public static final int SKIPPED_CURSOR_FIELD_NUMBER = 3;
    public static final int ENTITY_RESULT_TYPE_FIELD_NUMBER = 1;
    public static final int ENTITY_RESULTS_FIELD_NUMBER = 2;
    public static final int END_CURSOR_FIELD_NUMBER = 4;
    public static final int MORE_RESULTS_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance built in the static block. toBuilder, newBuilder and Builder.mergeFrom
     * compare against it by reference to skip work.
     */
    private static final QueryResultBatch DEFAULT_INSTANCE;
    /**
     * The one parser behind every static parse method. It runs the streaming constructor and turns
     * the RuntimeException that constructor throws back into the InvalidProtocolBufferException it
     * carries.
     */
    private static final Parser<QueryResultBatch> PARSER;
    /**
     * Cached result of internalMutableDefault, held in a static volatile field so a value written
     * by one thread is seen by others.
     */
    private static volatile MutableMessage mutableDefault = null;

    static {
        DEFAULT_INSTANCE = new QueryResultBatch();
        PARSER = new AbstractParser<QueryResultBatch>() {
            @Override
            public QueryResultBatch parsePartialFrom(CodedInputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new QueryResultBatch(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // The streaming constructor cannot throw the checked parse exception, so it
                    // wraps one in a RuntimeException. Unwrapping it here restores the checked
                    // type, with the partly filled message still attached. Any other runtime
                    // failure passes through unchanged.
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
    }

    /**
     * buildPartial stores zero here, and no code in the message class reads any bit of it.
     */
    private int bitField0_;

    private int skippedResults_;

    private ByteString skippedCursor_;

    private int entityResultType_;

    private List<EntityResult> entityResults_;

    private ByteString endCursor_;

    private int moreResults_;

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    private QueryResultBatch(GeneratedMessage.Builder<?> builder) {
        super(builder);

    }

    /**
     * Sets every field to its default. A message parsed from input that lacks some fields
     * therefore reports zero, empty bytes and an empty list for those fields.
     */
    private QueryResultBatch() {
        skippedResults_ = 0;
        skippedCursor_ = ByteString.EMPTY;
        entityResultType_ = 0;
        entityResults_ = Collections.emptyList();
        endCursor_ = ByteString.EMPTY;
        moreResults_ = 0;
    }

    /**
     * Always returns the empty set. The parser skips unknown tags without recording them and the
     * Builder ignores unknown fields given to it, so none are kept or written back out.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag and value pairs until the end of input (tag 0) or until skipField reports an
     * end-group tag. Fields may arrive in any order. A scalar field seen twice keeps its last
     * value, while every field 2 occurrence is appended as a new entry.
     */
    private QueryResultBatch(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry) {
        this();
        // The local bit 0x8 records that entityResults_ has been replaced by a fresh ArrayList
        // owned by this parse. The first field 2 entry allocates that list, and the finally block
        // freezes it.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }

                    // Tag 8 is field 1 as a varint. The raw number is stored without being checked
                    // against EntityResult.ResultType, so unknown values survive and
                    // getEntityResultType reports them as UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        entityResultType_ = rawValue;
                        break;
                    }

                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence is one
                    // nested EntityResult, parsed with the same extension registry.
                    case 18: {
                        // Until the first entry arrives, entityResults_ is the shared immutable
                        // empty list set by the no-argument constructor, and that list must not be
                        // added to.
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            entityResults_ = new ArrayList<>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        entityResults_.add(
                                input.readMessage(EntityResult.parser(), extensionRegistry));
                        break;
                    }

                    // Tags 26 and 34 are fields 3 and 4, the length-delimited byte strings that
                    // hold the skipped cursor and the end cursor.
                    case 26: {

                        skippedCursor_ = input.readBytes();
                        break;
                    }

                    case 34: {

                        endCursor_ = input.readBytes();
                        break;
                    }

                    // Tag 40 is field 5 as a varint. It is stored raw, like field 1, and
                    // getMoreResults maps it to MoreResultsType.
                    case 40: {
                        int rawValue = input.readEnum();

                        moreResults_ = rawValue;
                        break;
                    }

                    // Tag 48 is field 6 as a varint, read as a signed 32-bit count.
                    case 48: {

                        skippedResults_ = input.readInt32();
                        break;
                    }
                    // Any other tag is skipped. skipField returns false for an end-group tag,
                    // which ends the loop just as tag 0 does.
                    default: {

                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers such as Builder.mergeFrom keep
            // whatever was read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
            // A plain I/O failure is turned into the same wrapped parse exception, so the parser
            // has only one shape of failure to unwrap.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        } finally {
            // The finally block runs on success and on failure alike, so even a partial message
            // never exposes a list that can still be changed.
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                entityResults_ = Collections.unmodifiableList(entityResults_);
            }
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return QueryProto.internal_static_google_datastore_v1_QueryResultBatch_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return QueryProto.internal_static_google_datastore_v1_QueryResultBatch_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        QueryResultBatch.class, QueryResultBatch.Builder.class);
    }

    @Override
    public int getSkippedResults() {
        return skippedResults_;
    }

    @Override
    public ByteString getSkippedCursor() {
        return skippedCursor_;
    }

    @Override
    public int getEntityResultTypeValue() {
        return entityResultType_;
    }

    /**
     * Maps the stored number to a constant. A number with no constant, say 7, makes valueOf return
     * null and is reported as UNRECOGNIZED, while getEntityResultTypeValue still returns 7.
     */
    @Override
    public EntityResult.ResultType getEntityResultType() {
        EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
        return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
    }

    /**
     * Returns the stored list itself, without a copy. getEntityResultsOrBuilderList returns the
     * same object, since every EntityResult is also an EntityResultOrBuilder.
     */
    @SuppressWarnings("unchecked")

    @Override
    public List<EntityResult> getEntityResultsList() {
        return entityResults_;
    }

    @SuppressWarnings("unchecked")

    @Override
    public List<? extends EntityResultOrBuilder>
    getEntityResultsOrBuilderList() {
        return entityResults_;
    }

    @Override
    public int getEntityResultsCount() {
        return entityResults_.size();
    }

    /**
     * The index must lie in 0..count-1; otherwise the list's get throws IndexOutOfBoundsException.
     */
    @Override
    public EntityResult getEntityResults(int index) {
        return entityResults_.get(index);
    }

    @Override
    public EntityResultOrBuilder getEntityResultsOrBuilder(
            int index) {
        return entityResults_.get(index);
    }

    @Override
    public ByteString getEndCursor() {
        return endCursor_;
    }

    @Override
    public int getMoreResultsValue() {
        return moreResults_;
    }

    @Override
    public MoreResultsType getMoreResults() {
        MoreResultsType result = MoreResultsType.valueOf(moreResults_);
        return result == null ? MoreResultsType.UNRECOGNIZED : result;
    }

    /**
     * No field is checked here, so the first call caches 1 and every later call returns true from
     * the cache.
     */
    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes fields in field-number order, 1 to 6, and omits any field that holds its default: the
     * unspecified enum values, a zero count, empty cursors or no entries. An all-default message
     * therefore serializes to zero bytes, and parsing those bytes back gives the defaults again.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum fields are written as plain ints, so a number with no constant is written back
        // exactly as it was received.
        if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
            output.writeEnum(1, entityResultType_);
        }
        for (int i = 0; i < entityResults_.size(); i++) {
            output.writeMessage(2, entityResults_.get(i));
        }
        if (!skippedCursor_.isEmpty()) {
            output.writeBytes(3, skippedCursor_);
        }
        if (!endCursor_.isEmpty()) {
            output.writeBytes(4, endCursor_);
        }
        if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
            output.writeEnum(5, moreResults_);
        }
        if (skippedResults_ != 0) {
            output.writeInt32(6, skippedResults_);
        }
    }

    /**
     * Must apply exactly the same skip conditions as writeTo. Otherwise a caller that sizes a
     * buffer from this value will disagree with the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the size is first computed. The message cannot change after it
        // is built, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (entityResultType_ != EntityResult.ResultType.RESULT_TYPE_UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, entityResultType_);
        }
        for (int i = 0; i < entityResults_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, entityResults_.get(i));
        }
        if (!skippedCursor_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, skippedCursor_);
        }
        if (!endCursor_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, endCursor_);
        }
        if (moreResults_ != MoreResultsType.MORE_RESULTS_TYPE_UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(5, moreResults_);
        }
        if (skippedResults_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, skippedResults_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * On first use it calls the inherited overload with a class name and caches the result in
     * mutableDefault for later calls.
     */
    @Override
    protected MutableMessage internalMutableDefault() {
        if (mutableDefault == null) {
            mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.QueryResultBatch");
        }
        return mutableDefault;
    }

    /**
     * Every parse method delegates to PARSER, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static QueryResultBatch parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryResultBatch parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryResultBatch parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QueryResultBatch parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QueryResultBatch parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static QueryResultBatch parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse only that many bytes, so
     * several messages can follow one another on one stream.
     */
    public static QueryResultBatch parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static QueryResultBatch parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static QueryResultBatch parseFrom(
            CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static QueryResultBatch parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public QueryResultBatch.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static QueryResultBatch.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype's non-default fields and its entries into a new empty Builder.
     */
    public static QueryResultBatch.Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.QueryResultBatch prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge. Any other message has its
     * fields merged into the new Builder.
     */
    @Override
    public QueryResultBatch.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new QueryResultBatch.Builder() : new QueryResultBatch.Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder linked to the given parent, for editing this message as a nested field
     * inside another builder.
     */
    @Override
    protected QueryResultBatch.Builder newBuilderForType(
            BuilderParent parent) {
        QueryResultBatch.Builder builder = new QueryResultBatch.Builder(parent);
        return builder;
    }

    public static QueryResultBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryResultBatch> parser() {
        return PARSER;
    }

    @Override
    public Parser<QueryResultBatch> getParserForType() {
        return PARSER;
    }

    @Override
    public QueryResultBatch getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each constant carries two numbers: index is its position among the descriptor's values, and
     * value is its wire number. The two differ for two constants: MORE_RESULTS_AFTER_CURSOR sits
     * at index 3 with number 4, and NO_MORE_RESULTS sits at index 4 with number 3.
     */
    public enum MoreResultsType
            implements com.google.appengine.repackaged.com.google.protobuf.ProtocolMessageEnum {

        MORE_RESULTS_TYPE_UNSPECIFIED(0, 0),

        NOT_FINISHED(1, 1),

        MORE_RESULTS_AFTER_LIMIT(2, 2),

        MORE_RESULTS_AFTER_CURSOR(3, 4),

        NO_MORE_RESULTS(4, 3),

        /**
         * Stands for any wire number that has no constant. Its index of -1 makes getNumber throw.
         */
        UNRECOGNIZED(-1, -1),

        ;

        public static final int MORE_RESULTS_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int NOT_FINISHED_VALUE = 1;
        public static final int MORE_RESULTS_AFTER_LIMIT_VALUE = 2;
        public static final int MORE_RESULTS_AFTER_CURSOR_VALUE = 4;
        public static final int NO_MORE_RESULTS_VALUE = 3;
        /**
         * Maps wire numbers to constants through the same switch that valueOf uses.
         */
        private static final Internal.EnumLiteMap<MoreResultsType> internalValueMap =
                new Internal.EnumLiteMap<MoreResultsType>() {
                    @Override
                    public MoreResultsType findValueByNumber(int number) {
                        return MoreResultsType.valueOf(number);
                    }
                };
        /**
         * Cached copy of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
         * Declaration order matches the index numbers, so VALUES[3] is MORE_RESULTS_AFTER_CURSOR.
         */
        private static final MoreResultsType[] VALUES = values();
        private final int index;
        private final int value;

        /**
         * Throws for UNRECOGNIZED, so passing that constant to Builder.setMoreResults fails with
         * IllegalArgumentException instead of storing -1.
         */
        @Override
        public final int getNumber() {
            if (index == -1) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Switches on the wire number, not the index: 3 gives NO_MORE_RESULTS and 4 gives
         * MORE_RESULTS_AFTER_CURSOR. Unknown numbers return null rather than UNRECOGNIZED, so
         * callers map null themselves, as getMoreResults does.
         */
        public static MoreResultsType valueOf(int value) {
            switch (value) {
                case 0:
                    return MORE_RESULTS_TYPE_UNSPECIFIED;
                case 1:
                    return NOT_FINISHED;
                case 2:
                    return MORE_RESULTS_AFTER_LIMIT;
                case 3:
                    return NO_MORE_RESULTS;
                case 4:
                    return MORE_RESULTS_AFTER_CURSOR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<com.google.appengine.repackaged.com.google.datastore.v1.QueryResultBatch.MoreResultsType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Picks the descriptor value by index, not by wire number. For NO_MORE_RESULTS that is
         * position 4, even though its number is 3.
         */
        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * This enum is the first enum type declared in the message's descriptor.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return QueryResultBatch.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects a descriptor that belongs to another enum, maps index -1 to UNRECOGNIZED, and
         * otherwise picks the constant by position.
         */
        public static MoreResultsType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        MoreResultsType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Mutable counterpart used to create or change messages. The entries live in one of two
     * places: the plain entityResults_ list, or, once getEntityResultsFieldBuilder has run, the
     * RepeatedFieldBuilder, with entityResults_ set to null. Every list method branches on which
     * of the two is active, and each edit on the plain path calls onChanged.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<QueryResultBatch.Builder> implements
            QueryResultBatchOrBuilder {

        /**
         * Bit 0x8 means entityResults_ is an ArrayList this builder owns and may change in place.
         * When the bit is clear, the list may be shared with a built message or another message,
         * so it is copied before any edit.
         */
        private int bitField0_;

        private int skippedResults_;

        private ByteString skippedCursor_ = ByteString.EMPTY;

        private int entityResultType_ = 0;

        private List<EntityResult> entityResults_ =
                Collections.emptyList();
        /**
         * Null until nested EntityResult builders are needed. Once it exists it holds the entries,
         * and entityResults_ is null.
         */
        private RepeatedFieldBuilder<
                EntityResult, EntityResult.Builder, EntityResultOrBuilder>
                entityResultsBuilder_;

        private ByteString endCursor_ = ByteString.EMPTY;

        private int moreResults_ = 0;

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return QueryProto.internal_static_google_datastore_v1_QueryResultBatch_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QueryProto.internal_static_google_datastore_v1_QueryResultBatch_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QueryResultBatch.class, QueryResultBatch.Builder.class);
        }

        /**
         * When the runtime flag alwaysUseFieldBuilders is set, the nested builder is created up
         * front, so all list access goes through it from the start.
         */
        private void maybeForceBuilderInitialization() {
            if (QueryResultBatch.alwaysUseFieldBuilders) {
                getEntityResultsFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. If the nested builder is active it is cleared rather
         * than dropped, so it stays the holder of the entries.
         */
        @Override
        public QueryResultBatch.Builder clear() {
            super.clear();
            skippedResults_ = 0;

            skippedCursor_ = ByteString.EMPTY;

            entityResultType_ = 0;

            if (entityResultsBuilder_ == null) {
                entityResults_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
            } else {
                entityResultsBuilder_.clear();
            }
            endCursor_ = ByteString.EMPTY;

            moreResults_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return QueryProto.internal_static_google_datastore_v1_QueryResultBatch_descriptor;
        }

        @Override
        public QueryResultBatch getDefaultInstanceForType() {
            return QueryResultBatch.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so the exception branch is not reached
         * here.
         */
        @Override
        public QueryResultBatch build() {
            QueryResultBatch result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every field into a new message without validation. The entries list is frozen and
         * then shared with the result rather than copied. Clearing bit 0x8 makes the next edit on
         * this builder copy the list first, so the built message never sees later changes.
         */
        @Override
        public QueryResultBatch buildPartial() {
            QueryResultBatch result = new QueryResultBatch(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            result.skippedResults_ = skippedResults_;
            result.skippedCursor_ = skippedCursor_;
            result.entityResultType_ = entityResultType_;
            if (entityResultsBuilder_ == null) {
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    entityResults_ = Collections.unmodifiableList(entityResults_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.entityResults_ = entityResults_;
            } else {
                result.entityResults_ = entityResultsBuilder_.build();
            }
            result.endCursor_ = endCursor_;
            result.moreResults_ = moreResults_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        /**
         * A message of this exact class takes the field-by-field merge below, and any other
         * message goes to the superclass merge.
         */
        @Override
        public QueryResultBatch.Builder mergeFrom(Message other) {
            if (other instanceof QueryResultBatch) {
                return mergeFrom((QueryResultBatch) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalars and cursors are copied only when other holds a non-default value, so merging
         * never resets a field that is already set back to its default. Entries are appended after
         * any already present. Merging the default instance returns at once.
         */
        public QueryResultBatch.Builder mergeFrom(QueryResultBatch other) {
            if (other == QueryResultBatch.getDefaultInstance()) return this;
            if (other.getSkippedResults() != 0) {
                setSkippedResults(other.getSkippedResults());
            }
            if (other.getSkippedCursor() != ByteString.EMPTY) {
                setSkippedCursor(other.getSkippedCursor());
            }
            if (other.entityResultType_ != 0) {
                setEntityResultTypeValue(other.getEntityResultTypeValue());
            }
            // With no entries yet, other's frozen list is adopted instead of copied, and bit 0x8
            // stays clear so a later edit copies it first. Otherwise the list is made owned and
            // other's entries are appended.
            if (entityResultsBuilder_ == null) {
                if (!other.entityResults_.isEmpty()) {
                    if (entityResults_.isEmpty()) {
                        entityResults_ = other.entityResults_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureEntityResultsIsMutable();
                        entityResults_.addAll(other.entityResults_);
                    }
                    onChanged();
                }
            } else {
                if (!other.entityResults_.isEmpty()) {
                    // An empty nested builder is discarded and replaced by the adopted list. It is
                    // recreated only if alwaysUseFieldBuilders demands it, so the shared-list form
                    // is used when possible.
                    if (entityResultsBuilder_.isEmpty()) {
                        entityResultsBuilder_.dispose();
                        entityResultsBuilder_ = null;
                        entityResults_ = other.entityResults_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        entityResultsBuilder_ =
                                QueryResultBatch.alwaysUseFieldBuilders ?
                                        getEntityResultsFieldBuilder() : null;
                    } else {
                        entityResultsBuilder_.addAllMessages(other.entityResults_);
                    }
                }
            }
            if (other.getEndCursor() != ByteString.EMPTY) {
                setEndCursor(other.getEndCursor());
            }
            if (other.moreResults_ != 0) {
                setMoreResultsValue(other.getMoreResultsValue());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it. If parsing fails, the partial
         * message carried by the exception is still merged in the finally block before the
         * exception propagates, so fields read before the error stay in the builder.
         */
        @Override
        public QueryResultBatch.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            QueryResultBatch parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (QueryResultBatch) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getSkippedResults() {
            return skippedResults_;
        }

        public QueryResultBatch.Builder setSkippedResults(int value) {

            skippedResults_ = value;
            onChanged();
            return this;
        }

        public QueryResultBatch.Builder clearSkippedResults() {

            skippedResults_ = 0;
            onChanged();
            return this;
        }

        @Override
        public ByteString getSkippedCursor() {
            return skippedCursor_;
        }

        /**
         * Null is rejected. To reset the cursor, use clearSkippedCursor, which restores the empty
         * default.
         */
        public QueryResultBatch.Builder setSkippedCursor(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            skippedCursor_ = value;
            onChanged();
            return this;
        }

        public QueryResultBatch.Builder clearSkippedCursor() {

            skippedCursor_ = QueryResultBatch.getDefaultInstance().getSkippedCursor();
            onChanged();
            return this;
        }

        @Override
        public int getEntityResultTypeValue() {
            return entityResultType_;
        }

        /**
         * Stores any number, including one with no EntityResult.ResultType constant;
         * getEntityResultType then reports UNRECOGNIZED.
         */
        public QueryResultBatch.Builder setEntityResultTypeValue(int value) {
            entityResultType_ = value;
            onChanged();
            return this;
        }

        @Override
        public EntityResult.ResultType getEntityResultType() {
            EntityResult.ResultType result = EntityResult.ResultType.valueOf(entityResultType_);
            return result == null ? EntityResult.ResultType.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's wire number. UNRECOGNIZED has none, so getNumber throws for it.
         */
        public QueryResultBatch.Builder setEntityResultType(EntityResult.ResultType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            entityResultType_ = value.getNumber();
            onChanged();
            return this;
        }

        public QueryResultBatch.Builder clearEntityResultType() {

            entityResultType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write step. If this builder does not own the list (bit 0x8 clear), it replaces
         * the list with a private ArrayList copy and sets the bit, so a list shared with a built
         * message is never changed. For example, after build() the first addEntityResults copies
         * the frozen list of n entries and appends to the copy.
         */
        private void ensureEntityResultsIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                entityResults_ = new ArrayList<>(entityResults_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * The plain list is wrapped so callers cannot edit it directly and so get around the
         * ownership bit and onChanged.
         */
        @Override
        public List<EntityResult> getEntityResultsList() {
            if (entityResultsBuilder_ == null) {
                return Collections.unmodifiableList(entityResults_);
            } else {
                return entityResultsBuilder_.getMessageList();
            }
        }

        @Override
        public int getEntityResultsCount() {
            if (entityResultsBuilder_ == null) {
                return entityResults_.size();
            } else {
                return entityResultsBuilder_.getCount();
            }
        }

        @Override
        public EntityResult getEntityResults(int index) {
            if (entityResultsBuilder_ == null) {
                return entityResults_.get(index);
            } else {
                return entityResultsBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the entry at index, which must already exist. On the plain path, a null value
         * throws NullPointerException before any copy is made.
         */
        public QueryResultBatch.Builder setEntityResults(
                int index, EntityResult value) {
            if (entityResultsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntityResultsIsMutable();
                entityResults_.set(index, value);
                onChanged();
            } else {
                entityResultsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Builds builderForValue at once, so later edits to that builder do not reach the stored
         * entry.
         */
        public QueryResultBatch.Builder setEntityResults(
                int index, EntityResult.Builder builderForValue) {
            if (entityResultsBuilder_ == null) {
                ensureEntityResultsIsMutable();
                entityResults_.set(index, builderForValue.build());
                onChanged();
            } else {
                entityResultsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public QueryResultBatch.Builder addEntityResults(EntityResult value) {
            if (entityResultsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntityResultsIsMutable();
                entityResults_.add(value);
                onChanged();
            } else {
                entityResultsBuilder_.addMessage(value);
            }
            return this;
        }

        public QueryResultBatch.Builder addEntityResults(
                int index, EntityResult value) {
            if (entityResultsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntityResultsIsMutable();
                entityResults_.add(index, value);
                onChanged();
            } else {
                entityResultsBuilder_.addMessage(index, value);
            }
            return this;
        }

        public QueryResultBatch.Builder addEntityResults(
                EntityResult.Builder builderForValue) {
            if (entityResultsBuilder_ == null) {
                ensureEntityResultsIsMutable();
                entityResults_.add(builderForValue.build());
                onChanged();
            } else {
                entityResultsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public QueryResultBatch.Builder addEntityResults(
                int index, EntityResult.Builder builderForValue) {
            if (entityResultsBuilder_ == null) {
                ensureEntityResultsIsMutable();
                entityResults_.add(index, builderForValue.build());
                onChanged();
            } else {
                entityResultsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends every element in iteration order, after making the list owned on the plain path.
         */
        public QueryResultBatch.Builder addAllEntityResults(
                Iterable<? extends EntityResult> values) {
            if (entityResultsBuilder_ == null) {
                ensureEntityResultsIsMutable();
                com.google.appengine.repackaged.com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, entityResults_);
                onChanged();
            } else {
                entityResultsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * On the plain path the list goes back to the shared empty list and bit 0x8 is cleared,
         * since that list must not be edited in place.
         */
        public QueryResultBatch.Builder clearEntityResults() {
            if (entityResultsBuilder_ == null) {
                entityResults_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
            } else {
                entityResultsBuilder_.clear();
            }
            return this;
        }

        /**
         * The index must lie in 0..count-1; otherwise the list throws IndexOutOfBoundsException.
         */
        public QueryResultBatch.Builder removeEntityResults(int index) {
            if (entityResultsBuilder_ == null) {
                ensureEntityResultsIsMutable();
                entityResults_.remove(index);
                onChanged();
            } else {
                entityResultsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Switches storage to the nested builder first, so from then on every list method uses it.
         */
        public EntityResult.Builder getEntityResultsBuilder(
                int index) {
            return getEntityResultsFieldBuilder().getBuilder(index);
        }

        @Override
        public EntityResultOrBuilder getEntityResultsOrBuilder(
                int index) {
            if (entityResultsBuilder_ == null) {
                return entityResults_.get(index);
            } else {
                return entityResultsBuilder_.getMessageOrBuilder(index);
            }
        }

        @Override

        public List<? extends EntityResultOrBuilder>
        getEntityResultsOrBuilderList() {
            if (entityResultsBuilder_ != null) {
                return entityResultsBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(entityResults_);
            }
        }

        /**
         * Appends a new entry that starts from the default EntityResult and returns its builder
         * for editing in place.
         */
        public EntityResult.Builder addEntityResultsBuilder() {
            return getEntityResultsFieldBuilder().addBuilder(
                    EntityResult.getDefaultInstance());
        }

        public EntityResult.Builder addEntityResultsBuilder(
                int index) {
            return getEntityResultsFieldBuilder().addBuilder(
                    index, EntityResult.getDefaultInstance());
        }

        public List<EntityResult.Builder>
        getEntityResultsBuilderList() {
            return getEntityResultsFieldBuilder().getBuilderList();
        }

        /**
         * Moves the entries into a RepeatedFieldBuilder, passing whether the list is owned so it
         * knows whether it may edit the list directly. entityResults_ is then set to null so no
         * code reads the stale list. Once created, the nested builder is kept, except in mergeFrom
         * when it is empty.
         */
        private RepeatedFieldBuilder<
                EntityResult, EntityResult.Builder, EntityResultOrBuilder>
        getEntityResultsFieldBuilder() {
            if (entityResultsBuilder_ == null) {
                entityResultsBuilder_ = new RepeatedFieldBuilder<>(
                        entityResults_, (bitField0_ & 0x00000008) == 0x00000008,
                        getParentForChildren(), isClean());
                entityResults_ = null;
            }
            return entityResultsBuilder_;
        }

        @Override
        public ByteString getEndCursor() {
            return endCursor_;
        }

        public QueryResultBatch.Builder setEndCursor(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            endCursor_ = value;
            onChanged();
            return this;
        }

        public QueryResultBatch.Builder clearEndCursor() {

            endCursor_ = QueryResultBatch.getDefaultInstance().getEndCursor();
            onChanged();
            return this;
        }

        @Override
        public int getMoreResultsValue() {
            return moreResults_;
        }

        /**
         * Stores the raw number unchecked, like setEntityResultTypeValue. For example, 9 is kept,
         * and getMoreResults then reports UNRECOGNIZED.
         */
        public QueryResultBatch.Builder setMoreResultsValue(int value) {
            moreResults_ = value;
            onChanged();
            return this;
        }

        @Override
        public MoreResultsType getMoreResults() {
            MoreResultsType result = MoreResultsType.valueOf(moreResults_);
            return result == null ? MoreResultsType.UNRECOGNIZED : result;
        }

        /**
         * Stores the wire number, not the index, so NO_MORE_RESULTS stores 3.
         */
        public QueryResultBatch.Builder setMoreResults(MoreResultsType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            moreResults_ = value.getNumber();
            onChanged();
            return this;
        }

        public QueryResultBatch.Builder clearMoreResults() {

            moreResults_ = 0;
            onChanged();
            return this;
        }

        /**
         * Ignores the given set and returns this, which matches the message, since it keeps no
         * unknown fields; mergeUnknownFields below does the same.
         */
        @Override
        public final QueryResultBatch.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final QueryResultBatch.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
