/*
 * Binds a swipe section with a title, a help bubble and a horizontal swipe list whose progress bar
 * follows scrolling. The init block wires the clicks and the scroll listener once per holder.
 * onDataChanged then fills the help text, title and list items on each bind. Tapping the title
 * shows the bubble, and tapping the bubble hides it.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class HelpSwipeViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<HelpSwipeBinding, RecomSwipeUiData>(
    HelpSwipeBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
    property
) {

    init {
        // Read once at creation; only the bubble's rounded background depends on it.
        val isBasic = BridgeFeatures.isBasicSet(property.bridgeCallback)

        setupTitleClick()
        setupMessageView(isBasic)
        vBinding.vSwipe.initView(
            property.bridgeCallback,
            property.videoListener,
        )

        // Maps the horizontal scroll offset linearly onto 28..80: offset 0 gives 28 and full
        // scroll gives 80, e.g. with 520 px of scrollable distance and offset 260, 28 + 52/520*260
        // = 54.
        vBinding.vSwipe.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)

                with(vBinding.vSwipe) {
                    if (computeHorizontalScrollRange() > computeHorizontalScrollExtent()) {
                        // The 52f literal makes the division floating-point, so a large scroll
                        // distance does not truncate the step to zero.
                        val f = 28f + (52f /
                                (computeHorizontalScrollRange() - computeHorizontalScrollExtent())) *
                                computeHorizontalScrollOffset()
                        vBinding.progressBar.progress = f.roundToInt()
                    } else {
                        // The list fits without scrolling here, so the bar is hidden; the
                        // isVisible check skips setting it again.
                        if (vBinding.progressBar.isVisible) {
                            vBinding.progressBar.isVisible = false
                        }
                    }
                }
            }
        } )
    }

    private fun hideMessage(v: View) {
        vBinding.clMsg.isVisible = false
    }

    private fun showMessage(v: View) {
        vBinding.clMsg.isVisible = true
    }

    fun setupMessageView(isBasic: Boolean) {
        //말풍선
        if (isBasic) {
            // An 8dp corner radius is converted to pixels for the current display density.
            vBinding.clMsg.setRoundCorner(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, itemView.resources.displayMetrics),

                ContextCompat.getColor(itemView.context, ColorRes.black_alpha95)
            )
        }

        vBinding.clMsg.setOnClickListener {
            hideMessage(it)
        }
    }

    fun setupTitleClick() {
        //도움말 말풍선
        vBinding.tvMainTitle.setOnClickListener {
            showMessage(it)
        }
    }

    fun bindHelpMsg(data: RecomSwipeUiData) {
        vBinding.tvMsg.text = data.helpMsg
        // Null or empty help text removes the title's compound drawables.
        if (data.helpMsg.isNullOrEmpty()) {
            // 도움말이 없을경우 삭제
            vBinding.tvMainTitle.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun onDataChanged(data: RecomSwipeUiData, position: Int) {
        bindHelpMsg(data)
        vBinding.tvMainTitle.text = data.title
        // A null item list leaves the swipe list's previous data in place.
        data.itemList?.let { vBinding.vSwipe.setData(it) }
    }

    override fun onErrorVideo(videoEvent: VideoItemConfig) {
        super.onErrorVideo(videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoItemConfig) {
        super.onVideoCompleted(videoEvent)
    }
}
