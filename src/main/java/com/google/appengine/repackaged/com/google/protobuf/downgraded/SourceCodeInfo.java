/*
 * Wraps a mutable SourceCodeInfo proto as a downgraded message for MutableBridge; its one listed
 * field is described with the SourceCodeInfo_Location wrapper from this package.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class SourceCodeInfo extends MutableBridge.AbstractDowngradedMessage<SourceCodeInfo, MutableDescriptorProtos.SourceCodeInfo> {
      @Override
  public SourceCodeInfo newInstance() {
    return new SourceCodeInfo();
  }

    /**
     * Shared wrapper over the proto's default instance, returned unchanged on each call.
     */
    @Override
  public SourceCodeInfo getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static SourceCodeInfo defaultInstance =
      new SourceCodeInfo(MutableDescriptorProtos.SourceCodeInfo.getDefaultInstance());
  
  public SourceCodeInfo() {
    super(MutableDescriptorProtos.SourceCodeInfo.newMessage());
  }
  

  public SourceCodeInfo(MutableDescriptorProtos.SourceCodeInfo bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  private static class Internal_StaticHolder {

      /**
       * Field 1 is the single entry, given SourceCodeInfo_Location as its class and null as its
       * nested type.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(SourceCodeInfo.class, MutableDescriptorProtos.SourceCodeInfo.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.SourceCodeInfo.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), SourceCodeInfo_Location.class, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * 0 for this type, as for its siblings.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
