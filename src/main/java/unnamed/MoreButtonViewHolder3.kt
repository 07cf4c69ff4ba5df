/*
 * Binds a "more" button row. The button's corners are rounded only in the grocery app flavor. Each
 * data change shows the title. A click logs a reaction and opens a collection layer with the row's
 * more data. Video callbacks go to VideoEventHelper.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

class MoreButtonViewHolder3(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<MoreButtonBinding, MoreButtonUiData>(
        MoreButtonBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    init {
        (binding.vButton.background as? GradientDrawable)?.cornerRadius =
            if (AppFlavorChecker.isGroceryApp) 8.toPx() else 0f

        // The handler reads the row's data from itemView.tag, so if the tag isn't a
        // MoreButtonUiData, a click does nothing.
        binding.vButton.setOnClickListener {
            (itemView.tag as? MoreButtonUiData)?.let { data ->
                sendReactingNew("t00004")
                CollectionLayerLauncher.addCollectionLayer(
                    data.moreData,
                    logData,
                    bridgeCallback
                )
            }
        }
    }

    override fun onDataChanged(data: MoreButtonUiData, position: Int) {
        binding.tvTitle.text = data.title
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
