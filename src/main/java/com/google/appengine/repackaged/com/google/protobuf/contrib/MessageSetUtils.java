package com.google.appengine.repackaged.com.google.protobuf.contrib;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protos.proto2.bridge.MessageSet;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class MessageSetUtils {

    private MessageSetUtils() {
    }

    /**
     * Returns if the argument message type is message set compatible, i.e. it has a public static
     * "messageSetExtension" field holding a non-null extension.
     *
     * @param messageType A message Class.
     */
    public static <T extends Message> boolean isMessageSetCompatible(Class<T> messageType) {
        return getMessageSetExtension(messageType) != null;
    }

    /**
     * Returns the message set extension of the argument message type if it exists; otherwise returns
     * null.
     *
     * @param messageType A message Class.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Message>
    GeneratedMessage.GeneratedExtension<MessageSet, T> getMessageSetExtension(
            Class<T> messageType) {
        GeneratedMessage.GeneratedExtension<MessageSet, T> extension;
        try {
            // Looked up reflectively by name; any failure (no such field, not public, not static,
            // wrong type) is swallowed so callers see null rather than an exception.
            extension = (GeneratedMessage.GeneratedExtension<MessageSet, T>)
                    messageType.getField("messageSetExtension").get(null);
        } catch (Exception e) {
            extension = null;
        }
        return extension;
    }

    private static <T extends Message>
    void setMessageSetExtensionHelper(MessageSet.Builder messageSet,
                                      Class<T> messageType,
                                      T message) {
        // Fails with IllegalArgumentException before setExtension is reached, so a null extension
        // is never passed on.
        Preconditions.checkArgument(isMessageSetCompatible(messageType),
                "message type %s must be addable to a MessageSet", messageType.getCanonicalName());

        messageSet.setExtension(getMessageSetExtension(messageType), message);
    }

    /**
     * Adds the argument message to the argument MessageSet. The argument message type must be
     * MessageSet compatible, i.e., isMessageSetCompatible() returns true.
     *
     * This should be used instead of MessageSet.Builder.setExtension() when populating a
     * MessageSet of an unknown message type. Avoids the cast to satisfy Java generics.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Message>
    void setMessageSetExtension(MessageSet.Builder messageSet, T message) {
        // The runtime class stands in for T; the unchecked cast holds because the message is an
        // instance of that class.
        setMessageSetExtensionHelper(messageSet, (Class<T>) message.getClass(), message);
    }
}
