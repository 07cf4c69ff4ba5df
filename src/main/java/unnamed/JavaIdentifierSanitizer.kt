/*
 * Replaces each character that is not a letter or digit with an underscore, so "a-b.c" becomes
 * "a_b_c".
 */
package unnamed

object JavaIdentifierSanitizer {

    private val NON_IDENTIFIER_PATTERN = "[^\\p{L}\\p{Digit}]".toRegex()

    @JvmStatic
    fun sanitizeAsJavaIdentifier(name: String): String =
        name.replace(NON_IDENTIFIER_PATTERN, "_")
}
