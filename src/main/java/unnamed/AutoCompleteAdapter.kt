/*
 * Shows a list of styled suggestion strings in a RecyclerView and passes the plain text of a
 * tapped suggestion to the callback. setData replaces the whole list and redraws every row. Each
 * view holder stores its current Spanned in the view's tag, so the click listener it sets once at
 * creation always reads the row it shows now.
 */
package unnamed

import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class AutoCompleteAdapter(val callback: AutoCompleteListener) :
    RecyclerView.Adapter<AutoCompleteAdapter.AutoCompleteViewHolder>() {

    private val items = mutableListOf<Spanned>()
    override fun getItemCount(): Int = items.size

    fun setData(dataList: List<Spanned>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AutoCompleteViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteViewHolder =
        AutoCompleteViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.list_item_csbot_auto_complete, parent, false)
        )

    inner class AutoCompleteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The cast requires the root view of the inflated row layout to be an AppCompatTextView;
        // any other root throws ClassCastException when the holder is created.
        private val textView: AppCompatTextView = itemView as AppCompatTextView
        init {
            textView.setOnClickListener { view ->
                (view.tag as? Spanned)?.also {
                    callback.onClickAutoCompleteText(it.toString())
                }
            }
        }

        fun setData(data: Spanned) {
            // The tag is updated on every bind because a recycled holder keeps its listener from
            // init, and the listener reads only this tag.
            textView.tag = data
            textView.text = data
        }
    }
}
