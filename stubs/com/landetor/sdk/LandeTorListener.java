/*
 * Stand-in for the offers SDK's callbacks to the game.
 */
package com.landetor.sdk;

public interface LandeTorListener {
    void onSpecialOfferAppeared(SpecialOffer offer);

    void onSpecialOfferDisappeared(SpecialOffer offer);

    void onPushDelivered(SpecialOffer offer, String campID, String title, String body);

    void onPurchaseVerified(String transactionID, String state);
}
