// Stand-in for Firebase JobDispatcher's GooglePlayDriver: instead of Play services, it starts the job's
// service itself (action ACTION_EXECUTE) on the main thread once the job's window opens.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver implements Driver {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> scheduled = new HashMap<>();
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int schedule(Job job) {
        cancel(job.getTag());
        Runnable run = () -> {
            scheduled.remove(job.getTag());
            context.startService(new Intent(ACTION_EXECUTE).setClass(context, job.getService())
                    .putExtra("tag", job.getTag()));
        };
        scheduled.put(job.getTag(), run);
        // Starts the service after windowStart seconds and ignores windowEnd, whereas the
        // library's driver hands the job to Google Play services.
        handler.postDelayed(run, job.getTrigger().getWindowStart() * 1000L);
        return 0;
    }

    @Override
    public int cancel(String tag) {
        Runnable run = scheduled.remove(tag);
        if (run != null) {
            handler.removeCallbacks(run);
        }
        return 0;
    }
}
