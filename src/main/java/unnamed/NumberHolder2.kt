/*
 * A mutable holder for one nullable number string, so several places can share the value and
 * update it.
 */
package unnamed

class NumberHolder2(var number: String?)
