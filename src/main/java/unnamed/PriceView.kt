/*
 * Binds price data to up to five optional text views under a root view. Each view is shown only
 * when its text is non-empty, and three of them also get accessibility descriptions. The second
 * overload runs the first one, then replaces the display price with styled text.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

class PriceView(rootView: View) {
    /**
     * These are nullable because findViewById gives null when an id is missing, and a missing view
     * is simply skipped.
     */
    private val releasePriceView: AppCompatTextView? = rootView.findViewById(ViewIds2.tvReleasePrice)
    private val strikeOutPriceView: AppCompatTextView? = rootView.findViewById(ViewIds2.tvStrikeOutPrice)
    private val dcRateView: AppCompatTextView? = rootView.findViewById(ViewIds2.tvDcRate)
    private val dispPriceView: AppCompatTextView? = rootView.findViewById(ViewIds2.tvDisplayPrice)
    private val unitPriceView: AppCompatTextView? = rootView.findViewById(ViewIds2.tvUnitPrice)

    init {
        strikeOutPriceView.setStrikeThrough()
    }

    fun setData(data: PuPriceData?) {
        releasePriceView?.text = data?.releasePrice
        // A null data object or a null or empty value hides the view; for example, a releasePrice
        // of "" sets isVisible to false.
        releasePriceView?.isVisible = !data?.releasePrice.isNullOrEmpty()

        strikeOutPriceView?.text = data?.strikeOutPrice
        strikeOutPriceView?.isVisible = !data?.strikeOutPrice.isNullOrEmpty()

        dcRateView?.text = data?.dcRate
        dcRateView?.isVisible = !data?.dcRate.isNullOrEmpty()

        dispPriceView?.text = data?.dispPrice
        dispPriceView?.isVisible = !data?.dispPrice.isNullOrEmpty()

        unitPriceView?.text = data?.unitPrice
        unitPriceView?.isVisible = !data?.unitPrice.isNullOrEmpty()

        val accessibility = data?.accessibility
        strikeOutPriceView?.setContentDescription(accessibility?.strikeOutPriceRplcTxt)
        dcRateView?.setContentDescription(accessibility?.dcRateRplcTxt)
        dispPriceView?.setContentDescription(accessibility?.dispPriceRplcTxt)
    }

    fun setData(data: PuPriceData?, dispPriceSpannable: SpannableStringBuilder?) {
        setData(data)
        // This overrides the display price text and visibility set just above. A null spannable
        // hides the view even when dispPrice is non-empty, and the content description stays as it
        // was.
        dispPriceView?.text = dispPriceSpannable
        dispPriceView?.isVisible = !(dispPriceSpannable.isNullOrEmpty())
    }
}
