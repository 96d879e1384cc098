/*
 * Wraps MutableDescriptorProtos.FileDescriptorSet for the downgraded API. Its only registered
 * field, number 1, is paired with FileDescriptorProto.class, which links this type to the
 * downgraded FileDescriptorProto wrapper.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FileDescriptorSet.
 */
public final class FileDescriptorSet
    extends MutableBridge.AbstractDowngradedMessage<
      FileDescriptorSet, MutableDescriptorProtos.FileDescriptorSet> {
  /**
   * A single shared wrapper of the library default, returned by getDefaultInstanceForType.
   */
  private static FileDescriptorSet defaultInstance =
      new FileDescriptorSet(MutableDescriptorProtos.FileDescriptorSet.getDefaultInstance());

  public FileDescriptorSet() {
    super(MutableDescriptorProtos.FileDescriptorSet.newMessage());
  }

  public FileDescriptorSet(MutableDescriptorProtos.FileDescriptorSet wrappedMessage) {
    super(wrappedMessage);
  }

  @Override
  public FileDescriptorSet newInstance() {
    return new FileDescriptorSet();
  }

  @Override
  public FileDescriptorSet getDefaultInstanceForType() {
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
     * Has one entry: field 1, with FileDescriptorProto.class as the second argument and no enum
     * class. It is built when getProtocolType first reads this holder.
     */
    private static ProtocolType protocolType =
        ProtocolType.newProtocolType(
        FileDescriptorSet.class, MutableDescriptorProtos.FileDescriptorSet.getDefaultInstance()
        .getDescriptorForType(),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileDescriptorSet.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(1), FileDescriptorProto.class, null));
  }
}
