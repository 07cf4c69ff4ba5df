/*
 * Declares calls to open and close the sub LNB for a given fragment.
 */
package unnamed

import com.minolio.base.presentation.BaseFragment

interface SubLnbNavigator {

    fun openSubLnb(fragment : BaseFragment)

    fun closeSubLnb(fragment : BaseFragment)

}
