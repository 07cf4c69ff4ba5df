/*
 * Holds fixed choices for a test screen: store types and unit types that a GlobalSpinner can show
 * through dispTxt, plus a preset of sample option values for each store type. A store type chosen
 * from ModuleStoreType.values() maps to its preset through ModuleSampleData.getValue, which falls
 * back to Empty for anything unmatched. Every entry is a singleton object, so state set on one is
 * shared by all users.
 */
package com.minolio.feature.test.module.entity

import com.minolio.base.data.entity.varialbletemplate.TOptnData
import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner

class TestModuleSearch {

    sealed class ModuleStoreType(override val dispTxt: String?) : GlobalSpinner.DataItem {
        object Custom: ModuleStoreType("직접입력")
        object Emart: ModuleStoreType("쓱배송")
        object Morning: ModuleStoreType("새벽배송")
        object Traders: ModuleStoreType("트레이더스")
        object OneDay: ModuleStoreType("1DAY배송")
        object Single: ModuleStoreType("소소한치킨")

        companion object {
            /**
             * Builds a new list on each call, always in this order with Custom first, so a caller
             * can change the list without touching the objects.
             */
            fun values(): List<ModuleStoreType> {
                return mutableListOf(Custom, Emart, Morning, Traders, OneDay, Single)
            }
        }
    }

    /**
     * 검색창, 검색버튼
     */
    sealed class ModuleUnitType(override val dispTxt: String?) : GlobalSpinner.DataItem {
        /**
         * Each dispTxt carries a label and a constant-style name, separated by a comma.
         */
        object SearchBar: ModuleUnitType("검색창, SEARCH_BAR")
        object SearchButton: ModuleUnitType("검색버튼, BTN_SEARCH")

        companion object {
            fun values(): List<ModuleUnitType> {
                return mutableListOf(SearchBar, SearchButton)
            }
        }
    }

    /**
     * Every preset is a singleton, so changing useGnbYn, the only var, affects every holder of
     * that object; all shown presets keep optnData null and useGnbYn true.
     */
    sealed class ModuleSampleData(val moduleStoreType: ModuleStoreType,
                                  val optnVal1: String,
                                  val optnVal2: String,
                                  val optnVal4: String,
                                  val optnVal5: String,
                                  val optnData: TOptnData? = null,
                                  var useGnbYn: Boolean? = true,
    ) {
        object Emart: ModuleSampleData(ModuleStoreType.Emart, "dvstore_morning", "오직, 이마트 쓱배송만!", "쓱배송^#FF6A26", "/shpptype?site=6001")
        object Morning: ModuleSampleData(ModuleStoreType.Morning, "dvstore_morning", "오직, 새벽배송만!", "새벽배송^#8097AF", "/shpptype?site=7009")
        object Traders: ModuleSampleData(ModuleStoreType.Traders, "dvstore_morning", "오직 트레이더스 쓱배송만", "트레이더스^#02BD56", "/shpptype?site=6002")

        object OneDay: ModuleSampleData(ModuleStoreType.OneDay, "dvstore_morning", "오직, 이마트 쓱배송만!", "1DAY배송^#A57C58", "/shpptype?site=6001")
        object Single: ModuleSampleData(ModuleStoreType.Single, "dvstore_morning", "오직, 이마트 쓱배송만!", "소소한치킨^#FF6A26", "/shpptype?site=6001")

        /**
         * Paired with Custom and filled with empty strings, so choosing Custom yields blank
         * fields.
         */
        object Empty: ModuleSampleData(ModuleStoreType.Custom, "", "", "", "")

        companion object {
            /**
             * Custom and null both reach else: getValue(null) returns Empty, while
             * getValue(ModuleStoreType.Traders) returns Traders with optnVal5
             * "/shpptype?site=6002".
             */
            fun getValue(type: ModuleStoreType?): ModuleSampleData {
                return when (type) {
                    ModuleStoreType.Emart -> Emart
                    ModuleStoreType.Morning -> Morning
                    ModuleStoreType.Traders -> Traders
                    ModuleStoreType.OneDay -> OneDay
                    ModuleStoreType.Single -> Single
                    else -> Empty
                }
            }
        }
    }
}
