/*
 * Builds a protocol-buffer file descriptor from an embedded serialized description when the class
 * is initialized, and publishes it through one static field. The static initializer passes the
 * serialized text, this class, two empty dependency lists and a callback to
 * FileDescriptor.internalBuildGeneratedFileFrom. The library parses and cross-links the
 * descriptor, then calls the callback, which stores the finished descriptor in the field. Because
 * all of this runs inside class initialization, the first access to the field starts the build,
 * and from then on the field holds the completed descriptor.
 */
package com.google.appengine.repackaged.com.google.protobuf;

/**
 * Holds the static field and serves as the class argument of the build call; it declares no
 * instance state, so an instance would carry nothing.
 */
public final class DescriptorProtosInternalDescriptors {
  /**
   * Written once, from inside the callback, while the static initializer is still running. It
   * cannot be final, because Java does not let a method of an inner class assign a static final
   * field. Code outside this class can only read it after initialization has finished, so it is
   * then non-null. If the build throws, initialization fails with ExceptionInInitializerError, and
   * any later access to this class raises NoClassDefFoundError instead of yielding null.
   */
  public static com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The + operators join every literal into one constant, so this array has a single element;
    // the library concatenates all elements before parsing, so splitting the text into more
    // elements would give the same bytes. Each character stands for one byte. The library converts
    // the joined string with ISO-8859-1, so an octal escape such as \377, which is char 255,
    // becomes byte 255, and a plain letter becomes its own character code. Editing any character
    // corrupts the serialized data, and the parse then throws during class loading.
    java.lang.String[] descriptorData = {
      "\n!net/proto2/proto/descriptor.proto\022\006proto2\">\n\021FileDescri" +
      "ptorSet\022)\n\004file\030\001 \003(\0132\033.proto2.FileDescr" +
      "iptorProto\"\245\003\n\023FileDescriptorProto\022\014\n\004na" +
      "me\030\001 \001(\t\022\017\n\007package\030\002 \001(\t\022\022\n\ndependency" +
      "\030\003 \003(\t\022\031\n\021public_dependency\030\n \003(\005\022\027\n\017we" +
      "ak_dependency\030\013 \003(\005\022-\n\014message_type\030\004 \003(" +
      "\0132\027.proto2.DescriptorProto\022.\n\tenum_type\030\005" +
      " \003(\0132\033.proto2.EnumDescriptorProto\022/\n\007serv" +
      "ice\030\006 \003(\0132\036.proto2.ServiceDescriptorProto" +
      "\022/\n\textension\030\007 \003(\0132\034.proto2.FieldDescrip" +
      "torProto\022$\n\007options\030\010 \001(\0132\023.proto2.FileOp" +
      "tions\0220\n\020source_code_info\030\t \001(\0132\026.proto2." +
      "SourceCodeInfo\022\016\n\006syntax\030\014 \001(\t\"\250\004\n\017Descr" +
      "iptorProto\022\014\n\004name\030\001 \001(\t\022+\n\005field\030\002 \003(\0132" +
      "\034.proto2.FieldDescriptorProto\022/\n\textension" +
      "\030\006 \003(\0132\034.proto2.FieldDescriptorProto\022,\n\013n" +
      "ested_type\030\003 \003(\0132\027.proto2.DescriptorProt" +
      "o\022.\n\tenum_type\030\004 \003(\0132\033.proto2.EnumDescrip" +
      "torProto\022?\n\017extension_range\030\005 \003(\0132&.proto" +
      "2.DescriptorProto.ExtensionRange\0220\n\noneof" +
      "_decl\030\010 \003(\0132\034.proto2.OneofDescriptorProto" +
      "\022\'\n\007options\030\007 \001(\0132\026.proto2.MessageOptions" +
      "\022=\n\016reserved_range\030\t \003(\0132%.proto2.Descript" +
      "orProto.ReservedRange\022\025\n\rreserved_name\030\n " +
      "\003(\t\032,\n\016ExtensionRange\022\r\n\005start\030\001 \001(\005\022\013\n\003" +
      "end\030\002 \001(\005\032+\n\rReservedRange\022\r\n\005start\030\001 \001(" +
      "\005\022\013\n\003end\030\002 \001(\005\"\241\005\n\024FieldDescriptorProto\022" +
      "\014\n\004name\030\001 \001(\t\022\016\n\006number\030\003 \001(\005\0221\n\005label\030\004" +
      " \001(\0162\".proto2.FieldDescriptorProto.Label\022" +
      "/\n\004type\030\005 \001(\0162!.proto2.FieldDescriptorPro" +
      "to.Type\022\021\n\ttype_name\030\006 \001(\t\022\020\n\010extendee\030\002" +
      " \001(\t\022\025\n\rdefault_value\030\007 \001(\t\022\023\n\013oneof_ind" +
      "ex\030\t \001(\005\022\021\n\tjson_name\030\n \001(\t\022%\n\007options\030\010" +
      " \001(\0132\024.proto2.FieldOptions\"\266\002\n\004Type\022\017\n\013T" +
      "YPE_DOUBLE\020\001\022\016\n\nTYPE_FLOAT\020\002\022\016\n\nTYPE_INT" +
      "64\020\003\022\017\n\013TYPE_UINT64\020\004\022\016\n\nTYPE_INT32\020\005\022\020\n" +
      "\014TYPE_FIXED64\020\006\022\020\n\014TYPE_FIXED32\020\007\022\r\n\tTYP" +
      "E_BOOL\020\010\022\017\n\013TYPE_STRING\020\t\022\016\n\nTYPE_GROUP\020" +
      "\n\022\020\n\014TYPE_MESSAGE\020\013\022\016\n\nTYPE_BYTES\020\014\022\017\n\013TY" +
      "PE_UINT32\020\r\022\r\n\tTYPE_ENUM\020\016\022\021\n\rTYPE_SFIXED" +
      "32\020\017\022\021\n\rTYPE_SFIXED64\020\020\022\017\n\013TYPE_SINT32\020\021\022" +
      "\017\n\013TYPE_SINT64\020\022\"C\n\005Label\022\022\n\016LABEL_OPTION" +
      "AL\020\001\022\022\n\016LABEL_REQUIRED\020\002\022\022\n\016LABEL_REPEATE" +
      "D\020\003\"$\n\024OneofDescriptorProto\022\014\n\004name\030\001 \001(\t" +
      "\"z\n\023EnumDescriptorProto\022\014\n\004name\030\001 \001(\t\022/\n\005" +
      "value\030\002 \003(\0132 .proto2.EnumValueDescriptorP" +
      "roto\022$\n\007options\030\003 \001(\0132\023.proto2.EnumOptio" +
      "ns\"c\n\030EnumValueDescriptorProto\022\014\n\004name\030\001" +
      " \001(\t\022\016\n\006number\030\002 \001(\005\022)\n\007options\030\003 \001(\0132\030." +
      "proto2.EnumValueOptions\"\255\001\n\026ServiceDescr" +
      "iptorProto\022\014\n\004name\030\001 \001(\t\022-\n\006method\030\002 \003(\013" +
      "2\035.proto2.MethodDescriptorProto\022-\n\006stream" +
      "\030\004 \003(\0132\035.proto2.StreamDescriptorProto\022\'\n\007" +
      "options\030\003 \001(\0132\026.proto2.ServiceOptions\"\270\001\n" +
      "\025MethodDescriptorProto\022\014\n\004name\030\001 \001(\t\022\022\n\n" +
      "input_type\030\002 \001(\t\022\023\n\013output_type\030\003 \001(\t\022&\n" +
      "\007options\030\004 \001(\0132\025.proto2.MethodOptions\022\037\n\020" +
      "client_streaming\030\005 \001(\010:\005false\022\037\n\020server_" +
      "streaming\030\006 \001(\010:\005false\"\207\001\n\025StreamDescrip" +
      "torProto\022\014\n\004name\030\001 \001(\t\022\033\n\023client_message" +
      "_type\030\002 \001(\t\022\033\n\023server_message_type\030\003 \001(\t" +
      "\022&\n\007options\030\004 \001(\0132\025.proto2.StreamOptions\"" +
      "\277\013\n\013FileOptions\022\031\n\016cc_api_version\030\002 \001(\005:" +
      "\0012\022V\n\024cc_api_compatibility\030\017 \001(\0162&.proto" +
      "2.FileOptions.CompatibilityLevel:\020NO_COMP" +
      "ATIBILITY\022\'\n\031cc_proto_array_compatible\030\026" +
      " \001(\010:\004true\022\"\n\024cc_utf8_verification\030\030 \001(\010" +
      ":\004true\022$\n\025cc_proto1_text_format\030\031 \001(\010:\005f" +
      "alse\022\024\n\014java_package\030\001 \001(\t\022\031\n\016py_api_ver" +
      "sion\030\004 \001(\005:\0012\022\033\n\020java_api_version\030\005 \001(\005:" +
      "\0012\022!\n\023java_use_javaproto2\030\006 \001(\010:\004true\022\036\n\020j" +
      "ava_java5_enums\030\007 \001(\010:\004true\022)\n\032java_gener" +
      "ate_rpc_baseimpl\030\r \001(\010:\005false\022#\n\024java_use" +
      "_javastrings\030\025 \001(\010:\005false\022\034\n\024java_alt_api" +
      "_package\030\023 \001(\t\0224\n%java_enable_dual_genera" +
      "te_mutable_api\030\032 \001(\010:\005false\022\034\n\024java_outer" +
      "_classname\030\010 \001(\t\022\"\n\023java_multiple_files\030\n" +
      " \001(\010:\005false\022,\n\035java_generate_equals_and_h" +
      "ash\030\024 \001(\010:\005false\022%\n\026java_string_check_utf" +
      "8\030\033 \001(\010:\005false\022\037\n\020java_mutable_api\030\034 \001(\010" +
      ":\005false\022+\n#java_multiple_files_mutable_pa" +
      "ckage\030\035 \001(\t\022=\n\014optimize_for\030\t \001(\0162 .prot" +
      "o2.FileOptions.OptimizeMode:\005SPEED\022\022\n\ngo_" +
      "package\030\013 \001(\t\022\032\n\022javascript_package\030\014 \001(\t" +
      "\022\032\n\017szl_api_version\030\016 \001(\005:\0011\022\"\n\023cc_gener" +
      "ic_services\030\020 \001(\010:\005false\022$\n\025java_generic" +
      "_services\030\021 \001(\010:\005false\022\"\n\023py_generic_serv" +
      "ices\030\022 \001(\010:\005false\022\031\n\ndeprecated\030\027 \001(\010:\005f" +
      "alse\022\037\n\020cc_enable_arenas\030\037 \001(\010:\005false\022)\n\033" +
      "java_enable_maps_for_proto2\030\" \001(\010:\004true\022\031" +
      "\n\021objc_class_prefix\030$ \001(\t\022\030\n\020csharp_name" +
      "space\030% \001(\t\022\'\n\037javanano_use_deprecated_pa" +
      "ckage\030& \001(\010\022:\n\024uninterpreted_option\030\347\007 \003" +
      "(\0132\033.proto2.UninterpretedOption\"c\n\022Compa" +
      "tibilityLevel\022\024\n\020NO_COMPATIBILITY\020\000\022\025\n\021P" +
      "ROTO1_COMPATIBLE\020d\022 \n\034DEPRECATED_PROTO1_" +
      "COMPATIBLE\0202\":\n\014OptimizeMode\022\t\n\005SPEED\020\001\022" +
      "\r\n\tCODE_SIZE\020\002\022\020\n\014LITE_RUNTIME\020\003*\t\b\350\007\020" +
      "\200\200\200\200\002J\004\b \020!J\004\b!\020\"\"\344\002\n\016MessageOptions\022+\n#e" +
      "xperimental_java_message_interface\030\004 \003(\t\022" +
      "+\n#experimental_java_builder_interface\030\005 " +
      "\003(\t\022+\n#experimental_java_interface_extend" +
      "s\030\006 \003(\t\022&\n\027message_set_wire_format\030\001 \001(\010:" +
      "\005false\022.\n\037no_standard_descriptor_accessor" +
      "\030\002 \001(\010:\005false\022\031\n\ndeprecated\030\003 \001(\010:\005false" +
      "\022\021\n\tmap_entry\030\007 \001(\010\022:\n\024uninterpreted_opt" +
      "ion\030\347\007 \003(\0132\033.proto2.UninterpretedOption*" +
      "\t\b\350\007\020\200\200\200\200\002\"\236\005\n\014FieldOptions\0221\n\005ctype\030\001 " +
      "\001(\0162\032.proto2.FieldOptions.CType:\006STRING\022\016" +
      "\n\006packed\030\002 \001(\010\0221\n\005jtype\030\004 \001(\0162\032.proto2.F" +
      "ieldOptions.JType:\006NORMAL\0226\n\006jstype\030\006 \001(\016" +
      "2\033.proto2.FieldOptions.JSType:\tJS_NORMAL\022" +
      "\023\n\004lazy\030\005 \001(\010:\005false\022\031\n\ndeprecated\030\003 \001(\010:" +
      "\005false\022\023\n\004weak\030\n \001(\010:\005false\022<\n\017upgraded_o" +
      "ption\030\013 \003(\0132#.proto2.FieldOptions.Upgrade" +
      "dOption\022%\n\026deprecated_raw_message\030\014 \001(\010:\005" +
      "false\022\032\n\014enforce_utf8\030\r \001(\010:\004true\022:\n\024unin" +
      "terpreted_option\030\347\007 \003(\0132\033.proto2.Uninterp" +
      "retedOption\032-\n\016UpgradedOption\022\014\n\004name\030\001 " +
      "\001(\t\022\r\n\005value\030\002 \001(\t\"/\n\005CType\022\n\n\006STRING\020\000\022" +
      "\010\n\004CORD\020\001\022\020\n\014STRING_PIECE\020\002\"<\n\005JType\022\n\n\006" +
      "NORMAL\020\000\022\t\n\005BYTES\020\001\022\034\n\030EXPERIMENTAL_BYTE_" +
      "BUFFER\020\002\"5\n\006JSType\022\r\n\tJS_NORMAL\020\000\022\r\n\tJS_S" +
      "TRING\020\001\022\r\n\tJS_NUMBER\020\002*\t\b\350\007\020\200\200\200\200\002\"\231\001\n\013En" +
      "umOptions\022\023\n\013proto1_name\030\001 \001(\t\022\023\n\013allow_" +
      "alias\030\002 \001(\010\022\031\n\ndeprecated\030\003 \001(\010:\005false\022:\n" +
      "\024uninterpreted_option\030\347\007 \003(\0132\033.proto2.Un" +
      "interpretedOption*\t\b\350\007\020\200\200\200\200\002\"t\n\020EnumValu" +
      "eOptions\022\031\n\ndeprecated\030\001 \001(\010:\005false\022:\n\024un" +
      "interpreted_option\030\347\007 \003(\0132\033.proto2.Uninte" +
      "rpretedOption*\t\b\350\007\020\200\200\200\200\002\"\266\001\n\016ServiceOpti" +
      "ons\022\035\n\016multicast_stub\030\024 \001(\010:\005false\022#\n\027fai" +
      "lure_detection_delay\030\020 \001(\001:\002-1\022\031\n\ndeprec" +
      "ated\030! \001(\010:\005false\022:\n\024uninterpreted_option" +
      "\030\347\007 \003(\0132\033.proto2.UninterpretedOption*\t\b\350\007" +
      "\020\200\200\200\200\002\"\323\t\n\rMethodOptions\0225\n\010protocol\030\007 " +
      "\001(\0162\036.proto2.MethodOptions.Protocol:\003TCP\022" +
      "\024\n\010deadline\030\010 \001(\001:\002-1\022$\n\025duplicate_suppr" +
      "ession\030\t \001(\010:\005false\022\030\n\tfail_fast\030\n \001(\010:\005f" +
      "alse\022\'\n\030end_user_creds_requested\030\032 \001(\010:\005f" +
      "alse\022\033\n\016client_logging\030\013 \001(\021:\003256\022\033\n\016serv" +
      "er_logging\030\014 \001(\021:\003256\022A\n\016security_level\030\r" +
      " \001(\0162#.proto2.MethodOptions.SecurityLevel" +
      ":\004NONE\022C\n\017response_format\030\017 \001(\0162\034.proto2" +
      ".MethodOptions.Format:\014UNCOMPRESSED\022B\n\016re" +
      "quest_format\030\021 \001(\0162\034.proto2.MethodOptions" +
      ".Format:\014UNCOMPRESSED\022\023\n\013stream_type\030\022 \001(" +
      "\t\022\026\n\016security_label\030\023 \001(\t\022\030\n\020client_stre" +
      "aming\030\024 \001(\010\022\030\n\020server_streaming\030\025 \001(\010\022\032\n" +
      "\022legacy_stream_type\030\026 \001(\t\022\032\n\022legacy_resul" +
      "t_type\030\027 \001(\t\022(\n\034legacy_client_initial_tok" +
      "ens\030\030 \001(\003:\002-1\022(\n\034legacy_server_initial_to" +
      "kens\030\031 \001(\003:\002-1\022^\n\tlog_level\030\033 \001(\0162\036.proto" +
      "2.MethodOptions.LogLevel:+LOG_HEADER_AND_" +
      "NON_PRIVATE_PAYLOAD_INTERNAL\022\031\n\ndeprecate" +
      "d\030! \001(\010:\005false\022:\n\024uninterpreted_option\030\347\007" +
      " \003(\0132\033.proto2.UninterpretedOption\"\034\n\010Pro" +
      "tocol\022\007\n\003TCP\020\000\022\007\n\003UDP\020\001\"e\n\rSecurityLevel" +
      "\022\010\n\004NONE\020\000\022\r\n\tINTEGRITY\020\001\022\031\n\025PRIVACY_AND" +
      "_INTEGRITY\020\002\022 \n\034STRONG_PRIVACY_AND_INTEGR" +
      "ITY\020\003\"0\n\006Format\022\020\n\014UNCOMPRESSED\020\000\022\024\n\020ZIPP" +
      "Y_COMPRESSED\020\001\"\237\001\n\010LogLevel\022\014\n\010LOG_NONE\020" +
      "\000\022\023\n\017LOG_HEADER_ONLY\020\001\022/\n+LOG_HEADER_AND_" +
      "NON_PRIVATE_PAYLOAD_INTERNAL\020\002\022#\n\037LOG_HEA" +
      "DER_AND_FILTERED_PAYLOAD\020\003\022\032\n\026LOG_HEADER" +
      "_AND_PAYLOAD\020\004*\t\b\350\007\020\200\200\200\200\002\"\347\004\n\rStreamOptions" +
      "\022!\n\025client_initial_tokens\030\001 \001(\003:\002-1\022!\n\025se" +
      "rver_initial_tokens\030\002 \001(\003:\002-1\022<\n\ntoken_u" +
      "nit\030\003 \001(\0162\037.proto2.StreamOptions.TokenUnit" +
      ":\007MESSAGE\022A\n\016security_level\030\004 \001(\0162#.proto" +
      "2.MethodOptions.SecurityLevel:\004NONE\022\026\n\016se" +
      "curity_label\030\005 \001(\t\022\033\n\016client_logging\030\006 \001(" +
      "\005:\003256\022\033\n\016server_logging\030\007 \001(\005:\003256\022\024\n\010dea" +
      "dline\030\010 \001(\001:\002-1\022\030\n\tfail_fast\030\t \001(\010:\005false" +
      "\022\'\n\030end_user_creds_requested\030\n \001(\010:\005false" +
      "\022^\n\tlog_level\030\013 \001(\0162\036.proto2.MethodOption" +
      "s.LogLevel:+LOG_HEADER_AND_NON_PRIVATE_PAY" +
      "LOAD_INTERNAL\022\031\n\ndeprecated\030! \001(\010:\005false\022" +
      ":\n\024uninterpreted_option\030\347\007 \003(\0132\033.proto2." +
      "UninterpretedOption\"\"\n\tTokenUnit\022\013\n\007MESS" +
      "AGE\020\000\022\010\n\004BYTE\020\001*\t\b\350\007\020\200\200\200\200\002\"\225\002\n\023Uninterp" +
      "retedOption\0222\n\004name\030\002 \003(\0132$.proto2.Unint" +
      "erpretedOption.NamePart\022\030\n\020identifier_val" +
      "ue\030\003 \001(\t\022\032\n\022positive_int_value\030\004 \001(\004\022\032\n\022" +
      "negative_int_value\030\005 \001(\003\022\024\n\014double_value" +
      "\030\006 \001(\001\022\024\n\014string_value\030\007 \001(\014\022\027\n\017aggregate" +
      "_value\030\010 \001(\t\0323\n\010NamePart\022\021\n\tname_part\030\001 " +
      "\002(\t\022\024\n\014is_extension\030\002 \002(\b\"\314\001\n\016SourceCode" +
      "Info\0221\n\010location\030\001 \003(\0132\037.proto2.SourceCo" +
      "deInfo.Location\032\206\001\n\010Location\022\020\n\004path\030\001 \003" +
      "(\005B\002\020\001\022\020\n\004span\030\002 \003(\005B\002\020\001\022\030\n\020leading_comme" +
      "nts\030\003 \001(\t\022\031\n\021trailing_comments\030\004 \001(\t\022!\n\031l" +
      "eading_detached_comments\030\006 \003(\tB>\n\023com.goo" +
      "gle.protobufB\020DescriptorProtosH\001Z\ndescrip" +
      "tor\340\001\001\242\002\003GPB"
    };
    // Passed to the build so that it can resolve dependency class names through this class's
    // loader; the dependency list given below is empty.
    java.lang.Class<DescriptorProtosInternalDescriptors> c = DescriptorProtosInternalDescriptors.class;
    // The library calls this back once the descriptor has been built and linked. Its return value
    // decides whether the options inside the descriptor are parsed a second time, against an
    // extension registry.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Receives the fully built descriptor for this file as root. The library calls it during
          // internalBuildGeneratedFileFrom, so it runs before the static initializer ends.
          public com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor root) {
            // This is the only place the static field is assigned. Any other code that reads the
            // field gets this descriptor once initialization has completed.
            descriptor = root;
            // Returning null tells the library that it has no registry to re-read options with, so
            // the options keep their first parse, and any option set through an extension stays
            // stored as an unknown field.
            return null;
          }
        };
    // The arguments are, in order: the serialized parts, the class used for loading, the names of
    // dependency classes, the names of dependency files, and the callback. Both dependency arrays
    // are empty, so the descriptor is built with no imported files. If the serialized text named
    // an import that is not supplied here, the build would throw, and class initialization would
    // fail. The descriptor only reaches the field through the callback.
    com.google.appengine.repackaged.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, c,
        new java.lang.String[] {
        },
        new java.lang.String[] {
        }, assigner);
  }
}
