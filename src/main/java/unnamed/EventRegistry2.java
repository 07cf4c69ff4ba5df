/*
 * Picks the class whose annotated methods the event bus scans when an object registers. An
 * explicit class wins; otherwise the object's runtime class is used.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Chooses the class whose {@link EventTag} methods {@link RxEventBus#register(HashedObject, Class)}
 * scans for a subscriber. A base class that registers itself (for example a base fragment) passes
 * its own class, so its methods are registered under its own key whatever the subclass is, and the
 * subclass can register its own methods separately.
 */
public final class EventRegistry2 {

    private EventRegistry2() {
    }

    /**
     * @param subscriber   the object being registered
     * @param registClass  the class (of the caller's code) that declares the event methods
     * @return registClass, or the subscriber's runtime class when none is given
     */
    @Nullable
    public static Class<?> getRegistClass(@Nullable Object subscriber, @Nullable Class<?> registClass) {
        if (registClass != null) {
            return registClass;
        }
        // With neither a class nor a subscriber the result is null. A subclass instance passed
        // without a class yields the subclass, not the base.
        return subscriber != null ? subscriber.getClass() : null;
    }
}
