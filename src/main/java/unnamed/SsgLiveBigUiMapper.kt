package unnamed

import com.minolio.base.data.entity.BannerList

object SsgLiveBigUiMapper {
    /**
     * A null banner gives null; otherwise a new TSsgLiveBigUiData wraps the banner.
     */
    fun getSsgLiveBigUiData(banr : BannerList?) : TSsgLiveBigUiData? {
        var liveBigUiData : TSsgLiveBigUiData? = null
        banr?.let {
            liveBigUiData = TSsgLiveBigUiData(it)
        }
        return liveBigUiData
    }
}
