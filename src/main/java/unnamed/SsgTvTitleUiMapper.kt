/*
 * Maps a title record to a pair of the view-holder class that renders it and the UI data that
 * holder binds. Both overloads use the same rule: a null or empty channel title selects the home
 * title holder with four fields, and any other channel title selects the channel title holder with
 * five. A null input yields null, as does a null inner data object in the second overload.
 */
package unnamed

import kotlin.Pair as DepthPair

import com.minolio.base.data.entity.ssgtv.SsgTvTitleUnit
import com.minolio.base.data.entity.ssgtv.unit.title.SsgTvTitleDiData

fun getSsgTvTitleUiData(titleUnit: SsgTvTitleUnit?): DepthPair<Class<out AbstractReactingViewHolder>, Any>? {
    return titleUnit?.run {
        // Example: a chnlTitleNm of "" or null picks HomeTitleViewHolder, while "Live" picks
        // SsgTvChannelTitleViewHolder with "Live" as the fifth field.
        if (chnlTitleNm.isNullOrEmpty()) {
            val mAnchorCd = maiTitleNm1
            val mAnchorNm = maiTitleNm2
            // The image and replacement text default to an empty string, and the two name fields
            // are passed through as they are.
            val mAnchorImg = imgFileNm.orEmpty()
            val mAnchorMalNm = rplcTextNm.orEmpty()
            DepthPair(
                HomeTitleViewHolder::class.java,
                TitleHomeUiData(
                    mAnchorCd,
                    mAnchorNm,
                    mAnchorImg,
                    mAnchorMalNm
                )
            )

        } else {
            val mChnlGrpCd = maiTitleNm1
            val mChnlGrpNm = maiTitleNm2
            val mChnlImg = imgFileNm.orEmpty()
            val mChnlBroadTitle = rplcTextNm.orEmpty()
            // In this branch chnlTitleNm is non-empty, and it becomes the channel holder's title.
            val mChnlTitle = chnlTitleNm
            DepthPair(
                SsgTvChannelTitleViewHolder::class.java,
                SsgTvTitleChannelUiData(
                    mChnlGrpCd,
                    mChnlGrpNm,
                    mChnlImg,
                    mChnlBroadTitle,
                    mChnlTitle
                )
            )
        }
    }
}

/**
 * This overload applies the same mapping to the record nested in the data field.
 */
fun getSsgTvTitleUiData(diData: SsgTvTitleDiData?): DepthPair<Class<out AbstractReactingViewHolder>, Any>? {
    return diData?.run {
        data?.run {

            if (chnlTitleNm.isNullOrEmpty()) {
                val mAnchorCd = maiTitleNm1
                val mAnchorNm = maiTitleNm2
                val mAnchorImg = imgFileNm.orEmpty()
                val mAnchorMalNm = rplcTextNm.orEmpty()
                DepthPair(
                    HomeTitleViewHolder::class.java,
                    TitleHomeUiData(
                        mAnchorCd,
                        mAnchorNm,
                        mAnchorImg,
                        mAnchorMalNm
                    )
                )


            } else {
                val mChnlGrpCd = maiTitleNm1
                val mChnlGrpNm = maiTitleNm2
                val mChnlImg = imgFileNm.orEmpty()
                val mChnlBroadTitle = rplcTextNm.orEmpty()
                val mChnlTitle = chnlTitleNm

                DepthPair(
                    SsgTvChannelTitleViewHolder::class.java,
                    SsgTvTitleChannelUiData(
                        mChnlGrpCd,
                        mChnlGrpNm,
                        mChnlImg,
                        mChnlBroadTitle,
                        mChnlTitle
                    )
                )
            }
        }
    }
}
