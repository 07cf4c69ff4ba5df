/*
 * Builds a fragment from a class name through the FragmentManager's fragment factory, gives it
 * arguments and swaps it into a container view, keeping only a weak reference to it.
 * setContaineeFragment calls attachFragment, and both swallow exceptions, leaving the earlier
 * reference in place.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.minolio.base.presentation.BaseFragment
import java.lang.ref.WeakReference

class FragmentContainer(val bridgeCallback: BridgeCallback) {

    private var containeeFragmentRef: WeakReference<Fragment>? = null
    val containeeFragment: Fragment? get() = containeeFragmentRef?.get()

    private fun attachFragment(fm: FragmentManager, containerId: Int, containee: Fragment?) {
        if (null == containee) {
            return
        }
        try {
            fm.beginTransaction()
                .replace(containerId, containee, FragmentManagerUtils.createFragmentTag(containerId, containee))
                .commitNowAllowingStateLoss()
            containeeFragmentRef = WeakReference(containee)
        } catch (e: Exception) {}
    }

    fun clear() {
        containeeFragmentRef?.clear()
    }

    fun setContaineeFragment(fm: FragmentManager, containerId: Int, classNm: String?, bundle: Bundle?) {
        if(classNm == null) {
            return
        }
        try {
            val newFragment: Fragment = fm.fragmentFactory.instantiate(bridgeCallback.fragmentActivity.classLoader, classNm)
            // A supplied bundle gets the activity's class loader; with none,
            // BaseFragment.createBundle builds one for displayMall.
            newFragment.arguments = bundle?.apply {
                classLoader = bridgeCallback.fragmentActivity.classLoader
            } ?: run { BaseFragment.createBundle(bridgeCallback.displayMall) }
            attachFragment(fm, containerId, newFragment)
        } catch (e: Exception) {}
    }

}
