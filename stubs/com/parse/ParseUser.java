package com.parse;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Parse user (see ParseObject): the server's users live in this process. */
public class ParseUser extends ParseObject {
    static final List<ParseUser> server = new ArrayList<ParseUser>();
    /**
     * Memory only: a new process starts logged out, where Parse keeps the current user on disk.
     */
    private static ParseUser currentUser;
    String facebookAuthId;
    boolean isNew;

    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    static void become(ParseUser user) {
        currentUser = user;
    }

    public static void logOut() {
        currentUser = null;
    }

    public static ParseQuery<ParseUser> getQuery() {
        return new ParseQuery<ParseUser>(server);
    }

    public boolean isNew() {
        return isNew;
    }

    @Override
    void store() {
        if (!server.contains(this)) {
            server.add(this);
        }
    }
}
