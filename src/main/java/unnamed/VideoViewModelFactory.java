/*
 * Declares one creation method that takes the saved state, the bridge callback, the log provider
 * and a shared worker-action LiveData, and returns a SearchHomeViewModel built from them.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.minolio.feature.search.home.keyin.module.presentation.vm.SearchHomeViewModel;

/**
 * Assisted factory of SearchHomeViewModel: the fragment component supplies the two use cases, the
 * caller the rest. SearchKeyInModuleFragment has it injected.
 */
public interface VideoViewModelFactory {
    SearchHomeViewModel create(SavedStateHandle savedStateHandle, BridgeCallback bridgeCallback,
            LogProvider logProvider, MutableLiveData<WorkerAction> workerAction);
}
