/*
 * Declares no members. Because it is abstract and a GeneratedComponent, the Hilt managers can cast
 * whatever activity component they hold to any of these interfaces, and all behaviour comes from
 * the implementing class.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component as the Hilt runtime sees it: the MainActivity injector, the view-model
 * factory entry points and the builders of the fragment and view components.
 * AppComponent.ActivityComponentImpl implements it.
 */
public abstract class ActivityComponent implements MainActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * An empty extension of Hilt's activity component builder, giving this component a builder
     * type of its own.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
}
