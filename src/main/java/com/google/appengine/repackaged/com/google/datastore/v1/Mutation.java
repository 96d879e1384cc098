/*
 * Defines the Datastore mutation message: an immutable value plus a mutable Builder, with parsing,
 * serialization and merging. At most one operation (insert, update or upsert of an Entity, or
 * delete by Key) is held in the operation oneof, an optional base version sits in a second oneof,
 * and an optional FieldMask names the properties to write. Data arrives either through the parsing
 * constructor, driven by PARSER, or through Builder setters and merges that buildPartial copies
 * into a new instance. writeTo and getSerializedSize walk the same fields in the same order.
 * Unrecognized wire fields are skipped while parsing and are never kept.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.FieldMask;
import com.google.appengine.repackaged.com.google.protobuf.FieldMaskOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Internal;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * A mutation to apply to an entity.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Mutation}
 */
public  final class Mutation extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:com.google.appengine.repackaged.com.google.datastore.v1.Mutation)
    MutationOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Mutation.newBuilder() to construct.
  private Mutation(GeneratedMessage.Builder<?> builder) {
    // Only the base state is set here; buildPartial assigns the oneof values, their case numbers
    // and the mask to the new object after this constructor returns.
    super(builder);
  }
  private Mutation() {
    // Used for DEFAULT_INSTANCE and as the first step of parsing, so both oneofs start with case 0
    // (not set) and the mask starts null.
    operationCase_ = 0;
    conflictDetectionStrategyCase_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always the empty set. The parsing constructor skips unknown tags instead of recording them,
    // so nothing unrecognized survives a parse-and-reserialize round trip.
    return UnknownFieldSet.getDefaultInstance();
  }
  private Mutation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      {
    // Starts from the no-arg state so that a field absent from the input keeps its default: case 0
    // and a null mask.
    this();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. A value of 0 means the input has ended and
        // stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false on an end-group tag, which also ends this message. Any other
            // unrecognized field is read past and dropped.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 34 = (4 << 3) | 2, a length-delimited insert Entity. If insert was already set by an
          // earlier occurrence, the new Entity is merged into the old one. If a different
          // operation was set, it is simply replaced, and operationCase_ moves to 4.
          case 34: {
            Entity.Builder subBuilder = null;
            if (operationCase_ == 4) {
              subBuilder = ((Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 4;
            break;
          }
          // 42 = (5 << 3) | 2, the update Entity. It is merged with an earlier update, and it
          // replaces any other operation.
          case 42: {
            Entity.Builder subBuilder = null;
            if (operationCase_ == 5) {
              subBuilder = ((Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 5;
            break;
          }
          // 50 = (6 << 3) | 2, the upsert Entity. It follows the same merge-or-replace rule as
          // insert and update.
          case 50: {
            Entity.Builder subBuilder = null;
            if (operationCase_ == 6) {
              subBuilder = ((Entity) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(Entity.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Entity) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 6;
            break;
          }
          // 58 = (7 << 3) | 2, the delete Key. A repeated delete merges through Key.Builder, and
          // any Entity operation is replaced.
          case 58: {
            Key.Builder subBuilder = null;
            if (operationCase_ == 7) {
              subBuilder = ((Key) operation_).toBuilder();
            }
            operation_ =
                input.readMessage(Key.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom((Key) operation_);
              operation_ = subBuilder.buildPartial();
            }
            operationCase_ = 7;
            break;
          }
          case 64: {
            // 64 = (8 << 3) | 0, a varint. A later occurrence overwrites an earlier one, and the
            // long is stored boxed as a Long in the Object slot.
            conflictDetectionStrategyCase_ = 8;
            conflictDetectionStrategy_ = input.readInt64();
            break;
          }
          case 74: {
            // 74 = (9 << 3) | 2. The mask is not in a oneof, so a second occurrence merges into
            // the first rather than replacing it.
            FieldMask.Builder subBuilder = null;
            if (propertyMask_ != null) {
              subBuilder = propertyMask_.toBuilder();
            }
            propertyMask_ = input.readMessage(FieldMask.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyMask_);
              propertyMask_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The constructor cannot declare checked exceptions, so the error is wrapped.
      // PARSER.parsePartialFrom unwraps it again. The partly filled message is attached so that
      // callers can recover what was read.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Any other I/O failure is converted into an InvalidProtocolBufferException carrying the
      // same message, so PARSER unwraps it the same way.
      throw new RuntimeException(
          new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Runs on success and on failure alike, so the half-parsed object attached to an exception
      // is also finalized.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder. The Class arguments tie
    // descriptor fields to the accessor methods declared here.
    return DatastoreProto.internal_static_google_datastore_v1_Mutation_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Mutation.class, Builder.class);
  }

  /**
   * Field number of the active operation: 4 through 7, or 0 when none is set. It decides how
   * operation_ is cast by every getter, writeTo and getSerializedSize.
   */
  private int operationCase_ = 0;
  /**
   * Holds an Entity when the case is 4, 5 or 6, a Key when it is 7, and is unused (null) when the
   * case is 0.
   */
  private Object operation_;
  public enum OperationCase
      implements Internal.EnumLite {
    INSERT(4),
    UPDATE(5),
    UPSERT(6),
    DELETE(7),
    OPERATION_NOT_SET(0);
    private int value = 0;
    private OperationCase(int value) {
      this.value = value;
    }
    /**
     * Maps a stored case number back to its constant. Any number other than 0, 4, 5, 6 or 7
     * throws, so operationCase_ must only ever hold those values.
     */
    public static OperationCase valueOf(int value) {
      switch (value) {
        case 4: return INSERT;
        case 5: return UPDATE;
        case 6: return UPSERT;
        case 7: return DELETE;
        case 0: return OPERATION_NOT_SET;
        default: throw new IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public OperationCase
      getOperationCase() {
    // Converts the raw case number on each call. For example, after parsing tag 58 the case is 7
    // and this returns DELETE.
    return OperationCase.valueOf(
        operationCase_);
  }

  /**
   * Field number of the active conflict-detection choice: 8 for base_version, or 0 when unset. The
   * value lives boxed in the Object field below.
   */
  private int conflictDetectionStrategyCase_ = 0;
  private Object conflictDetectionStrategy_;
  public enum ConflictDetectionStrategyCase
      implements Internal.EnumLite {
    BASE_VERSION(8),
    CONFLICTDETECTIONSTRATEGY_NOT_SET(0);
    private int value = 0;
    private ConflictDetectionStrategyCase(int value) {
      this.value = value;
    }
    /**
     * Only 8 and 0 are defined. Any other number throws IllegalArgumentException.
     */
    public static ConflictDetectionStrategyCase valueOf(int value) {
      switch (value) {
        case 8: return BASE_VERSION;
        case 0: return CONFLICTDETECTIONSTRATEGY_NOT_SET;
        default: throw new IllegalArgumentException(
          "Value is undefined for this oneof enum.");
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public ConflictDetectionStrategyCase
      getConflictDetectionStrategyCase() {
    return ConflictDetectionStrategyCase.valueOf(
        conflictDetectionStrategyCase_);
  }

  public static final int INSERT_FIELD_NUMBER = 4;
  /**
   * <pre>
   * The entity to insert.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity insert = 4;</code>
   */
  public Entity getInsert() {
    // If another operation is active, or none is, this returns the empty default Entity rather
    // than null. Callers must check getOperationCase to tell "not insert" from "empty insert".
    if (operationCase_ == 4) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }
  /**
   * <pre>
   * The entity to insert.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity insert = 4;</code>
   */
  public EntityOrBuilder getInsertOrBuilder() {
    // On the immutable message, the same object as getInsert is returned, since there is no nested
    // builder to expose.
    if (operationCase_ == 4) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }

  public static final int UPDATE_FIELD_NUMBER = 5;
  /**
   * <pre>
   * The entity to update.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity update = 5;</code>
   */
  public Entity getUpdate() {
    // Same pattern as getInsert, but keyed on case 5.
    if (operationCase_ == 5) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }
  /**
   * <pre>
   * The entity to update.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity update = 5;</code>
   */
  public EntityOrBuilder getUpdateOrBuilder() {
    if (operationCase_ == 5) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }

  public static final int UPSERT_FIELD_NUMBER = 6;
  /**
   * <pre>
   * The entity to upsert.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity upsert = 6;</code>
   */
  public Entity getUpsert() {
    if (operationCase_ == 6) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }
  /**
   * <pre>
   * The entity to upsert.
   * </pre>
   *
   * <code>.google.datastore.v1.Entity upsert = 6;</code>
   */
  public EntityOrBuilder getUpsertOrBuilder() {
    if (operationCase_ == 6) {
       return (Entity) operation_;
    }
    return Entity.getDefaultInstance();
  }

  public static final int DELETE_FIELD_NUMBER = 7;
  /**
   * <pre>
   * The key of the entity to delete.
   * </pre>
   *
   * <code>.google.datastore.v1.Key delete = 7;</code>
   */
  public Key getDelete() {
    // Delete carries a Key, not an Entity, so both the cast and the fallback use Key.
    if (operationCase_ == 7) {
       return (Key) operation_;
    }
    return Key.getDefaultInstance();
  }
  /**
   * <pre>
   * The key of the entity to delete.
   * </pre>
   *
   * <code>.google.datastore.v1.Key delete = 7;</code>
   */
  public KeyOrBuilder getDeleteOrBuilder() {
    if (operationCase_ == 7) {
       return (Key) operation_;
    }
    return Key.getDefaultInstance();
  }

  public static final int BASE_VERSION_FIELD_NUMBER = 8;
  /**
   * <pre>
   * The version of the entity that this mutation is being applied to.
   * </pre>
   *
   * <code>int64 base_version = 8;</code>
   */
  public long getBaseVersion() {
    // Unboxes the stored Long. When the case is not 8 it returns 0, so a returned 0 cannot tell an
    // explicit zero apart from an unset value.
    if (conflictDetectionStrategyCase_ == 8) {
      return (Long) conflictDetectionStrategy_;
    }
    return 0L;
  }

  public static final int PROPERTY_MASK_FIELD_NUMBER = 9;
  private FieldMask propertyMask_;
  /**
   * <pre>
   * The properties to write in this mutation.
   * </pre>
   *
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public boolean hasPropertyMask() {
    // Presence is tracked by null rather than by a bit field. A parsed or built mask, even an
    // empty one, counts as present.
    return propertyMask_ != null;
  }
  /**
   * <pre>
   * The properties to write in this mutation.
   * </pre>
   *
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public FieldMask getPropertyMask() {
    // Never returns null. An absent mask reads as the empty default FieldMask.
    return propertyMask_ == null ? FieldMask.getDefaultInstance() : propertyMask_;
  }
  /**
   * <pre>
   * The properties to write in this mutation.
   * </pre>
   *
   * <code>.google.protobuf.FieldMask property_mask = 9;</code>
   */
  public FieldMaskOrBuilder getPropertyMaskOrBuilder() {
    // The immutable message has no nested builder, so this returns the same object as
    // getPropertyMask.
    return getPropertyMask();
  }

  /**
   * Cache of the initialization check: -1 means not yet computed, 1 means initialized, 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check stores 1 and every later call returns
    // true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order. Because operationCase_ holds a single value,
    // at most one of fields 4 to 7 is ever emitted.
    if (operationCase_ == 4) {
      output.writeMessage(4, (Entity) operation_);
    }
    if (operationCase_ == 5) {
      output.writeMessage(5, (Entity) operation_);
    }
    if (operationCase_ == 6) {
      output.writeMessage(6, (Entity) operation_);
    }
    if (operationCase_ == 7) {
      output.writeMessage(7, (Key) operation_);
    }
    if (conflictDetectionStrategyCase_ == 8) {
      // Writes the boxed base version as a varint. It is written whenever case 8 is set, even when
      // the value is 0.
      output.writeInt64(
          8, (long)((Long) conflictDetectionStrategy_));
    }
    if (propertyMask_ != null) {
      // getPropertyMask is safe to call here because the null check above has already ruled out
      // the default fallback.
      output.writeMessage(9, getPropertyMask());
    }
  }

  public int getSerializedSize() {
    // Returns the size cached in the inherited memoizedSize unless it still holds -1. The instance
    // is immutable, so one computation is enough.
    int size = memoizedSize;
    if (size != -1) return size;

    // This sum must match writeTo byte for byte, since length-delimited parents use it to size
    // this message.
    size = 0;
    if (operationCase_ == 4) {
      size += CodedOutputStream
        .computeMessageSize(4, (Entity) operation_);
    }
    if (operationCase_ == 5) {
      size += CodedOutputStream
        .computeMessageSize(5, (Entity) operation_);
    }
    if (operationCase_ == 6) {
      size += CodedOutputStream
        .computeMessageSize(6, (Entity) operation_);
    }
    if (operationCase_ == 7) {
      size += CodedOutputStream
        .computeMessageSize(7, (Key) operation_);
    }
    if (conflictDetectionStrategyCase_ == 8) {
      // Field 8 costs a one-byte tag plus its varint. For example, base version 5 takes 2 bytes,
      // while any negative long takes 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt64Size(
            8, (long)((Long) conflictDetectionStrategy_));
    }
    if (propertyMask_ != null) {
      size += CodedOutputStream
        .computeMessageSize(9, getPropertyMask());
    }
    memoizedSize = size;
    return size;
  }

  @Override
  protected MutableMessage internalMutableDefault() {
    // Looked up lazily and cached in a static volatile field. Two threads arriving together may
    // both perform the lookup, and either result is then kept.
    if (mutableDefault == null) {
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.Mutation");
    }
    return mutableDefault;
  }

  private static volatile MutableMessage mutableDefault = null;
  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to the shared PARSER, which builds
   * the message through the parsing constructor.
   */
  public static Mutation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Mutation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Mutation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Mutation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Mutation parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Mutation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow each other on one stream.
   */
  public static Mutation parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Mutation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Mutation parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static Mutation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Mutation.Builder newBuilderForType() { return newBuilder(); }
  public static Mutation.Builder newBuilder() {
    // Starts from the default instance, and toBuilder turns that into a plain new Builder with no
    // merge step.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Mutation.Builder newBuilder(Mutation prototype) {
    // Copies the prototype's set fields into a fresh builder using the same merge rules as
    // Builder.mergeFrom(Mutation).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Mutation.Builder toBuilder() {
    // The identity check skips a pointless merge when the default instance is being turned into a
    // builder.
    return this == DEFAULT_INSTANCE
        ? new Mutation.Builder() : new Mutation.Builder().mergeFrom(this);
  }

  @Override
  protected Mutation.Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, which lets nested
    // builders keep the enclosing message's state current.
    Mutation.Builder builder = new Mutation.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A mutation to apply to an entity.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.Mutation}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Mutation.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.google.appengine.repackaged.com.google.datastore.v1.Mutation)
      MutationOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DatastoreProto.internal_static_google_datastore_v1_Mutation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Mutation.class, Builder.class);
    }

    // Construct using Mutation.newBuilder()
    private Builder() {
      // Has no effect here: the alwaysUseFieldBuilders branch is empty, so nested field builders
      // are created only on demand.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Mutation.alwaysUseFieldBuilders) {
      }
    }
    public Mutation.Builder clear() {
      // Resets the inherited builder state first, then drops the mask, its nested builder and both
      // oneof values. The per-operation field builders are not released here.
      super.clear();
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
      } else {
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }
      operationCase_ = 0;
      operation_ = null;
      conflictDetectionStrategyCase_ = 0;
      conflictDetectionStrategy_ = null;
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return DatastoreProto.internal_static_google_datastore_v1_Mutation_descriptor;
    }

    public Mutation getDefaultInstanceForType() {
      return Mutation.getDefaultInstance();
    }

    public Mutation build() {
      // Identical to buildPartial in effect, because the initialization check always passes for
      // this message.
      Mutation result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Mutation buildPartial() {
      // Copies the builder state into a new immutable message. For the active operation the value
      // is taken from its field builder if one exists, otherwise from operation_, and only the
      // active case is copied.
      Mutation result = new Mutation(this);
      if (operationCase_ == 4) {
        if (insertBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = insertBuilder_.build();
        }
      }
      if (operationCase_ == 5) {
        if (updateBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = updateBuilder_.build();
        }
      }
      if (operationCase_ == 6) {
        if (upsertBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = upsertBuilder_.build();
        }
      }
      if (operationCase_ == 7) {
        if (deleteBuilder_ == null) {
          result.operation_ = operation_;
        } else {
          result.operation_ = deleteBuilder_.build();
        }
      }
      // The boxed Long is shared as is. Long is immutable, so later builder changes cannot alter
      // the built message.
      if (conflictDetectionStrategyCase_ == 8) {
        result.conflictDetectionStrategy_ = conflictDetectionStrategy_;
      }
      // The mask is copied whether or not it is set. A null here leaves hasPropertyMask false on
      // the result.
      if (propertyMaskBuilder_ == null) {
        result.propertyMask_ = propertyMask_;
      } else {
        result.propertyMask_ = propertyMaskBuilder_.build();
      }
      // The case numbers are assigned last, after the matching values, so the result's getters
      // cast the right object type.
      result.operationCase_ = operationCase_;
      result.conflictDetectionStrategyCase_ = conflictDetectionStrategyCase_;
      // Marks the builder as built, so that a later change notifies its parent again.
      onBuilt();
      return result;
    }

    public Mutation.Builder mergeFrom(Message other) {
      // A Mutation goes through the field-aware merge below. Any other message type falls back to
      // the inherited reflective merge.
      if (other instanceof Mutation) {
        return mergeFrom((Mutation)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Mutation.Builder mergeFrom(Mutation other) {
      // Merging the default instance changes nothing, so it returns at once without notifying
      // listeners.
      if (other == Mutation.getDefaultInstance()) return this;
      // The mask is merged rather than replaced, so the paths from both masks are kept.
      if (other.hasPropertyMask()) {
        mergePropertyMask(other.getPropertyMask());
      }
      // The other message's operation is merged in through the matching merge method. When the
      // operations differ, that method replaces the current one, for example an insert merged with
      // a delete leaves only the delete.
      switch (other.getOperationCase()) {
        case INSERT: {
          mergeInsert(other.getInsert());
          break;
        }
        case UPDATE: {
          mergeUpdate(other.getUpdate());
          break;
        }
        case UPSERT: {
          mergeUpsert(other.getUpsert());
          break;
        }
        case DELETE: {
          mergeDelete(other.getDelete());
          break;
        }
        case OPERATION_NOT_SET: {
          break;
        }
      }
      // A set base version overwrites the current one. An unset one leaves this builder's value as
      // it was.
      switch (other.getConflictDetectionStrategyCase()) {
        case BASE_VERSION: {
          setBaseVersion(other.getBaseVersion());
          break;
        }
        case CONFLICTDETECTIONSTRATEGY_NOT_SET: {
          break;
        }
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // Always true, because there are no required fields to check.
      return true;
    }

    public Mutation.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Mutation parsedMessage = null;
      try {
        // Parses a whole message first and only then merges it into this builder, so a clean parse
        // never leaves the builder half updated.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are captured, merged in by the finally block,
        // and the error is then rethrown.
        parsedMessage = (Mutation) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the operation case. It follows the same 0/4/5/6/7 rule as the message field,
     * and buildPartial transfers it as is.
     */
    private int operationCase_ = 0;
    /**
     * Holds the operation message while its per-case field builder is null. Once that builder
     * exists, this is null and the builder holds the value.
     */
    private Object operation_;

    public OperationCase
        getOperationCase() {
      return OperationCase.valueOf(
          operationCase_);
    }

    public Mutation.Builder clearOperation() {
      // Unsets the operation without touching any per-case field builder, so getInsert and the
      // others fall back to defaults because of the case check.
      operationCase_ = 0;
      operation_ = null;
      onChanged();
      return this;
    }

    private int conflictDetectionStrategyCase_ = 0;
    private Object conflictDetectionStrategy_;

    public ConflictDetectionStrategyCase
        getConflictDetectionStrategyCase() {
      return ConflictDetectionStrategyCase.valueOf(
          conflictDetectionStrategyCase_);
    }

    public Mutation.Builder clearConflictDetectionStrategy() {
      // Unsets the base version whatever its value was, and notifies any parent.
      conflictDetectionStrategyCase_ = 0;
      conflictDetectionStrategy_ = null;
      onChanged();
      return this;
    }


    /**
     * Created on first use of getInsertBuilder. From then on, the insert value lives inside it
     * rather than in operation_.
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder> insertBuilder_;
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Entity getInsert() {
      // Reads from operation_ or from the field builder, depending on which currently owns the
      // value. Either way it returns the default Entity unless the case is 4.
      if (insertBuilder_ == null) {
        if (operationCase_ == 4) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
      if (operationCase_ == 4) {
        return insertBuilder_.getMessage();
      }
      return Entity.getDefaultInstance();
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Mutation.Builder setInsert(Entity value) {
      // Rejects null only on the direct path. When a field builder exists, the value goes to
      // setMessage instead. Either way the operation switches to insert.
      if (insertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        insertBuilder_.setMessage(value);
      }
      operationCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Mutation.Builder setInsert(
        Entity.Builder builderForValue) {
      if (insertBuilder_ == null) {
        // Builds the given builder right away. Later edits to that builder do not reach this
        // mutation.
        operation_ = builderForValue.build();
        onChanged();
      } else {
        insertBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Mutation.Builder mergeInsert(Entity value) {
      // When insert is already set to a non-default Entity, the two are merged field by field.
      // Otherwise value simply becomes the insert. For example, with update active, mergeInsert(e)
      // replaces the update with e.
      if (insertBuilder_ == null) {
        if (operationCase_ == 4 &&
            operation_ != Entity.getDefaultInstance()) {
          operation_ = Entity.newBuilder((Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 4) {
          insertBuilder_.mergeFrom(value);
        } else {
          insertBuilder_.setMessage(value);
        }
      }
      operationCase_ = 4;
      return this;
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Mutation.Builder clearInsert() {
      // Only clears the value when insert is the active case. When a field builder exists, that
      // builder is emptied whatever the active case is.
      if (insertBuilder_ == null) {
        if (operationCase_ == 4) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 4) {
          operationCase_ = 0;
          operation_ = null;
        }
        insertBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public Entity.Builder getInsertBuilder() {
      // Switches the operation to insert and returns a live nested builder. Edits made through it
      // show up in later getInsert and buildPartial calls.
      return getInsertFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    public EntityOrBuilder getInsertOrBuilder() {
      // Prefers the live field builder's view while insert is active. Otherwise it falls back to
      // the stored Entity or to the default.
      if ((operationCase_ == 4) && (insertBuilder_ != null)) {
        return insertBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 4) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to insert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity insert = 4;</code>
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder>
        getInsertFieldBuilder() {
      // On the first call, if another operation was active its value is replaced by an empty
      // Entity, so calling this discards an active update, upsert or delete.
      if (insertBuilder_ == null) {
        if (!(operationCase_ == 4)) {
          operation_ = Entity.getDefaultInstance();
        }
        insertBuilder_ = new SingleFieldBuilder<
            Entity, Entity.Builder, EntityOrBuilder>(
                (Entity) operation_,
                getParentForChildren(),
                isClean());
        // The value now lives in the field builder. Clearing operation_ means there is one owner,
        // which buildPartial and getInsert rely on.
        operation_ = null;
      }
      // Set on every call, including when the builder already exists, so fetching the insert
      // builder always makes insert the active operation.
      operationCase_ = 4;
      onChanged();;
      return insertBuilder_;
    }

    /**
     * Same ownership scheme as insertBuilder_, but for case 5. The value lives either here or in
     * operation_, never in both.
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder> updateBuilder_;
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Entity getUpdate() {
      if (updateBuilder_ == null) {
        if (operationCase_ == 5) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
      if (operationCase_ == 5) {
        return updateBuilder_.getMessage();
      }
      return Entity.getDefaultInstance();
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Mutation.Builder setUpdate(Entity value) {
      if (updateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        updateBuilder_.setMessage(value);
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Mutation.Builder setUpdate(
        Entity.Builder builderForValue) {
      if (updateBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        updateBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Mutation.Builder mergeUpdate(Entity value) {
      // Merges into an existing non-default update. Any other active operation, or none, is
      // replaced by value.
      if (updateBuilder_ == null) {
        if (operationCase_ == 5 &&
            operation_ != Entity.getDefaultInstance()) {
          operation_ = Entity.newBuilder((Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 5) {
          updateBuilder_.mergeFrom(value);
        } else {
          updateBuilder_.setMessage(value);
        }
      }
      operationCase_ = 5;
      return this;
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Mutation.Builder clearUpdate() {
      if (updateBuilder_ == null) {
        if (operationCase_ == 5) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 5) {
          operationCase_ = 0;
          operation_ = null;
        }
        updateBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public Entity.Builder getUpdateBuilder() {
      return getUpdateFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    public EntityOrBuilder getUpdateOrBuilder() {
      if ((operationCase_ == 5) && (updateBuilder_ != null)) {
        return updateBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 5) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to update.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity update = 5;</code>
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder>
        getUpdateFieldBuilder() {
      // On first use it seeds the builder with the current update, or with an empty Entity when
      // another operation was active. It then makes update the active case.
      if (updateBuilder_ == null) {
        if (!(operationCase_ == 5)) {
          operation_ = Entity.getDefaultInstance();
        }
        updateBuilder_ = new SingleFieldBuilder<
            Entity, Entity.Builder, EntityOrBuilder>(
                (Entity) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 5;
      onChanged();;
      return updateBuilder_;
    }

    /**
     * Same ownership scheme as insertBuilder_, but for case 6.
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder> upsertBuilder_;
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Entity getUpsert() {
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
      if (operationCase_ == 6) {
        return upsertBuilder_.getMessage();
      }
      return Entity.getDefaultInstance();
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Mutation.Builder setUpsert(Entity value) {
      if (upsertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        upsertBuilder_.setMessage(value);
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Mutation.Builder setUpsert(
        Entity.Builder builderForValue) {
      if (upsertBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        upsertBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Mutation.Builder mergeUpsert(Entity value) {
      // Merge-or-replace for upsert. An update or insert that was active is replaced, not
      // combined.
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6 &&
            operation_ != Entity.getDefaultInstance()) {
          operation_ = Entity.newBuilder((Entity) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 6) {
          upsertBuilder_.mergeFrom(value);
        } else {
          upsertBuilder_.setMessage(value);
        }
      }
      operationCase_ = 6;
      return this;
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Mutation.Builder clearUpsert() {
      if (upsertBuilder_ == null) {
        if (operationCase_ == 6) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 6) {
          operationCase_ = 0;
          operation_ = null;
        }
        upsertBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public Entity.Builder getUpsertBuilder() {
      return getUpsertFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    public EntityOrBuilder getUpsertOrBuilder() {
      if ((operationCase_ == 6) && (upsertBuilder_ != null)) {
        return upsertBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 6) {
          return (Entity) operation_;
        }
        return Entity.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The entity to upsert.
     * </pre>
     *
     * <code>.google.datastore.v1.Entity upsert = 6;</code>
     */
    private SingleFieldBuilder<
        Entity, Entity.Builder, EntityOrBuilder>
        getUpsertFieldBuilder() {
      // Calling this through getUpsertBuilder discards any other active operation and makes upsert
      // current.
      if (upsertBuilder_ == null) {
        if (!(operationCase_ == 6)) {
          operation_ = Entity.getDefaultInstance();
        }
        upsertBuilder_ = new SingleFieldBuilder<
            Entity, Entity.Builder, EntityOrBuilder>(
                (Entity) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 6;
      onChanged();;
      return upsertBuilder_;
    }

    /**
     * Holds the delete Key once getDeleteBuilder has been called. Before that, the Key stays in
     * operation_.
     */
    private SingleFieldBuilder<
        Key, Key.Builder, KeyOrBuilder> deleteBuilder_;
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Key getDelete() {
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7) {
          return (Key) operation_;
        }
        return Key.getDefaultInstance();
      }
      if (operationCase_ == 7) {
        return deleteBuilder_.getMessage();
      }
      return Key.getDefaultInstance();
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Mutation.Builder setDelete(Key value) {
      // The same single-owner rule as the Entity cases, applied to the Key type used by delete.
      if (deleteBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        operation_ = value;
        onChanged();
      } else {
        deleteBuilder_.setMessage(value);
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Mutation.Builder setDelete(
        Key.Builder builderForValue) {
      if (deleteBuilder_ == null) {
        operation_ = builderForValue.build();
        onChanged();
      } else {
        deleteBuilder_.setMessage(builderForValue.build());
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Mutation.Builder mergeDelete(Key value) {
      // Merges into an existing non-default Key through Key.Builder. Otherwise it replaces any
      // active operation with the given key.
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7 &&
            operation_ != Key.getDefaultInstance()) {
          operation_ = Key.newBuilder((Key) operation_)
              .mergeFrom(value).buildPartial();
        } else {
          operation_ = value;
        }
        onChanged();
      } else {
        if (operationCase_ == 7) {
          deleteBuilder_.mergeFrom(value);
        } else {
          deleteBuilder_.setMessage(value);
        }
      }
      operationCase_ = 7;
      return this;
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Mutation.Builder clearDelete() {
      if (deleteBuilder_ == null) {
        if (operationCase_ == 7) {
          operationCase_ = 0;
          operation_ = null;
          onChanged();
        }
      } else {
        if (operationCase_ == 7) {
          operationCase_ = 0;
          operation_ = null;
        }
        deleteBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public Key.Builder getDeleteBuilder() {
      return getDeleteFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    public KeyOrBuilder getDeleteOrBuilder() {
      if ((operationCase_ == 7) && (deleteBuilder_ != null)) {
        return deleteBuilder_.getMessageOrBuilder();
      } else {
        if (operationCase_ == 7) {
          return (Key) operation_;
        }
        return Key.getDefaultInstance();
      }
    }
    /**
     * <pre>
     * The key of the entity to delete.
     * </pre>
     *
     * <code>.google.datastore.v1.Key delete = 7;</code>
     */
    private SingleFieldBuilder<
        Key, Key.Builder, KeyOrBuilder>
        getDeleteFieldBuilder() {
      // Seeds the builder with the current Key, or with the default Key when delete was not
      // active, and then sets case 7.
      if (deleteBuilder_ == null) {
        if (!(operationCase_ == 7)) {
          operation_ = Key.getDefaultInstance();
        }
        deleteBuilder_ = new SingleFieldBuilder<
            Key, Key.Builder, KeyOrBuilder>(
                (Key) operation_,
                getParentForChildren(),
                isClean());
        operation_ = null;
      }
      operationCase_ = 7;
      onChanged();;
      return deleteBuilder_;
    }

    /**
     * <pre>
     * The version of the entity that this mutation is being applied to.
     * </pre>
     *
     * <code>int64 base_version = 8;</code>
     */
    public long getBaseVersion() {
      if (conflictDetectionStrategyCase_ == 8) {
        // Unboxes the stored Long. When case 8 is not active it returns 0, which matches the
        // message getter.
        return (Long) conflictDetectionStrategy_;
      }
      return 0L;
    }
    /**
     * <pre>
     * The version of the entity that this mutation is being applied to.
     * </pre>
     *
     * <code>int64 base_version = 8;</code>
     */
    public Mutation.Builder setBaseVersion(long value) {
      // Any long, including 0, sets case 8. A base version of 0 set here is therefore still
      // serialized, unlike an unset one.
      conflictDetectionStrategyCase_ = 8;
      conflictDetectionStrategy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The version of the entity that this mutation is being applied to.
     * </pre>
     *
     * <code>int64 base_version = 8;</code>
     */
    public Mutation.Builder clearBaseVersion() {
      // Does nothing, and sends no change notice, when base_version is not the active choice.
      if (conflictDetectionStrategyCase_ == 8) {
        conflictDetectionStrategyCase_ = 0;
        conflictDetectionStrategy_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * Holds the mask until getPropertyMaskBuilder creates the field builder. From then on this is
     * null and the builder owns the value.
     */
    private FieldMask propertyMask_ = null;
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder> propertyMaskBuilder_;
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public boolean hasPropertyMask() {
      // Present if either owner holds a value. Once the field builder exists, the mask counts as
      // present even if it was created empty.
      return propertyMaskBuilder_ != null || propertyMask_ != null;
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public FieldMask getPropertyMask() {
      if (propertyMaskBuilder_ == null) {
        // With no field builder, an absent mask reads as the empty default rather than null.
        return propertyMask_ == null ? FieldMask.getDefaultInstance() : propertyMask_;
      }  else {
        return propertyMaskBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Mutation.Builder setPropertyMask(FieldMask value) {
      // Rejects null on the direct path. Through an existing field builder, setMessage receives
      // the value instead.
      if (propertyMaskBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyMask_ = value;
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Mutation.Builder setPropertyMask(
        FieldMask.Builder builderForValue) {
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = builderForValue.build();
        onChanged();
      } else {
        propertyMaskBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Mutation.Builder mergePropertyMask(FieldMask value) {
      // Merges into an existing mask, appending the repeated paths from value. With no mask yet,
      // value becomes the mask as it is.
      if (propertyMaskBuilder_ == null) {
        if (propertyMask_ != null) {
          propertyMask_ =
            FieldMask.newBuilder(propertyMask_).mergeFrom(value).buildPartial();
        } else {
          propertyMask_ = value;
        }
        onChanged();
      } else {
        propertyMaskBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public Mutation.Builder clearPropertyMask() {
      // Both owners are reset, so hasPropertyMask returns false afterwards.
      if (propertyMaskBuilder_ == null) {
        propertyMask_ = null;
        onChanged();
      } else {
        propertyMask_ = null;
        propertyMaskBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public FieldMask.Builder getPropertyMaskBuilder() {
      onChanged();
      // The returned builder is live. Paths added through it appear in the next build, and the
      // mask becomes present even if nothing is added.
      return getPropertyMaskFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    public FieldMaskOrBuilder getPropertyMaskOrBuilder() {
      // Prefers the field builder's view. Otherwise it returns the stored mask, or the empty
      // default when none is set.
      if (propertyMaskBuilder_ != null) {
        return propertyMaskBuilder_.getMessageOrBuilder();
      } else {
        return propertyMask_ == null ?
           FieldMask.getDefaultInstance() : propertyMask_;
      }
    }
    /**
     * <pre>
     * The properties to write in this mutation.
     * </pre>
     *
     * <code>.google.protobuf.FieldMask property_mask = 9;</code>
     */
    private SingleFieldBuilder<
        FieldMask, FieldMask.Builder, FieldMaskOrBuilder>
        getPropertyMaskFieldBuilder() {
      if (propertyMaskBuilder_ == null) {
        // Seeds the field builder with the current mask, or with the empty default when none is
        // set. It then clears propertyMask_ so the builder is the only owner.
        propertyMaskBuilder_ = new SingleFieldBuilder<
            FieldMask, FieldMask.Builder, FieldMaskOrBuilder>(
                getPropertyMask(),
                getParentForChildren(),
                isClean());
        propertyMask_ = null;
      }
      return propertyMaskBuilder_;
    }
    /**
     * Ignores the given set and returns this builder, so unknown fields never reach a built
     * Mutation.
     */
    public final Mutation.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also discards its input, in line with the message's getUnknownFields always returning the
     * empty set.
     */
    public final Mutation.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.google.appengine.repackaged.com.google.datastore.v1.Mutation)
  }

  private static final Mutation DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so both oneofs are unset and the mask is null. toBuilder
    // and mergeFrom compare against this object by identity.
    DEFAULT_INSTANCE = new Mutation();
  }

  public static Mutation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Mutation> PARSER =
      new AbstractParser<Mutation>() {
    // Runs the parsing constructor. If a parse error comes back wrapped in a RuntimeException, the
    // original InvalidProtocolBufferException is rethrown, and any other runtime error passes
    // through unchanged.
    public Mutation parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      try {
        return new Mutation(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof
            InvalidProtocolBufferException) {
          throw (InvalidProtocolBufferException)
              e.getCause();
        }
        throw e;
      }
    }
  };

  public static Parser<Mutation> parser() {
    // The same parser backs every static parseFrom overload and the Entity-style nested reads of
    // this message.
    return PARSER;
  }

  @Override
  public Parser<Mutation> getParserForType() {
    return PARSER;
  }

  public Mutation getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
