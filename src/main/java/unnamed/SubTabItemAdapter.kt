/*
 * Binds a list of colored sub-tab items to views and animates the tab that gains selection and the
 * one that loses it. The adapter owns the item list and flips each item's isSelected flag when a
 * holder reports a tap. It then posts partial updates with a Boolean payload, which
 * onBindViewHolder turns into expand() or collapse() instead of a full rebind. Each holder reads
 * its bound item from itemView.tag for clicks, color animation and isSelected. It builds one
 * expand and one collapse AnimatorSet up front, and on a full bind it runs one of them at zero
 * duration to jump to the right state.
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

class SubTabItemAdapter(
    bridgeCallback: BridgeCallback,
    private val onClickSubTab: () -> Unit
) : AdvertiseRecyclerAdapter<SubTabItemAdapter.SubTabViewHolder>(bridgeCallback) {

    /**
     * Selection lives on these item objects and is changed in place by the click handler in
     * onCreateHolder.
     */
    private val items = ArrayList<SubTabItemData.SubTabColorItemData>()

    override fun getLogData(holder: SubTabViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * addAll copies references only, so the item objects are shared with the caller and selection
     * changes made here show up on them.
     */
    fun setData(dataList: ArrayList<SubTabItemData.SubTabColorItemData>) {
        items.clear()
        items.addAll(dataList)

        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: SubTabViewHolder, position: Int) {
        items.safeGet(position)?.let {
            holder.setData(it)
        }
    }

    /**
     * The let returns Unit, not null, when the first payload is a Boolean, so the base bind is
     * skipped exactly then. Any other payload, or none, falls through to a normal bind.
     */
    override fun onBindViewHolder(holder: SubTabViewHolder, position: Int, payloads: MutableList<Any>) {
        if ((payloads.safeGet(0) as? Boolean)?.let { isExpand ->
                if (isExpand) holder.expand() else holder.collapse()
            } == null) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SubTabViewHolder {
        return SubTabViewHolder(
            ItemSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { position ->
            val selectedItemIndex = items.indexOfFirst { it.isSelected }
            // Tapping the already selected tab does nothing; with no item selected (-1) only the
            // new tab changes.
            if (selectedItemIndex != position && position in items.indices) {
                // getOrNull yields null for index -1, so nothing is cleared when no tab was
                // selected.
                items.getOrNull(selectedItemIndex)?.isSelected = false
                items[position].isSelected = true
                // Payload false collapses the old tab and true expands the new one, as handled in
                // onBindViewHolder.
                if (selectedItemIndex >= 0) notifyItemChanged(selectedItemIndex, false)
                notifyItemChanged(position, true)

                // The callback runs only after a real selection change, never on a repeat tap.
                onClickSubTab.invoke()
            }
        }
    }

    /**
     * Holds one tab view and its two prebuilt animators, and reports taps back to the adapter by
     * position.
     */
    class SubTabViewHolder(
        private val binding: ItemSubTabBinding,
        onClick: (Int) -> Unit
    ) : BaseAdViewHolder(binding.root), SelectableHolder {
        companion object {}

        init {
            // Tabs flagged to open a new window load their link and skip selection. All other tabs
            // pass their adapter position to the adapter's selection handler.
            binding.root.setOnClickListener { view ->
                (view.tag as? SubTabItemData.SubTabColorItemData)?.let {
                    sendReactingOld("탭_클릭",
                        arrayOf(it.origin.maiTitleNm1, it.origin.maiTitleNm2).concatString(""))

                    if (it.origin.openNewWindowYn.isTrueY()) {
                        WebLauncher.get().loadUrl(it.origin.lnkdUrl)
                    } else {
                        onClick(bindingAdapterPosition)
                    }
                }
            }
        }

        /**
         * These are built once per holder and reused; their listeners read the tag at run time, so
         * they follow whatever item is bound later.
         */
        private val expandAnimator = createAnimator(true)
        private val collapseAnimator = createAnimator(false)

        /**
         * The opposite set is cancelled first so both never drive the same views at once. The
         * duration must be set on every call because setData may have left it at 0.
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

        /**
         * Plays four animations together: background height between 60 and 115 dp-converted
         * pixels, icon scale between 0.75 and 1, a 0 to 1 fraction for text color and crossfade,
         * and icon translationY between 0 and 5. The collapse set runs each of these in reverse.
         */
        private fun createAnimator(isExpand: Boolean): Animator {
            val animators = ArrayList<Animator>()

            with(if (isExpand) {
                ValueAnimator.ofInt(
                    (60.toPx()).roundToInt(),
                    (115.toPx()).roundToInt()
                )
            } else {
                ValueAnimator.ofInt(
                    (115.toPx()).roundToInt(),
                    (60.toPx()).roundToInt()
                )
            }) {
                addUpdateListener { valueAnimator ->
                    val v = valueAnimator.animatedValue as Int
                    // The layout params are reassigned, not just mutated, so the view requests a
                    // new layout for the new height.
                    binding.ivBackView.layoutParams =
                        binding.ivBackView.layoutParams.apply {
                            height = v
                        }
                }

                animators.add(this)
            }

            with(
                PropertyValuesHolder.ofFloat(
                    View.SCALE_X,
                    if (isExpand) 0.75f else 1f,
                    if (isExpand) 1f else 0.75f
                )
            ) scaleX@{
                with(PropertyValuesHolder.ofFloat(
                    View.SCALE_Y,
                    if (isExpand) 0.75f else 1f,
                    if (isExpand) 1f else 0.75f
                )) {
                    with(ObjectAnimator.ofPropertyValuesHolder(binding.sdIcon, this@scaleX, this)) {
                        animators.add(this)
                    }
                }
            }

            with(ValueAnimator.ofFloat(
                if (isExpand) 0f else 1f,
                if (isExpand) 1f else 0f
            )) {
                // For a selected item, expanding moves alpha from 0 to 1 and blends the default
                // color into the selected one. For an unselected item, collapsing moves alpha from
                // 1 to 0, so 1 - alpha goes from 0 to 1. For example, at alpha 0.25 the ratio is
                // 0.75 and the color is mostly default.
                addUpdateListener { valueAnimator ->
                    val alpha = valueAnimator.animatedValue as Float

                    val selectedData = itemView.tag as? SubTabItemData.SubTabColorItemData

                    selectedData?.let { data ->
                        if (data.isSelected) {
                            binding.tvTitle01.setTextColor(
                                ColorUtils.blendARGB(data.defaultTxtColor, data.selectedTxtColor, alpha)
                            )
                            binding.tvTitle02.setTextColor(
                                ColorUtils.blendARGB(data.defaultTxtColor, data.selectedTxtColor, alpha)
                            )
                        } else {
                            binding.tvTitle01.setTextColor(
                                ColorUtils.blendARGB(data.selectedTxtColor, data.defaultTxtColor, 1 - alpha)
                            )
                            binding.tvTitle02.setTextColor(
                                ColorUtils.blendARGB(data.selectedTxtColor, data.defaultTxtColor, 1 - alpha)
                            )
                        }
                    }


                    binding.ivBackView.setCrossfade(alpha)
                }

                animators.add(this)
            }

            with(ObjectAnimator.ofFloat(
                binding.sdIcon,
                View.TRANSLATION_Y,
                *if (isExpand) floatArrayOf(0f, 5.toPx()) else floatArrayOf(5.toPx(), 0f)
            )) {
                animators.add(this)
            }

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animators)
            animatorSet.duration = 200
            animatorSet.interpolator = AccelerateDecelerateInterpolator()

            // Applies the final typeface and exact colors once the set ends. On Android, cancel()
            // also triggers onAnimationEnd, so an interrupted set still settles the style.
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (itemView.tag as? SubTabItemData.SubTabColorItemData)?.let {
                        updateTextStyle(it)
                    }
                }
            })

            return animatorSet
        }

        /**
         * This is false when the tag is missing or is not a tab item.
         */
        override val isSelected: Boolean
            get() = (itemView.tag as? SubTabItemData.SubTabColorItemData)?.isSelected == true

        /**
         * The style follows the holder's isSelected from the tag, not the passed data's flag, and
         * sets bold with the selected color or normal with the default color.
         */
        private fun updateTextStyle(data: SubTabItemData.SubTabColorItemData) {
            with(binding.tvTitle01) {
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(if (isSelected) data.selectedTxtColor else data.defaultTxtColor)
            }

            with(binding.tvTitle02) {
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(if (isSelected) data.selectedTxtColor else data.defaultTxtColor)
            }
        }


        fun setData(data: SubTabItemData.SubTabColorItemData) {
            // The whole rebind, including image load, colors and the snap animation, is skipped
            // when itemView.isChanged(data) returns false.
            if (itemView.isChanged(data)) {
                with(binding) {
                    FrescoImageLoader.loadImage(
                        ImageLoadTag(SubTabViewHolder::class.java, "TSubTab02ItemAdapter"),
                        700,
                        sdIcon,
                        data.origin.imgFileNm ?: "",
                        null
                    )

                    tvTitle01.text = data.origin.maiTitleNm1
                    tvTitle02.text = data.origin.maiTitleNm2

                    (ivBackView.drawable as? LayerDrawable)?.apply {
                        val bgColorItem = ViewIds.item_bg_color
                        val bgSelectedItemCbgColorItem = ViewIds.item_selected_bg_color
                        setId(0, bgColorItem)
                        setId(1, bgSelectedItemCbgColorItem)

                        setDrawableByLayerId(
                            bgColorItem,
                            getTintMutate(itemView.context, DrawableIds.shape_template_img_ctg_bg,
                                data.defaultBgColor
                            )
                        )
                        setDrawableByLayerId(
                            bgSelectedItemCbgColorItem,
                            getTintMutate(itemView.context, DrawableIds.shape_template_img_ctg_bg,
                                data.selectedBgColor
                            )
                        )

                        // The selected layer starts fully transparent until the animation
                        // crossfades it in.
                        getDrawable(1).alpha = 0
                    }

                    updateTextStyle(data)
                    // Zero duration jumps straight to the end values of the chosen set, and its
                    // end listener applies the text style once more.
                    if (isSelected) {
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
}
