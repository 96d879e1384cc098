package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.protos.cloud.sql.Client;
import com.google.protos.cloud.sql.ExecResponse;

import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * A streaing {@link ResultSet} implementation. This class handles streaming results from the Cloud
 * SQL Server to the client. This is lazy loaded as rows are processed. Note that once this
 * StreamingResultSet is closed, if you want to reexecute the same query, you must create a new one.
 * It is ok not to iterate through all the Rows.
 */
public class StreamingResultSet extends ResultSet {
  // True if more are streaming in from the network.
  boolean moreRows;
  private final Connection conn;
  private final long statementId;

  /**
   * Create an instance of a StreamingResultSet for a given Statement and result.
   *
   * @param stmt the {@link Statement}
   * @param result the result from the stateement
   * @param warnings {@link SQLWarning} set of warnings that an execution produced.
   * @param catalog a {@link String} represents the catalog that was in use.
   * @param rpcOptions the {@link SqlRpcOptions} used during the query execution.
   */
  public StreamingResultSet(Statement stmt, Client.ResultProto result, SQLWarning warnings,
      String catalog, SqlRpcOptions rpcOptions, long statementId) {
    // The first block of rows comes from the initial result; later blocks are fetched lazily by
    // next.
    super(stmt, result.getRows().getTuplesList(), result.getRows().getColumnsList(), warnings,
        catalog, rpcOptions);
    this.moreRows = result.getMoreRows();
    try {
      // The connection is captured now because it is not available after the statement closes.
      this.conn = stmt.getConnection();
    } catch (SQLException e) {
      // This should never happen
      throw new IllegalStateException("getConnection should not throw exception.", e);
    }
    this.statementId = statementId;
  }

  /**
   * Overrides super.next() if there are no rows to grab go get more rows from the network.
   *
   * @return true if there is a next row.
   * @throws SQLException on error.
   */
  @Override
  public boolean next() throws SQLException {
    // A fetch happens only once buffered rows run out; each fetch replaces the buffer via setData.
    boolean next = super.next();
    while (!next && moreRows) {
      ExecResponse response = conn.executeNext(getRpcOptions(), statementId);
      if (!response.hasResult()) {
        // The server reported more rows but sent no result.
        moreRows = false;
        // A missing result stops streaming, so later calls return false without contacting the
        // server.
        next = false;
      } else {
        Client.ResultProto result = response.getResult();
        moreRows = result.getMoreRows();
        // The fetched block may be empty while moreRows is still true; the loop then fetches
        // again.
        next = setData(result.getRows().getTuplesList());
      }
    }
    return next;
  }
}
