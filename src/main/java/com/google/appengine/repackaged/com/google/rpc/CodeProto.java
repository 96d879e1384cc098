/*
 * Wraps a file descriptor built by a companion holder class. The private constructor blocks
 * instances, and registerAllExtensions leaves any registry it is given unchanged.
 */
package com.google.appengine.repackaged.com.google.rpc;

public final class CodeProto {
  private CodeProto() {
  }

  public static void registerAllExtensions(
      com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry registry) {
  }

  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Reading this field initializes the holder class.
   */
  private static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor = CodeProtoInternalDescriptors.descriptor;

}
