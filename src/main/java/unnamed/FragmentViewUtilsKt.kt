/*
 * Reads and writes view state on a possibly null fragment: whether its tagged GNB view is showing,
 * and an animation flag kept as a view tag; a null fragment or view reads as false.
 */
@file:JvmName("FragmentViewUtilsKt")

package unnamed

import android.view.View
import com.minolio.base.presentation.BaseFragment

/**
 * GNB 노출여부 반환
 * @return GNB가 표시성공시 true, 실패시 false.
 */
fun BaseFragment?.isGnbVisible(): Boolean {
    return this?.view?.findViewWithTag<View?>("GNB_TAG_ID")?.let {
        it.isAttachedToWindow && it.visibility == View.VISIBLE && 0f <= it.y
    } ?: false
}

fun BaseFragment?.isInAnimation() =
    this?.view?.getTag(R.id.fragmentAnimation) == true

fun BaseFragment?.setInAnimation(inAnimation: Boolean) {
    this?.view?.setTag(R.id.fragmentAnimation, inAnimation)
}
