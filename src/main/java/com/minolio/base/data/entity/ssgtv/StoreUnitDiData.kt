/*
 * Generic over the payload type; data has a private setter, so code outside the class can only
 * read it.
 */
package com.minolio.base.data.entity.ssgtv

import com.minolio.base.data.entity.ssgtv.unit.StoreUnitBaseDiData

/**
 * A unit that carries its content in "data"; null when the server sends none.
 */
open class StoreUnitDiData<T> : StoreUnitBaseDiData() {
    var data: T? = null
        private set
}
