/*
 * Serves a ListIndexes call by asking the App Engine SearchService for one page of indexes and
 * converting each into a CloudSearch IndexInfo. createGetIndexesRequestFromProto maps the name
 * prefix, page size, view and page token onto a GetIndexesRequest. Paging works as in the document
 * listing: the last index name returned is wrapped in a ListIndexesCursor proto, Base64-encoded as
 * the next page token, and decoded on the following call to start just after that name.
 * addIndexInfo and addFieldType turn an index schema into lists of field names grouped by field
 * type, and Search API exceptions are mapped to RpcException codes.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.Field;
import com.google.appengine.api.search.GetException;
import com.google.appengine.api.search.GetIndexesRequest;
import com.google.appengine.api.search.GetResponse;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.OperationResult;
import com.google.appengine.api.search.Schema;
import com.google.appengine.api.search.SearchService;
import com.google.appengine.api.search.SearchServiceFactory;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Strings;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.searchservice.proto.CursorInternal;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.cloudsearch.v1.FieldNames;
import com.google.cloudsearch.v1.IndexInfo;
import com.google.cloudsearch.v1.ListIndexesRequest;
import com.google.cloudsearch.v1.ListIndexesResponse;

/**
 * Handles {@code ListIndexes} request and returns the {@link Index}es from the App Engine Search
 * Service.
 *
 * <p>The equivalent App Engine Search call is {@link SearchService#getIndexes}.
 */
class ListIndexesRpcHandler extends CloudSearchRpcHandler<ListIndexesRequest, ListIndexesResponse> {

  /** default number of indexes to return per ListIndexes call */
  private static final int DEFAULT_LISTINDEXES_PAGE_SIZE = 100;

  @Override
  public ListIndexesResponse call(RpcHandler.CallOptions options, ListIndexesRequest req)
      throws RpcException {
    ListIndexesResponse.Builder respBuilder = ListIndexesResponse.newBuilder();
    SearchService searchService = SearchServiceFactory.getSearchService();
    // Holds the last index seen in the loop so its name can seed the next page token.
    Index lastIndex = null;
    try {
      GetIndexesRequest getRequest = createGetIndexesRequestFromProto(req);
      GetResponse<Index> listIndexResponse = searchService.getIndexes(getRequest);
      if (listIndexResponse == null) {
        throw new RpcException(
            Codes.Code.INTERNAL, "getIndexes returned null with request: " + getRequest.toString());
      }

      for (Index index : listIndexResponse.getResults()) {
        lastIndex = index;
        // The project id is copied from the request into each IndexInfo rather than read from the
        // index.
        addIndexInfo(respBuilder.addIndexesBuilder(), index, req.getProjectId());
      }

      // If the last page of search results returned is empty, don't return a non-empty cursor.
      if (lastIndex != null) {
        // A non-empty page always gets a token, even when it is the last one, so a client stops
        // only on an empty page.
        setCursor(respBuilder, lastIndex.getName());
      }
    } catch (IllegalArgumentException e) {
      // Covers bad arguments from the Search API and a page token that is not valid Base64; the
      // exception message is passed on unchanged.
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, e.getMessage());
    } catch (GetException e) {
      // The operation result's code is mapped by fromInternalCode, and a null message becomes an
      // empty string.
      OperationResult opResult = e.getOperationResult();
      throw new RpcException(
          fromInternalCode(opResult.getCode()),
          MoreObjects.firstNonNull(opResult.getMessage(), ""));
    }

    return respBuilder.build();
  }

  private GetIndexesRequest createGetIndexesRequestFromProto(ListIndexesRequest req)
      throws RpcException {

    GetIndexesRequest.Builder getRequestBuilder = GetIndexesRequest.newBuilder();

    // An empty prefix is left unset, so no prefix filter is applied to the names.
    if (!Strings.isNullOrEmpty(req.getIndexNamePrefix())) {
      getRequestBuilder.setIndexNamePrefix(req.getIndexNamePrefix());
    }

    // A page size of 0, the proto default when the field is unset, means 100; other values are
    // passed through unchanged.
    getRequestBuilder.setLimit(req.getPageSize() == 0 ? DEFAULT_LISTINDEXES_PAGE_SIZE : req.getPageSize());
    // Schemas are requested only for the FULL view; addIndexInfo adds field names only when the
    // index has a non-null schema.
    getRequestBuilder.setSchemaFetched(req.getView() == ListIndexesRequest.IndexInfoView.FULL);

    if (!Strings.isNullOrEmpty(req.getPageToken())) {
      // The named start index was the last one on the previous page, so it is excluded to avoid
      // returning it twice.
      getRequestBuilder.setIncludeStartIndex(false);
      setStartIndexName(getRequestBuilder, req.getPageToken());
    }

    return getRequestBuilder.build();
  }

  /**
   * Stores the index name in a ListIndexesCursor proto and Base64-encodes its bytes, which
   * setStartIndexName decodes on the next request.
   */
  private void setCursor(ListIndexesResponse.Builder respBuilder, String indexName) {
    CursorInternal.ListIndexesCursor.Builder cursorBuilder =
        CursorInternal.ListIndexesCursor.newBuilder();
    cursorBuilder.setCursor(indexName);
    String encodedCursor = InternalSearchApiUtils.encodeBytes(cursorBuilder.build().toByteArray());
    respBuilder.setNextPageToken(encodedCursor);
  }

  private void setStartIndexName(GetIndexesRequest.Builder getRequestBuilder, String pageToken)
      throws RpcException {
    byte[] decodedCursor = InternalSearchApiUtils.decodeBytes(pageToken);

    CursorInternal.ListIndexesCursor.Builder cursorBuilder =
        CursorInternal.ListIndexesCursor.newBuilder();
    try {
      cursorBuilder.mergeFrom(decodedCursor);
      CursorInternal.ListIndexesCursor cursor = cursorBuilder.build();
      getRequestBuilder.setStartIndexName(cursor.getCursor());
    } catch (InvalidProtocolBufferException e) {
      // Unlike the documents handler, the rejected token is not included in this message.
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, "Invalid ListIndexesCursor");
    }
  }

  /**
   * Fills one IndexInfo with the caller's project id, the index name and, when a schema is
   * present, the indexed field names grouped by type.
   */
  public static void addIndexInfo(
      IndexInfo.Builder indexInfoBuilder, Index index, String projectId)
      throws RpcException {
    indexInfoBuilder.setProjectId(projectId);
    indexInfoBuilder.setIndexId(index.getName());
    Schema schema = index.getSchema();
    if (schema != null) {
      FieldNames.Builder indexedFieldNamesBuilder =
          indexInfoBuilder.getIndexedFieldBuilder();

      for (String fieldName : schema.getFieldNames()) {
        // A field stored with several types is listed once under each of them, so a field "price"
        // held as both NUMBER and TEXT appears in both the number and text lists.
        for (Field.FieldType fieldType : schema.getFieldTypes(fieldName)) {
          addFieldType(indexedFieldNamesBuilder, fieldType, fieldName);
        }
      }
    }
  }

  /**
   * Adds a field type to the list of fields associated with this particular type.
   *
   * @throws RpcException if adding an unknown field type is attempted
   */
  public static void addFieldType(
      FieldNames.Builder indexedFieldNamesBuilder,
      Field.FieldType fieldType,
      String fieldName)
      throws RpcException {

    // Each of the six Search API field types has its own repeated list in FieldNames, so this
    // switch is the single place that chooses the list.
    switch (fieldType) {
      case ATOM:
        indexedFieldNamesBuilder.addAtomFields(fieldName);
        break;

      case DATE:
        indexedFieldNamesBuilder.addDateFields(fieldName);
        break;

      case GEO_POINT:
        indexedFieldNamesBuilder.addGeoFields(fieldName);
        break;

      case HTML:
        indexedFieldNamesBuilder.addHtmlFields(fieldName);
        break;

      case NUMBER:
        indexedFieldNamesBuilder.addNumberFields(fieldName);
        break;

      case TEXT:
        indexedFieldNamesBuilder.addTextFields(fieldName);
        break;

      // Any other type fails the whole ListIndexes call with INTERNAL rather than being skipped.
      default:
        throw new RpcException(
            Codes.Code.INTERNAL,
            "unrecognized internal Scored Document Field Type "
                + fieldType
                + " for fieldName: "
                + fieldName);
    }
  }

  @Override
  public Parser<ListIndexesRequest> getParser() {
    return ListIndexesRequest.parser();
  }

  @Override
  public Class<ListIndexesRequest> getRequestClass() {
    return ListIndexesRequest.class;
  }

  /**
   * Listing indexes only reads them, so READ permission is enough for every request.
   */
  @Override
  public RpcHandler.RequestPermissions getRequiredPermissions(ListIndexesRequest request) {
    return RpcHandler.RequestPermissions.READ;
  }
}
