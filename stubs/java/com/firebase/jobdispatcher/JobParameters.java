// Stand-in for Firebase JobDispatcher's JobParameters (the SDK is not served): the job handed to a JobService.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
