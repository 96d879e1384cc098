package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Games' leaderboards client (see Games): a leaderboard keeps its best score. */
public class LeaderboardsClient {
    public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

    public void submitScore(String leaderboardId, long score) {
        Long best = Games.submittedScores.get(leaderboardId);
        // A higher score always wins here, whereas a Play Games leaderboard can be set to rank
        // lower scores as better.
        if (best == null || score > best) {
            Games.submittedScores.put(leaderboardId, score);
        }
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent(ACTION_VIEW_LEADERBOARDS));
    }
}
