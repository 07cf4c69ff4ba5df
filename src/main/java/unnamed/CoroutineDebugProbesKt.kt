/*
 * No-op probe hooks: creation returns the same callback unchanged, and resume and suspend do
 * nothing.
 */
package unnamed

public fun <T> probeCoroutineCreated(completion: ResumableCallback<T>): ResumableCallback<T> = completion
public fun probeCoroutineResumed(frame: ResumableCallback<*>) {}
public fun probeCoroutineSuspended(frame: ResumableCallback<*>) {}
