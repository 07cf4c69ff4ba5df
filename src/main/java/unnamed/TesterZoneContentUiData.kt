/*
 * UI state for one content item, pairing the source entity with its end time, formatted end date
 * and swipe flag, plus mutable styling fields.
 */
package unnamed

import android.text.Spannable

import com.minolio.base.data.entity.template.unit.testerzone.TTesterZoneContentDiData

data class TesterZoneContentUiData(
        val endMillis: Long,
        val endDate: Spannable?,
        val origin: TTesterZoneContentDiData,
        val isSwipe: Boolean
) {

    var isCornerRound: Boolean = true
    var btnBackDrawable: Int? = null

    companion object {
        /**
         * Returns the milliseconds left until endMillis, clamped to 0 once that time has passed;
         * an end 5,000 ms ahead gives 5,000.
         */
        fun getRemainMillis(endMillis: Long) : Long {
            val currentTime = System.currentTimeMillis()
            return if (currentTime < endMillis) endMillis - currentTime
            else 0
        }
    }

    override fun toString(): String {
        return "TEmTesterZoneContentUiData(endMillis=$endMillis, endDate=$endDate, origin=$origin, isSwipe=$isSwipe)"
    }
}
