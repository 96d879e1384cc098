package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In (a sign-in service, not rebuilt). The host says how a sign-in ends:
 * hostAccountName is the account that signs in, or null when the host refuses every sign-in. An
 * interactive sign-in ends with the activity result the host delivers for getSignInIntent()
 * (no data: the user left the sign-in screen).
 */
public final class GoogleSignIn {
    public static String hostAccountName = "player@localhost";

    static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    /**
     * The context is ignored and the account lives only in a static field, so it is gone after a
     * process restart, whereas Google's library keeps it in storage.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(12501, "sign-in cancelled")));
        }
        return signIn();
    }

    static Task<GoogleSignInAccount> signIn() {
        if (hostAccountName == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "sign-in refused")));
        }
        lastSignedInAccount = new GoogleSignInAccount(hostAccountName);
        return Tasks.forResult(lastSignedInAccount);
    }
}
