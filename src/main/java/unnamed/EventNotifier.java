/*
 * Broadcasts talk-related changes to every registered Observer through one process-wide
 * Observable. Senders build a Bundle keyed by the constants below and call notifyObservers. Each
 * observer's update receives that Bundle as its argument.
 */
package unnamed;

import java.util.Observable;

/**
 * Tells the talk screens (chat list, chat room, profile, ...) about changes to channels and
 * users. Each notification is a Bundle: {@link #TYPE} holds what happened ("CHANGE", "MOVE",
 * "INSERT", "REMOVE", "REFRESH", "JOIN_USER", "LEFT_USER"), the other keys its data.
 */
public final class EventNotifier extends Observable {

    /** Key of the event type. */
    public static final String TYPE = "type";
    /** Key of the one changed item. */
    public static final String DATA = "data";
    /** Key of the list of channels (REFRESH). */
    public static final String DATAS = "datas";
    /** Key of the list of removed channels (REMOVE). */
    public static final String REMOVE = "remove";
    /** Key of the talk (user or channel) id concerned. */
    public static final String TALK_ID = "talk_id";

    /**
     * Volatile so that the double-checked lookup in getInstance sees a fully built instance from
     * any thread.
     */
    private static volatile EventNotifier instance;

    private EventNotifier() {
    }

    public static EventNotifier getInstance() {
        if (instance == null) {
            synchronized (EventNotifier.class) {
                if (instance == null) {
                    instance = new EventNotifier();
                }
            }
        }
        return instance;
    }

    /** Every call reaches every observer (Observable only notifies after setChanged). */
    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }

    @Override
    public void notifyObservers() {
        // Routes through the overriding one-argument version, so a call with no argument also sets
        // the changed flag, and observers get null as the argument.
        notifyObservers(null);
    }
}
