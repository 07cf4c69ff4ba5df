package unnamed

import com.minolio.base.SsgApplication

/**
 * Title rows of the search key-in lists.
 */
object TitleUiDataFactory {

    /**
     * The title above the recent search keywords (RecentKeywordListBuilder).
     */
    @JvmStatic
    fun getTitleUiData(): KeyinTitleUiData =
        KeyinTitleUiData(SsgApplication.getContext().getString(R.string.recent_keyword))
}
