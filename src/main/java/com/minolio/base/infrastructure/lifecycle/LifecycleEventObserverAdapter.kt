/*
 * Splits each lifecycle event delivered to this observer into its own open hook, so a subclass
 * overrides only the callbacks it needs. Every hook receives the owner that emitted the event and
 * does nothing by default.
 */
package com.minolio.base.infrastructure.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal open class LifecycleEventObserverAdapter : LifecycleEventObserver {

    /**
     * Final, so subclasses cannot bypass the per-event routing and must use the hooks below.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START ->  onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            // ON_ANY only serves to match all events and is never dispatched as an event itself,
            // so a call carrying it throws instead of reaching a hook.
            Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
        }
    }

    open fun onCreate(source: LifecycleOwner) {
        // Optional
    }

    open fun onDestroy(source: LifecycleOwner) {
        // Optional
    }

    open fun onPause(source: LifecycleOwner) {
        // Optional
    }

    open fun onResume(source: LifecycleOwner) {
        // Optional
    }

    open fun onStart(source: LifecycleOwner) {
        // Optional
    }

    open fun onStop(source: LifecycleOwner) {
        // Optional
    }
}
