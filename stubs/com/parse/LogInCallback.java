package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface LogInCallback {
    void done(ParseUser user, ParseException e);
}
