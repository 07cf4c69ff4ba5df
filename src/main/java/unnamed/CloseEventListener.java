/*
 * A single no-argument callback that carries no reason for the close.
 */
package unnamed;

/**
 * Called when a screen or layer asks to be closed.
 */
public interface CloseEventListener {
    void onClose();
}
