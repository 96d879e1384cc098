package com.facebook;

import android.net.Uri;

/** Stand-in for a Facebook profile (see FacebookSdk). */
public final class Profile {
    private static Profile currentProfile;
    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;

    /**
     * linkUri is dropped here; the SDK's Profile keeps it and returns it from getLinkUri.
     */
    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }
}
