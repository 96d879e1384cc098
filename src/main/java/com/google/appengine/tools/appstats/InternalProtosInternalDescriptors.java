/*
 * Builds the protobuf file descriptor used by InternalProtos once, in the static initializer, from
 * serialized descriptor data with no dependencies, and publishes it through the descriptor field.
 */
package com.google.appengine.tools.appstats;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class InternalProtosInternalDescriptors
{
  public static Descriptors.FileDescriptor descriptor;
  
  static
  {
    String[] descriptorData = { "\n7java/com/google/appengine/tools/appstats/internal.proto\022\bappstats\"\f\n\nEmptyProtoB7\n#com.google.appengine.tools.appstatsB\016InternalProtosH\001" };
    Class<InternalProtosInternalDescriptors> descriptorClass = InternalProtosInternalDescriptors.class;
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        // Called back with the built root during internalBuildGeneratedFileFrom; storing it here
        // fills descriptor, and returning null supplies no extension registry.
        InternalProtosInternalDescriptors.descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass, new String[0], new String[0], assigner);
  }
}
