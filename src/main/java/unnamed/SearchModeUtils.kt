/*
 * Maps a DisplayMall to a search mode; the argument is ignored and every call yields DEFAULT.
 */
package unnamed

class SearchModeUtils {
	companion object {
		fun getSearchModeFromDisplayMall(displayMall: DisplayMall): SearchMode {
			return SearchMode.DEFAULT
		}
	}
}
