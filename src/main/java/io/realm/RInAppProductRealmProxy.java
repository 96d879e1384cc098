/*
 * Binds RInAppProduct objects to rows of the Realm table "class_RInAppProduct", whose six nullable
 * STRING columns hold skuId, name, description, price, priceAmountMicros and priceCurrencyCode.
 * initTable creates that table, and validateTable checks an existing one and returns an
 * RInAppProductColumnInfo whose column indexes the constructor keeps; every accessor then reads or
 * writes the inherited row at those indexes after realm.checkIfValid(). The static helpers build
 * managed objects from a JSONObject or a JsonReader, copy objects into a Realm, and make unmanaged
 * detached copies, all through the realmGet$/realmSet$ methods. Equality and hashing use the Realm
 * file path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalvirex.billionaire.realm.RInAppProduct;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RInAppProductRealmProxy extends RInAppProduct implements RealmObjectProxy, RInAppProductRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, looked up by name in the given table once,
     * so accessors avoid a name lookup on every call. The same indexes go into a name-to-index map
     * registered through setIndicesMap.
     */
    static final class RInAppProductColumnInfo extends ColumnInfo {

        public final long skuIdIndex;
        public final long nameIndex;
        public final long descriptionIndex;
        public final long priceIndex;
        public final long priceAmountMicrosIndex;
        public final long priceCurrencyCodeIndex;

        RInAppProductColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.skuIdIndex = getValidColumnIndex(path, table, "RInAppProduct", "skuId");
            indicesMap.put("skuId", this.skuIdIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RInAppProduct", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "RInAppProduct", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.priceIndex = getValidColumnIndex(path, table, "RInAppProduct", "price");
            indicesMap.put("price", this.priceIndex);
            this.priceAmountMicrosIndex = getValidColumnIndex(path, table, "RInAppProduct", "priceAmountMicros");
            indicesMap.put("priceAmountMicros", this.priceAmountMicrosIndex);
            this.priceCurrencyCodeIndex = getValidColumnIndex(path, table, "RInAppProduct", "priceCurrencyCode");
            indicesMap.put("priceCurrencyCode", this.priceCurrencyCodeIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final RInAppProductColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns added by initTable; the list is wrapped
     * unmodifiable because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("skuId");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("price");
        fieldNames.add("priceAmountMicros");
        fieldNames.add("priceCurrencyCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the ColumnInfo returned by validateTable; any other ColumnInfo type fails here with
     * ClassCastException.
     */
    RInAppProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RInAppProductColumnInfo) columnInfo;
    }

    /**
     * The realm and row fields are inherited. checkIfValid runs before the row is touched, so a
     * closed Realm or a removed object fails at that check instead of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skuId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.skuIdIndex);
    }

    /**
     * Every setter follows this shape: a null value clears the cell with setNull, which the
     * nullable column accepts, and any other string is written as given.
     */
    @Override
    public void realmSet$skuId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.skuIdIndex);
            return;
        }
        row.setString(columnInfo.skuIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.descriptionIndex);
            return;
        }
        row.setString(columnInfo.descriptionIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setString(columnInfo.priceIndex, (String) value);
    }

    /**
     * priceAmountMicros lives in a STRING column like the other fields, so it is read and written
     * as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceAmountMicros() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.priceAmountMicrosIndex);
    }

    @Override
    public void realmSet$priceAmountMicros(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceAmountMicrosIndex);
            return;
        }
        row.setString(columnInfo.priceAmountMicrosIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceCurrencyCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.priceCurrencyCodeIndex);
    }

    @Override
    public void realmSet$priceCurrencyCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceCurrencyCodeIndex);
            return;
        }
        row.setString(columnInfo.priceCurrencyCodeIndex, (String) value);
    }

    /**
     * Creates the table with all six columns nullable the first time and returns it. When the
     * table already exists it is returned untouched, and its columns are left for validateTable to
     * check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RInAppProduct")) {
            Table table = transaction.getTable("class_RInAppProduct");
            // Columns are added in FIELD_NAMES order, so a fresh table's columns 0 to 5 follow
            // that list.
            table.addColumn(RealmFieldType.STRING, "skuId", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "description", true);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "priceAmountMicros", true);
            table.addColumn(RealmFieldType.STRING, "priceCurrencyCode", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RInAppProduct");
    }

    /**
     * Accepts an existing file only if the table exists with exactly six columns and each named
     * field is present, of type STRING and nullable. The first mismatch throws
     * RealmMigrationNeededException carrying the file path, e.g. a table with a seventh column
     * fails at the count check with "expected 6 but was 7". On success the resolved column indexes
     * are returned for the proxy constructor.
     */
    public static RInAppProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RInAppProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RInAppProduct class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RInAppProduct");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indexes 0 to 5 cover every column because the count was just checked to be six; each
        // field's type is then found by name, so column order in the file does not matter to these
        // checks.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the per-field checks below because the nullability
        // checks read them from columnInfo.
        final RInAppProductColumnInfo columnInfo = new RInAppProductColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("skuId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'skuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'skuId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skuIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'skuId' is required. Either set @Required to field 'skuId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' is required. Either set @Required to field 'description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("priceAmountMicros")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'priceAmountMicros' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceAmountMicros") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'priceAmountMicros' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceAmountMicrosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'priceAmountMicros' is required. Either set @Required to field 'priceAmountMicros' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("priceCurrencyCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'priceCurrencyCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceCurrencyCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'priceCurrencyCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceCurrencyCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'priceCurrencyCode' is required. Either set @Required to field 'priceCurrencyCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RInAppProduct";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Each call inserts a new row through realm.createObject, so the caller needs an open write
     * transaction. A key absent from the JSON leaves that column untouched, an explicit JSON null
     * stores null, and any other value goes through getString, which coerces a number such as 42
     * to "42".
     */
    @SuppressWarnings("cast")
    public static RInAppProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RInAppProduct obj = realm.createObject(RInAppProduct.class);
        final RInAppProductRealmProxyInterface objProxy = (RInAppProductRealmProxyInterface) obj;
        if (json.has("skuId")) {
            if (json.isNull("skuId")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$skuId((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$skuId((java.lang.String) json.getString("skuId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$name((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$description((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$description((java.lang.String) json.getString("description"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$price((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$price((java.lang.String) json.getString("price"));
            }
        }
        if (json.has("priceAmountMicros")) {
            if (json.isNull("priceAmountMicros")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceAmountMicros((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceAmountMicros((java.lang.String) json.getString("priceAmountMicros"));
            }
        }
        if (json.has("priceCurrencyCode")) {
            if (json.isNull("priceCurrencyCode")) {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceCurrencyCode((java.lang.String) null);
            } else {
                ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceCurrencyCode((java.lang.String) json.getString("priceCurrencyCode"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object, from beginObject to endObject, into a new row. For a null
     * token, skipValue consumes it before null is stored, so the reader stays at the next name. A
     * number value is stored as its text through nextString, while an array or object value for
     * one of the six fields makes nextString throw.
     */
    @SuppressWarnings("cast")
    public static RInAppProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RInAppProduct obj = realm.createObject(RInAppProduct.class);
        final RInAppProductRealmProxyInterface objProxy = (RInAppProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("skuId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$skuId((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$skuId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$name((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$description((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$description((java.lang.String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$price((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$price((java.lang.String) reader.nextString());
                }
            } else if (name.equals("priceAmountMicros")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceAmountMicros((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceAmountMicros((java.lang.String) reader.nextString());
                }
            } else if (name.equals("priceCurrencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceCurrencyCode((java.lang.String) null);
                } else {
                    ((RInAppProductRealmProxyInterface) objProxy).realmSet$priceCurrencyCode((java.lang.String) reader.nextString());
                }
            } else {
                // Skips the whole value of any key that is not one of the six fields, keeping the
                // reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same file path is returned unchanged. An
     * unmanaged object, whose realm is null, or one from another Realm file is copied into a new
     * row.
     */
    public static RInAppProduct copyOrUpdate(Realm realm, RInAppProduct object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and records the source-to-copy pair in cache before the fields are copied,
     * then copies all six values through the accessor interface, which reads newObject whether it
     * is managed or not. No existing row is looked up, so each call adds one more row.
     */
    public static RInAppProduct copy(Realm realm, RInAppProduct newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RInAppProduct realmObject = realm.createObject(RInAppProduct.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$skuId(((RInAppProductRealmProxyInterface) newObject).realmGet$skuId());
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$name(((RInAppProductRealmProxyInterface) newObject).realmGet$name());
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$description(((RInAppProductRealmProxyInterface) newObject).realmGet$description());
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$price(((RInAppProductRealmProxyInterface) newObject).realmGet$price());
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$priceAmountMicros(((RInAppProductRealmProxyInterface) newObject).realmGet$priceAmountMicros());
        ((RInAppProductRealmProxyInterface) realmObject).realmSet$priceCurrencyCode(((RInAppProductRealmProxyInterface) newObject).realmGet$priceCurrencyCode());
        return realmObject;
    }

    /**
     * Builds an unmanaged RInAppProduct holding the six current values, or returns null for a null
     * input or once currentDepth exceeds maxDepth. The cache maps each managed object to its copy
     * and the smallest depth it was reached at. If an object is reached at depth 3 and then at
     * depth 1, the same copy is reused, minDepth drops to 1 and the fields are copied again; if it
     * is reached later at depth 4, the cached copy is returned at once.
     */
    public static RInAppProduct createDetachedCopy(RInAppProduct realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RInAppProduct standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RInAppProduct)cachedObject.object;
            } else {
                standaloneObject = (RInAppProduct)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RInAppProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$skuId(((RInAppProductRealmProxyInterface) realmObject).realmGet$skuId());
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$name(((RInAppProductRealmProxyInterface) realmObject).realmGet$name());
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$description(((RInAppProductRealmProxyInterface) realmObject).realmGet$description());
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$price(((RInAppProductRealmProxyInterface) realmObject).realmGet$price());
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$priceAmountMicros(((RInAppProductRealmProxyInterface) realmObject).realmGet$priceAmountMicros());
        ((RInAppProductRealmProxyInterface) standaloneObject).realmSet$priceCurrencyCode(((RInAppProductRealmProxyInterface) realmObject).realmGet$priceCurrencyCode());
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" once the object is no longer valid. Otherwise it builds text such
     * as RInAppProduct = [{skuId:a},{name:b},...], with "null" for unset fields; each getter runs
     * twice, once for the null test and once to append.
     */
    @SuppressWarnings("all")
    public String toString() {
        if (!isValid()) { return "Invalid object"; }
        StringBuilder stringBuilder = new StringBuilder("RInAppProduct = [");
        stringBuilder.append("{skuId:");
        stringBuilder.append(realmGet$skuId() != null ? realmGet$skuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceAmountMicros:");
        stringBuilder.append(realmGet$priceAmountMicros() != null ? realmGet$priceAmountMicros() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCurrencyCode:");
        stringBuilder.append(realmGet$priceCurrencyCode() != null ? realmGet$priceCurrencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index with the 17/31 scheme, matching the three
     * values equals compares. The index's high 32 bits are XORed into the low ones before the int
     * cast, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are distinct instances. The exact class check makes a proxy unequal
     * to an unmanaged RInAppProduct holding the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RInAppProductRealmProxy aRInAppProduct = (RInAppProductRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aRInAppProduct.realm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRInAppProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRInAppProduct.row.getIndex()) return false;

        return true;
    }

}
