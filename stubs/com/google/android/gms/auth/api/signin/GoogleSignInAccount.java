package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's account (see GoogleSignIn): the signed-in account's name. */
public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
