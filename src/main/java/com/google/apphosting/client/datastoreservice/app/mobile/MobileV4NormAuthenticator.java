/*
 * Normalizes mobile commit and query requests and then requires every key they touch to be rooted
 * at the caller's own __gcd_user element, whose name must equal
 * MobileEntityV4Normalizer.getFullUserId. Commit requests have their receipt entity and then each
 * mutation normalized and checked in request order. Queries are converted to V4 and normalized,
 * and must be constrained by a __key__ HAS_ANCESTOR filter whose key passes the same ownership
 * check. Any failure throws RpcException: PERMISSION_DENIED for ownership or filter-shape
 * problems, INVALID_ARGUMENT for a missing key or one with an empty path.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.apphosting.client.datastoreservice.app.EntityTranslator;
import com.google.apphosting.client.datastoreservice.app.QueryV4Normalizer;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.datastore.DatastoreV4;
import com.google.apphosting.datastore.EntityV4;

/**
 * Normalize incoming requests and verify that the request user is allowed to perform
 * mutation and query operations.
 */
class MobileV4NormAuthenticator {
    private static final String ERROR_MESSAGE_INVALID_MUTATION = "Incorrect mutation format";
    private static final String ERROR_MESSAGE_INVALID_QUERY = "Incorrect query format";
    private final MobileEntityV4Normalizer entityNormalizer;
    private final QueryV4Normalizer queryNormalizer;
    private final EntityTranslator.Format inputFormat;

    public MobileV4NormAuthenticator(
            MobileEntityV4Normalizer entityNormalizer, EntityTranslator.Format inputFormat) {
        this.entityNormalizer = entityNormalizer;
        // The query normalizer shares this entity normalizer, so keys inside queries get the same
        // __gcd_user filling.
        this.queryNormalizer = new QueryV4Normalizer(entityNormalizer);
        this.inputFormat = inputFormat;
    }

    public DatastoreMobileService.CommitRequest
    normalizeAndAuthenticateCommitRequest(DatastoreMobileService.CommitRequest commitRequest) throws RpcException {
        // Mutations are cleared and added back one by one below, so the output keeps their order
        // but holds only normalized versions.
        final DatastoreMobileService.CommitRequest.Builder builder = commitRequest.toBuilder().clearMutation();
        if (builder.hasReceiptEntity()) {
            builder.setReceiptEntity(
                    this.entityNormalizer.normalizeEntity(
                            builder.getReceiptEntity(), this.inputFormat));
            // The receipt key is checked after normalization, once any unnamed user root has been
            // filled.
            this.authenticateAccess(builder.getReceiptEntityOrBuilder().getKey());
        }
        for (final DatastoreMobileService.Mutation mutation : commitRequest.getMutationList()) {
            builder.addMutation(normalizeAndAuthenticateMutation(mutation));
        }
        return builder.build();
    }

    private DatastoreMobileService.Mutation normalizeAndAuthenticateMutation(DatastoreMobileService.Mutation mutation)
            throws RpcException {
        // When a mutation has a key, only that key is normalized and checked, and any entity it
        // carries passes through unchanged.
        if (mutation.hasKey()) {
            final EntityV4.Key normKey = this.entityNormalizer.normalizeKey(mutation.getKey());
            this.authenticateAccess(normKey);
            if (normKey != mutation.getKey()) { // Don't copy unless necessary
                mutation = mutation.toBuilder().setKey(normKey).build();
            }
        } else if (mutation.hasEntity()) {
            final EntityV4.Entity norm = this.entityNormalizer.normalizeEntity(
                    mutation.getEntity(), this.inputFormat);
            this.authenticateAccess(norm.getKey());
            if (norm != mutation.getEntity()) { // Don't copy unless necessary
                mutation = mutation.toBuilder().setEntity(norm).build();
            }
        } else { // No entity or key.
            // A mutation with neither key nor entity is refused as a permission failure, not as an
            // invalid argument.
            throw new RpcException(Codes.Code.PERMISSION_DENIED, ERROR_MESSAGE_INVALID_MUTATION);
        }
        return mutation;
    }

    public DatastoreV4.RunQueryRequest normalizeAndAuthenticateRunQueryRequest(DatastoreMobileService.RunQueryRequest req)
            throws RpcException {
        // The mobile request is first converted to the datastore-service form, then to a
        // normalized V4 request, and only that normalized query is checked.
        DatastoreV4.RunQueryRequest normV4Query = this.queryNormalizer.toV4RunQueryRequest(
                RunQueryHandler.toDatastoreServiceRunQueryRequest(req));
        this.authenticateAccess(normV4Query.getQuery());
        return normV4Query;
    }

    /**
     * Accepts only a lone property filter or an AND whose first member is a property filter; that
     * filter must then be an ancestor filter on the caller's key.
     */
    private void authenticateAccess(DatastoreV4.Query normQuery) throws RpcException {
        if (!normQuery.hasFilter()) {
            throw new RpcException(Codes.Code.PERMISSION_DENIED, ERROR_MESSAGE_INVALID_QUERY);
        }
        final DatastoreV4.Filter filter = normQuery.getFilter();
        if (filter.hasPropertyFilter()) {
            authenticateEntityGroupAccess(filter.getPropertyFilter());
        } else if (filter.hasCompositeFilter()) {
            final DatastoreV4.CompositeFilter compFilter = filter.getCompositeFilter();
            // Only the first filter of the AND is checked; because AND narrows results, that
            // ancestor restriction applies to the whole query.
            if (compFilter.getOperator() == DatastoreV4.CompositeFilter.Operator.AND
                    && compFilter.getFilterCount() != 0
                    && compFilter.getFilter(0).hasPropertyFilter()) {
                authenticateEntityGroupAccess(compFilter.getFilter(0).getPropertyFilter());
                return;
            } else { // No leading PropertyFilter in an AND
                throw new RpcException(Codes.Code.PERMISSION_DENIED, ERROR_MESSAGE_INVALID_QUERY);
            }
        } else { // .. i.e., no PropertyFilter or CompositeFilter in the unrecognized Filter.
            throw new RpcException(Codes.Code.PERMISSION_DENIED, ERROR_MESSAGE_INVALID_QUERY);
        }
    }

    private void authenticateEntityGroupAccess(DatastoreV4.PropertyFilter propFilter)
            throws RpcException {
        // All three conditions must hold: operator HAS_ANCESTOR, property __key__, and a key
        // value.
        if (propFilter.getOperator() != DatastoreV4.PropertyFilter.Operator.HAS_ANCESTOR
                || !propFilter.getProperty().getName().equals("__key__")
                || !propFilter.getValue().hasKeyValue()) {
            throw new RpcException(Codes.Code.PERMISSION_DENIED, ERROR_MESSAGE_INVALID_QUERY);
        }
        final EntityV4.Key normKey = propFilter.getValue().getKeyValue();
        this.authenticateAccess(normKey);
    }

    private void authenticateAccess(final EntityV4.Key normKey) throws RpcException {
        // A null key or one with no path elements is an INVALID_ARGUMENT rather than a permission
        // failure.
        if (normKey == null || normKey.getPathElementCount() == 0) {
            throw new RpcException(Codes.Code.INVALID_ARGUMENT, "Empty key or empty path element in the key");
        }
        final EntityV4.Key.PathElement userPathElem = normKey.getPathElement(0);
        // String.equals(null) is false, so when no user id is known every key is refused;
        // otherwise the root must be exactly the caller's __gcd_user element.
        if (!userPathElem.getKind().equals(MobileEntityV4Normalizer.GCD_USER_KIND)
                || !userPathElem.getName().equals(this.entityNormalizer.getFullUserId())) {
            throw new RpcException(Codes.Code.PERMISSION_DENIED, "Invalid key: " + normKey);
        }
    }
}
