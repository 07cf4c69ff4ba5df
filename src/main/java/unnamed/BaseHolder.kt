/*
 * Abstract ValueHolder2 subclass; its internal constructor keeps direct subclassing within this
 * module.
 */
package unnamed

abstract class BaseHolder<T> internal constructor(generateValue: T) : ValueHolder2<T>(generateValue)
