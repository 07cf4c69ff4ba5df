/*
 * Shows an OK/cancel dialog around a card list view, filling it once shown and handing the checked
 * cards to the callback on OK.
 */
package unnamed

import android.content.Context
import com.minolio.base.data.entity.setting.PushCard
import com.minolio.base.presentation.common.dialog.custom.card.CardRegisterView

/**
 * 카드 등록 팝업을 띄우고, 확인 시 선택된 카드 목록을 전달한다
 */
fun showCardRegisterPopup(context: Context, dataList: ArrayList<PushCard>, onPositiveClick: (List<PushCard>) -> Unit) {
    val view = CardRegisterView(context)
    CustomAlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                onPositiveClick(view.getCheckedCardData())
            }
            .setNegativeButton(R.string.cancel)
            .setOnShowListener {
                // Cards are set in the show listener, so setCardData runs after show() rather than
                // while the dialog is built.
                view.setCardData(dataList)
            }
            .show()
}
