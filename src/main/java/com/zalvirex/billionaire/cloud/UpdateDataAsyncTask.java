/*
 * Posts one serialized data payload to the leaderboard backend on a background thread, building
 * the API client on first use and reusing it afterward. The caller's map supplies the "data" and
 * "debug" entries as the request arguments. The result is always null, and a failed request shows
 * up only as a printed stack trace.
 */
package com.zalvirex.billionaire.cloud;

import android.os.AsyncTask;

import com.zalvirex.billionaire.backend.leaderboard.Leaderboard;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;

import java.io.IOException;
import java.util.LinkedHashMap;

public class UpdateDataAsyncTask extends AsyncTask<LinkedHashMap<String,String>,Void,Object>  {

    /**
     * Static, so every instance of this task after the first reuses the same client; it is
     * independent of the one in UpdateCountryAsyncTask.
     */
    private static Leaderboard myApiService = null;

    @Override
    protected Object doInBackground(LinkedHashMap<String,String>... appEngineData) {
        if(myApiService == null) {  // Only do this once
            Leaderboard.Builder builder = new Leaderboard.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
            .setRootUrl("https://leaderboard-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            // Turns off gzip compression of the request body for every call made
                            // through this client.
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });
            myApiService = builder.build();
        }
        try {
            // Reads only the first map; a missing key becomes a null argument, and execute blocks
            // on the network call.
            myApiService.updateData(appEngineData[0].get("data"),appEngineData[0].get("debug")).execute();
        } catch (IOException e) {
            // Swallowing the exception lets the task finish with null even when the update never
            // reached the server.
            e.printStackTrace();
        }
        return null;
    }
}
