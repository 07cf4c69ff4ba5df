/*
 * One callback with no arguments; the implementer decides which permissions to ask for.
 */
package unnamed;

/**
 * Implemented by the host activity: popups (notices, advertising consent) call it when the user
 * agrees, and the activity then asks for the app's essential permissions.
 */
public interface PermissionListener {
    void requestEssentialPermission();
}
