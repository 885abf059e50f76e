/*
 * Serves as the base fragment. It inflates the layout named by layoutId. In onViewCreated it
 * resets the host activity's shared app bar, toolbar and bottom navigation, then calls the
 * subclass hooks initView and observeViewModel in that order. These views are looked up by id on
 * every call, so the host layout must contain them. handleEvent turns each Action subtype into a
 * user-cache update, a snackbar, back navigation or forward navigation.
 */
package app.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.redmadrobot.watcher.R
import com.redmadrobot.watcher.util.hideKeyboard

abstract class BaseFragment : Fragment() {

    /**
     * This is used for RejectedAction. The keyboard is hidden first so it does not stay open over
     * the previous screen.
     */
    private fun navigateBack() {
        activity.hideKeyboard()
        val controller = findNavController()
        controller.navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself,
        // and container only supplies layout params.
        return inflater.inflate(layoutId, container, false)
    }

    abstract val layoutId: Int

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    open fun onViewDestroyed() {
        // nop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requestApplyInsets(view)
        // This assumes the container's parent is a CoordinatorLayout, or the cast throws.
        // ScrollingViewBehavior places the content below the AppBarLayout, and hideToolbar clears
        // it again.
        val container: FragmentContainerView = requireActivity().findViewById(R.id.base_fragment)
        (container.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior()

        getAppBarLayout().apply {
            setBackgroundResource(R.color.main_dark)
        }
        // The toolbar is shared between fragments, so the visibility, title and menu left by the
        // previous screen are reset here.
        getToolbar().apply {
            visibility = View.VISIBLE
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener(DelegatingClickListener(this@BaseFragment))
            title = ""
            menu.clear()
        }
        // Bottom navigation is hidden for every subclass. Because initView runs afterwards, a
        // subclass can show it again there.
        getBottomNavigation().apply {
            visibility = View.GONE
            setOnNavigationItemReselectedListener(NoOpNavigationListener.INSTANCE)
        }

        // The subclass setup runs after the shared chrome is reset, so its changes override these
        // defaults.
        initView(view)
        observeViewModel()
    }

    abstract fun initView(view: View)

    abstract fun observeViewModel()

    protected fun getToolbar(): Toolbar = requireActivity().findViewById(R.id.app_bar)

    protected fun getAppBarLayout(): AppBarLayout = requireActivity().findViewById(
        R.id.app_bar_layout
    )

    protected fun getBottomNavigation(): BottomNavigationView =
        requireActivity().findViewById(R.id.bottom_navigation_view)

    protected fun hideToolbar() {
        getToolbar().visibility = View.GONE
        // Clearing the behavior removes the offset below the app bar, so content can use the space
        // the hidden toolbar leaves.
        val container = requireActivity().findViewById<FragmentContainerView>(R.id.base_fragment)
        (container.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
    }

    fun handleEvent(event: Action) {
        when (event) {
            is DataAction -> {
                val user = event.user
                // This throws ClassCastException if the host activity is not a BaseActivity.
                val activity = requireActivity() as BaseActivity
                activity.updateUserCache(user)
            }
            is ErrorAction -> showError(event.throwable)
            is MessageAction -> showMessage(event.message)
            is RejectedAction -> navigateBack()
            is WrappedAction -> {
                val directions = event.action
                activity.hideKeyboard()
                val controller = findNavController()
                // Navigation uses the raw action id and arguments with null NavOptions, so only
                // options defined on the action apply.
                controller.navigate(
                    directions.actionId,
                    directions.arguments,
                    null,
                )
            }
        }
    }

    protected fun showError(throwable: Throwable) {
        val context = requireContext()
        // Only the title of the mapped error message is shown.
        val message = ErrorMessageMapper.toErrorMessage(throwable, context)
        showMessage(message.title)
    }

    protected fun showMessage(message: String) {
        val root = requireView()
        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundResource(R.color.light_pale_grey)
        val color = ContextCompat.getColor(requireContext(), R.color.dark_grey)
        // The first child of the snackbar view is assumed to be a SnackbarContentLayout, and its
        // message view is recolored.
        val layout = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        val textView = layout.getMessageView()
        textView.setTextColor(color)
        snackbar.show()
    }
}
