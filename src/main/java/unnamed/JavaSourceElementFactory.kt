package unnamed

object JavaSourceElementFactory : SourceFactory {
    override fun source(javaElement: NamedItem): JavaDeclaredElement {
        // Throws ClassCastException if the element is not a BaseDisplayItem.
        return JavaSourceElement(javaElement as BaseDisplayItem)
    }

    internal class JavaSourceElement(
        override val javaElement: BaseDisplayItem
    ) : JavaDeclaredElement {
        override val containingFile: SourceFile
            get() = SourceFile.NO_SOURCE_FILE

        override fun toString(): String {
            return JavaSourceElement::class.java.name + ": " + javaElement
        }
    }
}
