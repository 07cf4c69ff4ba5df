/*
 * Chip UI state that wraps a filter item, with mutable selection, log data, color and image
 * fields.
 */
package unnamed

import androidx.annotation.ColorInt
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

data class StyleColorChipItemUiData(val origin: FilterUnitItemDiData) {
  var isSelected: Boolean = false
  var logData: ReactingLogData? = null
  @ColorInt
  var color: Int = -1
  var colorImgUrl: String = ""
  var isBorderWhite: Boolean = true

  /**
   * Only origin counts, so chips that differ only in selection, color or image are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StyleColorChipItemUiData) return false

    if (origin != other.origin) return false

    return true
  }

  /**
   * The hash uses only origin, so changing the mutable fields never changes it.
   */
  override fun hashCode(): Int {
    return origin.hashCode()
  }

  override fun toString(): String {
    return "StyleColorChipItemUiData(origin=$origin)"
  }
}
