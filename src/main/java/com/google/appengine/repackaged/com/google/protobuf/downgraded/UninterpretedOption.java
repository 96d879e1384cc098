/*
 * Wraps the mutable descriptor-proto UninterpretedOption message for the MutableBridge
 * downgraded-message base, with one message behind each instance. A shared default wraps the proto
 * default instance, and a ProtocolType built on first use registers the fields. Field 2 maps to
 * the UninterpretedOption_NamePart wrapper.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class UninterpretedOption
    extends
    MutableBridge.AbstractDowngradedMessage<
        UninterpretedOption, MutableDescriptorProtos.UninterpretedOption> {

  /**
   * Wraps a new empty message rather than copying this instance's contents.
   */
  @Override
  public UninterpretedOption newInstance() {
    return new UninterpretedOption();
  }

  /**
   * Created during class initialization from the proto's default message and shared by every
   * caller of getDefaultInstanceForType.
   */
  private static UninterpretedOption defaultInstance =
      new UninterpretedOption(MutableDescriptorProtos.UninterpretedOption.getDefaultInstance());

  @Override
  public UninterpretedOption getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    // The holder's static block runs on the first read of this field, so the ProtocolType is built
    // once even with concurrent first callers.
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
      Class<UninterpretedOption> classType = UninterpretedOption.class;
      MutableDescriptorProtos.UninterpretedOption getDefaultInstanceForTypeResult =
          MutableDescriptorProtos.UninterpretedOption.getDefaultInstance();
      // Taking the descriptor from the default message keeps each findFieldByNumber lookup on the
      // same schema as the wrapped messages.
      Descriptors.Descriptor localDescriptor =
          getDefaultInstanceForTypeResult.getDescriptorForType();

      // Seven fields, numbers 2 through 8, are registered, and number 1 has no entry. Only field 2
      // names a wrapper class, UninterpretedOption_NamePart, so its values go through that type;
      // none of these fields gets an enum class.
      protocolType =
          ProtocolType.newProtocolType(
              classType,
              localDescriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(2), UninterpretedOption_NamePart.class, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(3), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(4), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(5), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(6), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(7), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(8), null, null));
    }
  }

  public UninterpretedOption() {
    super(MutableDescriptorProtos.UninterpretedOption.newMessage());
  }

  public UninterpretedOption(MutableDescriptorProtos.UninterpretedOption message) {
    super(message);
  }
}
