package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface FindCallback<T extends ParseObject> {
    void done(java.util.List<T> objects, ParseException e);
}
