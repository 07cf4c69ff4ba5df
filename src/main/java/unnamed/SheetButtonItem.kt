package unnamed

import com.minolio.feature.filter.abcmm.presentation.view.unit.SheetButton

/**
 * 하단 필터 및 정렬에 사용될 필터/정렬 객체
 */
interface SheetButtonItem : SheetButton.SheetItem {
    /**
     * This is a var so the sheet can toggle the selection in place.
     */
    override var isSelected: Boolean
    override var logData: ReactingLogData?

    var descMsg : String?
}
