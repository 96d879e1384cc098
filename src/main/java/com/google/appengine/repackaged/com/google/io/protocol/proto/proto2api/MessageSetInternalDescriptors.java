/*
 * Builds one protobuf file descriptor while the class is initialized and publishes it in the
 * static descriptor field. The static block passes the serialized text, this class and two empty
 * dependency lists to the protobuf runtime. The runtime parses and validates the data, then calls
 * the anonymous assigner to store the result.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class MessageSetInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\033net/proto/message_set.proto\"l\n\022Message" +
      "SetInternal\022&\n\004item\030\001 \003(\n2\030.MessageSetIn" +
      "ternal.Item\032.\n\004Item\022\017\n\007type_id\030\002 \002(\005\022\025\n\007" +
      "message\030\003 \002(\014B\004\b\001`\001\"~\n\034MessageSetInterna" +
      "lUsingCords\0220\n\004item\030\001 \003(\n2\".MessageSetIn" +
      "ternalUsingCords.Item\032,\n\004Item\022\017\n\007type_id" +
      "\030\002 \002(\005\022\023\n\007message\030\003 \002(\014B\002\b\001B\'\n\034com.googl" +
      "e.io.protocol.proto\020\001 \001(\001\370\001\001"
    };
    Class<MessageSetInternalDescriptors> descriptorClass = MessageSetInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The assigner runs inside this call, so descriptor is set before class initialization ends; a
    // parse or validation failure surfaces as an ExceptionInInitializerError.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, descriptorClass, new String[] {}, new String[] {}, assigner);
  }
}
