package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable EnumDescriptorProto; its value and option fields map to
 * wrapper classes in this package.
 */
public final class EnumDescriptorProto extends MutableBridge.AbstractDowngradedMessage<EnumDescriptorProto, MutableDescriptorProtos.EnumDescriptorProto> {
  
  /**
   * The default instance
   */
  private static EnumDescriptorProto defaultInstance = new EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public EnumDescriptorProto() {
    super(MutableDescriptorProtos.EnumDescriptorProto.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public EnumDescriptorProto(MutableDescriptorProtos.EnumDescriptorProto mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public EnumDescriptorProto newInstance() {
    // Returns a new empty message, not a copy of this one.
    return new EnumDescriptorProto();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public EnumDescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>EnumDescriptorProto</code>
   * @return protocol type corresponding to the message
   */
  @Override
  public ProtocolType getProtocolType() {
    // Holder class initialization builds the field table lazily, a single time.
    return Internal_StaticHolder.protocolType;
  }
  
  /**
   * Lazily holds the protocol type for this message type
   */
  private static class Internal_StaticHolder {
    /**
     * The protocol type (descriptor) for this message type
     */
    private static ProtocolType protocolType;
    
    /**
     * One time initialization
     */
    static {
      
      // Look up descriptor
      Class<EnumDescriptorProto> c = EnumDescriptorProto.class;
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.EnumDescriptorProto.getDefaultInstance().getDescriptorForType();
      
      // Create protocol type
      protocolType = ProtocolType.newProtocolType(
        // Downgraded class
        c,
        
        // Type descriptor
        descriptor,
        
        // field 1
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(1), null, null),
        
        // field 2
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(2), EnumValueDescriptorProto.class, null),
        
        // field 3
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(3), EnumOptions.class, null));
    }
  }
  
  /**
   * Zero end tag: the message is not encoded as a group.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
