/*
 * Tracks a current event, a previous event that starts as a clone of it, and an ordered list of
 * recorded entries. reset swaps in a new current event, clones it into previous and empties the
 * entries, while addEntry appends an event built from an owner, a time and parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventTracker {
    public TrackingEvent current;
    public TrackingEvent previous;
    public final List entries;

    public EventTracker() {
        this.current = new TrackingEvent("", 0L, null);
        this.previous = new TrackingEvent("", 0L, null);
        this.entries = (List)(new ArrayList());
    }

    public EventTracker(TrackingEvent current) {
        this.current = current;
        // previous starts as a separate clone rather than the same object as current.
        this.previous = current.clone();
        this.entries = (List)(new ArrayList());
    }

    public final TrackingEvent getCurrent() {
        return this.current;
    }

    public final TrackingEvent getPrevious() {
        return this.previous;
    }

    public final void setPrevious(TrackingEvent previous) {
        this.previous = previous;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final void reset(TrackingEvent event) {
        this.current = event;
        this.previous = event.clone();
        // Cleared in place, so a list obtained earlier from getEntries is emptied too.
        this.entries.clear();
    }

    public final void addEntry(String owner, long times, Map params) {

        this.entries.add(new TrackingEvent(owner, times, params));
    }


    @Override
    public final Object clone() throws CloneNotSupportedException {

        // The copy's previous is cloned from the new current, not from this tracker's previous, so
        // a value set through setPrevious is not carried over; each entry is cloned one by one.
        EventTracker copy = new EventTracker(this.current.clone());
        for (TrackingEvent entry : (List<TrackingEvent>) this.entries) {
            copy.entries.add(entry.clone());
        }
        return copy;
    }
}
