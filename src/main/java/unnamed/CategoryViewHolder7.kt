/*
 * Shows one category name in a list row, with a tinted right chevron on every row except the last.
 * A tap reads the CategoryUiData stored in the item view's tag, sends a click tracking event with
 * the category name and the unit index from logData, then opens the category's link URL.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat

internal class CategoryViewHolder7(
    parent: ViewGroup,
    property: HolderProperty,
) : HandleViewHolder<PdViewCategoryBinding, CategoryUiData, ReviewActionListener, ReviewStateProvider>(
    PdViewCategoryBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // Set once when the holder is created; the data is read from the tag at click time.
        vBinding.tvCtgNm.setOnClickListener { onCategoryClicked(this, it) }
    }

    override fun onDataChanged(data: CategoryUiData, position: Int) {
        vBinding.tvCtgNm.text = data.categoryName

        // A last item clears all compound drawables, so a recycled row loses any chevron it showed
        // before.
        when (data.isLastItem) {
            true -> {
                vBinding.tvCtgNm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                vBinding.tvCtgNm.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    getTintMutate(
                        vBinding.tvCtgNm.context,
                        DrawableIds.svg_chevron_right_small,
                        ResourcesCompat.getColor(vBinding.tvCtgNm.resources, ColorRes.color_222222, null)
                    ),
                    null
                )
            }
        }
    }

    companion object {
        private fun onCategoryClicked(holder: CategoryViewHolder7, view: View) {
            // If the tag holds no CategoryUiData, the click is ignored and nothing is logged or
            // opened.
            val clicked = holder.itemView.tag as? CategoryUiData ?: return
            holder.sendReactingNew(
                "t00054",
                "카테고리_클릭",
                "",
                TrackingParams(
                    TrackingParams.UnitInfo("disp_ctg", "", holder.logData?.tarea_dtl_info?.unit_inx)
                ),
                LogParam("text", clicked.categoryName)
            )

            WebLauncher.get().loadUrl(clicked.linkUrl)
        }
    }
}
