/*
 * Callbacks that take a controller id, one on viewport entry and one on viewport exit.
 */
package unnamed;

public interface DraweeViewportListener {
  void onDraweeViewportEntry(String controllerId);
  void onDraweeViewportExit(String controllerId);
}
