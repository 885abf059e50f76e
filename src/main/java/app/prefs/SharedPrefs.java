/*
 * Holds one Android SharedPreferences handle for persistent storage, fixed at construction.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка над {@link android.content.SharedPreferences} для персистентного хранения данных.
 *
 */
public final class SharedPrefs {
  public final SharedPreferences sharedPreferences;

  public SharedPrefs(SharedPreferences sharedPreferences) {
    // Kotlin's parameter check throws on null before assignment, so the final field is never null.
    if (sharedPreferences == null) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      throw null;
    }
    this.sharedPreferences = sharedPreferences;
  }
}
