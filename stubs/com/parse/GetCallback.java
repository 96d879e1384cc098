package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface GetCallback<T extends ParseObject> {
    void done(T object, ParseException e);
}
