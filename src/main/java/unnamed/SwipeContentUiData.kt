/*
 * Data class describing one swipe video item with its URLs, ids and ad fields; aspect ratio and
 * log data are set after construction, and the custom toString omits both.
 */
package unnamed

import unnamed.ReactingLogData as LogData

data class SwipeContentUiData(
    val title: String,
    val tagNm : String?,

    val videoData: VideoEvent,
    val ssgLiveUrl:String,
    val dispVodcBrocUrl1:String,
    val dispVodcBrocId:String,
    val dpvdRplcTextNm:String,
    val tabChannelUrl:String,
    val advertYn : Boolean,

    val adInfo: AdvertItem? = null
){
    /**
     * Defaults to 1 until it is assigned. Because it is declared outside the constructor, this
     * field and logData are left out of the generated equals, hashCode and copy.
     */
    var aspectRatio:Float = 1f
    var logData: LogData? = null

    override fun toString(): String =
        "TEmSsgTvSwipeContentUiData(title=$title, tagNm=$tagNm, videoData=$videoData, ssgLiveUrl=$ssgLiveUrl" +
            ", dispVodcBrocUrl1=$dispVodcBrocUrl1, dispVodcBrocId=$dispVodcBrocId, dpvdRplcTextNm=$dpvdRplcTextNm" +
            ", tabChannelUrl=$tabChannelUrl, advertYn=$advertYn, adInfo=$adInfo)"
}
