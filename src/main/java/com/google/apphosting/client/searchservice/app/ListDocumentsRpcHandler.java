/*
 * Serves a ListDocuments call by reading one page of documents from an App Engine Search index and
 * converting each into a CloudSearch document. createGetRequestFromProto turns the page size, view
 * and page token into a GetRequest. The next page token is the id of the last document returned,
 * wrapped in a ListDocumentsCursor proto and Base64-encoded by setCursor; setStartId reverses this
 * on the following call so listing resumes just after that id. IllegalArgumentException and
 * GetException from the Search API are turned into RpcExceptions carrying a matching status code.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.Document;
import com.google.appengine.api.search.GetException;
import com.google.appengine.api.search.GetRequest;
import com.google.appengine.api.search.GetResponse;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.OperationResult;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Strings;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.searchservice.proto.CursorInternal;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.cloudsearch.v1.ListDocumentsRequest;
import com.google.cloudsearch.v1.ListDocumentsResponse;

/**
 * Handles {@code ListDocuments} request and returns the Indexed documents from the App Engine
 * Search Index.
 */
class ListDocumentsRpcHandler
    extends CloudSearchRpcHandler<ListDocumentsRequest, ListDocumentsResponse> {

  /** default number of documents to return per ListDocuments call */
  private static final int DEFAULT_LISTDOCUMENTS_PAGE_SIZE = 100;

  @Override
  public ListDocumentsResponse call(RpcHandler.CallOptions options, ListDocumentsRequest req)
      throws RpcException {
    ListDocumentsResponse.Builder respBuilder = ListDocumentsResponse.newBuilder();
    // Holds the last document seen in the loop so its id can seed the next page token.
    Document lastDoc = null;

    try {
      // An index id that is not a valid index name makes the lookup throw IllegalArgumentException,
      // which is reported as INVALID_ARGUMENT below.
      Index index = InternalSearchApiUtils.getIndex(req.getIndexId());
      GetRequest getRequest = createGetRequestFromProto(req);
      GetResponse<Document> getResponse = index.getRange(getRequest);
      if (getResponse == null) {
        throw new RpcException(
            Codes.Code.INTERNAL, "getResponse returned null with request: " + getRequest.toString());
      }

      // Documents are added in the order the index returns them, which keeps the last one the
      // right place to resume from.
      for (Document doc : getResponse.getResults()) {
        lastDoc = doc;
        InternalSearchApiUtils.setIndexedDocument(respBuilder.addDocumentsBuilder(), doc);
      }

      // If the last page of search results returned is empty, don't return a non-empty cursor.
      if (lastDoc != null) {
        // Any non-empty page gets a token, even a short final page, so a client only learns it has
        // reached the end when a page comes back empty.
        setCursor(respBuilder, lastDoc.getId());
      }
    } catch (IllegalArgumentException e) {
      // This also covers a page token that is not valid Base64, since decodeBytes throws
      // IllegalArgumentException for it.
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, "Invalid ListDocuments Request: " + e.getMessage());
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

  private GetRequest createGetRequestFromProto(ListDocumentsRequest req) throws RpcException {
    GetRequest.Builder getRequestBuilder = GetRequest.newBuilder();
    // A page size of 0, the proto default when the field is unset, means 100; any other value is
    // passed through unchanged.
    getRequestBuilder.setLimit(req.getPageSize() == 0 ? DEFAULT_LISTDOCUMENTS_PAGE_SIZE : req.getPageSize());

    // Only ID is populated for ids only view or unspecified view
    getRequestBuilder.setReturningIdsOnly(
        req.getView() == ListDocumentsRequest.DocumentView.DOCUMENT_VIEW_UNSPECIFIED
            || req.getView() == ListDocumentsRequest.DocumentView.ID_ONLY);

    // The start document is excluded because it was the last one on the previous page, so without
    // this it would appear twice.
    if (!Strings.isNullOrEmpty(req.getPageToken())) {
      getRequestBuilder.setIncludeStart(false);
      setStartId(getRequestBuilder, req.getPageToken());
    }

    return getRequestBuilder.build();
  }

  /**
   * Stores the document id in a ListDocumentsCursor proto and Base64-encodes its bytes, which
   * setStartId decodes on the next request.
   */
  private void setCursor(ListDocumentsResponse.Builder respBuilder, String docId) {
    CursorInternal.ListDocumentsCursor.Builder cursorBuilder =
        CursorInternal.ListDocumentsCursor.newBuilder();
    cursorBuilder.setCursor(docId);
    String encodedCursor = InternalSearchApiUtils.encodeBytes(cursorBuilder.build().toByteArray());
    respBuilder.setNextPageToken(encodedCursor);
  }

  /**
   * A token that decodes as Base64 but not as a ListDocumentsCursor becomes INVALID_ARGUMENT, and
   * the raw token is included in the message.
   */
  private void setStartId(GetRequest.Builder getRequestBuilder, String pageToken)
      throws RpcException {
    byte[] decodedCursor = InternalSearchApiUtils.decodeBytes(pageToken);

    CursorInternal.ListDocumentsCursor.Builder cursorBuilder =
        CursorInternal.ListDocumentsCursor.newBuilder();
    try {
      cursorBuilder.mergeFrom(decodedCursor);
      CursorInternal.ListDocumentsCursor cursor = cursorBuilder.build();
      getRequestBuilder.setStartId(cursor.getCursor());
    } catch (InvalidProtocolBufferException e) {
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, "Invalid ListDocumentsCursor: " + pageToken);
    }
  }

  @Override
  public Parser<ListDocumentsRequest> getParser() {
    return ListDocumentsRequest.parser();
  }

  @Override
  public Class<ListDocumentsRequest> getRequestClass() {
    return ListDocumentsRequest.class;
  }

  /**
   * Listing documents only reads the index, so READ permission is enough for every request.
   */
  @Override
  public RpcHandler.RequestPermissions getRequiredPermissions(ListDocumentsRequest request) {
    return RpcHandler.RequestPermissions.READ;
  }
}
