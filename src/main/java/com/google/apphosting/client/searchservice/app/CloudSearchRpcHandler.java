/*
 * Common base for the Cloud Search RPC handlers. It maps search API status codes to canonical RPC
 * codes, builds error statuses and logs them at fine level, and reports no request header.
 */
package com.google.apphosting.client.searchservice.app;

import com.google.appengine.api.search.StatusCode;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.rpc.Status;
import com.google.apphosting.client.serviceapp.RpcHandler;

import java.util.logging.Logger;

abstract class CloudSearchRpcHandler<
        RequestType extends MessageLite, ResponseType extends MessageLite>
    implements RpcHandler<RequestType, ResponseType> {
  private static final Logger logger = Logger.getLogger(CloudSearchRpcHandler.class.getName());

  /**
   * Any StatusCode without a case of its own falls back to INTERNAL, the same as INTERNAL_ERROR; a
   * null code throws NullPointerException from the switch.
   */
  protected static Codes.Code fromInternalCode(StatusCode errorCode) {
    switch (errorCode) {
      case OK:
        return Codes.Code.OK;
      case INVALID_REQUEST:
        return Codes.Code.INVALID_ARGUMENT;
      case TRANSIENT_ERROR:
        return Codes.Code.UNAVAILABLE;
      case INTERNAL_ERROR:
        return Codes.Code.INTERNAL;
      case TIMEOUT_ERROR:
        return Codes.Code.DEADLINE_EXCEEDED;
      case PERMISSION_DENIED_ERROR:
        return Codes.Code.PERMISSION_DENIED;
      case CONCURRENT_TRANSACTION_ERROR:
        return Codes.Code.ABORTED;
      default:
        return Codes.Code.INTERNAL;
    }
  }

  @Override
  public Status makeError(Codes.Code errorCode, String detail) {
    logger.fine(String.format("CloudSearch rpc error code: %s, detail: %s", errorCode, detail));
    // The status carries the numeric value of the canonical code plus the detail text; a null
    // detail makes the protobuf setter throw.
    return Status.newBuilder().setCode(errorCode.getNumber()).setMessage(detail).build();
  }

  @Override
  public MessageLite getRequestHeader(RequestType requestType) {
    // These handlers use no request header, so null is returned for every request.
    return null;
  }
}
