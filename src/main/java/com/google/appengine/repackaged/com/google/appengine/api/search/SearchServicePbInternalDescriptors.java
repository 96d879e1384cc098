/*
 * Builds a protobuf file descriptor for the search service schema when this class is initialized,
 * and publishes it in a public static field. The static initializer hands the protobuf runtime
 * three things: the serialized descriptor chunks, this class's own class object, and the
 * dependency's class and proto file names. It also passes a callback object. The runtime parses
 * the data, links the dependency's descriptor, and passes the finished root descriptor to the
 * callback, which stores it. Reading the field from any other class first triggers this
 * initialization, so callers see the assigned descriptor once the initializer has finished without
 * throwing.
 */
package com.google.appengine.repackaged.com.google.appengine.api.search;

/**
 * Holds no instance state; the only member is the static descriptor field, and all of its work
 * happens once, in the static initializer below.
 */
public final class SearchServicePbInternalDescriptors {
  /**
   * Stays null until the callback below runs during class initialization; after that it refers to
   * the root descriptor for the search service proto file. It cannot be declared final, because
   * Java does not allow a final static field to be assigned from inside an anonymous class's
   * method, and that method is where the value arrives.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor descriptor;
  static {
    // Holds the serialized descriptor as protobuf wire-format data, spread over several string
    // elements that the runtime joins in array order before parsing. Each char stands for one byte
    // value from 0 to 255, written with octal escapes where it isn't printable. The compiler folds
    // the + joins inside each element into one constant. Splitting into several elements keeps
    // each constant within the class file's 65535-byte limit for a single string. Because wire
    // format carries length prefixes, hand-editing any name or value corrupts the parse; the data
    // has to be regenerated as a whole and element order kept.
    final String[] descriptorData = {
      "\n*apphosting/api/search/search_service" +
      ".proto\022\napphosting\032\"storage/onestore/v" +
      "3/document.proto\"\250\001\n\022SearchServiceError\"" +
      "\221\001\n\tErrorCode\022\006\n\002OK\020\000\022\023\n\017INVALID_REQUEST" +
      "\020\001\022\023\n\017TRANSIENT_ERROR\020\002\022\022\n\016INTERNAL_ERRO" +
      "R\020\003\022\025\n\021PERMISSION_DENIED\020\004\022\013\n\007TIMEOUT\020\005\022" +
      "\032\n\026CONCURRENT_TRANSACTION\020\006\"u\n\rRequestSt" +
      "atus\0226\n\004code\030\001 \002(\0162(.apphosting.SearchSe" +
      "rviceError.ErrorCode\022\024\n\ferror_detail\030\002 \001" +
      "(\t\022\026\n\016canonical_code\030\003 \001(\005\"\370\002\n\tIndexSpec" +
      "\022\014\n\004name\030\001 \002(\t\022D\n\013consistency\030\002 \001(\0162!.ap" +
      "phosting.IndexSpec.Consistency:\014PER_DOCU",
      "MENT\022\021\n\tnamespace\030\003 \001(\t\022\017\n\007version\030\004 \001(\005" +
      "\0224\n\006source\030\005 \001(\0162\034.apphosting.IndexSpec." +
      "Source:\006SEARCH\0222\n\004mode\030\006 \001(\0162\032.apphostin" +
      "g.IndexSpec.Mode:\010PRIORITY\"+\n\013Consistency" +
      "\022\n\n\006GLOBAL\020\000\022\020\n\014PER_DOCUMENT\020\001\"6\n\006Source" +
      "\022\n\n\006SEARCH\020\000\022\r\n\tDATASTORE\020\001\022\021\n\rCLOUD_STO" +
      "RAGE\020\002\"$\n\004Mode\022\014\n\010PRIORITY\020\000\022\016\n\nBACKGROU" +
      "ND\020\001\"\344\002\n\rIndexMetadata\022)\n\nindex_spec\030\001 \002" +
      "(\0132\025.apphosting.IndexSpec\022.\n\005field\030\002 \003(\013" +
      "2\037.storage_onestore_v3.FieldTypes\0222\n\007sto" +
      "rage\030\003 \001(\0132!.apphosting.IndexMetadata.St",
      "orage\022A\n\013index_state\030\004 \001(\0162$.apphosting." +
      "IndexMetadata.IndexState:\006ACTIVE\022\031\n\021inde" +
      "x_delete_time\030\005 \001(\003\032-\n\007Storage\022\023\n\013amount" +
      "_used\030\001 \001(\003\022\r\n\005limit\030\002 \001(\003\"7\n\nIndexState" +
      "\022\n\n\006ACTIVE\020\000\022\020\n\014SOFT_DELETED\020\001\022\013\n\007PURGIN" +
      "G\020\002\"\367\001\n\023IndexDocumentParams\022/\n\010document\030" +
      "\001 \003(\0132\035.storage_onestore_v3.Document\022O\n\t" +
      "freshness\030\002 \001(\0162).apphosting.IndexDocume" +
      "ntParams.Freshness:\rSYNCHRONOUSLYB\002\030\001\022)\n\n" +
      "index_spec\030\003 \002(\0132\025.apphosting.IndexSpec\"3" +
      "\n\tFreshness\022\021\n\rSYNCHRONOUSLY\020\000\022\023\n\017WHEN_CO",
      "NVENIENT\020\001\"W\n\024IndexDocumentRequest\022/\n\006pa" +
      "rams\030\001 \002(\0132\037.apphosting.IndexDocumentPar" +
      "ams\022\016\n\006app_id\030\003 \001(\f\"R\n\025IndexDocumentResp" +
      "onse\022)\n\006status\030\001 \003(\0132\031.apphosting.Reques" +
      "tStatus\022\016\n\006doc_id\030\002 \003(\t\"Q\n\024DeleteDocument" +
      "Params\022\016\n\006doc_id\030\001 \003(\t\022)\n\nindex_spec\030\002 \002" +
      "(\0132\025.apphosting.IndexSpec\"Y\n\025DeleteDocume" +
      "ntRequest\0220\n\006params\030\001 \002(\0132 .apphosting.D" +
      "eleteDocumentParams\022\016\n\006app_id\030\003 \001(\f\"C\n\026D" +
      "eleteDocumentResponse\022)\n\006status\030\001 \003(\0132\031.",
      "apphosting.RequestStatus\"\236\001\n\023ListDocument" +
      "sParams\022)\n\nindex_spec\030\001 \002(\0132\025.apphosting" +
      ".IndexSpec\022\024\n\014start_doc_id\030\002 \001(\t\022\037\n\021incl" +
      "ude_start_doc\030\003 \001(\010:\004true\022\022\n\005limit\030\004 \001(\005:" +
      "\003100\022\021\n\tkeys_only\030\005 \001(\010\"W\n\024ListDocuments" +
      "Request\022/\n\006params\030\001 \002(\0132\037.apphosting.List" +
      "DocumentsParams\022\016\n\006app_id\030\002 \001(\f\"s\n\025ListDo" +
      "cumentsResponse\022)\n\006status\030\001 \002(\0132\031.apphost" +
      "ing.RequestStatus\022/\n\010document\030\002 \003(\0132\035.sto" +
      "rage_onestore_v3.Document\">\n\021DeleteIndexP" +
      "arams\022)\n\nindex_spec\030\001 \002(\0132\025.apphosting.In",
      "dexSpec\"S\n\022DeleteIndexRequest\022-\n\006params\030\001" +
      " \002(\0132\035.apphosting.DeleteIndexParams\022\016\n\006ap" +
      "p_id\030\002 \001(\f\"@\n\023DeleteIndexResponse\022)\n\006stat" +
      "us\030\001 \002(\0132\031.apphosting.RequestStatus\"D\n\027Ca" +
      "ncelDeleteIndexParams\022)\n\nindex_spec\030\001 \002(\013" +
      "2\025.apphosting.IndexSpec\"_\n\030CancelDeleteIn" +
      "dexRequest\0223\n\006params\030\001 \002(\0132#.apphosting.C" +
      "ancelDeleteIndexParams\022\016\n\006app_id\030\002 \001(\f\"F\n" +
      "\031CancelDeleteIndexResponse\022)\n\006status\030\001 \002(" +
      "\0132\031.apphosting.RequestStatus\"\355\001\n\021ListInde" +
      "xesParams\022\024\n\014fetch_schema\030\001 \001(\010\022\021\n\005limit\030" +
      "\002 \001(\005:\00220\022\021\n\tnamespace\030\003 \001(\t\022\030\n\020start_in" +
      "dex_name\030\004 \001(\t\022!\n\023include_start_index\030\005 \001" +
      "(\010:\004true\022\031\n\021index_name_prefix\030\006 \001(\t\022\016\n\006of" +
      "fset\030\007 \001(\005\0224\n\006source\030\010 \001(\0162\034.apphosting." +
      "IndexSpec.Source:\006SEARCH\"S\n\022ListIndexesRe" +
      "quest\022-\n\006params\030\001 \002(\0132\035.apphosting.ListIn" +
      "dexesParams\022\016\n\006app_id\030\003 \001(\f\"s\n\023ListIndex" +
      "esResponse\022)\n\006status\030\001 \002(\0132\031.apphosting." +
      "RequestStatus\0221\n\016index_metadata\030\002 \003(\0132\031.a" +
      "pphosting.IndexMetadata\"u\n\022DeleteSchemaPa" +
      "rams\0224\n\006source\030\001 \001(\0162\034.apphosting.IndexSp" +
      "ec.Source:\006SEARCH\022)\n\nindex_spec\030\002 \003(\0132\025.a" +
      "pphosting.IndexSpec\"U\n\023DeleteSchemaReques" +
      "t\022.\n\006params\030\001 \002(\0132\036.apphosting.DeleteSche" +
      "maParams\022\016\n\006app_id\030\003 \001(\f\"A\n\024DeleteSchemaR" +
      "esponse\022)\n\006status\030\001 \003(\0132\031.apphosting.Requ" +
      "estStatus\"}\n\010SortSpec\022\027\n\017sort_expression\030" +
      "\001 \002(\t\022\035\n\017sort_descending\030\002 \001(\010:\004true\022\032\n\022d" +
      "efault_value_text\030\004 \001(\t\022\035\n\025default_value_" +
      "numeric\030\005 \001(\001\"\267\001\n\nScorerSpec\022;\n\006scorer\030\001" +
      " \001(\0162\035.apphosting.ScorerSpec.Scorer:\014MATC" +
      "H_SCORER\022\023\n\005limit\030\002 \001(\005:\0041000\022\037\n\027match_s" +
      "corer_parameters\030\t \001(\t\"6\n\006Scorer\022\032\n\026RESCO" +
      "RING_MATCH_SCORER\020\000\022\020\n\014MATCH_SCORER\020\002\"\177\n\t" +
      "FieldSpec\022\014\n\004name\030\001 \003(\t\0224\n\nexpression\030\002 " +
      "\003(\n2 .apphosting.FieldSpec.Expression\032.\n\n" +
      "Expression\022\014\n\004name\030\003 \002(\t\022\022\n\nexpression\030\004" +
      " \002(\t\"6\n\nFacetRange\022\014\n\004name\030\001 \001(\t\022\r\n\005star" +
      "t\030\002 \001(\t\022\013\n\003end\030\003 \001(\t\"i\n\021FacetRequestPara" +
      "m\022\023\n\013value_limit\030\001 \001(\005\022%\n\005range\030\002 \003(\0132\026." +
      "apphosting.FacetRange\022\030\n\020value_constrain" +
      "t\030\003 \003(\t\"/\n\024FacetAutoDetectParam\022\027\n\013value_" +
      "limit\030\001 \001(\005:\00210\"K\n\014FacetRequest\022\014\n\004name\030" +
      "\001 \002(\t\022-\n\006params\030\002 \001(\0132\035.apphosting.FacetR" +
      "equestParam\"\205\001\n\017FacetRefinement\022\014\n\004name\030" +
      "\001 \002(\t\022\r\n\005value\030\002 \001(\t\0220\n\005range\030\003 \001(\0132!.ap" +
      "phosting.FacetRefinement.Range\032#\n\005Range\022" +
      "\r\n\005start\030\001 \001(\t\022\013\n\003end\030\002 \001(\t\"\373\005\n\014SearchPa" +
      "rams\022)\n\nindex_spec\030\001 \002(\0132\025.apphosting.Ind" +
      "exSpec\022\r\n\005query\030\002 \002(\t\022\016\n\006cursor\030\004 \001(\t\022\016\n\006" +
      "offset\030\013 \001(\005\022>\n\013cursor_type\030\005 \001(\0162#.apph" +
      "osting.SearchParams.CursorType:\004NONE\022\021\n\005" +
      "limit\030\006 \001(\005:\00220\022\036\n\026matched_count_accuracy" +
      "\030\007 \001(\005\022\'\n\tsort_spec\030\010 \003(\0132\024.apphosting.Sor" +
      "tSpec\022+\n\013scorer_spec\030\t \001(\0132\026.apphosting.S" +
      "corerSpec\022)\n\nfield_spec\030\n \001(\0132\025.apphostin" +
      "g.FieldSpec\022\021\n\tkeys_only\030\014 \001(\010\022B\n\014parsing" +
      "_mode\030\r \001(\0162$.apphosting.SearchParams.Par" +
      "singMode:\006STRICT\022$\n\031auto_discover_facet_c" +
      "ount\030\017 \001(\005:\0010\022/\n\rinclude_facet\030\020 \003(\0132\030.a" +
      "pphosting.FacetRequest\0225\n\020facet_refineme" +
      "nt\030\021 \003(\0132\033.apphosting.FacetRefinement\022A\n\027" +
      "facet_auto_detect_param\030\022 \001(\0132 .apphosti" +
      "ng.FacetAutoDetectParam\022\031\n\013facet_depth\030\023" +
      " \001(\005:\0041000\"2\n\nCursorType\022\010\n\004NONE\020\000\022\n\n\006SI" +
      "NGLE\020\001\022\016\n\nPER_RESULT\020\002\"&\n\013ParsingMode\022\n\n\006" +
      "STRICT\020\000\022\013\n\007RELAXED\020\001\"I\n\rSearchRequest\022(" +
      "\n\006params\030\001 \002(\0132\030.apphosting.SearchParams\022" +
      "\016\n\006app_id\030\003 \001(\f\"`\n\020FacetResultValue\022\014\n\004na" +
      "me\030\001 \002(\t\022\r\n\005count\030\002 \002(\005\022/\n\nrefinement\030\003 " +
      "\002(\0132\033.apphosting.FacetRefinement\"H\n\013Facet" +
      "Result\022\014\n\004name\030\001 \002(\t\022+\n\005value\030\002 \003(\0132\034.app" +
      "hosting.FacetResultValue\"\216\001\n\014SearchResult" +
      "\022/\n\010document\030\001 \002(\0132\035.storage_onestore_v3." +
      "Document\022.\n\nexpression\030\004 \003(\0132\032.storage_on" +
      "estore_v3.Field\022\r\n\005score\030\002 \003(\001\022\016\n\006cursor\030" +
      "\003 \001(\t\"\330\001\n\016SearchResponse\022(\n\006result\030\001 \003(\0132" +
      "\030.apphosting.SearchResult\022\025\n\rmatched_coun" +
      "t\030\002 \002(\003\022)\n\006status\030\003 \002(\0132\031.apphosting.Requ" +
      "estStatus\022\016\n\006cursor\030\004 \001(\t\022-\n\014facet_result" +
      "\030\005 \003(\0132\027.apphosting.FacetResult\022\023\n\013docs_" +
      "scored\030\006 \001(\005*\006\010\350\007\020\220N2\204\004\n\rSearchService\022V\n" +
      "\rIndexDocument\022 .apphosting.IndexDocument" +
      "Request\032!.apphosting.IndexDocumentRespons" +
      "e\"\000\022Y\n\016DeleteDocument\022!.apphosting.Delete" +
      "DocumentRequest\032\".apphosting.DeleteDocume" +
      "ntResponse\"\000\022V\n\rListDocuments\022 .apphostin" +
      "g.ListDocumentsRequest\032!.apphosting.ListD" +
      "ocumentsResponse\"\000\022P\n\013ListIndexes\022\036.apphos" +
      "ting.ListIndexesRequest\032\037.apphosting.List" +
      "IndexesResponse\"\000\022A\n\006Search\022\031.apphosting." +
      "SearchRequest\032\032.apphosting.SearchResponse" +
      "\"\000\022S\n\014DeleteSchema\022\037.apphosting.DeleteSch" +
      "emaRequest\032 .apphosting.DeleteSchemaRespo" +
      "nse\"\000B8\n\037com.google.appengine.api.search\020" +
      "\002 \001(\002B\017SearchServicePb"
     };

    // The runtime needs a callback object to hand back the descriptor it builds from the chunks.
    // The call below passes this assigner last, after the dependency class name and the matching
    // proto file name. The two dependency arrays line up by position: the first class name pairs
    // with the first proto file name. Adding a dependency means adding one entry to each array at
    // the same index.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called by the protobuf runtime after it has parsed the descriptor data and linked it to
        // the dependency's descriptor. The root argument is the fully built file descriptor for
        // this proto file. This callback is the only point in the shown code where that descriptor
        // is captured; nothing else in the initializer keeps a reference to it.
        public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
          // The descriptor is stored during this class's own initialization, so it is in place
          // before initialization completes. Under the Java language's class-initialization rules,
          // another thread that reads the field while initialization is in progress blocks until
          // it finishes. That thread therefore does not observe the null starting value, unless
          // initialization fails, in which case the class is unusable.
          descriptor = root;
          // Returning null tells the runtime that this file has no extension registry to apply.
          // The runtime therefore keeps the descriptor as parsed instead of reparsing its options
          // against a registry. If custom options declared as extensions ever had to be resolved,
          // this would need to return a registry holding them.
          return null;
        }
      };
    // Dependencies are resolved by class name and proto file name.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        SearchServicePbInternalDescriptors.class,
        new java.lang.String[] {
          "com.google.apphosting.api.search.DocumentPbInternalDescriptors",
        },
        new java.lang.String[] {
          "storage/onestore/v3/document.proto",
        }, assigner);
  }
}
