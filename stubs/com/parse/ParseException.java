package com.parse;

/** Stand-in for a Parse error (see ParseObject). */
public class ParseException extends Exception {
    public static final int CONNECTION_FAILED = 100;
    public static final int OBJECT_NOT_FOUND = 101;
    public static final int SCRIPT_ERROR = 141;
    /**
     * The code is kept but there is no getCode() here, unlike Parse's class.
     */
    private final int code;

    public ParseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
