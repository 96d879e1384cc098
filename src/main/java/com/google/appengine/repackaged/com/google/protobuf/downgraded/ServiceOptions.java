/*
 * Wraps a mutable ServiceOptions proto as a downgraded message for MutableBridge, giving fresh
 * wrappers from newInstance, one shared wrapper over the default instance, and a lazily built
 * field layout from getProtocolType.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class ServiceOptions extends MutableBridge.AbstractDowngradedMessage<ServiceOptions, MutableDescriptorProtos.ServiceOptions> {
      @Override
  public ServiceOptions newInstance() {
    return new ServiceOptions();
  }

    @Override
  public ServiceOptions getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static ServiceOptions defaultInstance =
      new ServiceOptions(MutableDescriptorProtos.ServiceOptions.getDefaultInstance());
  
  public ServiceOptions() {
    super(MutableDescriptorProtos.ServiceOptions.newMessage());
  }
  

  /**
   * Wraps a mutable message the caller already has; this is how the shared default instance is
   * made.
   */
  public ServiceOptions(MutableDescriptorProtos.ServiceOptions bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * Lists four fields in the order 20, 16, 33, 999. Only 999 names a class from this package,
       * UninterpretedOption, and none passes a nested type in the third argument.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(ServiceOptions.class, MutableDescriptorProtos.ServiceOptions.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(20), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(16), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(33), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
    
    }

  /**
   * Reads the layout from the holder, which Java builds on this first access.
   */
  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  @Override
  protected int getEndTag() {
    return 0;
  }
}
