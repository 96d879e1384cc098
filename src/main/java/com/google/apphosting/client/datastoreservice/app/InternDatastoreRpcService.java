/*
 * Sends datastore RPCs asynchronously through ApiProxy and turns their raw byte replies back into
 * protocol buffer messages. A caller describes the target with an RpcSpec holding the package,
 * method and response parser. call serializes the request, starts the async call and returns a
 * ResponseFutureWrapper that holds the pending bytes. Nothing is parsed or checked until
 * getResponse, which blocks on the future and turns failures into RpcException. The
 * expectCanonicalErrorCodes flag set at construction is handed to every wrapper and decides how
 * application error numbers become canonical codes.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.collect.ImmutableMap;
import com.google.appengine.repackaged.com.google.net.util.error.Codes;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.Parser;
import com.google.apphosting.api.ApiProxy;
import com.google.apphosting.client.serviceapp.RpcException;
import com.google.apphosting.datastore.DatastoreV4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class InternDatastoreRpcService {

    /**
     * Immutable description of one RPC target; the type S ties the parser to the message type that
     * call and getResponse will yield.
     */
    public static class RpcSpec<S extends MessageLite> {
        public final String packageName;
        public final String methodName;
        public final Parser<S> responseParser;

        public RpcSpec(String packageName, String methodName, Parser<S> responseParser) {
            this.packageName = packageName;
            this.methodName = methodName;
            this.responseParser = responseParser;
        }
    }

    /**
     * Static factory so the compiler infers S from the parser argument instead of the caller
     * writing it on the constructor.
     */
    public static <S extends MessageLite> RpcSpec<S> createRpcSpec(
            String packageName, String methodName, Parser<S> responseParser) {
        return new RpcSpec<S>(packageName, methodName, responseParser);
    }

    /**
     * Defers all work on the reply until getResponse, so issuing several calls and only then
     * collecting them lets them run concurrently.
     */
    public static class ResponseFutureWrapper<S extends MessageLite> {

        private final Future<byte[]> responseByteArrayFuture;
        private final Parser<S> responseParser;
        /**
         * True means application error numbers are already canonical codes; false means they are
         * looked up in CANONICAL_ERROR_MAPPING.
         */
        private final boolean expectCanonicalErrorCodes;

        public ResponseFutureWrapper(
                Parser<S> responseParser,
                Future<byte[]> responseByteArrayFuture,
                boolean expectCanonicalErrorCodes) {
            this.responseByteArrayFuture = responseByteArrayFuture;
            this.responseParser = responseParser;
            this.expectCanonicalErrorCodes = expectCanonicalErrorCodes;
        }

        /**
         * Blocks until the reply arrives, then parses it with the spec's parser; any failure
         * leaves as an RpcException or as the original unchecked cause.
         */
        public S getResponse() throws RpcException {
            try {
                return responseParser.parseFrom(responseByteArrayFuture.get());
            } catch (InterruptedException exception) {
                // Restores the interrupt flag cleared by the catch, so code further up the stack
                // can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new RpcException("Unexpected interrupt.", exception);
            } catch (InvalidProtocolBufferException exception) {
                throw new RpcException("Unexpected deserialization failure.", exception);
            } catch (ExecutionException exception) {
                // translateExecutionException never returns normally, because each of its paths
                // throws; this throw only satisfies the compiler.
                throw translateExecutionException(exception);
            }
        }

        private RpcException translateExecutionException(ExecutionException exception)
                throws RpcException {
            Throwable cause = exception.getCause();
            if (cause instanceof ApiProxy.ApiProxyException) {
                throw translateApiProxyException((ApiProxy.ApiProxyException) cause);
            }

            // Unchecked causes and Errors are rethrown unchanged rather than wrapped, so callers
            // see their original type; only checked causes become a generic RpcException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RpcException("Unexpected exception.", cause);
        }

        private RpcException translateApiProxyException(ApiProxy.ApiProxyException apiProxyException)
                throws RpcException {
            // Fallback for ApiProxy exceptions matched by no branch below: they are reported as
            // INTERNAL with the exception's own message.
            Codes.Code errorCode = Codes.Code.INTERNAL;
            String message = apiProxyException.getMessage();
            if (apiProxyException instanceof ApiProxy.ApplicationException) {
                ApiProxy.ApplicationException applicationException = (ApiProxy.ApplicationException) apiProxyException;
                // Example: with the flag false, the number of CONCURRENT_TRANSACTION becomes
                // ABORTED; with the flag true, the same number is read directly as a Codes.Code
                // value.
                if (expectCanonicalErrorCodes) {
                    errorCode = Codes.Code.valueOf(applicationException.getApplicationError());
                } else {
                    errorCode = getCanonicalCodeForAppError(applicationException.getApplicationError());
                }
                // For application errors the backend's detail text replaces the generic exception
                // message.
                message = applicationException.getErrorDetail();
            } else if (apiProxyException instanceof ApiProxy.ApiDeadlineExceededException) {
                errorCode = Codes.Code.DEADLINE_EXCEEDED;
            } else if (apiProxyException instanceof ApiProxy.RequestTooLargeException) {
                errorCode = Codes.Code.INVALID_ARGUMENT;
            } else if (apiProxyException instanceof ApiProxy.CapabilityDisabledException) {
                errorCode = Codes.Code.PERMISSION_DENIED;
            } else if (apiProxyException instanceof ApiProxy.OverQuotaException) {
                errorCode = Codes.Code.RESOURCE_EXHAUSTED;
            }

            throw new RpcException(errorCode, message, apiProxyException);
        }
    }

    private final boolean expectCanonicalErrorCodes;

    public InternDatastoreRpcService(boolean expectCanonicalErrorCodes) {
        this.expectCanonicalErrorCodes = expectCanonicalErrorCodes;
    }

    /**
     * Maps DatastoreV4 error numbers to canonical codes; the three bare numbers have no named
     * constant here and are mapped directly.
     */
    static final ImmutableMap<Integer, Codes.Code> CANONICAL_ERROR_MAPPING = ImmutableMap.<Integer, Codes.Code>builder()
            .put(DatastoreV4.Error.ErrorCode.BAD_REQUEST.getNumber(), Codes.Code.INVALID_ARGUMENT)
            .put(DatastoreV4.Error.ErrorCode.CONCURRENT_TRANSACTION.getNumber(), Codes.Code.ABORTED)
            .put(DatastoreV4.Error.ErrorCode.INTERNAL_ERROR.getNumber(), Codes.Code.INTERNAL)
            .put(DatastoreV4.Error.ErrorCode.NEED_INDEX.getNumber(), Codes.Code.FAILED_PRECONDITION)
            .put(DatastoreV4.Error.ErrorCode.TIMEOUT.getNumber(), Codes.Code.DEADLINE_EXCEEDED)
            .put(DatastoreV4.Error.ErrorCode.PERMISSION_DENIED.getNumber(), Codes.Code.PERMISSION_DENIED)
            .put(DatastoreV4.Error.ErrorCode.BIGTABLE_ERROR.getNumber(), Codes.Code.DEADLINE_EXCEEDED)
            .put(DatastoreV4.Error.ErrorCode.COMMITTED_BUT_STILL_APPLYING.getNumber(), Codes.Code.INTERNAL)
            .put(DatastoreV4.Error.ErrorCode.CAPABILITY_DISABLED.getNumber(), Codes.Code.UNAVAILABLE)
            .put(DatastoreV4.Error.ErrorCode.TRY_ALTERNATE_BACKEND.getNumber(), Codes.Code.UNAVAILABLE)
            .put(DatastoreV4.Error.ErrorCode.SAFE_TIME_TOO_OLD.getNumber(), Codes.Code.FAILED_PRECONDITION)
            .put(DatastoreV4.Error.ErrorCode.RESOURCE_EXHAUSTED.getNumber(), Codes.Code.RESOURCE_EXHAUSTED)
            .put(90000, Codes.Code.DEADLINE_EXCEEDED)
            .put(90001, Codes.Code.INTERNAL)
            .put(90002, Codes.Code.INTERNAL)
            .build();

    /**
     * Lookup used when error codes are not canonical; a number missing from the map, including a
     * new backend code, yields UNKNOWN rather than null.
     */
    static Codes.Code getCanonicalCodeForAppError(int appCode) {
        Codes.Code code = CANONICAL_ERROR_MAPPING.get(appCode);
        if (code == null) {
            code = Codes.Code.UNKNOWN;
        }

        return code;
    }

    public <R extends MessageLite, S extends MessageLite> ResponseFutureWrapper<S> call(
        RpcSpec<S> rpcSpec, R request, Double deadlineInSeconds) {

        ApiProxy.ApiConfig apiConfig = new ApiProxy.ApiConfig();
        // When no deadline is given, the ApiConfig keeps ApiProxy's default deadline.
        if (deadlineInSeconds != null) {
            apiConfig.setDeadlineInSeconds(deadlineInSeconds);
        }
        // The request is serialized now, but the response is not parsed until getResponse is
        // called on the returned wrapper.
        return new ResponseFutureWrapper<>(
            rpcSpec.responseParser,
            ApiProxy.makeAsyncCall(
                rpcSpec.packageName,
                rpcSpec.methodName,
                request.toByteArray(),
                apiConfig),
            expectCanonicalErrorCodes);
    }

}
