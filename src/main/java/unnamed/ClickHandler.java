/*
 * Holds the callback and the source id fixed at construction and forwards every click with both.
 * One callback can therefore serve many views and tell them apart by sourceId.
 */
package unnamed;

import android.view.View;

/**
 * The click listener that data binding puts on a view whose layout binds a click: it hands the
 * click back to the binding with the id of the bound expression.
 */
public final class ClickHandler implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
