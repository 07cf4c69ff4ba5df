/*
 * Provides a Clock through one shared factory instance, created on first use by the nested holder
 * class. get and eventClock both return kqb.a()'s result after a checkNotNull with an error
 * message for null.
 */
package unnamed;

public final class EventClockFactory implements v03<Clock> {
    @Override
    public Clock get() {
        return eventClock();
    }

    public static final class InstanceHolder {
        public static final EventClockFactory instance = new EventClockFactory();

        public static EventClockFactory getInstance() {
            return instance;
        }
    }

    public static EventClockFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Clock eventClock() {
        return Preconditions.checkNotNull(kqb.a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
