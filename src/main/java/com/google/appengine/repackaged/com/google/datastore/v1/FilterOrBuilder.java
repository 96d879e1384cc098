/*
 * Read access, shared by message and builder, to a filter given as a CompositeFilter,
 * PropertyFilter or StContainsFilter.
 */
package com.google.appengine.repackaged.com.google.datastore.v1;

public interface FilterOrBuilder
    extends
    com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder {

  CompositeFilter getCompositeFilter();

  com.google.appengine.repackaged.com.google.datastore.v1.CompositeFilterOrBuilder
      getCompositeFilterOrBuilder();

  PropertyFilter getPropertyFilter();

  com.google.appengine.repackaged.com.google.datastore.v1.PropertyFilterOrBuilder
      getPropertyFilterOrBuilder();

  StContainsFilter getStContainsFilter();

  com.google.appengine.repackaged.com.google.datastore.v1.StContainsFilterOrBuilder
      getStContainsFilterOrBuilder();

  /**
   * Check this first, since getters for an unset kind return that kind's default instance.
   */
  public Filter.FilterTypeCase getFilterTypeCase();
}
