package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's options (see GoogleSignIn): which sign-in a client asks for. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions("games");

    final String scope;

    private GoogleSignInOptions(String scope) {
        this.scope = scope;
    }

    public static final class Builder {
        private final String scope;

        public Builder(GoogleSignInOptions options) {
            this.scope = options.scope;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scope);
        }
    }
}
