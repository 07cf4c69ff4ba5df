/*
 * Base properties tareaCd and unitType, null by default, settable only inside this class.
 */
package com.minolio.base.data.entity.ssgtv.unit

open class StoreUnitBaseDiData {
    var tareaCd: String? = null
        private set
    var unitType: String? = null
        private set
}
