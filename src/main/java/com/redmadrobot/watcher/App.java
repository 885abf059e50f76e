/*
 * Application entry point that sets up logging, crash reporting and Joda time zones when the
 * process starts. onCreate first runs the base setup. It then plants Timber trees and sets
 * Crashlytics collection from the build flags. Last, it installs the resource-based zone provider
 * and registers a receiver for system time zone changes.
 */
package com.redmadrobot.watcher;

import android.content.IntentFilter;

import app.base.BaseApplication;
import com.app.base.channel.tree.CrashlyticsTree;
import com.app.base.channel.tree.LogTree;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.ResourceZoneInfoProvider;
import net.danlew.android.joda.TimeZoneChangedReceiver;

import org.joda.time.DateTimeZone;
import org.joda.time.JodaTimePermission;

import timber.log.Timber;

public final class App extends BaseApplication {
   /**
    * Joda's time-zone data is set up once per process.
    */
   private static boolean timeZonesInited;

   @Override
   public void onCreate() {
      super.onCreate();
      // Timber is set up before Crashlytics is configured. Both read the same ENABLE_CRASHLYTICS
      // flag, so the CrashlyticsTree is planted only in builds that also enable collection.
      this.initTimber();
      this.initCrashlytics();
      // Registers the resource-based time zone provider once and listens for time zone changes
      if (!timeZonesInited) {
         timeZonesInited = true;
         try {
            ResourceZoneInfoProvider provider = new ResourceZoneInfoProvider(this);
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
               // When a security manager is present and refuses this JodaTimePermission, it throws
               // before the provider is replaced.
               securityManager.checkPermission(new JodaTimePermission("DateTimeZone.setProvider"));
            }
            DateTimeZone.setProvider(provider);
         } catch (IOException e) {
            // A missing or unreadable zone data resource stops app startup with an unchecked
            // exception instead of letting the app run without time zones.
            throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
         }
         getApplicationContext()
               .registerReceiver(new TimeZoneChangedReceiver(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
      }
   }

   private final void initTimber() {
      // The two flags are independent, so a build can plant neither tree, one of them or both.
      Boolean enabled = BuildConfig.ENABLE_LOGS;
      Intrinsics.checkNotNullExpressionValue(enabled, "BuildConfig.ENABLE_LOGS");
      if (enabled) {
         Timber.plant(new LogTree(this));
      }

      enabled = BuildConfig.ENABLE_CRASHLYTICS;
      Intrinsics.checkNotNullExpressionValue(enabled, "BuildConfig.ENABLE_CRASHLYTICS");
      if (enabled) {
         Timber.plant(new CrashlyticsTree());
      }

   }

   private final void initCrashlytics() {
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      Boolean enableCrashlytics = BuildConfig.ENABLE_CRASHLYTICS;
      Intrinsics.checkNotNullExpressionValue(enableCrashlytics, "BuildConfig.ENABLE_CRASHLYTICS");
      boolean collectionEnabled = enableCrashlytics;
      // Applies the build's crash-reporting flag to Crashlytics data collection
      DataCollectionArbiter arbiter = crashlytics.core.dataCollectionArbiter;
      arbiter.crashlyticsDataCollectionEnabled = collectionEnabled;
      arbiter.crashlyticsDataCollectionExplicitlySet = true;
      // commit writes the preference synchronously, so the flag is stored before the task state
      // below is changed.
      arbiter.sharedPreferences.edit().putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled).commit();
      synchronized (arbiter.taskLock) {
         // Enabling resolves the collection task once, so anything waiting on it can proceed.
         // Disabling after the task was resolved swaps in a fresh unresolved task, so later
         // waiters block again. The lock keeps taskResolved and the task in step.
         if (collectionEnabled) {
            if (!arbiter.taskResolved) {
               arbiter.dataCollectionEnabledTask.trySetResult(null);
               arbiter.taskResolved = true;
            }
         } else if (arbiter.taskResolved) {
            arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
            arbiter.taskResolved = false;
         }
      }
   }
}
