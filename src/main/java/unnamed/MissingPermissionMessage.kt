/*
 * Builds the log text naming a permission that must be declared in the Android manifest.
 */
package unnamed

internal class MissingPermissionMessage(
    private val permission: String
) : () -> String {
    override fun invoke() = "The Braze SDK requires the permission $permission. Check your AndroidManifest."
}
