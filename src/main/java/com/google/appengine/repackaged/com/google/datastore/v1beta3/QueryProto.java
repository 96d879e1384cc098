/*
 * Holds the descriptors and reflection tables for the v1beta3 query message types: entity results,
 * queries with their kind, projection, order and filter parts, geographic regions, GQL queries
 * with their parameters, and result batches. The file descriptor is read from
 * QueryProtoInternalDescriptors when the class loads. The static block then looks up each message
 * descriptor by its position in that file, or in its parent message for nested types, and pairs it
 * with a FieldAccessorTable built from a fixed list of names. Everything is assigned once during
 * class initialization and only read afterward, through package-private fields. The entity,
 * wrapper and lat/lng descriptors are touched at the end so those classes load too.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;
import com.google.appengine.repackaged.com.google.protobuf.WrappersProto;
import com.google.appengine.repackaged.com.google.type.LatLngProto;

public final class QueryProto {
   /**
    * Each message type has a descriptor field and a matching accessor-table field. Both stay null
    * until the static block below assigns them, so a read made earlier in class initialization
    * would see null.
    */
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_EntityResult_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_EntityResult_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_Query_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_Query_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_KindExpression_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_KindExpression_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_PropertyReference_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_PropertyReference_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_Projection_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_Projection_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_PropertyOrder_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_PropertyOrder_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_Filter_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_Filter_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_CompositeFilter_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_CompositeFilter_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_PropertyFilter_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_PropertyFilter_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_StContainsFilter_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_StContainsFilter_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GeoRegion_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GeoRegion_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GeoRegion_Circle_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GqlQuery_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GqlQuery_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GqlQuery_NamedBindingsEntry_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GqlQuery_NamedBindingsEntry_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_GqlQueryParameter_fieldAccessorTable;
   static Descriptors.Descriptor internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor;
   static GeneratedMessage.FieldAccessorTable internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable;
   /**
    * Static initializers run in textual order, so this value is already set before the static
    * block runs; every getDescriptor() call in that block depends on it.
    */
   private static Descriptors.FileDescriptor descriptor = QueryProtoInternalDescriptors.descriptor;

   /**
    * Leaves the given registry unchanged because it registers nothing, so calling it any number of
    * times has no effect.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
   }

   /**
    * Private, so the class is reached only through its static members and is never instantiated.
    */
   private QueryProto() {
   }

   /**
    * Returns the same FileDescriptor object on every call, the one captured when the class loaded.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Top-level messages are taken by index in the file descriptor's declaration order, from 0
      // for EntityResult to 13 for QueryResultBatch. If the message types were reordered and these
      // indices were not, each name list would be bound to the wrong descriptor.
      internal_static_google_datastore_v1beta3_EntityResult_descriptor = getDescriptor().getMessageTypes().get(0);
      // FieldAccessorTable resolves its accessors from these camel-case names, so the array has to
      // follow the message's field order; for EntityResult that order is Entity, Version, Cursor.
      internal_static_google_datastore_v1beta3_EntityResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_EntityResult_descriptor, new String[]{"Entity", "Version", "Cursor"});
      internal_static_google_datastore_v1beta3_Query_descriptor = getDescriptor().getMessageTypes().get(1);
      // Query takes nine names, one for each entry the table resolves; KindExpression and
      // PropertyReference below each need only Name.
      internal_static_google_datastore_v1beta3_Query_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_Query_descriptor, new String[]{"Projection", "Kind", "Filter", "Order", "DistinctOn", "StartCursor", "EndCursor", "Offset", "Limit"});
      internal_static_google_datastore_v1beta3_KindExpression_descriptor = getDescriptor().getMessageTypes().get(2);
      internal_static_google_datastore_v1beta3_KindExpression_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_KindExpression_descriptor, new String[]{"Name"});
      internal_static_google_datastore_v1beta3_PropertyReference_descriptor = getDescriptor().getMessageTypes().get(3);
      internal_static_google_datastore_v1beta3_PropertyReference_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_PropertyReference_descriptor, new String[]{"Name"});
      internal_static_google_datastore_v1beta3_Projection_descriptor = getDescriptor().getMessageTypes().get(4);
      internal_static_google_datastore_v1beta3_Projection_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_Projection_descriptor, new String[]{"Property"});
      internal_static_google_datastore_v1beta3_PropertyOrder_descriptor = getDescriptor().getMessageTypes().get(5);
      internal_static_google_datastore_v1beta3_PropertyOrder_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_PropertyOrder_descriptor, new String[]{"Property", "Direction"});
      internal_static_google_datastore_v1beta3_Filter_descriptor = getDescriptor().getMessageTypes().get(6);
      // Filter's array ends with FilterType after its three filter names. Under the
      // FieldAccessorTable layout, names beyond the descriptor's field count are matched to its
      // oneofs in order. GeoRegion's Shape and GqlQueryParameter's ParameterType sit in the same
      // trailing position.
      internal_static_google_datastore_v1beta3_Filter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_Filter_descriptor, new String[]{"CompositeFilter", "PropertyFilter", "StContainsFilter", "FilterType"});
      internal_static_google_datastore_v1beta3_CompositeFilter_descriptor = getDescriptor().getMessageTypes().get(7);
      internal_static_google_datastore_v1beta3_CompositeFilter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_CompositeFilter_descriptor, new String[]{"Op", "Filters"});
      internal_static_google_datastore_v1beta3_PropertyFilter_descriptor = getDescriptor().getMessageTypes().get(8);
      internal_static_google_datastore_v1beta3_PropertyFilter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_PropertyFilter_descriptor, new String[]{"Property", "Op", "Value"});
      internal_static_google_datastore_v1beta3_StContainsFilter_descriptor = getDescriptor().getMessageTypes().get(9);
      internal_static_google_datastore_v1beta3_StContainsFilter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_StContainsFilter_descriptor, new String[]{"Property", "ContainedIn"});
      internal_static_google_datastore_v1beta3_GeoRegion_descriptor = getDescriptor().getMessageTypes().get(10);
      internal_static_google_datastore_v1beta3_GeoRegion_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GeoRegion_descriptor, new String[]{"Rectangle", "Circle", "Shape"});
      // Nested messages are looked up from the parent descriptor rather than from the file, so
      // GeoRegion must be assigned first. Circle is nested index 0 and Rectangle is index 1, even
      // though GeoRegion's own name list puts Rectangle before Circle.
      internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor = internal_static_google_datastore_v1beta3_GeoRegion_descriptor.getNestedTypes().get(0);
      internal_static_google_datastore_v1beta3_GeoRegion_Circle_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GeoRegion_Circle_descriptor, new String[]{"Center", "RadiusMeters"});
      internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor = internal_static_google_datastore_v1beta3_GeoRegion_descriptor.getNestedTypes().get(1);
      internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GeoRegion_Rectangle_descriptor, new String[]{"Southwest", "Northeast"});
      internal_static_google_datastore_v1beta3_GqlQuery_descriptor = getDescriptor().getMessageTypes().get(11);
      internal_static_google_datastore_v1beta3_GqlQuery_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GqlQuery_descriptor, new String[]{"QueryString", "AllowLiterals", "NamedBindings", "PositionalBindings"});
      // NamedBindingsEntry is nested index 0 of GqlQuery and carries Key and Value, the pair shape
      // behind the NamedBindings entry in GqlQuery's name list.
      internal_static_google_datastore_v1beta3_GqlQuery_NamedBindingsEntry_descriptor = internal_static_google_datastore_v1beta3_GqlQuery_descriptor.getNestedTypes().get(0);
      internal_static_google_datastore_v1beta3_GqlQuery_NamedBindingsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GqlQuery_NamedBindingsEntry_descriptor, new String[]{"Key", "Value"});
      internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor = getDescriptor().getMessageTypes().get(12);
      internal_static_google_datastore_v1beta3_GqlQueryParameter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_GqlQueryParameter_descriptor, new String[]{"Value", "Cursor", "GeoRegion", "ParameterType"});
      // QueryResultBatch at index 13 is the last top-level message assigned here. Its six names
      // list SkippedCursor and EndCursor as separate entries.
      internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor = getDescriptor().getMessageTypes().get(13);
      internal_static_google_datastore_v1beta3_QueryResultBatch_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_datastore_v1beta3_QueryResultBatch_descriptor, new String[]{"SkippedResults", "SkippedCursor", "EntityResultType", "EntityResults", "EndCursor", "MoreResults"});
      // Calling getDescriptor on EntityProto, WrappersProto and LatLngProto forces those classes
      // to initialize. This way the descriptors this file's types refer to are loaded by the time
      // QueryProto finishes initializing.
      EntityProto.getDescriptor();
      WrappersProto.getDescriptor();
      LatLngProto.getDescriptor();
   }
}
