/*
 * Holds a repeated list of Item groups, each with a required integer type_id and a required
 * message payload, and reads and writes them in group wire format. merge(ProtocolSource) reads
 * top-level tags: tag 11 opens an Item, whose own merge reads fields until end tag 12, and any
 * other nonzero tag is kept in UninterpretedTags. outputTo writes tag 11 before each Item, and
 * each Item writes its fields, its unknown tags and tag 12, followed by the outer unknown tags.
 * Default instances are frozen and made immutable, and their mutators are overridden to refuse
 * changes. The parsers are built from these default instances.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto;

import com.google.appengine.repackaged.com.google.io.protocol.MessageAppender;
import com.google.appengine.repackaged.com.google.io.protocol.Proto2ParserAdapter;
import com.google.appengine.repackaged.com.google.io.protocol.Protocol;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSink;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSource;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolSupport;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageSetInternalUsingCords extends ProtocolMessage<MessageSetInternalUsingCords> {

  /**
   * Field numbers, matching those given to the ProtocolType.FieldType entries below: the Item
   * group is 1, type_id is 2 and message is 3.
   */
  @SuppressWarnings("hiding")
  public static final int kItemGroup = 1;
  @SuppressWarnings("hiding")
  public static final int kItemtype_id = 2;
  @SuppressWarnings("hiding")
  public static final int kItemmessage = 3;

  private static final long serialVersionUID = 1L;

  /**
   * Field names indexed by field number, so text[1] is the Item group and text[3] is message;
   * entry 0 holds the name of no field.
   */
  public static final String[] text = new String[] {
    "ErrorCode",
    "Item",
    "type_id",
    "message",
  };

  /**
   * Parallel to text, with one entry for each of field numbers 0 through 3.
   */
  public static final int[] types = new int[4];
  static {
    types[0] = 0;
    types[1] = 3;
    types[2] = 0;
    types[3] = 2;
  }

  public static final String style = "";

  public static final String style_content_type = "";

  /**
   * Holder class, so the ProtocolType is built on first use of StaticHolder rather than when the
   * outer class loads.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
    ProtocolType.newProtocolType(
        MessageSetInternalUsingCords.class,
        style,
        new ProtocolType.FieldType(
        "Item", "item", 1, -1,
        ProtocolType.FieldBaseType.GROUP,
        ProtocolType.Presence.REPEATED, Item.class));
  }

  /**
   * Reads StaticHolder.protocolType, so it loads StaticHolder first; the trailing 1 and the extra
   * 0 in Item's table are passed unchanged to FieldAccessorTable.
   */
  private static class FieldAccessorTableHolder {
    private static final FieldAccessorTable internal_field_accessor_table =
    new FieldAccessorTable(
        MessageSetInternalUsingCords.class,
        StaticHolder.protocolType,
        "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSetInternalDescriptors",
        1);
  }

  /**
   * Frozen and made immutable in its initializer; every method that would add, change or merge
   * items is overridden to call ProtocolSupport.unsupportedOperation. clearItem returns this
   * because this instance never holds items.
   */
  public static final MessageSetInternalUsingCords IMMUTABLE_DEFAULT_INSTANCE =
      new MessageSetInternalUsingCords() {
        private static final long serialVersionUID = 1L;
        { super.freeze(); super.makeImmutable(); }

        @Override
        public MessageSetInternalUsingCords clearItem() { return this; }
        @Override
        public Item getMutableItem(int n0) { return ProtocolSupport.unsupportedOperation(); }
        @Override
        public Item addItem() { return ProtocolSupport.unsupportedOperation(); }
        @Override
        public Item addItem(Item value) { return ProtocolSupport.unsupportedOperation(); }
        @Override
        public Item insertItem(int index, Item value) { return ProtocolSupport.unsupportedOperation(); }
        @Override
        public Item removeItem(int n0) { return ProtocolSupport.unsupportedOperation(); }

        @Override
        public MessageSetInternalUsingCords mergeFrom(MessageSetInternalUsingCords other) { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }
        @Override
        public MessageSetInternalUsingCords freeze() { return this; }
        @Override
        public MessageSetInternalUsingCords unfreeze() { ProtocolSupport.unsupportedOperation(); return this; }
        @Override
        public boolean isFrozen() {return true;}
      };

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already set the
   * default instance when getDefaultInstance() is called here.
   */
  private static final Parser<MessageSetInternalUsingCords> PARSER = new Proto2ParserAdapter<MessageSetInternalUsingCords>(getDefaultInstance());

  /**
   * Allocated lazily with capacity 4 by the first add, insert or mutableItems call; every reader
   * treats null as an empty list.
   */
  private List<Item> item_ = null;
  private UninterpretedTags uninterpreted;  // optional

  @SuppressWarnings("unchecked")
  public final int itemSize() {
    return (item_ != null) ?
      item_.size() :
      0;
  }
  /**
   * The index is only checked by assert. With assertions off, a bad index fails inside the list,
   * and with no list allocated it fails with NullPointerException.
   */
  public final Item getItem(int n0) {
    assert n0 >= 0 && n0 < ((item_ != null) ?
        item_.size() :
        0);
    return item_.get(n0);
  }
  /**
   * Empties the list but keeps it allocated, so later adds reuse it.
   */
  public MessageSetInternalUsingCords clearItem() {
    if (item_ != null) {
      item_.clear();
    }
    return this;
  }
  /**
   * Returns the stored Item itself, so changes made through it change this message.
   */
  public Item getMutableItem(int n0) {
    assert n0 >= 0 && item_ != null && n0 < item_.size();
    return item_.get(n0);
  }
  /**
   * Appends a new empty Item and returns it so the caller can fill it in place.
   */
  public Item addItem() {
    Item v = new Item();
    if (item_ == null) item_ = new ArrayList<Item>(4);
    item_.add(v);
    return v;
  }
  /**
   * Stores the caller's object as is, so the caller and this message share it afterwards.
   */
  public Item addItem(Item value) {
    if (item_ == null) item_ = new ArrayList<Item>(4);
    item_.add(value);
    return value;
  }
  /**
   * Follows List.add(index, value): index must be between 0 and the current size, so on a new
   * message only 0 is valid.
   */
  public Item insertItem(int index, Item value) {
    if (item_ == null) item_ = new ArrayList<Item>(4);
    item_.add(index, value);
    return value;
  }
  /**
   * No null check, so the caller must know the item exists; this fails if no list was ever
   * allocated.
   */
  public Item removeItem(int n0) {
    return item_.remove(n0);
  }
  public final Iterator<Item> itemIterator() {
    return (item_ == null) ?
      ProtocolSupport.<Item>emptyIterator() :
      item_.iterator();
  }
  public final List<Item> items() {
    return ProtocolSupport.unmodifiableList(item_);
  }
  /**
   * Returns the live backing list, allocating it if needed; edits to it change this message
   * directly.
   */
  public final List<Item> mutableItems() {
    if (item_ == null) item_ = new ArrayList<Item>(4);
    return item_;
  }

  @Override
  public MessageSetInternalUsingCords mergeFrom(MessageSetInternalUsingCords other) {
    assert (other != this);
    if ((other.item_ != null) && (other.item_.size() > 0)) {
      // Presizes the list. The instanceof guard is needed because freeze and unfreeze replace
      // item_ with whatever list ProtocolSupport returns.
      if (item_ == null) item_ = new ArrayList<Item>(other.item_.size());
      else if (item_ instanceof ArrayList) {
        ((ArrayList<Item>) item_).ensureCapacity(item_.size() + other.item_.size());
      }
      for (Item ele : other.item_) { addItem().mergeFrom(ele); }
    }
    if (other.uninterpreted != null) {
      getUninterpretedForWrite().putAll(other.uninterpreted);
    }
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(MessageSetInternalUsingCords other) {
    return equals(other, true);
  }

  @Override
  public boolean equals(MessageSetInternalUsingCords other) {
    return equals(other, false);
  }

  @Override
  public boolean isInitialized() {
    if ((this.item_ != null)) {
      for (Item ele : this.item_) { if (!ele.isInitialized()) return false; }
    }
    return true;
  }
  @Override
  public int encodingSize() {
    int size = 0;
    final int item_size = (this.item_ != null) ?
      this.item_.size() :
      0;
    size += item_size;
    for (int i = 0; i < item_size; ++i) {
      size += this.item_.get(i).getSerializedSize();
    }
    if (uninterpreted != null) size += uninterpreted.encodingSize();
    return size;
  }

  @Override
  public int maxEncodingSize() {
    int size = 0;
    final int item_size = (this.item_ != null) ?
      this.item_.size() :
      0;
    size += item_size;
    for (int i = 0; i < item_size; ++i) {
      size += this.item_.get(i).maxEncodingSize();
    }
    if (uninterpreted != null) size += uninterpreted.maxEncodingSize();
    return size;
  }

  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  @Override
  protected MessageSetInternalUsingCords internalClear() {
    if (item_ != null) {
      item_.clear();
    }
    uninterpreted = null;
    return this;
  }

  @Override
  public MessageSetInternalUsingCords newInstance() {
    return new MessageSetInternalUsingCords();
  }

  @Override
  public com.google.appengine.repackaged.com.google.io.protocol.ProtocolType getProtocolType() {
    return StaticHolder.protocolType;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  @Override
  public void outputTo(ProtocolSink out) {
    final int item_size = (this.item_ != null) ?
      this.item_.size() :
      0;
    for (int i = 0; i < item_size; ++i) {
      final Item item_ele = this.item_.get(i);
      out.putByte((byte) 11);
      item_ele.outputTo(out);
    }
    if (uninterpreted != null) uninterpreted.put(out);
  }

  @Override
  public boolean merge(ProtocolSource in) {
    boolean valid = true;
    while (in.hasRemaining()) {
      int tag = in.getVarInt();
      switch (tag) {
        case 0:
          valid = false;  // invalid data
          break;
        default:  // unknown field
          getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
          // The continue goes back to the while loop. Only the cases that fall out of the switch
          // reach the break below, which ends parsing.
          continue;
        case 11:  // start of an Item group
          if (!addItem().merge(in)) { valid = false; break; }
          continue;
      }
      break;
    }
    return valid;
  }

  @Override
  public MessageSetInternalUsingCords getDefaultInstanceForType() {
    return getDefaultInstance();
  }

  public static final MessageSetInternalUsingCords getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  @Override
  public Parser<MessageSetInternalUsingCords> getParserForType() {
    return PARSER;
  }

  public static Parser<MessageSetInternalUsingCords> parser() {
    return PARSER;
  }

  @Override
  public MessageSetInternalUsingCords freeze() {
    this.item_ = ProtocolSupport.freezeMessages(this.item_);
    return this;
  }

  @Override
  public MessageSetInternalUsingCords unfreeze() {
    this.item_ = ProtocolSupport.unfreezeMessages(this.item_);
    return this;
  }

  @Override
  public boolean isFrozen() {
    return ProtocolSupport.isFrozenMessages(this.item_);
  }

  /**
   * Lazily creates the unknown-tag store; mergeFrom, merge and getMessageAppender all go through
   * here.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    if (uninterpreted == null) {
      uninterpreted = new UninterpretedTags();
    }
    return uninterpreted;
  }

  @Override
  protected String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSet$MessageSetInternalUsingCords";
  }

  /**
   * A single MessageSet entry, encoded as a group that ends with tag 12. Its two fields are
   * tracked by presence bits rather than by null checks.
   */
  public static class Item extends ProtocolMessage<Item> {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are REQUIRED, which isInitialized checks through presenceBits.
     */
    private static class StaticHolder {
      private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
          Item.class,
          (String) null,
          new ProtocolType.FieldType(
          "type_id", "type_id", 2, 0,
          ProtocolType.FieldBaseType.INT32,
          ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
          "message", "message", 3, 1,
          ProtocolType.FieldBaseType.STRING,
          ProtocolType.Presence.REQUIRED));
    }

    private static class FieldAccessorTableHolder {
      private static final FieldAccessorTable internal_field_accessor_table =
      new FieldAccessorTable(
          Item.class,
          StaticHolder.protocolType,
          "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSetInternalDescriptors",
          1,
          0);
    }

    /**
     * Frozen default Item: setters and merges call unsupportedOperation, and the clear methods
     * return this because nothing is set.
     */
    public static final Item IMMUTABLE_DEFAULT_INSTANCE =
        new Item() {
          private static final long serialVersionUID = 1L;
          { super.freeze(); super.makeImmutable(); }

          @Override
          public Item clearTypeId() {
            return this;
          }
          @Override
          public Item setTypeId(int value) { ProtocolSupport.unsupportedOperation(); return this; }

          @Override
          public Item clearMessage() {
            return this;
          }
          @Override
          public Item setMessageAsBytes(byte[] value) { ProtocolSupport.unsupportedOperation(); return this; }
          @Override
          public Item setMessage(String value) { ProtocolSupport.unsupportedOperation(); return this; }
          @Override
          public Item setMessage(String value, Charset charset) { ProtocolSupport.unsupportedOperation(); return this; }
          @Override
          public Item mergeFrom(Item other) { ProtocolSupport.unsupportedOperation(); return this; }
          @Override
          public boolean merge(ProtocolSource in) { ProtocolSupport.unsupportedOperation(); return false; }
          @Override
          public Item freeze() { return this; }
          @Override
          public Item unfreeze() { ProtocolSupport.unsupportedOperation(); return this; }
          @Override
          public boolean isFrozen() {return true;}
        };
    private static final Parser<Item> PARSER = new Proto2ParserAdapter<Item>(getDefaultInstance());
    // bit 0: type_id set, bit 1: message set
    private int presenceBits;
    /**
     * Reads as 0 when unset; hasTypeId tells unset apart from an explicit 0.
     */
    private int type_id_ = 0;
    /**
     * Holds either a String or a UTF-8 byte[], and getters may swap one form for the other. The
     * empty-array default gives getMessage an empty string when unset.
     */
    private volatile Object message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;

    public final int getTypeId() {
      return type_id_;
    }
    public final boolean hasTypeId() {
      return (presenceBits & (1 << 0)) != 0;
    }
    public Item clearTypeId() {
      presenceBits = presenceBits & ~(1 << 0);
      this.type_id_ = 0;
      return this;
    }
    public Item setTypeId(int value) {
      presenceBits = presenceBits | (1 << 0);
      type_id_ = value;
      return this;
    }
    /**
     * In bytes-only mode message_ is always byte[] and is cast directly. Otherwise any String is
     * converted to UTF-8 bytes and the bytes replace the String in message_.
     */
    public final byte[] getMessageAsBytes() {
      byte[] message_tmp;
      if (ProtocolMessage.storeStringsOnlyAsBytes()) {
        message_tmp = (byte[]) message_;
      } else {
        message_ = message_tmp = ProtocolSupport.stringAsUtf8Bytes(message_);
      }
      return message_tmp;
    }
    public final boolean hasMessage() {
      return (presenceBits & (1 << 1)) != 0;
    }
    public Item clearMessage() {
      presenceBits = presenceBits & ~(1 << 1);
      this.message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      return this;
    }
    public Item setMessageAsBytes(byte[] value) {
      presenceBits = presenceBits | (1 << 1);
      message_ = value;
      return this;
    }
    public final String getMessage() {
      Object tmp = message_;
      // Fast path for a value already cached or set as a String.
      if (tmp instanceof String) return (String) tmp;
      byte[] utf8 = (byte[]) tmp;
      final String str = ProtocolSupport.toStringUtf8(utf8);
      // Cache the decoded string only when strings may be kept as String and the bytes are valid UTF-8.
      if (ProtocolMessage.storeStringsOnlyAsBytes() || !Internal.isValidUtf8(utf8)) return str;
      message_ = str;
      return str;
    }
    public Item setMessage(String value) {
      // The null check runs before the presence bit is set, so a rejected call leaves the Item
      // unchanged.
      if (value == null) throw new NullPointerException();
      presenceBits = presenceBits | (1 << 1);
      message_ =
          ProtocolMessage.storeStringsOnlyAsBytes() ?
          ProtocolSupport.toBytesUtf8(value) : value;
      return this;
    }
    public final String getMessage(Charset charset) {
      // Outside bytes-only mode, message_ is first turned into UTF-8 bytes and cached, and those
      // bytes are then decoded with the given charset.
      return
          ProtocolMessage.storeStringsOnlyAsBytes() ?
          ProtocolSupport.toString((byte[]) message_, charset) :
          ProtocolSupport.toString((byte[]) (message_ = ProtocolSupport.stringAsUtf8Bytes(message_)), charset);
    }
    public Item setMessage(String value, Charset charset) {
      if (value == null) throw new NullPointerException();
      presenceBits = presenceBits | (1 << 1);
      // Stores the value encoded in the given charset, not necessarily UTF-8.
      message_ = ProtocolSupport.toBytes(value, charset);
      return this;
    }
    private UninterpretedTags uninterpreted;  // optional

    @Override
    public Item mergeFrom(Item other) {
      assert (other != this);
      int this_presenceBits = presenceBits;
      int other_presenceBits = other.presenceBits;
      if ((other_presenceBits & (1 << 0)) != 0) {
        this_presenceBits |= (1 << 0);
        this.type_id_ = other.type_id_;
      }
      if ((other_presenceBits & (1 << 1)) != 0) {
        this_presenceBits |= (1 << 1);
        this.message_ = other.message_;
      }
      if (other.uninterpreted != null) {
        getUninterpretedForWrite().putAll(other.uninterpreted);
      }
      this.presenceBits = this_presenceBits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(Item other) {
      return equals(other, true);
    }

    @Override
    public boolean equals(Item other) {
      return equals(other, false);
    }

    @Override
    public boolean equals(Item other, boolean ignoreUninterpreted) {
      if (other == null)
        return false;
      if (other == this)
        return true;
      int this_presenceBits = presenceBits;
      if (this_presenceBits != other.presenceBits)
        return false;
      if ((this_presenceBits & (1 << 0)) != 0 && type_id_ != other.type_id_)
        return false;
      if ((this_presenceBits & (1 << 1)) != 0 && !ProtocolSupport.stringEquals(message_, other.message_))
        return false;
      if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted))
        return false;
      return true;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Item && equals((Item) other);
    }

    @Override
    public int hashCode() {
      int this_presenceBits = presenceBits;
      int result = 980251865 + ((this_presenceBits & (1 << 0)) != 0 ? type_id_ : -113);
      result = (31 * result) + ((this_presenceBits & (1 << 1)) != 0 ? ProtocolSupport.stringHashCode(message_) : -113);
      if (uninterpreted != null && !uninterpreted.isEmpty()) result = (31 * result) + uninterpreted.hashCode();
      return result;
    }

    @Override
    public boolean isInitialized() {
      int this_presenceBits = presenceBits;
      return (this_presenceBits & 0x3) == 0x3;
    }
    @Override
    public int encodingSize() {
      int size = 0;
      size += (1 + Protocol.varLongSize(type_id_));
      size += (1 + ProtocolSupport.stringEncodingSize(message_));
      size += 1;  // end-group tag
      if (uninterpreted != null) size += uninterpreted.encodingSize();
      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;
      size += 18 + ProtocolSupport.stringAsUtf8Bytes(message_).length;
      if (uninterpreted != null) size += uninterpreted.maxEncodingSize();
      return size;
    }

    @Override
    public MessageAppender getMessageAppender() {
      return getUninterpretedForWrite();
    }

    @Override
    protected Item internalClear() {
      presenceBits = 0;
      type_id_ = 0;
      message_ = ProtocolSupport.EMPTY_BYTE_ARRAY;
      uninterpreted = null;
      return this;
    }

    @Override
    public Item newInstance() {
      return new Item();
    }

    @Override
    public com.google.appengine.repackaged.com.google.io.protocol.ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    public void outputTo(ProtocolSink out) {
      out.putByte((byte) 16);
      out.putVarLong(type_id_);
      out.putByte((byte) 26);
      out.putPrefixedData(ProtocolSupport.stringAsUtf8Bytes(message_));
      if (uninterpreted != null) uninterpreted.put(out);
      out.putByte((byte) 12);
    }

    @SuppressWarnings("fallthrough")
    @Override
    public boolean merge(ProtocolSource in) {
      boolean valid = true;
      int this_presenceBits = presenceBits;
      while (true) {
        int tag = in.getVarInt();
        switch (tag) {
          case 0:
            valid = false;  // invalid data
          case 12:  // end of the Item group
            break;
          default:  // unknown field
            getUninterpretedForWrite().putBytes(tag, in.getUninterpreted(tag));
            continue;
          case 16:  // type_id
            type_id_ = in.getVarInt();
            this_presenceBits |= (1 << 0);
            continue;
          case 26:  // message
            message_ = in.getPrefixedData();
            this_presenceBits |= (1 << 1);
            continue;
        }
        break;
      }
      presenceBits = this_presenceBits;
      return valid;
    }

    @Override
    public Item getDefaultInstanceForType() {
      return getDefaultInstance();
    }

    public static final Item getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public Parser<Item> getParserForType() {
      return PARSER;
    }

    public static Parser<Item> parser() {
      return PARSER;
    }

    @Override
    public Item freeze() {
      this.message_ = ProtocolSupport.freezeString(this.message_);
      return this;
    }

    public UninterpretedTags getUninterpretedForWrite() {
      if (uninterpreted == null) {
        uninterpreted = new UninterpretedTags();
      }
      return uninterpreted;
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSet$MessageSetInternalUsingCords$Item";
    }

    @Override
    protected boolean isProto1Group() {
      return true;
    }
  }

  @Override
  public boolean equals(MessageSetInternalUsingCords other, boolean ignoreUninterpreted) {
    if (other == null)
      return false;
    if (other == this)
      return true;
    final int item_size = (this.item_ != null) ?
      this.item_.size() :
      0;
    if (item_size != ((other.item_ != null) ?
      other.item_.size() :
      0))
      return false;
    for (int i = 0; i < item_size; ++i)
      if (!this.item_.get(i).equals(other.item_.get(i), ignoreUninterpreted))
        return false;
    if (!ignoreUninterpreted && !UninterpretedTags.equivalent(uninterpreted, other.uninterpreted))
      return false;
    return true;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MessageSetInternalUsingCords && equals((MessageSetInternalUsingCords) other);
  }

  @Override
  public int hashCode() {
    int result = 50780854;
    result *= 31;
    final int item_size = (this.item_ != null) ?
      this.item_.size() :
      0;
    for (int i = 0; i < item_size; ++i)
      result = ((31 * result) + this.item_.get(i).hashCode());
    if (uninterpreted != null && !uninterpreted.isEmpty()) result = (31 * result) + uninterpreted.hashCode();
    return result;
  }
}
