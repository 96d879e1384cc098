/*
 * Presents MutableDescriptorProtos.FileDescriptorProto as a downgraded message and ties it to
 * other downgraded wrappers in this package. Its field table names DescriptorProto,
 * EnumDescriptorProto, ServiceDescriptorProto, FieldDescriptorProto, FileOptions and
 * SourceCodeInfo as the second argument for six of its fields. getDefaultInstanceForType returns a
 * shared default and newInstance returns a new empty wrapper. getProtocolType returns the table,
 * which is built once on first use.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FileDescriptorProto.
 */
public final class FileDescriptorProto
    extends MutableBridge.AbstractDowngradedMessage<
      FileDescriptorProto, MutableDescriptorProtos.FileDescriptorProto> {
  /**
   * The shared wrapper around the library default, fixed when the class initializes.
   */
  private static FileDescriptorProto defaultInstance =
      new FileDescriptorProto(MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance());

  public FileDescriptorProto() {
    super(MutableDescriptorProtos.FileDescriptorProto.newMessage());
  }

  /**
   * Wraps the caller's message directly. The class-level default uses this constructor to wrap the
   * library default.
   */
  public FileDescriptorProto(MutableDescriptorProtos.FileDescriptorProto wrappedMessage) {
    super(wrappedMessage);
  }

  @Override
  public FileDescriptorProto newInstance() {
    return new FileDescriptorProto();
  }

  /**
   * Returns the static wrapper, never a copy, so every caller sees the same object.
   */
  @Override
  public FileDescriptorProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }

  /**
   * Returns the same 0 as the other downgraded types here.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }

  private static class Internal_StaticHolder {
    /**
     * Registers twelve fields. Fields 1, 2, 3, 10, 11 and 12 pass null for both class arguments.
     * Fields 4, 5, 6, 7, 8 and 9 are linked in turn to DescriptorProto, EnumDescriptorProto,
     * ServiceDescriptorProto, FieldDescriptorProto, FileOptions and SourceCodeInfo. The entries
     * are not in numeric order: 10 and 11 come before 4, and 12 comes last. No entry passes an
     * enum class.
     */
    private static ProtocolType protocolType =
        ProtocolType.newProtocolType(
        FileDescriptorProto.class, MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
        .getDescriptorForType(),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(1), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(2), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(3), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(10), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(11), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(4), DescriptorProto.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(5), EnumDescriptorProto.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(6), ServiceDescriptorProto.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(7), FieldDescriptorProto.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(8), FileOptions.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(9), SourceCodeInfo.class, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorProto.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(12), null, null));
  }
}
