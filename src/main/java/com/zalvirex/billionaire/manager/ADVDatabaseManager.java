/*
 * Wraps two SQLite files: the game's own database, and a separate cloud-save file in the app's
 * files folder. Every query method opens its database, which reruns the CREATE TABLE IF NOT EXISTS
 * schema, does its work and closes the database again, so no connection stays open between calls.
 * The two handles are shared singleton state. copyBusiness moves the business table between the
 * two files in either direction, replacing the rows in the target.
 */
package com.zalvirex.billionaire.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zalvirex.billionaire.ADVApplication;
import com.zalvirex.billionaire.IapType;

import java.util.ArrayList;

/**
 * The game's SQLite database, which the Cocos2d-x side shares. The tables the Java side reads and
 * writes are created when absent.
 */
public class ADVDatabaseManager {
    /**
     * Opened by name through the app context, so it lives in the app's databases folder.
     */
    static final String DATABASE_NAME = "billionaire.sqlite";
    /**
     * Resolved with getFileStreamPath, so this file sits in the app's files folder rather than its
     * databases folder.
     */
    static final String CLOUD_DATABASE_NAME = "cloudSaveData";
    /**
     * Both schemas share this statement, so business rows copy between the two files column for
     * column.
     */
    static final String BUSINESS = "CREATE TABLE IF NOT EXISTS business (ID INTEGER, CURRENT_LEVEL INTEGER,"
        + " CURRENT_TOTAL_EARNING REAL, IS_BUILDING INTEGER, CURRENT_BUILD_TIME REAL)";
    /** The cloud save: a database file of its own, uploaded and downloaded whole. */
    static final String[] CLOUD_SCHEMA = {
        "CREATE TABLE IF NOT EXISTS user (VARIABLE TEXT, VARIABLE_DATA_TYPE TEXT, VARIABLE_TYPE TEXT)",
        BUSINESS,
    };
    /**
     * Every statement is IF NOT EXISTS, so rerunning the list on each open leaves existing tables
     * and their rows untouched.
     */
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS iap (NAME TEXT, TYPE INTEGER, VALUE TEXT)",
        "CREATE TABLE IF NOT EXISTS notification (id INTEGER, text TEXT, firedate REAL)",
        "CREATE TABLE IF NOT EXISTS facebook_friend (FACEBOOKID TEXT, USERNAME TEXT, NETWORTH TEXT, COUNTRYCODE TEXT)",
        "CREATE TABLE IF NOT EXISTS global_leaderboard (ID TEXT, NAME TEXT, RANK TEXT, NETWORTH TEXT, TWITTER TEXT,"
            + " FACEBOOK TEXT, IMAGE_FILE TEXT, ACCOUNT_TYPE TEXT)",
        "CREATE TABLE IF NOT EXISTS local_leaderboard (ID TEXT, NAME TEXT, RANK TEXT, NETWORTH TEXT, TWITTER TEXT,"
            + " FACEBOOK TEXT, IMAGE_FILE TEXT, ACCOUNT_TYPE TEXT)",
        BUSINESS,
        "CREATE TABLE IF NOT EXISTS npc (CODE TEXT, NETWORTH REAL)",
        "CREATE TABLE IF NOT EXISTS purchase (SKU TEXT, PURCHASE_TIME INTEGER)",
    };
    private static ADVDatabaseManager instance;
    /**
     * Null whenever the database is closed. Because each operation closes the database,
     * getMydatabase returns null between calls.
     */
    private SQLiteDatabase mydatabase;
    private SQLiteDatabase myCloudDatabase;

    public static ADVDatabaseManager getInstance() {
        if (instance == null) {
            instance = new ADVDatabaseManager();
        }
        return instance;
    }

    public void openDatabase() {
        // Mode 0 is Context.MODE_PRIVATE. The schema is applied right after opening, so the tables
        // exist before any query runs.
        mydatabase = ADVApplication.getContext().openOrCreateDatabase(DATABASE_NAME, 0, null);
        for (String table : SCHEMA) {
            mydatabase.execSQL(table);
        }
    }

    public void closeDatabase() {
        // A second call does nothing, because the handle is set to null.
        if (mydatabase != null) {
            mydatabase.close();
            mydatabase = null;
        }
    }

    public SQLiteDatabase getMydatabase() {
        return mydatabase;
    }

    /** The texts of the local notifications that fire at fireDate. */
    public ArrayList<String> getAllNotification(float fireDate) {
        ArrayList<String> texts = new ArrayList<String>();
        // Each call opens and closes its own connection. When no notification has that fire date,
        // an empty list comes back.
        openDatabase();
        // The float is widened to double before it becomes text, so 1.5f is bound as "1.5".
        // Matching rows come back in id order.
        Cursor rows = mydatabase.rawQuery("SELECT text FROM notification WHERE firedate = ? ORDER BY id",
                new String[] {String.valueOf((double) fireDate)});
        while (rows.moveToNext()) {
            texts.add(rows.getString(0));
        }
        rows.close();
        closeDatabase();
        return texts;
    }

    public void openCloudDatabase() {
        // This overload takes a File, so the path comes from CLOUD_DATABASE_NAME rather than from
        // the context's database directory.
        myCloudDatabase = SQLiteDatabase.openOrCreateDatabase(
                ADVApplication.getContext().getFileStreamPath(CLOUD_DATABASE_NAME), null);
        for (String table : CLOUD_SCHEMA) {
            myCloudDatabase.execSQL(table);
        }
    }

    public void closeCloudDatabase() {
        if (myCloudDatabase != null) {
            myCloudDatabase.close();
            myCloudDatabase = null;
        }
    }

    public SQLiteDatabase getMyCloudDatabase() {
        return myCloudDatabase;
    }

    /** Copies the buildings of the game into the cloud save, ready to upload. */
    public void saveBuildingSaveDataFromCloudSave() {
        copyBusiness(true);
    }

    /** Copies the buildings of a downloaded cloud save into the game. */
    public void loadBuildingSaveDataFromCloudSave() {
        copyBusiness(false);
    }

    /**
     * toCloud picks the direction: true copies the game's rows into the cloud file, false copies
     * them back. The target's business rows are deleted first, so afterwards the target holds
     * exactly the source's rows. An empty source leaves the target empty.
     */
    private void copyBusiness(boolean toCloud) {
        openDatabase();
        openCloudDatabase();
        SQLiteDatabase from = toCloud ? mydatabase : myCloudDatabase;
        SQLiteDatabase to = toCloud ? myCloudDatabase : mydatabase;
        // Deleting before inserting keeps repeated syncs from piling up duplicate building rows.
        to.delete("business", null, null);
        // The column list matches BUSINESS, so the keys cursorRowToContentValues produces are
        // accepted by the insert on either side.
        Cursor rows = from.rawQuery("SELECT ID, CURRENT_LEVEL, CURRENT_TOTAL_EARNING, IS_BUILDING, CURRENT_BUILD_TIME FROM business", null);
        while (rows.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(rows, row);
            to.insert("business", null, row);
        }
        rows.close();
        // Both handles are closed before returning, so nothing stays open after a sync.
        closeCloudDatabase();
        closeDatabase();
    }

    /** The NPC with the highest net worth that networth has passed, or null. */
    public String checkCurrentOustedNpc(String networth) {
        openDatabase();
        // Uses a strict less-than, so an NPC whose NETWORTH equals the given value does not count
        // as passed yet. For example, "5000" selects the richest NPC below 5000.
        Cursor rows = mydatabase.rawQuery("SELECT CODE FROM npc WHERE NETWORTH < ? ORDER BY NETWORTH DESC LIMIT 1",
                new String[] {networth});
        // When no NPC has been passed yet, the query returns no row and the method returns null.
        String code = rows.moveToFirst() ? rows.getString(0) : null;
        rows.close();
        closeDatabase();
        return code;
    }

    /** Records purchases granted through the game's server (comma separated SKUs). */
    public void billingRecordRpurchase(String skus) {
        openDatabase();
        // The list is split on commas and each part is trimmed, so "gem_100, jail" records two
        // rows. Unknown SKUs and empty parts map to -1 and are skipped.
        for (String sku : skus.split(",")) {
            if (IapType.stringToSkuIdInt(sku.trim()) >= 0) {
                ContentValues row = new ContentValues();
                row.put("SKU", sku.trim());
                // Milliseconds since the epoch at recording time, taken separately for each SKU.
                row.put("PURCHASE_TIME", System.currentTimeMillis());
                mydatabase.insert("purchase", null, row);
            }
        }
        closeDatabase();
    }
}
