/*
 * Hosts a screen inside a full-size FrameLayout that stacks the content, then the GNB, then the
 * floating app bar, then an optional overlay, with later children drawing above earlier ones. The
 * content is either a subclass view or an empty FrameLayout into which ContaineeManager places the
 * fragment named by containeeClassNm on a posted pass; a below-GNB view can sit on top of it. One
 * RecyclerScrollTracker is shared: ContaineeFragmentPager supplies it with the target
 * RecyclerView, and GnbSlideAnimator and FloatingFilterController are both built on it.
 * containeeClassNm, gnbOption and extraData must be set before onCreateView, which the newInstance
 * factories do.
 */
package com.minolio.feature.abcmm.presentation.abcmm

import unnamed.removeAllChildFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer
import com.minolio.base.presentation.gnb.GNBView
import com.minolio.feature.abcmm.presentation.abcmm.constants.SCGnbOption
import unnamed.AppbarClickListener.AppbarClickAdapter
import unnamed.ContaineeFragmentPager
import unnamed.ContaineeManager
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.FloatingFilterController
import unnamed.FragmentContainerHelper
import unnamed.GnbSlideAnimator
import unnamed.RecyclerScrollTracker

open class SCGnbAppBarContainerFragment : SCBaseFragment() {
    /**
     * Starts with no target; updateTargetRecyclerView later points it at the containee's list.
     */
    private val scrollTracker = RecyclerScrollTracker(null)

    private val containeeControllerLazy: Lazy<ContaineeFragmentPager> =
        lazy {
            // The pager gets updateTargetRecyclerView as its callback, which ties the containee's
            // RecyclerView to the shared scroll tracker.
            ContaineeFragmentPager(
                this@SCGnbAppBarContainerFragment,
                ::updateTargetRecyclerView
            )
        }
    private val containeeManager: ContaineeManager by lazy {
        ContaineeManager(
            this@SCGnbAppBarContainerFragment
        )
    }
    val containeeController: ContaineeFragmentPager
        get() = containeeControllerLazy.value

    var gnbOption: SCGnbOption = SCGnbOption.Builder().build()
    private var contentRootView: View? = null

    /**
     * A non-empty class name makes setupContainer host that fragment instead of calling
     * createContentView.
     */
    var containeeClassNm: String? = null
    var extraData: Any? = null
        private set

    /**
     * Built once on first access and kept across view recreations, which is why setupGnb detaches
     * it from any old parent before adding it.
     */
    private val gnbLazy: Lazy<GNBView> = lazy {
        GNBView(requireContext()).apply {
            updateView(this@SCGnbAppBarContainerFragment.displayMall)
        }
    }

    private val appBarLazy: Lazy<AppBarFloatingContainer> =
        lazy {
            AppBarFloatingContainer(requireContext())
        }

    val appBar: AppBarFloatingContainer
        get() = appBarLazy.value

    open val gnb: View?
        get() = gnbLazy.value


    open fun createOverlayView(inflater: LayoutInflater, parent: ViewGroup): View? = null
    open fun createBelowGnbView(inflater: LayoutInflater, parent: ViewGroup): View? = null
    open fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View? = null

    /** Places [subView] on top and [view] below it inside a new ConstraintLayout. */
    private fun wrapWithBelowGnb(subView: View?, view: View?): View? {
        // Without a below-GNB view, the content is returned unwrapped.
        if (subView != null) {
            return ConstraintLayout(requireContext()).also {
                it.id = View.generateViewId()

                // ConstraintLayout constraints refer to ids, so the sub view needs one for the
                // topToBottom constraint below.
                if (subView.id == View.NO_ID) {
                    subView.id = View.generateViewId()
                }
                it.addView(
                    subView,
                    subView.layoutParams?.let {
                        ConstraintLayout.LayoutParams(it)
                    } ?: ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                )
                if (view != null) {
                    // A height of 0 means match-constraint: the content stretches from the sub
                    // view's bottom to the parent's bottom, so a 48px sub view in an 800px layout
                    // leaves 752px of content.
                    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0).apply {
                        topToBottom = subView.id
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    it.addView(view, params)
                }
                // Brings the sub view to the front so it draws over the content.
                it.bringChildToFront(subView)
            }
        }

        return view
    }

    private fun setupContainer(inflater: LayoutInflater, parent: ViewGroup) {
        val subView = createBelowGnbView(inflater, parent)
        // The generated id of this empty frame is later passed to setContaineeFragment as the
        // container id.
        val containeeV = if (!containeeClassNm.isNullOrEmpty()) {
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
        } else {
            createContentView(inflater, parent)
        }

        this.contentRootView = wrapWithBelowGnb(subView, containeeV)
        this.contentRootView?.also { view ->
            parent.addView(
                view, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        // Posting defers creating the child fragment until after onCreateView returns, and isAdded
        // skips it if the fragment was detached in the meantime.
        parent.post {
            if (isAdded) {
                // If there is no content view, NO_ID is passed as the container id.
                containeeManager.setContaineeFragment(
                    childFragmentManager,
                    containeeV?.id ?: View.NO_ID,
                    containeeClassNm,
                    arguments,
                    extraData
                )
                containeeController.findContaineeRecyclerView(containeeManager.containeeFragment)
            }
        }
    }

    private fun setupGnb(parent: ViewGroup) {
        if (gnbOption.isDisplayGnb) {
            // Takes one snapshot of the open gnb property so that the same instance is measured
            // and added.
            val gnb = gnb
            if (gnb != null) {
                // The content margin needs the GNB height, so wait for layout if it is not measured yet
                if (ViewCompat.isLaidOut(gnb) && !gnb.isLayoutRequested) {
                    // Pushes the content down by the GNB height, so a 56px GNB gives a 56px top
                    // margin.
                    updateContainerMargin(gnb.measuredHeight)
                    GnbSlideAnimator(scrollTracker, gnb, contentRootView)
                } else {
                    gnb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            l: Int,
                            t: Int,
                            r: Int,
                            b: Int,
                            oldL: Int,
                            oldT: Int,
                            oldR: Int,
                            oldB: Int
                        ) {
                            // Removing itself makes the margin and animator setup run only on the
                            // first layout.
                            v.removeOnLayoutChangeListener(this)
                            updateContainerMargin(gnb.measuredHeight)
                            GnbSlideAnimator(scrollTracker, gnb, contentRootView)
                        }
                    })
                }
            }
            val psB = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {}

            (gnb?.parent as? ViewGroup)?.removeView(gnb)
            // addView rejects a view that already has a parent, hence the detach of the reused GNB
            // just before; it is added with wrap-content height above the content.
            parent.addView(gnb, psB)
        }
    }

    private fun setupAppBar(parent: ViewGroup) {
        val appbar = this.appBar
        parent.post {
            val controller = FloatingFilterController(scrollTracker, appbar)
            appbar.setAppBarEventListener(object : AppbarClickAdapter() {
                // The app bar's back button goes through the same back-press resolution as a
                // system back.
                override fun onAppbarGoBackClick() {
                    onBackPressed()
                }

                override fun onAppbarTopClick() {
                    controller.onTopClick()
                }
            })
        }
        (appbar.parent as? ViewGroup)?.removeView(appbar)
        // -1 is MATCH_PARENT, so the app bar covers the whole root; like the GNB, the lazily kept
        // app bar is first detached from any old parent.
        parent.addView(appbar, FrameLayout.LayoutParams(-1, -1))
    }

    fun resetSlidingHelper() {
        scrollTracker.reset()
    }

    fun updateContainerMargin(top: Int) {
        // The cast relies on setupContainer having given the content root FrameLayout params; only
        // the top margin changes.
        contentRootView?.also { view ->
            val params = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, top, rightMargin, bottomMargin)
            }
            view.layoutParams = params
        }
    }

    fun updateTargetRecyclerView(recyclerView: RecyclerView?) {
        scrollTracker.updateTarget(recyclerView)
    }

    /**
     * When true, SCBaseFragment treats this container as the back target instead of descending
     * into its children.
     */
    override fun isRemoveAsGroup(): Boolean {
        return FragmentContainerHelper.isContainerRemoveAsGroup(containeeManager.containeeFragment)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parent = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Order matters: setupGnb reads contentRootView, which setupContainer creates, and each
        // later addition draws above the earlier ones.
        setupContainer(inflater, parent)
        setupGnb(parent)
        setupAppBar(parent)
        createOverlayView(inflater, parent)?.let {
            parent.addView(it)
        }
        return parent
    }

    @CallSuper
    override fun onDestroyView() {
        containeeManager.clear()
        containeeController.clear()
        removeAllChildFragments()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackingParam.setUsingLifeCycle(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            containeeClass: Class<out BaseFragment>,
            containeeBundle: Bundle? = null,
            _gnbOption: SCGnbOption = SCGnbOption.Builder().build(),
            extraData: Any? = null
        ): SCGnbAppBarContainerFragment {
            // With a bundle, putDisplayMall is applied to the caller's bundle, which then becomes
            // the arguments; otherwise createBundle builds new arguments from the display mall.
            return SCGnbAppBarContainerFragment().apply {
                if (containeeBundle != null) {
                    DisplayMallBundles.putDisplayMall(containeeBundle, displayMall)
                    arguments = containeeBundle
                } else {
                    arguments = BaseFragment.createBundle(displayMall)
                }
                containeeClassNm = containeeClass.name
                gnbOption = _gnbOption
                this.extraData = extraData
            }
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            fragmentNm: String,
            containeeBundle: Bundle,
            _gnbOption: SCGnbOption = SCGnbOption.Builder().build(),
            extraData: Any? = null
        ): SCGnbAppBarContainerFragment {
            return SCGnbAppBarContainerFragment().apply {
                arguments = containeeBundle
                containeeClassNm = fragmentNm
                gnbOption = _gnbOption
                this.extraData = extraData
            }
        }
    }
}
