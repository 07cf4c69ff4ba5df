/*
 * Injects an EventApi into an EventFragment's repository field, taking a value from the held
 * Provider each time injectMembers is called.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.malltemplate.common.event.EventFragment;

public final class EventFragmentMembersInjector implements MembersInjector<EventFragment> {

    /**
     * This provider is queried once per injection, so each injected fragment gets whatever it
     * returns at that moment.
     */
    public final Provider<EventApi> repositoryProvider;

    public EventFragmentMembersInjector(Provider<EventApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<EventFragment> create(Provider<EventApi> repositoryProvider) {
        return new EventFragmentMembersInjector(repositoryProvider);
    }

    public static void injectRepository(EventFragment eventFragment, EventApi repository) {
        eventFragment.repository = repository;
    }

    @Override
    public void injectMembers(EventFragment instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
