/*
 * Shows a cancelable dialog that holds only an image, plus two buttons whose titles and actions
 * come from the MemberPopupItem. Each button either sends a request to its action URL or opens
 * that URL through WebLauncher.
 */
package unnamed

import android.content.Context

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqMemPopupDynamic
import com.minolio.base.data.entity.MemberPopupItem
import unnamed.StringUtils4 as StringUtils

object MemberPopupKt {
    // 회원커머스 팝업
    @JvmStatic
    fun showMemberPopup(context: Context, data: MemberPopupItem) {

        val builder = CustomAlertDialog.Builder(context)

        val drawView = SimpleDraweeView(context)

        val width = StringUtils.toIntDef(data.width, 0)
        val height = StringUtils.toIntDef(data.height, 0)

        // The aspect ratio is width/height when both parse to nonzero ints, e.g. 300 and 400 give
        // 0.75. Otherwise the fixed fallback 0.81 is used, so a zero height never reaches the
        // division.
        drawView.setAspectRatio((if (width != 0 && height != 0) width.toFloat() / height.toFloat() else 0.81f))

        FrescoImageLoader.loadImage(ImageLoadTag(context.javaClass, "showMemberPopup"), 100, drawView, data.imgUrl, null)

        builder
            .setView(drawView)
            .setCancelable(true)
            .setNegativeButton(data.btnTitle1) { dialog, which ->

                val type = data.btnClickType1
                // Type "A" sends the action URL as a request carrying the top display mall's site
                // number. Any other value, null included, opens the URL in WebLauncher.
                if (type == "A") {
                    ReqMemPopupDynamic(data.btnClickActionUrl1).send(
                        BaseNetRequest.ViewSiteParam(
                            DisplayMallProvider.getTopDisplayMall().siteNo
                        )
                    )
                } else {
                    WebLauncher.get().loadUrl(data.btnClickActionUrl1)
                }
            }
            .setPositiveButton(data.btnTitle2) { dialog, which ->

                val type = data.btnClickType2
                if (type == "A") {
                    ReqMemPopupDynamic(data.btnClickActionUrl2).send(
                        BaseNetRequest.ViewSiteParam(
                            DisplayMallProvider.getTopDisplayMall().siteNo
                        )
                    )
                } else {
                    WebLauncher.get().loadUrl(data.btnClickActionUrl2)
                }
            }
            .show()

    }
}
