/*
 * Binds a Brand item to two text views: the brand name with a "# " prefix, and the brand content
 * text. Each view is hidden when its value is empty.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Brand

class BrandViewHolder(parent: ViewGroup,
                      property: AbstractReactingViewHolder.HolderProperty): HandleViewHolder<BrandCnttBinding, Brand, ReviewActionListener, ReviewStateProvider>(
                        BrandCnttBinding.inflate(parent.getInflater(), parent, false), property) {


    override fun onDataChanged(brand: Brand, position: Int) {
        val binding = this.binding
        val brandNm = brand.brandNm
        val cntt = brand.cntt
        // TextUtils.isEmpty treats null and "" alike, so a missing name hides the view. Both
        // branches set visibility, so a view hidden by an earlier bind is shown again.
        if (TextUtils.isEmpty(brandNm)) {
            binding.tvBrandNm.visibility = View.GONE
        } else {
            binding.tvBrandNm.visibility = View.VISIBLE
            binding.tvBrandNm.text = String.format("# %s", brandNm)
        }
        if (TextUtils.isEmpty(cntt)) {
            binding.tvBrandCntt.visibility = View.GONE
        } else {
            binding.tvBrandCntt.visibility = View.VISIBLE
            binding.tvBrandCntt.text =  cntt
        }
    }
}
