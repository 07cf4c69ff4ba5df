/*
 * Recycler view holder for a "more" tile that shows up to four images and a title and opens a link
 * when tapped. The layout is picked once, at construction, from the global unit set. onDataChanged
 * fills whichever binding was inflated and stores the link in the item view's tag. The click
 * handler reads that tag back, so a click before any bind does nothing.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.globalset.GlobalUnitSet

class RecomMoreViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<ViewBinding, RecomMoreUiData, ReviewActionListener, ReviewStateProvider>(
    createBinding(parent, property), property
) {
    companion object {
        /**
         * NON_FOOD inflates RecomMoreBinding, and every other unit set inflates
         * PdLayoutRecomMoreBinding, so onDataChanged must handle both binding types.
         */
        private fun createBinding(parent: ViewGroup, property: HolderProperty): ViewBinding {
            return if(GlobalUnitSetManager.getUnitSet(property.bridgeCallback) == GlobalUnitSet.NON_FOOD) {
                RecomMoreBinding.inflate(parent.getInflater(), parent, false)
            } else {
                PdLayoutRecomMoreBinding.inflate(parent.getInflater(), parent,false)
            }
        }
    }
    init {
        itemView.setOnClickListener { onMoreClick(it) }
    }

    private fun onMoreClick(v: View) {
        val pdUrl = v.getTag(R.id.pd_url)
        // Only a non-empty String tag fires the tracking event and opens the page, so a null or
        // blank link makes the tap a no-op.
        if(pdUrl is String && !TextUtils.isEmpty(pdUrl)) {
            sendReactingNew("t00060","더보기_클릭", UnitTextInfo("tarea_addt_val","더보기"))
            WebLauncher.get().loadUrl(pdUrl)
        }
    }

    fun loadImages(draweeViewList: ArrayList<SimpleDraweeView>, imgUrl: ArrayList<String>?) {
        draweeViewList.forEachIndexed { index, simpleDraweeView ->
            val tag = ImageLoadTag(RecomMoreViewHolder::class.java, "RecomMoreViewHolder")
            // A null or short list still loads every view; with two URLs, views three and four get
            // an empty path.
            val imagePath = imgUrl?.getOrNull(index) ?:""
            FrescoImageLoader.loadImage(tag, 101, simpleDraweeView,imagePath, null )
        }
    }

    override fun onDataChanged(data: RecomMoreUiData, position: Int) {
        when(val tempBinding = binding) {
            is RecomMoreBinding -> {
                val draweeViewList = arrayListOf(tempBinding.sdImage1,tempBinding.sdImage2,tempBinding.sdImage3,tempBinding.sdImage4)
                loadImages(draweeViewList,data.imgList)
                tempBinding.tvMoreTitle.text = data.title
            }
            is PdLayoutRecomMoreBinding -> {
                val draweeViewList = arrayListOf(tempBinding.sdImage1,tempBinding.sdImage2,tempBinding.sdImage3,tempBinding.sdImage4)
                loadImages(draweeViewList,data.imgList)
                tempBinding.tvMoreTitle.text = data.title
            }
        }
        itemView.setTag(R.id.pd_url, data.linkUrl)
    }
}
