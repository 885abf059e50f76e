/*
 * Shows instruction text in a scrolling view, rendered from Markdown with HTML and table support.
 * initView sets up the toolbar and bottom navigation, and observeViewModel subscribes to
 * InstructionViewModel. Each InstructionState re-renders the text with a fade-in, while IdleState
 * and ErrorState switch to the progress and error displays.
 */
package com.redmadrobot.watcher.ui.fragment.instruction

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.redmadrobot.watcher.R
import app.event.ErrorState
import app.event.IdleState
import app.event.ViewState
import app.channel.ValueObserver
import com.redmadrobot.watcher.util.observe
import io.noties.markwon.Markwon
import androidx.core.widget.NestedScrollView
import app.ui.instruction.di.InstructionFragmentBase
import app.ui.instruction.di.InstructionLoadAction
import app.ui.instruction.di.InstructionState
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.html.HtmlPlugin

class InstructionFragment : InstructionFragmentBase() {
    override val layoutId: Int
        get() = R.layout.fragment_instruction

    /**
     * instructionViewModelLazy wraps this delegate in a second Lazy that is exposed as a plain
     * Java field.
     */
    private val instructionViewModel by viewModels<InstructionViewModel>()
    @JvmField
    val instructionViewModelLazy = lazy { instructionViewModel }

    // The views of fragment_instruction
    private val scroll_view: NestedScrollView get() = requireView().findViewById(R.id.scroll_view)
    /**
     * Each access looks the view up again through requireView, so these properties work only while
     * the fragment has a view.
     */
    private val all_text: TextView get() = requireView().findViewById(R.id.all_text)

    override fun initView(view: View) {
        getToolbar().navigationIcon = null
        getToolbar().title = getString(R.string.instruction_title)
        getBottomNavigation().isVisible = true

        // Reselecting the current tab scrolls the text back to the top.
        getBottomNavigation().setOnNavigationItemReselectedListener {
            scroll_view.smoothScrollTo(0, 0)
        }
    }

    override fun observeViewModel() {
        instructionViewModel.states.observe(viewLifecycleOwner, ValueObserver(::onStateChange))
        observe(instructionViewModel.actions, ::handleEvent)
    }

    private fun onStateChange(state: ViewState) {
        when (state) {
            is InstructionState -> {
                // The text starts fully transparent and fades in over 300 ms each time new
                // instructions arrive.
                scroll_view.alpha = 0f
                scroll_view.animate().alpha(1f).setDuration(300).start()

                val density = requireContext().resources.displayMetrics.density
                val tableThemeBuilder = TableTheme.emptyBuilder()
                // 4dp and 1dp, rounded to pixels
                tableThemeBuilder.tableCellPadding((4 * density + 0.5f).toInt())
                // Adding 0.5 before truncating rounds to the nearest pixel. For example, density
                // 2.75 gives 11 px of padding and a 3 px border.
                tableThemeBuilder.tableBorderWidth((1 * density + 0.5f).toInt())

                val markwon: Markwon = Markwon.builder(requireContext())
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(TablePlugin.create(tableThemeBuilder.build()))
                    .build()
                markwon.setMarkdown(all_text, state.instruction.text)

                hideProgress()
            }
            is IdleState -> showProgress()
            is ErrorState -> showError(state, InstructionLoadAction(this))
        }
    }
}
