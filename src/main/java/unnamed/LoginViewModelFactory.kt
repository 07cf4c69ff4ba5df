/*
 * Returns a fresh LoginViewModel on each create call, built with its no-argument constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minolio.login.presentation.gate.LoginViewModel

/**
 * Builds the login container's LoginViewModel with its default cert code use case, whatever
 * class is asked for (as OneTouchViewModelFactory does for its screen).
 */
class LoginViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; the unchecked cast lets this one result stand for any T.
        return LoginViewModel() as T
    }
}
