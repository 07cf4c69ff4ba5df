/*
 * Reaches into ViewPager2's internal RecyclerView, either turning off its nested scrolling or
 * swapping its layout manager everywhere the pager keeps a reference.
 */
package androidx.viewpager2.widget

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

fun ViewPager2.disableNestedScrolling(){
    // Only the first RecyclerView child is changed; with none, nothing happens.
    children.firstOrNull { it is RecyclerView } ?.isNestedScrollingEnabled  = false
}

// ViewPager2 and its scroll adapter keep their own private layout manager references, so these are swapped via reflection
fun ViewPager2.setLayoutManager(layoutManager: RecyclerView.LayoutManager){
    mRecyclerView.setLayoutManager(layoutManager)
    mRecyclerView.clearOnChildAttachStateChangeListeners()
    setValueToField(this, "mLayoutManager", layoutManager)
    val mScrollEventAdapter = mScrollEventAdapter
    setValueToField(mScrollEventAdapter, "mLayoutManager", layoutManager)
}

private fun setValueToField(target : Any ,field :String ,value:Any){
    val clazz = target.javaClass
    // getDeclaredField searches only the exact runtime class, not superclasses, and throws
    // NoSuchFieldException when the name is absent.
    val declaredField = clazz.getDeclaredField(field)
    declaredField.isAccessible = true
    declaredField.set(target, value)
    declaredField.isAccessible = false
}
