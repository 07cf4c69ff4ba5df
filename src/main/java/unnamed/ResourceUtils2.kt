/*
 * Gives static access to resources through an application context stored once by init. init
 * rejects any Context that is not an Application, so the held reference cannot be an activity. The
 * getters read that stored context, so init must run first; most use !! and throw if it has not,
 * while getColorStateList returns null instead. toast does not use the stored context at all.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication

@SuppressLint("StaticFieldLeak")
@SuppressWarnings("unused")
public object ResourceUtils2 {
    @JvmField
    public var context: Context? = null

    // 컨텍스트 초기화.
    @JvmStatic
    public fun init(context: Context) {
        // Context 가 제대로 넘어오는지 확인한다.
        // Application 이 아니면 eception 을 발생시킨다.
        if (context !is Application) throw RuntimeException("only initialize application")

        // Assigned only after the check passes, so a rejected context leaves any earlier value in
        // place.
        ResourceUtils2.context = context
    }

    // 리소스로 부터 컬러를 가져온다.
    @ColorInt
    @JvmStatic
    public fun getColor(@ColorRes id: Int): Int = context!!.resources.getColor(id)

    // 리소스로 부터 컬러 스테이트 리스트를 가져온다.
    @JvmStatic
    public fun getColorStateList(@ColorRes id: Int): ColorStateList? = context?.resources?.getColorStateList(id)

    // 리소스로 부터 Drawable 을 가져온다.
    @JvmStatic
    public fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context!!, id)

    @JvmStatic
    public fun getString(@StringRes resId: Int): String = context!!.getString(resId)

    @JvmStatic
    public fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context!!.getString(resId, *formatArgs)

    @JvmStatic
    public fun getText(@StringRes resId: Int): CharSequence = context!!.getText(resId)

    @JvmStatic
    public fun getPackageName(): String = context!!.packageName

    @JvmStatic
    public fun toast(message: String) {
        // Shows the message as a long custom toast with red and white colors, using the
        // application class's static getContext.
        ToastUtils.showCustomToast(SsgApplication.getContext(), " $message ".trimIndent(), Toast.LENGTH_LONG, Color.RED, Color.WHITE)
    }
}
