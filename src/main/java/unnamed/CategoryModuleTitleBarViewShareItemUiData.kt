package unnamed

import com.minolio.base.data.entity.ShareInfo

data class CategoryModuleTitleBarViewShareItemUiData(
    val origin: ShareInfo
) : ShareInfo2 {
    /**
     * Maps the share fields of the origin one to one, passing nulls through.
     */
    override val shareImageUrl: String? get() = origin.snsImg
    override val shareItemNm: String? get() = origin.snsTitle
    override val shareItemUrl: String? get() = origin.snsUrl
    override val summary: String? get() = origin.snsSummary
}
