/*
 * Adapts BindingViewHolder for holders built from a view binding and a HolderProperty. It forwards
 * the two video callbacks, error and completion, to VideoEventHelper with itself as the holder, so
 * subclasses get that handling without overriding either one.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import androidx.viewbinding.ViewBinding

/**
 * A BindingViewHolder whose constructor names its parameters binding/property, as the home/TV
 * holders (HomeTitleViewHolder, SsgTvChannelTitleViewHolder, VideoBannerViewHolder) call it; they
 * go into HolderInfo lists (ItemFactory.create), which take AbstractReactingViewHolder classes.
 */
abstract class BindingDataHolder<VB : ViewBinding, DATA>(binding: VB, property: HolderProperty) :
    BindingViewHolder<VB, DATA>(binding, property) {

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
