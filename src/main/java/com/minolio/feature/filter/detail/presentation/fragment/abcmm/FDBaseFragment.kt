/*
 * Abstract filter detail page built on AbstractSCFragment, with an empty FrameLayout as its
 * overlay and a list whose adapter gets a spacer footer and the current status. The five public
 * fields start as null and are filled in from outside, for example by FDPagerFragment, before the
 * page attaches. When a filter changes, the page reloads its view model and then passes the change
 * down to each child FDBaseFragment, which does the same for its own children. On resume it keeps
 * the system bar colour and light flag that were set before it resumed.
 */
package com.minolio.feature.filter.detail.presentation.fragment.abcmm

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.minolio.base.presentation.BaseFragment
import com.minolio.feature.abcmm.presentation.abcmm.AbstractSCFragment
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.vm.FDBaseViewModel
import unnamed.AnimationMutex
import unnamed.FilterManager2
import unnamed.FilterDetailTab
import unnamed.FilterSelectionHolder
import unnamed.ScHolderInfo
import unnamed.KeyboardDetector
import unnamed.ReactBuilderFactory
import unnamed.SpacerViewHolder2
import unnamed.StyleRes2
import unnamed.StatusBarHelper
import unnamed.StatusHolder
import unnamed.toPx
import kotlin.math.roundToInt

abstract class FDBaseFragment : AbstractSCFragment(), FilterManager2.FilterChangeListener {

    /**
     * Built once per instance and returned by mutexConfig on every read.
     */
    protected val fragmentOptions = BaseFragment.MutexConfig.Builder()
        .setForceMutexOnCurrent(true)
        .build()
    override val mutexConfig: BaseFragment.MutexConfig
        get() = fragmentOptions

    /**
     * Generated at runtime, so each instance gets its own id for the overlay frame.
     */
    protected val frameId = View.generateViewId()
    /**
     * Style resource that getThemeResId returns as this fragment's theme.
     */
    protected val recyclerViewId = StyleRes2.FilterDetailRecyclerView
    override fun getThemeResId(): Int = recyclerViewId

    /**
     * These fields stay null until assigned. PagerViewModelFactory reads them when the view model
     * is first created, so they must be set before then.
     */
    var filterSection: FilterDetailTab? = null
    var status: FilterSelectionHolder? = null
    var filterType: String? = null
    var keyboardDetector: KeyboardDetector? = null
    var logProvider: ReactBuilderFactory? = null

    /**
     * Final, so every subclass uses this empty frame tagged with frameId as its overlay.
     */
    final override fun createOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return FrameLayout(requireContext()).apply { id = frameId }
    }

    /**
     * The enter hook ignores the mutex, and the exit hook returns null instead of an AnimatorSet.
     */
    override fun onCreateEnterAnimation(mutex: AnimationMutex) {}

    override fun onCreateExitAnimation(): AnimatorSet? = null

    /**
     * If the adapter is null, nothing is set. StatusHolder gets the status value as it is at call
     * time. roundToInt rounds the fractional pixel size to the nearest integer, so 472.5 becomes
     * 473.
     */
    fun configureAdapter() {
        helper.adapter?.apply {
            // A fixed 180 dp gap below the last row.
            footerInfo = ScHolderInfo(SpacerViewHolder2::class.java, 180.toPx().roundToInt())
            customProperty = StatusHolder(status)
        }
    }

    /**
     * A page that is not added returns early, so its children are skipped too. If the view model
     * is not an FDBaseViewModel, the reload is skipped but the children are still notified.
     */
    final override fun onFilterChanged() {
        if (!isAdded) return
        (viewModel as? FDBaseViewModel)?.reload()
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is FDBaseFragment) {
                fragment.onFilterChanged()
            }
        }
    }

    /**
     * Both values must be read before super runs so the restore puts back what was there before.
     * Reading them afterwards would only reapply whatever super left.
     */
    override fun onResumeFragment() {
        // Keep the system bar look that was active before this fragment resumed.
        val tempColor = StatusBarHelper.getSystemBarColor()
        val tempIsLight = StatusBarHelper.isLightStatusBar(fragmentActivity)

        super.onResumeFragment()

        StatusBarHelper.setSystemBarColor(tempColor, tempIsLight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off splitting of multi-touch events across child views, so rows cannot take
        // separate pointers at the same time.
        recyclerView.isMotionEventSplittingEnabled = false

        // This runs on every view creation, so a recreated view gets the footer and status again.
        configureAdapter()
    }
}
