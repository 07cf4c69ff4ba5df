/*
 * Renders a list row that shows a text button and, when tapped, opens a web view layer for the
 * row's search keyword. The label comes from the bound data, but the click handler reads the data
 * again from itemView.tag. The video callbacks only forward to VideoEventHelper with this holder.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment

/**
 * 내가 찾는 상품
 *
 */
class SearchProductViewHolder(
    parent: ViewGroup,
    viewProperty: ViewProperty
) : BaseDataViewHolder<SearchProductRequestBinding, ItemRequestUiData>(
    SearchProductRequestBinding.inflate(parent.getInflater(), parent, false), viewProperty
) {

    /**
     * Updates only the button text; the click path depends on itemView.tag, not on this argument.
     */
    override fun onDataChanged(data: ItemRequestUiData, position: Int) {
        binding.gcButtonTxt.text = data.dispTxt
    }

    init {
        // Registered once per holder, so the same listener serves every item this holder is later
        // bound to.
        binding.flButton.setOnClickListener {
            openSearchLayer(this, viewProperty, it)
        }
    }

    public override fun onVideoCompleted(w9c: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, w9c)
    }

    public override fun onErrorVideo(w9c: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, w9c)
    }

    companion object {
        fun openSearchLayer(viewHolder: SearchProductViewHolder, viewProperty: ViewProperty, view: View) {
            // If the tag is missing or is another type, the cast yields null and the tap does
            // nothing, with no event and no layer.
            val data = viewHolder.itemView.tag as? ItemRequestUiData
            if (data != null) {
                // The tracking event is sent before the bundle is built, so it is recorded even if
                // opening the layer later fails.
                viewHolder.sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "상품요청"))
                val bundle = Bundle()
                DisplayMallBundles.putDisplayMall(bundle, viewProperty.bridgeCallback.displayMall)
                // The URL pairs the row's search keyword with the site number of the current
                // display mall. That same mall is stored in the bundle on the line above.
                val url = WishUrlBuilder.getWishProductUrl(data.srchKeyword, viewProperty.bridgeCallback.displayMall.siteNo)
                bundle.putString("url", url)
                bundle.putString("title", SsgApplication.getContext().getString(R.string.search_layer_product_title))
                bundle.putBoolean("zoomAble", true)
                // The layer is added through the application-wide activity context, not through
                // this view's context.
                ScreenStack.addLayerScreen(SsgApplication.sActivityContext, WebViewLayerFragment.newInstance(bundle, 0, null))
            }
        }
    }
}
