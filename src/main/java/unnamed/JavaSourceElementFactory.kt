/*
 * Wraps a NamedItem, cast to BaseDisplayItem, in a JavaDeclaredElement whose containing file is
 * always SourceFile.NO_SOURCE_FILE.
 */
package unnamed

object JavaSourceElementFactory : SourceFactory {
    override fun source(javaElement: NamedItem): JavaDeclaredElement {
        // The cast throws ClassCastException for any NamedItem that is not a BaseDisplayItem.
        return JavaSourceElement(javaElement as BaseDisplayItem)
    }

    internal class JavaSourceElement(
        private val javaElement: BaseDisplayItem
    ) : JavaDeclaredElement {
        override fun getJavaElement(): BaseDisplayItem = javaElement

        override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE

        override fun toString(): String {
            return JavaSourceElement::class.java.name + ": " + javaElement
        }
    }
}
