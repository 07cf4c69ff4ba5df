/*
 * Holds one benefit text line: nullable styled text, a mutable UiOption and an optional IconOption
 * that defaults to null.
 */
package unnamed

import android.text.Spanned

import com.minolio.base.data.entity.themeset.IconOption
import com.minolio.base.data.entity.themeset.UiOption

data class PUBenefitText(
    val dispTxt: Spanned?,
    var uiOption: UiOption,
    val iconOption: IconOption? = null,
)
