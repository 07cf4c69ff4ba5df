/*
 * Maps title unit data to a ViewAllItem. Null title strings become empty, colour codes go through
 * toColorIntSafe with the item's current colours passed in, and UI options come from the flags.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData

internal object TitleUnitMapper {

    fun getEmTitleUnitUiData(data: TTitleUnitDiData?): ViewAllItem? {

        // Null input gives null output, so callers can pass absent data straight through.
        if (data == null) return null

        return ViewAllItem(
            mainTitle1 = data.maiTitleNm1 ?: "",
            mainTitle2 = data.maiTitleNm2 ?: "",
            subTitle1 = data.subtitlNm1 ?: "",
            subTitle2 = data.subtitlNm2 ?: ""
        ).also {
            // The ViewAllItem's initial colour is passed as the second argument to toColorIntSafe.
            it.mainTxtColor = data.mainTitleColorCd.toColorIntSafe(it.mainTxtColor)
            it.subTxtColor = data.subTitleColorCd.toColorIntSafe(it.subTxtColor)
            it.uiOptionList = getUiOptionList(data)
        }
    }

    fun getUiOptionList(data: TTitleUnitDiData): ArrayList<ViewAllItem.UiOption> {

        val arrOption = arrayListOf<ViewAllItem.UiOption>()

        // 센터정렬여부
        if (data.hasCenterAlignment.isTrueY()) {
            arrOption.add(ViewAllItem.UiOption.CenterAlign)

            return arrOption
        }

        // 광고영역여부
        if (data.advertArea.isTrueY())
            // The ad image and link options are independent, and when both apply the ad image
            // comes first.
            arrOption.add(ViewAllItem.UiOption.ShowAdImage)

        // 링크여부
        if (data.linkUrl.isValid())
            arrOption.add(ViewAllItem.UiOption.ViewAllLink(data.linkUrl))

        return arrOption
    }
}
