/*
 * Holds one search hit as a protobuf message with three fields: a document id string (field 1), a
 * map from field name to FieldValueList (field 2) and a next-page token string (field 3).
 * Instances come from the private stream constructor behind PARSER or from Builder.buildPartial.
 * writeTo and getSerializedSize walk the same fields in the same order. Both string fields are
 * stored as either String or ByteString, and their getters convert and cache lazily. Descriptors
 * and accessor tables come from SearchServiceProto, and map entries are encoded through the shared
 * FieldsDefaultEntryHolder prototype.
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
import com.google.appengine.repackaged.com.google.protobuf.MapEntry;
import com.google.appengine.repackaged.com.google.protobuf.MapField;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.appengine.repackaged.com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Protobuf type {@code com.google.cloudsearch.v1.SearchResult}
 */
public final class SearchResult extends GeneratedMessage implements SearchResultOrBuilder
{
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    /**
     * Holds either a String or a ByteString. The parsing constructor stores raw bytes and getDocId
     * swaps in the decoded String; volatile makes that swap visible to other threads.
     */
    private volatile Object docId_;
    public static final int DOC_ID_FIELD_NUMBER = 1;

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid input is therefore decoded again on every call, and its raw bytes stay in place for
     * writeTo.
     */
    public String getDocId()
    {
        Object ref = docId_;
        if (ref instanceof String){
            return (String) ref;
        }else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                docId_ = s;
            }
            return s;
        }
    }

    /**
     * Reverse of getDocId: it encodes a stored String to UTF-8 once and caches the ByteString in
     * its place. writeTo and getSerializedSize call this to test emptiness, so after serializing,
     * the field holds bytes.
     */
    public ByteString getDocIdBytes()
    {
        Object ref = docId_;
        if (ref instanceof String){
            ByteString b;
            docId_ = b = ByteString.copyFromUtf8((String) ref);
            return b;
        }else {
            return (ByteString)ref;
        }
    }

    /**
     * Null for instances from the no-arg constructor, such as DEFAULT_INSTANCE, and for parses
     * that met no field-2 record; internalGetFields substitutes an empty MapField then.
     */
    private MapField<String,FieldValueList> fields_;
    public static final int FIELDS_FIELD_NUMBER = 2;

    private MapField<String,FieldValueList> internalGetFields(){
        return fields_ == null ? MapField.emptyMapField(FieldsDefaultEntryHolder.defaultEntry) : fields_;
    }

    /**
     * Yields an empty map when fields_ is null, so callers never see null.
     */
    public Map<String,FieldValueList> getFields(){
        return internalGetFields().getMap();
    }

    private volatile Object nextPageToken_;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 3;

    public String getNextPageToken()
    {
        Object ref = nextPageToken_;
        if (ref instanceof String){
            return (String) ref;
        }else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                nextPageToken_ = s;
            }
            return s;
        }
    }

    public ByteString getNextPageTokenBytes()
    {
        Object ref = nextPageToken_;
        if (ref instanceof String){
            ByteString b;
            nextPageToken_ = b = ByteString.copyFromUtf8((String) ref);
            return b;
        }else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed and 1 means true. SearchResult has no required fields, so the
     * first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1){
            return true;
        }
        if (isInitialized == 0){
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in number order 1, 2, 3, and empty strings take no bytes. Each map entry is
     * wrapped in a MapEntry built from the shared prototype and written as its own
     * length-delimited field-2 record, so a map with three keys yields three field-2 records.
     */
    public void writeTo(CodedOutputStream output) throws IOException
    {
        if (!getDocIdBytes().isEmpty()){
            writeString(output, 1, docId_);
        }
        for (Map.Entry<String, FieldValueList>entry : internalGetFields().getMap().entrySet()){
            MapEntry<String, FieldValueList> fields = FieldsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            output.writeMessage(2, fields);
        }

        if (!getNextPageTokenBytes().isEmpty()){
            writeString(output, 3, nextPageToken_);
        }
    }

    /**
     * Caches the total in the inherited memoizedSize, which is -1 until first computed. Each
     * branch mirrors a branch of writeTo, and the two must change together or a length prefix
     * written from this size will disagree with the bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSize;
        if (size != -1){
            return size;
        }

        size = 0;
        if (!getDocIdBytes().isEmpty()){
            size += computeStringSize(1, docId_);
        }
        for (Map.Entry<String, FieldValueList>entry : internalGetFields().getMap().entrySet()){
            MapEntry<String, FieldValueList>fields = FieldsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            // computeMessageSize counts the tag, the length varint and the entry body; an entry
            // body of 20 bytes adds 1 + 1 + 20 = 22.
            size += CodedOutputStream.computeMessageSize(2, fields);
        }

        if (!getNextPageTokenBytes().isEmpty()){
            size += computeStringSize(3, nextPageToken_);
        }

        memoizedSize = size;
        return size;
    }

    /**
     * Looks up the mutable counterpart by its full name on the first call and keeps it in the
     * static mutableDefault for later calls.
     */
    @Override
    protected MutableMessage internalMutableDefault(){
        if (mutableDefault == null){
            mutableDefault = internalMutableDefault("com.google.cloudsearch.v1.proto1api.SearchResult");
        }
        return mutableDefault;
    }

    private static volatile MutableMessage mutableDefault = null;

    /**
     * Always reports an empty set: the parsing constructor skips unknown tags without recording
     * them and the Builder ignores unknown fields, so such data does not survive a parse followed
     * by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields(){
        return UnknownFieldSet.getDefaultInstance();
    }

    private SearchResult(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
    }

    /**
     * Sets both strings to empty; used for DEFAULT_INSTANCE and as the first step of parsing, so
     * fields absent from the input read as empty.
     */
    private SearchResult()
    {
        docId_ = "";
        nextPageToken_ = "";
    }

    /**
     * Reads tags until tag 0 (end of input) or until skipField returns false on an end-group tag.
     * A tag is the field number shifted left by three plus the wire type, which is 2 for
     * length-delimited data, so 10, 18 and 26 are fields 1, 2 and 3. Errors are rethrown inside a
     * RuntimeException carrying the partly filled message.
     */
    private SearchResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        this();
        // Bit 2 records that fields_ was created during this parse, so the map is created once and
        // reused for every later field-2 record.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done){
                int tag = input.readTag();
                switch (tag){
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!input.skipField(tag)){
                            done = true;
                        }
                        break;
                    // Stores raw bytes and leaves decoding to getDocId; a repeated field 1
                    // overwrites the earlier value.
                    case 10:
                        ByteString bs = input.readBytes();
                        docId_ = bs;
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 2) != 2){
                            fields_ = MapField.newMapField(FieldsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 2;
                        }
                        MapEntry<String, FieldValueList> fields = input.readMessage(FieldsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // A repeated key replaces the earlier entry, so the last record for a key
                        // wins.
                        fields_.getMutableMap().put(fields.getKey(), fields.getValue());
                        break;
                    case 26:
                        bs = input.readBytes();
                        nextPageToken_ = bs;
                        break;
                }
            }

        }catch (InvalidProtocolBufferException e){
            // The attached message lets Builder.mergeFrom keep the fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
        }catch (IOException e){
            // Plain I/O errors become an InvalidProtocolBufferException with the same message, so
            // PARSER can unwrap every failure the same way.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_descriptor;
    }

    /**
     * Reflection hook: only field number 2 is a map, and any other number throws.
     */
    protected MapField internalGetMapField(int number)
    {
        switch (number){
            case 2:
                return internalGetFields();
        }
        throw new RuntimeException(new StringBuilder(37).append("Invalid map field number: ").append(number).toString());
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResult.class, Builder.class);
    }

    /**
     * toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder without merging.
     */
    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Builder newBuilder(SearchResult prototype)
    {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder()
    {
        // Skips the merge for DEFAULT_INSTANCE since it holds nothing; otherwise copies through
        // mergeFrom, which takes only non-empty strings.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static SearchResult getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchResult> parser()
    {
        return PARSER;
    }

    public Parser<SearchResult> getParserForType()
    {
        return PARSER;
    }

    public SearchResult getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Built by the no-arg constructor, so its strings are empty and fields_ is null.
     * Builder.mergeFrom returns early when handed this exact instance.
     */
    private static final SearchResult DEFAULT_INSTANCE = new SearchResult();

    private static final Parser<SearchResult> PARSER = new AbstractParser<SearchResult>() {

        // Unwraps the RuntimeException from the parsing constructor, so callers get the
        // InvalidProtocolBufferException with its unfinished message. Other runtime errors pass
        // through unchanged.
        public SearchResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            try {

                return new SearchResult(input, extensionRegistry);

            }catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException){
                    throw (InvalidProtocolBufferException)e.getCause();
                }
                throw e;
            }
        }

    };

    /**
     * Every parse overload delegates to PARSER. The non-partial forms of AbstractParser also run
     * the isInitialized check on the result.
     */
    public static SearchResult parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static SearchResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static SearchResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }


    public static SearchResult parseFrom(InputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static SearchResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static SearchResult parseDelimitedFrom(InputStream input) throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static SearchResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SearchResult parseFrom(CodedInputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static SearchResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable companion holding the same three fields. buildPartial hands its map to the new
     * message and freezes it, and the next mutation through the Builder copies the map first.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements SearchResultOrBuilder
    {
        private int bitField0_;

        public static final Descriptors.Descriptor getDescriptor()
        {
            return SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_descriptor;
        }

        protected MapField internalGetMapField(int number)
        {
            switch (number){
                case 2:
                    return internalGetFields();
            }
            throw new RuntimeException(new StringBuilder(37).append("Invalid map field number: ").append(number).toString());

        }

        protected MapField internalGetMutableMapField(int number)
        {
            switch (number){
                case 2:
                    return internalGetMutableFields();
            }
            throw new RuntimeException(new StringBuilder(37).append("Invalid map field number: ").append(number).toString());
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResult.class, Builder.class);
        }

        private Builder()
        {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent)
        {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization()
        {
            if (SearchResult.alwaysUseFieldBuilders){

            }
        }

        /**
         * internalGetMutableFields creates or copies the map before it is cleared, so a map
         * already handed to a built message keeps its entries.
         */
        public Builder clear()
        {
            super.clear();
            docId_ = "";
            internalGetMutableFields().clear();
            nextPageToken_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType()
        {
            return SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_descriptor;
        }

        public SearchResult getDefaultInstanceForType()
        {
            return SearchResult.getDefaultInstance();
        }

        /**
         * SearchResult's isInitialized has no required fields to check, so build returns what
         * buildPartial returns.
         */
        public SearchResult build()
        {
            SearchResult result = buildPartial();
            if (!result.isInitialized()){
                throw newUninitializedMessageException(result);
            }else {
                return result;
            }
        }

        /**
         * The message receives the Builder's MapField itself, not a copy, and makeImmutable
         * freezes it. internalGetMutableFields then sees it is not mutable and copies it, so later
         * Builder changes do not reach the built message. With fields_ null, the message gets an
         * empty MapField.
         */
        public SearchResult buildPartial()
        {
            SearchResult result = new SearchResult(this);
            int bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            result.docId_ = docId_;
            result.fields_ = internalGetFields();
            result.fields_.makeImmutable();
            result.nextPageToken_ = nextPageToken_;
            result.bitField0_ = to_bitField0_;
            onBuilt();

            return result;
        }

        /**
         * Uses the typed merge for a SearchResult and the reflective merge of
         * GeneratedMessage.Builder for any other Message.
         */
        public Builder mergeFrom(Message other)
        {
            if (other instanceof SearchResult){
                return mergeFrom((SearchResult) other);
            }else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A string is copied only when non-empty, so merging a message whose docId is empty keeps
         * the Builder's value. Map entries from other are added and replace same-key entries:
         * {a:x} merged with {a:y, b:z} gives {a:y, b:z}.
         */
        public Builder mergeFrom(SearchResult other)
        {
            // Identity check only: an equal but distinct empty message still runs the merge, which
            // changes no values.
            if (other == SearchResult.getDefaultInstance()) {
                return this;
            }

            if (!other.getDocId().isEmpty()){
                // Copies the stored form, String or ByteString, without decoding it.
                docId_ = other.docId_;
                onChanged();
            }
            internalGetMutableFields().mergeFrom(other.internalGetFields());
            if (!other.getNextPageToken().isEmpty()){
                nextPageToken_ = other.nextPageToken_;
                onChanged();
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * On a parse error the finally block still merges the partly read message before the
         * exception propagates, so the Builder keeps every field read up to the failure.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            SearchResult parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            }catch (InvalidProtocolBufferException e){
                parsedMessage = (SearchResult)e.getUnfinishedMessage();
                throw e;
            }finally {
                if (parsedMessage != null){
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the message's docId_.
         */
        private Object docId_ = "";

        public String getDocId(){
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
        public ByteString getDocIdBytes(){
            Object ref = docId_;
            if (ref instanceof String) {
                ByteString b;
                docId_ = b = ByteString.copyFromUtf8((String) ref);
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Rejects null; an empty string is accepted, and writeTo on the built message then omits
         * field 1.
         */
        public Builder setDocId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            docId_ = value;
            onChanged();
            return this;
        }
        public Builder clearDocId() {

            // Resets to the default instance's value, the empty string.
            docId_ = getDefaultInstance().getDocId();
            onChanged();
            return this;
        }
        /**
         * Stores the bytes without a UTF-8 check. getDocId then decodes invalid bytes with
         * replacement characters but leaves the stored bytes unchanged.
         */
        public Builder setDocIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            docId_ = value;
            onChanged();
            return this;
        }
        private MapField<String, FieldValueList> fields_;
        /**
         * Read path: never allocates, and returns an empty MapField when none exists yet.
         */
        private MapField<String, FieldValueList> internalGetFields() {
            if (fields_ == null) {
                return MapField.emptyMapField(
                        FieldsDefaultEntryHolder.defaultEntry);
            }
            return fields_;
        }
        /**
         * Write path: marks the Builder changed and creates the map on first use. It copies the
         * map when buildPartial has frozen it, so writes after a build go to a fresh map.
         */
        private MapField<String, FieldValueList> internalGetMutableFields() {
            onChanged();
            if (fields_ == null) {
                fields_ = MapField.newMapField(
                        FieldsDefaultEntryHolder.defaultEntry);
            }
            if (!fields_.isMutable()) {
                fields_ = fields_.copy();
            }
            return fields_;
        }

        public java.util.Map<String, FieldValueList> getFields(){
            return internalGetFields().getMap();
        }
        /**
         * Returns the live map, so writes to it go straight into the Builder.
         */
        public Map<String, FieldValueList> getMutableFields(){
            return internalGetMutableFields().getMutableMap();
        }

        /**
         * Keys already present are overwritten by the values from the argument.
         */
        public Builder putAllFields(Map<String, FieldValueList> values) {
            getMutableFields().putAll(values);
            return this;
        }

        private Object nextPageToken_ = "";
        /**
         * Same lazy decode-and-cache as getDocId.
         */
        public String getNextPageToken() {
            Object ref = nextPageToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nextPageToken_ = s;
                }
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * Same encode-and-cache as getDocIdBytes.
         */
        public ByteString getNextPageTokenBytes() {
            Object ref = nextPageToken_;
            if (ref instanceof String) {
                ByteString b;
                 nextPageToken_ = b = ByteString.copyFromUtf8((String) ref);
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Rejects null; an empty token is accepted, and writeTo on the built message then omits
         * field 3.
         */
        public Builder setNextPageToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nextPageToken_ = value;
            onChanged();
            return this;
        }
        public Builder clearNextPageToken() {

            // Resets to the default instance's value, the empty string.
            nextPageToken_ = getDefaultInstance().getNextPageToken();
            onChanged();
            return this;
        }
        /**
         * Stores the bytes without a UTF-8 check, like setDocIdBytes.
         */
        public Builder setNextPageTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            nextPageToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Discards the argument, in line with the message's getUnknownFields, which always reports
         * an empty set.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Discards the argument as well, so unknown fields never accumulate in the Builder.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


    }

    /**
     * Prototype for one map entry, with a string key defaulting to empty and a FieldValueList
     * value defaulting to its default instance. Parsing, writeTo, getSerializedSize and the
     * MapFields all build or read entries through it. The nested class is initialized only on
     * first use.
     */
    private static final class FieldsDefaultEntryHolder {
        static final MapEntry<String, FieldValueList> defaultEntry =
                MapEntry
                        .<String, FieldValueList>newDefaultInstance(
                                SearchServiceProto.internal_static_google_cloudsearch_v1_SearchResult_FieldsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                FieldValueList.getDefaultInstance());
    }
}
