/*
 * Each enum constant supplies its own escape: PLAIN returns the input unchanged, and HTML replaces
 * only angle brackets, leaving ampersands and quotes as they are.
 */
package unnamed

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String) = string
    },

    HTML {
        override fun escape(string: String): String {
            return string
                .replace("<", "&lt;")
                .replace(">", "&gt;")
        }
    };

    abstract fun escape(string: String): String
}
