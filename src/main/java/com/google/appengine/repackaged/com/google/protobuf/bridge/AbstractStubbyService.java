/*
 * Bridges a protobuf service description onto an RPC handler registry. export walks every method
 * of the descriptor a subclass supplies and builds server parameters from each method's options.
 * It registers request, response and optional stream prototypes, each wrapped in
 * DowngradedMessage, together with a handler from newApplicationHandler. The extension registry,
 * which must be non-null at construction, is handed to every wrapper and handler. The nested
 * handler base gives each incoming RPC a controller whose streamReady checks a message's type
 * against the handler's stream type before passing it to the RPC's streaming listener.
 */
package com.google.appengine.repackaged.com.google.protobuf.bridge;

import com.google.appengine.repackaged.com.google.common.base.Preconditions;
import com.google.appengine.repackaged.com.google.protobuf.DescriptorProtos;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors;
import com.google.appengine.repackaged.com.google.protobuf.DynamicMessage;
import com.google.appengine.repackaged.com.google.protobuf.ExtensionRegistry;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.net.rpc.RPC;
import com.google.net.rpc.RpcCallback;
import com.google.net.rpc.RpcCancelCallback;
import com.google.net.rpc.RpcServerParameters;
import com.google.net.rpc.RpcService;
import com.google.net.rpc.RpcStreamingListener;
import com.google.net.rpc.impl.ApplicationHandler;
import com.google.net.rpc.impl.RpcHandlerRegistry;
import com.google.net.rpc.impl.RpcServerConfig;
import com.google.net.ssl.SslSecurityLevel;

abstract class AbstractStubbyService extends RpcService {
	private static final RpcCancelCallback CANCEL_CALLBACK_HANDLER = null;
	private final String serviceName;
	private final ExtensionRegistry extensionRegistry;

	/**
	 * serviceName is stored as given. A null extension registry is rejected with
	 * NullPointerException, because export passes it to every wrapper and handler it creates.
	 */
	AbstractStubbyService(String serviceName, ExtensionRegistry extensionRegistry) {
		this.serviceName = serviceName;
		this.extensionRegistry = Preconditions.checkNotNull(extensionRegistry);
	}

	/**
	 * Returns a config holding each method's parameters in descriptor order. The same
	 * RpcServerParameters object is both registered with the handler and added to the config, so
	 * both see identical settings.
	 */
	public final RpcServerConfig export(RpcHandlerRegistry registry) {
		StubbyRpcServerConfig serverConfig = new StubbyRpcServerConfig(this.serviceName);
		Descriptors.ServiceDescriptor serviceDescriptor = getDescriptorForType();
		for (Descriptors.MethodDescriptor methodDescriptor : serviceDescriptor.getMethods()) {
			DescriptorProtos.MethodOptions methodOptions = methodDescriptor.getOptions();
			RpcServerParameters params = new RpcServerParameters();
			params.setRpcCancelCallback(CANCEL_CALLBACK_HANDLER);
			// Options that are not set keep the parameter defaults. The security level is mapped
			// by constant name, so valueOf throws IllegalArgumentException if that name has no
			// SslSecurityLevel counterpart.
			if (methodOptions.hasSecurityLevel()) {
				params.setSecurityLevel(SslSecurityLevel.valueOf(methodOptions.getSecurityLevel().toString()));
			}
			if (methodOptions.hasSecurityLabel()) {
				params.setSecurityLabel(methodOptions.getSecurityLabel());
			}
			if (methodOptions.hasServerLogging()) {
				params.setServerLogging(methodOptions.getServerLogging());
			}
			Message requestPrototype = getRequestPrototype(methodDescriptor);
			Message responsePrototype = getResponsePrototype(methodDescriptor);

			// A stream prototype is built only when the method declares a stream type; otherwise
			// null is passed for it.
			registry.registerHandler(this.serviceName, methodDescriptor.getName(),
					new DowngradedMessage(requestPrototype, this.extensionRegistry),
					new DowngradedMessage(responsePrototype, this.extensionRegistry), methodOptions.hasStreamType() ? new DowngradedMessage(getStreamPrototype(methodDescriptor), this.extensionRegistry) : null,
					params, newApplicationHandler(methodDescriptor, this.extensionRegistry));

			serverConfig.addMethodParameters(methodDescriptor, params);
		}
		return serverConfig;
	}

	/**
	 * Looks for the fully qualified stream type first in the service's own file, then in each
	 * direct dependency in declared order, and stops at the first match. It returns null if
	 * nothing matches. Dependencies of dependencies are not searched.
	 */
	private static Message getStreamPrototype(Descriptors.MethodDescriptor method) {
		String streamType = method.getOptions().getStreamType();
		Descriptors.FileDescriptor file = method.getService().getFile();
		Message result = findStreamTypeInFile(streamType, file);
		if (result == null) {
			for (Descriptors.FileDescriptor dep : file.getDependencies()) {
				result = findStreamTypeInFile(streamType, dep);
				if (result != null) {
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Strips the file's package plus a dot from the type name and looks up the rest as a top-level
	 * message of that file. For example, with package foo.bar and stream type foo.bar.Chunk, the
	 * lookup uses Chunk, while foo.other.Chunk yields null. A match becomes the dynamic default
	 * instance of that descriptor.
	 */
	private static Message findStreamTypeInFile(String streamType, Descriptors.FileDescriptor file) {
		String filePackagePrefix = String.valueOf(file.getPackage()).concat(".");
		if (streamType.startsWith(filePackagePrefix)) {
			String unqualifiedName = streamType.substring(filePackagePrefix.length());
			Descriptors.Descriptor streamDescriptor = file.findMessageTypeByName(unqualifiedName);
			if (streamDescriptor != null) {
				return DynamicMessage.getDefaultInstance(streamDescriptor);
			}
		}

		return null;
	}

	abstract Descriptors.ServiceDescriptor getDescriptorForType();

	abstract Message getRequestPrototype(Descriptors.MethodDescriptor paramMethodDescriptor);

	abstract Message getResponsePrototype(Descriptors.MethodDescriptor paramMethodDescriptor);

	abstract ApplicationHandler newApplicationHandler(Descriptors.MethodDescriptor paramMethodDescriptor,
			ExtensionRegistry paramExtensionRegistry);

	abstract static class AbstractStubbyApplicationHandler implements ApplicationHandler {
		private final ExtensionRegistry extensionRegistry;

		AbstractStubbyApplicationHandler(ExtensionRegistry extensionRegistry) {
			this.extensionRegistry = extensionRegistry;
		}

		abstract String getStreamType();

		/**
		 * Builds a fresh controller for each RPC before delegating, so the controller's
		 * streamReady is bound to that RPC's callback.
		 */
		public final void handleRequest(final RPC rpc) {
			StubbyRpcController controller = createController(rpc);
			internalHandleRequest(rpc, controller);
		}

		abstract void internalHandleRequest(RPC paramRPC, StubbyRpcController paramStubbyRpcController);

		private StubbyRpcController createController(final RPC rpc) {
			return new StubbyRpcController(rpc) {
				// The callback is cast before the checks run, so a callback that is not an
				// RpcStreamingListener fails with ClassCastException even when streaming is
				// unsupported. A message is then rejected if the handler has no stream type or if
				// the message's full type name differs from that stream type.
				public void streamReady(Message message) {
					String streamType = AbstractStubbyApplicationHandler.this.getStreamType();
					RpcCallback callback = rpc.internalCallback();
					RpcStreamingListener<DowngradedMessage> listener = castCallback(callback);
					if (streamType == null) {
						throw new UnsupportedOperationException("Method does not support streaming");
					}
					if (!message.getDescriptorForType().getFullName().equals(streamType)) {
						throw new IllegalArgumentException("Wrong streaming type");
					}
					listener.streamReady(new DowngradedMessage(message,
							AbstractStubbyService.AbstractStubbyApplicationHandler.this.extensionRegistry));
				}

				@SuppressWarnings("unchecked")
				private RpcStreamingListener<DowngradedMessage> castCallback(RpcCallback callback) {
					return (RpcStreamingListener<DowngradedMessage>) callback;
				}
			};
		}
	}
}
