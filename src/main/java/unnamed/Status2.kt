/*
 * A two-state status, either Idle or Busy, each a singleton object.
 */
package unnamed

sealed class Status2 {
    object Idle : Status2()
    object Busy : Status2()
}
