/*
 * Converts an autocomplete engine item into shortcut UI data, or returns null when the item or its
 * link name is null or empty.
 */
package unnamed

import com.minolio.feature.search.home.autocomplete.data.entity.AutoSearchEngineItemDiData

fun getShortcutUiData(data: AutoSearchEngineItemDiData?): ShortcutUiData? {
    return if (data == null || data.linkName == null || data.linkName?.isEmpty() == true) {
        null
    } else ShortcutUiData(data.linkName, data.linkUrl)
}
