/*
 * Wraps an already built Dialog in a DialogFragment so the fragment manager can show it. The
 * factory removes the dialog's own cancel and dismiss listeners. It stores the dialog, and an
 * optional cancel listener, in public fields. onCreateDialog returns the stored dialog, and
 * onCancel passes cancel events to the stored listener.
 */
package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class DialogWrapperFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @NonNull
    public static DialogWrapperFragment newInstance(@RecentlyNonNull Dialog dialog) {
        return newInstance(dialog, null);
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // An instance created without the factory has no dialog. Turning showsDialog off keeps the
        // fragment from trying to display one, though null is still returned.
        if (this.dialog == null) {
            this.setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @NonNull
    public static DialogWrapperFragment newInstance(@RecentlyNonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener cancelListener) {
        DialogWrapperFragment dialogFragment = new DialogWrapperFragment();
        Dialog checkedDialog = Preconditions2.checkNotNull(dialog, "Cannot display null dialog");
        // With both listeners cleared, cancel events reach the fragment's onCancel, which forwards
        // them to cancelListener.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
        }

        return dialogFragment;
    }
}
