/*
 * Shows a product list as a grid inside one item, with the cards bound by ProductCardAdapter2. The
 * grid has 6 columns when isUniversal() is true and 3 otherwise. That column count is set at
 * creation, again on every configuration change the root layout reports, and again on every data
 * change.
 */
package unnamed

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureFrameLayout
import kotlin.math.roundToInt

class SwipeProductViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<TripleImgItemInnerBinding, TEmTripleImgItemContentUiData>(
        TripleImgItemInnerBinding.inflate(parent.getInflater(), parent, false), property
    ),
    ConfigureFrameLayout.OnConfigurationChangedListener {

    private val productAdapter: ProductCardAdapter2 = ProductCardAdapter2(property.bridgeCallback)

    init {
        // Registers this holder so that the root layout forwards configuration changes to
        // onConfigurationChanged.
        vBinding.root.setCallback(this)
        with(vBinding.rvProduct) {
            this.isNestedScrollingEnabled = false
            this.addItemDecoration(GridSpacingItemDecoration(10.toPx().roundToInt(), 10.toPx().roundToInt(), 0))
            layoutManager = GridLayoutManager(rootView.context, if (isUniversal()) 6 else 3)
            adapter = productAdapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        (vBinding.rvProduct.layoutManager as? GridLayoutManager)?.spanCount =
            if (isUniversal()) 6 else 3
        // Forces the item decorations to be laid out again for the new span count.
        vBinding.rvProduct.invalidateItemDecorations()
    }

    override fun onDataChanged(data: TEmTripleImgItemContentUiData, position: Int) {
        vBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // -1 is MATCH_PARENT for swipe items and -2 is WRAP_CONTENT for the rest.
            this.height = if (data.isSwipe) -1 else -2
        }

        (vBinding.rvProduct.layoutManager as? GridLayoutManager)?.spanCount =
            if (isUniversal()) 6 else 3

        productAdapter.setData(data.productList, data.isViewOnly3, logData)
    }

}
