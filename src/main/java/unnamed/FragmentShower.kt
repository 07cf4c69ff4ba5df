/*
 * Adds a fragment to a container view with a tag built from the container id and the fragment. The
 * transaction is committed at once, even after state has been saved.
 */
package unnamed

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.minolio.base.presentation.BaseFragment

class FragmentShower(private val fragmentManager: FragmentManager) {
    var scrollState: Parcelable? = null

    fun show(
        aboveId: Int,
        fragment: BaseFragment
    ) {
        val transaction = fragmentManager.beginTransaction()

        transaction.add(
            aboveId,
            fragment,
            FragmentManagerUtils.createFragmentTag(aboveId, fragment)
        )

        transaction.commitNowAllowingStateLoss()
    }
}
