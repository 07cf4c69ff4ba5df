/*
 * Injection hook that supplies dependencies to a ProgressBarFragment instance.
 */
package unnamed;

import com.minolio.base.presentation.progressbar.ProgressBarFragment;

public interface ProgressBarFragmentInjector {
    void injectProgressBarFragment(ProgressBarFragment fragment);
}
