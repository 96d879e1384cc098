/*
 * Builds the protobuf file descriptor for storage/speckle/proto/sql.proto once, during class
 * initialization, and exposes it through the static descriptor field. The static block passes the
 * serialized descriptor strings, this class, and the class name and proto file name of its one
 * dependency to FileDescriptor.internalBuildGeneratedFileFrom. The library resolves that
 * dependency, builds the descriptor and then calls back the assigner, which stores the result.
 * Code outside this class sees descriptor only after initialization has finished, and an exception
 * thrown while building leaves the class failing to initialize.
 */
package com.google.protos.cloud.sql;

/**
 * <p>Holds the file descriptor of {@code storage/speckle/proto/sql.proto}.
 */
public  final class SqlInternalDescriptors {
  /**
   * Public, static and not final; the assigner callback in the static block is the only code here
   * that writes it. Any static access from another class triggers initialization first, so callers
   * outside this class read the built descriptor rather than null.
   */
  public static  com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // One serialized descriptor split across several string literals. The builder joins the pieces
    // in array order and parses the result as bytes, with each char standing for one byte. Every
    // piece, its order and each escape sequence must stay exactly as written, or parsing fails or
    // yields a different descriptor.
    java.lang.String[] descriptorData = {
      "\n\037storage/speckle/proto/sql.proto\022\013speck" +
      "le.sql\032\"storage/speckle/proto/client.pro" +
      "to\"\214\003\n\013ExecRequest\022\020\n\binstance\030\001 \002(\t\022\024\n\f" +
      "statement_id\030\002 \001(\004\022\021\n\tstatement\030\003 \001(\t\0221\n" +
      "\rbind_variable\030\004 \003(\0132\032.speckle.BindVaria" +
      "bleProto\022\025\n\rconnection_id\030\005 \002(\f\022%\n\007optio" +
      "ns\030\006 \001(\0132\024.speckle.ExecOptions\022I\n\016statem" +
      "ent_type\030\t \001(\0162&.speckle.sql.ExecRequest" +
      ".StatementType:\tSTATEMENT\022\"\n\005batch\030\n \001(\013" +
      "2\023.speckle.BatchProto\022\022\n\nrequest_id\030\013 \001(" +
      "\004\"N\n\rStatementType\022\r\n\tSTATEMENT\020\001\022\026\n\022PRE" +
      "PARED_STATEMENT\020\002\022\026\n\022CALLABLE_STATEMENT\020" +
      "\003\"b\n\014ExecResponse\022$\n\006result\030\001 \001(\0132\024.spec" +
      "kle.ResultProto\022,\n\rsql_exception\030\002 \001(\0132\025" +
      ".speckle.SqlException\"j\n\rExecOpRequest\022\020" +
      "\n\binstance\030\001 \002(\t\022\025\n\rconnection_id\030\002 \002(\f\022",
      "\034\n\002op\030\003 \002(\0132\020.speckle.OpProto\022\022\n\nrequest" +
      "_id\030\010 \001(\004\"\355\001\n\016ExecOpResponse\022\022\n\nnative_s" +
      "ql\030\001 \001(\t\022%\n\tsavepoint\030\002 \001(\0132\022.speckle.Sa" +
      "vePoint\022,\n\rsql_exception\030\003 \001(\0132\025.speckl" +
      "e.SqlException\022$\n\006result\030\004 \001(\0132\024.speckl" +
      "e.ResultProto\0220\n\020cached_rpc_error\030\005 \001(\0132" +
      "\026.speckle.RpcErrorProto\022\032\n\016cached_payloa" +
      "d\030\006 \001(\014B\002\010\001\"\252\001\n\017MetadataRequest\022\020\n\binsta" +
      "nce\030\001 \002(\t\022\'\n\010metadata\030\003 \002(\0162\025.speckle.Me" +
      "tadataType\0221\n\rbind_variable\030\004 \003(\0132\032.spec" +
      "kle.BindVariableProto\022\025\n\rconnection_id\030\005",
      " \002(\f\022\022\n\nrequest_id\030\010 \001(\004\"\252\001\n\020MetadataRes" +
      "ponse\022$\n\006result\030\001 \001(\0132\024.speckle.ResultPr" +
      "oto\022B\n\026jdbc_database_metadata\030\002 \001(\0132\".sp" +
      "eckle.JdbcDatabaseMetaDataProto\022,\n\rsql_e" +
      "xception\030\003 \001(\0132\025.speckle.SqlException\"\254\001" +
      "\n\025OpenConnectionRequest\022\020\n\binstance\030\001 \002(\t" +
      "\022#\n\010property\030\002 \003(\0132\021.speckle.Property\022\033\n\020" +
      "protocol_version\030\005 \001(\004:\0011\022?\n\013client_type" +
      "\030\006 \001(\0162\023.speckle.ClientType:\025CLIENT_TYPE_" +
      "JAVA_JDBC\"\206\001\n\026OpenConnectionResponse\022\025\n\r",
      "connection_id\030\001 \001(\f\022,\n\rsql_exception\030\002 \001(" +
      "\0132\025.speckle.SqlException\022\'\n\010warnings\030\006 \003(" +
      "\0132\025.speckle.SqlException\"A\n\026CloseConnectio" +
      "nRequest\022\020\n\binstance\030\001 \002(\t\022\025\n\rconnection_" +
      "id\030\002 \002(\f\"G\n\027CloseConnectionResponse\022,\n\rsq" +
      "l_exception\030\001 \001(\0132\025.speckle.SqlException2" +
      "\254\003\n\nSqlService\022?\n\004Exec\022\030.speckle.sql.Exec" +
      "Request\032\031.speckle.sql.ExecResponse\"\002P\001\022E\n" +
      "\006ExecOp\022\032.speckle.sql.ExecOpRequest\032\033.sp" +
      "eckle.sql.ExecOpResponse\"\002P\001\022N\n\013GetMetad",
      "ata\022\034.speckle.sql.MetadataRequest\032\035.speck" +
      "le.sql.MetadataResponse\"\002P\001\022d\n\016OpenConne" +
      "ction\022\".speckle.sql.OpenConnectionReques" +
      "t\032#.speckle.sql.OpenConnectionResponse\"\tP" +
      "\001\232\001\004read\022`\n\017CloseConnection\022#.speckle.sq" +
      "l.CloseConnectionRequest\032$.speckle.sql.C" +
      "loseConnectionResponse\"\002P\001B%\n\033com.google" +
      ".protos.cloud.sql\020\002 \002(\002P\001"
    };
    // Callback that the builder invokes with the finished root descriptor. It is the only way the
    // result of the build reaches this class's field.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
            // Publishes the descriptor built from descriptorData and its resolved dependency. This
            // is the single point where the field is set.
            descriptor = root;
            // Returning null supplies no extension registry, so this callback registers no
            // extensions for the file.
            return null;
          }
        };
    // Dependencies are looked up by class name and proto file name at runtime.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        SqlInternalDescriptors.class,
        new java.lang.String[] {
            "com.google.protos.cloud.sql.ClientInternalDescriptors",
        },
        new java.lang.String[] {
            "storage/speckle/proto/client.proto",
        }, assigner);
  }
}
