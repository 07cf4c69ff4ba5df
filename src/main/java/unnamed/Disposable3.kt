/*
 * Defines a single-method contract for releasing something through dispose().
 */
package unnamed

interface Disposable3 {
    fun dispose()
}
