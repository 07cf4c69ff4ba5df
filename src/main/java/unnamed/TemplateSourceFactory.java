/*
 * Dagger factory that returns the TemplateRequester provided by TemplateSourceModule and hands out
 * one shared factory through a holder class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateSourceFactory implements Factory<TemplateRequester> {
  @Override
  public TemplateRequester get() {
    return provideTemplateSource();
  }

  public static TemplateSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TemplateRequester provideTemplateSource() {
    // checkNotNullFromProvides throws if the module's provider returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(TemplateSourceModule.INSTANCE.provideTemplateSource());
  }

  /**
   * The holder defers creating the shared factory until create is first called.
   */
  public static final class InstanceHolder {
    public static final TemplateSourceFactory INSTANCE = new TemplateSourceFactory();

    public static TemplateSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
