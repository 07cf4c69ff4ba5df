/*
 * Shows one category entry: a two-column flex list of child items, an optional rounded image, and
 * text and arrow colors and vertical margins taken from the entry's view type. The child adapter
 * is built once, and in init it receives the bridgeCallback held at construction. bindData
 * refreshes the log data, styles the views and loads or hides the image. A click sends a reacting
 * log tagged by view type and then opens the category link.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.fv.FlexLayoutManager

class CategoryViewHolder2(
    view: View,
    val displayMall: DisplayMall,
    var bridgeCallback: BridgeCallback?
) : ViewBindingHolder2<ItemCategoryBinding>(view) {

    var reactingLogData: ReactingLogData? = null
    /**
     * Starts with an empty list and a null third argument and is reused across bindings.
     */
    private val adapter = CategoryListAdapter(ArrayList(), displayMall, null)

    init {
        binding.childRv.apply {
            layoutManager = FlexLayoutManager().apply {
                columnCount = 2
                verticalGap = DisplayUtils.dpToPx(context, 8)
                horizontalGap = DisplayUtils.dpToPx(context, 6)
            }

            // The label is required because inside this apply on the RecyclerView, a bare adapter
            // would mean the RecyclerView's own property.
            adapter = this@CategoryViewHolder2.adapter.apply {
                bridgeCallback = this@CategoryViewHolder2.bridgeCallback
            }
        }

        binding.iv.setRoundCorner(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), 16f))
    }

    override fun bindData(data: Any) {
        // Read before super.bindData and before the type check, so it is refreshed for any data.
        reactingLogData = getLogData()

        super.bindData(data)
        // For other data types the holder returns here, keeping the margins, colors and image from
        // its previous binding.
        val categoryListingData = data as? CategoryListingData ?: return

        val cl = binding.cl
        applyMargins(cl, categoryListingData.viewType)
        applyTextColor(categoryListingData.viewType.colorText)
        // The image is hidden when there is no file name, so a recycled holder does not keep
        // showing an earlier image.
        if (!categoryListingData.ctgList.imgFileNm.isNullOrEmpty()) {
            binding.iv.visibility = View.VISIBLE
            ImageBindingAdapter2.loadGlide(binding.iv, categoryListingData.ctgList)
        } else {
            binding.iv.visibility = View.GONE
        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException on strings it cannot parse, for example
     * "red1". The catch then leaves both views with their current colors. A value such as
     * "#FF0000" tints both the text and the arrow.
     */
    private fun applyTextColor(textColor: String?) {
        try {
            if (!textColor.isNullOrEmpty()) {
                binding.tv.setTextColor(Color.parseColor(textColor))
                binding.ivArrow.setColorFilter(Color.parseColor(textColor))
            } else {
                binding.tv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.gray900))
                binding.ivArrow.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray600
                    )
                )
            }
        } catch (e: Exception) {
            // 잘못된 색상 값은 무시
        }
    }

    /**
     * Nothing changes when the layout params are not MarginLayoutParams.
     */
    private fun applyMargins(target: ViewGroup, viewType: BaseItem) {
        val marginParams = target.layoutParams as? ViewGroup.MarginLayoutParams
        marginParams?.let {
            it.topMargin = DisplayUtils.dpToPx(target.context, viewType.topMarginDp)
            it.bottomMargin = DisplayUtils.dpToPx(target.context, viewType.bottomMarginDp)
        }
    }

    fun onCategoryItemClicked(view: View, categoryListingData: CategoryListingData){
        // When checkDoubleClick returns true, nothing is logged or opened.
        if (DoubleClickGuard.checkDoubleClick()) return
        val ctgList = categoryListingData.ctgList

        getLogData()?.apply {
            // ColorTextItem entries use the first tag and every other view type uses the second.
            val logTag = if(categoryListingData.viewType is BaseItem.ColorTextItem) "t00081" else "t00144"
            tarea_dtl_info?.unit_id = categoryListingData.dispCtgId
            ReactingLogger.sendReacting(logTag, this)
        }
        // A null linkUrl opens nothing, but the log has already been sent.
        ctgList.linkUrl?.let { WebLauncher.get().loadUrl(it) }

    }
}
