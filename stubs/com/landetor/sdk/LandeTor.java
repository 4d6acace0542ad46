/*
 * Stand-in for the offers SDK and its server. The game's calls log under tag "LandeTor" what would go to the
 * server; the server's side (offerAppeared, offerDisappeared, pushDelivered, purchaseVerified) is called by the
 * start and the tests, and reaches the game through the listener.
 */
package com.landetor.sdk;

import android.app.Activity;

import com.landetor.sdk.async.GCMAsyncTask;

import java.util.HashMap;
import java.util.Map;

public class LandeTor {
    private static final String TAG = "LandeTor";
    private static LandeTor instance;

    private final Activity activity;
    private final LandeTorListener listener;
    private final Map<String, SpecialOffer> offers = new HashMap<>();
    public String token;
    public String tokenProvider;

    private LandeTor(Activity activity, LandeTorListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void Init(Activity activity, String gameID, String store, LandeTorListener listener) {
        instance = new LandeTor(activity, listener);
        L.i(TAG, "Init gameID=" + gameID + " store=" + store);
    }

    public static LandeTor getInstance() {
        return instance;
    }

    public static void SetAndroidProjectID(String senderID) {
        new GCMAsyncTask(instance.activity, senderID).execute();
    }

    public void updateToken(String token, String provider) {
        this.token = token;
        this.tokenProvider = provider;
        L.i(TAG, "updateToken token=" + token + " provider=" + provider);
    }

    public static void Acquire(String item, int amount, String iapID, long count, String place) {
        L.i(TAG, "Acquire item=" + item + " amount=" + amount + " iap=" + iapID + " count=" + count + " place=" + place);
    }

    public static void Consume(String currency, int number, String sink, int amount, String place) {
        L.i(TAG, "Consume currency=" + currency + " number=" + number + " sink=" + sink + " amount=" + amount
                + " place=" + place);
    }

    public static void Converting(String resources, String place) {
        L.i(TAG, "Converting resources=" + resources + " place=" + place);
    }

    public static void Profile(String parameters) {
        L.i(TAG, "Profile " + parameters);
    }

    public static void PushReacted(String campID) {
        L.i(TAG, "PushReacted campID=" + campID);
    }

    public static void SetPushNotificationsEnable(boolean enabled) {
        L.i(TAG, "SetPushNotificationsEnable " + enabled);
    }

    public static SpecialOffer GetSpecialOffer(String product) {
        SpecialOffer offer = instance.offers.get(product);
        return offer != null && offer.getLeftTime() > 0 ? offer : null;
    }

    public void offerAppeared(SpecialOffer offer) {
        offers.put(offer.product, offer);
        listener.onSpecialOfferAppeared(offer);
    }

    public void offerDisappeared(String product) {
        SpecialOffer offer = offers.remove(product);
        if (offer != null) {
            listener.onSpecialOfferDisappeared(offer);
        }
    }

    public void pushDelivered(String campID, String title, String body) {
        SpecialOffer offer = null;
        for (SpecialOffer active : offers.values()) {
            if (active.campaign.equals(campID)) {
                offer = active;
            }
        }
        listener.onPushDelivered(offer, campID, title, body);
    }

    public void purchaseVerified(String transactionID, String state) {
        listener.onPurchaseVerified(transactionID, state);
    }
}
