/*
 * Stand-in for the analytics campaign receiver: it logs the campaign referrer that analytics would record.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("CampaignTrackingReceiver", "campaign referrer: " + intent.getStringExtra("referrer"));
    }
}
