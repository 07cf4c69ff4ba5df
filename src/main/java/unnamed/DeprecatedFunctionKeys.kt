/*
 * Defines one MemberDescriptor key typed to a nullable PropagatingVideoBase.
 */
package unnamed

val DEPRECATED_FUNCTION_KEY = object : MemberDescriptor.Key<PropagatingVideoBase?>() {}
