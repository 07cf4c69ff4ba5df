/*
 * Holds a KeyTable.Key and its StoredValue in two final fields that only the constructor sets.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class KeyedValue {
  @NonNull public final KeyTable.Key key;
  @NonNull public final StoredValue value;

  public KeyedValue(@NonNull KeyTable.Key key, @NonNull StoredValue value) {
    this.key = key;
    this.value = value;
  }
}
