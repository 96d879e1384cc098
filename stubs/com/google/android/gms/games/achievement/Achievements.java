package com.google.android.gms.games.achievement;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Games' old achievements API (see com.google.android.gms.games.Games): it works
 * on the same unlocked achievements as the new client API.
 */
public class Achievements {
    public interface LoadAchievementsResult extends Result {
        List<Achievement> getAchievements();
    }

    public void unlock(GoogleApiClient client, String id) {
        // Skips silently when the client is not connected, whereas Play Games throws
        // IllegalStateException, as getAchievementsIntent below does.
        if (client.isConnected()) {
            Games.unlockedAchievements.add(id);
        }
    }

    public Intent getAchievementsIntent(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return new Intent(AchievementsClient.ACTION_VIEW_ACHIEVEMENTS);
    }

    /**
     * Lists only unlocked achievements and ignores the client and forceReload, whereas Play Games
     * also returns revealed and hidden ones.
     */
    public PendingResult<LoadAchievementsResult> load(GoogleApiClient client, boolean forceReload) {
        final List<Achievement> unlocked = new ArrayList<Achievement>();
        for (final String id : Games.unlockedAchievements) {
            unlocked.add(new Achievement() {
                public String getAchievementId() {
                    return id;
                }

                public int getState() {
                    return STATE_UNLOCKED;
                }
            });
        }
        return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult() {
            public List<Achievement> getAchievements() {
                return unlocked;
            }

            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }
}
