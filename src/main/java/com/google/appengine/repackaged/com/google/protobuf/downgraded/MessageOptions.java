/*
 * Wraps a mutable MessageOptions proto so MutableBridge can handle it as a downgraded message.
 * newInstance gives a fresh wrapper over a new empty message, and getDefaultInstanceForType gives
 * one shared wrapper over the proto's default instance. getProtocolType supplies the field layout
 * the bridge works with. That layout is built once from the proto's descriptor and kept in a
 * nested holder class.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class MessageOptions extends MutableBridge.AbstractDowngradedMessage<MessageOptions, MutableDescriptorProtos.MessageOptions> {
      /**
       * Returns a new wrapper around a new empty mutable message on each call, never the shared
       * default.
       */
      @Override
  public MessageOptions newInstance() {
    return new MessageOptions();
  }

    /**
     * Every call returns the same object, so code that needs a message it can change should start
     * from newInstance instead.
     */
    @Override
  public MessageOptions getDefaultInstanceForType() {

    return defaultInstance;
  }

    private static MessageOptions defaultInstance =
      new MessageOptions(MutableDescriptorProtos.MessageOptions.getDefaultInstance());
  
  public MessageOptions() {
    super(MutableDescriptorProtos.MessageOptions.newMessage());
  }
  

  public MessageOptions(MutableDescriptorProtos.MessageOptions bridgeQueryTarget) {
    super(bridgeQueryTarget);
  }

  /**
   * Kept in its own nested class so the ProtocolType, and the descriptor lookups it needs, are
   * built only when getProtocolType is first called, not when this class loads.
   */
  private static class Internal_StaticHolder {

      /**
       * Fields are given in the order 4, 5, 6, 1, 2, 3, 7, 999. Only 999 names a class from this
       * package, UninterpretedOption, in the second argument; all others pass null for both extra
       * arguments.
       */
      private static ProtocolType protocolType =
        ProtocolType.newProtocolType(MessageOptions.class, MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType(), 
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(4), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(5), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(6), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(7), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(MutableDescriptorProtos.MessageOptions.getDefaultInstance().getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
    
    }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }
  
  
  @Override
  protected int getEndTag() {
    return 0;
  }
}
