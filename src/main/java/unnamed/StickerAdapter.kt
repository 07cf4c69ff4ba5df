/*
 * Shows a list of image resources and reports which resource was tapped. One adapter instance is
 * the click listener for every item view. onBindViewHolder stores each resource id in the view's
 * tag, and onClick reads it back instead of looking up a position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

class StickerAdapter(private val mResIds: IntArray) :
    RecyclerView.Adapter<StickerAdapter.StickerViewHolder>(),
    View.OnClickListener {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = mResIds.size

    override fun onClick(v: View) {
        // With no listener set, taps are ignored. The cast relies on the tag being the Int stored
        // in onBindViewHolder.
        onItemClickListener?.let {
            val resId = v.tag as Int
            it.onItemClick(v, resId)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(viewHolder: StickerViewHolder, position: Int) {
        viewHolder.sticker.setImageResource(mResIds[position])
        viewHolder.itemView.tag = mResIds[position]
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): StickerViewHolder {
        val v = LayoutInflater
            .from(viewGroup.context)
            .inflate(LayoutIds.list_item_stickerview, viewGroup, false)
        val holder = StickerViewHolder(v)
        // Registered once per created view rather than on each bind, because only the tag changes
        // with position.
        v.setOnClickListener(this)
        return holder
    }


    inner class StickerViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so binding only swaps the image resource.
         */
        var sticker: ImageView = view.findViewById<View>(ViewIds2.itemSticker) as ImageView
    }

    fun interface OnItemClickListener {
        fun onItemClick(
            view: View?, resId: Int
        )
    }
}
