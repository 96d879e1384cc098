/*
 * Represents a protocol message with no declared fields, keeping every field it reads in a lazily
 * created UninterpretedTags set. merge reads varint tags from a ProtocolSource and stores each
 * tag's raw value, outputTo writes them back, and the size, equality and hash methods all defer to
 * that same set. A frozen, immutable shared default instance backs getDefaultInstance,
 * getDefaultInstanceForType and the parser. Protocol type and field-accessor data are built on
 * first use through nested holder classes.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.Arrays;

/**
 * A message without declared fields; all of its data is kept as uninterpreted tags.
 */
public class OpaqueMessage extends ProtocolMessage<OpaqueMessage> {

    private static final long serialVersionUID = 1L;
    public static final String style = "";
    public static final String style_content_type = "";

    /**
     * The instance initializer freezes the anonymous subclass and makes it immutable at
     * construction. The overrides then reject merging and unfreezing through
     * ProtocolSupport.unsupportedOperation, while freeze just returns this, so repeated calls are
     * harmless.
     */
    public static final OpaqueMessage IMMUTABLE_DEFAULT_INSTANCE = new OpaqueMessage() {
        private static final long serialVersionUID = 1L;

        {
            super.freeze();
            super.makeImmutable();
        }

        @Override
        public OpaqueMessage mergeFrom(OpaqueMessage other) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource d) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }

        @Override
        public OpaqueMessage freeze() {
            return this;
        }

        @Override
        public OpaqueMessage unfreeze() {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean isFrozen() {
            return true;
        }
    };

    /**
     * This holder defers building the ProtocolType until getProtocolType or the accessor table
     * first touches it.
     */
    private static class StaticHolder {
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(OpaqueMessage.class, "Z\u001dnet/proto/opaquemessage.proto\n\rOpaqueMessage");
    }

    /**
     * Stays null until something writes; readers treat null as having no tags, and internalClear
     * resets it to null instead of emptying it.
     */
    private UninterpretedTags uninterpreted;

    /**
     * This holder reads StaticHolder, so loading it also builds the protocol type; getDescriptor
     * is served from here.
     */
    private static class FieldAccessorTableHolder {
        private static final FieldAccessorTable internal_field_accessor_table = new FieldAccessorTable(OpaqueMessage.class, StaticHolder.protocolType, "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.OpaquemessageInternalDescriptors", 0);
    }

    @Override
    public OpaqueMessage mergeFrom(OpaqueMessage other) {
        // Merging a message into itself is guarded only by an assertion. The other message's tags
        // are added to this message's set, which is created if needed, and nothing is added when
        // the other message has no set.
        assert (other != this);
        if (other.uninterpreted != null) {
            getUninterpretedForWrite().putAll(other.uninterpreted);
        }
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(final OpaqueMessage that) {
        return equals(that, true);
    }

    @Override
    public boolean equals(final OpaqueMessage that) {
        return equals(that, false);
    }

    /**
     * With ignoreUninterpreted true, any non-null message counts as equal, because the tags are
     * the only content. Otherwise UninterpretedTags.equivalent compares the two sets, either of
     * which may be null.
     */
    @Override
    public boolean equals(final OpaqueMessage that, final boolean ignoreUninterpreted) {
        boolean result = false;
        if (that != null) {
            if (that == this) {
                result = true;
            } else if (ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, that.uninterpreted)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean equals(final Object that) {
        return (that instanceof OpaqueMessage && equals((OpaqueMessage) that));
    }

    @Override
    @SuppressWarnings("nullness")
    public int hashCode() {
        // A null or empty tag set gives this fixed starting value; otherwise the set's own hash is
        // added to a second constant.
        int hash = 221094511;
        if (uninterpreted != null && !uninterpreted.isEmpty()) {
            hash = -1736004751 + uninterpreted.hashCode();
        }
        return hash;
    }

    @Override
    public boolean isInitialized() {
        // There are no required fields, so every instance reports itself as initialized.
        return true;
    }

    @Override
    public int encodingSize() {
        // The size is zero when no tags have been stored.
        int size = 0;
        if (uninterpreted != null) {
            size += uninterpreted.encodingSize();
        }
        return size;
    }

    @Override
    public int maxEncodingSize() {
        int size = 0;
        if (uninterpreted != null) {
            size += uninterpreted.maxEncodingSize();
        }
        return size;
    }

    @Override
    public MessageAppender getMessageAppender() {
        // Getting the appender creates the tag set if it is absent, so appended data lands in
        // uninterpreted.
        return getUninterpretedForWrite();
    }

    @Override
    protected OpaqueMessage internalClear() {
        uninterpreted = null;
        return this;
    }

    @Override
    public OpaqueMessage newInstance() {
        return new OpaqueMessage();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    /**
     * Get the message's descriptor
     * 
     * @return The message's descriptor
     */
    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    /**
     * Serialize the message to a ProtocolSink
     * 
     * @param d Sink to serialize to
     */
    @Override
    public void outputTo(final ProtocolSink d) {
        // Nothing is written when no tags exist, which matches an encodingSize of zero.
        if (uninterpreted != null) {
            uninterpreted.put(d);
        }
    }


    /**
     * Deserialize the message from a ProtocolSource
     * 
     * @param d Source to deserialize from
     * @return Whether decoding succeeded
     */
    @Override
    public boolean merge(final ProtocolSource d) {
        boolean result = true;
        // Reads one tag after another until the source is exhausted. Each nonzero tag's value is
        // read by getUninterpreted and stored under that tag. A tag of 0 is a decoding error:
        // result becomes false and reading stops, but the tags read so far are kept.
        while (d.hasRemaining()) {
            final int tag = d.getVarInt();
            switch (tag) {
                case 0:
                    result = false; /* decoding error */
                    break;
                default:
                    getUninterpretedForWrite().putBytes(tag, d.getUninterpreted(tag));
            }
            // The break inside the switch only leaves the switch, so this second check is what
            // ends the loop.
            if (tag == 0) {
                break;
            }
        }
        return result;
    }

    @SuppressWarnings("nullness")
    @Override
    public OpaqueMessage getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final OpaqueMessage getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Static fields initialize in order, so IMMUTABLE_DEFAULT_INSTANCE is already set when the
     * parser is built around it here.
     */
    private static final Parser<OpaqueMessage> PARSER = new Proto2ParserAdapter<OpaqueMessage>(getDefaultInstance());

    @SuppressWarnings("nullness")
    @Override
    public Parser<OpaqueMessage> getParserForType() {
        return PARSER;
    }

    public static Parser<OpaqueMessage> parser() {
        return PARSER;
    }

    public static final String[] text = new String[1];
    public static final int[] types = new int[1];
    static {
        text[0x01 >> 3] = "ErrorCode";
        Arrays.fill(types, 6);
        types[0x01 >> 3] = 0;

    }

    /**
     * Creates the tag set on first use. mergeFrom, merge and getMessageAppender all write through
     * here, so each write path allocates the set on demand.
     */
    public UninterpretedTags getUninterpretedForWrite() {
        if (uninterpreted == null) {
            uninterpreted = new UninterpretedTags();
        }
        return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.Opaquemessage$OpaqueMessage";
    }

}
