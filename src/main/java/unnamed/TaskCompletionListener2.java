/*
 * Combines success, failure and cancel callbacks into one listener type, so a single object can
 * receive each outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TaskCompletionListener2<T> extends OnSuccessListener<T>, FailureCallback, CancelListener {
    @Override // unnamed.CancelListener
    void onCanceled();

    @Override // unnamed.FailureCallback
    void onFailure(@NonNull Exception e);

    @Override // unnamed.OnSuccessListener
    void onSuccess(T t);
}
