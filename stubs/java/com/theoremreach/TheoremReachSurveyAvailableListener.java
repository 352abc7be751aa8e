// Stand-in for TheoremReach's survey availability listener (the SDK is not served).
package com.theoremreach;

public interface TheoremReachSurveyAvailableListener {
    void theoremreachSurveyAvailable(boolean isSurveyAvailable);
}
