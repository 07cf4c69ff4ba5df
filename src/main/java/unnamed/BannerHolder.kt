/*
 * Binds a banner section row: a title, a button labelled with the link text, and a nested banner
 * list drawn by QuickGridBannerAdapter. Data arrives through onDataChanged, and the button reads
 * the bound model back from the item view's tag to open its link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BannerHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<BannerBinding, QuickGridBannerData>(
    BannerBinding.inflate(parent.getInflater(), parent, false), property
) {

    private val bannerAdapter = QuickGridBannerAdapter(property.bridgeCallback)

    init {
        binding.rvBanner.apply {
            // Two dividers with the same colour, each one dp thick, that differ only in the second
            // argument.
            addItemDecoration(ColorDividerItemDecoration("#f5f5f5", 0, DisplayUtils.dpToPx(context, 1)))
            addItemDecoration(ColorDividerItemDecoration("#f5f5f5", 1, DisplayUtils.dpToPx(context, 1)))
            adapter = bannerAdapter
        }
        binding.btnAll.setOnClickListener { view: View ->
            onAllButtonClick(this, view)
        }
    }

    override fun onDataChanged(data: QuickGridBannerData, position: Int) {
        binding.apply {
            tvTitle.text = data.titleTxt
            btnAll.text = data.linkTitleTxt
        }
        // The adapter is created once per holder, and each bind only swaps its banner list.
        bannerAdapter.setData(data.bannerList)
    }

    companion object {

        /**
         * Does nothing unless itemView.tag holds a QuickGridBannerData; otherwise it loads that
         * model's linkUrl through WebLauncher.
         */
        private fun onAllButtonClick(holder: BannerHolder, view: View) {
            (holder.itemView.tag as? QuickGridBannerData)?.apply {
                WebLauncher.get().loadUrl(linkUrl)
            }
        }

    }

}
