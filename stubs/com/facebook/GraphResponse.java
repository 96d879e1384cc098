package com.facebook;

import org.json.JSONObject;

/** Stand-in for a Graph API response (see FacebookSdk). */
public class GraphResponse {
    private final JSONObject json;

    GraphResponse(JSONObject json) {
        this.json = json;
    }

    /**
     * Errors come back inside this object here; the SDK's response gives null from this method and
     * puts the error in getError.
     */
    public JSONObject getJSONObject() {
        return json;
    }
}
