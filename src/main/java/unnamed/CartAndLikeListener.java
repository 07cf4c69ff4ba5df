/*
 * Bundles four broadcast hooks with the HashedObject identity that the event bus keys on, so an
 * implementer overrides only the hooks it needs.
 */
package unnamed;

/**
 * A view or screen told of app-wide changes: the cart count, a like, the sound setting and a
 * stopped video. Each does nothing unless the implementer overrides it. Implementers also
 * register with RxEventBus, which keys them by getObject and getHashCode; the hash defaults to
 * the object's identity hash.
 */
public interface CartAndLikeListener extends HashedObject {
    @Override
    default int getHashCode() {
        // An identity hash, so two listeners that are equal by equals still count as separate
        // registrations.
        return System.identityHashCode(this);
    }

    default void onCartCountChanged() {
    }

    default void onLikeClicked() {
    }

    default void onAudioChanged() {
    }

    default void onVideoStopped() {
    }
}
