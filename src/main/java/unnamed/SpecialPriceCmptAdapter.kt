/*
 * Shows up to three special-price deals followed by one final more row. The last position is type
 * 1 and gets a plain holder from the more layout. Every earlier position is type 0 and binds a
 * deal image with an adult overlay.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.DealCmptItem

class SpecialPriceCmptAdapter: RecyclerView.Adapter<BaseAdViewHolder>() {
    private var dealItems = ArrayList<DealCmptItem>()

    override fun getItemCount(): Int {
        // One extra slot for the more row, capped at 4. For example, five deals give 4 rows, three
        // deal rows plus more, and an empty list gives only the more row.
        return (dealItems.size + 1).coerceAtMost(4)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the more row, whatever the deal count.
        return if(position != itemCount - 1) 0 else 1
    }

    fun setDataList(dealItems: ArrayList<DealCmptItem>) {
        // The caller's list is kept by reference, not copied.
        this.dealItems = dealItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseAdViewHolder, position: Int) {
        // Type 0 positions always fall below the deal count, since itemCount never exceeds
        // dealItems.size + 1.
        if(getItemViewType(position) == 0) (holder as SpecialPriceCmptViewHolder).setData(dealItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdViewHolder {
        return if(viewType == 0) SpecialPriceCmptViewHolder(LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_unit_special_price_cmpt,
            parent,false))
        else RootViewHolder(LayoutInflater.from(parent.context).inflate(
            LayoutIds.item_unit_special_price_cmpt_more,
            parent,false))
    }

    class SpecialPriceCmptViewHolder(rootView: View): BaseAdViewHolder(rootView) {
        private val imageView: SimpleDraweeView = rootView.findViewById(ViewIds2.sdImage)

        fun setData(data: DealCmptItem) {
            //이미지 로드
            FrescoImageLoader.loadImage(ImageLoadTag(SpecialPriceCmptViewHolder::class.java, "TSpecialPriceCmptAdapter"), 101, imageView, data.imgPath, null)

            //성인인증
            val adultType = getCmptAdultDrawableType(data)
            // The overlay reuses the image's rounding settings so its corners match the image.
            val drawable = getAdultDrawable(imageView.context, adultType, imageView.hierarchy.roundingParams)
            FrescoImageLoader.loadOverlayImage(imageView, drawable)
        }
    }
}
