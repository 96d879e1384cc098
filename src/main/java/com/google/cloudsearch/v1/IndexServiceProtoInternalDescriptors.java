package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class IndexServiceProtoInternalDescriptors {
  public static Descriptors.FileDescriptor descriptor;
  static {
  String[] descriptorData = {
      "\n)google/cloudsearch/v1/index_service.proto\u0012\u0015google.cl" +
      "oudsearch.v1\u001a\"google/cloudsearch/v1/com" +
      "mon.proto\u001a\u001bgoogle/protobuf/empty.prot" +
      "o\"\u00c7\u0001\n\010Document\u0012\u0012\n\006doc_id\u0018\u0001 \u0001(\tB" +
      "\u0002h\000\u0012\014\n\004rank\u0018\u0002 \u0001(\005\u0012?\n\006fields\u0018\u0003 \u0003" +
      "(\u000b2+.google.cloudsearch.v1.Document.Fie" +
      "ldsEntryB\002h\000\032X\n\013FieldsEntry\022\017\n\003key\030\001 \001" +
      "(\tB\002h\000\0224\n\005value\030\002 \001(\0132%.google.cloudsea" +
      "rch.v1.FieldValueList:\0028\001\"\243\001\n\nFieldNames" +
      "\022\027\n\013text_fields\030\001 \003(\tB\002h\000\022\027\n\013html_fields" +
      "\030\002 \003(\tB\002h\000\022\027\n\013atom_fields\030\003 \003(\tB\002h\000\022\027\n\013" +
      "date_fields\030\004 \003(\tB\002h\000\022\031\n\rnumber_fields\030" +
      "\005 \003(\tB\002h\000\022\026\n\ngeo_fields\030\006 \003(\tB\002h\000\"s\n\tInd" +
      "exInfo\022\026\n\nproject_id\030\001 \001(\tB\002h\000\022\024\n\010index_" +
      "id\030\002 \001(\tB\002h\000\0228\n\rindexed_field\030\003 \001(\0132!.go" +
      "ogle.cloudsearch.v1.FieldNames\"x\n\025Create" +
      "DocumentRequest\022\026\n\nproject_id\030\001 \001(\tB\002h\000\022" +
      "\024\n\010index_id\030\002 \001(\tB\002h\000\0221\n\010document\030\003 \001(\0132" +
      "\037.google.cloudsearch.v1.Document\"Y\n\025Dele" +
      "teDocumentRequest\022\026\n\nproject_id\030\001 \001(\tB\002h" +
      "\000\022\024\n\010index_id\030\002 \001(\tB\002h\000\022\022\n\006doc_id\030\003 \001(\tB" +
      "\002h\000\"V\n\022GetDocumentRequest\022\026\n\nproject_id\030" +
      "\001 \001(\tB\002h\000\022\024\n\010index_id\030\002 \001(\tB\002h\000\022\022\n\006doc_id" +
      "\030\003 \001(\tB\002h\000\"\375\001\n\024ListDocumentsRequest\022\026\n\np" +
      "roject_id\030\001 \001(\tB\002h\000\022\024\n\010index_id\030\002 \001(\tB\002h" +
      "\000\022\021\n\tpage_size\030\003 \001(\005\022\026\n\npage_token\030\004 \001(\t" +
      "B\002h\000\022F\n\004view\030\005 \001(\01628.google.cloudsearch.v" +
      "1.ListDocumentsRequest.DocumentView\"D\n\014D" +
      "ocumentView\022\035\n\031DOCUMENT_VIEW_UNSPECIFIED" +
      "\020\000\022\013\n\007ID_ONLY\020\001\022\010\n\004FULL\020\002\"h\n\025ListDocumen" +
      "tsResponse\0222\n\tdocuments\030\001 \003(\0132\037.google.c" +
      "loudsearch.v1.Document\022\033\n\017next_page_toke" +
      "n\030\002 \001(\tB\002h\000\"\201\002\n\022ListIndexesRequest\022\026\n\npro" +
      "ject_id\030\001 \001(\tB\002h\000\022\035\n\021index_name_prefix\030\002" +
      " \001(\tB\002h\000\022\021\n\tpage_size\030\003 \001(\005\022\026\n\npage_token" +
      "\030\004 \001(\tB\002h\000\022E\n\004view\030\005 \001(\01627.google.cloudse" +
      "arch.v1.ListIndexesRequest.IndexInfoView" +
      "\"B\n\rIndexInfoView\022\032\n\026INDEX_VIEW_UNSPECIF" +
      "IED\020\000\022\013\n\007ID_ONLY\020\001\022\010\n\004FULL\020\002\"e\n\023ListIndex" +
      "esResponse\0221\n\007indexes\030\001 \003(\0132 .google.clo" +
      "udsearch.v1.IndexInfo\022\033\n\017next_page_token" +
      "\030\002 \001(\tB\002h\0002\364\003\n\014IndexService\022_\n\016CreateDoc" +
      "ument\022,.google.cloudsearch.v1.CreateDocum" +
      "entRequest\032\037.google.cloudsearch.v1.Docume" +
      "nt\022V\n\016DeleteDocument\022,.google.cloudsearch" +
      ".v1.DeleteDocumentRequest\032\026.google.protob" +
      "uf.Empty\022Y\n\013GetDocument\022).google.cloudsea" +
      "rch.v1.GetDocumentRequest\032\037.google.clouds" +
      "earch.v1.Document\022j\n\rListDocuments\022+.goog" +
      "le.cloudsearch.v1.ListDocumentsRequest\032,." +
      "google.cloudsearch.v1.ListDocumentsResponse\022" +
      "d\n\013ListIndexes\022).google.cloudsearch.v1.Li" +
      "stIndexesRequest\032*.google.cloudsearch.v1." +
      "ListIndexesResponseB0\n\031com.google.cloudse" +
      "arch.v1B\021IndexServiceProtoP\001b\006proto3"
  };
   Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        IndexServiceProtoInternalDescriptors.class,
        new String[] {"com.google.cloudsearch.v1.CommonProtoInternalDescriptors", "com.google.appengine.repackaged.com.google.protobuf.EmptyProtoInternalDescriptors", },
        new String[] {"google/cloudsearch/v1/common.proto", "google/protobuf/empty.proto", }, assigner);
  }
}
