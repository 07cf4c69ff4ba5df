/*
 * Returns the title text. When a category name is given, it uses the category-select string with
 * that name coloured in the primary colour. Otherwise a logged-in user whose name passes isValid
 * gets the personalised login string, and everyone else gets the not-login string.
 */
package unnamed

import unnamed.UserInfoStore as MenuStateHolder

import android.text.Spannable
import androidx.core.text.toSpannable

fun getTopTitleData(selDispCtg: String? = null) : Spannable {
    return if (selDispCtg.isNullOrEmpty()) {
        return if (AppCookieManager.isLogin()) {
            val name = MenuStateHolder.getUserInfo()?.mbrNm ?: ""
            if (name.isValid()) {
                ResourceUtils2.getString(StringResourceIds.frequently_title_login, name).toSpannable()
            } else {
                ResourceUtils2.getString(StringResourceIds.frequently_title_not_login).toSpannable()
            }
        } else {
            ResourceUtils2.getString(StringResourceIds.frequently_title_not_login).toSpannable()
        }
    } else {
        ResourceUtils2.getString(StringResourceIds.frequently_title_category_select, selDispCtg)
            .toSpannable()
            .applyColor(
                ResourceUtils2.getColor(ColorRes.primary),
                selDispCtg
            )
    }
}
