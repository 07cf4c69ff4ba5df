/*
 * Builds a screen that stacks a content area, an optional GNB header, a floating app bar and an
 * optional extra view in one FrameLayout, and hosts a child containee fragment chosen by class
 * name. onCreateView sets the order: setupContainee builds the content and hands its container id
 * to FragmentContainer, addGnbLayout pushes that content down by the GNB's measured height and
 * attaches a SlidingGnbAnimator, then the app bar and extra view are added so they draw above it.
 * One ScrollHideHelper is shared by the GNB animator, the app bar slider and the RecyclerView that
 * ContaineeFragmentPager finds. onDestroyView clears these helpers and child fragments before the
 * superclass runs.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment

import unnamed.removeAllChildFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.appbar.view.containter.AppBarFloatingContainer
import com.minolio.base.presentation.common.recycler.dynamic.constants.GnbOption
import com.minolio.base.presentation.gnb.GNBView
import unnamed.AppBarFloatingSlider
import unnamed.AppbarClickListener
import unnamed.ContaineeFragmentPager
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.FragmentContainer
import unnamed.FragmentRemovalPolicy
import unnamed.ScrollHideHelper
import unnamed.SlidingGnbAnimator

open class GnbAppBarContainerFragment : BaseFragment() {

    /**
     * Only read in onCreateView, so it must be set before the view is created; null or empty means
     * createContentView supplies the content and no containee host FrameLayout is made.
     */
    var containeeClassNm: String? = null

    /**
     * Read in addGnbLayout; when isDisplayGnb is false no GNB is added and the content keeps its
     * margins.
     */
    var gnbOption = GnbOption.Builder().build()

    /**
     * Assigned only by the newInstance factories; nothing in this class reads it.
     */
    var extraData: Any? = null
        private set

    /**
     * Starts with no target; updateTargetRecyclerView retargets it, and both the GNB animator and
     * the app bar slider drive their hiding from it.
     */
    protected val slidingHelper = ScrollHideHelper(null)

    /**
     * Given updateTargetRecyclerView as its callback, so a RecyclerView it finds in the containee
     * becomes the slidingHelper target.
     */
    protected val slidingHelperContainee: ContaineeFragmentPager by lazy { ContaineeFragmentPager(this, this::updateTargetRecyclerView) }

    val containeeHelper: FragmentContainer by lazy { FragmentContainer(this) }

    /**
     * Lazy and using requireContext, so first access must come after attach; a subclass may
     * override it to return null, which skips the GNB entirely.
     */
    open val gnb: View? by lazy { GNBView(requireContext()).also { it.updateView(displayMall) } }

    /**
     * Created once per fragment instance and reused when the view is recreated, which is why
     * addAppBar detaches it from any old parent first.
     */
    val appBar: AppBarFloatingContainer by lazy { AppBarFloatingContainer(requireContext()) }


    /**
     * Creates an extra view added on top of the other layers
     */

    protected open fun createExtraView(inflater: LayoutInflater, parent: ViewGroup): View? {
        return null
    }

    /**
     * Create Containee Fragment's layout below GNB layout
     */
    protected open fun createBelowGnbView(inflater: LayoutInflater, parent: ViewGroup): View? {
        return null
    }

    /**
     * Create the content view, used when [containeeClassNm] is null or empty
     */
    protected open fun createContentView(inflater: LayoutInflater, parent: ViewGroup): View? {
        return null
    }

    /**
     * Layout
     */

    private fun bindAppBarEvents(fragment: GnbAppBarContainerFragment, appBar: AppBarFloatingContainer) {
        // The slider links top clicks on the app bar to the shared slidingHelper.
        val appBarSlider = AppBarFloatingSlider(fragment.slidingHelper, appBar)

        appBar.setAppBarEventListener(object : AppbarClickListener.AppbarClickAdapter() {
            override fun onAppbarGoBackClick() {
                fragment.onBackPressed()
            }

            override fun onAppbarTopClick() {
                appBarSlider.onTopClick()
            }
        })
    }

    private fun addAppBar(topContainer: ViewGroup) {
        val appBar = appBar
        // Posted to the container's message queue, so the listeners are bound after onCreateView
        // has returned.
        topContainer.post { bindAppBarEvents(this, appBar) }
        (appBar.parent as? ViewGroup)?.removeView(appBar)
        topContainer.addView(appBar, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * Without a below view the content is returned unchanged, possibly null; otherwise both go
     * into a new ConstraintLayout with the content stretched from the below view's bottom to the
     * parent's bottom.
     */
    private fun wrapBelowGnbLayout(below: View?, content: View?): View? {
        if (below != null) {
            val parent = ConstraintLayout(requireContext())
            parent.id = View.generateViewId()
            // The content's topToBottom constraint needs a real id on the below view.
            if (below.id == View.NO_ID) {
                below.id = View.generateViewId()
            }

            // Existing layout params are kept; with none the below view is full width and wraps
            // its height.
            parent.addView(
                below, when (below.layoutParams) {
                    null -> ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    else -> ConstraintLayout.LayoutParams(below.layoutParams)
                }
            )

            content?.run {
                parent.addView(
                    content,
                    ConstraintLayout.LayoutParams(MATCH_PARENT, 0).apply {
                        topToBottom = below.id
                        bottomToBottom = ConstraintSet.PARENT_ID
                    }
                )
            }

            // Moves the below view to the last child slot so it draws over the content.
            parent.bringChildToFront(below)
            return parent
        } else {
            return content
        }
    }

    private fun setupContainee(inflater: LayoutInflater, container: ViewGroup): View? {
        val belowGnbView = createBelowGnbView(inflater, container)

        val contentView =
            if (containeeClassNm.isNullOrEmpty()) {
                createContentView(inflater, container)
            } else {
                FrameLayout(requireContext()).apply {
                    id = View.generateViewId()
                }
            }

        // The content view's id tells FragmentContainer where the containee goes, and this
        // fragment's arguments are passed along with it.
        containeeHelper.setContaineeFragment(childFragmentManager, contentView?.id ?: View.NO_ID, containeeClassNm, arguments)

        val mainView = wrapBelowGnbLayout(belowGnbView, contentView)
        mainView?.run { container.addView(mainView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)) }

        // Runs after the containee is set so the pager can search that fragment for its
        // RecyclerView.
        slidingHelperContainee.findContaineeRecyclerView(containeeHelper.containeeFragment)

        return mainView
    }

    /**
     * Sets the content's top margin to the GNB height, keeping its other margins; a GNB measuring
     * 56 px gives a top margin of 56. A GNB already laid out from an earlier view is measured at
     * once, otherwise the work waits for its next layout pass.
     */
    private fun addGnbLayout(topContainer: ViewGroup, contentView: View?) {
        if (gnbOption.isDisplayGnb) {
            val gnb = gnb
            if (gnb != null) {
                if (ViewCompat.isLaidOut(gnb) && !gnb.isLayoutRequested) {
                    contentView?.run {
                        // The cast holds because setupContainee adds the main view with
                        // FrameLayout.LayoutParams, which are margin params.
                        val contentViewParams = layoutParams as ViewGroup.MarginLayoutParams
                        contentViewParams.setMargins(
                            contentViewParams.leftMargin,
                            gnb.measuredHeight,
                            contentViewParams.rightMargin,
                            contentViewParams.bottomMargin
                        )
                        layoutParams = contentViewParams
                    }

                    SlidingGnbAnimator(slidingHelper, gnb, contentView)
                } else {
                    gnb.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so the margin and animator setup happen only on the
                            // first layout pass.
                            view.removeOnLayoutChangeListener(this)

                            contentView?.run {
                                val contentViewParams = layoutParams as ViewGroup.MarginLayoutParams
                                contentViewParams.setMargins(
                                    contentViewParams.leftMargin,
                                    gnb.measuredHeight,
                                    contentViewParams.rightMargin,
                                    contentViewParams.bottomMargin
                                )
                                layoutParams = contentViewParams
                            }

                            SlidingGnbAnimator(slidingHelper, gnb, contentView)
                        }
                    })
                }
            }

            // The GNB is added even when it is not laid out yet; the layout listener then fires
            // once it is measured. A null gnb is not added.
            if (gnb != null) {
                (gnb.parent as? ViewGroup)?.removeView(gnb)
                // Added after the main view, so the GNB draws above the content.
                topContainer.addView(gnb, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }
        }
    }

    /**
     * Lifecycle
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val topContainer = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        // The content is built first, so later layers added to topContainer stack over it.
        val mainView = setupContainee(inflater, topContainer)

        // Order matters: GNB over the content, app bar over the GNB, extra view over everything.
        addGnbLayout(topContainer, mainView)
        addAppBar(topContainer)
        createExtraView(inflater, topContainer)?.run {
            topContainer.addView(this)
        }

        return topContainer
    }

    @CallSuper
    override fun onDestroyView() {
        // Helpers and child fragments are cleared before the superclass tears down the view.
        containeeHelper.clear()
        slidingHelperContainee.clear()
        removeAllChildFragments()

        super.onDestroyView()
    }


    override fun isRemoveAsGroup(): Boolean {
        // Whether this container is removed as a group depends on its current containee fragment.
        return FragmentRemovalPolicy.isContainerRemoveAsGroup(containeeHelper.containeeFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackingParam.usingLifeCycle = false
    }
    /**
     * util
     */
    fun resetSlidingHelper() {
        slidingHelper.reset()
    }

    /**
     * Also invoked by slidingHelperContainee when it finds the containee's list.
     */
    fun updateTargetRecyclerView(recyclerView: RecyclerView?) {
        slidingHelper.updateTarget(recyclerView)
    }

    companion object {

        /**
         * Writes the display mall into the given bundle, changing the caller's bundle, or builds a
         * new bundle when none is given; the containee is stored by class name.
         */
        @JvmStatic
        fun newInstance(
            displayMall: DisplayMall,
            containeeClass: Class<out BaseFragment>,
            containeeBundle: Bundle? = null,
            _gnbOption: GnbOption = GnbOption.Builder().build(),
            extraData: Any? = null,
        ): GnbAppBarContainerFragment {
            return GnbAppBarContainerFragment().apply {
                if (containeeBundle != null) {
                    DisplayMallBundles.putDisplayMall(containeeBundle, displayMall)
                    arguments = containeeBundle
                } else {
                    arguments = createBundle(displayMall)
                }
                containeeClassNm = containeeClass.name
                gnbOption = _gnbOption
                this.extraData = extraData
            }
        }

        /**
         * Uses the bundle exactly as given with no display mall added; JvmOverloads lets Java
         * callers leave off the trailing defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            fragmentNm: String,
            containeeBundle: Bundle,
            _gnbOption: GnbOption = GnbOption.Builder().build(),
            extraData: Any? = null,
        ): GnbAppBarContainerFragment {

            return GnbAppBarContainerFragment().apply {
                arguments = containeeBundle
                containeeClassNm = fragmentNm
                gnbOption = _gnbOption
                this.extraData = extraData
            }
        }
    }
}
