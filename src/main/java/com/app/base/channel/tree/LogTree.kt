package com.app.base.channel.tree

import android.content.Context
import timber.log.Timber

/**
 * Writes the app's log to Logcat, tagged with the calling class.
 */
class LogTree(context: Context) : Timber.DebugTree()
