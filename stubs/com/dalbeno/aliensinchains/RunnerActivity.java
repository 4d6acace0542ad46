/*
 * Stand-in for the game runner's activity: it only makes itself the CurrentActivity that the extensions use.
 */
package com.dalbeno.aliensinchains;

import android.app.Activity;
import android.os.Bundle;

public class RunnerActivity extends Activity {
    public static RunnerActivity CurrentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentActivity = this;
    }
}
