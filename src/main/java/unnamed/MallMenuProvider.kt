/*
 * Creates a MallMenuFragment for the top display mall, optionally with a category id that is null
 * by default.
 */
package unnamed

import com.minolio.base.presentation.variablemenu.MallMenuFragment

class MallMenuProvider {

    companion object {
        fun getMallMenuFragment(ctgId: String? = null): MallMenuFragment {
            return MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), ctgId)
        }
    }
}
