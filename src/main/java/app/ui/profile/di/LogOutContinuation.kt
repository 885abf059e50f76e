/*
 * Logs the user out through the auth repository, then queues navigation from the profile screen to
 * the auth screen.
 */
package app.ui.profile.di

import app.data.api.AuthRepository
import app.event.WrappedAction
import com.redmadrobot.watcher.ui.fragment.profile.ProfileFragmentDirections
import com.redmadrobot.watcher.ui.fragment.profile.ProfileViewModel

class LogOutContinuation(private val viewModel: ProfileViewModel) {

    suspend fun run() {
        viewModel.authRepository.logout()
        // Sent only after logout returns; if logout throws, no navigation is queued.
        viewModel.actions.send(
            WrappedAction(
                ProfileFragmentDirections.actionProfileFragmentToAuthFragment()
            )
        )
    }
}
