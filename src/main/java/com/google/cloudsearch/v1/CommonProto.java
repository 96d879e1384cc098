/*
 * Exposes the file descriptor for the FieldValue and FieldValueList messages and builds their
 * reflection tables once, when the class is loaded. The descriptor itself comes from
 * CommonProtoInternalDescriptors, whose static initializer parses the serialized schema. The
 * static block then picks each message type by its position in the file and pairs it with the
 * camel-case names that GeneratedMessage reflection uses to find accessors.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.TimestampProto;

public final class CommonProto {
  private CommonProto() {}

  public static void registerAllExtensions(ExtensionRegistry registry) {}

  /**
   * Java runs static initializers in text order, so this is assigned before the static block below
   * reads it through getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor = CommonProtoInternalDescriptors.descriptor;

  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_FieldValue_descriptor;
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_FieldValueList_descriptor;
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_FieldValueList_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Position 0 is FieldValue and position 1 is FieldValueList; the names array must follow each
    // message's field order.
    internal_static_google_cloudsearch_v1_FieldValue_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_google_cloudsearch_v1_FieldValue_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_google_cloudsearch_v1_FieldValue_descriptor,
        new String[] { "StringValue", "TimestampValue", "NumberValue", "GeoValue", "StringFormat", "Lang", "Value",});
    internal_static_google_cloudsearch_v1_FieldValueList_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_google_cloudsearch_v1_FieldValueList_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        internal_static_google_cloudsearch_v1_FieldValueList_descriptor, new String[] { "Values",});
    // Makes sure the timestamp descriptor class is initialized, since FieldValue refers to it.
    TimestampProto.getDescriptor();
  }
}
