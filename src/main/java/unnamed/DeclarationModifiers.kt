/*
 * Exposes a model element's final, abstract and static flags and its visibility.
 */
package unnamed

interface DeclarationModifiers : ModelElement {
    val isFinal: Boolean

    val isAbstract: Boolean

    val isStatic: Boolean

    val visibility: Visibility
}
