/*
 * Runnable that captures a ConsentSettings value and its context at construction. On run it stores
 * the value on its ClientHolder2 owner and processes it with the captured type, timestamp and
 * persist flag. It compares the value with the previous settings only when the owner's service
 * check on ListHolder.zzas passes.
 */
package unnamed;

public final class DeferredEventTask2 implements Runnable {
	public final int eventType;
	public final ConsentSettings event;
	public final boolean persist;
	public final long timestamp;
	public final ConsentSettings previousEvent;
	public final ClientHolder2 owner;

	@Override
	public final void run() {
		owner.setEvent(event);

		ClientHolder2.processEvent(owner, event, eventType, timestamp, false, persist);

		EventRegistry.zzc();
		if (owner.service.zzf().zzs(null, ListHolder.zzas)) {
			ClientHolder2.compareEvents(owner, event, previousEvent);
		}
	}

	public DeferredEventTask2(
			ClientHolder2 owner,
			ConsentSettings event,
			int eventType,
			long timestamp,
			boolean persist,
			ConsentSettings previousEvent
	) {

		this.owner = owner;
		this.event = event;
		this.eventType = eventType;
		this.timestamp = timestamp;
		this.persist = persist;
		this.previousEvent = previousEvent;
	}
}
