/*
 * Declares a single method that accepts a MemoFragment for injection.
 */
package unnamed;

import com.minolio.base.presentation.memo.MemoFragment;

public interface MemoFragmentInjector {

    void injectMemoFragment(MemoFragment memoFragment);

}
