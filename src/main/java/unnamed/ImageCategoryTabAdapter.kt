/*
 * Draws a row of image category tabs. The selected tab is drawn taller, with a larger, raised
 * icon, its selected background faded in and its title bold in the selected color. setData
 * replaces the whole list. A tab click goes from the holder's listener to the adapter's lambda,
 * which moves the isSelected flag in the shared items list and calls notifyItemChanged with a
 * Boolean payload. onBindViewHolder turns that payload into an animated expand or collapse of only
 * the two affected holders, while a bind with no payload goes to the base adapter, and setData
 * snaps the holder to its state with zero-duration animations.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt
import unnamed.CategoryTabItem3.SelectedColorTabItem

class ImageCategoryTabAdapter(
    bridgeCallback: BridgeCallback,
    private val onClickCategory: (Int) -> Unit
) : AdvertiseRecyclerAdapter<ImageCategoryTabAdapter.ImageCategoryTabViewHolder>(bridgeCallback) {

    /**
     * The isSelected flags here decide which tab is selected, and holders read them through the
     * item in their view tag. addAll copies references, so flag changes made here also show on the
     * objects the caller passed in.
     */
    private val items = mutableListOf<SelectedColorTabItem>()

    override fun getLogData(holder: ImageCategoryTabViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: ArrayList<SelectedColorTabItem>) {
        items.clear()
        items.addAll(dataList)
        // Every holder is rebound without a payload, so each one goes through the full data bind
        // rather than an animation.
        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: ImageCategoryTabViewHolder, position: Int) {
        items.safeGet(position)?.let(holder::setData)
    }

    /**
     * Only a Boolean first payload counts as a selection change: true expands the tab and false
     * collapses it.
     */
    override fun onBindViewHolder(holder: ImageCategoryTabViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.safeGet(0)?.let { it as? Boolean }?.let {
            if (it) {
                holder.expand()
            } else {
                holder.collapse()
            }
        } ?: run {
            // data 가 갱신된 경우
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageCategoryTabViewHolder {
        val binding = ImageCategoryTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageCategoryTabViewHolder(binding) { position ->
            // move the selection from the currently selected tab to the clicked one
            val selectedPosition = items.indexOfFirst { it.isSelected }
            // If no item is selected, indexOfFirst returns -1 and only the new tab is changed.
            if (selectedPosition != position && position in items.indices) {
                // The old flag is cleared before the new one is set, so at most one item is
                // flagged after a click; getOrNull accepts -1.
                items.getOrNull(selectedPosition)?.isSelected = false
                items[position].isSelected = true
                // For example, moving from tab 2 to tab 5 sends payload false to holder 2 and true
                // to holder 5, which collapse and expand.
                if (selectedPosition >= 0) notifyItemChanged(selectedPosition, false)
                notifyItemChanged(position, true)
                // The callback runs only after the flags and notifications are set, and never for
                // an already selected tab or an out-of-range position such as -1 from an unbound
                // holder.
                onClickCategory.invoke(position)
            }
        }
    }

    class ImageCategoryTabViewHolder(
        vBinding: ImageCategoryTabItemBinding,
        onClick: (Int) -> Unit
    ) : BaseAdViewHolder(vBinding.root), Selectable2 {

        companion object

        private val binding = vBinding
        /**
         * Both animators are built once per holder and reused; expand and collapse each cancel the
         * other before starting, so the two never run at the same time.
         */
        private val expandAnimator = createAnimatorSet(true)
        private val collapseAnimator = createAnimatorSet(false)

        /**
         * An untagged view counts as not selected.
         */
        override fun isSelected(): Boolean {
            return (itemView.tag as? SelectedColorTabItem)?.isSelected ?: false
        }

        /**
         * The payload path runs at 150 ms, not the 200 ms set at creation; setData reuses these
         * animators with duration 0, so the duration is set again before every start.
         */
        fun collapse() {
            expandAnimator.cancel()
            collapseAnimator.duration = 150
            collapseAnimator.start()
        }

        fun expand() {
            collapseAnimator.cancel()
            expandAnimator.duration = 150
            expandAnimator.start()
        }

        init {
            itemView.setOnClickListener { view ->
                (view.tag as? SelectedColorTabItem)?.let {
                    sendReactingOld("카테고리_클릭", it.origin.dispCtgNm)
                    // The click is logged with the category name before the adapter position is
                    // passed up; a view without a SelectedColorTabItem tag ignores clicks.
                    onClick.invoke(bindingAdapterPosition)
                }
            }
        }

        /**
         * Builds one set of four parallel parts between the collapsed and expanded states:
         * background height 60 to 115 (through toPx), icon scale 0.75 to 1.0, icon translationY 0
         * to 5, and a 0 to 1 fraction for the title color and background. The collapse set runs
         * each range backwards.
         */
        private fun createAnimatorSet(isExpand: Boolean): Animator {
            val animatorList = ArrayList<Animator>()

            // Animator for view height
            val height = if (isExpand) ValueAnimator.ofInt(
                60.toPx().roundToInt(),
                115.toPx().roundToInt()
            )
            else ValueAnimator.ofInt(115.toPx().roundToInt(), 60.toPx().roundToInt())
            // The height is applied by reassigning layoutParams, which asks for a new layout on
            // every frame.
            height.addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = binding.ivBackView.layoutParams
                layoutParams.height = value
                binding.ivBackView.layoutParams = layoutParams
            }
            animatorList.add(height)

            // Animator for sdIcon scale
            val scaleX = PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                if (isExpand) 0.75f else 1.0f,
                if (isExpand) 1.0f else 0.75f
            )
            val scaleY = PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                if (isExpand) 0.75f else 1.0f,
                if (isExpand) 1.0f else 0.75f
            )
            animatorList.add(ObjectAnimator.ofPropertyValuesHolder(binding.sdIcon, scaleX, scaleY))

            // set alpha & text color
            val colorAnimator = if (isExpand) ValueAnimator.ofFloat(0f, 1f)
            else ValueAnimator.ofFloat(1f, 0f)
            // The fraction runs 0 to 1 on expand and 1 to 0 on collapse.
            colorAnimator.addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float

                // set text color
                (itemView.tag as? SelectedColorTabItem)?.let {
                    // For a selected tab the color moves from the default toward the selected text
                    // color as the fraction grows; at 0.5 it is an even mix of the two.
                    if (it.isSelected) {
                        binding.tvTitle.setTextColor(
                            ColorUtils.blendARGB(
                                it.defaultTxtColor,
                                it.selectedTxtColor,
                                fraction
                            )
                        )
                    } else {
                        // The weight here is 1 - fraction, so during a collapse (fraction 1 to 0)
                        // the color runs from the selected to the default text color.
                        binding.tvTitle.setTextColor(
                            ColorUtils.blendARGB(
                                it.selectedTxtColor,
                                it.defaultTxtColor,
                                (1 - fraction)
                            )
                        )
                    }
                }

                // set background alpha
                binding.ivBackView.setCrossfade(fraction)
            }
            animatorList.add(colorAnimator)

            // set Y translation
            animatorList.add(
                ObjectAnimator.ofFloat(
                    binding.sdIcon, View.TRANSLATION_Y,
                    if (isExpand) 0.0f else 5.toPx().toFloat(),
                    if (isExpand) 5.toPx().toFloat() else 0.0f
                )
            )

            // Playing together, every child takes the set's duration and interpolator, unless the
            // duration is reset before start.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorList)
            animatorSet.duration = 200
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                // Typeface weight cannot be blended, so bold is switched only here, and the color
                // is set to its exact final value. This also runs when the set is cancelled, so an
                // interrupted animation still leaves the title matching the current flag.
                override fun onAnimationEnd(animation: Animator) {
                    // update bold
                    (itemView.tag as? SelectedColorTabItem)?.let {
                        if (it.isSelected) {
                            binding.tvTitle.setTypeface(null, Typeface.BOLD)
                            binding.tvTitle.setTextColor(it.selectedTxtColor)
                        } else {
                            binding.tvTitle.setTypeface(null, Typeface.NORMAL)
                            binding.tvTitle.setTextColor(it.defaultTxtColor)
                        }
                    }
                }
            })
            return animatorSet
        }

        /**
         * Both choices come from isSelected(), which reads the view tag, not data, so the tag must
         * already hold this item.
         */
        private fun updateTextStyle(data: SelectedColorTabItem) {
            binding.tvTitle.setTypeface(null, if (isSelected()) Typeface.BOLD else Typeface.NORMAL)
            binding.tvTitle.setTextColor(if (isSelected()) data.selectedTxtColor else data.defaultTxtColor)
        }

        fun setData(data: SelectedColorTabItem) {
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(ImageLoadTag(ImageCategoryTabViewHolder::class.java, "TImageCategoryTab03ItemAdapter"), 700, binding.sdIcon, data.origin.imgFileNm.orEmpty(), null)


                binding.tvTitle.text = data.origin.dispCtgNm

                (binding.ivBackView.drawable as? LayerDrawable)?.apply {
                    // The two layers get ids so each can be replaced by a tinted copy of the same
                    // shape: layer 0 in the default color and layer 1 in the selected color.
                    setId(0, ViewIds.item_bg_color)
                    setId(1, ViewIds.item_selected_bg_color)
                    setDrawableByLayerId(
                        ViewIds.item_bg_color,
                        getTintMutate(itemView.context, DrawableIds.shape_template_img_ctg_bg, data.defaultBgColor)
                    )
                    setDrawableByLayerId(
                        ViewIds.item_selected_bg_color,
                        getTintMutate(itemView.context, DrawableIds.shape_template_img_ctg_bg, data.selectedBgColor)
                    )
                    // The selected layer starts hidden until the animators' crossfade shows it.
                    getDrawable(1).alpha = 0
                }
                updateTextStyle(data)

                if (isSelected()) {
                    // A zero-duration start puts height, scale, offset and colors straight into
                    // the end state, and the end listener then sets the final typeface.
                    expandAnimator.duration = 0
                    expandAnimator.start()
                } else {
                    collapseAnimator.duration = 0
                    collapseAnimator.start()
                }
            }
        }
    }
}
