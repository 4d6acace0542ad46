/*
 * Stand-in for the device's Google Play services advertising-id service: a Robolectric shadow of
 * AdvertisingIdClient.getAdvertisingIdInfo, turned on with @Config(shadows = ...) where the device has Play services.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    /** The device's limit-ad-tracking setting, as its user sets it. */
    public static boolean limitAdTracking = false;

    private static String advertisingId;

    @Implementation
    public static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        if (advertisingId == null) {
            advertisingId = UUID.randomUUID().toString();
        }
        return new AdvertisingIdClient.Info(advertisingId, limitAdTracking);
    }
}
