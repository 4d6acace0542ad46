/*
 * Requests a GCM token for the given sender ID on a background thread, then hands any non-empty
 * result to the LandeTor singleton on the main thread, tagged "gcm". doInBackground returns an
 * empty string when LandeTor has no instance, GCM is unavailable, the token is null or an
 * exception is thrown, and onPostExecute ignores that empty value.
 */
package com.landetor.sdk.async;

import android.content.Context;
import android.os.AsyncTask;

import com.landetor.sdk.LandeTor;
import com.landetor.sdk.L;
import com.landetor.sdk.util.GCMHelper;

/**
 * Fetches a GCM token off the main thread, then passes it to LandeTor in onPostExecute, which
 * runs on the main thread.
 */
public class GCMAsyncTask extends AsyncTask<Void, Void, String> {
    private static String TAG = "GCMAsyncTask";
    private Context      context;
    private String       senderID;

    public GCMAsyncTask(Context context, String senderID) {
        L.d(TAG, "GCMAsyncTask");
        this.senderID = senderID;
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        L.d(TAG, "doInBackground");
        try {
            // The token request only runs once the singleton exists, since onPostExecute delivers
            // the token to it.
            if(LandeTor.getInstance() != null) {
                GCMHelper gcm = new GCMHelper(senderID);
                if(gcm.isGCMAvailable()) {
                    String s = gcm.requestToken(context);
                    if(s != null) {
                        return s;
                    }
                }
            } else {
                L.e(TAG, "GOW not initialized");
            }
        } catch (Exception e) {
            L.e(TAG, "Failed to handle token intent");
            e.printStackTrace();
        }
        // The empty string is the single failure value, so the isEmpty check in onPostExecute
        // filters out every failure path.
        return "";
    }

    @Override
    protected void onPostExecute(String token) {
        L.d(TAG, "onPostExecute: " + token);
        if(token != null && !token.isEmpty()) {
            L.i(TAG, "New GCM token: " + token);
            LandeTor.getInstance().updateToken(token, "gcm");
        }
    }
}
