/*
 * Serves RunQuery requests by converting each one to V4 form and running it through the V4 client.
 * The per-handler QueryV4Normalizer is built in the constructor from the entity normalizer. The
 * client receives the result transform and a predicate that accepts every result, and only the
 * query response part of its result is returned. Queries are declared as needing READ permission.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Predicates;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.apphosting.datastore.DatastoreV4;

class RunQueryHandler extends DatastoreRpcHandler<DatastoreService.RunQueryRequest, DatastoreService.RunQueryResponse, DatastoreV4Client> {

    public RunQueryHandler(DatastoreV4Client datastoreClient,
                           EntityV4Normalizer entityNormalizer,
                           Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform) {
        super(datastoreClient);
        this.resultTransform = resultTransform;
        this.queryNormalizer = new QueryV4Normalizer(entityNormalizer);
    }

    @Override
    public DatastoreService.RunQueryResponse call(RpcHandler.CallOptions options, DatastoreService.RunQueryRequest req)
            throws RpcException {
        // The alwaysTrue predicate keeps every entity result, so the reply is filtered only by the
        // query itself.
        return datastoreClient.runQuery(
                options, resultTransform, queryNormalizer.toV4RunQueryRequest(req), Predicates.<DatastoreV4.EntityResult>alwaysTrue())
                .getQueryResponse();
    }

    private final Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform;
    /**
     * Created in the constructor from the entity normalizer and reused for every request this
     * handler serves.
     */
    private final QueryV4Normalizer queryNormalizer;

    @Override
    public Parser<DatastoreService.RunQueryRequest> getParser() {
        return DatastoreService.RunQueryRequest.parser();
    }

    @Override
    public Class<DatastoreService.RunQueryRequest> getRequestClass() {
        return DatastoreService.RunQueryRequest.class;
    }

    @Override
    public DatastoreService.RunQueryResponse makeError(Codes.Code errorCode, String message) {
        // An error reply has a header and no batch, so callers must check the header before
        // reading results.
        return DatastoreService.RunQueryResponse.newBuilder()
                .setHeader(makeErrorHeader(errorCode, message)).build();
    }

    @Override
    public RpcHandler.RequestPermissions getRequiredPermissions(DatastoreService.RunQueryRequest request) {
        return RpcHandler.RequestPermissions.READ;
    }

    @VisibleForTesting
    QueryV4Normalizer getQueryNormalizer() {
        return queryNormalizer;
    }
}
