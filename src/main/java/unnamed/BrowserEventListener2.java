/*
 * Declares the callbacks a web page host receives: file and photo choosers, JavaScript alert and
 * confirm dialogs, progress updates and page-specific notices such as cart updates.
 * BrowserEventAdapter provides a body for every method, with onEvent coming from the interface
 * default, so a listener can extend it and override only what it needs. All of its methods are
 * empty except the two dialog ones, which build an AlertDialogBuilder dialog on the application's
 * stored activity context and settle the JsResult from the button tapped.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.minolio.base.SsgApplication;

import org.json.JSONObject;

public interface BrowserEventListener2 {
    void onOpenWebViewFp(String url, String data);
    void onOpenFileChooser5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    void onOpenFileChooser4(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
    /**
     * The JsResult must be confirmed or cancelled, or the page's script stays blocked waiting on
     * the dialog.
     */
    void showAlertDialog(String message, JsResult result);
    /**
     * Same rule as showAlertDialog. The page's confirm() returns true or false depending on which
     * of confirm or cancel is called.
     */
    void showConfirmDialog(String message, JsResult result);
    void onHideProgressBar();
    void onShowProgressBar();
    void onShowProgressBar(WebView view, int newProgress);
    void onQnaRegOk();
    void onSizeSettingPopupClosed(String sizeSettingJson);
    void onOpenPhotoChooser(String data);
    void onOpenSearchHome();

    void onForceRemoveAllFragment();
    void onCartUpdate();

    /**
     * An event for the page shown in the listener's browser (see JSEventKey), with its data. A
     * listener that shows no page has nothing to pass it to, so by default it is not taken up.
     */
    default void onEvent(JSEventKey key, JSONObject data) {
    }

    /**
     * Empty base handlers. Subclasses override only the events they handle.
     */
    class BrowserEventAdapter implements  BrowserEventListener2 {

        @Override
        public void onOpenWebViewFp(String url, String data) {
        }

        @Override
        public void onOpenFileChooser5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        }

        @Override
        public void onOpenFileChooser4(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        }

        @Override
        public void showAlertDialog(String message, final JsResult result) {
            // Shows the dialog on the activity held in the static context field. Tapping OK
            // confirms result, which lets the page's alert() return.
            new AlertDialogBuilder(SsgApplication.sActivityContext)
                    .setMessage(message)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> result.confirm())
                    .show();
        }

        @Override
        public void showConfirmDialog(String message, final JsResult result) {
            // OK maps to result.confirm() and cancel to result.cancel(), so the page's confirm()
            // sees true or false.
            new AlertDialogBuilder(SsgApplication.sActivityContext)
                    .setMessage(message)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> result.confirm())
                    .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> result.cancel())
                    .show();
        }

        @Override
        public void onHideProgressBar() {
        }

        @Override
        public void onShowProgressBar() {
        }

        @Override
        public void onShowProgressBar(WebView view, int newProgress) {
        }

        @Override
        public void onSizeSettingPopupClosed(String sizeSettingJson) {
        }

        @Override
        public void onOpenPhotoChooser(String data) {
        }

        @Override
        public void onQnaRegOk() {
        }

        @Override
        public void onForceRemoveAllFragment() {
        }

        @Override
        public void onCartUpdate() {
        }

        @Override
        public void onOpenSearchHome() {
        }

    }
}
