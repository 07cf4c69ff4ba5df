/*
 * Binds one row of the media review list: onDataChanged takes the thumbnail and video marker from
 * the first post's code and the media lists, sets the type label and a count badge, and marks the
 * row selected when the shared SelectionState points at its position. Clicks pass a double-click
 * guard and reach the shared MediaActionListener with the row's adapter position.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ReviewMediaListViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<PdReviewMediaListBinding, MediaData, MediaActionListener, SelectionState>(
    PdReviewMediaListBinding.inflate(parent.getInflater(), parent, false), property
) {

    init {
        // The whole row is the click target.
        itemView.setOnClickListener(::onMediaClick)
    }

    override fun onDataChanged(data: MediaData, position: Int) {
        // Selection is refreshed before the content, so it follows the shared state on every bind.
        updateSelection(position)
        with(binding) {
            var thumb: String? = null
            // thumb and type are set together from one media entry; if none is picked, the image
            // step below is skipped.
            var type = 0
            // Only the first post decides the thumbnail and label; with no post neither is set, so
            // nothing loads.
            val post = data.postList?.firstOrNull()
            post?.let {
                // Code "80" takes the last summary media; an empty or null list leaves no
                // thumbnail.
                if (it.postngClsCd == "80") {
                    // 게시 구분 코드가 "80"이면 요약용 대표 미디어의 마지막 항목을 썸네일로 사용
                    data.representiveMediaListForSummary?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                        thumb = list[list.size - 1].imgUrl
                        // The type comes from the same last entry, e.g. index 2 of a three-item
                        // summary list.
                        type = list[list.size - 1].type
                    }
                } else {
                    // 그 외에는 첫 번째 미디어를 썸네일로 사용
                    data.mediaList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                        thumb = list[0].imgUrl
                        // Any other code, including null, reads mediaList rather than the summary
                        // list.
                        type = list[0].type
                    }
                }

                // 게시 구분 코드가 "10"이고 프리미엄이 아니면 라벨 숨김 처리
                if (it.postngClsCd == "10" && it.isPremium.not()) {
                    tvClsCd.visibility = View.GONE
                } else {
                    // Every other case, premium "10" posts included, shows the label.
                    tvClsCd.visibility = View.VISIBLE
                    tvClsCd.text = it.reviewTypeTxt
                }
            }
            thumb?.let { url ->
                val size = 102
                // The load is tagged with this holder's class and "setMedia" and uses the fixed
                // size 102.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(this.javaClass, "setMedia"),
                    size,
                    sdImage, url, null
                )
                // Type 1 shows the video marker and 0 hides it; any other value leaves it as it
                // was.
                when (type) {
                    1 -> {
                        gVideo.visibility = View.VISIBLE
                    }
                    0 -> {
                        gVideo.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }
            data.mediaList?.let {
                // The count shows only for two or more media, so a single item gives no badge.
                if (it.size < 2) {
                    tvMediaCnt.visibility = View.GONE
                } else {
                    tvMediaCnt.visibility = View.VISIBLE
                    // e.g. five media show "5".
                    tvMediaCnt.text = it.size.toString()
                }
            }
        }
    }
    /**
     * Rebinding the same data still refreshes selection, since the selected index can change on
     * its own.
     */
    override fun onDataDuplicated(data: MediaData, position: Int) {
        updateSelection(position)
    }

    private fun updateSelection(position: Int) {
        // Selected only when the selection index equals this position; a null state means not
        // selected.
        itemView.isSelected = modelHandle?.selectedIndex?.equals(position) == true
    }

    private fun onMediaClick(view: View) {
        // Rapid repeated clicks are dropped.
        if (DoubleClickGuard.checkDoubleClick().not()) {
            // The position is read at click time, not bind time, so it reflects moves since
            // binding; it can be RecyclerView.NO_POSITION while the row is being removed.
            uiHandle?.onActionMediaClick(bindingAdapterPosition)
        }
    }
}
