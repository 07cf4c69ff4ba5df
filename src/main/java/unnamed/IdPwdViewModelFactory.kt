/*
 * Returns a new IdPwdViewModel whatever modelClass is requested, cast unchecked to the requested
 * type.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.minolio.login.presentation.idpwd.IdPwdViewModel

class IdPwdViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        IdPwdViewModel() as T
}
