package unnamed

import android.text.Spanned

import com.minolio.base.data.entity.ItemUnit

data class TReviewSwipeItemContentUiData(
    val reviewInfo: Spanned?,
    override val itemUnit: ItemUnit
) : AdItemSource {
    /**
     * Null until log data is attached after construction.
     */
    var logData: ReactingLogData? = null
}
