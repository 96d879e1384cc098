package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable DescriptorProto.ExtensionRange; both of its fields are
 * scalars.
 */
public final class DescriptorProto_ExtensionRange extends MutableBridge.AbstractDowngradedMessage<DescriptorProto_ExtensionRange, MutableDescriptorProtos.DescriptorProto.ExtensionRange> {
  
  /**
   * The default instance
   */
  private static DescriptorProto_ExtensionRange defaultInstance = new DescriptorProto_ExtensionRange(MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public DescriptorProto_ExtensionRange() {
    super(MutableDescriptorProtos.DescriptorProto.ExtensionRange.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public DescriptorProto_ExtensionRange(MutableDescriptorProtos.DescriptorProto.ExtensionRange mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public DescriptorProto_ExtensionRange newInstance() {
    // Returns a new empty message; the state of this instance is not carried over.
    return new DescriptorProto_ExtensionRange();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public DescriptorProto_ExtensionRange getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>DescriptorProto_ExtensionRange</code>
   * @return protocol type corresponding to the message
   */
  @Override
  public ProtocolType getProtocolType() {
    // The first call initializes the holder and builds the field table a single time.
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
      Class<DescriptorProto_ExtensionRange> c = DescriptorProto_ExtensionRange.class;
      // Descriptor taken from the mutable default instance, so the field numbers below match that
      // message type.
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.DescriptorProto.ExtensionRange.getDefaultInstance().getDescriptorForType();
      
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
