/*
 * A Typed element that also exposes the KotlinType of its receiver.
 */
package unnamed

internal interface ReceiverTypedDescriptor : Typed {
    val thisType: KotlinType
    override fun getType(): KotlinType
}
