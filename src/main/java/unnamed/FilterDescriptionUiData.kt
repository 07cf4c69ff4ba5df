/*
 * Optional styled display text and button label for a filter description.
 */
package unnamed

import android.text.Spanned

data class FilterDescriptionUiData(val dispTxt: Spanned?, val btnText:String?)
