/*
 * A FrameLayout that shows one pair of child views for each item in the MapperDataWrapper stored
 * as its tag: a small collapsed marker, and a TooltipTarget view for the expanded state. Both are
 * positioned against this view's width and height by alignmentCollapse and alignmentExpand.
 * setMapperData stores the wrapper; a new wrapper triggers a posted rebuild that inflates every
 * pair and scales it in with a 100 ms stagger, while the same wrapper goes through updateState.
 * The expanded flag chooses which half of each pair is visible, and alignAll repositions the pairs
 * by list index after the screen width changes.
 */
package com.minolio.base.presentation.common.itemmapper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import java.lang.ref.WeakReference
import unnamed.MapItemClickListener
import unnamed.MapItemData
import unnamed.MapperDataWrapper
import unnamed.DisplayMall
import unnamed.ReactingLogger
import unnamed.TooltipTarget
import unnamed.TrackingEvents
import unnamed.TrackingParams
import unnamed.ViewMapperChildCollapseBinding
import unnamed.WebLauncher
import unnamed.alignmentCollapse
import unnamed.alignmentExpand
import unnamed.setScaleXY

class MapperView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MapItemClickListener {

    /**
     * In TEMPLATE mode an animated expanded view fades and slides in instead of scaling.
     */
    enum class LayoutMode { DEFAULT, TEMPLATE }

    /**
     * True when the expanded views are the visible half of each pair, false when the markers are;
     * updateState copies it into the wrapper's isExpand.
     */
    private var expanded = false

    /*displayMall 객체를 저장하는 변수.*/
    var displayMall: DisplayMall? = null

    /**
     * Weak references, appended in inflation order and emptied only by clear.
     */
    val collapseViews = ArrayList<WeakReference<View?>>()
    val expandViews = ArrayList<WeakReference<View?>>()
    /**
     * Posted rather than called directly so the view has been laid out and has a width and height
     * first; resetLayout removes any pending copy, so only one rebuild runs.
     */
    private val staggerRunnable = Runnable { animateItems() }

    /**
     * Posted for the same reason; scheduleAlign drops a pending copy before posting again.
     */
    private val alignRunnable = Runnable { alignAll() }

    /**
     * -1 until the view is attached, then compared in onConfigurationChanged.
     */
    private var screenWidthDp = -1

    private var mode = LayoutMode.DEFAULT


    /**
     * The first run for a wrapper, when isInit is null or false, animates; later runs place items
     * instantly because isInit is already true. Three items that are already measured start at 0,
     * 100 and 200 ms.
     */
    private fun animateItems() {
        if (tag == null) return

        val gd = (tag as MapperDataWrapper);
        // 아이템마다 100ms씩 늦게 나타나도록 누적되는 지연 시간
        var startDelay = 0L

        val init: Boolean = gd.isInit ?: false
        gd.isInit = true
        for (ed in gd.mapperData) {

            val collapse = addCollapseView(ed)
            // A width of 0 means the marker has not been measured, so it is placed in a post.
            // Posted blocks share the same counter, so they take their delays in the order they
            // run.
            if (collapse.width != 0) {
                placeItem(collapse, ed, startDelay, !init)
                startDelay += 100L
            } else collapse.post {
                // Skips the item if a clear removed the marker before the post ran.
                if (collapse.parent !== this@MapperView) return@post
                placeItem(collapse, ed, startDelay, !init)
                startDelay += 100L
            }
        }
    }

    private fun placeExpandLater(collapse: View, expand: TooltipTarget, data: MapItemData, startDelay: Long?, isAnim: Boolean) {
        alignExpand(collapse, expand, width, height, data, startDelay, isAnim)
    }

    /**
     * Inflated attached to this view, hidden and at zero scale, so animateCollapse can grow it
     * from nothing.
     */
    private fun inflateCollapse(data: MapItemData): View {
        return (ViewMapperChildCollapseBinding.inflate(
            LayoutInflater.from(context), this, true).apply {
            this.data = data
            root.visibility = INVISIBLE
            root.scaleX = 0.0f
            root.scaleY = 0.0f
        }).root
    }

    /**
     * Also registers this view as the click callback and colours tvSub1 with the item's
     * rcRateColor.
     */
    private fun inflateExpand(data: MapItemData): TooltipTarget {
        return (TooltipTarget.inflate(LayoutInflater.from(context), this, true).apply {
            this.data = data
            callback = this@MapperView
            root.visibility = INVISIBLE
            root.scaleX = 0.0f
            root.scaleY = 0.0f
            tvSub1.setTextColor(data.rcRateColor)
        })
    }

    fun addCollapseView(data: MapItemData) = inflateCollapse(data).also{
        collapseViews.add(WeakReference(it))
    }

    fun addExpandView(data: MapItemData) = inflateExpand(data).also{
        expandViews.add(WeakReference(it.root))
    }

    /**
     * Children are removed at once, but the rebuild waits for the posted runnable.
     */
    private fun resetLayout() {
        removeCallbacks(staggerRunnable)
        clear()
        post(staggerRunnable)
    }

    /**
     * The marker is aligned first because alignmentExpand positions the expanded view relative to
     * it. The expanded view is created only here, so it is appended after its marker.
     */
    private fun placeItem(collapse: View, data: MapItemData, startDelay: Long?, isAnim: Boolean) {
        alignCollapse(collapse, width, height, data, startDelay, isAnim)
        val expand = addExpandView(data)
        if (expand.root.width != 0)
            alignExpand(collapse, expand, width, height, data, startDelay, isAnim)
        else expand.root.post {
            placeExpandLater(collapse, expand, data, startDelay, isAnim)
        }
    }

    private fun alignCollapse(collapse: View, width: Int, height: Int, data: MapItemData, startDelay: Long?, isAnim: Boolean) {
        alignmentCollapse(collapse, width, height, data)
        animateCollapse(collapse, expanded, startDelay, isAnim)
    }

    private fun alignExpand(collapse: View, expand: TooltipTarget, width: Int, height: Int, data: MapItemData, startDelay: Long?, isAnim: Boolean) {
        alignmentExpand(collapse, expand, width, height, data)
        animateExpand(expand.root, expanded, startDelay, isAnim)
    }

    /**
     * Records the starting width so onConfigurationChanged can detect a real change.
     */
    override fun onAttachedToWindow() {
        screenWidthDp = resources.configuration.screenWidthDp
        super.onAttachedToWindow()
    }

    /**
     * With reactingLogData the newer logger is used. Otherwise the legacy logger receives an
     * action built from depth 4: a reactingDepth4 of "A" appends "_A". The link is opened even
     * when the tag is not a wrapper.
     */
    override fun onClick(view: View, data: MapItemData?) {
        if (tag is MapperDataWrapper) {
            val gd = tag as MapperDataWrapper
            val pcMainInfo = gd.reactingData
            if (gd.reactingLogData != null) {
                ReactingLogger.sendReacting("t00067", gd.reactingLogData, TrackingParams(TrackingParams.UnitInfo(
                    "item", data?.itemId, null)), "상품태그_클릭", data?.mainTxt)
            } else {
                val action = TrackingEvents.getReactingDepth4(data?.mainTxt, data?.itemId) + (pcMainInfo?.reactingDepth4?.let { "_$it" } ?: "")
                if (pcMainInfo != null) ReactingLogger.sendReactingOld(pcMainInfo.reactingDepth1, pcMainInfo.reactingDepth2, pcMainInfo.reactingDepth3, action, pcMainInfo.reactingParam)
            }
        }
        WebLauncher.get().loadUrl(data?.link)
    }

    /**
     * Only a different, known width schedules a realign; a null config or -1 width is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val curWidth = newConfig?.screenWidthDp ?: -1
        if (curWidth == -1) return
        if (curWidth != screenWidthDp) {
            screenWidthDp = curWidth
            scheduleAlign()
        }
    }

    /**
     * Repositions the views without inflating or animating anything, reading each item's data back
     * from its binding. References that have been cleared are skipped.
     */
    private fun alignAll() {
        for (collapse in collapseViews)
            collapse.get()?.let { alignmentCollapse(it, width, height, (DataBindingUtil.getBinding<ViewMapperChildCollapseBinding>(it))?.data) }
        for (i in 0..(collapseViews.size - 1)) {
            val collapse = collapseViews[i].get()
            if (collapse != null) {
                alignmentCollapse(collapse, width, height, (DataBindingUtil.getBinding<ViewMapperChildCollapseBinding>(collapse))?.data)
                val expand = expandViews[i].get()
                if (expand != null) alignmentExpand(collapse, DataBindingUtil.getBinding(expand), width, height, (DataBindingUtil.getBinding<TooltipTarget>(expand))?.data)
            }
        }
    }

    /**
     * The marker is visible only while not expanded. The early return means repeated calls with
     * the same state do not restart the animation.
     */
    private fun animateCollapse(collapse: View?, isExpand: Boolean, startDelay: Long?, isAnim: Boolean) {
        if (collapse == null) return
        val v = if (isExpand) View.INVISIBLE else View.VISIBLE
        if (v == collapse.visibility) return
        collapse.visibility = v

        val animX: ObjectAnimator
        val animY: ObjectAnimator
        if (v == View.VISIBLE) {
            animX = ObjectAnimator.ofPropertyValuesHolder(collapse, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f))
            animY = ObjectAnimator.ofPropertyValuesHolder(collapse, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f))
        } else {
            animX = ObjectAnimator.ofPropertyValuesHolder(collapse, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f))
            animY = ObjectAnimator.ofPropertyValuesHolder(collapse, PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f))
        }

        // A tension of 1.3 makes the scale pass its target slightly before settling.
        animX.interpolator = OvershootInterpolator(1.3f)
        animY.interpolator = OvershootInterpolator(1.3f)

        val animSet = AnimatorSet()
        // Without isAnim, both the duration and the delay are 0, so the view jumps to its final
        // scale.
        animX.duration = if (isAnim) 200L else 0L
        animY.duration = if (isAnim) 200L else 0L
        animSet.startDelay = if (isAnim) startDelay ?: 0L else 0L
        animSet.playTogether(animX, animY)
        animSet.start()
    }

    /**
     * Mirrors animateCollapse with the visibility reversed: the expanded view shows when isExpand
     * is true.
     */
    private fun animateExpand(expand: View?, isExpand: Boolean, startDelay: Long?, isAnim: Boolean) {
        if (expand == null) return

        val newVisibility = if (isExpand) View.VISIBLE else View.INVISIBLE
        // TEMPLATE mode with animation sets the visibility and runs animateEntrance, skipping the
        // unchanged-visibility check and the scale animation.
        if (mode == LayoutMode.TEMPLATE && isAnim) {
            expand.visibility = newVisibility
            animateEntrance(expand, startDelay)
            return
        }
        if (newVisibility == expand.visibility) return
        expand.visibility = newVisibility
        val animX: ObjectAnimator
        val animY: ObjectAnimator
        if (newVisibility == View.VISIBLE) {
            animX = ObjectAnimator.ofPropertyValuesHolder(expand, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f))
            animY = ObjectAnimator.ofPropertyValuesHolder(expand, PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f))
        } else {
            animX = ObjectAnimator.ofPropertyValuesHolder(expand, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f))
            animY = ObjectAnimator.ofPropertyValuesHolder(expand, PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f))
        }

        animX.interpolator = OvershootInterpolator(1.3f)
        animY.interpolator = OvershootInterpolator(1.3f)

        val animSet = AnimatorSet()
        animX.duration = if (isAnim) 200L else 0L
        animY.duration = if (isAnim) 200L else 0L
        animSet.startDelay = if (isAnim) startDelay ?: 0L else 0L
        animSet.playTogether(animX, animY)
        animSet.start()
    }

    /**
     * Resets the scale to 1, then fades from alpha 0 to 1 while sliding up 30 px into place over
     * 500 ms.
     */
    private fun animateEntrance(view: View, delay: Long?) {
        view.setScaleXY(1.0f)
        view.alpha = 0.0f
        view.translationY = 30f
        val animX: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f))
        val animY: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f))

        val animSet = AnimatorSet()
        animSet.duration = 500L
        animSet.startDelay = delay ?: 0L
        animSet.playTogether(animX, animY)
        animSet.start()
    }

    /**
     * Each list has its own delay counter, so marker i and expanded view i both start at i × 100
     * ms. A cleared reference still advances its counter.
     */
    fun animateAll(isExpand: Boolean, isAnim: Boolean) {
        var delay = 0L;
        var delay2 = 0L;
        for (collapse in collapseViews) {
            animateCollapse(collapse.get(), isExpand, delay, isAnim);
            delay += 100L
        }
        for (expand in expandViews) {
            animateExpand(expand.get(), isExpand, delay2, isAnim);
            delay2 += 100L
        }
    }

    fun setMapperData(displayMall: DisplayMall, dataWrapper: MapperDataWrapper?) {
        setMapperData(displayMall, dataWrapper, LayoutMode.DEFAULT)
    }

    /**
     * Calls made before the post runs collapse into a single alignAll.
     */
    fun scheduleAlign() {
        removeCallbacks(alignRunnable)
        post(alignRunnable)
    }

    /**
     * If the item count matches both lists, the existing views are animated; otherwise the layout
     * is rebuilt. For example, 4 items with only 3 markers calls resetLayout.
     */
    fun updateState(isExpand: Boolean, isAnim: Boolean) {
        if (tag == null) return
        val gd = (tag as MapperDataWrapper);
        // When the state is unchanged, animation is always requested, whatever isAnim says.
        if (expanded == isExpand) {
            val size = gd.mapperData.size
            if (size == collapseViews.size && size == expandViews.size) {
                animateAll(isExpand, isAnim = true)
                return
            }
            resetLayout()
        } else {
            // Both the view and the wrapper record the new state before animating or rebuilding.
            expanded = isExpand
            gd.isExpand = isExpand
            val size = gd.mapperData.size
            if (size == collapseViews.size && size == expandViews.size) {
                animateAll(isExpand, isAnim)
                return
            }
            resetLayout()
        }
    }

    /**
     * A null wrapper clears the tag and all children. A wrapper that differs by equals brings its
     * own isExpand and triggers a rebuild. The same wrapper goes through updateState with
     * animation.
     */
    fun setMapperData(displayMall: DisplayMall, dataWrapper: MapperDataWrapper?, type: LayoutMode) {
        this.displayMall = displayMall
        mode = type

        if (dataWrapper == null) {
            tag = dataWrapper
            clear()
            return
        }

        if (dataWrapper != tag) {
            tag = dataWrapper
            expanded = dataWrapper.isExpand
            resetLayout()
        } else {
            updateState(dataWrapper.isExpand, isAnim = true)
        }
    }

    /**
     * removeAllViewsInLayout removes the children without requesting a new layout pass; both lists
     * are emptied so their indices start again from zero.
     */
    fun clear() {
        removeAllViewsInLayout()
        collapseViews.clear()
        expandViews.clear()
    }
}
