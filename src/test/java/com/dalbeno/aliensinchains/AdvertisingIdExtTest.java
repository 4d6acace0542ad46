/*
 * Checks what AdvertisingIdExt.get_AdvId_m posts to the game: each call should add one async event
 * of type 70 to RunnerJNILib.EVENTS, which eventMaps unwraps into plain maps. setUp builds a
 * RunnerActivity so that CurrentActivity is set, and it empties EVENTS, which is static and
 * outlives each test.
 */
package com.dalbeno.aliensinchains;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.identifier.ShadowAdvertisingIdClient;
import com.yoyogames.runner.RunnerJNILib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdExtTest {

    @Before
    public void setUp() {
        Robolectric.buildActivity(RunnerActivity.class).setup();
        RunnerJNILib.EVENTS.clear();
    }

    @Test
    @Config(shadows = ShadowAdvertisingIdClient.class)
    public void postsTheDeviceIdWithItsLimitFlagAsText() throws Exception {
        // The shadow makes one id and keeps it, so both later calls must post this same id.
        String id = AdvertisingIdClient.getAdvertisingIdInfo(RunnerActivity.CurrentActivity).getId();

        ShadowAdvertisingIdClient.limitAdTracking = true;
        new AdvertisingIdExt().get_AdvId_m();
        ShadowAdvertisingIdClient.limitAdTracking = false;
        new AdvertisingIdExt().get_AdvId_m();

        assertEquals(List.of(Map.of("AdvId", id, "isLimitAdTrackingEnabled", "true"),
                Map.of("AdvId", id, "isLimitAdTrackingEnabled", "false")), eventMaps());
    }

    @Test
    public void withoutPlayServicesPostsOnlyTheExceptionName() throws Exception {
        // This call runs on the test's main thread and is expected to fail with
        // IllegalStateException. The call on its own thread gets past that and is expected to fail
        // for want of Play services.
        new AdvertisingIdExt().get_AdvId_m();
        Thread game = new Thread(() -> new AdvertisingIdExt().get_AdvId_m());
        game.start();
        game.join();

        assertEquals(List.of(Map.of("AdvId Exception", "IllegalStateException"),
                Map.of("AdvId Exception", "GooglePlayServicesNotAvailableException")), eventMaps());
    }

    static List<Map<String, Object>> eventMaps() {
        return RunnerJNILib.EVENTS.stream().map(event -> {
            assertEquals(70, event.type);
            return event.map;
        }).toList();
    }
}
