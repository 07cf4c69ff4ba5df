/*
 * List row holder whose content is fixed at creation: it shows logout text parsed from an HTML
 * string resource and opens the login screen when tapped. The data type is Unit, so onDataChanged
 * has nothing to bind.
 */
package unnamed

import android.view.View
import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

import com.minolio.base.SsgApplication

/**
 * 로그인 유도 문구 노출
 */

class LoginViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : FrequentlyBaseViewHolder<ItemLoginBinding, Unit>(
    ItemLoginBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        binding.tvLogout.text =
            fromHtml(itemView.context.getString(R.string.frequently_logout))

        binding.vLogin.setOnClickListener { onLoginClick(it) }
    }

    override fun onDataChanged(data: Unit, position: Int) {
    }

    companion object {

        @JvmStatic
        fun onLoginClick(view: View) {
            // Uses the application's stored activity context, not the tapped view's context.
            FragmentManagerUtils.showLoginScreen(SsgApplication.sActivityContext)
        }
    }
}
