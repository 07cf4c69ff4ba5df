/*
 * These extensions accept a null callback. The log calls do nothing when the callback, its screen
 * or the log queue is null. The checks return false when the callback, its screen or the resumed
 * value is null.
 */
package unnamed

import com.minolio.base.presentation.mallmain.MallMainFragment

fun BridgeCallback?.enqueueLog(logTask: LogTask?) {
    this?.screen?.logQueue?.enqueue(logTask)
}

fun BridgeCallback?.enqueueLog(iReacting: IReacting?, depth3: String?, param: ReactingParam?) {
    this?.screen?.logQueue?.enqueue(iReacting, depth3, param)
}

fun BridgeCallback?.isFragmentResumed(): Boolean {
    return this?.screen?.isResumeFragment()?.value ?: false
}

fun BridgeCallback?.isInMallMain(): Boolean {
    if (this == null) return false
    // Walks up the whole parent fragment chain, so a MallMainFragment at any nesting depth counts,
    // not only the direct parent.
    var _parentFragment = screen.parentFragment
    while (_parentFragment != null) {
        if (_parentFragment is MallMainFragment) {
            return true
        }
        _parentFragment = _parentFragment.parentFragment
    }
    return false
}
