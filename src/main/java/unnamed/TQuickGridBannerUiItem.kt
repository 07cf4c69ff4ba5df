package unnamed

import com.minolio.base.data.entity.BannerList

data class TQuickGridBannerUiItem(
    val dispTxt: String?, //대체 텍스트
    val imgUrl: String, //이미지 URL
    val linkUrl: String?, //연결 URL
    val isNew: Boolean, //신규표시 유무
    val isAd: Boolean, //AD표시 유무
    val origin: BannerList
){
    /**
     * Starts null and is never set in the constructor, so it stays outside equals, hashCode and
     * copy.
     */
    var logData: ReactingLogData? = null
}
