/*
 * Builds the protobuf file descriptor for the Datastore query schema once, when the class is
 * initialized, and publishes it in a static field. The static initializer gives the protobuf
 * runtime the serialized descriptor text, plus the names of three dependency holder classes and
 * their proto file paths. The runtime parses the text, links it against those dependencies, and
 * then calls back into an assigner that stores the finished descriptor. Code that reads the field
 * relies on this class having been initialized first, which any first access to the field
 * triggers.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;

/**
 * Holds only static state and has no instance members, so it acts purely as a holder for the built
 * descriptor.
 */
public final class QueryProtoInternalDescriptors {
  /**
   * Assigned inside the anonymous assigner rather than directly in the static block. That is why
   * it cannot be final: Java does not count an assignment made inside an inner class as definitely
   * assigning a static final field. It is set once, during this class's initialization, and
   * nothing shown here changes it afterwards.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Holds the serialized descriptor as string literals whose octal escapes carry raw byte
    // values. It is split into two array elements because a single string constant in a class file
    // is capped at 65535 bytes of modified UTF-8. The runtime joins the elements in array order
    // before parsing, so reordering them or altering any escape would corrupt the descriptor and
    // make initialization fail.
    String[] descriptorData = {
      "\n\037google/datastore/v1/query.proto\022\023google" +
      ".datastore.v1\032 google/datastore/v1/entit" +
      "y.proto\032\036google/protobuf/wrappers.proto\032" +
      "\030google/type/latlng.proto\"\257\001\n\014EntityRes" +
      "ult\022+\n\006entity\030\001 \001(\0132\033.google.datastore." +
      "v1.Entity\022\017\n\007version\030\004 \001(\003\022\016\n\006cursor\030\003 " +
      "\001(\f\"Q\n\nResultType\022\033\n\027RESULT_TYPE_UNSPECI" +
      "FIED\020\000\022\010\n\004FULL\020\001\022\016\n\nPROJECTION\020\002\022\014\n\010KEY_" +
      "ONLY\020\003\"\362\002\n\005Query\0223\n\nprojection\030\002 \003(\0132\037." +
      "google.datastore.v1.Projection\0221\n\004kind\030\003" +
      " \003(\0132#.google.datastore.v1.KindExpressio" +
      "n\022+\n\006filter\030\004 \001(\0132\033.google.datastore.v1." +
      "Filter\0221\n\005order\030\005 \003(\0132\".google.datastore" +
      ".v1.PropertyOrder\022;\n\013distinct_on\030\006 \003(\0132&" +
      ".google.datastore.v1.PropertyReference\022\024" +
      "\n\014start_cursor\030\007 \001(\f\022\022\n\nend_cursor\030\010 \001(\f" +
      "\022\016\n\006offset\030\n \001(\005\022*\n\005limit\030\014 \001(\0132\033.google" +
      ".protobuf.Int32Value\"\036\n\016KindExpression\022\014" +
      "\n\004name\030\001 \001(\t\"!\n\021PropertyReference\022\014\n\004nam" +
      "e\030\002 \001(\t\"F\n\nProjection\0228\n\010property\030\001 \001(\0132",
      "&.google.datastore.v1.PropertyReference\"" +
      "\321\001\n\rPropertyOrder\0228\n\010property\030\001 \001(\0132&.g" +
      "oogle.datastore.v1.PropertyReference\022?\n\t" +
      "direction\030\002 \001(\0162,.google.datastore.v1.Pr" +
      "opertyOrder.Direction\"E\n\tDirection\022\031\n\025DI" +
      "RECTION_UNSPECIFIED\020\000\022\r\n\tASCENDING\020\001\022\016\n\n" +
      "DESCENDING\020\002\"\336\001\n\006Filter\022@\n\020composite_fil" +
      "ter\030\001 \001(\0132$.google.datastore.v1.Composit" +
      "eFilterH\000\022>\n\017property_filter\030\002 \001(\0132#.goo" +
      "gle.datastore.v1.PropertyFilterH\000\022C\n\022st_" +
      "contains_filter\030\003 \001(\0132%.google.datastore." +
      "v1.StContainsFilterH\000B\r\n\013filter_type\"\251\001\n" +
      "\017CompositeFilter\0229\n\002op\030\001 \001(\0162-.google.da" +
      "tastore.v1.CompositeFilter.Operator\022,\n\007f" +
      "ilters\030\002 \003(\0132\033.google.datastore.v1.Filte" +
      "r\"-\n\010Operator\022\030\n\024OPERATOR_UNSPECIFIED\020\000\022" +
      "\007\n\003AND\020\001\"\307\002\n\016PropertyFilter\0228\n\010property" +
      "\030\001 \001(\0132&.google.datastore.v1.PropertyRef" +
      "erence\0228\n\002op\030\002 \001(\0162,.google.datastore.v1" +
      ".PropertyFilter.Operator\022)\n\005value\030\003 \001(\0132" +
      "\032.google.datastore.v1.Value\"\225\001\n\010Operato" +
      "r\022\030\n\024OPERATOR_UNSPECIFIED\020\000\022\r\n\tLESS_THAN" +
      "\020\001\022\026\n\022LESS_THAN_OR_EQUAL\020\002\022\020\n\014GREATER_TH" +
      "AN\020\003\022\031\n\025GREATER_THAN_OR_EQUAL\020\004\022\t\n\005EQUAL" +
      "\020\005\022\020\n\014HAS_ANCESTOR\020\013\"\202\001\n\020StContainsFilter" +
      "\0228\n\010property\030\001 \001(\0132&.google.datastore.v1" +
      ".PropertyReference\0224\n\014contained_in\030\002 \001(\013" +
      "2\036.google.datastore.v1.GeoRegion\"\257\002\n\tGeo" +
      "Region\022=\n\trectangle\030\001 \001(\0132(.google.datas" +
      "tore.v1.GeoRegion.RectangleH\000\0227\n\006circle\030" +
      "\002 \001(\0132%.google.datastore.v1.GeoRegion.Ci" +
      "rcleH\000\032D\n\006Circle\022#\n\006center\030\001 \001(\0132\023.googl" +
      "e.type.LatLng\022\025\n\rradius_meters\030\002 \001(\001\032[\n\t" +
      "Rectangle\022&\n\tsouthwest\030\001 \001(\0132\023.google.ty" +
      "pe.LatLng\022&\n\tnortheast\030\002 \001(\0132\023.google.t" +
      "ype.LatLngB\007\n\005shape\"\245\002\n\010GqlQuery\022\024\n\014quer" +
      "y_string\030\001 \001(\t\022\026\n\016allow_literals\030\002 \001(\010\022H" +
      "\n\016named_bindings\030\005 \003(\01320.google.datastor" +
      "e.v1.GqlQuery.NamedBindingsEntry\022C\n\023posi" +
      "tional_bindings\030\004 \003(\0132&.google.datastore" +
      ".v1.GqlQueryParameter\032\\\n\022NamedBindingsEn" +
      "try\022\013\n\003key\030\001 \001(\t\0225\n\005value\030\002 \001(\0132&.googl" +
      "e.datastore.v1.GqlQueryParameter:\0028\001\"\232\001\n" +
      "\021GqlQueryParameter\022+\n\005value\030\002 \001(\0132\032.goog" +
      "le.datastore.v1.ValueH\000\022\020\n\006cursor\030\003 \001(\fH" +
      "\000\0224\n\ngeo_region\030\004 \001(\0132\036.google.datastore" +
      ".v1.GeoRegionH\000B\020\n\016parameter_type\"\304\003\n\020Qu" +
      "eryResultBatch\022\027\n\017skipped_results\030\006 \001(\005\022" +
      "\026\n\016skipped_cursor\030\003 \001(\f\022H\n\022entity_result" +
      "_type\030\001 \001(\0162,.google.datastore.v1.Entity" +
      "Result.ResultType\0229\n\016entity_results\030\002 \003(\013" +
      "2!.google.datastore.v1.EntityResult\022\022\n\ne" +
      "nd_cursor\030\004 \001(\f\022K\n\014more_results\030\005 \001(\01625." +
      "google.datastore.v1.QueryResultBatch.Mor" +
      "eResultsType\"\230\001\n\017MoreResultsType\022!\n\035MORE" +
      "_RESULTS_TYPE_UNSPECIFIED\020\000\022\020\n\014NOT_FINIS" +
      "HED\020\001\022\034\n\030MORE_RESULTS_AFTER_LIMIT\020\002\022\035\n\031M" +
      "ORE_RESULTS_AFTER_CURSOR\020\004\022\023\n\017NO_MORE_RE" +
      "SULTS\020\003B\'\n\027com.google.datastore.v1B\nQuer" +
      "yProtoP\001b\006proto3"
    };
    // The runtime calls this callback only after it has parsed the data and resolved every listed
    // dependency. This ordering means the descriptor stored here is already fully linked when it
    // is published.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          // Overrides the single callback the runtime uses to hand back the root descriptor of the
          // file it just built.
          @Override
          public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
            // This is the only write to the descriptor field. A failure anywhere in building the
            // descriptor happens before this line runs, and it surfaces as an error during class
            // initialization rather than leaving a partly built value here.
            descriptor = root;
            // Returning null supplies no extension registry, so the options embedded in the
            // serialized descriptor are kept as they were parsed and are not reparsed.
            return null;
          }
        };
    // Dependencies are resolved by class name and file name.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        QueryProtoInternalDescriptors.class,
        new String[] {
          "com.google.appengine.repackaged.com.google.datastore.v1.EntityProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.protobuf.WrappersProtoInternalDescriptors",
          "com.google.appengine.repackaged.com.google.type.LatLngProtoInternalDescriptors",
        },
        new String[] {
          "google/datastore/v1/entity.proto",
          "google/protobuf/wrappers.proto",
          "google/type/latlng.proto",
        }, assigner);
  }
}
