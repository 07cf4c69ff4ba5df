/*
 * Callback for draw events and for visibility switching on or off.
 */
package unnamed;

public interface DrawCallback {
	public void onDraw();
	public void onVisibilityChange(boolean visible);
}
