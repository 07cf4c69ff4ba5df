/*
 * Adapts a ShareInfo to ShareInfo2, mapping its SNS image, title, URL and summary one to one.
 */
package unnamed

import com.minolio.base.data.entity.ShareInfo

data class CategoryModuleTitleBarViewShareItemUiData(
    val origin: ShareInfo
) : ShareInfo2 {
    override fun getShareImageUrl(): String? = origin.snsImg
    override fun getShareItemNm(): String? = origin.snsTitle
    override fun getShareItemUrl(): String? = origin.snsUrl
    override fun getSummary(): String? = origin.snsSummary
}
