/*
 * Gives implementing classes one shared nullable badgeType property, as RightBadgeItem does.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

interface IBadgeItem {
    val badgeType: String?
}
