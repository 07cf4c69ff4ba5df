/*
 * Extension helpers for Android views. They cover waiting for an animator, visibility and z-order
 * shortcuts, and a click listener that fires after a spring scale-back. They also find a callback
 * stored as a tag up the parent chain, give typed tag and layout-param access, capture a view as a
 * bitmap, and set backgrounds, margins and accessibility. Most receivers are nullable, and a null
 * view does nothing.
 */
@file:JvmName("ViewExtensionsKt")

package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.view.ViewCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this animator ends. Cancelling the coroutine cancels the animator,
 * and a cancelled animation cancels the coroutine.
 */
public suspend fun Animator.awaitEnd(): Unit {
    // Cancelling the coroutine cancels the animator; the end callback then finds the continuation
    // inactive and does nothing.
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { cancel() }

        addListener(object : AnimatorListenerAdapter() {
            // Animator calls onAnimationCancel before onAnimationEnd, so this flag tells a
            // cancelled finish from a normal one.
            private var notCancelled = true
            override fun onAnimationCancel(animation: Animator) {
                notCancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so a restarted animator cannot reach this finished
                // continuation.
                animation.removeListener(this)
                if (continuation.isActive) {
                    if (notCancelled) continuation.resume(Unit)
                    else continuation.cancel()
                }
            }
        })
    }
}

/** Shows the view (VISIBLE) or, with false, removes it from the layout (GONE). */
fun View.visible(isVisible: Boolean = true) {
    // false gives GONE, not INVISIBLE, so the view stops taking layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.bringToFrontWith(action: Runnable) {
    // bringToFront moves the child to the end of its parent's list. In a LinearLayout that order
    // is the layout order, so the view would change position.
    if (parent !is LinearLayout) {
        bringToFront()
    }
    // The action is posted, so it runs later from the view's message queue rather than inline.
    post(action)
}

/**
 * 延迟调用 setOnClickListener 保证spring效果完全执行
 */
fun View?.setBouncyClickListener(l: View.OnClickListener?) {

    // Each click vibrates, then springs both scales from 0.8 back to 1.0.
    this?.setOnClickListener{
        VibrationHelper.vibrate(it.context)

        val scaleX = SpringAnimation(it, DynamicAnimation.SCALE_X, 1.0f)

        val scaleY = SpringAnimation(it, DynamicAnimation.SCALE_Y, 1.0f)

        scaleX.setStartValue(0.8f)
        scaleY.setStartValue(0.8f)

        // Only scaleX reports its end, so the click fires once per tap after that spring stops,
        // even when it was cancelled.
        scaleX.addEndListener { animation, canceled, value, velocity ->
            invokeClickAfterSpring(l, it, animation, canceled, value, velocity)
        }

        scaleX.start()
        scaleY.start()
    }
}

fun invokeClickAfterSpring (
    listener: View.OnClickListener?,
    view: View,
    animation: DynamicAnimation<*>,
    canceled: Boolean,
    value: Float,
    velocity: Float
) {
    // animation, canceled, value and velocity are ignored; a null listener makes the tap
    // animation-only.
    listener?.onClick(view)
}

/**
 * Finds the closest [BridgeCallback] using [View.getTag] from this view or an ancestor.
 */
fun View.findViewTreeBridgeCallback(): BridgeCallback? {
    // The view's own tag wins; a tag of another type counts as absent.
    var found = this.getTag(R.id.view_tree_bridgecallback) as? BridgeCallback
    if (found != null) {
        return found
    }
    var current: ViewParent? = this.parent
    // The walk stops at the first match or at a parent that is not a View, and returns null there.
    while (found == null && current is View) {
        found = current.getTag(R.id.view_tree_bridgecallback) as? BridgeCallback
        current = current.parent
    }
    return found
}

/**
 * Returns the tag stored under [key], or [default] when there is none.
 */
fun View?.getTag(key: Int, default: Any): Any {
    // Both a null view and a missing tag give default.
    return this?.getTag(key) ?: default
}

/**
 * Returns the tag stored under [key] if it is a [VALUE], otherwise [default].
 */
public inline fun <reified VALUE : Any> View?.getTagInline(@IdRes key: Int, default: VALUE): VALUE {
    // A tag of another type also falls back to default.
    return this?.getTag(key) as? VALUE ?: default
}

/**
 * Runs [block] on the layout params when they are of type [T].
 */
public inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    // block runs on the existing params object, which is not reassigned; null or other param types
    // skip it.
    if (layoutParams is T) block(layoutParams as T)
}

/**
 * inflate
 * @param layoutId
 * @param attachToRoot false
 */
public fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // The parent is passed even when not attaching, so its layout params are generated for the
    // inflated view.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.setScaleXY(scale : Float) {
    this.scaleX = scale
    this.scaleY = scale
}

/**
 * The view needs a nonzero width and height, since createBitmap rejects zero sizes.
 */
fun View?.convertToBitmap() : Bitmap? {
    return this?.let {
        // 뷰 크기만큼 비트맵 생성
        val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)

        // 배경이 없으면 흰색으로 채운 뒤 뷰를 그림
        val canvas = Canvas(bitmap)
        // With no background the bitmap is filled white first, so transparent areas come out
        // white, not clear.
        if (it.background != null) {
            it.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        it.draw(canvas)
        bitmap
    }
}

fun View?.setRoundCorner(@Px cornerRadius : Float, @ColorInt backgroundColor : Int = 0) {
    this?.let {
        // The default color 0 is fully transparent; clipToOutline clips drawing to the outline of
        // the new background.
        this.background = RoundedCardDrawable(cornerRadius, ColorStateList.valueOf(backgroundColor))
        this.clipToOutline = true
    }
}

fun View?.setRoundCorner(@Px cornerRadius : Float, colorStateList: ColorStateList) {
    this?.let {
        this.background = RoundedCardDrawable(cornerRadius, colorStateList)
        this.clipToOutline = true
    }
}

fun View?.setRippleBackground(@ColorInt backgroundColor : Int = Color.WHITE) {
    this?.let {
        // An existing background is kept and wrapped; only a view with none gets a solid
        // backgroundColor under the ripple.
        var originDrawable = this.background
        if (originDrawable == null) {
            originDrawable = ColorDrawable(backgroundColor)
        }
        this.background = originDrawable.toRippleDrawable(this.context)
    }
}

fun View?.setAsCircle(@ColorInt color : Int = 0) {
    this?.let {
        // The radius comes from the layout params when they give a fixed size; MATCH_PARENT or
        // WRAP_CONTENT (negative values) on both sides fall through to the measured size below.
        if (it.layoutParams != null && max(it.layoutParams.width, it.layoutParams.height) > 0) {
            // The radius is half the longer side, e.g. 48 by 32 px gives 24.
            val sf = RoundedCardDrawable(
                max(it.layoutParams.width, it.layoutParams.height) / 2f,
                ColorStateList.valueOf(color)
            )
            it.background = sf
        } else {
            // Before layout the measured size is not final, so the radius waits for the next
            // layout pass.
            if (!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once, so the background is set only on the first layout.
                        view.removeOnLayoutChangeListener(this)
                        val sf = RoundedCardDrawable(
                            (max(view.measuredWidth, view.measuredHeight)) / 2f,
                            ColorStateList.valueOf(color)
                        )
                        this@setAsCircle?.background = sf
                    }
                })
            } else {
                val sf = RoundedCardDrawable(
                    max(it.measuredWidth, it.measuredHeight) / 2f,
                    ColorStateList.valueOf(color)
                )
                it.background = sf
            }
        }
        // Clipping is turned on at once, even while the background still waits for layout.
        it.clipToOutline = true
    }
}

fun View?.setBannerMargin(@Dimension(unit = Dimension.PX) margin : Int) {
    this?.let { view ->
        view.layoutParams.let {
            // Requires MarginLayoutParams; the cast throws for any other or missing params. The
            // bottom margin stays as it is.
            val lp = it as ViewGroup.MarginLayoutParams
            lp.leftMargin = margin
            lp.rightMargin = margin
            lp.topMargin = margin
            view.layoutParams = lp
        }
    }
}

public fun View.margin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Null arguments leave that side unchanged, and other param types are ignored. The params are
    // not reassigned, so no layout is requested here.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.run { params.leftMargin = this }
        top?.run { params.topMargin = this }
        right?.run { params.rightMargin = this }
        bottom?.run { params.bottomMargin = this }
    }
}



fun View?.setImportantForAccessibility(enable : Boolean) {
    this?.importantForAccessibility = when {
            enable -> {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            else -> {
                // Disabling also hides the view's descendants from accessibility, not just the
                // view.
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
}
