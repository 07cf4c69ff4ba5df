package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder that takes a SavedStateHandle and builds a CollectionModule.
 */
public interface SavedStateBuilder
{

    SavedStateBuilder savedStateHandle(SavedStateHandle _savedStateHandle);

    CollectionModule build();
}
