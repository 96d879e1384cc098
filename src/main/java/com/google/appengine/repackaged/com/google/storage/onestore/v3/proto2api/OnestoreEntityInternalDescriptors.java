/*
 * Holds one file descriptor, parsed at class initialization from serialized descriptor bytes split
 * across several string literals, with no dependencies on other files. The static block builds an
 * assigner, then hands the byte chunks, this class and two empty dependency arrays to the protobuf
 * builder. The builder parses and validates the bytes and then calls back into the assigner, which
 * stores the result in the public static field. Other classes get the descriptor only by reading
 * that field. Because the JVM runs the static block once, under its class-initialization lock,
 * concurrent first readers all see the same assigned descriptor.
 */
package com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api;

/**
 * Has no instances or methods; its only state is the static field below.
 */
public final class OnestoreEntityInternalDescriptors {
  
  /**
   * Null until the static block finishes. It is public and non-final, so any code in the program
   * can overwrite it after initialization, and holders that copied it earlier keep the old value.
   * If parsing fails, the static initializer throws, the first access raises
   * ExceptionInInitializerError, and later accesses to this class fail with NoClassDefFoundError
   * instead of returning null.
   */
  public static  com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Each element is a chunk of one serialized byte stream, and the builder joins them in array
    // order before parsing. Reordering, dropping or merging elements changes the bytes, so the
    // chunks must stay in sequence. Octal escapes stand for single byte values; an edit that
    // alters any length prefix inside the data makes the parse fail at class load.
    java.lang.String[] descriptorData = {
      "\n storage/onestore/v3/entity.proto\022\023sto" +
      "rage_onestore_v3\"\316\005\n\rPropertyValue\022\022\n\nin" +
      "t64Value\030\001 \001(\003\022\024\n\014booleanValue\030\002 \001(\010\022\023\n\013s" +
      "tringValue\030\003 \001(\t\022\023\n\013doubleValue\030\004 \001(\001\022A\n" +
      "\npointvalue\030\005 \001(\n2-.storage_onestore_v3." +
      "PropertyValue.PointValue\022?\n\tuservalue\030\010 " +
      "\001(\n2,.storage_onestore_v3.PropertyValue." +
      "UserValue\022I\n\016referencevalue\030\014 \001(\n21.stora" +
      "ge_onestore_v3.PropertyValue.ReferenceVa" +
      "lue\032\"\n\nPointValue\022\t\n\001x\030\006 \002(\001\022\t\n\001y\030\007 \002(\001",
      "\032\244\001\n\tUserValue\022\r\n\005email\030\t \002(\t\022\023\n\013auth_do" +
      "main\030\n \002(\t\022\020\n\010nickname\030\013 \001(\t\022\016\n\006gaiaid\030\022" +
      " \002(\003\022\031\n\021obfuscated_gaiaid\030\023 \001(\t\022\032\n\022feder" +
      "ated_identity\030\025 \001(\t\022\032\n\022federated_provide" +
      "r\030\026 \001(\t\032\316\001\n\016ReferenceValue\022\013\n\003app\030\r \002(\t" +
      "\022\022\n\nname_space\030\024 \001(\t\022R\n\013pathelement\030\016 \003(" +
      "\n2=.storage_onestore_v3.PropertyValue.Re" +
      "ferenceValue.PathElement\022\020\n\010database\030\027 \001" +
      "(\t\0325\n\013PathElement\022\014\n\004type\030\017 \002(\t\022\n\n\002id\030\020 " +
      "\001(\003\022\014\n\004name\030\021 \001(\t\"\274\004\n\010Property\022B\n\007meaning",
      "\030\001 \001(\0162%.storage_onestore_v3.Property.Me" +
      "aning:\nNO_MEANING\022\023\n\013meaning_uri\030\002 \001(\t\022\014\n" +
      "\004name\030\003 \002(\t\0221\n\005value\030\005 \002(\0132\".storage_ones" +
      "tore_v3.PropertyValue\022\020\n\010multiple\030\004 \002(\010\022\023" +
      "\n\007stashed\030\006 \001(\005:\002-1\022\027\n\010computed\030\007 \001(\010:\005f" +
      "alse\"\325\002\n\007Meaning\022\016\n\nNO_MEANING\020\000\022\010\n\004BLOB" +
      "\020\016\022\010\n\004TEXT\020\017\022\016\n\nBYTESTRING\020\020\022\021\n\rATOM_CATE" +
      "GORY\020\001\022\r\n\tATOM_LINK\020\002\022\016\n\nATOM_TITLE\020\003\022\020\n\f" +
      "ATOM_CONTENT\020\004\022\020\n\014ATOM_SUMMARY\020\005\022\017\n\013ATOM_" +
      "AUTHOR\020\006\022\013\n\007GD_WHEN\020\007\022\014\n\010GD_EMAIL\020\010\022\020\n\014GE" +
      "ORSS_POINT\020\t\022\t\n\005GD_IM\020\n\022\022\n\016GD_PHONENUMBER",
      "\020\013\022\024\n\020GD_POSTALADDRESS\020\014\022\r\n\tGD_RATING\020\r\022\013" +
      "\n\007BLOBKEY\020\021\022\020\n\014ENTITY_PROTO\020\023\022\017\n\013INDEX_VA" +
      "LUE\020\022\022\016\n\nEMPTY_LIST\020\030\"m\n\004Path\0222\n\007element" +
      "\030\001 \003(\n2!.storage_onestore_v3.Path.Element" +
      "\0321\n\007Element\022\014\n\004type\030\002 \002(\t\022\n\n\002id\030\003 \001(\003\022\014\n" +
      "\004name\030\004 \001(\t\"g\n\tReference\022\013\n\003app\030\r \002(\t\022\022\n" +
      "\nname_space\030\024 \001(\t\022\'\n\004path\030\016 \002(\0132\031.storag" +
      "e_onestore_v3.Path\022\020\n\010database\030\027 \001(\t\"\237\001\n" +
      "\004User\022\r\n\005email\030\001 \002(\t\022\023\n\013auth_domain\030\002 \002(" +
      "\t\022\020\n\010nickname\030\003 \001(\t\022\016\n\006gaiaid\030\004 \002(\003\022\031\n\021o",
      "bfuscated_gaiaid\030\005 \001(\t\022\032\n\022federated_iden" +
      "tity\030\006 \001(\t\022\032\n\022federated_provider\030\007 \001(\t\"\370" +
      "\002\n\013EntityProto\022+\n\003key\030\r \002(\0132\036.storage_on" +
      "estore_v3.Reference\022/\n\014entity_group\030\020 \002(" +
      "\0132\031.storage_onestore_v3.Path\022(\n\005owner\030\021 " +
      "\001(\0132\031.storage_onestore_v3.User\0223\n\004kind\030\004" +
      " \001(\0162%.storage_onestore_v3.EntityProto.K" +
      "ind\022\020\n\010kind_uri\030\005 \001(\t\022/\n\010property\030\016 \003(\0132\035" +
      ".storage_onestore_v3.Property\0223\n\014raw_pro" +
      "perty\030\017 \003(\0132\035.storage_onestore_v3.Propert",
      "y\"4\n\004Kind\022\016\n\nGD_CONTACT\020\001\022\014\n\010GD_EVENT\020\002\022\016" +
      "\n\nGD_MESSAGE\020\003\"B\n\016EntityMetadata\022\027\n\017crea" +
      "ted_version\030\001 \001(\003\022\027\n\017updated_version\030\002 \001" +
      "(\003\"4\n\021CompositeProperty\022\020\n\010index_id\030\001 \002(" +
      "\003\022\r\n\005value\030\002 \003(\t\"\230\003\n\005Index\022\023\n\013entity_typ" +
      "e\030\001 \002(\t\022\020\n\010ancestor\030\005 \002(\010\0225\n\010property\030\002 " +
      "\003(\n2#.storage_onestore_v3.Index.Property" +
      "\032\260\002\n\010Property\022\014\n\004name\030\003 \002(\t\022W\n\tdirection\030" +
      "\004 \001(\0162-.storage_onestore_v3.Index.Proper" +
      "ty.Direction:\025DIRECTION_UNSPECIFIED\022H\n\004m",
      "ode\030\006 \001(\0162(.storage_onestore_v3.Index.Pr" +
      "operty.Mode:\020MODE_UNSPECIFIED\"E\n\tDirecti" +
      "on\022\031\n\025DIRECTION_UNSPECIFIED\020\000\022\r\n\tASCENDIN" +
      "G\020\001\022\016\n\nDESCENDING\020\002\",\n\004Mode\022\024\n\020MODE_UNSP" +
      "ECIFIED\020\000\022\016\n\nGEOSPATIAL\020\003\"\205\004\n\016CompositeI" +
      "ndex\022\016\n\006app_id\030\001 \002(\t\022\020\n\010database\030\014 \001(\t\022\n\n" +
      "\002id\030\002 \002(\003\022.\n\ndefinition\030\003 \002(\0132\032.storage_" +
      "onestore_v3.Index\0228\n\005state\030\004 \002(\0162).storag" +
      "e_onestore_v3.CompositeIndex.State\022I\n\016wo" +
      "rkflow_state\030\n \001(\01621.storage_onestore_v3",
      ".CompositeIndex.WorkflowState\022\025\n\rerror_m" +
      "essage\030\013 \001(\t\022#\n\024only_use_if_required\030\006 \001(" +
      "\010:\005false\022\035\n\016disabled_index\030\t \001(\010:\005false\022" +
      "\034\n\024read_division_family\030\007 \003(\t\022\035\n\025write_d" +
      "ivision_family\030\010 \001(\t\"?\n\005State\022\016\n\nWRITE_O" +
      "NLY\020\001\022\016\n\nREAD_WRITE\020\002\022\013\n\007DELETED\020\003\022\t\n\005ER" +
      "ROR\020\004\"7\n\rWorkflowState\022\013\n\007PENDING\020\001\022\n\n\006A" +
      "CTIVE\020\002\022\r\n\tCOMPLETED\020\003\"w\n\020SearchIndexEntr" +
      "y\022\020\n\010index_id\030\001 \002(\003\022\035\n\025write_division_fa" +
      "mily\030\002 \002(\t\022\030\n\020fingerprint_1999\030\003 \001(\006\022\030\n\020",
      "fingerprint_2011\030\004 \001(\006\"\206\002\n\014IndexPostfix\022A" +
      "\n\013index_value\030\001 \003(\0132,.storage_onestore_v" +
      "3.IndexPostfix.IndexValue\022+\n\003key\030\002 \001(\0132\036" +
      ".storage_onestore_v3.Reference\022\024\n\006before" +
      "\030\003 \001(\010:\004true\022\030\n\020before_ascending\030\004 \001(\010\032V\n" +
      "\nIndexValue\022\025\n\rproperty_name\030\001 \002(\t\0221\n\005va" +
      "lue\030\002 \002(\0132\".storage_onestore_v3.Property" +
      "Value\"L\n\rIndexPosition\022\013\n\003key\030\001 \001(\t\022\024\n\006be" +
      "fore\030\002 \001(\010:\004true\022\030\n\020before_ascending\030\003 \001",
      "(\010BK\n\036com.google.storage.onestore.v3\020\002 \001" +
      "(\001B\016OnestoreEntityZ\023storage_onestore_v3",
    };
    // The builder needs this callback to hand back the finished descriptor, because the static
    // field can only be set from code that runs after parsing succeeds.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives the fully built and validated file descriptor; the builder does not call it if
        // parsing throws.
        public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
          // This is the only place the field is assigned within this class, and it runs before the
          // static block returns, so readers never see a half-built value from this class.
          descriptor = root;
          // Returning null means the builder has no extension registry to re-parse the descriptor
          // bytes with, so the descriptor passed above is final.
          return null;
        }
      };
    // Passing this class lets the builder resolve dependency class names through its class loader.
    // Both arrays are empty, so every type the descriptor names must be declared inside the same
    // bytes. A reference to a type in another file would fail validation and abort class
    // initialization.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        OnestoreEntityInternalDescriptors.class,
        new java.lang.String[] {
        },
        new java.lang.String[] {
        }, assigner);
  }
}
