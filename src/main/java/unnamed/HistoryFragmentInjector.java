/*
 * Declares one method that receives a HistoryFragment instance for injection.
 */
package unnamed;

import com.minolio.base.presentation.history.HistoryFragment;

public interface HistoryFragmentInjector {
    void injectHistoryFragment(HistoryFragment obj);
}
