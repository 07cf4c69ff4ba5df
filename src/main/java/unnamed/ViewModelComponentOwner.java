/*
 * Entry point that provides a SavedStateBuilder for view model components and the string keys of
 * view models.
 */
package unnamed;

import java.util.Set;

public interface ViewModelComponentOwner extends ViewModelFactoryProvider.ComponentEntryPoint {
    @Override
    SavedStateBuilder getViewModelComponentBuilder();

    @Override
    Set<String> getViewModelKeys();
}
