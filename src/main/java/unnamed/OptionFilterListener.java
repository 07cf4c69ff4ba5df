/*
 * Callbacks for clearing an option filter and reacting to reset clicks.
 */
package unnamed;

public interface OptionFilterListener {
    void clearOptionFilter();

    void onResetButtonClicked();
}
