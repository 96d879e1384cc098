/*
 * Builds the protocol-buffer requests a SqlClient implementation sends to the server: opening and
 * closing a connection, executing one statement, a batch of bound rows or a batch of SQL strings,
 * fetching more rows of a statement, running a connection operation and reading metadata. Every
 * request carries the instance name checked and stored once by the constructor. Exec, batch,
 * operation and metadata requests each take a fresh id from one shared atomic counter, so ids stay
 * unique per client across threads. The exec variants all pass through one builder, which also
 * turns the SqlRpcOptions into exec options.
 */
package com.google.cloud.sql.jdbc.internal;

import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.CloseConnectionRequest;
import com.google.protos.cloud.sql.ExecOpRequest;
import com.google.protos.cloud.sql.ExecRequest;
import com.google.protos.cloud.sql.MetadataRequest;
import com.google.protos.cloud.sql.OpenConnectionRequest;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link SqlClient} which holds the request-building code shared by its implementations.
 */
public abstract class AbstractSqlClient implements SqlClient {
  /**
   * Sent in every open-connection request as the client's protocol version.
   */
  private static final long PROTOCOL_VERSION = 1;

  /**
   * Shared source of request ids; it starts at 0, so the first request built gets id 1 and the
   * next gets id 2. Each build consumes an id even if the request is never sent, and connect,
   * release and fetch-next requests do not draw from it.
   */
  private final AtomicLong idempotentRequestId = new AtomicLong();

  /** User-visible instance name */
  private final String instance;

  /**
   * Rejects a null or empty instance name with IllegalArgumentException before anything is stored;
   * the value every request carries is whatever Util.makeSafe returns.
   */
  protected AbstractSqlClient(String instance) {
    if ((instance == null) || instance.isEmpty()) {
      throw new IllegalArgumentException(
          String.format("invalid instance: (%s).", instance));
    }
    this.instance = Util.makeSafe(instance);
  }

  protected String getInstance() {
    return instance;
  }

  //
  // SqlClient request creators
  //

  protected ExecRequest createExecRequest(SqlRpcOptions options, ByteString connectionId,
      String sql, List<Client.BindVariableProto> bindParameters) throws SQLException {
    // Bind variables are added after the shared builder has filled in the rest, in list order, so
    // an empty list yields a request with none.
    ExecRequest.Builder request = createExecRequestBuilder(options, connectionId, sql);
    for (Client.BindVariableProto b : bindParameters) {
      request.addBindVariable(b);
    }
    return request.build();
  }

  protected ExecRequest createBatchExecRequest(SqlRpcOptions options, ByteString connectionId,
      String sql, List<List<Client.BindVariableProto>> batchBindParameters) throws SQLException {
    // One statement with many rows of parameters: each inner list becomes one
    // BatchBindVariableProto, e.g. three rows of two parameters give three batch entries of two
    // bind variables each. An empty outer list still sets an empty batch.
    ExecRequest.Builder request = createExecRequestBuilder(options, connectionId, sql);
    Client.BatchProto.Builder batch = Client.BatchProto.newBuilder();
    for (List<Client.BindVariableProto> bindParameters : batchBindParameters) {
      Client.BatchBindVariableProto.Builder bbv = Client.BatchBindVariableProto.newBuilder();
      for (Client.BindVariableProto b : bindParameters) {
        bbv.addBindVariable(b);
      }
      batch.addBatchBindVariable(bbv);
    }
    request.setBatch(batch);

    return request.build();
  }

  protected ExecRequest createBatchExecRequest(SqlRpcOptions options, ByteString connectionId,
      List<String> batchSql) throws SQLException {
    // Passing null for sql leaves the single statement field unset, so the statements travel only
    // in the batch, in list order.
    return createExecRequestBuilder(options, connectionId, null)
        .setBatch(Client.BatchProto.newBuilder().addAllStatement(batchSql)).build();
  }

  private ExecRequest.Builder createExecRequestBuilder(
      SqlRpcOptions options,
      ByteString connectionId,
      String sql) {
    ExecRequest.Builder request =
        ExecRequest.newBuilder()
            .setStatementType(options.getStatementType())
            .setInstance(getInstance())
            .setConnectionId(connectionId)
            .setRequestId(idempotentRequestId.incrementAndGet());
    if (sql != null) {
      request.setStatement(sql);
    }
    request.setOptions(createExecOptions(options));
    return request;
  }

  /**
   * Only non-default values are copied: false flags, zero sizes, null arrays and names, and a
   * fetch direction of 1000 leave their fields unset. Result set type, concurrency and holdability
   * are always set, each mapped from its int through the matching enum's valueOf.
   */
  private Client.ExecOptions createExecOptions(SqlRpcOptions options) {
    Client.ExecOptions.Builder optionsBuilder = Client.ExecOptions.newBuilder();
    if (options.getIncludeExportedKeys()) {
      optionsBuilder.setIncludeGeneratedKeys(true);
    }

    if (options.getGeneratedColumnIndices() != null) {
      for (int index : options.getGeneratedColumnIndices()) {
        optionsBuilder.addGeneratedColumnIndices(index);
      }
    }
    if (options.getGeneratedColumnNames() != null) {
      optionsBuilder.addAllGeneratedColumnNames(Arrays.asList(options.getGeneratedColumnNames()));
    }
    if (options.getFetchSize() != 0) {
      optionsBuilder.setFetchSize(options.getFetchSize());
    }
    if (options.getMaxRows() != 0) {
      optionsBuilder.setMaxRows(options.getMaxRows());
    }
    if (options.isPoolable()) {
      optionsBuilder.setPoolable(true);
    }
    if (options.getFetchDirection() != 1000) {
      optionsBuilder.setFetchDirection(Client.FetchDirection.valueOf(options.getFetchDirection()));
    }
    if (options.getMaxFieldSize() != 0) {
      optionsBuilder.setMaxFieldSize(options.getMaxFieldSize());
    }
    if (options.getCursorName() != null) {
      optionsBuilder.setCursorName(options.getCursorName());
    }
    if (options.getEscapeProcessing()) {
      optionsBuilder.setEscapeProcessing(true);
    }
    optionsBuilder.setType(Client.ResultSetType.valueOf(options.getResultSetType()));
    optionsBuilder.setConcurrency(
        Client.ResultSetConcurrency.valueOf(options.getResultSetConcurrency()));
    optionsBuilder.setHoldability(
        Client.ResultSetHoldability.valueOf(options.getResultSetHoldability()));
    return optionsBuilder.build();
  }

  /**
   * Asks for more rows of an already executed statement, identified by its statement id; unlike
   * the exec requests it sets no statement type and no request id, but it still sends the current
   * options such as fetch size.
   */
  protected ExecRequest createExecNextRequest(SqlRpcOptions options, ByteString connectionId,
      long statementId) {
    ExecRequest.Builder request =
        ExecRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .setStatementId(statementId);
    request.setOptions(createExecOptions(options));
    return request.build();
  }

  protected ExecOpRequest createExecOpRequest(
      ByteString connectionId, Client.OpProto op) {
    ExecOpRequest.Builder request =
        ExecOpRequest.newBuilder()
            .setInstance(getInstance())
            .setConnectionId(connectionId)
            .setOp(op)
            .setRequestId(this.idempotentRequestId.incrementAndGet());
    return request.build();
  }

  /**
   * Copies each URL property as a key/value pair, then adds the instance, the protocol version and
   * the JDBC client type.
   */
  protected OpenConnectionRequest createConnectRequest(Url url) {
    OpenConnectionRequest.Builder request = OpenConnectionRequest.newBuilder();
    for (Map.Entry<String, String> e : url.getProperties().entrySet()) {
      request.addProperty(Client.Property.newBuilder().setKey(e.getKey()).setValue(e.getValue()));
    }

    request.setInstance(getInstance());
    request.setProtocolVersion(PROTOCOL_VERSION);
    request.setClientType(Client.ClientType.CLIENT_TYPE_JAVA_JDBC);
    return request.build();
  }

  protected CloseConnectionRequest createReleaseRequest(ByteString connectionId) {
    return CloseConnectionRequest.newBuilder()
        .setInstance(getInstance())
        .setConnectionId(connectionId)
        .build();
  }

  protected MetadataRequest createMetadataRequest(ByteString connectionId,
      Client.MetadataType metadataType, List<Client.BindVariableProto> bindParameters)
      throws SQLException {
    MetadataRequest.Builder request =
        MetadataRequest.newBuilder()
          .setInstance(getInstance())
          .setConnectionId(connectionId)
          .setMetadata(metadataType)
          .setRequestId(this.idempotentRequestId.incrementAndGet());
    for (Client.BindVariableProto b : bindParameters) {
      request.addBindVariable(b);
    }
    return request.build();
  }

}
