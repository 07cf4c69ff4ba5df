/*
 * Joins Hilt's ViewWithFragmentComponent and the GeneratedComponent marker into one abstract type.
 * Its nested Builder extends Hilt's ViewWithFragmentComponentBuilder, through which the runtime
 * creates it.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of a view inside a fragment, as the Hilt runtime sees it.
 * AppComponent.ViewWithFragmentComponentImpl implements it.
 */
public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
        GeneratedComponent {

    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
}
