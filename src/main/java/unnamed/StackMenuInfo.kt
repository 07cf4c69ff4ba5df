/*
 * Menu entry with a site number; isNotFragmentNm is true when fragmentNm is null or empty.
 */
package unnamed

import com.minolio.base.data.entity.MenuList

data class StackMenuInfo(
    val fragmentNm: String? = null,
    val siteNo: String,
    val menu: MenuList,
) {
    fun isNotFragmentNm(): Boolean {
        return fragmentNm.isNullOrEmpty()
    }
}
