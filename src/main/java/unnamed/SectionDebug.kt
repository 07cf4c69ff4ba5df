/*
 * Holds debug text with its section style; toString prints a custom label.
 */
package unnamed

data class SectionDebug(
    val text: String,
    val sectionType: SectionStyle
){
    override fun toString(): String {
        return "SectionDebugDao(text=$text, sectionType=$sectionType)"
    }

}
