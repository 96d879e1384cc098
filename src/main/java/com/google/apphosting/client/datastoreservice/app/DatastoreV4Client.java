package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.common.base.Predicate;
import com.google.appengine.repackaged.com.google.common.collect.Lists;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.org.joda.time.Instant;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.serviceapp.Clock;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.apphosting.client.serviceapp.Utils;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Datastore client which communicates with remote datastore_v4 service via intern protobufs (i.e.,
 * using {@link InternDatastoreRpcService}).
 *
 */
public class DatastoreV4Client {
  // Maximum number of keys we can specify in a single Lookup request to datastore_v4.
  @VisibleForTesting
  public static final int INTERN_MAX_KEYS_PER_REQUEST = 300;

  /**
   * The format of entities used by {@link DatastoreV4Client}. These entities represent the intern
   * EntityV4 and KeyV4 Protobuf objects.
   */
  public static final EntityTranslator.Format INTERNAL_FORMAT = EntityTranslator.Format.V1BETA2;

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.BeginTransactionResponse>
      BT_RPC_SPEC =
          InternDatastoreRpcService.createRpcSpec(
              "datastore_v4", "BeginTransaction", DatastoreV4.BeginTransactionResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.LookupResponse> LOOKUP_RPC_SPEC
      =
      InternDatastoreRpcService.createRpcSpec(
          "datastore_v4", "Lookup", DatastoreV4.LookupResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.CommitResponse> COMMIT_RPC_SPEC
      =
      InternDatastoreRpcService.createRpcSpec(
          "datastore_v4", "Commit", DatastoreV4.CommitResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.AllocateIdsResponse>
      ALLOC_RPC_SPEC =
          InternDatastoreRpcService.createRpcSpec(
              "datastore_v4", "AllocateIds", DatastoreV4.AllocateIdsResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.RollbackResponse>
      ROLLBACK_RPC_SPEC =
          InternDatastoreRpcService.createRpcSpec(
              "datastore_v4", "Rollback", DatastoreV4.RollbackResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.ContinueQueryResponse>
      CONTINUE_RPC_SPEC =
          InternDatastoreRpcService.createRpcSpec(
              "datastore_v4", "ContinueQuery", DatastoreV4.ContinueQueryResponse.parser());

  @VisibleForTesting
  public static final InternDatastoreRpcService.RpcSpec<DatastoreV4.RunQueryResponse>
      RUNQUERY_RPC_SPEC =
          InternDatastoreRpcService.createRpcSpec(
              "datastore_v4", "RunQuery", DatastoreV4.RunQueryResponse.parser());

  /**
   * Every transaction is opened as both cross-group and cross-request.
   */
  @VisibleForTesting
  public static final DatastoreV4.BeginTransactionRequest BEGIN_TXN_REQUEST =
      DatastoreV4.BeginTransactionRequest.newBuilder()
          .setCrossGroup(true)
          .setCrossRequest(true)
          .build();

  private final InternDatastoreRpcService internService;
  private final com.google.apphosting.client.serviceapp.Clock clock;

  public DatastoreV4Client(InternDatastoreRpcService internService,
      Clock clock) {
    this.internService = internService;
    // Only the clock is checked for null. The service is stored as given.
    this.clock = Preconditions.checkNotNull(clock);
  }

  public ByteString beginTransaction(RpcHandler.CallOptions callOptions) throws RpcException {
    Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
    InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.BeginTransactionResponse>
        internResponse =
            internService.call(BT_RPC_SPEC, BEGIN_TXN_REQUEST, remainingDeadline);
    ByteString transaction = null;
    // A null wrapper or null response is turned into ABORTED, so callers never get a null handle.
    if (internResponse != null && internResponse.getResponse() != null) {
      transaction = internResponse.getResponse().getTransaction();
    }
    if (transaction == null) {
      throw new RpcException(
          Codes.Code.ABORTED, "Internal Datastore error.  Could not get transaction handle.");
    }
    return transaction;
  }

  public DatastoreService.LookupResponse lookup(RpcHandler.CallOptions callOptions,
      final Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform,
      DatastoreV4.ReadOptions readOptions, Collection<EntityV4.Key> keys)
      throws RpcException {
    // Check to see if we can fit all the keys in the response first:
    int remainingApiResponseBytes = callOptions.getMaxResponseBytes();
    List<EntityV4.Key> normalizedKeys = Lists.newArrayList(keys);

    // Reserves space for every key before any RPC. A found entity, a missing result or a deferred
    // key each carry one key, so this is the least the response can need. The per-key cost uses a
    // 1-byte field tag.
    for (EntityV4.Key key : normalizedKeys) {
      remainingApiResponseBytes -= getMaxResponseBytes(key);
    }

    if (remainingApiResponseBytes < 0) {
      throw new RpcException(Codes.Code.INVALID_ARGUMENT,
          "Too many keys for the response size limit.");
    }

    // This check comes after the size check, so an oversized request fails with INVALID_ARGUMENT
    // even when its deadline has passed.
    Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
    if (hasDeadlineExpired(remainingDeadline)) {
      throw new RpcException(Codes.Code.DEADLINE_EXCEEDED,
          "Deadline was exceeded before execution");
    }

    DatastoreV4.LookupRequest internReq;
    internReq = createInternRequest(readOptions, normalizedKeys);
    InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.LookupResponse> internRpc =
        internService.call(LOOKUP_RPC_SPEC, internReq, remainingDeadline);

    // This is the aggregated response:
    DatastoreService.LookupResponse.Builder res = DatastoreService.LookupResponse.newBuilder();
    // Each pass reads the pending response, then sends the next request with the remaining keys
    // plus any deferred keys before handling results, so one RPC is always in flight while the
    // found entities are sized. Keys never sent end up in the response as deferred.
    do {
      DatastoreV4.LookupResponse internRes;
      try {
        internRes = internRpc.getResponse();
      } catch (RpcException e) {
        // If we have some found entities, continue with the results
        // acquired so far, returning the remaining keys as deferred.
        // Otherwise, the exception is thrown.
        if (res.getFoundCount() <= 0) {
          throw e;
        }
        normalizedKeys.addAll(internReq.getKeyList());
        break;
      }
      // Keys deferred by the backend are queued with the unsent ones, so they are retried in a
      // later batch rather than lost.
      normalizedKeys.addAll(internRes.getDeferredList());
      if (!normalizedKeys.isEmpty()) {
        internReq = createInternRequest(readOptions, normalizedKeys);
        internRpc = internService.call(LOOKUP_RPC_SPEC, internReq, remainingDeadline);
      } else {
        internRpc = null;
      }

      // Missing results are never size-checked, because the space for their keys was already
      // reserved up front.
      res.addAllMissing(Lists.transform(internRes.getMissingList(), resultTransform));

      for (DatastoreV4.EntityResult found :
          Lists.transform(internRes.getFoundList(), resultTransform)) {
        // The size of the found entity field is the total size of the EntityResult
        // proto minus the maximum response size of the Key proto of the entity.
        int nonKeyBytes =
            CodedOutputStream.computeMessageSize(1, found)
                - getMaxResponseBytes(found.getEntity().getKey());

        // Setting internRpc to null ends the loop after this batch. Any request already sent is
        // dropped, and its keys are put back in normalizedKeys, so they are reported as deferred too.
        if (nonKeyBytes > remainingApiResponseBytes) {
          // We'll never be able to fit this one. Treat as deferred:
          if (internRpc != null) {
            normalizedKeys.addAll(internReq.getKeyList());
          }
          internRpc = null;
          res.addDeferred(found.getEntity().getKey());
        } else {
          res.addFound(found);
          remainingApiResponseBytes -= nonKeyBytes;
        }
      }

      // If the deadline has passed, the loop stops and any keys left are reported as deferred
      // rather than fetched. A null deadline never expires.
      if (hasDeadlineExpired(remainingDeadline)) {
        // The next request will definitely fail with DEADLINE_EXCEEDED.
        if (internRpc != null) {
          normalizedKeys.addAll(internReq.getKeyList());
        }
        internRpc = null;
      } else {
        remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
      }
    } while (internRpc != null);

    // This runs after the loop, so every key that was never sent, or whose request was dropped, is
    // returned as deferred.
    res.addAllDeferred(normalizedKeys);
    return res.build();
  }

  public DatastoreV4.CommitResponse commit(RpcHandler.CallOptions callOptions,
      @Nullable ByteString transaction,
      DatastoreService.CommitRequest.Mode mode,
      @Nullable DatastoreV4.DeprecatedMutation deprecatedMutation) throws RpcException {
    DatastoreV4.CommitRequest.Builder internReq = DatastoreV4.CommitRequest.newBuilder();
    if (transaction != null) {
      internReq.setTransaction(transaction);
    }
    // The mode is set only when it differs from the backend default, so the request leaves it
    // unset otherwise. The enums are matched by number, so they must keep the same numbering.
    if (mode.getNumber() != DatastoreV4.CommitRequest.getDefaultInstance().getMode().getNumber()) {
      internReq.setMode(DatastoreV4.CommitRequest.Mode.valueOf(mode.getNumber()));
    }
    if (deprecatedMutation != null) {
      internReq.setDeprecatedMutation(deprecatedMutation);
    }

    Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
    DatastoreV4.CommitResponse internRes =
        internService.call(COMMIT_RPC_SPEC, internReq.build(), remainingDeadline).getResponse();

    return internRes;
  }

  public DatastoreV4.CommitResponse commit(RpcHandler.CallOptions callOptions,
      @Nullable ByteString transaction,
      DatastoreService.CommitRequest.Mode mode,
                               List<DatastoreV4.Mutation> mutationList) throws RpcException {
    DatastoreV4.CommitRequest.Builder internReq = DatastoreV4.CommitRequest.newBuilder();
    if (transaction != null) {
      internReq.setTransaction(transaction);
    }
    // Modes are matched by enum number, as in the other commit.
    if (mode.getNumber() != DatastoreV4.CommitRequest.getDefaultInstance().getMode().getNumber()) {
      internReq.setMode(DatastoreV4.CommitRequest.Mode.valueOf(mode.getNumber()));
    }

    Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
    internReq.addAllMutation(mutationList);
    DatastoreV4.CommitResponse internRes =
        internService.call(COMMIT_RPC_SPEC, internReq.build(), remainingDeadline).getResponse();

    return internRes;
  }

  public DatastoreService.AllocateIdsResponse allocateIds(RpcHandler.CallOptions callOptions,
      int maxKeysPerBatch, List<EntityV4.Key> keys) throws RpcException {
    // The loop sends every batch before reading any response, so the batches run at the same time.
    // Results come back in request order. maxKeysPerBatch must be positive, or the division
    // throws.
    List<InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.AllocateIdsResponse>> futures =
        Lists.newArrayListWithExpectedSize(keys.size() / maxKeysPerBatch + 1);
    for (int fromIndex = 0; fromIndex < keys.size(); fromIndex += maxKeysPerBatch) {
      // The last batch may be smaller. For 650 keys in batches of 300, the sizes are 300, 300 and
      // 50.
      int toIndex = Math.min(keys.size(), fromIndex + maxKeysPerBatch);
      DatastoreV4.AllocateIdsRequest internReq =
          DatastoreV4.AllocateIdsRequest.newBuilder()
              .addAllAllocate(keys.subList(fromIndex, toIndex)).build();
      // The remaining time is worked out again for each batch, so later batches get less time.
      Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
      futures.add(internService.call(ALLOC_RPC_SPEC, internReq, remainingDeadline));
    }

    DatastoreService.AllocateIdsResponse.Builder res =
        DatastoreService.AllocateIdsResponse.newBuilder();
    for (InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.AllocateIdsResponse> future
        : futures) {
      res.addAllKey(future.getResponse().getAllocatedList());
    }
    return res.build();
  }

  public void rollback(RpcHandler.CallOptions callOptions, ByteString transaction)
      throws RpcException {
    DatastoreV4.RollbackRequest req =
        DatastoreV4.RollbackRequest.newBuilder().setTransaction(transaction).build();
    Double remainingDeadline = getRemainingDeadlineInSeconds(callOptions.getDeadline());
    // The response is read only so that an RPC failure is thrown here. Its content is ignored.
    internService.call(ROLLBACK_RPC_SPEC, req, remainingDeadline).getResponse();
  }

  /**
   * A structure containing both a {@link DatastoreService.RunQueryResponse} proto and the last key
   * in the response.
   */
  public static final class QueryResponseKey {
    private final DatastoreService.RunQueryResponse response;
    private final EntityV4.Key lastKey;

    QueryResponseKey(DatastoreService.RunQueryResponse response, EntityV4.Key lastKey) {
      this.response = response;
      this.lastKey = lastKey;
    }

    /** Returns the query response. */
    public DatastoreService.RunQueryResponse getQueryResponse() {
      return response;
    }

    /** Returns the last entity key in the response. */
    public EntityV4.Key getLastKey() {
      return lastKey;
    }
  }

  /**
   * Runs a query using the Datastore internal service.
   *
   * @param options A client context for this operation.
   * @param req A request {@link DatastoreV4.RunQueryRequest}.
   * @return A {@link QueryResponseKey}.
   */
  public QueryResponseKey runQuery(
      RpcHandler.CallOptions options,
      final Function<DatastoreV4.EntityResult, DatastoreV4.EntityResult> resultTransform,
      DatastoreV4.RunQueryRequest req, Predicate<? super DatastoreV4.EntityResult> predicate)
      throws RpcException {
    Preconditions.checkNotNull(predicate);
    DatastoreService.RunQueryResponse.Builder res = DatastoreService.RunQueryResponse.newBuilder();
    DatastoreV4.QueryResultBatch.Builder batch = res.getBatchBuilder();
    Double remainingDeadline = getRemainingDeadlineInSeconds(options.getDeadline());
    if (hasDeadlineExpired(remainingDeadline)) {
      throw new RpcException(Codes.Code.DEADLINE_EXCEEDED, "Deadline exceeded before execution");
    }
    InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.RunQueryResponse> internRpc =
        internService.call(RUNQUERY_RPC_SPEC, req, remainingDeadline);
    DatastoreV4.RunQueryResponse initialInternResp = internRpc.getResponse();
    DatastoreV4.QueryResultBatch internBatch = initialInternResp.getBatch();
    // The result type is copied from the first batch only. The query handle from the first
    // response is reused for every continuation.
    batch.setEntityResultType(internBatch.getEntityResultType());
    DatastoreV4.ContinueQueryRequest continueReq =
        DatastoreV4.ContinueQueryRequest.newBuilder()
            .setQueryHandle(initialInternResp.getQueryHandle())
            .build();
    int totalResultBytes = 0;
    int skippedResults = 0;
    // This stays null if no result is accepted.
    EntityV4.Key lastEntityKey = null;
    queryLoop:
    while (true) {
      remainingDeadline = getRemainingDeadlineInSeconds(options.getDeadline());
      InternDatastoreRpcService.ResponseFutureWrapper<DatastoreV4.ContinueQueryResponse> nextRpc;
      // The next batch is requested before the current one is filtered, so the fetch overlaps the
      // work. No request is made once the query is done or the deadline has passed.
      if (internBatch.getMoreResults()
              == DatastoreV4.QueryResultBatch.MoreResultsType.NOT_FINISHED
          && !hasDeadlineExpired(remainingDeadline)) {
        nextRpc =
            internService.call(CONTINUE_RPC_SPEC, continueReq, remainingDeadline);
      } else {
        nextRpc = null;
      }

      List<DatastoreV4.EntityResult> results =
          Lists.newArrayListWithCapacity(internBatch.getEntityResultCount());

      for (DatastoreV4.EntityResult result :
           Lists.transform(internBatch.getEntityResultList(), resultTransform)) {
        boolean apply;
        // A predicate can only throw unchecked exceptions. An RpcException wrapped as the cause is
        // unwrapped so the caller sees the RPC error itself.
        try {
          apply = predicate.apply(result);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof RpcException) {
            throw (RpcException) e.getCause();
          }
          throw e;
        }
        // Results the predicate rejects are counted as skipped, along with those the backend
        // skipped. The total is written only when it is above zero.
        if (!apply) {
          ++skippedResults;
          continue;
        }

        // How many bytes does the proto get on the wire as
        // part of the query results?  We assume the field
        // has a 1-byte tag overhead (that is, that the
        // entity result field's index is less than 15).
        int resultBytes = CodedOutputStream.computeMessageSize(2, result);
        // When a result does not fit, the results of this batch accepted so far are kept, and the
        // loop stops without taking this batch's end cursor or more-results value. The response
        // then keeps the previous batch's cursor and reports NOT_FINISHED.
        if (totalResultBytes + resultBytes > options.getMaxResponseBytes()) {
          // The result does not fit in the response; report that there might be more results.
          batch.setMoreResults(DatastoreV4.QueryResultBatch.MoreResultsType.NOT_FINISHED);
          batch.addAllEntityResult(results);
          break queryLoop;
        }

        lastEntityKey = result.getEntity().getKey();
        totalResultBytes += resultBytes;
        results.add(result);
      }

      skippedResults += internBatch.getSkippedResults();
      batch.addAllEntityResult(results);
      batch.setEndCursor(internBatch.getEndCursor());
      batch.setMoreResults(internBatch.getMoreResults());

      if (nextRpc == null) {
        break;
      }

      // If a later batch fails, the results gathered so far are returned. The error is thrown only
      // when no result bytes have been collected.
      try {
        internBatch = nextRpc.getResponse().getBatch();
      } catch (RpcException e) {
        // Return what we have so far in the response, if we have
        // anything at all.
        if (totalResultBytes <= 0) {
          throw e;
        }
        break;
      }
    }

    if (skippedResults > 0) {
      batch.setSkippedResults(skippedResults);
    }

    return new QueryResponseKey(res.build(), lastEntityKey);
  }

  private int getMaxResponseBytes(EntityV4.Key key) {
    // How many bytes does a proto get on the wire as a standalone
    // field?  We assume the field has a 1-byte tag overhead (that is,
    // that the added field's index is less than 15).
    return CodedOutputStream.computeMessageSize(3, key);
  }

  /**
   * A null remaining deadline means there is no limit, so it never expires. Zero or less counts as
   * expired.
   */
  private boolean hasDeadlineExpired(Double remainingDeadlineInSeconds) {
    // A missing deadline indicates that an operation can execute for as long
    // as it likes.
    return remainingDeadlineInSeconds != null && remainingDeadlineInSeconds <= 0d;
  }

  private Double getRemainingDeadlineInSeconds(Instant deadline) {
    return Utils.getRemainingDeadlineInSeconds(clock, deadline);
  }

  /**
   * Moves up to INTERN_MAX_KEYS_PER_REQUEST keys out of keyList into a new Lookup request. keyList
   * is mutated: the sent keys are removed through the subList view, so the caller's list holds
   * only the keys still to send. With 750 keys, the first call sends 300 and leaves 450.
   */
  private DatastoreV4.LookupRequest createInternRequest(@Nullable DatastoreV4.ReadOptions
      readOptions, List<EntityV4.Key> keyList) {
    DatastoreV4.LookupRequest.Builder req = DatastoreV4.LookupRequest.newBuilder();
    if (readOptions != null) {
      req.setReadOptions(readOptions);
    }
    List<EntityV4.Key> list = keyList;
    if (list.size() > INTERN_MAX_KEYS_PER_REQUEST) {
      list = list.subList(0, INTERN_MAX_KEYS_PER_REQUEST);
    }
    req.addAllKey(list);
    // Remove the requested keys from keyList so they are not sent again as we continue.
    list.clear();
    return req.build();
  }
}
