/*
 * Popup commands run against a bridge; GmPopAction shows a GmPopInfoFragment built from its info
 * in the bridge screen's child fragment manager.
 */
package unnamed

import com.minolio.feature.abcmm.presentation.module.unit.gmpopinfo.GmPopInfoFragment

sealed class PopupAction2 {
    abstract fun show(bridgeCallback: BridgeCallback)
    class GmPopAction(val info: GmPopInfoUiData) : PopupAction2(){
        override fun show(bridgeCallback: BridgeCallback) {
            val popInfoFragment = GmPopInfoFragment(info)
            popInfoFragment.show(bridgeCallback.screen.childFragmentManager, "GmPopInfoFragment")
        }
    }
}
