/*
 * Shows a bottom popup fragment once its images are prefetched or a two-second timer runs out,
 * whichever comes first. Prefetch and the timer both send the fragment into a single-use actor,
 * which hands it to the caller's action. The overloads that take a context build the fragment, and
 * they do nothing when the accessibility check returns true.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.milelia.bottom.BottomPopupFragment
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.MainPopupItem
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each URL loads in its own async child of one Default-dispatcher coroutine. Next runs on that
 * background coroutine after every load ends, whether it succeeded or failed, and runs at once
 * when the list is empty.
 */
fun doBottomPopupPrefetch(popupList: ArrayList<MainPopupItem>, next: () -> Unit) {
    val loadResults = ArrayList<Deferred<Boolean>>()
    CoroutineScope(Dispatchers.Default).launch {
        popupList.map { item ->
            val resizedUrl = ImageLoadTag(javaClass, "doBottomPopupPrefetch").setupImageInfo(1000, 200, item.imgFileNm).resizedUrl
            async {
                checkImageLoaded(SsgApplication.getContext(), resizedUrl)
            }.let {
                loadResults.add(it)
            }
        }
        loadResults.awaitAll()
        next.invoke()
    }
}

/**
 * Suspends until Glide reports a result, then resumes with true when the image is ready or false
 * when loading fails.
 */
suspend fun checkImageLoaded(context: Context, imgUrl: String): Boolean = suspendCancellableCoroutine { continuation ->
    Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).addListener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            continuation.resume(false)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            continuation.resume(true)
            return true
        }
    }).submit()
}

fun openBottomPopup(
    context: Context,
    display: DisplayMall?,
    popupList: ArrayList<MainPopupItem>?,
    action: (BottomPopupFragment) -> Unit
) {
    // Returns without building or showing anything when the accessibility check is true.
    if (AccessibilityUtils.checkAccessibilityPermissions(context)) return
    openBottomPopup(BottomPopupFragment.newInstance(display, popupList, BottomPopupFragment.PopupType.LAUNCH, null), action)
}

fun openBottomPopup(fragment: BottomPopupFragment, action: (BottomPopupFragment) -> Unit) {
    var isOpened = false
    // The popup is handed to the action only once: after the prefetch or after the 2 s timeout, whichever comes first
    val actor = CoroutineScope(Dispatchers.Main).actor<BottomPopupFragment> {
        if (!isOpened) {
            isOpened = true
            action.invoke(receive())
        }
    }
    // A single 2000 ms interval, so onTick is unused and onFinish is the timeout path.
    val timer = object : CountDownTimer(2000L, 2000L) {
        override fun onFinish() {
            actor.trySend(fragment)
        }

        override fun onTick(millisUntilFinished: Long) {}
    }.start()
    doBottomPopupPrefetch(fragment.popupItems) {
        // Cancelling stops the timer from sending after prefetch completes; if it already fired,
        // the trySend below fails.
        timer.cancel()
        actor.trySend(fragment)
    }
}

fun openBottomPopup(
    context: Context,
    display: DisplayMall?,
    popupList: ArrayList<MainPopupItem>?,
    type: BottomPopupFragment.PopupType,
    viewData: IReacting?,
    action: (BottomPopupFragment) -> Unit
) {
    if (AccessibilityUtils.checkAccessibilityPermissions(context)) return
    openBottomPopup(BottomPopupFragment.newInstance(display, popupList, type, viewData), action)
}
