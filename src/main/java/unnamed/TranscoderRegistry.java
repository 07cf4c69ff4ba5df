package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A registry for looking up and registering interfaces for transcoder classes that convert from a
 * resource of one type to another.
 */
public class TranscoderRegistry {
    /**
     * Entries are checked in insertion order, so an earlier registration wins when several handle
     * the same pair.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Returns the non-null {@link Transcoder} capable of transcoding from the given
     * {@link Class} to the given resource {@link Class}.
     *
     * <p> If this is an identity mapping, i.e. {@code resourceClass} is assignable to
     * {@code transcodeClass}, returns {@link IdentityTranscoder}. <p>
     *
     * @param resourceClass The {@link Class} to transcode from.
     * @param transcodeClass The {@link Class} to transcode to.
     * @param <Z> The type of resource that will be transcoded from.
     * @param <R> The type of resource that will be transcoded to.
     */
    @NonNull
    public synchronized <Z, R> Transcoder<Z, R> get(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // Identity shortcut: when the resource already satisfies the target type, no registered
        // entry is consulted, even one for that exact pair.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // The identity transcoder passes the value through, so the cast holds because Z is
            // assignable to R here.
            @SuppressWarnings("unchecked")
            Transcoder<Z, R> result = (Transcoder<Z, R>) IdentityTranscoder.get();
            return result;
        }

        for (Entry<?, ?> entry : entries) {
            // The first matching entry is returned, even if a later one matches the classes more
            // exactly.
            if (entry.handles(resourceClass, transcodeClass)) {
                @SuppressWarnings("unchecked")
                Transcoder<Z, R> result = (Transcoder<Z, R>) entry.transcoder;
                return result;
            }
        }

        // No identity match and no entry match; callers must register a transcoder or avoid this
        // pair.
        throw new IllegalArgumentException("No transcoder registered to transcode from"
                + " " + resourceClass + " to " + transcodeClass);
    }

    /**
     * Returns the list of {@link Class}es that the resource {@link Class} can be
     * transcoded to.
     *
     * @param resourceClass The {@link Class} to transcode from.
     * @param transcodeClass The {@link Class} to transcode to.
     * @param <Z> The type of resource that will be transcoded from.
     * @param <R> The type of resource that will be transcoded to.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> resourceClass,
                                                                  @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // The identity case returns only the requested class, matching get, and ignores entries.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (Entry<?, ?> entry : entries) {
            // contains stops duplicates when several entries share a target class, keeping
            // first-seen order.
            if (entry.handles(resourceClass, transcodeClass)
                    && !transcodeClasses.contains(entry.transcodeClass)) {
                transcodeClasses.add((Class<R>) entry.transcodeClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * Adds the given transcoder for the classes it can transcode from and to.
     *
     * @param resourceClass The {@link Class} to transcode from.
     * @param transcodeClass The {@link Class} to transcode to.
     * @param transcoder The non-null {@link Transcoder} to add.
     * @param <Z> The type of resource that will be transcoded from.
     * @param <R> The type of resource that will be transcoded to.
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass,
            @NonNull Transcoder<Z, R> transcoder) {
        // Duplicates are not rejected; a repeat registration sits behind the first and is reached
        // by get only if the earlier one stops matching.
        entries.add(new Entry<>(resourceClass, transcodeClass, transcoder));
    }

    public static final class Entry<Z, R> {
        public final Class<Z> resourceClass;
        @NonNull
        public final Class<R> transcodeClass;
        @NonNull
        public final Transcoder<Z, R> transcoder;

        public Entry(
                @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass,
                @NonNull Transcoder<Z, R> transcoder) {
            this.resourceClass = resourceClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            // Matches a subclass of the registered source and a target that is the registered
            // output or a supertype of it.
            return this.resourceClass.isAssignableFrom(resourceClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }
}
