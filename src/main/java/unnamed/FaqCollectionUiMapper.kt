package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.faqcollection.FaqCollectionDiData

/**
 * The search result FAQ unit (FaqUnitHolder): its title, the "view all" link and one row per FAQ
 * entry (title and link). A null list gives an empty one.
 */
fun getFaqCollectionUiData(data: FaqCollectionDiData): FaqCollectionUiData {
    val faqList = ArrayList<FaqCollectionItemUiData>()
    data.faqList?.forEach { faq ->
        faqList.add(FaqCollectionItemUiData(faq.postngTitleNm, faq.linkUrl))
    }
    return FaqCollectionUiData(data.title, data.viewAllUrl, faqList)
}
