// Stand-in for the Tapjoy SDK (not served): the activity lifecycle calls the app makes; they do nothing.
package com.tapjoy;

import android.app.Activity;

public final class Tapjoy {
    private Tapjoy() {}

    public static void onActivityStart(Activity activity) {}

    public static void onActivityStop(Activity activity) {}
}
