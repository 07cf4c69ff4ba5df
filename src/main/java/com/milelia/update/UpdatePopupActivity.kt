/*
 * Shows a modal app-update popup driven by two intent extras: a description, split into at most
 * two message lines, and a flag, "F" or "U". onCreate reads the extras and picks a header image
 * from the mall site number. It uses the flag to set the second button's label and the image's
 * content description, then routes both buttons to onClick. The back key and outside touches do
 * not close the popup. The second button either returns UPDATE_RESULT_CODE to the caller for "U"
 * or ends the app for "F", while the update button opens the store link and then ends the app.
 */
package com.milelia.update

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.BaseActivity
import unnamed.AppPreferences
import unnamed.AppPreferences2
import unnamed.AppUtils
import unnamed.DisplayMallProvider
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.MarketNavigator
import unnamed.RxEventBus
import unnamed.StringResourceIds
import unnamed.UpdatePopupBinding
import unnamed.ViewIds
import unnamed.ifNonEmpty
import unnamed.safeGet

class UpdatePopupActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: UpdatePopupBinding
    /**
     * Raw description extra; null when the intent does not carry it.
     */
    var apiDesc: String? = null
    var updateFlag: String? = null
    var msg1: String? = null
    var msg2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_update_popup)
        binding = UpdatePopupBinding.bind(findViewById<View>(ViewIds.clUpdatePopup))

        val intent = intent
        RxEventBus.get().send("CREATE_POPUP")

        apiDesc = intent.getStringExtra("UPDATE_API_DESC")
        updateFlag = intent.getStringExtra("UPDATE_FLAG")

        apiDesc?.ifNonEmpty {
            // The Kotlin literal "\\n" is a backslash followed by n, not a newline, so "Line
            // A\nLine B" written with a literal backslash gives ["Line A", "Line B"]. Any part
            // after the second is ignored.
            it.split("\\n").also { apiDescs ->
                msg1 = apiDescs.safeGet(0)
                msg2 = apiDescs.safeGet(1)
            }
        }

        binding.sdUpdateImg.setImageResource(
            when (DisplayMallProvider.getPackageMall().siteNo) {
                "7018","6001" -> DrawableIds.cmm_img_popup_emall
                "6004","6009" -> DrawableIds.cmm_img_popup_small
                else -> DrawableIds.cmm_img_popup_ssg
            }
        )

        // A flag other than "F" or "U", including null, leaves the layout's default label and
        // description.
        if (updateFlag == "F") {
            binding.sdUpdateImg.contentDescription = getString(StringResourceIds.app_force_update_message)
            binding.tvNextSee.setText(StringResourceIds.update_popup_btn_finish)
        } else if (updateFlag == "U") {
            binding.sdUpdateImg.contentDescription = getString(StringResourceIds.app_update_message)
            binding.tvNextSee.setText(StringResourceIds.update_popup_btn_next)
        }

        msg1?.ifNonEmpty {
            binding.tvTopMsg1.visibility = View.VISIBLE
            binding.tvTopMsg1.text = it
        }

        msg2?.ifNonEmpty {
            binding.tvTopMsg2.visibility = View.VISIBLE
            binding.tvTopMsg2.text = it
        }

        // fromHtml parses the resource's markup, so the body text shows styled spans instead of
        // raw tags.
        binding.tvUpdateMsg.text = Html.fromHtml(getString(StringResourceIds.update_popup_msg_force_3))

        binding.tvNowUpdate.setOnClickListener(this)
        binding.tvNextSee.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back key is ignored so the popup cannot be dismissed
    }

    /**
     * Super is never called, so Activity's default outside-touch handling is skipped. Every other
     * touch is reported as consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            return false
        }
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.tvNextSee -> {
                // equals on a null flag is false, so with no recognised flag this button does
                // nothing.
                if (updateFlag.equals("U")) {
                    val intent = Intent()
                    // The result carries an empty Intent; only the code tells the caller that the
                    // user chose to update later.
                    setResult(UPDATE_RESULT_CODE, intent)
                    finish()
                } else if (updateFlag.equals("F")) {
                    AppUtils.finishApp(SsgApplication.sActivityContext)
                }
            }

            ViewIds.tvNowUpdate -> {
                // The store link comes from stored preferences. The app is ended right after,
                // whatever the flag.
                MarketNavigator.goMarket(context, AppPreferences2.getUpdateLinkUrl())
                AppUtils.finishApp(SsgApplication.sActivityContext)
            }
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 2000
        const val UPDATE_RESULT_CODE = 1000
    }
}
