/*
 * Exposes the protobuf file descriptor built by ClientErrorCodeOuterClassInternalDescriptors and
 * derives the descriptor and accessor table of its first message type; static fields initialize in
 * declaration order, so descriptor must be set before getDescriptor() is called below.
 */
package com.google.protos.cloud.sql;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

public final class ClientErrorCodeOuterClass {
    private static Descriptors.FileDescriptor descriptor = ClientErrorCodeOuterClassInternalDescriptors.descriptor;
    static Descriptors.Descriptor internal_static_speckle_sql_SqlServiceClientError_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Built with an empty field-name array, so it maps no fields.
     */
    static GeneratedMessage.FieldAccessorTable internal_static_speckle_sql_SqlServiceClientError_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_speckle_sql_SqlServiceClientError_descriptor, new String[0]);

    private ClientErrorCodeOuterClass() {
    }

    /**
     * Registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
