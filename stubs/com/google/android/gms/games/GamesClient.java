package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Games' games client (see Games): popups would be drawn over the given view. */
public class GamesClient {
    View popupView;

    public Task<Void> setViewForPopups(View view) {
        popupView = view;
        return Tasks.forResult(null);
    }
}
