/*
 * Binds ShoppingBagUiData to a shopping bag row: a title, an HTML word-broken description, an
 * optional rounded thumbnail and an optional info icon. Tapping the thumbnail logs an event and
 * opens a full-screen media viewer for that single image. Tapping the icon logs an event and opens
 * the item's layerUrl in a web layer. Both click handlers read the row data from itemView.tag and
 * do nothing when the tag is not ShoppingBagUiData.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

class ShoppingBagViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<ShoppingBagItemBinding, ShoppingBagUiData, ReviewActionListener, UiEvent>(
        ShoppingBagItemBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    init {
        // The corner radius of 4 is converted to pixels by DimensionUtils.toPx before it is
        // applied.
        vBinding.sdvImage.setRoundCorner(DimensionUtils.toPx(4))
        vBinding.sdvImage.setOnClickListener { onImageClick(property) }
        vBinding.ivIcon.setOnClickListener { onLayerClick() }
    }

    private fun onImageClick(property: AbstractReactingViewHolder.HolderProperty) {
        val data = itemView.tag as? ShoppingBagUiData ?: return
        sendReactingNew("t00060", LogParam("tarea_addt_val", data.title + "이미지"))
        // The viewer gets a one-item list starting at position 0, with a null imageUrl replaced by
        // an empty string, along with the thumbnail's current drawable.
        FragmentManagerUtils.addScreen(
            SsgApplication.sActivityContext, PDMediaFullScreenFragment.newInstance(
                property.bridgeCallback.displayMall, arrayListOf(
                    MediaItem(data.imageUrl ?: "", 0)
                ), vBinding.sdvImage.drawable.current, 0, false,
                object : PDMediaFullScreenFragment.OuterCallback {
                    override fun onEnterAnimStart() {}
                    // Returns the thumbnail for any position, since the list holds only one item.
                    override fun getBackView(position: Int): View {
                        return vBinding.sdvImage
                    }

                    override fun onPageSelected(position: Int) {}
                    override fun onDismiss() {}
                })
        )
    }

    private fun onLayerClick() {
        val data = itemView.tag as? ShoppingBagUiData ?: return
        sendReactingNew("t00020", LogParam("text", data.title + "안내"))
        // A null uiHandle passes a null browser listener instead of skipping the call.
        WebNavigator.get().loadUrlLayer(displayMall, data.layerUrl, uiHandle?.getBrowserEventListener())
    }

    override fun onDataChanged(data: ShoppingBagUiData, position: Int) {
        vBinding.tvTitle.text = data.title
        vBinding.tvDesc.text = wordBreakHtmlText(data.desc)
        // With no image URL the thumbnail is GONE, so onImageClick cannot fire for that row.
        if (!data.imageUrl.isNullOrEmpty()) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(ShoppingBagItemBinding::class.java, "ShoppingBagViewHolder"), 201,
                vBinding.sdvImage, data.imageUrl, null
            )
            vBinding.sdvImage.visibility = View.VISIBLE
        } else {
            vBinding.sdvImage.visibility = View.GONE
        }
        // The icon follows the same rule: it is shown, and can be tapped, only when layerUrl is
        // non-empty.
        vBinding.ivIcon.visibility = if (data.layerUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
