/*
 * Registers an AvailabilityHandler that implementations call with a TransportFactoryProvider
 * through handle.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AvailabilityNotifier<T> {

    void whenAvailable(@NonNull AvailabilityHandler<T> delivery);

    interface AvailabilityHandler<T> {
        void handle(TransportFactoryProvider<T> provider);
    }

}
