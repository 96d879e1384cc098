package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface CountCallback {
    void done(int count, ParseException e);
}
