/*
 * Reports whether the app has a visible activity and tells registered listeners when that changes.
 * The first register call creates the listener set and hooks Application lifecycle callbacks;
 * later calls only add listeners. Starts and resumes cancel any pending 1001 and post 1002, and
 * the stop of the latest activity posts 1001 after 3000 ms; the handler notifies only when its own
 * flag actually flips. While markForeground has set the static flag, the handler drops every
 * message.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class ForegroundTracker {
    public static final String TAG = "zq1";
    /**
     * While true, handleMessage returns before touching its own flag, so transitions in that span
     * go unreported.
     */
    public static boolean isForeground;
    public static HashSet<ForegroundListener> listeners;

    public interface ForegroundListener {
        @UiThread
        void onForegroundChanged(boolean isForeground);
    }

    public ForegroundTracker() {

    }

    public static final class InstanceHolder {
        public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    }

    public static ForegroundTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class ForegroundHandler extends Handler {
        /**
         * Starts true, so the first callback can only be a false one from 1001.
         */
        public boolean foreground = true;

        public ForegroundHandler(Looper mainLooper) {
            super(mainLooper);
        }

        // 1001: no activity visible for a while, 1002: an activity became visible
        @Override
        public final void handleMessage(Message msg) {
            if (ForegroundTracker.isForeground()) {
                return;
            }
            int what = msg.what;
            // Comparing with the current flag turns repeats into no-ops, e.g. the 1002 from
            // onActivityStarted and the one from onActivityResumed notify at most once.
            if (what == 1001 && foreground) {
                foreground = false;
                notifyListeners(false);
                getTag();
                return;
            }
            if (what == 1002 && !foreground) {
                foreground = true;
                notifyListeners(true);
                getTag();
            }
        }
    }

    public static void notifyListeners(boolean foreground) {
        if (SdkState.current() == null) {
            return;
        }
        Iterator<ForegroundListener> it = listeners.iterator();
        while (it.hasNext()) {
            ForegroundListener listener = it.next();
            // Each listener gets its own try, so one that throws does not keep the rest from being
            // told.
            try {
                listener.onForegroundChanged(foreground);
            } catch (Exception ignored) {
            }
        }
    }

    public static void markForeground() {
        isForeground = true;
    }

    public static void markBackground() {
        isForeground = false;
    }

    public static boolean isForeground() {
        return isForeground;
    }

    @UiThread
    public void register(@NonNull Context context, @NonNull ForegroundListener listener) {
        if (listeners == null) {
            listeners = new LinkedHashSet<>();
            Application app = (Application) context.getApplicationContext();
            if (app != null) {
                try {
                    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        // Bound to the main looper, so messages and listener calls run on the UI
                        // thread as ForegroundListener requires.
                        private final Handler handler = new ForegroundHandler(Looper.getMainLooper());
                        private WeakReference<Activity> activityRef;

                        private void updateActivity(Activity activity) {
                            WeakReference<Activity> weakReference = activityRef;
                            if (weakReference == null || weakReference.get() != activity) {
                                activityRef = new WeakReference<>(activity);
                            }
                            // Cancelling the pending 1001 is the debounce: stopped at t=0 and
                            // started again at t=1000 ms, the 1001 due at t=3000 never runs and
                            // the 1002 finds foreground still true, so nothing is reported.
                            handler.removeMessages(1001);
                            handler.sendEmptyMessage(1002);
                        }

                        @Override
                        public final void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public final void onActivityStarted(Activity activity) {
                            updateActivity(activity);
                        }

                        @Override
                        public final void onActivityStopped(Activity activity) {
                            WeakReference<Activity> weakReference = activityRef;
                            // Only a stop of the latest started or resumed activity counts;
                            // switching from A to B, B starts before A stops, so A's stop posts
                            // nothing. A null reference means no start was seen yet, and that stop
                            // still counts.
                            if (weakReference == null || weakReference.get() == activity) {
                                handler.sendEmptyMessageDelayed(1001, 3000L);
                            }
                        }

                        @Override
                        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public final void onActivityDestroyed(Activity activity) {
                        }

                        @Override
                        public final void onActivityResumed(Activity activity) {
                            updateActivity(activity);
                        }
                    });
                } catch (Throwable ignored) {
                }
            }
        }
        listeners.add(listener);
    }

    public static String getTag() {
        return TAG;
    }
}
