/*
 * Wraps the mutable UninterpretedOption.NamePart message for the MutableBridge base class, and is
 * the wrapper that UninterpretedOption registers for its field 2. One message backs each instance,
 * a default wrapper shares the proto's default instance, and a two-field ProtocolType is built on
 * first use.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class UninterpretedOption_NamePart
    extends
    MutableBridge.AbstractDowngradedMessage<
        UninterpretedOption_NamePart, MutableDescriptorProtos.UninterpretedOption.NamePart> {

  @Override
  public UninterpretedOption_NamePart newInstance() {
    // Returns a wrapper over a brand-new empty message, not a copy of this one.
    return new UninterpretedOption_NamePart();
  }

  /**
   * Wraps the proto's default NamePart once at class initialization; getDefaultInstanceForType
   * returns this same object every time.
   */
  private static UninterpretedOption_NamePart defaultInstance =
      new UninterpretedOption_NamePart(
          MutableDescriptorProtos.UninterpretedOption.NamePart.getDefaultInstance());

  @Override
  public UninterpretedOption_NamePart getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    // The first read of the holder's field runs its static block, so the ProtocolType is built
    // only once.
    return Internal_StaticHolder.protocolType;
  }

  @Override
  protected int getEndTag() {
    return 0;
  }

  // Builds the protocol type on first access.
  private static class Internal_StaticHolder {
    private static ProtocolType protocolType;

    static {
      Class<UninterpretedOption_NamePart> classType = UninterpretedOption_NamePart.class;
      MutableDescriptorProtos.UninterpretedOption.NamePart getDefaultInstanceForTypeResult =
          MutableDescriptorProtos.UninterpretedOption.NamePart.getDefaultInstance();
      Descriptors.Descriptor localDescriptor =
          getDefaultInstanceForTypeResult.getDescriptorForType();

      // Both registered fields, numbers 1 and 2, pass null for the wrapper and enum classes, so
      // neither maps to a nested wrapper or an enum.
      protocolType =
          ProtocolType.newProtocolType(
              classType,
              localDescriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(1), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(2), null, null));
    }
  }

  public UninterpretedOption_NamePart() {
    // Starts from an empty mutable message, which is the path newInstance uses.
    super(MutableDescriptorProtos.UninterpretedOption.NamePart.newMessage());
  }

  public UninterpretedOption_NamePart(
      MutableDescriptorProtos.UninterpretedOption.NamePart message) {
    super(message);
  }
}
