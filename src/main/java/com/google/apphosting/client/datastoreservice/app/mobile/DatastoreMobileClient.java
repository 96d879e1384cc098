/*
 * Serves sync requests from mobile clients on top of a DatastoreV4Client. commit applies a batch
 * of client mutations with per-key version checks and conflict rules, and
 * retrieveModifiedServerEntities returns entities changed since a version the client already
 * holds. A commit runs in one transaction: it first checks an optional receipt entity so that a
 * repeated request gets its stored results back, and otherwise looks up every mutated key,
 * resolves conflicts and skips no-op writes. It then commits the remaining writes with an updated
 * receipt and copies the V4 versions back into the mobile results. The since-query reads the
 * user's entity group version and the query results in one transaction, filters them with
 * SinceQueryPredicate, and rolls back because nothing is written.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.appengine.repackaged.com.google.common.base.Predicate;
import com.google.appengine.repackaged.com.google.common.collect.Collections2;
import com.google.appengine.repackaged.com.google.common.collect.Iterables;
import com.google.appengine.repackaged.com.google.common.collect.Lists;
import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.net.util.error.Codes.Code;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.apphosting.client.datastoreservice.app.DatastoreV4Client;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.CommitRequest;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.CommitResponse;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.CommitResponseOrBuilder;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.Mutation;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.Mutation.Operation;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.MutationResult;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.MutationResult.ConflictResolution;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.ReceiptData;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService.RunQueryResponse;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService.CommitRequest.Mode;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService.LookupResponse;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler.CallOptions;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.DatastoreV4.EntityResult;
import com.google.apphosting.datastore.DatastoreV4.ReadOptions;
import com.google.apphosting.datastore.DatastoreV4.RunQueryRequest;
import com.google.apphosting.datastore.EntityV4.Entity;
import com.google.apphosting.datastore.EntityV4.EntityOrBuilder;
import com.google.apphosting.datastore.EntityV4.Key;
import com.google.apphosting.datastore.EntityV4.Key.PathElement;
import com.google.apphosting.datastore.EntityV4.PartitionId;
import com.google.apphosting.datastore.EntityV4.Property;
import com.google.apphosting.datastore.EntityV4.PropertyOrBuilder;
import com.google.apphosting.datastore.EntityV4.Value;
import com.google.apphosting.datastore.EntityV4.ValueOrBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** 
 * Implementation of the Datastore Mobile service based on DatastoreV4. This implementation services
 * syncing requests from mobile clients.
 */
public class DatastoreMobileClient {

  /**
   * Keeps only query results newer than minVersion. Entities written by this channel's own commit
   * are dropped unless something changed them afterwards or the server side won their conflict.
   */
  private static class SinceQueryPredicate implements Predicate<EntityResult> {
    private final long minVersion;
    private final Map<Key, MutationResult> mutationResultMap;

    /**
     * Indexes the commit's results by key, skipping results without a key. A null response gives
     * an empty map, so every result above minVersion passes.
     */
    SinceQueryPredicate(long minVersion, @Nullable CommitResponse res) {
      this.minVersion = minVersion;
      if (res == null) {
        mutationResultMap = Collections.emptyMap();
      } else {
        mutationResultMap = Maps.newHashMapWithExpectedSize(res.getMutationResultCount());
        for (MutationResult result : res.getMutationResultList()) {
          if (result.hasKey()) {
            mutationResultMap.put(result.getKey(), result);
          }
        }
      }
    }

    @Override
    public boolean apply(EntityResult result) {
      boolean matches = false;
      // Version zero leaves nothing to compare against minVersion. The checked RpcException is
      // wrapped because Predicate.apply cannot throw checked exceptions.
      if (result.getVersion() == 0) {
        throw new RuntimeException(
            new RpcException(Codes.Code.INVALID_ARGUMENT, "Unsupported since query."));
      }
      if (result.getVersion() <= minVersion) {
        return matches;
      }
      Key key = result.getEntity().getKey();
      MutationResult mutationResult = mutationResultMap.get(key);
      if (mutationResult == null) {
        matches = true;
      } else {
        // Example: minVersion 5, and the commit wrote key K at new version 8 with NO_CONFLICT. A
        // result for K at version 8 is dropped because the client already has it, while one at
        // version 9 passes. Any resolution other than NO_CONFLICT or RESOLVED_CLIENT, such as
        // RESOLVED_SERVER, also passes, so the client receives the server copy.
        if (result.getVersion() > mutationResult.getNewVersion()
            || (mutationResult.getConflictResolution() != ConflictResolution.NO_CONFLICT
                && mutationResult.getConflictResolution() != ConflictResolution.RESOLVED_CLIENT)) {
          matches = true;
        }
      }
      return matches;
    }
  }

  /**
   * Marks a result whose version is known only after the V4 commit. Receipts store it unchanged,
   * and getReceiptResponse replaces it on replay.
   */
  private static final long NO_VERSION = -1;
  /**
   * A base version of zero means the client expects the entity not to exist.
   */
  private static final long VERSION_ZERO = 0L;
  static final Key PROJECT_NUMBER_KEY =
      Key.newBuilder()
          .addPathElement(
              PathElement.newBuilder().setKind("__gcds_volatile").setName("__gcds_project_number"))
          .build();
  /**
   * Kind of the root entity under which one user's entity group metadata lives.
   */
  @VisibleForTesting static final String GCD_USER_KIND = "__gcd_user";
  /**
   * Property of the receipt entity that holds the serialized ReceiptData. It is left out when
   * comparing a requested receipt with the stored one.
   */
  @VisibleForTesting static final String GCD_RECEIPT_PROPERTY_NAME = "__gcd_results";

  /**
   * Lets commitInternal pass all mutated keys to lookup as a transformed view of the mutation
   * list.
   */
  private static final Function<Mutation, Key> MUTATION_TO_KEY =
      new Function<Mutation, Key>() {
        @Override
        public Key apply(Mutation input) {
          return getKey(input);
        }
      };

  private final DatastoreV4Client datastoreClient;
  /**
   * Result transform used for internal lookups of receipts and entity group metadata, in place of
   * the caller's transform.
   */
  private final Function<EntityResult, EntityResult> internalTransform;
  private final DatastoreMobileValidator validator;

  /**
   * Uses the explicit key when present, otherwise the key of the mutation's entity.
   */
  private static Key getKey(Mutation mutation) {
    return mutation.hasKey() ? mutation.getKey() : mutation.getEntity().getKey();
  }

  public DatastoreMobileClient(
      DatastoreV4Client datastoreClient,
      Function<EntityResult, EntityResult> internalTransform,
      DatastoreMobileValidator validator) {
    this.datastoreClient = datastoreClient;
    this.internalTransform = internalTransform;
    this.validator = validator;
  }

  /** Commits a mutation request. */
  public CommitResponse commit(
      CallOptions callOptions,
      Function<EntityResult, EntityResult> resultTransform,
      CommitRequest req)
      throws RpcException {
    // Validation runs before a transaction is begun, so a rejected request makes no datastore
    // calls.
    this.validator.validateCommitRequest(req);

    // The receipt lookup, the entity lookups and the final commit all use this one transaction, so
    // conflict decisions and writes see the same state.
    ByteString transaction = this.datastoreClient.beginTransaction(callOptions);
    try {
      ReadOptions readOptions = ReadOptions.newBuilder().setTransaction(transaction).build();
      if (req.hasReceiptEntity()) {
        // A non-null response replays the stored results of an earlier commit with the same
        // receipt, so none of the request's mutations are written.
        CommitResponse receiptResponse = getReceiptResponse(callOptions, readOptions, req.getReceiptEntity());
        if (receiptResponse != null) {
          quietRollback(callOptions, transaction);
          return receiptResponse;
        }
      }
      // With no mutations the transaction is rolled back here, and commitInternal returns the
      // default response without further datastore calls.
      if (req.getMutationCount() == 0) {
        quietRollback(callOptions, transaction);
      }
      return commitInternal(callOptions, readOptions, resultTransform, req);
    } catch (RpcException e) {
      // Releases the transaction before rethrowing. Errors from the rollback itself are dropped,
      // so the caller sees the original error.
      quietRollback(callOptions, transaction);
      throw e;
    }
  }

  private CommitResponse commitInternal(
      CallOptions callOptions,
      ReadOptions readOptions,
      Function<EntityResult, EntityResult> resultTransform,
      CommitRequest req)
      throws RpcException {
    if (req.getMutationCount() == 0) {
      return CommitResponse.getDefaultInstance();
    }

    // One batch lookup for all mutated keys inside the transaction, using the caller's result
    // transform.
    LookupResponse lookupResponse =
        this.datastoreClient.lookup(
            callOptions,
            resultTransform,
            readOptions,
            Collections2.transform(req.getMutationList(), MUTATION_TO_KEY));

    // Deferred keys were not read, so no conflict decision can be made for them and the whole
    // commit fails.
    if (lookupResponse.getDeferredCount() > 0) {
      throw new RpcException(Code.DEADLINE_EXCEEDED, "Unable to lookup entities");
    }

    // Map each mutated key to its current server state.
    Map<Key, EntityResult> keyToEntityResult =
        Maps.newHashMapWithExpectedSize(req.getMutationCount());
    for (EntityResult result : lookupResponse.getFoundList()) {
      // A found entity at version zero has no version to compare with a mutation's base version.
      if (result.getVersion() == VERSION_ZERO) {
        throw new RpcException(
            Code.INVALID_ARGUMENT,
            "Conflict resolution not supported for: " + result.getEntity().getKey().toString());
      }
      keyToEntityResult.put(result.getEntity().getKey(), result);
    }

    // Missing keys get a result that carries only the version and no entity. hasEntity() returning
    // false is how resolveConflict and isNoop detect an absent entity, and buildPartial allows the
    // missing entity field.
    for (EntityResult result : lookupResponse.getMissingList()) {
      keyToEntityResult.put(
          result.getEntity().getKey(),
          EntityResult.newBuilder().setVersion(result.getVersion()).buildPartial());
    }

    return resolveAndCommitEntities(callOptions, req, readOptions.getTransaction(), keyToEntityResult);
  }

  /**
   * Called on exit paths that end without a commit of this transaction.
   */
  private void quietRollback(CallOptions callOptions, ByteString transaction) {
    // Exceptions can be ignored.
    try {
      this.datastoreClient.rollback(callOptions, transaction);
    } catch (RpcException e) {
      // ignored
    }
  }

  /** Returns the {@link ReceiptData} if the requested receipt matches the receipt on the server. */
  @Nullable
  private ReceiptData checkReceiptAndGetData(EntityOrBuilder requested, EntityOrBuilder existing)
      throws RpcException {
    // Collects the stored receipt's properties by name, setting aside the results property.
    Map<String, Value> propMap = Maps.newHashMapWithExpectedSize(existing.getPropertyCount());
    ValueOrBuilder receiptDataValue = null;
    for (PropertyOrBuilder prop : existing.getPropertyList()) {
      if (prop.getName().equals(GCD_RECEIPT_PROPERTY_NAME)) {
        receiptDataValue = prop.getValue();
      } else {
        propMap.put(prop.getName(), prop.getValue());
      }
    }

    // A count mismatch means the receipts differ. For example, a request with 2 properties against
    // a stored receipt with 3 plus __gcd_results returns null, and the request is treated as new.
    if (propMap.size() != requested.getPropertyCount()) {
      return null;
    }

    for (PropertyOrBuilder prop : requested.getPropertyOrBuilderList()) {
      // A name absent from the stored receipt gives null from the map, which never equals a value,
      // so the receipts do not match.
      if (!prop.getValue().equals(propMap.get(prop.getName()))) {
        return null;
      }
    }

    if (receiptDataValue == null || !receiptDataValue.hasBlobValue()) {
      // If we've matched so far but the receipt property is malformed, we should still fail.
      throw new RpcException(Code.FAILED_PRECONDITION, "Invalid server side receipt.");
    }
    try {
      // The blob holds the ReceiptData written by toReceiptDataValue during the earlier commit.
      return ReceiptData.parseFrom(receiptDataValue.getBlobValue());
    } catch (InvalidProtocolBufferException e) {
      throw new RpcException(Code.FAILED_PRECONDITION, "Invalid server side receipt.");
    }
  }

  private CommitResponse getReceiptResponse(CallOptions callOptions, ReadOptions readOptions, Entity receiptEntity)
      throws RpcException {
    LookupResponse lookupResponse =
        this.datastoreClient.lookup(
            callOptions,
            this.internalTransform,
            readOptions,
            Arrays.asList(receiptEntity.getKey()));
    // A deferred receipt key gives no answer about whether the request was already applied, so the
    // commit fails instead of risking a double write.
    if (lookupResponse.getDeferredCount() > 0) {
      throw new RpcException(Code.DEADLINE_EXCEEDED, "Deadline exceeded while looking up receipt");
    }

    // Have a receipt on the server side. Check that it matches.
    if (lookupResponse.getFoundCount() != 0) {
      // Only the receipt key was looked up, so at most one entity is found.
      EntityResult r = lookupResponse.getFound(0);
      ReceiptData receiptData = checkReceiptAndGetData(receiptEntity, r.getEntity());
      if (receiptData != null) {
        // Set the version numbers for the NOOP ops.
        CommitResponse.Builder responseBuilder =
            CommitResponse.newBuilder();

        for (MutationResult mutationResult : receiptData.getMutationResultList()) {
          // NO_VERSION entries were writes committed together with this receipt, so the receipt's
          // current version is reported for them.
          if (mutationResult.getNewVersion() == NO_VERSION) {
            responseBuilder.addMutationResult(
                mutationResult.toBuilder().setNewVersion(r.getVersion()));
          } else {
            responseBuilder.addMutationResult(mutationResult);
          }
        }
        // Tells the client these results come from a stored receipt, not from a new commit.
        responseBuilder.setFromReceipt(true);
        // Commit the transaction opened above without any mutations.
        this.datastoreClient.commit(callOptions, 
            readOptions.getTransaction(), Mode.TRANSACTIONAL, Collections.<DatastoreV4.Mutation>emptyList());
        return responseBuilder.build();
      }
    }
    // Null when no receipt is stored or the stored one differs, so the caller goes on to a normal
    // commit.
    return null;
  }

  /** Resolves conflicts according to the conflict resolution rules and commits the result. */
  private CommitResponse resolveAndCommitEntities(
      CallOptions callOptions,
      CommitRequest req,
      ByteString transaction,
      Map<Key, EntityResult> keyToMutationState)
      throws RpcException {
    // Map the actual commit mutation list to the outer result list.
    int[] upsertIndexMap = new int[req.getMutationCount()];
    // upsertIndexMap[j] holds the request index of the j-th mutation sent to V4. For example,
    // requests [noop, write, write] give the map {1, 2} and a count of 2.
    int upsertIndexMapIndex = 0;
    List<DatastoreV4.Mutation> commitMutations = Lists.newArrayListWithCapacity(req.getMutationCount());

    CommitResponse.Builder commitResponse = CommitResponse.newBuilder();
    for (int i = 0; i < req.getMutationCount(); i++) {
      Mutation mutation = req.getMutation(i);

      // Adds one result per request mutation, in request order, so result i matches mutation i.
      MutationResult.Builder mutationResult = commitResponse.addMutationResultBuilder();
      mutationResult.setKey(getKey(mutation));
      EntityResult serverEntity = keyToMutationState.get(mutationResult.getKey());
      // A base version above the stored entity's version refers to a version the server never
      // produced. This check applies only when the entity exists.
      if (serverEntity.hasEntity()&& serverEntity.getVersion() < mutation.getBaseVersion()) {
        throw new RpcException(
            Code.FAILED_PRECONDITION,
            String.format(
                "Bad base_version (%d) > server version (%d)", 
                mutation.getBaseVersion(),
                serverEntity.getVersion()));
      }

      // RESOLVED_CLIENT falls through, so the client's mutation is applied exactly as in the
      // no-conflict case, with the resolution recorded.
      switch (resolveConflict(mutation, serverEntity)) {
        case RESOLVED_CLIENT:
          mutationResult.setConflictResolution(ConflictResolution.RESOLVED_CLIENT);

          // Fall through.
        case NO_CONFLICT:
          // A no-op is reported at the server's current version and is not sent to V4.
          if (isNoop(serverEntity, mutation)) {
            // NOOP mutation because presence of entity and operation match.
            mutationResult.setNewVersion(serverEntity.getVersion());
          } else {
            // NO_VERSION stays until the V4 commit reports the real version. The receipt is built
            // before that commit, so it stores NO_VERSION for these writes.
            mutationResult.setNewVersion(NO_VERSION);
            upsertIndexMap[upsertIndexMapIndex++] = i;
            commitMutations.add(toV4Mutation(mutation).build());
          }
          break;
        // The server copy is kept and nothing is written. The result reports the server's version.
        case RESOLVED_SERVER:
          mutationResult.setConflictResolution(ConflictResolution.RESOLVED_SERVER);
          mutationResult.setNewVersion(serverEntity.getVersion());
          break;
      }
    }

    // The receipt is upserted in the same transaction as the writes, so a later request with the
    // same receipt finds it and replays these results.
    if (req.hasReceiptEntity()) {
      Entity.Builder updatedReceipt = req.getReceiptEntity().toBuilder();
      updatedReceipt.addProperty(
          Property.newBuilder()
              .setName(GCD_RECEIPT_PROPERTY_NAME)
              .setValue(toReceiptDataValue(commitResponse))
              .build());
      commitMutations.add(
          DatastoreV4.Mutation.newBuilder()
              .setOp(com.google.apphosting.datastore.DatastoreV4.Mutation.Operation.UPSERT)
              .setEntity(updatedReceipt)
              .build());
    }

    // V4 results come back in commitMutations order with the receipt last, so the first
    // upsertIndexMapIndex results line up with upsertIndexMap.
    DatastoreV4.CommitResponse commitResV4 = this.datastoreClient.commit(callOptions, transaction, Mode.TRANSACTIONAL, commitMutations);

    // Populate disambiguated version numbers.
    for (int i = 0; i < upsertIndexMapIndex; i++) {
      // Replaces each NO_VERSION placeholder with the version V4 assigned to that write.
      commitResponse.getMutationResultBuilder(upsertIndexMap[i]).setNewVersion(
          commitResV4.getMutationResult(i).getNewVersion());
    }

    // Copy the index updates if they were set.
    if (commitResV4.hasIndexUpdates()) {
      commitResponse.setIndexUpdates(commitResV4.getIndexUpdates());
    }

    return commitResponse.build();
  }

  /**
   * Examples: server at version 7 with base 5 is a conflict; server missing with base 0 is not;
   * server missing with base 3, as after a delete, is a conflict. The mutation's rule policy then
   * decides the outcome.
   */
  private ConflictResolution resolveConflict(Mutation mutation, EntityResult serverEntity)
      throws RpcException {
    // Conflicts occur only if existence or versions mismatch.
    if (serverEntity.hasEntity()) {
      if (serverEntity.getVersion() == mutation.getBaseVersion()) {
        return ConflictResolution.NO_CONFLICT;
      }
    } else {
      if (mutation.getBaseVersion() == VERSION_ZERO) {
        return ConflictResolution.NO_CONFLICT;
      }
    }

    switch (mutation.getRule().getPolicy()) {
      case CLIENT:
        return ConflictResolution.RESOLVED_CLIENT;
      case MIN:
      case MAX:
        // MIN and MAX are recognised but rejected, and the whole commit fails.
        throw new RpcException(
            Code.INVALID_ARGUMENT,
            "Resoluton policy not yet implemented:" + mutation.getRule().getPolicy());
      case SERVER:
        return ConflictResolution.RESOLVED_SERVER;
      default:
        throw new RpcException(Code.INVALID_ARGUMENT, "Unknown resolution policy.");
    }
  }

  /** Returns true if the mutation is a NOOP. */
  private boolean isNoop(EntityResult entityResult, Mutation mutation) {
    // Deleting an absent entity, or writing properties equal to the existing ones, changes
    // nothing. Deleting an existing entity or writing a missing one is always a real write.
    boolean noop = false;
    if (!entityResult.hasEntity()) {
      if (mutation.getOp() == Operation.DELETE) {
        noop = true;
      }
    } else {
      if (mutation.getOp() != Operation.DELETE) {
        // Keys are not compared here because the server entity was found by the mutation's own
        // key.
        noop = propertiesEquals(entityResult.getEntity().getPropertyList(), mutation.getEntity().getPropertyList());
      }
    }
    return noop;
  }
  
  /**
   * Compares properties by name regardless of order. Entity-valued properties match when their
   * keys match and, recursively, their properties match; all other values use proto equality.
   */
  private boolean propertiesEquals(List<? extends PropertyOrBuilder> lhs, List<? extends PropertyOrBuilder> rhs) {
    if (lhs.size() != rhs.size()) {
      return false;
    }
    Map<String, Value> propMap = Maps.newHashMap();
    for (PropertyOrBuilder prop : lhs) {
      propMap.put(prop.getName(), prop.getValue());
    }
    for (PropertyOrBuilder prop : rhs) {
      Value lhsValue = propMap.get(prop.getName());
      if (lhsValue == null) {
        return false;
      }
      if (lhsValue.hasEntityValue()) {
        if (!prop.getValue().hasEntityValue()) {
          return false;
        }
        Entity lhsEntity = lhsValue.getEntityValue();
        Entity rhsEntity = prop.getValue().getEntityValue();
        // Both keys must be present or both absent, and equal.
        if (lhsEntity.hasKey() != rhsEntity.hasKey() ||
            !lhsEntity.getKey().equals(rhsEntity.getKey())) {
          return false;
        }
        if (!propertiesEquals(lhsEntity.getPropertyList(), rhsEntity.getPropertyList())) {
          return false;
        }
      } else {
        if (!lhsValue.equals(prop.getValue())) {
          return false;
        }
      }
    }
    return true;
  }

  /** Encompasses the commit response into a ReceiptData proto then a blob property value. */
  private Value.Builder toReceiptDataValue(CommitResponseOrBuilder commitResponse) {
    // Wraps the mutation results, including NO_VERSION placeholders, so a replay can rebuild the
    // response.
    ReceiptData data = ReceiptData.newBuilder()
        .addAllMutationResult(commitResponse.getMutationResultList())
        .build();
    // Stored as an unindexed blob on the receipt entity.
    return Value.newBuilder().setIndexed(false).setBlobValue(data.toByteString());
  }

  /**
   * Executes a run query request against the Datastore through {@code
   * DatastoreV4Client#runQuery} and converts the response.
   */
  public QueryResponseKey runQuery(
      CallOptions options,
      Function<EntityResult, EntityResult> resultTransform,
      RunQueryRequest req,
      Predicate<EntityResult> predicate)
      throws RpcException {
    // The V4 client runs the query with the caller's transform and predicate. Only the batch and
    // last key are carried into the mobile response.
    com.google.apphosting.client.datastoreservice.app.DatastoreV4Client.QueryResponseKey key =
        this.datastoreClient.runQuery(options, resultTransform, req, predicate);
    return new QueryResponseKey(
        toDatastoreMobileServiceRunQueryResponse(key.getQueryResponse()), key.getLastKey());
  }

  /**
   * Looks up server entities modified at a version higher than {@code minVersion}. A conflict
   * condition is generated if {@code minVersion} is higher than the version of the user's
   * entity group.
   */
  public QueryResponseKey retrieveModifiedServerEntities(
      CallOptions callOptions,
      Function<EntityResult, EntityResult> resultTransform,
      RunQueryRequest sinceQueryReq,
      long minVersion,
      String fullUserId,
      @Nullable CommitResponse commitRes)
      throws RpcException {
    // Read-only transaction, rolled back on every exit path, including success.
    ByteString txnHandle = this.datastoreClient.beginTransaction(callOptions);
    try {
      PartitionId partitionId = sinceQueryReq.getPartitionId();
      long entityGroupVersion = getEntityGroupVersion(callOptions, fullUserId, txnHandle, partitionId);
      // The client is already current. Both the response and the last key are null, and no query
      // runs.
      if (minVersion == entityGroupVersion) {
        quietRollback(callOptions, txnHandle);
        return new QueryResponseKey(null, null);
      } else if (minVersion > entityGroupVersion) {
        // A minVersion above the server's version refers to a state the server never reached.
        throw new RpcException(
            Code.FAILED_PRECONDITION,
            String.format(
                "Bad min_version (%d) > server version (%d)",
                minVersion,
                entityGroupVersion));
      }

      // Run the query at entityGroupVersion and filter the results above minVersion.
      // The commit response is used to filter the mutations from the current channel only.
      SinceQueryPredicate sinceQueryPred = new SinceQueryPredicate(minVersion, commitRes);
      // Binding the query to the same transaction makes it read the snapshot whose version was
      // just read.
      RunQueryRequest query = sinceQueryReq.toBuilder()
          .setReadOptions(ReadOptions.newBuilder().setTransaction(txnHandle))
          .build();
      QueryResponseKey responseKey =
          runQuery(callOptions, resultTransform, query, sinceQueryPred);
      RunQueryResponse.Builder res =
          responseKey.getQueryResponse().toBuilder();
      // Reports the entity group version as the snapshot so the client can send it as its next
      // minVersion.
      res.getBatchBuilder().setSnapshotVersion(entityGroupVersion);
      quietRollback(callOptions, txnHandle);
      return new QueryResponseKey(res.build(), responseKey.getLastKey());
    } catch (RpcException e) {
      quietRollback(callOptions, txnHandle);
      throw e;
    }
  }

  /**
   * Key of the entity group metadata entity, with id 1, under the user's root key.
   */
  @VisibleForTesting
  static Key.Builder getEntityGroupMetadataKey(PartitionId partitionId, String fullUserId) {
    return getUserRootKey(partitionId, fullUserId)
        .addPathElement(PathElement.newBuilder().setKind("__entity_group__").setId(1L));
  }

  /**
   * Root key for a user within the partition. Its kind is GCD_USER_KIND and its name is the full
   * user id.
   */
  @VisibleForTesting
  static Key.Builder getUserRootKey(PartitionId partitionId, String fullUserId) {
    return Key.newBuilder()
        .setPartitionId(partitionId)
        .addPathElement(PathElement.newBuilder().setKind(GCD_USER_KIND).setName(fullUserId));
  }

  private long getEntityGroupVersion(
      CallOptions callOptions,
      String fullUserId,
      ByteString txnHandle,
      PartitionId partitionId) throws RpcException {
    Key v4Key = getEntityGroupMetadataKey(partitionId, fullUserId).build();
    List<Key> lookupKeys = Lists.newArrayList();
    lookupKeys.add(v4Key);

    // Looks up the metadata entity in the transaction. When found, the version is read as the
    // integer value of its first property.
    LookupResponse lookupResponse = datastoreClient.lookup(
        callOptions,
        internalTransform,
        ReadOptions.newBuilder().setTransaction(txnHandle).build(),
        lookupKeys);
    // Default to version zero if the entity group has never been modified.
    return lookupResponse.getMissingCount() == 1
        ? 0
        : Iterables.getOnlyElement(lookupResponse.getFoundList()).getEntity().getProperty(0).getValue()
            .getIntegerValue();

  }

  /** We currently only return the batch if it exists. */
  private RunQueryResponse toDatastoreMobileServiceRunQueryResponse(
      DatastoreService.RunQueryResponse dsRes) {
    // Copies only the batch; a response without a batch yields an empty mobile response.
    RunQueryResponse.Builder res = RunQueryResponse.newBuilder();
    if (dsRes.hasBatch()) {
      res.setBatch(dsRes.getBatch());
    }
    return res.build();
  }

  /** Converts from {@link Mutation} to {@link com.google.apphosting.datastore.DatastoreV4.Mutation}. */
  private com.google.apphosting.datastore.DatastoreV4.Mutation.Builder toV4Mutation(Mutation mutation) {
    // Operations are mapped by enum number, so mobile and V4 operations must share numbering.
    // Unset fields stay unset.
    com.google.apphosting.datastore.DatastoreV4.Mutation.Builder builder =
        com.google.apphosting.datastore.DatastoreV4.Mutation.newBuilder();
    if (mutation.hasOp()) {
      builder.setOp(
          com.google.apphosting.datastore.DatastoreV4.Mutation.Operation.valueOf(
              mutation.getOp().getNumber()));
    }
    if (mutation.hasKey()) {
      builder.setKey(mutation.getKey());
    }
    if (mutation.hasEntity()) {
      builder.setEntity(mutation.getEntity());
    }
    return builder;
  }

  // For tests.
  DatastoreV4Client getDatastoreV4Client() {
    return this.datastoreClient;
  }

  /**
   * Pairs a mobile query response with the last key returned by the V4 query. Both are null when
   * retrieveModifiedServerEntities finds the client already up to date.
   */
  public static final class QueryResponseKey {
    private final RunQueryResponse response;
    private final Key lastKey;

    QueryResponseKey(RunQueryResponse response, Key lastKey) {
      this.response = response;
      this.lastKey = lastKey;
    }

    public RunQueryResponse getQueryResponse() {
      return this.response;
    }

    public Key getLastKey() {
      return lastKey;
    }
  }
}
