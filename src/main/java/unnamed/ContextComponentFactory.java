/*
 * Dependency-injection factory that builds a new ContextComponent from two providers. `get` reads
 * both providers on every call and hands the values to `newInstance`. `newInstance` constructs the
 * component directly and can also be called without a factory.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements Factory<ContextComponent> {
    public final Provider<Context> contextProvider;
    public final Provider<ComponentDependency> dependencyProvider;

    public ContextComponentFactory(Provider<Context> contextProvider,
                                Provider<ComponentDependency> dependencyProvider) {
        this.contextProvider = contextProvider;
        
        this.dependencyProvider = dependencyProvider;
        
    }

    @Override
    public ContextComponent get() {
        return newInstance(contextProvider.get(), dependencyProvider.get());
    }

    public static ContextComponentFactory create(Provider<Context> contextProvider,
                                              Provider<ComponentDependency> dependencyProvider) {
        return new ContextComponentFactory( contextProvider, dependencyProvider);
    }

    /**
     * `dependency` is typed as Object and cast here, so passing anything that is not a
     * ComponentDependency throws ClassCastException.
     */
    public static ContextComponent newInstance(Context context, Object dependency) {
        return new ContextComponent( context, (ComponentDependency) dependency);
    }
}
