/*
 * A no-argument callback that first tries tryBioLogin. Only when that returns false does it run
 * idPwdLogin, with the login type the view model gives for false.
 */
package unnamed

class LoginAction(
    val loginManager: IdPwdLoginFragment,
    val email: String,
    val password: String
) : () -> Unit {

    override fun invoke() {

        if (loginManager.tryBioLogin(email, password).not()) {
            loginManager.idPwdLogin(
                email, password, loginManager.viewModel.getLoginType(false)
            )
        }

    }
}
