/*
 * Read access shared by StContainsFilter and its Builder, so callers can read the property and
 * containedIn fields from either one.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

public interface StContainsFilterOrBuilder extends
    MessageOrBuilder {

  boolean hasProperty();
  PropertyReference getProperty();
  PropertyReferenceOrBuilder getPropertyOrBuilder();

  boolean hasContainedIn();
  GeoRegion getContainedIn();
  GeoRegionOrBuilder getContainedInOrBuilder();
}
