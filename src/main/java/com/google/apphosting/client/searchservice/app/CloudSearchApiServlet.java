/*
 * Servlet front end for the Cloud Search API. It supplies the header name, the OAuth scopes and
 * the RPC service to BaseApiServlet through the constructor and three overridden getters, and
 * leaves request handling to that base class.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.oauth.OAuthServiceFactory;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.apphosting.client.serviceapp.AuthService;
import com.google.apphosting.client.serviceapp.AuthServiceImpl;
import com.google.apphosting.client.serviceapp.BaseApiServlet;
import com.google.apphosting.client.serviceapp.Clock;

/** An API servlet for the Cloud Search API. */
public final class CloudSearchApiServlet extends BaseApiServlet {
  @VisibleForTesting static final String API_HEADER = "X-AppEngine-Search-API";
  @VisibleForTesting
  static final String[] OAUTH2_SCOPE_STRINGS =
      new String[] {
        "https://www.googleapis.com/auth/cloudsearch",
        "https://www.googleapis.com/auth/cloudsearch.readonly",
        "https://www.googleapis.com/auth/cloud-platform"
      };

  /**
   * Three entries, the same count as OAUTH2_SCOPE_STRINGS; the base servlet reads the two arrays
   * through separate getters.
   */
  @VisibleForTesting
  static final String[] OAUTH2_SCOPE_CODES = new String[] {"47300", "47301", "35600"};

  public CloudSearchApiServlet() {
    this(new AuthServiceImpl(OAuthServiceFactory.getOAuthService()));
  }

  @VisibleForTesting
  CloudSearchApiServlet(AuthService auth) {
    super(auth, Clock.SYSTEM_CLOCK, new CloudSearchRpcService());
  }

  /**
   * Takes the service before the auth service, the reverse of the order in which they are passed
   * to the superclass.
   */
  @VisibleForTesting
  CloudSearchApiServlet(CloudSearchRpcService service, AuthService authService) {
    super(authService, Clock.SYSTEM_CLOCK, service);
  }

  @Override
  protected String getApiHeader() {
    return API_HEADER;
  }

  @Override
  protected String[] getOAuthScopeStrings() {
    // Returns the shared static array itself, so callers must not modify it.
    return OAUTH2_SCOPE_STRINGS;
  }

  @Override
  protected String[] getOAuthScopeCodes() {
    return OAUTH2_SCOPE_CODES;
  }
}
