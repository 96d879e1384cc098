/*
 * Builds the protobuf file descriptor for a small serialized definition when the class is
 * initialized, with no dependency files, and stores it in descriptor through the anonymous
 * assigner.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class OpaquemessageInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\035net/proto/opaquemessage.proto\"\017\n\rOpaqu" +
      "eMessageB$\n\034com.google.io.protocol.proto\020" +
      "\001 \001(\001"
    };
    Class<OpaquemessageInternalDescriptors> descriptorClass = OpaquemessageInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null tells the runtime there are no extensions to register, so the parsed
            // options are not read a second time.
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, descriptorClass, new String[] {}, new String[] {}, assigner);
  }
}
