/*
 * Turns live-swipe banner data into UI items: each banner yields a rank badge, a video setup, a
 * formatted view count, start and end times parsed from the two subtitle fields, and a product
 * block, all wrapped in SwipeUiData3.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveSwipe02DiData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [BannerList] 의 대표 상품 정보(ProductInfo) 를 반환한다.
 * 부제목과 대표 상품명이 모두 유효하지 않으면 null 을 반환한다.
 */
fun BannerList.toRepItemUi(): BannerItem.ProductInfo? =
    (if (subtitlNm1.isValid() && repItemNm.isValid()) this else null)
        ?.let {
            val won = ResourceUtils2.getString(StringResourceIds.won)
            // The original price falls back to "-" when invalid, while the sale price is formatted
            // without that check.
            BannerItem.ProductInfo(
                it.repItemImgFileNm.orEmpty(),
                it.repItemNm.orEmpty(),
                if (it.repItemOriPrc.isValid()) it.repItemOriPrc.toCommaFormat(won) else "-",
                it.repItemPrc.toCommaFormat(won)
            )
        }

/**
 * [TSsgLiveSwipe02DiData] 에서 ui Data 를 생성한다.
 */
fun getSsgLiveSwipe02UiData(data: TSsgLiveSwipe02DiData?): SwipeUiData3? =
    data?.banrList?.let { banrList ->
        if (banrList.isEmpty())
            // An empty banner list gives null, not an empty SwipeUiData3.
            return@let null
        val result = ArrayList<BannerItem>()
        // One formatter is shared by every item in this call, since both subtitle fields hold
        // times in this pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        banrList.forEach { item ->
            val badgeList = if (item.dispOrdr.toIntDef(0) > 0) {
                KeywordRankInfo(item.dispOrdr)
            } else {
                null
            }
            val video = VideoBuilderFactory.createBuilder(item.dataFileNm)
                .setThumbnailUrl(item.imgFileNm)
                .setAutoRestart(true)
                .setMultiplay(true)
                .setScaleType(2)
                .setVisibleHighPercent(0.01f, 0.01f)
                .videoData
            val playCnt = item.viewCnt.toCommaFormat()
            // A null or non-matching subtitle is caught and becomes null instead of failing the
            // whole list.
            val targetStartTime = try {
                sdf.parse(item.subtitlNm1)
            } catch (e: Exception) {
                null
            }
            val targetEndTime = try {
                sdf.parse(item.subtitlNm2)
            } catch (e: Exception) {
                null
            }
            // toRepItemUi needs subtitlNm1 valid as well as repItemNm, so the product block
            // depends on the start-time field too.
            val repItemUi = item.toRepItemUi()

            result.add(
                BannerItem(
                    badgeList,
                    video,
                    playCnt,
                    targetStartTime,
                    targetEndTime,
                    repItemUi,
                    item
                )
            )
        }
        SwipeUiData3(result)
    }
