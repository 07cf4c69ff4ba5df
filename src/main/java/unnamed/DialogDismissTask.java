/*
 * Callback that resets the controller's handler and then dismisses the dialog if it is still on
 * screen.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissTask extends PendingCallback {
    public final DialogController controller;
    public final Dialog dialog;

    public DialogDismissTask(DialogController dialogController, Dialog dialog2) {
        super();
        this.controller = dialogController;
        this.dialog = dialog2;
    }

    @Override
    public final void zaa() {
        controller.handler.reset();
        // The isShowing check skips dialogs that were already closed, so dismiss is only called on
        // a visible dialog.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
