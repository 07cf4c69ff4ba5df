/*
 * Wraps another descriptor, forwarding its display name and mapping its normalized form through
 * toDescriptorVisibility.
 */
package unnamed

import unnamed.ApiVisibilities.toDescriptorVisibility

abstract class DelegatingDescriptor(override val delegate: ReadableDescriptor) : ApiVisibility() {

    override val internalDisplayName: String
        get() = delegate.internalDisplayName

    override fun normalize(): ApiVisibility = toDescriptorVisibility(delegate.normalize())
}
