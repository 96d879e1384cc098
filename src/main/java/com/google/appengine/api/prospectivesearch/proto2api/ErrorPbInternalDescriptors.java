/*
 * Builds the descriptor for the error message file once, in the static initializer, from the
 * embedded data with no dependencies, and publishes it through the static descriptor field.
 */
package com.google.appengine.api.prospectivesearch.proto2api;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class ErrorPbInternalDescriptors {

  /**
   * Stays null until the static build below invokes the assigner.
   */
  static public  Descriptors.FileDescriptor descriptor;

  static{
  String[] descriptorData = { 
      "", };

  Class<ErrorPbInternalDescriptors> descriptorClass = ErrorPbInternalDescriptors.class;
  String[] dependencies = new String[0];

  String[] descriptorPaths = new String[0];

  Descriptors.FileDescriptor.InternalDescriptorAssigner
          assigner =
          new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // Receives the built root and stores it in the static field; it returns null, so no
            // extension registry is supplied.
            public ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
              ErrorPbInternalDescriptors.descriptor = root;
              return null;
            }
          };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, descriptorClass, dependencies,
          descriptorPaths, assigner);
  }

}
