package com.redmadrobot.watcher.ui.fragment.instruction

import android.view.View
import androidx.fragment.app.viewModels
import com.redmadrobot.watcher.R
import app.event.ErrorState
import app.event.IdleState
import com.redmadrobot.watcher.ui.base.State
import app.channel.ValueObserver
import com.redmadrobot.watcher.util.observe
import io.noties.markwon.Markwon
import kotlinx.android.synthetic.main.fragment_instruction.*

class InstructionFragment : InstructionFragmentBase() {
    override val layoutId: Int
        get() = R.layout.fragment_instruction

    private val instructionViewModel by viewModels<InstructionViewModel>()

    override fun initView(view: View) {
        toolbar.navigationIcon = null
        toolbar.title = getString(R.string.instruction_title)
        bottomNavigation.isVisible = true

        // Reselecting the current tab scrolls the instruction back to the top.
        bottomNavigation.setOnNavigationItemReselectedListener {
            scroll_view.smoothScrollTo(0, 0)
        }
    }

    override fun observeViewModel() {
        instructionViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(instructionViewModel.actions, ::onBaseEventReceived)
    }

    private fun onStateChange(state: State) {
        when (state) {
            is InstructionState -> {
                // Each InstructionState fades the text in from fully transparent over 300 ms.
                scroll_view.alpha = 0f
                scroll_view.animate().alpha(1f).setDuration(300).start()

                // Example at density 2.75: 4dp gives (11 + 0.5).toInt() = 11 px, and 1dp gives
                // (2.75 + 0.5).toInt() = 3 px.
                val density = requireContext().resources.displayMetrics.density
                val tableThemeBuilder = r.a.a.w.a.k.a()
                // 4dp and 1dp, rounded to pixels
                tableThemeBuilder.a = (4 * density + 0.5f).toInt()
                tableThemeBuilder.b = (1 * density + 0.5f).toInt()

                val markwon: Markwon = Markwon.builder(requireContext())
                    .usePlugin(r.a.a.x.d())
                    .usePlugin(r.a.a.w.a.g(r.a.a.w.a.k(tableThemeBuilder)))
                    .build()
                markwon.setMarkdown(all_text, state.instruction.text)

                // The progress indicator stays visible until the markdown has been set on the text
                // view.
                hideProgress()
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, InstructionLoadAction(this))
        }
    }
}
