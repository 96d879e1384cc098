/*
 * Builds the protobuf file descriptor for the common schema from its serialized form when the
 * class is first loaded, and publishes it in the static descriptor field.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class CommonProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized descriptor bytes written as string literals, one byte per character; the protobuf
    // runtime joins and parses them.
    String[] descriptorData = {
      "\n\"google/cloudsearch/v1/common.proto\022\025goog"
          + "le.cloudsearch.v1\032\037google/protobuf/times"
          + "tamp.proto\"\255\002\n\nFieldValue\022\032\n\014string_val"
          + "ue\030\001 \001(\tB\002h\000H\000\0225\n\017timestamp_value\030\002 \001(\013"
          + "2\032.google.protobuf.TimestampH\000\022\026\n\014number"
          + "_value\030\003 \001(\001H\000\022\027\n\tgeo_value\030\004 \001(\tB\002h\000H\000"
          + "\022E\n\rstring_format\030\005 \001(\0162..google.clouds"
          + "earch.v1.FieldValue.StringFormat\022\020\n\004lang"
          + "\030\006 \001(\tB\002h\000\"9\n\014StringFormat\022\013\n\007DEFAULT\020\000"
          + "\022\010\n\004ATOM\020\001\022\010\n\004TEXT\020\002\022\010\n\004HTML\020\003B\007\n\005value\""
          + "C\n\016FieldValueList\0221\n\006values\030\001 \003(\0132!.goo"
          + "gle.cloudsearch.v1.FieldValueB*\n\031com.goo"
          + "gle.cloudsearch.v1B\013CommonProtoP\001b\006proto"
          + "3"
    };
    // The runtime calls this with the built descriptor; it stores that descriptor in the public
    // field and returns null, so no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry
              assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency is named both by class and by proto file path, so the timestamp descriptor is
    // resolved and linked before this file's descriptor is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        CommonProtoInternalDescriptors.class,
        new String[] { "com.google.appengine.repackaged.com.google.protobuf.TimestampProtoInternalDescriptors" },
        new String[] { "google/protobuf/timestamp.proto" }, assigner);
  }
}
