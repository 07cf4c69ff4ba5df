/*
 * Binds the bottom text mark from a benefit list. The first entry whose data is a PUBenefitText
 * supplies the theme and the text. The mark is hidden when there is no such entry.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.minolio.base.data.entity.themeset.setTheme

class BenefitMarkBinder(rootView: View) {
    private var reacting: IReacting? = null
    private var logData: ReactingLogData? = null
    /**
     * The view may be absent, so every use below guards it with a safe call.
     */
    private val textMark = rootView.findViewById<AppCompatTextView?>(ViewIds2.tvBottomTextMark)

    fun setData(
        benefitList: ArrayList<PUBenefit>?,
        iReacting: IReacting?,
        logData: ReactingLogData?
    ) {
        this.reacting = iReacting
        this.logData = logData

        var isBottomTextDisplayed = false
        benefitList?.let {
            // find returns only the first text benefit, so any later text benefits are ignored.
            val textBenefit = benefitList.find {
                it.data is PUBenefitText
            }
            textBenefit?.let {
                val data = it.data
                (data as? PUBenefitText)?.let { benefit ->
                    textMark?.let { mark ->
                        mark.setTheme(benefit.uiOption, benefit.iconOption, false, 12f, 0)
                        mark.text = benefit.dispTxt.toString()
                    }
                    isBottomTextDisplayed = true
                }
            }
        }
        // This runs even when the list is null, so a null list or one with no text benefit leaves
        // the mark GONE.
        textMark?.visibility = if (isBottomTextDisplayed) View.VISIBLE else View.GONE
    }
}
