package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

/**
 * Holds various Hilt classes related to the dynamic computation of {@link ViewModelProvider.Factory}
 * in {@link androidx.activity.ComponentActivity} or {@link androidx.fragment.app.Fragment}.
 */
public final class HiltFragmentFactories {

  /**
   * A utility method to get the activity {@link ViewModelProvider.Factory}.
   *
   * @param owner the activity instance
   * @param delegateFactory the activity delegate factory
   */
  public static ViewModelProvider.Factory getActivityFactory(
      ComponentActivity owner,
      ViewModelProvider.Factory delegateFactory) {
    // Looks up the provider through the entry point of the owner's component.
    ViewModelFactoryProvider provider =
        ComponentResolver.get(owner, ActivityEntryPoint.class)
            .getHiltInternalFactoryFactory();
    return provider.createForActivity(owner, delegateFactory);
  }

  /**
   * A utility method to get the fragment {@link ViewModelProvider.Factory}.
   *
   * @param owner the fragment instance
   * @param delegateFactory the fragment delegate factory
   */
  public static ViewModelProvider.Factory getFragmentFactory(
      Fragment owner,
      ViewModelProvider.Factory delegateFactory) {
    ViewModelFactoryProvider provider =
        ComponentResolver.get(owner, FragmentEntryPoint.class)
            .getHiltInternalFactoryFactory();
    return provider.createForFragment(owner, delegateFactory);
  }

  /** A {@link ViewModelProvider.Factory} provider for a {@link androidx.activity.ComponentActivity}. */
  public interface ActivityEntryPoint {

    /** Activity entry point to get the internal factory factory. */
    ViewModelFactoryProvider getHiltInternalFactoryFactory();
  }

  /** A {@link ViewModelProvider.Factory} provider for a {@link Fragment}. */
  public interface FragmentEntryPoint {

    /** Fragment entry point to get the internal factory factory. */
    ViewModelFactoryProvider getHiltInternalFactoryFactory();
  }

  /** The class that holds the logic to create a dynamic factory for Activities/Fragments. */
  public static final class ViewModelFactoryProvider {

    /**
     * The same key set is passed to every factory this provider creates.
     */
    public final Set<String> keys;
    public final SavedStateBuilder delegateFactory;

    public ViewModelFactoryProvider(Set<String> keys, SavedStateBuilder delegateFactory) {
      this.keys = keys;
      this.delegateFactory = delegateFactory;
    }

    /**
     * Create {@link ViewModelProvider.Factory} based on the input factory and default arguments via
     * {@link ComponentActivity#getIntent()}.
     *
     * @param owner the component activity instance
     * @param delegateFactory the activity delegate factory
     */
    public ViewModelProvider.Factory createForActivity(
        ComponentActivity owner,
        ViewModelProvider.Factory delegateFactory) {
      // An activity may have no intent. Then the default arguments are null.
      Bundle defaultArgs = owner.getIntent() != null ? owner.getIntent().getExtras() : null;
      return createFromOwner(owner, defaultArgs, delegateFactory);
    }

    /**
     * Create {@link ViewModelProvider.Factory} based on the input factory and default arguments via
     * {@link Fragment#getArguments()}.
     *
     * @param owner the fragment instance
     * @param delegateFactory the fragment delegate factory
     */
    public ViewModelProvider.Factory createForFragment(
        Fragment owner,
        ViewModelProvider.Factory delegateFactory) {
      // Arguments are null when the fragment was given none. SavedStateFactory receives them
      // unchanged.
      Bundle defaultArgs = owner.getArguments();
      return createFromOwner(owner, defaultArgs, delegateFactory);
    }

    public final ViewModelProvider.Factory createFromOwner(
        SavedStateRegistryOwner owner,
        @Nullable Bundle defaultArgs,
        ViewModelProvider.Factory delegateFactory) {
      // The parameter delegateFactory is the fallback factory and must not be null; the check
      // fails at once instead of at first use. this.delegateFactory is the provider's
      // SavedStateBuilder, a different object.
      return new SavedStateFactory(
          owner,
          defaultArgs,
          keys,
          Preconditions4.checkNotNull(delegateFactory),
          this.delegateFactory);
    }
  }
}
