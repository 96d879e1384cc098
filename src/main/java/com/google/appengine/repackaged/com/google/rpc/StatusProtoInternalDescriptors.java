/*
 * Parses a serialized file descriptor that depends on one other file, resolving that dependency by
 * class name before building, and stores the result in a public static field for holder classes to
 * read.
 */
package com.google.appengine.repackaged.com.google.rpc;

public final class StatusProtoInternalDescriptors {
  
  public static  com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The elements are concatenated in order before parsing.
    java.lang.String[] descriptorData = {
      "\n\027google/rpc/status.proto\022\ngoogle.rpc\032\031g" +
      "oogle/protobuf/any.proto\"R\n\006Status\022\014\n\004cod" +
      "e\030\001 \001(\005\022\023\n\007message\030\002 \001(\tB\002h\000\022%\n\007details\030" +
      "\003 \003(\0132\024.google.protobuf.AnyB\037\n\016com.googl" +
      "e.rpcB\013StatusProtoP\001b\006proto3",
    };
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
          // Runs once, during this class's static initialization; null tells the builder no
          // extension registry is needed.
          descriptor = root;
          return null;
        }
      };
    // The two string arrays pair up by index: each class name supplies the already built
    // descriptor for the file name at the same position.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        StatusProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.appengine.repackaged.com.google.protobuf.AnyProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/protobuf/any.proto",
        }, assigner);
  }
}
