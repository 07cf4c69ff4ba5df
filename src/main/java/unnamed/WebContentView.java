/*
 * View contract for web content: attach and detach hooks, loading a URL or raw content, and
 * opening photo or file choosers, the latter taking single and multiple Uri ValueCallbacks.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.minolio.base.presentation.BaseFragment;

public interface WebContentView extends BaseView2 {
    @Override
    ContextProvider getView();

    @Override
    void onAttachView();
    @Override
    void onDettachView();

    void loadUrl();

    void loadData(String content);

    void loadNewUrl(String url);

    void openPhotoChooser(BaseFragment fragment, String flag);

    void openFileChooser(BaseFragment fragment, ValueCallback<Uri> filePathCallback, ValueCallback<Uri[]> filePathCallbacks);
}
