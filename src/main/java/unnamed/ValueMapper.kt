/*
 * A Mapping whose invoke takes any nullable value and may return a null TaskResult.
 */
package unnamed

interface ValueMapper : Mapping<Scope.Element, Task<out Any>> {
    override operator fun invoke(value:Any?):TaskResult?;
}
