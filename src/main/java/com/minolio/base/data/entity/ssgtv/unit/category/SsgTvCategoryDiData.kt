/*
 * Specializes StoreUnitDiData with SsgTvCategoryInnerDiData, whose payload is an optional
 * DispCtgList list.
 */
package com.minolio.base.data.entity.ssgtv.unit.category

import com.minolio.base.data.entity.ssgtv.StoreUnitDiData

class SsgTvCategoryDiData : StoreUnitDiData<SsgTvCategoryInnerDiData>()
