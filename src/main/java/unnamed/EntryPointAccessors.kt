/*
 * Looks up a dependency entry point of a given class from an activity, fragment, view or
 * application by handing that owner to ComponentResolver.get. The reified overloads only pass
 * T::class.java to the matching Class-based method.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

object EntryPointAccessors {

    @JvmStatic
    fun <T : Any?> fromActivity(activity: Activity, entryPoint: Class<T>): T {
        return ComponentResolver.get(activity, entryPoint)
    }

    @JvmStatic
    fun <T : Any?> fromApplication(context: Context, entryPoint: Class<T>): T {
        // The application context is used, so an activity passed here still resolves against the
        // application.
        return ComponentResolver.get(context.applicationContext, entryPoint)
    }

    @JvmStatic
    fun <T : Any?> fromFragment(fragment: Fragment, entryPoint: Class<T>): T {
        return ComponentResolver.get(fragment, entryPoint)
    }

    @JvmStatic
    fun <T : Any?> fromView(view: View, entryPoint: Class<T>): T {
        return ComponentResolver.get(view, entryPoint)
    }

    inline fun <reified T : Any> fromActivity(activity: Activity): T =
        fromActivity(activity, T::class.java)

    inline fun <reified T : Any> fromFragment(fragment: Fragment): T =
        fromFragment(fragment, T::class.java)

    inline fun <reified T : Any> fromView(view: View): T =
        fromView(view, T::class.java)

    inline fun <reified T : Any> fromApplication(context: Context): T =
        fromApplication(context, T::class.java)
}
