/*
 * Joins Hilt's public ServiceComponent with the GeneratedComponent marker; the empty Builder only
 * narrows ServiceComponentBuilder to this type.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component as the Hilt runtime sees it. AppComponent.ServiceComponentImpl implements
 * it.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
}
