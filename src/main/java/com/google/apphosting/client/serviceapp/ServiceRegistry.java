package com.google.apphosting.client.serviceapp;

import com.google.appengine.repackaged.com.google.protobuf.MessageLite;

/**
 * Registry of RPC handlers for Protocol Buffer APIs.
 */
public interface ServiceRegistry {
  /**
   * The API format that can be handled.
   */
  public static enum ApiFormat {
    /** Method addressed as "service/version/rpc". */
    V1,
    /** Method addressed as "service/version:rpc". */
    V2
  }
  /**
   * Register a handler for an API for a particular service and version.
   */
  public <R extends MessageLite, S extends MessageLite> void registerHandler(
      String service,
      String version,
      String rpcName,
      ApiFormat apiFormat,
      RpcHandler<R, S> handler);
}
