/*
 * Wraps a mutable OneofDescriptorProto as a downgraded message for MutableBridge, offering a fresh
 * wrapper from newInstance, one shared default wrapper, and a field layout from getProtocolType.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class OneofDescriptorProto extends MutableBridge.AbstractDowngradedMessage<OneofDescriptorProto, MutableDescriptorProtos.OneofDescriptorProto> {
      @Override
  public OneofDescriptorProto newInstance() {
    return new OneofDescriptorProto();
  }

    /**
     * Returns the single static wrapper around the proto's default instance, the same object on
     * every call.
     */
    @Override
  public OneofDescriptorProto getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static OneofDescriptorProto defaultInstance =
      new OneofDescriptorProto(MutableDescriptorProtos.OneofDescriptorProto.getDefaultInstance());
  
  public OneofDescriptorProto() {
    super(MutableDescriptorProtos.OneofDescriptorProto.newMessage());
  }
  

  public OneofDescriptorProto(MutableDescriptorProtos.OneofDescriptorProto bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * The layout describes one field, number 1, with null for both extra arguments.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(OneofDescriptorProto.class, MutableDescriptorProtos.OneofDescriptorProto.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.OneofDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * Always 0 for this type.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
