/*
 * Top-level accessor for the data-binding id of the checked property.
 */
@file:JvmName("CategoryTabItemKt")

package com.minolio.base.data.entity.varialbletemplate

import unnamed.BR

val brIdChecked: Int
    get() = BR.checked
