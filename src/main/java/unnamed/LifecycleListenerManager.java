package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A list of {@link Target2} objects that receive propagated {@link LifecycleListener}
 * events.
 * This class is not thread safe.
 */
public final class LifecycleListenerManager implements LifecycleListener {
  public final Set<Target2<?>> lifecycleListeners =
      Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

  /**
   * Add the given {@link Target2} to the list of {@link Target2}s that will receive
   * lifecycle events.
   */
  public void track(@NonNull Target2<?> target) {
    lifecycleListeners.add(target);
  }

  /**
   * Removes the given {@link Target2} from the list of {@link Target2}s that will receive
   * lifecycle events.
   */
  public void untrack(@NonNull Target2<?> target) {
    lifecycleListeners.remove(target);
  }

  /**
   * Remove all listeners from the set.
   */
  public void clear() {
    lifecycleListeners.clear();
  }

  /**
   * Returns a copy of the set of {@link Target2}s currently in use.
   */
  @NonNull
  public List<Target2<?>> getAll() {
    return EqualityUtils.getSnapshot(lifecycleListeners);
  }

  /**
   * Notifies all listeners that onStart has been called.
   */
  @Override
  public void onStart() {
    for (Target2<?> target : EqualityUtils.getSnapshot(lifecycleListeners)) {
      target.onStart();
    }
  }

  /**
   * Notifies all listeners that onStop has been called.
   */
  @Override
  public void onStop() {
    for (Target2<?> target : EqualityUtils.getSnapshot(lifecycleListeners)) {
      target.onStop();
    }
  }

  /**
   * Notifies all listeners that onDestroy has been called.
   */
  @Override
  public void onDestroy() {
    for (Target2<?> target : EqualityUtils.getSnapshot(lifecycleListeners)) {
      target.onDestroy();
    }
  }
}
