/*
 * Contract for objects that turn BuildParams into a non-null ModelLoader and can be torn down.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ComponentBuilder<T, Y> {

  @NonNull
  ModelLoader<T, Y> build(@NonNull BuildParams params);

  void teardown();
}
