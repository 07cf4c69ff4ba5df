/*
 * Adds a consumer survey item to a sectioned recycler model under the given section, but only when
 * the survey info has both infoTxt and url; otherwise nothing is added. The item's reacting depths
 * are the caller's depth1 followed by the fixed survey label.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.SurveyInfo

object SurveyModelHelper {
    @JvmStatic
    fun <SECTION : Enum<*>> putData(
        model: SectionRecyclerHost<SECTION>,
        surveyInfo: SurveyInfo?,
        section: SECTION,
        viewType: Int,
        depth1: String
    ) {
        if (surveyInfo?.infoTxt != null && surveyInfo.url != null) {
            model.putItem(
                section, ItemFactory2.create(
                    viewType,
                    surveyInfo,
                    null,
                    ReactingDepths(
                        depth1,
                        "소비자설문조사"
                    )
                )
            )
        }
    }
}
