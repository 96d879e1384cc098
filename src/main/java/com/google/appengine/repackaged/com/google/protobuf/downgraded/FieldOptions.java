/*
 * Bridges MutableDescriptorProtos.FieldOptions into the downgraded message hierarchy by holding
 * one wrapped message per instance. A shared default wrapper, a factory for empty wrappers and a
 * lazily built ProtocolType give the base class what it needs to work on the message. The type
 * table registers eleven fields: field 11 is paired with FieldOptions_UpgradedOption and field 999
 * with UninterpretedOption.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FieldOptions.
 */
public final class FieldOptions
    extends MutableBridge.AbstractDowngradedMessage<
      FieldOptions, MutableDescriptorProtos.FieldOptions> {
  /**
   * A single wrapper around the library default, created at class initialization and returned by
   * getDefaultInstanceForType each time.
   */
  private static FieldOptions defaultInstance =
      new FieldOptions(MutableDescriptorProtos.FieldOptions.getDefaultInstance());

  public FieldOptions() {
    super(MutableDescriptorProtos.FieldOptions.newMessage());
  }

  /**
   * Used to build the shared default above, and also lets callers wrap a message they already
   * hold.
   */
  public FieldOptions(MutableDescriptorProtos.FieldOptions wrappedMessage) {
    super(wrappedMessage);
  }

  @Override
  public FieldOptions newInstance() {
    return new FieldOptions();
  }

  @Override
  public FieldOptions getDefaultInstanceForType() {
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
     * Three entries pass an enum class as the third argument: field 1 with CType, field 4 with
     * JType and field 6 with JSType. Fields 11 and 999 pass downgraded message classes as the
     * second argument, and the other six fields pass null for both. The order is 1, 2, 4, 6, 5, 3,
     * 10, 11, 12, 13, 999, so the table is not sorted by field number. An exception thrown while
     * building it surfaces on the first getProtocolType call, wrapped in
     * ExceptionInInitializerError, rather than when FieldOptions loads.
     */
    private static ProtocolType protocolType =
      ProtocolType.newProtocolType(
          FieldOptions.class, MutableDescriptorProtos.FieldOptions.getDefaultInstance()
          .getDescriptorForType(),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(1), null, MutableDescriptorProtos.FieldOptions.CType.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(4), null, MutableDescriptorProtos.FieldOptions.JType.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
                .getDescriptorForType().findFieldByNumber(6), null, MutableDescriptorProtos.FieldOptions.JSType.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(5), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(10), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(11), FieldOptions_UpgradedOption.class, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
              MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(12), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
              MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(13), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
  }
}
