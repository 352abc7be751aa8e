// Stand-in for the TapResearch SDK (not served): configuring does nothing; no survey is ever offered.
package com.tapr.sdk;

import android.app.Application;

public final class TapResearch {
    private TapResearch() {}

    public static void configure(String token, Application application) {}
}
