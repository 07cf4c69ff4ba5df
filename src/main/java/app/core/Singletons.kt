/*
 * Exposes one shared instance that other code reaches through a static field, because the
 * constructor is private.
 */
package app.core

class Singletons private constructor() {
    companion object {
        @JvmField
        val instance = Singletons()
    }
}
