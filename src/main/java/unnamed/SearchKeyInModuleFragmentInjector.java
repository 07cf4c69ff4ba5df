/*
 * Declares the one member-injection method that a Hilt component implements to fill the fields of
 * a SearchKeyInModuleFragment.
 */
package unnamed;

import com.minolio.feature.search.home.keyin.module.presentation.SearchKeyInModuleFragment;

/**
 * Entry point through which Hilt_SearchKeyInModuleFragment has its fragment injected by the fragment component.
 */
public interface SearchKeyInModuleFragmentInjector {
    void injectSearchKeyInModuleFragment(SearchKeyInModuleFragment fragment);
}
