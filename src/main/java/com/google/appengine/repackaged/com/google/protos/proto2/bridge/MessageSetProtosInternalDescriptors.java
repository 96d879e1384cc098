/*
 * Parses serialized descriptor bytes into a file descriptor exactly once, in the static
 * initializer, and publishes the result in a public static field that holder classes copy.
 */
package com.google.appengine.repackaged.com.google.protos.proto2.bridge;

public final class MessageSetProtosInternalDescriptors {
  
  /**
   * Non-final and null until the assigner in the static block runs; any reader touching this class
   * triggers that block first.
   */
  public static  com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The builder joins the elements in order before parsing, so where one literal ends and the
    // next begins has no effect on the bytes.
    java.lang.String[] descriptorData = {
      "\n)net/proto2/bridge/proto/message_set.pro" +
      "to\022\rproto2.bridge\"\032\n\nMessageSet*\010\010\004\020\377\377\377" +
      "\377\007:\002\010\001B\032B\020MessageSetProtosP\001\240\001\001\320\001\001",
    };
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
          // The builder passes the finished descriptor here; returning null means no extension
          // registry is supplied for re-parsing.
          descriptor = root;
          return null;
        }
      };
    // Both dependency arrays are empty, so the parsed file cannot refer to types declared in
    // another file.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        MessageSetProtosInternalDescriptors.class,
        new java.lang.String[] {
        },
        new java.lang.String[] {
        }, assigner);
  }
}
