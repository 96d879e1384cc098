/*
 * Serves protobuf RPCs over HTTP. The constructor hands each RpcService this registry, and
 * registerHandler fills two maps keyed by a method spec. For every request the URI is turned into
 * the same key, which selects the handler and its API format. A POST then parses the body with the
 * handler's parser, checks the caller through AuthService against the permissions the request
 * needs, builds call options from an optional deadline header, calls the handler and writes the
 * protobuf reply. A GET only confirms that the RPC exists and that the caller may read. Failures
 * become either a handler-built protobuf error or a JSON text body.
 */
package com.google.apphosting.client.serviceapp;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.com.google.rpc.Status;
import com.google.appengine.repackaged.org.joda.time.Instant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base servlet to facilitate protobuf over HTTP calls. This servlet provides doGet and doPost
 * handlers. The URI determines the fully qualified RPC name, "service/version/rpc."
 *
 * <p>The "authenticateAndDoCall" can be overridden to include additional authentication checks
 * before doCall.
 *
 * <p>Each RPC is uniquely addressed with a "RpcHandler".
 */
public abstract class BaseApiServlet extends HttpServlet implements ServiceRegistry {

  /**
   * Deadline in seconds, parsed as a double by getDeadlineFromHttpRequest.
   */
  public static final String DEADLINE_HEADER = "X-Datastore-Deadline";

  private static final String PROTOBUF_CONTENT_TYPE = "application/x-protobuf";
  private static final Logger logger = Logger.getLogger(BaseApiServlet.class.getName());

  /**
   * Matches exactly three non-slash segments, so "/svc/v1/rpc" gives group 1 "svc/v1/rpc", which
   * is already the V1 key form.
   */
  private static final Pattern URI_PATTERN = Pattern.compile("/([^/]*/[^/]*/[^/]*)");
  /**
   * Group 1 is service/version, group 2 the project id and group 3 the rpc with its leading slash.
   * For example, "/svc/v1/projects/p/lookup" gives "svc/v1", "p" and "/lookup".
   */
  private static final Pattern V1_URI_PATTERN =
      Pattern.compile("/([^/]*/[^/]*)/(?:datasets|projects)/([^/]*)(/[^/]*)");
  /**
   * The rpc follows a colon instead of a slash. For example, "/svc/v1/projects/p:lookup" gives
   * "svc/v1", "p" and ":lookup", which join into the V2 key "svc/v1:lookup".
   */
  private static final Pattern V2_URI_PATTERN =
      Pattern.compile("/([^/]*/[^/]*)/projects/([^:]*)(:[^/]*)");

  /**
   * Both maps use the same method-spec keys and are written together in registerHandler. The
   * request paths only read them, and a handler and its format are always looked up from the same
   * key.
   */
  private final Map<String, RpcHandler<?, ?>> rpcHandlerMap = new HashMap<>();
  private final Map<String, ApiFormat> apiFormatMap = new HashMap<>();
  protected final AuthService authService;
  /**
   * Supplies the current time that createCallOptions adds the header deadline to.
   */
  private final Clock clock;

  protected BaseApiServlet(AuthService authService, Clock clock, RpcService... services) {
    this.authService = authService;
    this.clock = clock;

    // Each service calls back into registerHandler here, so all handlers exist before the first
    // request arrives.
    for (RpcService service : services) {
      service.registerService(this);
    }
  }

  //
  // Public API
  //

  @Override
  public <R extends MessageLite, S extends MessageLite> void registerHandler(
      String service,
      String version,
      String rpc,
      ApiFormat apiFormat,
      RpcHandler<R, S> rpcHandler) {
    String methodSpec;

    // V1 keys join every part with slashes and V2 keys put a colon before the rpc. These are the
    // same two shapes that getMethodSpec builds from URIs.
    switch (apiFormat) {
      case V1:
        methodSpec = String.format("%s/%s/%s", service, version, rpc);
        break;
      case V2:
        if (!Utils.isDevelopmentEnvironment()) {
          throw new IllegalArgumentException(
              "V2-format handlers cannot be registered when "
                  + "running outside of the development environment.");
        }
        methodSpec = String.format("%s/%s:%s", service, version, rpc);
        break;
      default:
        throw new IllegalArgumentException("Unknown ApiFormat: " + apiFormat);
    }

    // Outside the development environment, method specs are matched in lower case.
    if (!Utils.isDevelopmentEnvironment()) {
      // getMethodSpecMapKey lower-cases incoming keys in the same way, so without this a
      // mixed-case registration would never match a request.
      methodSpec = methodSpec.toLowerCase();
    }
    // Registering the same spec again replaces the earlier handler and format.
    rpcHandlerMap.put(methodSpec, rpcHandler);
    apiFormatMap.put(methodSpec, apiFormat);
  }

  //
  // HttpServlet implementation.
  //

  @Override
  protected void doGet(HttpServletRequest httpRequest, HttpServletResponse httpResponse) {
    logger.fine("ApiServlet GET");
    RpcHandler<?, ?> rpcHandler;
    ApiFormat apiFormat;

    // A GET only checks that the RPC exists and that the caller may read.
    try {
      // Both lookups rebuild the key from the URI. A malformed URI, a wrong project or an unknown
      // rpc becomes a plain-text 400, because no handler exists yet to build a protobuf error.
      rpcHandler = getHandler(httpRequest.getRequestURI());
      apiFormat = getApiFormat(httpRequest.getRequestURI());
    } catch (IOException e) {
      logger.log(Level.INFO, e.getMessage());
      writeTextResponse(httpResponse, 400, e.getMessage()); // Invalid Argument
      return;
    }

    try {
      // The request header is null because a GET has no body to parse, and READ is required
      // whatever the handler would demand for a POST.
      authenticate(RpcHandler.RequestPermissions.READ, null /* requestHeader */);
      writeTextResponse(httpResponse, 200, "Valid RPC");
    } catch (RpcException e) {
      logger.log(Level.INFO, "Exception authenticating.", e);
      writeErrorResponse(
          rpcHandler, httpRequest, httpResponse, e.getErrorCode(), e.getMessage(), apiFormat);
    }
  }

  @Override
  public void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) {
    logger.fine("ApiServlet POST");
    RpcHandler<?, ?> rpcHandler;
    ApiFormat apiFormat;

    try {
      // Same lookup as GET, with the same plain-text 400 on failure.
      rpcHandler = getHandler(httpRequest.getRequestURI());
      apiFormat = getApiFormat(httpRequest.getRequestURI());

    } catch (IOException e) {
      logger.log(Level.INFO, e.getMessage());
      writeTextResponse(httpResponse, 400, e.getMessage()); // Invalid Argument
      return;
    }

    authenticateAndDoCall(rpcHandler,httpRequest, httpResponse, apiFormat);
  }

  //
  // POST implementation.
  //

  public <R extends MessageLite, S extends MessageLite> void authenticateAndDoCall(
      RpcHandler<R, S> rpcHandler,
      HttpServletRequest httpRequest,
      HttpServletResponse httpResponse,
      ApiFormat apiFormat) {
    // Read Request.
    R request;
    MessageLite requestHeader;
    try {
      // A failed parse, including an unsupported content type, is answered as INVALID_ARGUMENT.
      request = readRequestProto(rpcHandler.getParser(), httpRequest);
      requestHeader = rpcHandler.getRequestHeader(request);
    } catch (IOException exception) {
      logger.log(Level.INFO, "Exception reading rpc request message.", exception);
      writeErrorResponse(
          rpcHandler,
          httpRequest,
          httpResponse,
          Codes.Code.INVALID_ARGUMENT,
          exception.getMessage(),
          apiFormat);
      return;
    }

    // Authenticate.
    try {
      // The required permissions come from the parsed request, so parsing must happen first. A
      // READ_WRITE request also needs the writer flag.
      authenticate(rpcHandler.getRequiredPermissions(request), requestHeader);
    } catch (RpcException e) {
      logger.log(Level.INFO, "Exception authenticating.", e);
      writeErrorResponse(
          rpcHandler, httpRequest, httpResponse, e.getErrorCode(), e.getMessage(), apiFormat);

      return;
    }

    // Do call.
    S response;
    try {
      // A missing or non-numeric header gives null, which selects CallOptions.DEFAULT.
      Double deadline = getDeadlineFromHttpRequest(httpRequest);
      RpcHandler.CallOptions callOptions = createCallOptions(deadline);
      // An RpcException from the handler keeps its own code, while an IOException is reported as
      // INVALID_ARGUMENT.
      response = call(rpcHandler, request, callOptions);
    } catch (RpcException exception) {
      logger.log(Level.INFO, "Exception executing rpc.", exception);
      writeErrorResponse(
          rpcHandler,
          httpRequest,
          httpResponse,
          exception.getErrorCode(),
          exception.getMessage(),
          apiFormat);
      return;
    } catch (IOException exception) {
      logger.log(Level.INFO, "Exception executing rpc.", exception);
      writeErrorResponse(
          rpcHandler,
          httpRequest,
          httpResponse,
          Codes.Code.INVALID_ARGUMENT,
          exception.getMessage(),
          apiFormat);
      return;
    }

    // Write response.
    try {
      // Once the success body is being written, no error response is attempted; a failure is only
      // logged.
      writeResponseProto(response, httpResponse, 200);
    } catch (IOException exception) {
      logger.log(Level.INFO, "Exception sending rpc response message.", exception);
    }
  }

  //
  // Helpers
  //

  private String getMethodSpec(String uri) throws IOException {
    Matcher m;

    if (!Utils.isDevelopmentEnvironment()) {
      // Outside the development environment the plain "service/version/rpc" form is tried first.
      m = URI_PATTERN.matcher(uri);
      // matches() must cover the whole URI, so a project-qualified URI with five segments fails
      // here and falls through to the patterns below.
      if (m.matches()) {
        return m.group(1);
      }
    }

    // In the development environment only the project-qualified forms are accepted.
    m = V1_URI_PATTERN.matcher(uri);
    if (!m.matches()) {
      m = V2_URI_PATTERN.matcher(uri);
    }

    if (!m.matches()) {
      throw new IOException("Malformed uri: " + uri);
    }

    // Group 2 is the project id in both patterns, and a URI naming any project other than the
    // hosted one is rejected.
    String requestedProjectId = m.group(2);
    String hostedProjectId = Utils.getHostedProjectId();
    if (!hostedProjectId.equals(requestedProjectId)) {
      throw new IOException(
          String.format(
              "Hosted project, %s, does not match requested project, %s.",
              hostedProjectId, requestedProjectId));
    }

    // Dropping the project gives the registered key form, for example "svc/v1" + "/lookup" or
    // "svc/v1" + ":lookup".
    return m.group(1) + m.group(3);
  }

  private String getMethodSpecMapKey(String uri) throws IOException {
    String msMapKey = getMethodSpec(uri);
    if (!Utils.isDevelopmentEnvironment()) {
      // Method specs are matched in lower case outside the development environment.
      msMapKey = msMapKey.toLowerCase();
    }
    return msMapKey;
  }

  protected RpcHandler<?, ?> getHandler(String uri) throws IOException {
    String methodSpec = getMethodSpecMapKey(uri);
    RpcHandler<?, ?> handler = rpcHandlerMap.get(methodSpec);
    // An unknown key is reported as an IOException so that both HTTP handlers answer it with a
    // 400.
    if (handler == null) {
      throw new IOException("unknown rpc: " + methodSpec);
    }
    return handler;
  }

  private ApiFormat getApiFormat(String uri) throws IOException {
    String methodSpec = getMethodSpecMapKey(uri);
    ApiFormat apiFormat = apiFormatMap.get(methodSpec);
    if (apiFormat == null) {
      throw new IOException("unknown rpc: " + methodSpec);
    }
    return apiFormat;
  }

  private static <R extends MessageLite, S extends MessageLite> S call(
      RpcHandler<R, S> rpcHandler, R request, RpcHandler.CallOptions callOptions)
      throws RpcException, IOException {
    return rpcHandler.call(callOptions, request);
  }

  @VisibleForTesting
  public RpcHandler.CallOptions createCallOptions(Double deadlineInSeconds) {
    RpcHandler.CallOptions callOptions;
    // For a deadline of 2.5 seconds at clock time T, the deadline becomes T plus (long) 2500.0 ms,
    // so fractions of a millisecond are truncated. The limit is the same 30 MiB as the default,
    // and without a header the shared DEFAULT with a null deadline is used.
    if (deadlineInSeconds != null) {
      Instant now = clock.now();
      Instant deadline = now.plus((long) (deadlineInSeconds * 1000));
      callOptions = new RpcHandler.CallOptions(30 * 1024 * 1024, deadline);
    } else {
      callOptions = RpcHandler.CallOptions.DEFAULT;
    }
    return callOptions;
  }

  /** Throws an RpcException unless the caller has the required permissions. */
  protected void authenticate(RpcHandler.RequestPermissions requiredPermissions,
      @Nullable MessageLite requestHeader)
      throws RpcException {

    // Only READ_WRITE needs writer rights, and every level needs admin through isAuthorized.
    boolean needWriterPermission = requiredPermissions == RpcHandler.RequestPermissions.READ_WRITE;

    AuthService.UserPermissions superuser = null;
    // Try the OAuth scope codes first and fall back to the scope strings.
    try {
      superuser = authService.getUserPermissions(getOAuthScopeCodes(), needWriterPermission);
    } catch (OAuthRequestException e) {
      try {
        // If both attempts throw, superuser stays null and the call is denied below.
        superuser = authService.getUserPermissions(getOAuthScopeStrings(), needWriterPermission);
      } catch (OAuthRequestException e2) {
        // Ignore
      }
    }

    boolean isAuthenticationSuccess = false;
    if (superuser != null && superuser.isAuthorized(needWriterPermission)) {
      isAuthenticationSuccess = true;
    }

    if (!isAuthenticationSuccess) {
      Codes.Code exceptionCode = Codes.Code.PERMISSION_DENIED;
      String exceptionMessage = "Unauthorized.";
      // If the user is a viewer and tries to perform a write op
      if (needWriterPermission && superuser != null && superuser.isAuthorized(false)) {
        // This message is chosen when the user is an admin but not a writer and the operation
        // writes. Every denial still carries PERMISSION_DENIED, which maps to 403.
        exceptionMessage =
            "Your account has permission as a viewer but is attempting to perform a write operataion.";
      }
      throw new RpcException(exceptionCode, exceptionMessage);
    }
  }

  protected void writeResponseProto(
      MessageLite protoResponse, HttpServletResponse httpResponse, int httpStatusCode)
      throws IOException {
    // Status and content type are set before the stream is opened, because headers cannot change
    // once body bytes are committed.
    httpResponse.setStatus(httpStatusCode);
    httpResponse.setContentType(PROTOBUF_CONTENT_TYPE);
    OutputStream out = null;
    try {
      out = httpResponse.getOutputStream();
      protoResponse.writeTo(out);
    } finally {
      // Closing in finally ends the response even when writeTo throws.
      if (out != null) {
        out.close();
      }
    }
  }

  private static <R extends MessageLite> R readRequestProto(
      Parser<R> parser, HttpServletRequest httpRequest) throws IOException {
    String contentType = httpRequest.getContentType();
    // A missing content type is treated as protobuf, and any other type is refused before the body
    // is read.
    if (contentType == null || contentType.equals(PROTOBUF_CONTENT_TYPE)) {
      InputStream in = null;
      try {
        in = httpRequest.getInputStream();
        return parser.parseFrom(in);
      } finally {
        if (in != null) {
          try {
            // A failure on close is only logged, so a request that parsed successfully is still
            // returned.
            in.close();
          } catch (IOException eio) {
            logger.log(Level.INFO, "Exception at end of reading rpc request proto message.", eio);
          }
        }
      }
    } else {
      throw new IOException("unsupported content-type: " + contentType);
    }
  }

  @VisibleForTesting
  public static Double getDeadlineFromHttpRequest(HttpServletRequest httpRequest) {
    String deadlineHeader = httpRequest.getHeader(DEADLINE_HEADER);
    Double datastoreServerDeadline = null;
    if (deadlineHeader != null) {
      try {
        // For example, "1.5" gives 1.5, while "abc" is logged and gives null, the same as a
        // missing header.
        datastoreServerDeadline = Double.parseDouble(deadlineHeader);
      } catch (Exception e) {
        logger.log(Level.WARNING, "Deadline value not a number.");
      }
    }

    return datastoreServerDeadline;
  }

  /**
   * Names the header whose presence makes V1 errors come back as protobuf rather than JSON text.
   */
  protected abstract String getApiHeader();

  /**
   * authenticate tries the scope codes first and falls back to the scope strings below.
   */
  protected abstract String[] getOAuthScopeCodes();

  protected abstract String[] getOAuthScopeStrings();

  //
  // Error response helpers
  //
  private void writeErrorResponse(
      RpcHandler<?, ?> rpcHandler,
      HttpServletRequest httpRequest,
      HttpServletResponse httpResponse,
      Codes.Code errorCode,
      String message,
      ApiFormat apiFormat) {
    String apiHeader = getApiHeader();
    // V2 requests always get protobuf errors, and V1 requests get them only when the client sent
    // the API header.
    if (httpRequest.getHeader(apiHeader) != null || apiFormat == ApiFormat.V2) {
      // Had api header, return the protocol buffer error.
      try {
        MessageLite errorResponse = rpcHandler.makeError(errorCode, message);
        writeProtoErrorResponse(errorResponse, httpResponse);
      } catch (IOException exception) {
        logger.log(Level.INFO, "IO Exception sending rpc error proto message", exception);
      }
    } else {
      // Otherwise return the error as JSON text.
      writeTextErrorResponse(httpResponse, errorCode, message);
    }
  }

  private static void writeTextErrorResponse(
      HttpServletResponse httpResponse, Codes.Code errorCode, String message) {
    // For NOT_FOUND the HTTP status and the JSON "code" field are both 404, and the escaped
    // message appears in both message fields.
    int httpStatusCode = getHttpStatusCode(errorCode);
    String statusMessage =
        String.format(
            "{\n"
                + "  \"error\": {\n"
                + "    \"errors\": [\n"
                + "     {\n"
                + "       \"domain\": \"global\",\n"
                + "       \"reason\": \"%s\",\n"
                + "       \"message\": \"%s\"\n"
                + "     }\n"
                + "    ],\n"
                + "    \"code\": %d,\n"
                + "    \"message\": \"%s\"\n"
                + "  }\n"
                + "}\n",
            errorCode.toString(),
            jsonEscape(message),
            httpStatusCode,
            jsonEscape(message));
    writeTextResponse(httpResponse, httpStatusCode, statusMessage);
  }

  private static String jsonEscape(String unescaped) {
    // Puts a backslash before each double quote so the message stays inside its JSON string
    // literal.
    return unescaped.replace("\"", "\\\"");
  }

  private static void writeTextResponse(
      HttpServletResponse httpResponse, int httpStatusCode, String message) {
    httpResponse.setStatus(httpStatusCode);
    httpResponse.setContentType("text/plain");
    ServletOutputStream out = null;

    try {
      try {
        out = httpResponse.getOutputStream();
        // The close in finally ends the response, and any IOException is logged rather than
        // thrown, so error paths never throw.
        out.print(message);
      } finally {
        if (out != null) {
          out.close();
        }
      }
    } catch (IOException exception) {
      logger.log(Level.INFO, "IO Exception sending error text", exception);
    }
  }

  private void writeProtoErrorResponse(MessageLite errorProtoResponse,
      HttpServletResponse httpResponse) throws IOException {
    // Only a Status carries a code to map to an HTTP status; any other message is sent with 200.
    int httpStatusCode = 200;
    if (errorProtoResponse instanceof Status) {
      Status status = (Status) errorProtoResponse;
      // Status holds its code as a number, and valueOf turns it back into a Codes.Code for the
      // HTTP mapping.
      httpStatusCode = getHttpStatusCode(Codes.Code.valueOf(status.getCode()));
    }
    writeResponseProto(errorProtoResponse, httpResponse, httpStatusCode);
  }

  private static int getHttpStatusCode(Codes.Code errorCode) {
    int httpStatusCode;
    // PERMISSION_DENIED and DEADLINE_EXCEEDED share 403, and any code not listed here, such as
    // INTERNAL, falls to 500.
    switch (errorCode) {
      case FAILED_PRECONDITION:
        httpStatusCode = 412; // Precondition Failed
        break;
      case ABORTED:
        httpStatusCode = 409; // Conflict
        break;
      case UNAVAILABLE:
        httpStatusCode = 503; // Service unavailable
        break;
      case PERMISSION_DENIED:
      case DEADLINE_EXCEEDED:
        httpStatusCode = 403; // Forbidden
        break;
      case INVALID_ARGUMENT:
        httpStatusCode = 400; // Bad Request
        break;
      case RESOURCE_EXHAUSTED:
        httpStatusCode = 402;
        break;
      case NOT_FOUND:
        httpStatusCode = 404;
        break;
      default:
        httpStatusCode = 500; // Internal server error
        break;
    }
    return httpStatusCode;
  }
}
