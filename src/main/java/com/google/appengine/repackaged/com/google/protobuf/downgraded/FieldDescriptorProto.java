/*
 * Wraps a MutableDescriptorProtos.FieldDescriptorProto so it can be handled as a downgraded
 * message. The no-argument constructor starts from a new empty message, and the other adopts a
 * message the caller already holds. getDefaultInstanceForType returns one shared wrapper of the
 * library default, and newInstance returns a new empty wrapper. getProtocolType returns a static
 * table of the ten registered fields, which links field 8 to the downgraded FieldOptions wrapper
 * and fields 4 and 5 to the library's Label and Type enums.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FieldDescriptorProto.
 */
public final class FieldDescriptorProto
    extends MutableBridge.AbstractDowngradedMessage<
      FieldDescriptorProto, MutableDescriptorProtos.FieldDescriptorProto> {
  /**
   * Built when the class initializes, from the library's default message, and shared by every
   * caller of getDefaultInstanceForType.
   */
  private static FieldDescriptorProto defaultInstance =
      new FieldDescriptorProto(MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance());

  public FieldDescriptorProto() {
    super(MutableDescriptorProtos.FieldDescriptorProto.newMessage());
  }

  public FieldDescriptorProto(MutableDescriptorProtos.FieldDescriptorProto wrappedMessage) {
    super(wrappedMessage);
  }

  /**
   * Goes through the no-argument constructor, so the result wraps a new message and does not copy
   * this one's contents.
   */
  @Override
  public FieldDescriptorProto newInstance() {
    return new FieldDescriptorProto();
  }

  @Override
  public FieldDescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }

  /**
   * Every downgraded type in this document returns 0 here.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }

  // The protocolType instance is initialized when this class is loaded.
  private static class Internal_StaticHolder {
    /**
     * Fields are registered in the order 1, 3, 4, 5, 6, 2, 7, 9, 10, 8, so the table is not in
     * ascending field-number order. Each entry looks up its field on the default message's
     * descriptor. findFieldByNumber yields null for a number the descriptor lacks, and that value
     * reaches newFieldType as is.
     */
    private static ProtocolType protocolType =
      ProtocolType.newProtocolType(
          FieldDescriptorProto.class, MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
          .getDescriptorForType(),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(1), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(3), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(4), null, MutableDescriptorProtos.FieldDescriptorProto.Label.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(5), null, MutableDescriptorProtos.FieldDescriptorProto.Type.class),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(6), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(2), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(7), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(9), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(10), null, null),
          ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FieldDescriptorProto.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(8), FieldOptions.class, null));
  }
}
