/*
 * Pages through the caller's fragment list with a state-saving pager. Positions index the list
 * directly, so it must not shrink while shown.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class FragmentListPagerAdapter(fm: FragmentManager, private val mDataList: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mDataList[position]
    }

    override fun getCount(): Int {
        return mDataList.size
    }
}
