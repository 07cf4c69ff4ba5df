/*
 * Holds a single nullable LikeStore, so the store may be absent.
 */
package com.minolio.base.data.entity.like

data class LikeInsert(
    val store: LikeStore?
) {
}
