/*
 * Builds the FileDescriptor for the Datastore v1beta3 protocol file from an encoded descriptor
 * embedded as a string, and publishes it through one public static field. The static block passes
 * the string, the holder class names and file names for the three imported files, and a callback
 * to the protobuf runtime. The runtime resolves those dependencies, builds the descriptor and
 * passes it to the callback, which stores it. Any first access to the field triggers this
 * initialization, so readers such as DatastoreProto never see it before it is built unless the
 * build fails.
 */
package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

/**
 * Carries no instance state; all of the work happens once, in the static initializer below.
 */
public final class DatastoreProtoInternalDescriptors {
  
  /**
   * Written once, from the assigner callback during static initialization. It is not final because
   * the value arrives through that callback rather than a direct assignment. If the build throws,
   * class initialization fails instead of leaving a usable null.
   */
  static public Descriptors.FileDescriptor descriptor;
  
  static {
    // The escapes stand for bytes of the serialized descriptor. The runtime joins the array and
    // converts it to bytes as Latin-1, one byte per char, so each escape must stay within 0 to
    // 255. The + pieces are compile-time constants joined into a single array element, so
    // splitting the chunks differently changes nothing.
    String[] descriptorData = {
      "\n(google/datastore/v1beta3/datastore.proto\022\030" +
      "google.datastore.v1beta3\032%google/datasto" +
      "re/v1beta3/entity.proto\032$google/datastor" +
      "e/v1beta3/query.proto\032 google/protobuf/f" +
      "ield_mask.proto\"\325\001\n\rLookupRequest\022\022\n\npro" +
      "ject_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022;\n\fre" +
      "ad_options\030\001 \001(\0132%.google.datastore.v1be" +
      "ta3.ReadOptions\022+\n\004keys\030\003 \003(\0132\035.google.d" +
      "atastore.v1beta3.Key\0221\n\rproperty_mask\030\005 " +
      "\001(\0132\032.google.protobuf.FieldMask\"\306\001\n\016Look" +
      "upResponse\0225\n\005found\030\001 \003(\0132&.google.datas" +
      "tore.v1beta3.EntityResult\0227\n\007missing\030\002 \003" +
      "(\0132&.google.datastore.v1beta3.EntityResu" +
      "lt\022/\n\010deferred\030\003 \003(\0132\035.google.datastore." +
      "v1beta3.Key\022\023\n\013transaction\030\005 \001(\014\"\340\002\n\017Run" +
      "QueryRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013data" +
      "base_id\030\t \001(\t\022;\n\014partition_id\030\002 \001(\0132%.go" +
      "ogle.datastore.v1beta3.PartitionId\022;\n\014re" +
      "ad_options\030\001 \001(\0132%.google.datastore.v1bet" +
      "a3.ReadOptions\0220\n\005query\030\003 \001(\0132\037.google.da" +
      "tastore.v1beta3.QueryH\000\0227\n\tgql_query\030\007 \001" +
      "(\0132\".google.datastore.v1beta3.GqlQueryH\000" +
      "\0221\n\rproperty_mask\030\n \001(\0132\032.google.protob" +
      "uf.FieldMaskB\014\n\nquery_type\"\222\001\n\020RunQueryR" +
      "esponse\0229\n\005batch\030\001 \001(\0132*.google.datastor" +
      "e.v1beta3.QueryResultBatch\022.\n\005query\030\002 \001(" +
      "\0132\037.google.datastore.v1beta3.Query\022\023\n\013tr" +
      "ansaction\030\005 \001(\014\"\215\001\n\027BeginTransactionRequ" +
      "est\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database_id\030" +
      "\t \001(\t\022I\n\023transaction_options\030\n \001(\0132,.go" +
      "ogle.datastore.v1beta3.TransactionOption" +
      "s\"/\n\030BeginTransactionResponse\022\023\n\013transac" +
      "tion\030\001 \001(\014\"O\n\017RollbackRequest\022\022\n\nproject" +
      "_id\030\010 \001(\t\022\023\n\013database_id\030\t \001(\t\022\023\n\013transa" +
      "ction\030\001 \001(\014\"\022\n\020RollbackResponse\"\362\002\n\rComm" +
      "itRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013database" +
      "_id\030\t \001(\t\022:\n\004mode\030\005 \001(\0162,.google.datasto" +
      "re.v1beta3.CommitRequest.Mode\022\025\n\013transac" +
      "tion\030\001 \001(\014H\000\022N\n\026single_use_transaction\030\n" +
      " \001(\0132,.google.datastore.v1beta3.Transact" +
      "ionOptionsH\000\0225\n\tmutations\030\006 \003(\0132\".google" +
      ".datastore.v1beta3.Mutation\"F\n\004Mode\022\024\n\020M" +
      "ODE_UNSPECIFIED\020\000\022\021\n\rTRANSACTIONAL\020\001\022\025\n\021" +
      "NON_TRANSACTIONAL\020\002B\026\n\024transaction_selec" +
      "tor\"k\n\016CommitResponse\022B\n\020mutation_results" +
      "\030\003 \003(\0132(.google.datastore.v1beta3.Mutati" +
      "onResult\022\025\n\rindex_updates\030\004 \001(\005\"j\n\022Alloc" +
      "ateIdsRequest\022\022\n\nproject_id\030\010 \001(\t\022\023\n\013dat" +
      "abase_id\030\t \001(\t\022+\n\004keys\030\001 \003(\0132\035.google.d" +
      "atastore.v1beta3.Key\"B\n\023AllocateIdsRespo" +
      "nse\022+\n\004keys\030\001 \003(\0132\035.google.datastore.v1b" +
      "eta3.Key\"\316\002\n\010Mutation\0222\n\006insert\030\004 \001(\0132 ." +
      "google.datastore.v1beta3.EntityH\000\0222\n\006upd" +
      "ate\030\005 \001(\0132 .google.datastore.v1beta3.Ent" +
      "ityH\000\0222\n\006upsert\030\006 \001(\0132 .google.datastore" +
      ".v1beta3.EntityH\000\022/\n\006delete\030\007 \001(\0132\035.goog" +
      "le.datastore.v1beta3.KeyH\000\022\026\n\014base_versi" +
      "on\030\010 \001(\003H\001\0221\n\rproperty_mask\030\t \001(\0132\032.goog" +
      "le.protobuf.FieldMaskB\013\n\toperationB\035\n\033co" +
      "nflict_detection_strategy\"h\n\016MutationRes" +
      "ult\022*\n\003key\030\003 \001(\0132\035.google.datastore.v1be" +
      "ta3.Key\022\017\n\007version\030\004 \001(\003\022\031\n\021conflict_det" +
      "ected\030\005 \001(\010\"\243\002\n\013ReadOptions\022Q\n\020read_cons" +
      "istency\030\001 \001(\01625.google.datastore.v1beta3" +
      ".ReadOptions.ReadConsistencyH\000\022\025\n\013transa" +
      "ction\030\002 \001(\014H\000\022G\n\017new_transaction\030\003 \001(\0132," +
      ".google.datastore.v1beta3.TransactionOpt" +
      "ionsH\000\"M\n\017ReadConsistency\022 \n\034READ_CONSIS" +
      "TENCY_UNSPECIFIED\020\000\022\n\n\006STRONG\020\001\022\014\n\010EVENT" +
      "UAL\020\002B\022\n\020consistency_type\"\317\001\n\022Transactio" +
      "nOptions\022L\n\nread_write\030\001 \001(\01326.google.d" +
      "atastore.v1beta3.TransactionOptions.Read" +
      "WriteH\000\022J\n\tread_only\030\002 \001(\01325.google.data" +
      "store.v1beta3.TransactionOptions.ReadOnly" +
      "H\000\032\013\n\tReadWrite\032\n\n\010ReadOnlyB\006\n\004mode2\376\004\n\t" +
      "Datastore\022]\n\006Lookup\022\'.google.datastore.v" +
      "1beta3.LookupRequest\032(.google.datastore." +
      "v1beta3.LookupResponse\"\000\022c\n\010RunQuery\022).g" +
      "oogle.datastore.v1beta3.RunQueryRequest\032" +
      "*.google.datastore.v1beta3.RunQueryRespo" +
      "nse\"\000\022{\n\020BeginTransaction\0221.google.datas" +
      "tore.v1beta3.BeginTransactionRequest\0322.g" +
      "oogle.datastore.v1beta3.BeginTransaction" +
      "Response\"\000\022]\n\006Commit\022\'.google.datastore." +
      "v1beta3.CommitRequest\032(.google.datastore" +
      ".v1beta3.CommitResponse\"\000\022c\n\010Rollback\022)." +
      "google.datastore.v1beta3.RollbackRequest" +
      "\032*.google.datastore.v1beta3.RollbackResp" +
      "onse\"\000\022l\n\013AllocateIds\022,.google.datastore." +
      "v1beta3.AllocateIdsRequest\032-.google.data" +
      "store.v1beta3.AllocateIdsResponse\"\000B0\n\034c" +
      "om.google.datastore.v1beta3B\016DatastorePr" +
      "otoP\001b\006proto3"
    };
    // The runtime calls this assigner exactly with the finished root descriptor, and it is the
    // only place the descriptor field gets assigned.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        // The root must be stored before returning, because DatastoreProto copies this field as
        // soon as this class finishes initializing.
        descriptor = root;
        // Returning null supplies no extension registry, so the descriptor's options are not
        // parsed a second time with extensions.
        return null;
      }
    };
    // The class-name array and the file-name array are paired by index: the holder class at each
    // position supplies the descriptor for the file named at that same position. Passing this
    // class lets the runtime load those holder classes through its class loader. The assigner is
    // invoked only after the dependencies are resolved and the descriptor is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        DatastoreProtoInternalDescriptors.class,
    new String[] { "com.google.appengine.repackaged.com.google.datastore.v1beta3.EntityProtoInternalDescriptors",
                   "com.google.appengine.repackaged.com.google.datastore.v1beta3.QueryProtoInternalDescriptors",
                   "com.google.appengine.repackaged.com.google.protobuf.FieldMaskProtoInternalDescriptors" }, 
    new String[] { "google/datastore/v1beta3/entity.proto",
                   "google/datastore/v1beta3/query.proto",
                   "google/protobuf/field_mask.proto" }, 
    assigner);

  }
}
