/*
 * Single-method callback, usable as a lambda, that receives a CapabilityHolder.
 */
package unnamed

internal fun interface ModuleInvalidationListener {
    fun notifyModuleInvalidated(capabilityHolder: CapabilityHolder)
}
