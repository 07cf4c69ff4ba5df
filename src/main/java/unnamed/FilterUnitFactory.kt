/*
 * Static helpers that build filter key/value lists as UnitTextInfo entries, map a division code to
 * a ReactDivCode, and pull an id out of ModuleData. Blank keys and values are left out of the
 * lists, but the name entry is always added.
 */
package unnamed

import com.minolio.feature.abcmm.presentation.module.ModuleData

class FilterUnitFactory {
    companion object {
        /**
         * Example: keyName "", value "red", defaults: filter_value=red, filter_name="",
         * filter_yn=Y. filter_key is skipped because the key is blank. JvmOverloads gives Java
         * callers overloads for the trailing defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun createFilterUnitText(
            keyName: String?,
            value: String?,
            name: String? = "",
            filterSelected: Boolean = true,
        ): ArrayList<UnitTextInfo> {
            val filterData: ArrayList<UnitTextInfo> = arrayListOf()
            if(!keyName.isNullOrBlank()) {
                filterData.add(UnitTextInfo("filter_key", keyName))
            }
            if (!value.isNullOrBlank()) {
                filterData.add(UnitTextInfo("filter_value", value))
            }
            filterData.add(UnitTextInfo("filter_name", name))
            filterData.add(UnitTextInfo("filter_yn", if(filterSelected) "Y" else "N"))
            return filterData
        }

        /**
         * Same as createFilterUnitText but without the filter_yn entry, so the list ends with
         * filter_name.
         */
        @JvmStatic
        @JvmOverloads
        fun createFilterUnitText2(
            keyName: String?,
            value: String?,
            name: String? = "",
        ): ArrayList<UnitTextInfo> {
            val filterData: ArrayList<UnitTextInfo> = arrayListOf()
            if(!keyName.isNullOrBlank()) {
                filterData.add(UnitTextInfo("filter_key", keyName))
            }
            if (!value.isNullOrBlank()) {
                filterData.add(UnitTextInfo("filter_value", value))
            }
            filterData.add(UnitTextInfo("filter_name", name))
            return filterData
        }

        /**
         * Only "search_qr" and "search_nr" map to their own codes. Any other value, including
         * null, falls back to _10.
         */
        fun changeReactDivCd(divCd: String?) : ReactDivCode {
            return when(divCd) {
                "search_qr" -> ReactDivCode._20
                "search_nr" -> ReactDivCode._30
                else -> ReactDivCode._10
            }
        }

        /**
         * Category yields ctgId and Search yields query. Any other subtype, or null, yields an
         * empty string rather than null.
         */
        fun getCommonId(moduleData: ModuleData?): String? {
            return when (moduleData) {
                is ModuleData.Category -> moduleData.ctgId
                is ModuleData.Search -> moduleData.query
                else -> ""
            }
        }
    }
}
