/*
 * Receives the referrer broadcast, keeps the referrer text in a static field, logs it and posts it
 * to the game runtime as an async event under "referrer". It then hands the same intent to the
 * analytics library's campaign receiver.
 */
package com.dalbeno.aliensinchains;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.yoyogames.runner.RunnerJNILib;

public class CustomCampaignTrackingReceiver extends BroadcastReceiver {

	private static final int EVENT_OTHER_SOCIAL = 70;
	/**
	 * Static so getReferrer_android can read it without an instance; empty until a broadcast
	 * arrives, null if the intent lacked the extra.
	 */
	private static String referrer_name = "";
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		referrer_name = intent.getStringExtra("referrer");

		Log.i("yoyo", "ReferralReceiver: " +referrer_name); // log for confirmation

		//send data to GM
		int map_id = RunnerJNILib.jCreateDsMap( null, null, null );
		RunnerJNILib.DsMapAddString(map_id,"referrer",referrer_name);
		RunnerJNILib.CreateAsynEventWithDSMap(map_id, EVENT_OTHER_SOCIAL);
		
		new CampaignTrackingReceiver().onReceive(context, intent);
	}

	public static String getReferrer_android () 
	{
		return referrer_name;
	}



}
