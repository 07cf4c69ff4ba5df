/*
 * Hash map whose updates return a new map instead of assigning its final fields. Entries are
 * grouped by the key's full hashCode in a PersistentIntArray, and each slot holds a
 * PersistentStack of KeyValueEntry objects that chains colliding keys. Every lookup and update
 * finds the bucket through bucketAt and scans it with equals, so keys must be non-null with
 * consistent equals and hashCode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PersistentHashMap<K, V> {
  public static final PersistentHashMap<Object, Object> EMPTY = new PersistentHashMap<>(PersistentIntArray.empty(), 0);
  public final PersistentIntArray<PersistentStack<KeyValueEntry<K, V>>> buckets;
  public final int size;

  public PersistentHashMap(PersistentIntArray<PersistentStack<KeyValueEntry<K, V>>> buckets, int size) {
    this.buckets = buckets;
    this.size = size;
  }

  /**
   * Returns the zero-based position of the first entry whose key equals key, walking from first
   * through rest, or -1 when the bucket is empty or lacks the key.
   */
  public static <K, V> int indexOfKey(PersistentStack<KeyValueEntry<K, V>> bucket, Object key) {
    int i = 0;
    while (bucket != null && bucket.size() > 0) {
      if (bucket.first.key.equals(key)) return i;
      bucket = bucket.rest;
      i++;
    }
    return -1;
  }

  @NotNull
  public static <K, V> PersistentHashMap<K, V> empty() {
    PersistentHashMap result = EMPTY;
    if (result == null) {
      throwNullReturnViolation(0);
    }
    return result;
  }

  public final PersistentStack<KeyValueEntry<K, V>> bucketAt(int index) {
    PersistentStack<KeyValueEntry<K, V>> result = buckets.get(index);
    // Substitutes an empty stack for a hash with no stored bucket, so callers can scan without a
    // null check.
    return result == null ? PersistentStack.empty() : result;
  }

  public boolean containsKey(Object key) {
    return indexOfKey(bucketAt(key.hashCode()), key) != -1;
  }

  public V get(Object key) {
    for (PersistentStack<KeyValueEntry<K, V>> bucket = bucketAt(key.hashCode()); bucket != null && bucket.size() > 0; bucket = bucket.rest) {
      KeyValueEntry<K, V> entry = bucket.first;
      if (entry.key.equals(key)) {
        return entry.value;
      }
    }
    return null;
  }

  @NotNull
  public PersistentHashMap<K, V> minus(Object key) {
    PersistentStack<KeyValueEntry<K, V>> bucket = bucketAt(key.hashCode());
    int index = indexOfKey(bucket, key);
    if (index == -1) {
      return this;
    }
    PersistentStack<KeyValueEntry<K, V>> result = bucket.minus(index);
    // A bucket left empty is removed from the array rather than stored empty.
    if (result.size() == 0) {
      return new PersistentHashMap<>(buckets.minus(key.hashCode()), size - 1);
    }
    return new PersistentHashMap<>(buckets.plus(key.hashCode(), result), size - 1);
  }

  @NotNull
  public PersistentHashMap<K, V> plus(K key, V value) {
    PersistentStack<KeyValueEntry<K, V>> bucket = bucketAt(key.hashCode());
    int oldSize = bucket.size();
    int index = indexOfKey(bucket, key);
    if (index != -1) bucket = bucket.minus(index);
    bucket = bucket.plus(new KeyValueEntry<>(key, value));
    // Size changes by the bucket's growth: replacing a key in a bucket of 2 removes one entry and
    // adds one, so the bucket stays at 2 and the size is unchanged; a new key grows the bucket to
    // 3 and adds 1.
    return new PersistentHashMap<>(buckets.plus(key.hashCode(), bucket), size - oldSize + bucket.size());
  }

  public int size() {
    return size;
  }

  public static void throwNullReturnViolation(int methodIndex) {
    Object[] arguments = new Object[2];
    arguments[0] = "kotlin/reflect/jvm/internal/pcollections/HashPMap";
    // Index 1 puts minus in the message; every other index puts empty.
    if (methodIndex != 1) {
      arguments[1] = "empty";
    } else {
      arguments[1] = "minus";
    }
    String message = String.format("@NotNull method %s.%s must not return null", arguments);
    throw new IllegalStateException(message);
  }
}
