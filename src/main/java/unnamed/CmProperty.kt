/*
 * cmAction is nullable, so a holder without a balloon can return null. ivm defaults to null, so
 * only holders that listen for removal override it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What a holder's customProperty offers for the coach-mark (Cm) balloon: the stream that shows or
 * hides it at a position, and the listener told when a holder removes itself.
 */
interface CmProperty {
    val cmAction: MutableLiveData<CmAction>?
    val ivm: OnHolderRemovedListener?
        get() = null
}
