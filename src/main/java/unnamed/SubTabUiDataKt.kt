package unnamed

import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiData
import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiItem
import unnamed.SubTabItemData.SubTabBackgroundItemData
import unnamed.SubTabItemData.SubTabColorItemData
import unnamed.SubTabItemData.SubTabPlainItemData

/**
 * 서브탭정보 바인딩
 * @param data : 서브탭정보
 * @param itemFactory : 타입코드별로 다르게 생성하는 람다
 */
private fun <T : SubTabItemData> buildSubTabUiData(
    data: TSubTabDiData?,
    itemFactory: (Int, TSubTabDiItem) -> T
) : SubTabUiData<T>? {
    // Null data or no sub pages yields no tab UI at all, not an empty one.
    if (data == null || data.subPageList.isNullOrEmpty()) {
        return null
    }
    val items = ArrayList<T>()
    // A missing, non-numeric or too-large order selects the first tab, e.g. "5" with 3 pages gives
    // 0. A negative order passes this check as it stands.
    val selectedPos = StringUtils4.toIntDef(data.subPageOrdr, 0).takeIf { it < data.subPageList.size } ?: 0
    val isCornerRound = data.isCornerRound
    for ((idx, sp) in data.subPageList.withIndex()) {
        val uiData = itemFactory.invoke(idx, sp)
        // Exactly one item is selected, the one at selectedPos.
        uiData.isSelected = (idx == selectedPos)
        uiData.isCornerRound = isCornerRound
        items.add(uiData)
    }
    val uiData = SubTabUiData(items, data)
    uiData.isCornerRound = isCornerRound
    uiData.isSticky = StringUtils4.isTrueY(data.hasFixedLayer)

    return uiData
}

/**
 * EM_SUB_TAB_01
 * 서브 탭 바인딩 데이터 생성
 * @param data 서브 탭 데이터
 */
fun getEmSubTab01UiData(data: TSubTabDiData._01?): SubTabUiData<SubTabBackgroundItemData>? {
    return buildSubTabUiData(data) { idx, item ->
        SubTabBackgroundItemData(item).also {
            it.showTabImage = when {
                data == null -> it.showTabImage
                // Image display is set only when hasNoImgSubTab is present; "Y" hides the image,
                // any other value shows it.
                data.hasNoImgSubTab != null -> !StringUtils4.isTrueY(data.hasNoImgSubTab)
                else -> it.showTabImage
            }
        }
    }
}

/**
 * EM_SUB_TAB_02
 * 서브 탭 바인딩 데이터 생성
 * @param data 서브 탭 데이터
 */
fun getSubTab02UiData(data: TSubTabDiData?): SubTabUiData<SubTabColorItemData>? {
    return buildSubTabUiData(data) { idx, item -> SubTabColorItemData(item) }
}

/**
 * EM_SUB_TAB_03
 * 서브 탭 바인딩 데이터 생성
 * @param data 서브 탭 데이터
 */
fun getSubTab03UiData(data: TSubTabDiData?): SubTabUiData<SubTabPlainItemData>? {
    return buildSubTabUiData(data) { idx, item -> SubTabPlainItemData(item) }
}
