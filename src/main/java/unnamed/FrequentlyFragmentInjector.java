/*
 * The component that implements this method sets every injected member of the fragment passed in.
 */
package unnamed;

import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;

/**
 * Entry point through which Hilt_FrequentlyFragment has its fragment injected by the fragment component.
 */
public interface FrequentlyFragmentInjector {
    void injectFrequentlyFragment(FrequentlyFragment fragment);
}
