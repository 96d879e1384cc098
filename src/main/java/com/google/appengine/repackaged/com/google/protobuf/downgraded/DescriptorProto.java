package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable DescriptorProto, exposing it through the ProtocolType
 * field table built below.
 */
public final class DescriptorProto extends MutableBridge.AbstractDowngradedMessage<DescriptorProto, MutableDescriptorProtos.DescriptorProto> {
  
  /**
   * The default instance
   */
  private static DescriptorProto defaultInstance = new DescriptorProto(MutableDescriptorProtos.DescriptorProto.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public DescriptorProto() {
    super(MutableDescriptorProtos.DescriptorProto.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public DescriptorProto(MutableDescriptorProtos.DescriptorProto mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public DescriptorProto newInstance() {
    // Each call wraps a fresh empty mutable message instead of copying this one.
    return new DescriptorProto();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public DescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>DescriptorProto</code>
   * @return protocol type corresponding to the message
   */
  @Override
  public ProtocolType getProtocolType() {
    // Reading this field first triggers the holder's static initializer, so the field table is
    // built only when first asked for.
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
      Class<DescriptorProto> c = DescriptorProto.class;
      // Field numbers below are looked up on this descriptor; a number that does not exist gives a
      // null field descriptor.
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.DescriptorProto.getDefaultInstance().getDescriptorForType();
      
      // Create protocol type
      protocolType = ProtocolType.newProtocolType(
        // Downgraded class
        c,
        
        // Type descriptor
        descriptor,
        
        // field 1
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(1), null, null),
        
        // field 2
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(2), FieldDescriptorProto.class, null),
        
        // field 6
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(6), FieldDescriptorProto.class, null),
        
        // field 3
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(3), DescriptorProto.class, null),
        
        // field 4
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(4), EnumDescriptorProto.class, null),
        
        // field 5
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(5), DescriptorProto_ExtensionRange.class, null),
        
        // field 8
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(8), OneofDescriptorProto.class, null),
        
        // field 7
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(7), MessageOptions.class, null),
        
        // field 9
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(9), DescriptorProto_ReservedRange.class, null),
        
        // field 10
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(10), null, null));
    }
  }
  
  /**
   * Zero means no end tag, which marks this as a top-level message rather than a group.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
