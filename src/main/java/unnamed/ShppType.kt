/*
 * Enum of types, each with a code string. getType maps input strings to a type, and anything it
 * does not recognise, including null, becomes NONE, which CartAlertHelper ignores.
 */
package unnamed

enum class ShppType(val shppTypeCd: String) {
    EMART("EMART"),
    TRADERS("TRADERS"),
    EMORNING("EARLY"),
    NONE("");

    companion object {

        fun getType(type: String?) = when (type) {
            "100", "90" -> EMART
            "91" -> TRADERS
            "92" -> EMORNING
            else -> NONE
        }

        fun isValid(data: Any?): Boolean {
            return data is ShppType
        }
    }
}
