/*
 * Stand-in for the offers SDK's logger: writes to android.util.Log.
 */
package com.landetor.sdk;

import android.util.Log;

public class L {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
