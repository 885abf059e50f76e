/*
 * Changes the password using the view model's token, then sends navigation to the auth screen and
 * a message from a string resource.
 */
package app.password.coroutines

import app.event.MessageAction
import app.event.WrappedAction
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordFragmentDirections
import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordViewModel

suspend fun ChangePasswordViewModel.clickRecoveryEvent(newPassword: String) {
    // If this call throws, neither action below is sent.
    authRepository.changePassword(newPassword, token)
    val action = ChangePasswordFragmentDirections.actionChangePasswordFragmentToAuthFragment()
    actions.send(WrappedAction(action))
    // Sent after the navigation action on the same channel, so it follows it.
    val message = context.getString(R.string.change_password_message)
    actions.send(MessageAction(message))
}
