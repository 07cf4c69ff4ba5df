/*
 * Open subclass of SequenceBuilderKt that adds no members of its own.
 */
package unnamed

open class JavaTypeAdapter : SequenceBuilderKt()
