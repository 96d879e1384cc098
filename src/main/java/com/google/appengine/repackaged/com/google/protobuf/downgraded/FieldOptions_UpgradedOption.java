/*
 * Wraps the nested MutableDescriptorProtos.FieldOptions.UpgradedOption message for the downgraded
 * API, and is the class that FieldOptions pairs with its field 11. An instance wraps either a new
 * empty message or one the caller supplies. The default instance and the field table are static
 * and shared.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FieldOptions.UpgradedOption.
 */
public final class FieldOptions_UpgradedOption
    extends MutableBridge.AbstractDowngradedMessage<
      FieldOptions_UpgradedOption,
      MutableDescriptorProtos.FieldOptions.UpgradedOption> {
  /**
   * Wraps the nested type's default message, and getDefaultInstanceForType hands out this same
   * object.
   */
  private static FieldOptions_UpgradedOption defaultInstance =
      new FieldOptions_UpgradedOption(
          MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance());

  public FieldOptions_UpgradedOption() {
    super(MutableDescriptorProtos.FieldOptions.UpgradedOption.newMessage());
  }

  public FieldOptions_UpgradedOption(
      MutableDescriptorProtos.FieldOptions.UpgradedOption wrappedMessage) {
    super(wrappedMessage);
  }

  /**
   * Produces a wrapper over a new empty message, unlike getDefaultInstanceForType, which returns
   * the shared one.
   */
  @Override
  public FieldOptions_UpgradedOption newInstance() {
    return new FieldOptions_UpgradedOption();
  }

  @Override
  public FieldOptions_UpgradedOption getDefaultInstanceForType() {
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

  private static class Internal_StaticHolder {
    /**
     * Registers fields 1 and 2, both with null for the class arguments. They are resolved through
     * the nested type's descriptor when getProtocolType first reads this holder.
     */
    private static ProtocolType protocolType =
      ProtocolType.newProtocolType(
          FieldOptions_UpgradedOption.class,
          MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance()
              .getDescriptorForType(),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.UpgradedOption.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(2), null, null));
  }
}
