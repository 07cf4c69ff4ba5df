/*
 * Popup item click callback with two forms: position only, and position plus the popup's data.
 */
package unnamed;

import com.minolio.base.data.entity.CommonPopupData;

public interface PopupItemClickListener {
    void onPopupItemClick(int position);

    void onPopupItemClick(int position, CommonPopupData commonPopupData);

    /**
     * No-op implementation, for places that need a listener but should ignore clicks.
     */
    class EmptyPopupItemClickListener implements PopupItemClickListener {
        @Override public void onPopupItemClick(int position) { }
        @Override public void onPopupItemClick(int position, CommonPopupData commonPopupData) { }
    }
}
