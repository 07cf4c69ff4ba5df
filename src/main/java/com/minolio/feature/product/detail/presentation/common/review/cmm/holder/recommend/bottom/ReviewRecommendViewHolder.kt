/*
 * Shows a best-review strip under a product review: a horizontal list whose items each take half
 * the list width, snap to the start and page through a PagingScrollListener. Each reported
 * position updates a zero-padded counter and is passed, with the item count, to modelHandle for
 * the next page. onDataChanged resets to the first item and shows the total count, while
 * onDataDuplicated keeps the remembered position and only resubmits the posts. Tapping the title
 * opens infoUrl in a web layer when the view's tag holds a ReviewRecommendData.
 */
package com.minolio.feature.product.detail.presentation.common.review.cmm.holder.recommend.bottom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Locale
import unnamed.CouponListener
import unnamed.HandleViewHolder
import unnamed.PagingScrollListener
import unnamed.PostContentUiData
import unnamed.PropertyAdapter
import unnamed.AbstractReactingViewHolder.HolderProperty
import unnamed.ReviewActionListener
import unnamed.ReviewItemViewHolder2
import unnamed.ReviewRecommendBinding
import unnamed.ReviewRecommendData
import unnamed.SpacingItemDecoration2
import unnamed.StartSnapHelper
import unnamed.VideoEventHelper
import unnamed.VideoItemConfig
import unnamed.WebLauncher
import unnamed.getInflater

/**
 * 상품상세 리뷰 타입 하단 베스트 후기
 */
class ReviewRecommendViewHolder(parent: ViewGroup, property: HolderProperty) :
        HandleViewHolder<ReviewRecommendBinding, ReviewRecommendData, ReviewActionListener, CouponListener>(
                parent.getInflater().let {
                    ReviewRecommendBinding.inflate(it, parent, false)
                }, property) {

    // The last position shown in the counter, kept so that onDataDuplicated can show it again.
    private var currentPosition = 0
    private val recommendAdapter = PropertyAdapter<PostContentUiData>(property)

    init {
        recommendAdapter.setAutoOnlyOne(ReviewItemViewHolder2::class.java)
        // With .5f and a 1000 px wide list, each item is laid out 500 px wide.
        binding.rvReview.layoutManager = PercentageLayoutManager(itemView.context, .5f)
        binding.rvReview.addItemDecoration(SpacingItemDecoration2(10))

        // 애니메이션 설정
        val itemAnimator = binding.rvReview.itemAnimator
        // Change animations are turned off, so rebinding an item does not cross-fade.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        binding.rvReview.adapter = recommendAdapter
        val snapHelper = StartSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvReview)
        // Each position reported after a snap first updates the counter. Then modelHandle, if set,
        // receives that position and the adapter's current item count.
        binding.rvReview.addOnScrollListener(PagingScrollListener(snapHelper, 0, true) { position: Int ->
            updatePositionText(position)
            modelHandle?.onCallNextPage(0, position, recommendAdapter.itemCount)
        })

        binding.tvTitle.setOnClickListener { v ->
            val item = itemView.tag
            if (item is ReviewRecommendData) {
                val data = item
                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, data.infoUrl, null)
            }
        }
    }

    override fun onDataDuplicated(data: ReviewRecommendData, position: Int) {
        // Reuses the stored position instead of resetting it, so the counter keeps its value for
        // repeated data.
        updatePositionText(currentPosition)
        recommendAdapter.setData(data.reviewPostData)
    }

    override fun onDataChanged(data: ReviewRecommendData, position: Int) {
        // New data starts again at the first item, both in the counter and in the scroll position.
        updatePositionText(0)
        binding.rvReview.scrollToPosition(0)
        binding.tvTotalPos.text = data.totalCnt
        recommendAdapter.apply {
            parentLogData = logData
            setData(data.reviewPostData)
        }
    }

    private fun updatePositionText(position: Int) {
        currentPosition = position
        // Shows position + 1 padded to two digits, so position 0 shows 01 and position 11 shows
        // 12.
        binding.tvCurPos.text = String.format(Locale.getDefault(), "%02d", position + 1)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, videoItem)
    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.handleError(this, videoItem)
    }

    /**
     * 파라미터로 받은 비율에 따라 아이템의 너비를 설정.
     * 다음 페이지 중 보이는 아이템의 너비는 전체 너비에 비율을 곱한 값으로 설정한다.
     *
     * @param context    Context
     * @param percentage % 단위의 너비 정보(0.0 ~ 1.0)
     */
    class PercentageLayoutManager(context: Context?, private val percentage: Float) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

        /**
         * 가로 너비를 강제 설정한다.
         */
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
            // This runs whenever RecyclerView checks a child's params and overwrites any width set
            // by the item layout. A null lp is passed to super unchanged.
            if (lp != null) {
                // 아이템의 너비는 전체 너비에 설정한 비율을 곱한 값으로 사용한다.
                lp.width = (width * percentage).toInt()
            }

            return super.checkLayoutParams(lp)
        }
    }
}
