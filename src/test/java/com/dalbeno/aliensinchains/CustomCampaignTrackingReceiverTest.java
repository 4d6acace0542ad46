/*
 * Sends an INSTALL_REFERRER broadcast to the app and expects CustomCampaignTrackingReceiver to
 * pass its referrer on three ways: as an async event for the game, through getReferrer_android,
 * and to the analytics receiver stub, whose log line is checked.
 */
package com.dalbeno.aliensinchains;

import static com.dalbeno.aliensinchains.AdvertisingIdExtTest.eventMaps;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.yoyogames.runner.RunnerJNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CustomCampaignTrackingReceiverTest {

    @Test
    public void installReferrerReachesTheGameAndAnalytics() {
        // No setUp clears the shared static EVENTS here, so the test clears it first.
        RunnerJNILib.EVENTS.clear();
        assertEquals("", CustomCampaignTrackingReceiver.getReferrer_android());

        String referrer = "utm_source=store&utm_campaign=launch";
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // sendBroadcast only queues delivery on the paused main looper; idling the looper runs the
        // receivers before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Map.of("referrer", referrer)), eventMaps());
        assertEquals(referrer, CustomCampaignTrackingReceiver.getReferrer_android());
        assertEquals("campaign referrer: " + referrer,
                ShadowLog.getLogsForTag("CampaignTrackingReceiver").get(0).msg);
    }
}
