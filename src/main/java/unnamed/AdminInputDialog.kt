@file:JvmName("AdminInputDialog")

package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.admin.view.AdminUrlLandingDialogView
import com.minolio.base.presentation.AdminSettingFragment

fun AdminSettingFragment.showAdminInputDialog(context: Context) {
    val view = AdminUrlLandingDialogView(context)

    val dialog = CustomAlertDialog.Builder(context)
        .setTitle(SsgApplication.sActivityContext.getString(StringResourceIds.input_url))
        .setView(view)
        .setPositiveButton(
            SsgApplication.getContext().getString(StringResourceIds.call_url)
        ) { dialog, _ ->
            loadAdminUrl(context, view.getInputText(), dialog)
        }
        .setCancelable(true)
        .create()

    // Action id 6 is the keyboard's "done" action
    view.setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == 6) {
            loadAdminUrl(context, textView?.text.toString(), dialog)
            true
        } else {
            false
        }
    }

    dialog.show()
}

fun AdminSettingFragment.loadAdminUrl(
    context: Context,
    url: String?,
    dialog: DialogInterface
) {
    if (TextUtils.isEmpty(url)) {
        Toast.makeText(
            SsgApplication.sActivityContext,
            SsgApplication.getContext().getString(StringResourceIds.input_url2),
            Toast.LENGTH_SHORT
        ).show()
        // Opens a new input dialog so the user can try again.
        showAdminInputDialog(context)
    } else {
        val uri = Uri.parse(url)

        // Android parses a scheme-less "example.com" as a relative, hierarchical URI, so it
        // passes. "tel:123" is opaque and passes only through the contains check.
        if (
            (uri != null && uri.isHierarchical) || url?.contains("tel:") == true
        ) {
            dialog.dismiss()
            ScreenStack.remove(SsgApplication.sActivityContext, this.tag)

            if (url != null && url.startsWith("ssg://")) {
                SsgApplication.sActivityContext.apply {
                    ScreenStack.showWebViewFragment(this, Bundle().apply {
                        // The label reaches the fragment, since this is the Bundle inside apply.
                        DisplayMallBundles.putDisplayMall(this, this@loadAdminUrl.displayMall)
                        putString("URL", url)
                        putBoolean("paramAdminCustomUrlTest", true)
                    })
                }
            } else {
                val webLauncher = WebLauncher.get()
                val trimUrl = if (url?.let { !url.startsWith("http://") && !url.startsWith("https://") } == true) {
                    "http://${url.trim { it <= ' ' }}"
                } else {
                    url?.trim { it <= ' ' }
                }

                webLauncher.loadUrl(trimUrl)
            }
        } else {
            Toast.makeText(
                SsgApplication.sActivityContext,
                SsgApplication.getContext().getString(StringResourceIds.input_valid_url),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
