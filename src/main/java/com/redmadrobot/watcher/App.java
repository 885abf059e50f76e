package com.redmadrobot.watcher;

import android.content.IntentFilter;

import app.base.BaseApplication;
import com.app.base.BuildConfig;
import com.app.base.channel.tree.CrashlyticsTree;
import com.app.base.channel.tree.LogTree;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.danlew.android.joda.JodaTimeAndroid;
import net.danlew.android.joda.ResourceZoneInfoProvider;
import net.danlew.android.joda.TimeZoneChangedReceiver;

import org.joda.time.DateTimeZone;
import org.joda.time.JodaTimePermission;

import timber.log.Timber;

public final class App extends BaseApplication {
   @Override
   public void onCreate() {
      super.onCreate();
      this.initTimber();
      this.initCrashlytics();
      // Registers the resource-based time zone provider once and listens for time zone changes
      if (!JodaTimeAndroid.a) {
         JodaTimeAndroid.a = true;
         try {
            ResourceZoneInfoProvider provider = new ResourceZoneInfoProvider(this);
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
               // When a SecurityManager is present and lacks the permission, this throws
               // SecurityException before the provider is installed.
               securityManager.checkPermission(new JodaTimePermission("DateTimeZone.setProvider"));
            }
            DateTimeZone.r(provider);
            DateTimeZone.g_2.set(provider);
         } catch (IOException e) {
            // A failed zone data read aborts app startup with an unchecked exception.
            throw new RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e);
         }
         // Registered on the application context, so the receiver lives as long as the app
         // process.
         getApplicationContext()
               .registerReceiver(new TimeZoneChangedReceiver(), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
      }
   }

   private final void initTimber() {
      Boolean enabled = BuildConfig.ENABLE_LOGS;
      Intrinsics.b(enabled, "BuildConfig.ENABLE_LOGS");
      // Unboxing a null Boolean here would throw NullPointerException. The two flags are
      // independent, so both trees may be planted.
      if (enabled) {
         Timber.a(new LogTree(this));
      }

      enabled = BuildConfig.ENABLE_CRASHLYTICS;
      Intrinsics.b(enabled, "BuildConfig.ENABLE_CRASHLYTICS");
      if (enabled) {
         Timber.a(new CrashlyticsTree());
      }

   }

   private final void initCrashlytics() {
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      Boolean enableCrashlytics = BuildConfig.ENABLE_CRASHLYTICS;
      Intrinsics.b(enableCrashlytics, "BuildConfig.ENABLE_CRASHLYTICS");
      boolean collectionEnabled = enableCrashlytics;
      // Applies the build's crash-reporting flag to Crashlytics data collection
      DataCollectionArbiter arbiter = crashlytics.a.c;
      arbiter.f = collectionEnabled;
      arbiter.e = true;
      // commit() writes the preference synchronously, so the stored value matches the applied flag
      // before startup continues.
      arbiter.d.edit().putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled).commit();
      // Acts only when the stored state differs from the flag. Disabling after enabling replaces
      // the TaskCompletionSource with a fresh one whose task is not yet complete.
      synchronized (arbiter.a) {
         if (collectionEnabled) {
            if (!arbiter.c) {
               arbiter.b_3.b(null);
               arbiter.c = true;
            }
         } else if (arbiter.c) {
            arbiter.b_3 = new TaskCompletionSource<>();
            arbiter.c = false;
         }
      }
   }
}
