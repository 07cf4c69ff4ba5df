/*
 * Shows review swipe content in a PUReviewSwipeView built from the parent's context. Binding
 * forwards SwipeProductUnit data to that view and skips other types. Video errors and completions
 * go to VideoEventHelper, and the view's first visible video view serves as the holder's video
 * view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.base.infrastructure.pdunit.view.PUReviewSwipeView

class ReviewSwipeHolder(parent: ViewGroup, inItemProperty: AbstractReactingViewHolder.HolderProperty) :
	AbstractReactingViewHolder(PUReviewSwipeView(parent.context), inItemProperty) {
	private val mReviewSwipeView: PUReviewSwipeView = itemView as PUReviewSwipeView

	init {
		mReviewSwipeView.initView(inItemProperty)
	}

	override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
		VideoEventHelper.onErrorVideo(this, videoItemConfig)
	}

	override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
		VideoEventHelper.onVideoCompleted(this, videoItemConfig)
	}

	override fun getVideoView(): View? {
		return mReviewSwipeView.findFirstVisibleVideoView()
	}

	fun setData(data: SwipeProductUnit) {
		mReviewSwipeView.setData(data)
	}

	override fun setData(holderInfo: HolderInfo, position: Int) {
		val data = holderInfo.data
		if (data !is SwipeProductUnit) return
		setData(data)
	}
}
