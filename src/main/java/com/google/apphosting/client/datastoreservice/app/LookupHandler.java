/*
 * Serves Lookup requests by handing the request's read options and its keys to the V4 client, with
 * each key normalized on the way. The constructor's result transform goes to the client unchanged.
 * Error replies carry only a header built from the code and message. Lookups are declared as
 * needing READ permission.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.collect.Lists;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.apphosting.datastore.DatastoreV4;

class LookupHandler extends DatastoreRpcHandler<DatastoreService.LookupRequest, DatastoreService.LookupResponse, DatastoreV4Client> {

    public LookupHandler(DatastoreV4Client datastoreClient, 
                         EntityV4Normalizer entityNormalizer, 
                         Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform) {
        super(datastoreClient);
        this.entityNormalizer = entityNormalizer;
        this.resultTransform = resultTransform;
    }

    @Override
    public Parser<DatastoreService.LookupRequest> getParser() {
        return DatastoreService.LookupRequest.parser();
    }

    @Override
    public Class<DatastoreService.LookupRequest> getRequestClass() {
        return DatastoreService.LookupRequest.class;
    }

    @Override
    public DatastoreService.LookupResponse call(RpcHandler.CallOptions callOptions, DatastoreService.LookupRequest req)
            throws RpcException {
        // Lists.transform returns a lazy view, so each key is normalized by the key transform only
        // when the client reads it, and again on every later read.
        return datastoreClient.lookup(
                callOptions, 
                resultTransform,
                req.getReadOptions(),
                Lists.transform(req.getKeyList(), entityNormalizer.getKeyTransform()));
    }

    private EntityV4Normalizer entityNormalizer;
    /**
     * Passed to the client with every lookup; the handler never applies it itself.
     */
    private final Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform;
    
    @Override
    public DatastoreService.LookupResponse makeError(Codes.Code errorCode, String message) {
        // An error reply has a header and no results, so callers must check the header before
        // reading found entities.
        return DatastoreService.LookupResponse.newBuilder()
                .setHeader(makeErrorHeader(errorCode, message)).build();
    }

    @Override
    public RpcHandler.RequestPermissions getRequiredPermissions(DatastoreService.LookupRequest request) {
      return RpcHandler.RequestPermissions.READ;
    }
}
