// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common.DataCollectionArbiter:
// whether crash data may be collected, kept in shared preferences; dataCollectionEnabledTask
// completes while collection is on.
package com.google.firebase.crashlytics.internal.common;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DataCollectionArbiter {

    static final String COLLECTION_ENABLED_KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences sharedPreferences;
    public final Object taskLock = new Object();
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;
    /** Whether the app set the flag (now or in an earlier run) rather than leaving the default, on. */
    public boolean crashlyticsDataCollectionExplicitlySet;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        crashlyticsDataCollectionExplicitlySet = sharedPreferences.contains(COLLECTION_ENABLED_KEY);
        // Only the saved preference counts, defaulting to on; the real arbiter also reads the
        // manifest's meta-data flag and Firebase's app-wide collection setting.
        crashlyticsDataCollectionEnabled = sharedPreferences.getBoolean(COLLECTION_ENABLED_KEY, true);
        if (crashlyticsDataCollectionEnabled) {
            dataCollectionEnabledTask.trySetResult(null);
            taskResolved = true;
        }
    }
}
