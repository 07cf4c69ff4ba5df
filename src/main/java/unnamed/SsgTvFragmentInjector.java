/*
 * Declares a single hook that receives an SsgTvFragment to inject into.
 */
package unnamed;

import com.minolio.base.presentation.malltemplate.ssg.ssgtv.SsgTvFragment;

public interface SsgTvFragmentInjector {

    void injectSsgTvFragment(SsgTvFragment fragment);
}
