package unnamed

import com.minolio.base.data.entity.BannerList

object SsgLiveBigUiMapper {
    /**
     * A null banner gives null; otherwise a new LiveBigUiData wraps the banner.
     */
    fun getSsgLiveBigUiData(banr : BannerList?) : LiveBigUiData? {
        var liveBigUiData : LiveBigUiData? = null
        banr?.let {
            liveBigUiData = LiveBigUiData(it)
        }
        return liveBigUiData
    }
}
