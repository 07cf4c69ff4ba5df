/*
 * Tells whether a KotlinType, once unwrapped, is a DynamicType.
 */
package unnamed

fun KotlinType.isDynamic(): Boolean
        = unwrap() is DynamicType
