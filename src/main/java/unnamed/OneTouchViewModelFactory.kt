/*
 * Supplies OneTouchViewModel. create ignores modelClass and casts without a check, so it must only
 * be asked for that type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.minolio.login.presentation.onetouch.OneTouchViewModel

class OneTouchViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OneTouchViewModel() as T
    }
}
