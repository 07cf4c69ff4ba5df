/*
 * Places and animates two data-bound children for each SCMapperData item in the
 * SCMapperDataWrapper kept in the view's tag: a collapsed one and an expanded one. setMapperData
 * stores the wrapper and calls rebuild, which clears the children and posts initRunnable. That
 * runnable inflates a collapsed child per item and, once the child has a width, layoutItem aligns
 * it, then inflates and aligns the matching expanded child. updateState switches the shared
 * expanded flag and animates every child, rebuilding when the child counts no longer match the
 * data. After a screen width change, alignRunnable pairs the two weak-reference lists by index to
 * reposition the children.
 */
package com.minolio.feature.abcmm.presentation.view.mapper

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
import unnamed.ChildCollapseBinding
import unnamed.ChildExpandBinding
import unnamed.ClickCallback2
import unnamed.DisplayMall
import unnamed.ReactingLogger
import unnamed.SCMapperData
import unnamed.SCMapperDataWrapper
import unnamed.WebLauncher
import unnamed.setScaleXY
import unnamed.alignmentCollapse
import unnamed.alignmentExpand

class SCMapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ClickCallback2 {
    /**
     * Chooses how expanded children animate: TEMPLATE with animation on uses the fade-and-slide in
     * animateFadeIn, and every other case scales them.
     */
    enum class LayoutStyle {
        DEFAULT,
        TEMPLATE
    }

    /**
     * Current state shared by every child; collapsed children are shown only while this is false
     * and usePointDot is true.
     */
    private var expanded = false
    private var usePointDot = false
    private var displayMall: DisplayMall? = null

    /**
     * Weak references in inflation order, filled by addCollapse and addExpand; alignRunnable pairs
     * them by index and skips cleared entries.
     */
    private val collapseViews: ArrayList<WeakReference<View>> = ArrayList()
    private val expandViews: ArrayList<WeakReference<View>> = ArrayList()

    /**
     * Stays -1 until the view is attached, after which onConfigurationChanged compares new widths
     * against it.
     */
    private var screenWidthDp = -1

    private var layoutStyle: LayoutStyle = LayoutStyle.DEFAULT

    /**
     * removeAllViewsInLayout removes the children without requesting a new layout pass; the
     * reference lists are emptied so sizes match the now empty view.
     */
    private fun clear() {
        removeAllViewsInLayout()
        collapseViews.clear()
        expandViews.clear()
    }

    /**
     * Inflates already attached to this view, hidden and at scale 0, so animateCollapse can later
     * grow it from nothing.
     */
    private fun inflateCollapse(data: SCMapperData): View {
        return ChildCollapseBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.data = data
            root.visibility = View.INVISIBLE
            root.scaleX = 0f
            root.scaleY = 0f
        }.root
    }

    /**
     * Registers this view as the click callback, so taps on the expanded child reach onClick, and
     * tints tvSub1 with the item's rcRateColor.
     */
    private fun inflateExpand(data: SCMapperData): ChildExpandBinding {
        return ChildExpandBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            this.data = data
            callback = this@SCMapperView
            root.visibility = View.INVISIBLE
            root.setScaleX(0f)
            root.setScaleY(0f)
            tvSub1.setTextColor(data.rcRateColor)
        }
    }

    private fun addCollapse(data: SCMapperData): View {
        val cv: View = inflateCollapse(data)
        collapseViews.add(
            WeakReference(
                cv
            )
        )
        return cv
    }

    private fun addExpand(data: SCMapperData): ChildExpandBinding {
        return inflateExpand(data).apply {
            expandViews.add(
                WeakReference(
                    root
                )
            )
        }
    }

    /**
     * Removing a pending initRunnable first means several rebuilds before the next frame inflate
     * the children only once.
     */
    private fun rebuild() {
        removeCallbacks(initRunnable)
        clear()
        post(initRunnable)
    }

    /**
     * Builds the children from the wrapper in the tag, or does nothing if the tag was set to null
     * after posting. isInit is read before it is set, so only the first build of a given wrapper
     * animates. Later builds of the same wrapper place the children without animation.
     */
    private val initRunnable = Runnable {
        if (tag != null) {
            val wrapper: SCMapperDataWrapper = tag as SCMapperDataWrapper
            var startDelay = 0L
            val isInit = wrapper.isInit ?: false
            wrapper.isInit = true
            for (item in wrapper.mapperData) {
                val collapse: View = addCollapse(item)
                // A freshly inflated child usually has width 0 until it is laid out, so most items
                // take the posted branch.
                if (collapse.width != 0) {
                    layoutItem(collapse, item, startDelay, !isInit)
                    startDelay += 100
                } else {
                    // The lambda captures startDelay itself, so deferred items read it when they
                    // run. With three deferred items, they get 0, 100 and 100+100=200 ms in
                    // posting order.
                    collapse.post {
                        // Skips the item if clear() removed this child before the posted block
                        // ran.
                        if (collapse.parent === this@SCMapperView) {
                            layoutItem(collapse, item, startDelay, !isInit)
                            startDelay += 100
                        }
                    }
                }
            }
        }
    }

    /**
     * The collapsed child is aligned before the expanded one is inflated, because alignmentExpand
     * is given the collapsed view. width and height are this container's own size.
     */
    private fun layoutItem(collapse: View, data: SCMapperData, startDelay: Long?, isAnim: Boolean) {
        alignCollapse(collapse, width, height, data, startDelay, isAnim)
        val expand: ChildExpandBinding = addExpand(data)
        // As with the collapsed child, alignment waits for a measured width and is posted
        // otherwise.
        if (expand.root.width != 0) {
            alignExpand(collapse, expand, width, height, data, startDelay, isAnim)
        } else {
            expand.root.post { expandAfterLayout(collapse, expand, data, startDelay, isAnim) }
        }
    }

    private fun expandAfterLayout(
        collapse: View,
        expand: ChildExpandBinding,
        data: SCMapperData,
        startDelay: Long?,
        isAnim: Boolean
    ) {
        alignExpand(collapse, expand, width, height, data, startDelay, isAnim)
    }

    /**
     * Positions the collapsed child, then animates it to the current expanded state.
     */
    private fun alignCollapse(
        collapse: View,
        width: Int,
        height: Int,
        data: SCMapperData,
        startDelay: Long?,
        isAnim: Boolean
    ) {
        alignmentCollapse(collapse, width, height, data)
        animateCollapse(collapse, expanded, startDelay, isAnim)
    }

    /**
     * Passes usePointDot to alignmentExpand, then animates the expanded child to the current
     * expanded state.
     */
    private fun alignExpand(
        collapse: View,
        expand: ChildExpandBinding,
        width: Int,
        height: Int,
        data: SCMapperData,
        startDelay: Long?,
        isAnim: Boolean
    ) {
        alignmentExpand(collapse, expand, width, height, data, usePointDot)
        animateExpand(expand.root, expanded, startDelay, isAnim)
    }

    /**
     * Records the starting width so the first configuration change has a baseline to compare
     * against.
     */
    override fun onAttachedToWindow() {
        screenWidthDp = resources.configuration.screenWidthDp
        super.onAttachedToWindow()
    }

    /**
     * Logs the click with a fixed event code only when the tag holds a wrapper, but opens
     * data.link in every case.
     */
    override fun onClick(view: View, data: SCMapperData?) {
        if (tag is SCMapperDataWrapper) ReactingLogger.sendReacting(
            "t00067",
            (tag as SCMapperDataWrapper).reactingLogData,
            data?.reactVolatileInfo,
            "상품태그_클릭",
            data?.mainTxt
        )
        WebLauncher.get().loadUrl(data?.link)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration maps to -1 and is ignored; the children are repositioned only when
        // the width in dp actually changes, such as on rotation.
        val screenWidthDp = newConfig?.screenWidthDp ?: -1
        if (screenWidthDp == -1) return
        if (screenWidthDp != this.screenWidthDp) {
            this.screenWidthDp = screenWidthDp
            this.realign()
        }
    }

    /**
     * Re-runs alignment on the existing children without inflating anything. The getBinding calls
     * recover each child's data from its view.
     */
    private val alignRunnable = Runnable {
        for (weakCollapse in collapseViews) {
            val collapse: View? = weakCollapse.get()
            if (collapse != null) {
                alignmentCollapse(
                    collapse, width, height,
                    DataBindingUtil.getBinding<ChildCollapseBinding>(collapse)?.data
                )
            }
        }

        // Walks indexes 0 through size inclusive; with no collapsed children size is -1 and the
        // loop body never runs.
        var i = 0
        val size = collapseViews.size - 1
        while (i <= size) {
            val collapse: View? = collapseViews[i].get()
            if (collapse != null) {
                alignmentCollapse(
                    collapse, width, height,
                    DataBindingUtil.getBinding<ChildCollapseBinding>(collapse)?.data
                )
                // getOrNull covers expanded children that have not been added yet because their
                // layoutItem is still posted.
                val expand: View? = expandViews.getOrNull(i)?.get()
                if (expand != null) {
                    val expandBinding = DataBindingUtil.getBinding<ChildExpandBinding>(expand)
                    alignmentExpand(
                        collapse, expandBinding, width, height,
                        expandBinding?.data,
                        usePointDot
                    )
                }
            }
            if (i == size) break
            i++
        }
    }

    /**
     * Coalesces repeated requests into a single pass on the next frame.
     */
    private fun realign() {
        removeCallbacks(alignRunnable)
        post(alignRunnable)
    }

    /**
     * Does nothing without a tag. If the child counts differ from the item count, for example
     * while expanded children are still pending, it rebuilds from the wrapper instead of
     * animating.
     */
    fun updateState(_isExpand: Boolean, isAnim: Boolean) {
        if (tag != null) {
            val wrapper: SCMapperDataWrapper = tag as SCMapperDataWrapper
            // Same state: animation is forced on. Scaled children whose visibility already matches
            // return early, but TEMPLATE expanded children replay their fade.
            if (expanded == _isExpand) {
                val size = wrapper.mapperData.size
                if (size != collapseViews.size || size != expandViews.size) {
                    rebuild()
                } else {
                    animateAll(_isExpand, true)
                }
            } else {
                // The new state is also written to the wrapper, so a later setMapperData with this
                // wrapper restores it.
                expanded = _isExpand
                wrapper.isExpand = _isExpand
                val size = wrapper.mapperData.size
                if (size != collapseViews.size || size != expandViews.size) {
                    rebuild()
                } else {
                    animateAll(_isExpand, isAnim)
                }
            }
        }
    }

    /**
     * Staggers each list by 100 ms per index, counting cleared references too. The third child
     * therefore starts at 200 ms whether or not the earlier ones still exist.
     */
    private fun animateAll(isExpand: Boolean, isAnim: Boolean) {
        var delay = 0L
        for (weakCollapse in collapseViews) {
            val collapse: View? = weakCollapse.get()
            if (collapse != null) {
                animateCollapse(
                    collapse,
                    isExpand,
                    delay,
                    isAnim
                )
            }
            delay += 100
        }

        delay = 0
        for (weakExpand in expandViews) {
            val expand: View? = weakExpand.get()
            if (expand != null) {
                animateExpand(
                    expand,
                    isExpand,
                    delay,
                    isAnim
                )
            }
            delay += 100
        }
    }

    /**
     * Returns early if the child already has the target visibility, so repeated calls do not
     * restart the animation.
     */
    private fun animateCollapse(collapse: View?, isExpand: Boolean, startDelay: Long?, isAnim: Boolean) {
        if (collapse == null) return
        val visibility = if (usePointDot && !isExpand) View.VISIBLE else View.INVISIBLE
        if (visibility == collapse.visibility) {
            return
        }
        // Visibility changes before the scale animation starts. On hiding, the child vanishes at
        // once and the shrink to 0 only resets the scale for the next grow.
        collapse.visibility = visibility
        val animX: ObjectAnimator
        val animY: ObjectAnimator
        if (visibility == View.VISIBLE) {
            animX = ObjectAnimator.ofPropertyValuesHolder(
                collapse, PropertyValuesHolder.ofFloat(SCALE_X, 1f)
            )
            animY = ObjectAnimator.ofPropertyValuesHolder(
                collapse, PropertyValuesHolder.ofFloat(SCALE_Y, 1f)
            )
        } else {
            animX = ObjectAnimator.ofPropertyValuesHolder(
                collapse, PropertyValuesHolder.ofFloat(SCALE_X, 0f)
            )
            animY = ObjectAnimator.ofPropertyValuesHolder(
                collapse, PropertyValuesHolder.ofFloat(SCALE_Y, 0f)
            )
        }
        // A tension of 1.3 makes the scale run slightly past its target before settling.
        animX.interpolator = OvershootInterpolator(1.3f)
        animY.interpolator = OvershootInterpolator(1.3f)
        val set = AnimatorSet()
        // Without animation, durations and delay are 0, so the child jumps straight to the target
        // scale.
        if (isAnim) {
            animX.duration = 200
            animY.duration = 200
            set.startDelay = startDelay ?: 0L
        } else {
            animX.duration = 0
            animY.duration = 0
            set.startDelay = 0
        }
        set.playTogether(animX, animY)
        set.start()
    }

    private fun animateExpand(expand: View?, isExpand: Boolean, startDelay: Long?, isAnim: Boolean) {
        if (expand == null) return
        val visibility = if (isExpand) View.VISIBLE else View.INVISIBLE
        // In this branch there is no visibility check, so the fade runs on every call, even when
        // the child was already visible.
        if (layoutStyle == LayoutStyle.TEMPLATE && isAnim) {
            expand.visibility = visibility
            animateFadeIn(expand, startDelay)
        } else {
            // Otherwise it follows the same scale rules as animateCollapse, visible whenever the
            // state is expanded regardless of usePointDot.
            if (visibility == expand.visibility) {
                return
            }
            expand.visibility = visibility
            val animX: ObjectAnimator
            val animY: ObjectAnimator
            if (visibility == View.VISIBLE) {
                animX = ObjectAnimator.ofPropertyValuesHolder(
                    expand, PropertyValuesHolder.ofFloat(SCALE_X, 1f)
                )
                animY = ObjectAnimator.ofPropertyValuesHolder(
                    expand, PropertyValuesHolder.ofFloat(SCALE_Y, 1f)
                )
            } else {
                animX = ObjectAnimator.ofPropertyValuesHolder(
                    expand, PropertyValuesHolder.ofFloat(SCALE_X, 0f)
                )
                animY = ObjectAnimator.ofPropertyValuesHolder(
                    expand, PropertyValuesHolder.ofFloat(SCALE_Y, 0f)
                )
            }
            animX.interpolator = OvershootInterpolator(1.3f)
            animY.interpolator = OvershootInterpolator(1.3f)
            val set = AnimatorSet()
            if (isAnim) {
                animX.duration = 200
                animY.duration = 200
                set.startDelay = startDelay ?: 0L
            } else {
                animX.duration = 0
                animY.duration = 0
                set.startDelay = 0
            }
            set.playTogether(animX, animY)
            set.start()
        }
    }

    /**
     * alpha와 translationY를 함께 움직이는 타입
     */
    private fun animateFadeIn(view: View, delay: Long?) {
        // Scale is reset to 1 because the scale path may have left the view at 0. The view then
        // starts fully transparent and 30 px lower, and returns over 500 ms.
        view.setScaleXY(1f)
        view.alpha = (0f)
        view.translationY = (30f)
        val animAlpha: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(ALPHA, 1f))
        val animTranslation = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, 0f)
        )

        val set = AnimatorSet()
        set.duration = 500
        set.startDelay = delay ?: 0L
        set.playTogether(animAlpha, animTranslation)
        set.start()
    }

    /**
     * Uses the DEFAULT layout style.
     */
    fun setMapperData(_displayMall: DisplayMall, dataWrapper: SCMapperDataWrapper?) {
        setMapperData(_displayMall, dataWrapper, LayoutStyle.DEFAULT)
    }

    /**
     * Compares wrappers with equals, so an equal wrapper keeps the current tag and only updates
     * state with animation. A different wrapper takes over the tag, its expand and point-dot
     * flags, and a rebuild. A null wrapper clears the tag and all children.
     */
    fun setMapperData(_displayMall: DisplayMall, dataWrapper: SCMapperDataWrapper?, type: LayoutStyle) {
        this.displayMall = _displayMall
        this.layoutStyle = type
        if (dataWrapper == null) {
            this.tag = dataWrapper
            clear()
        } else if (dataWrapper != this.tag) {
            this.tag = dataWrapper
            expanded = dataWrapper.isExpand
            usePointDot = dataWrapper.isUsingPointDot
            rebuild()
        } else {
            updateState(dataWrapper.isExpand, true)
        }
    }
}
