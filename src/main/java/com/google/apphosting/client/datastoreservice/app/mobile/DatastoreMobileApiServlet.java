/*
 * Authenticates incoming Datastore Mobile RPCs and passes them to a DatastoreMobileRpcService
 * through the dispatch inherited from BaseApiServlet, which calls the header, scope and
 * authenticate hooks overridden here. The path depends on whether the request header carries a
 * peer ID token. If it does, that token and a "Bearer" client ID token are checked by
 * IdTokenAuthenticator. If it does not, the caller is checked through OAuth. Both paths end by
 * comparing a client project id with the project part of this app's id, and any failure becomes a
 * PERMISSION_DENIED RpcException.
 */
package com.google.apphosting.client.datastoreservice.app.mobile;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.oauth.OAuthServiceFactory;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.client.datastoreservice.mobile.DatastoreMobileService;
import com.google.apphosting.client.serviceapp.AuthService;
import com.google.apphosting.client.serviceapp.AuthServiceImpl;
import com.google.apphosting.client.serviceapp.BaseApiServlet;
import com.google.apphosting.client.serviceapp.Clock;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.client.serviceapp.RpcHandler;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * A servlet application which supports Datastore Mobile APIs.
 */
public class DatastoreMobileApiServlet extends BaseApiServlet {
  /**
   * Headers related to this servlet.
   */
  @VisibleForTesting static final String API_HEADER =
      "X-AppEngine-DatastoreMobile-API";

  /**
   * OAuth Scope Strings and Codes.
   */
  @VisibleForTesting public static final String[] OAUTH2_SCOPE_STRINGS = {
    "https://www.googleapis.com/auth/datastoremobile",
    "https://www.googleapis.com/auth/cloud-platform"};
  /**
   * These codes are kept in the same order as OAUTH2_SCOPE_STRINGS, and only the codes are passed
   * to getUserPermissions on the OAuth path.
   */
  @VisibleForTesting public static final String[] OAUTH2_SCOPE_CODES = { "43610", "35600" };

  /**
   * Max length of either the partition, domain, or display sections of the project id.
   */
  private static final int MAX_APP_ID_SECTION_LENGTH = 100;

  /**
   * Regex for the partition section of the project id.
   */
  private static final String APP_ID_PARTITION_STRING =
      String.format("[a-z\\d\\-]{1,%d}", MAX_APP_ID_SECTION_LENGTH);

  /**
   * Regex for the domain section of the project id.
   */
  private static final String APP_ID_DOMAIN_STRING =
      String.format("[a-z\\d][a-z\\d\\-\\.]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  /**
   * Regex for the display section of the project id.
   */
  private static final String APP_ID_DISPLAY_STRING =
      String.format("[a-z\\d][a-z\\d\\-]{0,%d}", MAX_APP_ID_SECTION_LENGTH - 1);

  /**
   * Regex for the project section of the full app id.
   */
  private static final String PROJECT_ID_STRING = String.format("(?:(?:%s):)?(?:%s)",
      APP_ID_DOMAIN_STRING, APP_ID_DISPLAY_STRING);

  /**
   * Regex for the full app id.
   */
  private static final String APP_ID_STRING = String.format("(?:(?<cluster>%s)~)?(?<project>%s)",
      APP_ID_PARTITION_STRING, PROJECT_ID_STRING);

  /**
   * Compiled regex pattern for the app id.
   */
  private static final Pattern APP_ID_REGEX = Pattern.compile(APP_ID_STRING);

  /**
   * Error message if an invalid client ID token is detected.
   */
  public static final String INVALID_CLIENT_ID_ERROR = "Invalid Client ID.";

  /**
   * Error message if the user credentials fail to authenticate.
   */
  public static final String INVALID_USER_CRED_ERROR = "Unauthorized.";

  /**
   * Regular pattern for client ID token with Bearer.
   */
  private static final Pattern CLIENT_ID_TOKEN_REGEX = Pattern.compile(
      "Bearer\\s+" + "(?<token>.*)", Pattern.MULTILINE);

  /**
   * IdTokenAuthenticator used to authenticate the ID token.
   */
  private IdTokenAuthenticator idTokenAuth;

  /**
   * Construct Datastore Mobile api servlet.
   */
  public DatastoreMobileApiServlet() {
    // A servlet container uses this no-argument constructor, which builds the OAuth-backed auth
    // service and a new authenticator.
    this(new AuthServiceImpl(OAuthServiceFactory.getOAuthService()), new IdTokenAuthenticator());
  }

  /**
   * Construct Datastore Mobile api servlet using the specified AuthService.
   *
   * @param authService an AuthService used to to retrieve user permissions.
   * @param idTokenAuth used to authenticate the user's ID token.
   */
  @VisibleForTesting public DatastoreMobileApiServlet(AuthService authService,
      IdTokenAuthenticator idTokenAuth) {
    // The app id is read once, at construction, so an ApiProxy environment must already be
    // available when the servlet is created.
    this(new DatastoreMobileRpcService(ApiProxy.getCurrentEnvironment().getAppId(),
        authService, idTokenAuth), idTokenAuth);
  }

  /**
   * Construct Datastore Mobile api servlet using the specified
   * DatastoreMobileRpcService.
   *
   * @param rpcService the DatastoreMobileRpcService to serve.
   * @param idTokenAuth used to authenticate the user's ID token.
   */
  DatastoreMobileApiServlet(final DatastoreMobileRpcService rpcService,
      IdTokenAuthenticator idTokenAuth) {
    // The base class takes its auth service from the RPC service, so both sides use what the RPC
    // service holds.
    super(rpcService.getAuthService(), Clock.SYSTEM_CLOCK, rpcService);
    this.idTokenAuth = idTokenAuth;
  }

  @Override protected String getApiHeader() {
    return API_HEADER;
  }

  @Override protected String[] getOAuthScopeStrings() {
    return OAUTH2_SCOPE_STRINGS;
  }

  @Override protected String[] getOAuthScopeCodes() {
    return OAUTH2_SCOPE_CODES;
  }

  @Override protected void authenticate(RpcHandler.RequestPermissions requiredPermissions,
      @Nullable MessageLite requestHeader) throws RpcException {
    // This stays null unless a check fails, so that each failure below leaves the method as the
    // same RpcException.
    String errMsg = null;

    // Gets the Apiary Peer Authorization and ClientID Authorization.
    String peerAuthorizationToken = getPeerAuthorization(requestHeader);
    // Both getters return "" for a null header, so a request without a header always takes the
    // OAuth branch.
    String clientIdTokenWithBearer = getAuthorization(requestHeader);

    if (!peerAuthorizationToken.isEmpty()) {
      try {
        // An Apiary peer ID token is provided: parses the client ID token,
        // authenticates it against the peer token, and compares the project id
        // it carries with this app's ID.
        Matcher clientIdTokenMatcher = CLIENT_ID_TOKEN_REGEX.matcher(clientIdTokenWithBearer);
        // matches() needs the whole value to be "Bearer", then whitespace, then the token. For
        // "Bearer abc" the token is "abc", while a bare "abc" or "" throws and is reported as bad
        // credentials.
        if (clientIdTokenMatcher.matches()) {
          String clientTokenProjectId;
          String clientIdToken = clientIdTokenMatcher.group("token");
          idTokenAuth.authenticate(peerAuthorizationToken, clientIdToken);
          // This runs only after authenticate returns normally. If authenticate throws, the
          // project comparison is skipped and the catch sets the message.
          clientTokenProjectId = idTokenAuth.getProjectId();
          String appId = ApiProxy.getCurrentEnvironment().getAppId();
          errMsg = matchProjectId(appId, clientTokenProjectId);
        } else {
          throw new GeneralSecurityException(
              INVALID_CLIENT_ID_ERROR + ": invalid client id token=" + clientIdTokenWithBearer);
        }
      } catch (GeneralSecurityException|IOException e) {
        errMsg = INVALID_USER_CRED_ERROR + ": " + e.getMessage();
      }
    } else {
      try {
        // Checks if the batch get user permission fails. Or checks if current
        // app ID does not match client ID.
        authService.getUserPermissions(OAUTH2_SCOPE_CODES, false);
        String appId = ApiProxy.getCurrentEnvironment().getAppId();
        // Here the project id comes straight from a header field, not from a token checked by the
        // authenticator. For a null header it is "", which cannot match because the project
        // pattern needs at least one character.
        String clientTokenProjectId = getClientTokenProjectId(requestHeader);
        errMsg = matchProjectId(appId, clientTokenProjectId);
      } catch (OAuthRequestException e) {
        errMsg = INVALID_USER_CRED_ERROR + ": " + e.getMessage();
      }
    }

    // Throws Rpc Exception if the code fails the checks.
    if (errMsg != null) {
      // A project mismatch from matchProjectId also reaches this throw, so a valid token for
      // another project is refused in the same way as bad credentials.
      throw new RpcException(Codes.Code.PERMISSION_DENIED, errMsg);
    }
  }

  /**
   * Compares the project id from client id token with the Datastore appID.
   *
   * @param appId DS Service project ID.
   * @param clientTokenProjectId Project ID extracted from client token.
   *
   * @return the error message or null if the project id matches.
   */
  @VisibleForTesting static String matchProjectId(String appId, String clientTokenProjectId) {
    String errorMessage = null;

    // The pattern is an optional "cluster~" prefix followed by a project, which is an optional
    // "domain:" part and a display name. All sections use lower-case letters, digits and hyphens
    // (the domain also allows dots), and each is at most 100 characters.
    Matcher appMatcher = APP_ID_REGEX.matcher(appId);
    if (appMatcher.matches()) {
      // Only the project group is compared, so any cluster prefix is ignored. For example,
      // "s~my-app" gives "my-app" and matches a client id of "my-app", while "example.com:my-app"
      // needs the domain in the client id as well.
      if (!appMatcher.group("project").equals(clientTokenProjectId)) {
        errorMessage =
            INVALID_CLIENT_ID_ERROR
            + ": expected=" + appMatcher.group("project") + ", got=" + clientTokenProjectId;
      }
    } else {
      // An app id outside the pattern, such as one with upper-case letters, always fails whatever
      // the client id is.
      errorMessage = INVALID_CLIENT_ID_ERROR
          + ": invalid project id=" + appId;
    }

    return errorMessage;
  }

  /**
   * Gets the PeerAuthorization header info of a given request.
   *
   * @param requestHeader Request header that contains the auth info.
   *
   * @return PeerAuthorization header info in string format.
   */
  @VisibleForTesting
  public String getPeerAuthorization(MessageLite requestHeader) {
    // Any non-null header must be a DatastoreMobileService.RequestHeader, because another
    // MessageLite type causes a ClassCastException.
    return requestHeader == null ? ""
        : ((DatastoreMobileService.RequestHeader) requestHeader).getApiaryIdToken();
  }

  /**
   * Gets ClientIdToken header info of a given request.
   * ClientId token is in the form of "Bearer [id-token]".
   *
   * @param requestHeader Request header that contains the auth info.
   *
   * @return ClientIdToken header info in string format.
   */
  @VisibleForTesting
  public String getAuthorization(MessageLite requestHeader) {
    // The value keeps its "Bearer" prefix, and authenticate strips it with CLIENT_ID_TOKEN_REGEX.
    return requestHeader == null ? ""
        : ((DatastoreMobileService.RequestHeader) requestHeader).getClientIdToken();
  }

  /**
   * Gets project id from ClientToken field of requestHeader.
   *
   * @param requestHeader Request header that contains the project id.
   *
   * @return project id from ClientToken in string format.
   */
  private String getClientTokenProjectId(MessageLite requestHeader) {
    return requestHeader == null ? ""
        : ((DatastoreMobileService.RequestHeader) requestHeader).getClientTokenProjectId();
  }

  /**
   * Inject a RequestHeader into a service call so it is factored in when the
   * authenticate() method is called.
   *
   * @param uri the URI of the handler to use.
   * @param request serialized protocol buffer of the request.
   * @param requestHeader The request header.
   * @return serialized protocol buffer of the request with the header.
   * @throws IOException if there's an error processing the request.
   */
  @VisibleForTesting(productionVisibility = VisibleForTesting.Visibility.NONE)
  public byte[] injectRequestHeaderForTest(String uri, byte[] request,
      DatastoreMobileService.RequestHeader requestHeader) throws IOException {

    // The handler registered for uri must be a DatastoreMobileRpcHandler, or the cast throws.
    DatastoreMobileRpcHandler<?, ?> handler =
        (DatastoreMobileRpcHandler<?, ?>) getHandler(uri);
    MessageLite requestMessage = handler.deserializeWithHeader(request, requestHeader);
    // The combined message is re-serialized so the test can send it as an ordinary request body.
    return requestMessage.toByteArray();
  }
}
