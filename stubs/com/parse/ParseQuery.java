package com.parse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for a Parse query (see ParseObject): runs over the objects the server keeps. */
public class ParseQuery<T extends ParseObject> {
    private final List<T> objects;
    private final List<Object[]> constraints = new ArrayList<Object[]>();

    ParseQuery(List<T> objects) {
        this.objects = objects;
    }

    public ParseQuery<T> whereContainedIn(String key, Collection<? extends Object> values) {
        constraints.add(new Object[] {"in", key, values});
        return this;
    }

    public ParseQuery<T> whereGreaterThan(String key, Object value) {
        constraints.add(new Object[] {">", key, value});
        return this;
    }

    List<T> matches() {
        // Every match is returned, with no limit, where a Parse query returns at most 100 by
        // default.
        List<T> found = new ArrayList<T>();
        for (T object : objects) {
            boolean match = true;
            for (Object[] c : constraints) {
                Object value = object.get((String) c[1]);
                if (c[0].equals("in")) {
                    match &= value != null && ((Collection<?>) c[2]).contains(value);
                } else {
                    // Only numbers compare here; Parse's greater-than also orders dates, which
                    // never match in this code.
                    match &= value instanceof Number && ((Number) value).doubleValue() > ((Number) c[2]).doubleValue();
                }
            }
            if (match) {
                found.add(object);
            }
        }
        return found;
    }

    public void findInBackground(final FindCallback<T> callback) {
        final List<T> found = matches();
        ParseObject.later(new Runnable() {
            public void run() {
                callback.done(found, null);
            }
        });
    }

    public void countInBackground(final CountCallback callback) {
        final int count = matches().size();
        ParseObject.later(new Runnable() {
            public void run() {
                callback.done(count, null);
            }
        });
    }
}
