/*
 * Runs an interactive SQL loop against the local rdbms service. The instance and database come
 * from args[0] and args[1], and each non-blank line of standard input is executed as one
 * statement. A query prints a header of column labels and then one line per row, with values
 * joined by " | ". An update prints its count instead. An SQL error is printed and the loop goes
 * on, so one bad line does not end the session.
 */
package com.google.appengine.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The example for the Cloud SQL JDBC classes: opens jdbc:google:rdbms://INSTANCE/DATABASE through
 * the local rdbms service and runs each SQL line read on standard input, printing rows and update
 * counts.
 */
public final class CloudSqlShell {
  /**
   * Holds only main, so it is never instantiated.
   */
  private CloudSqlShell() {
  }

  public static void main(String[] args) throws Exception {
    AppEngineHost.startServices(AppEngineHost.settings(null));
    Class.forName("com.google.appengine.api.rdbms.AppEngineDriver");
    // Both arguments are required. Fewer than two throws before any connection is opened.
    String url = "jdbc:google:rdbms://" + args[0] + "/" + args[1];
    System.out.println("connected to " + url);
    try (Connection connection = DriverManager.getConnection(url);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
      // The loop ends at end of input, when readLine returns null.
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        if (line.trim().isEmpty()) {
          continue;
        }
        try (Statement statement = connection.createStatement()) {
          // execute returns true only when the statement produced a result set. Otherwise the
          // update count is printed.
          if (statement.execute(line)) {
            ResultSet rows = statement.getResultSet();
            ResultSetMetaData columns = rows.getMetaData();
            StringBuilder header = new StringBuilder();
            // JDBC columns are 1-based, hence the loop runs from 1 to getColumnCount inclusive.
            for (int i = 1; i <= columns.getColumnCount(); i++) {
              header.append(i > 1 ? " | " : "").append(columns.getColumnLabel(i));
            }
            System.out.println(header);
            while (rows.next()) {
              StringBuilder row = new StringBuilder();
              for (int i = 1; i <= columns.getColumnCount(); i++) {
                // getString gives null for SQL NULL, which StringBuilder prints as "null".
                row.append(i > 1 ? " | " : "").append(rows.getString(i));
              }
              System.out.println(row);
            }
          } else {
            System.out.println(statement.getUpdateCount() + " row(s)");
          }
        } catch (SQLException e) {
          System.out.println("error: " + e.getMessage());
        }
      }
    }
    // Exits explicitly once input ends, rather than waiting for any other running threads to
    // finish.
    System.exit(0);
  }
}
