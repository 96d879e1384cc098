/*
 * Wraps a mutable MethodDescriptorProto as a downgraded message for MutableBridge. newInstance
 * hands out a wrapper over a new empty message, and getDefaultInstanceForType hands out one shared
 * wrapper over the proto's default instance. getProtocolType gives a field layout built once from
 * the descriptor of that default instance.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class MethodDescriptorProto extends MutableBridge.AbstractDowngradedMessage<MethodDescriptorProto, MutableDescriptorProtos.MethodDescriptorProto> {
      @Override
  public MethodDescriptorProto newInstance() {
    return new MethodDescriptorProto();
  }

    @Override
  public MethodDescriptorProto getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static MethodDescriptorProto defaultInstance =
      new MethodDescriptorProto(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance());
  
  public MethodDescriptorProto() {
    super(MutableDescriptorProtos.MethodDescriptorProto.newMessage());
  }
  

  /**
   * Wraps a message supplied by the caller instead of creating one; the static default instance is
   * built through this constructor.
   */
  public MethodDescriptorProto(MutableDescriptorProtos.MethodDescriptorProto bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * Lists six fields, numbered 1 to 6 in order. Field 4 is described with the MethodOptions
       * wrapper from this package, while the rest pass null for both extra arguments.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(MethodDescriptorProto.class, MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(4), MethodOptions.class, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(5), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(6), null, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * Gives the base class an end tag of 0, the same value each wrapper here returns.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
