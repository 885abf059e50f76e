/*
 * Timber tree that forwards only WARN, ERROR and ASSERT entries to Firebase Crashlytics; lower
 * priorities are filtered out before log runs.
 */
package com.app.base.channel.tree

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends warnings and errors to crash reporting: the message as a log line, the throwable as a
 * non-fatal report.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("$tag: $message")
        // Without a throwable, only the log line is recorded.
        t?.let { crashlytics.recordException(it) }
    }
}
