package com.parse;

/** Stand-in for a Parse callback (see ParseObject). */
public interface ProgressCallback {
    void done(Integer percentDone);
}
