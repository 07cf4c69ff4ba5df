/*
 * Popup actions that each render themselves through a BridgeCallback, and every subclass carries
 * logData for reacting logs. PopupListAction moves to the main thread, passes its popups through
 * checkPopupKey against the stored template popup key, and opens the remaining ones as bottom
 * popups whose screens go onto ScreenStack. DialogAction builds a non-cancellable custom alert
 * dialog around TRsvtShppImpPopupView. Its negative button sends a reacting log and backs out of
 * the enclosing DynamicCompositeFragment. The view's own callback dismisses the dialog and removes
 * that fragment without animation.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorInt
import com.milelia.bottom.BottomPopupFragment
import com.minolio.base.data.entity.MainPopupItem
import com.minolio.base.presentation.common.recycler.dynamic.fragment.dc.DynamicCompositeFragment
import com.minolio.base.presentation.template.action.vm.popup.view.TRsvtShppImpPopupView

sealed class PopupAction(val logData: ReactingLogData?) {


    abstract fun show(bridgeCallback: BridgeCallback)


    class PopupListAction(val popupList: ArrayList<MainPopupItem>, val iReacting: IReacting, logData: ReactingLogData?): PopupAction(logData) {

        override fun show(bridgeCallback: BridgeCallback) {
            try {
                // Posting to the main looper runs openPopupList on the UI thread whatever the
                // caller's thread; the catch covers only failures while posting, not exceptions
                // thrown later inside the posted block.
                Handler(Looper.getMainLooper()).post { openPopupList(this, bridgeCallback) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        companion object {

            private fun openPopupList(popupListAction: PopupListAction, bridgeCallback: BridgeCallback) {
                // If checkPopupKey yields null or an empty list, nothing is opened.
                checkPopupKey(popupListAction.popupList, AppPreferences2.getTemplatePopupKey()).let { popupList ->
                    if (!popupList.isNullOrEmpty()) {
                        // 팝업리스트를 순차적으로 보여준다.
                        openBottomPopup(
                            bridgeCallback.fragmentActivity,
                            DisplayMallProvider.getTopDisplayMall(),
                            popupList,
                            BottomPopupFragment.PopupType.TEMPLATE,
                            popupListAction.iReacting
                        ) {
                            // The lambda receives a screen from openBottomPopup and adds it to
                            // ScreenStack for the bridge's activity.
                            ScreenStack.addScreen(bridgeCallback.fragmentActivity, it)
                        }
                    }
                }
            }
        }
    }

    class DialogAction(val mainTitle1: String,
                       val mainTitle2: String,
                       val subTitle: String,
                       val button1: ButtonInfo?,
                       val button2: ButtonInfo?,
                       logData: ReactingLogData?): PopupAction(logData) {


        data class ButtonInfo(val type: LinkType, val text: String, @ColorInt val bgColor: Int, @ColorInt val textColor: Int, val linkUrl: String)
        /**
         * Each constant pairs its link identifier string with two label strings.
         */
        enum class LinkType(val type: String, val depth3: String, val unitTextValue: String) {
            DELIVERY("delivery", "지역찾기_클릭", "지역찾기"),
            GOSHOP("goshop", "몰이동_클릭", "바로가기");
        }


        /**
         * Does nothing unless the screen's parent fragment is a DynamicCompositeFragment, so a
         * null or different parent leaves the stack untouched; removing by tag targets that exact
         * fragment rather than the top screen.
         */
        private fun closeScreen(bridgeCallback: BridgeCallback, isUseAnim: Boolean) {
            // 애니메이션을 쓰면 뒤로가기, 아니면 화면을 바로 제거한다.
            bridgeCallback.screen.parentFragment.let {
                if (it is DynamicCompositeFragment) {
                    if (isUseAnim) {
                        ScreenStack.back(bridgeCallback.fragmentActivity)
                    } else {
                        ScreenStack.remove(bridgeCallback.fragmentActivity, it.tag)
                    }

                }
            }
        }

        override fun show(bridgeCallback: BridgeCallback) {
            val dialogView = TRsvtShppImpPopupView(bridgeCallback.fragmentActivity)
            // With setCancelable(false), back presses and outside taps do not dismiss the dialog;
            // it closes through the negative button or the view callback.
            val dialog = CustomAlertDialog.Builder(bridgeCallback.fragmentActivity)
                .setCancelable(false)
                .setView(dialogView)
                .setNegativeButton(R.string.back_to_previous) { dialog, _ ->
                    ReactingLogger.sendReacting("t00060", logData, "뒤로가기_클릭", "",
                        *arrayOf(
                            UnitTextInfo("tarea_addt_val", "뒤로가기")
                        ))
                    // Runs after the t00060 reacting log is sent with this action's logData, and
                    // closes with animation via back navigation.
                    closeScreen(bridgeCallback, true)
                }
                .create()

            // setData receives the whole action; the callback dismisses the dialog first, then
            // removes the host fragment without animation.
            dialogView.setData(this) {
                dialog.dismiss()
                closeScreen(bridgeCallback, false)
            }

            dialog.show()
        }
    }
}
