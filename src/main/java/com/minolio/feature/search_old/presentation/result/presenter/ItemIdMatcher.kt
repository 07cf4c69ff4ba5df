/*
 * Function object that matches a ShareProduct whose id equals the wrapped ItemUnit's itemId. It
 * can be used as a (ShareProduct) -> Boolean in find or filter.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ssgtalk.ShareProduct

class ItemIdMatcher(private val unit: ItemUnit) : (ShareProduct) -> Boolean {
    override fun invoke(it: ShareProduct): Boolean {
        return  unit.itemId == it.id
    }
}
