/*
 * Shows a link button's display text and, on click, opens its link through WebLauncher after
 * sending a reacting event. Video error and completion events go to VideoEventHelper.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.View
import android.view.ViewGroup

class LinkButtonViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<LinkButtonItemBinding, LinkButtonItem>(
        LinkButtonItemBinding.inflate(parent.getInflater(), parent, false), property) {
    init {
        binding.root.setOnClickListener { view ->
            onLinkClicked(this, view)
        }
    }

    companion object {
        fun onLinkClicked(holder: LinkButtonViewHolder, view: View) = holder.run {
            // The item comes from the view's tag, not from the data passed to onDataChanged; a
            // missing tag or one of another type makes the click do nothing.
            val viewTag = this.itemView.tag as? LinkButtonItem
            if (viewTag != null) {
                sendReactingNew("t00004", "더보기_클릭")
                WebNavigator.get().loadUrl(viewTag.linkUrl)
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    override fun onDataChanged(data: LinkButtonItem, position: Int) {
        // Only the title is bound here.
        binding.bcTitle.text = data.dispTxt
    }
}
