/*
 * Builds a view holder on a background dispatcher, puts its itemView into a container on the main
 * thread, and lets callers bind data once that holder is ready. asyncInflate clears the cached
 * holder and starts a Deferred. If the factory throws a RuntimeException, the holder is built
 * again on Main. asyncSetData runs on Main, waits on that Deferred when no holder is cached, then
 * runs the binder. If asyncInflate was never called, asyncJob is null and setData never runs.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AsyncVHHelper<ASYNC_HOLDER : RecyclerView.ViewHolder> {
    private var asyncJob: Deferred<ASYNC_HOLDER?>? = null
    private var holder: ASYNC_HOLDER? = null

    /**
     * 비동기 inflate 수행
     */
    fun asyncInflate(
        currentRoot: ViewGroup,
        bgMinHeight: Int = -1,
        makeAsyncHolder: (ViewGroup) -> ASYNC_HOLDER
    ) {
        // Cleared first so that an asyncSetData call made during this inflate waits for the new
        // job and does not bind a previous holder.
        holder = null
        asyncJob = CoroutineScope(Dispatchers.Default).async {
            val preparedHolder = try {
                makeAsyncHolder(currentRoot)
            } catch (e: RuntimeException) {
                AppLogger.e("JMHONG_ERROR : Failed to inflate resource in the background! Retrying on the UI thread \n $e")
                null
            }
            // View changes must happen on Main. An exception from the retry here completes the
            // Deferred exceptionally and is rethrown by await in asyncSetData.
            return@async withContext(Dispatchers.Main) {
                // 백그라운드 생성에 실패하면 UI 스레드에서 다시 생성
                val safePreparedHolder = preparedHolder ?: makeAsyncHolder(currentRoot)
                // -1 means leave the container's minimum height unchanged.
                if (bgMinHeight != -1)
                    currentRoot.minimumHeight = bgMinHeight
                // The container ends up holding only this holder's itemView.
                currentRoot.removeAllViews()
                currentRoot.addView(safePreparedHolder.itemView)
                holder = safePreparedHolder
                return@withContext safePreparedHolder
            }
        }
    }

    /**
     * [asyncInflate] 메서드로 생성된 holder에 data 바인딩
     */
    fun asyncSetData(setData: (ASYNC_HOLDER) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // Each call launches its own coroutine, and all of them await the same Deferred, so
            // bindings queued before inflation finishes each run once it completes.
            if (holder == null)
                holder = asyncJob?.await()
            holder?.let { setData(it) }
        }
    }
}
