/*
 * Dagger members injector that sets an SsgTvFragment's repository field. The constructor and
 * create only store the provider; injectMembers asks it for a repository on every injection, so
 * whether instances are shared depends on the provider's scope.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.minolio.base.presentation.malltemplate.ssg.ssgtv.SsgTvFragment;

public final class SsgTvFragmentMembersInjector implements MembersInjector<SsgTvFragment> {
    public final Provider<SsgTvApi> repositoryProvider;

    public SsgTvFragmentMembersInjector(Provider<SsgTvApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SsgTvFragment> create(Provider<SsgTvApi> repositoryProvider) {
        return new SsgTvFragmentMembersInjector(repositoryProvider);
    }

    public static void injectRepository(SsgTvFragment instance, SsgTvApi repository) {
        instance.repository = repository;
    }

    @Override
    public void injectMembers(SsgTvFragment instance) {
        injectRepository(instance, this.repositoryProvider.get());
    }
}
