/*
 * Adapts a protobuf Service so the Stubby base class can serve it. The descriptor and the request
 * and response prototypes come from the wrapped service, and a handler is built for a given method
 * descriptor. That handler unwraps the RPC's request and calls the service's callMethod. Its
 * callback stores the result into the RPC's response, then signals rpcFinished. When no name or
 * registry is given, the service name defaults to the descriptor's unqualified name and the
 * registry to the empty one.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.RpcCallback;
import com.google.appengine.repackaged.com.google.protobuf.Service;
import com.google.net.rpc.RPC;
import com.google.net.rpc.impl.ApplicationHandler;

/**
 * Wraps a protobuf {@link Service} implementation so that it can be served over Stubby.
 */
public class StubbyService extends AbstractStubbyService {
  private final Service service;

  /** @see {@link StubbyService#StubbyService(Service, String, ExtensionRegistry)}. */
  public StubbyService(Service service) {
    // getName gives the unqualified service name, not the full name, so two services with the same
    // simple name in different packages bind under the same name.
    this(service, service.getDescriptorForType().getName(), ExtensionRegistry.getEmptyRegistry());
  }
  
  /** @see {@link StubbyService#StubbyService(Service, String, ExtensionRegistry)}. */
  public StubbyService(Service service, String serviceName) {
    this(service, serviceName, ExtensionRegistry.getEmptyRegistry());
  }
  
  /** @see {@link StubbyService#StubbyService(Service, String, ExtensionRegistry)}. */
  public StubbyService(Service service, ExtensionRegistry registry) {
    this(service, service.getDescriptorForType().getName(), registry);
  }

  /**
   * Creates a Service wrapper for the given Service implementation.
   *
   * @param service Protobuf service implementation.
   * @param serviceName Name of the service to bind with the server.
   * @param registry Extension registry to use when parsing requests.
   */
  public StubbyService(Service service, String serviceName, ExtensionRegistry registry) {
    // The base class keeps the name and registry; the registry reaching each handler arrives as a
    // newApplicationHandler argument.
    super(serviceName, registry);
    this.service = service;
  }

  @Override Descriptors.ServiceDescriptor getDescriptorForType() {
    return service.getDescriptorForType();
  }

  @Override Message getRequestPrototype(Descriptors.MethodDescriptor method) {
    return service.getRequestPrototype(method);
  }

  @Override Message getResponsePrototype(Descriptors.MethodDescriptor method) {
    return service.getResponsePrototype(method);
  }
  
  @Override ApplicationHandler newApplicationHandler(
      Descriptors.MethodDescriptor methodDescriptor, ExtensionRegistry extensionRegistry) {
    return new StubbyApplicationHandler(methodDescriptor, service, extensionRegistry);
  }
  
  static final class StubbyApplicationHandler extends AbstractStubbyApplicationHandler {
    private final Descriptors.MethodDescriptor methodDescriptor;
    private final Service service;
    
    StubbyApplicationHandler(
        Descriptors.MethodDescriptor methodDescriptor, Service service,
        ExtensionRegistry extensionRegistry) {
      super(extensionRegistry);
      this.methodDescriptor = methodDescriptor;
      this.service = service;
    }

    @Override void internalHandleRequest(final RPC rpc, StubbyRpcController controller) {
      // Both casts require the RPC's internal request and response objects to be DowngradedMessage
      // instances, or a ClassCastException is thrown.
      final DowngradedMessage query = (DowngradedMessage) rpc.internalRequest();
      final DowngradedMessage response = (DowngradedMessage) rpc.internalResponse();
      final RpcCallback<Message> callback = new RpcCallback<Message>() {
        @Override public void run(Message result) {
          // A null result is replaced with the method's response prototype, so the response is
          // always set before completion.
          if (result == null) {
            result = service.getResponsePrototype(methodDescriptor);
          }
          response.setProto2Message(result);
          // rpcFinished must follow setProto2Message so the finished RPC carries the stored
          // result.
          rpc.internalCallback().rpcFinished();
        }
      };
      // The RPC completes only from the callback; a service that never invokes it leaves the call
      // unfinished.
      service.callMethod(methodDescriptor, controller, query.getProto2Message(), callback);
    }

    @Override String getStreamType() {
      return methodDescriptor.getOptions().getStreamType();
    }
  }
}
