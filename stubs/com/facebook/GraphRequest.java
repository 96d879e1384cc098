package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Graph API request (see FacebookSdk): "/me/friends" answers the host's friends of
 * the signed-in user; any other path, or no token, answers an error object.
 */
public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;

    /**
     * The parameters and HTTP method are dropped here; the SDK sends them with the request.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                callback.onCompleted(new GraphResponse(answer()));
            }
        });
    }

    private JSONObject answer() {
        try {
            if (accessToken == null || !"/me/friends".equals(graphPath)) {
                return new JSONObject().put("error", new JSONObject().put("message", "unsupported request " + graphPath));
            }
            // No paging object is added; the Graph API's list answers carry one.
            JSONArray friends = new JSONArray();
            for (Profile friend : FacebookSdk.hostFriends) {
                friends.put(new JSONObject().put("id", friend.getId()).put("name", friend.getName()));
            }
            return new JSONObject().put("data", friends);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
