/*
 * Holds the Continuation class name as a static field for Java callers.
 */
@file:JvmName("CoroutineConstants")

package unnamed

@JvmField
val continuationClassName = FqName("kotlin.coroutines.experimental.Continuation")
