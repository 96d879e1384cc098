/*
 * Extends the Stubby server configuration with per-method server parameters keyed by protobuf
 * method descriptor, so settings can be applied to one method or to all of them. Parameters must
 * be registered through addMethodParameters before a setter can reach them.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.impl.RpcServerConfig;
import com.google.net.ssl.SslSecurityLevel;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * StubbyRpcServerConfig extends com.google.net.rpc.impl.RpcServerConfig
 * to facilitate the further configuration of the underlying RPC's.
 *
 */
public class StubbyRpcServerConfig extends RpcServerConfig {

  /**
   * A plain HashMap; writes from several threads need outside locking.
   */
  private final Map<Descriptors.MethodDescriptor, RpcServerParameters> methodParameters =
      Maps.newHashMap();

  public StubbyRpcServerConfig(String serviceName) {
    super(serviceName);
  }

  void addMethodParameters(Descriptors.MethodDescriptor methodDescriptor,
      RpcServerParameters serverParameters) {
    // A second call for the same descriptor replaces the earlier parameters.
    methodParameters.put(methodDescriptor, serverParameters);
  }

  public void setRpcRunner(Executor runner) {
    // Applies only to methods already registered; methods added later keep their own runner.
    for (RpcServerParameters params : methodParameters.values()) {
      params.setRpcRunner(runner);
    }
  }

  public void setServerLogging(Descriptors.MethodDescriptor method, int maxBytes) {
    // Rejects descriptors that were never registered instead of failing with a null entry.
    if (!methodParameters.containsKey(method)) {
      throw new IllegalArgumentException(
          "MethodDescriptor does not match any in the service.");
    }
    methodParameters.get(method).setServerLogging(maxBytes);
  }

  public void setSecurityLevel(Descriptors.MethodDescriptor method,
      SslSecurityLevel securityLevel) {
    if (!methodParameters.containsKey(method)) {
      throw new IllegalArgumentException(
          "MethodDescriptor does not match any in the service.");
    }
    methodParameters.get(method).setSecurityLevel(securityLevel);
  }
}
