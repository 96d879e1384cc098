/*
 * Hosts App Engine's local services for tests or manual runs. startServices brings up the local
 * datastore, search, user and rdbms services on the calling thread and wraps ApiProxy's global
 * delegate in an OAuth scope check. start then serves three API servlets from embedded Jetty. Each
 * HTTP request first passes a filter that gives its thread a copy of the startup environment,
 * carrying the request's bearer token as an attribute, which OAuthScopes reads when a user lookup
 * arrives. close stops the server before tearing the services down.
 */
package com.google.appengine.host;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalRdbmsServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalSearchServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.google.appengine.tools.development.testing.LocalUserServiceTestConfig;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.api.UserServicePb;
import com.google.apphosting.client.datastoreservice.app.DatastoreApiServlet;
import com.google.apphosting.client.datastoreservice.app.mobile.DatastoreMobileApiServlet;
import com.google.apphosting.client.searchservice.app.CloudSearchApiServlet;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Future;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Plays App Engine's part on this machine: embedded Jetty serves the Datastore Mobile, Cloud
 * Datastore and Cloud Search API servlets, with App Engine's local API services behind them
 * (datastore_v4, search, user/OAuth, rdbms on MariaDB). Settings: appengine-host.properties.
 */
public final class AppEngineHost implements AutoCloseable {
  /**
   * The attribute key under which the filter stores a request's bearer token and OAuthScopes reads
   * it back.
   */
  static final String TOKEN_ATTRIBUTE = "com.google.appengine.host.oauth_token";

  /**
   * Owns the local services, which close tears down after the server stops.
   */
  private final LocalServiceTestHelper helper;
  private final Server server;

  private AppEngineHost(LocalServiceTestHelper helper, Server server) {
    this.helper = helper;
    this.server = server;
  }

  /**
   * A null path reads appengine-host.properties from the classpath, and any other path is read as
   * a file. Either way, try-with-resources closes the stream.
   */
  public static Properties settings(String path) throws IOException {
    Properties settings = new Properties();
    try (InputStream in = path == null
        ? AppEngineHost.class.getResourceAsStream("/appengine-host.properties") : new FileInputStream(path)) {
      settings.load(in);
    }
    return settings;
  }

  /** Starts App Engine's local services on this thread, so calls made here reach them too. */
  public static LocalServiceTestHelper startServices(Properties settings) {
    // The rdbms settings supply the JDBC driver's user and password. A missing key puts null in
    // the map.
    Map<String, String> driverProperties = new HashMap<String, String>();
    driverProperties.put("user", settings.getProperty("rdbms.user"));
    driverProperties.put("password", settings.getProperty("rdbms.password"));
    LocalServiceTestHelper helper = new LocalServiceTestHelper(
        new LocalDatastoreServiceTestConfig(),
        new LocalSearchServiceTestConfig(),
        new LocalUserServiceTestConfig()
            .setOAuthEmail(settings.getProperty("oauth.email"))
            .setOAuthUserId(settings.getProperty("oauth.user.id"))
            .setOAuthAuthDomain("gmail.com")
            .setOAuthIsAdmin(Boolean.parseBoolean(settings.getProperty("oauth.admin"))),
        new LocalRdbmsServiceTestConfig()
            .setDriverClass("org.mariadb.jdbc.Driver")
            .setJdbcConnectionStringFormat("jdbc:mariadb://" + settings.getProperty("rdbms.host") + ":"
                + settings.getProperty("rdbms.port") + "/%s")
            .setExtraDriverProperties(driverProperties));
    // setUp installs the local ApiProxy delegate and an environment on this thread. The next lines
    // build on both, so this call must come first.
    helper.setUp();
    helper.getApiProxyLocal().setProperty("datastore.force_is_high_replication", "true");
    @SuppressWarnings("unchecked")
    ApiProxy.Delegate<ApiProxy.Environment> local = ApiProxy.getDelegate();
    // The delegate is global, so every API call from any thread now passes through OAuthScopes
    // before it reaches the local services.
    ApiProxy.setDelegate(new OAuthScopes(local, settings));
    return helper;
  }

  public static AppEngineHost start(Properties settings) throws Exception {
    LocalServiceTestHelper helper = startServices(settings);
    // Captured on the starting thread, because Jetty's request threads have no environment of
    // their own. The filter copies it for each request.
    final ApiProxy.Environment environment = ApiProxy.getCurrentEnvironment();
    // Host and port come from settings, and a missing port makes parseInt throw. Port 0 lets Jetty
    // choose a port, which port() then reports.
    Server server = new Server(new InetSocketAddress(settings.getProperty("http.host"),
        Integer.parseInt(settings.getProperty("http.port"))));
    ServletContextHandler context = new ServletContextHandler();
    context.setContextPath("/");
    // ApiProxy's environment is thread-local: each request thread gets its own, carrying the
    // request's OAuth token to the sign-in stand-in.
    context.addFilter(new FilterHolder(new Filter() {
      public void init(FilterConfig config) {
      }

      public void destroy() {
      }

      public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
          throws IOException, ServletException {
        String authorization = ((HttpServletRequest) request).getHeader("Authorization");
        RequestEnvironment requestEnvironment = new RequestEnvironment(environment);
        // Only a "Bearer " header sets the token, and 7 is the length of that prefix, so "Bearer
        // abc " stores "abc". Without such a header the copy has no token, and any OAuth lookup
        // fails the scope check.
        if (authorization != null && authorization.startsWith("Bearer ")) {
          requestEnvironment.getAttributes().put(TOKEN_ATTRIBUTE, authorization.substring(7).trim());
        }
        ApiProxy.setEnvironmentForCurrentThread(requestEnvironment);
        try {
          chain.doFilter(request, response);
        } finally {
          // Cleared in finally, so a pooled thread never carries this request's token into the
          // next request.
          ApiProxy.clearEnvironmentForCurrentThread();
        }
      }
    }), "/*", EnumSet.of(DispatcherType.REQUEST));
    // Each API gets its own path prefix under the root context.
    context.addServlet(new ServletHolder(new DatastoreMobileApiServlet()), "/datastoremobile/*");
    context.addServlet(new ServletHolder(new DatastoreApiServlet()), "/datastore/*");
    context.addServlet(new ServletHolder(new CloudSearchApiServlet()), "/cloudsearch/*");
    server.setHandler(context);
    server.start();
    return new AppEngineHost(helper, server);
  }

  public int port() {
    // Reads the bound port from the first connector, so it returns the real port even when the
    // setting asked for 0.
    return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  @Override
  public void close() throws Exception {
    // The server stops first, so no request reaches the services while they are being torn down.
    server.stop();
    helper.tearDown();
  }

  public static void main(String[] args) throws Exception {
    // An optional first argument names a properties file. Without it, the classpath copy is used.
    AppEngineHost host = start(settings(args.length > 0 ? args[0] : null));
    System.out.println("App Engine services on http://127.0.0.1:" + host.port()
        + " (/datastoremobile, /datastore, /cloudsearch); end with Ctrl-C");
    // Blocks until the server stops, which keeps the process alive.
    host.server.join();
  }

  /** One request's environment: the app's, with attributes of its own. */
  static final class RequestEnvironment implements ApiProxy.Environment {
    private final ApiProxy.Environment app;
    private final Map<String, Object> attributes;

    RequestEnvironment(ApiProxy.Environment app) {
      this.app = app;
      // The attributes are copied, so a token added for one request never reaches the shared
      // startup environment or any other request.
      this.attributes = new HashMap<String, Object>(app.getAttributes());
    }

    /**
     * Everything except the attributes is delegated, so all requests share the startup
     * environment's app id, user and remaining time.
     */
    public String getAppId() { return app.getAppId(); }
    public String getModuleId() { return app.getModuleId(); }
    public String getVersionId() { return app.getVersionId(); }
    public String getEmail() { return app.getEmail(); }
    public boolean isLoggedIn() { return app.isLoggedIn(); }
    public boolean isAdmin() { return app.isAdmin(); }
    public String getAuthDomain() { return app.getAuthDomain(); }
    @SuppressWarnings("deprecation")
    public String getRequestNamespace() { return app.getRequestNamespace(); }
    public Map<String, Object> getAttributes() { return attributes; }
    public long getRemainingMillis() { return app.getRemainingMillis(); }
  }

  /**
   * The sign-in stand-in's check: an OAuth user lookup succeeds only when the request's token
   * grants one of the scopes asked for; the local user service then answers with the settings' user.
   */
  static final class OAuthScopes implements ApiProxy.Delegate<ApiProxy.Environment> {
    private final ApiProxy.Delegate<ApiProxy.Environment> local;
    private final Properties settings;

    OAuthScopes(ApiProxy.Delegate<ApiProxy.Environment> local, Properties settings) {
      this.local = local;
      this.settings = settings;
    }

    private void check(ApiProxy.Environment environment, String service, String method, byte[] request) {
      // Only user service GetOAuthUser calls are checked. Every other call passes through
      // untouched.
      if (!service.equals("user") || !method.equals("GetOAuthUser")) {
        return;
      }
      UserServicePb.GetOAuthUserRequest lookup = new UserServicePb.GetOAuthUserRequest();
      // Decodes the protobuf request to learn which scopes were asked for.
      lookup.mergeFrom(request);
      Object token = environment.getAttributes().get(TOKEN_ATTRIBUTE);
      // The token is looked up under the key oauth.token.<token>, whose value lists the scopes it
      // grants, separated by whitespace. An absent or unknown token grants nothing.
      String granted = token == null ? null : settings.getProperty("oauth.token." + token);
      if (granted != null) {
        List<String> grantedScopes = Arrays.asList(granted.trim().split("\\s+"));
        // The check passes if any requested scope, from the repeated list or from the single scope
        // field, is granted. For example, granted scopes "a b" and a request for "b" pass.
        for (String scope : lookup.scopess()) {
          if (grantedScopes.contains(scope)) {
            return;
          }
        }
        if (lookup.hasScope() && grantedScopes.contains(lookup.getScope())) {
          return;
        }
      }
      // Raised as an application error carrying the user service's OAUTH_INVALID_REQUEST code, so
      // the caller sees an OAuth failure and no user.
      throw new ApiProxy.ApplicationException(UserServicePb.UserServiceError.ErrorCode.OAUTH_INVALID_REQUEST.getValue(),
          "the request's token grants none of the scopes asked for");
    }

    public byte[] makeSyncCall(ApiProxy.Environment environment, String service, String method, byte[] request)
        throws ApiProxy.ApiProxyException {
      // The check runs before the local call, so a refused lookup never reaches the user service.
      check(environment, service, method, request);
      return local.makeSyncCall(environment, service, method, request);
    }

    public Future<byte[]> makeAsyncCall(ApiProxy.Environment environment, String service, String method,
        byte[] request, ApiProxy.ApiConfig config) {
      check(environment, service, method, request);
      return local.makeAsyncCall(environment, service, method, request, config);
    }

    public void log(ApiProxy.Environment environment, ApiProxy.LogRecord record) {
      // Logging and request-thread queries pass straight to the local delegate without any check.
      local.log(environment, record);
    }

    public void flushLogs(ApiProxy.Environment environment) {
      local.flushLogs(environment);
    }

    public List<Thread> getRequestThreads(ApiProxy.Environment environment) {
      return local.getRequestThreads(environment);
    }
  }
}
