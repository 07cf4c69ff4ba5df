/*
 * One stateless method: patterns are tried in list order and the first match decides the result.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.RegExpListItem

/**
 * Checks a review text against the server's list of patterns that are not allowed in it.
 */
object RegExpChecker {
    /**
     * Returns the message of the first pattern found in [text], or "" when the text is allowed
     * (no list, or no pattern found). Entries without a pattern are skipped.
     */
    @JvmStatic
    fun check(text: String, regExpList: ArrayList<RegExpListItem>?): String {
        regExpList?.forEach { item ->
            val pattern = item.regExpr
            // Each pattern is compiled on every call and matches anywhere in the text; an invalid
            // pattern makes Regex throw.
            if (!pattern.isNullOrEmpty() && Regex(pattern).containsMatchIn(text)) {
                return item.msg ?: ""
            }
        }
        return ""
    }
}
