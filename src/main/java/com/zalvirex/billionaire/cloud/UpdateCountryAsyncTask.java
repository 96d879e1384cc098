/*
 * Sends one country update for a player to the leaderboard backend on a background thread. The API
 * client is built on first use and reused by later tasks. The caller passes a map whose "id",
 * "country", "flag" and "debug" entries become the request arguments. The task always returns
 * null, and a failed request is reported only as a printed stack trace.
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

public class UpdateCountryAsyncTask extends AsyncTask<LinkedHashMap<String,String>,Void,Object> {

    /**
     * Static, so the client built by the first run is shared by every later instance of this task;
     * it is separate from the client held by UpdateDataAsyncTask.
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
                            // Every request made by this client is sent with gzip compression of
                            // its body turned off.
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });
            myApiService = builder.build();
        }
        try {
            // Only the first map is read, and a missing key makes get return null, which is passed
            // on unchanged; execute blocks until the HTTP call finishes, which is why it runs here
            // off the main thread.
            myApiService.updateCountry(appEngineData[0].get("id"),appEngineData[0].get("country"),appEngineData[0].get("flag"),appEngineData[0].get("debug")).execute();
        } catch (IOException e) {
            // The I/O failure is printed and swallowed, so the task still completes normally with
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
