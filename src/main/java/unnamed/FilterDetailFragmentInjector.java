/*
 * Single-method interface that receives a FilterDetailFragment to inject its dependencies.
 */
package unnamed;

import com.minolio.feature.filter.detail.presentation.FilterDetailFragment;

public interface FilterDetailFragmentInjector {
    void injectFilterDetailFragment(FilterDetailFragment filterDetailFragment);
}
