/*
 * Declares one callback for each clickable area of the popup. An implementer must handle all five,
 * since the interface has no default methods.
 */
package unnamed;

/**
 * The clicks of the early morning full-screen popup (EMorningPopupLayout): the dimmed background,
 * the close button, the area search button, the other shopping option and "close for today".
 */
public interface EMorningPopupListener {
    void onBackgroundClick();

    void onCloseClick();

    void onAreaSearchClick();

    void onAlternateOptionClick();

    void onCloseForTodayClick();
}
