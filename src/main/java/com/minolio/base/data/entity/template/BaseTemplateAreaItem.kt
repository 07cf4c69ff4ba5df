/*
 * Base of the template unit types: a parsed subclass inherits these routing and logging values.
 * isCategoryEndless calls isEndless only after the type check, so every other unit reads false.
 * toDebugData turns null names into empty strings and serializes the whole object with Gson by its
 * runtime class. Subclass fields therefore appear in the JSON, and dataType is the subclass name,
 * for example TCategoryTabDiData.
 */
package com.minolio.base.data.entity.template

import com.google.gson.Gson
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabDiData
import unnamed.ReactingLogData2

/**
 * One unit of a template AREA as the server sends it. "unitType" picks the subclass when the list
 * is parsed; the page, set, category and corner ids, the api url and hasNext tell where the next
 * page of the AREA is asked for, and tareaCd/reactPrefix go into its reacting logs.
 * Every field is nullable: a key missing from the JSON leaves it null.
 */
open class BaseTemplateAreaItem {
    var unitType: String? = null
    var tareaCd: String? = null
    var reactPrefix: String? = null

    var apiUrl: String? = null
    /**
     * hasNext and hasMorePage are kept as the strings sent, not as booleans.
     */
    var hasNext: String? = null
    var hasMorePage: String? = null

    var pageId: String? = null
    var pageSetId: String? = null
    var pageCmptId: String? = null
    var dispCtgId: String? = null
    var cornrSetId: String? = null

    var itemType: String? = null
    var shppType: String? = null

    /** True for a category tab unit that scrolls endlessly. */
    val isCategoryEndless: Boolean
        get() = this is TCategoryTabDiData && isEndless()

    /** The row that the template debug holder shows for this unit. */
    fun toDebugData(): ReactingLogData2 =
        ReactingLogData2(
            reactingDepth2 = reactPrefix.orEmpty(),
            dataType = javaClass.simpleName,
            unitType = unitType.orEmpty(),
            json = Gson().toJson(this),
            tareaCd = tareaCd,
        )
}
