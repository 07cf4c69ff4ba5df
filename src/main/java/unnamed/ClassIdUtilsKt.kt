/*
 * Builds a binary class name from a ClassId: nested Outer.Inner becomes Outer$Inner, prefixed by
 * the package unless it is root.
 */
package unnamed

fun ClassId.toBinaryName(): String {
    val relativeClassName = relativeClassName.asString().replace('.', '$')
    return if (!packageFqName.isRoot) {
        "${packageFqName}.$relativeClassName"
    } else relativeClassName
}
