/*
 * Binds an ad product unit: the title, an optional ad badge, and either a swipe or a list product
 * view, chosen by the unit type. Both product views are set up once, with the bridge callback and
 * video listener. Video errors and completions go to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

internal class ProductListUnitViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty)
    : HandleViewHolder<ProductListUnitBinding, ProdAdUiData, ReviewActionListener, ReviewStateProvider>(
    ProductListUnitBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        binding.pvList.initView(property.bridgeCallback, property.videoListener)
        binding.pvSwipe.initView(property.bridgeCallback, property.videoListener)
    }

    override fun onDataChanged(data: ProdAdUiData, position: Int) {
        binding.tvMainTitle.text = data.mainTitle ?: ""


        // The badge is hidden first so that a recycled holder doesn't keep it from an earlier ad
        // item.
        binding.ivAd.visibility = View.GONE

        // Only the exact value "Y" shows the badge and sets its description text.
        if (data.advertArea == "Y") {
            binding.ivAd.visibility = View.VISIBLE
            binding.ivAd.setData(itemView.context.getString(R.string.common_ad_unit_description))
        }

        // Both product views are hidden before one is shown, so a null unit leaves neither
        // visible. Any unitType other than swipe uses the list view.
        if ("swipe" == data.unitType) { // 스와이프
            binding.pvList.visibility = View.GONE
            binding.pvSwipe.visibility = View.GONE
            data.swipeProductUnit?.let { swipeProductUnit ->
                binding.pvSwipe.visibility = View.VISIBLE
                binding.pvSwipe.setData(swipeProductUnit)
            }
        } else {
            binding.pvList.visibility = View.GONE
            binding.pvSwipe.visibility = View.GONE
            data.listProductUnit?.let { listProductUnit ->
                binding.pvList.visibility = View.VISIBLE
                binding.pvList.setData(listProductUnit)
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
