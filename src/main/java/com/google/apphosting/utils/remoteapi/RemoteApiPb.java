/*
 * Defines the remote API wire messages as hand-built protocol messages. Request carries a service
 * name, a method and opaque request bytes; Response carries any of a response, two exception
 * texts, an ApplicationError or an RpcError; TransactionRequest bundles Precondition groups with
 * optional put and delete requests; TransactionQueryResult pairs a query result with an entity
 * group key. Each message records field presence in a bit mask, optional_0_, which its
 * has-methods, equals, hashCode, size methods and serializers consult. outputTo writes one
 * protobuf tag byte before each field, and merge reads tags back, keeping unknown ones in an
 * UninterpretedTags set. Each class keeps a frozen, immutable default instance whose setters
 * refuse changes, and builds its parser from that instance.
 */
package com.google.apphosting.utils.remoteapi;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.nio.charset.Charset;

/**
 * Outer holder for the message classes; the private constructor below keeps it from being
 * instantiated, so only the nested types are used.
 */
public class RemoteApiPb {

    private RemoteApiPb() {
    }

    /**
     * TransactionQueryResult
     */
    public static class TransactionQueryResult extends ProtocolMessage<TransactionQueryResult> {

        /**
         * TransactionQueryResult holds a required QueryResult and a required entity group
         * Reference, both allocated when the message is built, plus an optional EntityProto
         * created only when it is set, requested for editing, merged or parsed. Bits 0, 1 and 2 of
         * optional_0_ mark those three fields as present.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Constants
         */
        public static final int kresult = 1;
        /**
         * With kresult above, these are the wire field numbers; each tag byte used in outputTo and
         * merge is (number << 3) | 2, the protobuf length-delimited wire type, so field 1 gives
         * 10, field 2 gives 18 and field 3 gives 26.
         */
        public static final int kentity_group_key = 2;
        public static final int kentity_group = 3;
        /**
         * text and types
         */
        public static final String[] text = new String[4];
        /**
         * text is indexed by field number, with slot 0 holding ErrorCode; types has the same
         * length, and both are filled by the static block below during class initialization.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final TransactionQueryResult IMMUTABLE_DEFAULT_INSTANCE = new TransactionQueryResult() {
            // Shared default instance, an anonymous subclass made read-only by its overrides:
            // clear methods do nothing, setters, getMutable methods and both merge forms go to
            // ProtocolSupport.unsupportedOperation, and the freeze methods report it as frozen.
            private static final long serialVersionUID = 1;

            {
                // super.freeze is called because this subclass's own freeze override just returns;
                // the superclass version freezes result_ and entity_group_key_ before
                // makeImmutable runs.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public TransactionQueryResult clearResult() {
                // Clearing the default instance is allowed and changes nothing, since no presence
                // bit is set on it.
                return this;
            }

            @Override
            public TransactionQueryResult setResult(com.google.apphosting.api.DatastorePb.QueryResult x) {
                // The setter hands off to unsupportedOperation instead of storing x; the return
                // after it only satisfies the declared type.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public com.google.apphosting.api.DatastorePb.QueryResult getMutableResult() {
                // A getMutable method would expose an inner object for editing, so the default
                // routes it to unsupportedOperation and casts that call's result to the declared
                // return type.
                return (com.google.apphosting.api.DatastorePb.QueryResult) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionQueryResult clearEntityGroupKey() {
                return this;
            }

            @Override
            public TransactionQueryResult setEntityGroupKey(OnestoreEntity.Reference x) {
                // Same refusal for the entity group key, so the shared Reference inside the
                // default instance is not replaced.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public OnestoreEntity.Reference getMutableEntityGroupKey() {
                return (OnestoreEntity.Reference) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionQueryResult clearEntityGroup() {
                return this;
            }

            @Override
            public TransactionQueryResult setEntityGroup(OnestoreEntity.EntityProto x) {
                // Same refusal for the optional EntityProto; on the default instance entity_group_
                // therefore stays null and getEntityGroup keeps returning the shared EntityProto
                // default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public OnestoreEntity.EntityProto getMutableEntityGroup() {
                return (OnestoreEntity.EntityProto) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionQueryResult mergeFrom(TransactionQueryResult x) {
                // Merging into the default instance is refused here and in merge below, whether
                // the data comes from another message or from a ProtocolSource.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public TransactionQueryResult freeze() {
                // freeze returns at once and isFrozen below reports true, because the initializer
                // already froze the parts; unfreeze goes to unsupportedOperation so the shared
                // instance is not turned back into a mutable one.
                return this;
            }

            @Override
            public TransactionQueryResult unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        /**
         * style is passed as the style argument when StaticHolder builds the ProtocolType;
         * style_content_type is not read within this class.
         */
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after IMMUTABLE_DEFAULT_INSTANCE, and static initializers run in textual order,
         * so getDefaultInstance() already returns the built instance when the adapter is created.
         */
        private static final Parser<TransactionQueryResult> PARSER = new Proto2ParserAdapter<TransactionQueryResult>(getDefaultInstance());
        /**
         * member data
         */
        private com.google.apphosting.api.DatastorePb.QueryResult result_ = new com.google.apphosting.api.DatastorePb.QueryResult();
        /**
         * result_ and entity_group_key_ are never null: they start as fresh messages, setters
         * reject null and clearing empties them in place, so equals, isInitialized, the size
         * methods and outputTo use them without null checks.
         */
        private OnestoreEntity.Reference entity_group_key_ = new OnestoreEntity.Reference();
        /**
         * entity_group_ stays null until setEntityGroup, getMutableEntityGroup, mergeFrom or merge
         * needs it; readers go through getEntityGroup, which substitutes the shared default
         * EntityProto while it is null.
         */
        private OnestoreEntity.EntityProto entity_group_ = null;
        /**
         * Presence bits: 1 << 0 result, 1 << 1 entity_group_key, 1 << 2 entity_group. A set bit,
         * not a non-null or non-empty value, is what makes a field count as present.
         */
        private int optional_0_;
        /**
         * Unknown tags read by merge, and those copied in by mergeFrom, are kept here and written
         * back by outputTo after the known fields; the set stays null until first needed.
         */
        private UninterpretedTags uninterpreted;

        static {
            // Slot 0 holds ErrorCode in each message class of this file; slots 1 to 3 hold the
            // field names at their field numbers.
            text[0] = "ErrorCode";
            text[1] = "result";
            text[2] = "entity_group_key";
            text[3] = "entity_group";
            types = new int[4];
            // Each slot first receives the fill value 6, then slot 0 and each field's slot are
            // overwritten with their own entries.
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
            types[3] = 2;
        }

        /**
         * Methods
         */
        public final com.google.apphosting.api.DatastorePb.QueryResult getResult() {
            // Returns the held object even when hasResult() is false, in which case it is the
            // empty message left by construction or by clearResult.
            return result_;
        }

        public final boolean hasResult() {
            // Presence comes only from bit 0, so a result that was set and later emptied in place
            // through getMutableResult still counts as present.
            return (optional_0_ & (1 << 0)) != 0;
        }

        public TransactionQueryResult clearResult() {
            // Clears the bit and empties the existing QueryResult in place instead of replacing
            // it; a caller still holding that object sees it emptied too.
            optional_0_ &= ~(1 << 0);
            result_.clear();
            return this;
        }

        public TransactionQueryResult setResult(com.google.apphosting.api.DatastorePb.QueryResult x) {
            // Stores the caller's object itself and marks it present; later edits made through x
            // show up in this message, and clearResult will empty x.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            result_ = x;
            return this;
        }

        public com.google.apphosting.api.DatastorePb.QueryResult getMutableResult() {
            // Marks the field present before any edit happens, so even a caller that only reads
            // through this getter turns bit 0 on for hasResult, equals and hashCode.
            optional_0_ |= (1 << 0);
            return result_;
        }

        public final OnestoreEntity.Reference getEntityGroupKey() {
            // Like getResult, returns the Reference allocated with the message whether or not bit
            // 1 is set.
            return entity_group_key_;
        }

        public final boolean hasEntityGroupKey() {
            // Bit 1 records presence of the key independently of whether the Reference has any
            // content.
            return (optional_0_ & (1 << 1)) != 0;
        }

        public TransactionQueryResult clearEntityGroupKey() {
            // Empties the Reference in place and keeps it allocated, preserving the non-null rule
            // that the comparison, size and output methods depend on.
            optional_0_ &= ~(1 << 1);
            entity_group_key_.clear();
            return this;
        }

        public TransactionQueryResult setEntityGroupKey(OnestoreEntity.Reference x) {
            // Null is rejected before the bit is set, so a failed call leaves both the bit and the
            // old Reference untouched.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            entity_group_key_ = x;
            return this;
        }

        public OnestoreEntity.Reference getMutableEntityGroupKey() {
            // Sets bit 1 and returns the live Reference, so edits go directly into this message.
            optional_0_ |= (1 << 1);
            return entity_group_key_;
        }

        public final OnestoreEntity.EntityProto getEntityGroup() {
            // While entity_group_ is null this hands out the shared default EntityProto, so use
            // getMutableEntityGroup for an editable one; after clearEntityGroup it returns the
            // emptied object that was kept.
            return (entity_group_ == null)
                    ? OnestoreEntity.EntityProto.getDefaultInstance()
                    : entity_group_;
        }

        public final boolean hasEntityGroup() {
            // Only bit 2 decides presence; a non-null entity_group_ left behind by
            // clearEntityGroup does not count.
            return (optional_0_ & (1 << 2)) != 0;
        }

        public TransactionQueryResult clearEntityGroup() {
            optional_0_ &= ~(1 << 2);
            // The null check is needed because the field is allocated lazily; the emptied object
            // is kept so a later getMutableEntityGroup reuses it.
            if (entity_group_ != null) entity_group_.clear();
            return this;
        }

        public TransactionQueryResult setEntityGroup(OnestoreEntity.EntityProto x) {
            // As with the other setters, null is refused and the caller's EntityProto becomes the
            // stored field without a copy.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 2);
            entity_group_ = x;
            return this;
        }

        public OnestoreEntity.EntityProto getMutableEntityGroup() {
            // Sets bit 2, then allocates an empty EntityProto on first use; on a fresh message
            // this creates the object and hasEntityGroup() becomes true even if nothing is ever
            // written into it.
            optional_0_ |= (1 << 2);
            return (entity_group_ == null)
                    ? (entity_group_ = new OnestoreEntity.EntityProto())
                    : entity_group_;
        }

        @Override
        public TransactionQueryResult mergeFrom(TransactionQueryResult x) {
            // Merging a message into itself is excluded only by this assert, which checks anything
            // only when assertions are enabled.
            assert (x != this);
            // Works on a local copy of this message's bits and stores it at the end, so bits only
            // gain the fields x has; a field present here but absent in x keeps its value.
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            // Present sub-messages are merged into this message's existing objects rather than
            // replacing them, using each sub-message's own mergeFrom.
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                final com.google.apphosting.api.DatastorePb.QueryResult v = result_;
                v.mergeFrom(x.result_);
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                final OnestoreEntity.Reference v = entity_group_key_;
                v.mergeFrom(x.entity_group_key_);
            }
            if ((x_bits & (1 << 2)) != 0) {
                bits |= (1 << 2);
                // entity_group_ may still be null here, so it is allocated before x's EntityProto
                // is merged into it; that also keeps the rule that bit 2 never goes with a null
                // field.
                OnestoreEntity.EntityProto v = this.entity_group_;
                if (v == null)
                    this.entity_group_ = v = new OnestoreEntity.EntityProto();
                v.mergeFrom(x.entity_group_);
            }
            // Unknown tags from x are added to this message's set, which is created on demand; a
            // null set in x adds nothing.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(TransactionQueryResult x) {
            return equals(x, true);
        }

        @Override
        public boolean equals(TransactionQueryResult x) {
            // Full comparison including uninterpreted tags, with ignore false passed down to the
            // sub-messages.
            return equals(x, false);
        }

        @Override
        public boolean equals(TransactionQueryResult x, boolean ignore)
        {
            // A null argument is unequal and the same object is equal, before any field is read.
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Messages with different presence masks are unequal at once, even if the differing
            // field is empty; after that only fields whose bit is set are compared, so leftover
            // values in cleared fields never matter.
            if (bits != x_bits)
                return false;
            if ((bits & (1 << 0)) != 0 &&
                    !result_.equals(x.result_, ignore))
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !entity_group_key_.equals(x.entity_group_key_, ignore))
                return false;
            // entity_group_ is non-null here because bit 2 is only set together with an allocated
            // object, and equal masks mean the same holds for x.
            if ((bits & (1 << 2)) != 0 &&
                    !entity_group_.equals(x.entity_group_, ignore))
                return false;
            // With ignore false, the outcome rests on UninterpretedTags.equivalent over both sets,
            // either of which may still be null.
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false; a TransactionQueryResult goes to the
            // typed equals, which includes the uninterpreted tags.
            return (x instanceof TransactionQueryResult) && equals((TransactionQueryResult) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            // Starts from a fixed seed and folds in one term per field as 31 times the running
            // value plus the term; an absent field adds the fixed constant 0xFFFFFF8F instead of
            // its hash, so the hash depends on presence the same way equals does.
            int h = -1978123006;
            h += ((bits & (1 << 0)) != 0 ? result_.hashCode() : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? entity_group_key_.hashCode() : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 2)) != 0 ? entity_group_.hashCode() : 0xFFFFFF8F);
            // Uninterpreted tags are folded in only when some exist, so a null set and an empty
            // set add nothing.
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            final int bits = this.optional_0_;
            // required_bits 3 is (1 << 0) | (1 << 1): both result and entity_group_key must be
            // marked present and be initialized themselves; for example bits equal to 2 alone fail
            // because result is unset.
            final int required_bits = 3;
            if ((bits & required_bits) != required_bits ||
                    !result_.isInitialized() ||
                    !entity_group_key_.isInitialized())
                return false;
            // The optional entity_group is checked only when present, so an absent one never
            // blocks initialization.
            if ((bits & (1 << 2)) != 0 && !entity_group_.isInitialized())
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            // The fixed 2 covers the tag bytes of the two required fields, which outputTo always
            // writes; Protocol.stringSize turns each sub-message's serialized size into its
            // length-delimited size.
            int size = 2 +
                    Protocol.stringSize(result_.getSerializedSize()) +
                    Protocol.stringSize(entity_group_key_.getSerializedSize());
            final int bits = this.optional_0_;
            // The optional entity group adds its own tag byte and length-delimited size only when
            // bit 2 is set, matching the conditional write in outputTo.
            if ((bits & (1 << 2)) != 0)
                size += 1 + Protocol.stringSize(entity_group_.getSerializedSize());
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            // Upper bound rather than exact size: 12 is two of the 6-byte allowances (one tag byte
            // plus up to five bytes of length varint) used for the required fields, and the
            // optional field below adds another 6.
            int size = 12 + result_.maxEncodingSize() +
                    entity_group_key_.maxEncodingSize();
            final int bits = this.optional_0_;
            if ((bits & (1 << 2)) != 0)
                size += 6 + entity_group_.maxEncodingSize();
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            // Hands out the uninterpreted-tag set, creating it if needed, as the place where
            // appended unknown data is collected.
            return getUninterpretedForWrite();
        }

        @Override
        protected TransactionQueryResult internalClear() {
            // Resets every presence bit and empties the required sub-messages in place, keeping
            // them non-null; entity_group_ is emptied but not released, while the uninterpreted
            // tags are dropped entirely.
            optional_0_ = 0;
            result_.clear();
            entity_group_key_.clear();
            if (entity_group_ != null) entity_group_.clear();
            uninterpreted = null;
            return this;
        }

        @Override
        public TransactionQueryResult newInstance() {
            // Returns a fresh, mutable, empty message; the shared default instance is not
            // involved.
            return new TransactionQueryResult();
        }

        @Override
        public ProtocolType getProtocolType() {
            // StaticHolder is initialized by the JVM only on its first use here, so the
            // ProtocolType is built lazily and once.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table sits in its own holder class and is built on first use in the
            // same lazy way.
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // The descriptor is taken from the same lazily built accessor table.
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // Required fields are written with no presence check: tag 10 then the QueryResult, tag
            // 18 then the Reference. An unset field is written as whatever its object currently
            // holds, so isInitialized is the check to run first.
            sink.putByte((byte) 10);
            sink.putForeign(result_);
            sink.putByte((byte) 18);
            sink.putForeign(entity_group_key_);
            final int bits = optional_0_;
            if ((bits & (1 << 2)) != 0) {
                // Tag 26 is field 3; it is written only when bit 2 is set, after the required
                // fields, keeping field-number order.
                sink.putByte((byte) 26);
                sink.putForeign(entity_group_);
            }
            // Unknown tags are written last, after all known fields.
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Reads tags until the source is exhausted, starting from the current bits so merging
            // into a populated message adds to it; the loop ends early on tag 0 or on a failed
            // sub-message merge.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    // An unrecognized tag is not an error: its raw data is stored in the
                    // uninterpreted set and parsing goes on with the next tag.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    // Field number 0 is not valid in protobuf, so tag 0 marks the input bad and
                    // the break after the switch ends the loop.
                    good = false;
                    break;
                    case 10: {
                        // The length varint is pushed as a limit so the nested merge sees only
                        // that many bytes as remaining; pop restores the outer range after it
                        // succeeds.
                        input.push(input.getVarInt());
                        final com.google.apphosting.api.DatastorePb.QueryResult v = result_;
                        // A failed nested merge clears good and breaks out of the switch; the
                        // break after the switch then ends the loop, and bit 0 is not set for that
                        // field.
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        // The bit is set only after a successful nested merge; a second field-1
                        // entry in the input merges into the same QueryResult again.
                        bits |= (1 << 0);
                        continue;
                    }
                    case 18: {
                        // Same framing for the entity group key with tag 18: push the length,
                        // merge into the existing Reference, pop and set bit 1.
                        input.push(input.getVarInt());
                        final OnestoreEntity.Reference v = entity_group_key_;
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        bits |= (1 << 1);
                        continue;
                    }
                    case 26: {
                        input.push(input.getVarInt());
                        // entity_group_ is allocated the first time tag 26 is seen; if the nested
                        // merge then fails the object stays allocated but bit 2 is not set.
                        OnestoreEntity.EntityProto v = entity_group_;
                        if (v == null)
                            entity_group_ = v = new OnestoreEntity.EntityProto();
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        bits |= (1 << 2);
                        continue;
                    }
                }
                break;
            }
            // Bits gathered so far are stored even after a failure, so fields read before the bad
            // part remain marked present.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public TransactionQueryResult getDefaultInstanceForType() {
            // Returns the shared immutable default, the same object the static getDefaultInstance
            // returns and PARSER was built from.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final TransactionQueryResult getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TransactionQueryResult> getParserForType() {
            // Instance form of parser(); both return the one static PARSER.
            return parser();
        }

        public static Parser<TransactionQueryResult> parser() {
            return PARSER;
        }

        @Override
        public TransactionQueryResult freeze() {
            // Freezing is delegated to the sub-messages; entity_group_ is frozen only when
            // allocated, and this class keeps no frozen flag of its own.
            result_.freeze();
            entity_group_key_.freeze();
            if (entity_group_ != null)
                entity_group_.freeze();
            return this;
        }

        @Override
        public TransactionQueryResult unfreeze() {
            // Unfreezes the same parts freeze covered, in the same order and with the same null
            // check.
            result_.unfreeze();
            entity_group_key_.unfreeze();
            if (entity_group_ != null)
                entity_group_.unfreeze();
            return this;
        }

        @Override
        public boolean isFrozen() {
            // Reports frozen when any held sub-message reports frozen, not only when all of them
            // do.
            return result_.isFrozen() ||
                    entity_group_key_.isFrozen() ||
                    (entity_group_ != null && entity_group_.isFrozen());
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set shared by merge, mergeFrom, getMessageAppender
            // and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            // Returns a fixed string naming the proto2api counterpart of this message class.
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$TransactionQueryResult";
        }

        private static class StaticHolder {
            /**
             * Describes the three fields for ProtocolType: a name, the field number, an index that
             * lines up with the field's presence bit, the base type, the presence and the message
             * class; result and entity_group_key are REQUIRED, matching required_bits in
             * isInitialized.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            TransactionQueryResult.class,
                            TransactionQueryResult.style,
                            new ProtocolType.FieldType("result", "result", kresult, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, com.google.apphosting.api.DatastorePb.QueryResult.class),
                            new ProtocolType.FieldType("entity_group_key", "entity_group_key", kentity_group_key, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, OnestoreEntity.Reference.class),
                            new ProtocolType.FieldType("entity_group", "entity_group", kentity_group, 2, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, OnestoreEntity.EntityProto.class)
                    );
        }

        private static class FieldAccessorTableHolder {
            /**
             * Wraps StaticHolder's ProtocolType together with the named descriptor holder class;
             * touching it here also initializes StaticHolder.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    TransactionQueryResult.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    5
                            );
        }
    }

    /**
     * TransactionRequest
     */
    public static class TransactionRequest extends ProtocolMessage<TransactionRequest> {

        /**
         * TransactionRequest carries a repeated Precondition group, optional PutRequest and
         * DeleteRequest sub-messages created only when needed, and an optional allow_multiple_eg
         * flag. Bits 0, 1 and 2 of optional_0_ mark puts, deletes and the flag, while
         * preconditions are counted by list size and have no bit.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Nested types
         */
        public static class Precondition extends ProtocolMessage<Precondition> {

            /**
             * Precondition is encoded as a protobuf group rather than a length-prefixed message:
             * the parent writes start tag 11 before it, its outputTo writes end tag 12 after its
             * fields, and its merge stops at tag 12 instead of at the end of input. It holds a
             * required key Reference and an optional hash string.
             */
            private static final long serialVersionUID = 1L;
            /**
             * defaultInstance
             */
            public static final Precondition IMMUTABLE_DEFAULT_INSTANCE = new Precondition() {
                // Read-only default Precondition: clearing is a no-op, while setting the key or
                // hash, getMutableKey and both merges go to unsupportedOperation.
                private static final long serialVersionUID = 1;

                {
                    // super.freeze reaches the real freeze, which freezes key_ and passes the hash
                    // through freezeString; the override below would do nothing.
                    super.freeze();
                    super.makeImmutable();
                }

                @Override
                public Precondition clearKey() {
                    // No-op, since the default has no presence bits set and its Reference stays as
                    // built.
                    return this;
                }

                @Override
                public Precondition setKey(OnestoreEntity.Reference x) {
                    // Refused, so the shared Reference inside the default is not swapped for the
                    // caller's.
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public OnestoreEntity.Reference getMutableKey() {
                    return (OnestoreEntity.Reference) ProtocolSupport.unsupportedOperation();
                }

                @Override
                public Precondition clearHash() {
                    return this;
                }

                @Override
                public Precondition setHashAsBytes(byte[] x) {
                    // All three hash setters, for bytes, a String, or a String with a charset, are
                    // refused the same way.
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public Precondition setHash(String x) {
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public Precondition setHash(String x, Charset charset) {
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public Precondition mergeFrom(Precondition x) {
                    // Both mergeFrom and merge are refused so nothing can be copied or parsed into
                    // the shared default.
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public boolean merge(ProtocolSource input) {
                    ProtocolSupport.unsupportedOperation();
                    return false;
                }

                @Override
                public Precondition freeze() {
                    // freeze returns at once and isFrozen reports true; unfreeze goes to
                    // unsupportedOperation.
                    return this;
                }

                @Override
                public Precondition unfreeze() {
                    ProtocolSupport.unsupportedOperation();
                    return this;
                }

                @Override
                public boolean isFrozen() {
                    return true;
                }
            };
            /**
             * Declared after the default instance so getDefaultInstance() is already set when the
             * adapter is built.
             */
            private static final Parser<Precondition> PARSER = new Proto2ParserAdapter<Precondition>(getDefaultInstance());
            /**
             * member data
             */
            private OnestoreEntity.Reference key_ = new OnestoreEntity.Reference();
            /**
             * hash_ holds either a String or a byte array, whichever form was last stored or
             * cached by a getter; volatile makes each replacement visible to other threads reading
             * the field.
             */
            private volatile Object hash_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            /**
             * Bit 0 marks the key present, bit 1 the hash.
             */
            private int optional_0_;
            private UninterpretedTags uninterpreted;

            /**
             * Methods
             */
            public final OnestoreEntity.Reference getKey() {
                // Returns the Reference allocated with the message even when hasKey() is false.
                return key_;
            }

            public final boolean hasKey() {
                return (optional_0_ & (1 << 0)) != 0;
            }

            public Precondition clearKey() {
                optional_0_ &= ~(1 << 0);
                // Empties the Reference in place, keeping the field non-null for equals and
                // outputTo.
                key_.clear();
                return this;
            }

            public Precondition setKey(OnestoreEntity.Reference x) {
                // Rejects null, then stores the caller's Reference itself and marks the key
                // present.
                if (x == null) throw new NullPointerException();
                optional_0_ |= (1 << 0);
                key_ = x;
                return this;
            }

            public OnestoreEntity.Reference getMutableKey() {
                // Marks the key present and returns the live Reference for editing.
                optional_0_ |= (1 << 0);
                return key_;
            }

            public final byte[] getHashAsBytes() {
                byte[] s;
                // In bytes-only mode hash_ is cast to a byte array and returned as is; otherwise
                // the current form is converted to UTF-8 bytes and stored back, so the next byte
                // read needs no conversion.
                if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                    s = (byte[]) hash_;
                } else {
                    s = ProtocolSupport.stringAsUtf8Bytes(hash_);
                    // Caching the bytes replaces any cached String, so a later getHash decodes
                    // again.
                    hash_ = s;
                }
                return s;
            }

            public final boolean hasHash() {
                // Presence of the hash comes only from bit 1; the empty value set by clearHash or
                // construction does not count.
                return (optional_0_ & (1 << 1)) != 0;
            }

            public Precondition clearHash() {
                optional_0_ &= ~(1 << 1);
                // Resets the value to the shared empty byte array as well as clearing the bit.
                hash_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
                return this;
            }

            public Precondition setHashAsBytes(byte[] x) {
                // Stores the given array itself, not a copy, and marks the hash present; later
                // changes to the caller's array change this field.
                optional_0_ |= (1 << 1);
                hash_ = x;
                return this;
            }

            public final String getHash() {
                // A cached String is returned directly; otherwise the bytes are decoded as UTF-8.
                // The String is cached only outside bytes-only mode and only when the bytes are
                // valid UTF-8, so bytes that would not decode faithfully stay stored unchanged and
                // are written back exactly.
                Object s = hash_;
                if (s instanceof String)
                    return (String) s;
                final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
                if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                        Internal.isValidUtf8((byte[]) s))
                    hash_ = s0;
                return s0;
            }

            public Precondition setHash(String x) {
                if (x == null) throw new NullPointerException();
                optional_0_ |= (1 << 1);
                // Rejects null, then stores UTF-8 bytes in bytes-only mode and the String itself
                // otherwise; outputTo converts either form with stringAsUtf8Bytes.
                if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                    hash_ = ProtocolSupport.toBytesUtf8(x);
                } else {
                    hash_ = x;
                }
                return this;
            }

            public final String getHash(Charset charset) {
                // Decodes with the given charset instead of UTF-8; outside bytes-only mode the
                // value is first turned into UTF-8 bytes and cached in that form, and those bytes
                // are what get decoded.
                if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                    return ProtocolSupport.toString((byte[]) hash_, charset);
                } else {
                    final byte[] a = ProtocolSupport.stringAsUtf8Bytes(hash_);
                    hash_ = a;
                    return ProtocolSupport.toString(a, charset);
                }
            }

            public Precondition setHash(String x, Charset charset) {
                if (x == null) throw new NullPointerException();
                optional_0_ |= (1 << 1);
                // Encodes the String with the given charset and stores the bytes, whatever the
                // bytes-only mode is.
                hash_ = ProtocolSupport.toBytes(x, charset);
                return this;
            }

            @Override
            public Precondition mergeFrom(Precondition x) {
                assert (x != this);
                int bits = this.optional_0_;
                int x_bits = x.optional_0_;
                // The key is merged into this message's existing Reference rather than replaced.
                if ((x_bits & (1 << 0)) != 0) {
                    bits |= (1 << 0);
                    final OnestoreEntity.Reference v = key_;
                    v.mergeFrom(x.key_);
                }
                if ((x_bits & (1 << 1)) != 0) {
                    bits |= (1 << 1);
                    // hash_ now refers to the same String or array as x.hash_, so the two messages
                    // share that value object.
                    hash_ = x.hash_;
                }
                // Unknown tags from x are added to this message's set, created on demand.
                if (x.uninterpreted != null)
                    this.getUninterpretedForWrite().putAll(x.uninterpreted);
                this.optional_0_ = bits;
                return this;
            }

            @Override
            public boolean equalsIgnoreUninterpreted(Precondition x) {
                // Compares set fields while skipping uninterpreted tags, also inside the key
                // comparison.
                return equals(x, true);
            }

            @Override
            public boolean equals(Precondition x) {
                return equals(x, false);
            }

            @Override
            public boolean equals(Precondition x, boolean ignore)
            {
                if (x == null) return false;
                if (x == this) return true;
                final int bits = this.optional_0_;
                final int x_bits = x.optional_0_;
                // Unequal presence masks end the comparison; otherwise only fields whose bit is
                // set are compared.
                if (bits != x_bits)
                    return false;
                if ((bits & (1 << 0)) != 0 &&
                        !key_.equals(x.key_, ignore))
                    return false;
                // Hashes are compared with ProtocolSupport.stringEquals, which receives the stored
                // objects in whichever form each side holds.
                if ((bits & (1 << 1)) != 0 &&
                        !ProtocolSupport.stringEquals(hash_, x.hash_))
                    return false;
                return ignore ||
                        UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
            }

            @Override
            public boolean equals(Object x) {
                // Any other type, including null, gives false; a Precondition goes to the full
                // typed comparison.
                return (x instanceof Precondition) && equals((Precondition) x);
            }

            @Override
            public int hashCode() {
                final int bits = this.optional_0_;
                // Same folding scheme as the other messages: a fixed seed, one term per field, and
                // the constant 0xFFFFFF8F for an absent field.
                int h = 1241947509;
                h += ((bits & (1 << 0)) != 0 ? key_.hashCode() : 0xFFFFFF8F);
                h = (31 * h) + ((bits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(hash_) : 0xFFFFFF8F);
                if (uninterpreted != null && !uninterpreted.isEmpty())
                    h = (31 * h) + uninterpreted.hashCode();
                return h;
            }

            @Override
            public boolean isInitialized() {
                final int bits = this.optional_0_;
                // Only the key is required (required_bits 1) and it must be initialized itself; a
                // missing hash never makes the message uninitialized.
                final int required_bits = 1;
                if ((bits & required_bits) != required_bits ||
                        !key_.isInitialized())
                    return false;
                return true;
            }

            @Override
            public int encodingSize() {
                // 2 counts the key's tag byte 18 and the end-group byte 12 that outputTo appends;
                // the start-group byte 11 is counted by the parent, which adds 1 per precondition.
                int size = 2 +
                        Protocol.stringSize(key_.getSerializedSize());
                final int bits = this.optional_0_;
                // The hash adds its tag byte and its encoded string size only when bit 1 is set.
                if ((bits & (1 << 1)) != 0)
                    size += 1 + ProtocolSupport.stringEncodingSize(hash_);
                if (uninterpreted != null)
                    size += uninterpreted.encodingSize();
                return size;
            }

            @Override
            public int maxEncodingSize() {
                // 7 is the 6-byte tag and length allowance for the key plus 1 for the end-group
                // byte; a present hash adds 6 plus its UTF-8 length, which converts the stored
                // value on each call.
                int size = 7 + key_.maxEncodingSize();
                final int bits = this.optional_0_;
                if ((bits & (1 << 1)) != 0)
                    size += 6 +
                            ProtocolSupport.stringAsUtf8Bytes(hash_).length;
                if (uninterpreted != null)
                    size += uninterpreted.maxEncodingSize();
                return size;
            }

            @Override
            public MessageAppender getMessageAppender() {
                return getUninterpretedForWrite();
            }

            @Override
            protected Precondition internalClear() {
                // Resets the bits, empties the key in place, restores the empty hash and drops the
                // unknown tags.
                optional_0_ = 0;
                key_.clear();
                hash_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
                uninterpreted = null;
                return this;
            }

            @Override
            public Precondition newInstance() {
                // Fresh mutable Precondition, unrelated to the default instance.
                return new Precondition();
            }

            @Override
            public ProtocolType getProtocolType() {
                // The ProtocolType is built lazily in StaticHolder on first use.
                return StaticHolder.protocolType;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FieldAccessorTableHolder.internal_field_accessor_table;
            }

            /**
             * descriptor etc.
             */
            public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
            }

            private static class StaticHolder {
                /**
                 * Built with a null style, unlike the top-level messages, and lists key as field 2
                 * and hash as field 3, the same numbers as the parent's kPreconditionkey and
                 * kPreconditionhash constants.
                 */
                private static final ProtocolType protocolType = ProtocolType.newProtocolType
                        (
                                Precondition.class,
                                (String) null,
                                new ProtocolType.FieldType("key", "key", 2, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.REQUIRED, OnestoreEntity.Reference.class),
                                new ProtocolType.FieldType("hash", "hash", 3, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                        );
            }

            private static class FieldAccessorTableHolder {
                /**
                 * Built on first use from StaticHolder's ProtocolType and the named descriptor
                 * holder class.
                 */
                private static final FieldAccessorTable internal_field_accessor_table =
                        new FieldAccessorTable
                                (
                                        Precondition.class,
                                        StaticHolder.protocolType,
                                        "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                        4,
                                        0
                                );
            }

            @Override
            public Precondition getDefaultInstanceForType() {
                // Returns the shared immutable default Precondition.
                return IMMUTABLE_DEFAULT_INSTANCE;
            }

            public static final Precondition getDefaultInstance() {
                return IMMUTABLE_DEFAULT_INSTANCE;
            }

            @Override
            public Parser<Precondition> getParserForType() {
                return parser();
            }

            public static Parser<Precondition> parser() {
                return PARSER;
            }

            @Override
            public Precondition freeze() {
                // Freezes the key and passes the hash through ProtocolSupport.freezeString,
                // storing whatever form that call returns.
                key_.freeze();
                hash_ = ProtocolSupport.freezeString(hash_);
                return this;
            }

            @Override
            public Precondition unfreeze() {
                // Only the key is unfrozen; the hash stays as freezeString left it.
                key_.unfreeze();
                return this;
            }

            @Override
            public boolean isFrozen() {
                // Frozen state is taken from the key alone.
                return key_.isFrozen();
            }

            public UninterpretedTags getUninterpretedForWrite() {
                // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
                if (uninterpreted == null)
                    uninterpreted = new UninterpretedTags();
                return uninterpreted;
            }

            @Override
            public void outputTo(ProtocolSink sink) {
                // Writes tag 18 and the key unconditionally, then tag 26 and the UTF-8 hash if
                // present, then any unknown tags, and finally the end-group tag 12, which is (1 <<
                // 3) | 4 for field 1; the parent has already written the matching start tag 11.
                sink.putByte((byte) 18);
                sink.putForeign(key_);
                final int bits = optional_0_;
                if ((bits & (1 << 1)) != 0) {
                    sink.putByte((byte) 26);
                    sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(hash_));
                }
                if (uninterpreted != null)
                    uninterpreted.put(sink);
                sink.putByte((byte) 12);
            }

            @Override
            public boolean merge(ProtocolSource input)
            {
                boolean good = true;
                int bits = this.optional_0_;
                // Loops with no end-of-input test because a group is closed by its end tag, not by
                // the end of the source; the loop exits only on tag 12, on tag 0 or on a failed
                // key merge.
                while (true) {
                    final int tag = input.getVarInt();
                    switch (tag) {
                        default:
                        // Unknown tags inside the group are kept in this Precondition's own
                        // uninterpreted set.
                        getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                        continue;
                        case 0:
                        good = false;
                        break;
                        case 12:
                            // end of group
                            break;
                        case 18: {
                            // The key is length-prefixed inside the group, so its length is pushed
                            // as a limit for the nested merge and popped afterwards.
                            input.push(input.getVarInt());
                            final OnestoreEntity.Reference v = key_;
                            if (!v.merge(input)) {
                                good = false;
                                break;
                            }
                            input.pop();
                            bits |= (1 << 0);
                            continue;
                        }
                        case 26:
                            // The hash is kept as the raw length-prefixed bytes; decoding waits
                            // until getHash is called.
                            hash_ = input.getPrefixedData();
                            bits |= (1 << 1);
                            continue;
                    }
                    break;
                }
                // Bits collected before an end tag or a failure are stored either way.
                this.optional_0_ = bits;
                return good;
            }

            @Override
            protected boolean isProto1Group() {
                // Marks this message as a group for the base class, matching the start and end
                // tags used in outputTo and merge.
                return true;
            }

            @Override
            protected String internalGetImmutableClassName() {
                return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$TransactionRequest$Precondition";
            }
        }

        /**
         * Constants
         */
        public static final int kPreconditionGroup = 1;
        /**
         * With kPreconditionGroup above, these give the shared field numbering: 1 for the group, 2
         * and 3 for the key and hash inside it, then 4 to 6 for the outer fields; tag 34 is field
         * 4 length-delimited, and tag 48 is field 6 as a varint.
         */
        public static final int kPreconditionkey = 2;
        public static final int kPreconditionhash = 3;
        public static final int kputs = 4;
        public static final int kdeletes = 5;
        public static final int kallow_multiple_eg = 6;
        /**
         * text and types
         */
        public static final String[] text = new String[7];
        /**
         * text spans field numbers 0 to 6 across the outer message and the group's inner fields,
         * since both share one numbering.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final TransactionRequest IMMUTABLE_DEFAULT_INSTANCE = new TransactionRequest() {
            // Read-only default TransactionRequest: clear methods do nothing, while the add,
            // insert, remove and getMutable precondition methods, the puts, deletes and flag
            // setters, and both merges go to unsupportedOperation.
            private static final long serialVersionUID = 1;

            {
                // super.freeze reaches the real freeze, which freezes the precondition list and
                // any allocated sub-messages before makeImmutable.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public TransactionRequest clearPrecondition() {
                // No-op; the default's precondition list is still null, so there is nothing to
                // clear.
                return this;
            }

            @Override
            public Precondition getMutablePrecondition(int i) {
                // Every list-changing precondition method below is refused the same way, so no
                // element can be reached for editing or added.
                return (Precondition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Precondition addPrecondition() {
                return (Precondition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Precondition addPrecondition(Precondition x) {
                return (Precondition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Precondition insertPrecondition(int i, Precondition x) {
                return (Precondition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Precondition removePrecondition(int i) {
                return (Precondition) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionRequest clearPuts() {
                return this;
            }

            @Override
            public TransactionRequest setPuts(com.google.apphosting.api.DatastorePb.PutRequest x) {
                // Refused, so puts_ on the default stays null and getPuts keeps returning the
                // shared PutRequest default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public com.google.apphosting.api.DatastorePb.PutRequest getMutablePuts() {
                return (com.google.apphosting.api.DatastorePb.PutRequest) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionRequest clearDeletes() {
                return this;
            }

            @Override
            public TransactionRequest setDeletes(com.google.apphosting.api.DatastorePb.DeleteRequest x) {
                // Refused in the same way, leaving deletes_ null on the default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public com.google.apphosting.api.DatastorePb.DeleteRequest getMutableDeletes() {
                return (com.google.apphosting.api.DatastorePb.DeleteRequest) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public TransactionRequest clearAllowMultipleEg() {
                return this;
            }

            @Override
            public TransactionRequest setAllowMultipleEg(boolean x) {
                // Refused, so the default's flag stays unset and false.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public TransactionRequest mergeFrom(TransactionRequest x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public TransactionRequest freeze() {
                // freeze returns at once and isFrozen below reports true; unfreeze is refused.
                return this;
            }

            @Override
            public TransactionRequest unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after the default instance so getDefaultInstance() is set when the adapter is
         * built.
         */
        private static final Parser<TransactionRequest> PARSER = new Proto2ParserAdapter<TransactionRequest>(getDefaultInstance());
        /**
         * member data
         */
        private java.util.List<Precondition> precondition_ = null;
        /**
         * puts_ and deletes_ are allocated lazily; their getters fall back to the shared default
         * instances while they are null.
         */
        private com.google.apphosting.api.DatastorePb.PutRequest puts_ = null;
        private com.google.apphosting.api.DatastorePb.DeleteRequest deletes_ = null;
        /**
         * Reads false until set; bit 2 tells an explicit false apart from an unset field.
         */
        private boolean allow_multiple_eg_ = false;
        /**
         * Bits 0, 1 and 2 mark puts, deletes and allow_multiple_eg; the repeated preconditions
         * have no bit.
         */
        private int optional_0_;
        private UninterpretedTags uninterpreted;

        static {
            // Slots follow the shared numbering: 1 is the group, 2 and 3 its inner key and hash, 4
            // to 6 the outer fields.
            text[0] = "ErrorCode";
            text[1] = "Precondition";
            text[2] = "key";
            text[3] = "hash";
            text[4] = "puts";
            text[5] = "deletes";
            text[6] = "allow_multiple_eg";
            types = new int[7];
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 3;
            types[2] = 2;
            types[3] = 2;
            types[4] = 2;
            types[5] = 2;
            types[6] = 0;
        }

        /**
         * Methods
         */
        public final int preconditionSize() {
            // A null list counts as zero preconditions.
            return (precondition_ != null) ? precondition_.size() : 0;
        }

        public final Precondition getPrecondition(int i)
        {
            // Callers must keep i within 0 and preconditionSize(); the assert checks this only
            // when assertions are enabled.
            assert (i >= 0 && i < ((precondition_ != null) ? precondition_.size() : 0));
            return precondition_.get(i);
        }

        public TransactionRequest clearPrecondition() {
            // Empties the list but keeps it allocated; a list that was never allocated stays null.
            if (precondition_ != null)
                precondition_.clear();
            return this;
        }

        public Precondition getMutablePrecondition(int i)
        {
            // Returns the stored element itself, the same object getPrecondition returns, so edits
            // go straight into this request.
            assert (i >= 0 && precondition_ != null &&
                    i < precondition_.size());
            return precondition_.get(i);
        }

        public Precondition addPrecondition() {
            // Creates an empty Precondition, appends it and returns it for the caller to fill; the
            // list is created with capacity 4 on first use.
            final Precondition v = new Precondition();
            if (precondition_ == null)
                precondition_ = new java.util.ArrayList<Precondition>(4);
            precondition_.add(v);
            return v;
        }

        public Precondition addPrecondition(Precondition v) {
            // Appends the caller's object itself, not a copy, and returns it.
            if (precondition_ == null)
                precondition_ = new java.util.ArrayList<Precondition>(4);
            precondition_.add(v);
            return v;
        }

        public Precondition insertPrecondition(int i, Precondition v)
        {
            // Inserts at index i and shifts later elements; List.add accepts only 0 to size, so on
            // a fresh list only 0 works.
            if (precondition_ == null)
                precondition_ = new java.util.ArrayList<Precondition>(4);
            precondition_.add(i, v);
            return v;
        }

        public Precondition removePrecondition(int i) {
            // Removes and returns the element at i; a list must already exist, so this follows an
            // earlier add, insert or mutablePreconditions.
            return precondition_.remove(i);
        }

        public final java.util.Iterator<Precondition> preconditionIterator() {
            // Gives ProtocolSupport's empty iterator for a null list, otherwise the list's own
            // iterator.
            return (precondition_ == null)
                    ? ProtocolSupport.emptyIterator()
                    : precondition_.iterator();
        }

        public final java.util.List<Precondition> preconditions() {
            // Read-only view built by ProtocolSupport.unmodifiableList, which receives the field
            // as it is, possibly null.
            return ProtocolSupport.unmodifiableList(precondition_);
        }

        public final java.util.List<Precondition> mutablePreconditions() {
            // Allocates the list if needed and returns it directly, so changes made through it are
            // changes to this request.
            if (precondition_ == null)
                precondition_ = new java.util.ArrayList<Precondition>(4);
            return precondition_;
        }

        public final com.google.apphosting.api.DatastorePb.PutRequest getPuts() {
            // Falls back to the shared default PutRequest while puts_ is null; after clearPuts it
            // returns the emptied object instead.
            return (puts_ == null)
                    ? com.google.apphosting.api.DatastorePb.PutRequest.getDefaultInstance()
                    : puts_;
        }

        public final boolean hasPuts() {
            // Presence comes from bit 0 only.
            return (optional_0_ & (1 << 0)) != 0;
        }

        public TransactionRequest clearPuts() {
            optional_0_ &= ~(1 << 0);
            // Empties an allocated PutRequest in place and keeps it for reuse.
            if (puts_ != null) puts_.clear();
            return this;
        }

        public TransactionRequest setPuts(com.google.apphosting.api.DatastorePb.PutRequest x) {
            // Rejects null, then stores the caller's PutRequest itself and marks it present.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            puts_ = x;
            return this;
        }

        public com.google.apphosting.api.DatastorePb.PutRequest getMutablePuts() {
            // Sets bit 0 and allocates an empty PutRequest on first use, so hasPuts() turns true
            // even if nothing is added.
            optional_0_ |= (1 << 0);
            return (puts_ == null)
                    ? (puts_ = new com.google.apphosting.api.DatastorePb.PutRequest())
                    : puts_;
        }

        public final com.google.apphosting.api.DatastorePb.DeleteRequest getDeletes() {
            // Same fallback as getPuts, using the shared default DeleteRequest while deletes_ is
            // null.
            return (deletes_ == null)
                    ? com.google.apphosting.api.DatastorePb.DeleteRequest.getDefaultInstance()
                    : deletes_;
        }

        public final boolean hasDeletes() {
            return (optional_0_ & (1 << 1)) != 0;
        }

        public TransactionRequest clearDeletes() {
            optional_0_ &= ~(1 << 1);
            // Empties an allocated DeleteRequest in place and keeps it for reuse.
            if (deletes_ != null) deletes_.clear();
            return this;
        }

        public TransactionRequest setDeletes(com.google.apphosting.api.DatastorePb.DeleteRequest x) {
            // Rejects null, then stores the caller's DeleteRequest itself and marks it present.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            deletes_ = x;
            return this;
        }

        public com.google.apphosting.api.DatastorePb.DeleteRequest getMutableDeletes() {
            // Sets bit 1 and allocates an empty DeleteRequest on first use.
            optional_0_ |= (1 << 1);
            return (deletes_ == null)
                    ? (deletes_ = new com.google.apphosting.api.DatastorePb.DeleteRequest())
                    : deletes_;
        }

        public final boolean isAllowMultipleEg() {
            // Returns false when never set or after clearAllowMultipleEg; hasAllowMultipleEg tells
            // those cases apart from an explicit false.
            return allow_multiple_eg_;
        }

        public final boolean hasAllowMultipleEg() {
            // Presence of the flag comes from bit 2 only.
            return (optional_0_ & (1 << 2)) != 0;
        }

        public TransactionRequest clearAllowMultipleEg() {
            // Clears bit 2 and resets the stored value to false.
            optional_0_ &= ~(1 << 2);
            allow_multiple_eg_ = false;
            return this;
        }

        public TransactionRequest setAllowMultipleEg(boolean x) {
            // Any value, including false, marks the field present, so outputTo writes it.
            optional_0_ |= (1 << 2);
            allow_multiple_eg_ = x;
            return this;
        }

        @Override
        public TransactionRequest mergeFrom(TransactionRequest x) {
            // Merging a request into itself is excluded only by this assert.
            assert (x != this);
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            // Preconditions are appended, not replaced: each of x's entries is copied into a new
            // Precondition through addPrecondition().mergeFrom, so the two requests do not share
            // Precondition objects.
            if (x.precondition_ != null && x.precondition_.size() > 0) {
                // The list is sized to hold both lists; ensureCapacity is tried only for an
                // ArrayList, since the field may hold a list returned by freezeMessages or
                // unfreezeMessages.
                if (precondition_ == null)
                    precondition_ = new java.util.ArrayList<Precondition>(x.precondition_.size());
                else if (precondition_ instanceof java.util.ArrayList)
                    ((java.util.ArrayList) precondition_).ensureCapacity(precondition_.size() + x.precondition_.size());
                for (Precondition v : x.precondition_)
                    addPrecondition().mergeFrom(v);
            }
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                // puts_ is allocated here if needed and x's PutRequest is merged into it rather
                // than stored.
                com.google.apphosting.api.DatastorePb.PutRequest v = this.puts_;
                if (v == null)
                    this.puts_ = v = new com.google.apphosting.api.DatastorePb.PutRequest();
                v.mergeFrom(x.puts_);
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                // Same for deletes_: allocated on demand and merged with x's DeleteRequest.
                com.google.apphosting.api.DatastorePb.DeleteRequest v = this.deletes_;
                if (v == null)
                    this.deletes_ = v = new com.google.apphosting.api.DatastorePb.DeleteRequest();
                v.mergeFrom(x.deletes_);
            }
            if ((x_bits & (1 << 2)) != 0) {
                bits |= (1 << 2);
                // A set flag in x overwrites this one, including with false.
                allow_multiple_eg_ = x.allow_multiple_eg_;
            }
            // Unknown tags from x are added to this request's set, created on demand.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(TransactionRequest x) {
            // Compares while skipping uninterpreted tags, also inside the preconditions and
            // sub-messages.
            return equals(x, true);
        }

        @Override
        public boolean equals(TransactionRequest x) {
            return equals(x, false);
        }

        @Override
        public boolean equals(TransactionRequest x, boolean ignore)
        {
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Unequal presence masks end the comparison at once.
            if (bits != x_bits)
                return false;
            // Precondition lists are compared by length and then element by element in order, with
            // a null list counted as empty; the same preconditions in another order are unequal.
            int n = ((this.precondition_ != null) ? this.precondition_.size() : 0);
            if (n != ((x.precondition_ != null) ? x.precondition_.size() : 0))
                return false;
            for (int i = 0; i < n; ++i) {
                final Precondition v = this.precondition_.get(i);
                if (!v.equals(x.precondition_.get(i), ignore))
                    return false;
            }
            // puts_ and deletes_ are non-null whenever their bits are set, since each bit is only
            // set together with an allocated object.
            if ((bits & (1 << 0)) != 0 &&
                    !puts_.equals(x.puts_, ignore))
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !deletes_.equals(x.deletes_, ignore))
                return false;
            // The flag is compared only when present; equal masks already make sure both sides
            // have it or neither does.
            if ((bits & (1 << 2)) != 0 &&
                    allow_multiple_eg_ != x.allow_multiple_eg_)
                return false;
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false; a TransactionRequest goes to the full
            // typed comparison.
            return (x instanceof TransactionRequest) && equals((TransactionRequest) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            int h = -1595016066;
            // The seed is multiplied by 31 before the preconditions are folded in one by one; an
            // empty list leaves only the scaled seed.
            h *= 31;
            for (int i = 0, n = ((precondition_ != null) ? precondition_.size() : 0); i < n; ++i) {
                final Precondition v = precondition_.get(i);
                h = (31 * h) + (v.hashCode());
            }
            h = (31 * h) + ((bits & (1 << 0)) != 0 ? puts_.hashCode() : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? deletes_.hashCode() : 0xFFFFFF8F);
            // The flag hashes as 1231 or 1237, the values Boolean.hashCode uses; an absent flag
            // adds the absent constant like the other fields.
            h = (31 * h) + ((bits & (1 << 2)) != 0 ? (allow_multiple_eg_ ? 1231 : 1237) : 0xFFFFFF8F);
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            // Every precondition must be initialized, which requires its key; after that puts and
            // deletes are checked only when their bits are set. No field of this request is itself
            // required.
            if (precondition_ != null) {
                for (Precondition v : precondition_) {
                    if (!(v.isInitialized()))
                        return false;
                }
            }
            final int bits = this.optional_0_;
            if ((bits & ((1 << 0) | (1 << 1))) != 0 &&
                    ((bits & (1 << 0)) != 0 && !puts_.isInitialized()) ||
                    ((bits & (1 << 1)) != 0 && !deletes_.isInitialized()))
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            int size = 0;
            // Each precondition adds 1 for its start tag 11 plus its own serialized size, which
            // already includes its end tag.
            for (int i = 0, n = ((precondition_ != null) ? precondition_.size() : 0); i < n; ++i) {
                final Precondition v = precondition_.get(i);
                size += 1 + v.getSerializedSize();
            }
            final int bits = this.optional_0_;
            // The outer test skips all three checks when no optional field is set;
            // allow_multiple_eg adds 2, one tag byte and one byte for the boolean varint.
            if ((bits & ((1 << 0) | (1 << 1) | (1 << 2))) != 0) {
                if ((bits & (1 << 0)) != 0)
                    size += 1 + Protocol.stringSize(puts_.getSerializedSize());
                if ((bits & (1 << 1)) != 0)
                    size += 1 + Protocol.stringSize(deletes_.getSerializedSize());
                if ((bits & (1 << 2)) != 0)
                    size += 2;
            }
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            // Starts at 2 for the allow_multiple_eg tag and byte, reserved whether or not the flag
            // is set, which keeps the result an upper bound either way; each precondition adds 1
            // for its start tag plus its own bound.
            int size = 2;
            for (int i = 0, n = ((precondition_ != null) ? precondition_.size() : 0); i < n; ++i) {
                final Precondition v = precondition_.get(i);
                size += 1 + v.maxEncodingSize();
            }
            final int bits = this.optional_0_;
            if ((bits & ((1 << 0) | (1 << 1))) != 0) {
                // puts and deletes each add the 6-byte tag and length allowance plus their own
                // bound when present.
                if ((bits & (1 << 0)) != 0)
                    size += 6 + puts_.maxEncodingSize();
                if ((bits & (1 << 1)) != 0)
                    size += 6 + deletes_.maxEncodingSize();
            }
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        @Override
        protected TransactionRequest internalClear() {
            // Empties, rather than releases, the list and sub-messages, resets the flag to false
            // and drops the unknown tags.
            optional_0_ = 0;
            if (precondition_ != null)
                precondition_.clear();
            if (puts_ != null) puts_.clear();
            if (deletes_ != null) deletes_.clear();
            allow_multiple_eg_ = false;
            uninterpreted = null;
            return this;
        }

        @Override
        public TransactionRequest newInstance() {
            // Fresh mutable request with a null list and no sub-messages.
            return new TransactionRequest();
        }

        @Override
        public ProtocolType getProtocolType() {
            // The ProtocolType is built lazily in StaticHolder on first use.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // Each precondition is framed by tag 11 written here and the end tag 12 written by its
            // own outputTo, with no length prefix; preconditions go first in list order, then puts
            // (34), deletes (42) and the flag (48), each only when its bit is set.
            for (int i = 0, n = ((precondition_ != null) ? precondition_.size() : 0); i < n; ++i) {
                final Precondition v = precondition_.get(i);
                sink.putByte((byte) 11);
                v.outputTo(sink);
            }
            final int bits = optional_0_;
            if ((bits & (1 << 0)) != 0) {
                sink.putByte((byte) 34);
                sink.putForeign(puts_);
            }
            if ((bits & (1 << 1)) != 0) {
                sink.putByte((byte) 42);
                sink.putForeign(deletes_);
            }
            if ((bits & (1 << 2)) != 0) {
                sink.putByte((byte) 48);
                sink.putBoolean(allow_multiple_eg_);
            }
            // Unknown tags are written after every known field.
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Unlike Precondition.merge, this loop runs until the input is exhausted, since a
            // top-level message has no end tag.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    // Unrecognized tags are stored in the uninterpreted set and parsing continues.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    // Tag 0 is invalid and stops the loop with a failure.
                    good = false;
                    break;
                    case 11:
                        // Tag 11 starts a group: a new Precondition is appended and reads up to
                        // its end tag 12 from the same source, with no pushed length; if it fails,
                        // the appended element stays in the list and parsing stops.
                        if (!addPrecondition().merge(input)) {
                            good = false;
                            break;
                        }
                        continue;
                    case 34: {
                        // puts is length-delimited, so its length is pushed as a limit while an
                        // allocated or reused PutRequest merges the bytes.
                        input.push(input.getVarInt());
                        com.google.apphosting.api.DatastorePb.PutRequest v = puts_;
                        if (v == null)
                            puts_ = v = new com.google.apphosting.api.DatastorePb.PutRequest();
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        // Bit 0 is set only after the nested merge succeeds; a failure leaves
                        // puts_ allocated but not present.
                        bits |= (1 << 0);
                        continue;
                    }
                    case 42: {
                        // Same framing for deletes with tag 42, allocating the DeleteRequest on
                        // first sight.
                        input.push(input.getVarInt());
                        com.google.apphosting.api.DatastorePb.DeleteRequest v = deletes_;
                        if (v == null)
                            deletes_ = v = new com.google.apphosting.api.DatastorePb.DeleteRequest();
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        bits |= (1 << 1);
                        continue;
                    }
                    case 48:
                        // Tag 48 carries the flag as a varint boolean; a later occurrence
                        // overwrites an earlier one.
                        allow_multiple_eg_ = input.getBoolean();
                        bits |= (1 << 2);
                        continue;
                }
                break;
            }
            // Bits gathered before any failure are stored either way.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public TransactionRequest getDefaultInstanceForType() {
            // Returns the shared immutable default request.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final TransactionRequest getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<TransactionRequest> getParserForType() {
            return parser();
        }

        public static Parser<TransactionRequest> parser() {
            return PARSER;
        }

        @Override
        public TransactionRequest freeze() {
            // freezeMessages returns the list to store, which may be a different List than the one
            // passed in; puts and deletes are frozen only if allocated.
            precondition_ = ProtocolSupport.freezeMessages(precondition_);
            if (puts_ != null)
                puts_.freeze();
            if (deletes_ != null)
                deletes_.freeze();
            return this;
        }

        @Override
        public TransactionRequest unfreeze() {
            // unfreezeMessages likewise returns the list that replaces the field; allocated
            // sub-messages are unfrozen too.
            precondition_ = ProtocolSupport.unfreezeMessages(precondition_);
            if (puts_ != null)
                puts_.unfreeze();
            if (deletes_ != null)
                deletes_.unfreeze();
            return this;
        }

        @Override
        public boolean isFrozen() {
            // Reports frozen when any part reports frozen: the precondition list, puts or deletes.
            return ProtocolSupport.isFrozenMessages(precondition_) ||
                    (puts_ != null && puts_.isFrozen()) ||
                    (deletes_ != null && deletes_.isFrozen());
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$TransactionRequest";
        }

        private static class StaticHolder {
            /**
             * The group field gets -1 where each other field gets the index of its presence bit,
             * since preconditions have none; the remaining three use 0 to 2, and all four are
             * optional or repeated.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            TransactionRequest.class,
                            TransactionRequest.style,
                            new ProtocolType.FieldType("Precondition", "precondition", kPreconditionGroup, -1, ProtocolType.FieldBaseType.GROUP, ProtocolType.Presence.REPEATED, Precondition.class),
                            new ProtocolType.FieldType("puts", "puts", kputs, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, com.google.apphosting.api.DatastorePb.PutRequest.class),
                            new ProtocolType.FieldType("deletes", "deletes", kdeletes, 1, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, com.google.apphosting.api.DatastorePb.DeleteRequest.class),
                            new ProtocolType.FieldType("allow_multiple_eg", "allow_multiple_eg", kallow_multiple_eg, 2, ProtocolType.FieldBaseType.BOOL, ProtocolType.Presence.OPTIONAL)
                    );
        }

        private static class FieldAccessorTableHolder {
            /**
             * Built on first use from StaticHolder's ProtocolType and the named descriptor holder
             * class.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    TransactionRequest.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    4
                            );
        }
    }

    /**
     * Response
     */
    public static class Response extends ProtocolMessage<Response> {

        /**
         * Response holds five optional fields in field-number order, three strings (response,
         * exception, java_exception) and two sub-messages (application_error, rpc_error), on bits
         * 0 to 4. None is required, and isInitialized only checks the sub-messages that are
         * present.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Constants
         */
        public static final int kresponse = 1;
        /**
         * With kresponse above, fields 1 to 5; all are length-delimited, giving tags 10, 18, 26,
         * 34 and 42.
         */
        public static final int kexception = 2;
        public static final int kapplication_error = 3;
        public static final int kjava_exception = 4;
        public static final int krpc_error = 5;
        /**
         * text and types
         */
        public static final String[] text = new String[6];
        /**
         * text and types have slots 0 to 5, one per field number plus ErrorCode in slot 0.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final Response IMMUTABLE_DEFAULT_INSTANCE = new Response() {
            // Read-only default Response: clear methods do nothing, while every setter for the
            // five fields, both getMutable methods and both merges go to unsupportedOperation.
            private static final long serialVersionUID = 1;

            {
                // super.freeze reaches the real freeze, which freezes the three strings and any
                // allocated sub-messages, before makeImmutable.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public Response clearResponse() {
                // No-op; the default has no presence bits set.
                return this;
            }

            @Override
            public Response setResponseAsBytes(byte[] x) {
                // All three response setters, for bytes, a String, or a String with a charset, are
                // refused.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setResponse(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setResponse(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response clearException() {
                return this;
            }

            @Override
            public Response setExceptionAsBytes(byte[] x) {
                // The exception setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setException(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setException(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response clearApplicationError() {
                return this;
            }

            @Override
            public Response setApplicationError(ApplicationError x) {
                // Refused, so application_error_ on the default stays null and the getter keeps
                // returning the shared ApplicationError default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ApplicationError getMutableApplicationError() {
                return (ApplicationError) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Response clearJavaException() {
                return this;
            }

            @Override
            public Response setJavaExceptionAsBytes(byte[] x) {
                // The java_exception setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setJavaException(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response setJavaException(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Response clearRpcError() {
                return this;
            }

            @Override
            public Response setRpcError(RpcError x) {
                // Refused, leaving rpc_error_ null on the default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public RpcError getMutableRpcError() {
                return (RpcError) ProtocolSupport.unsupportedOperation();
            }

            @Override
            public Response mergeFrom(Response x) {
                // Both mergeFrom and merge are refused so nothing is copied or parsed into the
                // shared default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public Response freeze() {
                // freeze returns at once and isFrozen reports true; unfreeze is refused.
                return this;
            }

            @Override
            public Response unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after the default instance so getDefaultInstance() is set when the adapter is
         * built.
         */
        private static final Parser<Response> PARSER = new Proto2ParserAdapter<Response>(getDefaultInstance());
        /**
         * member data
         */
        private volatile Object response_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Like response_ above, exception_ and java_exception_ hold either a String or a byte
         * array and start as the shared empty array; volatile makes the form cached by a getter
         * visible to other threads.
         */
        private volatile Object exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * application_error_ and rpc_error_ are allocated lazily, and their getters fall back to
         * the shared defaults while they are null.
         */
        private ApplicationError application_error_ = null;
        private volatile Object java_exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private RpcError rpc_error_ = null;
        /**
         * Bits 0 to 4 mark response, exception, application_error, java_exception and rpc_error in
         * that order.
         */
        private int optional_0_;
        private UninterpretedTags uninterpreted;

        static {
            // Slots 1 to 5 hold the field names by field number.
            text[0] = "ErrorCode";
            text[1] = "response";
            text[2] = "exception";
            text[3] = "application_error";
            text[4] = "java_exception";
            text[5] = "rpc_error";
            types = new int[6];
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 2;
            types[2] = 2;
            types[3] = 2;
            types[4] = 2;
            types[5] = 2;
        }

        /**
         * Methods
         */
        public final byte[] getResponseAsBytes() {
            byte[] s;
            // In bytes-only mode the stored value is cast to a byte array; otherwise it is
            // converted to UTF-8 bytes and stored back in that form.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) response_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(response_);
                response_ = s;
            }
            return s;
        }

        public final boolean hasResponse() {
            // Presence comes only from bit 0; the empty value set at construction or by
            // clearResponse does not count.
            return (optional_0_ & (1 << 0)) != 0;
        }

        public Response clearResponse() {
            optional_0_ &= ~(1 << 0);
            // Clears the bit and restores the shared empty byte array.
            response_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Response setResponseAsBytes(byte[] x) {
            // Stores the given array itself, not a copy, and marks the response present.
            optional_0_ |= (1 << 0);
            response_ = x;
            return this;
        }

        public final String getResponse() {
            // Returns a cached String directly; otherwise decodes UTF-8 and caches the String only
            // outside bytes-only mode and only for valid UTF-8, so undecodable bytes stay intact.
            Object s = response_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                response_ = s0;
            return s0;
        }

        public Response setResponse(String x) {
            // Rejects null, then stores UTF-8 bytes in bytes-only mode and the String itself
            // otherwise.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                response_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                response_ = x;
            }
            return this;
        }

        public final String getResponse(Charset charset) {
            // Decodes with the given charset; outside bytes-only mode the value is first cached as
            // UTF-8 bytes.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) response_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(response_);
                response_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Response setResponse(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            // Encodes with the given charset and stores bytes regardless of mode.
            response_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        public final byte[] getExceptionAsBytes() {
            byte[] s;
            // The exception field follows the same byte conversion and caching as the response
            // field.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) exception_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(exception_);
                exception_ = s;
            }
            return s;
        }

        public final boolean hasException() {
            return (optional_0_ & (1 << 1)) != 0;
        }

        public Response clearException() {
            optional_0_ &= ~(1 << 1);
            // Clears bit 1 and restores the shared empty byte array.
            exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Response setExceptionAsBytes(byte[] x) {
            // Stores the given array itself and marks the exception present.
            optional_0_ |= (1 << 1);
            exception_ = x;
            return this;
        }

        public final String getException() {
            // Same lazy decoding as getResponse: a String is cached only for valid UTF-8 outside
            // bytes-only mode.
            Object s = exception_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                exception_ = s0;
            return s0;
        }

        public Response setException(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                exception_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                exception_ = x;
            }
            return this;
        }

        public final String getException(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) exception_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(exception_);
                exception_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Response setException(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            // Stores the charset-encoded bytes regardless of mode.
            exception_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        public final ApplicationError getApplicationError() {
            // Falls back to the shared default ApplicationError while none is allocated; after
            // clearApplicationError it returns the emptied object.
            return (application_error_ == null)
                    ? ApplicationError.getDefaultInstance()
                    : application_error_;
        }

        public final boolean hasApplicationError() {
            return (optional_0_ & (1 << 2)) != 0;
        }

        public Response clearApplicationError() {
            optional_0_ &= ~(1 << 2);
            // Empties an allocated ApplicationError in place and keeps it.
            if (application_error_ != null) application_error_.clear();
            return this;
        }

        public Response setApplicationError(ApplicationError x) {
            // Rejects null, then stores the caller's ApplicationError itself and marks it present.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 2);
            application_error_ = x;
            return this;
        }

        public ApplicationError getMutableApplicationError() {
            // Sets bit 2 and allocates an empty ApplicationError on first use; that empty object
            // fails isInitialized until its code and detail are set.
            optional_0_ |= (1 << 2);
            return (application_error_ == null)
                    ? (application_error_ = new ApplicationError())
                    : application_error_;
        }

        public final byte[] getJavaExceptionAsBytes() {
            byte[] s;
            // The java_exception field uses the same byte conversion and caching as the other
            // string fields.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) java_exception_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(java_exception_);
                java_exception_ = s;
            }
            return s;
        }

        public final boolean hasJavaException() {
            return (optional_0_ & (1 << 3)) != 0;
        }

        public Response clearJavaException() {
            // Clears bit 3 and restores the shared empty byte array.
            optional_0_ &= ~(1 << 3);
            java_exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Response setJavaExceptionAsBytes(byte[] x) {
            // Stores the given array itself and marks java_exception present.
            optional_0_ |= (1 << 3);
            java_exception_ = x;
            return this;
        }

        public final String getJavaException() {
            // Same lazy decoding as the other string getters.
            Object s = java_exception_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                java_exception_ = s0;
            return s0;
        }

        public Response setJavaException(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 3);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                java_exception_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                java_exception_ = x;
            }
            return this;
        }

        public final String getJavaException(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) java_exception_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(java_exception_);
                java_exception_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Response setJavaException(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 3);
            // Stores the charset-encoded bytes regardless of mode.
            java_exception_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        public final RpcError getRpcError() {
            // Falls back to the shared default RpcError while none is allocated.
            return (rpc_error_ == null)
                    ? RpcError.getDefaultInstance()
                    : rpc_error_;
        }

        public final boolean hasRpcError() {
            return (optional_0_ & (1 << 4)) != 0;
        }

        public Response clearRpcError() {
            optional_0_ &= ~(1 << 4);
            // Empties an allocated RpcError in place and keeps it.
            if (rpc_error_ != null) rpc_error_.clear();
            return this;
        }

        public Response setRpcError(RpcError x) {
            // Rejects null, then stores the caller's RpcError itself and marks it present.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 4);
            rpc_error_ = x;
            return this;
        }

        public RpcError getMutableRpcError() {
            // Sets bit 4 and allocates an empty RpcError on first use; its code bit is unset, so
            // isInitialized on this Response fails until a code is set.
            optional_0_ |= (1 << 4);
            return (rpc_error_ == null)
                    ? (rpc_error_ = new RpcError())
                    : rpc_error_;
        }

        @Override
        public Response mergeFrom(Response x) {
            // Merging a Response into itself is excluded only by this assert.
            assert (x != this);
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                // String fields present in x replace this message's values by sharing x's stored
                // String or array.
                response_ = x.response_;
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                exception_ = x.exception_;
            }
            if ((x_bits & (1 << 2)) != 0) {
                bits |= (1 << 2);
                // The sub-messages are allocated here on demand and merged with x's objects rather
                // than replaced; the same holds for rpc_error below.
                ApplicationError v = this.application_error_;
                if (v == null)
                    this.application_error_ = v = new ApplicationError();
                v.mergeFrom(x.application_error_);
            }
            if ((x_bits & (1 << 3)) != 0) {
                bits |= (1 << 3);
                java_exception_ = x.java_exception_;
            }
            if ((x_bits & (1 << 4)) != 0) {
                bits |= (1 << 4);
                RpcError v = this.rpc_error_;
                if (v == null)
                    this.rpc_error_ = v = new RpcError();
                v.mergeFrom(x.rpc_error_);
            }
            // Unknown tags from x are added to this message's set.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(Response x) {
            // Compares while skipping uninterpreted tags, also inside the two sub-messages.
            return equals(x, true);
        }

        @Override
        public boolean equals(Response x) {
            return equals(x, false);
        }

        @Override
        public boolean equals(Response x, boolean ignore)
        {
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Unequal presence masks end the comparison; only fields whose bit is set are then
            // compared.
            if (bits != x_bits)
                return false;
            // String fields compare through ProtocolSupport.stringEquals on the stored objects,
            // sub-messages through their own equals with the same ignore flag.
            if ((bits & (1 << 0)) != 0 &&
                    !ProtocolSupport.stringEquals(response_, x.response_))
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !ProtocolSupport.stringEquals(exception_, x.exception_))
                return false;
            if ((bits & (1 << 2)) != 0 &&
                    !application_error_.equals(x.application_error_, ignore))
                return false;
            if ((bits & (1 << 3)) != 0 &&
                    !ProtocolSupport.stringEquals(java_exception_, x.java_exception_))
                return false;
            if ((bits & (1 << 4)) != 0 &&
                    !rpc_error_.equals(x.rpc_error_, ignore))
                return false;
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false.
            return (x instanceof Response) && equals((Response) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            // One term per field in field-number order, with 0xFFFFFF8F for each absent field and
            // the string fields hashed through ProtocolSupport.stringHashCode.
            int h = 1545853693;
            h += ((bits & (1 << 0)) != 0 ? ProtocolSupport.stringHashCode(response_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(exception_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 2)) != 0 ? application_error_.hashCode() : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 3)) != 0 ? ProtocolSupport.stringHashCode(java_exception_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 4)) != 0 ? rpc_error_.hashCode() : 0xFFFFFF8F);
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            final int bits = this.optional_0_;
            // Only present sub-messages are checked; the string fields never affect
            // initialization. A Response with no fields set is initialized.
            if ((bits & ((1 << 2) | (1 << 4))) != 0 &&
                    ((bits & (1 << 2)) != 0 && !application_error_.isInitialized()) ||
                    ((bits & (1 << 4)) != 0 && !rpc_error_.isInitialized()))
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            int size = 0;
            final int bits = this.optional_0_;
            // Each present field adds one tag byte plus its encoded size; for example a Response
            // with only rpc_error set costs 1 plus the length-delimited size of that RpcError.
            if ((bits & ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4))) != 0) {
                if ((bits & (1 << 0)) != 0)
                    size += 1 + ProtocolSupport.stringEncodingSize(response_);
                if ((bits & (1 << 1)) != 0)
                    size += 1 + ProtocolSupport.stringEncodingSize(exception_);
                if ((bits & (1 << 2)) != 0)
                    size += 1 + Protocol.stringSize(application_error_.getSerializedSize());
                if ((bits & (1 << 3)) != 0)
                    size += 1 + ProtocolSupport.stringEncodingSize(java_exception_);
                if ((bits & (1 << 4)) != 0)
                    size += 1 + Protocol.stringSize(rpc_error_.getSerializedSize());
            }
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            int size = 0;
            final int bits = this.optional_0_;
            // Each present field adds 6 for its tag and largest length prefix; strings add their
            // UTF-8 byte count, converting the stored value on each call.
            if ((bits & ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4))) != 0) {
                if ((bits & (1 << 0)) != 0)
                    size += 6 +
                            ProtocolSupport.stringAsUtf8Bytes(response_).length;
                if ((bits & (1 << 1)) != 0)
                    size += 6 +
                            ProtocolSupport.stringAsUtf8Bytes(exception_).length;
                if ((bits & (1 << 2)) != 0)
                    size += 6 + application_error_.maxEncodingSize();
                if ((bits & (1 << 3)) != 0)
                    size += 6 +
                            ProtocolSupport.stringAsUtf8Bytes(java_exception_).length;
                if ((bits & (1 << 4)) != 0)
                    size += 6 + rpc_error_.maxEncodingSize();
            }
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        @Override
        protected Response internalClear() {
            // Resets the bits, restores the three empty strings, empties allocated sub-messages in
            // place and drops the unknown tags.
            optional_0_ = 0;
            response_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            if (application_error_ != null) application_error_.clear();
            java_exception_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            if (rpc_error_ != null) rpc_error_.clear();
            uninterpreted = null;
            return this;
        }

        @Override
        public Response newInstance() {
            // Fresh mutable Response with no sub-messages allocated.
            return new Response();
        }

        @Override
        public ProtocolType getProtocolType() {
            // The ProtocolType is built lazily in StaticHolder on first use.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // Fields are written in field-number order and only when present; a Response with no
            // bits set writes only its unknown tags, if any.
            final int bits = this.optional_0_;
            if ((bits & (1 << 0)) != 0) {
                sink.putByte((byte) 10);
                // Strings are converted to UTF-8 bytes for writing and sent with a length prefix.
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(response_));
            }
            if ((bits & (1 << 1)) != 0) {
                sink.putByte((byte) 18);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(exception_));
            }
            if ((bits & (1 << 2)) != 0) {
                sink.putByte((byte) 26);
                sink.putForeign(application_error_);
            }
            if ((bits & (1 << 3)) != 0) {
                sink.putByte((byte) 34);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(java_exception_));
            }
            if ((bits & (1 << 4)) != 0) {
                sink.putByte((byte) 42);
                sink.putForeign(rpc_error_);
            }
            // Unknown tags come after every known field.
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Reads until the input is exhausted, starting from the current bits so present fields
            // are kept unless the input repeats them.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    // Unrecognized tags are stored in the uninterpreted set and parsing continues.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    // Tag 0 is invalid and ends the loop with a failure.
                    good = false;
                    break;
                    case 10:
                        // String fields are kept as the raw bytes from the wire and decoded only
                        // when a String getter is called.
                        response_ = input.getPrefixedData();
                        bits |= (1 << 0);
                        continue;
                    case 18:
                        exception_ = input.getPrefixedData();
                        bits |= (1 << 1);
                        continue;
                    case 26: {
                        // application_error is length-delimited, so its length is pushed as a
                        // limit while an allocated or reused ApplicationError merges the bytes.
                        input.push(input.getVarInt());
                        ApplicationError v = application_error_;
                        if (v == null)
                            application_error_ = v = new ApplicationError();
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        // Bit 2 is set only after a successful nested merge; a failure leaves the
                        // object allocated but absent.
                        bits |= (1 << 2);
                        continue;
                    }
                    case 34:
                        java_exception_ = input.getPrefixedData();
                        bits |= (1 << 3);
                        continue;
                    case 42: {
                        // Same framing for rpc_error with tag 42.
                        input.push(input.getVarInt());
                        RpcError v = rpc_error_;
                        if (v == null)
                            rpc_error_ = v = new RpcError();
                        if (!v.merge(input)) {
                            good = false;
                            break;
                        }
                        input.pop();
                        bits |= (1 << 4);
                        continue;
                    }
                }
                break;
            }
            // Bits gathered before any failure are stored either way.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public Response getDefaultInstanceForType() {
            // Returns the shared immutable default Response.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final Response getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Response> getParserForType() {
            return parser();
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Response freeze() {
            // Freezes the three strings through freezeString and the two sub-messages when
            // allocated.
            response_ = ProtocolSupport.freezeString(response_);
            exception_ = ProtocolSupport.freezeString(exception_);
            if (application_error_ != null)
                application_error_.freeze();
            java_exception_ = ProtocolSupport.freezeString(java_exception_);
            if (rpc_error_ != null)
                rpc_error_.freeze();
            return this;
        }

        @Override
        public Response unfreeze() {
            // Only the sub-messages are unfrozen; the string fields stay as freezeString left
            // them.
            if (application_error_ != null)
                application_error_.unfreeze();
            if (rpc_error_ != null)
                rpc_error_.unfreeze();
            return this;
        }

        @Override
        public boolean isFrozen() {
            // Frozen state comes from the sub-messages alone, so a Response with neither allocated
            // reports false.
            return ((application_error_ != null && application_error_.isFrozen()) ||
                    (rpc_error_ != null && rpc_error_.isFrozen()));
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        private static class StaticHolder {
            /**
             * All five fields are OPTIONAL, each listed with the index of its presence bit, 0 to
             * 4.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            Response.class,
                            Response.style,
                            new ProtocolType.FieldType("response", "response", kresponse, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("exception", "exception", kexception, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("application_error", "application_error", kapplication_error, 2, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, ApplicationError.class),
                            new ProtocolType.FieldType("java_exception", "java_exception", kjava_exception, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL),
                            new ProtocolType.FieldType("rpc_error", "rpc_error", krpc_error, 4, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, RpcError.class)
                    );
        }

        private static class FieldAccessorTableHolder {
            /**
             * Built on first use from StaticHolder's ProtocolType and the named descriptor holder
             * class.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    Response.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    3
                            );
        }

        @Override
        protected String internalGetImmutableClassName() {
            // Returns a fixed string naming the proto2api counterpart of Response.
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$Response";
        }
    }

    /**
     * RpcError
     */
    public static class RpcError extends ProtocolMessage<RpcError> {

        /**
         * RpcError holds a required int code and an optional detail string; the code is stored as
         * a plain int, and ErrorCode names the values 0 to 12.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Nested types
         */
        public static enum ErrorCode implements ProtocolMessageEnum {
            /**
             * Each constant carries its wire number, returned by getValue; the numbers run from 0
             * to 12 without gaps, in declaration order.
             */
            UNKNOWN(0),
            CALL_NOT_FOUND(1),
            PARSE_ERROR(2),
            SECURITY_VIOLATION(3),
            OVER_QUOTA(4),
            REQUEST_TOO_LARGE(5),
            CAPABILITY_DISABLED(6),
            FEATURE_DISABLED(7),
            BAD_REQUEST(8),
            RESPONSE_TOO_LARGE(9),
            CANCELLED(10),
            REPLAY_ERROR(11),
            DEADLINE_EXCEEDED(12);

            /**
             * values/valueOf
             */
            @Override
            public final int getValue() {
                // Returns the number given in the constructor, not the ordinal, although the two
                // coincide for this enum.
                return value;
            }

            public static ErrorCode valueOf(int i) {
                // Maps a number back to its constant; any value outside 0 to 12, for example 13 or
                // -1, gives null rather than an exception, so callers must handle null.
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return CALL_NOT_FOUND;
                    case 2:
                        return PARSE_ERROR;
                    case 3:
                        return SECURITY_VIOLATION;
                    case 4:
                        return OVER_QUOTA;
                    case 5:
                        return REQUEST_TOO_LARGE;
                    case 6:
                        return CAPABILITY_DISABLED;
                    case 7:
                        return FEATURE_DISABLED;
                    case 8:
                        return BAD_REQUEST;
                    case 9:
                        return RESPONSE_TOO_LARGE;
                    case 10:
                        return CANCELLED;
                    case 11:
                        return REPLAY_ERROR;
                    case 12:
                        return DEADLINE_EXCEEDED;
                    default:
                        return null;
                }
            }

            /**
             * Constants
             */
            public static final ErrorCode ErrorCode_MIN = UNKNOWN;
            /**
             * ErrorCode_MIN and ErrorCode_MAX bracket the declared range, UNKNOWN at 0 and
             * DEADLINE_EXCEEDED at 12.
             */
            public static final ErrorCode ErrorCode_MAX = DEADLINE_EXCEEDED;
            /**
             * values
             */
            private final int value;

            private ErrorCode(int v) {
                // Stores the wire number for getValue.
                value = v;
            }
        }
        /**
         * Constants
         */
        public static final int kcode = 1;
        /**
         * With kcode above, field 1 is the code, written as a varint with tag 8, and field 2 is
         * the detail, length-delimited with tag 18.
         */
        public static final int kdetail = 2;
        /**
         * text and types
         */
        public static final String[] text = new String[3];
        /**
         * Slots 0 to 2 cover ErrorCode and the two field numbers.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final RpcError IMMUTABLE_DEFAULT_INSTANCE = new RpcError() {
            // Read-only default RpcError: clearing is a no-op, while setting the code or detail
            // and both merges go to unsupportedOperation.
            private static final long serialVersionUID = 1;

            {
                // RpcError.freeze only freezes the detail string, so super.freeze does just that
                // before makeImmutable.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public RpcError clearCode() {
                return this;
            }

            @Override
            public RpcError setCode(int x) {
                // Refused, so the default's code stays 0 and unset.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public RpcError clearDetail() {
                return this;
            }

            @Override
            public RpcError setDetailAsBytes(byte[] x) {
                // All three detail setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public RpcError setDetail(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public RpcError setDetail(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public RpcError mergeFrom(RpcError x) {
                // Both mergeFrom and merge are refused on the shared default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public RpcError freeze() {
                // freeze returns at once and isFrozen reports true; unfreeze is refused.
                return this;
            }

            @Override
            public RpcError unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after the default instance so getDefaultInstance() is set when the adapter is
         * built.
         */
        private static final Parser<RpcError> PARSER = new Proto2ParserAdapter<RpcError>(getDefaultInstance());
        /**
         * member data
         */
        private int code_ = 0;
        /**
         * code_ starts at 0 and detail_ as the shared empty byte array; only the bits say whether
         * either was set. detail_ holds a String or byte array like the other string fields.
         */
        private volatile Object detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Bit 0 marks the code present, bit 1 the detail.
         */
        private int optional_0_;
        private UninterpretedTags uninterpreted;

        static {
            // Slots 1 and 2 hold the field names.
            text[0] = "ErrorCode";
            text[1] = "code";
            text[2] = "detail";
            types = new int[3];
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 0;
            types[2] = 2;
        }

        /**
         * Methods
         */
        public final int getCode() {
            // Returns the raw int; ErrorCode.valueOf turns it into a constant, or null for values
            // outside the enum.
            return code_;
        }

        public final boolean hasCode() {
            // Presence comes from bit 0, so an explicit code 0 and an unset code are told apart
            // only here.
            return (optional_0_ & (1 << 0)) != 0;
        }

        public RpcError clearCode() {
            optional_0_ &= ~(1 << 0);
            // Clears bit 0 and resets the code to 0, the value outputTo then writes.
            code_ = 0;
            return this;
        }

        public RpcError setCode(int x) {
            // Any int is accepted, not only ErrorCode values.
            optional_0_ |= (1 << 0);
            code_ = x;
            return this;
        }

        public final byte[] getDetailAsBytes() {
            byte[] s;
            // In bytes-only mode the detail is cast to a byte array; otherwise it is converted to
            // UTF-8 bytes and cached in that form.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) detail_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(detail_);
                detail_ = s;
            }
            return s;
        }

        public final boolean hasDetail() {
            return (optional_0_ & (1 << 1)) != 0;
        }

        public RpcError clearDetail() {
            optional_0_ &= ~(1 << 1);
            // Clears bit 1 and restores the shared empty byte array.
            detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public RpcError setDetailAsBytes(byte[] x) {
            // Stores the given array itself and marks the detail present.
            optional_0_ |= (1 << 1);
            detail_ = x;
            return this;
        }

        public final String getDetail() {
            // Returns a cached String, or decodes UTF-8 and caches the String only outside
            // bytes-only mode and for valid UTF-8.
            Object s = detail_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                detail_ = s0;
            return s0;
        }

        public RpcError setDetail(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                detail_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                detail_ = x;
            }
            return this;
        }

        public final String getDetail(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) detail_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(detail_);
                detail_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public RpcError setDetail(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            // Stores the charset-encoded bytes regardless of mode.
            detail_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        @Override
        public RpcError mergeFrom(RpcError x) {
            assert (x != this);
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            // A present code in x overwrites this one; a present detail is taken over by sharing
            // x's stored object.
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                code_ = x.code_;
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                detail_ = x.detail_;
            }
            // Unknown tags from x are added to this message's set.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(RpcError x) {
            // Compares while skipping uninterpreted tags.
            return equals(x, true);
        }

        @Override
        public boolean equals(RpcError x) {
            return equals(x, false);
        }

        @Override
        public boolean equals(RpcError x, boolean ignore)
        {
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Unequal presence masks end the comparison; then only set fields are compared.
            if (bits != x_bits)
                return false;
            // The code is compared as an int, the detail through stringEquals on the stored
            // objects.
            if ((bits & (1 << 0)) != 0 &&
                    code_ != x.code_)
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !ProtocolSupport.stringEquals(detail_, x.detail_))
                return false;
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false.
            return (x instanceof RpcError) && equals((RpcError) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            int h = 671068014;
            // A present code adds its own int value as the term; an absent one adds 0xFFFFFF8F.
            h += ((bits & (1 << 0)) != 0 ? code_ : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(detail_) : 0xFFFFFF8F);
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            final int bits = this.optional_0_;
            final int required_bits = 1;
            // Only the code is required (required_bits 1); the detail is optional.
            if ((bits & required_bits) != required_bits)
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            // The code is always counted, one tag byte plus its varint size, because outputTo
            // always writes it; for example code 3 gives 1 + 1 = 2 bytes, while a negative code
            // widened to a long takes 10 varint bytes.
            int size = 1 + Protocol.varLongSize(code_);
            final int bits = this.optional_0_;
            // The detail adds its tag byte and encoded string size only when bit 1 is set.
            if ((bits & (1 << 1)) != 0)
                size += 1 + ProtocolSupport.stringEncodingSize(detail_);
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            // 11 is the code's tag byte plus the 10-byte maximum of a varint; a present detail
            // adds 6 plus its UTF-8 length.
            int size = 11;
            final int bits = this.optional_0_;
            if ((bits & (1 << 1)) != 0)
                size += 6 +
                        ProtocolSupport.stringAsUtf8Bytes(detail_).length;
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        @Override
        protected RpcError internalClear() {
            // Resets the bits, the code to 0 and the detail to the empty array, and drops unknown
            // tags.
            optional_0_ = 0;
            code_ = 0;
            detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            uninterpreted = null;
            return this;
        }

        @Override
        public RpcError newInstance() {
            // Fresh mutable RpcError with code 0 unset.
            return new RpcError();
        }

        @Override
        public ProtocolType getProtocolType() {
            // The ProtocolType is built lazily in StaticHolder on first use.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // Tag 8 and the code are written even when hasCode() is false; an unset code is always
            // 0 here, since construction and both clear paths leave 0.
            sink.putByte((byte) 8);
            sink.putVarLong(code_);
            final int bits = optional_0_;
            // The detail follows with tag 18 only when bit 1 is set.
            if ((bits & (1 << 1)) != 0) {
                sink.putByte((byte) 18);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(detail_));
            }
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Reads until the input is exhausted; unknown tags are kept and tag 0 ends the loop
            // with a failure.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    good = false;
                    break;
                    case 8:
                        // The code is read with getVarInt, taking the int form of the varint that
                        // outputTo wrote from the int widened to a long.
                        code_ = input.getVarInt();
                        bits |= (1 << 0);
                        continue;
                    case 18:
                        // The detail is kept as raw bytes until a String getter decodes it.
                        detail_ = input.getPrefixedData();
                        bits |= (1 << 1);
                        continue;
                }
                break;
            }
            // Bits are stored even when tag 0 cut the loop short.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public RpcError getDefaultInstanceForType() {
            // Returns the shared immutable default RpcError.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final RpcError getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RpcError> getParserForType() {
            return parser();
        }

        public static Parser<RpcError> parser() {
            return PARSER;
        }

        @Override
        public RpcError freeze() {
            // Only the detail needs freezing; this class defines no unfreeze or isFrozen, so those
            // come from ProtocolMessage.
            detail_ = ProtocolSupport.freezeString(detail_);
            return this;
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$RpcError";
        }

        private static class FieldAccessorTableHolder {
            /**
             * Refers to StaticHolder, declared below; the order of the holder classes in the
             * source does not matter, since each is initialized on first use.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    RpcError.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    2
                            );
        }

        private static class StaticHolder {
            /**
             * code is a REQUIRED INT32 and detail an OPTIONAL STRING, matching required_bits 1 in
             * isInitialized.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            RpcError.class,
                            RpcError.style,
                            new ProtocolType.FieldType("code", "code", kcode, 0, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("detail", "detail", kdetail, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                    );
        }
    }

    /**
     * ApplicationError
     */
    public static class ApplicationError extends ProtocolMessage<ApplicationError> {

        /**
         * ApplicationError has the same two fields as RpcError, an int code and a detail string,
         * but both are required here (required_bits 3), and outputTo writes both without checking
         * their bits.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Constants
         */
        public static final int kcode = 1;
        /**
         * With kcode above, field 1 is the code as a varint with tag 8 and field 2 the detail,
         * length-delimited with tag 18.
         */
        public static final int kdetail = 2;
        /**
         * text and types
         */
        public static final String[] text = new String[3];
        /**
         * Slots 0 to 2 cover ErrorCode and the two field numbers.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final ApplicationError IMMUTABLE_DEFAULT_INSTANCE = new ApplicationError() {
            // Read-only default ApplicationError: clearing is a no-op, while setting the code or
            // detail and both merges go to unsupportedOperation.
            private static final long serialVersionUID = 1;

            {
                // ApplicationError.freeze only freezes the detail, so super.freeze does that
                // before makeImmutable.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public ApplicationError clearCode() {
                return this;
            }

            @Override
            public ApplicationError setCode(int x) {
                // Refused, so the default's code stays 0 and unset.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ApplicationError clearDetail() {
                return this;
            }

            @Override
            public ApplicationError setDetailAsBytes(byte[] x) {
                // All three detail setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ApplicationError setDetail(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ApplicationError setDetail(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public ApplicationError mergeFrom(ApplicationError x) {
                // Both mergeFrom and merge are refused on the shared default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public ApplicationError freeze() {
                // freeze returns at once and isFrozen reports true; unfreeze is refused.
                return this;
            }

            @Override
            public ApplicationError unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after the default instance so getDefaultInstance() is set when the adapter is
         * built.
         */
        private static final Parser<ApplicationError> PARSER = new Proto2ParserAdapter<ApplicationError>(getDefaultInstance());
        /**
         * member data
         */
        private int code_ = 0;
        /**
         * code_ starts at 0 and detail_ as the shared empty byte array; detail_ holds a String or
         * byte array like the other string fields.
         */
        private volatile Object detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Bit 0 marks the code present, bit 1 the detail; both must be set for isInitialized.
         */
        private int optional_0_;
        private UninterpretedTags uninterpreted;

        static {
            // Slots 1 and 2 hold the field names.
            text[0] = "ErrorCode";
            text[1] = "code";
            text[2] = "detail";
            types = new int[3];
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[1] = 0;
            types[2] = 2;
        }

        /**
         * Methods
         */
        public final int getCode() {
            // Returns the raw int code, 0 when unset.
            return code_;
        }

        public final boolean hasCode() {
            return (optional_0_ & (1 << 0)) != 0;
        }

        public ApplicationError clearCode() {
            optional_0_ &= ~(1 << 0);
            // Clears bit 0 and resets the code to 0; this alone makes the message uninitialized.
            code_ = 0;
            return this;
        }

        public ApplicationError setCode(int x) {
            // Any int is accepted and marks the code present.
            optional_0_ |= (1 << 0);
            code_ = x;
            return this;
        }

        public final byte[] getDetailAsBytes() {
            byte[] s;
            // In bytes-only mode the detail is cast to a byte array; otherwise it is converted to
            // UTF-8 bytes and cached in that form.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) detail_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(detail_);
                detail_ = s;
            }
            return s;
        }

        public final boolean hasDetail() {
            return (optional_0_ & (1 << 1)) != 0;
        }

        public ApplicationError clearDetail() {
            optional_0_ &= ~(1 << 1);
            // Clears bit 1 and restores the shared empty byte array, which outputTo still writes
            // since the field is required.
            detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public ApplicationError setDetailAsBytes(byte[] x) {
            optional_0_ |= (1 << 1);
            // Stores the given array itself and marks the detail present.
            detail_ = x;
            return this;
        }

        public final String getDetail() {
            // Returns a cached String, or decodes UTF-8 and caches the String only outside
            // bytes-only mode and for valid UTF-8.
            Object s = detail_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                detail_ = s0;
            return s0;
        }

        public ApplicationError setDetail(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                detail_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                detail_ = x;
            }
            return this;
        }

        public final String getDetail(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) detail_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(detail_);
                detail_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public ApplicationError setDetail(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            // Stores the charset-encoded bytes regardless of mode.
            detail_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        @Override
        public ApplicationError mergeFrom(ApplicationError x) {
            assert (x != this);
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            // A present code in x overwrites this one; a present detail is taken over by sharing
            // x's stored object.
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                code_ = x.code_;
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                detail_ = x.detail_;
            }
            // Unknown tags from x are added to this message's set.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(ApplicationError x) {
            // Compares while skipping uninterpreted tags.
            return equals(x, true);
        }

        @Override
        public boolean equals(ApplicationError x) {
            return equals(x, false);
        }

        @Override
        public boolean equals(ApplicationError x, boolean ignore)
        {
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Unequal presence masks end the comparison; then only set fields are compared.
            if (bits != x_bits)
                return false;
            // The code is compared as an int, the detail through stringEquals.
            if ((bits & (1 << 0)) != 0 &&
                    code_ != x.code_)
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !ProtocolSupport.stringEquals(detail_, x.detail_))
                return false;
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false.
            return (x instanceof ApplicationError) && equals((ApplicationError) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            int h = -1058577057;
            // A present code adds its own int value; an absent one adds 0xFFFFFF8F.
            h += ((bits & (1 << 0)) != 0 ? code_ : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(detail_) : 0xFFFFFF8F);
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            final int bits = this.optional_0_;
            // 3 is bits 0 and 1, so both the code and the detail must have been set; for example a
            // message with only setCode called fails.
            final int required_bits = 3;
            if ((bits & required_bits) != required_bits)
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            // Both fields are always counted, matching outputTo: 2 tag bytes, the varint size of
            // the code and the encoded size of the detail; for example code 5 contributes 1 + 1
            // bytes before the detail.
            int size = 2 + Protocol.varLongSize(code_) +
                    ProtocolSupport.stringEncodingSize(detail_);
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            // 17 is 11 for the code (tag byte plus a 10-byte varint) and 6 for the detail's tag
            // and largest length prefix, plus the detail's UTF-8 length.
            int size = 17 +
                    ProtocolSupport.stringAsUtf8Bytes(detail_).length;
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        @Override
        protected ApplicationError internalClear() {
            // Resets the bits, the code to 0 and the detail to the empty array, and drops unknown
            // tags.
            optional_0_ = 0;
            code_ = 0;
            detail_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            uninterpreted = null;
            return this;
        }

        @Override
        public ApplicationError newInstance() {
            // Fresh mutable ApplicationError with neither field set.
            return new ApplicationError();
        }

        @Override
        public ProtocolType getProtocolType() {
            // The ProtocolType is built lazily in StaticHolder on first use.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // Both required fields are written unconditionally, code with tag 8 then detail with
            // tag 18, so unset fields go out as 0 and an empty string.
            sink.putByte((byte) 8);
            sink.putVarLong(code_);
            sink.putByte((byte) 18);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(detail_));
            // Unknown tags follow the known fields.
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Reads until the input is exhausted; unknown tags are kept and tag 0 ends the loop
            // with a failure.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    good = false;
                    break;
                    case 8:
                        // The code is read as an int varint and marks bit 0.
                        code_ = input.getVarInt();
                        bits |= (1 << 0);
                        continue;
                    case 18:
                        // The detail is kept as raw bytes until a String getter decodes it.
                        detail_ = input.getPrefixedData();
                        bits |= (1 << 1);
                        continue;
                }
                break;
            }
            // Bits are stored even when tag 0 cut the loop short.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public ApplicationError getDefaultInstanceForType() {
            // Returns the shared immutable default ApplicationError.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final ApplicationError getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ApplicationError> getParserForType() {
            return parser();
        }

        public static Parser<ApplicationError> parser() {
            return PARSER;
        }

        @Override
        public ApplicationError freeze() {
            // Only the detail needs freezing; unfreeze and isFrozen come from ProtocolMessage.
            detail_ = ProtocolSupport.freezeString(detail_);
            return this;
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$ApplicationError";
        }

        private static class FieldAccessorTableHolder {
            /**
             * Refers to StaticHolder, declared below; each holder is initialized on first use
             * regardless of source order.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    ApplicationError.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    1
                            );
        }

        private static class StaticHolder {
            /**
             * Both fields are REQUIRED, matching required_bits 3 in isInitialized.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            ApplicationError.class,
                            ApplicationError.style,
                            new ProtocolType.FieldType("code", "code", kcode, 0, ProtocolType.FieldBaseType.INT32, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("detail", "detail", kdetail, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED)
                    );
        }
    }

    /**
     * Request
     */
    public static class Request extends ProtocolMessage<Request> {

        /**
         * Request carries service_name, method and request as required strings on bits 0 to 2 and
         * request_id as an optional string on bit 3; field numbers start at 2, so there is no
         * field 1.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Constants
         */
        public static final int kservice_name = 2;
        /**
         * With kservice_name above, fields 2 to 5 are all length-delimited, giving tags 18, 26, 34
         * and 42.
         */
        public static final int kmethod = 3;
        public static final int krequest = 4;
        public static final int krequest_id = 5;
        /**
         * text and types
         */
        public static final String[] text = new String[6];
        /**
         * text and types have 6 slots for field numbers up to 5; slot 1 is never assigned, so
         * text[1] stays null and types[1] keeps the fill value.
         */
        public static final int[] types;
        /**
         * defaultInstance
         */
        public static final Request IMMUTABLE_DEFAULT_INSTANCE = new Request() {
            // Read-only default Request: clear methods do nothing, while every setter of the four
            // strings and both merges go to unsupportedOperation.
            private static final long serialVersionUID = 1;

            {
                // Request.freeze freezes the four strings, so super.freeze does that before
                // makeImmutable.
                super.freeze();
                super.makeImmutable();
            }

            @Override
            public Request clearServiceName() {
                // No-op; the default has no presence bits set.
                return this;
            }

            @Override
            public Request setServiceNameAsBytes(byte[] x) {
                // All three service_name setters are refused.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setServiceName(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setServiceName(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request clearMethod() {
                return this;
            }

            @Override
            public Request setMethodAsBytes(byte[] x) {
                // The method setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setMethod(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setMethod(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request clearRequest() {
                return this;
            }

            @Override
            public Request setRequestAsBytes(byte[] x) {
                // The request setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setRequest(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setRequest(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request clearRequestId() {
                return this;
            }

            @Override
            public Request setRequestIdAsBytes(byte[] x) {
                // The request_id setters are refused the same way.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setRequestId(String x) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request setRequestId(String x, Charset charset) {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public Request mergeFrom(Request x) {
                // Both mergeFrom and merge are refused on the shared default.
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean merge(ProtocolSource input) {
                ProtocolSupport.unsupportedOperation();
                return false;
            }

            @Override
            public Request freeze() {
                // freeze returns at once and isFrozen reports true; unfreeze is refused.
                return this;
            }

            @Override
            public Request unfreeze() {
                ProtocolSupport.unsupportedOperation();
                return this;
            }

            @Override
            public boolean isFrozen() {
                return true;
            }
        };
        public static final String style = "";
        public static final String style_content_type = "";
        /**
         * Declared after the default instance so getDefaultInstance() is set when the adapter is
         * built.
         */
        private static final Parser<Request> PARSER = new Proto2ParserAdapter<Request>(getDefaultInstance());
        /**
         * member data
         */
        private volatile Object service_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Like service_name_ above, method_, request_ and request_id_ each hold a String or a byte
         * array and start as the shared empty array; volatile makes a getter's cached form visible
         * to other threads.
         */
        private volatile Object method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private volatile Object request_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        private volatile Object request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
        /**
         * Bits 0 to 3 mark service_name, method, request and request_id.
         */
        private int optional_0_;
        private UninterpretedTags uninterpreted;

        static {
            // Slot 1 is skipped because there is no field 1.
            text[0] = "ErrorCode";
            text[2] = "service_name";
            text[3] = "method";
            text[4] = "request";
            text[5] = "request_id";
            types = new int[6];
            java.util.Arrays.fill(types, 6);
            types[0] = 0;
            types[2] = 2;
            types[3] = 2;
            types[4] = 2;
            types[5] = 2;
        }

        /**
         * Methods
         */
        public final byte[] getServiceNameAsBytes() {
            byte[] s;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                // In bytes-only mode the service name is cast to a byte array; otherwise it is
                // converted to UTF-8 bytes and cached in that form.
                s = (byte[]) service_name_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(service_name_);
                service_name_ = s;
            }
            return s;
        }

        public final boolean hasServiceName() {
            // Presence comes from bit 0 only.
            return (optional_0_ & (1 << 0)) != 0;
        }

        public Request clearServiceName() {
            optional_0_ &= ~(1 << 0);
            // Clears bit 0 and restores the empty array, which outputTo still writes since the
            // field is required.
            service_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Request setServiceNameAsBytes(byte[] x) {
            // Stores the given array itself and marks the service name present.
            optional_0_ |= (1 << 0);
            service_name_ = x;
            return this;
        }

        public final String getServiceName() {
            // Returns a cached String, or decodes UTF-8 and caches the String only outside
            // bytes-only mode and for valid UTF-8.
            Object s = service_name_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                service_name_ = s0;
            return s0;
        }

        public Request setServiceName(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                service_name_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                service_name_ = x;
            }
            return this;
        }

        public final String getServiceName(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) service_name_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(service_name_);
                service_name_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Request setServiceName(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 0);
            // Stores the charset-encoded bytes regardless of mode.
            service_name_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        public final byte[] getMethodAsBytes() {
            byte[] s;
            // The method field follows the same byte conversion and caching as service_name.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) method_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(method_);
                method_ = s;
            }
            return s;
        }

        public final boolean hasMethod() {
            return (optional_0_ & (1 << 1)) != 0;
        }

        public Request clearMethod() {
            optional_0_ &= ~(1 << 1);
            // Clears bit 1 and restores the empty array.
            method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Request setMethodAsBytes(byte[] x) {
            // Stores the given array itself and marks the method present.
            optional_0_ |= (1 << 1);
            method_ = x;
            return this;
        }

        public final String getMethod() {
            // Same lazy decoding as getServiceName.
            Object s = method_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                method_ = s0;
            return s0;
        }

        public Request setMethod(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                method_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                method_ = x;
            }
            return this;
        }

        public final String getMethod(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) method_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(method_);
                method_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Request setMethod(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 1);
            // Stores the charset-encoded bytes regardless of mode.
            method_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        public final byte[] getRequestAsBytes() {
            byte[] s;
            // The request payload is handled as bytes like the other strings; getRequestAsBytes
            // gives it back without UTF-8 decoding.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                s = (byte[]) request_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(request_);
                request_ = s;
            }
            return s;
        }

        public final boolean hasRequest() {
            return (optional_0_ & (1 << 2)) != 0;
        }

        public Request clearRequest() {
            optional_0_ &= ~(1 << 2);
            // Clears bit 2 and restores the empty array.
            request_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Request setRequestAsBytes(byte[] x) {
            // Stores the given array itself and marks the request present.
            optional_0_ |= (1 << 2);
            request_ = x;
            return this;
        }

        public final String getRequest() {
            // Decoding the payload as UTF-8 caches a String only when the bytes are valid UTF-8,
            // so binary payloads stay stored as their original bytes.
            Object s = request_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                request_ = s0;
            return s0;
        }

        public Request setRequest(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 2);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                request_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                request_ = x;
            }
            return this;
        }

        public final String getRequest(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) request_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(request_);
                request_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Request setRequest(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 2);
            // Stores the charset-encoded bytes regardless of mode.
            request_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        /**
         * request_id_
         */
        public final byte[] getRequestIdAsBytes() {
            byte[] s;
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                // The optional request_id uses the same byte conversion and caching as the
                // required strings.
                s = (byte[]) request_id_;
            } else {
                s = ProtocolSupport.stringAsUtf8Bytes(request_id_);
                request_id_ = s;
            }
            return s;
        }

        public final boolean hasRequestId() {
            // Presence comes from bit 3; only this field is left out of outputTo when unset.
            return (optional_0_ & (1 << 3)) != 0;
        }

        public Request clearRequestId() {
            optional_0_ &= ~(1 << 3);
            // Clears bit 3 and restores the empty array.
            request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            return this;
        }

        public Request setRequestIdAsBytes(byte[] x) {
            // Stores the given array itself and marks request_id present.
            optional_0_ |= (1 << 3);
            request_id_ = x;
            return this;
        }

        public final String getRequestId() {
            // Same lazy decoding as the other string getters.
            Object s = request_id_;
            if (s instanceof String)
                return (String) s;
            final String s0 = ProtocolSupport.toStringUtf8((byte[]) s);
            if (!ProtocolMessage.storeStringsOnlyAsBytes() &&
                    Internal.isValidUtf8((byte[]) s))
                request_id_ = s0;
            return s0;
        }

        public Request setRequestId(String x) {
            // Rejects null; the stored form depends on the bytes-only mode.
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 3);
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                request_id_ = ProtocolSupport.toBytesUtf8(x);
            } else {
                request_id_ = x;
            }
            return this;
        }

        public final String getRequestId(Charset charset) {
            // Charset-specific decode; outside bytes-only mode the UTF-8 bytes are cached first.
            if (ProtocolMessage.storeStringsOnlyAsBytes()) {
                return ProtocolSupport.toString((byte[]) request_id_, charset);
            } else {
                final byte[] a = ProtocolSupport.stringAsUtf8Bytes(request_id_);
                request_id_ = a;
                return ProtocolSupport.toString(a, charset);
            }
        }

        public Request setRequestId(String x, Charset charset) {
            if (x == null) throw new NullPointerException();
            optional_0_ |= (1 << 3);
            // Stores the charset-encoded bytes regardless of mode.
            request_id_ = ProtocolSupport.toBytes(x, charset);
            return this;
        }

        @Override
        public Request mergeFrom(Request x) {
            // Merging a Request into itself is excluded only by this assert.
            assert (x != this);
            int bits = this.optional_0_;
            int x_bits = x.optional_0_;
            // Each string present in x replaces this message's value by sharing x's stored String
            // or array; absent ones keep their values here.
            if ((x_bits & (1 << 0)) != 0) {
                bits |= (1 << 0);
                service_name_ = x.service_name_;
            }
            if ((x_bits & (1 << 1)) != 0) {
                bits |= (1 << 1);
                method_ = x.method_;
            }
            if ((x_bits & (1 << 2)) != 0) {
                bits |= (1 << 2);
                request_ = x.request_;
            }
            if ((x_bits & (1 << 3)) != 0) {
                bits |= (1 << 3);
                request_id_ = x.request_id_;
            }
            // Unknown tags from x are added to this message's set.
            if (x.uninterpreted != null)
                this.getUninterpretedForWrite().putAll(x.uninterpreted);
            this.optional_0_ = bits;
            return this;
        }

        @Override
        public boolean equalsIgnoreUninterpreted(Request x) {
            // Compares while skipping uninterpreted tags.
            return equals(x, true);
        }

        @Override
        public boolean equals(Request x) {
            return equals(x, false);
        }

        @Override
        public boolean equals(Request x, boolean ignore)
        {
            if (x == null) return false;
            if (x == this) return true;
            final int bits = this.optional_0_;
            final int x_bits = x.optional_0_;
            // Unequal presence masks end the comparison; then each set string is compared through
            // stringEquals on the stored objects.
            if (bits != x_bits)
                return false;
            if ((bits & (1 << 0)) != 0 &&
                    !ProtocolSupport.stringEquals(service_name_, x.service_name_))
                return false;
            if ((bits & (1 << 1)) != 0 &&
                    !ProtocolSupport.stringEquals(method_, x.method_))
                return false;
            if ((bits & (1 << 2)) != 0 &&
                    !ProtocolSupport.stringEquals(request_, x.request_))
                return false;
            if ((bits & (1 << 3)) != 0 &&
                    !ProtocolSupport.stringEquals(request_id_, x.request_id_))
                return false;
            return ignore ||
                    UninterpretedTags.equivalent(this.uninterpreted, x.uninterpreted);
        }

        @Override
        public boolean equals(Object x) {
            // Any other type, including null, gives false.
            return (x instanceof Request) && equals((Request) x);
        }

        @Override
        public int hashCode() {
            final int bits = this.optional_0_;
            int h = -715966790;
            // One term per field in field-number order, each string through stringHashCode, with
            // 0xFFFFFF8F for an absent field.
            h += ((bits & (1 << 0)) != 0 ? ProtocolSupport.stringHashCode(service_name_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(method_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 2)) != 0 ? ProtocolSupport.stringHashCode(request_) : 0xFFFFFF8F);
            h = (31 * h) + ((bits & (1 << 3)) != 0 ? ProtocolSupport.stringHashCode(request_id_) : 0xFFFFFF8F);
            if (uninterpreted != null && !uninterpreted.isEmpty())
                h = (31 * h) + uninterpreted.hashCode();
            return h;
        }

        @Override
        public boolean isInitialized() {
            final int bits = this.optional_0_;
            // 7 is bits 0, 1 and 2, so service_name, method and request must all be set; for
            // example bits 11 (binary 1011) fail because request is missing, and request_id never
            // matters.
            final int required_bits = 7;
            if ((bits & required_bits) != required_bits)
                return false;
            return true;
        }

        @Override
        public int encodingSize() {
            // 3 counts the three required tag bytes; each required string then adds its encoded
            // size whether set or not, matching outputTo.
            int size = 3 +
                    ProtocolSupport.stringEncodingSize(service_name_) +
                    ProtocolSupport.stringEncodingSize(method_) +
                    ProtocolSupport.stringEncodingSize(request_);
            final int bits = this.optional_0_;
            // request_id adds its tag byte and encoded size only when bit 3 is set.
            if ((bits & (1 << 3)) != 0)
                size += 1 + ProtocolSupport.stringEncodingSize(request_id_);
            if (uninterpreted != null)
                size += uninterpreted.encodingSize();
            return size;
        }

        @Override
        public int maxEncodingSize() {
            // 18 is three 6-byte tag and length allowances for the required strings, each also
            // adding its UTF-8 length; request_id adds another 6 plus its length when present.
            int size = 18 +
                    ProtocolSupport.stringAsUtf8Bytes(service_name_).length +
                    ProtocolSupport.stringAsUtf8Bytes(method_).length +
                    ProtocolSupport.stringAsUtf8Bytes(request_).length;
            final int bits = this.optional_0_;
            if ((bits & (1 << 3)) != 0)
                size += 6 +
                        ProtocolSupport.stringAsUtf8Bytes(request_id_).length;
            if (uninterpreted != null)
                size += uninterpreted.maxEncodingSize();
            return size;
        }

        @Override
        public MessageAppender getMessageAppender() {
            return getUninterpretedForWrite();
        }

        @Override
        protected Request internalClear() {
            // Resets the bits, restores all four empty strings and drops unknown tags.
            optional_0_ = 0;
            service_name_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            method_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            request_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            request_id_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
            uninterpreted = null;
            return this;
        }

        @Override
        public Request newInstance() {
            // Fresh mutable Request with no fields set.
            return new Request();
        }

        @Override
        public ProtocolType getProtocolType() {
            // The ProtocolType is built lazily in StaticHolder on first use.
            return StaticHolder.protocolType;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FieldAccessorTableHolder.internal_field_accessor_table;
        }

        /**
         * descriptor etc.
         */
        public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
        }

        @Override
        public void outputTo(ProtocolSink sink) {
            // The three required strings are written in field order without presence checks, each
            // as a tag byte and length-prefixed UTF-8 bytes.
            sink.putByte((byte) 18);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(service_name_));
            sink.putByte((byte) 26);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(method_));
            sink.putByte((byte) 34);
            sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(request_));
            final int bits = optional_0_;
            // request_id follows with tag 42 only when bit 3 is set, then the unknown tags.
            if ((bits & (1 << 3)) != 0) {
                sink.putByte((byte) 42);
                sink.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(request_id_));
            }
            if (uninterpreted != null)
                uninterpreted.put(sink);
        }

        @Override
        public boolean merge(ProtocolSource input)
        {
            boolean good = true;
            int bits = this.optional_0_;
            // Reads until the input is exhausted, starting from the current bits.
            while (input.hasRemaining()) {
                final int tag = input.getVarInt();
                switch (tag) {
                    default:
                    // Unrecognized tags, including any field 1 entry, are stored in the
                    // uninterpreted set and parsing continues.
                    getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                    continue;
                    case 0:
                    // Tag 0 is invalid and ends the loop with a failure.
                    good = false;
                    break;
                    case 18:
                        // Each string is kept as the raw prefixed bytes and marks its bit; a
                        // repeated tag overwrites the earlier value.
                        service_name_ = input.getPrefixedData();
                        bits |= (1 << 0);
                        continue;
                    case 26:
                        method_ = input.getPrefixedData();
                        bits |= (1 << 1);
                        continue;
                    case 34:
                        request_ = input.getPrefixedData();
                        bits |= (1 << 2);
                        continue;
                    case 42:
                        request_id_ = input.getPrefixedData();
                        bits |= (1 << 3);
                        continue;
                }
                break;
            }
            // Bits are stored even when tag 0 cut the loop short.
            this.optional_0_ = bits;
            return good;
        }

        @Override
        public Request getDefaultInstanceForType() {
            // Returns the shared immutable default Request.
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        public static final Request getDefaultInstance() {
            return IMMUTABLE_DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Request> getParserForType() {
            return parser();
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Request freeze() {
            // Passes each of the four strings through freezeString and stores what it returns;
            // unfreeze and isFrozen come from ProtocolMessage.
            service_name_ = ProtocolSupport.freezeString(service_name_);
            method_ = ProtocolSupport.freezeString(method_);
            request_ = ProtocolSupport.freezeString(request_);
            request_id_ = ProtocolSupport.freezeString(request_id_);
            return this;
        }

        public UninterpretedTags getUninterpretedForWrite() {
            // Lazily creates the uninterpreted set used by merge, mergeFrom and outputTo.
            if (uninterpreted == null)
                uninterpreted = new UninterpretedTags();
            return uninterpreted;
        }

        @Override
        protected String internalGetImmutableClassName() {
            // Returns a fixed string naming the proto2api counterpart of Request.
            return "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPb$Request";
        }

        private static class StaticHolder {
            /**
             * service_name, method and request are REQUIRED and request_id OPTIONAL, matching
             * required_bits 7; each field is listed with the index of its presence bit.
             */
            private static final ProtocolType protocolType = ProtocolType.newProtocolType
                    (
                            Request.class,
                            Request.style,
                            new ProtocolType.FieldType("service_name", "service_name", kservice_name, 0, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("method", "method", kmethod, 1, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("request", "request", krequest, 2, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.REQUIRED),
                            new ProtocolType.FieldType("request_id", "request_id", krequest_id, 3, ProtocolType.FieldBaseType.STRING, ProtocolType.Presence.OPTIONAL)
                    );
        }

        private static class FieldAccessorTableHolder {
            /**
             * Built on first use from StaticHolder's ProtocolType and the named descriptor holder
             * class.
             */
            private static final FieldAccessorTable internal_field_accessor_table =
                    new FieldAccessorTable
                            (
                                    Request.class,
                                    StaticHolder.protocolType,
                                    "com.google.apphosting.utils.remoteapi.proto2api.RemoteApiPbInternalDescriptors",
                                    0
                            );
        }

    }
}
