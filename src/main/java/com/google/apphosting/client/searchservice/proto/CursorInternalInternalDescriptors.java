package com.google.apphosting.client.searchservice.proto;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;

public final class CursorInternalInternalDescriptors {

  public static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
        "\n;apphosting/client/searchservice/proto/cursor_internal.proto\u0012%"
            + "apphosting.client.searchservice.proto\"%\n\u0013ListDocumentsCursor"
            + "\u0012\u000e\n\u0006cursor\u0018\u0001 \u0002(\t\"#\n\u0011ListIndexesCursor\u0012\u000e\n\u0006"
            + "cursor\u0018\u0001 \u0002(\tB8\n0com.google.apphosting.client.searchservice"
            + ".proto\u0010\u0002 \u0002(\u0002"};
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        CursorInternalInternalDescriptors.class,
        new String[] { },
        new String[] { },
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        });
  }
}
