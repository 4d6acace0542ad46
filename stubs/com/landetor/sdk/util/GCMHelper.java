/*
 * Stand-in for the push service: a sender's token is made once and kept in the app's SharedPreferences.
 */
package com.landetor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class GCMHelper {
    private final String senderID;

    public GCMHelper(String senderID) {
        this.senderID = senderID;
    }

    public boolean isGCMAvailable() {
        return senderID != null && !senderID.isEmpty();
    }

    public String requestToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
        String key = "token_" + senderID;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(key, token).commit();
        }
        return token;
    }
}
