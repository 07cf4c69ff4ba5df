/*
 * Runs show, open and hide requests for a progress bar through a main-looper Handler, so they are
 * handled one at a time in the order they were posted. alert posts a SHOW message that carries a
 * ShppType. The handler records that type, then either shows the floating bar or, when the
 * preference read by isExpandUntilFreeShipping is on, loads data through ProgressBarViewModel and
 * chooses between a ProgressBarFragment and the floating bar. A Mutex is held across that
 * asynchronous load and released only once the chosen view is up or the load fails, so overlapping
 * SHOW messages wait. lastShppType and lastCartRemainAmt carry the previous result from one run to
 * the next.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.progressbar.ProgressBarFragment
import com.minolio.base.presentation.progressbar.viewmodel.ProgressBarViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object CartAlertHelper : ScopedCoroutine by ScopedCoroutineHolder() {
    private const val MSG_PROGRESS_BAR_SHOW = 0
    private const val MSG_PROGRESS_BAR_OPEN = 1
    private const val MSG_PROGRESS_BAR_HIDE = 2
    private const val PROGRESS_BAR_FM_TAG = "ProgressBarFragment"

    /**
     * The lock is taken before the load and released by safeUnlock in every branch, so only one
     * load-and-decide runs at a time.
     */
    private val mutex = Mutex()

    private var currentShppType: ShppType = ShppType.NONE
    private var lastShppType: String? = ""
    /**
     * Int.MAX_VALUE means there is no previous amount yet, so a first result of zero still shows
     * the fragment.
     */
    private var lastCartRemainAmt = Int.MAX_VALUE

    private val handler = Handler(Looper.getMainLooper()) {
        // Only SHOW messages carry an obj; OPEN and HIDE messages are sent empty and leave the
        // recorded type unchanged.
        val shppType = it.obj
        if (shppType is ShppType)
            updateShppType(shppType)

        when (it.what) {
            MSG_PROGRESS_BAR_SHOW -> {
                launch {
                    if (!isExpandUntilFreeShipping()) {
                        ProgressBarFloatingManager.show()
                    } else {
                        mutex.lock()
                        if (!isFragmentShowing()) {
                            getProgressBarViewModel().loadProgressBar(
                                onSuccess = {
                                    if (it.origin.shppType != lastShppType) {
                                        // A change of type resets the previous amount, so the
                                        // first zero amount for the new type is treated as new.
                                        lastCartRemainAmt = Int.MAX_VALUE
                                    }

                                    val remainAmt = StringUtils4.toIntDef(it.origin.cartRemainAmt, 0)
                                    if (remainAmt > 0 || (lastCartRemainAmt != 0 && remainAmt == 0)) {
                                        // Example: a previous amount of 5000 followed by 0 shows
                                        // the fragment, but a second 0 goes to the floating bar
                                        // instead. On this path the lock is released in the show
                                        // callback.
                                        ProgressBarFragment
                                            .newInstance(5)
                                            .show { mutex.safeUnlock() }
                                    } else {
                                        ProgressBarFloatingManager.show()
                                        mutex.safeUnlock()
                                    }

                                    this@CartAlertHelper.lastShppType = it.origin.shppType
                                    this@CartAlertHelper.lastCartRemainAmt = remainAmt
                                },
                                onError = {
                                    mutex.safeUnlock()
                                }
                            )
                        }else {
                            // If the fragment is already on screen, it is refreshed rather than
                            // loaded again.
                            findProgressBarFragment()?.refreshAlert()
                            mutex.safeUnlock()
                        }
                    }
                }
            }

            MSG_PROGRESS_BAR_OPEN -> {
                if (!isFragmentShowing()) {
                    ProgressBarFragment
                        .newInstance(3)
                        .show()
                }
            }

            MSG_PROGRESS_BAR_HIDE -> {
                findProgressBarFragment()?.hide()
            }
        }

        return@Handler true
    }

    /**
     * Unrecognised strings, including null, map to NONE, so nothing is posted for them.
     */
    fun alert(type: String?) {
        alert(ShppType.getType(type))
    }


    fun findProgressBarFragment(): ProgressBarFragment? {
        return SsgApplication.sActivityContext.supportFragmentManager.findFragmentByTag(PROGRESS_BAR_FM_TAG) as? ProgressBarFragment
    }

    fun getProgressBarViewModel(): ProgressBarViewModel {
        return viewModel.value
    }

    fun close() {
        handler.sendEmptyMessage(MSG_PROGRESS_BAR_HIDE)
    }

    private fun isExpandUntilFreeShipping(): Boolean {
        return AppPreferences2.isProgressBarExpandUntilFreeShipping()
    }

    private fun isFragmentShowing(): Boolean {
        return findProgressBarFragment() != null
    }

    /**
     * NONE never overwrites the stored value, so getShppType keeps returning the last real type.
     */
    private fun updateShppType(shppType: ShppType) {
        if (shppType != ShppType.NONE) {
            currentShppType = shppType
        }
    }

    fun getShppType(): ShppType {
        return currentShppType
    }

    fun open() {
        handler.sendEmptyMessage(MSG_PROGRESS_BAR_OPEN)
    }

    fun alert(shppType: ShppType) {
        if (shppType != ShppType.NONE) {
            val msg = handler.obtainMessage(MSG_PROGRESS_BAR_SHOW, shppType)
            handler.sendMessage(msg)
        }
    }

    /**
     * This is bound to whichever activity sActivityContext held when this object was first
     * initialised.
     */
    private val viewModel = SsgApplication.sActivityContext.viewModels<ProgressBarViewModel>()
}
