/*
 * Declares the calls an option view must support: closing one or all option bars, reporting
 * whether it is the live screen, sending reacting logs with an optional dynCtxt, posting a
 * Runnable to its recycler view, and showing or hiding a loading view.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LiveOptionView {

    void closeOptionBar();
    void closeAllOptionBar();
    boolean isLiveScreen();
    void clearSelectedOptionByCart();
    void sendReacting(@NonNull String screenCd, String tareaCd, ReactingLogData.DtlInfo dtlInfo, String movieNo, String movieTaskType);

    void sendReacting(@NonNull String screenCd, String tareaCd, ReactingLogData.DtlInfo dtlInfo, String movieNo, String movieTaskType, String dynCtxt);

    void postOnRecyclerView(Runnable r);

    void showLoadingView();

    void hideLoadingView();
}
