/*
 * Replaces ADVFacebookManager's native methods with recorders. Each call appends one line with its
 * arguments to NativeCalls and has no other effect, so tests drain that list to check what the
 * Facebook code reported and in which order.
 */
package com.zalvirex.billionaire.engine;

import com.zalvirex.billionaire.manager.ADVFacebookManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The engine's side of ADVFacebookManager's native methods (see NativeCalls). */
@Implements(ADVFacebookManager.class)
public class ShadowADVFacebookManager {
    @Implementation
    protected void FacebookLoginStatus(String caller, int status) {
        // A caller of "login" with status 1 is recorded as
        // ADVFacebookManager.FacebookLoginStatus(login, 1); the string prints without quotes.
        NativeCalls.record("ADVFacebookManager", "FacebookLoginStatus", caller, status);
    }

    @Implementation
    protected void FacebookGetProfileMe(String caller, int status) {
        NativeCalls.record("ADVFacebookManager", "FacebookGetProfileMe", caller, status);
    }

    @Implementation
    protected void FacebookLoginSetFacebookId(String facebookId, String name, String firstName) {
        // All three strings go into one entry in order; a null prints as null and an empty one as
        // nothing, as in (id, name, ), so tests can tell the two apart.
        NativeCalls.record("ADVFacebookManager", "FacebookLoginSetFacebookId", facebookId, name, firstName);
    }

    @Implementation
    protected void FacebookRemoveFriendsFromLeaderboard() {
        NativeCalls.record("ADVFacebookManager", "FacebookRemoveFriendsFromLeaderboard");
    }

    @Implementation
    protected void FacebookForceLogoutCloudSave() {
        NativeCalls.record("ADVFacebookManager", "FacebookForceLogoutCloudSave");
    }

    @Implementation
    protected void FacebookInviteFriendsResult(String recipientId, int recipientCount) {
        // The id and count are kept as passed: count 3 with id "a" gives
        // FacebookInviteFriendsResult(a, 3).
        NativeCalls.record("ADVFacebookManager", "FacebookInviteFriendsResult", recipientId, recipientCount);
    }

    @Implementation
    protected void FacebookOnLoginSuccess() {
        NativeCalls.record("ADVFacebookManager", "FacebookOnLoginSuccess");
    }

    @Implementation
    protected void FacebookUpdateCountryCode(String countryCode) {
        NativeCalls.record("ADVFacebookManager", "FacebookUpdateCountryCode", countryCode);
    }

    @Implementation
    protected void FacebookLogoutStatus(String caller, int status) {
        // Has the same shape as FacebookLoginStatus, so a test tells login from logout only by the
        // method name in the entry.
        NativeCalls.record("ADVFacebookManager", "FacebookLogoutStatus", caller, status);
    }

    @Implementation
    protected void FacebookGetFriendDataSuccess() {
        NativeCalls.record("ADVFacebookManager", "FacebookGetFriendDataSuccess");
    }

    @Implementation
    protected void FacebookGetGlobalLeaderboardSuccess() {
        NativeCalls.record("ADVFacebookManager", "FacebookGetGlobalLeaderboardSuccess");
    }

    @Implementation
    protected void FacebookGetLocalLeaderboardSuccess() {
        NativeCalls.record("ADVFacebookManager", "FacebookGetLocalLeaderboardSuccess");
    }

    @Implementation
    protected void FacebookMayDisconnect() {
        NativeCalls.record("ADVFacebookManager", "FacebookMayDisconnect");
    }
}
