package app.prefs;

import android.content.SharedPreferences;

import t.n.c.h;

/**
 * Обёртка над {@link android.content.SharedPreferences} для персистентного хранения данных.
 *
 */
public final class SharedPrefs {
  public final SharedPreferences prefs;

  public SharedPrefs(SharedPreferences sharedPreferences) {
    // A null argument ends in NullPointerException, so the wrapper never holds null prefs.
    if (sharedPreferences == null) {
      h.f("sharedPreferences");
      throw null;
    }
    this.prefs = sharedPreferences;
  }
}
