/*
 * Resolves the caller's permissions through the App Engine OAuthService and the attributes of the
 * current ApiProxy environment. It stores the writer-permission request flag as an attribute and
 * asks OAuthService whether the user is an admin, which can throw OAuthRequestException for the
 * given scopes. It then reads the GetOAuthUserResponse found under GET_OAUTH_USER_RESPONSE_KEY and
 * builds the User, the writer flag and the client id from it.
 */
package com.google.apphosting.client.serviceapp;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.oauth.OAuthService;
import com.google.appengine.api.users.User;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.api.UserServicePb;

public final class AuthServiceImpl implements AuthService {
  @VisibleForTesting(productionVisibility = VisibleForTesting.Visibility.PACKAGE_PRIVATE)
  public static final String GET_OAUTH_USER_RESPONSE_KEY =
      "com.google.appengine.api.oauth.OAuthService.get_oauth_user_response";

  static final String REQUEST_WRITER_PERMISSION_KEY =
      "com.google.appengine.api.oauth.OAuthService.request_writer_permission";

  private OAuthService oauthService;

  public AuthServiceImpl(OAuthService oauthService) {
    this.oauthService = oauthService;
  }

  @Override
  public UserPermissions getUserPermissions(String[] scopes, boolean requestWriterPermission)
      throws OAuthRequestException {

    ApiProxy.Environment environment = ApiProxy.getCurrentEnvironment();
    // The flag is set before isUserAdmin, so the attribute is already present while that call
    // runs.
    environment.getAttributes().put(REQUEST_WRITER_PERMISSION_KEY, requestWriterPermission);
    boolean isAdmin = oauthService.isUserAdmin(scopes);
    // The response is read only after isUserAdmin has run, and the cast requires the attribute to
    // hold a GetOAuthUserResponse.
    UserServicePb.GetOAuthUserResponse oAuthUserResponse =
        (UserServicePb.GetOAuthUserResponse)
            environment.getAttributes().get(GET_OAUTH_USER_RESPONSE_KEY);

    boolean isWriter;
    if (oAuthUserResponse.hasIsProjectWriter()) {
      isWriter = oAuthUserResponse.isIsProjectWriter();
    } else {
      // Without a writer flag in the response, fall back to the admin state.
      isWriter = isAdmin;
    }
    return new UserPermissions(
        new User(
            oAuthUserResponse.getEmail(),
            oAuthUserResponse.getAuthDomain(),
            oAuthUserResponse.getUserId()),
        isAdmin,
        isWriter,
        oAuthUserResponse.getClientId());
  }
}
