package com.google.android.gms.games.snapshot;

/** Stand-in for the bytes of an open Play Games saved game (see com.google.android.gms.games.Games). */
public class SnapshotContents {
    private byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] readFully() throws java.io.IOException {
        return bytes.clone();
    }

    /**
     * Always returns true, whereas the Play Games write can fail and return false.
     */
    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }

    public byte[] readBytes() {
        return bytes.clone();
    }
}
