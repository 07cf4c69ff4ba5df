/*
 * A one-method contract in which true means the back key was consumed.
 */
package unnamed;

/**
 * A screen that handles the back key itself; false lets the activity go on with its default.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
