/*
 * Holds a result code and an event count, starting at SUCCESS and zero.
 */
package unnamed

class EventSummary {

    var result = ResultCode.SUCCESS
    var numEvents = 0
}
