/*
 * Fan-out hub for a product detail screen's browser events: it is itself a BrowserEventListener2
 * and forwards each call to an ordered list of registered listeners. Broadcast events go to every
 * listener, iterating over a copied list. Dialog events go to the first listener only and are
 * cancelled when nobody is registered. The talk button flag is plain state for callers to read and
 * set.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Browser event listener of a product detail screen that hands each event on to the listeners
 * added to it (the screen's own, its child layers', ...), in the order they were added.
 * A page dialog goes to the first listener only, since its JsResult can be answered once.
 */
public class BrowserEventListener implements BrowserEventListener2 {

    /**
     * Registration order is kept, and index 0 is the listener that answers dialogs.
     */
    private final List<BrowserEventListener2> listeners = new ArrayList<>();
    /**
     * Whether the screen shows its own talk button; while it does not, a talk link of the page
     * opens in the in-app browser (BrowserActionHandler).
     */
    private boolean availableTalkButton = true;

    public boolean isAvailableTalkButton() {
        return availableTalkButton;
    }

    public void setAvailableTalkButton(boolean availableTalkButton) {
        this.availableTalkButton = availableTalkButton;
    }

    public void addBrowserListener(BrowserEventListener2 listener) {
        // Rejecting itself avoids endless recursion, since forwarding to itself would run the same
        // loop again; duplicates are dropped so no listener gets an event twice.
        if (listener != null && listener != this && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBrowserListener(BrowserEventListener2 listener) {
        // Removing a listener that is not in the list does nothing.
        listeners.remove(listener);
    }

    public void clear() {
        // After clearing, broadcasts reach no one and dialogs are cancelled.
        listeners.clear();
    }

    /** A copy, so that a listener may add or remove listeners while it is called. */
    private List<BrowserEventListener2> snapshot() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onOpenWebViewFp(String url, String data) {
        // Listeners are called in registration order; one added during this loop is first called
        // on the next event.
        for (BrowserEventListener2 l : snapshot()) l.onOpenWebViewFp(url, data);
    }

    @Override
    public void onOpenFileChooser5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        for (BrowserEventListener2 l : snapshot()) l.onOpenFileChooser5(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onOpenFileChooser4(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        for (BrowserEventListener2 l : snapshot()) l.onOpenFileChooser4(uploadMsg, acceptType, capture);
    }

    @Override
    public void showAlertDialog(String message, JsResult result) {
        // A WebView JsResult must be answered; cancelling when no one listens keeps the page's
        // dialog call from staying unanswered.
        if (listeners.isEmpty()) {
            result.cancel();
        } else {
            // Read from the live list, not a snapshot, since only one listener is called.
            listeners.get(0).showAlertDialog(message, result);
        }
    }

    @Override
    public void showConfirmDialog(String message, JsResult result) {
        // As for alerts, a cancel here makes the page's confirm return false.
        if (listeners.isEmpty()) {
            result.cancel();
        } else {
            listeners.get(0).showConfirmDialog(message, result);
        }
    }

    @Override
    public void onHideProgressBar() {
        for (BrowserEventListener2 l : snapshot()) l.onHideProgressBar();
    }

    @Override
    public void onShowProgressBar() {
        for (BrowserEventListener2 l : snapshot()) l.onShowProgressBar();
    }

    @Override
    public void onShowProgressBar(WebView view, int newProgress) {
        // Overload with the view and progress value; the no-argument one above stays separate, so
        // listeners can tell the two apart.
        for (BrowserEventListener2 l : snapshot()) l.onShowProgressBar(view, newProgress);
    }

    @Override
    public void onQnaRegOk() {
        for (BrowserEventListener2 l : snapshot()) l.onQnaRegOk();
    }

    @Override
    public void onSizeSettingPopupClosed(String sizeSettingJson) {
        for (BrowserEventListener2 l : snapshot()) l.onSizeSettingPopupClosed(sizeSettingJson);
    }

    @Override
    public void onOpenPhotoChooser(String data) {
        for (BrowserEventListener2 l : snapshot()) l.onOpenPhotoChooser(data);
    }

    @Override
    public void onOpenSearchHome() {
        for (BrowserEventListener2 l : snapshot()) l.onOpenSearchHome();
    }

    @Override
    public void onForceRemoveAllFragment() {
        for (BrowserEventListener2 l : snapshot()) l.onForceRemoveAllFragment();
    }

    @Override
    public void onCartUpdate() {
        for (BrowserEventListener2 l : snapshot()) l.onCartUpdate();
    }

    @Override
    public void onEvent(JSEventKey key, JSONObject data) {
        for (BrowserEventListener2 l : snapshot()) l.onEvent(key, data);
    }
}
