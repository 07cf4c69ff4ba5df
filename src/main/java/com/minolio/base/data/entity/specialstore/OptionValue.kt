package com.minolio.base.data.entity.specialstore

/**
 * One store display option: up to four values whose meaning depends on the option (for the logo,
 * value2 and value3 are image urls; for navi, value1 and value2 are "Y"/"N" flags). Values the
 * server leaves out are null.
 */
data class OptionValue(
    var value1: String? = null,
    var value2: String? = null,
    var value3: String? = null,
    var value4: String? = null,
)
