/*
 * Decides whether a fragment's container is removed as a group. The answer defaults to true.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.minolio.base.presentation.BaseFragment

class FragmentRemovalPolicy {
    companion object {
        fun isContainerRemoveAsGroup(containee: Fragment?): Boolean {
            return containee?.let {
                if (containee is BaseFragment) {
                    val backFragment = containee.getBackFragment()
                    if (backFragment != null && containee != backFragment) {
                        // Defers to a distinct back fragment. This return exits the whole
                        // function, not only the let block.
                        return backFragment.isRemoveAsGroup()
                    }
                }
                true
            } ?: true
        }
    }
}
