/*
 * Keeps a session token in shared preferences under the key "token" and treats any non-blank
 * stored value as ready. clear deletes the event table through the database DAO, removes the
 * token, empties the session cache map and signs the user out of Google sign-in. flush runs clear,
 * logs any failure instead of throwing it, and then restarts MainActivity in a new task.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import app.auth.coroutines.GoogleSignInClientFactory
import app.prefs.KeyValueStore
import app.prefs.Wrapper
import app.store.LocalStore
import com.redmadrobot.data.storage.database.DataBase
import com.redmadrobot.watcher.ui.activity.MainActivity
import com.google.android.gms.common.internal.Preconditions
import timber.log.Timber

class AuthFacadeImpl(
    private val context: Context,
    private val sessionCache: KeyValueStore,
    private val database: DataBase,
    private val preferences: Wrapper,
) : LocalStore {

    /**
     * Returns null when no token has been saved or after clear removed it.
     */
    override fun getKey(): String? {
        val sharedPreferences = preferences.value.sharedPreferences
        return sharedPreferences.getString("token", null)
    }

    override fun isReady(): Boolean {
        val secret = getKey()
        // Null, empty and whitespace-only values all give false, so a token of "  " does not count
        // as ready.
        return !secret.isNullOrBlank()
    }

    override fun setKey(secret: String?) {
        val sharedPreferences = preferences.value.sharedPreferences
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so getKey sees the new value right away.
        sharedPreferences.edit().putString("token", secret).apply()
    }

    override fun clear() {
        val dao = database.idsEventDao()
        dao.clearTableAsync()
        val sharedPreferences = preferences.value.sharedPreferences
        sharedPreferences.edit().remove("token").apply()
        sessionCache.map.clear()

        val signInClient = GoogleSignInClientFactory.createSignInClient(context)
        val task = signInClient.signOut()
        Preconditions.checkNotNull(task)
        task.isComplete()
    }

    override fun flush() {
        try {
            clear()
        } catch (error: Throwable) {
            Timber.tag("AuthFacadeImpl").e(error)
        }
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TASK drops the
        // existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    companion object
}
