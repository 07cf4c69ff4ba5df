/*
 * Contract for types that return a substituted form from a TypeSubstitutor.
 */
package unnamed

interface Substitutable<out T : ClassDescriptorSubstitution> {
    fun substitute(substitutor: TypeSubstitutor): T
}
