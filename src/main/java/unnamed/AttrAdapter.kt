/*
 * Shows a list of ReviewAttrInfo rows in a RecyclerView. setData refills the adapter's own list
 * and redraws every row, onCreateViewHolder inflates a ReviewAttrItemBinding per row, and
 * onBindViewHolder passes each entry to AttrViewHolder, which writes the group name, attribute
 * name and percent text.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.ReviewAttrInfo

class AttrAdapter : RecyclerView.Adapter<AttrAdapter.AttrViewHolder>() {
    private val attrList = ArrayList<ReviewAttrInfo>()

    override fun getItemCount(): Int {
        return attrList.size
    }

    /**
     * A null dataList leaves the adapter empty. Entries are added to the adapter's own list, so
     * later additions to the caller's list show only after another setData call.
     */
    fun setData(dataList: ArrayList<ReviewAttrInfo>?) {
        attrList.clear()
        dataList?.let { list -> attrList.addAll(list) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AttrViewHolder, position: Int) {
        // A position that ListUtils.safeGet gives no entry for leaves the row as it was.
        ListUtils.safeGet(attrList, position)?.let { holder.setData(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttrViewHolder {
        val binding = ReviewAttrItemBinding.inflate(parent.getInflater(), parent, false)
        return AttrViewHolder(binding)
    }

    class AttrViewHolder(private val binding: ReviewAttrItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(data: ReviewAttrInfo) {
            // The three texts are written only when ChangeChecker.isChanged reports a change for
            // this itemView and data, so binding the same entry again skips the setters.
            if (ChangeChecker.isChanged(itemView, data)) {
                (binding.tvAttrGrpNm as AppCompatTextView).setTextFuture(data.recomAttrGrpNm)
                (binding.tvAttrNm as AppCompatTextView).setTextFuture(data.recomAttrNm)
                (binding.tvAttrPercent as AppCompatTextView).setTextFuture(data.recomAttrPer)
            }
        }
    }
}
