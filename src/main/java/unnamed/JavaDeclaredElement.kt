/*
 * Source element backed by a Java element, with getContainingFile overridden to return a
 * SourceFile.
 */
package unnamed

interface JavaDeclaredElement : SourceElement {
    override fun getContainingFile(): SourceFile
    fun getJavaElement(): JavaElement
}
