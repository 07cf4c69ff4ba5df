/*
 * Drives a recommendation panel made of a shipping type icon, a recommendation button, a progress
 * indicator, info texts and a product grid. init must run first, because it installs the grid
 * adapter that setData fills and the button listener. setData fills the views from one info
 * object, while onError or null data return the views to their hidden state. The binding is held
 * weakly, so each step stops silently once it has been cleared.
 */
package unnamed

import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.controller.BaseControllerListener

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment
import com.minolio.base.presentation.productlist.recommandproduct.RecommendProductFragment

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlin.math.roundToInt

class RecommendPresenter(vBinding: RecommendBinding) {
    /**
     * Held weakly so the presenter does not keep the views alive; every method returns early once
     * the reference is cleared.
     */
    private val bindingRef = WeakReference<RecommendBinding>(vBinding)
    private var logData: ReactingLogData? = null

    // Product cells take one grid column; every other row spans the full width.
    private class ProductSpanSizeLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
        /**
         * In the four-column grid, PRODUCT cells take 1 span, so four fit per row, while every
         * other type takes all 4. When the adapter is not a RecommendItemAdapter, every position
         * gets the full-width case.
         */
        override fun getSpanSize(position: Int): Int {
            return if ((recyclerView.adapter as? RecommendItemAdapter)?.getItemViewType(position) == BasketItemType.PRODUCT.ordinal) {
                GRID_SPAN_PRODUCT
            } else {
                GRID_SPAN_DEFAULT
            }
        }
    }

    fun init(_logData: ReactingLogData?) {
        logData = _logData
        // The views are hidden before the binding check, and hideViews makes its own check of the
        // binding.
        hideViews()
        val vb = bindingRef.get() ?: return

        vb.rvItems.run {
            val lm = GridLayoutManager(context, GRID_SPAN)
            lm.spanSizeLookup = ProductSpanSizeLookup(this)
            layoutManager = lm
            // 10 is converted to pixels and rounded, then used for the first two spacing values of
            // the decoration.
            val divSize = 10.toPx().roundToInt()
            addItemDecoration(GridSpacingItemDecoration(divSize, divSize, 0))
            adapter = RecommendItemAdapter()
        }

        vb.btnRecomItem.setOnClickListener { onRecomButtonClick(it) }
    }

    /**
     * Header views become INVISIBLE and keep their space, while the capacity text and the grid
     * become GONE and collapse. The indicator is reset to zero without animation, so the next
     * update animates up from empty.
     */
    private fun hideViews() {
        val vb = bindingRef.get() ?: return
        vb.sdShppType.visibility = View.INVISIBLE
        vb.btnRecomItem.visibility = View.INVISIBLE
        vb.vIndicator.run {
            setProgressCompat(0, false)
            visibility = View.INVISIBLE
        }
        vb.tvFreeShppingInfo.visibility = View.INVISIBLE
        vb.tvBasketInfo.visibility = View.INVISIBLE
        vb.tvCapaInfo.visibility = View.GONE
        vb.rvItems.visibility = View.GONE
    }

    fun onError() {
        hideViews()
    }

    fun setData(data: PBInfoUiData?, itemList: ArrayList<BasePbItem>) {
        // Null data hides everything, even when the binding is still available.
        if (data == null) {
            hideViews()
            return
        }
        val vb = bindingRef.get() ?: return

        vb.sdShppType.run {
            visibility = View.VISIBLE
            val tag = ImageLoadTag(RecommendBinding::class.java, "setInfoView")
            // The listener reshapes the icon to the loaded image's proportions once the image
            // arrives.
            FrescoImageLoader.loadImage(tag, 102, this, data.deliveryIconUrl.orEmpty(), null, ImageAspectListener(vb))
        }

        vb.btnRecomItem.run {
            setTextWithVisibility(data.recomBtnTxt)
            // The end chevron appears only when the button is clickable; 0 means no drawable.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this, 0, 0, if (data.isRecomBtnClickable) DrawableIds.svg_chevron_right_small else 0, 0
            )
            // The tag carries the whole info object to onRecomButtonClick.
            setTag(data)
            isClickable = data.isRecomBtnClickable
        }

        vb.vIndicator.run {
            visibility = View.VISIBLE
            data.indicatorColor?.let {
                // indicatorColor is converted to Int and resolved as a color resource id, not used
                // as a raw color value.
                setIndicatorColor(ResourcesCompat.getColor(vb.root.resources, it.toInt(), null))
            }
        }

        vb.tvFreeShppingInfo.setTextWithVisibility(data.freeShppTxt)
        vb.tvBasketInfo.setTextWithVisibility(data.purchInfoTxt)
        vb.tvCapaInfo.setTextWithVisibility(data.capaTxt)

        vb.rvItems.run {
            visibility = View.VISIBLE
            // The cast gives null if init never installed the adapter, and in that case the item
            // list is not shown.
            val adapter = this.adapter as? RecommendItemAdapter
            adapter?.setData(itemList)
        }
        // Posted to the root view's queue, so the animated progress update runs after this method
        // has returned.
        vb.root.post {
            updateIndicator(vb, data)
        }
    }

    /**
     * Acts only when the tag holds a PBInfoUiData: it sends a log event, then opens the
     * recommended-product screen with the cart remainder, shipping type and delivery type in its
     * arguments.
     */
    private fun onRecomButtonClick(view: View) {
        (view.tag as? PBInfoUiData)?.let { data ->
            ReactingLogger.sendReacting("t00060", logData, "", "", UnitTextInfo("tarea_addt_val", "추천상품"))
            val bundle = Bundle().apply {
                putString("cartRemainAmt", data.origin.cartRemainAmt)
                putString("shppType", data.origin.shppType)
                putString("deliveryType", data.deliveryType)
            }
            ScreenStack.addScreen(
                SsgApplication.sActivityContext,
                GnbAppBarContainerFragment.newInstance(RecommendProductFragment::class.java.name, bundle)
            )
        }
    }

    private class ImageAspectListener(private val binding: RecommendBinding) : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            // Zero sizes are skipped so the ratio never divides by zero; for example, an image 120
            // wide and 40 high gives a ratio of 3.0.
            if (imageInfo != null && imageInfo.width != 0 && imageInfo.height != 0) {
                binding.sdShppType.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            }
        }
    }

    companion object {
        private const val GRID_SPAN_PRODUCT = 1
        private const val GRID_SPAN_DEFAULT = 4
        /**
         * Number of grid columns; GRID_SPAN_DEFAULT has the same value, so non-product cells fill
         * a whole row.
         */
        private const val GRID_SPAN = 4

        private fun updateIndicator(binding: RecommendBinding, data: PBInfoUiData) {
            // shppProgress is passed directly as the progress value, with animation turned on.
            binding.vIndicator.setProgressCompat(data.shppProgress, true)
        }
    }
}
