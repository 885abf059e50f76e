// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common.CrashlyticsCore:
// records log lines and non-fatal exceptions, here to Android's log (tag FirebaseCrashlytics)
// instead of a report upload.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public class CrashlyticsCore {

    private static final String TAG = "FirebaseCrashlytics";

    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter dataCollectionArbiter) {
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    public void log(String message) {
        // Goes to logcat at once, not kept for a later crash report.
        Log.i(TAG, message);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
