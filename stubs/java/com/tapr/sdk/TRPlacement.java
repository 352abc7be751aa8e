// Stand-in for TapResearch's TRPlacement (the SDK is not served): a survey placement that reports
// its survey wall available and shows nothing real.
package com.tapr.sdk;

import android.util.Log;

public class TRPlacement {
    public boolean isSurveyWallAvailable() {
        return true;
    }

    public void showSurveyWall() {
        Log.i("TapResearch", "stand-in: no survey wall to show");
    }
}
