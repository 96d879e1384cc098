/*
 * Serves the commit RPC by converting between the two mutation shapes a request may carry, a flat
 * mutation list or one deprecated mutation bundle, and the shape sent to the backend client, which
 * is chosen by the fixed MUTATION_TRANSITION_STATE. call rejects requests that carry both shapes,
 * converts the mutations if needed and normalizes every key and entity through entityNormalizer
 * using inputFormat. It then commits through datastoreClient and turns the backend response back
 * into the shape the caller used. The transform helpers work as pairs: one converts the mutations,
 * and its partner later uses the same ordering to match results to the original request.
 * getRequiredPermissions asks for write access only when some mutation is present.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.collect.Lists;
import com.google.appengine.repackaged.com.google.net.util.error.Codes.Code;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService;
import com.google.apphosting.client.datastoreservice.proto.DatastoreService.CommitRequest;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;
import com.google.apphosting.client.serviceapp.RpcHandler.RequestPermissions;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.DatastoreV4.DeprecatedMutation;
import com.google.apphosting.datastore.DatastoreV4.DeprecatedMutationResult;
import com.google.apphosting.datastore.DatastoreV4.Mutation;
import com.google.apphosting.datastore.DatastoreV4.Mutation.Operation;
import com.google.apphosting.datastore.DatastoreV4.MutationResult;
import com.google.apphosting.datastore.EntityV4.Entity;
import com.google.apphosting.datastore.EntityV4.Key;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Handler for the CommitRequest RPC.
 */
class CommitHandler
    extends DatastoreRpcHandler<DatastoreService.CommitRequest, DatastoreService.CommitResponse,
        DatastoreV4Client> {
  /**
   * Used as newVersion on every MutationResult built from a deprecated result, since only index
   * updates and auto-id keys are read from that result.
   */
  @VisibleForTesting
  public static final long DUMMY_NEW_VERSION_FOR_DEPRECATED_MUTATION = 1;

  /**
   * Picks the switch branch in call; because it is a constant set to CLOUD_BOTH_APP_ENG_OLD, every
   * commit goes to the backend as a deprecated mutation.
   */
  public static final MutationTransitionState MUTATION_TRANSITION_STATE =
      MutationTransitionState.CLOUD_BOTH_APP_ENG_OLD;

  private final EntityV4Normalizer entityNormalizer;
  /**
   * Passed to normalizeEntity for every entity in both branches, so all input entities are read in
   * one format per handler instance.
   */
  private final EntityTranslator.Format inputFormat;

  /**
   * Enum for the different stages in the mutation (mutation -> deprecated mutation -> mutation)
   * transition.
   */
  public enum MutationTransitionState {
    /**
     * Tha cloud datastore accepts both deprecated mutation and mutation, the app engine handler
     * sends only deprecated mutation. On the behalf of the app engine handler, the cloud datastore
     * handler converts a mutation list to a deprecated mutation and sends it to the cloud
     * datastore.
     */
    CLOUD_BOTH_APP_ENG_OLD,

    /**
     * Tha cloud datastore accepts both deprecated mutation and mutation, the app engine handler
     * sends only mutation. On the behalf of the app engine handler, the cloud datastore handler
     * converts deprecated mutation instances to mutations and sends to the cloud datastore.
     */
    CLOUD_BOTH_APP_ENG_NEW
  }

  public CommitHandler(DatastoreV4Client datastoreClient,
                       EntityV4Normalizer entityNormalizer,
                       EntityTranslator.Format inputFormat) {
    super(datastoreClient);
    this.entityNormalizer = entityNormalizer;
    this.inputFormat = inputFormat;
  }

  @Override
  public Parser<DatastoreService.CommitRequest> getParser() {
    return DatastoreService.CommitRequest.parser();
  }

  @Override
  public Class<DatastoreService.CommitRequest> getRequestClass() {
    return DatastoreService.CommitRequest.class;
  }

  @Override
  public DatastoreService.CommitResponse call(
      RpcHandler.CallOptions callOptions, DatastoreService.CommitRequest req) throws RpcException {
    // A deprecated mutation and a mutation list cannot be mixed, because the response must use
    // exactly one of the two result shapes.
    boolean hasReqDeprecatedMutation = req.hasDeprecatedMutation();
    if (hasReqDeprecatedMutation && !req.getMutationList().isEmpty()) {
      throw new RpcException(
          Code.INVALID_ARGUMENT,
          "A commit request cannot contain both a mutation list and a deprecated mutation");
    }

    // An absent transaction is passed to the client as null rather than as an empty ByteString.
    ByteString transaction = req.hasTransaction() ? req.getTransaction() : null;
    CommitRequest.Mode commitRequestMode = req.getMode();

    DatastoreService.CommitResponse resp;
    switch (MUTATION_TRANSITION_STATE) {
      case CLOUD_BOTH_APP_ENG_OLD:
        // The cloud datastore handler accepts both mutation and deprecated mutation, app engine
        // handler sends only deprecated mutation. That implies creating deprecated mutation from
        // mutation list or using the original deprecated mutation from the request. Sending the
        // deprecated mutation to the cloud datastore, then creating the mutation result list from
        // the cloud datastore response if we created the deprecated mutation from the mutation list
        // or forwarding the deprecated mutation result.
        DeprecatedMutation deprecatedMutation =
            hasReqDeprecatedMutation
                ? req.getDeprecatedMutation()
                : transformMutationListToDeprecatedMutation(req.getMutationList());
        // The result is null only when the request had no deprecated mutation and an empty
        // mutation list; the commit is then sent with a null mutation.
        if (deprecatedMutation != null) {
          deprecatedMutation = normalizeDeprecatedMutation(deprecatedMutation);
        }
        DatastoreV4.CommitResponse internResp =
            datastoreClient.commit(callOptions, transaction, commitRequestMode, deprecatedMutation);
        // In this branch the backend is expected to answer with a deprecated result only, so a
        // non-empty mutation result list means the two sides disagree on the request shape.
        if (!internResp.getMutationResultList().isEmpty()) {
          throw new IllegalStateException("Unexpected mutation result list.");
        }
        if (hasReqDeprecatedMutation) {
          DeprecatedMutationResult internDeprecatedMutationResult =
              internResp.getDeprecatedMutationResult();
          // Only index updates and auto-id keys are copied into the caller's deprecated result;
          // any other field of the backend result is not forwarded.
          resp =
              DatastoreService.CommitResponse.newBuilder()
                  .setDeprecatedMutationResult(
                      DeprecatedMutationResult.newBuilder()
                          .setIndexUpdates(internDeprecatedMutationResult.getIndexUpdates())
                          .addAllInsertAutoIdKey(
                              internDeprecatedMutationResult.getInsertAutoIdKeyList())
                          .build())
                  .build();
        } else {
          // An absent backend result becomes null; the transform below reads it only for mutations
          // whose entity key is incomplete.
          DeprecatedMutationResult deprecatedMutationResult =
              internResp.hasDeprecatedMutationResult()
                  ? internResp.getDeprecatedMutationResult()
                  : null;
          List<MutationResult> mutationResultList =
              transformDeprecatedMutationResultToMutationResultList(
                  req.getMutationList(), deprecatedMutationResult);
          DatastoreService.CommitResponse.Builder respBuilder =
              DatastoreService.CommitResponse.newBuilder();
          // The list is empty only when the request had no mutations, and then the response
          // carries neither results nor index updates.
          if (!mutationResultList.isEmpty()) {
            respBuilder
                .setIndexUpdates(deprecatedMutationResult.getIndexUpdates())
                .addAllMutationResult(mutationResultList);
          }
          resp = respBuilder.build();
        }
        break;
      case CLOUD_BOTH_APP_ENG_NEW:
        // The cloud datastore handler accepts both mutation and deprecated mutation, app engine
        // handler sends only mutation. That implies creating mutation from deprecated mutation or
        // using the mutation. Set the normalized mutation(s) in the request then set the response
        // after the successful processing of the request in the cloud datastore
        List<Mutation> mutationList =
            hasReqDeprecatedMutation
                ? transformDeprecatedMutationToMutationList(req.getDeprecatedMutation())
                : req.getMutationList();
        // Normalization runs after the conversion, so entities that came from a deprecated
        // mutation are normalized too.
        mutationList = normalizeMutationList(mutationList);
        internResp =
            datastoreClient.commit(callOptions, transaction, commitRequestMode, mutationList);
        List<MutationResult> mutationResultList = internResp.getMutationResultList();
        int indexUpdates = internResp.getIndexUpdates();
        // Callers that sent a deprecated mutation get the backend results folded back into auto-id
        // keys plus the index update count.
        if (hasReqDeprecatedMutation) {
          resp =
              DatastoreService.CommitResponse.newBuilder()
                  .setDeprecatedMutationResult(
                      transformMutationResultListToDeprecatedMutationResult(
                          mutationResultList, indexUpdates))
                  .build();
        } else {
          resp =
              DatastoreService.CommitResponse.newBuilder()
                  .addAllMutationResult(mutationResultList)
                  .setIndexUpdates(indexUpdates)
                  .build();
        }
        break;
      // Both enum values are handled above, so this is reached only if a new state is added
      // without a case.
      default:
        throw new IllegalStateException("Unexpected mutation transition state.");
    }
    return resp;
  }

  /**
   * Builds a new list in the same order as the input, so each result can still be matched to its
   * request mutation by position.
   */
  private List<Mutation> normalizeMutationList(List<Mutation> mutationList) {
    List<Mutation> normalMutationList = Lists.newArrayList();
    for (Mutation mutation : mutationList) {
      normalMutationList.add(normalizeMutation(mutation));
    }
    return normalMutationList;
  }

  /**
   * Only op, key and entity are carried over; any other field set on the input mutation is not
   * copied to the rebuilt one.
   */
  private Mutation normalizeMutation(Mutation mutation) {
    Mutation.Builder normalMutationBuilder = Mutation.newBuilder();
    normalMutationBuilder.setOp(mutation.getOp());
    if (mutation.hasKey()) {
      normalMutationBuilder.setKey(entityNormalizer.normalizeKey(mutation.getKey()));
    }
    if (mutation.hasEntity()) {
      Entity entity = entityNormalizer.normalizeEntity(mutation.getEntity(), inputFormat);
      normalMutationBuilder.setEntity(entity);
    }
    return normalMutationBuilder.build();
  }

  /**
   * Rebuilds the bundle list by list with normalized entities and keys; force is copied only when
   * set, so an unset flag stays unset.
   */
  private DeprecatedMutation normalizeDeprecatedMutation(DeprecatedMutation deprecatedMutation) {
    DeprecatedMutation.Builder internDeprecatedMutation = DeprecatedMutation.newBuilder();
    internDeprecatedMutation.addAllUpsert(normalizeEntityList(deprecatedMutation.getUpsertList()));
    internDeprecatedMutation.addAllUpdate(normalizeEntityList(deprecatedMutation.getUpdateList()));
    internDeprecatedMutation.addAllInsert(normalizeEntityList(deprecatedMutation.getInsertList()));
    internDeprecatedMutation.addAllInsertAutoId(
        normalizeEntityList(deprecatedMutation.getInsertAutoIdList()));
    internDeprecatedMutation.addAllDelete(normalizeKeyList(deprecatedMutation.getDeleteList()));
    if (deprecatedMutation.hasForce()) {
      internDeprecatedMutation.setForce(deprecatedMutation.getForce());
    }
    return internDeprecatedMutation.build();
  }

  private List<Entity> normalizeEntityList(List<Entity> entityList) {
    List<Entity> resultEntityList = Lists.newArrayList();
    for (Entity entity : entityList) {
      Entity resultEntity = entityNormalizer.normalizeEntity(entity, inputFormat);
      resultEntityList.add(resultEntity);
    }
    return resultEntityList;
  }

  private List<Key> normalizeKeyList(List<Key> keyList) {
    List<Key> resultKeyList = Lists.newArrayList();
    for (Key key : keyList) {
      Key resultKey = entityNormalizer.normalizeKey(key);
      resultKeyList.add(resultKey);
    }
    return resultKeyList;
  }

  /**
   * Return null if the input mutation list is empty, the resultant deprecated mutation otherwise.
   */
  @Nullable
  private DeprecatedMutation transformMutationListToDeprecatedMutation(List<Mutation> mutationList) {
    // Each mutation lands in exactly one deprecated list; the checks run in order: key, then
    // incomplete entity key, then op.
    DeprecatedMutation mutation;
    if (mutationList.isEmpty()) {
      mutation = null;
    } else {
      DeprecatedMutation.Builder deprecatedMutationBuilder = DeprecatedMutation.newBuilder();
      for (Mutation listMutation : mutationList) {
        // Any mutation with a key becomes a delete, whatever its op says.
        if (listMutation.hasKey()) {
          deprecatedMutationBuilder.addDelete(listMutation.getKey());
        } else {
          Entity entity = listMutation.getEntity();
          // An entity whose key ends in an incomplete element becomes insertAutoId whatever the
          // op, so an UPSERT of such an entity is also sent as an auto-id insert.
          if (hasIncompleteLastElement(entity.getKey())) {
            deprecatedMutationBuilder.addInsertAutoId(entity);
          } else {
            switch (listMutation.getOp()) {
              case INSERT:
                deprecatedMutationBuilder.addInsert(entity);
                break;
              case UPDATE:
                deprecatedMutationBuilder.addUpdate(entity);
                break;
              case UPSERT:
                deprecatedMutationBuilder.addUpsert(entity);
                break;
              default:
                // A keyless DELETE, or any op other than the three above, ends here.
                throw new IllegalStateException("Unexpected mutation op: " + listMutation.getOp());
            }
          }
        }
      }
      mutation = deprecatedMutationBuilder.build();
    }
    return mutation;
  }

  /**
   * Output is grouped by kind (inserts, updates, upserts, auto-id inserts, then deletes), not in
   * request order; auto-id entities become INSERT mutations placed after all the others that carry
   * entities.
   */
  private List<Mutation> transformDeprecatedMutationToMutationList(DeprecatedMutation deprecatedMutation) {
    List<Mutation> mutationList = Lists.newArrayList();
    addEntityListToMutationList(Operation.INSERT, deprecatedMutation.getInsertList(), mutationList);
    addEntityListToMutationList(Operation.UPDATE, deprecatedMutation.getUpdateList(), mutationList);
    addEntityListToMutationList(Operation.UPSERT, deprecatedMutation.getUpsertList(), mutationList);
    // Keeping auto-id inserts in their own group, in their original order, lets
    // transformMutationResultListToDeprecatedMutationResult return their allocated keys in the
    // same order.
    addEntityListToMutationList(
        Operation.INSERT,
        deprecatedMutation.getInsertAutoIdList(),
        mutationList);
    addDeleteKeyListToMutationList(deprecatedMutation.getDeleteList(), mutationList);
    return mutationList;
  }

  private void addEntityListToMutationList(
      Operation op, List<Entity> entityList, List<Mutation> mutationList) {
    for (Entity entity : entityList) {
      mutationList.add(
          Mutation.newBuilder()
              .setOp(op)
              .setEntity(entity)
              .build());
    }
  }

  private void addDeleteKeyListToMutationList(List<Key> keyList, List<Mutation> mutationList) {
    for (Key key : keyList) {
      mutationList.add(
          Mutation.newBuilder()
              .setOp(Operation.DELETE)
              .setKey(key)
              .build());
    }
  }

  /**
   * Every result that carries a key is taken as an allocated auto-id key, in result order; results
   * without a key add nothing.
   */
  private DeprecatedMutationResult transformMutationResultListToDeprecatedMutationResult(
      List<MutationResult> mutationResultList, int indexUpdates) {
    DeprecatedMutationResult.Builder deprecatedMutationResultBuilder =
        DeprecatedMutationResult.newBuilder();
    for (MutationResult mutationResult : mutationResultList) {
      if (mutationResult.hasKey()) {
        deprecatedMutationResultBuilder.addInsertAutoIdKey(mutationResult.getKey());
      }
    }
    // Set after the loop so an empty result list still reports the backend's index update count.
    deprecatedMutationResultBuilder.setIndexUpdates(indexUpdates);
    return deprecatedMutationResultBuilder.build();
  }

  /**
   * Walks the original request mutations rather than the deprecated lists, giving one result per
   * mutation in request order. The counter pairs the nth incomplete-key entity with the nth
   * allocated key, the same order in which they were added to insertAutoId. Example: [UPSERT
   * complete, INSERT incomplete, DELETE, UPSERT incomplete] yields version 1 with no key, key 0,
   * no key, key 1.
   */
  private List<MutationResult> transformDeprecatedMutationResultToMutationResultList(
      List<Mutation> mutationList, @Nullable DeprecatedMutationResult deprecatedMutationResult) {
    List<MutationResult> mutationResultList = Lists.newArrayList();
    int insertAutoIdKeyIndex = 0;
    for (Mutation mutation : mutationList) {
      MutationResult.Builder mutationResultBuilder =
          MutationResult.newBuilder().setNewVersion(DUMMY_NEW_VERSION_FOR_DEPRECATED_MUTATION);
      if (mutation.hasEntity() && hasIncompleteLastElement(mutation.getEntity().getKey())) {
        Key allocatedKey = deprecatedMutationResult.getInsertAutoIdKey(insertAutoIdKeyIndex);
        insertAutoIdKeyIndex++;
        mutationResultBuilder.setKey(allocatedKey);
      }
      mutationResultList.add(mutationResultBuilder.build());
    }
    return mutationResultList;
  }

  /**
   * An error response carries only the header built from the code and message, with no results.
   */
  @Override
  public DatastoreService.CommitResponse makeError(Code errorCode, String message) {
    return DatastoreService.CommitResponse.newBuilder()
        .setHeader(makeErrorHeader(errorCode, message))
        .build();
  }

  /** Get whether {@code key} ends with an incomplete path element. */
  public static boolean hasIncompleteLastElement(Key key) {
    // Example: an empty path gives false, a last element with an id or a name gives false, and a
    // last element with neither gives true.
    boolean incomplete = false;
    if (key.getPathElementCount() != 0) {
      Key.PathElement lastPathElement = key.getPathElement(key.getPathElementCount() - 1);
      if (!lastPathElement.hasId() && !lastPathElement.hasName()) {
        incomplete = true;
      }
    }
    return incomplete;
  }

  /**
   * An unset deprecated mutation reads as the default instance, so it counts as empty; a
   * deprecated mutation that is present but has no fields set also counts as empty.
   */
  @Override
  public RequestPermissions getRequiredPermissions(DatastoreService.CommitRequest request) {
    // A request without any mutations only needs the READ permission.
    return request.getDeprecatedMutation().equals(DeprecatedMutation.getDefaultInstance())
            && request.getMutationList().isEmpty()
        ? RequestPermissions.READ
        : RequestPermissions.READ_WRITE;
  }
}
