package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.io.base.Marshaller;
import com.google.appengine.repackaged.com.google.protobuf.CodedInputStream;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.Message;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * A Marshaller capable of marshalling protocol buffers in the local package.
 *
 */
public class LocalMessageMarshaller<T extends Message> 
    extends BaseMessageMarshaller<T> {
  protected final T defaultInstance;
  protected final ExtensionRegistry extensionRegistry;

  public LocalMessageMarshaller(T defaultInstance) {
    this(defaultInstance, null);
  }
  
  public LocalMessageMarshaller(T defaultInstance, 
      @Nullable ExtensionRegistry extensionRegistry) {
    this.defaultInstance = defaultInstance;
    // A null registry becomes the empty registry, so parsing never receives null and extensions
    // are left as unknown fields.
    this.extensionRegistry = 
        extensionRegistry == null ? ExtensionRegistry.getEmptyRegistry() : extensionRegistry;
  }
  
  @Override
  protected T reconstituteMessage(final CodedInputStream codedInputStream) throws IOException {
    // Parses partially, so a message missing required fields is still returned rather than
    // rejected.
    return (T) defaultInstance.getParserForType()
        .parsePartialFrom(codedInputStream, extensionRegistry);
    
  }
  
  /**
   * Returns a Marshaller for the given proto class for marshalling local protos.
   *
   * @param messageClass the Protocol Buffer message class.
   * @return a Marshaller instance
   */
  @SuppressWarnings({"unchecked","rawtypes"})
  public static <T extends Message> Marshaller<T> of(Class<T> messageClass,
      @Nullable ExtensionRegistry extensionRegistry) {
    // Only the default instance is kept; it supplies the parser for every later read.
    T defaultInstance = getDefaultInstanceOf(messageClass);
    return new LocalMessageMarshaller(defaultInstance, extensionRegistry);
  }
}
