/*
 * Declares one injection method for LnbFilterMainFragment; the fragment component implements it
 * and fills that fragment's injected members.
 */
package unnamed;

import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainFragment;

/**
 * Entry point through which Hilt_LnbFilterMainFragment has its fragment injected by the fragment component.
 */
public interface LnbFilterMainComponent {
    void injectLnbFilterMainFragment(LnbFilterMainFragment fragment);
}
