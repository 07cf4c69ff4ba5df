package unnamed

import android.graphics.Color
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import kotlin.math.roundToInt

/**
 * 전시 유닛 구분자(SEPARATOR_UNIT) Ui 데이터 생성.
 */
object SeparatorUiDataFactory {

    /**
     * unitHeight is in dp (a missing or unreadable height gives 0); a missing or unreadable
     * colour leaves the separator transparent.
     */
    @JvmStatic
    fun getSeparatorUnitUiData(diData: SeparatorUnitDiData): SeparatorUnitUiData =
        SeparatorUnitUiData(
            height = (diData.unitHeight?.toIntOrNull() ?: 0).toPx().roundToInt(),
            backgroundColor = diData.backgroundColor.toColorIntSafe(Color.TRANSPARENT)
        )
}
