/*
 * Binds a brand ranking title row: the ranking view, the brand name and a like button. Clicks read
 * the bound item from the item view's tag. Tapping the row opens its link URL, and tapping like
 * forwards the item's like data. A duplicate bind refreshes only the like state and leaves ranking
 * and name untouched.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.minolio.base.presentation.common.widget.component.button.LikeButton

class RankingItemViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<RankItemTitleBinding, TBrandRankItemTitleUiData>(RankItemTitleBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        vBinding.btnLike.setOnClickListener { onLikeButtonClick(property, it) }
        itemView.setOnClickListener { onItemClick(it) }
    }

    private fun onLikeButtonClick(
        property: HolderProperty,
        view: View
    ) {
        // Without like data the tap does nothing; the view is cast to LikeButton, so this handler
        // only fits that button.
        val likeData = (itemView.tag as? TBrandRankItemTitleUiData)?.likeData
        likeData?.let {
            onLikeClick(it, null, property.bridgeCallback, view as LikeButton)
        }
    }

    private fun onItemClick(it: View) {
        val data = itemView.tag as? TBrandRankItemTitleUiData ?: return
        WebLauncher.get().loadUrl(data.linkUrl)
    }

    override fun onDataChanged(data: TBrandRankItemTitleUiData, position: Int) {
        // The ranking view is hidden when there is no ranking, so a recycled row doesn't keep
        // showing an earlier item's rank.
        if (data.rankingDao != null) {
            vBinding.vRanking.setData(data.rankingDao)
            vBinding.vRanking.isVisible = true
        } else {
            vBinding.vRanking.isVisible = false
        }
        vBinding.tvBrandNm.text = data.brandNm
        // The button is hidden without like data, so its state is only updated when the data
        // exists.
        vBinding.btnLike.isVisible = data.likeData != null
        data.likeData?.let { updateLikeStatus(it, vBinding.btnLike) }
    }

    override fun onDataDuplicated(data: TBrandRankItemTitleUiData, position: Int) {
        data.likeData?.let { updateLikeStatus(it, vBinding.btnLike) }
    }
}
