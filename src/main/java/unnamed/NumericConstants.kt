/*
 * Holds double constants: ln 2, the ulp of 1.0, its square and fourth roots, and the reciprocals
 * of those roots.
 */
package unnamed

/**
 * Various constants.
 */
object NumericConstants {
  val LN2: Double = kotlin.math.ln(2.0)
  val epsilon: Double = Math.ulp(1.0)
  val taylor_2_bound: Double = kotlin.math.sqrt(epsilon)
  val taylor_n_bound: Double = kotlin.math.sqrt(taylor_2_bound)
  val upper_taylor_2_bound: Double = 1.0 / taylor_2_bound
  val upper_taylor_n_bound: Double = 1.0 / taylor_n_bound
}
