/*
 * Outcome calls the splash screen receives: completion, an update page, dialogs for auto-login
 * failure, network errors or app exit, and toasts. Through ContextProvider it also supplies a
 * context.
 */
package unnamed;

/**
 * Screen contract of the splash: SplashPresenter turns the start-up steps into these calls.
 */
public interface IntroView extends ContextProvider {
    /**
     * True lets the splash go on; false ends the app.
     */
    void onCompleteData(boolean isSuccess);

    void showAppUpdatePage(String extraInfoApiDesc, String extraInfoUpdateFlag);

    void showDialogAutoLoginFail(String title, String message, String autoLoginFailType, String url);

    void showDialogNetworkError();

    void showDialogFinishApp(String message);

    void showToast(String message);
}
