/*
 * Plain holder of display values; only statusTxt and descTxtData may be null.
 */
package unnamed

import android.text.SpannableString

data class UrrUiData(
        val statusTxt: SpannableString?,
        val linkUrl: String,
        val rate: Int,
        val urrAmt: String,
        val infoTxt: String,
        val infoUrl: String,
        val imgUrl: String,
        val descTxtData: LayerInfo?
)
