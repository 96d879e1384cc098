package com.google.android.gms.games.achievement;

/** Stand-in for a Play Games achievement (see com.google.android.gms.games.Games). */
public interface Achievement {
    int STATE_UNLOCKED = 0;
    int STATE_REVEALED = 1;
    int STATE_HIDDEN = 2;

    String getAchievementId();

    int getState();
}
