/*
 * Converts a category tab area's display category list into UI items. Exactly one item is marked
 * selected, and the area's background and text color codes are applied to every item.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabTagDiData

fun getCategoryTabTagUiData(areaItem: TCategoryTabTagDiData?): TCategoryTabTagUiData? {
    // A null area or a null or empty list yields null rather than an empty tab list.
    if (areaItem == null || areaItem.dispCtgList.isNullOrEmpty()) {
        return null
    }

    // The first item whose isActivated parses as true is selected, and index 0 is used when none
    // does; for example, flags null, "true", "true" select index 1.
    val uiList = ArrayList<TCategoryTabContentUiData>()

    // 선택된 아이템 인덱스 구하기
    val selectedIndex = areaItem.dispCtgList.indexOfFirst { it.isActivated?.toBoolean() ?: false }.takeIf { it != -1 } ?: 0

    // UI Model 변환
    areaItem.dispCtgList.forEachIndexed { index, originalData: TCategoryTabContentDiData ->
        // ui data 생성
        val newUiData = TCategoryTabContentUiData(originalData).apply {
            // selected 설정
            isSelected = index == selectedIndex

            // 배경 색
            bgColor = areaItem.bakgrndColrCdVal.toColorIntSafe(bgColor)

            // 텍스트 색
            txtColor = areaItem.textColorCdVal.toColorIntSafe(txtColor)
        }
        uiList.add(newUiData)
    }

    return TCategoryTabTagUiData(uiList, areaItem)
}
