/*
 * Binds the price block of a product detail screen from DetailUiState on each data change. It
 * covers brand, mall name, item name, first sell price, coupon badge, sell and display prices, and
 * unit price. onDataChanged calls the bind methods in order. The brand, first-price and
 * sell/display bind methods hide their views when the input is null or empty, so a rebind with
 * less data clears what an earlier item showed. The display price is drawn struck through.
 */
package unnamed

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.info.FstSellprcInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDBrand
import com.minolio.feature.product.detail.data.entity.detail.base.PDItemInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice

/**
 * 가격 정보
 */
class PriceInfoViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<PriceInfoBinding, DetailUiState, ReviewActionListener, ReviewStateProvider>(
        PriceInfoBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /**
     * OR adds strike-through while keeping the existing paint flags. Since the flag persists
     * across rebinds, setting it once at creation is enough.
     */
    init {
        // 취소선
        binding.tvDispPrc.setPaintFlags(binding.tvDispPrc.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    override fun onDataChanged(data: DetailUiState, position: Int) {
        // 1. 브랜드, 몰명, 아이템명
        bindBrand(data.pdInfo.item.brand)
        // The site number decides whether the mall name is shown at all; see bindSite.
        bindSite(data.pdInfo.item.siteNo, data.pdInfo.item.siteNm)
        binding.tvItemNm.setText(data.pdInfo.item.itemNm)

        // 2. 최초 판매가
        bindFirstSellPrice(data.pdInfo?.itemInfo)

        // 3. 쿠폰 배지
        binding.tvBadgeCoupon.setTextWithVisibility(data.discountRate)

        // 4. 판매가/표시가
        val spl: String = data.sellPrc ?: ""
        val dsp: String = data.dispPrc ?: ""
        // Yields null when either pdInfo or its item is null, so bindSellPrice then keeps the
        // plain won suffix and passes null for the unit price.
        val price: PDPrice? = if (data.pdInfo != null && data.pdInfo!!.item != null) data.pdInfo!!.item.price else null
        bindSellPrice(spl, dsp, price)
    }

    fun bindBrand(brand: PDBrand?) {
        // TextUtils.isEmpty is true for both null and "", so a brand with no name hides the whole
        // brand group.
        if (brand != null && !TextUtils.isEmpty(brand.brandNm)) {
            binding.grBrand.setVisibility(View.VISIBLE)

            // The brand object is stored as the name view's tag, alongside its text.
            binding.tvBrandNm.setTag(brand)
            binding.tvBrandNm.setText(brand.brandNm)
        } else {
            binding.grBrand.setVisibility(View.GONE)
        }
    }

    fun bindFirstSellPrice(pdItemInfo: PDItemInfo?) {
        if (pdItemInfo == null) {
            binding.flFstSellprcInfo.setVisibility(View.GONE)
            return
        }

        val fst: FstSellprcInfo? = pdItemInfo.fstSellprcInfo
        // A missing info object or an empty first price hides the block, just as a null item info
        // does above.
        if (fst == null || TextUtils.isEmpty(fst.fstSellprc)) {
            binding.flFstSellprcInfo.setVisibility(View.GONE)
            return
        }

        val title: String? = fst.title
        binding.flFstSellprcInfo.setVisibility(View.VISIBLE)
        binding.tvFstSellprcTitle.setText(title)
        // The first price is formatted by StringUtils4.toCommaFormat, which receives the won
        // string as its unit.
        binding.tvFstSellprc.setText(
            StringUtils4.toCommaFormat(fst.fstSellprc, itemView.getContext().getString(R.string.won))
        )
    }

    fun bindSellPrice(sellPrc: String?, dispPrc: String?, price: PDPrice?) {
        // Both the prefix and the suffix are reset on every bind. Without this, a reused holder
        // would keep the "~" suffix from an earlier item.
        binding.tvSellPrcPrefix.setVisibility(View.GONE)
        binding.tvSellPrcSub.setText(itemView.getContext().getString(R.string.won))

        if (TextUtils.isEmpty(sellPrc)) {
            binding.gSellPrc.setVisibility(View.GONE)
        } else {
            binding.gSellPrc.setVisibility(View.VISIBLE)
            binding.tvSellPrc.setText(sellPrc)
        }

        if (TextUtils.isEmpty(dispPrc)) {
            binding.gDispPrc.setVisibility(View.GONE)
        } else {
            binding.gDispPrc.setVisibility(View.VISIBLE)
            binding.tvDispPrc.setText(dispPrc)
        }

        // Only when uitemSamePrcYn is "N" does the suffix become the won string followed by "~". A
        // null price or any other value keeps the plain suffix set above.
        if (TextUtils.equals("N", (if (price != null) price.uitemSamePrcYn else null))) {
            binding.tvSellPrcSub.setText(
                itemView.getContext().getString(R.string.won) + "~"
            )
        }

        binding.tvPriceInfo.setTextWithVisibility(if (price != null) price.sellUnitPrc else null)
    }

    fun bindSite(siteNo: String?, siteNm: String?) {
        // Site number "7009" hides the mall name whatever siteNm holds. Any other number shows
        // siteNm through setTextWithVisibility.
        if (TextUtils.equals("7009", siteNo)) {
            binding.tvMall.setVisibility(View.GONE)
        } else {
            binding.tvMall.setTextWithVisibility(siteNm)
        }
    }
}
