/*
 * Checks the shape of DatastoreMobileService requests before they are processed, and turns every
 * failed check into an RpcException with INVALID_ARGUMENT. Commit requests must be
 * non-transactional, may carry a receipt entity with a key and only simple property values, and
 * may contain only UPSERT and DELETE mutations, each with a key that is unique within the request.
 * Query requests must contain a query, and sync "since" queries must also have a non-negative min
 * version and no read options. Checks run in order, and the first failure stops validation.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.common.collect.Sets;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.datastore.EntityV4;

import java.util.Set;

/**
 * Validator for {@link DatastoreMobileService} protos.
 */
class DatastoreMobileValidator {

    /**
     * Shared stateless instance; the validator keeps no fields, so one object serves every
     * handler.
     */
    public static final DatastoreMobileValidator DEFAULT =
            new DatastoreMobileValidator();

    /**
     * Validates that a commit request for DatastoreMobileService is
     * non-transactional and that its receipt entity and mutations are well formed.
     */
    public void validateCommitRequest(DatastoreMobileService.CommitRequest req) throws RpcException {
        // The mode is checked before anything else, so a transactional request is rejected even if
        // its mutations are also malformed.
        validateAssertion(
                req.getMode() == DatastoreMobileService.CommitRequest.Mode.NON_TRANSACTIONAL,
                "Commit request mode not set to NON_TRANSACTIONAL");

        if (req.hasReceiptEntity()) {
            validateReceiptEntity(req.getReceiptEntity());
        }

        // Collects each mutation's target key so a second mutation on the same key is caught.
        Set<EntityV4.Key> keys = Sets.newHashSet();
        for (int i = 0; i < req.getMutationCount(); i++) {
            DatastoreMobileService.Mutation mutation = req.getMutation(i);
            // Prefix for error messages, e.g. i = 2 gives "mutation[2] ".
            String name = new StringBuilder(22).append("mutation[").append(i).append("] ").toString();
            validateAssertion(
                    mutation.getResolveConflict(), String.valueOf(name).concat(" does not specify resolveConflict."));
            // A mutation may carry a key or an entity with a key, but not both.
            validateAssertion(
                    !mutation.hasKey() || !mutation.getEntity().hasKey(),
                    String.valueOf(name).concat(" specifies key and entity key."));
            // A rule whose unknown fields include field number 1 is rejected.
            validateAssertion(
                    !mutation.getRule().getUnknownFields().hasField(1),
                    String.valueOf(name).concat("contains rule with unknown policy."));
            EntityV4.Key key;
            // UPSERT takes its key from the entity and DELETE from the mutation itself; any other
            // operation ends in the default branch and throws.
            switch (mutation.getOp()) {
            case UPSERT:
                validateAssertion(
                        mutation.getEntity().hasKey(), String.valueOf(name).concat(" does not have a key."));
                key = mutation.getEntity().getKey();
                break;
            case DELETE:
                validateAssertion(mutation.hasKey(), String.valueOf(name).concat(" does not have a key."));
                key = mutation.getKey();
                break;
            // INSERT and UPDATE still report a missing entity key first, so a keyless INSERT gets
            // the "does not have a key" message rather than the unsupported-operation one.
            case INSERT:
            case UPDATE:
                validateAssertion(
                        mutation.getEntity().hasKey(), String.valueOf(name).concat(" does not have a key."));
                // Falls through: these operations are rejected as unsupported.
            default:
                throw new RpcException(
                        Codes.Code.INVALID_ARGUMENT,
                        new StringBuilder(34 + String.valueOf(name).length() + String.valueOf(mutation.getOp()).length())
                        .append(name)
                        .append(" specifies unsupported operation ")
                        .append(mutation.getOp())
                        .append(".")
                        .toString());
            }
            // Set.add returns false for a key already present; for example an UPSERT of key K at
            // index 0 and a DELETE of K at index 1 fail at mutation[1].
            validateAssertion(
                    keys.add(key),
                    String.valueOf(name).concat(" key already specified in a previous operation."));
        }
    }

    /**
     * Validates that a sinceQuery for a SyncRequest does not specify any
     * read options and that the given min_version is valid.
     */
    public void validateSinceQuery(long minVersion, DatastoreMobileService.RunQueryRequest sinceQuery)
            throws RpcException {
        // Zero is accepted; only negative versions are rejected, and this runs before the query
        // itself is checked.
        if (minVersion < 0) {
            throw new RpcException(Codes.Code.INVALID_ARGUMENT, "Invalid min_version");
        }
        validateQueryRequest(sinceQuery);
        // Read options are rejected only for since queries; validateQueryRequest alone allows
        // them.
        if (sinceQuery.hasReadOptions()) {
            throw new RpcException(
                    Codes.Code.INVALID_ARGUMENT,
                    "ReadOptions cannot be specified on SyncRequest.since_query_request");
        }
    }

    /**
     * Only the presence of the query is checked here; its contents are not validated.
     */
    public void validateQueryRequest(DatastoreMobileService.RunQueryRequest query) throws RpcException {
        if (!query.hasQuery()) {
            throw new RpcException(
                    Codes.Code.INVALID_ARGUMENT, "No query specified in the RunQueryRequest.");
        }
    }

    private void validateReceiptEntity(EntityV4.Entity receiptEntity)
            throws RpcException {
        validateAssertion(
                receiptEntity.hasKey(), "receipt_entity does not have a key.");
        // Every property is checked, and the first BlobKey or Entity value found stops validation.
        for (EntityV4.Property prop : receiptEntity.getPropertyList()) {
            validateAssertion(
                    !prop.getValue().hasBlobKeyValue(),
                    "BlobKey is an unsupported receipt value type.");
            validateAssertion(
                    !prop.getValue().hasEntityValue(),
                    "Entity is an unsupported receipt value type.");
        }
    }

    /**
     * Shared failure path: a false condition always becomes INVALID_ARGUMENT with msg as the
     * description.
     */
    private void validateAssertion(boolean condition, String msg)
            throws RpcException {
        if (!condition) {
            throw new RpcException(Codes.Code.INVALID_ARGUMENT, msg);
        }
    }
}
