/*
 * Binds one review entry to a list row and opens the full-screen media viewer when the row is
 * tapped. onDataChanged first hides the photo and shows the dim layer. It then picks a thumbnail:
 * the first media item for premium reviews, or the last summary item otherwise. loadThumbnail
 * reverses that visibility once an item is found, and the text fields are filled last. A tap reads
 * the review from itemView.tag, calls the subclass's sendReviewReacting, then adds the viewer
 * screen.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.View
import android.view.ViewGroup

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.review.fullscreen.ReviewFullScreenFragment

abstract class ReviewItemViewHolder3(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<RecommendReviewItemBinding, PostContentUiData, ReviewActionListener,
            ReviewStateProvider>(
        RecommendReviewItemBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        binding.ivPhoto.setRoundCorner(itemView.context.dpToPx(8).toFloat())
        itemView.setOnClickListener {
            // Taps that fall inside the double-click guard are ignored and open nothing.
            if (DoubleClickGuard.checkDoubleClick()) return@setOnClickListener

            // This class never sets the tag, so a tap does nothing unless the tag already holds a
            // PostContentUiData.
            val data = itemView.tag as? PostContentUiData
            data?.let {
                sendReviewReacting()
                // Open the full-screen review media viewer
                ScreenStack.addScreen(
                    SsgApplication.sActivityContext, ReviewFullScreenFragment.newInstance(
                        property.bridgeCallback.displayMall,
                        data.mediaData,
                        0,
                        null,
                    )
                )
            }
        }
    }
    fun loadThumbnail(imgItem: MediaItem) {
        // Showing the photo and hiding the dim undoes the defaults set at the start of
        // onDataChanged.
        binding.ivPhoto.visibility = View.VISIBLE
        binding.vDim.visibility = View.GONE
        FrescoImageLoader.loadImage(
            ImageLoadTag(SpecialReviewViewHolder::class.java, "setImgView"),
            200,
            binding.ivPhoto,
            imgItem.imgUrl,
            null,
        )
    }

    /**
     * Returns the rate as text, for example 4.5f gives "4.5", and returns "" when the rate is
     * null.
     */
    fun formatRate(rate: Float?): String {
        try {
            rate?.toString()?.let {
                if (it.length > 0) {
                    return it
                }
            }
        } catch (_: Exception) {

        }
        return ""
    }

    abstract fun sendReviewReacting()

    override fun onDataChanged(data: PostContentUiData, position: Int) {
        // These defaults run before any thumbnail is chosen, so a recycled row whose review has no
        // media shows the dim layer and not the previous row's photo.
        binding.ivPhoto.visibility = View.GONE
        binding.vDim.visibility = View.VISIBLE

        if (data.isPremium) {
            data.mediaData?.mediaList?.let {
                if(it.size > 0) {
                    // Premium reviews use the first item of the full media list.
                    val imgItem = it[0]
                     loadThumbnail(imgItem)
                }
            }
        } else {
            data.mediaData?.representiveMediaListForSummary?.let {
                if (it.size > 0) {
                    // Other reviews use the last summary item; with three items this is index 2.
                    val imgItem = it[it.size - 1]
                    loadThumbnail(imgItem)
                }
            }
        }

        binding.tvScore.text = formatRate(data.rate)
        binding.tvWriter.text = data.postngClsCdNm
        binding.tvDate.text = data.dateWritten
        binding.tvContents.text = data.body
        binding.tvItemNm.setTextWithVisibility(data.itemNm)
    }
    override fun onErrorVideo(videoEvent: VideoEvent) {
        super.onErrorVideo(videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        super.onVideoCompleted(videoEvent)
    }
}
