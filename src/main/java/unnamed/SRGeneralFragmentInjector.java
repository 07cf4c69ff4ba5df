/*
 * Declares one method that injects dependencies into a given SRGeneralFragment instance.
 */
package unnamed;

import com.minolio.feature.search.module.general.presentation.SRGeneralFragment;

public interface SRGeneralFragmentInjector {
  void injectSRGeneralFragment(SRGeneralFragment instance);
}
