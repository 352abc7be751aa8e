// Stand-in for IronSource's IntegrationHelper (the SDK is not served): the integration check logs that
// no ad network is integrated.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public final class IntegrationHelper {
    private IntegrationHelper() {}

    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "IronSource stand-in: no ad network integrated");
    }
}
