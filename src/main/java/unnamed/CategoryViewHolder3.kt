/*
 * Binds a category row whose image gets 16dp rounded corners, coloring the name text from the
 * item's color code. A click is dropped if the double-click guard catches it. Otherwise the click
 * sends a reacting log built from the item and then opens the item's linkUrl when it has one.
 */
package unnamed

import android.view.View

import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication
import com.minolio.base.domain.entity.CtgList

class CategoryViewHolder3(view: View, val displayMall: DisplayMall) : ViewBindingHolder2<CategoryItemBinding>(view) {
    init {
        binding.iv.setRoundCorner(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), 16f))
    }

    override fun bindData(data: Any) {
        super.bindData(data)

        if(data is CtgList) {
            // toColorIntSafe is given the gray600 resource color as its fallback for this text
            // color.
            StringUtils4.toColorIntSafe(data.textColorCdVal, ContextCompat.getColor(itemView.context, R.color.gray600)).run {
                binding.tvName.setTextColor(this)
            }
        }
    }

    fun onCategoryItemClicked(view: View, item: CtgList) {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        sendCategoryLog(item)
        if (item.linkUrl != null) {
            WebLauncher.get().loadUrl(item.linkUrl)
        }
    }

    fun sendCategoryLog(data: CtgList) {
        // Without logData nothing is logged.
        logData?.let { logData ->
            logData.tarea_dtl_info?.let {
                // The unit id and type both prefer dispCtgId over banrId, and both become null
                // when neither is set.
                it.unit_id = if (!data.dispCtgId.isNullOrEmpty()) { data.dispCtgId } else if (!data.banrId.isNullOrEmpty()) { data.banrId } else { null }
                it.unit_type = if (!data.dispCtgId.isNullOrEmpty()) { "disp_ctg" } else if (!data.banrId.isNullOrEmpty()) { "banr" } else { null }
            }

            // The log code uses the same dispCtgId-then-banrId priority as the unit fields above.
            ReactingLogger.sendReacting(
                when {
                    !data.dispCtgId.isNullOrEmpty() -> "t00081"
                    !data.banrId.isNullOrEmpty() -> "t00001"
                    else -> ""
                },
                logData
            )
        }
    }
}
