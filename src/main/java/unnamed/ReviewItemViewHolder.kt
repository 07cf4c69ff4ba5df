/*
 * Binds one review summary row: the product name, rating, posting type, body, masked member id,
 * date and a horizontal strip of media thumbnails. onDataChanged goes through setData, which also
 * stores the media data on itemView.tag so that the click handler can open a full-screen viewer
 * for it. The row's clickability is tied to the expand arrow. The row is enabled when full-screen
 * viewing is allowed, or when the body text ends in an ellipsis. The ellipsis can only be measured
 * after layout, so that check is posted.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.review.fullscreen.ReviewFullScreenFragment

class ReviewItemViewHolder(
    parent: ViewGroup,
    holderProperty: HolderProperty
) : HandleViewHolder<ReviewPostSummaryBinding, PostContentUiData, ReviewActionListener, ReviewStateProvider>(
    ReviewPostSummaryBinding.inflate(parent.getInflater(), parent, false),
    holderProperty
) {

    /**
     * Created once in init and reused on every bind; bindMediaThumbnails only replaces its data.
     */
    private val thumbnailAdapter: ReviewFullScreenAdapter

    init {
        /* Review 기본 정보 초기화 */
        binding.vArrow.setComponentIconSize(IconSize.XXS)
        with(binding.rvThumbnail) {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(10))
            thumbnailAdapter = ReviewFullScreenAdapter(holderProperty, 0)
            adapter = thumbnailAdapter
        }

        // The listener passes this holder and its HolderProperty into the companion function,
        // which holds no reference of its own.
        itemView.setOnClickListener { onItemClick(this, holderProperty, it) }
    }

    companion object {
        private fun onItemClick(
            holder: ReviewItemViewHolder,
            holderProperty: HolderProperty,
            v: View
        ) {
            // Returns early when the guard reports the tap as a repeat, so one quick double tap
            // cannot stack two full-screen screens.
            if (DoubleClickGuard.checkDoubleClick()) return
            (v.tag as? MediaData)?.let {
                holder.sendReactingNew("t00034", "개별_리뷰_크게보기")
                ScreenStack.addScreen(SsgApplication.sActivityContext, ReviewFullScreenFragment.newInstance(holderProperty.bridgeCallback.displayMall, it, 0, null))
            }
        }

        private fun updateArrowVisibility(tvReviewBody: TextView, holder: ReviewItemViewHolder) {
            // Before layout the TextView has no Layout; the arrow and enabled state are then left
            // as they were.
            tvReviewBody.layout?.let { layout ->
                val lastLine: Int = tvReviewBody.lineCount - 1
                // A count above zero means the last shown line was cut. For example, 12 hidden
                // characters give 12, so the arrow is shown and the row becomes clickable.
                val ellipsisCount = layout.getEllipsisCount(lastLine)
                if (ellipsisCount > 0) {
                    holder.binding.vArrow.setVisibility(View.VISIBLE)
                    holder.itemView.setEnabled(true)
                } else {
                    // INVISIBLE rather than GONE, so the arrow still takes up its space in the
                    // row.
                    holder.binding.vArrow.setVisibility(View.INVISIBLE)
                    holder.itemView.setEnabled(false)
                }
            }
        }
    }

    override fun onDataChanged(data: PostContentUiData, position: Int) {
        setData(data)
    }

    private fun updateExpandArrow(postData: PostContentUiData, tvReviewBody: TextView) {
        // When full-screen viewing is allowed, the arrow is shown and the row enabled no matter
        // how long the body is.
        if (postData.isShowFullScreen) {
            binding.vArrow.visibility = View.VISIBLE
            itemView.isEnabled = true
        } else {
            // Posting waits until the TextView has laid out the new body; otherwise the ellipsis
            // count would describe the previous text or be missing.
            tvReviewBody.post { updateArrowVisibility(tvReviewBody, this@ReviewItemViewHolder) }
        }
    }

    private fun bindMediaThumbnails(data: PostContentUiData) {
        with(data) {
            val media = mediaData
            // The strip is shown only when media exists, photoViewType is not "20" and the media
            // list is non-empty; every other case hides it.
            if (media != null && photoViewType != "20") {
                if (!media.mediaList.isNullOrEmpty()) {
                    binding.rvThumbnail.visibility = View.VISIBLE
                    with(thumbnailAdapter) {
                        // The log data is passed before setData, so the adapter has it when it
                        // rebinds.
                        parentLogData = this@ReviewItemViewHolder.logData
                        setData(media)
                    }
                } else {
                    binding.rvThumbnail.visibility = View.GONE
                }
            } else {
                binding.rvThumbnail.visibility = View.GONE
            }
        }
    }

    private fun setData(data: PostContentUiData) {
        // onItemClick depends on this tag; it must be refreshed on every bind because holders are
        // recycled.
        itemView.tag = data.mediaData

        binding.tvItemNm.setTextWithVisibility(data.itemNm)
        binding.tvStarPoint.text = data.rate.toString()
        binding.tvPostingType.text = data.postngClsCdNm

        bindMediaThumbnails(data)

        binding.tvReviewBody.setTextWithVisibility(data.body)

        // 리뷰 내용이 말줄임되는 경우, 리뷰 전체를 확인할 수 있도록 더보기 화살표 표시
        updateExpandArrow(data, binding.tvReviewBody)

        binding.tvMbrId.text = data.maskedMbrId
        binding.tvDateWritten.text = data.dateWritten
    }
}
