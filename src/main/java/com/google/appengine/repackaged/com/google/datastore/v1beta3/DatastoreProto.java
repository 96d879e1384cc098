/*
 * Exposes the Datastore v1beta3 protocol file descriptor, and for each message type in it a
 * message descriptor plus the reflection accessor table that maps that message's members to
 * camel-case names. The file descriptor is built by DatastoreProtoInternalDescriptors and copied
 * into this class when it initializes. Each later static field picks its message descriptor out of
 * that file descriptor by position and wraps it in a FieldAccessorTable. Java runs static
 * initializers in textual order, so the descriptor field must stay above everything that calls
 * getDescriptor(). The closing static block runs last and initializes the entity, query and
 * field-mask descriptor holders.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.FieldMaskProto;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

/**
 * Holds only static state, so nothing here depends on an instance; the package-private fields are
 * visible to every class in this package.
 */
public final class DatastoreProto {
  /**
   * Private so the class cannot be instantiated; every member is static.
   */
  private DatastoreProto() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; no extensions are registered
   * from this file.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Reading DatastoreProtoInternalDescriptors.descriptor here triggers that class's static
   * initialization, which parses the encoded descriptor. This field must stay the first static
   * field, because getDescriptor() returns it: any initializer above it that called
   * getDescriptor() would see null and throw a NullPointerException during class initialization.
   */
  private static Descriptors.FileDescriptor
      descriptor = DatastoreProtoInternalDescriptors.descriptor;
  /**
   * Message descriptors are taken by index from getMessageTypes(), which follows declaration order
   * in the file descriptor. Index 0 must be the LookupRequest type, so reordering messages in the
   * encoded data without renumbering these get calls would bind each field to the wrong type.
   */
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_LookupRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The accessor table matches names to members by position: the descriptor's fields first, then
   * its oneof groups, each in declaration order. Here five names cover LookupRequest, and the
   * trailing comma in the array literal adds no element.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_LookupRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_LookupRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "ReadOptions", "Keys", "PropertyMask",
         });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_LookupResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
  /**
   * The four names must line up one for one with LookupResponse's members. Adding a member to the
   * message means inserting its name at the matching position, not appending it.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_LookupResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_LookupResponse_descriptor,
        new String[] { "Found", "Missing", "Deferred", "Transaction",
         });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_RunQueryRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
  /**
   * The line break inside the array is only layout; all eight names form one list, matched in
   * order to RunQueryRequest's fields and then its oneofs.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_RunQueryRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_RunQueryRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "PartitionId", "ReadOptions", "Query", "GqlQuery", "PropertyMask",
                        "QueryType", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_RunQueryResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_RunQueryResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_RunQueryResponse_descriptor,
        new String[] { "Batch", "Query", "Transaction", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_BeginTransactionRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
  /**
   * BeginTransactionRequest maps three names, following the same field-then-oneof positional rule
   * as every table here.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_BeginTransactionRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_BeginTransactionRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "TransactionOptions", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_BeginTransactionResponse_descriptor =
      getDescriptor().getMessageTypes().get(5);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_BeginTransactionResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_BeginTransactionResponse_descriptor,
        new String[] { "Transaction", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_RollbackRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_RollbackRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_RollbackRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Transaction", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_RollbackResponse_descriptor =
      getDescriptor().getMessageTypes().get(7);
  /**
   * The empty name array matches a message type with no fields and no oneofs. A table is still
   * built, so every message type listed here has one.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_RollbackResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_RollbackResponse_descriptor,
        new String[] {  });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_CommitRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_CommitRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_CommitRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Mode", "Transaction", "SingleUseTransaction", "Mutations", "TransactionSelector", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_CommitResponse_descriptor =
      getDescriptor().getMessageTypes().get(9);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_CommitResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_CommitResponse_descriptor,
        new String[] { "MutationResults", "IndexUpdates", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_AllocateIdsRequest_descriptor =
      getDescriptor().getMessageTypes().get(10);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_AllocateIdsRequest_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_AllocateIdsRequest_descriptor,
        new String[] { "ProjectId", "DatabaseId", "Keys", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_AllocateIdsResponse_descriptor =
      getDescriptor().getMessageTypes().get(11);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_AllocateIdsResponse_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_AllocateIdsResponse_descriptor,
        new String[] { "Keys", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_Mutation_descriptor =
      getDescriptor().getMessageTypes().get(12);
  /**
   * Mutation maps eight names, and the same positional rule applies. A new member must take its
   * name's slot among the fields or among the trailing oneof names.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_Mutation_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_Mutation_descriptor,
        new String[] { "Insert", "Update", "Upsert", "Delete", "BaseVersion", "PropertyMask", "Operation", "ConflictDetectionStrategy", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_MutationResult_descriptor =
      getDescriptor().getMessageTypes().get(13);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_MutationResult_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_MutationResult_descriptor,
        new String[] { "Key", "Version", "ConflictDetected", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_ReadOptions_descriptor =
      getDescriptor().getMessageTypes().get(14);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_ReadOptions_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_ReadOptions_descriptor,
        new String[] { "ReadConsistency", "Transaction", "NewTransaction", "ConsistencyType", });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_TransactionOptions_descriptor =
      getDescriptor().getMessageTypes().get(15);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_TransactionOptions_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_TransactionOptions_descriptor,
        new String[] { "ReadWrite", "ReadOnly", "Mode", });
  /**
   * Nested types are not in getMessageTypes(); they come from the parent's getNestedTypes().
   * ReadWrite and ReadOnly are nested indices 0 and 1 of TransactionOptions, so they depend on the
   * TransactionOptions descriptor above being assigned first.
   */
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_descriptor =
      internal_static_google_datastore_v1beta3_TransactionOptions_descriptor.getNestedTypes().get(0);
  /**
   * Empty, like RollbackResponse, because this nested type has no fields or oneofs to map.
   */
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_TransactionOptions_ReadWrite_descriptor,
        new String[] {  });
  static Descriptors.Descriptor
    internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_descriptor =
      internal_static_google_datastore_v1beta3_TransactionOptions_descriptor.getNestedTypes().get(1);
  static
    GeneratedMessage.FieldAccessorTable
      internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_fieldAccessorTable =
      new GeneratedMessage.FieldAccessorTable(
        internal_static_google_datastore_v1beta3_TransactionOptions_ReadOnly_descriptor,
        new String[] {  });

  /**
   * Returns the shared file descriptor. It is non-null only after this class's initialization has
   * passed the first static field.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // This block runs after every field initializer above, because static initialization follows
    // textual order. Calling getDescriptor() on each dependency's holder class forces that class
    // to initialize, and the returned values are discarded.
    EntityProto.getDescriptor();
    QueryProto.getDescriptor();
    FieldMaskProto.getDescriptor();
  }
}
