package app.ui.recovery

import app.event.MessageAction
import app.event.WrappedAction
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryFragmentDirections
import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryViewModel

class RecoveryContinuation(
    private val viewModel: RecoveryViewModel,
    private val email: String
) {

    suspend fun run() {
        // If requestPasswordReset throws, neither the navigation nor the recovery message is sent. The
        // message is queued after navigation.
        viewModel.authRepository.requestPasswordReset(email)
        viewModel.actions.send(
            WrappedAction(
                RecoveryFragmentDirections.actionRecoveryFragmentToAuthFragment()
            )
        )
        viewModel.actions.send(MessageAction(viewModel.context.getString(R.string.recovery_message)))
    }
}
