/*
 * Maps a banner entry into horizontal banner UI data, copying its titles, ratio, ad flag, rank and
 * label list. The overload that also takes template data then overrides the corner rounding and
 * image margin flags.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.banr.TImageHorizontalBannerDiData

object EmBannerUiMapper {

    @JvmStatic
    fun getEmImageHorizontalBannerUiData(banr: BannerList?, data: TImageHorizontalBannerDiData?): HorizontalBannerUiData? {
        return getEmImageHorizontalBannerUiData(banr)?.apply {
            // Each flag is replaced only when the template supplies a value; a null flag keeps
            // whatever the base mapping set.
            this.isCornerRound = data?.hasImgRounded?.let { it.isTrueY() }
                ?: this.isCornerRound

            this.useImgMargin = data?.hasImgMargin?.let { it.isTrueY() }
                ?: this.useImgMargin
        }
    }

    @JvmStatic
    fun getEmImageHorizontalBannerUiData(banr: BannerList?): HorizontalBannerUiData? {
        return banr?.let {
            HorizontalBannerUiData(
                it.maiTitleNm1,
                it.maiTitleNm2,
                it.subtitlNm1,
                it.subtitlNm2,
                it
            ).apply {
                this.ratio = it.getRatioOrNull() ?: this.ratio
                this.isAd = it.isAdvertise
                // Ranking data is set only for a non-blank rank above zero, so a blank or zero
                // rank leaves it unset.
                if (!it.rank.isNullOrBlank() && (it.rank?.toInt() ?: 0) > 0) {
                    this.rankingData = KeywordRankInfo(it.rank.toInt().toTwoDigitString(), RankingFlucUtil.getRankingFlucData(it.flucOrdr, it.flucType))
                }
                this.labelTxt = it.iconTgtLst
            }
        }
    }
}
