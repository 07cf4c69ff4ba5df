/*
 * Maps a tips entry to its UI data and turns null texts into empty strings. Only the entry at
 * index 0 carries the title; every later entry gets an empty one. The media is a video for data
 * type "20" and an image thumbnail for "10". It is null for any other type or when the file name
 * is blank.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.SsgTips

fun getSsgTipsUiData(data: SsgTips.SsgTipsData, index: Int): SsgTipsUiData =
    SsgTipsUiData(
        getSsgTipsContentVideoData(data),
        title = if (index == 0) data.title.orEmpty() else "",
        contentTitle = data.subTitle.orEmpty(),
        contentDesc = data.cntt.orEmpty(),
        replaceText = data.rplcTextNm.orEmpty()
    )


// dataTypeCd "20": 동영상, "10": 이미지 (dataFileNm을 썸네일로 사용)
fun getSsgTipsContentVideoData(data: SsgTips.SsgTipsData): VideoEvent? {
    // The blank check runs before the type switch, so neither branch ever receives a null or blank
    // dataFileNm.
    if(data.dataFileNm.isNullOrBlank()) return null
    return when (data.dataTypeCd) {
        "20" -> {
            VideoBuilderFactory.createBuilder(data.dataFileNm)
                .setThumbnailUrl(data.vodThumbImg)
                .setItemNm(data.title)
                .videoData
        }

        "10" -> {
            // For images, the builder gets no video source and dataFileNm is used only as the
            // thumbnail URL.
            VideoBuilderFactory.createBuilder("")
                .setThumbnailUrl(data.dataFileNm)
                .setItemNm(data.title)
                .videoData
        }

        else -> null
    }
}
