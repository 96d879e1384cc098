/*
 * Read access, common to a message and its builder, to an entity, its version number and a cursor
 * kept as raw bytes.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

public interface EntityResultOrBuilder
    extends
    com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

  boolean hasEntity();

  Entity getEntity();

  com.google.appengine.repackaged.com.google.datastore.v1.EntityOrBuilder getEntityOrBuilder();

  long getVersion();

  com.google.appengine.repackaged.com.google.protobuf.ByteString getCursor();
}
