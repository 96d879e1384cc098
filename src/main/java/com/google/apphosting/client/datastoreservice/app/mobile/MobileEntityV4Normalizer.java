/*
 * Extends the base entity normalizer so that a key whose root element is of kind __gcd_user and
 * has neither name nor id gets the current request user's id as that element's name. The user id
 * comes first from the IdTokenAuthenticator credential for the request; if there is none, it is
 * the OAuth user id from AuthService with a "google:" prefix. isNormalKey reports such unfilled
 * keys as not normal. MobileV4NormAuthenticator uses getFullUserId to check that keys belong to
 * the caller.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.apphosting.client.datastoreservice.app.EntityTranslator;
import com.google.apphosting.client.datastoreservice.app.EntityV4Normalizer;
import com.google.apphosting.client.serviceapp.AuthService;
import com.google.apphosting.datastore.EntityV4;

/**
 * Normalizes {@link EntityV4.Entity}s for mobile requests, filling in the
 * request user's id as the name of an unnamed {@code __gcd_user} root key.
 */
public class MobileEntityV4Normalizer extends EntityV4Normalizer {

    /**
     * The entity kind for the imaginary {@code __gcd_user} entity
     * which identifies the "User" portion of a full key.
     */
    static final String GCD_USER_KIND = "__gcd_user";

    @VisibleForTesting
    static final String GOOGLE_ACCOUNT_PREFIX = "accounts.google.com|";

    private final AuthService authService;
    private final IdTokenAuthenticator idTokenAuth;

    public MobileEntityV4Normalizer(
            EntityTranslator translator, EntityTranslator.Format internalFormat, String defaultDatasetId, AuthService authService, IdTokenAuthenticator idTokenAuth) {
        super(translator, internalFormat, defaultDatasetId);
        this.authService = authService;
        this.idTokenAuth = idTokenAuth;
    }

    @Override
    protected EntityV4.Key.Builder normalizeKey(EntityV4.Key.Builder key) {
        // Base normalization runs first, so the user check looks at the already normalized root
        // element.
        key = super.normalizeKey(key);
        if (key.getPathElementCount() != 0) {
            EntityV4.Key.PathElementOrBuilder root = key.getPathElementOrBuilder(0);
            if (root.getKind().equals(GCD_USER_KIND)
                    && !root.hasName() && !root.hasId()) {
                String fullUserId = getFullUserId();
                // With no known user, the root stays unnamed and is later rejected by
                // MobileV4NormAuthenticator's name check.
                if (fullUserId != null) {
                    key.getPathElementBuilder(0).setName(fullUserId);
                }
            }
        }
        return key;
    }

    @Override
    public boolean isNormalKey(EntityV4.KeyOrBuilder key) {
        // Adds one rule to the base check: a non-empty path must have a root with a name or an id,
        // so a __gcd_user root waiting to be filled is not normal.
        return super.isNormalKey(key)
                && (key.getPathElementCount() == 0
                    || key.getPathElement(0).hasName() || key.getPathElement(0).hasId());
    }
    
    /**
     * Example: with no ID-token credential and an OAuth user id of "42" the result is "google:42";
     * an OAuthRequestException leaves the result null.
     */
    public String getFullUserId() {
    	String fullUserId = null;
        if (idTokenAuth.getFullUserId() != null) {
            fullUserId = idTokenAuth.getFullUserId();
        } else {
            try {
                fullUserId = "google:" + authService.getUserPermissions(
                        DatastoreMobileApiServlet.OAUTH2_SCOPE_CODES, false).getUser().getUserId();
                return fullUserId;
            } catch (OAuthRequestException e) {
                // Leaves the user id unset.
            }
        }
        return fullUserId;
    }

    public AuthService getAuthService() {
        return authService;
    }
}
