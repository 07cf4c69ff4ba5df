/*
 * Mutable holder for one non-null value; reading it before assignment throws.
 */
package unnamed

class ValueHolder5<T: Any> {
    lateinit var value: T
}
