/*
 * Declares a MembersProvider that also exposes a Java class alongside its callable members.
 */
package unnamed

internal interface ClassMembersHolder : MembersProvider {
    val jClass: Class<*>
    override val members: Collection<CallableObject<*>>
}
