/*
 * Combines both descriptor interfaces and requires a setter for overridden function descriptors.
 */
package unnamed

interface ExtendedFunctionDescriptor :
    FunctionDescriptor,
    DeserializedPropertyDescriptor {
    override fun setOverriddenDescriptors(value: Collection<FunctionDescriptor>)
}
