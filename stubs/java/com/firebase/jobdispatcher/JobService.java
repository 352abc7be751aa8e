// Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher is not served):
// a plain Service whose subclasses answer the start and stop of a job; started by GooglePlayDriver.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The driver starts the service with ACTION_EXECUTE: the job runs, then the service stops. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())) {
            onStartJob(new JobParameters() {
            });
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }
}
