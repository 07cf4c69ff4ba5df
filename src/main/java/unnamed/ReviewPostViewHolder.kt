/*
 * Shows one review media thumbnail and opens a full-screen viewer on tap. screenType, a public var
 * defaulting to 0, picks both the thumbnail size at bind time and the viewer. 0 opens the review
 * viewer at the item's page, 1 opens it at this holder's adapter position, and other values open
 * the media viewer. reviewFullScreenData must be set before a tap, because each viewer returns
 * early without it.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment
import com.minolio.feature.product.detail.presentation.common.review.fullscreen.ReviewFullScreenFragment

class ReviewPostViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<PdViewReviewPostSummaryMediaBinding, MediaItem, ReviewActionListener, ReviewStateProvider>(
    PdViewReviewPostSummaryMediaBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * Size is applied only in onDataChanged, so a change here resizes the thumbnail only on the
     * next bind, while the viewer choice is read on each tap.
     */
    var screenType: Int = 0
    /**
     * Passed only to the media viewer, and it may stay null.
     */
    var parentHandle: PDMediaFullScreenFragment.OuterCallback? = null
    var reviewFullScreenData: MediaData? = null

    init {
        AccessibilityUtils.setContentDescription(binding.sdMedia, "개별_리뷰_크게보기")
        binding.sdMedia.setRoundCorner(DisplayUtils.dpToPx(itemView.context, 8).toFloat(), 0)
        binding.sdMedia.setOnClickListener {
            // Returns early whenever DoubleClickGuard.checkDoubleClick reports true, so a flagged
            // tap opens nothing.
            if (DoubleClickGuard.checkDoubleClick()) return@setOnClickListener
            // Turns pageNum into an index one lower, so pageNum 3 gives 2; a missing tag or
            // pageNum gives 0.
            val position = (itemView.tag as? MediaItem)?.pageNum?.minus(1) ?: 0
            when (screenType) {
                0 -> showReviewFullScreenAt(reviewFullScreenData, position)
                1 -> showReviewFullScreen(bindingAdapterPosition, reviewFullScreenData)
                else ->  showMediaFullScreen(reviewFullScreenData, position)
            }
        }
    }


    fun showMediaFullScreen(data: MediaData?, position: Int) {
        // Without a media list there is nothing to show full screen.
        val mediaList = data?.mediaList ?: return

        // Uses the app-wide activity context, while showReviewFullScreen uses the bridge
        // callback's activity.
        val activity = SsgApplication.sActivityContext
        // Hands over the thumbnail's current drawable together with the start position.
        ScreenStack.addScreen(
            activity,
            PDMediaFullScreenFragment.newInstance(
                property.bridgeCallback.displayMall,
                mediaList,
                binding.sdMedia.drawable.current,
                position,
                false,
                parentHandle
            )
        )
    }

    /**
     * Puts the index in the fourth argument and null in the third, the reverse of
     * showReviewFullScreenAt. Only this path sends the reacting log.
     */
    fun showReviewFullScreen(initialIndex: Int, data: MediaData?) {
        if (data == null) return
        sendReactingNew("t00033", "미디어_리뷰_크게보기")
        ScreenStack.addScreen(
            property.bridgeCallback.fragmentActivity,
            ReviewFullScreenFragment.newInstance(
                property.bridgeCallback.displayMall,
                data,
                null,
                initialIndex
            )
        )
    }

    fun showReviewFullScreenAt(data: MediaData?, position: Int) {
        if (data == null) return

        val currentContext = SsgApplication.sActivityContext
        ScreenStack.addScreen(
            currentContext,
            ReviewFullScreenFragment.newInstance(
                property.bridgeCallback.displayMall,
                data,
                position,
                null
            )
        )
    }

    /**
     * Sets the thumbnail to 50 dp square when screenType is 2 and 76 dp otherwise, before loading
     * the image.
     */
    override fun onDataChanged(data: MediaItem, position: Int) {
        if(screenType == 2) {
            binding.sdMedia.layoutParams.width = DisplayUtils.dpToPx(itemView.context, 50)
            binding.sdMedia.layoutParams.height = DisplayUtils.dpToPx(itemView.context, 50)
        } else {
            binding.sdMedia.layoutParams.width = DisplayUtils.dpToPx(itemView.context, 76)
            binding.sdMedia.layoutParams.height = DisplayUtils.dpToPx(itemView.context, 76)
        }
        FrescoImageLoader.loadImage(
            ImageLoadTag(ReviewPostViewHolder::class.java, "ReviewPostAdapter"),
            102,
            binding.sdMedia,
            data.imgUrl,
            null
        )
        updateVideoIcon(data.type)
    }

    /**
     * Only type 1 shows the video icon; any other value hides it with GONE.
     */
    fun updateVideoIcon(type: Int) {
        binding.ivVideo.visibility = when (type) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.handleError(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.handleCompleted(this, event)
}
