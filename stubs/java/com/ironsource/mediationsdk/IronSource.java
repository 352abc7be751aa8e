// Stand-in for the IronSource mediation SDK (not served): the activity lifecycle calls the app makes; they do nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {}

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}
}
