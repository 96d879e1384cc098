/*
 * Wraps MutableDescriptorProtos.FileOptions so the downgraded message base class can work with it,
 * and holds the largest field table among the types in this document. Each instance carries one
 * wrapped message: the no-argument constructor starts from a new message, and the other adopts one
 * passed in. The class shares one default wrapper across all callers. It builds its ProtocolType
 * once, on the first getProtocolType call, from the wrapped type's descriptor. That table
 * registers 34 fields: two are tied to enum classes and one to the downgraded UninterpretedOption
 * wrapper.
 */
package com.google.appengine.repackaged.com.google.protobuf.downgraded;

import com.google.appengine.repackaged.com.google.io.protocol.MutableBridge;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolType;
import com.google.appengine.repackaged.com.google.protobuf.MutableDescriptorProtos;

/**
 * Downgraded version of
 * com.google.appengine.repackaged.com.google.protobuf.downgraded.FileOptions.
 */
public final class FileOptions
    extends MutableBridge.AbstractDowngradedMessage<
      FileOptions, MutableDescriptorProtos.FileOptions> {
  /**
   * Created during FileOptions class initialization from the library's default message and never
   * reassigned in this class. getDefaultInstanceForType returns it.
   */
  private static FileOptions defaultInstance =
      new FileOptions(MutableDescriptorProtos.FileOptions.getDefaultInstance());

  /**
   * Each call wraps the result of newMessage(), and newInstance delegates here.
   */
  public FileOptions() {
    super(MutableDescriptorProtos.FileOptions.newMessage());
  }

  /**
   * Adopts an existing message, which is how the static default wraps the library default.
   */
  public FileOptions(MutableDescriptorProtos.FileOptions wrappedMessage) {
    super(wrappedMessage);
  }

  /**
   * Returns a new wrapper instead of reusing this one, with its message coming from the
   * no-argument constructor.
   */
  @Override
  public FileOptions newInstance() {
    return new FileOptions();
  }

  /**
   * Returns the same static object each time, so the result is shared and not built per call.
   */
  @Override
  public FileOptions getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * The first read of the holder's field triggers the holder's initialization, so the 34-entry
   * table is built on demand and then reused.
   */
  @Override
  public ProtocolType getProtocolType() {
    return Internal_StaticHolder.protocolType;
  }

  /**
   * All downgraded types in this document return 0 here.
   */
  @Override
  protected int getEndTag() {
    return 0;
  }

  /**
   * The JVM initializes this nested class at most once, and class initialization is synchronized,
   * so concurrent first calls all see one table.
   */
  private static class Internal_StaticHolder {
    /**
     * Field 15 passes CompatibilityLevel as the enum class and field 9 passes OptimizeMode. Field
     * 999 passes UninterpretedOption.class as the message class, and the other 31 fields pass null
     * for both. The order is not numeric: it opens with 2, 15, 22, 24, 25 and 1, places 9 after
     * 29, and ends with 31, 34, 36, 37, 38 and 999. A field added here needs a number that exists
     * on the descriptor, because findFieldByNumber returns null otherwise.
     */
    private static ProtocolType protocolType =
        ProtocolType.newProtocolType(
        FileOptions.class, MutableDescriptorProtos.FileOptions.getDefaultInstance()
        .getDescriptorForType(),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(2), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(15), null, MutableDescriptorProtos.FileOptions.CompatibilityLevel.class),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(22), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(24), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(25), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(1), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(4), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(5), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(6), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(7), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(13), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(21), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(19), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(26), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(8), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(10), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(20), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(27), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(28), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(29), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(9), null, MutableDescriptorProtos.FileOptions.OptimizeMode.class),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(11), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(12), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(14), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(16), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(17), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(18), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(23), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(31), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(34), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(36), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(37), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
            .getDescriptorForType().findFieldByNumber(38), null, null),
        ProtocolType.Proto2ContainerFieldType.newFieldType(
            MutableDescriptorProtos.FileOptions.getDefaultInstance()
              .getDescriptorForType().findFieldByNumber(999), UninterpretedOption.class, null));
  }
}
