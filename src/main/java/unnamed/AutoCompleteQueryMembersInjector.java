/*
 * Writes the given repository straight into the fragment's field, which must be reachable from
 * this package.
 */
package unnamed;

import com.minolio.feature.search.home.autocomplete.presentation.AutoCompleteQueryFragment;

/**
 * Sets the injected repository field of AutoCompleteQueryFragment.
 */
public final class AutoCompleteQueryMembersInjector {
    public static void injectRepository(AutoCompleteQueryFragment instance, AutoSearchDataSource repository) {
        instance.repository = repository;
    }
}
