/*
 * Defines a protobuf message type with no declared fields, EmptyProto, plus its builder and
 * parser, backed by the file descriptor held in InternalProtosInternalDescriptors. Parsing runs
 * from the static parseFrom methods through PARSER into the stream constructor, which keeps every
 * field it reads as an unknown field; writeTo and getSerializedSize then work only on those
 * unknown fields. Builders carry nothing but unknown fields, and merging copies those across. The
 * static fields of InternalProtos must be set in textual order, because the message descriptor and
 * accessor table are derived from the file descriptor.
 */
package com.google.appengine.tools.appstats;

import com.google.appengine.repackaged.com.google.protobuf.AbstractParser;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class InternalProtos
{
  /**
   * Reading this field first triggers static initialization of InternalProtosInternalDescriptors,
   * whose assigner callback stores the built file descriptor, so the value is set by the time it
   * is copied here.
   */
  private static Descriptors.FileDescriptor descriptor = InternalProtosInternalDescriptors.descriptor;
  
  /**
   * Must stay below the descriptor field: static initializers run top to bottom, and
   * getDescriptor() would return null if this line ran first; index 0 is the first message type in
   * the file descriptor.
   */
  private static Descriptors.Descriptor internal_static_appstats_EmptyProto_descriptor = getDescriptor().getMessageTypes().get(0);
  /**
   * The empty name array is passed because the message declares no fields for reflective access.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_appstats_EmptyProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_appstats_EmptyProto_descriptor, new String[0]);
  
  private InternalProtos() {}
  
  /**
   * Does nothing, because this file registers no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {}
  
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  public static abstract interface EmptyProtoOrBuilder
    extends MessageOrBuilder
  {}
  
  /**
   * Immutable message whose only content is the unknown-field set, so two instances differ only in
   * the unknown fields they were parsed or built with.
   */
  public static final class EmptyProto
    extends GeneratedMessage
    implements InternalProtos.EmptyProtoOrBuilder
  {
    private static final long serialVersionUID = 0L;
    
    /**
     * Used by Builder.buildPartial; the superclass constructor takes the builder's unknown fields
     * as this message's content.
     */
    private EmptyProto(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
    }
    
    /**
     * Used only for DEFAULT_INSTANCE, which starts with the superclass's default unknown-field
     * set.
     */
    private EmptyProto() {}
    
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    
    /**
     * Parsing constructor reached only through PARSER; it reads tags until the input ends and
     * keeps each field as an unknown field.
     */
    private EmptyProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
      this();
      
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      do
      {
        try
        {
          try
          {
            // readTag returns 0 at the end of the input, which is what the case 0 branch treats as
            // completion.
            int tag = input.readTag();
            switch (tag)
            {
            case 0: 
              done = true;
              break;
            default: 
              // parseUnknownField returns false on an end-group tag, so a message embedded as a
              // group stops parsing there instead of consuming the enclosing group's data.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
          catch (InvalidProtocolBufferException e)
          {
            // The constructor cannot declare checked exceptions, so they travel wrapped in a
            // RuntimeException that PARSER unwraps; attaching this partial message lets
            // Builder.mergeFrom keep whatever was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          }
          catch (IOException e)
          {
            // Plain I/O errors are converted to InvalidProtocolBufferException so they take the
            // same unwrap path in PARSER.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        catch (Throwable e)
        {
          // Even on failure the fields read so far are stored, so the unfinished message attached
          // to the exception holds real data rather than an empty set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
          throw e;
        }
      } while (!done);
      
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      return InternalProtos.internal_static_appstats_EmptyProto_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // On first use this binds the shared accessor table to the message and Builder classes;
      // later calls return the same table.
      return InternalProtos.internal_static_appstats_EmptyProto_fieldAccessorTable.ensureFieldAccessorsInitialized(InternalProtos.EmptyProto.class, Builder.class);
    }
    
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // With no required fields there is nothing to check, so the first call stores 1 and returns
      // true.
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Output is exactly the unknown fields, so a message parsed from bytes holding one field 1
      // varint 5 writes those same bytes back; the default instance writes zero bytes.
      this.unknownFields.writeTo(output);
    }
    
    public int getSerializedSize()
    {
      // memoizedSize is inherited and starts at -1 to mean not yet computed; the size is just the
      // unknown-field size, for example 0 for the default instance.
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    private static volatile MutableMessage mutableDefault = null;
    
    protected MutableMessage internalMutableDefault()
    {
      // The volatile field is filled lazily; two threads may both compute it, and the last write
      // stays.
      if (mutableDefault == null) {
        mutableDefault = internalMutableDefault("com.google.appengine.tools.appstats.proto1api.InternalProtos$EmptyProto");
      }
      return mutableDefault;
    }
    
    /**
     * All parseFrom and parseDelimitedFrom overloads delegate to PARSER, which throws
     * InvalidProtocolBufferException for malformed input; the registry is passed down to
     * parseUnknownField.
     */
    public static EmptyProto parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static EmptyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static EmptyProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static EmptyProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static EmptyProto parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static EmptyProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static EmptyProto parseDelimitedFrom(InputStream input)
      throws IOException
    {
      // Reads a varint length prefix and then that many bytes; returns null if the stream is
      // already at end of input.
      return PARSER.parseDelimitedFrom(input);
    }
    
    public static EmptyProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static EmptyProto parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static EmptyProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder()
    {
      // The default instance's toBuilder returns a fresh, empty Builder with no merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(EmptyProto prototype)
    {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      // Skipping the merge for the default instance avoids copying an empty unknown-field set.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      // A builder with a parent notifies that parent of changes, so it can be nested inside
      // another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of EmptyProto; it accumulates unknown fields through mergeFrom and turns
     * them into an immutable message in build or buildPartial.
     */
    public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements InternalProtos.EmptyProtoOrBuilder
    {
      public static final Descriptors.Descriptor getDescriptor()
      {
        return InternalProtos.internal_static_appstats_EmptyProto_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return InternalProtos.internal_static_appstats_EmptyProto_fieldAccessorTable.ensureFieldAccessorsInitialized(InternalProtos.EmptyProto.class, Builder.class);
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
      
      /**
       * There are no nested field builders to create, so the flag check has an empty body.
       */
      private void maybeForceBuilderInitialization()
      {
        if (InternalProtos.EmptyProto.alwaysUseFieldBuilders) {}
      }
      
      public Builder clear()
      {
        // The superclass clear resets the unknown fields, which are all this builder holds.
        super.clear();
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return InternalProtos.internal_static_appstats_EmptyProto_descriptor;
      }
      
      public EmptyProto getDefaultInstanceForType()
      {
        return EmptyProto.getDefaultInstance();
      }
      
      public EmptyProto build()
      {
        EmptyProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public EmptyProto buildPartial()
      {
        // The new message takes this builder's unknown fields; onBuilt then tells a parent
        // builder, if any, that this builder produced a message.
        EmptyProto result = new EmptyProto(this);
        
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other)
      {
        // Same-type input takes the direct merge below; any other Message goes through the
        // superclass's reflective merge.
        if ((other instanceof EmptyProto)) {
          return mergeFrom((EmptyProto)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      public Builder mergeFrom(EmptyProto other)
      {
        // Identity check against the shared default instance, which carries no unknown fields, so
        // merging it would add nothing.
        if (other == EmptyProto.getDefaultInstance()) {
          return this;
        }
        // Adds the other message's unknown fields to this builder's, then onChanged notifies any
        // parent builder.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        EmptyProto parsedMessage = null;
        try
        {
          // parsePartialFrom builds the message without the required-field check that build
          // performs.
          parsedMessage = InternalProtos.EmptyProto.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          // On a parse error the partially read message is recovered from the exception, so the
          // finally block merges it before the exception propagates; a stream that fails after two
          // fields leaves those two fields in this builder.
          parsedMessage = (EmptyProto)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }
    
    /**
     * Shared instance returned by getDefaultInstance and used as the starting point for
     * newBuilder.
     */
    private static final EmptyProto DEFAULT_INSTANCE = new EmptyProto();
    /**
     * Turns the constructor's wrapped RuntimeException back into the checked
     * InvalidProtocolBufferException; any other runtime exception is rethrown as is.
     */
    private static final Parser<EmptyProto> PARSER = new AbstractParser<EmptyProto>()
    {
      public InternalProtos.EmptyProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        try
        {
          return new InternalProtos.EmptyProto(input, extensionRegistry);
        }
        catch (RuntimeException e)
        {
          if ((e.getCause() instanceof InvalidProtocolBufferException)) {
            throw ((InvalidProtocolBufferException)e.getCause());
          }
          throw e;
        }
      }
    };
    
    public static EmptyProto getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<EmptyProto> parser()
    {
      return PARSER;
    }
    
    public Parser<EmptyProto> getParserForType()
    {
      return PARSER;
    }
    
    public EmptyProto getDefaultInstanceForType()
    {
      return DEFAULT_INSTANCE;
    }
  }
}
