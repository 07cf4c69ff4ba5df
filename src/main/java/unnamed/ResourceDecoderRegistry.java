package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry for {@link unnamed.ResourceDecoder} that allows decoders to be registered/replaced
 * at runtime.
 */
public class ResourceDecoderRegistry {
  /**
   * Lookup order of buckets. getBucket adds a bucket here and to decoders together, and
   * setBucketPriorityList keeps every earlier bucket, so each key in decoders appears in this
   * list.
   */
  public final List<String> bucketPriorityList = new ArrayList<>();
  public final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap<>();

  @NonNull
  public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<ResourceDecoder<T, R>> result = new ArrayList<>();
    // Results follow bucket priority, then position inside a bucket; buckets with no entries are
    // skipped. An empty list is returned when nothing matches.
    for (String bucket : bucketPriorityList) {
      List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : entries) {
        // handles accepts a request whose data class is a subtype of the entry's and whose
        // resource class is a supertype of the entry's. An InputStream to Bitmap entry matches a
        // request for FileInputStream to Object.
        if (entry.handles(dataClass, resourceClass)) {
          //noinspection unchecked cast checked by handles()
          result.add((ResourceDecoder<T, R>) entry.decoder);
        }
      }
    }

    return result;
  }

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(
      @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketPriorityList) {
      List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
      if (entries == null) {
        continue;
      }
      for (DecoderEntry<?, ?> entry : entries) {
        // Each resource class appears once, at the position of its first matching entry, unlike
        // the decoder list.
        if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
          //noinspection unchecked cast checked by handles()
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return result;
  }

  /**
   * Appends the given resource decoder for the given data and resource classes at the end of the
   * list of decoders.
   *
   * @param bucket ResourceDecoders in the same bucket will be tried before moving to the next
   *               bucket.
   * @param decoder The decoder to register.
   * @param dataClass The type of data the {@link unnamed.ResourceDecoder} can decode.
   * @param resourceClass The type of resource the {@link unnamed.ResourceDecoder} can decode to.
   * @param <T> The type of data the decoder will decode.
   * @param <R> The type of resource the decoder will decode to.
   */
  public synchronized <T, R> void append(@NonNull String bucket,
      @NonNull ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getBucket(bucket).add(new DecoderEntry<>(dataClass, resourceClass, decoder));
  }

  /**
   * Adds the given resource decoder for the given data and resource class at the beginning of the
   * list of decoders.
   *
   * @param bucket ResourceDecoders in the same bucket will be tried before moving to the next
   *               bucket.
   * @param decoder The decoder to register.
   * @param dataClass The type of data the decoder can decode.
   * @param resourceClass The type of resource the decoder can decode to.
   * @param <T> The type of data the decoder will decode.
   * @param <R> The type of resource the decoder will decode to.
   */
  public synchronized <T, R> void prepend(@NonNull String bucket,
      @NonNull ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    getBucket(bucket).add(0, new DecoderEntry<>(dataClass, resourceClass, decoder));
  }

  /**
   * {@link List#addAll(int, java.util.Collection) Prepending} the given buckets to the list of
   * all buckets that have been registered.
   */
  public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
    // Copied before clearing so that buckets left out of the new list can be added back. Earlier
    // [a, b, c] with buckets [c, x] gives [c, x, a, b].
    List<String> previousBuckets = new ArrayList<>(bucketPriorityList);
    bucketPriorityList.clear();
    // Add the buckets the user has registered in priority order.
    for (String bucket : buckets) {
      bucketPriorityList.add(bucket);
    }
    // Ensure that we include all previously registered buckets and keep previously registered
    // buckets in the relative order they were previously registered. To ensure this, we iterate
    // over the previously registered buckets and add any that are not included in the set we were
    // passed.
    for (String bucket : previousBuckets) {
      if (!buckets.contains(bucket)) {
        bucketPriorityList.add(bucket);
      }
    }
  }

  @NonNull
  public final synchronized List<DecoderEntry<?, ?>> getBucket(@NonNull String bucket) {
    // A bucket not yet seen goes to the end; both append and prepend come through here, so the
    // priority list and the map stay in step.
    if (!bucketPriorityList.contains(bucket)) {
      // Add the bucket at the end by default. If the user cares about the bucket, they can call
      // setBucketPriorityList.
      bucketPriorityList.add(bucket);
    }
    List<DecoderEntry<?, ?>> entries = decoders.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(bucket, entries);
    }
    return entries;
  }

  public static class DecoderEntry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> decoder;

    public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass,
        ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      // The two checks run in opposite directions, so the data class may be narrower than the
      // entry's and the resource class wider.
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
