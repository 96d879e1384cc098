/*
 * Serves the mobile Sync call, which can carry an optional commit and an optional since query that
 * are answered together in one response. call() first normalizes and authenticates the commit and
 * sends it through the shared client. It then validates and normalizes the since query and asks
 * the client for server entities modified since the request's minimum version, passing along the
 * user id and the commit response. The query runs under a byte budget reduced by the commit
 * response's size. Failures become an error header, and the required permission level depends on
 * whether the commit holds mutations.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.protos.gdata.proto2api.Core;
import com.google.apphosting.client.datastoreservice.app.EntityTranslator;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.apphosting.datastore.DatastoreV4;

/**
 * Handler for the Datastore Mobile API {@code Sync} RPC.
 */
public class SyncHandler
    extends DatastoreMobileRpcHandler<
        DatastoreMobileService.SyncRequest, DatastoreMobileService.SyncResponse> {

  private final MobileEntityV4Normalizer entityNormalizer;
  private final Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform;
  private final MobileV4NormAuthenticator normAuthenticator;
  private final DatastoreMobileValidator validator;

  protected SyncHandler(DatastoreMobileClient mobileClient,
      MobileEntityV4Normalizer entityNormalizer,
      Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform,
      DatastoreMobileValidator validator, EntityTranslator.Format inputFormat) {
    super(mobileClient);
    this.entityNormalizer = entityNormalizer;
    this.resultTransform = resultTransform;
    // The authenticator wraps the same normalizer whose full user id is later passed to the since
    // query, so both steps work from one normalizer.
    this.normAuthenticator = new MobileV4NormAuthenticator(entityNormalizer, inputFormat);
    this.validator = validator;
  }

  @Override
  public Parser<DatastoreMobileService.SyncRequest> getParser() {
    return DatastoreMobileService.SyncRequest.parser();
  }

  @Override
  public Class<DatastoreMobileService.SyncRequest> getRequestClass() {
    return DatastoreMobileService.SyncRequest.class;
  }

  @Override
  public DatastoreMobileService.SyncResponse call(
      RpcHandler.CallOptions callOptions, DatastoreMobileService.SyncRequest req)
      throws RpcException {
    DatastoreMobileService.SyncResponse.Builder response =
        DatastoreMobileService.SyncResponse.newBuilder();

    DatastoreMobileService.CommitResponse commitResponse = null;
    // The commit runs before the query because its response is needed twice later: to shrink the
    // byte budget and as an argument to the modified-entities lookup.
    if (req.hasCommitRequest()) {
      DatastoreMobileService.CommitRequest normalizedRequest =
          normAuthenticator.normalizeAndAuthenticateCommitRequest(req.getCommitRequest());

      commitResponse = datastoreClient
          .commit(callOptions, resultTransform, normalizedRequest);
      response.setCommitResponse(commitResponse);
    }

    if (req.hasSinceQueryRequest()) {
      // Validation against the minimum version happens before the query is normalized or run.
      validator.validateSinceQuery(req.getMinVersion(), req.getSinceQueryRequest());

      DatastoreV4.RunQueryRequest normV4SinceQuery =
          normAuthenticator.normalizeAndAuthenticateRunQueryRequest(req.getSinceQueryRequest());

      // The query may only use the response budget left over after the commit response.
      int availableMaxBytes =
          callOptions.getMaxResponseBytes()
              - (commitResponse == null ? 0 : commitResponse.getSerializedSize());

      // For example, a 1,000,000-byte limit minus a 1,200-byte commit response leaves 998,800
      // bytes for the query; with no commit the full limit is used.
      RpcHandler.CallOptions queryCallOptions =
          new RpcHandler.CallOptions(availableMaxBytes, null);

      DatastoreMobileClient.QueryResponseKey responseKey = datastoreClient
          .retrieveModifiedServerEntities(
              queryCallOptions, resultTransform,
              normV4SinceQuery, req.getMinVersion(), entityNormalizer.getFullUserId(),
              commitResponse);

      // The query response and the last key are each set only when non-null, so either one may be
      // missing from a sync response.
      if (responseKey.getQueryResponse() != null) {
        response.setSinceQueryResponse(responseKey.getQueryResponse());
      }

      if (responseKey.getLastKey() != null) {
        response.setLastEntityKey(responseKey.getLastKey());
      }
    }

    return response.build();
  }

  @Override
  public DatastoreMobileService.SyncResponse makeError(Codes.Code errorCode, String message) {
    // The code is stored as the enum constant's string form under a fixed domain, and the message
    // is passed through unchanged.
    Core.ErrorProto.Builder error = Core.ErrorProto.newBuilder()
        .setDomain("util.error.Code")
        .setExternalErrorMessage(message)
        .setCode(errorCode.toString());

    return DatastoreMobileService.SyncResponse.newBuilder()
        .setHeader(DatastoreMobileService.ResponseHeader.newBuilder()
            .setErrors(Core.Errors.newBuilder()
                .addError(error)))
        .build();
  }

  @Override
  public RpcHandler.RequestPermissions getRequiredPermissions(
      DatastoreMobileService.SyncRequest request) {
    // With no commit request present, the protobuf getter returns a default message with an empty
    // mutation list, so READ is enough; a single mutation raises this to READ_WRITE.
    return !request.getCommitRequest().getMutationList().isEmpty()
        ? RpcHandler.RequestPermissions.READ_WRITE
        : RpcHandler.RequestPermissions.READ;
  }

  @Override
  @VisibleForTesting(productionVisibility = VisibleForTesting.Visibility.NONE)
  public DatastoreMobileService.SyncRequest deserializeWithHeader(
      byte[] body, DatastoreMobileService.RequestHeader hdr) throws InvalidProtocolBufferException {
    // Any header parsed from the body is replaced by the given header.
    return getParser().parseFrom(body).toBuilder().setHeader(hdr).build();
  }

  @Override
  public MessageLite getRequestHeader(DatastoreMobileService.SyncRequest request) {
    return request.getHeader();
  }
}
