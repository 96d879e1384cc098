package com.zalvirex.billionaire.manager;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvirex.billionaire.ADVApplication;

import java.util.ArrayList;

/**
 * The game's SQLite database, which the Cocos2d-x side shares. The tables the Java side reads and
 * writes are created when absent.
 */
public class ADVDatabaseManager {
    static final String DATABASE_NAME = "billionaire.sqlite";
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS iap (NAME TEXT, TYPE INTEGER, VALUE TEXT)",
        "CREATE TABLE IF NOT EXISTS notification (id INTEGER, text TEXT, firedate REAL)",
    };
    private static ADVDatabaseManager instance;
    private SQLiteDatabase mydatabase;

    public static ADVDatabaseManager getInstance() {
        if (instance == null) {
            instance = new ADVDatabaseManager();
        }
        return instance;
    }

    public void openDatabase() {
        mydatabase = ADVApplication.getContext().openOrCreateDatabase(DATABASE_NAME, 0, null);
        for (String table : SCHEMA) {
            mydatabase.execSQL(table);
        }
    }

    public void closeDatabase() {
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
        openDatabase();
        Cursor rows = mydatabase.rawQuery("SELECT text FROM notification WHERE firedate = ? ORDER BY id",
                new String[] {String.valueOf((double) fireDate)});
        while (rows.moveToNext()) {
            texts.add(rows.getString(0));
        }
        rows.close();
        closeDatabase();
        return texts;
    }
}
