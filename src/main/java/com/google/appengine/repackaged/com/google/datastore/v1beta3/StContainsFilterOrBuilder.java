package com.google.appengine.repackaged.com.google.datastore.v1beta3;

import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by StContainsFilter and its Builder. Getters never return null; an unset
 * field reads as its default instance, and the has methods tell unset fields apart.
 */
public interface StContainsFilterOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.google.appengine.repackaged.com.google.datastore.v1beta3.StContainsFilter)
    MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  boolean hasProperty();
  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  PropertyReference getProperty();
  /**
   *
   *
   * <pre>
   * The property to filter by.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.PropertyReference property = 1;</code>
   */
  PropertyReferenceOrBuilder getPropertyOrBuilder();

  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  boolean hasContainedIn();
  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegion getContainedIn();
  /**
   *
   *
   * <pre>
   * The GeoRegion to check for containment in.
   * </pre>
   *
   * <code>optional .google.datastore.v1beta3.GeoRegion contained_in = 2;</code>
   */
  com.google.appengine.repackaged.com.google.datastore.v1beta3.GeoRegionOrBuilder getContainedInOrBuilder();
}
