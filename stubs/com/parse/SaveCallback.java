package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface SaveCallback {
    void done(ParseException e);
}
