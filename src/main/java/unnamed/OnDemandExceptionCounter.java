/*
 * Counts recorded and dropped on-demand exceptions in AtomicIntegers, so threads can increment
 * them without locking. Only the dropped count can be reset; the recorded count keeps growing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandExceptionCounter {


	//온디맨드 각 예외 건수
	public final AtomicInteger recordedOnDemandExceptionCount = new AtomicInteger();
	public final AtomicInteger droppedOnDemandExceptionCount = new AtomicInteger();

	public int getDroppedOnDemandExceptions() {
		return droppedOnDemandExceptionCount.get();
	}

	public int getRecordedOnDemandExceptions() {
		return recordedOnDemandExceptionCount.get();
	}

	public void incrementDroppedOnDemandExceptions() {
		droppedOnDemandExceptionCount.getAndIncrement();
	}

	public void incrementRecordedOnDemandExceptions() {
		recordedOnDemandExceptionCount.getAndIncrement();
	}

	/**
	 * Sets the count to 0 rather than subtracting, so increments racing with the reset may be
	 * lost.
	 */
	public void resetDroppedOnDemandExceptions() {
		droppedOnDemandExceptionCount.set(0);
	}
}
