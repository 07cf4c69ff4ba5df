/*
 * Builds alert dialogs that start with the alert title and cannot be cancelled; the one-argument
 * constructor also applies the SystemDialog theme.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog

class AlertDialogBuilder : AlertDialog.Builder {
    init {
        setTitle(getContext().getString(R.string.alert))
        setCancelable(false)
    }

    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.SystemDialog))

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

}
