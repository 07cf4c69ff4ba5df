/*
 * Binds a video topic item: an auto-playing video view plus title and body text. The video view
 * gets the holder's shared video listener once in init, and each bind sets its data, aspect ratio
 * and content description.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.video.view.AutoVideoView

class VideoViewHolder3(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<VideoTopicItemBinding, ProdSsgTvData, ReviewActionListener, ReviewStateProvider>(
    VideoTopicItemBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        ViewUtils.initAutoVideoViewButton(vBinding.avvVideo)
        vBinding.avvVideo.run {
            this.setVideoListener(property.videoListener)
            this.setClickCallback {
                // 태그에 영상 설정이 있을 때만 하이라이트 링크 실행
                this@run.tag?.let { tag ->
                    if (tag is VideoItemConfig) {
                        this@VideoViewHolder3.sendReactingNew("t00025", "썸네일_클릭")
                        tag.highLightLinkAction.run()
                    }
                }
            }
        }
    }

    override fun getVideoView(): View {
        return vBinding.avvVideo
    }

    override fun onDataChanged(ssgTvData: ProdSsgTvData, position: Int) {
        vBinding.avvVideo.run {
            setData(ssgTvData.videoData, iReacting, logData)
            setAspectRatio(ssgTvData.aspectRatio)
            // A null replacement text becomes an empty description.
            AccessibilityUtils.setContentDescription(this, ssgTvData.rplcTextNm ?: "")
        }
        vBinding.tvTitle.setTextWithVisibility(ssgTvData.title)
        vBinding.tvCntt.setTextWithVisibility(ssgTvData.cntt)
    }
}
