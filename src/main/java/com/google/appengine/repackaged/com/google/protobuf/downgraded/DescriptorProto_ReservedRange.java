package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable DescriptorProto.ReservedRange; its two fields are scalars.
 */
public final class DescriptorProto_ReservedRange extends MutableBridge.AbstractDowngradedMessage<DescriptorProto_ReservedRange, MutableDescriptorProtos.DescriptorProto.ReservedRange> {
  
  /**
   * The default instance
   */
  private static DescriptorProto_ReservedRange defaultInstance = new DescriptorProto_ReservedRange(MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public DescriptorProto_ReservedRange() {
    super(MutableDescriptorProtos.DescriptorProto.ReservedRange.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public DescriptorProto_ReservedRange(MutableDescriptorProtos.DescriptorProto.ReservedRange mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public DescriptorProto_ReservedRange newInstance() {
    // Returns a new empty message each time, independent of this instance.
    return new DescriptorProto_ReservedRange();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public DescriptorProto_ReservedRange getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>DescriptorProto_ReservedRange</code>
   * @return protocol type corresponding to the message
   */
  @Override
  public ProtocolType getProtocolType() {
    // Holder class initialization delays building the field table until the first call.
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
      Class<DescriptorProto_ReservedRange> c = DescriptorProto_ReservedRange.class;
      // Field numbers below are resolved against this descriptor, taken from the mutable default
      // instance.
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.DescriptorProto.ReservedRange.getDefaultInstance().getDescriptorForType();
      
      // Create protocol type
      protocolType = ProtocolType.newProtocolType(
        // Downgraded class
        c,
        
        // Type descriptor
        descriptor,
        
        // field 1
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(1), null, null),
        
        // field 2
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(2), null, null));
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
