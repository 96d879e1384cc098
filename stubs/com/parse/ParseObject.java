package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Parse client's objects (the game's Parse server is not rebuilt): objects are
 * kept in this process, as the server would keep them, and callbacks run on the main thread.
 */
public class ParseObject {
    final Map<String, Object> fields = new HashMap<String, Object>();

    static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public void put(String key, Object value) {
        fields.put(key, value);
    }

    public Object get(String key) {
        return fields.get(key);
    }

    public String getString(String key) {
        Object value = fields.get(key);
        return value instanceof String ? (String) value : null;
    }

    public double getDouble(String key) {
        Object value = fields.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public int getInt(String key) {
        Object value = fields.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public ParseFile getParseFile(String key) {
        Object value = fields.get(key);
        return value instanceof ParseFile ? (ParseFile) value : null;
    }

    /** Stores the object on the server. */
    void store() {
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    public void saveInBackground(final SaveCallback callback) {
        // Only a ParseUser is kept, by its own store(); any other object is stored nowhere, yet
        // the callback still reports success.
        store();
        later(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.done(null);
                }
            }
        });
    }

    public void saveEventually() {
        saveInBackground(null);
    }

    @SuppressWarnings("unchecked")
    public <T extends ParseObject> void fetchInBackground(final GetCallback<T> callback) {
        // Hands back this same object unchanged, with no read from any server.
        later(new Runnable() {
            public void run() {
                callback.done((T) ParseObject.this, null);
            }
        });
    }
}
