/*
 * Dagger members injector for HistoryFragment. injectMembers takes a HistoryRepository from the
 * provider on each call and stores it in the fragment's repository field through the static
 * injectRepository, which can also be called directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.history.HistoryFragment;

public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryFragment> {
  public final Provider<HistoryRepository> repositoryProvider;

  public HistoryFragmentMembersInjector(Provider<HistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryRepository> repositoryProvider) {
    return new HistoryFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // get is called once per injection; whether fragments share one repository depends on the
    // provider's binding.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(HistoryFragment instance, HistoryRepository repository) {
    instance.repository = repository;
  }
}
