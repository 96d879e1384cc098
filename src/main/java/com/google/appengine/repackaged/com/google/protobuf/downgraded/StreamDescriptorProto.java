/*
 * Wraps a mutable StreamDescriptorProto as a downgraded message for MutableBridge, offering fresh
 * and shared default wrappers and a field layout built once in a holder class.
 * ServiceDescriptorProto's layout refers to this class for one of its fields.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class StreamDescriptorProto extends MutableBridge.AbstractDowngradedMessage<StreamDescriptorProto, MutableDescriptorProtos.StreamDescriptorProto> {
      @Override
  public StreamDescriptorProto newInstance() {
    return new StreamDescriptorProto();
  }

    /**
     * Same object on every call, wrapping the proto's default instance; make changes on a
     * newInstance result instead.
     */
    @Override
  public StreamDescriptorProto getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static StreamDescriptorProto defaultInstance =
      new StreamDescriptorProto(MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance());
  
  public StreamDescriptorProto() {
    super(MutableDescriptorProtos.StreamDescriptorProto.newMessage());
  }
  

  public StreamDescriptorProto(MutableDescriptorProtos.StreamDescriptorProto bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * Lists four fields, 1 to 4 in order. Field 4 is described with the StreamOptions wrapper,
       * and the others pass null for both extra arguments.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(StreamDescriptorProto.class, MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.StreamDescriptorProto.getDefaultInstance().getDescriptorForType().findFieldByNumber(4), StreamOptions.class, null));
    
    }

  /**
   * Returns the holder's layout; the first call triggers its construction.
   */
  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * End tag of 0, as in the other wrappers.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
