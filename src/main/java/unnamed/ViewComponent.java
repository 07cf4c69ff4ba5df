/*
 * Abstract Hilt view component type that combines Hilt's ViewComponent contract with the
 * GeneratedComponent marker.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The view component as the Hilt runtime sees it. AppComponent.ViewComponentImpl implements it.
 */
public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {

    /**
     * Hilt builds the view component through this builder type.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
}
