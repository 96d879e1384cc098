/*
 * Turns a service-level RunQueryRequest into a DatastoreV4 RunQueryRequest and normalizes every
 * value embedded in a structured query's filters or in a GQL query's arguments. It first
 * normalizes the partition ID, then derives a normalizer that uses that partition as its default.
 * Both query forms are normalized with that derived normalizer. The static helpers rebuild a
 * message only when it holds something to normalize and otherwise return the input unchanged.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.datastore.DatastoreV4;

/**
 * A translator of those parts of a V1 {@link DatastoreService.RunQueryRequest}s that do not duplicate V4 formats.
 */
public class QueryV4Normalizer {

    /**
     * Shared normalizer; it is never changed, and the normalizer scoped to each request's
     * partition is derived from it.
     */
    private EntityV4Normalizer entityNormalizer;

    public QueryV4Normalizer(EntityV4Normalizer entityNormalizer) {
        this.entityNormalizer = entityNormalizer;
    }

    /**
     * Converts a V1 {@link DatastoreService.RunQueryRequest} into a {@link DatastoreV4.RunQueryRequest}.
     *
     * <p>Will normalize any {@link DatastoreV4.Value}s contained within.
     */
    public DatastoreV4.RunQueryRequest toV4RunQueryRequest(
            DatastoreService.RunQueryRequest req) {

        DatastoreV4.RunQueryRequest.Builder reqV4 = DatastoreV4.RunQueryRequest.newBuilder();

        // This must come first, because the partition set here becomes the default for every value
        // normalized below.
        reqV4.setPartitionId(entityNormalizer.normalizePartitionId(req.getPartitionId()));
        /*
      We now know the default context, which might differ from the mutable context's default.
      So, we make a scooped down mutable context that has the correct default.
         */
        EntityV4Normalizer contextNormalizer = entityNormalizer.overrideDefaultPartitionId(reqV4.getPartitionId());
        // A structured query and a GQL query are copied independently, so a request holding both
        // passes both on.
        if (req.hasQuery()) {
            reqV4.setQuery(normalizeQuery(contextNormalizer, req.getQuery()));
        }
        if (req.hasGqlQuery()) {
            reqV4.setGqlQuery(normalizeGqlQuery(contextNormalizer, req.getGqlQuery()));
        }

        // Requests the largest possible batch instead of any batch size the caller chose.
        reqV4.setSuggestedBatchSize(Integer.MAX_VALUE);
        if (req.hasReadOptions()) {
            reqV4.setReadOptions(req.getReadOptions());
        }
        return reqV4.build();
    }

    /**
     * Walks the filter tree depth-first in place: composite filters recurse into each child and
     * property filters get their value normalized, so an AND of two property filters updates both
     * values.
     */
    private static void normalizeQueryFilter(
            EntityV4Normalizer contextNormalizer, DatastoreV4.Filter.Builder filter) {
        if (filter.hasCompositeFilter()) {
            for (DatastoreV4.Filter.Builder subFilter : filter.getCompositeFilterBuilder().getFilterBuilderList()) {
                normalizeQueryFilter(contextNormalizer, subFilter);
            }
        }
        if (filter.hasPropertyFilter()) {
            DatastoreV4.PropertyFilter.Builder propertyFilter = filter.getPropertyFilterBuilder();
            propertyFilter.setValue(contextNormalizer.normalizeValue(propertyFilter.getValue()));
        }
    }

    private static DatastoreV4.Query normalizeQuery(
            EntityV4Normalizer contextNormalizer, DatastoreV4.Query query) {
        // A query with no filter holds no values to normalize and is returned as the same instance
        // without a rebuild.
        if (query.hasFilter()) {
            DatastoreV4.Query.Builder normQuery = query.toBuilder();
            normalizeQueryFilter(contextNormalizer, normQuery.getFilterBuilder());
            query = normQuery.build();
        }
        return query;
    }

    private static void normalizeGqlQueryArg(
            EntityV4Normalizer contextNormalizer, DatastoreV4.GqlQueryArg.Builder gqlQueryArg) {
        // An argument that has no value is left as it is.
        if (gqlQueryArg.hasValue()) {
            gqlQueryArg.setValue(contextNormalizer.normalizeValue(gqlQueryArg.getValue()));
        }
    }

    private static DatastoreV4.GqlQuery normalizeGqlQuery(
            EntityV4Normalizer contextNormalizer, DatastoreV4.GqlQuery gqlQuery) {
        // With no name or number arguments there is nothing to normalize, so the original message
        // is returned without a copy.
        if (gqlQuery.getNameArgCount() != 0 || gqlQuery.getNumberArgCount() != 0) {
            DatastoreV4.GqlQuery.Builder normGqlQuery = gqlQuery.toBuilder();
            for (DatastoreV4.GqlQueryArg.Builder nameArg : normGqlQuery.getNameArgBuilderList()) {
                normalizeGqlQueryArg(contextNormalizer, nameArg);
            }
            for (DatastoreV4.GqlQueryArg.Builder numberArg : normGqlQuery.getNumberArgBuilderList()) {
                normalizeGqlQueryArg(contextNormalizer, numberArg);
            }
            gqlQuery = normGqlQuery.build();
        }
        return gqlQuery;
    }
}
