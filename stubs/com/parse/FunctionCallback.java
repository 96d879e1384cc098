package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface FunctionCallback<T> {
    void done(T object, ParseException e);
}
