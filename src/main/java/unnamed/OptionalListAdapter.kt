/*
 * Specializes TaskQueue for ScheduledTask2 items, passing false to its constructor.
 */
package unnamed

internal class OptionalListAdapter : TaskQueue<ScheduledTask2>(false)
