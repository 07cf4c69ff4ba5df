/*
 * Callback pair for display mall changes: one call per change, which carries the new and previous
 * malls, and one on completion.
 */
package unnamed;

/**
 * Told by DisplayMallProvider when the top display mall changes (with the previous one, and
 * whether the mall was added), and when the change has completed.
 */
public interface ChangeMallListener {
    void onChangeMall(DisplayMall displayMall, DisplayMall previousDisplayMall, boolean added);

    void onChangeMallCompleted(DisplayMall displayMall);
}
