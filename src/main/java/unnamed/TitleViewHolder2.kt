/*
 * Binds a title row: the main title and subtitle, their colours and alignment, and a right area
 * whose variant decides between a view-all link, an ad icon and the barrier margin. setData does
 * this only when itemView.isChanged reports new data. The view-all click reads a TitleUiData from
 * itemView.tag and does nothing if the tag holds anything else.
 */
package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

class TitleViewHolder2(val binding: TitleUnitBinding) : BaseAdViewHolder(binding.root) {
    constructor(view: View) : this(TitleUnitBinding.bind(view))

    init {
        binding.tvViewAll.setOnClickListener {
            onViewAllClick(this, it)
        }
    }

    private fun onViewAllClick(holder: TitleViewHolder2, it: View?) {
        // Only a ViewAllIcon right area sends the event and opens its linkUrl; other variants
        // ignore the click.
        if (holder.itemView.tag is TitleUiData) {
            val data = holder.itemView.tag as TitleUiData
            (data.rightAreaOptions as? ViewAllAction.ViewAllIcon)?.let { action ->
                holder.sendReactingOld("전체보기_클릭")
                WebLauncher.get().loadUrl(action.linkUrl)
            }
        }
    }

    private fun @receiver:DimenRes Int.getDimenPixelOffset() = binding.root.resources.getDimensionPixelOffset(this)

    private fun setBarrierMargin(pixel: Int) {
        binding.barrier.setMargin(pixel)
    }

    /**
     * The empty and icon variants share the right margin, while the loading variant uses the
     * negated horizontal unit margin, so 16px becomes -16.
     */
    private fun applyBarrierMargin(data: TitleUiData) {
        when (data.rightAreaOptions) {
            is ViewAllAction.ViewAllEmpty -> setBarrierMargin(R.dimen.template_title_unit_barrier_margin_right.getDimenPixelOffset())
            is ViewAllAction.ViewAllIcon -> setBarrierMargin(R.dimen.template_title_unit_barrier_margin_right.getDimenPixelOffset())
            is ViewAllAction.ViewAllLoading -> {
                val negVal = -(R.dimen.template_horizontal_unit_margin.getDimenPixelOffset())
                setBarrierMargin(negVal)
            }
        }

    }

    private fun bindAdIcon(data: TitleUiData) {
        binding.ivAd.apply {
            // The ad label shows only for the empty right area, so it never appears together with
            // the view-all link.
            visibility = if (data.rightAreaOptions is ViewAllAction.ViewAllEmpty) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The text is set only after visibility is decided, so a hidden icon skips the string
            // lookup.
            if (isVisible) binding.ivAd.setData(this.context.getString(R.string.t_title_unit_advertise_text))
        }
    }

    private fun bindViewAll(data: TitleUiData) = with(binding.tvViewAll) {
        if (data.rightAreaOptions is ViewAllAction.ViewAllIcon) {
            visibility = View.VISIBLE
            text = context.getText(R.string.all_show)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getTintMutate(context, R.drawable.svg_chevron_right_small,
                    ResourcesCompat.getColor(context.resources, R.color.color_969696, null)
                ),
                null
            )
        } else {
            visibility = View.GONE
        }
    }

    fun setData(data: TitleUiData) {
        if (itemView.isChanged(data)) {
            BindingAdapters.asyncText(binding.tvMainTitle, data.mainTitle, true)
            BindingAdapters.asyncText(binding.tvSubTitle, data.subTitle, true)
            // Each colour code is converted with its own fixed fallback colour.
            binding.tvMainTitle.setTextColor(data.mainTitleColorCd.toColorIntSafe(Color.parseColor("#222222")))
            binding.tvSubTitle.setTextColor(data.subTitleColorCd.toColorIntSafe(Color.parseColor("#666666")))
            val gravity = if (data.useCenterAlign) {
                Gravity.CENTER
            } else {
                Gravity.LEFT
            }
            binding.tvMainTitle.gravity = gravity
            binding.tvSubTitle.gravity = gravity
            // bindViewAll and bindAdIcon set visibility in both branches, so a recycled holder
            // never keeps a stale link or ad icon.
            bindViewAll(data)
            bindAdIcon(data)
            applyBarrierMargin(data)
        }
    }
}
