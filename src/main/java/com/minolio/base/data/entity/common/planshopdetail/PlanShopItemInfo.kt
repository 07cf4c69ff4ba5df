/*
 * Holds one page of items for a display component's corner set. hasNext is kept as a nullable
 * string, and both it and itemList may be absent.
 */
package com.minolio.base.data.entity.common.planshopdetail

import com.minolio.base.data.entity.ItemUnit

import java.util.ArrayList

data class PlanShopItemInfo(val dispCmptId: String?,
                            val cornrSetId: String?,
                            val cornrSetDivCd: String?,
                            val repAplSiteNo: String?,
                            val hasNext: String?,
                            val itemList: ArrayList<ItemUnit>?
)
