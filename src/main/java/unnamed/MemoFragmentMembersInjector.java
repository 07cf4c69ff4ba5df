package unnamed;

import com.minolio.base.presentation.memo.MemoFragment;

/**
 * Sets MemoFragment.repository from the provider.
 */
public final class MemoFragmentMembersInjector implements InstanceInjector<MemoFragment> {
  public final ValueProvider<MemoRepository> repositoryProvider;

  public MemoFragmentMembersInjector(ValueProvider<MemoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static InstanceInjector<MemoFragment> create(
      ValueProvider<MemoRepository> repositoryProvider) {
    return new MemoFragmentMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(MemoFragment instance) {
    // A value is pulled from the provider on every injection.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(MemoFragment instance, MemoRepository repository) {
    instance.repository = repository;
  }
}
