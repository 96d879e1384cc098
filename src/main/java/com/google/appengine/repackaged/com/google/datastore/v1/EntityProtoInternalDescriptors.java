package com.google.appengine.repackaged.com.google.datastore.v1;

public final class EntityProtoInternalDescriptors {

  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;

  // Builds the descriptor of google/datastore/v1/entity.proto, resolving its dependencies by class name.
  static {
    java.lang.String[] descriptorData = {
      "\n"
          + " google/datastore/v1/entity.proto\022\023google.datastore.v1\032\037goog"
          + "le/protobuf/timestamp.proto\032\034google/protobuf/struct.proto\032"
          + "\030google/type/latlng.proto\"L\n"
          + "\013PartitionId\022\022\n\n"
          + "project_id\030\002 \001(\t\022\023\n"
          + "\u000bdatabase_id\030\003 \001(\t\022\024\n"
          + "\fnamespace_id\030\004 \001(\t\"\267\001\n"
          + "\003Key\0226\n"
          + "\014partition_id\030\001 \001(\0132 .google.datastore.v1.PartitionId\0222\n"
          + "\004path\030\002 \003(\0132$.google.datastore.v1.Key.PathElement\032D\n"
          + "\013PathElement\022\014\n"
          + "\004kind\030\001 \001(\t\022\014\n"
          + "\002id\030\002 \001(\003H\000\022\016\n"
          + "\004name\030\003 \001(\tH\000B\t\n"
          + "\007id_type\"8\n\n"
          + "ArrayValue\022*\n"
          + "\006values\030\001 \003(\0132\032.google.datastore.v1.Value\"\361\003\n"
          + "\005Value\0220\n\n"
          + "null_value\030\013 \001(\0162\032.google.protobuf.NullValueH\000\022\027\n\r"
          + "boolean_value\030\001 \001(\010H\000\022\027\n\r"
          + "integer_value\030\002 \001(\003H\000\022\026\n"
          + "\f"
          + "double_value\030\003 \001(\001H\000\0225\n"
          + "\017timestamp_value\030\n"
          + " \001(\0132\032.google.protobuf.TimestampH\000\022-\n"
          + "\tkey_value\030\005 \001(\0132\030.google.datastore.v1.KeyH\000\022\026\n"
          + "\f"
          + "string_value\030\021 \001(\tH\000\022\024\n\n"
          + "blob_value\030\022 \001(\014H\000\022.\n"
          + "\017geo_point_value\030\010 \001(\0132\023.google.type.LatLngH\000\0223\n"
          + "\fentity_value\030\006 \001(\0132\033.google.datastore.v1.EntityH\000\0226\n"
          + "\013array_value\030\t"
          + " \001(\0132\037.google.datastore.v1.ArrayValueH\000\022\017\n"
          + "\007meaning\030\016 \001(\005\022\034\n"
          + "\024exclude_from_indexes\030\023 \001(\010B\014\n"
          + "\n"
          + "value_type\"\277\001\n"
          + "\006Entity\022%\n"
          + "\003key\030\001 \001(\0132\030.google.datastore.v1.Key\022?\n\n"
          + "properties\030\003 \003(\0132+.google.datastore.v1.Entity.PropertiesEntry\032M\n"
          + "\017PropertiesEntry\022\013\n"
          + "\003key\030\001 \001(\t\022)\n"
          + "\005value\030\002 \001(\0132\032.google.datastore.v1.Value:\0028\001B(\n"
          + "\027com.google.datastore.v1B\013EntityProtoP\001b\006proto3"
    };
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
            .InternalDescriptorAssigner
        assigner =
            new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
                .InternalDescriptorAssigner() {
              public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry
                  assignDescriptors(
                      com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        EntityProtoInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.appengine.repackaged.com.google.protobuf.TimestampProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.protobuf.StructProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.type.LatLngProtoInternalDescriptors",
        },
        new java.lang.String[] {
          "google/protobuf/timestamp.proto",
          "google/protobuf/struct.proto",
          "google/type/latlng.proto",
        },
        assigner);
  }
}
