/*
 * On the main thread this sets the LiveData value at once. On any other thread it uses postValue,
 * which hands the value to the main thread.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setOrPostValue(data: T) {
    val canUpdate = Thread.currentThread() == Looper.getMainLooper().thread

    if (canUpdate) value = data
    else postValue(data)
}
