package com.zalvirex.billionaire.manager;

import android.database.sqlite.SQLiteDatabase;

import com.zalvirex.billionaire.ADVApplication;

/**
 * The game's SQLite database, which the Cocos2d-x side shares. The tables the Java side reads and
 * writes are created when absent.
 */
public class ADVDatabaseManager {
    static final String DATABASE_NAME = "billionaire.sqlite";
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS iap (NAME TEXT, TYPE INTEGER, VALUE TEXT)",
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
}
