/*
 * Serves as the source element of a lazy Java package fragment: it reports no source file and
 * prints the fragment together with its binary class keys.
 */
package unnamed

import unnamed.SourceElement
import org.jetbrains.kotlin.descriptors.SourceFile
import org.jetbrains.kotlin.load.java.lazy.descriptors.LazyJavaPackageFragment

class PackageFragmentSourceContainer(private val packageFragment: LazyJavaPackageFragment) : SourceElement {
  override val containingFile: SourceFile
    get() = SourceFile.NO_SOURCE_FILE

  override fun toString() = "$packageFragment: ${packageFragment.binaryClasses.keys}"
}
