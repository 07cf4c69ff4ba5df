/*
 * Declares callbacks for login web flow outcomes, with the handler result generic in T.
 */
package unnamed

import android.os.Bundle

interface LoginWebCallback2<T> {

    fun onAlreadyLogin(retUrl : String?) : T

    fun onShowLoginScreen(bundle: Bundle?, url: String?) : T

    fun onCloseWeb()

}
