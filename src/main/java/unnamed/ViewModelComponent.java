/*
 * Joins Hilt's ViewModelComponent, the entry point HiltViewModelFactory reads, and the
 * GeneratedComponent marker into one abstract type. The nested Builder extends Hilt's
 * ViewModelComponentBuilder, through which the runtime creates it.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component as the Hilt runtime sees it: it hands HiltViewModelFactory the map of
 * view-model providers. AppComponent.ViewModelComponentImpl implements it.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
}
