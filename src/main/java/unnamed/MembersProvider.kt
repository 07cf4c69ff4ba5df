/*
 * Exposes a collection of reflective callables, each of any result type.
 */
package unnamed

interface MembersProvider {
    val members: Collection<ReflectCallable<*>>
}
