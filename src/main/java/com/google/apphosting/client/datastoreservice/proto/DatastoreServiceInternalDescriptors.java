/*
 * Holds the protocol buffer FileDescriptor for the datastore service messages and builds it once,
 * when the class is first initialized. The static initializer passes a serialized descriptor,
 * split across string literals, to the protobuf runtime along with the three files it depends on.
 * The runtime parses the descriptor, links those dependencies and hands the finished descriptor
 * back through an assigner callback. That callback stores it in the public static field, which
 * other code reads and which is filled in only after the static block has run.
 */
package com.google.apphosting.client.datastoreservice.proto;

/**
 * Holder class only: it has no instances or methods of its own, and all of its work happens in the
 * static initializer.
 */
public final class DatastoreServiceInternalDescriptors {
  /**
   * Written once, by the assigner callback during static initialization. It cannot be final, since
   * Java does not allow a final static field to be assigned from inside an anonymous class's
   * method.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Each character stands for one byte of the encoded descriptor, and the runtime joins the
    // parts in order before parsing. The parts must keep their order and exact contents, because
    // changing any character changes the encoded bytes and can make the parse fail.
    String[] descriptorData = {
      "\n@apphosting/client/datastoreservice/prot"
          + "o/datastore_service.proto\0220apphosting.cli"
          + "ent.datastoreservice.proto.service\032\'appho"
          + "sting/datastore/datastore_v4.proto\032$appho"
          + "sting/datastore/entity_v4.proto\032\033gdata/ro"
          + "sy/proto/core.proto\"v\n\rRequestHeader\022\022\n\n"
          + "dataset_id\030\001 \001(\t\022\037\n\027client_token_project"
          + "_id\030\017 \001(\t\022\027\n\017apiary_id_token\030\020 \001(\t\022\027\n\017cl"
          + "ient_id_token\030\021 \001(\t\"/\n\016ResponseHeader\022\035\n"
          + "\006errors\030\001 \001(\0132\r.gdata.Errors\"\307\001\n\rLookupR"
          + "equest\022O\n\006header\030\004 \001(\0132?.apphosting.clie"
          + "nt.datastoreservice.proto.service.Request"
          + "Header\022:\n\014read_options\030\001 \001(\0132$.apphostin"
          + "g.datastore.v4.ReadOptions\022)\n\003key\030\003 \003(\0132\034"
          + ".apphosting.datastore.v4.Key\"\200\002\n\016LookupRe"
          + "sponse\022P\n\006header\030\004 \001(\0132@.apphosting.clie"
          + "nt.datastoreservice.proto.service.Respons"
          + "eHeader\0224\n\005found\030\001 \003(\0132%.apphosting.data"
          + "store.v4.EntityResult\0226\n\007missing\030\002 \003(\0132%."
          + "apphosting.datastore.v4.EntityResult\022.\n\bd"
          + "eferred\030\003 \003(\0132\034.apphosting.datastore.v4.K"
          + "ey\"\256\001\n\021BlindWriteRequest\022O\n\006header\030\004 \001(\0132"
          + "?.apphosting.client.datastoreservice.prot"
          + "o.service.RequestHeader\022H\n\023deprecated_mu"
          + "tation\030\001 \002(\0132+.apphosting.datastore.v4.De"
          + "precatedMutation\"\275\001\n\022BlindWriteResponse\022P"
          + "\n\006header\030\004 \001(\0132@.apphosting.client.datast"
          + "oreservice.proto.service.ResponseHeader\022U"
          + "\n\032deprecated_mutation_result\030\001 \001(\0132\061.app"
          + "hosting.datastore.v4.DeprecatedMutationR"
          + "esult\"\277\002\n\017RunQueryRequest\022O\n\006header\030\004 \001(\013"
          + "2?.apphosting.client.datastoreservice.pro"
          + "to.service.RequestHeader\022:\n\014read_options"
          + "\030\001 \001(\0132$.apphosting.datastore.v4.ReadOpti"
          + "ons\022:\n\014partition_id\030\002 \001(\0132$.apphosting.d"
          + "atastore.v4.PartitionId\022-\n\005query\030\003 \001(\0132\036."
          + "apphosting.datastore.v4.Query\0224\n\tgql_que"
          + "ry\030\007 \001(\0132!.apphosting.datastore.v4.GqlQue"
          + "ry\"\236\001\n\020RunQueryResponse\022P\n\006header\030\004 \001(\0132@"
          + ".apphosting.client.datastoreservice.proto"
          + ".service.ResponseHeader\0228\n\005batch\030\001 \001(\0132).a"
          + "pphosting.datastore.v4.QueryResultBatch\"\231"
          + "\002\n\027BeginTransactionRequest\022O\n\006header\030\004 \001("
          + "\0132?.apphosting.client.datastoreservice.pr"
          + "oto.service.RequestHeader\022{\n\017isolation_le"
          + "vel\030\001 \001(\0162X.apphosting.client.datastoreser"
          + "vice.proto.service.BeginTransactionReques"
          + "t.IsolationLevel:\010SNAPSHOT\"0\n\016IsolationLe"
          + "vel\022\014\n\010SNAPSHOT\020\000\022\020\n\014SERIALIZABLE\020\001\"\201\001\n\030B"
          + "eginTransactionResponse\022P\n\006header\030\004 \001(\0132@"
          + ".apphosting.client.datastoreservice.proto"
          + ".service.ResponseHeader\022\023\n\013transaction\030\001 "
          + "\001(\014\"w\n\017RollbackRequest\022O\n\006header\030\004 \001(\0132?."
          + "apphosting.client.datastoreservice.proto."
          + "service.RequestHeader\022\023\n\013transaction\030\001 \002("
          + "\014\"d\n\020RollbackResponse\022P\n\006header\030\004 \001(\0132@.ap"
          + "phosting.client.datastoreservice.proto.ser"
          + "vice.ResponseHeader\"\252\003\n\rCommitRequest\022O\n\006"
          + "header\030\004 \001(\0132?.apphosting.client.datastor"
          + "eservice.proto.service.RequestHeader\022\023\n\013t"
          + "ransaction\030\001 \001(\014\0223\n\010mutation\030\006 \003(\0132!.apph"
          + "osting.datastore.v4.Mutation\022H\n\023deprecat"
          + "ed_mutation\030\002 \001(\0132+.apphosting.datastore."
          + "v4.DeprecatedMutation\022a\n\004mode\030\005 \001(\0162D.ap"
          + "phosting.client.datastoreservice.proto.ser"
          + "vice.CommitRequest.Mode:\rTRANSACTIONAL\022\037"
          + "\n\020ignore_read_only\030\007 \001(\010:\005false\"0\n\004Mode\022\021"
          + "\n\rTRANSACTIONAL\020\001\022\025\n\021NON_TRANSACTIONAL\020\002"
          + "\"\222\002\n\016CommitResponse\022P\n\006header\030\002 \001(\0132@.app"
          + "hosting.client.datastoreservice.proto.ser"
          + "vice.ResponseHeader\022@\n\017mutation_result\030\003 "
          + "\003(\0132\'.apphosting.datastore.v4.MutationRes"
          + "ult\022U\n\032deprecated_mutation_result\030\001 \001(\0132\061"
          + ".apphosting.datastore.v4.DeprecatedMutat"
          + "ionResult\022\025\n\rindex_updates\030\004 \001(\005\"\220\001\n\022Allo"
          + "cateIdsRequest\022O\n\006header\030\002 \001(\0132?.apphosti"
          + "ng.client.datastoreservice.proto.service."
          + "RequestHeader\022)\n\003key\030\001 \003(\0132\034.apphosting.d"
          + "atastore.v4.Key\"\222\001\n\023AllocateIdsResponse\022P"
          + "\n\006header\030\002 \001(\0132@.apphosting.client.datast"
          + "oreservice.proto.service.ResponseHeader\022)"
          + "\n\003key\030\001 \003(\0132\034.apphosting.datastore.v4.KeyB"
          + "5\n3com.google.apphosting.client.datastorese"
          + "rvice.proto"
    };
    // Callback the runtime invokes once the descriptor has been built and its dependencies linked;
    // it is the only code that writes the static field.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
        .InternalDescriptorAssigner assigner =
            new com.google.appengine.repackaged.com.google.protobuf.Descriptors
                .FileDescriptor.InternalDescriptorAssigner() {
              @Override
              public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry
                  assignDescriptors(
                      com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
                          root) {
                // Publishes the finished descriptor before the static block returns, so any reader
                // that triggers class initialization sees a non-null value.
                descriptor = root;
                // No extension registry is returned, so the runtime keeps the descriptor as built
                // and does not parse the data a second time.
                return null;
              }
            };
    // The first name array lists holder classes whose static descriptor fields supply the
    // dependencies; they are loaded by name through this class's loader. The second array lists
    // the matching proto file paths, paired by index, so both arrays must keep the same length and
    // order when a dependency is added or removed.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(
            descriptorData,
            DatastoreServiceInternalDescriptors.class,
            new String[] {
              "com.google.apphosting.datastore.DatastoreV4InternalDescriptors",
              "com.google.apphosting.datastore.EntityV4InternalDescriptors",
              "com.google.appengine.repackaged.com.google.protos.gdata.proto2api."
                  + "CoreInternalDescriptors"
            },
            new String[] {
              "apphosting/datastore/datastore_v4.proto",
              "apphosting/datastore/entity_v4.proto",
              "gdata/rosy/proto/core.proto"
            },
            assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
