/*
 * Shows quick-link banners in a list. setData replaces the backing items and redraws everything,
 * onBindHolder binds only QuickLinkContentData items, and a click reads the bound data from the
 * row's tag to send a reacting log and open its link.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

class QuickLinkAdapter2 : AdvertiseRecyclerAdapter<QuickLinkAdapter2.QuickLinkViewHolder>() {
    /**
     * setData copies into this list, so later changes to the caller's list do not show up here.
     */
    private val items = arrayListOf<ListItem2>()

    override fun getLogData(holder: QuickLinkViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(itemList: ArrayList<ListItem2>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): QuickLinkViewHolder {
        val binding = QuickLinkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuickLinkViewHolder(binding)
    }

    override fun onBindHolder(holder: QuickLinkViewHolder, position: Int) {
        val item = items[position].item
        item.let {
            // Items of any other type are not bound.
            it as? QuickLinkContentData
        }?.let {
            holder.setData(it)
        }
    }

    inner class QuickLinkViewHolder(val binding: QuickLinkItemBinding) : BaseAdViewHolder(binding.root) {

        init {
            // There is one listener per holder, set when the holder is created. Because it reads
            // the tag, it always acts on the data currently bound to the row.
            itemView.setOnClickListener {
                (itemView.tag as? QuickLinkContentData)?.let { data ->
                    sendReactingNew("t00001", "배너_클릭", data.iReacting?.reactingDepth4)
                    // A blank URL, empty or whitespace only, is logged but not opened.
                    if (!data.linkUrl.isBlank()) {
                        WebLauncher.get().loadUrl(data.linkUrl)
                    }
                }
            }
        }

        fun setData(data: QuickLinkContentData) = with(binding) {
            // The click listener reads this tag, so the tag must be set here whenever the holder
            // is bound.
            itemView.tag = data

            FrescoImageLoader.loadImage(ImageLoadTag(QuickLinkViewHolder::class.java, "QuickLinkItemAdapter"),
                0, sdvImage, data.imageUrl, null)
            tvTitle.text = data.text
        }
    }
}
