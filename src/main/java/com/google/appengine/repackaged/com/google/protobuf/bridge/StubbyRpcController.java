/*
 * Implements the protobuf RpcController on top of one Stubby RPC object: status, error text,
 * cancellation and failure calls are forwarded to it. It also holds the streaming prototype and
 * callback that StubbyChannel reads when streamed items arrive. applyMethodOptions copies each
 * option that is set in a MethodOptions message onto an RPC, converting enums by their constant
 * names, and StubbyChannel uses it to build its per-method prototype RPCs.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.RpcCallback;
import com.google.appengine.repackaged.com.google.protobuf.RpcController;
import com.google.net.rpc.RPC;
import com.google.net.ssl.SslSecurityLevel;

/**
 * A protobuf {@link RpcController} interface that delegates the controller
 * methods to stubby.
 *
 */
public class StubbyRpcController implements RpcController {
  
  /**
   * Application error code passed to the RPC by setFailed.
   */
  private static final int FAILURE_APPLICATION_ERROR = 1;
  private final RPC rpc;
  
  // Filled in, some time after construction, when streaming callbacks are set.
  private Message streamingPrototype;
  /**
   * Stored raw so any typed callback given to setStreamingCallback fits.
   */
  private RpcCallback streamingCallback;

  public StubbyRpcController(RPC rpc) {
    this.rpc = rpc;
  }

  public RPC getStubbyRpc() {
    return rpc;
  }

  /**
   * Clears only the streaming state; the RPC's own status is left as it is.
   */
  @Override
  public void reset() {
    streamingPrototype = null;
    streamingCallback = null;
  }

  @Override
  public boolean failed() {
    // Any status other than OK counts as failed, including ACTIVE while a call is still running.
    return rpc.status() != RPC.Status.OK;
  }

  @Override
  public String errorText() {
    return rpc.errorText();
  }

  @Override
  public void startCancel() {
    rpc.startCancel();
  }

  @Override
  public void setFailed(String reason) {
    rpc.setApplicationError(FAILURE_APPLICATION_ERROR, reason);
  }

  @Override
  public boolean isCanceled() {
    return rpc.isCancelled();
  }

  @Override
  public void notifyOnCancel(RpcCallback<Object> callback) {
    // Cancel notification is not supported by this controller.
    throw new UnsupportedOperationException();
  }
  
  public <T extends Message> void setStreamingCallback(
      T streamingPrototype, RpcCallback<T> streamingCallback) {
    this.streamingPrototype = streamingPrototype;
    // The prototype's type is checked against the method's stream type when a call starts.
    this.streamingCallback = (RpcCallback) streamingCallback;
  }

  public void streamReady(Message item) {
    RpcCallback<Message> temp = (RpcCallback<Message>) streamingCallback;
    // Assumes setStreamingCallback stored a callback; the item is already of the prototype's type.
    temp.run(item);
  }

  Message getStreamingPrototype() {
    return streamingPrototype;
  }

  /**
   * Applies any new method options in the specified message to the RPC that
   * will be used for making the next RPC.
   */
  public void setMethodOptions(DescriptorProtos.MethodOptions newMethodOptions) {
    applyMethodOptions(newMethodOptions, rpc);
  }

  /**
   * Only options that are set are copied, so unset ones keep the RPC's existing values.
   */
  static void applyMethodOptions(DescriptorProtos.MethodOptions options, RPC rpc) {
    if (options.hasProtocol()) {
      // Enums map by constant name, so valueOf throws IllegalArgumentException if a name has no
      // RPC.Protocol constant.
      rpc.setProtocol(RPC.Protocol.valueOf(options.getProtocol().name()));
    }

    if (options.hasDeadline()) {
      rpc.setDeadline(options.getDeadline());
    }

    if (options.hasDuplicateSuppression()) {
      rpc.setDuplicateSuppression(options.getDuplicateSuppression());
    }

    if (options.hasFailFast()) {
      rpc.setFailFast(options.getFailFast());
    }

    if (options.hasEndUserCredsRequested()) {
      rpc.setEndUserCredsRequested(options.getEndUserCredsRequested());
    }

    if (options.hasClientLogging()) {
      rpc.setClientLogging(options.getClientLogging());
    }

    if (options.hasServerLogging()) {
      rpc.setServerLogging(options.getServerLogging());
    }

    if (options.hasSecurityLevel()) {
      rpc.setRequestedSecurityLevel(
          SslSecurityLevel.valueOf(options.getSecurityLevel().name()));
    }

    if (options.hasResponseFormat()) {
      rpc.setResponseFormat(RPC.Format.valueOf(options.getResponseFormat().name()));
    }
  }
}
