package com.minolio.base.data.entity

import unnamed.ReactingUtils

class BrocItemUnit : ItemUnit() {
    var prcDcRt: String? = null
        private set

    /**
     * The label is built from this unit through ReactingUtils, using defKey.
     */
    override fun getReacting(defKey: String): String {
        return ReactingUtils.buildLabel(this, defKey)
    }
}
