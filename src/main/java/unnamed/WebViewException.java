/*
 * Checked exception for a WebView load failure that carries the error code, the failing URL and
 * the description. The description is stored as the exception message, and getDescription returns
 * that message.
 */
package unnamed;

public class WebViewException extends Exception {
    private static final long serialVersionUID = -7397331487240298819L;
    public final int errorCode;
    public final String failingUrl;

    public WebViewException(int errorCode, String description, String failingUrl) {
        super(description);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    public String getDescription() {
        return getMessage();
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getFailingUrl() {
        return this.failingUrl;
    }
}
