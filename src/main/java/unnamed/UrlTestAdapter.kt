/*
 * Shows URL test items in a RecyclerView. Each row is inflated from item_url_test_case, and
 * tapping it opens the item's link through WebLauncher. setData replaces the whole list and
 * rebinds every row. onBindViewHolder hands each item to UrlTestViewHolder.bindData, which
 * attaches the click listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.admin.urltest.entity.UrlTestCase
import com.admin.urltest.entity.UrlTestCase.UrlItem

import java.util.ArrayList

class UrlTestAdapter : RecyclerView.Adapter<UrlTestAdapter.UrlTestViewHolder>() {

    val items = ArrayList<UrlItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlTestViewHolder {
        return UrlTestViewHolder(R.layout.item_url_test_case, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: UrlTestViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item)
    }

    /**
     * Copies the elements into items instead of keeping dataList, so later changes to dataList do
     * not show; notifyDataSetChanged then redraws all rows.
     */
    fun setData(dataList: ArrayList<UrlItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    class UrlTestViewHolder(layoutRes: Int, val parent: ViewGroup) :
        ViewBindingHolder2<UrlTestCaseItemBinding>(layoutRes, parent) {

        companion object {
            fun openItemLink(data: Any, view: View?) {
                val item = data as UrlItem
                // A null or empty link does nothing.
                if (item.link.isNullOrEmpty().not()) {
                    WebLauncher.get().loadUrl(item.link)
                }
            }
        }

        override fun bindData(data: Any) {
            super.bindData(data)
            if (data is UrlTestCase.UrlItem) {
                binding.clItem.setOnClickListener { view ->
                    openItemLink(data, view)
                }
            }
        }
    }
}
