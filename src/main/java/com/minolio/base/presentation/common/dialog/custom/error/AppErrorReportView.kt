/*
 * Holds the comment box and capture check box of an error-report dialog. When the positive button
 * is pressed, it sends them with the report data set through setData.
 */
package com.minolio.base.presentation.common.dialog.custom.error

import unnamed.onClickSend

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import unnamed.AppErrorReportData
import unnamed.JsAlertDialog
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.ViewIds2

class AppErrorReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var errorData: AppErrorReportData? = null

    private val commentEdit: EditText
    private val captureCheck: CheckBox

    init {
        View.inflate(getContext(), LayoutIds.layout_dialog_error_report, this)

        commentEdit = findViewById(ViewIds2.etComment)
        captureCheck = findViewById(ViewIds2.cbCapture)

        // 1 is LinearLayout.VERTICAL.
        orientation = 1
    }

    /**
     * Hides the keyboard before sending; errorData is null if setData was never called.
     */
    private fun onPositiveClick(jsAlertListener: JsAlertDialog.JsAlertListener?, dialog: DialogInterface, which: Int) {
        KeyboardUtils.hide(context, commentEdit, null)

        onClickSend(context, jsAlertListener, errorData, commentEdit.text, captureCheck.isChecked)
    }

    /**
     * Wraps onPositiveClick so it can be set as the dialog's button listener, carrying the given
     * JS alert listener through.
     */
    fun getPositiveClickListener(jsAlertListener: JsAlertDialog.JsAlertListener?) =
        DialogInterface.OnClickListener { dialog, which ->
            onPositiveClick(jsAlertListener, dialog, which)
        }

    fun setData(data: AppErrorReportData) {
        errorData = data
    }
}
