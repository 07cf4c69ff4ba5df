/*
 * Sealed hierarchy with one singleton subtype, EmptyContextBase.
 */
package unnamed

sealed class EmptyContext {
    object EmptyContextBase : EmptyContext()
}
