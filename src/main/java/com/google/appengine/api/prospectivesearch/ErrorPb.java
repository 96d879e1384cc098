/*
 * Defines a protocol message with no declared fields. Every tag that merge reads is kept as raw
 * bytes in the uninterpreted store, and outputTo writes those bytes back out, so equality, hashing
 * and encoded size depend only on that store. The nested ErrorCode enum maps the wire values 1 and
 * 2. A frozen, immutable default instance backs the shared parser, and lazy holder classes build
 * the protocol type and field accessor table on first use.
 */
package com.google.appengine.api.prospectivesearch;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessageEnum;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.Arrays;

public class ErrorPb {

  private ErrorPb() {
  }

  public static class Error extends ProtocolMessage<Error> {
    /**
     * Error codes.
     */
    public enum ErrorCode implements ProtocolMessageEnum {
      BAD_REQUEST(1),
      INTERNAL_ERROR(2);
      public static final ErrorCode ErrorCode_MIN = BAD_REQUEST;
      public static final ErrorCode ErrorCode_MAX = INTERNAL_ERROR;
      public int getValue() { return value; }
      /**
       * Returns null for any number other than 1 or 2, so valueOf(3) gives null and callers must
       * check the result.
       */
      public static ErrorCode valueOf(int value) {
        switch(value) {
          case 1: return BAD_REQUEST;
          case 2: return INTERNAL_ERROR;
        }
        return null;
      }
      ErrorCode(int value) { this.value = value; }
      private final int value;
    }
    private static final long serialVersionUID = 1L;

    /**
     * Copies the other message's unknown tags into this one, creating the store only if there is
     * something to copy; the assert rejects merging a message into itself when assertions are
     * enabled.
     */
    public Error mergeFrom(Error x) {
      assert x != this;
      if (x.uninterpreted != null)
        getUninterpretedForWrite().putAll(x.uninterpreted);

      return this;
    }

    public boolean equalsIgnoreUninterpreted(Error x) { return equals(x, true); }
    public boolean equals(Error x) { return equals(x, false); }
    /**
     * With ignoreUninterpreted set, any two non-null Errors compare equal, because the
     * uninterpreted store is the only state compared.
     */
    public boolean equals(Error x, boolean ignoreUninterpreted) {
      if (x == null) return false;
      else if (x == this) return true;
      else return (ignoreUninterpreted || UninterpretedTags.equivalent(uninterpreted, x.uninterpreted));
    }

    public boolean equals(Object _x) { return (_x instanceof ErrorPb.Error) && equals((Error)_x); }
    /**
     * A null store and an empty store both leave the base constant, so a fresh message and one
     * with an empty store hash alike.
     */
    public int hashCode() {
      int _hash = 579437361;
      if (uninterpreted != null && !uninterpreted.isEmpty())
        _hash = 782689007 + uninterpreted.hashCode();

      return _hash;
    }

    public boolean isInitialized() { return true; }

    /**
     * Returns zero when no unknown tags are held, since the message has no declared fields to add.
     */
    public int encodingSize() {
      int _n = 0;
      if (uninterpreted != null)
        _n += uninterpreted.encodingSize();

      return _n;
    }

    public int maxEncodingSize() {
      int _n = 0;
      if (uninterpreted != null)
        _n += uninterpreted.maxEncodingSize();

      return _n;
    }

    public MessageAppender getMessageAppender() { return getUninterpretedForWrite(); }

    protected Error internalClear() {
      uninterpreted = null;
      return this;
    }

    public Error newInstance() { return new Error(); }
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    public void outputTo(ProtocolSink _out) {
      if (uninterpreted != null)
        uninterpreted.put(_out);
    }

    /**
     * Reads tags until the source runs out. Tag 0 is not a valid tag, so it sets failure and
     * reaches the break after the switch. Every other tag's value is stored as uninterpreted and
     * the loop continues, so merge returns false only when it meets a zero tag.
     */
    public boolean merge(ProtocolSource _in) {
      boolean _success = true;
      while (_in.hasRemaining()) {
        int _t = _in.getVarInt();
        switch (_t) {
          case 0: {
            _success = false;
            break;
          }

          default: {
            getUninterpretedForWrite().putBytes(_t, _in.getUninterpreted(_t));
            continue;
          }

        }
        break;
      }
      return _success;
    }

    static final public String style = ""; static final public String style_content_type = ""; static public final String[] text = new String[1]; static { text[0] = "ErrorCode";  } public static final int[] types;static {types = new int[1]; Arrays.fill(types, 6); types[0] = 0;}
    private UninterpretedTags uninterpreted;

    public Error getDefaultInstanceForType() { return IMMUTABLE_DEFAULT_INSTANCE; }
    /**
     * Frozen and made immutable in its initializer block; the overrides below report an
     * unsupported operation for merging and unfreezing, and always claim to be frozen.
     */
    static final public Error IMMUTABLE_DEFAULT_INSTANCE =
         new Error() {
           private static final long serialVersionUID = 1L;

           { super.freeze();
             super.makeImmutable();
           }

           public Error mergeFrom(Error x) {
             ProtocolSupport.unsupportedOperation();
             return this;
           }

           public boolean merge(ProtocolSource _in) {
             ProtocolSupport.unsupportedOperation();
             return false;
           }

           public Error freeze() { return this; }
           public Error unfreeze() {
             ProtocolSupport.unsupportedOperation();
             return this;
           }

           public boolean isFrozen() { return true; }

        };
    /**
     * Must stay after IMMUTABLE_DEFAULT_INSTANCE, because static fields initialize in textual
     * order and getDefaultInstance would otherwise still return null here.
     */
    static final private Parser<Error> PARSER =
        new Proto2ParserAdapter<Error>(getDefaultInstance());
    public static final Error getDefaultInstance() { return IMMUTABLE_DEFAULT_INSTANCE; }
    public Parser<Error> getParserForType() {
      return PARSER;
    }
    /** Returns the parser for this message type. */
    public static Parser<Error> parser() {
      return PARSER;
    }

    /**
     * Creates the store lazily on first write, so messages without unknown tags never allocate
     * one; merge and getMessageAppender write through here.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null)
        uninterpreted = new UninterpretedTags();
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.api.prospectivesearch.proto2api.ErrorPb$Error";
    }

    /**
     * The holder defers building the accessor table until first use, and that build reads
     * StaticHolder.protocolType, so it triggers that holder's initialization too.
     */
    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table;


      static {
          internal_field_accessor_table =
              new ProtocolMessage.FieldAccessorTable(Error.class, StaticHolder.protocolType,
              "com.google.appengine.api.prospectivesearch.proto2api.ErrorPbInternalDescriptors" , 0);
      }
    }

    private static class StaticHolder {
      private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(Error.class, "");
    }

  }
}
