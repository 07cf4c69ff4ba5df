/*
 * Extension that hands an n4c value to makeDefinitelyNotNullOrNotNull and returns that result
 * unchanged.
 */
package unnamed

fun n4c.toDefinitelyNotNull(): n4c = makeDefinitelyNotNullOrNotNull()
