/*
 * Turns a long serialized protobuf file definition into a Descriptors.FileDescriptor when the
 * class is initialized and exposes it through the public static descriptor field. Control runs
 * from the static block into the runtime's internalBuildGeneratedFileFrom. That call joins the
 * string parts, parses and cross-links the definitions, then calls the anonymous assigner, the
 * only place descriptor is written. No other generated descriptor classes are listed as
 * dependencies, so no other class has to be initialized first.
 */
package com.google.appengine.repackaged.com.google.io.protocol.proto2;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class ProtocolTypeProtosInternalDescriptors {

  /**
   * Null until the static block below completes. The runtime reads a dependency's public static
   * field named descriptor by reflection, so another generated class can import this file by
   * naming this class.
   */
  public static Descriptors.FileDescriptor descriptor;
  static {
    // The pieces joined by + form one array element. The runtime concatenates every element and
    // reads each char as one byte (ISO-8859-1), so the octal escapes must stay exactly as written
    // or parsing fails.
    String[] descriptorData = {
      "\n\034net/proto/protocoltype.proto\"\302\t\n\022Protoc" +
      "olDescriptor\022\020\n\010filename\030\013 \002(\t\022\014\n\004name\030" +
      "\001 \002(\t\022\022\n\nproto_name\030\033 \001(\t\022$\n\003tag\030\002 \003(\n2\027" +
      ".ProtocolDescriptor.Tag\022.\n\010enumtype\030\016 \003(" +
      "\n2\034.ProtocolDescriptor.EnumType\022\036\n\026proto2" +
      "_file_descriptor\030\027 \001(\f\022\032\n\022proto2_file_ma" +
      "ster\030\030 \001(\t\022\023\n\013proto2_name\030\031 \001(\t\022\035\n\025proto" +
      "2_extension_info\030\035 \001(\f\022\036\n\026proto2_file_sc" +
      "ope_info\030\036 \001(\f\032\312\002\n\003Tag\022\014\n\004name\030\003 \002(\t\022\016\n" +
      "\006number\030\004 \002(\005\022\021\n\twire_type\030\005 \002(\005\022\025\n\rdecl" +
      "ared_type\030\006 \002(\005\022\r\n\005label\030\007 \002(\005\022\025\n\rdefault" +
      "_value\030\010 \001(\t\022\017\n\007foreign\030\t \001(\t\022\032\n\022foreign" +
      "_proto_name\030\034 \001(\t\022\r\n\005flags\030\n \001(\005\022\022\n\006pare" +
      "nt\030\014 \001(\005:\002-1\022\023\n\007enum_id\030\r \001(\005:\002-1\022\031\n\ndep" +
      "recated\030\032 \001(\b:\005false\022.\n\006option\030\024 \003(\n2\036.Pr" +
      "otocolDescriptor.Tag.Option\032%\n\006Option\022\014\n" +
      "\004name\030\025 \002(\t\022\r\n\005value\030\026 \002(\t\032\245\001\n\010EnumType" +
      "\022\014\n\004name\030\017 \002(\t\022\016\n\006parent\030\020 \001(\005\022-\n\003tag\030\021 " +
      "\003(\n2 .ProtocolDescriptor.EnumType.Tag\022\023\n\013" +
      "proto2_name\030\037 \001(\t\022\023\n\013allow_alias\030! \001(\b\032\"" +
      "\n\003Tag\022\014\n\004name\030\022 \002(\t\022\r\n\005value\030\023 \002(\005\"\216\001\n\010W" +
      "ireType\022\024\n\020WIRETYPE_NUMERIC\020\000\022\023\n\017WIRETYP" +
      "E_DOUBLE\020\001\022\023\n\017WIRETYPE_STRING\020\002\022\027\n\023WIRET" +
      "YPE_STARTGROUP\020\003\022\025\n\021WIRETYPE_ENDGROUP\020\004" +
      "\022\022\n\016WIRETYPE_FLOAT\020\005\"C\n\005Label\022\022\n\016LABEL_OP" +
      "TIONAL\020\001\022\022\n\016LABEL_REQUIRED\020\002\022\022\n\016LABEL_RE" +
      "PEATED\020\003\"\306\001\n\014DeclaredType\022\017\n\013TYPE_DOUBLE" +
      "\020\001\022\016\n\nTYPE_FLOAT\020\002\022\016\n\nTYPE_INT64\020\003\022\017\n\013TY" +
      "PE_UINT64\020\004\022\016\n\nTYPE_INT32\020\005\022\020\n\014TYPE_FIXE" +
      "D64\020\006\022\020\n\014TYPE_FIXED32\020\007\022\r\n\tTYPE_BOOL\020\010\022\017" +
      "\n\013TYPE_STRING\020\t\022\016\n\nTYPE_GROUP\020\n\022\020\n\014TYPE_F" +
      "OREIGN\020\013\"I\n\026ProtocolFileDescriptor\022\020\n\010fil" +
      "ename\030\001 \002(\t\022\014\n\004type\030\002 \003(\t\022\017\n\007service\030\003 \003" +
      "(\t\"\266\007\n\025RPC_ServiceDescriptor\022\020\n\010filename" +
      "\030\001 \002(\t\022\014\n\004name\030\002 \002(\t\022\021\n\tfull_name\030\022 \001(\t\022" +
      "\037\n\027failure_detection_delay\030\020 \001(\001\022\026\n\016multi" +
      "cast_stub\030\024 \001(\b\022-\n\006method\030\003 \003(\n2\035.RPC_Se" +
      "rviceDescriptor.Method\022-\n\006stream\030\025 \003(\n2\035" +
      ".RPC_ServiceDescriptor.Stream\032\363\002\n\006Method" +
      "\022\014\n\004name\030\004 \002(\t\022\025\n\rargument_type\030\005 \002(\t\022\023\n" +
      "\013result_type\030\006 \002(\t\022\023\n\013stream_type\030\016 \001(\t\022" +
      "\020\n\010protocol\030\007 \001(\t\022\020\n\010deadline\030\010 \001(\001\022\035\n\025du" +
      "plicate_suppression\030\t \001(\b\022\021\n\tfail_fast\030\n" +
      " \001(\b\022 \n\030end_user_creds_requested\030\" \001(\b\022\026\n" +
      "\016client_logging\030\013 \001(\005\022\026\n\016server_logging\030" +
      "\014 \001(\005\022\026\n\016security_level\030\r \001(\t\022\026\n\016securi" +
      "ty_label\030\023 \001(\t\022\027\n\017response_format\030\017 \001(\t\022" +
      "\026\n\016request_format\030\021 \001(\t\022\021\n\tlog_level\030$ \001" +
      "(\t\032\334\002\n\006Stream\022\014\n\004name\030\026 \002(\t\022\033\n\023client_me" +
      "ssage_type\030\027 \002(\t\022\033\n\023server_message_type\030" +
      "\030 \002(\t\022\035\n\025client_initial_tokens\030\031 \001(\003\022\035\n\025" +
      "server_initial_tokens\030\032 \001(\003\022\022\n\ntoken_uni" +
      "t\030\033 \001(\t\022\026\n\016security_level\030\034 \001(\t\022\026\n\016secur" +
      "ity_label\030\035 \001(\t\022\026\n\016client_logging\030\036 \001(\005\022" +
      "\026\n\016server_logging\030\037 \001(\005\022\020\n\010deadline\030  \001(" +
      "\001\022\021\n\tfail_fast\030! \001(\b\022 \n\030end_user_creds_re" +
      "quested\030# \001(\b\022\021\n\tlog_level\030% \001(\tB]\n\034com." +
      "google.io.protocol.proto\020\001 \001(\001B\022ProtocolT" +
      "ypeProtosP\001\232\001\035com.google.io.protocol.prot" +
      "o2\320\001\001"
    };
    // The runtime uses this class's class loader to load dependency classes by name; with the
    // empty name list passed below, it loads none.
    Class<ProtocolTypeProtosInternalDescriptors> descriptorClass = ProtocolTypeProtosInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            // Called once and synchronously from inside internalBuildGeneratedFileFrom, after the
            // descriptor has been built and validated, so the field is filled before the static
            // block returns.
            descriptor = root;
            // A null registry means the file's options carry no extensions that would need to be
            // parsed again.
            return null;
          }
        };
    // The two empty arrays are the dependency class names and the dependency file names. A
    // malformed or unresolvable definition makes this call throw. That fails class initialization,
    // and later uses of the class then get NoClassDefFoundError.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, descriptorClass, new String[] {}, new String[] {}, assigner);
  }
}
