/*
 * Maps a TitleKeyInDiData to TitleKeyInUiData, carrying over only the title.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.unit.titlekeyin.TitleKeyInDiData

internal fun getTitleKeyIn(data: TitleKeyInDiData): TitleKeyInUiData {
   return TitleKeyInUiData(title = data.title)
}
