/*
 * Supplies ShortcutRequester instances for injection by delegating to AutoCompleteModule.INSTANCE
 * and failing fast if the module returns null. The create method hands out a single shared factory
 * held in InstanceHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoCompleteQueryShortcutSourceFactory implements Factory<ShortcutRequester> {
  @Override
  public ShortcutRequester get() {
    return provideAutoCompleteQueryShortcutSource();
  }

  public static AutoCompleteQueryShortcutSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutRequester provideAutoCompleteQueryShortcutSource() {
    return Preconditions.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQueryShortcutSource());
  }

  /**
   * Java initialises the holder class on first access, so the shared factory is built the first
   * time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final AutoCompleteQueryShortcutSourceFactory INSTANCE = new AutoCompleteQueryShortcutSourceFactory();
  }
}
