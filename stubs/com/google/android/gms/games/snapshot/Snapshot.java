package com.google.android.gms.games.snapshot;

/** Stand-in for a Play Games saved game (see com.google.android.gms.games.Games). */
public class Snapshot {
    private final String uniqueName;
    private final SnapshotContents contents;

    public Snapshot(String uniqueName, byte[] bytes) {
        this.uniqueName = uniqueName;
        this.contents = new SnapshotContents(bytes);
    }

    /**
     * Play Games keeps this name in getMetadata() instead.
     */
    public String getUniqueName() {
        return uniqueName;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
