/*
 * Base item labelled by a name and a target description; toString reads name, and the default
 * targetName reads targetPlatformVersion, so reading either lateinit before assignment throws.
 */
package unnamed

internal abstract class NamedTargetItem {
    lateinit var name: String

    lateinit var targetPlatformVersion: DescriptionProvider

    open val targetName: String
        get() = targetPlatformVersion.description

    override fun toString(): String {
        val targetName = targetName
        // A name "app" with target "X" prints "app (X)"; an empty target prints just "app".
        return if (targetName.isNotEmpty()) "$name ($targetName)" else name
    }
}
