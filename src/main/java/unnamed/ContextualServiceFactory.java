/*
 * Builds ContextualService instances from three providers: the constructor and create only store
 * them, and each get() call pulls a Context and two Clock values from them, in that order, and
 * passes them to newInstance. A fresh service is built per call, with no caching.
 */
package unnamed;

import android.content.Context;

public final class ContextualServiceFactory implements Provider4<ContextualService> {

    public final Provider<Context> contextProvider;
    public final Provider<Clock> primaryProvider;
    public final Provider<Clock> secondaryProvider;

    public ContextualServiceFactory(Provider<Context> contextProvider, Provider<Clock> primaryProvider, Provider<Clock> secondaryProvider) {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static ContextualServiceFactory create(Provider<Context> contextProvider, Provider<Clock> primaryProvider, Provider<Clock> secondaryProvider) {
        return new ContextualServiceFactory(contextProvider, primaryProvider, secondaryProvider);
    }

    @Override
    public ContextualService get() {
        return newInstance(contextProvider.get(), primaryProvider.get(), secondaryProvider.get());
    }

    /**
     * Builds a service straight from values, with no providers involved, so it can be used when
     * the Context and clocks are already at hand.
     */
    public static ContextualService newInstance(Context context, Clock primary, Clock secondary) {
        return new ContextualService(context, primary, secondary);
    }
}
