/*
 * Builds the mobile Datastore service and registers its sync and runQuery endpoints. One
 * DatastoreMobileClient, wrapping a DatastoreV4Client over an InternDatastoreRpcService, and one
 * MobileEntityV4Normalizer are created per service instance and shared by every handler it makes.
 * Each handler also gets its own result transform that rewrites returned entities into the
 * handler's wire format while keeping their versions. registerService is the entry point that
 * builds the handlers; the newXHandler methods can also be called directly with another format.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.apphosting.client.datastoreservice.app.DatastoreV4Client;
import com.google.apphosting.client.datastoreservice.app.EntityTranslator;
import com.google.apphosting.client.datastoreservice.app.InternDatastoreRpcService;
import com.google.apphosting.client.serviceapp.AuthService;
import com.google.apphosting.client.serviceapp.Clock;
import com.google.apphosting.client.serviceapp.RpcService;
import com.google.apphosting.client.serviceapp.ServiceRegistry;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;

/**
 * DatastoreMobileService implementation of the Datastore service for mobile
 * applications. This service uses DatastoreMobileService protocol buffers to
 * communicate with the App Engine backend services.
 */
@VisibleForTesting(productionVisibility =
        VisibleForTesting.Visibility.PACKAGE_PRIVATE)
public class DatastoreMobileRpcService implements RpcService {

    private final DatastoreMobileClient mobileClient;
    private final MobileEntityV4Normalizer entityNormalizer;

    /**
     * Returns a function that rewrites an EntityResult's entity with format.convert and copies the
     * version only when the input has one, so hasVersion on the output matches the input.
     */
    private Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> newResultTransformWithVersion(
            final EntityTranslator.Format format) {
        return new Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult>() {
            @Override
            public DatastoreV4.EntityResult apply(DatastoreV4.EntityResult input) {
                EntityV4.Entity entity = format.convert(input.getEntity());
                // A fresh builder is used, so only the converted entity and the optional version
                // reach the output; other fields of the input result are not carried over.
                DatastoreV4.EntityResult.Builder result = DatastoreV4.EntityResult.newBuilder().setEntity(entity);
                if (input.hasVersion()) {
                    result.setVersion(input.getVersion()).build();
                }
                return result.build();
            }
        };
    }

    /**
     * Production constructor that supplies a new InternDatastoreRpcService to the full constructor
     * below.
     */
    public DatastoreMobileRpcService(
            String datasetId,
            AuthService authService,
            IdTokenAuthenticator idTokenAuth) {
        this(datasetId,
                new InternDatastoreRpcService(false),
                authService, idTokenAuth);
    }

    /**
     * Constructs a DatastoreMobileRPC services.
     */
    @VisibleForTesting
    public DatastoreMobileRpcService(
            String datasetId,
            InternDatastoreRpcService internDatastoreRpcService,
            AuthService authService,
            IdTokenAuthenticator idTokenAuth) {
        // The shared client receives a transform to the internal format, and handlers built below
        // receive a separate transform in their own format.
        mobileClient = new DatastoreMobileClient(
                new DatastoreV4Client(internDatastoreRpcService, Clock.SYSTEM_CLOCK),
                newResultTransformWithVersion(DatastoreV4Client.INTERNAL_FORMAT),
                DatastoreMobileValidator.DEFAULT);
        // The same normalizer instance also supplies getAuthService, so handlers and this service
        // see one AuthService.
        entityNormalizer =
                new MobileEntityV4Normalizer(
                        EntityTranslator.DEFAULT,
                        DatastoreV4Client.INTERNAL_FORMAT,
                        datasetId,
                        authService,
                        idTokenAuth);
    }

    public AuthService getAuthService() {
        return entityNormalizer.getAuthService();
    }
    /**
     * Adds the RPC handlers "datastoremobile.v1beta1.sync" and
     * "datastoremobile.v1beta1.runQuery".
     *
     * <p>Note: In {@link #newSyncHandler(EntityTranslator.Format)}, handler
     * decodes the request in v1beta3 format.
     */
    @Override
    public void registerService(ServiceRegistry registry) {
        // Both endpoints are built with the V1BETA3 format, which sets each handler's input format
        // and result transform.
        SyncHandler syncHandler = newSyncHandler(EntityTranslator.Format.V1BETA3);
        registry.registerHandler(
                "datastoremobile", "v1beta1", "sync", ServiceRegistry.ApiFormat.V1, syncHandler);
        RunQueryHandler runQueryHandler = newRunQueryHandler(
                EntityTranslator.Format.V1BETA3);
        registry.registerHandler(
                "datastoremobile", "v1beta1", "runQuery", ServiceRegistry.ApiFormat.V1,
                runQueryHandler);
    }

    /**
     * Each call builds a new handler, but it shares mobileClient and entityNormalizer with every
     * other handler from this service.
     */
    @VisibleForTesting
    SyncHandler newSyncHandler(EntityTranslator.Format format) {
        return new SyncHandler(
                mobileClient,
                entityNormalizer,
                newResultTransformWithVersion(format),
                DatastoreMobileValidator.DEFAULT, format);
    }

    /**
     * Built the same way as newSyncHandler, with the format used both for the result transform and
     * as the handler's input format.
     */
    @VisibleForTesting
    RunQueryHandler newRunQueryHandler(EntityTranslator.Format format) {
        return new RunQueryHandler(
                mobileClient,
                entityNormalizer,
                newResultTransformWithVersion(format),
                DatastoreMobileValidator.DEFAULT, format);
    }
}
