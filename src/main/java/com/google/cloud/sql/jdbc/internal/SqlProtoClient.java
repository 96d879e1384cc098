/*
 * Sends each client call to the SqlRpc stub as a request proto, logs it, and turns any SQL
 * exception carried in the response into a thrown SQLException through Exceptions. The exec-style
 * calls (executeSql, both executeBatchSql forms and executeNext) go through ExecHelper. When the
 * first exec fails with application error code 1002, whether thrown or carried in the response,
 * ExecHelper keeps sending RETRY ExecOp requests for the same request id until the query deadline
 * passes. A successful retry returns the server's cached ExecResponse, parsed back from bytes;
 * running out of time throws the timeout exception. Open, close, operation and metadata calls make
 * a single RPC with no retry.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.cloud.sql.Client.BindVariableProto;
import com.google.protos.cloud.sql.Client.MetadataType;
import com.google.protos.cloud.sql.Client.OpProto;
import com.google.protos.cloud.sql.Client.RpcErrorProto;
import com.google.protos.cloud.sql.Client.SqlException;
import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.CloseConnectionResponse;
import com.google.protos.cloud.sql.ExecOpRequest;
import com.google.protos.cloud.sql.ExecOpResponse;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.ExecResponse;
import com.google.protos.cloud.sql.MetadataRequest;
import com.google.protos.cloud.sql.MetadataResponse;
import com.google.protos.cloud.sql.OpenConnectionRequest;
import com.google.protos.cloud.sql.OpenConnectionResponse;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps {@link SqlRpc} and converts all requests and responses into protocol buffers.  
 * Catches certain errors and retries operations as necessary.  Performs requests using
 * a {@link SqlRpc} stub. 
 */
public class SqlProtoClient extends AbstractSqlClient {
  private static final Logger LOG = Logger.getLogger(SqlProtoClient.class.getName());

  /**
   * Shared with every ExecHelper, which as a non-static inner class issues both the first exec and
   * the retry ExecOps through this same stub.
   */
  private final SqlRpc rpc;

  public SqlProtoClient(String instance, SqlRpc stub) {
    super(instance);
    this.rpc = Util.checkNotNull(stub, "stub can not be null");
    LOG.log(Level.FINE, "Created client for instance: {0}", instance);
  }

  @Override
  public OpenConnectionResponse openConnection(SqlRpcOptions options, Url url) throws SQLException {
    LOG.log(Level.FINE, "Executing OpenConnection: {0} at {1}/{2}", new Object[] {
        url.getUser(), url.getInstance(), url.getDatabase()});
    OpenConnectionRequest request = createConnectRequest(url);
    OpenConnectionResponse response = rpc.openConnection(options, request);
    LOG.log(Level.FINEST, "RPC response: {0}", response);
    return check(response);
  }

  @Override
  public CloseConnectionResponse closeConnection(SqlRpcOptions options, ByteString connectionId)
      throws SQLException {
    LOG.log(Level.FINE, "Executing CloseConnection: {0}", connectionId);
    CloseConnectionRequest request = createReleaseRequest(connectionId);
    CloseConnectionResponse response = rpc.closeConnection(options, request);
    LOG.log(Level.FINEST, "RPC response: {0}", response);
    return check(response);
  }

  @Override
  public ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql)
      throws SQLException {
    // Passing an empty bind list lets the no-parameter form reuse the same request building, retry
    // handling and response check as the parameterised form.
    return executeSql(options, connectionId, sql, java.util.Collections.<BindVariableProto>emptyList());
  }

  @Override
  public ExecResponse executeSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<BindVariableProto> bindParameters) throws SQLException {
    LOG.log(Level.FINE, "Executing SQL: {0}", sql);
    ExecRequest request = createExecRequest(options, connectionId, sql, bindParameters);
    // The response here is either the direct exec reply or one rebuilt from a retry's cached
    // payload, so the check below applies to both.
    ExecResponse response = new ExecHelper(options, request).run();
    LOG.log(Level.FINEST, "RPC response = {0}", response);
    return check(response);
  }

  @Override
  public ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId, String sql,
      List<List<BindVariableProto>> batchBindParameters) throws SQLException {
    LOG.log(Level.FINE, "Executing Batch SQL: {0}", sql);
    ExecRequest request =
        createBatchExecRequest(options, connectionId, sql, batchBindParameters);
    ExecResponse response = new ExecHelper(options, request).run();
    LOG.log(Level.FINEST, "RPC response = {0}", response);
    // Each inner list is one parameter set, so its count sizes the update-count array: with 5 sets
    // and a failing response whose result holds 2 counts, the exception carries [c1, c2,
    // EXECUTE_FAILED, EXECUTE_FAILED, EXECUTE_FAILED].
    return checkBatchResponse(response, batchBindParameters.size());
  }

  @Override
  public ExecResponse executeBatchSql(SqlRpcOptions options, ByteString connectionId,
      List<String> batchSql) throws SQLException {
    LOG.log(Level.FINE, "Executing Batch SQL: {0}", batchSql);
    ExecRequest request =
        createBatchExecRequest(options, connectionId, batchSql);
    ExecResponse response = new ExecHelper(options, request).run();
    LOG.log(Level.FINEST, "RPC response = {0}", response);
    // Each SQL string is one batch entry, so the list size plays the same role as the
    // parameter-set count in the other batch form.
    return checkBatchResponse(response, batchSql.size());
  }

  @Override
  public ExecResponse executeNext(SqlRpcOptions options, ByteString connectionId, long statementId)
      throws SQLException {
    LOG.log(Level.FINE, "Executing Next: {0}", statementId);
    ExecRequest request = createExecNextRequest(options, connectionId, statementId);
    ExecResponse response = new ExecHelper(options, request).run();
    LOG.log(Level.FINEST, "RPC response = {0}", response);
    return check(response);
  }

  @Override
  public ExecOpResponse executeOperation(SqlRpcOptions options, ByteString connectionId, OpProto op)
      throws SQLException {
    LOG.log(Level.FINE, "Executing Operation: {0}", op.getType().name());
    ExecOpRequest request = createExecOpRequest(connectionId, op);
    // Operations go straight to execOp with no deadline or retry loop; only exec requests get
    // ExecHelper.
    ExecOpResponse response = rpc.execOp(options, request);
    LOG.log(Level.FINEST, "RPC response = {0}", response);
    return check(response);
  }

  @Override
  public final MetadataResponse getMetadata(SqlRpcOptions options, ByteString connectionId,
      MetadataType metadataType, List<BindVariableProto> bindParameters)
      throws SQLException {
    // Parameters are logged at FINE only when FINEST is off, because at FINEST the whole request,
    // parameters included, is logged just below.
    if (!LOG.isLoggable(Level.FINEST)) {
      LOG.log(
          Level.FINE,
          "Executing metadata request for type: {0}; params={1}",
          new Object[] {metadataType, bindParameters.toString()});
    }
    MetadataRequest request =
        createMetadataRequest(connectionId, metadataType, bindParameters);
    LOG.log(Level.FINEST, "Executing metadata request request = {0}", request.toString());
    MetadataResponse response = rpc.getMetadata(options, request);
    LOG.log(Level.FINEST, "RPC response: {0}", response);
    return check(response);
  }

  @Override
  public SqlRpc getRpc() {
    return rpc;
  }

  // Each check throws the response's SQL exception, if it carries one.

  static private OpenConnectionResponse check(OpenConnectionResponse response)
      throws SQLException {
    if (response.hasSqlException()) {
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  static private CloseConnectionResponse check(CloseConnectionResponse response)
      throws SQLException {
    if (response.hasSqlException()) {
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  /**
   * Throws a BatchUpdateException carrying the partial update counts when the
   * response has a result, otherwise a plain SQL exception.
   */
  static private ExecResponse checkBatchResponse(ExecResponse response, int batchSize)
      throws SQLException {
    // A result alongside the exception means part of the batch ran, so its per-statement counts
    // are kept; without a result no counts are known and a plain translated exception is thrown.
    if (response.hasSqlException()) {
      if (response.hasResult()) {
        throw Exceptions.newBatchUpdateException(response.getSqlException(),
            response.getResult().getBatchRowsUpdatedList(), batchSize);
      }
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  static private ExecResponse check(ExecResponse response) throws SQLException {
    if (response.hasSqlException()) {
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  static private ExecOpResponse check(ExecOpResponse response) throws SQLException {
    if (response.hasSqlException()) {
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  static private MetadataResponse check(MetadataResponse response) throws SQLException {
    if (response.hasSqlException()) {
      throw Exceptions.newSqlException(response.getSqlException());
    }
    return response;
  }

  // //////////////////////////////////////////////////////////////////////////
  //
  // Exec Helper code to retry exec requests.
  //
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Determines whether exec operation has failed but the operation
   * can be retried. This method is invoked for the first exec request.
   */
  static private boolean needToRetry(ExecResponse execResponse) {
    if (!execResponse.hasSqlException()) {
      return false;
    }
    SqlException sqlException = execResponse.getSqlException();
    // When the proto has no application error code the getter returns the proto default of 0,
    // which never matches 1002, so the response is returned as is.
    return needToRetryFirstExecRequest(sqlException.getApplicationErrorCode());
  }

  /*
   * Determines whether exec operation has failed but the operation
   * can be retried. This method is invoked for a subsequent execOp
   * request.
   */
  static private boolean needToRetry(ExecOpResponse execOpResponse) {
    if (!execOpResponse.hasSqlException()) {
      return false;
    }
    SqlException sqlException = execOpResponse.getSqlException();
    return needToRetrySubsqeuentExecOpRequest(sqlException.getApplicationErrorCode());
  }

  /**
   * 1002 is also the code Exceptions maps to SQLTimeoutException; run() compares it against both
   * response codes and the error code of a thrown SQLException.
   */
  static private boolean needToRetryFirstExecRequest(int applicationErrorCode) {
    return applicationErrorCode == 1002;
  }

  static private boolean needToRetrySubsqeuentExecOpRequest(int applicationErrorCode) {
    // Only 1038, which Exceptions maps to SQLTransientException, keeps the retry loop going; any
    // other error on a retry ends it.
    return applicationErrorCode == 1038;
  }

  /**
   * Carries over only the instance, connection id and request id; the RETRY op names the earlier
   * exec by its request id instead of resending the SQL.
   */
  static private ExecOpRequest toRetryRequest(ExecRequest request) {
    return ExecOpRequest.newBuilder()
        .setInstance(request.getInstance())
        .setConnectionId(request.getConnectionId())
        .setOp(
            OpProto.newBuilder()
                .setType(OpProto.OpType.RETRY)
                .setRequestId(request.getRequestId())
                .build())
        .build();
  }

  /**
   * Code is set to 0 so translation relies on the application error code; a code with no mapping
   * in Exceptions yields a generic SQLException with vendor code 0.
   */
  static private SqlException toSqlException(RpcErrorProto error) {
    return SqlException.newBuilder()
        .setCode(0)
        .setApplicationErrorCode(error.getErrorCode())
        .setMessage(error.getErrorMessage())
        .build();
  }

  /**
   * The cached payload holds a serialized ExecResponse; its absence or a parse failure both become
   * SQLExceptions, the latter without the parse exception as cause.
   */
  static private ExecResponse toCachedExecResponse(ExecOpResponse retryResponse)
      throws SQLException {
    if (!retryResponse.hasCachedPayload()) {
      throw Exceptions.newSqlException("Missing cached payload in retry response.");
    }
    try {
      return ExecResponse.newBuilder().mergeFrom(retryResponse.getCachedPayload()).build();
    } catch (InvalidProtocolBufferException e) {
      throw Exceptions.newSqlException("Cached payload is not of the correct type.");
    }
  }

  /**
   * Executes exec RPC and keep retrying until success or timeout.
   */
  class ExecHelper {
    final private SqlRpcOptions options;
    final private ExecRequest request;
    /**
     * Set only in run(), so retry() and waitBeforeRetry() depend on run() having been called
     * first.
     */
    private long deadlineMillis;

    ExecHelper(SqlRpcOptions options, ExecRequest request) {
      this.options = options;
      this.request = request;
    }

    ExecResponse run() throws SQLException {
      // One deadline covers the first exec and all retries: at time 10000 with a 30000 ms query
      // timeout, retries stop once the clock reaches 40000.
      deadlineMillis = System.currentTimeMillis() + options.getQueryTimeOutMillis();
      ExecResponse response;
      try {
        response = rpc.exec(options, request);
      } catch (SQLException e) {
        // A 1002 timeout can arrive as a thrown SQLException rather than inside the response, so
        // its error code is tested the same way.
        if (!needToRetryFirstExecRequest(e.getErrorCode())) {
          throw e;
        }
        return retry();
      }
      Util.checkNotNull(response, "ExecResponse cannot be null.");
      // A response carrying any other exception is returned unchanged, and the caller's check then
      // throws it.
      return needToRetry(response) ? retry() : response;
    }

    /** Wait before retrying the request. */
    private void waitBeforeRetry() {
      long millisToWait = options.getRetryIntervalMillis();
      // The wait is clamped to the time left: with a 1000 ms interval and 300 ms before the
      // deadline, it sleeps 300 ms.
      if (System.currentTimeMillis() + millisToWait >= deadlineMillis) {
        // Adjust wait time so it does not go over deadline.
        millisToWait = deadlineMillis - System.currentTimeMillis();
      }
      // There is no way to handle this sleep interruption. Interruption of
      // sleep will just make this retry comes earlier. We can just ignore
      // the exception.
      try {
        Thread.sleep(millisToWait);
      } catch (InterruptedException e) {
        // Ignore sleep interruption.
      }
    }

    /** Retry the request by submitting an ExecOp request. */
    private ExecResponse retry() throws SQLException {
      // Each round waits first, so even the first RETRY is delayed by the interval; a thrown 1038
      // skips to the next round, and a response carrying 1038 loops again.
      while (System.currentTimeMillis() < deadlineMillis) {
        waitBeforeRetry();
        ExecOpResponse response;
        try {
          response = rpc.execOp(options, toRetryRequest(request));
        } catch (SQLException e) {
          if (!needToRetrySubsqeuentExecOpRequest(e.getErrorCode())) {
            throw e;
          }
          continue;
        }
        Util.checkNotNull(response, "ExecOpResponse cannot be null.");
        if (!needToRetry(response)) {
          // A cached RPC error means the server's own run of the exec failed, so it is turned into
          // an exception instead of reading the payload.
          if (response.hasCachedRpcError()) {
            // There was error when the Exec RPC was run by server.
            throw Exceptions.newSqlException(toSqlException(response.getCachedRpcError()));
          }
          return toCachedExecResponse(response);
        }
      }
      // Reached only after the deadline passes; the exception is built from the 1002 timeout
      // proto, so callers get a SQLTimeoutException.
      throw Exceptions.newTimeoutException();
    }
  }
}
