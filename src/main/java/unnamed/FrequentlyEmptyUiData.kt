/*
 * Holds one Spanned text, and equality compares that text.
 */
package unnamed

import android.text.Spanned

data class FrequentlyEmptyUiData(val text: Spanned)
