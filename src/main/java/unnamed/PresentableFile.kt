/*
 * Narrows getContainingFile to SourceFile and adds a display string getter.
 */
package unnamed

interface PresentableFile : SourceElement {
    override fun getContainingFile(): SourceFile
    fun getPresentableString(): String
}
