/*
 * Answers JDBC metadata questions for a Cloud SQL connection in one of three ways. Most scalar and
 * capability questions read a field of the JdbcDatabaseMetaDataProto passed to the constructor.
 * Catalog-style lookups such as tables, columns, keys and procedures go through the private
 * getMetadata overloads, which turn the arguments into positional bind variables, send one
 * metadata request through the connection, and wrap the returned rows in a scroll-insensitive
 * ResultSet, or an empty one when the response has no result. The no-argument catalog, schema and
 * table-type listings and the client-info listing are built locally with SimpleListResultSet, with
 * no request.
 */
package com.google.cloud.sql.jdbc;

import com.google.cloud.sql.jdbc.internal.BoundValue;
import com.google.cloud.sql.jdbc.internal.Exceptions;
import com.google.cloud.sql.jdbc.internal.JdbcType;
import com.google.cloud.sql.jdbc.internal.SimpleListResultSet;
import com.google.cloud.sql.jdbc.internal.SqlRpcOptions;
import com.google.cloud.sql.jdbc.internal.Url;
import com.google.cloud.sql.jdbc.internal.Util;
import com.google.cloud.sql.jdbc.internal.Wrapper;
import com.google.protos.cloud.sql.Client.BindVariableProto;
import com.google.protos.cloud.sql.Client.JdbcDatabaseMetaDataProto;
import com.google.protos.cloud.sql.Client.JdbcDatabaseMetaDataProto.Schema;
import com.google.protos.cloud.sql.Client.MetadataType;
import com.google.protos.cloud.sql.Client.ResultSetHoldability;
import com.google.protos.cloud.sql.Client.ResultSetType;
import com.google.protos.cloud.sql.Client.RowSetProto;
import com.google.protos.cloud.sql.Client.TransactionIsolationLevel;
import com.google.protos.cloud.sql.MetadataResponse;

import java.sql.RowIdLifetime;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Database information for a Cloud SQL database server.
 */
public final class DatabaseMetaData extends Wrapper implements java.sql.DatabaseMetaData {
  /**
   * Name reported by getDriverName; it comes from this class, not from the server metadata.
   */
  static final String DRIVER_NAME = "Google Cloud SQL JDBC Driver";
  /**
   * The major and minor constants are also combined by getDriverVersion, so changing either one
   * changes both the int getters and the "major.minor" string.
   */
  static final int DRIVER_VERSION_MAJOR = 1;
  static final int DRIVER_VERSION_MINOR = 0;

  /**
   * Every plain getter reads this object, so answers reflect the metadata passed at construction;
   * nothing in this class refreshes it.
   */
  private final JdbcDatabaseMetaDataProto metadata;
  /**
   * Used for getConnection and getURL, as the channel for every metadata request, and to supply
   * the statement and catalog for result sets built from responses.
   */
  private final Connection conn;
  /**
   * Used only to build the RPC options for metadata requests; getURL reads the URL from the
   * connection instead.
   */
  private final Url url;

  /**
   * Stores the three references without checks; a null metadata would only surface as a
   * NullPointerException on the first getter that reads it.
   */
  DatabaseMetaData(JdbcDatabaseMetaDataProto metadata, Connection conn, Url url) {
    this.metadata = metadata;
    this.conn = conn;
    this.url = url;
  }

  @Override
  public boolean allProceduresAreCallable() {
    return metadata.getAllProceduresAreCallable();
  }

  @Override
  public boolean allTablesAreSelectable() {
    return metadata.getAllTablesAreSelectable();
  }

  @Override
  public boolean autoCommitFailureClosesAllResultSets() {
    return metadata.getAutoCommitFailureClosesAllResultSets();
  }

  @Override
  public boolean dataDefinitionCausesTransactionCommit() {
    return metadata.getDataDefinitionCausesTransactionCommit();
  }

  @Override
  public boolean dataDefinitionIgnoredInTransactions() {
    return metadata.getDataDefinitionIgnoredInTransactions();
  }

  @Override
  public boolean deletesAreDetected(int type) {
    // The JDBC result-set type is looked up in the proto enum by its number; an unknown number
    // makes valueOf return null, which the list never contains, so the answer is false rather than
    // an exception. The other visibility and detection checks below follow the same pattern.
    return metadata.getDeletesAreDetectedList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean doesMaxRowSizeIncludeBlobs() {
    return metadata.getDoesMaxRowSizeIncludeBlobs();
  }

  @Override
  public ResultSet getAttributes(
      String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern)
      throws SQLException {
    // The four strings become VARCHAR bind variables at positions 1 to 4, in parameter order.
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_ATTRIBUTES,
        catalog, schemaPattern, typeNamePattern, attributeNamePattern);
  }

  @Override
  public ResultSet getBestRowIdentifier(
      String catalog, String schema, String table, int scope, boolean nullable)
      throws SQLException {
    // Scope and nullable are turned into strings so that this call can use the all-String
    // overload; for example scope 2 and nullable true are sent as the VARCHARs "2" and "true" at
    // positions 4 and 5, unlike getIndexInfo, which binds its booleans as BOOLEAN.
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_BEST_ROW_IDENTIFIER,
        catalog, schema, table, Integer.toString(scope), Boolean.toString(nullable));
  }

  @Override
  public String getCatalogSeparator() {
    return metadata.getCatalogSeparator();
  }

  @Override
  public String getCatalogTerm() {
    return metadata.getCatalogTerm();
  }

  @Override
  public ResultSet getCatalogs() {
    // Built from the catalog list in the metadata, with no request; each entry becomes one row of
    // the single TABLE_CAT column.
    return SimpleListResultSet.newOneColumnEnumResultSet(
        metadata.getCatalogsList(),
        CatalogsColumns.TABLE_CAT);
  }

  @Override
  public ResultSet getClientInfoProperties() {
    // Every call returns an empty result whose columns are the four ClientInfoColumns names.
    return SimpleListResultSet.emptyResultSet(ClientInfoColumns.values());
  }

  @Override
  public ResultSet getColumnPrivileges(
      String catalog, String schema, String table, String columnNamePattern) throws SQLException {
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_COLUMN_PRIVILEGES,
        catalog, schema, table, columnNamePattern);
  }

  @Override
  public ResultSet getColumns(
      String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_COLUMNS,
        catalog, schemaPattern, tableNamePattern, columnNamePattern);
  }

  @Override
  public Connection getConnection() {
    // Returns the same connection that carries this object's metadata requests.
    return conn;
  }

  @Override
  public ResultSet getCrossReference(
      String parentCatalog,
      String parentSchema,
      String parentTable,
      String foreignCatalog,
      String foreignSchema,
      String foreignTable)
      throws SQLException {
    // The six names are bound in the order shown, parent table first, at positions 1 to 6.
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_CROSS_REFERENCE,
        parentCatalog, parentSchema, parentTable,
        foreignCatalog, foreignSchema, foreignTable);
  }

  @Override
  public int getDatabaseMajorVersion() {
    return metadata.getDatabaseMajorVersion();
  }

  @Override
  public int getDatabaseMinorVersion() {
    return metadata.getDatabaseMinorVersion();
  }

  @Override
  public String getDatabaseProductName() {
    return metadata.getDatabaseProductName();
  }

  @Override
  public String getDatabaseProductVersion() {
    return metadata.getDatabaseProductVersion();
  }

  @Override
  public int getDefaultTransactionIsolation() {
    // Returned as the proto enum's number, so callers receive whatever numeric value that enum
    // assigns to the level.
    return metadata.getDefaultTransactionIsolation().getNumber();
  }

  @Override
  public int getDriverMajorVersion() {
    return DRIVER_VERSION_MAJOR;
  }

  @Override
  public int getDriverMinorVersion() {
    return DRIVER_VERSION_MINOR;
  }

  @Override
  public String getDriverName() {
    return DRIVER_NAME;
  }

  @Override
  public String getDriverVersion() {
    // Formats the two constants, currently giving "1.0".
    return String.format("%d.%d", DRIVER_VERSION_MAJOR, DRIVER_VERSION_MINOR);
  }

  @Override
  public ResultSet getExportedKeys(String catalog, String schema, String table)
      throws SQLException {
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_EXPORTED_KEYS,
        catalog, schema, table);
  }

  @Override
  public String getExtraNameCharacters() {
    return metadata.getExtraNameCharacters();
  }

  @Override
  public ResultSet getFunctionColumns(
      String catalog, String schemaPattern, String functionNamePattern, String columnNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_FUNCTION_COLUMNS,
        catalog, schemaPattern, functionNamePattern, columnNamePattern);
  }

  @Override
  public ResultSet getFunctions(String catalog, String schemaPattern, String functionNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_FUNCTIONS,
        catalog, schemaPattern, functionNamePattern);
  }

  @Override
  public String getIdentifierQuoteString() {
    return metadata.getIdentifierQuoteString();
  }

  @Override
  public ResultSet getImportedKeys(String catalog, String schema, String table)
      throws SQLException {
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_IMPORTED_KEYS,
        catalog, schema, table);
  }

  @Override
  public ResultSet getIndexInfo(
      String catalog, String schema, String table, boolean unique, boolean approximate)
      throws SQLException {
    // Uses the BoundValue overload so that unique and approximate keep the BOOLEAN type instead of
    // being sent as strings; the argument order here is the order handed to
    // Util.toBindVariableProtos.
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_INDEX_INFO,
        BoundValue.of(catalog, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(schema, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(table, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(unique, JdbcType.JDBC_TYPE_BOOLEAN),
        BoundValue.of(approximate, JdbcType.JDBC_TYPE_BOOLEAN)
    );
  }

  @Override
  public int getJDBCMajorVersion() {
    return metadata.getJdbcMajorVersion();
  }

  @Override
  public int getJDBCMinorVersion() {
    return metadata.getJdbcMinorVersion();
  }

  @Override
  public int getMaxBinaryLiteralLength() {
    return metadata.getMaxBinaryLiteralLength();
  }

  @Override
  public int getMaxCatalogNameLength() {
    return metadata.getMaxCatalogNameLength();
  }

  @Override
  public int getMaxCharLiteralLength() {
    return metadata.getMaxCharLiteralLength();
  }

  @Override
  public int getMaxColumnNameLength() {
    return metadata.getMaxColumnNameLength();
  }

  @Override
  public int getMaxColumnsInGroupBy() {
    return metadata.getMaxColumnsInGroupBy();
  }

  @Override
  public int getMaxColumnsInIndex() {
    return metadata.getMaxColumnsInIndex();
  }

  @Override
  public int getMaxColumnsInOrderBy() {
    return metadata.getMaxColumnsInOrderBy();
  }

  @Override
  public int getMaxColumnsInSelect() {
    return metadata.getMaxColumnsInSelect();
  }

  @Override
  public int getMaxColumnsInTable() {
    return metadata.getMaxColumnsInTable();
  }

  @Override
  public int getMaxConnections() {
    return metadata.getMaxConnections();
  }

  @Override
  public int getMaxCursorNameLength() {
    return metadata.getMaxCursorNameLength();
  }

  @Override
  public int getMaxIndexLength() {
    return metadata.getMaxIndexLength();
  }

  @Override
  public int getMaxProcedureNameLength() {
    return metadata.getMaxProcedureNameLength();
  }

  @Override
  public int getMaxRowSize() {
    return metadata.getMaxRowSize();
  }

  @Override
  public int getMaxSchemaNameLength() {
    return metadata.getMaxSchemaNameLength();
  }

  @Override
  public int getMaxStatementLength() {
    return metadata.getMaxStatementLength();
  }

  @Override
  public int getMaxStatements() {
    return metadata.getMaxStatements();
  }

  @Override
  public int getMaxTableNameLength() {
    return metadata.getMaxTableNameLength();
  }

  @Override
  public int getMaxTablesInSelect() {
    return metadata.getMaxTablesInSelect();
  }

  @Override
  public int getMaxUserNameLength() {
    return metadata.getMaxUserNameLength();
  }

  @Override
  public String getNumericFunctions() {
    return metadata.getNumericFunctions();
  }

  @Override
  public ResultSet getPrimaryKeys(String catalog, String schema, String table)
      throws SQLException {
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_PRIMARY_KEYS,
        catalog, schema, table);
  }

  @Override
  public ResultSet getProcedureColumns(
      String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_PROCEDURE_COLUMNS,
        catalog, schemaPattern, procedureNamePattern, columnNamePattern);
  }

  @Override
  public String getProcedureTerm() {
    return metadata.getProcedureTerm();
  }

  @Override
  public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_PROCEDURES,
        catalog, schemaPattern, procedureNamePattern);
  }

  @Override
  public int getResultSetHoldability() {
    // Like the isolation level, the holdability is passed through as the proto enum's number.
    return metadata.getResultsetHoldability().getNumber();
  }

  @Override
  public RowIdLifetime getRowIdLifetime() {
    // Converts the proto enum through toRowIdLifetime so that callers get the java.sql enum.
    return toRowIdLifetime(metadata.getRowidLifetime());
  }

  /**
   * Convert RowIdLifetime protobuf enum to JDBC enum.
   */
  public static RowIdLifetime toRowIdLifetime(
      JdbcDatabaseMetaDataProto.RowIdLifetime lifetime) {
    // Each named proto constant maps to the java.sql constant of the same meaning; a null argument
    // fails in the switch with a NullPointerException.
    RowIdLifetime result;
    switch (lifetime) {
      case ROWIDLIFETIME_ROWID_UNSUPPORTED:
        result = RowIdLifetime.ROWID_UNSUPPORTED;
        break;
      case ROWIDLIFETIME_ROWID_VALID_FOREVER:
        result = RowIdLifetime.ROWID_VALID_FOREVER;
        break;
      case ROWIDLIFETIME_ROWID_VALID_OTHER:
        result = RowIdLifetime.ROWID_VALID_OTHER;
        break;
      case ROWIDLIFETIME_ROWID_VALID_SESSION:
        result = RowIdLifetime.ROWID_VALID_SESSION;
        break;
      case ROWIDLIFETIME_ROWID_VALID_TRANSACTION:
        result = RowIdLifetime.ROWID_VALID_TRANSACTION;
        break;
      // Any proto constant not listed above is reported as ROWID_UNSUPPORTED rather than failing.
      default:
        result = RowIdLifetime.ROWID_UNSUPPORTED;
        break;
    }
    return result;
  }

  @Override
  public String getSQLKeywords() {
    return metadata.getSqlKeywords();
  }

  @Override
  public int getSQLStateType() {
    // DatabaseMetaData here names this class, whose constants come from java.sql.DatabaseMetaData.
    // The result starts as sqlStateSQL99, and only the XOPEN proto value changes it, so every
    // other value reports SQL99.
    int stateType = DatabaseMetaData.sqlStateSQL99;
    switch (metadata.getSqlStateType()) {
      case SQLSTATETYPE_SQL_STATE_XOPEN:
        stateType = DatabaseMetaData.sqlStateXOpen;
        break;
      default:
        break;
    }
    return stateType;
  }

  @Override
  public String getSchemaTerm() {
    return metadata.getSchemaTerm();
  }

  @Override
  public ResultSet getSchemas() {
    // Rows are built locally from the metadata's schema list; each row must list the schema before
    // the catalog to match the SchemasColumns order TABLE_SCHEM, TABLE_CATALOG, or the values
    // would land under the wrong column names.
    List<List<?>> rows = Util.newArrayList();
    for (Schema schema : metadata.getSchemasList()) {
      rows.add(Arrays.asList(schema.getTableSchema(), schema.getTableCatalog()));
    }
    return SimpleListResultSet.newEnumResultSet(rows, SchemasColumns.values());
  }

  @Override
  public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
    // The filtered form goes to the server with catalog and schemaPattern at positions 1 and 2,
    // unlike the no-argument getSchemas above.
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_SCHEMAS, catalog, schemaPattern);
  }

  @Override
  public String getSearchStringEscape() {
    return metadata.getSearchStringEscape();
  }

  @Override
  public String getStringFunctions() {
    return metadata.getStringFunctions();
  }

  @Override
  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_SUPER_TABLES,
        catalog, schemaPattern, tableNamePattern);
  }

  @Override
  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_SUPER_TYPES,
        catalog, schemaPattern, typeNamePattern);
  }

  @Override
  public String getSystemFunctions() {
    return metadata.getSystemFunctions();
  }

  @Override
  public ResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_TABLE_PRIVILEGES,
        catalog, schemaPattern, tableNamePattern);
  }

  @Override
  public ResultSet getTableTypes() {
    // Built from the table-type list in the metadata, one row per entry, in a single TABLE_TYPE
    // column.
    return SimpleListResultSet.newOneColumnEnumResultSet(
        metadata.getTableTypesList(),
        TableTypesColumns.TABLE_TYPE);
  }

  @Override
  public ResultSet getTables(
      String catalog, String schemaPattern, String tableNamePattern, String[] types)
      throws SQLException {
    // The type filter is sent as one comma-joined VARCHAR at the fourth slot; for example
    // {"TABLE", "VIEW"} becomes "TABLE,VIEW", while a null or empty array is bound as null rather
    // than as an empty string.
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_TABLES,
        BoundValue.of(catalog, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(schemaPattern, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(tableNamePattern, JdbcType.JDBC_TYPE_VARCHAR),
        BoundValue.of(((types == null)  || (types.length == 0))
                ? null
                : Util.join(",", Arrays.asList(types)),
            JdbcType.JDBC_TYPE_VARCHAR)
    );
  }

  @Override
  public String getTimeDateFunctions() {
    return metadata.getTimeDateFunctions();
  }

  @Override
  public ResultSet getTypeInfo() throws SQLException {
    // Sends the request with an empty bind list, through the single-argument overload.
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_TYPE_INFO);
  }

  @Override
  public ResultSet getUDTs(
      String catalog, String schemaPattern, String typeNamePattern, int[] types)
      throws SQLException {
    // The int array of types goes through Util.toIntegerList and is passed after the three name
    // arguments.
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_UDTS,
        catalog, schemaPattern, typeNamePattern, Util.toIntegerList(types));
  }

  @Override
  public String getURL() {
    // Taken from the connection, not from the url field that is used for RPC options.
    return conn.getUrl();
  }

  @Override
  public String getUserName() {
    return metadata.getUserName();
  }

  @Override
  public ResultSet getVersionColumns(String catalog, String schema, String table)
      throws SQLException {
    return getMetadata(
        MetadataType.METADATATYPE_DATABASE_METADATA_GET_VERSION_COLUMNS,
        catalog, schema, table);
  }

  @Override
  public boolean insertsAreDetected(int type) {
    // Same lookup as deletesAreDetected, applied to the list of types whose inserts are detected.
    return metadata.getInsertsAreDetectedList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean isCatalogAtStart() {
    return metadata.getCatalogAtStart();
  }

  @Override
  public boolean isReadOnly() {
    return metadata.getReadOnly();
  }

  @Override
  public boolean locatorsUpdateCopy() {
    return metadata.getLocatorsUpdateCopy();
  }

  @Override
  public boolean nullPlusNonNullIsNull() {
    return metadata.getNullPlusNonNullIsNull();
  }

  @Override
  public boolean nullsAreSortedAtEnd() {
    return metadata.getNullsAreSortedAtEnd();
  }

  @Override
  public boolean nullsAreSortedAtStart() {
    return metadata.getNullsAreSortedAtStart();
  }

  @Override
  public boolean nullsAreSortedHigh() {
    return metadata.getNullsAreSortedHigh();
  }

  @Override
  public boolean nullsAreSortedLow() {
    return metadata.getNullsAreSortedLow();
  }

  @Override
  public boolean othersDeletesAreVisible(int type) {
    // The six own/others visibility checks each test membership of the numerically mapped type in
    // their own list from the metadata.
    return metadata.getOthersDeletesAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean othersInsertsAreVisible(int type) {
    return metadata.getOthersInsertsAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean othersUpdatesAreVisible(int type) {
    return metadata.getOthersUpdatesAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean ownDeletesAreVisible(int type) {
    return metadata.getOwnDeletesAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean ownInsertsAreVisible(int type) {
    return metadata.getOwnInsertsAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean ownUpdatesAreVisible(int type) {
    return metadata.getOwnUpdatesAreVisibleList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean storesLowerCaseIdentifiers() {
    return metadata.getStoresLowerCaseIdentifiers();
  }

  @Override
  public boolean storesLowerCaseQuotedIdentifiers() {
    return metadata.getStoresLowerCaseQuotedIdentifiers();
  }

  @Override
  public boolean storesMixedCaseIdentifiers() {
    return metadata.getStoresMixedCaseIdentifiers();
  }

  @Override
  public boolean storesMixedCaseQuotedIdentifiers() {
    return metadata.getStoresMixedCaseQuotedIdentifiers();
  }

  @Override
  public boolean storesUpperCaseIdentifiers() {
    return metadata.getStoresUpperCaseIdentifiers();
  }

  @Override
  public boolean storesUpperCaseQuotedIdentifiers() {
    return metadata.getStoresUpperCaseQuotedIdentifiers();
  }

  @Override
  public boolean supportsANSI92EntryLevelSQL() {
    return metadata.getSupportsAnsi92EntryLevelSql();
  }

  @Override
  public boolean supportsANSI92FullSQL() {
    return metadata.getSupportsAnsi92FullSql();
  }

  @Override
  public boolean supportsANSI92IntermediateSQL() {
    return metadata.getSupportsAnsi92IntermediateSql();
  }

  @Override
  public boolean supportsAlterTableWithAddColumn() {
    return metadata.getSupportsAlterTableWithAddColumn();
  }

  @Override
  public boolean supportsAlterTableWithDropColumn() {
    return metadata.getSupportsAlterTableWithDropColumn();
  }

  @Override
  public boolean supportsBatchUpdates() {
    return metadata.getSupportsBatchUpdates();
  }

  @Override
  public boolean supportsCatalogsInDataManipulation() {
    return metadata.getSupportsCatalogsInDataManipulation();
  }

  @Override
  public boolean supportsCatalogsInIndexDefinitions() {
    return metadata.getSupportsCatalogsInIndexDefinitions();
  }

  @Override
  public boolean supportsCatalogsInPrivilegeDefinitions() {
    return metadata.getSupportsCatalogsInPrivilegeDefinitions();
  }

  @Override
  public boolean supportsCatalogsInProcedureCalls() {
    return metadata.getSupportsCatalogsInProcedureCalls();
  }

  @Override
  public boolean supportsCatalogsInTableDefinitions() {
    return metadata.getSupportsCatalogsInTableDefinitions();
  }

  @Override
  public boolean supportsColumnAliasing() {
    return metadata.getSupportsColumnAliasing();
  }

  @Override
  public boolean supportsConvert() {
    return metadata.getSupportsConvert();
  }

  @Override
  public boolean supportsConvert(int fromType, int toType) throws SQLException {
    if (supportsConvert()) {
      // TODO: implement.
      throw Exceptions.newNotYetImplementedException();
    } else {
      return false;
    }
  }

  @Override
  public boolean supportsCoreSQLGrammar() {
    return metadata.getSupportsCoreSqlGrammar();
  }

  @Override
  public boolean supportsCorrelatedSubqueries() {
    return metadata.getSupportsCorrelatedSubqueries();
  }

  @Override
  public boolean supportsDataDefinitionAndDataManipulationTransactions() {
    return metadata.getSupportsDataDefinitionAndDataManipulationTransactions();
  }

  @Override
  public boolean supportsDataManipulationTransactionsOnly() {
    return metadata.getSupportsDataManipulationTransactionsOnly();
  }

  @Override
  public boolean supportsDifferentTableCorrelationNames() {
    return metadata.getSupportsDifferentTableCorrelationNames();
  }

  @Override
  public boolean supportsExpressionsInOrderBy() {
    return metadata.getSupportsExpressionsInOrderBy();
  }

  @Override
  public boolean supportsExtendedSQLGrammar() {
    return metadata.getSupportsExtendedSqlGrammar();
  }

  @Override
  public boolean supportsFullOuterJoins() {
    return metadata.getSupportsFullOuterJoins();
  }

  @Override
  public boolean supportsGetGeneratedKeys() {
    return metadata.getSupportsGetGeneratedKeys();
  }

  @Override
  public boolean supportsGroupBy() {
    return metadata.getSupportsGroupBy();
  }

  @Override
  public boolean supportsGroupByBeyondSelect() {
    return metadata.getSupportsGroupByBeyondSelect();
  }

  @Override
  public boolean supportsGroupByUnrelated() {
    return metadata.getSupportsGroupByUnrelated();
  }

  @Override
  public boolean supportsIntegrityEnhancementFacility() {
    return metadata.getSupportsIntegrityEnhancementFacility();
  }

  @Override
  public boolean supportsLikeEscapeClause() {
    return metadata.getSupportsLikeEscapeClause();
  }

  @Override
  public boolean supportsLimitedOuterJoins() {
    return metadata.getSupportsLimitedOuterJoins();
  }

  @Override
  public boolean supportsMinimumSQLGrammar() {
    return metadata.getSupportsMinimumSqlGrammar();
  }

  @Override
  public boolean supportsMixedCaseIdentifiers() {
    return metadata.getSupportsMixedCaseIdentifiers();
  }

  @Override
  public boolean supportsMixedCaseQuotedIdentifiers() {
    return metadata.getSupportsMixedCaseQuotedIdentifiers();
  }

  @Override
  public boolean supportsMultipleOpenResults() {
    return metadata.getSupportsMultipleOpenResults();
  }

  @Override
  public boolean supportsMultipleResultSets() {
    return metadata.getSupportsMultipleResultSets();
  }

  @Override
  public boolean supportsMultipleTransactions() {
    return metadata.getSupportsMultipleTransactions();
  }

  @Override
  public boolean supportsNamedParameters() {
    return metadata.getSupportsNamedParameters();
  }

  @Override
  public boolean supportsNonNullableColumns() {
    return metadata.getSupportsNonNullableColumns();
  }

  @Override
  public boolean supportsOpenCursorsAcrossCommit() {
    return metadata.getSupportsOpenCursorsAcrossCommit();
  }

  @Override
  public boolean supportsOpenCursorsAcrossRollback() {
    return metadata.getSupportsOpenCursorsAcrossRollback();
  }

  @Override
  public boolean supportsOpenStatementsAcrossCommit() {
    return metadata.getSupportsOpenStatementsAcrossCommit();
  }

  @Override
  public boolean supportsOpenStatementsAcrossRollback() {
    return metadata.getSupportsOpenStatementsAcrossRollback();
  }

  @Override
  public boolean supportsOrderByUnrelated() {
    return metadata.getSupportsOrderByUnrelated();
  }

  @Override
  public boolean supportsOuterJoins() {
    return metadata.getSupportsOuterJoins();
  }

  @Override
  public boolean supportsPositionedDelete() {
    return metadata.getSupportsPositionedDelete();
  }

  @Override
  public boolean supportsPositionedUpdate() {
    return metadata.getSupportsPositionedUpdate();
  }

  @Override
  public boolean supportsResultSetConcurrency(int type, int concurrency) throws SQLException {
    // Rejects any concurrency other than read-only or updatable before the type is examined. An
    // unsupported type then gives false, read-only gives true for any supported type, and
    // updatable is true only if the type is also in the updatable list; for example a supported
    // scroll-insensitive type with CONCUR_UPDATABLE is false when that list lacks it.
    Util.checkArgument(concurrency == ResultSet.CONCUR_READ_ONLY
        || concurrency == ResultSet.CONCUR_UPDATABLE,
        "concurrency", concurrency);
    return supportsResultSetType(type)
        ? ((concurrency == ResultSet.CONCUR_READ_ONLY)
            ? true
            : metadata.getSupportsResultSetConcurrencyUpdatableList()
                .contains(ResultSetType.valueOf(type)))
        : false;
  }

  @Override
  public boolean supportsResultSetHoldability(int holdability) {
    // The JDBC holdability constant is matched by number against the proto holdability enum;
    // unknown numbers give false.
    return metadata.getSupportsResultSetHoldabilityList()
        .contains(ResultSetHoldability.valueOf(holdability));
  }

  @Override
  public boolean supportsResultSetType(int type) {
    // Also gates supportsResultSetConcurrency, so a type missing from this list is reported as
    // unsupported for both concurrencies.
    return metadata.getSupportsResultSetTypeList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean supportsSavepoints() {
    return metadata.getSupportsSavepoints();
  }

  @Override
  public boolean supportsSchemasInDataManipulation() {
    return metadata.getSupportsSchemasInDataManipulation();
  }

  @Override
  public boolean supportsSchemasInIndexDefinitions() {
    return metadata.getSupportsSchemasInIndexDefinitions();
  }

  @Override
  public boolean supportsSchemasInPrivilegeDefinitions() {
    return metadata.getSupportsSchemasInPrivilegeDefinitions();
  }

  @Override
  public boolean supportsSchemasInProcedureCalls() {
    return metadata.getSupportsSchemasInProcedureCalls();
  }

  @Override
  public boolean supportsSchemasInTableDefinitions() {
    return metadata.getSupportsSchemasInTableDefinitions();
  }

  @Override
  public boolean supportsSelectForUpdate() {
    return metadata.getSupportsSelectForUpdate();
  }

  @Override
  public boolean supportsStatementPooling() {
    return metadata.getSupportsStatementPooling();
  }

  @Override
  public boolean supportsStoredFunctionsUsingCallSyntax() {
    return metadata.getSupportsStoredFunctionsUsingCallSyntax();
  }

  @Override
  public boolean supportsStoredProcedures() {
    return metadata.getSupportsStoredProcedures();
  }

  @Override
  public boolean supportsSubqueriesInComparisons() {
    return metadata.getSupportsSubqueriesInComparisons();
  }

  @Override
  public boolean supportsSubqueriesInExists() {
    return metadata.getSupportsSubqueriesInExists();
  }

  @Override
  public boolean supportsSubqueriesInIns() {
    return metadata.getSupportsSubqueriesInIns();
  }

  @Override
  public boolean supportsSubqueriesInQuantifieds() {
    return metadata.getSupportsSubqueriesInQuantifieds();
  }

  @Override
  public boolean supportsTableCorrelationNames() {
    return metadata.getSupportsTableCorrelationNames();
  }

  @Override
  public boolean supportsTransactionIsolationLevel(int level) {
    // The isolation level is matched by number against the proto enum; a level with no matching
    // constant gives false.
    return metadata.getSupportsTransactionIsolationLevelList()
        .contains(TransactionIsolationLevel.valueOf(level));
  }

  @Override
  public boolean supportsTransactions() {
    return metadata.getSupportsTransactions();
  }

  @Override
  public boolean supportsUnion() {
    return metadata.getSupportsUnion();
  }

  @Override
  public boolean supportsUnionAll() {
    return metadata.getSupportsUnionAll();
  }

  @Override
  public boolean updatesAreDetected(int type) {
    // Same lookup pattern as the other detection checks, against the list of types whose updates
    // are detected.
    return metadata.getUpdatesAreDetectedList().contains(ResultSetType.valueOf(type));
  }

  @Override
  public boolean usesLocalFilePerTable() {
    return metadata.getUsesLocalFilePerTable();
  }

  @Override
  public boolean usesLocalFiles() {
    return metadata.getUsesLocalFiles();
  }

  @Override
  public ResultSet getPseudoColumns(
      String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
      throws SQLException {
    // The four strings are bound as VARCHARs at positions 1 to 4.
    return getMetadata(MetadataType.METADATATYPE_DATABASE_METADATA_GET_PSEUDO_COLUMNS,
        catalog, schemaPattern, tableNamePattern, columnNamePattern);
  }

  @Override
  public boolean generatedKeyAlwaysReturned() {
    return metadata.getGeneratedKeyAlwaysReturned();
  }

  /**
   * Only getTypeInfo reaches this overload, since a call with just the type prefers it over the
   * varargs forms; it sends an empty bind list.
   */
  private ResultSet getMetadata(MetadataType metadataType) throws SQLException {
    MetadataResponse response = conn.getMetadata(SqlRpcOptions.defaultOptions(url),
        metadataType, Collections.<BindVariableProto>emptyList());
    return createMetadataResultSet(response);
  }

  /**
   * Used where some arguments need a non-VARCHAR type, such as the booleans in getIndexInfo; the
   * conversion to protos is left to Util.toBindVariableProtos.
   */
  private ResultSet getMetadata(MetadataType metadataType, BoundValue... boundValues)
      throws SQLException {
    return getMetadata(metadataType, Util.toBindVariableProtos(Arrays.asList(boundValues)));
  }

  /**
   * Binds each string as VARCHAR with a 1-based position in argument order; for example
   * getPrimaryKeys("db", null, "t") yields positions 1, 2 and 3, with the null passed to
   * BoundValue.of like any other value.
   */
  private ResultSet getMetadata(MetadataType metadataType, String... parameters)
          throws SQLException {
    List<BindVariableProto> bindParameters = Util.newArrayList();
    // The post-increment in the loop gives the first parameter position 1 and the next one 2.
    int position = 1;
    for (String param : parameters) {
      bindParameters.add(BoundValue.of(param, JdbcType.JDBC_TYPE_VARCHAR)
          .toBindVariableProtoBuilder()
          .setPosition(position++)
          .build());
    }
    return getMetadata(metadataType, bindParameters);
  }

  /**
   * Every overload except the no-parameter one ends here; the RPC options are rebuilt from the url
   * on each call.
   */
  private ResultSet getMetadata(MetadataType metadataType, List<BindVariableProto> bindParameters)
      throws SQLException {
    MetadataResponse response = conn.getMetadata(SqlRpcOptions.defaultOptions(url),
        metadataType, bindParameters);
    return createMetadataResultSet(response);
  }

  private ResultSet createMetadataResultSet(MetadataResponse response)
      throws SQLException {
    ResultSet set;
    // A response without a result yields an empty result set rather than null, so callers can
    // always iterate.
    if (response.hasResult()) {
      RowSetProto rowSet = response.getResult().getRows();
      // Each call creates a new statement from the connection to own the result. The rows and
      // column descriptors come straight from the response, the catalog is read from the
      // connection at this moment, and the options request TYPE_SCROLL_INSENSITIVE so that callers
      // can move freely over the returned rows.
      set = new ResultSet(conn.createStatement(),
          rowSet.getTuplesList(), rowSet.getColumnsList(), null, conn.getCatalog(),
          SqlRpcOptions.defaultOptions()
              .setResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE));
    } else {
      set = SimpleListResultSet.emptyResultSet();
    }
    return set;
  }

  /**
   * Column names for the empty getClientInfoProperties result, in the order they are exposed.
   */
  enum ClientInfoColumns {
    NAME, MAX_LEN, DEFAULT_VALUE, DESCRIPTION;
  }

  enum KeysColumns {
    PKTABLE_CAT, PKTABLE_SCHEM, PKTABLE_NAME, PKCOLUMN_NAME, FKTABLE_CAT, FKTABLE_SCHEM,
    FKTABLE_NAME, FKCOLUMN_NAME, KEY_SEQ, UPDATE_RULE, DELETE_RULE, FK_NAME, PK_NAME,
    DEFERRABILITY;
  }

  /**
   * The order of these constants fixes the column order of the local getSchemas result and must
   * match the row lists built there.
   */
  enum SchemasColumns {
    TABLE_SCHEM, TABLE_CATALOG;
  }

  /**
   * Single column for getCatalogs.
   */
  enum CatalogsColumns {
    TABLE_CAT;
  }

  /**
   * Single column for getTableTypes.
   */
  enum TableTypesColumns {
    TABLE_TYPE;
  }
}
