package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Games' saved games client (see Games): snapshots live in Games.savedSnapshots. */
public class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;
    static final int STATUS_SNAPSHOT_NOT_FOUND = 26570;

    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    /**
     * conflictPolicy is ignored and no conflict ever arises, whereas Play Games may return a
     * conflict for the caller to resolve.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        if (Games.hostOpenFails) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "snapshot open failed")));
        }
        byte[] saved = Games.savedSnapshots.get(fileName);
        if (saved == null && !createIfNotFound) {
            return Tasks.forException(new ApiException(new Status(STATUS_SNAPSHOT_NOT_FOUND, "snapshot not found")));
        }
        return Tasks.forResult(new DataOrConflict<Snapshot>(new Snapshot(fileName, saved == null ? new byte[0] : saved.clone())));
    }

    public Task<Snapshot> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        Games.savedSnapshots.put(snapshot.getUniqueName(), snapshot.getSnapshotContents().readBytes());
        return Tasks.forResult(snapshot);
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Tasks.forResult(null);
    }
}
