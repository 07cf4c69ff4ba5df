/*
 * Shows or hides a product-info expand view inside a frame and rotates an optional handle view
 * during the change. The expanded state is stored as a tag on the frame under R.id.pd_is_opened,
 * not in a field, so isExpanded and setExpanded read and write the view itself. toggleExpand flips
 * that state, binds or clears the data, changes the frame's visibility, runs the animator forward
 * or in reverse, and reports the action through sendReacting with a code and a label. reset
 * returns to the collapsed state without animating.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.item.PrdInfoItem
import com.minolio.feature.product.detail.presentation.common.prdinfo.view.PrdInfoExpandView

/**
 * 상품 정보 펼쳐보기/접기 패널 (핸들 뷰 회전 애니메이션 포함)
 */
class ExpandPanel(
    private val expandFrame: FrameLayout,
    private val expandHandleView: View?,
    private val property: AbstractReactingViewHolder.HolderProperty,
    private val logData: ReactingLogData?,
) {
    private var expandView: PrdInfoExpandView? = null

    /**
     * The animator runs from 0 to 180 degrees in 200 ms, and reverse() plays it back toward 0 from
     * its current value.
     */
    private val animator = ValueAnimator.ofFloat(0f, 180f).apply {
        duration = 200
    }

    init {
        if (expandHandleView != null) {
            // Waits until the handle has been laid out with a non-zero height, centres its pivot
            // so rotation spins around its middle, and then removes itself so this runs once.
            expandHandleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val handle: View = expandHandleView
                    if (handle.height > 0) {
                        handle.pivotX = handle.width / 2f
                        handle.pivotY = handle.height / 2f
                        handle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    fun bindData(infoList: ArrayList<PrdInfoItem>?, reactingTxt: String) {
        ensureExpandView()
        // The items are mapped with getUiDatas and copied into a new list, and a null list or a
        // null mapping result passes null to setData.
        expandView?.setData(infoList?.let { list ->
            list.getUiDatas(reactingTxt = reactingTxt)?.let { ArrayList<PrdInfoUiData?>(it) }
        }, logData)
    }

    fun clearData() {
        expandView?.clearData()
    }


    /**
     * The view is built only on the first call and reused afterwards, filling the frame's width
     * and wrapping its content height.
     */
    fun ensureExpandView() {
        if (expandView == null) {
            val expandView = PrdInfoExpandView(expandFrame.context, property).apply {
                layoutParams = FrameLayout.LayoutParams(-1, -2)
            }
            this.expandView = expandView
            expandFrame.addView(expandView)
        }
    }

    fun isExpanded(): Boolean {
        // A missing tag counts as collapsed.
        return expandFrame.getTag(R.id.pd_is_opened) != null && (expandFrame.getTag(R.id.pd_is_opened) as Boolean)
    }

    fun setExpanded(isExpanded: Boolean) {
        expandFrame.setTag(R.id.pd_is_opened, isExpanded)
    }

    fun reset() {
        // Sets the rotation directly, so the handle snaps back instead of animating.
        expandHandleView?.rotation = 0f
        setExpanded(false)
        clearData()
        expandFrame.visibility = View.GONE
    }

    fun toggleExpand(
        infoList: ArrayList<PrdInfoItem>?,
        reactingTxt: String,
        sendReacting: (String, String) -> Unit
    ) {
        if (isExpanded()) {
            setExpanded(false)
            clearData()
            expandFrame.visibility = View.GONE
            if (expandHandleView != null) {
                animator.reverse()
            }
            sendReacting("t00031", "접기")
        } else {
            setExpanded(true)
            bindData(infoList, reactingTxt)
            expandFrame.visibility = View.VISIBLE
            if (expandHandleView != null) {
                // Each animated value is written into the handle's rotation, which is what makes
                // reverse() on collapse turn the handle back.
                animator.addUpdateListener { valueAnimator ->
                    expandHandleView.rotation = valueAnimator.animatedValue as Float
                }
                animator.start()
            }
            sendReacting("t00032", "펼쳐보기")
        }
    }
}
