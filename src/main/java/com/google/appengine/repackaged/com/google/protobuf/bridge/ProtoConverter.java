package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.common.base.Converter;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistryLite;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessageLite;

import javax.annotation.concurrent.ThreadSafe;

/**
 * A {@link Converter} implementation that converts from one protocol buffer
 * message type to another.
 * 
 */
@ThreadSafe
public final class ProtoConverter<FromT extends MessageLite, ToT extends MessageLite>
    extends Converter<FromT, ToT> {

  /**
   * Class names are kept for error messages and toString, so no reflection is needed at failure
   * time.
   */
  private final String fromClassName;
  private final String toClassName;
  /**
   * Only the parser of each prototype is used; their field values never reach the output.
   */
  private final FromT fromMessagePrototype;
  private final ToT toMessagePrototype;
  
  /**
   * The extension registry used during deserialization.
   */
  private final ExtensionRegistryLite extensionRegistry;

  /**
   * Creates a new converter.
   * 
   * @param fromMessagePrototype the {@code from} prototype message, note the
   *        message need not be initialized; only the class information is used
   * @param toMessagePrototype the {@code to} prototype message, note the message
   *        need not be initiazlized here as well; only the class information is used
   * @param extensionRegistry the extension registry to use during deserialization
   */
  private ProtoConverter(FromT fromMessagePrototype,
      ToT toMessagePrototype,
      ExtensionRegistryLite extensionRegistry) {
    // Null arguments fail here at construction rather than at the first conversion.
    Preconditions.checkNotNull(fromMessagePrototype, "fromMessagePrototype");
    Preconditions.checkNotNull(toMessagePrototype, "toMessagePrototype");
    Preconditions.checkNotNull(extensionRegistry, "extensionRegistry");

    this.fromClassName = fromMessagePrototype.getClass().getName();
    this.toClassName = toMessagePrototype.getClass().getName();

    this.fromMessagePrototype = fromMessagePrototype;
    this.toMessagePrototype = toMessagePrototype;
    this.extensionRegistry = extensionRegistry;
  }

  /**
   * Factory method that creates a protocol buffer converter between the given
   * message types.
   * 
   * @param <FromT> the message type for the message to convert from
   * @param <ToT> the message type for the message to convert to
   * @param fromMessagePrototype the {@code from} prototype message, note the
   *        message need not be initialized; only the class information is used
   * @param toMessagePrototype the {@code to} prototype message, note the message
   *        need not be initiazlized here as well; only the class information is used
   * @param extensionRegistry the extension registry to use during deserialization
   * @return a new protocol buffer converter
   */
  public static <FromT extends MessageLite, ToT extends MessageLite> ProtoConverter<FromT, ToT>
      forProtos(FromT fromMessagePrototype,
                ToT toMessagePrototype,
                ExtensionRegistryLite extensionRegistry) {
    return new ProtoConverter<FromT, ToT>(
        fromMessagePrototype, toMessagePrototype, extensionRegistry);
  }

  /**
   * Factory method that creates a protocol buffer converter between the given
   * message types, with an empty {@link ExtensionRegistryLite}.
   * 
   * @param <FromT> the message type for the message to convert from
   * @param <ToT> the message type for the message to convert to
   * @param fromMessagePrototype the {@code from} prototype message, note the
   *        message need not be initialized; only the class information is used
   * @param toMessagePrototype the {@code to} prototype message, note the message
   *        need not be initiazlized here as well; only the class information is used
   * @return a new protocol buffer converter
   */
  public static <FromT extends MessageLite, ToT extends MessageLite> ProtoConverter<FromT, ToT>
      forProtos(FromT fromMessagePrototype, ToT toMessagePrototype) {
    return new ProtoConverter<FromT, ToT>(
        fromMessagePrototype, toMessagePrototype, ExtensionRegistryLite.getEmptyRegistry());
  }

  /**
   * Factory method that creates a protocol buffer converter between the given
   * message types, with an empty {@link ExtensionRegistryLite}.
   * 
   * @param <FromT> the message type for the message to convert from
   * @param <ToT> the message type for the message to convert to
   * @param fromMessagePrototype the {@code from} prototype message, note the
   *        message need not be initialized; only the class information is used
   * @param toMessagePrototype the {@code to} prototype message, note the message
   *        need not be initiazlized here as well; only the class information is used
   * @return a new protocol buffer converter
   */
  public static <FromT extends ProtocolMessage<FromT>, ToT extends MessageLite>
      ProtoConverter<FromT, ToT> forProtos(FromT fromMessagePrototype,
          ToT toMessagePrototype) {
    // Same as the MessageLite overload; this signature lets callers pass an old-style
    // ProtocolMessage without casts.
    return new ProtoConverter<FromT, ToT>(
        fromMessagePrototype, toMessagePrototype, ExtensionRegistryLite.getEmptyRegistry());
  }

  /**
   * Factory method that creates a protocol buffer converter between the given
   * message types, with an empty {@link ExtensionRegistryLite}.
   * 
   * @param <FromT> the message type for the message to convert from
   * @param <ToT> the message type for the message to convert to
   * @param fromMessagePrototype the {@code from} prototype message, note the
   *        message need not be initialized; only the class information is used
   * @param toMessagePrototype the {@code to} prototype message, note the message
   *        need not be initiazlized here as well; only the class information is used
   * @return a new protocol buffer converter
   */
  public static <FromT extends ProtocolMessage<FromT>, ToT extends Message>
      ProtoConverter<FromT, ToT> forProtos(FromT fromMessagePrototype, ToT toMessagePrototype) {
    return new ProtoConverter<FromT, ToT>(
        fromMessagePrototype, toMessagePrototype, ExtensionRegistryLite.getEmptyRegistry());
  }

  /**
   * Converts by serializing and reparsing, so the two types must share a compatible wire format;
   * fields the target lacks are kept or dropped per the target parser.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected ToT doForward(FromT message) {
    Preconditions.checkNotNull(message, "message");
    try {
      // parseFrom enforces required fields, so an uninitialized result also raises
      // InvalidProtocolBufferException.
      return (ToT) toMessagePrototype.getParserForType().parseFrom(
              message.toByteArray(), extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Wraps the checked parse error in an unchecked one, as the Converter contract allows no
      // checked exceptions.
      throw new IllegalStateException(String.format(
          "Message %s can not be parsed as a %s protocol buffer message, "
              + "incompatible wire format",
          message.getClass().getName(),
          toClassName), e);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected FromT doBackward(ToT message) {
    Preconditions.checkNotNull(message, "message");
    try {
        return (FromT) fromMessagePrototype.getParserForType().parseFrom(message.toByteArray(),
            extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The fallback applies only when converting back into an old-style ProtocolMessage from a
      // message that is neither old-style nor mutable.
      if ((fromMessagePrototype instanceof ProtocolMessage)
          && (!(toMessagePrototype instanceof ProtocolMessage))
          && (!(toMessagePrototype instanceof MutableMessageLite))) {
        // Fall back to merging the bytes into a clone of the old-style prototype.
        ProtocolMessage fromMessageClone =
            ((ProtocolMessage) fromMessagePrototype).clone();

        // A false return from mergeFrom falls through to the same exception as a parse failure.
        if (fromMessageClone.mergeFrom(message.toByteArray(), extensionRegistry)) {
          return (FromT) fromMessageClone;
        }
      }

      throw new IllegalStateException(String.format(
          "Message %s can not be parsed as a %s protocol buffer message, "
              + "incompatible wire format",
          message.getClass().getName(),
          fromClassName), e);
    }
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .addValue(fromClassName)
        .addValue(toClassName)
        .toString();
  }
}
