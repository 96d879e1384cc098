/*
 * Tests the Cloud SQL JDBC driver classes against a real database reached through the local rdbms
 * service. Each test starts the services, loads the driver and connects to database "game". It
 * then recreates an empty players table so no rows carry over between tests. The tests cover
 * plain, prepared and callable statements, result set and database metadata, NULL parameters and a
 * stored procedure with an OUT parameter.
 */
package com.google.appengine.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The tree's Cloud SQL JDBC classes over the local rdbms service, backed by MariaDB. */
public class CloudSqlJdbcTest {
  /**
   * Started in open and torn down in close, so every test gets its own services and connection.
   */
  private LocalServiceTestHelper services;
  private Connection connection;

  @Before
  public void open() throws Exception {
    services = AppEngineHost.startServices(AppEngineHost.settings(null));
    // Loading the driver class lets DriverManager find it for jdbc:google:rdbms URLs.
    Class.forName("com.google.appengine.api.rdbms.AppEngineDriver");
    connection = DriverManager.getConnection("jdbc:google:rdbms://local/game");
    try (Statement statement = connection.createStatement()) {
      statement.execute("DROP TABLE IF EXISTS players");
      // The procedure is dropped too, because a leftover add_cash from the callable test would
      // make its CREATE PROCEDURE fail on the next run.
      statement.execute("DROP PROCEDURE IF EXISTS add_cash");
      statement.execute("CREATE TABLE players (id INT PRIMARY KEY, name VARCHAR(40), cash BIGINT)");
    }
  }

  @After
  public void close() throws Exception {
    connection.close();
    services.tearDown();
  }

  /**
   * Covers inserting, filtering and reading rows with metadata, then NULL inserts and schema
   * lookup, all through one connection.
   */
  @Test
  public void statementsAndResultSetsRunOnTheDatabase() throws Exception {
    Statement statement = connection.createStatement();
    // Checks that the JDBC objects come from the tree's Cloud SQL classes and not from another
    // driver.
    assertEquals("com.google.cloud.sql.jdbc.Statement", statement.getClass().getName());
    assertEquals(1, statement.executeUpdate("INSERT INTO players VALUES (1, 'Ann', 500)"));
    PreparedStatement insert = connection.prepareStatement("INSERT INTO players VALUES (?, ?, ?)");
    insert.setInt(1, 2);
    // The quote and double quotes check that bound strings are escaped correctly on the way in and
    // come back unchanged.
    insert.setString(2, "Bob's \"bank\"");
    insert.setLong(3, 1000000000000L);
    assertEquals(1, insert.executeUpdate());

    // Both rows have cash above 100 (500 and 10^12), so ORDER BY id returns Ann first and then
    // Bob.
    PreparedStatement select = connection.prepareStatement("SELECT id, name, cash FROM players WHERE cash > ? ORDER BY id");
    select.setLong(1, 100);
    ResultSet rows = select.executeQuery();
    ResultSetMetaData columns = rows.getMetaData();
    assertEquals(3, columns.getColumnCount());
    assertEquals("name", columns.getColumnName(2));
    assertEquals(Types.BIGINT, columns.getColumnType(3));
    assertTrue(rows.next());
    assertEquals("Ann", rows.getString("name"));
    assertTrue(rows.next());
    assertEquals("Bob's \"bank\"", rows.getString(2));
    assertEquals(1000000000000L, rows.getLong(3));
    assertFalse(rows.next());
    // Exactly the two rows inserted so far are updated, so the count is 2.
    assertEquals(2, statement.executeUpdate("UPDATE players SET cash = cash + 1"));
    insert.setInt(1, 3);
    // A typed null sets SQL NULL. getString then returns null for it instead of an empty string.
    insert.setObject(2, null, Types.VARCHAR);
    insert.setObject(3, null, Types.BIGINT);
    assertEquals(1, insert.executeUpdate());
    ResultSet unnamed = statement.executeQuery("SELECT name FROM players WHERE id = 3");
    assertTrue(unnamed.next());
    assertNull(unnamed.getString(1));

    DatabaseMetaData database = connection.getMetaData();
    // The product name may read MariaDB or MySQL depending on the server, so either is accepted.
    assertTrue(database.getDatabaseProductName(), database.getDatabaseProductName().contains("MariaDB")
        || database.getDatabaseProductName().contains("MySQL"));
    ResultSet tables = database.getTables(null, null, "players", null);
    assertTrue(tables.next());
    assertEquals("players", tables.getString("TABLE_NAME"));
  }

  /**
   * Creates add_cash on the same connection and calls it with JDBC escape syntax. It reads the OUT
   * total after execute returns.
   */
  @Test
  public void callableStatementCallsAStoredProcedure() throws Exception {
    try (Statement statement = connection.createStatement()) {
      statement.executeUpdate("INSERT INTO players VALUES (1, 'Ann', 500)");
      statement.execute("CREATE PROCEDURE add_cash(IN pid INT, IN amount BIGINT, OUT total BIGINT) "
          + "BEGIN UPDATE players SET cash = cash + amount WHERE id = pid; "
          + "SELECT cash INTO total FROM players WHERE id = pid; END");
    }
    CallableStatement call = connection.prepareCall("{call add_cash(?, ?, ?)}");
    call.setInt(1, 1);
    call.setLong(2, 250);
    // The OUT parameter must be registered before execute, or getLong(3) has no value to read.
    call.registerOutParameter(3, Types.BIGINT);
    call.execute();
    // Ann starts with 500 and is credited 250, so the procedure reports 750.
    assertEquals(750L, call.getLong(3));
  }
}
