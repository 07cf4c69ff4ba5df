/*
 * A fixed dialog shown during biometric authentication. It shows a title and message and offers
 * one cancel button, which calls BioAuthManager.cancelBioAuth and then closes the dialog.
 * showError swaps the message for an error text. It relies on the lateinit binding, so it throws
 * if it is called before onCreateView.
 */
package com.minolio.base.presentation.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import unnamed.BioAuthManager
import unnamed.FragmentFidoAuthDialogBinding
import unnamed.StringResourceIds

class FidoAuthDialogFragment: DialogFragment(){
    private lateinit var binding: FragmentFidoAuthDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the caller's reference stays valid
        // for showError.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requestFeature must run before the window gets its content; the double-bang assertions
        // throw if the fragment is not shown as a dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        binding = FragmentFidoAuthDialogBinding.inflate(inflater, container, false)
        binding.fingerprintAppInfo.text = getString(StringResourceIds.fido_dialog_title_under_os_9)
        binding.fingerprintDescription.text = getString(StringResourceIds.fido_dialog_msg_under_os_9)
        binding.cancel.setOnClickListener {
            BioAuthManager.cancelBioAuth()
            dismiss()
        }
        // Back presses and outside touches do nothing, so the cancel button is the only way to
        // close the dialog.
        this.isCancelable = false;

        return binding.root
    }

    fun showError() {
        binding.fingerprintDescription.text = getString(StringResourceIds.fido_dialog_error_under_os_9)
    }
}
