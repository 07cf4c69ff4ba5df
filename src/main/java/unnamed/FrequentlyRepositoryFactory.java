/*
 * Dagger factory for EventApi. Each get call pulls a repository and a loader from their providers
 * and wraps them in a new EventRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FrequentlyRepositoryFactory implements Factory<EventApi> {
  public final Provider<EventMainRepository> repositoryProvider;

  public final Provider<EventListLoader2> sourceProvider;

  public FrequentlyRepositoryFactory(Provider<EventMainRepository> repositoryProvider, Provider<EventListLoader2> sourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EventApi get() {
    // Both providers are queried and a fresh object is built on every call. Nothing is cached
    // here, so any reuse of instances depends on the providers passed in.
    return provideFrequentlyRepository(repositoryProvider.get(), sourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FrequentlyRepositoryFactory create(Provider<EventMainRepository> repositoryProvider, Provider<EventListLoader2> sourceProvider) {
    return new FrequentlyRepositoryFactory(repositoryProvider, sourceProvider);
  }

  public static EventApi provideFrequentlyRepository(EventMainRepository repository, EventListLoader2 source) {
    // The event screen's repository is the EventRepository over the main and list data sources.
    return new EventRepository(repository, source);
  }
}
