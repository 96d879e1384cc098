/*
 * Adapts a MutableDescriptorProtos.EnumValueOptions message to the downgraded message base class
 * by wrapping it and supplying what the base class asks for. The constructors either create the
 * wrapped message or take one in. newInstance gives a fresh wrapper, getDefaultInstanceForType
 * gives a shared one, and getProtocolType returns a field table that is built once from the
 * wrapped type's descriptor.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.EnumValueOptions.
 */
public final class EnumValueOptions
    extends MutableBridge.AbstractDowngradedMessage<
      EnumValueOptions, MutableDescriptorProtos.EnumValueOptions> {
  /**
   * Wraps the library's default message. getDefaultInstanceForType returns this one object on
   * every call rather than building a new wrapper.
   */
  private static EnumValueOptions defaultInstance =
      new EnumValueOptions(MutableDescriptorProtos.EnumValueOptions.getDefaultInstance());

  public EnumValueOptions() {
    super(MutableDescriptorProtos.EnumValueOptions.newMessage());
  }

  public EnumValueOptions(MutableDescriptorProtos.EnumValueOptions wrappedMessage) {
    super(wrappedMessage);
  }

  @Override
  public EnumValueOptions newInstance() {
    return new EnumValueOptions();
  }

  @Override
  public EnumValueOptions getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }

  @Override
  protected int getEndTag() {
    return 0;
  }

  // The protocolType instance is initialized when this class is loaded.
  private static class Internal_StaticHolder {
    /**
     * Registers two fields by number: 1, with null for both class arguments, and 999, with
     * UninterpretedOption.class as its second argument. The table is built on the first
     * getProtocolType call, because Java initializes a nested class only when its static field is
     * first read.
     */
    private static ProtocolType protocolType =
      ProtocolType.newProtocolType(
          EnumValueOptions.class, MutableDescriptorProtos.EnumValueOptions.getDefaultInstance().getDescriptorForType(),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.EnumValueOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.EnumValueOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
  }
}
