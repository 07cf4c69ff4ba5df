/*
 * Owns three RecyclerView.RecycledViewPool instances and hands one to each holder passed to a
 * setter, so holders of the same kind share recycled views. release clears the image-swipe and ad
 * pools.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class RecycledPoolHolder {

    private val imageSwipePool = RecyclerView.RecycledViewPool()
    private val adSwipePool = RecyclerView.RecycledViewPool()
    private val adPool = RecyclerView.RecycledViewPool()

    fun release() {
        imageSwipePool.clear()
        adPool.clear()
    }

    fun setAdSwipeViewPool(holder: ImageSwipeHolder) {
        holder.setRecycledViewPool(adSwipePool)
    }

    fun setAdViewPool(holder: AdProductViewHolder2) {
        holder.setRecycledViewPool(adPool)
    }

    fun setImageSwipeViewPool(holder: ImageSwipeViewHolder) {
        holder.setRecycledViewPool(imageSwipePool)
    }
}
