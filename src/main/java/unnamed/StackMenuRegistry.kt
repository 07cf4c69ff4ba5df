/*
 * Holds a global map from normalized web URLs to stack menu info. setStackMenus clears the map and
 * rebuilds it from the site list. addStackMenu registers each menu URL only once, so the first
 * registration wins. getStackMenu returns the entry for the first stored key found inside the
 * query. Keys have their protocol and environment prefixes stripped, so a raw query URL still
 * contains them as substrings.
 */
package unnamed

import androidx.collection.ArrayMap
import com.minolio.base.data.entity.MenuList
import com.minolio.base.data.entity.SiteList

object StackMenuRegistry {
    /**
     * 매핑된 스택 메뉴 목록, key 는 프로토콜 및 환경 prefix 를 제거한 URL
     */
    private val stackMenus = ArrayMap<String, StackMenuInfo>()

    fun addStackMenu(menu: MenuList, siteNo: String) {
        // Sites missing from MALL_MAP are skipped; otherwise the site's map is looked up with
        // siteNo joined to menuID, so "10" and "200" give "10200".
        MallMenuRegistry.MALL_MAP[siteNo]?.run {
            menu.run {
                webUrls?.forEach { url ->
                    val trimUrl = removeProtocol(url)
                    // Empty URLs and URLs already registered are skipped.
                    if (trimUrl.isNotEmpty() && !stackMenus.containsKey(trimUrl)) {
                        if (containsKey(siteNo + menuID)) {
                            stackMenus[trimUrl] = StackMenuInfo(get(siteNo + menuID), siteNo, this)
                        } else {
                            stackMenus[trimUrl] = StackMenuInfo(null, siteNo, this)
                        }
                    }
                }
            }
        }
    }

    fun clear() {
        stackMenus.clear()
    }

    /**
     * 질의된 URL 에 포함된 첫 번째 스택 메뉴 URL 의 스택 메뉴를 반환
     */
    fun getStackMenu(url: String): StackMenuInfo? {
        // ArrayMap does not iterate in insertion order, so when keys overlap, the match returned
        // may not be the first one added.
        stackMenus.keys.forEach { stackUrl ->
            if (url.contains(stackUrl)) return stackMenus[stackUrl]  // 질의된 URL 에 스택 메뉴 URL 을 포함하는 경우
        }
        return null
    }

    fun setStackMenus(siteList: ArrayList<SiteList>) {
        stackMenus.run {
            clear()
            for (i in 0 until siteList.size) {
                val sm = siteList[i]
                val siteNo = sm.siteNo
                val menuList = sm.menuList ?: continue
                for (j in menuList.indices) {
                    addStackMenu(menuList[j], siteNo)
                }
            }
        }
    }

    /**
     * Each listed prefix is removed wherever it appears in the string, not only at the start.
     */
    fun removeProtocol(orginalUrl: String) = orginalUrl
        .replace("http://", "")
        .replace("https://", "")
        .replace("qa-", "")
        .replace("qaonly-", "")
        .replace("stg-", "")
}
