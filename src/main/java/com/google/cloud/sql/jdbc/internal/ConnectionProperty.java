/*
 * Defines every connection property key the driver recognizes. Each constant builds one
 * DriverPropertyInfo when it is constructed, holding its key, its default as a string or null, its
 * description and its choices. Because DriverPropertyInfo exposes public mutable fields, info()
 * hands out a new object on each call, so the stored one cannot be changed from outside. A static
 * initializer collects the constants flagged as documented into an unmodifiable set, which
 * getDefaults() returns.
 */
package com.google.cloud.sql.jdbc.internal;

import java.sql.DriverPropertyInfo;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Pairs a Driver property key with its DriverPropertyInfo. This is useful because
 * DriverPropertyInfo objects are generally mutable (we can set an arbitrary String "value")
 * and also contain redundant data.
 */
public enum ConnectionProperty {

  USER("user", Documented.DOCUMENTED, null, "Database Username"),

  PASSWORD("password", Documented.DOCUMENTED, null, "Database Password"),

  INSTANCE("instance", Documented.DOCUMENTED, null, "Google SQL Service Instance name"),

  /**
   * The numeric default -1 is kept as the string "-1", because the constructor turns every
   * non-null default into text with String.valueOf.
   */
  CONNECT_TIMEOUT_SECONDS("connectTimeoutSeconds", Documented.DOCUMENTED, -1,
                        "Connection timeout in seconds."),

  QUERY_TIMEOUT_SECONDS("queryTimeoutSeconds", Documented.DOCUMENTED, -1, "Query Timeout " +
                        "in seconds."),

  DATABASE("database", Documented.DOCUMENTED, null, "Default database to use."),

  SERVER("server", Documented.UNDOCUMENTED, null, ""),

  GOOGLEAPI_PARAMS("googleApiParams", Documented.UNDOCUMENTED, null, "Extra parameters " +
                   "used by GoogleAPI."),

  HEADER_PROVIDER_CLASS_NAME("headerProviderClassName", Documented.UNDOCUMENTED, null, "Class " +
                   "to use to inject headers into RpcGoogleApi requests."),

  /**
   * Boolean.TRUE is stored as the default string "true".
   */
  JDBC_COMPLIANT_TRUNCATION("jdbcCompliantTruncation", Documented.DOCUMENTED, Boolean.TRUE, ""),

  // OAuth2 related settings

  OAUTH2_REFRESH_TOKEN("oauth2RefreshToken", Documented.DOCUMENTED, null, "OAuth2 refresh " +
                       "token (Used by Google APIs)."),

  OAUTH2_ACCESS_TOKEN("oauth2AccessToken", Documented.DOCUMENTED, null, "OAuth2 refresh " +
                         "token (Used by Google APIs)."),

  OAUTH2_CLIENT_ID("oauth2ClientId", Documented.UNDOCUMENTED, null, "OAuth2 client id " +
                   "(Used by Google APIs)."),

  OAUTH2_CLIENT_SECRET("oauth2ClientSecret", Documented.UNDOCUMENTED, null, "OAuth2 " +
                       "client secret (Used by Google APIs)."),

  OAUTH2_AUTH_URL("oauth2AuthUrl", Documented.UNDOCUMENTED,
                  "https://accounts.google.com/o/oauth2/auth", "OAuth2 Auth URL " +
                  "(Used by Google APIs)."),

  OAUTH2_TOKEN_URL("oauth2TokenUrl", Documented.UNDOCUMENTED,
                   "https://accounts.google.com/o/oauth2/token", "OAuth2 Token URL (Used by " +
                   "Google APIs)."),

  OAUTH2_PROFILE_NAME("oauth2ProfileName", Documented.UNDOCUMENTED, null, "OAuth2 profile " +
                                      "name to use when caching credentials. " +
                                      "(Used by GPE)."),

  GAIA_MINT("gaiaMint", Documented.UNDOCUMENTED, null, "Gaia mint (Used by " +
            "Google APIs, sent from the Speckle console)."),

  SERVICE_ACCOUNT("serviceAccount", Documented.UNDOCUMENTED, null, "Service account " +
                  "used to fetch Google Compute access tokens."),

  ;

  /**
   * Holds only the constants whose documented flag is true. It is filled once in the static block
   * below and never changed afterwards.
   */
  private static final Set<ConnectionProperty> defaults;

  static {
    // The static block runs after every enum constant has been constructed, so values() is
    // complete and isDocumented() is already set. EnumSet iterates in declaration order.
    Set<ConnectionProperty> props = EnumSet.noneOf(ConnectionProperty.class);
    for (ConnectionProperty prop : ConnectionProperty.values()) {
      if (prop.isDocumented()) {
        props.add(prop);
      }
    }
    // The unmodifiable wrapper makes add or remove through getDefaults() throw instead of changing
    // the shared set.
    defaults = Collections.unmodifiableSet(props);
  }

  enum Documented {
    DOCUMENTED,
    UNDOCUMENTED
  }

  private final DriverPropertyInfo info;

  /**
   * Derived from the Documented argument, and true only for DOCUMENTED. It decides membership in
   * the defaults set.
   */
  private final boolean documented;

  ConnectionProperty(String key, Documented documented,
      Object defaultValue, String description, String... choices) {
    this.documented = (documented == Documented.DOCUMENTED);
    // A null default stays null rather than becoming the string "null", so defaultValue() can
    // report that there is no default.
    this.info = newDriverPropertyInfo(key, defaultValue != null ? String.valueOf(defaultValue) : null,
        description, choices);
  }

  public String key() {
    return info.name;
  }

  public DriverPropertyInfo info() {
    // Builds a new DriverPropertyInfo from the stored fields, so a caller that changes value or
    // description on the result leaves the enum's copy as it was.
    return newDriverPropertyInfo(info);
  }

  boolean isDocumented() {
    return documented;
  }

  String defaultValue() {
    // Returns the default string fixed at construction, or null for properties declared with no
    // default.
    return info.value;
  }

  private DriverPropertyInfo newDriverPropertyInfo(DriverPropertyInfo info) {
    return newDriverPropertyInfo(info.name, info.value, info.description, info.choices);
  }

  static DriverPropertyInfo newDriverPropertyInfo(String key, String defaultValue,
      String description, String... choices) {
    DriverPropertyInfo dpi = new DriverPropertyInfo(key, defaultValue);
    // Every property is reported as optional.
    dpi.required = false;
    dpi.description = description;
    // A varargs call with no choices yields an empty array, which is turned into null here. Since
    // no constant passes choices, every property ends up with null choices.
    dpi.choices = (choices == null || choices.length <= 0) ? null : choices;
    return dpi;
  }

  static Set<ConnectionProperty> getDefaults() {
    return defaults;
  }
}
