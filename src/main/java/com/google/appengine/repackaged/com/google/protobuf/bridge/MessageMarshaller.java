/*
 * Parses protocol buffer messages of one type for BaseMessageMarshaller using the parser of a
 * stored default instance, optionally with the generated extension registry. The default instance
 * is transient, so after Java deserialization readResolve swaps in a new marshaller built from the
 * saved message class that keeps the saved extension flag.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.io.IOException;
import java.io.Serializable;

/**
 * A Marshaller for protocol buffers in the com.google.protobuf namespace.
 *
 */
public class MessageMarshaller<T extends Message>
    extends BaseMessageMarshaller<T>
    implements Serializable {
  // Instances are serialized; changing this value breaks reading existing
  // serialized forms.
  private static final long serialVersionUID = 233811181;
  
  private final Class<? extends Message> messageClass;
  /**
   * Not serialized; readResolve rebuilds it from messageClass.
   */
  private final transient T defaultInstance;
  private boolean useExtensionRegistry = false;
  
  public MessageMarshaller(T defaultInstance) {
    messageClass = defaultInstance.getClass();
    this.defaultInstance = defaultInstance;
    useExtensionRegistry = false;
  }
  
  @Override 
  protected T reconstituteMessage(final CodedInputStream codedInputStream) throws IOException {
    // Parses partially, so missing required fields do not fail here; generated extensions are
    // recognized only after includingGeneratedExtensions has set the flag.
    return useExtensionRegistry
        ? (T) defaultInstance.getParserForType().parsePartialFrom(codedInputStream,
            ExtensionRegistry.getGeneratedRegistry())
        : (T) defaultInstance.getParserForType().parsePartialFrom(codedInputStream);
  }
  
  @SuppressWarnings({"unchecked"})
  public static <T extends Message> MessageMarshaller<T> of(Class<T> messageClass) {
    return new MessageMarshaller<T>(getDefaultInstanceOf(messageClass)); 
  }
  
  /**
   * Mutates and returns this same instance, so every holder of this marshaller sees the change.
   */
  public MessageMarshaller<T> includingGeneratedExtensions() {
    useExtensionRegistry = true;
    return this;
  }
  
  private MessageMarshaller<T> includingGeneratedExtensions(boolean value) {
    useExtensionRegistry = value;
    return this;
  }
   
  /**
   * Replaces the deserialized object, whose default instance is null, with a rebuilt marshaller.
   */
  private Object readResolve() {
    return MessageMarshaller.of(messageClass).includingGeneratedExtensions(useExtensionRegistry);
  }
}
