/*
 * Declares a mutable top-level timeSource, null until some caller assigns it.
 */
package unnamed

var timeSource: h3? = null
