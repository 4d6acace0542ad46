/*
 * Wraps the LandeTor SDK for the game runtime. The GOW_ methods forward game calls, converting
 * double arguments to the SDK's types, and the listener turns SDK callbacks into async events.
 * Every event map carries sender "GOW" and a "type" naming the callback, so the game can tell them
 * apart from other events sharing the same code. Callbacks can only arrive after GOW_Init
 * registers the listener with the SDK.
 */
package com.dalbeno.aliensinchains;

import android.os.Looper;
import android.util.Log;

import com.landetor.sdk.LandeTor;
import com.landetor.sdk.LandeTorListener;
import com.landetor.sdk.SpecialOffer;
import com.yoyogames.runner.RunnerJNILib;

public class LandeTorExt {
    private static final int EVENT_OTHER_SOCIAL = 70;
    /**
     * Static and only ever changed to "SamsungApps", so once an init selects it, later inits in
     * the same process keep it even when StoreId is not 1.
     */
    private static String store = "GooglePlay";
    private LandeTorListener gowListener = new LandeTorListener() {
        // Reports a newly available offer; priceFactor and countFactor appear only when the offer
        // has them, so readers must check for the keys.
        @Override
        public void onSpecialOfferAppeared(SpecialOffer offer) {
            int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
            RunnerJNILib.dsMapAddString(dsMapIndex, "sender", "GOW");
            RunnerJNILib.dsMapAddString(dsMapIndex, "type", "SpecialOfferAppeared");
            RunnerJNILib.dsMapAddString(dsMapIndex, "string", offer.toString());
            RunnerJNILib.dsMapAddString(dsMapIndex, "product", offer.product);
            RunnerJNILib.dsMapAddString(dsMapIndex, "campID", offer.campaign);
            // Integer division drops the remainder, so 90500 becomes 90.
            long left = offer.getLeftTime() / 1000;
            RunnerJNILib.DsMapAddDouble(dsMapIndex, "secs_left", left);
            if (offer.hasPriceFactor()) {
                RunnerJNILib.DsMapAddDouble(dsMapIndex, "priceFactor", offer.priceFactor);
            }
            if (offer.hasCountFactor()) {
                RunnerJNILib.DsMapAddDouble(dsMapIndex, "countFactor", offer.countFactor);
            }
            RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, LandeTorExt.EVENT_OTHER_SOCIAL);
        }

        // Carries only the product and the offer's text, with no timing or factors.
        @Override
        public void onSpecialOfferDisappeared(SpecialOffer offer) {
            int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
            RunnerJNILib.dsMapAddString(dsMapIndex, "sender", "GOW");
            RunnerJNILib.dsMapAddString(dsMapIndex, "type", "SpecialOfferDisappeared");
            RunnerJNILib.dsMapAddString(dsMapIndex, "product", offer.product);
            RunnerJNILib.dsMapAddString(dsMapIndex, "string", offer.toString());
            RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, LandeTorExt.EVENT_OTHER_SOCIAL);
        }

        // The offer argument is not forwarded; only the campaign ID, title and body reach the
        // game.
        @Override
        public void onPushDelivered(SpecialOffer offer, String campID, String title, String body) {
            int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
            RunnerJNILib.dsMapAddString(dsMapIndex, "sender", "GOW");
            RunnerJNILib.dsMapAddString(dsMapIndex, "type", "PushDelivered");
            RunnerJNILib.dsMapAddString(dsMapIndex, "campID", campID);
            RunnerJNILib.dsMapAddString(dsMapIndex, "title", title);
            RunnerJNILib.dsMapAddString(dsMapIndex, "message", body);
            RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, LandeTorExt.EVENT_OTHER_SOCIAL);
        }

        @Override
        public void onPurchaseVerified(String transactionID, String state) {
            // Only the "illegal" state produces an event; every other state is ignored.
            if (state.equals("illegal")) {
                int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
                RunnerJNILib.dsMapAddString(dsMapIndex, "sender", "GOW");
                RunnerJNILib.dsMapAddString(dsMapIndex, "type", "IllegalPurchase");
                RunnerJNILib.dsMapAddString(dsMapIndex, "transactionID", transactionID);
                RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, LandeTorExt.EVENT_OTHER_SOCIAL);
            }
        }
    };

    public void GOW_Init(String gameID, double StoreId, String sender_ID) {
        // Looper.prepare throws if the thread already has a Looper, hence the check; a thread
        // without one gets one before the SDK is initialised.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // Exact comparison: 1.0 selects SamsungApps, while 0, 2 or 1.5 leave the current value.
        if (StoreId == 1.0) {
            store = "SamsungApps";
        }
        Log.i("LandeTor", "Game Of Whales initialization. Store: " + store);
        LandeTor.Init(RunnerActivity.CurrentActivity, gameID, store, this.gowListener);
        LandeTor.SetAndroidProjectID(sender_ID);
    }

    /**
     * The double amount is truncated toward zero, so 2.9 becomes 2; the fourth SDK argument is
     * always 1.
     */
    public void GOW_Acquire(String item, double amount, String iap_ID, String place) {
        LandeTor.Acquire(item, (int) amount, iap_ID, 1L, place);
    }

    /**
     * Both counts are truncated to int the same way, so 3.7 becomes 3.
     */
    public void GOW_Consume(String currency, double number, String sink, double amount, String place) {
        LandeTor.Consume(currency, (int) number, sink, (int) amount, place);
    }

    public void GOW_Converting(String resources_json, String place) {
        LandeTor.Converting(resources_json, place);
    }

    /**
     * Answers the query with an event rather than a return value, and sends nothing when the SDK
     * has no offer for itemID.
     */
    public void GOW_SpecialOffer(String itemID) {
        SpecialOffer so = LandeTor.GetSpecialOffer(itemID);
        if (so == null) {
            return;
        }
        int dsMapIndex = RunnerJNILib.jCreateDsMap(null, null, null);
        RunnerJNILib.dsMapAddString(dsMapIndex, "sender", "GOW");
        RunnerJNILib.dsMapAddString(dsMapIndex, "type", "SpecialOffer");
        RunnerJNILib.dsMapAddString(dsMapIndex, "string", so.toString());
        RunnerJNILib.dsMapAddString(dsMapIndex, "product", so.product);
        // This reply uses the key "campaign", whereas the appeared callback uses "campID" for the
        // same field.
        RunnerJNILib.dsMapAddString(dsMapIndex, "campaign", so.campaign);
        long left = so.getLeftTime() / 1000;
        RunnerJNILib.DsMapAddDouble(dsMapIndex, "secs_left", left);
        if (so.hasPriceFactor()) {
            RunnerJNILib.DsMapAddDouble(dsMapIndex, "priceFactor", so.priceFactor);
        }
        if (so.hasCountFactor()) {
            RunnerJNILib.DsMapAddDouble(dsMapIndex, "countFactor", so.countFactor);
        }
        RunnerJNILib.CreateAsynEventWithDSMap(dsMapIndex, EVENT_OTHER_SOCIAL);
    }

    public void GOW_Profile(String JsonMap) {
        LandeTor.Profile(JsonMap);
    }

    public void GOW_PushReacted(String campID) {
        LandeTor.PushReacted(campID);
    }

    /**
     * Any value of 0.5 or more enables, so 1 turns notifications on while 0 or 0.4 turns them off.
     */
    public void GOW_SetPushNotificationsEnable(double state) {
        LandeTor.SetPushNotificationsEnable(state >= 0.5);
    }
}
