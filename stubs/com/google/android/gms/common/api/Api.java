package com.google.android.gms.common.api;

/** Stand-in for a Play services API handle (see GoogleApiClient): its name. */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
