// Stand-in for the IronSource mediation SDK (not served): the activity lifecycle calls the app makes do
// nothing; its rewarded video reports itself available once a listener is set, shows nothing, and
// on show reports it opened, rewarded and closed on the main looper after the show call returns, as
// the real SDK does; its offerwall reports itself available and shows nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {}

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        if (listener != null) {
            listener.onRewardedVideoAvailabilityChanged(true);
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoListener != null;
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = rewardedVideoListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo"));
            listener.onRewardedVideoAdClosed();
        });
    }

    public static boolean isOfferwallAvailable() {
        return true;
    }

    public static void showOfferwall() {}

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}
}
