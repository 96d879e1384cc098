/*
 * Defines a protocol-buffer message with a oneof named mode, whose member is either an empty
 * ReadWrite message (field 1) or an empty ReadOnly message (field 2), along with builders and
 * parsers for all three types. Parsing goes from each static PARSER into a private stream
 * constructor that reads tags until the input ends, and serialization goes through writeTo and the
 * memoized getSerializedSize. The outer message and its Builder each track the oneof with two
 * fields: modeCase_ (0 unset, 1 read_write, 2 read_only) and mode_. The Builder can instead hold
 * the active value in a SingleFieldBuilder it creates on demand. Unknown fields are skipped during
 * parsing and are never kept.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

/**
 *
 *
 * <pre>
 * Options for beginning a new transaction.
 * </pre>
 *
 * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions}
 */
public final class TransactionOptions extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
    implements
    TransactionOptionsOrBuilder {
  // Use TransactionOptions.newBuilder() to construct.
  private TransactionOptions(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // Called only from Builder.buildPartial, which then writes mode_ and modeCase_ straight into
    // the new instance, because the superclass constructor knows nothing about the oneof.
    super(builder);
  }

  /**
   * Leaves modeCase_ at 0 and mode_ null, meaning no mode. DEFAULT_INSTANCE and the parsing
   * constructor both start from this state.
   */
  private TransactionOptions() {}

  @Override
  public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
    // Always returns the shared empty set. The parsing constructor skips unknown tags instead of
    // recording them, and the Builder's unknown-field setters discard their input, so no instance
    // of this class ever carries unknown fields.
    return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until readTag returns 0 at end of input, or until skipField reports an end-group
   * tag. Every failure leaves as a RuntimeException whose cause is an
   * InvalidProtocolBufferException pointing at this partly filled instance, and PARSER unwraps
   * that cause again.
   */
  private TransactionOptions(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    this();
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left by three, plus the wire type. Tag 10 is field 1
        // with wire type 2 (length-delimited), which is read_write, and tag 18 is field 2 with the
        // same wire type, which is read_only.
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            done = true;
            break;
          }
          default: {
            // Any other tag is skipped and its bytes are discarded. This includes field 1 or 2
            // arriving with an unexpected wire type. skipField returns false only for an end-group
            // tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder subBuilder = null;
            // If read_write was already read earlier in the same input, the new occurrence is
            // merged into the earlier one instead of replacing it. This follows protobuf's rule
            // for a singular message field that appears more than once.
            if (modeCase_ == 1) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_)
                  .toBuilder();
            }
            mode_ = input.readMessage(
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.parser(),
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder
                  .mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_);
              mode_ = subBuilder.buildPartial();
            }
            // The case is set after the value is read, so the last member seen wins. For input
            // holding field 2 and then field 1, modeCase_ ends at 1 and the ReadOnly read first is
            // dropped.
            modeCase_ = 1;
            break;
          }
          case 18: {
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder subBuilder = null;
            // The merge happens only when read_only is already the active member. If read_write
            // was active, subBuilder stays null and the ReadOnly just read replaces it.
            if (modeCase_ == 2) {
              subBuilder = ((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_).toBuilder();
            }
            mode_ = input.readMessage(
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.parser(),
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder
                  .mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_);
              mode_ = subBuilder.buildPartial();
            }
            modeCase_ = 2;
            break;
          }
        }
      }
    } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly built instance travels with the exception so callers can inspect the fields
      // read before the error. It is wrapped in an unchecked exception here, and
      // PARSER.parsePartialFrom unwraps it.
      throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (java.io.IOException e) {
      // Plain I/O failures become an InvalidProtocolBufferException carrying the same message and
      // partial instance, so PARSER only has one cause type to unwrap.
      throw new RuntimeException(
          new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
      // Sits in finally so it runs whether the loop ended normally or threw.
      makeExtensionsImmutable();
    }
  }

  public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    // The descriptor is held by the DatastoreProto class. Reflective access through the accessor
    // table below resolves fields against it.
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto
        .internal_static_google_datastore_v1_TransactionOptions_descriptor;
  }

  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use.
    // After that, reflective gets and sets reach the accessor methods declared here.
    return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto
        .internal_static_google_datastore_v1_TransactionOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.class,
            com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder.class);
  }

  /**
   * <pre>
   * Options specific to read / write transactions.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite}
   */
  public static final class ReadWrite extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage
      implements
      ReadWriteOrBuilder {
    // Use ReadWrite.newBuilder() to construct.
    private ReadWrite(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // ReadWrite declares no fields of its own, so every method below deals with an empty body,
      // and two instances differ only by identity.
      super(builder);
    }

    private ReadWrite() {}

    @Override
    public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    private ReadWrite(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
        while (!done) {
          // No case other than 0 is recognized, so every field sent inside a ReadWrite is read
          // past and discarded.
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                .setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.class,
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder.class);
    }

    /**
     * Caches the isInitialized result: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // There are no required fields to check, so the first call stores 1 and every later call
      // returns early from the first branch.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes nothing. The message has no fields and keeps no unknown fields, so its encoded body
     * is zero bytes long.
     */
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {}

    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. After that it holds 0, the body size, which the
      // enclosing message wraps with a tag and a length prefix.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      memoizedSize = size;
      return size;
    }

    @Override
    protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
      // On the first call, looks up a mutable counterpart by the class-name string and caches it
      // in the volatile static field so other threads see the stored value. The null check and the
      // store are separate steps with no lock around them.
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.TransactionOptions$ReadWrite");
      }
      return mutableDefault;
    }

    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;

    private static final long serialVersionUID = 0L;

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload hands its input to PARSER. The delimited
      // forms first read a varint length and then parse exactly that many bytes.
      return PARSER.parseFrom(data);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseDelimitedFrom(java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input) throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Goes through toBuilder on the default instance, which returns a fresh Builder without
      // running a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite prototype) {
      // Starts from an empty builder and merges the prototype in. The prototype itself is left
      // unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      // The identity comparison with DEFAULT_INSTANCE skips a merge that could not change
      // anything.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      // A builder created with a parent reports its edits to that parent. This is how an enclosing
      // builder learns that a nested ReadWrite builder it handed out was changed.
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * <pre>
     * Options specific to read / write transactions.
     * </pre>
     *
     * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite}
     */
    public static final class Builder extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder {
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.class,
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder.class);
      }

      // Construct using com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {}
      }

      public Builder clear() {
        // Only the base builder state is reset, because ReadWrite has no fields of its own.
        super.clear();
        return this;
      }

      public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadWrite_descriptor;
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite getDefaultInstanceForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite build() {
        // isInitialized is always true for ReadWrite, so this check never throws and build returns
        // the same result as buildPartial.
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite buildPartial() {
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite result = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite(this);
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
        // An argument of the same type takes the typed overload. Any other Message falls back to
        // the reflective, descriptor-driven merge in the base class.
        if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) {
          return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite other) {
        // Merging the default instance returns immediately without calling onChanged. Any other
        // ReadWrite has no fields to copy, so only the change notification happens.
        if (other == com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance())
          return this;
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check. If it fails, the unfinished message
          // taken from the exception is still merged in the finally block before the exception
          // propagates, so fields read before the error end up in this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder setUnknownFields(final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        // The given set is dropped, not stored, which is consistent with getUnknownFields always
        // returning the empty set.
        return this;
      }

      public final Builder mergeUnknownFields(
          final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }
    }

    private static final com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite DEFAULT_INSTANCE;
    static {
      // Created with the no-argument constructor, so it is the one empty ReadWrite. toBuilder and
      // the typed mergeFrom compare against it by reference, so they rely on this being a single
      // instance.
      DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite();
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("deprecation")
    private static final com.google.appengine.repackaged.com.google.protobuf.Parser<ReadWrite> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<ReadWrite>() {
      public ReadWrite parsePartialFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          // Unwraps the RuntimeException thrown by the stream constructor, so callers get the
          // checked InvalidProtocolBufferException together with its partial message. Any other
          // runtime failure is rethrown unchanged.
          return new ReadWrite(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static com.google.appengine.repackaged.com.google.protobuf.Parser<ReadWrite> parser() {
      return PARSER;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Parser<ReadWrite> getParserForType() {
      return PARSER;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface ReadWriteOrBuilder extends
      com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {}

  /**
   * <pre>
   * Options specific to read-only transactions.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly}
   */
  public static final class ReadOnly extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage implements
      ReadOnlyOrBuilder {
    // Use ReadOnly.newBuilder() to construct.
    private ReadOnly(com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // ReadOnly has the same empty shape as ReadWrite. It is a separate type only so that the
      // oneof can tell which member was chosen.
      super(builder);
    }

    private ReadOnly() {}

    @Override
    public final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    private ReadOnly(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
        while (!done) {
          // Tag 0 ends the loop, and every other tag is skipped, so any fields sent inside a
          // ReadOnly are dropped.
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        throw new RuntimeException(
            new com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                .setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.class,
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder.class);
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // Nothing can be missing, so this stores 1 on the first call and the method always returns
      // true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Nothing is written, so a ReadOnly encodes to an empty body.
     */
    public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {}

    public int getSerializedSize() {
      // The cached size is 0 after the first call. Only the enclosing message adds bytes for the
      // field tag and the length.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      memoizedSize = size;
      return size;
    }

    @Override
    protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
      if (mutableDefault == null) {
        // The lookup string names the ReadOnly counterpart, and the cache field is separate from
        // the ReadWrite one.
        mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.TransactionOptions$ReadOnly");
      }
      return mutableDefault;
    }

    private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;

    private static final long serialVersionUID = 0L;

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.ByteString data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(byte[] data)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(byte[] data,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        java.io.InputStream input) throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseDelimitedFrom(
        java.io.InputStream input) throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseDelimitedFrom(
        java.io.InputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input) throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parseFrom(
        com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // Returns a fresh Builder because toBuilder sees DEFAULT_INSTANCE and skips the merge.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      // A non-default instance goes through the typed mergeFrom. With no fields to copy, that
      // merge only calls onChanged.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * <pre>
     * Options specific to read-only transactions.
     * </pre>
     *
     * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly}
     */
    public static final class Builder extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder {
      public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.class,
                com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder.class);
      }

      // Construct using com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {}
      }

      public Builder clear() {
        super.clear();
        return this;
      }

      public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto.internal_static_google_datastore_v1_TransactionOptions_ReadOnly_descriptor;
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly getDefaultInstanceForType() {
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly build() {
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly result = buildPartial();
        // Never throws for ReadOnly, because isInitialized returns true unconditionally.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly buildPartial() {
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly result = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly(this);
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
        if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) {
          return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly other) {
        // The reference comparison with the default instance makes merging an empty ReadOnly a
        // no-op that sends no change notification.
        if (other == com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance())
          return this;
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly parsedMessage = null;
        try {
          // Whatever was parsed before a failure is still merged in the finally block, and the
          // original exception is then rethrown to the caller.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public final Builder setUnknownFields(final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        // Ignores its argument and returns this builder for chaining, so unknown fields cannot be
        // attached to a ReadOnly.
        return this;
      }

      public final Builder mergeUnknownFields(
          final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
        return this;
      }
    }

    private static final com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly DEFAULT_INSTANCE;
    static {
      // The single shared empty ReadOnly. The outer message's getters return it when read_only is
      // not the active member.
      DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly();
    }

    public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("deprecation")
    private static final com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOnly> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<ReadOnly>() {
      public ReadOnly parsePartialFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
          com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
        try {
          // Converts the wrapped parse failure back into the checked exception type declared by
          // the Parser interface.
          return new ReadOnly(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
            throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOnly> parser() {
      return PARSER;
    }

    @Override
    public com.google.appengine.repackaged.com.google.protobuf.Parser<ReadOnly> getParserForType() {
      return PARSER;
    }

    @Override
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface ReadOnlyOrBuilder extends
      com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {}

  /**
   * Oneof state of a built message. modeCase_ 0 means no member, 1 means mode_ holds a ReadWrite,
   * and 2 means it holds a ReadOnly. The casts in the getters, writeTo and getSerializedSize
   * depend on mode_ always matching the case.
   */
  private int modeCase_ = 0;
  private Object mode_;

  public enum ModeCase implements com.google.appengine.repackaged.com.google.protobuf.Internal.EnumLite {
    /**
     * Each constant's number equals its proto field number, so READ_WRITE.getNumber() is 1, the
     * same as READ_WRITE_FIELD_NUMBER, and 0 stands for no member.
     */
    READ_WRITE(1), READ_ONLY(2), MODE_NOT_SET(0);
    private int value = 0;

    private ModeCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static ModeCase valueOf(int value) {
      // For example, valueOf(2) returns READ_ONLY. Any value outside 0 to 2 throws
      // IllegalArgumentException instead of returning null.
      switch (value) {
        case 0:
          return MODE_NOT_SET;
        case 1:
          return READ_WRITE;
        case 2:
          return READ_ONLY;
        default:
          throw new IllegalArgumentException("Value is undefined for this oneof enum.");
      }
    }

    public int getNumber() {
      return this.value;
    }
  }

  public ModeCase getModeCase() {
    // This does not throw on a built message, because modeCase_ is set only to 0, 1 or 2, either
    // by the parsing constructor or by copying from a Builder.
    return ModeCase.valueOf(modeCase_);
  }

  public static final int READ_WRITE_FIELD_NUMBER = 1;
  /**
   * <pre>
   * The transaction should allow both reads and writes.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite getReadWrite() {
    // When read_only or nothing is set, this returns the empty default ReadWrite rather than null.
    // Callers must use getModeCase to tell an unset member from a set but empty one.
    if (modeCase_ == 1) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
  }

  /**
   * <pre>
   * The transaction should allow both reads and writes.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder() {
    // On an immutable message the OrBuilder view is the message itself, selected by the same case
    // test as getReadWrite.
    if (modeCase_ == 1) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
  }

  public static final int READ_ONLY_FIELD_NUMBER = 2;
  /**
   * <pre>
   * The transaction should only allow reads.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly getReadOnly() {
    // The same pattern as getReadWrite, for case 2. The stored ReadOnly is returned only while it
    // is the active member, and the shared default otherwise.
    if (modeCase_ == 2) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
  }

  /**
   * <pre>
   * The transaction should only allow reads.
   * </pre>
   *
   * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
   */
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder() {
    if (modeCase_ == 2) {
      return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_;
    }
    return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // Neither this message nor either member has required fields, so the result is always true and
    // is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Only the active member is written. Because modeCase_ holds a single value, at most one
    // branch runs, and an unset mode writes zero bytes.
    if (modeCase_ == 1) {
      output.writeMessage(1, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      output.writeMessage(2, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    // Example: with an empty ReadWrite set, computeMessageSize(1, ...) counts one tag byte (10),
    // one length byte (0) and a zero-byte body, giving 2. With no mode set the size is 0. Caching
    // the result in memoizedSize works because the message never changes after it is built.
    size = 0;
    if (modeCase_ == 1) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_);
    }
    if (modeCase_ == 2) {
      size += com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  protected com.google.appengine.repackaged.com.google.protobuf.MutableMessage internalMutableDefault() {
    if (mutableDefault == null) {
      // The same lazy, class-name-keyed lookup as in the nested types, here for the outer message.
      mutableDefault = internalMutableDefault("com.google.appengine.repackaged.com.google.datastore.v1.proto1api.TransactionOptions");
    }
    return mutableDefault;
  }

  private static volatile com.google.appengine.repackaged.com.google.protobuf.MutableMessage mutableDefault = null;

  private static final long serialVersionUID = 0L;

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.ByteString data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(byte[] data)
      throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(byte[] data,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseDelimitedFrom(java.io.InputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return PARSER.parseFrom(input);
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parseFrom(
      com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions prototype) {
    // Merges the prototype's active member into a new builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    // Used when this message is nested inside another builder, so edits made here are reported to
    // that parent builder.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * <pre>
   * Options for beginning a new transaction.
   * </pre>
   *
   * Protobuf type {@code com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions}
   */
  public static final class Builder extends com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.Builder<Builder>
      implements
      com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptionsOrBuilder {
    public static final com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto
          .internal_static_google_datastore_v1_TransactionOptions_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto
          .internal_static_google_datastore_v1_TransactionOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.class,
              com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.Builder.class);
    }

    // Construct using com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {}
    }

    public Builder clear() {
      super.clear();
      // Sets the oneof back to unset, so a following build produces a message with no mode.
      modeCase_ = 0;
      mode_ = null;
      return this;
    }

    public com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.DatastoreProto
          .internal_static_google_datastore_v1_TransactionOptions_descriptor;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions getDefaultInstanceForType() {
      return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance();
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions build() {
      com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions result = buildPartial();
      // isInitialized returns true here, so build behaves exactly like buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions buildPartial() {
      // The result takes mode_ from whichever side holds the active value. That is mode_ itself,
      // or the member's SingleFieldBuilder once getReadWriteBuilder or getReadOnlyBuilder has
      // moved the value there. modeCase_ is copied last, and with case 0 neither branch runs, so
      // the result's mode_ stays null.
      com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions result = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions(
          this);
      if (modeCase_ == 1) {
        if (readWriteBuilder_ == null) {
          result.mode_ = mode_;
        } else {
          // build on the field builder produces an immutable message, so later edits made through
          // the nested builder do not alter this result.
          result.mode_ = readWriteBuilder_.build();
        }
      }
      if (modeCase_ == 2) {
        if (readOnlyBuilder_ == null) {
          result.mode_ = mode_;
        } else {
          result.mode_ = readOnlyBuilder_.build();
        }
      }
      result.modeCase_ = modeCase_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.Message other) {
      if (other instanceof com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) {
        return mergeFrom((com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions other) {
      if (other == com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.getDefaultInstance())
        return this;
      // Follows oneof merge rules. The member set in other is merged in and becomes the active
      // case here. If other has no mode, this builder keeps its current one. Example: this builder
      // holds read_only and other holds read_write, so afterwards only read_write is set.
      switch (other.getModeCase()) {
        case READ_WRITE: {
          mergeReadWrite(other.getReadWrite());
          break;
        }
        case READ_ONLY: {
          mergeReadOnly(other.getReadOnly());
          break;
        }
        case MODE_NOT_SET: {
          break;
        }
      }
      // Runs for every non-default other, including one with MODE_NOT_SET whose merge changed
      // nothing.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions parsedMessage = null;
      try {
        // On a parse error, the partly read message is merged in the finally block before the
        // exception leaves this method.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder-side oneof state. Unlike in the message, mode_ is null while the active member is
     * held inside readWriteBuilder_ or readOnlyBuilder_.
     */
    private int modeCase_ = 0;
    private Object mode_;

    public ModeCase getModeCase() {
      return ModeCase.valueOf(modeCase_);
    }

    public Builder clearMode() {
      // Resets the case and the stored value, then calls onChanged so a parent builder sees the
      // change.
      modeCase_ = 0;
      mode_ = null;
      onChanged();
      return this;
    }

    /**
     * Null until getReadWriteBuilder first creates it. From then on, the setters, merge, getters
     * and clear for read_write work through it instead of through mode_.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder> readWriteBuilder_;

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite getReadWrite() {
      // Both paths check modeCase_ first. A builder whose active member is read_only returns the
      // default ReadWrite even if readWriteBuilder_ was created earlier.
      if (readWriteBuilder_ == null) {
        if (modeCase_ == 1) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
      } else {
        if (modeCase_ == 1) {
          return readWriteBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
      }
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder setReadWrite(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite value) {
      if (readWriteBuilder_ == null) {
        // The null check applies only on the path without a field builder. With a field builder,
        // the value goes straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        mode_ = value;
        onChanged();
      } else {
        readWriteBuilder_.setMessage(value);
      }
      // Setting the case to 1 replaces any read_only member. The next buildPartial reads this
      // value as a ReadWrite.
      modeCase_ = 1;
      return this;
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder setReadWrite(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder builderForValue) {
      if (readWriteBuilder_ == null) {
        // builderForValue is built immediately, so changes made to it afterwards are not seen by
        // this builder.
        mode_ = builderForValue.build();
        onChanged();
      } else {
        readWriteBuilder_.setMessage(builderForValue.build());
      }
      modeCase_ = 1;
      return this;
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder mergeReadWrite(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite value) {
      if (readWriteBuilder_ == null) {
        // A field-level merge happens only when read_write is already active and holds something
        // other than the shared default. Otherwise value is stored as is, which also replaces a
        // read_only member. The reference check against the default avoids copying an empty
        // message.
        if (modeCase_ == 1
            && mode_ != com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance()) {
          mode_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite
              .newBuilder(
                  (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_)
              .mergeFrom(value).buildPartial();
        } else {
          mode_ = value;
        }
        onChanged();
      } else {
        if (modeCase_ == 1) {
          readWriteBuilder_.mergeFrom(value);
        }
        readWriteBuilder_.setMessage(value);
      }
      modeCase_ = 1;
      return this;
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public Builder clearReadWrite() {
      if (readWriteBuilder_ == null) {
        // Acts only when read_write is the active member. Clearing it while read_only is set
        // leaves read_only untouched, and onChanged is called only when something was actually
        // cleared.
        if (modeCase_ == 1) {
          modeCase_ = 0;
          mode_ = null;
          onChanged();
        }
      } else {
        if (modeCase_ == 1) {
          modeCase_ = 0;
          mode_ = null;
        }
        readWriteBuilder_.clear();
      }
      return this;
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder getReadWriteBuilder() {
      // Returns a live nested builder whose later edits show up in this builder's builds. Calling
      // it also makes read_write the active member; see getReadWriteFieldBuilder.
      return getReadWriteFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder getReadWriteOrBuilder() {
      // When a field builder exists, the result can be the nested builder itself, so its contents
      // may change after it is returned. Otherwise it is the stored message or the default.
      if ((modeCase_ == 1) && (readWriteBuilder_ != null)) {
        return readWriteBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 1) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
      }
    }

    /**
     * <pre>
     * The transaction should allow both reads and writes.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadWrite read_write = 1;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder> getReadWriteFieldBuilder() {
      if (readWriteBuilder_ == null) {
        // If read_write is not active, the field builder is seeded with the default ReadWrite,
        // which discards a read_only value held in mode_. mode_ is then set to null because the
        // SingleFieldBuilder now holds the value, and modeCase_ is forced to 1 even if the caller
        // makes no edit.
        if (!(modeCase_ == 1)) {
          mode_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.getDefaultInstance();
        }
        // getParentForChildren links edits in the nested builder back to this builder. isClean
        // passes along whether this builder has changes it has not yet reported.
        readWriteBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWriteOrBuilder>(
            (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadWrite) mode_, getParentForChildren(), isClean());
        mode_ = null;
      }
      modeCase_ = 1;
      onChanged();
      return readWriteBuilder_;
    }

    /**
     * Null until getReadOnlyBuilder is first called. After that, every read_only accessor in this
     * builder routes through it.
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder> readOnlyBuilder_;

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly getReadOnly() {
      // A value is returned only when read_only is active. Otherwise the result is the shared
      // default ReadOnly, whichever storage path is in use.
      if (readOnlyBuilder_ == null) {
        if (modeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
      } else {
        if (modeCase_ == 2) {
          return readOnlyBuilder_.getMessage();
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
      }
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder setReadOnly(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly value) {
      if (readOnlyBuilder_ == null) {
        // Rejects null only when no field builder exists. Once readOnlyBuilder_ is present, the
        // argument is passed straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        mode_ = value;
        onChanged();
      } else {
        readOnlyBuilder_.setMessage(value);
      }
      // Switching the case to 2 replaces a read_write member, so only the ReadOnly survives into
      // the next build.
      modeCase_ = 2;
      return this;
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder setReadOnly(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder builderForValue) {
      if (readOnlyBuilder_ == null) {
        // The builder argument is turned into a message at once, so this builder does not track
        // later edits to it.
        mode_ = builderForValue.build();
        onChanged();
      } else {
        readOnlyBuilder_.setMessage(builderForValue.build());
      }
      modeCase_ = 2;
      return this;
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder mergeReadOnly(com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly value) {
      if (readOnlyBuilder_ == null) {
        // Merges field by field only into an already active, non-default ReadOnly. In every other
        // case the incoming value simply becomes the member, replacing read_write if that was
        // active.
        if (modeCase_ == 2
            && mode_ != com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance()) {
          mode_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.newBuilder(
              (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_)
              .mergeFrom(value).buildPartial();
        } else {
          mode_ = value;
        }
        onChanged();
      } else {
        if (modeCase_ == 2) {
          readOnlyBuilder_.mergeFrom(value);
        }
        readOnlyBuilder_.setMessage(value);
      }
      modeCase_ = 2;
      return this;
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public Builder clearReadOnly() {
      if (readOnlyBuilder_ == null) {
        // A no-op unless read_only is the active member. A read_write value survives this call,
        // and no change is reported when nothing was cleared.
        if (modeCase_ == 2) {
          modeCase_ = 0;
          mode_ = null;
          onChanged();
        }
      } else {
        if (modeCase_ == 2) {
          modeCase_ = 0;
          mode_ = null;
        }
        readOnlyBuilder_.clear();
      }
      return this;
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder getReadOnlyBuilder() {
      // Hands out the nested builder, which also makes read_only the active member as a side
      // effect of getReadOnlyFieldBuilder.
      return getReadOnlyFieldBuilder().getBuilder();
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder getReadOnlyOrBuilder() {
      // Prefers the live nested builder when one exists and read_only is active. Otherwise it
      // falls back to the stored message, or to the default when another case is active.
      if ((modeCase_ == 2) && (readOnlyBuilder_ != null)) {
        return readOnlyBuilder_.getMessageOrBuilder();
      } else {
        if (modeCase_ == 2) {
          return (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_;
        }
        return com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
      }
    }

    /**
     * <pre>
     * The transaction should only allow reads.
     * </pre>
     *
     * <code>.google.datastore.v1.TransactionOptions.ReadOnly read_only = 2;</code>
     */
    private com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder> getReadOnlyFieldBuilder() {
      if (readOnlyBuilder_ == null) {
        // If read_only is not active, the default ReadOnly seeds the new field builder, so a
        // read_write value stored in mode_ is lost. The value then lives only in readOnlyBuilder_,
        // and the case becomes 2.
        if (!(modeCase_ == 2)) {
          mode_ = com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.getDefaultInstance();
        }
        readOnlyBuilder_ = new com.google.appengine.repackaged.com.google.protobuf.SingleFieldBuilder<com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly.Builder, com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnlyOrBuilder>(
            (com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions.ReadOnly) mode_, getParentForChildren(), isClean());
        mode_ = null;
      }
      modeCase_ = 2;
      onChanged();
      return readOnlyBuilder_;
    }

    public final Builder setUnknownFields(final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      // Discards the given set and returns this builder for chaining, so a built
      // TransactionOptions never carries unknown fields.
      return this;
    }

    public final Builder mergeUnknownFields(
        final com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }
  }

  private static final com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions DEFAULT_INSTANCE;
  static {
    // The single empty TransactionOptions with no mode set. newBuilder, toBuilder and the typed
    // mergeFrom compare against it by reference.
    DEFAULT_INSTANCE = new com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions();
  }

  public static com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @SuppressWarnings("deprecation")
  private static final com.google.appengine.repackaged.com.google.protobuf.Parser<TransactionOptions> PARSER = new com.google.appengine.repackaged.com.google.protobuf.AbstractParser<TransactionOptions>() {
    public TransactionOptions parsePartialFrom(com.google.appengine.repackaged.com.google.protobuf.CodedInputStream input,
        com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException {
      try {
        // A failure inside the stream constructor arrives as a RuntimeException. Its
        // InvalidProtocolBufferException cause is rethrown so the declared checked type reaches
        // the caller together with the partial message.
        return new TransactionOptions(input, extensionRegistry);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
    }
  };

  public static com.google.appengine.repackaged.com.google.protobuf.Parser<TransactionOptions> parser() {
    // Each parser() method exposes its type's PARSER, and the stream constructor uses
    // ReadWrite.parser() and ReadOnly.parser() this way to read the nested members.
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.protobuf.Parser<TransactionOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public com.google.appengine.repackaged.com.google.datastore.v1.TransactionOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
