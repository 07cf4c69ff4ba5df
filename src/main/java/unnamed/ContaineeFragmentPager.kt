/*
 * Finds the RecyclerView shown inside a child fragment and passes it to onResult. It waits for the
 * child's view to exist by observing its view lifecycle owner under the host's view lifecycle,
 * then inspects that view. A RecyclerView is reported directly. A ViewPager or ViewPager2 is bound
 * instead, so the current page's list is reported again as pages change. Binding registers
 * fragment lifecycle callbacks on the child's child FragmentManager plus a page listener, and
 * clear undoes both bindings. Page fragments are read through AbstractGlobalFragment or
 * RecyclerViewProvider, in that order.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.minolio.base.presentation.common.recycler.dynamic.fragment.AbstractGlobalFragment

class ContaineeFragmentPager(
    private var hostFragment: Fragment?, private val onResult: (RecyclerView?) -> Unit
) {
    /**
     * Fragment whose view is searched; its child FragmentManager is where page lifecycle callbacks
     * are registered, so it must be set before either bind method runs.
     */
    private var childFragment: Fragment? = null
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    /**
     * For a ViewPager, reports a page's list when its view is created, but only if that fragment
     * is the same instance the adapter's getItem returns for the current item (position 0 if no
     * pager is bound); any other adapter type yields null and nothing is reported.
     */
    private val viewCreatedCallback: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            val fragment: Fragment?
            val viewPagerAdapter: PagerAdapter? = viewPager?.getAdapter()
            fragment = if (viewPagerAdapter is FragmentStatePagerAdapter) {
                (viewPagerAdapter as FragmentStatePagerAdapter).getItem(
                    viewPager?.getCurrentItem() ?: 0
                )
            } else if (viewPagerAdapter is FragmentPagerAdapter) {
                (viewPagerAdapter as FragmentPagerAdapter).getItem(
                    viewPager?.getCurrentItem() ?: 0
                )
            } else {
                null
            }
            if (f === fragment) {
                if (f is AbstractGlobalFragment) {
                    onResult((f as AbstractGlobalFragment).recyclerView)
                } else if (f is RecyclerViewProvider) {
                    onResult((f as RecyclerViewProvider).recyclerView)
                }
            }
        }
    }
    /**
     * On selection, the fragment at the new position is looked up the same way; a fragment that is
     * neither AbstractGlobalFragment nor RecyclerViewProvider is ignored.
     */
    private val viewPagerListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            var fragment: Fragment? = null
            val viewPagerAdapter: PagerAdapter? = viewPager?.getAdapter()
            if (viewPagerAdapter is FragmentStatePagerAdapter) {
                fragment = (viewPagerAdapter as FragmentStatePagerAdapter).getItem(position)
            } else if (viewPagerAdapter is FragmentPagerAdapter) {
                fragment = (viewPagerAdapter as FragmentPagerAdapter).getItem(position)
            }
            if (fragment != null) {
                if (fragment is AbstractGlobalFragment) {
                    onResult((fragment as AbstractGlobalFragment).recyclerView)
                } else if (fragment is RecyclerViewProvider) {
                    onResult((fragment as RecyclerViewProvider).recyclerView)
                }
            }
        }
    }
    /**
     * Only a page is reported, once it has resumed, which keeps preloaded neighbour pages out.
     */
    private val resumedCallback: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f.lifecycle.currentState === Lifecycle.State.RESUMED) {
                if (f is AbstractGlobalFragment) {
                    onResult((f as AbstractGlobalFragment).recyclerView)
                } else if (f is RecyclerViewProvider) {
                    onResult((f as RecyclerViewProvider).recyclerView)
                }
            }
        }
    }
    private val viewPager2Callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Reports the first fragment in the child FragmentManager's list whose lifecycle is
        // RESUMED; with no resumed fragment nothing is reported.
        private fun notifyResumedChild(owner: ContaineeFragmentPager) {
            val childFragment: Fragment? = owner.childFragment
            if (childFragment != null) {
                val fm: FragmentManager? = childFragment.getChildFragmentManager()
                if (fm != null) {
                    val fragments: Collection<Fragment>? = fm.getFragments()
                    if (fragments != null) {
                        val resumedFragment: Fragment? = fragments
                            .firstOrNull { f -> f.lifecycle.currentState === Lifecycle.State.RESUMED }
                        if (resumedFragment != null) {
                            if (resumedFragment is AbstractGlobalFragment) {
                                owner.onResult((resumedFragment as AbstractGlobalFragment).recyclerView)
                            } else if (resumedFragment is RecyclerViewProvider) {
                                owner.onResult((resumedFragment as RecyclerViewProvider).recyclerView)
                            }
                        }
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Posted so the lookup runs after this dispatch returns, when the fragment lifecycle
            // changes that follow the selection can have been applied; if no ViewPager2 is bound
            // the post is skipped.
            viewPager2?.post(Runnable { notifyResumedChild(this@ContaineeFragmentPager) })
        }
    }

    private fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        val fm: FragmentManager? = childFragment?.getChildFragmentManager()
        // Registered non-recursively, so only fragments directly under the child fragment's
        // manager trigger the callback.
        fm?.registerFragmentLifecycleCallbacks(viewCreatedCallback, false)
        viewPager.addOnPageChangeListener(viewPagerListener)
    }

    private fun unbindViewPager() {
        val fm: FragmentManager? = childFragment?.getChildFragmentManager()
        fm?.unregisterFragmentLifecycleCallbacks(viewCreatedCallback)
        viewPager?.removeOnPageChangeListener(viewPagerListener)
        viewPager = null
    }

    private fun bindViewPager2(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        val fm: FragmentManager? = childFragment?.getChildFragmentManager()
        fm?.registerFragmentLifecycleCallbacks(resumedCallback, false)
        viewPager2.registerOnPageChangeCallback(viewPager2Callback)
    }

    private fun unbindViewPager2() {
        val fm: FragmentManager? = childFragment?.getChildFragmentManager()
        fm?.unregisterFragmentLifecycleCallbacks(resumedCallback)
        viewPager2?.unregisterOnPageChangeCallback(viewPager2Callback)
        viewPager2 = null
    }

    /**
     * Must be called while the host fragment has a view, since its view lifecycle owner scopes the
     * observation and ends it when that view is destroyed; with a null host or fragment only
     * childFragment is updated and nothing is observed.
     */
    fun findContaineeRecyclerView(fragment: Fragment?) {
        childFragment = fragment
        val hf: Fragment? = hostFragment
        if (hf != null && fragment != null) {
            val viewLifecycleOwnerLiveData: LiveData<LifecycleOwner> = fragment.getViewLifecycleOwnerLiveData()
            if (viewLifecycleOwnerLiveData != null) {
                viewLifecycleOwnerLiveData.observe(hf.getViewLifecycleOwner(), ContaineeViewObserver(fragment, this))
            }
        }
    }

    /**
     * Handles a single emission: it removes itself first, so a null owner ends the search with
     * nothing reported. A RecyclerView root is reported directly, a pager root is bound, and any
     * other ViewGroup has its direct children scanned in order.
     */
    private class ContaineeViewObserver(
        private val childFragment: Fragment, private val pager: ContaineeFragmentPager
    ) : Observer<LifecycleOwner?> {
        override fun onChanged(lifecycleOwner: LifecycleOwner?) {
            childFragment.getViewLifecycleOwnerLiveData().removeObserver(this)
            if (lifecycleOwner == null) return
            val childView: View? = childFragment.getView()
            val vg: ViewGroup? = if (childView is ViewGroup) childView else null
            if (vg is RecyclerView) {
                pager.onResult(vg)
            } else if (vg is ViewPager) {
                pager.bindViewPager((vg as ViewPager?)!!)
            } else if (vg is ViewPager2) {
                pager.bindViewPager2((vg as ViewPager2?)!!)
            } else if (vg != null) {
                // A ViewPager or ViewPager2 child is bound and ends the scan; for any other child
                // the whole tree under vg is searched by ViewIds2.fragmentRecyclerView, so a match
                // stops the loop at that child.
                for (i in 0 until vg.getChildCount()) {
                    val childOfView: View = vg.getChildAt(i)
                    if (childOfView is ViewPager) {
                        pager.bindViewPager((childOfView as ViewPager?)!!)
                        break
                    } else if (childOfView is ViewPager2) {
                        pager.bindViewPager2((childOfView as ViewPager2?)!!)
                        break
                    } else {
                        val rv: RecyclerView? = vg.findViewById(ViewIds2.fragmentRecyclerView)
                        if (rv != null) {
                            pager.onResult(rv)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Unbinds both pager kinds, since either may have been bound, and drops the host reference;
     * childFragment is kept.
     */
    fun clear() {
        unbindViewPager()
        unbindViewPager2()
        hostFragment = null
    }
}
