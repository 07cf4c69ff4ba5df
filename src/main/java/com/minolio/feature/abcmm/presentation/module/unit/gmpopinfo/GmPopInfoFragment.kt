/*
 * Shows a popup dialog anchored to the bottom of the screen. Its title and subtitle come from the
 * first entry of MenuStateHolder.emorningDeliveryPopup, and its shopping button's label and link
 * come from the popupInfo passed to the constructor. onCreateDialog styles the window, and
 * onCreateView inflates the layout and keeps the binding. onViewCreated then calls initView to
 * fill in the text and attach click handlers. Each button opens a URL through WebLauncher where
 * there is one and then dismisses the dialog, and onDismiss drops both the binding and popupInfo.
 */
package com.minolio.feature.abcmm.presentation.module.unit.gmpopinfo

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt
import unnamed.GmPopInfoBinding
import unnamed.GmPopInfoUiData
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.WebLauncher
import unnamed.toPx

internal class GmPopInfoFragment(
    private var popupInfo: GmPopInfoUiData? = null,
) : DialogFragment() {
    /**
     * Non-null only from onCreateView until onDismiss; every use goes through ?. so calls made
     * after dismissal do nothing.
     */
    private var binding: GmPopInfoBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)

            // The transparent background lets the layout's own shape show, and the activity behind
            // is dimmed by 40%; requestFeature runs here, before the dialog's content view is set.
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(0x00000000))
                setDimAmount(0.4f)
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                // With BOTTOM gravity, y offsets the popup upward from the bottom edge by 58
                // converted through toPx.
                attributes.y = 58.toPx().roundToInt()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return GmPopInfoBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        popupInfo = null
        binding = null

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun onSearchClick(view: View) {
        // If the popup list is null or empty, no URL loads, but the dialog still dismisses.
        MenuStateHolder.emorningDeliveryPopup?.firstOrNull()?.let {
            WebLauncher.get().loadUrl(it.subtitlNm1)
        }

        // Unlike dismiss, this does not throw if the click arrives after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun onShoppingClick(view: View) {
        WebLauncher.get().loadUrl(popupInfo?.linkUrl)

        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun initView() {
        MenuStateHolder.emorningDeliveryPopup?.firstOrNull()?.let {
            // A null or empty title or desc leaves the layout's existing text; otherwise the HTML
            // is rendered as styled text.
            if (!it.title.isNullOrEmpty()) {
                binding?.tvTitle?.text = HtmlCompat.fromHtml(it.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            if (!it.desc.isNullOrEmpty()) {
                binding?.tvSubTitle?.text = HtmlCompat.fromHtml(it.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // A null popupInfo or btnTxt clears the button label.
        binding?.tvShopping?.text = popupInfo?.btnTxt
        binding?.tvSearch?.setOnClickListener(::onSearchClick)
        binding?.tvShopping?.setOnClickListener(::onShoppingClick)
        binding?.btnClose?.setOnClickListener(::onCloseClick)
    }

    companion object {
        const val TAG = "GmPopInfoFragment"
    }
}
