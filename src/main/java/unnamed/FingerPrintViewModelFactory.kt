package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.login.presentation.fingerprint.FingerPrintAuthDialogViewModel

/**
 * This class provides a factory for creating instances of [FingerPrintAuthDialogViewModel].
 */
@Suppress("UNCHECKED_CAST")
class FingerPrintViewModelFactory : ViewModelProvider.Factory {
    /**
     * Always returns a FingerPrintAuthDialogViewModel whatever modelClass is asked for; the cast
     * is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FingerPrintAuthDialogViewModel() as T
    }
}
