/*
 * Shows one page of keyword rankings from KeywordUiData.keywordList in a vertical list. Which page
 * is shown depends on currentPage. Tapping the title opens RealTimeKeywordLayerFragment at
 * data.keywordIndex through the screen stack. Tapping the more button moves to getNextPage, loads
 * that page and redraws the button label. Both click handlers read the KeywordUiData kept in
 * itemView.tag, so they act on whatever item is bound at that moment.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.base.data.entity.ItemList
import com.minolio.base.presentation.malltemplate.common.hotdeal.RealTimeKeywordLayerFragment

class KeywordSectionViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<KeywordSectionBinding, KeywordUiData>(
    KeywordSectionBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * Kept as a field so the click handlers and onDataChanged can swap pages without casting the
     * RecyclerView's adapter.
     */
    private val keywordAdapter = KeywordRankAdapter(property.bridgeCallback)

    init {
        vBinding.rvKeyword.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false                //부모 recyclerview와의 스크롤 충돌 방지
            // With no item animator, a page swap redraws the rows without change animations.
            itemAnimator = null
            addItemDecoration(
                getNLDecoration(
                    context = context,
                    color = ContextCompat.getColor(context, R.color.color_d8d8d8_alpha40),
                    dp = 1,
                    orientation = 1
                )
            )
            adapter = keywordAdapter
        }

        vBinding.tvTitle.setOnClickListener {
            // Taps are ignored while the tag holds no KeywordUiData.
            val data = itemView.tag as? KeywordUiData ?: return@setOnClickListener
            sendReactingOld("키워드_전체보기")
            val itemList =
                ItemList().apply {
                    cateList = data.origin.cateList
                }

            ScreenStack.addScreen(
                property.bridgeCallback.fragmentActivity,
                RealTimeKeywordLayerFragment.newInstance(
                    property.bridgeCallback.displayMall,
                    itemList,
                    data.keywordIndex,
                    "1",
                    property.bridgeCallback,
                )
            )
        }

        vBinding.btnMore.setOnClickListener {
            val data = itemView.tag as? KeywordUiData ?: return@setOnClickListener
            sendReactingOld("키워드_새로보기")
            // updateBtnMore reads currentPage after this, so the label shows whatever page
            // getNextPage has left there.
            val nextItem = data.keywordList[data.getNextPage()]

            keywordAdapter.setData(nextItem)

            updateBtnMore(data)
        }
    }

    /**
     * The label uses a 1-based page number and the total page count. For example, currentPage 0
     * with 3 pages formats as 1 and 3, and the result is parsed as legacy HTML.
     */
    private fun updateBtnMore(data: KeywordUiData) {
        vBinding.btnMore.text = HtmlCompat.fromHtml(
            itemView.resources.getString(
                R.string.template_unit_keyword_more,
                data.currentPage + 1,
                data.keywordList.size()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * The background is #f7f7f7, with the shared corner radius only when isCornerRound is set and
     * 0 otherwise. The list then shows the page at currentPage.
     */
    override fun onDataChanged(data: KeywordUiData, position: Int) {
        val radius =
            if (data.isCornerRound) itemView.resources.getDimension(R.dimen.t_cmm_corner_radius) else 0f

        itemView.setRoundCorner(radius, Color.parseColor("#f7f7f7"))

        val currentItem = data.keywordList[data.currentPage]

        keywordAdapter.setData(currentItem)

        updateBtnMore(data)
    }

    override fun onErrorVideo(config: VideoItemConfig) = VideoEventHelper.handleErrorVideo(this, config)

    override fun onVideoCompleted(config: VideoItemConfig) = VideoEventHelper.handleVideoCompleted(this, config)
}
