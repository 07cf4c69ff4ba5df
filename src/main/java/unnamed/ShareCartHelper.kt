/*
 * Blocks inserting into a shared cart with type code "20" and shows a dialog instead. Codes "20"
 * and "30" get a message whose OK button calls refreshShppCookie, while other codes show nothing.
 */
package unnamed

import com.minolio.base.SsgApplication

fun showShareCartMessage(cartTypeCd: String, bridgeCallback: BridgeCallback): Unit {
    val messageId = if(cartTypeCd == "20") {
        R.string.overseas_shpp_shared_cart_msg
    } else if(cartTypeCd == "30") {
        R.string.routine_shpp_shared_cart_msg
    } else {
        // Zero means no message, so the text below stays empty and no dialog appears.
        0
    }
    val message = if(messageId > 0){
        val context = SsgApplication.sActivityContext
        context.getString(messageId)
    } else {
        ""
    }
    if(message.isNotEmpty()) {
        CustomAlertDialog.Builder(SsgApplication.sActivityContext)
            .setMessage(message!!)
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog?.dismiss()
                refreshShppCookie(bridgeCallback)
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog?.dismiss()
            }
            .setCancelable(true)
            .show()
    }
}

fun isShareCartInsertable(cartTypeCd: String, bridgeCallback: BridgeCallback): Boolean {
    return when {
        CartShareState.getIsSharedCart() && cartTypeCd == "20" -> {
            showShareCartMessage(cartTypeCd, bridgeCallback)
            return false
        }
        else -> true
    }
}
