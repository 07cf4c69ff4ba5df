/*
 * Hosts a single child fragment in one container view, chosen either by URL through a stack-menu
 * lookup or by class name. Both paths go through attachFragment, which sets arguments and extra
 * params, replaces the container synchronously and keeps only a weak reference to the result.
 * Exceptions during creation or attachment go to failureCallback instead of propagating.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment
import com.minolio.base.presentation.AbstractMallBottomListFragment
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap

class FragmentContainerHolder(
                              private val containerId: Int,
                              private val bridgeCallback: BridgeCallback,
                              private val scrollCallback: ScrollEventListener2?,
                              private val failureCallback: FailureCallback) {

    interface FailureCallback {
        fun onFailure()

    }

    /**
     * Weak reference that may read null once the fragment is gone, so readers either fall back or
     * return null.
     */
    private var containeeFragmentRef: WeakReference<Fragment>? = null

    fun setContaineeFragmentByUrl(displayMall: DisplayMall,
                                           url: String,
                                           childFm: FragmentManager,
                                           extraBundle: Bundle?,
                                           iSerializable: Serializable?) {
        try {
            // A URL with no stack menu does nothing and does not call failureCallback.
            StackMenuRegistry.getStackMenu(url)?.let { stackMenu ->
                val targetFr = MenuFragmentFactory.getFragment(displayMall, stackMenu.menu)
                // Factory-set arguments are merged into extraBundle, overwriting keys with the
                // same name, because attachFragment replaces the fragment's arguments with that
                // bundle.
                targetFr.arguments?.let { arguments ->
                    extraBundle?.putAll(arguments)
                }
                attachFragment(targetFr::class.java.name, childFm, extraBundle, iSerializable) {
                    targetFr
                }
            }
        } catch (e: Exception) {
            failureCallback.onFailure()
        }
    }

    fun setContaineeFragmentByClassName(classNm: String,
                                        childFm: FragmentManager,
                                        bundle: Bundle?,
                                        serializable: Serializable?,
                                        onCallBack: (Fragment) -> Unit = {}) {
        attachFragment(classNm, childFm, bundle, serializable) {
            // Instantiated through the FragmentManager's factory with the activity class loader.
            // onCallBack sees the fragment before its arguments are set and before it is attached.
            childFm.fragmentFactory.instantiate(bridgeCallback.fragmentActivity.classLoader, classNm)
                    .also { onCallBack.invoke(it) }
        }
    }

    fun getContaineeFragment(childFm: FragmentManager?): Fragment? {
        if (childFm == null)
            return null
        // When the weak reference is empty, falls back to the last fragment in childFm, or returns
        // null if it has none.
        var containeeFr = containeeFragmentRef?.get()
        if (containeeFr == null) {
            val frList = childFm.fragments
            if (frList.size > 0) {
                containeeFr = frList[frList.size - 1]
            }
        }
        return containeeFr
    }

    /**
     * Uses the given fragment, or else the current one. Only the two known base fragment types
     * expose a RecyclerView; any other type yields null.
     */
    fun getRecyclerViewFromFragment(fragment: Fragment? = null): RecyclerView? {
        var rv: RecyclerView? = null
        val targetFr = fragment ?: containeeFragmentRef?.get()
        if (targetFr != null) {
            when (targetFr) {
                is AbstractGlobalFragment -> {
                    rv = targetFr.recyclerView
                }
                is AbstractMallBottomListFragment -> {
                    rv = targetFr.recyclerView
                }
            }
        }
        return rv
    }

    private fun attachFragment(tag: String,
                               manager: FragmentManager,
                               extras: Bundle?,
                               extraParam: Serializable?,
                               provider: () -> Fragment) {
        try {
            provider.invoke().also { fragment ->
                extras?.classLoader = bridgeCallback.fragmentActivity.classLoader
                fragment.arguments = extras
                (fragment as? AbstractMallBottomListFragment)?.scrollCallback = scrollCallback
                // Only String keys from a HashMap extraParam are copied into the request params;
                // other keys are silently dropped.
                if (extraParam is HashMap<*, *> && fragment is ExtraParamsFragment) {
                    val hashMapParam = RequestParams.create()
                    extraParam.forEach {
                        when (val key = it.key) {
                            is String -> hashMapParam.put(key, it.value)
                            else -> {
                            }
                        }
                    }
                    fragment.extraParameters = hashMapParam
                }
                manager.beginTransaction().also {
                    it.replace(containerId, fragment, tag)
                    // Commits synchronously and ignores saved state, so the fragment is attached
                    // before the reference is stored and getContaineeFragment can find it right
                    // away.
                    it.commitNowAllowingStateLoss()
                    containeeFragmentRef = WeakReference(fragment)
                }
            }
        } catch (e: Exception) {
            failureCallback.onFailure()
        }
    }


}
