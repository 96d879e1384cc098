/*
 * Builds a protobuf file descriptor once, when the class is first initialized, from serialized
 * descriptor data that depends on one other proto file, and publishes the result in the public
 * descriptor field. The static initializer hands the data, the dependency's descriptor class name
 * and its file name to the protobuf runtime, which calls back the assigner with the finished root
 * descriptor.
 */
package com.google.appengine.tools.appstats;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class StatsProtosInternalDescriptors
{
  /**
   * Stays null until the static initializer below has run; reading the field through this class
   * triggers that initialization first.
   */
  public static Descriptors.FileDescriptor descriptor;
  
  static
  {
    // Serialized descriptor bytes written as a single string chunk; they are parsed as they stand,
    // so any edit to the text or its escapes changes or breaks the resulting descriptor.
    String[] descriptorData = { "\n'apphosting/ext/appstats/datamodel.proto\022\napphosting\032 storage/onestore/v3/entity.proto\"±\001\n\026AggregateRpcStatsProto\022\031\n\021service_call_name\030\001 \002(\t\022\035\n\025total_amount_of_calls\030\003 \002(\003\022(\n total_cost_of_calls_microdollars\030\004 \001(\003\0223\n\020total_billed_ops\030\005 \003(\0132\031.apphosting.BilledOpProto\")\n\013KeyValProto\022\013\n\003key\030\001 \002(\t\022\r\n\005value\030\002 \002(\t\"\205\001\n\017StackFrameProto\022\032\n\022class_or_file_name\030\001 \002(\t\022\023\n\013line_number\030\002 \001(\005\022\025\n\rfunction_name\030\003 \002(\t\022*\n\tvariables\030\004 \003(\0132\027.apphosting.KeyValProto\"è\001\n\rBilledOpProto\022.\n\002op\030\001 \002(\0162\".apphosting.BilledOpProto.BilledOp\022\017\n\007num_ops\030\002 \002(\005\"\u0095\001\n\bBilledOp\022\022\n\016DATASTORE_READ\020\000\022\023\n\017DATASTORE_WRITE\020\001\022\023\n\017DATASTORE_SMALL\020\002\022\022\n\016MAIL_RECIPIENT\020\003\022\020\n\fCHANNEL_OPEN\020\004\022\017\n\013XMPP_STANZA\020\005\022\024\n\020CHANNEL_PRESENCE\020\006\"¢\002\n\031DatastoreCallDetailsProto\022\022\n\nquery_kind\030\001 \001(\t\0226\n\016query_ancestor\030\002 \001(\0132\036.storage_onestore_v3.Reference\022\030\n\020query_thiscursor\030\003 \001(\006\022\030\n\020query_nextcursor\030\004 \001(\006\022\034\n\024get_successful_fetch\030\005 \003(\b\0221\n\tkeys_read\030\006 \003(\0132\036.storage_onestore_v3.Reference\0224\n\fkeys_written\030\007 \003(\0132\036.storage_onestore_v3.Reference\"Ú\003\n\027IndividualRpcStatsProto\022\031\n\021service_call_name\030\001 \002(\t\022\034\n\024request_data_summary\030\003 \001(\t\022\035\n\025response_data_summary\030\004 \001(\t\022\023\n\013api_mcycles\030\005 \001(\003\022\030\n\020api_milliseconds\030\013 \001(\003\022!\n\031start_offset_milliseconds\030\006 \002(\003\022 \n\025duration_milliseconds\030\007 \001(\003:\0010\022\023\n\tnamespace\030\b \001(\t:\0\022\034\n\016was_successful\030\t \001(\b:\004true\022/\n\ncall_stack\030\n \003(\0132\033.apphosting.StackFrameProto\022@\n\021datastore_details\030\f \001(\0132%.apphosting.DatastoreCallDetailsProto\022\036\n\026call_cost_microdollars\030\r \001(\003\022-\n\nbilled_ops\030\016 \003(\0132\031.apphosting.BilledOpProto\"Ó\003\n\020RequestStatProto\022$\n\034start_timestamp_milliseconds\030\001 \002(\003\022\030\n\013http_method\030\002 \001(\t:\003GET\022\024\n\thttp_path\030\003 \001(\t:\001/\022\022\n\nhttp_query\030\004 \001(\t\022\030\n\013http_status\030\005 \001(\005:\003200\022\035\n\025duration_milliseconds\030\006 \002(\003\022\023\n\013api_mcycles\030\007 \001(\003\022\031\n\021processor_mcycles\030\b \001(\003\0225\n\trpc_stats\030\t \003(\0132\".apphosting.AggregateRpcStatsProto\022(\n\007cgi_env\030e \003(\0132\027.apphosting.KeyValProto\022&\n\036overhead_walltime_milliseconds\030f \001(\003\022\022\n\nuser_email\030g \001(\t\022\020\n\bis_admin\030h \001(\b\022=\n\020individual_stats\030k \003(\0132#.apphosting.IndividualRpcStatsProtoB8\n#com.google.appengine.tools.appstats \001(\002B\013StatsProtosH\001" };
    
    // Passed so the runtime can use this class's class loader when it loads the dependency class
    // named below.
    Class<StatsProtosInternalDescriptors> descriptorClass = StatsProtosInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      // The runtime invokes this callback with the root descriptor once it has been built and
      // linked to its dependency.
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        StatsProtosInternalDescriptors.descriptor = root;
        // Returning null means no extension registry is supplied for the descriptor's options.
        return null;
      }
    };
    // The two string arrays are parallel: the first names the class whose descriptor field
    // provides the dependency, and the second gives that dependency's proto file name, which must
    // match a name the serialized data imports.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass, new String[] { "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors" }, new String[] { "storage/onestore/v3/entity.proto" }, assigner);
  }
}
