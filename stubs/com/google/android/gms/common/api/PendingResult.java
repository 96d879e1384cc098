package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a Play services pending result (see GoogleApiClient): delivered on the main thread. */
public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
