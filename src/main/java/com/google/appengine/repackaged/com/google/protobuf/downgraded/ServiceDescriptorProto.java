/*
 * Wraps a mutable ServiceDescriptorProto as a downgraded message for MutableBridge. Besides the
 * usual fresh and shared default wrappers, its field layout ties three of its four fields to other
 * wrapper classes in this package: MethodDescriptorProto, StreamDescriptorProto and
 * ServiceOptions.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class ServiceDescriptorProto extends MutableBridge.AbstractDowngradedMessage<ServiceDescriptorProto, MutableDescriptorProtos.ServiceDescriptorProto> {
      @Override
  public ServiceDescriptorProto newInstance() {
    return new ServiceDescriptorProto();
  }

    @Override
  public ServiceDescriptorProto getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static ServiceDescriptorProto defaultInstance =
      new ServiceDescriptorProto(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance());
  
  public ServiceDescriptorProto() {
    super(MutableDescriptorProtos.ServiceDescriptorProto.newMessage());
  }
  

  public ServiceDescriptorProto(MutableDescriptorProtos.ServiceDescriptorProto bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  /**
   * Holder class so the layout is built only on the first getProtocolType call, not when this
   * class loads.
   */
  private static class Internal_StaticHolder {

      /**
       * Fields go in the order 1, 2, 4, 3. Field 2 uses MethodDescriptorProto, 4 uses
       * StreamDescriptorProto and 3 uses ServiceOptions, while field 1 passes null for both extra
       * arguments.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(ServiceDescriptorProto.class, MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(2), MethodDescriptorProto.class, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(4), StreamDescriptorProto.class, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.ServiceDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(3), ServiceOptions.class, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * End tag given to the base class is 0.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
