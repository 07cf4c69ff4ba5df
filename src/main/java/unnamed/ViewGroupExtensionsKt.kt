/*
 * Small ViewGroup helpers: an inflater taken from the group's context, a check that excludes
 * scrolling and paging containers from direct child insertion, and removal of a view by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal fun ViewGroup.getInflater(): LayoutInflater = LayoutInflater.from(context)

internal fun ViewGroup.isChildAddable() =
    this !is RecyclerView &&
        this !is ViewPager2 &&
        this !is ScrollView &&
        this !is NestedScrollView &&
        this !is HorizontalScrollView

/**
 * 현재 레이아웃에서 자식 뷰를 remove 해줍니다.
 * @param id remove 해줄 view 의 layout id
 */
internal fun ViewGroup.removeViewById(@IdRes id: Int) {
    // findViewById also searches deeper descendants, so the index check limits removal to direct
    // children.
    findViewById<View>(id)?.let { view ->
        if (indexOfChild(view) != -1) removeView(view)
    }
}
