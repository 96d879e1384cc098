/*
 * Adapts the mutable descriptor-proto StreamOptions message to the MutableBridge
 * downgraded-message base class, with one wrapped message per instance. New instances wrap a fresh
 * message, and the shared default wraps the proto's default instance. The ProtocolType, which
 * lists the fields the bridge sees along with their enum and wrapper classes, is built once in a
 * holder class.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

public final class StreamOptions
    extends MutableBridge.AbstractDowngradedMessage<
        StreamOptions, MutableDescriptorProtos.StreamOptions> {

  /**
   * Wraps a newly created empty message; nothing is copied from this instance.
   */
  @Override
  public StreamOptions newInstance() {
    return new StreamOptions();
  }

  /**
   * Built when this class initializes, around the proto's shared default message, and returned by
   * every getDefaultInstanceForType call.
   */
  private static StreamOptions defaultInstance =
      new StreamOptions(MutableDescriptorProtos.StreamOptions.getDefaultInstance());

  @Override
  public StreamOptions getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    // Reading the holder's field runs its static block, so the ProtocolType is built once, on the
    // first call, under the JVM's class-initialization locking.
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
      Class<StreamOptions> classType = StreamOptions.class;
      // Field descriptors come from the default message's descriptor, so each lookup below uses
      // the same schema as the wrapped messages.
      MutableDescriptorProtos.StreamOptions getDefaultInstanceForTypeResult =
          MutableDescriptorProtos.StreamOptions.getDefaultInstance();
      Descriptors.Descriptor localDescriptor =
          getDefaultInstanceForTypeResult.getDescriptorForType();

      // Thirteen fields are registered: numbers 1 to 11, 33 and 999. Fields 3, 4 and 11 carry enum
      // classes, field 999 carries the UninterpretedOption wrapper, and the rest pass null for
      // both; a number missing from the descriptor makes findFieldByNumber return null.
      protocolType =
          ProtocolType.newProtocolType(
              classType,
              localDescriptor,
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(1), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(2), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(3),
                  null,
                  MutableDescriptorProtos.StreamOptions.TokenUnit.class),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(4),
                  null,
                  MutableDescriptorProtos.MethodOptions.SecurityLevel.class),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(5), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(6), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(7), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(8), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(9), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(10), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(11),
                  null,
                  MutableDescriptorProtos.MethodOptions.LogLevel.class),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(33), null, null),
              ProtocolType.Proto2ContainerFieldType.newFieldType(
                  localDescriptor.findFieldByNumber(999), UninterpretedOption.class, null));
    }
  }

  public StreamOptions() {
    super(MutableDescriptorProtos.StreamOptions.newMessage());
  }

  public StreamOptions(MutableDescriptorProtos.StreamOptions message) {
    // Wraps the given message; the default instance is created through this constructor.
    super(message);
  }
}
