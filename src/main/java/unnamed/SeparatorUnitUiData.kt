package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * 전시 유닛 구분자(Separator) Ui 반영 데이터
 *
 * @property height Separator 높이
 * @property backgroundColor Separator 배경색
 */
data class SeparatorUnitUiData(
    @Px val height: Int,
    @ColorInt val backgroundColor: Int
)
