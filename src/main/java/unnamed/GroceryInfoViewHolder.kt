/*
 * Binds grocery info to a list row by writing its title and message into two text views. Video
 * error and completion events for the row go to VideoEventHelper, which receives this holder along
 * with the event's config.
 */
package unnamed

import android.view.ViewGroup

class GroceryInfoViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ListItemGroceryInfoBinding, GroceryInfoData, ReviewActionListener, ReviewStateProvider>(
        ListItemGroceryInfoBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override fun onDataChanged(data: GroceryInfoData, position: Int) {
        data.run {
            binding.tvGroceryInfoTitle.text = title
            binding.tvGroceryInfoDesc.text = msg
        }
    }


    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onError(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onCompleted(this, config)
    }

}
