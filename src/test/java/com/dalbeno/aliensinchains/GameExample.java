/*
 * Scripts one session end to end and prints its results rather than asserting them. Calls go
 * through onGameThread in two batches, and the main looper is idled after each batch so that
 * queued work and the referrer broadcast get delivered. At the end, the LandeTor log lines and
 * every posted async event are printed in order. The first batch sets up the ad id and the SDK,
 * the broadcast comes between the batches, and the second batch mixes the game's reports with the
 * SDK stub's server-side calls.
 */
package com.dalbeno.aliensinchains;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.identifier.ShadowAdvertisingIdClient;
import com.landetor.sdk.LandeTor;
import com.landetor.sdk.SpecialOffer;
import com.yoyogames.runner.RunnerJNILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game runner's part. It builds the runner's activity, calls each job on a game thread
 * as the runner does, and prints what reached the offers SDK and each async event that the game got.
 * Run with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdvertisingIdClient.class)
public class GameExample {

    @Test
    public void run() throws Exception {
        RunnerActivity activity = Robolectric.buildActivity(RunnerActivity.class).setup().get();
        AdvertisingIdExt advertisingId = new AdvertisingIdExt();
        LandeTorExt landeTor = new LandeTorExt();

        ShadowAdvertisingIdClient.limitAdTracking = true; // the device's user limits ad tracking
        onGameThread(() -> {
            advertisingId.get_AdvId_m();
            landeTor.GOW_Init("aliens-in-chains", 0, "sender-1");
        });
        // Polls up to 500 times at 10 ms, about 5 seconds, for the token that the sender id in
        // GOW_Init asks for. Each round idles the main looper so that work posted there can run.
        // If no token comes, the run goes on without it.
        for (int i = 0; i < 500 && LandeTor.getInstance().token == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=store&utm_campaign=launch"));
        shadowOf(Looper.getMainLooper()).idle();

        onGameThread(() -> {
            System.out.println("getReferrer_android: " + CustomCampaignTrackingReceiver.getReferrer_android());
            landeTor.GOW_Acquire("coins", 250.7, "coins_pack", "shop");
            landeTor.GOW_Consume("coins", 120.9, "laser", 1.5, "battle");
            landeTor.GOW_Converting("{\"coins\":-100,\"laser\":1}", "shop");
            landeTor.GOW_Profile("{\"level\":3}");
            landeTor.GOW_PushReacted("spring");
            landeTor.GOW_SetPushNotificationsEnable(1);

            LandeTor server = LandeTor.getInstance();
            // The offer finishes an hour ahead, so GetSpecialOffer still finds it live when
            // GOW_SpecialOffer asks for laser; shield has no offer at all.
            server.offerAppeared(new SpecialOffer("laser", "spring", 0.5, 2, System.currentTimeMillis() + 3_600_000));
            landeTor.GOW_SpecialOffer("laser");
            landeTor.GOW_SpecialOffer("shield");
            server.pushDelivered("spring", "Spring sale", "Lasers at half price");
            server.purchaseVerified("order-1", "legal");
            server.purchaseVerified("order-2", "illegal");
            server.offerDisappeared("laser");
        });
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem report : ShadowLog.getLogsForTag("LandeTor")) {
            System.out.println("LandeTor: " + report.msg);
        }
        for (RunnerJNILib.AsyncEvent event : RunnerJNILib.EVENTS) {
            System.out.println(event);
        }
    }

    private static void onGameThread(Runnable calls) throws InterruptedException {
        Thread game = new Thread(calls, "game");
        game.start();
        game.join();
    }
}
