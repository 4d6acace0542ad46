/*
 * Checks LandeTorExt against the SDK stub from both sides: what each GOW_ call logs under tag
 * LandeTor, read back by sdkLog, and which async events the stub's server-side calls post, read
 * back by eventMaps. setUp builds the activity, makes AsyncTask background work run inline on the
 * calling thread, and empties the shared EVENTS list. Each test starts with GOW_Init, because the
 * stub's static calls go through the instance that Init makes.
 */
package com.dalbeno.aliensinchains;

import static com.dalbeno.aliensinchains.AdvertisingIdExtTest.eventMaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.landetor.sdk.LandeTor;
import com.landetor.sdk.SpecialOffer;
import com.yoyogames.runner.RunnerJNILib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LandeTorExtTest {
    private final LandeTorExt ext = new LandeTorExt();

    @Before
    public void setUp() {
        Robolectric.buildActivity(RunnerActivity.class).setup();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RunnerJNILib.EVENTS.clear();
    }

    @Test
    public void storeIsGooglePlayUntilAnInitWithStoreIdOne() {
        // The store is expected to turn to SamsungApps on a store id of 1.0 and to stay so when a
        // later Init passes 0 again.
        ext.GOW_Init("game", 0, "");
        ext.GOW_Init("game", 1.0, "");
        ext.GOW_Init("game", 0, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Init gameID=game store=GooglePlay", "Init gameID=game store=SamsungApps",
                "Init gameID=game store=SamsungApps"),
                sdkLog().stream().filter(message -> message.startsWith("Init ")).toList());
    }

    @Test
    public void gcmTokenReachesTheSdkOnlyWithASenderId() {
        ext.GOW_Init("game", 0, "sender-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(LandeTor.getInstance().token);
        assertEquals("gcm", LandeTor.getInstance().tokenProvider);

        // Init makes a fresh LandeTor whose token starts null, so a null token here means the
        // empty sender id started no token request.
        ext.GOW_Init("game", 0, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LandeTor.getInstance().token);
    }

    @Test
    public void reportsConvertTheGameNumbers() {
        ext.GOW_Init("game", 0, "");
        // The expected log shows the doubles cut toward zero: 2.9 gives 2, 3.7 gives 3 and 1.5
        // gives 1.
        ext.GOW_Acquire("coins", 2.9, "coins_pack", "shop");
        ext.GOW_Consume("coins", 3.7, "laser", 1.5, "battle");
        ext.GOW_SetPushNotificationsEnable(1);
        ext.GOW_SetPushNotificationsEnable(0.4);

        assertTrue(sdkLog().containsAll(List.of("Acquire item=coins amount=2 iap=coins_pack count=1 place=shop",
                "Consume currency=coins number=3 sink=laser amount=1 place=battle",
                "SetPushNotificationsEnable true", "SetPushNotificationsEnable false")));
    }

    @Test
    public void specialOfferEventHasOnlyThePresentFactors() {
        ext.GOW_Init("game", 0, "");
        // About 90 499 ms are left when GOW_SpecialOffer runs, and whole seconds give 90, posted
        // as 90.0; the extra 500 ms keeps it at 90 if a few ms pass. A countFactor of 1 counts as
        // no factor, so only priceFactor is expected.
        SpecialOffer offer = new SpecialOffer("laser", "spring", 0.5, 1, System.currentTimeMillis() + 90_500);
        LandeTor.getInstance().offerAppeared(offer);
        // Drops the event that offerAppeared posted, so only GOW_SpecialOffer's events are
        // compared.
        RunnerJNILib.EVENTS.clear();

        ext.GOW_SpecialOffer("laser");
        // No offer is stored for shield, so GetSpecialOffer gives null and no event is expected.
        ext.GOW_SpecialOffer("shield");

        assertEquals(List.of(Map.of("sender", "GOW", "type", "SpecialOffer", "string", offer.toString(),
                "product", "laser", "campaign", "spring", "secs_left", 90.0, "priceFactor", 0.5)), eventMaps());
    }

    @Test
    public void sdkCallbacksPostTheirEvents() {
        ext.GOW_Init("game", 0, "");
        LandeTor server = LandeTor.getInstance();
        SpecialOffer offer = new SpecialOffer("laser", "spring", 1, 2, System.currentTimeMillis() + 90_500);

        server.offerAppeared(offer);
        server.pushDelivered("spring", "Sale", "Half price");
        server.purchaseVerified("order-1", "legal");
        // Only the illegal verification is expected to post an event.
        server.purchaseVerified("order-2", "illegal");
        server.offerDisappeared("laser");

        assertEquals(List.of(
                Map.of("sender", "GOW", "type", "SpecialOfferAppeared", "string", offer.toString(),
                        "product", "laser", "campID", "spring", "secs_left", 90.0, "countFactor", 2.0),
                Map.of("sender", "GOW", "type", "PushDelivered", "campID", "spring", "title", "Sale",
                        "message", "Half price"),
                Map.of("sender", "GOW", "type", "IllegalPurchase", "transactionID", "order-2"),
                Map.of("sender", "GOW", "type", "SpecialOfferDisappeared", "product", "laser",
                        "string", offer.toString())), eventMaps());
    }

    private static List<String> sdkLog() {
        return ShadowLog.getLogsForTag("LandeTor").stream().map(item -> item.msg).toList();
    }
}
