/*
 * Wraps the mutable SourceCodeInfo.Location proto as a downgraded message for MutableBridge. The
 * wrapper is a top-level class here, while the proto it wraps is nested inside SourceCodeInfo. It
 * provides a fresh wrapper from newInstance, one shared default wrapper, and a field layout built
 * once on demand.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class SourceCodeInfo_Location extends MutableBridge.AbstractDowngradedMessage<SourceCodeInfo_Location, MutableDescriptorProtos.SourceCodeInfo.Location> {
      /**
       * New wrapper over a new empty Location message on each call.
       */
      @Override
  public SourceCodeInfo_Location newInstance() {
    return new SourceCodeInfo_Location();
  }

    @Override
  public SourceCodeInfo_Location getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static SourceCodeInfo_Location defaultInstance =
      new SourceCodeInfo_Location(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance());
  
  public SourceCodeInfo_Location() {
    super(MutableDescriptorProtos.SourceCodeInfo.Location.newMessage());
  }
  

  /**
   * Wraps an existing Location message; used for the static default instance.
   */
  public SourceCodeInfo_Location(MutableDescriptorProtos.SourceCodeInfo.Location bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * Lists five fields, 1 to 4 and then 6, with field 5 absent. Each passes null for both extra
       * arguments, so none is tied to another wrapper or nested type.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(SourceCodeInfo_Location.class, MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType().findFieldByNumber(4), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.Location.getDefaultInstance().getDescriptorForType().findFieldByNumber(6), null, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * Supplies 0 as the end tag.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
