/*
 * Declares a named item that also exposes a ClassIdName-typed name.
 */
package unnamed

interface TitledItem : NamedItem {
    val name: ClassIdName
}
