package unnamed

import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData

internal object TitleUnitMapper {

    fun getEmTitleUnitUiData(data: TTitleUnitDiData?): TitleUiData? {

        if (data == null) return null

        return TitleUiData(
            mainTxt = data.maiTitleNm1 ?: "",
            mainPrice = data.maiTitleNm2 ?: "",
            subTxt = data.subtitlNm1 ?: "",
            subPrice = data.subtitlNm2 ?: ""
        ).also {
            // A color code that cannot be converted keeps the default color already on the UI
            // data.
            it.mainTxtColor = data.mainTitleColorCd.toColorIntSafe(it.mainTxtColor)
            it.subTxtColor = data.subTitleColorCd.toColorIntSafe(it.subTxtColor)
            it.uiOptionList = getUiOptionList(data)
        }
    }

    /**
     * Center alignment excludes every other option: when it is set, the list holds only that
     * entry.
     */
    fun getUiOptionList(data: TTitleUnitDiData): ArrayList<TitleUiData.Option> {

        val arrOption = arrayListOf<TitleUiData.Option>()

        // 센터정렬여부
        if (data.hasCenterAlignment.isTrueY()) {
            arrOption.add(TitleUiData.Option.CenterAlignment)

            // Returning early skips the advert and link checks on purpose.
            return arrOption
        }

        // 광고영역여부
        if (data.advertArea.isTrueY())
            arrOption.add(TitleUiData.Option.AdvertArea)

        // 링크여부
        if (data.linkUrl.isValid())
            arrOption.add(TitleUiData.Option.Link(data.linkUrl))

        return arrOption
    }
}
