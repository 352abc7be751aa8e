// Stand-in for the TheoremReach survey SDK (not served): it reports a survey available and shows
// nothing real when its reward center is opened.
package com.theoremreach;

import android.util.Log;

public final class TheoremReach {
    private static final TheoremReach instance = new TheoremReach();

    private TheoremReach() {}

    public static TheoremReach getInstance() {
        return instance;
    }

    public boolean isSurveyAvailable() {
        return true;
    }

    // The stand-in's availability never changes, so the listener is never called.
    public void setTheoremReachSurveyAvailableListener(TheoremReachSurveyAvailableListener listener) {}

    public void showRewardCenter() {
        Log.i("TheoremReach", "stand-in: no reward center to show");
    }
}
