/*
 * Keeps a process-wide map of preload settings keyed by URL, which layoutWebUrlsToMap fills and
 * getLayoutWebUrls searches; combineList merges the left and right preload lists.
 */
package unnamed

import com.minolio.base.data.entity.LayoutWebUrlItem
import com.minolio.base.data.entity.LayoutWebUrls

object LayoutWebUrlManager {

    @JvmStatic
    val layoutWebUrlMap = LinkedHashMap<String, LayoutWebUrls>()

    /**
     * layoutWebUrls 리스트를 UrlMap 에 세팅
     *
     * @param layoutWebUrls URL 설정 리스트
     */
    @JvmStatic
    fun layoutWebUrlsToMap(layoutWebUrls: ArrayList<LayoutWebUrls>?) {
        layoutWebUrls?.forEach {
            // Entries without a URL are skipped, and a repeated URL replaces the earlier entry but
            // keeps its first position.
            it.url?.let { url ->
                layoutWebUrlMap[url] = it
            }
        }
    }

    /**
     * 사전 load URL 리스트 : 좌측용, 우측용 합치기
     *
     * @return 좌, 우 한개 리스트로 합계
     */
    @JvmStatic
    fun combineList(layoutWebUrls: LayoutWebUrlItem?): ArrayList<String> {
        val leftItems = ArrayList<String>()
        // Left items come first, then right items; a null argument gives an empty list.
        layoutWebUrls?.leftItems?.let { leftItems.addAll(it) }
        layoutWebUrls?.rightItems?.let { leftItems.addAll(it) }
        return leftItems
    }

    /**
     * 등록된 URL 리스트와 view 의 URL 을 비교
     *
     * @param url 비교할 URL
     * @return 일치 URL PreLoad 설정정보
     */
    @JvmStatic
    fun getLayoutWebUrls(url: String): LayoutWebUrls? {
        // The first key in insertion order that appears anywhere in url wins, so with keys "/a"
        // and then "/a/b", the URL "/a/b/c" matches "/a".
        val keys = ArrayList(layoutWebUrlMap.keys)
        keys.forEach { urlKey ->
            if (url.contains(urlKey)) {
                return layoutWebUrlMap[urlKey]
            }
        }
        return null
    }
}
