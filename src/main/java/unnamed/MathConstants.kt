/*
 * Exposes compile-time constants equal to Java's Math.E and Math.PI.
 */
package unnamed

const val E: Double = Math.E

const val PI: Double = Math.PI
