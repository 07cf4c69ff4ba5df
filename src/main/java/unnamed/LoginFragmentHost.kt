/*
 * Host contract for a login fragment: saved state, optional login parameters, and navigation and
 * dialog dismissal.
 */
package unnamed

import com.minolio.login.infrastructure.helper.LoginParameters
import com.minolio.login.presentation.gate.entity.LoginFragmentSaveData

/**
 * LoginFragment의 Host가 되는 객체에서 구현해야하는 인터페이스
 */
interface LoginFragmentHost {
    val saveData: LoginFragmentSaveData
    val loginParameters: LoginParameters?

    fun navigateNext()
    fun dismissDialog()
}
