/*
 * Wraps a ProductUnitViewHolder whose layout is inflated off the main thread, and forwards
 * lifecycle, video-view and data calls to it. Until inflation finishes previewHolder is null, so
 * forwarded calls do nothing. setData still stores the HolderInfo in the item view's tag, and the
 * inflate callback binds from that tag once the inner holder exists. The inflated view then
 * replaces the item view's first child in a posted step.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import unnamed.AbstractReactingViewHolder.HolderProperty

class ImageSwipePreviewHolder(parent: ViewGroup, property: HolderProperty) :
    AbstractReactingViewHolder(parent, R.layout.item_unit_image_swipe_preview, property), BannerBindable {

    private var previewHolder: ProductUnitViewHolder? = null

    init {
        AsyncLayoutInflater(itemView.context)
            .inflate(
                R.layout.item_unit_image_swipe,
                itemView as ViewGroup
            ) { view, i, group ->
                try {
                    // The inner holder is built by reflection from its binding and a new
                    // HolderProperty that carries only the bridge callback and the video listener;
                    // any failure is only printed and leaves previewHolder null.
                    ProductUnitViewHolder::class.java.getDeclaredConstructor(
                        ProductUnitBinding::class.java,
                        HolderProperty::class.java
                    ).newInstance(
                        ProductUnitBinding.bind(view), HolderProperty(property.bridgeCallback, property.videoListener)
                    ).also { holder ->
                        holder.setWidthMatchParent()
                        previewHolder = holder
                        itemView.tag?.let {
                            if (it is HolderInfo) {
                                bindHolderInfo(it, bindingAdapterPosition)
                            }
                        }
                        group?.post {
                            (itemView as ViewGroup).removeViewAt(0)
                            (itemView as ViewGroup).addView(holder.itemView, 0, FrameLayout.LayoutParams(holder.itemView.layoutParams.width, holder.itemView.layoutParams.height))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun getVideoView(): View? {
        return previewHolder?.getVideoView()
    }

    fun bindHolderInfo(holderInfo: HolderInfo, position: Int) {
        previewHolder?.let {
            // Each bind copies this holder's reacting and log data, so the inner holder reports
            // with the outer holder's settings.
            it.iReacting = iReacting
            it.logData = logData
            it.setData(holderInfo, position)
        }
    }

    override fun onAttachedToWindow() {
        previewHolder?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        previewHolder?.onDetachedFromWindow()
    }

    override fun onPauseView() {
        previewHolder?.onPauseView()
    }

    override fun onResumeView() {
        previewHolder?.onResumeView()
    }

    override fun setData(holderInfo: HolderInfo, position: Int) {
        itemView.tag = holderInfo
        bindHolderInfo(holderInfo, position)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
