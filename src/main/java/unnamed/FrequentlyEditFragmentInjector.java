package unnamed;

import com.minolio.base.presentation.malltemplate.common.frequently.edit.FrequentlyEditFragment;

/**
 * Supplies the dependencies of FrequentlyEditFragment.
 */
public interface FrequentlyEditFragmentInjector {
    void injectFrequentlyEditFragment(FrequentlyEditFragment fragment);
}
