/*
 * Serves Rollback requests by passing the request's transaction to the V4 client. The reply is the
 * empty default RollbackResponse, so success carries no data. Failures raised by the client leave
 * through RpcException. makeError builds a reply that holds only a header.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;

class RollbackHandler extends DatastoreRpcHandler<DatastoreService.RollbackRequest, DatastoreService.RollbackResponse, DatastoreV4Client> {

    public RollbackHandler(DatastoreV4Client datastoreClient) {
        super(datastoreClient);
    }

    @Override
    public Parser<DatastoreService.RollbackRequest> getParser() {
        return DatastoreService.RollbackRequest.parser();
    }

    @Override
    public Class<DatastoreService.RollbackRequest> getRequestClass() {
        return DatastoreService.RollbackRequest.class;
    }
    @Override
    public DatastoreService.RollbackResponse call(RpcHandler.CallOptions callOptions, DatastoreService.RollbackRequest apiRequest) throws RpcException {
        // Any RpcException from the client propagates here, so the empty reply below is returned
        // only after the rollback call succeeds.
        datastoreClient.rollback(callOptions, apiRequest.getTransaction());
        return DatastoreService.RollbackResponse.getDefaultInstance();
    }

    @Override
    public DatastoreService.RollbackResponse makeError(Codes.Code errorCode, String message) {
        // Error replies differ from the success reply only by having a header set from the given
        // code and message.
        return DatastoreService.RollbackResponse.newBuilder()
                .setHeader(makeErrorHeader(errorCode, message)).build();
    }

    @Override
    public RpcHandler.RequestPermissions getRequiredPermissions(DatastoreService.RollbackRequest request) {
      return RpcHandler.RequestPermissions.READ;
    }
}
