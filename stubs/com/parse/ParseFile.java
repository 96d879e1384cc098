package com.parse;

/** Stand-in for a Parse file (see ParseObject): its bytes, saved with the object that holds it. */
public class ParseFile {
    private final String name;
    private final byte[] data;
    private boolean cancelled;

    public ParseFile(String name, byte[] data) {
        this.name = name;
        this.data = data.clone();
    }

    public byte[] getData() throws ParseException {
        return data.clone();
    }

    public void saveInBackground(final SaveCallback saveCallback, final ProgressCallback progressCallback) {
        ParseObject.later(new Runnable() {
            public void run() {
                if (cancelled) {
                    saveCallback.done(new ParseException(ParseException.CONNECTION_FAILED, "upload cancelled"));
                    return;
                }
                // Progress is reported once, as 100, with no upload; a cancel made before this
                // turn fails the save instead.
                progressCallback.done(100);
                saveCallback.done(null);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
