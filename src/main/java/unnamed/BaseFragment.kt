/*
 * Binds the view that Fragment(layoutId) inflates and owns that binding only while the view lives.
 * The three setters only store the host's callbacks, so they may run before or after the view
 * exists. Screens read the callbacks as fields and must allow for null.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.minolio.login.presentation.base.BaseViewModel

/**
 * Base of the login module's screens: the layout is inflated from [layoutId] and bound as
 * [binding]; the callbacks that the login host hands down are kept here ([loginCallback] the
 * screen's host view, [responseCallback] the API results, [tracker] the screen logging and
 * [layoutSetter] the host's title and header layouts). Once the view exists, [observeData] and
 * then [onInitialize] run.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    /**
     * Null before onViewCreated and after onDestroyView; binding throws during those gaps.
     */
    private var _binding: VB? = null

    /** Valid between onViewCreated and onDestroyView. */
    val binding: VB
        get() = requireNotNull(_binding) { "binding read outside the view's lifetime" }

    var loginCallback: LoginView? = null

    var responseCallback: ResponseCallback<Any>? = null

    var tracker: ReactingCallback? = null

    /** Unset on a page that the login screen shows inside itself: that screen's setter is used. */
    var layoutSetter: ConstraintLayoutSetter? = null
        get() = field ?: (parentFragment as? BaseFragment<*, *>)?.layoutSetter

    fun setCallback(callback: LoginView?) {
        loginCallback = callback
    }

    fun setErrorCallback(callback: ResponseCallback<Any>?) {
        responseCallback = callback
    }

    fun setAnalysisCallback(callback: ReactingCallback?) {
        tracker = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind yields null if the view wasn't inflated from a data-binding layout, and binding
        // then throws on its first read; giving the binding the view's lifecycle owner lets
        // LiveData in the layout stop with the view.
        _binding = DataBindingUtil.bind<VB>(view)?.also { it.lifecycleOwner = viewLifecycleOwner }
        observeData()
        onInitialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, and dropping the binding keeps it
        // from holding the old views.
        _binding = null
    }

    /** Starts the screen's work once the view exists. */
    open fun onInitialize() {}

    /** Registers the observers of [viewModel], before [onInitialize]. */
    open fun observeData() {}
}
