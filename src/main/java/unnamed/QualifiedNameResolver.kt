/*
 * Turns indexes into a table of name records into readable class names by walking each record's
 * parent chain and looking up each segment in a string table. splitQualifiedName collects package
 * and class segments, which getQualifiedClassName joins into a name and isLocalClassName checks
 * for a local record. getString reads the string table directly.
 */
package unnamed

import java.util.LinkedList

class QualifiedNameResolver(
    private val strings: NameStrings,
    private val qualifiedNames: QualifiedNameRecords
) : ClassNameResolver {

    private fun splitQualifiedName(index: Int): Triple3<List<String>, List<String>, Boolean> {
        val packages = LinkedList<String>()
        val classes = LinkedList<String>()
        var currentIndex = index
        var isLocal = false
        // -1 ends the chain. The walk runs from the innermost name outward, so addFirst leaves the
        // outermost segments first: class Inner under class Outer under package a gives packages
        // [a] and classes [Outer, Inner].
        while (currentIndex != -1) {
            val qualifiedName = qualifiedNames.getQualifiedName(currentIndex)
            val string = strings.getString(qualifiedName.shortName)
            // The !! throws if a record has no kind. Any kind not matched below adds no segment.
            when (qualifiedName.kind!!) {
                QualifiedNameRecords.Record.Kind.CLASS -> classes.addFirst(string)
                QualifiedNameRecords.Record.Kind.PACKAGE -> packages.addFirst(string)
                // A local record adds a class segment and also marks the whole name as local.
                QualifiedNameRecords.Record.Kind.LOCAL -> {
                    classes.addFirst(string)
                    isLocal = true
                }
                else -> {}
            }
            currentIndex = qualifiedName.parentQualifiedName
        }
        return Triple3(packages, classes, isLocal)
    }

    override fun getQualifiedClassName(index: Int): String {
        val (packages, classes, _) = splitQualifiedName(index)
        val qualifiedClassName = classes.joinToString(".")
        return if (packages.isEmpty()) {
            qualifiedClassName
        } else {
            // Packages are joined with slashes and classes with dots, so the example above becomes
            // a/Outer.Inner.
            val qualifiedPackageName = packages.joinToString("/")
            "$qualifiedPackageName/$qualifiedClassName"
        }
    }

    override fun getString(index: Int): String {
        val string = strings.getString(index);
        return string
    }

    override fun isLocalClassName(index: Int): Boolean =
        splitQualifiedName(index).third
}
