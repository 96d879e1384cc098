/*
 * Builds the prospective search descriptor once, when the class is first initialized, from six
 * embedded data chunks. The build resolves this file against one dependency, the entity
 * descriptors, listed together with its proto path. The assigner stores the result in the static
 * descriptor field.
 */
package com.google.appengine.api.prospectivesearch.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class ProspectiveSearchPbInternalDescriptors {

  /**
   * Null until the static build below invokes the assigner.
   */
  static public  Descriptors.FileDescriptor descriptor;

  static{
  String[] descriptorData = { 
      "", 		
      "", 		
      "", 		
      "", 		
      "", 		
      "", 		
  };

  Class<ProspectiveSearchPbInternalDescriptors> descriptorClass = ProspectiveSearchPbInternalDescriptors.class;
  // This dependency class is named so that types from the entity proto path below can be resolved
  // while this file is built.
  String[] dependencies = new String[]{ 
      "com.google.appengine.repackaged.com.google.storage.onestore.v3.proto2api.OnestoreEntityInternalDescriptors", 

  };

  String[] descriptorPaths = new String[]{ 
      "storage/onestore/v3/entity.proto", 
  };

  Descriptors.FileDescriptor.InternalDescriptorAssigner
          assigner =
          new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // Stores the built root in the static field; returning null means no extension
            // registry is provided.
            public ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
              ProspectiveSearchPbInternalDescriptors.descriptor = root;
              return null;
            }
          };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass, dependencies,
          descriptorPaths, assigner);
  }

}
