/*
 * Bridges protobuf service calls onto a Stubby RPC stub. At construction one prototype RPC per
 * service method is built, carrying that method's options and the full name "/service.method", and
 * stored at the method's descriptor index. Each call is checked against the service, its request
 * and response are wrapped as DowngradedMessage, and it is started through the inherited blocking,
 * non-blocking or streaming start methods using the caller's RPC and the method's prototype.
 * Callers must pass a StubbyRpcController, whose streaming prototype and callback receive stream
 * items parsed with the channel's extension registry. Blocking calls return the response directly,
 * while non-blocking calls hand it to the caller's callback when the RPC finishes.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.io.protocol.RawMessage;
import com.google.appengine.repackaged.com.google.protobuf.BlockingRpcChannel;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.MutableMessage;
import com.google.appengine.repackaged.com.google.protobuf.RpcCallback;
import com.google.appengine.repackaged.com.google.protobuf.RpcChannel;
import com.google.appengine.repackaged.com.google.protobuf.RpcController;
import com.google.appengine.repackaged.com.google.protobuf.ServiceException;
import com.google.appengine.repackaged.com.google.protobuf.UninitializedMessageException;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcException;
import com.google.net.rpc.RpcStreamingCallback;
import com.google.net.rpc.RpcStub;
import com.google.net.rpc.RpcStubFactory;
import com.google.net.rpc.RpcStubParameters;
import com.google.net.rpc3.impl.compatibility.Rpc1CompatibilityStub;

import java.util.List;

import javax.annotation.Nullable;

/**
 * An {@link RpcChannel} implementation that calls through to a Stubby-based
 * RPC framework.
 *
 */
public class StubbyChannel extends Rpc1CompatibilityStub
    implements RpcChannel, BlockingRpcChannel {

  /**
   * Passed by callBlockingMethod, which returns the response itself, so rpcFinished has nothing to
   * deliver.
   */
  private static final RpcCallback<Message> NO_OP_CALLBACK =
      new RpcCallback<Message>() {
        @Override
        public void run(Message parameter) {}
      };

  /**
   * Calls are accepted only for methods whose service is this exact descriptor instance.
   */
  private final Descriptors.ServiceDescriptor serviceDescriptor;
  /**
   * Used both to wrap request and response and to parse streamed items.
   */
  private final ExtensionRegistry extensionRegistry;
  /**
   * Indexed by MethodDescriptor.getIndex(), so its length equals the number of methods in the
   * service.
   */
  private final RPC[] prototypeRpc;
  
  /**
   * Create a channel to be used for talking to the service named by the
   * corresponding {@link Descriptors.ServiceDescriptor}. The
   * {@link Descriptors.ServiceDescriptor#getName()} value is used
   */

  public StubbyChannel(Descriptors.ServiceDescriptor descriptor, RpcStubParameters parameters) {
    // Uses the short service name, so method names come out as "/" + name + "." + method.
    this(descriptor, parameters, descriptor.getName());
  }
  
  public StubbyChannel(Descriptors.ServiceDescriptor descriptor, 
      RpcStubParameters parameters, 
      ExtensionRegistry extensionRegistry) {
    this(descriptor, parameters, descriptor.getName(), extensionRegistry);
  }

  /**
   * Create a channel to be used for talking to the service described by the
   * corresponding {@link Descriptors.ServiceDescriptor}. Full method names are
   * formed as "/" + {@code fullServiceName} + "." + method name.
   */
  
  public StubbyChannel(Descriptors.ServiceDescriptor serviceDescriptor,
      RpcStubParameters parameters, String fullServiceName) {
    // With no registry given, the empty registry is used, so extensions are not parsed.
    this(serviceDescriptor, parameters, fullServiceName, ExtensionRegistry.getEmptyRegistry());
  }
  
  /**
   * Create a channel to be used for talking to the service described by the 
   * corresponding {@link Descriptors.ServiceDescriptor}. Full method names are
   * formed as "/" + {@code fullServiceName} + "." + method name.
   */
  
  public StubbyChannel(Descriptors.ServiceDescriptor serviceDescriptor, 
      RpcStubParameters parameters, 
      String fullServiceName, 
      ExtensionRegistry extensionRegistry) {
    // checkNotNull runs only after the superclass has already received the registry, so a null
    // registry still throws, just after super().
    super(fullServiceName, parameters, null, extensionRegistry);
    this.serviceDescriptor = serviceDescriptor;
    this.extensionRegistry = Preconditions.checkNotNull(extensionRegistry);
    List<Descriptors.MethodDescriptor> methodDescriptors = serviceDescriptor.getMethods();
    prototypeRpc = new RPC[methodDescriptors.size()];
    for (Descriptors.MethodDescriptor methodDescriptor : methodDescriptors) {
      DescriptorProtos.MethodOptions options = methodDescriptor.getOptions();
      RPC rpc = new RPC();
      StubbyRpcController.applyMethodOptions(options, rpc);
      String methodNameString = methodDescriptor.getName();
      // For fullServiceName "Foo" and method "Bar" this sets "/Foo.Bar"; the builder capacity adds
      // 2 for the "/" and "." separators.
      rpc.internalSetMethodName(
          new StringBuilder(
              String.valueOf(fullServiceName).length() + 2 + methodNameString.length())
              .append("/")
              .append(fullServiceName)
              .append(".")
              .append(methodNameString)
              .toString());
      // Placing by descriptor index lets callMethod find the prototype without a name lookup.
      prototypeRpc[methodDescriptor.getIndex()] = rpc;
    }
  }
  
  /**
   * Returns the {@link RPC} objec which serves as the prototype from which
   * specific method's RPCs defined by {@code methodName} are constructed. This
   * accessor exists for tests so they can easily check if options were applied
   * properly; application code should not call it.
   */
  
  @VisibleForTesting
  @Nullable
  public RPC getRpcPrototype(String methodName) {
    // Unknown method names give null instead of throwing.
    Descriptors.MethodDescriptor methodDescriptor = serviceDescriptor.findMethodByName(methodName);
    return methodDescriptor == null ? null : prototypeRpc[methodDescriptor.getIndex()];
  }

  @Override
  public void callMethod(Descriptors.MethodDescriptor methodDescriptor,
      RpcController controller, Message requestPrototype,
      Message responsePrototype, RpcCallback<Message> callback) {
    try {
      // Non-blocking calls report their result through the callback and return null.
      callMethod(methodDescriptor, controller, requestPrototype, responsePrototype,
          callback, IsBlocking.NO);
    } 
    catch (ServiceException impossible) {
      // The non-blocking path is not expected to throw a ServiceException.
      throw new AssertionError(impossible);
    }
  }

  /**
   * Runs the call on the caller's thread and returns the response filled in by the RPC.
   */
  @Override
  public Message callBlockingMethod(Descriptors.MethodDescriptor methodDescriptor,
      RpcController controller, Message requestPrototype,
      Message responsePrototype) throws ServiceException {
    // The response is returned directly, so the callback does nothing.
    return callMethod(methodDescriptor, controller, requestPrototype,
          responsePrototype, NO_OP_CALLBACK, IsBlocking.YES);
  }
  
  private Message callMethod(Descriptors.MethodDescriptor methodDescriptor,
      RpcController controller, Message request, Message responsePrototype,
      RpcCallback<Message> done, IsBlocking isBlocking) throws ServiceException {
    // Compared by identity, so a descriptor from a different but equal service definition is
    // rejected.
    if (methodDescriptor.getService() != serviceDescriptor) {
      throw new IllegalArgumentException("Method isn't part of service");
    }

    // A controller of any other type fails here with ClassCastException.
    StubbyRpcController stubbyController = (StubbyRpcController) controller;

    String streamingType;
    // A stream_type option marks a streaming method; its value is the full name of the streamed
    // item type.
    if (methodDescriptor.getOptions().hasStreamType()) {
      streamingType = methodDescriptor.getOptions().getStreamType();
    } else {
      streamingType = null;
    }

    if (streamingType != null) {
      Message streamingPrototype = stubbyController.getStreamingPrototype();
      // With stream type "pkg.Item" and a prototype of type "pkg.Other" the call is refused; an
      // unset prototype is allowed, and its items are then dropped in streamReady.
      if ((null != streamingPrototype) &&
          !streamingPrototype.getDescriptorForType().getFullName().equals(streamingType)) {
        throw new UnsupportedOperationException("Bad prototype in callback");
      }
    }
    String methodName = methodDescriptor.getName();
    // Wraps the request and response so the Stubby layer can serialize and fill them; the response
    // wrapper is what the result is read from.
    DowngradedMessage bridgedRequest =
        new DowngradedMessage(request, extensionRegistry);
    DowngradedMessage bridgedResponse =
        new DowngradedMessage(responsePrototype, extensionRegistry);

    // Built for both blocking and non-blocking paths; the blocking non-streaming path does not use
    // it.
    RpcStreamingCallback<RawMessage> streamingCallback =
        newCallback(stubbyController, bridgedResponse, done);

    // The caller's RPC carries this call's state, while the prototype supplies the method name and
    // per-method options.
    RPC rpc = stubbyController.getStubbyRpc();
    RPC proto = prototypeRpc[methodDescriptor.getIndex()];

    try {
      if (isBlocking == IsBlocking.YES) {
        if (streamingType == null) {
          startBlockingRpc(rpc, proto.methodName(), methodName, 
              bridgedRequest, bridgedResponse, proto);
        } else {
          startStreamingBlockingRpc(rpc, proto.methodName(), methodName,
              bridgedRequest, bridgedResponse, RawMessage.IMMUTABLE_DEFAULT_INSTANCE,
              streamingCallback, proto);
        }
        // Reached only after the blocking start returns, when the wrapped response has been
        // filled.
        return bridgedResponse.getProto2Message();
      } else {
        if (streamingType == null) {
          startNonBlockingRpc(rpc, proto.methodName(), methodName, bridgedRequest,
              bridgedResponse, streamingCallback, proto);
        } else {
          startStreamingRpc(rpc, proto.methodName(), methodName, bridgedRequest, 
              bridgedResponse, RawMessage.IMMUTABLE_DEFAULT_INSTANCE, 
              streamingCallback, proto);
        }
        // The result reaches the caller later through the callback's rpcFinished.
        return null;
      }
    } catch (RpcException e) {
      // Stubby failures are rethrown as the protobuf ServiceException type expected by callers.
      throw new StubbyServiceException(e);
    }
  }

  /** Return a {@link RpcStubFactory} to be used when creating an
   * {@link RpcStub} for the service having {@code descriptor} that 
   * should be 
   * implemented using a {@link StubbyChannel}.
   */
  public static RpcStubFactory newFactory(final Descriptors.ServiceDescriptor descriptor) {
    // Each stub built by the factory gets its own channel with the given parameters and the empty
    // extension registry.
    return new RpcStubFactory() {
      public RpcStub newRpcStub(RpcStubParameters params) {
        return new StubbyChannel(descriptor, params);
      }
    };
  }

  private RpcStreamingCallback<RawMessage> newCallback(
        final StubbyRpcController controller,
        final DowngradedMessage bridgedResponse,
        final RpcCallback<Message> done) {
    return new RpcStreamingCallback<RawMessage>() {
      @Override
      public void rpcFinished() {
        // Converts the filled bridged response back to a protobuf Message for the caller's
        // callback.
        done.run(bridgedResponse.getProto2Message());
      }

      @Override
      public void streamReady(RawMessage newItem) {
        RPC rpc = controller.getStubbyRpc();
        Message streamingPrototype = controller.getStreamingPrototype();
        // Items are dropped when no streaming prototype is set or the RPC status is neither OK nor
        // ACTIVE.
        if ((null != streamingPrototype) &&
            ((rpc.status() == RPC.Status.OK) || (rpc.status() == RPC.Status.ACTIVE))) {
          Message item = null;
          try {
            // In the MutableMessage branch the merged message is assigned to item before it is
            // passed to streamReady.
            if (streamingPrototype instanceof MutableMessage) {
              MutableMessage mutableItem =
                  ((MutableMessage) streamingPrototype).newMessageForType();
              mutableItem.mergeFrom(newItem.toByteArray(), extensionRegistry);
              item = mutableItem;
            } else {
              // build() throws UninitializedMessageException when required fields are missing,
              // which is caught below.
              Message.Builder builder = streamingPrototype.newBuilderForType();
              item = builder.mergeFrom(newItem.toByteArray(), extensionRegistry).build();
            }
            // Hands the parsed item to the callback stored on the controller.
            controller.streamReady(item);
          } catch (InvalidProtocolBufferException | UninitializedMessageException e) {
            // A parse failure marks the RPC as a server error instead of throwing out of the
            // stream callback.
            rpc.internalSetStatus(RPC.Status.SERVER_ERROR);
            rpc.internalSetErrorDetail("client could not parse server reply");
          }
        }
      }
    };
  }

  /**
   * Selects between the blocking and non-blocking start methods in callMethod.
   */
  private enum IsBlocking {
    YES, NO;
  }
}
