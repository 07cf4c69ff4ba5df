/*
 * Holds an image URL, a UiOption and replacement text as immutable properties.
 */
package unnamed

import com.minolio.base.data.entity.themeset.UiOption

class ImageBenefitItem(
    val dispImgUrl: String,
    val uiOption: UiOption,
    val rplcTxt: String
)
