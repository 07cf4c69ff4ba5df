/*
 * Reads and sets the system bar colors and the light or dark look of the bar icons. The no-window
 * helpers act on the activity held in SsgApplication.sActivityContext. When none is held, the
 * getter falls back to white and the setter does nothing. The other helpers work on a window or
 * activity passed in.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import com.minolio.base.SsgApplication

object StatusBarHelper {

    /**
     * This getter also sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the window, so reading the color
     * changes window flags.
     */
    @JvmStatic
    fun getSystemBarColor(): Int {
        return SsgApplication.sActivityContext?.run {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor
            }
        } ?: Color.WHITE
    }

    @JvmStatic
    @JvmOverloads
    fun setSystemBarColor(@ColorInt color: Int = ColorRes2.emart_primary.getColor(), isLightMode: Boolean = true) {
        SsgApplication.sActivityContext?.run {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = color

                applyLightStatusBars(window, isLightMode)
            }
        }
    }

    /**
     * @param isLightMode true일 경우 아이콘들을 검은색, false일 경우 흰색
     */
    fun applyLightStatusBars(window: Window, isLightMode: Boolean) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightMode
    }

    fun isLightStatusBar(activity: Activity): Boolean {
        return isLightStatusBar(activity.window)
    }

    /**
     * Declared as a member extension of the object, so callers need StatusBarHelper in scope, for
     * example through an import of the function or with(StatusBarHelper). The background flag is
     * added first, before the bar colors are set.
     */
    fun Window.setStatusAndNavigationBarColor(
        statusBarColor: Int, navigationBarColor: Int, isStatusLightMode: Boolean = true,
        isNavigationBarLightMod: Boolean = false
    ) {
        run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            this.statusBarColor = statusBarColor
            this.navigationBarColor = navigationBarColor

            val windowInsetsController = WindowInsetsControllerCompat(this, decorView)
            windowInsetsController.isAppearanceLightStatusBars = isStatusLightMode // 상태바 아이콘, 텍스트 색
            windowInsetsController.isAppearanceLightNavigationBars = isNavigationBarLightMod // 네비바 아이콘 색
        }
    }

    fun setStatusBarIcon(activity: Activity, isLightMode: Boolean = true) {
        applyLightStatusBars(activity.window, isLightMode)
    }

    /**
     * @return true: 검은색 아이콘, false: 흰색 아이콘
     */
    fun isLightStatusBar(window: Window): Boolean {
        // A new controller wraps the window on each call; the answer comes from the window's
        // current appearance, so it matches what applyLightStatusBars last set.
        return WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars
    }
}
