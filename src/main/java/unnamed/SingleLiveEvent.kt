package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 *
 * */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Each observer is wrapped, and only the wrapper that clears the pending flag forwards the
     * value, so one observer receives each value.
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    public override fun setValue(value: T?) {
        // The flag is set before super.setValue, because dispatch to active observers can happen
        // inside that call.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Notifies observers with a null value.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so a null event still sets the flag and is delivered once.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
