/*
 * Stand-in for the offers SDK's special offer: a product's campaign with optional price and count factors
 * (1 means no factor), active until its finish time.
 */
package com.landetor.sdk;

public class SpecialOffer {
    public final String product;
    public final String campaign;
    public final double priceFactor;
    public final double countFactor;
    private final long finishTime;

    /** The server's side: finishTime is in System.currentTimeMillis() terms. */
    public SpecialOffer(String product, String campaign, double priceFactor, double countFactor, long finishTime) {
        this.product = product;
        this.campaign = campaign;
        this.priceFactor = priceFactor;
        this.countFactor = countFactor;
        this.finishTime = finishTime;
    }

    /** Milliseconds left until the offer finishes. */
    public long getLeftTime() {
        return finishTime - System.currentTimeMillis();
    }

    public boolean hasPriceFactor() {
        return priceFactor != 1;
    }

    public boolean hasCountFactor() {
        return countFactor != 1;
    }

    @Override
    public String toString() {
        return "SpecialOffer{product=" + product + ", campaign=" + campaign
                + ", priceFactor=" + priceFactor + ", countFactor=" + countFactor + "}";
    }
}
