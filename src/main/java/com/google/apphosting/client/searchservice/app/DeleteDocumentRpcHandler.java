/*
 * Handles the deleteDocument RPC. It looks up the requested index, deletes the document with the
 * given id and replies with an empty message, turning argument problems and delete failures into
 * RpcExceptions.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.DeleteException;
import com.google.appengine.api.search.Index;
import com.google.appengine.api.search.OperationResult;
import com.google.appengine.repackaged.com.google.common.base.MoreObjects;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.base.Strings;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.Empty;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.cloudsearch.v1.DeleteDocumentRequest;

class DeleteDocumentRpcHandler
    extends CloudSearchRpcHandler<DeleteDocumentRequest, Empty> {

  /**
   * An IllegalArgumentException from the index lookup is reported as INVALID_ARGUMENT, the same as
   * a missing docId.
   */
  @Override
  public Empty call(CallOptions options, DeleteDocumentRequest req)
      throws RpcException {
    try {
      Index index = InternalSearchApiUtils.getIndex(req.getIndexId());
      // The index is looked up first; an empty or missing docId then throws
      // IllegalArgumentException, which is reported as INVALID_ARGUMENT below.
      Preconditions.checkArgument(!Strings.isNullOrEmpty(req.getDocId()), "docId is required.");
      index.delete(req.getDocId());
    } catch (IllegalArgumentException e) {
      throw new RpcException(Codes.Code.INVALID_ARGUMENT, e.getMessage());
    } catch (DeleteException e) {
      // A failed delete keeps the operation's own status mapped to a canonical code, with a
      // missing message replaced by the empty string.
      OperationResult opResult = e.getOperationResult();
      throw new RpcException(
          fromInternalCode(opResult.getCode()),
          MoreObjects.firstNonNull(opResult.getMessage(), ""));
    }
    // Success carries no data, so a default Empty message is returned.
    return Empty.newBuilder().build();
  }

  @Override
  public Parser<DeleteDocumentRequest> getParser() {
    return DeleteDocumentRequest.parser();
  }

  @Override
  public Class<DeleteDocumentRequest> getRequestClass() {
    return DeleteDocumentRequest.class;
  }

  @Override
  public RequestPermissions getRequiredPermissions(DeleteDocumentRequest request) {
    // Deleting changes the index, so read-write access is required, the same as for
    // createDocument.
    return RequestPermissions.READ_WRITE;
  }
}
