// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.FirebaseCrashlytics: the
// app's one crash reporter, kept on the device (see CrashlyticsCore).
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.provider.FirebaseInitProvider;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;
    private static Context instanceContext;

    public final CrashlyticsCore core;

    private FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** The application's instance; its context comes from FirebaseInitProvider (see the manifest). */
    public static synchronized FirebaseCrashlytics getInstance() {
        Context context = FirebaseInitProvider.getAppContext();
        // one per application: under Robolectric each test has a new one in the same process
        if (instance == null || instanceContext != context) {
            instanceContext = context;
            // Unlike the real class, this needs no initialized FirebaseApp; the core is built
            // straight from the app's shared preferences.
            instance = new FirebaseCrashlytics(new CrashlyticsCore(new DataCollectionArbiter(
                    context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE))));
        }
        return instance;
    }

    public void log(String message) {
        core.log(message);
    }

    public void recordException(Throwable throwable) {
        core.logException(throwable);
    }
}
