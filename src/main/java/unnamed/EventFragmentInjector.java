/*
 * Contract for handing dependencies into an EventFragment that the caller supplies.
 */
package unnamed;

import com.minolio.base.presentation.malltemplate.common.event.EventFragment;

public interface EventFragmentInjector {
  void injectEventFragment(EventFragment eventFragment);
}
