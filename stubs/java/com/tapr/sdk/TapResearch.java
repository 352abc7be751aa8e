// Stand-in for the TapResearch SDK (not served): configuring does nothing; a placement asked for is
// handed over ready on the main thread (see TRPlacement).
package com.tapr.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class TapResearch {
    private static final TapResearch instance = new TapResearch();

    private TapResearch() {}

    public static void configure(String token, Application application) {}

    public static TapResearch getInstance() {
        return instance;
    }

    public void initPlacement(String placementIdentifier, PlacementListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPlacementReady(new TRPlacement()));
    }
}
