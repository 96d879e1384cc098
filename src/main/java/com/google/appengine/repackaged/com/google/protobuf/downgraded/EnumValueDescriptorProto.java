package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable EnumValueDescriptorProto; only its options field is
 * message-typed.
 */
public final class EnumValueDescriptorProto extends MutableBridge.AbstractDowngradedMessage<EnumValueDescriptorProto, MutableDescriptorProtos.EnumValueDescriptorProto> {
  
  /**
   * The default instance
   */
  private static EnumValueDescriptorProto defaultInstance = new EnumValueDescriptorProto(MutableDescriptorProtos.EnumValueDescriptorProto.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public EnumValueDescriptorProto() {
    super(MutableDescriptorProtos.EnumValueDescriptorProto.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public EnumValueDescriptorProto(MutableDescriptorProtos.EnumValueDescriptorProto mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public EnumValueDescriptorProto newInstance() {
    // Returns a new empty message, independent of this instance.
    return new EnumValueDescriptorProto();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public EnumValueDescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>EnumValueDescriptorProto</code>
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
      Class<EnumValueDescriptorProto> c = EnumValueDescriptorProto.class;
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.EnumValueDescriptorProto.getDefaultInstance().getDescriptorForType();
      
      // Create protocol type
      protocolType = ProtocolType.newProtocolType(
        // Downgraded class
        c,
        
        // Type descriptor
        descriptor,
        
        // field 1
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(1), null, null),
        
        // field 2
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(2), null, null),
        
        // field 3
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(3), EnumValueOptions.class, null));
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
