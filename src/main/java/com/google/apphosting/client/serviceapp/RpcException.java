/*
 * Carries a Codes.Code alongside the failure message so BaseApiServlet can pick an HTTP status or
 * have the handler build a protobuf error. Constructors given no code use INTERNAL, which that
 * mapping turns into a 500.
 */
package com.google.apphosting.client.serviceapp;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.apphosting.api.ApiProxy;

/**
 * Exception carrying the error code of a failed RPC.
 */
public class RpcException extends Exception {

  private final Codes.Code errorCode;

  /**
   * Same effect as the two-argument constructor, exposed as a static factory for tests.
   */
  @VisibleForTesting
  public static RpcException createForTest(Codes.Code errorCode, String message) {
    return new RpcException(errorCode, message);
  }

  public RpcException(String message) {
    super(message);
    this.errorCode = Codes.Code.INTERNAL;
  }

  public RpcException(String message, Throwable e) {
    super(message, e);
    this.errorCode = Codes.Code.INTERNAL;
  }

  /**
   * Keeps the ApiProxy failure as the cause while setting an explicit code.
   */
  public RpcException(Codes.Code errorCode, String message, ApiProxy.ApiProxyException e) {
    super(message, e);
    this.errorCode = errorCode;
  }

  public RpcException(Codes.Code errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public Codes.Code getErrorCode() {
    return errorCode;
  }

}
