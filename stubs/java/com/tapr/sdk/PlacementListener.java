// Stand-in for TapResearch's placement listener (the SDK is not served).
package com.tapr.sdk;

public interface PlacementListener {
    void onPlacementReady(TRPlacement placement);
}
