/*
 * Binds a GiftPackUiData item into a row with a title, up to two descriptions, an info icon and a
 * horizontal strip of gift images. The click handlers read the bound data back from itemView.tag
 * rather than from onDataChanged, so they do nothing unless the tag holds a GiftPackUiData. When
 * the image adapter reports an image, the holder logs a reacting event and pushes a full-screen
 * media fragment onto the screen stack. That fragment gets a callback that can find the matching
 * image view in this row's list. The info icon logs an event and opens data.url in a web layer.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class GiftImageViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : HandleViewHolder<GiftImageBinding, GiftPackUiData, ReviewActionListener, ReviewStateProvider>(
    GiftImageBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * The adapter calls this with an image and its position. The full-screen view opens only when
     * pdComplexMediaList is non-null, but the reacting event is sent either way.
     */
    private val giftImageAdapter = GiftImageAdapter(property) { image, position ->
        (itemView.tag as? GiftPackUiData)?.let { data ->
            sendReactingNew("t00060", UnitTextInfo("tarea_addt_val", "${data.title}이미지"))
            data.pdComplexMediaList?.apply {
                // The media list, the chosen image and its position go to the fragment together
                // with a MediaFullScreenCallback bound to this holder.
                ScreenStack.addScreen(SsgApplication.sActivityContext, PDMediaFullScreenFragment.newInstance(property.bridgeCallback.displayMall, this, image, position,
                    false, MediaFullScreenCallback(this@GiftImageViewHolder)))
            }
        }
    }

    init {
        with(binding.rvGiftImage) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The divider is a transparent shape 6 dp wide, converted to px and rounded. It only
            // adds spacing between images and draws nothing visible.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(ShapeDrawable().apply {
                    colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC)
                    intrinsicWidth = MathUtils2.roundToInt(6.toPx())
                })
            })
            adapter = giftImageAdapter
        }
        binding.ivIcon.setOnClickListener { onIconClick(it) }
    }

    fun onIconClick(v: View) {
        (itemView.tag as? GiftPackUiData)?.let { data->
            sendReactingNew("t00020", "안내_클릭", data.title, UnitTextInfo("text", "${data.title}안내"))
            // uiHandle may be null, and then null is passed as the browser event listener.
            WebLauncher.get().loadUrlLayer(displayMall, data.url, uiHandle?.getBrowserEventListener())
        }
    }

    override fun onDataChanged(data: GiftPackUiData, position: Int) {
        binding.run {
            tvTitle.text = data.title
            tvDesc.text = data.desc
            tvDesc2.setTextWithVisibility(data.desc2)
            // The info icon is shown only when there is a url for onIconClick to open.
            ivIcon.visible(data.url.isNotEmpty())
            if(!data.giftImgList.isNullOrEmpty()) {
                // The parent's logData is handed to the adapter on every bind, before the new
                // image list is set.
                giftImageAdapter.parentLogData = logData
                giftImageAdapter.setData(data.giftImgList)
                rvGiftImage.visible()
            } else
                rvGiftImage.gone()
        }
    }


    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    class MediaFullScreenCallback(private val viewHolder: GiftImageViewHolder) : PDMediaFullScreenFragment.OuterCallback {
        override fun onEnterAnimStart() {}

        override fun getBackView(position: Int): View? {
            // Returns null when the row at that adapter position is not currently laid out, for
            // example when it is scrolled off screen.
            return viewHolder.binding.rvGiftImage.findViewHolderForAdapterPosition(position)?.itemView
        }

        override fun onPageSelected(position: Int) {}

        override fun onDismiss() {}
    }
}
