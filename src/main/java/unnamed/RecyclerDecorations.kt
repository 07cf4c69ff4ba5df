/*
 * Static setup helpers for a RecyclerView of video view holders. One adds grid spacing taken from
 * dimension resources. The other passes the inner holder of an ad or image-swipe holder to the
 * shared pool manager, and ignores holders of any other type.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerDecorations {

    companion object {
        // bridgeCallback은 현재 사용하지 않음
        @JvmStatic
        fun addItemDecoration(recyclerView: RecyclerView, bridgeCallback: BridgeCallback?) {
            // RecyclerView adds up the offsets of all attached decorations, so calling this twice
            // on the same list doubles the spacing.
            recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(recyclerView.context.resources.getDimensionPixelSize(R.dimen.vSpacing), 0,
                            recyclerView.context.resources.getDimensionPixelSize(R.dimen.edge))
            )
        }

        fun setRecycledViewPool(holder: BaseVideoViewHolder2, puViewPoolManager: RecycledPoolHolder) {
            if (holder is AdProductViewHolder) {
                puViewPoolManager.setAdViewPool(holder.holder)
            } else if (holder is ScImageSwipeViewHolder) {
                puViewPoolManager.setImageSwipeViewPool(holder.holder)
            }
        }
    }
}
