/*
 * Assigns the repository directly to the fragment's field, so that field must be accessible from
 * this class's package.
 */
package unnamed;

import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;

/**
 * Sets the injected repository field of FrequentlyFragment.
 */
public final class FrequentlyFragmentMembersInjector {
    public static void injectRepository(FrequentlyFragment instance, FrequentlyRepository repository) {
        instance.repository = repository;
    }
}
