/*
 * Maps the purchase record class onto a Realm table of twelve columns and moves its values between
 * that table, unmanaged copies and JSON. A proxy instance is bound to one row. Each accessor first
 * checks that the owning Realm is valid, then reads or writes the row column whose index was
 * resolved once into the shared column-info object. Static helpers create the table, check an
 * existing file's table against the expected names, types and nullability, copy objects into a
 * Realm or out of it as detached copies, and build rows from a JSONObject or a streaming
 * JsonReader. Hashing and equality rest on the Realm path, table name and row index, never on
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zalvirex.billionaire.realm.RPurchase;

import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmObject;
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

/**
 * Subclass of the model that sends every field access through realmGet$/realmSet$ to the bound row
 * instead of Java fields. It dereferences the inherited realm and row references on every access,
 * so both must be set before any accessor, toString, hashCode or equals runs.
 */
public class RPurchaseRealmProxy extends RPurchase
    implements RealmObjectProxy, RPurchaseRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve fields for one table. Names are looked up once
     * here so that each accessor call is a plain index access rather than a search by name.
     */
    static final class RPurchaseColumnInfo extends ColumnInfo {
        /**
         * Each index is fixed at construction and describes only the table it was read from; if
         * the same indices were used against a table with a different column layout, they would
         * address the wrong columns.
         */
        public final long mItemTypeIndex;
        public final long mOrderIdIndex;
        public final long mPackageNameIndex;
        public final long mSkuIndex;
        public final long mPurchaseTimeIndex;
        public final long mPurchaseStateIndex;
        public final long mDeveloperPayloadIndex;
        public final long mTokenIndex;
        public final long mOriginalJsonIndex;
        public final long mSignatureIndex;
        public final long mEmailAddressIndex;
        public final long mStatusIndex;

        /**
         * Resolves every field name to its column index in the given table. The path and class
         * name are passed along so that a lookup problem can be reported against the right file
         * and class. The same indices are also recorded in a name-to-index map.
         */
        RPurchaseColumnInfo(String path, Table table) {
            // An initial capacity of 12 matches the twelve entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.mItemTypeIndex = getValidColumnIndex(path, table, "RPurchase", "mItemType");
            indicesMap.put("mItemType", this.mItemTypeIndex);
            this.mOrderIdIndex = getValidColumnIndex(path, table, "RPurchase", "mOrderId");
            indicesMap.put("mOrderId", this.mOrderIdIndex);
            this.mPackageNameIndex = getValidColumnIndex(path, table, "RPurchase", "mPackageName");
            indicesMap.put("mPackageName", this.mPackageNameIndex);
            this.mSkuIndex = getValidColumnIndex(path, table, "RPurchase", "mSku");
            indicesMap.put("mSku", this.mSkuIndex);
            this.mPurchaseTimeIndex = getValidColumnIndex(path, table, "RPurchase", "mPurchaseTime");
            indicesMap.put("mPurchaseTime", this.mPurchaseTimeIndex);
            this.mPurchaseStateIndex = getValidColumnIndex(path, table, "RPurchase", "mPurchaseState");
            indicesMap.put("mPurchaseState", this.mPurchaseStateIndex);
            this.mDeveloperPayloadIndex = getValidColumnIndex(path, table, "RPurchase", "mDeveloperPayload");
            indicesMap.put("mDeveloperPayload", this.mDeveloperPayloadIndex);
            this.mTokenIndex = getValidColumnIndex(path, table, "RPurchase", "mToken");
            indicesMap.put("mToken", this.mTokenIndex);
            this.mOriginalJsonIndex = getValidColumnIndex(path, table, "RPurchase", "mOriginalJson");
            indicesMap.put("mOriginalJson", this.mOriginalJsonIndex);
            this.mSignatureIndex = getValidColumnIndex(path, table, "RPurchase", "mSignature");
            indicesMap.put("mSignature", this.mSignatureIndex);
            this.mEmailAddressIndex = getValidColumnIndex(path, table, "RPurchase", "mEmailAddress");
            indicesMap.put("mEmailAddress", this.mEmailAddressIndex);
            this.mStatusIndex = getValidColumnIndex(path, table, "RPurchase", "mStatus");
            indicesMap.put("mStatus", this.mStatusIndex);

            // Hands the completed map to the base class; it runs after all twelve puts so the
            // registered map is never partial.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for the table this proxy reads, supplied once through the constructor and
     * shared with every accessor call.
     */
    private final RPurchaseColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns that initTable adds, built once when the class
     * loads.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a local list first and then wrapped as unmodifiable, so callers of
        // getFieldNames cannot add, remove or reorder names in the shared instance.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mItemType");
        fieldNames.add("mOrderId");
        fieldNames.add("mPackageName");
        fieldNames.add("mSku");
        fieldNames.add("mPurchaseTime");
        fieldNames.add("mPurchaseState");
        fieldNames.add("mDeveloperPayload");
        fieldNames.add("mToken");
        fieldNames.add("mOriginalJson");
        fieldNames.add("mSignature");
        fieldNames.add("mEmailAddress");
        fieldNames.add("mStatus");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the general ColumnInfo type but casts it, so column info built for a different class
     * fails here with ClassCastException instead of on the first field access.
     */
    RPurchaseRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RPurchaseColumnInfo) columnInfo;
    }

    /**
     * Each getter and setter calls checkIfValid on the owning Realm before touching the row. The
     * cast on the returned String has no effect at runtime, which is why the cast warning is
     * suppressed.
     */
    @SuppressWarnings("cast")
    public String realmGet$mItemType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mItemTypeIndex);
    }

    /**
     * A null value clears the column with setNull and returns early. String columns are created
     * nullable in initTable, and validateTable rejects a file where they are not, so this branch
     * matches the schema.
     */
    public void realmSet$mItemType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mItemTypeIndex);
            return;
        }
        // Non-null strings are written as given; the cast is redundant because the parameter is
        // already a String.
        row.setString(columnInfo.mItemTypeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mOrderId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mOrderIdIndex);
    }

    public void realmSet$mOrderId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mOrderIdIndex);
            return;
        }
        row.setString(columnInfo.mOrderIdIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mPackageName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mPackageNameIndex);
    }

    public void realmSet$mPackageName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mPackageNameIndex);
            return;
        }
        row.setString(columnInfo.mPackageNameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mSku() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mSkuIndex);
    }

    public void realmSet$mSku(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mSkuIndex);
            return;
        }
        row.setString(columnInfo.mSkuIndex, (String) value);
    }

    /**
     * Purchase time is stored in a 64-bit integer column and returned without conversion, so the
     * full long range round-trips.
     */
    @SuppressWarnings("cast")
    public long realmGet$mPurchaseTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.mPurchaseTimeIndex);
    }

    /**
     * There is no null branch, because the parameter is primitive and the column is created
     * non-nullable.
     */
    public void realmSet$mPurchaseTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mPurchaseTimeIndex, (long) value);
    }

    /**
     * The column holds a long and the int cast keeps only its low 32 bits. A value written through
     * the matching setter, for example -3, widens to -3L and reads back as -3.
     */
    @SuppressWarnings("cast")
    public int realmGet$mPurchaseState() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mPurchaseStateIndex);
    }

    /**
     * Widening int to long loses nothing. No null branch is needed, because the column is created
     * non-nullable.
     */
    public void realmSet$mPurchaseState(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mPurchaseStateIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mDeveloperPayload() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mDeveloperPayloadIndex);
    }

    public void realmSet$mDeveloperPayload(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mDeveloperPayloadIndex);
            return;
        }
        row.setString(columnInfo.mDeveloperPayloadIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mToken() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mTokenIndex);
    }

    public void realmSet$mToken(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mTokenIndex);
            return;
        }
        row.setString(columnInfo.mTokenIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mOriginalJson() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mOriginalJsonIndex);
    }

    public void realmSet$mOriginalJson(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mOriginalJsonIndex);
            return;
        }
        row.setString(columnInfo.mOriginalJsonIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mSignature() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mSignatureIndex);
    }

    public void realmSet$mSignature(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mSignatureIndex);
            return;
        }
        row.setString(columnInfo.mSignatureIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mEmailAddress() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mEmailAddressIndex);
    }

    public void realmSet$mEmailAddress(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mEmailAddressIndex);
            return;
        }
        row.setString(columnInfo.mEmailAddressIndex, (String) value);
    }

    /**
     * The same narrowing applies as for purchase state: the stored long is cast to int on read,
     * and values written through the int setter come back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$mStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mStatusIndex);
    }

    /**
     * The int is widened to long before it is stored, mirroring the read path above.
     */
    public void realmSet$mStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mStatusIndex, (long) value);
    }

    /**
     * The "class_" prefix is followed by the class name. initTable and validateTable repeat this
     * literal, so all three must change together or the helpers would look for different tables.
     */
    public static String getTableName() {
        return "class_RPurchase";
    }

    /**
     * Returns the shared unmodifiable list itself, so repeated calls return the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row in the target Realm and copies all twelve values from the source through
     * its accessors, so the source may be managed or unmanaged. Because it creates an object, it
     * must run inside a write transaction on that Realm. The cache is keyed by the source object.
     */
    public static RPurchase copy(Realm realm, RPurchase object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RPurchase realmObject = realm.createObject(RPurchase.class);
        // The source-to-copy mapping is recorded before any field is copied, so the cache already
        // holds the new managed object when copying starts.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mItemType(((RPurchaseRealmProxyInterface) object).realmGet$mItemType());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mOrderId(((RPurchaseRealmProxyInterface) object).realmGet$mOrderId());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mPackageName(((RPurchaseRealmProxyInterface) object).realmGet$mPackageName());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mSku(((RPurchaseRealmProxyInterface) object).realmGet$mSku());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mPurchaseTime(((RPurchaseRealmProxyInterface) object).realmGet$mPurchaseTime());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mPurchaseState(((RPurchaseRealmProxyInterface) object).realmGet$mPurchaseState());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mDeveloperPayload(((RPurchaseRealmProxyInterface) object).realmGet$mDeveloperPayload());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mToken(((RPurchaseRealmProxyInterface) object).realmGet$mToken());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mOriginalJson(((RPurchaseRealmProxyInterface) object).realmGet$mOriginalJson());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mSignature(((RPurchaseRealmProxyInterface) object).realmGet$mSignature());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mEmailAddress(((RPurchaseRealmProxyInterface) object).realmGet$mEmailAddress());
        ((RPurchaseRealmProxyInterface) realmObject).realmSet$mStatus(((RPurchaseRealmProxyInterface) object).realmGet$mStatus());
        // The returned object is the managed instance from createObject, not the source passed in.
        return realmObject;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm at the same file path, so no
     * second row is made for it. Otherwise it copies. For example, an object read from this Realm
     * passes straight through, while an unmanaged object with a null realm goes to copy.
     */
    public static RPurchase copyOrUpdate(Realm realm, RPurchase object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The null test comes first because an unmanaged object has no Realm. Comparing paths
        // rather than instances treats two Realm instances open on the same file as the same
        // Realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Builds an unmanaged RPurchase that holds the row's current values as plain Java fields. The
     * cache maps each managed source to its copy and to the smallest depth at which that copy was
     * made, so repeated visits reuse one instance.
     */
    public static RPurchase createDetachedCopy(RPurchase realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // A null input, or a depth beyond the limit, yields null. For example, with maxDepth 0, a
        // call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup is keyed by the managed source object, so the same row reached again finds
        // its earlier copy.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RPurchase unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused as is. Example: cached with
            // minDepth 1, a visit at depth 2 returns it at once, while a visit at depth 0 falls
            // through, rewrites its fields and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (RPurchase) cachedObject.object;
            }
            // The existing instance is kept rather than replaced, so references to it that were
            // already handed out stay the same object. The shallower depth is recorded for later
            // visits.
            unmanagedObject = (RPurchase) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new RPurchase();
            // A new entry starts with the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mItemType(((RPurchaseRealmProxyInterface) realmObject).realmGet$mItemType());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mOrderId(((RPurchaseRealmProxyInterface) realmObject).realmGet$mOrderId());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mPackageName(((RPurchaseRealmProxyInterface) realmObject).realmGet$mPackageName());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mSku(((RPurchaseRealmProxyInterface) realmObject).realmGet$mSku());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mPurchaseTime(((RPurchaseRealmProxyInterface) realmObject).realmGet$mPurchaseTime());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mPurchaseState(((RPurchaseRealmProxyInterface) realmObject).realmGet$mPurchaseState());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mDeveloperPayload(((RPurchaseRealmProxyInterface) realmObject).realmGet$mDeveloperPayload());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mToken(((RPurchaseRealmProxyInterface) realmObject).realmGet$mToken());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mOriginalJson(((RPurchaseRealmProxyInterface) realmObject).realmGet$mOriginalJson());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mSignature(((RPurchaseRealmProxyInterface) realmObject).realmGet$mSignature());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mEmailAddress(((RPurchaseRealmProxyInterface) realmObject).realmGet$mEmailAddress());
        ((RPurchaseRealmProxyInterface) unmanagedObject).realmSet$mStatus(((RPurchaseRealmProxyInterface) realmObject).realmGet$mStatus());
        // This class has no links to other objects, so depth only decides whether a copy is made
        // at all.
        return unmanagedObject;
    }

    /**
     * Creates a new row first, then sets only the fields whose keys appear in the JSON; missing
     * keys leave the new row's initial values. String fields accept an explicit JSON null and
     * clear the column. The three integer fields reject null.
     */
    public static RPurchase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists in the Realm from this point on, so an exception thrown further down
        // leaves the row in place with whatever fields were set before the failure.
        RPurchase obj = realm.createObject(RPurchase.class);
        // has tests whether the key is present, and isNull separates an explicit null from a
        // value. Android's getString coerces non-string values to text, so {"mItemType":12} stores
        // "12".
        if (json.has("mItemType")) {
            if (json.isNull("mItemType")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mItemType(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mItemType((String) json.getString("mItemType"));
            }
        }
        if (json.has("mOrderId")) {
            if (json.isNull("mOrderId")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mOrderId(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mOrderId((String) json.getString("mOrderId"));
            }
        }
        if (json.has("mPackageName")) {
            if (json.isNull("mPackageName")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mPackageName(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mPackageName((String) json.getString("mPackageName"));
            }
        }
        if (json.has("mSku")) {
            if (json.isNull("mSku")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mSku(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mSku((String) json.getString("mSku"));
            }
        }
        // A null for a non-nullable integer throws IllegalArgumentException. Fields handled
        // earlier in this method have already been written to the new row.
        if (json.has("mPurchaseTime")) {
            if (json.isNull("mPurchaseTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mPurchaseTime to null.");
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mPurchaseTime((long) json.getLong("mPurchaseTime"));
            }
        }
        // getInt coerces numbers and numeric strings to int; a double such as 2.0 becomes 2.
        if (json.has("mPurchaseState")) {
            if (json.isNull("mPurchaseState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mPurchaseState to null.");
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mPurchaseState((int) json.getInt("mPurchaseState"));
            }
        }
        if (json.has("mDeveloperPayload")) {
            if (json.isNull("mDeveloperPayload")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mDeveloperPayload(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mDeveloperPayload((String) json.getString("mDeveloperPayload"));
            }
        }
        if (json.has("mToken")) {
            if (json.isNull("mToken")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mToken(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mToken((String) json.getString("mToken"));
            }
        }
        if (json.has("mOriginalJson")) {
            if (json.isNull("mOriginalJson")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mOriginalJson(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mOriginalJson((String) json.getString("mOriginalJson"));
            }
        }
        if (json.has("mSignature")) {
            if (json.isNull("mSignature")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mSignature(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mSignature((String) json.getString("mSignature"));
            }
        }
        if (json.has("mEmailAddress")) {
            if (json.isNull("mEmailAddress")) {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mEmailAddress(null);
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mEmailAddress((String) json.getString("mEmailAddress"));
            }
        }
        // The last field follows the same rule as the other integers: a key that is present must
        // carry a number or a numeric string, never null.
        if (json.has("mStatus")) {
            if (json.isNull("mStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mStatus to null.");
            } else {
                ((RPurchaseRealmProxyInterface) obj).realmSet$mStatus((int) json.getInt("mStatus"));
            }
        }
        // The returned object is the managed row, with only the keys present in the JSON applied.
        return obj;
    }

    /**
     * Streaming counterpart of the JSONObject reader. It consumes one JSON object from the reader,
     * up to and including its closing brace, and applies each recognised name as it appears. Keys
     * may come in any order. A repeated key calls its setter again, so the later value wins.
     */
    public static RPurchase createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject version, the row is created before parsing, so a failure part-way
        // leaves it holding the fields read so far.
        RPurchase obj = realm.createObject(RPurchase.class);
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and are case-sensitive.
            String name = reader.nextName();
            if (name.equals("mItemType")) {
                // peek detects an explicit null without consuming it, and skipValue then consumes
                // it, so the reader stays aligned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mItemType(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mItemType((String) reader.nextString());
                }
            } else if (name.equals("mOrderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mOrderId(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mOrderId((String) reader.nextString());
                }
            } else if (name.equals("mPackageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mPackageName(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mPackageName((String) reader.nextString());
                }
            } else if (name.equals("mSku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mSku(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mSku((String) reader.nextString());
                }
            } else if (name.equals("mPurchaseTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader just past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mPurchaseTime to null.");
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mPurchaseTime((long) reader.nextLong());
                }
            } else if (name.equals("mPurchaseState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, as for purchase time.
                    throw new IllegalArgumentException("Trying to set non-nullable field mPurchaseState to null.");
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mPurchaseState((int) reader.nextInt());
                }
            } else if (name.equals("mDeveloperPayload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mDeveloperPayload(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mDeveloperPayload((String) reader.nextString());
                }
            } else if (name.equals("mToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mToken(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mToken((String) reader.nextString());
                }
            } else if (name.equals("mOriginalJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mOriginalJson(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mOriginalJson((String) reader.nextString());
                }
            } else if (name.equals("mSignature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mSignature(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mSignature((String) reader.nextString());
                }
            } else if (name.equals("mEmailAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mEmailAddress(null);
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mEmailAddress((String) reader.nextString());
                }
            } else if (name.equals("mStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, as for the other integer
                    // fields.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mStatus to null.");
                } else {
                    ((RPurchaseRealmProxyInterface) obj).realmSet$mStatus((int) reader.nextInt());
                }
            } else {
                // For unrecognised names the whole value is skipped, including nested objects or
                // arrays, so extra keys do not disturb parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller that
        // reads further.
        reader.endObject();
        return obj;
    }

    /**
     * When the transaction has no table by this name, adds all twelve columns to a new table. When
     * the table exists, it is returned untouched without any check of its columns; validateTable
     * does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RPurchase")) {
            Table table = transaction.getTable("class_RPurchase");
            // The third argument is nullability: true for every string column, so the setters'
            // setNull branch is valid, and false for the three integer columns, matching the
            // checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "mItemType", true);
            table.addColumn(RealmFieldType.STRING, "mOrderId", true);
            table.addColumn(RealmFieldType.STRING, "mPackageName", true);
            table.addColumn(RealmFieldType.STRING, "mSku", true);
            // The columns are added in the same order as FIELD_NAMES.
            table.addColumn(RealmFieldType.INTEGER, "mPurchaseTime", false);
            table.addColumn(RealmFieldType.INTEGER, "mPurchaseState", false);
            table.addColumn(RealmFieldType.STRING, "mDeveloperPayload", true);
            table.addColumn(RealmFieldType.STRING, "mToken", true);
            table.addColumn(RealmFieldType.STRING, "mOriginalJson", true);
            table.addColumn(RealmFieldType.STRING, "mSignature", true);
            table.addColumn(RealmFieldType.STRING, "mEmailAddress", true);
            table.addColumn(RealmFieldType.INTEGER, "mStatus", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RPurchase");
    }

    /**
     * Checks an existing file's table against the expected schema and returns the resolved column
     * indices for proxies to use. Any mismatch raises RealmMigrationNeededException with the file
     * path and a message naming the field at fault.
     */
    public static RPurchaseColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_RPurchase")) {
            Table table = transaction.getTable("class_RPurchase");
            // The count is compared before any per-field check. A file with 13 columns fails here
            // with "expected 12 but was 13", even when all twelve expected fields are present.
            final long columnCount = table.getColumnCount();
            if (columnCount != 12) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 12 but was " + columnCount);
            }
            // A name-to-type map is built once, so each field's presence and type checks below are
            // map lookups.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Indices are resolved before the per-field checks, because the nullability tests
            // below need them.
            final RPurchaseColumnInfo columnInfo = new RPurchaseColumnInfo(transaction.getPath(), table);

            // Each field is checked in turn for presence, then type, then nullability, and the
            // first failure ends validation with that field's message.
            if (!columnTypes.containsKey("mItemType")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mItemType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mItemType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mItemType' in existing Realm file.");
            }
            // String fields must be nullable in the file, to match the setters that store null
            // through setNull.
            if (!table.isColumnNullable(columnInfo.mItemTypeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mItemType' is required. Either set @Required to field 'mItemType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mOrderId")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mOrderId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mOrderId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mOrderId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mOrderIdIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mOrderId' is required. Either set @Required to field 'mOrderId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mPackageName")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mPackageName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPackageName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mPackageName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mPackageNameIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mPackageName' is required. Either set @Required to field 'mPackageName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mSku")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mSku' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mSku") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mSku' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mSkuIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mSku' is required. Either set @Required to field 'mSku' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mPurchaseTime")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mPurchaseTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPurchaseTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'mPurchaseTime' in existing Realm file.");
            }
            // Integer fields must not be nullable, since their accessors use primitive long or
            // int, which cannot represent null.
            if (table.isColumnNullable(columnInfo.mPurchaseTimeIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mPurchaseTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'mPurchaseTime' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            if (!columnTypes.containsKey("mPurchaseState")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mPurchaseState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPurchaseState") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mPurchaseState' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.mPurchaseStateIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mPurchaseState' does support null values in the existing Realm file. Use corresponding boxed type for field 'mPurchaseState' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            if (!columnTypes.containsKey("mDeveloperPayload")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mDeveloperPayload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mDeveloperPayload") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mDeveloperPayload' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mDeveloperPayloadIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mDeveloperPayload' is required. Either set @Required to field 'mDeveloperPayload' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mToken")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mToken") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mToken' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mTokenIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mToken' is required. Either set @Required to field 'mToken' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mOriginalJson")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mOriginalJson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mOriginalJson") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mOriginalJson' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mOriginalJsonIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mOriginalJson' is required. Either set @Required to field 'mOriginalJson' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mSignature")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mSignature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mSignature") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mSignature' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mSignatureIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mSignature' is required. Either set @Required to field 'mSignature' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mEmailAddress")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mEmailAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mEmailAddress") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mEmailAddress' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mEmailAddressIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mEmailAddress' is required. Either set @Required to field 'mEmailAddress' or migrate using io.realm.internal.Table.convertColumnToNullable().");
            }
            if (!columnTypes.containsKey("mStatus")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mStatus") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mStatus' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.mStatusIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'mStatus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
            }
            // Reaching this point means the count and all twelve fields passed every check.
            return columnInfo;
        } else {
            // A missing table is reported as a schema mismatch.
            throw new RealmMigrationNeededException(transaction.getPath(), "The RPurchase class is missing from the schema for this Realm.");
        }
    }

    /**
     * Lists every field in column order as {name:value} pairs joined by commas, for example
     * RPurchase = [{mItemType:null},...,{mStatus:0}].
     */
    @Override
    public String toString() {
        // The validity check comes before any getter, so an object whose row is no longer valid
        // prints "Invalid object" and no getter runs.
        if (!isValid()) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("RPurchase = [");
        stringBuilder.append("{mItemType:");
        // A null string prints as the text null. Each string getter runs twice here, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$mItemType() != null ? realmGet$mItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOrderId:");
        stringBuilder.append(realmGet$mOrderId() != null ? realmGet$mOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPackageName:");
        stringBuilder.append(realmGet$mPackageName() != null ? realmGet$mPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSku:");
        stringBuilder.append(realmGet$mSku() != null ? realmGet$mSku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPurchaseTime:");
        stringBuilder.append(realmGet$mPurchaseTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPurchaseState:");
        stringBuilder.append(realmGet$mPurchaseState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDeveloperPayload:");
        stringBuilder.append(realmGet$mDeveloperPayload() != null ? realmGet$mDeveloperPayload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mToken:");
        stringBuilder.append(realmGet$mToken() != null ? realmGet$mToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOriginalJson:");
        stringBuilder.append(realmGet$mOriginalJson() != null ? realmGet$mOriginalJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSignature:");
        stringBuilder.append(realmGet$mSignature() != null ? realmGet$mSignature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmailAddress:");
        stringBuilder.append(realmGet$mEmailAddress() != null ? realmGet$mEmailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatus:");
        stringBuilder.append(realmGet$mStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Only identity inputs are hashed, so changing field values never changes the hash, while
        // proxies for the same row in the same file always hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. For index 5 the
        // high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and refer to the same row index of the
     * same table in the same Realm file. These are exactly the inputs to hashCode, so equal
     * objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged RPurchase never equals a proxy, even when
        // every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        RPurchaseRealmProxy aRPurchase = (RPurchaseRealmProxy)o;

        // Paths are compared with null tolerance, so two null paths count as equal.
        String path = realm.getPath();
        String otherPath = aRPurchase.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The table name is compared as well as the path, so rows at the same index in different
        // tables are not equal.
        String tableName = row.getTable().getName();
        String otherTableName = aRPurchase.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the final test, after file and table already agree.
        if (row.getIndex() != aRPurchase.row.getIndex()) return false;

        return true;
    }

}
