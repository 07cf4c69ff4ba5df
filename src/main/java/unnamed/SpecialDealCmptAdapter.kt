/*
 * Adapts a list of deal items to a RecyclerView and adds one trailing "more" row. Every row but
 * the last has view type 0 and shows a deal image with an adult overlay; the last row has type 1
 * and no data is bound to it. Setting a new list replaces the reference and redraws all rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.DealCmptItem

class SpecialDealCmptAdapter : RecyclerView.Adapter<BaseAdViewHolder>() {
    var items = arrayListOf<DealCmptItem>()

    override fun getItemCount(): Int {
        // The extra row is only counted when there are items, so an empty list shows nothing; 2
        // items give 3 rows, while 5 items give 6, capped to 4.
        val count = if (items.size > 0) items.size + 1 else items.size
        return count.coerceAtMost(4)
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 depends only on position, so with the cap the last row stays the "more" row even
        // when more items exist.
        return if (position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    /**
     * The list is kept by reference, not copied, so later changes by the caller reach the adapter.
     */
    fun setDataList(dataList: ArrayList<DealCmptItem>) {
        items = dataList

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseAdViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Type 1 rows get nothing bound, so items is never read at the extra row's position.
            0 -> (holder as DealCmptViewHolder).setData(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_unit_special_deal_cmpt,
                    parent,
                    false
                )
            DealCmptViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutIds.unit_view_special_deal_cmpt_more,
                parent,
                false
            )
            RootViewHolder(view)
        }
    }

    class DealCmptViewHolder(rootView: View) : BaseAdViewHolder(rootView) {
        private val sdImage = rootView.findViewById<SimpleDraweeView>(ViewIds2.sdImage)

        fun setData(data: DealCmptItem) {
            // The base image loads first; the adult overlay is then chosen from the same item and
            // drawn over it.
            FrescoImageLoader.loadImage(ImageLoadTag(DealCmptViewHolder::class.java, "PUSpecialDealCmptAdapter"), 101, sdImage, data.imgPath, null)

            val cmptAdultDrawableType = getCmptAdultDrawableType(data)
            FrescoImageLoader.loadOverlayImage(
                sdImage,
                getAdultDrawable(
                    sdImage.context,
                    cmptAdultDrawableType
                )
            )
        }
    }
}
