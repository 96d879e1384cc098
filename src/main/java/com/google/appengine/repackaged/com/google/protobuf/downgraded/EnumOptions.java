package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded wrapper around the mutable EnumOptions message.
 */
public final class EnumOptions extends MutableBridge.AbstractDowngradedMessage<EnumOptions, MutableDescriptorProtos.EnumOptions> {
  
  /**
   * The default instance
   */
  private static EnumOptions defaultInstance = new EnumOptions(MutableDescriptorProtos.EnumOptions.getDefaultInstance());
  
  /**
   * Create a new message of this type
   */
  public EnumOptions() {
    super(MutableDescriptorProtos.EnumOptions.newMessage());
  }
  
  /**
   * Create a new message of this type, wrapping the passed in mutable message
   * @param mu the mutable message to wrap
   */
  public EnumOptions(MutableDescriptorProtos.EnumOptions mu) {
    super(mu);
  }
  
  /**
   * Creates a new instance of this message type
   * @return a new instance of this message type
   */
  @Override
  public EnumOptions newInstance() {
    // Returns a new empty message each time.
    return new EnumOptions();
  }
  
  /**
   * Returns the default instance for this kind of message
   * @return the default instance for this kind of message
   */
  @Override
  public EnumOptions getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  /**
   * Gets the protocol type corresponding to <code>EnumOptions</code>
   * @return protocol type corresponding to the message
   */
  @Override
  public ProtocolType getProtocolType() {
    // Holder class initialization builds the field table on the first call only.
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
      Class<EnumOptions> c = EnumOptions.class;
      Descriptors.Descriptor descriptor = MutableDescriptorProtos.EnumOptions.getDefaultInstance().getDescriptorForType();
      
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
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(3), null, null),
        
        // field 999
        ProtocolType.Proto2ContainerFieldType.newFieldType(descriptor.findFieldByNumber(999), UninterpretedOption.class, null));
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
