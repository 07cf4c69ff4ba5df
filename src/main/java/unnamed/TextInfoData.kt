/*
 * Holds the display text, UI and icon options, replacement text and a mutable delivery type for
 * one text info row.
 */
package unnamed

import android.text.Spanned
import com.minolio.base.data.entity.themeset.IconOption
import com.minolio.base.data.entity.themeset.UiOption

class TextInfoData(
    val dispTxt: Spanned?,
    val layerInfoTxt: String? = null,
    val ui: UiOption,
    val iconOption: IconOption?,
    val viewRplcTxt : String,
    var additionalInfoUiType : DeliveryType
)
