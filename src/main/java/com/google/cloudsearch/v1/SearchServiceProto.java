/*
 * Holds the descriptor for the search service's protobuf file. Its static fields hold the
 * descriptors and reflection accessor tables for SearchResult, its map-entry type, SearchRequest
 * and SearchResponse. Each descriptor is picked by its index in the file's list of message types,
 * and each accessor table pairs a descriptor with its field names in field order. SearchResult and
 * its Builder read these fields in getDescriptor and internalGetFieldAccessorTable.
 */
package com.google.cloudsearch.v1;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.GeneratedMessage;

public final class SearchServiceProto
{
    // Must be initialized before the descriptor fields below, which read it through getDescriptor().
    private static Descriptors.FileDescriptor descriptor = SearchServiceProtoInternalDescriptors.descriptor;

    /**
     * Index 0 must be SearchResult's position among the file's top-level messages; SearchRequest
     * and SearchResponse use indexes 1 and 2 the same way.
     */
    static Descriptors.Descriptor internal_static_google_cloudsearch_v1_SearchResult_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Names are matched to the descriptor's fields by position, so DocId, Fields, NextPageToken
     * must stay in field order.
     */
    static GeneratedMessage.FieldAccessorTable internal_static_google_cloudsearch_v1_SearchResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_cloudsearch_v1_SearchResult_descriptor, new String[]
            {"DocId", "Fields", "NextPageToken",});

    /**
     * The map field's entry type is SearchResult's first nested type, with fields Key and Value.
     */
    static Descriptors.Descriptor internal_static_google_cloudsearch_v1_SearchResult_FieldsEntry_descriptor = internal_static_google_cloudsearch_v1_SearchResult_descriptor.getNestedTypes().get(0);
    static GeneratedMessage.FieldAccessorTable internal_static_google_cloudsearch_v1_SearchResult_FieldsEntry_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_cloudsearch_v1_SearchResult_FieldsEntry_descriptor, new String[] {"Key", "Value",});

    static Descriptors.Descriptor internal_static_google_cloudsearch_v1_SearchRequest_descriptor = getDescriptor().getMessageTypes().get(1);
    static GeneratedMessage.FieldAccessorTable internal_static_google_cloudsearch_v1_SearchRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_cloudsearch_v1_SearchRequest_descriptor, new String[]
            {"ProjectId", "IndexId", "Query", "FieldExpressions", "PageSize", "PageToken", "Offset", "MatchedCountAccuracy", "OrderBy", "Scorer", "ScorerSize", "ReturnFields",});

    static Descriptors.Descriptor internal_static_google_cloudsearch_v1_SearchResponse_descriptor = getDescriptor().getMessageTypes().get(2);
    static GeneratedMessage.FieldAccessorTable internal_static_google_cloudsearch_v1_SearchResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_google_cloudsearch_v1_SearchResponse_descriptor, new String[]{"Results", "MatchedCount",});

    public static void registerAllExtensions(ExtensionRegistry registry)
    {
    }

    static {
        // Runs after the field initializers above, since Java applies static initializers in
        // textual order, and makes CommonProto's class initialize together with this one.
        CommonProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    private SearchServiceProto(){}
}
