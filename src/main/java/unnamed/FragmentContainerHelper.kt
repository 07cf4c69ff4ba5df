/*
 * Decides whether a fragment is removed as a group. The answer is true unless the fragment is an
 * SCBaseFragment whose back target is another fragment; then its own isRemoveAsGroup() decides.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.minolio.feature.abcmm.presentation.abcmm.SCBaseFragment

class FragmentContainerHelper {

    companion object {
        fun isContainerRemoveAsGroup(containee: Fragment?): Boolean {
            val containerFragment = containee as? SCBaseFragment
            return containerFragment?.getBackTargetFragment()?.let { backTarget ->
                if (containee != backTarget) (containee as SCBaseFragment).isRemoveAsGroup() else true
            } ?: true
        }
    }
}
