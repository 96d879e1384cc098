/*
 * Verifies two Google ID tokens per request, a user token and a peer token, and stores the
 * resulting project id and user id as a UserCredential among the attributes of the current
 * ApiProxy environment. authenticate must run before getProjectId or getFullUserId within the same
 * request; those getters read the stored credential back and return null when there is no
 * environment or no stored credential. Two verifiers are kept: one checks peer tokens against
 * public keys fetched from a fixed certificate location and requires a fixed issuer, the other
 * checks user tokens with the library's default settings. All network access goes through
 * UrlFetchTransport.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.repackaged.com.google.api.client.extensions.appengine.http.UrlFetchTransport;
import com.google.appengine.repackaged.com.google.api.client.googleapis.auth.oauth2.GoogleIdToken;
import com.google.appengine.repackaged.com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier;
import com.google.appengine.repackaged.com.google.api.client.googleapis.auth.oauth2.GooglePublicKeysManager;
import com.google.appengine.repackaged.com.google.api.client.json.jackson.JacksonFactory;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.apphosting.api.ApiProxy;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * An authenticator which verifies Google ID tokens and stores the resulting
 * user credential in the current request environment.
 */
public class IdTokenAuthenticator {
    /**
     * Issuer required of peer tokens by apiaryTokenVerifier; a peer token with any other issuer
     * fails verification.
     */
    private static final String ISSUER = "https://www.googleapis.com";
    private static final String PUBLIC_CERT_URL =
            "https://www.googleapis.com/service_accounts/v1/metadata/x509/"
            + "api-signer@system.gserviceaccount.com";

    /**
     * This stores the credential of the request user.
     */
    static final String REQUEST_USER_CREDENTIAL_KEY =
            "com.google.apphosting.client.datastoreservice.app.mobile.request_user_credential";

    /**
     * Checks peerIdToken using the certificate-backed key manager and the ISSUER value.
     */
    private GoogleIdTokenVerifier apiaryTokenVerifier;
    /**
     * Checks userIdToken using the library's default key source and issuer rules.
     */
    private GoogleIdTokenVerifier googleTokenVerifier;

    public IdTokenAuthenticator() {
        UrlFetchTransport urlFetchTransport = new UrlFetchTransport();
        JacksonFactory jacksonFactory = new JacksonFactory();

        // The key manager fetches signing certificates from PUBLIC_CERT_URL over URL Fetch and
        // parses them with Jackson.
        GooglePublicKeysManager pubKeysManager =
                new GooglePublicKeysManager.Builder(urlFetchTransport, jacksonFactory)
                .setPublicCertsEncodedUrl(PUBLIC_CERT_URL)
                .build();
        apiaryTokenVerifier =
                new GoogleIdTokenVerifier.Builder(pubKeysManager).setIssuer(ISSUER).build();

        googleTokenVerifier =
                new GoogleIdTokenVerifier.Builder(
                        urlFetchTransport, jacksonFactory).build();
    }

    /**
     * Verifies both tokens and records the project id and full user id of the
     * request user.
     *
     * @param peerIdToken token whose audience gives the project id
     * @param userIdToken token identifying the request user
     * @throws GeneralSecurityException if a token is missing or incomplete
     * @throws IOException
     */
    public void authenticate(String peerIdToken, String userIdToken)
            throws GeneralSecurityException, IOException {
        // A missing token fails before either verifier does any work.
        if (peerIdToken == null || userIdToken == null) {
            throw new GeneralSecurityException(
                    "NULL ID TOKEN PROVIDED");
        }

        // Verify userIdToken
        GoogleIdToken imToken = googleTokenVerifier.verify(userIdToken);
        // verify returns null for a token that fails its signature or claim checks, and that is
        // turned into an exception here.
        if (imToken == null) {
            throw new GeneralSecurityException("INVALID ID TOKEN");
        }
        String issuer = imToken.getPayload().getIssuer();
        String subject = imToken.getPayload().getSubject();
        if (issuer == null || subject == null) {
            throw new GeneralSecurityException("EITHER USER ID OR ISSUER IN ID TOKEN IS NULL");
        }
        // Joins issuer and subject with a pipe, e.g. issuer "iss" and subject "42" give "iss|42";
        // MobileEntityV4Normalizer compares this string with the names of user root keys.
        String fullUserId = new StringBuilder(1 + String.valueOf(issuer).length() + String.valueOf(subject).length())
                .append(issuer)
                .append("|")
                .append(subject)
                .toString();

        ApiProxy.Environment environment =
                ApiProxy.getCurrentEnvironment();
        // With no request environment nothing can be stored, so the peer token is not checked and
        // the call returns normally once the user token passes.
        if (environment != null) {
            // Verify peerIdToken
            GoogleIdToken apiaryIdToken =
                    apiaryTokenVerifier.verify(peerIdToken);
            if (apiaryIdToken == null) {
                throw new GeneralSecurityException("INVALID ID TOKEN");
            }
            // The peer token's audience is taken as the project id; the cast expects it to be a
            // single string.
            String projectId = (String) apiaryIdToken.getPayload().getAudience();
            if (projectId == null) {
                throw new GeneralSecurityException("NULL PROJECT ID");
            }
            // Stored per request and replaces any credential stored earlier in the same
            // environment.
            environment.getAttributes().put(
                    REQUEST_USER_CREDENTIAL_KEY,
                    new UserCredential(projectId, fullUserId));
        }
    }

    /**
     * Lets tests supply both verifiers so that no certificates are fetched.
     */
    @VisibleForTesting
    public IdTokenAuthenticator(GoogleIdTokenVerifier apiaryTokenVerifier,
                                GoogleIdTokenVerifier googleTokenVerifier) {
        this.apiaryTokenVerifier = apiaryTokenVerifier;
        this.googleTokenVerifier = googleTokenVerifier;
    }

    /**
     * Null when there is no environment or authenticate has not stored a credential for this
     * request.
     */
    public String getProjectId() {
        String projectId = null;
        ApiProxy.Environment environment = ApiProxy.getCurrentEnvironment();
        if (environment != null) {
            UserCredential userCredential = ((UserCredential)
                    environment.getAttributes().get(REQUEST_USER_CREDENTIAL_KEY));
            if (userCredential != null) {
                projectId = userCredential.getProjectId();
            }
        }
        return projectId;
    }

    /**
     * Same lookup as getProjectId, returning the "issuer|subject" string built in authenticate.
     */
    public String getFullUserId() {
        String fullUserId = null;
        ApiProxy.Environment environment = ApiProxy.getCurrentEnvironment();
        if (environment != null) {
            UserCredential userCredential = ((UserCredential)
                    environment.getAttributes().get(REQUEST_USER_CREDENTIAL_KEY));
            if (userCredential != null) {
                fullUserId = userCredential.getFullUserId();
            }
        }
        return fullUserId;
    }

    /**
     * Both values are set only by the constructor and have no setters.
     */
    static class UserCredential {
        private String projectId;
        private String fullUserId;

        UserCredential(String projectId, String fullUserId) {
            this.projectId = projectId;
            this.fullUserId = fullUserId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getFullUserId() {
            return fullUserId;
        }
    }
}
