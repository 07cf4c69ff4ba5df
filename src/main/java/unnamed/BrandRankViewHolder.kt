/*
 * Binds one brand ranking row: rank, brand name, ranking view, an optional like button and an
 * arrow that shows whether the row is brand-only, collapsed or expanded. onDataChanged draws the
 * whole row, and onDataDuplicated refreshes only the like state. Click handlers do not keep data
 * of their own: they read the bound BrandRankExpandState back from itemView.tag and do nothing
 * when the tag is missing or of another type. Expanding and collapsing are passed to viewModel
 * with the list and indexInfo, while the holder flips isCollapse on the shared state object.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

class BrandRankViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<BrandRankSwipeItemBinding, BrandRankExpandState>(BrandRankSwipeItemBinding.inflate(parent.getInflater(), parent, false), property) {
    init {
        binding.tvNoProduct.visibility = View.GONE
        binding.btnLike.setOnClickListener { onLikeClick(property) }
        itemView.setOnClickListener { onItemClick() }
    }

    /**
     * Arrow angles are 90 for brand-only, 180 for collapsed and 0 for expanded, the same values
     * toggleExpand animates to. A rebind after a toggle therefore shows the same angle. The
     * empty-list notice appears only for an expandable row that is open and has nothing in
     * expandList.
     */
    override fun onDataChanged(data: BrandRankExpandState, position: Int) {
        if (data.isBrandOnly) {
            binding.ivArrow.rotation = 90f
        } else {
            binding.ivArrow.rotation = if (data.isCollapse) 180f else 0f
        }
        binding.tvNoProduct.visibility = if (!data.isBrandOnly && !data.isCollapse && data.expandList.isEmpty()) View.VISIBLE else View.GONE

        binding.tvRanking.text = data.origin.rank
        binding.tvBrandNm.text = data.origin.brandNm
        binding.vRanking.setData(data.rankingData)

        binding.btnLike.visibility = if (data.likeData != null) { View.VISIBLE } else{View.GONE}
        data.likeData?.run {
            updateLikeStatus(data.likeData, binding.btnLike)
        }

        AccessibilityUtils.setContentDescription(binding.tvRanking, String.format(itemView.context.getString(StringResourceIds.accessibility_unit_ranking_single), binding.tvRanking.text))
    }

    /**
     * Only the like button is refreshed here; text, arrow and notice stay as the last
     * onDataChanged left them.
     */
    override fun onDataDuplicated(data: BrandRankExpandState, position: Int) {
        data.likeData?.run {
            updateLikeStatus(data.likeData, binding.btnLike)
        }
    }

    /**
     * Branches on isCollapse before flipping it, so a collapsed row (isCollapse = true) takes the
     * expand branch and ends with isCollapse = false. If indexInfo or viewModel is null, no list
     * change is sent, but the arrow still turns and the flag still flips.
     */
    private fun toggleExpand(data: BrandRankExpandState) {
        if (data.isCollapse) {
            if (data.expandList.isNotEmpty()) {
                indexInfo?.let { index -> viewModel?.onExpand(data.expandList, index) }
            } else {
                binding.tvNoProduct.visibility = View.VISIBLE
            }
            binding.ivArrow.animate().rotation(0f).start()
        } else {
            if (data.expandList.isNotEmpty()) {
                indexInfo?.let { index -> viewModel?.onCollapse(data.expandList, index) }
            } else {
                binding.tvNoProduct.visibility = View.GONE
            }
            binding.ivArrow.animate().rotation(180f).start()
        }
        data.isCollapse = !data.isCollapse
    }

    /**
     * Only reacts when likeData is present, which matches the button being hidden in onDataChanged
     * when it is null. The tracking event is sent before the like action runs.
     */
    private fun onLikeClick(property: HolderProperty) {
        (itemView.tag as? BrandRankExpandState)?.run {
            if (this.likeData != null) {
                sendReactingNew(
                    "t00060",
                    "좋아요_클릭",
                    "",
                    TrackingParams(TrackingParams.UnitInfo("text", "", "")),
                    UnitTextInfo("brand", origin.brandId),
                    UnitTextInfo("tarea_addt_val", "좋아요")
                )
                onLikeClick(this.likeData, iReacting, property.bridgeCallback, binding.btnLike)
            }
        }
    }

    private fun onItemClick() {
        (itemView.tag as? BrandRankExpandState)?.run {
            // A brand-only row opens its linked URL instead of toggling; otherwise the row toggles
            // expansion.
            if (isBrandOnly) {
                sendReactingNew(
                    "t00053",
                    "브랜드_클릭",
                    "",
                    TrackingParams(TrackingParams.UnitInfo("brand", origin.brandId, ""))
                )
                WebLauncher.get().loadUrl(origin.lnkdUrl)
            } else {
                sendReactingNew(
                    "t00060",
                    "좋아요_클릭",
                    "",
                    TrackingParams(TrackingParams.UnitInfo("text", "", "")),
                    UnitTextInfo("brand", origin.brandId),
                    UnitTextInfo("tarea_addt_val", "접음/펼침")
                )
                toggleExpand(this)
            }
            // Runs after either branch, so every tap on the row is reported to the ad tracker.
            AdvertiseTracker.click(
                this.origin,
                "view",
                DisplayMallProvider.getTopDisplayMall(),
                logData?.tarea_cd,
            )
        }
    }
}
