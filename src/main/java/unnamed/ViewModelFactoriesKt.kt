/*
 * Builds a ViewModel factory tied to the fragment's saved state, where the SavedStateHandle starts
 * from the fragment's arguments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/*
 * Fragment arguments를 기본값으로 한 SavedStateHandle로 ViewModel을 생성하는 Factory
 */
fun Fragment.provideFactory(
    factory: VideoViewModelFactory,
    bridgeCallback: BridgeCallback,
    logProvider: LogProvider,
    workerAction: MutableLiveData<WorkerAction>
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(
        this, this.arguments
    ) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The key and modelClass are not used, so every request builds the model from
            // VideoViewModelFactory with the same handle and dependencies, then casts it to T.
            return factory.create(
                handle, bridgeCallback, logProvider, workerAction
            ) as T
        }
    }
