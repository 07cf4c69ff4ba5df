/*
 * Copies a title map's main title and subtitle into a UI data object.
 */
package unnamed

import com.minolio.base.data.entity.common.recommendproduct.TitleMap

fun getRecommendProductTitleData(data: TitleMap) = RecommendProductTitleUiData(data.mainTitle, data.subTitle)
