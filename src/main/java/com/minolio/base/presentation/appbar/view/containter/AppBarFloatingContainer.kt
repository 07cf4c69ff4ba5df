/*
 * Inflates the floating app bar layout into itself, then looks up the main, top, back, filter,
 * event and live child views by id and keeps them for later calls. Construction also gives the
 * floating group a 100 ms layout transition and sets the back button's visibility from the screen
 * stack count once, so later stack changes do not update it. Callers then pass a click listener,
 * which reaches only the top and back views, and toggle the top and filter parts.
 */
package com.minolio.base.presentation.appbar.view.containter

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.minolio.base.presentation.appbar.view.AppBarViewBack
import com.minolio.base.presentation.appbar.view.AppBarViewEvent
import com.minolio.base.presentation.appbar.view.AppBarViewFilter
import com.minolio.base.presentation.appbar.view.AppBarViewLiveKt
import com.minolio.base.presentation.appbar.view.AppBarViewMain
import com.minolio.base.presentation.appbar.view.AppBarViewTop
import unnamed.AppbarClickListener
import unnamed.LayoutIds
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.ViewIds2

class AppBarFloatingContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractAppBarFloatingContainer(context, attrs, defStyleAttr) {

  private val appBarViewMain: AppBarViewMain
  private val appBarViewTop: AppBarViewTop
  private val appBarViewBack: AppBarViewBack
  val btnFloatingFilter: AppBarViewFilter
  private val btnEvent: AppBarViewEvent

  override val appBarView: AppBarViewMain
    get() = appBarViewMain

  private val appBarViewLive: AppBarViewLiveKt

  init {
    inflate(context, LayoutIds.view_appbar_floating_container, this)
    appBarViewMain = findViewById(ViewIds2.layout_appbar_main)
    appBarViewTop = findViewById(ViewIds2.layout_appbar_top)
    appBarViewBack = findViewById(ViewIds2.layout_back)
    btnFloatingFilter = findViewById(ViewIds2.layout_filter)
    btnEvent = findViewById(ViewIds2.btnEvent)
    appBarViewLive = findViewById(ViewIds2.appbar_floating_live)

    // The safe call means a layout without this group skips the animation; when the group is
    // present, visibility changes of its children animate over 100 ms.
    findViewById<ViewGroup?>(ViewIds2.layout_floating)?.apply {
      this.layoutTransition = LayoutTransition().apply {
        setDuration(100L)
      }
    }
    // The back button is only shown when there is a previous screen to return to
    appBarViewBack.isVisible = ScreenStack.getStackCount() > 1
  }

  fun setAppBarEventListener(appBarEventListener: AppbarClickListener?) {
    appBarViewTop.setAppBarEventListener(appBarEventListener)
    appBarViewBack.setAppBarEventListener(appBarEventListener)
  }

  override fun setFloatingTopVisible(isVisible: Boolean) {
    // Writes only when the state differs, so repeated calls with the same value leave the view
    // untouched.
    if (appBarViewTop.isVisible != isVisible) {
      appBarViewTop.isVisible = isVisible
    }
  }

  override fun setFloatingFilterVisible(isVisible: Boolean) {
    btnFloatingFilter.setVisibility(isVisible)
  }
}
