/*
 * Abstract base for holders that show a BaseCardItem from a given layout. A click on the whole
 * item view sends a reacting event, then opens the item's lnkdUrl, or calls the item's own onClick
 * when there is no URL. setData is final: it drops data that is not a BaseCardItem, and it calls
 * the subclass's onDataChanged only when ChangeChecker reports a change.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import unnamed.AbstractReactingViewHolder.HolderProperty

abstract class ItemViewHolder3<T : BaseCardItem>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    property: HolderProperty
) : AbstractReactingViewHolder(parent, layoutRes, property) {

    init {
        itemView.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(v: View) {
        // v is the clicked itemView, so the item must be stored in its tag, or the click is
        // ignored.
        val data = v.tag as? BaseCardItem ?: return
        sendReactingNew("t00004", "상품더보기_클릭")

        val lnkdUrl = data.lnkdUrl
        // Null and empty URLs both fall through to data.onClick().
        if (lnkdUrl.isNullOrEmpty().not()) {
            WebLauncher.get().loadUrl(data.lnkdUrl)
        } else {
            data.onClick()
        }
    }

    final override fun setData(holderInfo: HolderInfo, position: Int) {
        val data = holderInfo.data as? BaseCardItem ?: return
        // Skips rebinding when ChangeChecker finds the same data already bound to this view.
        if (ChangeChecker.isChanged(itemView, data)) {
            // The cast to T is unchecked, so each subclass relies on receiving only its own item
            // type.
            onDataChanged(data as T)
        }
    }

    abstract fun onDataChanged(data: T)

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, config)
    }
}
