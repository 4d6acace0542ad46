/*
 * Looks up the device advertising ID through Play services and reports the outcome to the game
 * runtime as one asynchronous event carrying a string map. A successful lookup adds the ID and the
 * limit-ad-tracking flag, while a caught failure adds the exception's class name instead.
 */
package com.dalbeno.aliensinchains;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.yoyogames.runner.RunnerJNILib;

import java.io.IOException;

public class AdvertisingIdExt {

	
	/**
	 * Keeps the last ID retrieved; it stays empty when no lookup has succeeded.
	 */
	private String AdvId = "";
	
	public void get_AdvId_m() {

		int map_id = RunnerJNILib.jCreateDsMap(null, null, null);

		AdvertisingIdClient.Info idInfo = null;
		// Each caught exception type is recorded under the same key, so the map holds at most one
		// exception name; any other exception escapes and no event is sent.
		try
		{
			idInfo = AdvertisingIdClient.getAdvertisingIdInfo(RunnerActivity.CurrentActivity.getApplicationContext());
		} 
		catch (IOException e)
		{
			RunnerJNILib.dsMapAddString(map_id, "AdvId Exception", "IOException");
		} 
		catch (GooglePlayServicesNotAvailableException e)
		{
			RunnerJNILib.dsMapAddString(map_id, "AdvId Exception", "GooglePlayServicesNotAvailableException");
		} 
		catch (GooglePlayServicesRepairableException e)
		{
			RunnerJNILib.dsMapAddString(map_id, "AdvId Exception", "GooglePlayServicesRepairableException");
		} 
		catch (IllegalStateException e)
		{
			RunnerJNILib.dsMapAddString(map_id, "AdvId Exception", "IllegalStateException");
			e.printStackTrace();
		}
		
		
		if (idInfo != null)
		{
			AdvId = idInfo.getId();
			RunnerJNILib.dsMapAddString(map_id, "AdvId", AdvId);
			
			// The flag is sent as the text "true" or "false", not as a number.
			if(idInfo.isLimitAdTrackingEnabled())
			{
				RunnerJNILib.dsMapAddString(map_id, "isLimitAdTrackingEnabled","true" );
			} else
			{
				RunnerJNILib.dsMapAddString(map_id, "isLimitAdTrackingEnabled", "false");
			}
			
		}

		// Posted on every path that reaches here, failures included, so each completed call yields
		// one event.
		RunnerJNILib.CreateAsynEventWithDSMap(map_id, EVENT_OTHER_SOCIAL);
	}
	
	private static final int EVENT_OTHER_SOCIAL           = 70;

}
