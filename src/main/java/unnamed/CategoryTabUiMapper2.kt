/*
 * Turns category-tab source data into tab UI data. It picks the selected tab and builds one UI
 * item per category with its selection, next, corner and colour settings. It then wraps that list
 * with the source data and adds the sticky flag and the overall background. It returns null when
 * there is nothing to show.
 */
package unnamed

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabContentDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabDiData

fun getCategoryTabUiData(
    data: TCategoryTabDiData?
): TCategoryTabUiData? {
    // Null data, or a null or empty category list, falls through to the final return null.
    if (data != null) {
        val dataList = data.dispCtgList
        if (dataList != null && dataList.isNotEmpty()) {
            val list = ArrayList<CategoryTabUiItem>()

            // 활성화된 첫 아이템을 선택 위치로 사용, 없으면 0
            val checkedPos = dataList.indexOfFirst { it.isActivated.toBoolean() }
            var selectedPosition = 0
            if (checkedPos != -1) {
                selectedPosition = checkedPos
            }

            // Example: activation flags false, true, true give selectedPosition 1, so apiHasNext
            // is false, true, true and only index 1 is selected.
            dataList.forEachIndexed { index, entity: TCategoryTabContentDiData ->
                val uiItem =
                    CategoryTabUiItem(entity)

                // API에서 받은 위에서 접근되는 checkedPos 선택 아이템을 기준으로 다음(우측)을 활성화함
                uiItem.apiHasNext = index >= selectedPosition

                // 선택 아이템 여부
                uiItem.isSelected = index == selectedPosition

                // 모서리 둥근 배경 여부
                uiItem.isCornerRound = data.isCornerRound

                // 배경 색 설정
                val bgColorCode = if (entity.bakgrndColrCdVal.isNullOrEmpty()) {
                    data.bakgrndColrCdVal
                } else {
                    entity.bakgrndColrCdVal
                }
                // An item's own colour code overrides the shared one. If the code cannot be
                // parsed, toColorInt throws and both colours stay unset for that item, because
                // bgNormalColor is assigned after it.
                if (bgColorCode != null) {
                    try {
                        uiItem.bgColor = bgColorCode.toColorInt()
                        uiItem.bgNormalColor = data.wholeBakgrndColrCdVal.toColorIntSafe(Color.WHITE)
                    } catch (ignored: Exception) {
                    }
                }

                list.add(uiItem)
            }

            return TCategoryTabUiData(
                TabUiData(
                    list,
                    selectedPosition
                ),
                data
            ).also {
                it.isSticky = data.hasFixedLayer.toBoolean()

                // 뷰 전체 배경 색 설정
                it.bgColor = data.wholeBakgrndColrCdVal.toColorIntSafe(Color.WHITE)
            }
        }
    }
    return null
}
