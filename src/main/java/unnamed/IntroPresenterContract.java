/*
 * Two entry points: start the start-up with the deep link url and its source value, or run it
 * again.
 */
package unnamed;

/**
 * Presenter contract of the splash, called by SplashFragment.
 */
public interface IntroPresenterContract {
    void startIntroProcess(String deeplinkUrl, String deepLinkMCCkWhere);

    /**
     * Runs the start-up again from its first info request.
     */
    void restartFromInfo1(boolean isInfo1Completed);
}
