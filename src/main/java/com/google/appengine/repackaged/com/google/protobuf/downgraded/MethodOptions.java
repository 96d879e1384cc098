/*
 * Wraps a mutable MethodOptions proto as a downgraded message for MutableBridge, with the same
 * three entry points as its sibling wrappers. newInstance gives a fresh wrapper over a new empty
 * message, and getDefaultInstanceForType gives one shared wrapper over the proto's default
 * instance. getProtocolType gives the field layout. That layout is the longest in these files and
 * the only one that passes nested types of the mutable proto in the third argument of
 * newFieldType.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class MethodOptions extends MutableBridge.AbstractDowngradedMessage<MethodOptions, MutableDescriptorProtos.MethodOptions> {
      /**
       * Each call builds a new empty message and wraps it, so changes to it never reach the shared
       * default.
       */
      @Override
  public MethodOptions newInstance() {
    return new MethodOptions();
  }

    @Override
  public MethodOptions getDefaultInstanceForType() {

    return defaultInstance;
  }

    /**
     * Built when this class initializes, around the proto's own default instance;
     * getDefaultInstanceForType returns this same object every time.
     */
    private static MethodOptions defaultInstance =
      new MethodOptions(MutableDescriptorProtos.MethodOptions.getDefaultInstance());
  
  /**
   * Starts from an empty mutable message from newMessage rather than the default instance, so each
   * wrapper made this way has its own message.
   */
  public MethodOptions() {
    super(MutableDescriptorProtos.MethodOptions.newMessage());
  }
  

  public MethodOptions(MutableDescriptorProtos.MethodOptions bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  /**
   * Java initializes this holder on first access, so the twenty-one field lookups below run on the
   * first getProtocolType call, not when MethodOptions itself loads.
   */
  private static class Internal_StaticHolder {

      /**
       * Field numbers run 7 to 10, then 26, then 11 to 25 with 14 and 16 absent, then 27, 33 and
       * 999, so the list is not in numeric order. Four nested types of the mutable proto fill the
       * third argument across five fields: Protocol for 7, SecurityLevel for 13, Format for both
       * 15 and 17, and LogLevel for 27. Field 999 instead names the UninterpretedOption wrapper in
       * the second argument.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(MethodOptions.class, MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(7), null, MutableDescriptorProtos.MethodOptions.Protocol.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(8), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(9), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(10), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(26), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(11), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(12), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(13), null, MutableDescriptorProtos.MethodOptions.SecurityLevel.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(15), null, MutableDescriptorProtos.MethodOptions.Format.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(17), null, MutableDescriptorProtos.MethodOptions.Format.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(18), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(19), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(20), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(21), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(22), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(23), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(24), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(25), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(27), null, MutableDescriptorProtos.MethodOptions.LogLevel.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(33), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MethodOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
    
    }

  /**
   * Returns the layout from the holder, triggering its one-time build on the first call.
   */
  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  /**
   * Reports an end tag of 0 to the base class.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }
}
