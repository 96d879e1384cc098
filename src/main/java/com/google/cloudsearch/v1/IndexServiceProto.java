/*
 * Exposes the protobuf file descriptor for the index service and builds, for each message type, a
 * descriptor and a field accessor table that maps camel-case field names to fields. The file
 * descriptor comes from IndexServiceProtoInternalDescriptors, whose static initializer builds it
 * from serialized data, and every later static field is derived from it in declaration order.
 * Message descriptors are picked by position in the file's message list, so those positions must
 * match the order the messages are declared in the serialized data.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.EmptyProto;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

public final class IndexServiceProto {
  /**
   * Reading this field initializes IndexServiceProtoInternalDescriptors, whose static block builds
   * the file descriptor and stores it through its assigner, so this must stay the first static
   * field that the others below depend on.
   */
  private static Descriptors.FileDescriptor descriptor = IndexServiceProtoInternalDescriptors.descriptor;
  /**
   * Java runs static initializers in textual order, so getDescriptor() here already sees the value
   * set above; moving this above the descriptor field would leave it null.
   */
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_Document_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * Accessor names line up with the message's fields by position, so "DocId" pairs with field
   * index 0, "Rank" with 1 and "Fields" with 2.
   */
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_Document_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_Document_descriptor,
          new String[] {"DocId", "Rank", "Fields", });
  /**
   * The map entry type is looked up as the first nested type of Document, not among the top-level
   * messages.
   */
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_Document_FieldsEntry_descriptor =
      internal_static_google_cloudsearch_v1_Document_descriptor.getNestedTypes().get(0);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_Document_FieldsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_Document_FieldsEntry_descriptor,
          new String[] {"Key", "Value", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_FieldNames_descriptor =
      getDescriptor().getMessageTypes().get(1);
  /**
   * Six names here mean the message must declare exactly six fields in this same order, from
   * "TextFields" at index 0 to "GeoFields" at index 5.
   */
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_FieldNames_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_FieldNames_descriptor,
          new String[] {"TextFields", "HtmlFields", "AtomFields", "DateFields", "NumberFields", "GeoFields", });
  /**
   * Positions continue from FieldNames at 1, so IndexInfo is the third top-level message at index
   * 2; inserting a message earlier in the data shifts every index after it.
   */
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_IndexInfo_descriptor =
      getDescriptor().getMessageTypes().get(2);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_IndexInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_IndexInfo_descriptor,
          new String[] {"ProjectId", "IndexId", "IndexedField", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_CreateDocumentRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_CreateDocumentRequest_descriptor,
          new String[] {"ProjectId", "IndexId", "Document", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_DeleteDocumentRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_DeleteDocumentRequest_descriptor,
          new String[] {"ProjectId", "IndexId", "DocId", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_GetDocumentRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_GetDocumentRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_GetDocumentRequest_descriptor,
          new String[] {"ProjectId", "IndexId", "DocId", });
  /**
   * "View" is the fifth field, index 4, and its type is an enum nested in this request message.
   */
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_ListDocumentsRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_ListDocumentsRequest_descriptor,
          new String[] {"ProjectId", "IndexId", "PageSize", "PageToken", "View", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_ListDocumentsResponse_descriptor =
      getDescriptor().getMessageTypes().get(7);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_ListDocumentsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_ListDocumentsResponse_descriptor,
          new String[] {"Documents", "NextPageToken", });
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_ListIndexesRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_ListIndexesRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_ListIndexesRequest_descriptor,
          new String[] {"ProjectId", "IndexNamePrefix", "PageSize", "PageToken", "View", });
  /**
   * Index 9 is the last top-level message, so the data holds ten in total.
   */
  static Descriptors.Descriptor internal_static_google_cloudsearch_v1_ListIndexesResponse_descriptor =
      getDescriptor().getMessageTypes().get(9);
  static GeneratedMessage.FieldAccessorTable
      internal_static_google_cloudsearch_v1_ListIndexesResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
          internal_static_google_cloudsearch_v1_ListIndexesResponse_descriptor,
          new String[] {"Indexes", "NextPageToken", });

  /**
   * Adds nothing to the registry and leaves it unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Returns the shared descriptor captured during class initialization; every descriptor field
   * above is derived from this one object.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Calling a static method forces the dependency classes to initialize, so their descriptors
    // exist before anything else uses this class.
    CommonProto.getDescriptor();
    EmptyProto.getDescriptor();
  }

  /**
   * The class holds only static state, so the private constructor keeps it from being
   * instantiated.
   */
  private IndexServiceProto() {
  }
}
