/*
 * Binds a dismissible balloon notice row in a list. onDataChanged fills the text, colors and arrow
 * position from BalloonNoticeUiData, and the close button starts hideNotice. hideNotice marks the
 * item invisible, saves that state through NoticeStore, and fades and collapses the row over 500
 * ms. It then hides the notice group and calls onRemoveHolder on CmProperty's ivm. Rebinding a
 * visible item restores the alpha and height that the collapse changed.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

class BalloonViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<BalloonBinding, BalloonNoticeUiData>(
        BalloonBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /**
     * Layout height from inflation. It is kept because the hide animation drives
     * layoutParams.height to 0, and onDataChanged writes it back when a recycled holder shows a
     * visible notice.
     */
    private val itemHeight = itemView.layoutParams.height

    init {
        binding.run {
            // The holder itself is passed so hideNotice can read its tag data and binding at click
            // time.
            gcClose.setOnClickListener {
                hideNotice(this@BalloonViewHolder, property, it)
            }

        }
    }

    /**
     * Video callbacks are passed on to VideoEventHelper together with this holder.
     */
    override fun onVideoCompleted(videoEvent: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }

    override fun onErrorVideo(videoEvent: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    companion object {

        fun hideNotice(b: BalloonViewHolder, c: ViewProperty, v: View) {
            // Data is read from the item view's tag. If the tag is missing or holds another type,
            // the click does nothing and no animation starts.
            val data = b.itemView.tag as? BalloonNoticeUiData
            data?.run {
                isVisible = false
                // The hidden state is saved per notice type, so the dismissal outlasts this
                // binding.
                NoticeStore.setSavedNoticeVisible(type, false)
                val animSet = AnimatorSet()
                val objAnim = ObjectAnimator.ofFloat(b.itemView, View.ALPHA, 0f)
                val height = ValueAnimator.ofInt(b.itemView.height, 0)
                fun updateHeight(v: ValueAnimator) {
                    // Reassigning layoutParams makes the view lay out again at each animated
                    // height. For example, a 120 px row shrinks step by step down to 0 while the
                    // alpha fades.
                    val param = b.itemView.layoutParams.apply { this.height = v.animatedValue as Int }
                    b.itemView.layoutParams = param
                }
                height.addUpdateListener(::updateHeight)
                animSet.playTogether(objAnim, height)
                animSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(anim: Animator) = Unit
                    override fun onAnimationEnd(anim: Animator) = Unit
                    override fun onAnimationRepeat(anim: Animator) = Unit
                    // Cancel and end run the same cleanup, so the group is hidden and the holder
                    // removed even if the animation is cut short.
                    override fun onAnimationCancel(anim: Animator) {
                        b.binding.gpNotice.visibility = View.GONE
                        val cprop = c.customProperty as? CmProperty
                        cprop?.let { it.ivm?.onRemoveHolder(b.getIndexInfo()) }
                    }
                })
                animSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(anim: Animator) = Unit
                    override fun onAnimationCancel(anim: Animator) = Unit
                    override fun onAnimationRepeat(anim: Animator) = Unit
                    override fun onAnimationEnd(anim: Animator) {
                        b.binding.gpNotice.visibility = View.GONE
                        val cprop = c.customProperty as? CmProperty
                        cprop?.let { it.ivm?.onRemoveHolder(b.getIndexInfo()) }
                    }
                })
                // The fade and the collapse share this 500 ms duration and run together.
                animSet.duration = 500
                animSet.start()
            }
        }
    }

    override fun onDataChanged(data: BalloonNoticeUiData, position: Int) {
        if (data.isVisible) {
            itemView.alpha = 1f
            itemView.layoutParams = itemView.layoutParams.apply { height = itemHeight }
            binding.gpNotice.visibility = View.VISIBLE
            binding.gpNotice.alpha = 1f
            binding.tvTutorial.text = data.dispTxt
            binding.tvTutorial.setTextColor(data.txtColor)
            TextViewCompat.setCompoundDrawableTintList(
                binding.gcClose,
                ColorStateList.valueOf(data.btnColor)
            )
            binding.lyBalloon.setBackgroundColor(data.bgColor)
            binding.ivArrow.imageTintList = ColorStateList.valueOf(data.bgColor)
            (binding.ivArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Only "left" and "center" are matched. "right" or any other value, including an
                // unknown one, puts the arrow at the far end with bias 1.
                horizontalBias = when (data.arrowType) {
                    "left" -> 0f
                    "center" -> 0.5f
                    else -> 1f
                }

                // The params are assigned back so the constraint layout applies the new bias.
                binding.ivArrow.layoutParams = this
            }
        } else {
            // Only the notice group is hidden, and the row's alpha and height are left as they
            // are.
            binding.gpNotice.visibility = View.GONE
        }
    }
}
