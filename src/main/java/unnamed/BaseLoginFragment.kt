/*
 * Chains BaseFragment's two start-up hooks to one observer and one loader, calling super first so
 * any base work keeps its place.
 */
package unnamed

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.minolio.login.presentation.base.BaseViewModel

/**
 * Base of the login container screen (LoginFragment): its binding is read through [binding] with
 * the concrete type, and its work starts with [loadInitialData] after [observePageAndCertCode].
 */
abstract class BaseLoginFragment(@LayoutRes layoutId: Int) : BaseFragment<ViewDataBinding, BaseViewModel>(layoutId) {

    /**
     * Unchecked: T is erased, so asking for a type other than the bound layout's throws
     * ClassCastException where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    override fun observeData() {
        super.observeData()
        observePageAndCertCode()
    }

    override fun onInitialize() {
        super.onInitialize()
        loadInitialData()
    }

    /** Registers the observer of the page and cert code request. */
    open fun observePageAndCertCode() {}

    /** Requests what the screen shows first. */
    open fun loadInitialData() {}
}
