/*
 * Shows six fixed rows describing one product: four benefit groups, a row of flag labels and the
 * item id. setData stores the product and redraws every row. onBindViewHolder picks each row's
 * text and tint by position and falls back to placeholder text when a benefit group formats to
 * empty. Tapping any row copies the stored item id to the clipboard.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BenefitUnit

class ProductBenefitAdapter : RecyclerView.Adapter<ProductBenefitAdapter.ProductBenefitViewHolder>() {
    var item: ProductItemUiData? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(productUnit: ProductItemUiData) {
        item = productUnit
        notifyDataSetChanged()
    }

    /**
     * Nothing is bound when item or its itemUnit is null, so a reused row keeps its earlier text
     * and color.
     */
    override fun onBindViewHolder(holder: ProductBenefitViewHolder, position: Int) {
        item?.itemUnit?.let {
            var strBenefit: String?
            when(position) {
                0 -> {
                    strBenefit = formatBenefits(it.benefitGrp1)
                    holder.bindData(if (TextUtils.isEmpty(strBenefit)) "그룹1정보없음" else strBenefit)
                    holder.setBackground("#b3fa7f2c")
                }
                1 -> {
                    strBenefit = formatBenefits(it.benefitGrp2)
                    holder.bindData(if (TextUtils.isEmpty(strBenefit)) "배송 정보 없음" else strBenefit)
                    holder.setBackground("#b367c4de")
                }
                2 -> {
                    strBenefit = formatBenefits(it.benefitGrp3)
                    holder.bindData(if (TextUtils.isEmpty(strBenefit)) "혜택 정보 없음" else strBenefit)
                    holder.setBackground("#b3008040")
                }
                3 -> {
                    strBenefit = formatBenefits(it.benefitGrp4)
                    holder.setBackground("#b37f83ff")
                    holder.bindData(if (TextUtils.isEmpty(strBenefit)) "상품타입 정보 없음" else strBenefit)
                }
                // Flag labels are appended with no separator: both flags set gives the two labels
                // run together, and neither gives an empty row.
                4 -> {
                    var strInfo = ""
                    if ("Y" == it.tildeDispYn) {
                        strInfo += "옵션 다가"
                    }
                    if ("Y" == it.itemOrdQty) {
                        strInfo += "딜상품"
                    }
                    holder.setBackground("#b3b239e4")
                    holder.bindData(strInfo)
                }
                // Row 5 sets no background, and a null itemId leaves the row unbound.
                5 -> {
                    it.itemId?.let { itemId ->
                        holder.bindData(itemId)
                    }
                }
            }
        }
    }

    /**
     * Fixed at 6 to match positions 0 to 5 in onBindViewHolder, even before setData has supplied
     * an item.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * Appends each benefit as type:txt with no separator between entries. For example, entries (A,
     * x) and (B, y) give A:xB:y. A null or empty list gives an empty string, which
     * onBindViewHolder replaces with placeholder text.
     */
    fun formatBenefits(benefitGrp: ArrayList<BenefitUnit>?): String {
        var sbInfo = ""
        if (null == benefitGrp) return sbInfo
        for (k in benefitGrp.indices) {
            val benefit = benefitGrp[k]
            sbInfo += benefit.type + ":" + benefit.txt
        }
        return sbInfo
    }

    inner class ProductBenefitViewHolder(layout: Int, val parent: ViewGroup) : ViewBindingHolder2<ProductBenefitInfoItemBinding>(layout, parent) {
        init {
            // The item id is read from the adapter when the row is tapped, not when it is bound,
            // so every row copies the same current id.
            itemView.setOnClickListener { v ->
                copyItemId(this@ProductBenefitAdapter, v)
            }
        }

        private fun copyItemId(adapter: ProductBenefitAdapter, v: View) {
            adapter.item?.itemId?.let { itemId ->
                ClipboardUtils.setClipBoardCopy(SsgApplication.getContext(), itemId)
            }
        }

        /**
         * Only String data changes the text; any other type reaches only the base class.
         */
        override fun bindData(data: Any) {
            super.bindData(data)
            if (data is String) {
                binding.tvInfo.text = data
            }
        }

        /**
         * Expects a string that Color.parseColor accepts, such as the #AARRGGBB literals above; an
         * unparseable value makes parseColor throw IllegalArgumentException.
         */
        fun setBackground(color: String) {
            binding.clInfo.setBackgroundColor(Color.parseColor(color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBenefitViewHolder {
        return ProductBenefitViewHolder(LayoutIds.product_benefit_info_item, parent)
    }
}
