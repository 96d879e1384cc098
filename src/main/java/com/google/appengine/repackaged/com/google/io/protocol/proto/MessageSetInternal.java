/*
 * Holds a message set, a list of items that each pair an integer type id with an embedded message
 * kept as raw bytes, and reads and writes it in protocol buffer wire format. The outer class
 * writes each item as group field 1, opened by tag 11, while Item writes its type id as varint
 * field 2, its message as length-delimited field 3, and the closing tag 12 that its own parser
 * stops on. Tags that neither class recognises are stored in a lazily created UninterpretedTags
 * store and written back after the known fields. Immutable default instances seed the static
 * parsers and reject mutation.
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
import com.google.appengine.repackaged.com.google.io.protocol.RawMessage;
import com.google.appengine.repackaged.com.google.io.protocol.UninterpretedTags;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A message set: a repeated group of items, each holding one embedded
 * message together with its type id.
 */
public class MessageSetInternal
  extends ProtocolMessage<MessageSetInternal>
{
  private static final long serialVersionUID = 1L;

  public static final String style =
    "";

  public static final String style_content_type =
    "";

  /**
   * Field numbers of the item group and of its two fields; each wire tag is the field number
   * shifted left three bits plus the wire type, so type_id as a varint gives 2<<3|0 = 16 and
   * message as length-delimited gives 3<<3|2 = 26.
   */
  public static final int kItemGroup = 1;
  public static final int kItemtype_id = 2;
  public static final int kItemmessage = 3;

  /**
   * Shared empty instance returned by getDefaultInstance; the initializer freezes it and marks it
   * immutable, and every mutator below either throws through unsupportedOperation or, for
   * clearing, returns this, because there is nothing to clear.
   */
  public static final MessageSetInternal IMMUTABLE_DEFAULT_INSTANCE =
    new MessageSetInternal() {
      private static final long serialVersionUID = 1L;

      // Mark instance immutable.
      {
        super.freeze();
        super.makeImmutable();
      }

      @Override
      public MessageSetInternal clearItem() {
        return this;
      }

      @Override
      public Item getMutableItem(int index) {
        return (Item) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public Item addItem() {
        return (Item) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public Item addItem(Item src) {
        return (Item) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public Item insertItem(int index, Item value) {
        return (Item) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public Item removeItem(int index) {
        return (Item) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public MessageSetInternal mergeFrom(MessageSetInternal src) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource decoder) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

      // Already frozen in the initializer, so freezing again returns this rather than delegating.
      @Override
      public MessageSetInternal freeze() {
        return this;
      }

      @Override
      public MessageSetInternal unfreeze() {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean isFrozen() {
        return true;
      }
    };

  /**
   * The nested holder class is initialized only on first access, so the ProtocolType is built
   * lazily the first time getProtocolType is called.
   */
  private static class StaticHolder {
    private static final ProtocolType protocolType =
      ProtocolType.newProtocolType(
        MessageSetInternal.class,
        MessageSetInternal.style,
        new ProtocolType.FieldType(
          "Item",
          "item",
          1,
          -1,
          ProtocolType.FieldBaseType.GROUP,
          ProtocolType.Presence.REPEATED,
          Item.class));
  }

  /**
   * Lazily built in the same way; the descriptor class name and index tie this message to its
   * generated descriptor for getDescriptor.
   */
  private static class FieldAccessorTableHolder {
    private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
       new ProtocolMessage.FieldAccessorTable(
         MessageSetInternal.class,
         StaticHolder.protocolType,
         "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSetInternalDescriptors",
         0);
  }

  /**
   * Declared after IMMUTABLE_DEFAULT_INSTANCE, so static initialization has already created the
   * default instance that the adapter is given.
   */
  private static final Parser<MessageSetInternal> PARSER = new Proto2ParserAdapter<MessageSetInternal>( getDefaultInstance());

  /**
   * Stays null until an item is first added; every reader treats null as an empty list.
   */
  private List<Item> item_ = null;

  /**
   * Raw bytes of unrecognised tags, null until getUninterpretedForWrite creates the store.
   */
  private UninterpretedTags uninterpreted;
  
  public final int itemSize() {
    return (item_ != null) ? item_.size() : 0;
  }

  /**
   * Bounds are checked only by the assertion; with assertions disabled, an out-of-range index
   * reaches the list's own get.
   */
  public final Item getItem(int index) {
    assert( index >= 0 && index < ((item_ != null) ?
                                   item_.size() : 0));

    return item_.get(index);
  }

  public MessageSetInternal clearItem() {
    if (item_ != null) {
      item_.clear();
    }
    return this;
  }

  public Item getMutableItem(int index) {
    assert( index >= 0 && item_ != null && index < item_.size());
    return item_.get(index);
  }

  /**
   * Creates the list on demand with room for four items and returns the new empty Item for the
   * caller to fill in.
   */
  public Item addItem() {
    Item value = new Item();
    if (item_ == null) {
      item_ = new ArrayList<Item>(4);
    }
    item_.add(value);
    return value;
  }

  /**
   * Appends the given object itself, so later changes to src show up in this set.
   */
  public Item addItem(Item src) {
    if (item_ == null) {
      item_ = new ArrayList<Item>(4);
    }
    item_.add(src);
    return src;
  }

  public Item insertItem(int index, Item value) {
    if (item_ == null) {
      item_ = new ArrayList<Item>(4);
    }
    item_.add(index, value);
    return value;
  }

  public Item removeItem(int index) {
    return item_.remove(index);
  }

  public final Iterator<Item> itemIterator() {
    return (item_ == null) ? ProtocolSupport.emptyIterator() : item_.iterator();
  }

  public final List<Item> items() {
    return ProtocolSupport.unmodifiableList(item_);
  }

  /**
   * Returns the live backing list, creating it if needed, so changes through it alter this message
   * directly.
   */
  public final List<Item> mutableItems() {
    if (item_ == null) {
      item_ = new ArrayList<Item>(4);
    }
    return item_;
  }

  /**
   * Appends one new Item per source item and merges the source's fields into it, so the source's
   * Item objects are never shared with this set. Existing items are kept, so merging a set of 2
   * into a set of 3 yields 5.
   */
  @Override
  public MessageSetInternal mergeFrom(MessageSetInternal src) {
    assert src != this;

    int itemSize = (src.item_ != null) ? src.item_.size() : 0;
    if(itemSize > 0) {
      // Pre-size the list for the incoming items to avoid repeated growth while appending.
      if (item_ == null) {
        item_ = new ArrayList<Item>(itemSize);
      }
      else if (item_ instanceof ArrayList<?>) {
        ((ArrayList<Item>) item_).ensureCapacity(item_.size() + itemSize);
      }
      for (Item element : src.item_) {
        addItem().mergeFrom(element);
      }
    }
    if (src.uninterpreted != null) {
      getUninterpretedForWrite().putAll(src.uninterpreted);
    }
    return this;
  }

  @Override
  public boolean equalsIgnoreUninterpreted(MessageSetInternal that) {
    return equals(that, true);
  }


  @Override
  public boolean equals(MessageSetInternal that) {
    return equals(that, false);
  }

  @Override
  public boolean equals(MessageSetInternal that, boolean includingUninterpreted) {
    if (that == null) {
      return false;
    }
    if (that == this) {
      return true;
    }

    // Items are compared pairwise in list order, so the same items in a different order are not
    // equal.
    int count = (item_ != null) ? item_.size() : 0;
    int itemSizeThat = (that.item_ != null) ? that.item_.size() : 0;
    if (count != itemSizeThat)
      return false;
    for (int i = 0; i < count; ++i) {
      if (!item_.get(i).equals(that.item_.get(i), includingUninterpreted))
        return false;
    }

    if (!includingUninterpreted &&
        !UninterpretedTags.equivalent(uninterpreted,
                                      that.uninterpreted))
      return false;

    return true;
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof MessageSetInternal && this.equals((MessageSetInternal) that);
  }

  @Override
  public int hashCode() {
    // Each item is folded in with the factor 31 in list order, so the hash, like equals, depends
    // on item order; an empty uninterpreted store adds nothing, the same as a null one.
    int hash = 1456846338;

    hash = 31 * hash;
    int itemSize = (item_ != null) ? item_.size() : 0;
    for (int i = 0; i < itemSize; i++) {
      hash = 31 * hash + item_.get(i).hashCode();
    }
    // include uninterpreted fields in the hashcode
    if (uninterpreted != null && !uninterpreted.isEmpty()) {
      hash = 31 * hash + uninterpreted.hashCode();
    }

    return hash;
  }

  /**
   * The set is initialized only when every item has both required fields and an initialized
   * message; an empty set is initialized.
   */
  @Override
  public boolean isInitialized() {
    {
      int count = (item_ != null) ? item_.size() : 0;
      for (int i = 0; i < count; i++) {
        Item element = item_.get(i);
        if (!element.isInitialized())
          return false;
      }
    }

    return true;
  }

  /**
   * Adds one byte per item for start tag 11, plus each item's serialized size, which already
   * counts its end tag. For one item with type id 7, the item needs 3 tag bytes plus 1 varint byte
   * plus Protocol.stringSize of its message size, and the set adds 1 more.
   */
  @Override
  public int encodingSize() {
    int size = 0;
    int count = 0;
    {
      count = ((item_ != null) ? item_.size() : 0);
      size += count;
      for (int i = 0; i < count; i++) {
        Item item = item_.get(i);
        size += (item.getSerializedSize());
      }
    }
    if (uninterpreted != null)
      size += uninterpreted.encodingSize();
    return size;
  }

  /**
   * Upper bound built like encodingSize, but from each item's maxEncodingSize instead of its exact
   * size.
   */
  @Override
  public int maxEncodingSize() {
    int size = 0;
    int count = 0;
    {
      count = ((item_ != null) ? item_.size() : 0);
      size += count;
      for (int i = 0; i < count; i++) {
        Item item = item_.get(i);
        size += (item.maxEncodingSize());
      }
    }
    if (uninterpreted != null)
      size += uninterpreted.maxEncodingSize();
    return size;
  }

  /**
   * Unknown content appended through the returned appender lands in this message's uninterpreted
   * store, creating it if needed.
   */
  @Override
  public MessageAppender getMessageAppender() {
    return getUninterpretedForWrite();
  }

  /**
   * Empties the list but keeps it allocated for reuse, and drops the uninterpreted store.
   */
  @Override
  protected MessageSetInternal internalClear() {
    if (item_ != null)
      item_.clear();
    uninterpreted = null;
    return this;
  }

  @Override
  public MessageSetInternal newInstance() {
    return new MessageSetInternal();
  }

  @Override
  public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

  @Override
  protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return FieldAccessorTableHolder.internal_field_accessor_table;
  }

  public static Descriptors.Descriptor getDescriptor() {
    return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
  }

  // Support methods for protocol buffer coding
  @Override
  public void outputTo(ProtocolSink encoder_)
  {
    int i = 0;
    int count = 0;
    count = item_ != null ? item_.size() : 0;
    for (i = 0; i < count; i++) {
      Item item = item_.get(i);
      // Start-group tag for field 1; Item.outputTo writes the fields and the matching end-group
      // tag 12.
      encoder_.putByte((byte) 11);

      item.outputTo(encoder_);
    }

    // Unrecognised tags are re-emitted after all items, whatever their original position in the
    // input.
    if (uninterpreted != null)
      uninterpreted.put(encoder_);
  }

  /**
   * Reads tags until the source is empty, appending one Item per group and storing any other tag's
   * bytes as uninterpreted.
   */
  @Override
  public boolean merge(ProtocolSource decoder_) {
    for (boolean return_ = true;;) {
      if (!decoder_.hasRemaining())
        return return_;
      int tag = decoder_.getVarInt();
      switch (tag) {
        // A zero tag is never valid on the wire, so parsing fails.
        case 0:
          return_ = false;
          return return_;
        case 11:
          {
            // The new Item is appended before it is parsed, so it remains in the list even when
            // its parse fails and false is returned.
            if (!addItem().merge(decoder_)) {
              return_ = false;
              return return_;
            }
          }
          break;
        default:
          getUninterpretedForWrite().putBytes(tag, decoder_.getUninterpreted(tag));
      }
    }
  }

  @Override
  public MessageSetInternal getDefaultInstanceForType() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  public static final MessageSetInternal getDefaultInstance() {
    return IMMUTABLE_DEFAULT_INSTANCE;
  }

  /**
   * Parser used to deserialize messages..
   */
  @Override
  public Parser<MessageSetInternal> getParserForType() { return PARSER; }

  public static Parser<MessageSetInternal> parser() { return PARSER; }

  public static final String[] text =
    new String[]
  {
    "ErrorCode",
    "Item",
    "type_id",
    "message",
  };

  public static final int[] types =
    new int[]
  {
    0,
    3,
    0,
    2,
  };

  /**
   * Contains one message.
   *
   */
  public static class Item
    extends ProtocolMessage<Item>
  {
    private static final long serialVersionUID = 1L;

    /**
     * Shared immutable empty Item, frozen and marked immutable in its initializer; setters and
     * merges throw through unsupportedOperation, while clearing is a no-op.
     */
    public static final Item IMMUTABLE_DEFAULT_INSTANCE =
      new Item() {
        private static final long serialVersionUID = 1L;

        // Mark instance immutable.
        {
          super.freeze();
          super.makeImmutable();
        }

        @Override
        public Item clearTypeId() {
          return this;
        }

        @Override
        public Item setTypeId(int value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public Item clearMessage() {
          return this;
        }

        @Override
        public Item setMessage(RawMessage value) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public RawMessage getMutableMessage() {
          return (RawMessage) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public Item mergeFrom(Item src) {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean merge(ProtocolSource decoder) {
          ProtocolSupport.unsupportedOperation();
          return false;
        }

        @Override
        public Item freeze() {
          return this;
        }

        @Override
        public Item unfreeze() {
          ProtocolSupport.unsupportedOperation();
          return this;
        }

        @Override
        public boolean isFrozen() {
          return true;
        }
      };

    /**
     * Built lazily on first access; both fields are REQUIRED, and message is typed as a
     * RawMessage.
     */
    private static class StaticHolder {
      private static final ProtocolType protocolType =
        ProtocolType.newProtocolType(
          Item.class,
          (String) null,
          new ProtocolType.FieldType(
            "type_id",
            "type_id",
            2,
            0,
            ProtocolType.FieldBaseType.INT32,
            ProtocolType.Presence.REQUIRED),
          new ProtocolType.FieldType(
            "message",
            "message",
            3,
            1,
            ProtocolType.FieldBaseType.FOREIGN,
            ProtocolType.Presence.REQUIRED,
            RawMessage.class));
    }

    private static class FieldAccessorTableHolder {
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table =
         new ProtocolMessage.FieldAccessorTable(
           Item.class,
           StaticHolder.protocolType,
           "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSetInternalDescriptors",
           0,
           0);
    }

    private static final Parser<Item> PARSER = new Proto2ParserAdapter<Item>( getDefaultInstance());

    /**
     * Bit 0x1 records that type_id was set and bit 0x2 that message was set; values alone cannot
     * show presence, since 0 and an empty message are also the defaults.
     */
    private int presenceBits;

    private int type_id_ = 0;

    private RawMessage message_;

    private UninterpretedTags uninterpreted;

    /**
     * The message is allocated up front, so getMessage never returns null; setMessage rejects null
     * to keep that rule.
     */
    public Item() {
      message_ = new RawMessage();
    }

    public final int getTypeId() { return type_id_; }

    public final boolean hasTypeId() { return (presenceBits & 0x00000001) != 0; }

    public Item clearTypeId() { presenceBits &= ~0x00000001; type_id_ = 0; return this; }
    public Item setTypeId(int value) {
      presenceBits |= 0x00000001;
      type_id_ = value;
      return this;
    }

    public final RawMessage getMessage() { return message_; }

    public final boolean hasMessage() { return (presenceBits & 0x00000002) != 0; }

    /**
     * Empties the existing RawMessage in place rather than replacing it, so references obtained
     * earlier see it cleared.
     */
    public Item clearMessage() {
      presenceBits &= ~0x00000002;
      message_.clear();
      return this;
    }
    public Item setMessage(RawMessage value) {
      if (value == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x00000002;
      message_ = value;
      return this;
    }

    /**
     * Marks message present before handing out the live object, on the expectation that the caller
     * will fill it.
     */
    public RawMessage getMutableMessage() {
      presenceBits |= 0x00000002;
      return message_;
    }

    /**
     * Copies type_id and merges message only where the source has them present; fields absent in
     * src leave this item unchanged.
     */
    @Override
    public Item mergeFrom(Item src) {
      assert src != this;
      // Presence bits are updated in a local copy and stored once at the end.
      int presenceBits = this.presenceBits;
      int otherHasBits = src.presenceBits;

      if ((otherHasBits & 0x00000001) != 0) {
        presenceBits |= 0x00000001;
        type_id_ = src.type_id_;
      }
      if ((otherHasBits & 0x00000002) != 0) {
        presenceBits |= 0x00000002;
        RawMessage value = message_;
        value.mergeFrom(src.message_);
      }
      if (src.uninterpreted != null) {
        getUninterpretedForWrite().putAll(src.uninterpreted);
      }
      this.presenceBits = presenceBits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(Item that) {
      return equals(that, true);
    }


    @Override
    public boolean equals(Item that) {
      return equals(that, false);
    }

    @Override
    public boolean equals(Item that, boolean includingUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }

      // XOR finds any field present in one item but not the other; for example, bits 0x3 against
      // 0x1 give 0x2, so the items differ.
      if (((that.presenceBits ^ this.presenceBits) & 0x00000003) != 0)
        return false;

      if ((this.presenceBits & 0x00000001) != 0 &&
          (this.type_id_ != that.type_id_))
        return false;
      if ((this.presenceBits & 0x00000002) != 0 &&
          !this.message_.equals(that.message_, includingUninterpreted))
        return false;

      if (!includingUninterpreted &&
          !UninterpretedTags.equivalent(uninterpreted,
                                        that.uninterpreted))
        return false;

      return true;
    }

    @Override
    public boolean equals(Object that) {
      return that instanceof Item && this.equals((Item) that);
    }

    @Override
    public int hashCode() {
      int presenceBits = this.presenceBits;
      // Absent fields contribute the fixed value -113 instead of their stored value, so clearing a
      // field changes the hash even if its value was the default.
      int hash = 980251865 + ((presenceBits & 1) != 0 ? type_id_ : -113);
      hash = 31 * hash + ((presenceBits & 2) != 0 ? message_.hashCode() : -113);
      // include uninterpreted fields in the hashcode
      if (uninterpreted != null && !uninterpreted.isEmpty()) {
        hash = 31 * hash + uninterpreted.hashCode();
      }
      return hash;
    }

    /**
     * Both presence bits must be set (mask 0x3), and the embedded message must itself be
     * initialized.
     */
    @Override
    public boolean isInitialized() {
      int presenceBits = this.presenceBits;

      // All REQUIRED fields must be present.
      if ((presenceBits & 0x00000003) != 0x00000003)
        return false;

      if (!message_.isInitialized())
        return false;

      return true;
    }

    /**
     * Both fields are counted whether or not present, matching outputTo, which always writes them.
     * The 3 covers the one-byte tags 16, 26 and 12; type id 300 adds a 2-byte varint, giving 5
     * before the message field.
     */
    @Override
    public int encodingSize() {
      int size = 0;
      size += 3 + Protocol.varLongSize(type_id_);

      size += Protocol.stringSize(message_.getSerializedSize());

      if (uninterpreted != null)
        size += uninterpreted.encodingSize();
      return size;
    }

    /**
     * The constant 18 covers the three tag bytes, up to 10 bytes for the type id varint and up to
     * 5 for the message length prefix.
     */
    @Override
    public int maxEncodingSize() {
      int size = 0;
      size += 18;

      size += message_.maxEncodingSize();

      if (uninterpreted != null)
        size += uninterpreted.maxEncodingSize();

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
      message_.clear();
      uninterpreted = null;
      return this;
    }

    @Override
    public Item newInstance() {
      return new Item();
    }

    /**
     * Marks Item as group-encoded, matching the start and end group tags used by outputTo and
     * merge.
     */
    @Override
    protected boolean isProto1Group() { return true; }

    @Override
    public ProtocolType getProtocolType() { return StaticHolder.protocolType; }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    // Support methods for protocol buffer coding
    @Override
    public void outputTo(ProtocolSink encoder_)
    {
      // Tag 16 then the varint id, and tag 26 then the message through putForeign; the trailing 12
      // closes the group that the parent opened with tag 11.
      encoder_.putByte((byte) 16);

      encoder_.putVarLong(type_id_);
      encoder_.putByte((byte) 26);

      encoder_.putForeign(message_);

      if (uninterpreted != null)
        uninterpreted.put(encoder_);
      encoder_.putByte((byte) 12);
    }

    /**
     * Reads until the end-group tag 12 rather than until the source is empty, because the group
     * shares the source with the rest of the parent message. The local presence bits are written
     * back on every return path.
     */
    @Override
    public boolean merge(ProtocolSource decoder_) {
      int presenceBits = this.presenceBits;
      for (boolean return_ = true;;) {
        int tag = decoder_.getVarInt();
        switch (tag) {
          case 0:
            return_ = false;
            this.presenceBits = presenceBits;
            return return_;
          // end of the group
          case 12:
            this.presenceBits = presenceBits;
            return return_;
          case 16:
          {
            type_id_ = decoder_.getVarInt();
            presenceBits |= 0x00000001;
          }
          continue;
          case 26:
          {
            // Limits the source to the message's declared length while the RawMessage parses, then
            // pops that limit so reading continues after the message.
            int length = decoder_.getVarInt();
            decoder_.push(length);
            if (!message_.merge(decoder_)) {
              this.presenceBits = presenceBits;
              return false;
            }
            decoder_.pop();
            presenceBits |= 0x00000002;
          }
          continue;
          // Unknown tags inside the group are kept as raw bytes in this item's uninterpreted
          // store.
          default:
            getUninterpretedForWrite().putBytes(tag, decoder_.getUninterpreted(tag));
        }
      }
    }

    @Override
    public Item getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final Item getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    /**
     * Parser used to deserialize messages..
     */
    @Override
    public Parser<Item> getParserForType() { return PARSER; }

    public static Parser<Item> parser() { return PARSER; }

    /**
     * Freeze state of an Item is that of its message; type_id and the presence bits are not
     * affected.
     */
    @Override
    public Item freeze() {
      message_.freeze();
      return this;
    }

    @Override
    public Item unfreeze() {
      message_.unfreeze();
      return this;
    }

    @Override
    public boolean isFrozen() {
      return message_.isFrozen();
    }

    /**
     * Creates the store on first write so that items without unknown tags allocate nothing.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      UninterpretedTags result = uninterpreted;
      if (result != null)
        return result;
      uninterpreted = result = new UninterpretedTags();
      return result;
    }

    @Override
    protected java.lang.String internalGetImmutableClassName() {
      return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSet$MessageSetInternal$Item";
    }
  }

  /**
   * Replaces the list with whatever ProtocolSupport.freezeMessages returns, so item_ may be a
   * different list object after freezing or unfreezing.
   */
  @Override
    public MessageSetInternal freeze() {
    item_ = ProtocolSupport.freezeMessages(item_);
    return this;
  }

  @Override
    public MessageSetInternal unfreeze() {
    item_ = ProtocolSupport.unfreezeMessages(item_);
    return this;
  }

  @Override
    public boolean isFrozen() {
    return ProtocolSupport.isFrozenMessages(item_);
  }

  /**
   * Lazily creates the set-level store; merge, mergeFrom and getMessageAppender all write through
   * it.
   */
  public UninterpretedTags getUninterpretedForWrite() {
    UninterpretedTags result = uninterpreted;
    if (result != null)
      return result;
    uninterpreted = result = new UninterpretedTags();
    return result;
  }
  @Override
  protected java.lang.String internalGetImmutableClassName() {
    return "com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api.MessageSet$MessageSetInternal";
  }
}
