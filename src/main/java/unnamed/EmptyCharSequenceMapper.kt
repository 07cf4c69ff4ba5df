/*
 * Maps any Element to an empty char sequence, ignoring its input.
 */
package unnamed

val EmptyCharSequenceMapper: (Element) -> CharSequence = { _: Element -> "" }
