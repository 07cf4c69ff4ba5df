package com.minolio.feature.product.detail.presentation.common.review.fullscreen;

import androidx.annotation.NonNull;

import unnamed.ContextProvider;
import unnamed.MediaData;

/**
 * The full-screen review screen as its presenter (ReviewFullScreenPresenter) drives it: the loaded
 * media and posts, the server's error message, and the loading indicator.
 */
public interface ReviewFullScreenContract extends ContextProvider {

    /**
     * The data is ready (first load or a further page): show it starting at currentInitialIndex.
     */
    void loadComplete(int currentInitialIndex, @NonNull MediaData reviewPostData);

    void showErrorAlertMessage(String msg);

    void showLoadingView();

    void hideLoadingView();
}
