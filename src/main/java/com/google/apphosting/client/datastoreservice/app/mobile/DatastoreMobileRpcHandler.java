/*
 * Defines the shared base for mobile Datastore RPC handlers, fixing the client type of the generic
 * DatastoreRpcHandler to DatastoreMobileClient while leaving the request type R and response type
 * S to subclasses. Each subclass must also be able to decode raw request bytes using a
 * DatastoreMobileService request header.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.apphosting.client.datastoreservice.app.DatastoreRpcHandler;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;

/**
 * Abstract Base class for the RPC handlers for Datastore Mobile services.
 */
public abstract class DatastoreMobileRpcHandler<
        R extends MessageLite, S extends MessageLite> extends
        DatastoreRpcHandler<R, S, DatastoreMobileClient> {

    protected DatastoreMobileRpcHandler(DatastoreMobileClient datastoreClient) {
        super(datastoreClient);
    }

    /**
     * Implementations turn requestBytes into an R using the given header and report malformed
     * bytes as InvalidProtocolBufferException.
     */
    @VisibleForTesting(productionVisibility = VisibleForTesting.Visibility.NONE)
    public abstract R deserializeWithHeader(byte[] requestBytes,
                                            DatastoreMobileService.RequestHeader header) throws InvalidProtocolBufferException;
}
