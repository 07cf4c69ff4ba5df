/*
 * Holds the package names of related apps and builds lists from them. The full list is filled on
 * the first call. The other-app list works on a copy and removes the running app's package with
 * ".qa" stripped.
 */
package unnamed

import android.content.Context

object SsgAppPackages {


    /** 관련 앱들의 패키지 정보 */

    const val SSG = "kr.co.ssg"

    const val EMALL = "kr.co.emart.emartmall"

    const val SMALL = "com.shinsegae.mobile.froyo"

    const val EMORNING = "kr.co.ssg.earlymorning"

    const val OUTLET = "kr.co.ssg.premiumoutlets"

    const val TRADERS = "kr.co.emart.traders"

    const val MOLLYS = "com.minolio.mollys"

    // 샘플 앱
    const val SAMPLE = "com.minolio.login.sample"

    /**
     * 전체 목록
     */
    var ssgAppPkgList: ArrayList<String> = ArrayList()

    /**
     * 전체 목록 (List형태), 비어 있으면 먼저 채운다
     */
    fun getSsgAppPkgList(): List<String> {
        // It fills only when the list is empty; because the list is a public var, anything added
        // to it beforehand stops the fill.
        if (ssgAppPkgList.isEmpty()) {
            ssgAppPkgList.add(SSG)
            ssgAppPkgList.add(EMALL)
            ssgAppPkgList.add(SMALL)
            ssgAppPkgList.add(EMORNING)
            ssgAppPkgList.add(OUTLET)
            ssgAppPkgList.add(TRADERS)
            ssgAppPkgList.add(MOLLYS)
            ssgAppPkgList.add(SAMPLE)
        }
        return ssgAppPkgList
    }

    /**
     * 다른 앱들 목록
     */
    fun getSsgOtherAppPkgList(context: Context): List<String> {
        // The list is copied so that the removal below leaves the shared list unchanged.
        val tmpList = ArrayList<String>(getSsgAppPkgList())
        val pkg = context.packageName
        // For example, "kr.co.ssg.qa" becomes "kr.co.ssg", which is then removed.
        tmpList.remove(pkg.replace(".qa", ""))
        return tmpList
    }
}
