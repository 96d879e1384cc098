/*
 * Converts one protobuf message into another type by serializing it and parsing the bytes with the
 * target parser, which relies on both types sharing a wire layout. A parse failure is rethrown as
 * IllegalStateException naming both classes.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;

/**
 * A {@link Function} that converts between two equivalent proto messages.
 */
class EquivalentMessageConverter<
    F extends MessageLite,
    T extends MessageLite>
    implements Function<F, T> {

  static <
      F extends MessageLite,
      T extends MessageLite> EquivalentMessageConverter<F, T> create(
      Parser<T> toParser) {
    return new EquivalentMessageConverter<>(toParser);
  }

  private final Parser<T> toParser;

  private EquivalentMessageConverter(Parser<T> toParser) {
    this.toParser = toParser;
  }

  @Override
  public T apply(F message) {
    try {
      // The mapping follows field numbers and wire types, so field names play no part.
      return toParser.parseFrom(message.toByteString());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException(String.format(
          "The %s message could not be parsed with the %s parser.",
          message.getClass().getName(), toParser.getClass().getName()), e);
    }
  }

}
