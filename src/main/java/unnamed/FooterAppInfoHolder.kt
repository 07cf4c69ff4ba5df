/*
 * The footer view is built in the constructor call and set up once with the bridge callback, so
 * binding has nothing to do. The two video events go to VideoEventHelper together with this
 * holder.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.base.presentation.footer.view.FooterAppInfoView
import unnamed.BaseVideoViewHolder2.ViewProperty

/**
 * The app-info footer of the SC lists (ListController's footerInfo): FooterAppInfoViewHolder's
 * footer for the ScHolderInfo adapters. It builds its own full-width view whose content is set
 * once in init, so setData binds nothing.
 */
class FooterAppInfoHolder(parent: ViewGroup, property: ViewProperty) :
    BaseVideoViewHolder2(
        FooterAppInfoView(parent.context).apply {
            /**
             * Full width, with height taken from the content.
             */
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }, property
    ) {

    init {
        (itemView as FooterAppInfoView).initView(property.bridgeCallback)
    }

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)
}
