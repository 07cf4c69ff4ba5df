/*
 * Ordered registry that maps data classes to encoders. get scans the entries in list order and
 * returns the first whose class equals the requested class or is a supertype of it, so prepend
 * gives an entry precedence over every earlier one. The three methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {

    @NonNull
    public final List<Entry<?>> encoders = new ArrayList<>();

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> dataClazz) {
        for (Entry<?> entry : encoders) {
            if (entry.handles(dataClazz)) {
                //noinspection unchecked
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        // Null means no entry handles the class, and an empty registry always returns null.
        return null;
    }

    public synchronized <Z> void append(@NonNull Class<Z> dataClazz,
                                        @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(dataClazz, encoder));
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> dataClazz,
                                         @NonNull ResourceEncoder<Z> encoder) {
        encoders.add(0, new Entry<>(dataClazz, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> dataClazz;

        @NonNull
        public final ResourceEncoder<T> encoder;

        public Entry(@NonNull Class<T> dataClazz, @NonNull ResourceEncoder<T> encoder) {
            this.dataClazz = dataClazz;
            this.encoder = encoder;
        }

        public boolean handles(@NonNull Class<?> dataClazz) {
            // Example: an entry for Object handles String.class, but an entry for String does not
            // handle Object.class.
            return this.dataClazz.isAssignableFrom(dataClazz);
        }
    }
}
