package com.minolio.base.data.entity

import unnamed.LabelBuilder

class BrocItemUnit : ItemUnit() {
    var prcDcRt: String? = null
        private set

    /**
     * The label is built from this unit through LabelBuilder, using defKey.
     */
    override fun getReacting(defKey: String): String {
        return LabelBuilder.buildLabel(this, defKey)
    }
}
