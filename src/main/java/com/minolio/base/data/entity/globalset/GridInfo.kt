/*
 * Holds edge and divider integers as var fields, so they can change after construction.
 */
package com.minolio.base.data.entity.globalset

data class GridInfo (
    var edge: Int,
    var divider: Int
)
