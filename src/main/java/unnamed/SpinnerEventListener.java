/*
 * Both callbacks take no arguments, so a listener shared by several spinners cannot tell which one
 * fired.
 */
package unnamed;

/**
 * Told when a DynamicSpinner's drop-down opens (on the click) and closes.
 */
public interface SpinnerEventListener {
    void onSpinnerOpened();

    void onSpinnerClosed();
}
