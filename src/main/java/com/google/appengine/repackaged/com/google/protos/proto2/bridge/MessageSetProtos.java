/*
 * Exposes a file descriptor parsed by a companion holder class, then derives the descriptor of the
 * file's first message type and a field accessor table from it. Reading the holder's field runs
 * the holder's static initializer first, so the descriptor is parsed before the derived fields
 * below are set.
 */
package com.google.appengine.repackaged.com.google.protos.proto2.bridge;

public final class MessageSetProtos {
  private MessageSetProtos() {}
  
  public static void registerAllExtensions(
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry) {
  }
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor = MessageSetProtosInternalDescriptors.descriptor;
  /**
   * Depends on descriptor having been assigned above. Java runs static initializers in declaration
   * order, so moving this earlier would make getDescriptor() return null here and fail class
   * initialization.
   */
  static com.google.appengine.repackaged.com.google.protobuf.Descriptors.Descriptor
    internal_static_proto2_bridge_MessageSet_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The empty name array gives the table no field accessors.
   */
  static com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_proto2_bridge_MessageSet_fieldAccessorTable = new
      com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_proto2_bridge_MessageSet_descriptor,
        new java.lang.String[] { });
}
