/*
 * Defines two protocol message classes for stored datastore entities. VersionedEntity optionally
 * wraps a v3 entity, and CacheValue pairs an optional VersionedEntity with an optional int state
 * whose known values are listed in the State enum. Each message records which fields are set in a
 * presenceBits mask and keeps unrecognised wire tags in a lazily created UninterpretedTags. Each
 * also shares a frozen default instance, which seeds its Parser. Data enters through setters,
 * mergeFrom (copying from another message) or merge (decoding tags from a ProtocolSource), and
 * leaves through outputTo, with encodingSize and maxEncodingSize predicting the byte count.
 * CacheValue nests VersionedEntity, so its merge, equality and freeze calls recurse into it.
 */
package com.google.apphosting.datastore;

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
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.storage.onestore.v3.OnestoreEntity;

import java.util.Arrays;

/**
 * Holds no state of its own and only serves as a container for the two nested message classes.
 */
public class EntityStorage {

  /**
   * Private so the container itself is never instantiated; only the nested classes are used.
   */
  private EntityStorage() {
  }

  /**
   * Wraps an optional v3 EntityProto.
   */
  public static class VersionedEntity extends ProtocolMessage<VersionedEntity> {
    /**
     * Field names indexed by field number, with slot 0 taken by "ErrorCode"; types is sized from
     * this array so the two line up index for index.
     */
    public static final String[] text = {"ErrorCode", "v3_entity",
    };
    public static final int[] types = 
        new int[text.length];
    static{
    // The array has two slots here, so the fill value is overwritten in both; it would only remain
    // in slots beyond the ones set explicitly.
    Arrays.fill(types, 6);
    types[0] = 0;
    types[1] = 2;
    }

    private static class StaticHolder {

      /**
       * The nested holder defers building the protocol type until protocolType is first read,
       * since the JVM initialises StaticHolder only then; it declares field 1 as an optional
       * foreign EntityProto.
       */
      private static final ProtocolType protocolType = ProtocolType.newProtocolType(VersionedEntity.class, "", new ProtocolType.FieldType("v3_entity", "v3_entity", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, OnestoreEntity.EntityProto.class));
    }

    private static class FieldAccessorTableHolder {
      /**
       * Built from StaticHolder.protocolType, so first touching this table also initialises
       * StaticHolder.
       */
      private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(VersionedEntity.class, StaticHolder.protocolType, "com.google.apphosting.datastore.proto2api.EntityStorageInternalDescriptors", 1);

      private FieldAccessorTableHolder() {
      }
    }

    private static final long serialVersionUID = 1;
    public static final String style = "";
    public static final String style_content_type = "";
    /**
     * Field number of v3_entity; on the wire it appears as tag byte 10, which is (1 << 3) | 2 for
     * a length-delimited field.
     */
    public static final int kv3_entity = 1;
    /**
     * Shared read-only default: the initializer freezes it and marks it immutable, and each
     * mutator below either does nothing or calls ProtocolSupport.unsupportedOperation instead of
     * changing fields.
     */
    public static final VersionedEntity IMMUTABLE_DEFAULT_INSTANCE = new VersionedEntity() {
      private static final long serialVersionUID = 1;

      {
        super.freeze();
        super.makeImmutable();
      }

      // Clearing the empty default leaves nothing to change, so this returns normally rather than
      // being refused.
      @Override
      public VersionedEntity clearV3Entity() {
        return this;
      }

      @Override
      public VersionedEntity setV3Entity(OnestoreEntity.EntityProto x) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public OnestoreEntity.EntityProto getMutableV3Entity() {
        return (OnestoreEntity.EntityProto) ProtocolSupport.unsupportedOperation();
      }

      @Override
      public VersionedEntity mergeFrom(VersionedEntity that) {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean merge(ProtocolSource that) {
        ProtocolSupport.unsupportedOperation();
        return false;
      }

      @Override
      public VersionedEntity freeze() {
        return this;
      }

      @Override
      public VersionedEntity unfreeze() {
        ProtocolSupport.unsupportedOperation();
        return this;
      }

      @Override
      public boolean isFrozen() {
        return true;
      }
    };
    // Must follow IMMUTABLE_DEFAULT_INSTANCE so the adapter receives a non-null default.
    private static final Parser<VersionedEntity> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
    /**
     * Bit value 1 records whether v3_entity is set; it alone decides presence, because v3_entity_
     * may still hold an emptied object after clearing.
     */
    private int presenceBits;
    /**
     * Unknown tags kept from merge and mergeFrom, created only on demand by
     * getUninterpretedForWrite; null means none were seen.
     */
    private UninterpretedTags uninterpreted;
    /**
     * Allocated lazily and kept after clearing so later setters and merges can reuse it.
     */
    private OnestoreEntity.EntityProto v3_entity_= null;

    /**
     * Never returns null, because it falls back to the shared default when nothing was allocated.
     * It ignores presenceBits, so after clearV3Entity it returns the retained, emptied object
     * rather than the default.
     */
    public final OnestoreEntity.EntityProto getV3Entity() {
      return this.v3_entity_ == null ? OnestoreEntity.EntityProto.getDefaultInstance() : this.v3_entity_;
    }

    public final boolean hasV3Entity() {
      return (this.presenceBits & 1) != 0;
    }

    /**
     * -2 is ~1, so only the presence bit drops; the nested object is emptied in place rather than
     * released.
     */
    public VersionedEntity clearV3Entity() {
      this.presenceBits &= -2;
      if (this.v3_entity_ != null) {
        this.v3_entity_.clear();
      }
      return this;
    }

    /**
     * Stores the caller's object by reference, so later changes to x show through this message.
     */
    public VersionedEntity setV3Entity(OnestoreEntity.EntityProto x) {
      if (x == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 1;
      this.v3_entity_ = x;
      return this;
    }

    /**
     * Marks the field present even if the caller never writes to the result, and returns the live
     * nested message so edits land directly in this one.
     */
    public OnestoreEntity.EntityProto getMutableV3Entity() {
      this.presenceBits |= 1;
      if (this.v3_entity_ == null) {
        this.v3_entity_ = new OnestoreEntity.EntityProto();
      }
      return this.v3_entity_;
    }

    @Override
    public VersionedEntity mergeFrom(VersionedEntity that) {
      assert that != this;
      int bits = this.presenceBits;
      int thatBits = that.presenceBits;
      if ((thatBits & 1) != 0) {
        bits |= 1;
        OnestoreEntity.EntityProto entityProto = this.v3_entity_;
        if (entityProto == null) {
          entityProto = new OnestoreEntity.EntityProto();
          this.v3_entity_ = entityProto;
        }
        entityProto.mergeFrom(that.v3_entity_);
      }
      if (that.uninterpreted != null) {
        getUninterpretedForWrite().putAll(that.uninterpreted);
      }
      this.presenceBits = bits;
      return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(VersionedEntity that) {
      return equals(that, true);
    }

    @Override
    public boolean equals(VersionedEntity that) {
      return equals(that, false);
    }

    @Override
    public boolean equals(VersionedEntity that, boolean ignoreUninterpreted) {
      if (that == null) {
        return false;
      }
      if (that == this) {
        return true;
      }
      int bits = this.presenceBits;
      int thatBits = that.presenceBits;
      if (bits != thatBits) {
        return false;
      }
      if ((bits & 1) != 0 && !this.v3_entity_.equals(that.v3_entity_, ignoreUninterpreted)) {
        return false;
      }
      if (ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, that.uninterpreted)) {
        return true;
      }
      return false;
    }

    @Override
    public boolean equals(Object that) {
      return (that instanceof VersionedEntity) && equals((VersionedEntity) that);
    }

    @Override
    public int hashCode() {
      int h;
      if ((this.presenceBits & 1) != 0) {
        h = -148740 + this.v3_entity_.hashCode();
      } else {
        h = -148740 + -113;
      }
      if (!(this.uninterpreted == null || this.uninterpreted.isEmpty())) {
        h = (h * 31) + this.uninterpreted.hashCode();
      }
      return h;
    }

    @Override
    public boolean isInitialized() {
      int bits = this.presenceBits;
      return (bits & 1) == 0 || this.v3_entity_.isInitialized();
    }

    @Override
    public int encodingSize() {
      int size = 0;
      int bits = this.presenceBits;
      if ((bits & 1) != 0) {
        size = 0 + (Protocol.stringSize(this.v3_entity_.getSerializedSize()) + 1);
      }
      if (this.uninterpreted != null) {
        return size + this.uninterpreted.encodingSize();
      }
      return size;
    }

    @Override
    public int maxEncodingSize() {
      int size = 0;
      int bits = this.presenceBits;
      if ((bits & 1) != 0) {
        size = 0 + (this.v3_entity_.maxEncodingSize() + 6);
      }
      if (this.uninterpreted != null) {
        return size + this.uninterpreted.maxEncodingSize();
      }
      return size;
    }

    @Override
    public MessageAppender getMessageAppender() {
      return getUninterpretedForWrite();
    }

    @Override
    protected VersionedEntity internalClear() {
      this.presenceBits = 0;
      if (this.v3_entity_ != null) {
        this.v3_entity_.clear();
      }
      this.uninterpreted = null;
      return this;
    }

    @Override
    public VersionedEntity newInstance() {
      return new VersionedEntity();
    }

    @Override
    public ProtocolType getProtocolType() {
      return StaticHolder.protocolType;
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
      return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected String internalGetImmutableClassName() {
      return "com.google.apphosting.datastore.proto2api.EntityStorage$VersionedEntity";
    }

    @Override
    public void outputTo(ProtocolSink output) {
      int bits = this.presenceBits;
      if ((bits & 1) != 0) {
        output.putByte((byte) 10);
        output.putForeign(this.v3_entity_);
      }
      if (this.uninterpreted != null) {
        this.uninterpreted.put(output);
      }
    }

    @Override
    public boolean merge(ProtocolSource input) {
      boolean lastMergeSucceeded = true;
      int bits = this.presenceBits;
      while (input.hasRemaining()) {
        int tag = input.getVarInt();
        switch (tag) {
          case 0:
            lastMergeSucceeded = false;
            break;
          case 10:
            // The length read here is pushed as the span for the nested merge, and pop runs only
            // after that merge succeeds.
            input.push(input.getVarInt());
            OnestoreEntity.EntityProto entityProto = this.v3_entity_;
            if (entityProto == null) {
              entityProto = new OnestoreEntity.EntityProto();
              this.v3_entity_ = entityProto;
            }
            if (!entityProto.merge(input)) {
              lastMergeSucceeded = false;
              break;
            } else {
              input.pop();
              bits |= 1;
              break;
            }
          default:
            getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
            break;
        }
        if (!lastMergeSucceeded) {
          break;
        }
      }
      this.presenceBits = bits;
      return lastMergeSucceeded;
    }

    @Override
    public VersionedEntity getDefaultInstanceForType() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final VersionedEntity getDefaultInstance() {
      return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public Parser<VersionedEntity> getParserForType() {
      return PARSER;
    }

    public static Parser<VersionedEntity> parser() {
      return PARSER;
    }

    @Override
    public VersionedEntity freeze() {
      if (this.v3_entity_ != null) {
        this.v3_entity_.freeze();
      }
      return this;
    }

    @Override
    public VersionedEntity unfreeze() {
      if (this.v3_entity_ != null) {
        this.v3_entity_.unfreeze();
      }
      return this;
    }

    @Override
    public boolean isFrozen() {
      return this.v3_entity_ != null && this.v3_entity_.isFrozen();
    }

    /**
     * Lazy creator for the unknown-tag store shared by merge, mergeFrom and getMessageAppender.
     */
    public UninterpretedTags getUninterpretedForWrite() {
      if (this.uninterpreted == null) {
        this.uninterpreted = new UninterpretedTags();
      }
      return this.uninterpreted;
    }
  }

/**
 * Cache entry holding an optional VersionedEntity (field 1, tag byte 10) and an optional int state
 * (field 2, tag byte 16, which is (2 << 3) | 0 for a varint). Presence uses bit value 1 for entity
 * and 2 for state.
 */
public static class CacheValue extends ProtocolMessage<CacheValue> {
    /**
     * Same layout as VersionedEntity.text: slot 0 is "ErrorCode", then one name per field number.
     */
    public static final String[] text = {"ErrorCode", "entity", "state",};
    public static final int[] types = 
        new int[text.length];
    static{
        Arrays.fill(types, 6);
        types[0] = 0;
        types[1] = 2;
        types[2] = 0;
    }

    /**
     * Names the known state values; the message stores the raw int, so values outside 1 to 4 can
     * exist and map to no constant.
     */
    public enum State implements ProtocolMessageEnum {
        ENTITY(1),
        READ_IN_PROGRESS(2),
        MUTATION_IN_PROGRESS(3),
        EMPTY(4);
        
        public static final State State_MIN = ENTITY;
        public static final State State_MAX = EMPTY;
        private final int value;

        @Override
        public final int getValue() {
            return this.value;
        }

        /**
         * Reverse lookup by wire value that returns null for anything but 1 to 4; for example,
         * valueOf(5) is null, so callers must check.
         */
        public static State valueOf(int value2) {
            switch (value2) {
                case 1:
                    return ENTITY;
                case 2:
                    return READ_IN_PROGRESS;
                case 3:
                    return MUTATION_IN_PROGRESS;
                case 4:
                    return EMPTY;
                default:
                    return null;
            }
        }

        private State(int value2) {
            this.value = value2;
        }
    }

    private static class StaticHolder {
        /**
         * Declares entity as an optional foreign VersionedEntity and state as optional field 2 of
         * type State, initialised lazily on first read like the other holder.
         */
        private static final ProtocolType protocolType = ProtocolType.newProtocolType(CacheValue.class, "", new ProtocolType.FieldType("entity", "entity", 1, 0, ProtocolType.FieldBaseType.FOREIGN, ProtocolType.Presence.OPTIONAL, VersionedEntity.class), new ProtocolType.FieldType("state", "state", 2, 1, ProtocolType.Presence.OPTIONAL, State.class));

        private StaticHolder() {
        }
    }

    private static class FieldAccessorTableHolder {
        private static final ProtocolMessage.FieldAccessorTable internal_field_accessor_table = new ProtocolMessage.FieldAccessorTable(CacheValue.class, StaticHolder.protocolType, "com.google.apphosting.datastore.proto2api.EntityStorageInternalDescriptors", 0);

        private FieldAccessorTableHolder() {
        }
    }

    private static final long serialVersionUID = 1;
    public static final String style = "";
    public static final String style_content_type = "";
    public static final int kentity = 1;
    public static final int kstate = 2;
    /**
     * Frozen, immutable default returned by getDefaultInstance and used to build PARSER; its
     * mutators no-op or call unsupportedOperation, as in VersionedEntity's default.
     */
    public static final CacheValue IMMUTABLE_DEFAULT_INSTANCE = new CacheValue() {
        private static final long serialVersionUID = 1;

        {
            super.freeze();
            super.makeImmutable();
        }

        @Override
        public CacheValue clearEntity() {
            return this;
        }

        @Override
        public CacheValue setEntity(VersionedEntity x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public VersionedEntity getMutableEntity() {
            return (VersionedEntity) ProtocolSupport.unsupportedOperation();
        }

        @Override
        public CacheValue clearState() {
            return this;
        }

        @Override
        public CacheValue setState(int x) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public CacheValue mergeFrom(CacheValue that) {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean merge(ProtocolSource that) {
            ProtocolSupport.unsupportedOperation();
            return false;
        }

        @Override
        public CacheValue freeze() {
            return this;
        }

        @Override
        public CacheValue unfreeze() {
            ProtocolSupport.unsupportedOperation();
            return this;
        }

        @Override
        public boolean isFrozen() {
            return true;
        }
    };
    // Must follow IMMUTABLE_DEFAULT_INSTANCE so the adapter receives a non-null default.
    private static final Parser<CacheValue> PARSER = new Proto2ParserAdapter<>(getDefaultInstance());
    private int presenceBits;
    private UninterpretedTags uninterpreted;
    private VersionedEntity entity_ = null;
    /**
     * Defaults to 1, the ENTITY value, so getState reports 1 whenever state is unset; only
     * hasState tells unset from an explicit 1.
     */
    private int state_ = 1;

    public final VersionedEntity getEntity() {
        return this.entity_ == null ? VersionedEntity.getDefaultInstance() : this.entity_;
    }

    public final boolean hasEntity() {
        return (this.presenceBits & 1) != 0;
    }

    public CacheValue clearEntity() {
        this.presenceBits &= -2;
        if (this.entity_ != null) {
            this.entity_.clear();
        }
        return this;
    }

    public CacheValue setEntity(VersionedEntity x) {
        if (x == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 1;
        this.entity_ = x;
        return this;
    }

    /**
     * Marks entity present and returns the live nested message, allocating it on first use.
     */
    public VersionedEntity getMutableEntity() {
        this.presenceBits |= 1;
        if (this.entity_ == null) {
            this.entity_ = new VersionedEntity();
        }
        return this.entity_;
    }

    public final int getState() {
        return this.state_;
    }

    /**
     * May return null when state_ holds a number outside the enum, such as one set through
     * setState(int) or decoded by merge.
     */
    public State getStateEnum() {
        return State.valueOf(getState());
    }

    public final boolean hasState() {
        return (this.presenceBits & 2) != 0;
    }

    public CacheValue clearState() {
        // -3 is ~2, clearing only the state bit; state_ goes back to its default of 1.
        this.presenceBits &= -3;
        this.state_ = 1;
        return this;
    }

    /**
     * Accepts any int without a range check and marks state present.
     */
    public CacheValue setState(int x) {
        this.presenceBits |= 2;
        this.state_ = x;
        return this;
    }

    /**
     * A null enum clears the field, turning the bit off and setting the value back to 1, rather
     * than throwing as setEntity does.
     */
    public CacheValue setState(State x) {
        if (x == null) {
            this.presenceBits &= -3;
            this.state_ = 1;
        } else {
            setState(x.getValue());
        }
        return this;
    }

    @Override
    public CacheValue mergeFrom(CacheValue that) {
        assert that != this;
        int bits = this.presenceBits;
        int thatBits = that.presenceBits;
        if ((thatBits & 1) != 0) {
            bits |= 1;
            VersionedEntity entity = this.entity_;
            if (entity == null) {
                entity = new VersionedEntity();
                this.entity_ = entity;
            }
            entity.mergeFrom(that.entity_);
        }
        if ((thatBits & 2) != 0) {
            bits |= 2;
            this.state_ = that.state_;
        }
        if (that.uninterpreted != null) {
            getUninterpretedForWrite().putAll(that.uninterpreted);
        }
        this.presenceBits = bits;
        return this;
    }

    @Override
    public boolean equalsIgnoreUninterpreted(CacheValue that) {
        return equals(that, true);
    }

    @Override
    public boolean equals(CacheValue that) {
        return equals(that, false);
    }

    @Override
    public boolean equals(CacheValue that, boolean ignoreUninterpreted) {
        CacheValue cacheValue = that;
        if (cacheValue == null) {
            return false;
        }
        if (cacheValue == this) {
            return true;
        }
        int bits = this.presenceBits;
        int thatBits = cacheValue.presenceBits;
        if (bits != thatBits) {
            return false;
        }
        if ((bits & 1) != 0 && !this.entity_.equals(cacheValue.entity_, ignoreUninterpreted)) {
            return false;
        }
        if ((bits & 2) != 0 && this.state_ != cacheValue.state_) {
            return false;
        }
        if (ignoreUninterpreted || UninterpretedTags.equivalent(this.uninterpreted, cacheValue.uninterpreted)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object that) {
        return (that instanceof CacheValue) && equals((CacheValue) that);
    }

    @Override
    public int hashCode() {
        int h;
        int bits = this.presenceBits;
        if ((bits & 1) != 0) {
            h = -106800122 + this.entity_.hashCode();
        } else {
            h = -106800122 + -113;
        }
        if ((bits & 2) != 0) {
            h = (h * 31) + this.state_;
        } else {
            h = (h * 31) + -113;
        }
        if (!(this.uninterpreted == null || this.uninterpreted.isEmpty())) {
            h = (h * 31) + this.uninterpreted.hashCode();
        }
        return h;
    }

    @Override
    public boolean isInitialized() {
        int bits = this.presenceBits;
        return (bits & 1) == 0 || this.entity_.isInitialized();
    }

    @Override
    public int encodingSize() {
        int size = 0;
        int bits = this.presenceBits;
        if ((bits & 3) != 0) {
            if ((bits & 1) != 0) {
                size = 0 + (Protocol.stringSize(this.entity_.getSerializedSize()) + 1);
            }
            if ((bits & 2) != 0) {
                size = size + 1 + Protocol.varLongSize((long) this.state_);
            }
        }
        if (this.uninterpreted != null) {
            return size + this.uninterpreted.encodingSize();
        }
        return size;
    }

    @Override
    public int maxEncodingSize() {
        // Always reserves room for the state field.
        int size = 11;
        int bits = this.presenceBits;
        // The 11 already reserved is one tag byte plus a ten-byte varint, the widest a negative
        // state can need. The entity adds its own bound plus 6, as in VersionedEntity.
        if ((bits & 1) != 0) {
            size += this.entity_.maxEncodingSize() + 6;
        }
        if (this.uninterpreted != null) {
            return size + this.uninterpreted.maxEncodingSize();
        }
        return size;
    }

    @Override
    public MessageAppender getMessageAppender() {
        return getUninterpretedForWrite();
    }

    @Override
    protected CacheValue internalClear() {
        this.presenceBits = 0;
        if (this.entity_ != null) {
            this.entity_.clear();
        }
        this.state_ = 1;
        this.uninterpreted = null;
        return this;
    }

    @Override
    public CacheValue newInstance() {
        return new CacheValue();
    }

    @Override
    public ProtocolType getProtocolType() {
        return StaticHolder.protocolType;
    }

    @Override
    protected ProtocolMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FieldAccessorTableHolder.internal_field_accessor_table;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return FieldAccessorTableHolder.internal_field_accessor_table.getDescriptor();
    }

    @Override
    protected String internalGetImmutableClassName() {
        return "com.google.apphosting.datastore.proto2api.EntityStorage$CacheValue";
    }

    @Override
    public void outputTo(ProtocolSink output) {
        int bits = this.presenceBits;
        if ((bits & 1) != 0) {
            output.putByte((byte) 10);
            output.putForeign(this.entity_);
        }
        if ((bits & 2) != 0) {
            output.putByte((byte) 16);
            output.putVarLong((long) this.state_);
        }
        if (this.uninterpreted != null) {
            this.uninterpreted.put(output);
        }
    }

    @Override
    public boolean merge(ProtocolSource input) {
        boolean lastMergeSucceeded = true;
        int bits = this.presenceBits;
        while (input.hasRemaining()) {
            int tag = input.getVarInt();
            if (tag != 0) {
                switch (tag) {
                    case 10:
                        input.push(input.getVarInt());
                        VersionedEntity entity = this.entity_;
                        if (entity == null) {
                            entity = new VersionedEntity();
                            this.entity_ = entity;
                        }
                        if (!entity.merge(input)) {
                            lastMergeSucceeded = false;
                            break;
                        } else {
                            input.pop();
                            bits |= 1;
                            break;
                        }
                    case 16:
                        this.state_ = input.getVarInt();
                        bits |= 2;
                        break;
                    default:
                        getUninterpretedForWrite().putBytes(tag, input.getUninterpreted(tag));
                        break;
                }
                if (!lastMergeSucceeded) {
                    break;
                }
            } else {
                lastMergeSucceeded = false;
                break;
            }
        }
        this.presenceBits = bits;
        return lastMergeSucceeded;
    }

    @Override
    public CacheValue getDefaultInstanceForType() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    public static final CacheValue getDefaultInstance() {
        return IMMUTABLE_DEFAULT_INSTANCE;
    }

    @Override
    public Parser<CacheValue> getParserForType() {
        return PARSER;
    }

    public static Parser<CacheValue> parser() {
        return PARSER;
    }

    @Override
    public CacheValue freeze() {
        if (this.entity_ != null) {
            this.entity_.freeze();
        }
        return this;
    }

    @Override
    public CacheValue unfreeze() {
        if (this.entity_ != null) {
            this.entity_.unfreeze();
        }
        return this;
    }

    @Override
    public boolean isFrozen() {
        return this.entity_ != null && this.entity_.isFrozen();
    }

    public UninterpretedTags getUninterpretedForWrite() {
        if (this.uninterpreted == null) {
            this.uninterpreted = new UninterpretedTags();
        }
        return this.uninterpreted;
    }
}
}
