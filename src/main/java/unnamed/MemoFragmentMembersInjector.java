/*
 * Injects a MemoRepository into a MemoFragment's repository field. create wraps the provider, and
 * each injectMembers call asks the provider for an instance and hands it to the static
 * injectRepository, which can also be called directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.memo.MemoFragment;

public final class MemoFragmentMembersInjector implements MembersInjector<MemoFragment> {
  public final Provider<MemoRepository> repositoryProvider;

  public MemoFragmentMembersInjector(Provider<MemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MemoFragment> create(
      Provider<MemoRepository> repositoryProvider) {
    return new MemoFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MemoFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MemoFragment instance, MemoRepository repository) {
    instance.repository = repository;
  }
}
