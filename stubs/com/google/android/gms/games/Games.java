package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.achievement.Achievements;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Google Play Games' client API, new and old (a sign-in and game service, not served
 * here). It
 * keeps what the game sends: the best submitted score of each leaderboard, the unlocked
 * achievements and the snapshot bytes, and reads them back. hostOpenFails makes every snapshot
 * open fail, as the host says.
 */
public final class Games {
    public static final Map<String, Long> submittedScores = new LinkedHashMap<String, Long>();
    public static final Set<String> unlockedAchievements = new LinkedHashSet<String>();
    public static final Map<String, byte[]> savedSnapshots = new LinkedHashMap<String, byte[]>();
    public static boolean hostOpenFails;
    public static final Api<Void> API = new Api<Void>("Games.API");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Achievements Achievements = new Achievements();

    private Games() {
    }

    /**
     * The account is ignored and every client shares the static maps above, whereas Play Games
     * ties each client to the given account.
     */
    public static GamesClient getGamesClient(Context context, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new SnapshotsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsClient();
    }
}
