/*
 * Matches only the exact, case-sensitive text "TEST"; any other string yields false.
 */
package unnamed

object TestStringPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text == "TEST"
}
