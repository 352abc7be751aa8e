// Stand-in for Firebase JobDispatcher's JobTrigger: when a job may run, in seconds from now.
package com.firebase.jobdispatcher;

public final class JobTrigger {
    private JobTrigger() {
    }

    public static final class ExecutionWindowTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }
}
