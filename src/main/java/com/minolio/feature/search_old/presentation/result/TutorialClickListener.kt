/*
 * Handles the two outcomes of a popup filter tutorial on the search results fragment. A click may
 * open the LNB panel, depending on the type in typeRef, and then sends two reacting logs: an
 * old-style one and a newer one built from the fragment's query and site number. Closing sends the
 * same pair with a close label. typeRef is read only when a callback runs, so its element may be
 * set after construction.
 */
package com.minolio.feature.search_old.presentation.result

import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import kotlin.jvm.internal.Ref
import unnamed.LogBuilders
import unnamed.ReactingDepths
import unnamed.ReactingLogData.DtlInfo
import unnamed.ReactingLogger
import unnamed.ShopLinkType
import unnamed.UnitTextInfo

class TutorialClickListener(
    private val typeRef: Ref.ObjectRef<String>,
    private val fragment: SearchResultFragment,
    private val openKey: String,
    private val filterNoti: FilterNotiInfo?
) : SearchResultFragment.TutorialListener {
    override fun onTutorialClicked() {

        // 필터 열기
        if (typeRef.element == "size") {
            // Size and style pass different numeric arguments. Any other type opens nothing but is
            // still logged. filterNoti must be non-null for these two types.
            fragment.openLnbFragment(openKey, 700, filterNoti!!.type)
        } else if (typeRef.element == "style") {
            fragment.openLnbFragment(openKey, 1000, filterNoti!!.type)
        }

        ReactingLogger.sendReactingOld(
            "검색결과",
            "팝업필터",
            String.format("%s_선택", typeRef.element),
            typeRef.element
        )
        // Uses the same action label and type as the old log, plus a builder that links the event
        // to the search query under code t00060.
        ReactingLogger.sendReacting(
            "t00060",
            LogBuilders.createBuilder(
                fragment,
                "00001_000000024",
                ShopLinkType.SRCHWD,
                fragment.query,
                DtlInfo("text")
                    .setUnitText(UnitTextInfo("tarea_addt_val", "신발사이즈"))
            )
                .setSiteNo(fragment.displayMall.siteNo)
                .setTareaCdOld(ReactingDepths("검색결과", "팝업필터"))
                .get(),
            String.format("%s_선택", typeRef.element),
            typeRef.element
        )
    }

    /**
     * Opens no panel; it only logs the close as the same old and new pair used for a click.
     */
    override fun onTutorialClosed() {
        ReactingLogger.sendReactingOld(
            "검색결과",
            "팝업필터",
            "닫기_클릭",
            typeRef.element
        )

        ReactingLogger.sendReacting(
            "t00060",
            LogBuilders.createBuilder(
                fragment,
                "00001_000000024",
                ShopLinkType.SRCHWD,
                fragment.query,
                DtlInfo("text")
                    .setUnitText(UnitTextInfo("tarea_addt_val", "닫기"))
            )
                .setSiteNo(fragment.displayMall.siteNo)
                .setTareaCdOld(ReactingDepths("검색결과", "팝업필터"))
                .get(),
            "닫기_클릭",
            typeRef.element
        )
    }
}
