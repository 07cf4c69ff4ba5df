/*
 * Builds a MemoRepository for Dagger from six injected providers: get() draws one value from each
 * provider and passes them, in constructor order, to
 * MemoDataSourceModule.INSTANCE.provideMemoRepository. checkNotNullFromProvides turns a null
 * result from that module method into an exception, so get() never returns null. create and the
 * constructor are interchangeable, and provideMemoRepository can be called directly when the six
 * dependencies are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MemoRepositoryFactory implements Factory<MemoRepository> {
  /**
   * Each provider is read only inside get(), not at construction.
   */
  public final Provider<MemoNoteFindApi> memoNoteFindApiProvider;

  public final Provider<MemoNoteSyncService> memoNoteSyncServiceProvider;

  public final Provider<MemoNoteDeleteView> memoNoteDeleteViewProvider;

  public final Provider<MemoAutoCompleteDataSource2> memoAutoCompleteDataSourceProvider;

  public final Provider<MemoSearchApi> memoSearchDataSourceProvider;

  public final Provider<MemoSearchItemDataSource> memoSearchItemDataSourceProvider;

  public MemoRepositoryFactory( Provider<MemoNoteFindApi> memoNoteFindApiProvider, Provider<MemoNoteSyncService> memoNoteSyncServiceProvider, Provider<MemoNoteDeleteView> memoNoteDeleteViewProvider, Provider<MemoAutoCompleteDataSource2> memoAutoCompleteDataSourceProvider, Provider<MemoSearchApi> memoSearchDataSourceProvider, Provider<MemoSearchItemDataSource> memoSearchItemDataSourceProvider) {
    this.memoNoteFindApiProvider = memoNoteFindApiProvider;
    this.memoNoteSyncServiceProvider = memoNoteSyncServiceProvider;
    this.memoNoteDeleteViewProvider = memoNoteDeleteViewProvider;
    this.memoAutoCompleteDataSourceProvider = memoAutoCompleteDataSourceProvider;
    this.memoSearchDataSourceProvider = memoSearchDataSourceProvider;
    this.memoSearchItemDataSourceProvider = memoSearchItemDataSourceProvider;
  }

  /**
   * Each call asks every provider again, so whether the dependencies are new or shared depends on
   * how those providers are scoped.
   */
  @Override
  public MemoRepository get() {
    return provideMemoRepository(memoNoteFindApiProvider.get(), memoNoteSyncServiceProvider.get(), memoNoteDeleteViewProvider.get(), memoAutoCompleteDataSourceProvider.get(), memoSearchDataSourceProvider.get(), memoSearchItemDataSourceProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor; the providers are stored, not
   * resolved, until get().
   */
  public static MemoRepositoryFactory create( Provider<MemoNoteFindApi> memoNoteFindApiProvider, Provider<MemoNoteSyncService> memoNoteSyncServiceProvider, Provider<MemoNoteDeleteView> memoNoteDeleteViewProvider, Provider<MemoAutoCompleteDataSource2> memoAutoCompleteDataSourceProvider, Provider<MemoSearchApi> memoSearchDataSourceProvider, Provider<MemoSearchItemDataSource> memoSearchItemDataSourceProvider) {
    return new MemoRepositoryFactory(memoNoteFindApiProvider, memoNoteSyncServiceProvider, memoNoteDeleteViewProvider, memoAutoCompleteDataSourceProvider, memoSearchDataSourceProvider, memoSearchItemDataSourceProvider);
  }

  /**
   * Bypasses the providers; callers pass ready instances in the same order the module method takes
   * them.
   */
  public static MemoRepository provideMemoRepository( MemoNoteFindApi memoNoteFindApi, MemoNoteSyncService memoNoteSyncService, MemoNoteDeleteView memoNoteDeleteView, MemoAutoCompleteDataSource2 memoAutoCompleteDataSource, MemoSearchApi memoSearchDataSource, MemoSearchItemDataSource memoSearchItemDataSource) {
    return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoRepository(memoNoteFindApi, memoNoteSyncService, memoNoteDeleteView, memoAutoCompleteDataSource, memoSearchDataSource, memoSearchItemDataSource));
  }
}
