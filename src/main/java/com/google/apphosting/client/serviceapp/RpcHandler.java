/*
 * Contract the servlet drives for one RPC. It parses the body with getParser, takes the auth input
 * from getRequiredPermissions and getRequestHeader, runs call with CallOptions, and on failure
 * sends what makeError returns. CallOptions pairs a response byte limit with an optional deadline.
 */
package com.google.apphosting.client.serviceapp;

import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.appengine.repackaged.org.joda.time.Instant;

import javax.annotation.Nullable;

/**
 * Definition for a specific RPC handler. The URI determines the fully qualified RPC name,
 * "service/version/rpc."
 *
 */
public interface RpcHandler<R extends MessageLite, S extends MessageLite> {

  enum RequestPermissions {
    READ, READ_WRITE
  }

  /** Additional context for a call. */
  public static class CallOptions {

    public static final int DEFAULT_MAX_RESPONSE_BYTES = 30 * 1024 * 1024;

    /**
     * Shared default with a 30 MiB limit and a null deadline.
     */
    public static final CallOptions DEFAULT = new CallOptions(DEFAULT_MAX_RESPONSE_BYTES, null);

    private final int maxResponseBytes;
    private final Instant deadline;

    public CallOptions(int maxResponseBytes, Instant deadline) {
      this.maxResponseBytes = maxResponseBytes;
      this.deadline = deadline;
    }

    /**
     * Takes the deadline as epoch milliseconds and converts it to a Joda Instant.
     */
    public CallOptions(int maxResponseBytes, long deadline) {
      this(maxResponseBytes, new Instant(deadline));
    }

    public int getMaxResponseBytes() {
      return maxResponseBytes;
    }

    public Instant getDeadline() {
      return deadline;
    }
  }

  Parser<R> getParser();

  Class<R> getRequestClass();

  RequestPermissions getRequiredPermissions(R request);

  @Nullable
  MessageLite getRequestHeader(R request);

  S call(CallOptions callOptions, R request) throws RpcException;

  /**
   * The servlet sends the result with HTTP 200 unless it is an rpc Status, whose code picks the
   * HTTP status.
   */
  MessageLite makeError(Codes.Code errorCode, String errorMessage);
}
